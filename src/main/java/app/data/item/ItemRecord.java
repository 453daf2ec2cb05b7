/*
 * Persists one item line as a Realm object keyed by a random UUID, readable through ItemDetails
 * and through a second set of column accessors. The static create makes an unmanaged record,
 * copies it into Realm and then fills the managed copy from a PricedItem through the four copy
 * methods and setItemType. Realm requires managed objects to be created and changed inside a write
 * transaction, so callers of create must have one open. Many accessors under different names share
 * one field, so the assign methods, ItemDetails getters and column accessors read and write the
 * same columns, and the last write to a field wins whichever name it came through.
 */
package app.data.item;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.PricedItem;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

@RealmClass
public class ItemRecord implements RealmModel, ItemDetails {

    /**
     * Zero unless set through the long constructor or setId; read back by obtainLocalId and getId.
     */
    private long localId;
    /**
     * Both constructors give this a random UUID string, so a record has a key before it reaches
     * Realm; setUid can replace it.
     */
    @PrimaryKey
    private String uuid;
    private long itemId;

    /**
     * Set by create from its name argument and exposed again as the session uid; getName does not
     * read this field, it returns description.
     */
    private String name;

    private String sku;//barcode

    /**
     * Filled from the source item's name by copyFromItem, so getName and getItemName both return
     * it.
     */
    private String description;
    private String alias;

    private String unit;//used as category
    private String brand;//supplier

    private String vendor;
    private String vendorCode;

    /**
     * The three lot fields receive the vendor name, code and contact in copyFromLot and come back
     * out through the Vendor getters and the matrix accessors.
     */
    private String lot;
    private String lotSerial;
    private String lotBatch;

    private String barcode;

    private String label;

    private String note;

    /**
     * These doubles are written only by the assign methods and column setters; neither create nor
     * any copy method touches them, so a new record holds 0.0 in each until set.
     */
    private double price;
    private double cost;
    private double tax;
    private double discount;
    private double margin;
    private double rate;
    private double weight;

    /**
     * Numeric id of a StockType, written by setItemType(StockType) or setStockType and turned back
     * into the enum by getPriceType.
     */
    private int type;

    private boolean active;
    /**
     * Boxed so it can hold null, its default; read both as the group id and as the package id.
     */
    private Long groupId;

    private Date expiryDate;
    private Date updatedAt;

    /**
     * default constructor
     */
    public ItemRecord() {
        uuid = UUID.randomUUID().toString();
    }

    /**
     * constructor with local id
     * @param uniqueId id to be set
     */
    public ItemRecord(long uniqueId) {
        uuid = UUID.randomUUID().toString();
        // localId is separate from the uuid key; this is the only constructor that sets it.
        localId = uniqueId;
    }

    /**
     * updates fields from item
     * @param item item details to be copied
     */
    public void copyFromItem(Item item) {
        // The item's name lands in description and its supplier in brand, the fields getName and
        // getSupplier read back.
        itemId = item.getItemId();
        sku = item.getBarcode();
        description = item.getName();
        brand = item.getSupplier();
    }

    /**
     * update lot fields
     * @param batch batch details
     */
    public void copyFromLot(Vendor batch) {
        // A null batch clears all three lot fields, so copying from an item without a batch leaves
        // no values from an earlier copy.
        if (batch == null) {
            lot = null;
            lotSerial = null;
            lotBatch = null;
        } else {
            lot = batch.getVendorName();
            lotSerial = batch.getVendorCode();
            lotBatch = batch.getVendorContact();
        }
    }

    public void copyFromVendor(TitledItem titledItem) {
        if (titledItem == null) {
            vendor = null;
            vendorCode = null;
        } else {
            vendor = titledItem.getTitle();
            vendorCode = titledItem.getSubtitle();
        }
    }

    /**
     * Same rule as copyFromLot: no coupon clears alias, expiry date and label together.
     */
    public void copyFromBatch(Coupon coupon) {
        if (coupon == null) {
            alias = null;
            expiryDate = null;
            label = null;
        } else {
            alias = coupon.getCode();
            expiryDate = coupon.getExpiration();
            label = coupon.getDescription();
        }
    }

