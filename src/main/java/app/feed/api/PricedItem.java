/*
 * Copies every value from the given parts in the constructor and keeps no reference to them, so it
 * answers the ItemDetails and Stock getters from its own fields alone. The core item is required,
 * and the other parts are each checked for null. The optional details are copied only from an item
 * that is itself an ItemDetails; otherwise the field defaults stand. Most of the class is alias
 * getters that forward to those same fields under stock-screen names.
 */
package app.feed.api;

import java.util.Date;

/**
 * An item put together from its parts (core item, title, vendor, batch or serial, storage). The
 * values are copied when it is made; a missing part leaves its fields null (quantity -1).
 */
public class PricedItem implements ItemDetails, Stock {
    private final long itemId;
    private final String name;
    private final String barcode;
    private final String category;
    private final StockType priceType;
    private final boolean taxable;
    private final String supplier;
    private final String title;
    private final String subtitle;
    private final String vendorName;
    private final String vendorCode;
    private final String vendorContact;
    private final String code;
    private final String description;
    private final Date expiration;
    private final String sku;
    private final String label;
    /**
     * -1 when no stock was given, while a stock reporting 5 gives 5; test hasStock to learn
     * whether a stock was there at all.
     */
    private final long quantity;
    private final boolean hasStock;
    /**
     * Not final because they are assigned only in the ItemDetails branch; otherwise active stays
     * true and the other four stay null.
     */
    private boolean active = true;
    private String color;
    private String size;
    private String serialNote;
    private String batchCode;

    /**
     * item must be non-null, since its getters are called unchecked; titled, vendor, coupon and
     * stock may each be null.
     */
    public PricedItem(final Item item, final TitledItem titled, final Vendor vendor, final Coupon coupon, final Stock stock) {
        itemId = item.getItemId();
        name = item.getName();
        barcode = item.getBarcode();
        category = item.getCategory();
        priceType = item.getPriceType();
        taxable = item.isTaxable();
        supplier = item.getSupplier();
        title = titled == null ? null : titled.getTitle();
        subtitle = titled == null ? null : titled.getSubtitle();
        vendorName = vendor == null ? null : vendor.getVendorName();
        vendorCode = vendor == null ? null : vendor.getVendorCode();
        vendorContact = vendor == null ? null : vendor.getVendorContact();
        code = coupon == null ? null : coupon.getCode();
        description = coupon == null ? null : coupon.getDescription();
        expiration = coupon == null ? null : coupon.getExpiration();
        hasStock = stock != null;
        sku = stock == null ? null : stock.getSku();
        label = stock == null ? null : stock.getLabel();
        quantity = stock == null ? -1 : stock.getQuantity();
        // A plain Item brings none of these details; e.g. an ItemSnapshot leaves active true and
        // color, size, serial note and batch code null.
        if (item instanceof ItemDetails) {
            final ItemDetails details = (ItemDetails) item;
            active = details.isActive();
            color = details.getColor();
            size = details.getSize();
            serialNote = details.getSerialNote();
            batchCode = details.getBatchCode();
        }
    }

    /**
     * True only if a non-null stock was passed to the constructor.
     */
    public boolean hasStock() { return hasStock; }

    @Override public long getItemId() { return itemId; }

    @Override public String getName() { return name; }

    @Override public String getBarcode() { return barcode; }

    @Override public String getCategory() { return category; }

    @Override public StockType getPriceType() { return priceType; }

    @Override public boolean isTaxable() { return taxable; }

    @Override public String getSupplier() { return supplier; }

    @Override public String getTitle() { return title; }

    @Override public String getSubtitle() { return subtitle; }

    @Override public String getVendorName() { return vendorName; }

    @Override public String getVendorCode() { return vendorCode; }

    @Override public String getVendorContact() { return vendorContact; }

    @Override public String getCode() { return code; }

    @Override public String getDescription() { return description; }

    @Override public Date getExpiration() { return expiration; }

    @Override public String getSku() { return sku; }

    @Override public String getLabel() { return label; }

    @Override public long getQuantity() { return quantity; }

    // The same details under the names the stock screens read them by. An item's batch is its
    // coupon (code = batch number, expiration = batch expiry, description = batch outlet), its
    // matrix variant is its vendor entry (vendor name = matrix barcode), its storage is its stock's
    // label, its serial is its title, its unit of measure is the supplier line, and taxable marks a
    // batch-tracked item.
    public String getItemName() { return getName(); }

    public String getItemCode() { return getBarcode(); }

    public StockType getStockType() { return getPriceType(); }

    /**
     * hasBatch and isBatchItem both answer isTaxable, so they always agree.
     */
    public boolean hasBatch() { return isTaxable(); }

    public boolean isBatchItem() { return isTaxable(); }

    public String getBatchNo() { return getCode(); }

    /**
     * getBatchNo and getBatchNumber return the same code, just as getExpiryDate and
     * getBatchExpiryDate return the same expiration.
     */
    public String getBatchNumber() { return getCode(); }

    public Date getBatchExpiryDate() { return getExpiration(); }

    public Date getExpiryDate() { return getExpiration(); }

    public String getBatchOutletId() { return getDescription(); }

    public String getMatrixBarcode() { return getVendorName(); }

    public String getStorageName() { return getLabel(); }

    /**
     * getUniqueId and getSerialNumber both return the title.
     */
    public String getUniqueId() { return getTitle(); }

    public String getSerialNumber() { return getTitle(); }

    public String getUnitOfMeasure() { return getSupplier(); }

    /**
     * Same value as getMatrixBarcode: the vendor name.
     */
    public String getMatrixCode() { return getVendorName(); }

    /** The storage label (shelf) the stock was counted on. */
    public String getShelfNo() { return getLabel(); }

    /**
     * Returns the copied answer, or true when the item was not an ItemDetails.
     */
    @Override public boolean isActive() { return active; }

    @Override public String getColor() { return color; }

    @Override public String getSize() { return size; }

    @Override public String getSerialNote() { return serialNote; }

    @Override public String getBatchCode() { return batchCode; }

    /** One ItemDetails standing for the item, its title, vendor and batch, as CostedItem takes it. */
    public PricedItem(final ItemDetails details, final Stock stock) {
        // With this constructor the item is always an ItemDetails, so the optional details are
        // always copied.
        this(details, details, details, details, stock);
    }
}
