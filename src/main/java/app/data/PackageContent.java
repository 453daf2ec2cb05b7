/*
 * Records one package-to-content link: packageId names the package, contentItemId the content
 * item, and quantity, unitPrice, notes and a soft-delete flag describe the link. A package can own
 * several such rows, each with its own id; the store finds them by packageId, by contentItemId, or
 * by both with the deleted flag false. packageName, contentType, contentName and deleted have
 * public setters but no public getters and are read through the realm-prefixed accessors or
 * toString.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.app_data_PackageContentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model linking a package to one content item; public accessors delegate to the
 * app_data_PackageContentRealmProxyInterface methods so a managed proxy can intercept them.
 */
public class PackageContent implements RealmModel, app_data_PackageContentRealmProxyInterface {
    /**
     * Primary key; Realm rejects a second row with the same id, while packageId and contentItemId
     * may repeat across rows.
     */
    @PrimaryKey
    private long id;
    private long packageId;
    private String packageName;
    private long contentItemId;
    private String contentType;
    private String contentName;
    /**
     * Doubles default to 0.0, so a row never given a quantity or unit price reads back as 0.0.
     */
    private double quantity;
    private String notes;
    private double unitPrice;
    /**
     * Soft-delete flag, false until set; rows marked true are removed in bulk by the store's
     * cleanup query on the "deleted" column.
     */
    private boolean deleted;


    public PackageContent() {
        // A managed proxy binds itself to its Realm context here, before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setPackageId(long packageId) {
        realmSet$packageId(packageId);
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    public long getContentItemId() {
        return realmGet$contentItemId();
    }

    public void setContentItemId(long contentItemId) {
        realmSet$contentItemId(contentItemId);
    }

    public void setContentType(String contentType) {
        realmSet$contentType(contentType);
    }

    public void setContentName(String contentName) {
        realmSet$contentName(contentName);
    }

    public double getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(double quantity) {
        realmSet$quantity(quantity);
    }

    public double getUnitPrice() {
        return realmGet$unitPrice();
    }

    public void setUnitPrice(double unitPrice) {
        realmSet$unitPrice(unitPrice);
    }

    public String getNotes() {
        return realmGet$notes();
    }

    public void setNotes(String notes) {
        realmSet$notes(notes);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getPackageId() {
        return realmGet$packageId();
    }

    @Override
    public String toString() {
        // Joins nine values with commas in a fixed order, without unitPrice; e.g. packageId 7, id
        // 12, name "Box", content 40, type "A", name "Tea", quantity 2, notes null and not deleted
        // give "7,12,Box,40,A,Tea,2.0,null,false".
        return realmGet$packageId() + "," + realmGet$id() + "," +
                realmGet$packageName() + "," + realmGet$contentItemId() + "," +
                realmGet$contentType() + "," + realmGet$contentName() + "," +
                realmGet$quantity() + "," + realmGet$notes() + "," + realmGet$deleted();
    }

    @Override
    public long realmGet$packageId() {
        return packageId;
    }

    @Override
    public String realmGet$packageName() {
        return packageName;
    }

    @Override
    public long realmGet$contentItemId() {
        return contentItemId;
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$contentName() {
        return contentName;
    }

    @Override
    public double realmGet$quantity() {
        return quantity;
    }

    @Override
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$packageId(long packageId) {
        this.packageId = packageId;
    }

    @Override
    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void realmSet$contentItemId(long contentItemId) {
        this.contentItemId = contentItemId;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$contentName(String contentName) {
        this.contentName = contentName;
    }

    @Override
    public void realmSet$quantity(double quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$unitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$deleted(boolean b) {
        this.deleted = b;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    /**
     * Marks or unmarks the row for purging; the row stays queryable until the cleanup deletes it.
     */
    public void setDeleted(boolean b) {
        realmSet$deleted(b);
    }
}
