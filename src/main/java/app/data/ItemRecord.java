/*
 * Models one item record in Realm with ten stored columns plus a computed back-link. Only getId
 * and getWeight are public readers; the other columns are written through public setters and read
 * through the realm-prefixed accessors. The parents back-link is filled by Realm from the
 * ProductPricing objects whose priceRuleList holds this record, and ItemRecordStore relies on it
 * to find records that none of them holds.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.app_data_ItemRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Realm model for an item record; accessors delegate to the
 * app_data_ItemRecordRealmProxyInterface methods so a managed proxy can intercept them.
 */
public class ItemRecord implements RealmModel, app_data_ItemRecordRealmProxyInterface {

    /**
     * Primary key, stored in the column named "id"; Realm keeps it unique across all ItemRecord
     * rows, so two records can never share a localId.
     */
    @PrimaryKey
    @RealmField(name = "id")
    private long localId;
    /**
     * The field named id is stored in the column "itemId", so this Java name and its column name
     * differ; getId and setId touch this field, not the primary key.
     */
    @RealmField(name = "itemId")
    private long id;
    private String code;
    private String description;
    private boolean hidden;
    private Date createdAt;
    private Date updatedAt;
    private boolean deleted;
    private long sequence;
    private double weight;

    public ItemRecord() {
        // A managed proxy binds itself to its Realm context here, before the setParents call or
        // any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears the back-link field by assigning the Java field directly rather than through an
        // accessor, so nothing is written to the database.
        setParents(null);
    }

    /**
     * Returns the "itemId" column, not the primary key; realmGet$localId reads that one.
     */
    public long getId() {
        return realmGet$id();
    }

    public double getWeight() {
        return realmGet$weight();
    }

    public void setWeight(double weight) {
        realmSet$weight(weight);
    }

    @Override
    public long realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(long l) {
        this.localId = l;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long l) {
        this.id = l;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String s) {
        this.code = s;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String s) {
        this.description = s;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public void realmSet$hidden(boolean b) {
        this.hidden = b;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date date) {
        this.updatedAt = date;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean b) {
        this.deleted = b;
    }

    @Override
    public long realmGet$sequence() {
        return sequence;
    }

    @Override
    public void realmSet$sequence(long l) {
        this.sequence = l;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(double d) {
        this.weight = d;
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setHidden(boolean hidden) {
        realmSet$hidden(hidden);
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setSequence(long sequence) {
        realmSet$sequence(sequence);
    }

    public void setLocalId(long localId) {
        realmSet$localId(localId);
    }

    /**
     * Computed by Realm and not stored: it lists each ProductPricing whose priceRuleList holds
     * this record, and it is empty when none does.
     */
    @LinkingObjects("priceRuleList")
    private RealmResults<ProductPricing> parents;

    public void setParents(RealmResults<ProductPricing> parents) {
        this.parents = parents;
    }


}