    /**
     * creates a new item record with given name and updates the details from item
     * @param realm realm service reference
     * @param name name of the record
     * @param item item details to be copied
     */
    public static ItemRecord create(Realm realm, String name, PricedItem item) {
        ItemRecord capture = new ItemRecord();
        capture.uuid = UUID.randomUUID().toString();
        capture.name = name;
        // copyToRealm stores a copy and returns the managed object; the copies below go to floor,
        // not capture, so they are written to the stored row. Realm throws if a row with the same
        // uuid already exists.
        ItemRecord floor = realm.copyToRealm(capture);
        // The same PricedItem is passed in its Item, TitledItem, Vendor and Coupon roles; each
        // copy method writes its own group of fields, so the order of these four calls does not
        // change the result.
        floor.copyFromItem(item);
        floor.copyFromVendor(item);
        floor.copyFromLot(item);
        floor.copyFromBatch(item);

        //set type
        floor.setItemType(item.getPriceType());

        return floor;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public String getName() {
        return description;
    }

    @Override
    public String getBarcode() {
        return sku;
    }

    @Override
    public String getVendorName() {
        return lot;
    }

    @Override
    public String getVendorCode() {
        return lotSerial;
    }

    @Override
    public String getVendorContact() {
        return lotBatch;
    }

    @Override
    public String getCategory() {
        return unit;
    }

    @Override
    public String getSupplier() {
        return brand;
    }

    @Override
    public boolean isTaxable() {
        return active;
    }

    @Override
    public String getTitle() {
        return vendor;
    }

    @Override
    public String getSubtitle() {
        return vendorCode;
    }

    @Override
    public String getCode() {
        return alias;
    }

    @Override
    public String getDescription() {
        return label;
    }

    @Override
    public Date getExpiration() {
        return expiryDate;
    }

    /**
     * Hands the stored int to StockType.getEnum; a record whose type was never set holds 0.
     */
    @Override
    public StockType getPriceType() {
        return StockType.getEnum(type);
    }

    /**
     * type must not be null, since its id is read directly; setStockType writes the same int
     * without going through the enum.
     */
    public void setItemType(StockType type) {
        this.type = type.getId();
    }

    public String obtainUuid() {
        return uuid;
    }

    public void assignItemId(long itemId) {
        this.itemId = itemId;
    }

    public void assignDescription(String description) {
        this.description = description;
    }

    public void assignVendor(String vendor) {
        this.vendor = vendor;
    }

    public void assignVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void assignSku(String sku) {
        this.sku = sku;
    }

    public void assignBrand(String brand) {
        this.brand = brand;
    }

    public void assignUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void assignLot(String lot) {
        this.lot = lot;
    }

    public void assignLotSerial(String lotSerial) {
        this.lotSerial = lotSerial;
    }

    public void assignLotBatch(String batch) {
        this.lotBatch = batch;
    }

    public void assignAlias(String alias) {
        this.alias = alias;
    }

    public void assignLabel(String label) {
        this.label = label;
    }

    public void assignExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Writes the same field as setEnterCost, so whichever runs last decides the stored value.
     */
    public void assignPrice(double price) {
        this.price = price;
    }

    public void assignMargin(double margin) {
        this.margin = margin;
    }

    /**
     * The same field is read back by getTotalDiscountAmount.
     */
    public void assignTax(double tax) {
        this.tax = tax;
    }

    public void assignBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void assignCost(double price) {
        this.cost = price;
    }

    public void assignRate(double rate) {
        this.rate = rate;
    }

    public void assignDiscount(double discount) {
        this.discount = discount;
    }

    public void assignWeight(double weight) {
        this.weight = weight;
    }

    public void assignNote(String note) {
        this.note = note;
    }

    public void assignActive(boolean active) {
        this.active = active;
    }

    public void assignGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public double obtainPrice() {
        return price;
    }

    /**
     * margin is the field getTotalCost reads.
     */
    public double obtainMargin() {
        return margin;
    }

    public double obtainTax() {
        return tax;
    }

    public double obtainCost() {
        return cost;
    }

    public double obtainRate() {
        return rate;
    }

    public double obtainDiscount() {
        return discount;
    }

    public double obtainWeight() {
        return weight;
    }

    public String obtainNote() {
        return note;
    }

    public String obtainBarcode() {
        return barcode;
    }

    public Date obtainUpdatedAt() {
        return updatedAt;
    }

    public Long obtainGroupId() {
        return groupId;
    }

    public long obtainLocalId() {
        return localId;
    }

    // The stored columns of a purchase return line, as its Realm proxy reads and writes them. Each
    // works on the field the copy methods above fill for it (for example the batch number is the
    // coupon code kept in alias, the unit of measure the supplier kept in brand).

    public String getUid() {
        return uuid;
    }

    public void setUid(String value) {
        this.uuid = value;
    }

    /**
     * The record's name doubles as the session uid; create sets it from its name argument.
     */
    public String getSessionUid() {
        return name;
    }

    public void setSessionUid(String value) {
        this.name = value;
    }

    /**
     * The entered quantity is kept in cost, so assignCost and setEnterQuantity overwrite each
     * other.
     */
    public double getEnterQuantity() {
        return cost;
    }

    public void setEnterQuantity(double value) {
        this.cost = value;
    }

    public long getId() {
        return localId;
    }

    public void setId(long value) {
        this.localId = value;
    }

    /**
     * Raw stored id, without the StockType conversion that getPriceType applies.
     */
    public int getStockType() {
        return type;
    }

    public void setStockType(int value) {
        this.type = value;
    }

    public String getItemName() {
        return description;
    }

    public void setItemName(String value) {
        this.description = value;
    }

    public String getItemCode() {
        return sku;
    }

    public void setItemCode(String value) {
        this.sku = value;
    }

    public String getItemType() {
        return unit;
    }

    /**
     * This overload writes unit, the column getCategory reads, while setItemType(StockType) writes
     * type; the argument's type decides which field changes.
     */
    public void setItemType(String value) {
        this.unit = value;
    }

    public String getAlternateLookup() {
        return barcode;
    }

    public void setAlternateLookup(String value) {
        this.barcode = value;
    }

    /**
     * Same field as isTaxable and assignActive, so turning batch control on also makes the record
     * report itself taxable.
     */
    public boolean getBatchControl() {
        return active;
    }

    public void setBatchControl(boolean value) {
        this.active = value;
    }

    public String getBatchNumber() {
        return alias;
    }

    public void setBatchNumber(String value) {
        this.alias = value;
    }

    public String getBatchOutletId() {
        return label;
    }

    public void setBatchOutletId(String value) {
        this.label = value;
    }

    public Date getBatchExpiry() {
        return expiryDate;
    }

    public void setBatchExpiry(Date value) {
        this.expiryDate = value;
    }

    /**
     * The matrix barcode and axes reuse the three lot fields, so copyFromLot overwrites them with
     * the vendor name, code and contact.
     */
    public String getMatrixBarcode() {
        return lot;
    }

    public void setMatrixBarcode(String value) {
        this.lot = value;
    }

    public String getMatrixX() {
        return lotSerial;
    }

    public void setMatrixX(String value) {
        this.lotSerial = value;
    }

    public String getMatrixY() {
        return lotBatch;
    }

    public void setMatrixY(String value) {
        this.lotBatch = value;
    }

    /**
     * Serial numbers reuse vendor and vendorCode, which copyFromVendor fills from the title and
     * subtitle.
     */
    public String getSerialNumber() {
        return vendor;
    }

    public void setSerialNumber(String value) {
        this.vendor = value;
    }

    public String getAlternateSerialNumber() {
        return vendorCode;
    }

    public void setAlternateSerialNumber(String value) {
        this.vendorCode = value;
    }

    /**
     * Shares the nullable groupId, so an unset package id reads as null rather than 0.
     */
    public Long getPackageId() {
        return groupId;
    }

    public void setPackageId(Long value) {
        this.groupId = value;
    }

    public String getUom() {
        return brand;
    }

    public void setUom(String value) {
        this.brand = value;
    }

    public double getUomQuantity() {
        return rate;
    }

    public void setUomQuantity(double value) {
        this.rate = value;
    }

    public double getQuantityReceived() {
        return weight;
    }

    public void setQuantityReceived(double value) {
        this.weight = value;
    }

    public double getEnterCost() {
        return price;
    }

    public void setEnterCost(double value) {
        this.price = value;
    }

    public double getTotalCost() {
        return margin;
    }

    public void setTotalCost(double value) {
        this.margin = value;
    }

    public double getDiscountPercentage() {
        return discount;
    }

    public void setDiscountPercentage(double value) {
        this.discount = value;
    }

    public double getTotalDiscountAmount() {
        return tax;
    }

    public void setTotalDiscountAmount(double value) {
        this.tax = value;
    }

    public String getItemRemark() {
        return note;
    }

    public void setItemRemark(String value) {
        this.note = value;
    }

    public Date getUpdateOn() {
        return updatedAt;
    }

    public void setUpdateOn(Date value) {
        this.updatedAt = value;
    }

    // A line's quantity, unit price and discount percentage, read through the column accessors so
    // a managed line answers from its row.
    public double getQuantity() {
        return getEnterQuantity();
    }

    public double getPrice() {
        return getEnterCost();
    }

    public double getDiscount() {
        return getDiscountPercentage();
    }

    /**
     * Goes through assignItemId, writing the same itemId that copyFromItem sets and getItemId
     * returns.
     */
    public void setItemId(long itemId) {
        assignItemId(itemId);
    }
}
