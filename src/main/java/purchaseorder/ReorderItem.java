/*
 * Holds one purchase-order line as a Realm object that also implements ItemDetails. A line is
 * built from a PricedItem in one of two ways: unmanaged through the constructor, or managed
 * through create. Both run the same apply steps, which copy item identity, title, vendor and
 * coupon data and the stock type id, then stamp the current time. The read/apply pairs get and set
 * single fields. The block at the end exposes some of those fields again under the names the order
 * screens and cart use, so one field can be reached under several names.
 */
package purchaseorder;

import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.feed.api.PricedItem;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Date;
import java.util.UUID;

public class ReorderItem implements RealmModel, ItemDetails {
    /**
     * Set to a random UUID string by the local-id and PricedItem constructors; left null by the
     * no-argument constructor.
     */
    private String uuid;
    private String outletId;
    private long localId;
    private long itemId;
    private double purchasePrice;
    private double basePrice;
    private String barcode;
    private String name;
    private double listPrice;
    private double costPrice;
    private String note;
    private double salePrice;
    private double cost;
    private String code;
    private String supplier;
    private String vendorName;
    private double margin;
    private double leadTime;
    private double reserved;
    private double taxRate;
    private double discount;
    private double tax;
    private double discountRate;
    private double minStock;
    private String sku;
    private double unitPrice;
    private String category;
    private String location;
    private double weightLimit;
    private double shippingCost;
    private boolean enabled;
    private String vendorCode;
    private String vendorContact;
    private double length;
    private double height;
    private String locationName;
    private double width;
    private double depth;
    private double volume;
    private double weight;
    private double reorderLevel;
    private String locationId;
    private double reorderQty;
    private int minQuantity;
    private int quantity;
    private int statusId;
    private String comment;
    /**
     * Only the StockType id is stored; getPriceType turns it back into a StockType through
     * StockType.getEnum.
     */
    private int typeId;
    /**
     * Read by isTaxable and written only through applyActive.
     */
    private boolean active;
    private String couponCode;
    private Date couponExpiration;
    private String couponDescription;
    private String title;
    private String subtitle;
    /**
     * Stamped with the current time when a line is built from a PricedItem, and overwritten by
     * setLastModified, so it can end up holding a later modification time.
     */
    private Date createdAt;

    /**
     * Realm builds model instances through a no-argument constructor; this one leaves every field
     * at its default, uuid included.
     */
    @Deprecated
    public ReorderItem() {
    }

    /**
     * Gives the line a fresh uuid and the caller's local id; every other field keeps its Java
     * default (0, null, false), so the stock type id is 0.
     */
    public ReorderItem(long localId) {
        this.uuid = UUID.randomUUID().toString();
        this.localId = localId;
    }

    /**
     * applyItem runs first and calls item getters without a check, so a null item throws before
     * the null branches in applyPrice, applyAddress and applyContact are reached. The same object
     * goes to all four apply steps, so a PricedItem serves as Item, TitledItem, Vendor and Coupon
     * at once.
     */
    public ReorderItem(PricedItem item) {
        this.uuid = UUID.randomUUID().toString();
        applyItem(item);
        applyPrice(item);
        applyAddress(item);
        applyContact(item);
        applyType(item.getPriceType());
        applyCreatedAt(new Date());
    }

    // Hands a fresh item for the outlet to the realm and fills the returned instance from the given item.
    public static ReorderItem create(Realm realm, String outletId, PricedItem item) {
        // Starts with local id 0 and the given outlet; outletId is set only here, never by the
        // PricedItem constructor.
        ReorderItem unmanaged = new ReorderItem(0L);
        unmanaged.uuid = UUID.randomUUID().toString();
        unmanaged.outletId = outletId;
        // copyToRealm needs realm to be in a write transaction, and the apply calls below write to
        // the managed copy it returns, so they need that same transaction.
        ReorderItem managed = realm.copyToRealm(unmanaged);
        managed.applyItem(item);
        managed.applyPrice(item);
        managed.applyAddress(item);
        managed.applyContact(item);
        managed.applyType(item.getPriceType());
        managed.applyCreatedAt(new Date());
        return managed;
    }

    /**
     * Copies the four Item fields in turn; unlike the other apply steps there is no null branch.
     */
    public void applyItem(Item item) {
        applyItemId(item.getItemId());
        applyBarcode(item.getBarcode());
        applyName(item.getName());
        applySupplier(item.getSupplier());
    }

