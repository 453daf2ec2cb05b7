/*
 * Captures an item's details into final fields once, at construction, with brand and outletName
 * left settable afterwards. The five-argument constructor takes the item's base, vendor, batch and
 * coupon views separately and keeps each optional group only when its key value is present,
 * otherwise setting the whole group to null. getItemTypeName turns the stored stock type into a
 * display name.
 */
package app.data.snapshot;

import android.text.TextUtils;

import java.util.Date;

import app.feed.api.Coupon;
import app.feed.api.ItemDetails;
import app.feed.api.Item;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

public class ItemSnapshot implements ItemDetails {
    private final long itemId;
    private final StockType type;
    private final String name;
    private final String barcode;
    private final String category;
    private final String supplier;
    private final boolean taxable;
    private final String vendorName;
    private final String vendorCode;
    private final String vendorContact;
    private final String title;
    private final String subtitle;
    private final String code;
    private final Date expiration;
    private final String description;
    private final String label;

    public ItemSnapshot(ItemDetails item, String label) {
        // Passes the one object through casts as each of the four views, so all four groups are
        // read from it.
        this((Item)item, (TitledItem)item, (Vendor) item, (Coupon) item, label);
    }

    public ItemSnapshot(Item item, TitledItem vendored, Vendor batched, Coupon tagged, String label) {
        // item is dereferenced at once and so must not be null; the other three views may be null.
        itemId = item.getItemId();
        type = item.getPriceType();
        name = item.getName();
        barcode = item.getBarcode();
        category = item.getCategory();
        supplier = item.getSupplier();
        taxable = item.isTaxable();

        // The coupon group is all or nothing: it is kept only when code and description are
        // non-empty and the expiration is set. For example, code "A1" with an empty description
        // leaves code, expiration and description all null.
        if (tagged == null ||
                TextUtils.isEmpty(tagged.getCode()) ||
                TextUtils.isEmpty(tagged.getDescription()) ||
                tagged.getExpiration() == null) {
            code = null;
            expiration = null;
            description = null;
        } else {
            code = tagged.getCode();
            expiration = tagged.getExpiration();
            description = tagged.getDescription();
        }

        // The vendor group keys on the vendor name alone: an empty or null name drops code and
        // contact too, while a present name keeps them even when they are empty.
        if (batched == null) {
            vendorName = null;
            vendorCode = null;
            vendorContact = null;
        } else if (TextUtils.isEmpty(batched.getVendorName())) {
            vendorName = null;
            vendorCode = null;
            vendorContact = null;
        } else {
            vendorName = batched.getVendorName();
            vendorCode = batched.getVendorCode();
            vendorContact = batched.getVendorContact();
        }

        // Same rule for the title group, keyed on the title.
        if (vendored == null) {
            title = null;
            subtitle = null;
        } else if (TextUtils.isEmpty(vendored.getTitle())) {
            title = null;
            subtitle = null;
        } else {
            title = vendored.getTitle();
            subtitle = vendored.getSubtitle();
        }

        this.label = label;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public StockType getPriceType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBarcode() {
        return barcode;
    }

    @Override
    public String getCategory() {
        return category;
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
    public String getSupplier() {
        return supplier;
    }

    @Override
    public boolean isTaxable() {
        return taxable;
    }

    @Override
    public Date getExpiration() {
        return expiration;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Names each listed stock type for display; any other value reaches the default and shows
     * "Unknown Item".
     */
    public String getItemTypeName() {
        switch (getPriceType()) {
            case NORMAL:
                return "Normal Item";
            case MATRIX:
                return "Matrix Item";
            case SERIAL:
                return "Serial Item";
            case BUNDLE:
                return "Bundle Item";
            case POSTPACK:
                return "Postpack Item";
            case PREPACK:
                return "Prepack Item";
            case SERVICE:
                return "Service Item";
            case WEIGHTED:
                return "Weighted Item";
            case VOUCHER:
                return "Voucher Item";
            case RECIPE:
                return "Recipe Item";
            default:
                return "Unknown Item";
        }
    }

    @Override
    public String getDescription() {
        return description;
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
        return code;
    }

    // Brand of the item, set by the item picker (app/itemselect/ItemPickerFragment) from the
    // pricing row for its brand filter; null when not set.
    private String brand;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    // The purchase order item picker (ui/orderpicker/ItemSelectionFragment) labels each snapshot
    // with the item's price and filters its list by item name and outlet name.
    public ItemSnapshot(ItemDetails item, double price) {
        // The label is the price as Java prints a double: 12.5 gives "12.5", 3 gives "3.0".
        this(item, String.valueOf(price));
    }

    public String getItemName() {
        return getName();
    }

    // Name of the outlet whose stock the snapshot was taken from; null when not set.
    private String outletName;

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }
}
