package app.data;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.e3_2;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Realm model for an item record; accessors delegate to the e3_2 methods so a managed proxy can
 * intercept them.
 */
public class ItemRecord implements RealmModel, e3_2 {

    @PrimaryKey
    @RealmField(name = "id")
    private long localId;
    @RealmField(name = "itemId")
    private long id;
    private String code;
    private String description;
    private boolean hidden;
    private Date createdAt;
    private Date updatedAt;
    /**
     * Rows flagged deleted are purged by ItemRecordStore cleanup.
     */
    private boolean deleted;
    private long sequence;
    private double weight;

    public ItemRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears parents on every construction; ItemRecordStore.findWithoutParents queries this
        // field by name.
        setParents(null);
    }

    public long getId() {
        return e();
    }

    public double getWeight() {
        return V();
    }

    public void setWeight(double weight) {
        U(weight);
    }

    @Override
    public long a() {
        return localId;
    }

    @Override
    public void b(long l) {
        this.localId = l;
    }

    @Override
    public long e() {
        return id;
    }

    @Override
    public void f(long l) {
        this.id = l;
    }

    @Override
    public String j() {
        return code;
    }

    @Override
    public void i(String s) {
        this.code = s;
    }

    @Override
    public String n() {
        return description;
    }

    @Override
    public void m(String s) {
        this.description = s;
    }

    @Override
    public boolean p() {
        return hidden;
    }

    @Override
    public void q(boolean b) {
        this.hidden = b;
    }

    @Override
    public Date X() {
        return createdAt;
    }

    @Override
    public void Z(Date date) {
        this.createdAt = date;
    }

    @Override
    public Date Y() {
        return updatedAt;
    }

    @Override
    public void W(Date date) {
        this.updatedAt = date;
    }

    @Override
    public boolean h() {
        return deleted;
    }

    @Override
    public void g(boolean b) {
        this.deleted = b;
    }

    @Override
    public long r() {
        return sequence;
    }

    @Override
    public void s(long l) {
        this.sequence = l;
    }

    @Override
    public double V() {
        return weight;
    }

    @Override
    public void U(double d) {
        this.weight = d;
    }

    public void setId(long id) {
        f(id);
    }

    public void setCode(String code) {
        i(code);
    }

    public void setDescription(String description) {
        m(description);
    }

    public void setHidden(boolean hidden) {
        q(hidden);
    }

    public void setCreatedAt(Date createdAt) {
        Z(createdAt);
    }

    public void setUpdatedAt(Date updatedAt) {
        W(updatedAt);
    }

    public void setDeleted(boolean deleted) {
        g(deleted);
    }

    public void setSequence(long sequence) {
        s(sequence);
    }

    public void setLocalId(long localId) {
        b(localId);
    }

    /**
     * Holds ProductPricing results linked to this record; it has no getter here.
     */
    @LinkingObjects("priceRuleList")
    private RealmResults<ProductPricing> parents;

    public void setParents(RealmResults<ProductPricing> parents) {
        this.parents = parents;
    }


}