    /**
     * A null item clears both title and subtitle rather than keeping old values; title also backs
     * getSerialNumber.
     */
    public void applyPrice(TitledItem item) {
        if (item == null) {
            applyTitle(null);
            applySubtitle(null);

        } else {
            applyTitle(item.getTitle());
            applySubtitle(item.getSubtitle());

        }


    }

    /**
     * As with applyPrice, null clears all three vendor fields instead of leaving them as they
     * were.
     */
    public void applyAddress(Vendor account) {
        if (account == null) {
            applyVendorName(null);
            applyVendorCode(null);
            applyVendorContact(null);
        } else {
            applyVendorName(account.getVendorName());
            applyVendorCode(account.getVendorCode());
            applyVendorContact(account.getVendorContact());
        }

    }

    /**
     * Maps the coupon's code, expiration and description into the coupon fields that getCode,
     * getExpiration and getDescription return; null clears all three.
     */
    public void applyContact(Coupon contact) {
        if (contact == null) {
            applyCouponCode(null);
            applyCouponExpiration(null);
            applyCouponDescription(null);
        } else {
            applyCouponCode(contact.getCode());
            applyCouponExpiration(contact.getExpiration());
            applyCouponDescription(contact.getDescription());

        }

    }

    /**
     * Stores only the id; a null type throws NullPointerException here.
     */
    public void applyType(StockType type) {
        this.typeId = type.getId();
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public String getBarcode() {
        return barcode;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSupplier() {
        return supplier;
    }

    @Override
    public String getVendorName() {
        return vendorName;
    }

    @Override
    public String getVendorCode() {
        return vendorCode;
    }

    @Override
    public String getVendorContact() {
        return vendorContact;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getCode() {
        return couponCode;
    }

    @Override
    public Date getExpiration() {
        return couponExpiration;
    }

    @Override
    public String getDescription() {
        return couponDescription;
    }

    /**
     * Rebuilt from the stored id on every call, so a line made by the no-argument or local-id
     * constructor maps id 0.
     */
    @Override
    public StockType getPriceType() {
        return StockType.getEnum(typeId);
    }

    /**
     * The item code, kept in barcode as for any Item (ProductMapper puts a line's itemCode there and
     * applyItem an item's); the line's item type is the code field (readCode, applyCode).
     */
    @Override
    public String getItemCode() {
        return barcode;
    }

    /**
     * Returns the code field, which is separate from getCode (coupon code) and getItemCode
     * (barcode).
     */
    public String readCode() {
        return code;
    }

    public String readUuid() {
        return uuid;
    }

    public long getLocalId() {
        return localId;
    }

    public void applyItemId(long itemId) {
        this.itemId = itemId;
    }

    public double readPurchasePrice() {
        return purchasePrice;
    }

    public void applyPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public double readBasePrice() {
        return basePrice;
    }

    public void applyBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void applyBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void applyName(String name) {
        this.name = name;
    }

    public double readListPrice() {
        return listPrice;
    }

    public void applyListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double readCostPrice() {
        return costPrice;
    }

    public void applyCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public String readNote() {
        return note;
    }

    public void applyNote(String note) {
        this.note = note;
    }

    public double readSalePrice() {
        return salePrice;
    }

    public void applySalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double readCost() {
        return cost;
    }

    public void applyCost(double cost) {
        this.cost = cost;
    }

    public void applyCode(String code) {
        this.code = code;
    }

    public void applySupplier(String supplier) {
        this.supplier = supplier;
    }

    public void applyVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void applyMargin(double margin) {
        this.margin = margin;
    }

    public void applyLeadTime(double leadTime) {
        this.leadTime = leadTime;
    }

    public void applyReserved(double reserved) {
        this.reserved = reserved;
    }

    public void applyTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public void applyDiscount(double discount) {
        this.discount = discount;
    }

    public void applyTax(double tax) {
        this.tax = tax;
    }

    public void applyDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void applyMinStock(double minStock) {
        this.minStock = minStock;
    }

    public String readSku() {
        return sku;
    }

    public void applySku(String sku) {
        this.sku = sku;
    }

    public double readUnitPrice() {
        return unitPrice;
    }

    public void applyUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String readCategory() {
        return category;
    }

    public void applyCategory(String category) {
        this.category = category;
    }

    public String readLocation() {
        return location;
    }

    public void applyLocation(String location) {
        this.location = location;
    }

    public double readWeightLimit() {
        return weightLimit;
    }

    public void applyWeightLimit(double weightLimit) {
        this.weightLimit = weightLimit;
    }

    public double readShippingCost() {
        return shippingCost;
    }

    public void applyShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public boolean readEnabled() {
        return enabled;
    }

    public void applyEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void applyVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void applyVendorContact(String vendorContact) {
        this.vendorContact = vendorContact;
    }

    public double readLength() {
        return length;
    }

    public void applyLength(double length) {
        this.length = length;
    }

    public double readHeight() {
        return height;
    }

    public void applyHeight(double height) {
        this.height = height;
    }

    public String readLocationName() {
        return locationName;
    }

    public void applyLocationName(String locationName) {
        this.locationName = locationName;
    }

    public double readWidth() {
        return width;
    }

    public void applyWidth(double width) {
        this.width = width;
    }

    public double readDepth() {
        return depth;
    }

    public void applyDepth(double depth) {
        this.depth = depth;
    }

    public double readVolume() {
        return volume;
    }

    public void applyVolume(double volume) {
        this.volume = volume;
    }

    public double readWeight() {
        return weight;
    }

    public void applyWeight(double weight) {
        this.weight = weight;
    }

    public double readReorderLevel() {
        return reorderLevel;
    }

    public void applyReorderLevel(double reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    public String readLocationId() {
        return locationId;
    }

    public void applyLocationId(String locationId) {
        this.locationId = locationId;
    }

    public double readReorderQty() {
        return reorderQty;
    }

    public void applyReorderQty(double reorderQty) {
        this.reorderQty = reorderQty;
    }

    public int readMinQuantity() {
        return minQuantity;
    }

    public void applyMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public int readQuantity() {
        return quantity;
    }

    public void applyQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int readStatusId() {
        return statusId;
    }

    public void applyStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String readComment() {
        return comment;
    }

    public void applyComment(String comment) {
        this.comment = comment;
    }

    public void applyActive(boolean active) {
        this.active = active;
    }

    public void applyCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void applyCouponExpiration(Date couponExpiration) {
        this.couponExpiration = couponExpiration;
    }

    public void applyCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public void applyTitle(String title) {
        this.title = title;
    }

    public void applySubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Date readCreatedAt() {
        return createdAt;
    }

    public void applyCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    // ---- accessors under the names the order screens and the cart use ----
    // The fields hold the API purchase line in column order (see mapper3/ProductMapper): the
    // purchasePrice field is the entered (ordered) quantity, basePrice the entered unit cost.

    /** Taxability is read from the active flag, as for the other item records. */
    @Override
    public boolean isTaxable() {
        return active;
    }

    /** The line's unit price: the entered cost. */
    public double getUnitPrice() {
        // Reads basePrice, not the unitPrice field behind readUnitPrice and applyUnitPrice; for a
        // line with basePrice 12.5 and unitPrice 0, this returns 12.5.
        return readBasePrice();
    }

    /** Same as getUnitPrice. */
    public double getPrice() {
        return readBasePrice();
    }

    /**
     * Writes basePrice, so getPrice and getUnitPrice both return the new value afterwards.
     */
    public void setPrice(double price) {
        applyBasePrice(price);
    }

    /** The ordered quantity: the entered quantity. */
    public double getQuantity() {
        // Reads the double purchasePrice field, not the int quantity field behind readQuantity and
        // applyQuantity; after setQuantity(3.5), readQuantity still returns its old value.
        return readPurchasePrice();
    }

    public void setQuantity(double quantity) {
        applyPurchasePrice(quantity);
    }

    public StockType getStockType() {
        return getPriceType();
    }

    /** The line's discount percentage (the salePrice field holds it, see above). */
    public void setDiscountRate(double discountRate) {
        // The discountRate field written by applyDiscountRate is left untouched, so the two hold
        // separate values.
        applySalePrice(discountRate);
    }

    /** The item's category. */
    @Override
    public String getCategory() {
        return readCategory();
    }

    /** The line's serial number (the title field holds it). */
    public String getSerialNumber() {
        // applyPrice fills this field from a TitledItem title, so getTitle and getSerialNumber
        // always return the same value.
        return title;
    }

    /** When the line was last changed (the createdAt field holds it). */
    public void setLastModified(Date lastModified) {
        // Replaces the creation stamp that the PricedItem paths set; readCreatedAt then returns
        // this date.
        applyCreatedAt(lastModified);
    }

    /**
     * The quantity already received against the line (the API line's totalReceived, held in the
     * cost field), shown beside the line in the cart and hidden while 0.
     */
    public double getAvailable() {
        // The cost field is written only through applyCost, so it stays 0 until that runs.
        return readCost();
    }
}
