package app.data;

import io.realm.RealmModel;
import io.realm.c3_2;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model linking a package to one content item; public accessors delegate to the c3_2 methods
 * so a managed proxy can intercept them.
 */
public class PackageContent implements RealmModel, c3_2 {
    @PrimaryKey
    private long id;
    private long packageId;
    private String packageName;
    private long contentItemId;
    private String contentType;
    private String contentName;
    private double quantity;
    private String notes;
    private double unitPrice;
    /**
     * Deleted rows stay in place until PackageContentStore cleanup removes them; lookups other
     * than findNotDeleted still return them.
     */
    private boolean deleted;


    public PackageContent() {
        // Only a proxy subclass runs B2; plain instances keep their values in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setPackageId(long packageId) {
        b(packageId);
    }

    public void setPackageName(String packageName) {
        M0(packageName);
    }

    public long getContentItemId() {
        return J0();
    }

    public void setContentItemId(long contentItemId) {
        N0(contentItemId);
    }

    public void setContentType(String contentType) {
        I0(contentType);
    }

    public void setContentName(String contentName) {
        C0(contentName);
    }

    public double getQuantity() {
        return D();
    }

    public void setQuantity(double quantity) {
        C(quantity);
    }

    public double getUnitPrice() {
        return H0();
    }

    public void setUnitPrice(double unitPrice) {
        L0(unitPrice);
    }

    public String getNotes() {
        return m1();
    }

    public void setNotes(String notes) {
        q1(notes);
    }

    public long getId() {
        return O();
    }

    public void setId(long id) {
        G0(id);
    }

    public long getPackageId() {
        return a();
    }

    @Override
    public String toString() {
        // Order is packageId, id, packageName, contentItemId, contentType, contentName, quantity,
        // notes, deleted; unitPrice is left out.
        return a() + "," + O() + "," +
                F0() + "," + J0() + "," +
                K0() + "," + E0() + "," +
                D() + "," + m1() + "," + h();
    }

    @Override
    public long a() {
        return packageId;
    }

    @Override
    public String F0() {
        return packageName;
    }

    @Override
    public long J0() {
        return contentItemId;
    }

    @Override
    public String K0() {
        return contentType;
    }

    @Override
    public String E0() {
        return contentName;
    }

    @Override
    public double D() {
        return quantity;
    }

    @Override
    public double H0() {
        return unitPrice;
    }

    @Override
    public String m1() {
        return notes;
    }

    @Override
    public long O() {
        return id;
    }

    @Override
    public void b(long packageId) {
        this.packageId = packageId;
    }

    @Override
    public void M0(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void N0(long contentItemId) {
        this.contentItemId = contentItemId;
    }

    @Override
    public void I0(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void C0(String contentName) {
        this.contentName = contentName;
    }

    @Override
    public void C(double quantity) {
        this.quantity = quantity;
    }

    @Override
    public void L0(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public void q1(String notes) {
        this.notes = notes;
    }

    @Override
    public void G0(long id) {
        this.id = id;
    }

    @Override
    public void g(boolean b) {
        this.deleted = b;
    }

    @Override
    public boolean h() {
        return this.deleted;
    }

    public void setDeleted(boolean b) {
        g(b);
    }
}
