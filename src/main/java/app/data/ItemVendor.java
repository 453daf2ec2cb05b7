/*
 * Holds one vendor's cost and discount for one item as a Realm row keyed by recordId, with a code,
 * a vendor id and name, and a disabled flag stored as deleted. Several setters forward to a write*
 * method that assigns the field, and setPrice is another name for setCost. The items back-link
 * gathers the ProductPricing rows whose lineItemList contains this vendor, and
 * ItemVendorDao.findAll tests it for unlinked rows.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.annotations.RealmClass;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import lombok.Getter;
import lombok.Setter;

/**
 * Realm entity representing a vendor of an item.
 *
 */
@RealmClass
public class ItemVendor implements RealmModel {

    /**
     * The primary key, stored in the id column. Lombok supplies getRecordId and setRecordId, and
     * the one-argument constructor sets it.
     */
    @Getter
    @Setter
    @PrimaryKey
    @RealmField(name = "id")
    private long recordId;
    private double cost;
    private double discount;
    private long itemId;
    /**
     * Lombok generates only getCode; setCode goes through writeCode.
     */
    @Getter
    private String code;
    private long vendorId;
    private String vendorName;

    /**
     * Stored in the deleted column, which ItemVendorDao.deleteMarked queries for true.
     */
    @RealmField(name = "deleted")
    private boolean disabled;
    @LinkingObjects("lineItemList")
    @RealmField(name = "parents")
    private RealmResults<ProductPricing> items;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public ItemVendor() {
        super();
        this.items = null;
    }


    public ItemVendor(final long recordId) {
        super();
        this.items = null;
        this.recordId = recordId;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(final double cost) {
        this.cost = cost;
    }

    public long getItemId() {
        return readItemId();
    }

    /**
     * setItemId and getItemId go through writeItemId and readItemId, which touch the same field.
     */
    public void setItemId(final long itemId) {
        writeItemId(itemId);
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(final boolean disabled) {
        writeDisabled(disabled);
    }

    public void setCode(final String code) {
        writeCode(code);
    }

    public long getVendorId() {
        return readVendorId();
    }

    public void setVendorId(final long vendorId) {
        writeVendorId(vendorId);
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(final double discount) {
        writeDiscount(discount);
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(final String vendorName) {
        writeVendorName(vendorName);
    }

    public void setItems(final RealmResults<ProductPricing> items) {
        this.items = items;
    }


    /**
     * Has the same effect as setCost: a price passed here is read back by getCost.
     */
    public void setPrice(final double price) {
        setCost(price);
    }

    public long readItemId() {
        return itemId;
    }

    public void writeItemId(final long itemId) {
        this.itemId = itemId;
    }

    public void writeDisabled(final boolean disabled) {
        this.disabled = disabled;
    }

    public void writeCode(final String code) {
        this.code = code;
    }

    public long readVendorId() {
        return vendorId;
    }

    public void writeVendorId(final long vendorId) {
        this.vendorId = vendorId;
    }

    public void writeDiscount(final double discount) {
        this.discount = discount;
    }

    public void writeVendorName(final String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public String toString() {
        // Comma-separated: recordId, cost, discount, itemId, code, vendorId, vendorName, disabled.
        return getRecordId()
                + "," + getCost()
                + "," + getDiscount()
                + "," + readItemId()
                + "," + getCode()
                + "," + readVendorId()
                + "," + getVendorName()
                + "," + isDisabled();
    }

}
