/*
 * Holds one line of a document: an item's identity, naming, vendor, option, group-key and cost
 * values. These are readable through the Item and ItemAttributes getters and through alias getters
 * that return the same fields under other names. Lines are put together with the nested Builder,
 * which copies values from an Item, a Vendor and a TitledItem and takes single fields through its
 * with..., set... and alias methods. build() passes most values to the public constructor and then
 * sets the two cost fields directly. Only quantity can change after build, and the Parcelable
 * methods write and read every field in one fixed order.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

public class DocumentItem implements ItemAttributes, Item, Parcelable {
    /**
     * Set only by the Builder constructor and never changed by the Builder afterwards, so every
     * line a Builder builds carries the id it was started with.
     */
    private String productId;
    /**
     * rowId and itemId are plain longs that stay 0 when the Builder never sets them; fromItem
     * fills itemId from the item.
     */
    private long rowId;
    private String barcode;
    /**
     * Boxed, so it stays null for a line built without withQuantity or setQuantity.
     */
    private Double quantity;
    private Date createdAt;
    private long itemId;
    /**
     * Kept as the StockType int id, not the enum; fromItem fills it from the item's price type id,
     * and the Builder default is 0.
     */
    private int type;
    private String name;
    private String sku;
    private String description;
    /**
     * One field behind both getCategory and getSupplier, so a value written for one meaning is
     * also read back under the other.
     */
    private String category;
    private String unit;
    private Date expiryDate;
    /**
     * code, brand and color are the three fields fromCodes fills or clears together; size and
     * variant are the pair fromSize fills or clears.
     */
    private String code;
    private String brand;
    private String color;
    private String size;
    private boolean taxable;
    private String note;
    /**
     * tagA to tagD are the four group keys; tagE is set only through withTagE and has no group
     * alias.
     */
    private String tagA;
    private String tagB;
    private String tagC;
    private String tagD;
    private String tagE;
    private String variant;
    // The line's unit cost and the item's cost price; set only through the Builder.
    private double unitCost;
    private double costPrice;

    /**
     * Takes every field except unitCost and costPrice, in an order that differs from the field
     * order (taxable and note come before unit, variant before the tags); build() calls it and
     * then sets the two costs.
     */
    public DocumentItem(String productId, long rowId, String barcode, Double quantity, Date createdAt, long itemId,
                        int type, String name, String sku, String description, String category,
                        boolean taxable, String note, String unit, Date expiryDate, String code,
                        String brand, String color, String size, String variant, String tagA, String tagB, String tagC,
                        String tagD, String tagE) {
        this.productId = productId;
        this.rowId = rowId;
        this.barcode = barcode;
        this.quantity = quantity;
        this.createdAt = createdAt;
        this.itemId = itemId;
        this.type = type;
        this.name = name;
        this.sku = sku;
        this.description = description;
        this.category = category;
        this.taxable = taxable;
        this.note = note;
        this.unit = unit;
        this.expiryDate = expiryDate;
        this.code = code;
        this.brand = brand;
        this.color = color;
        this.size = size;
        this.variant = variant;
        this.tagA = tagA;
        this.tagB = tagB;
        this.tagC = tagC;
        this.tagD = tagD;
        this.tagE = tagE;
    }

    @Override
    public String getVariant() {
        return variant;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSku() {
        return sku;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * getTagA to getTagD return the same four fields as the group getters further down.
     */
    public String getTagA() {
        return tagA;
    }

    public String getTagB() {
        return tagB;
    }

    public String getTagC() {
        return tagC;
    }

    public String getTagD() {
        return tagD;
    }

    public long getRowId() {
        return rowId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    /**
     * Null for a line built without a quantity; a line read back from a parcel always has one.
     */
    public Double getQuantity() {
        return quantity;
    }

    public String getBarcode() {
        return barcode;
    }

    @Override
    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getTagE() {
        return tagE;
    }

    /**
     * The one mutator: every other field is fixed once the line is built or read from a parcel.
     */
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public boolean isTaxable() {
        return taxable;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public StockType getType() {
        // Converts the stored id on each call, so getPriceType and getStockType, which delegate
        // here, always give the same result as this method.
        return StockType.getEnum(type);
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getSize() {
        return size;
    }

    @Override
    public String getNote() {
        return note;
    }

    /** The item name, and the item code (the sku, filled from the item's barcode), as lists search them. */
    public String getItemName() {
        return name;
    }

    public String getItemCode() {
        return sku;
    }

    /**
     * As an Item the supplier is the category field, the one Builder.fromItem fills from an item's
     * supplier.
     */
    @Override
    public String getSupplier() {
        return category;
    }

    @Override
    public StockType getPriceType() {
        return getType();
    }

    /**
     * The line's own id: the random uuid the pickers pass to the Builder (kept as productId), which
     * tells two lines of the same item apart.
     */
    public String getLineId() {
        return productId;
    }

    /** Same as getType. */
    public StockType getStockType() {
        return getType();
    }

    // The four group keys a picker files the line under (its section in the grouped list): the
    // four strings given first to the Builder (primaryGroup ... quaternaryGroup), kept as tagA-tagD.

    public String getPrimaryGroup() {
        return tagA;
    }

    public String getSecondaryGroup() {
        return tagB;
    }

    public String getTertiaryGroup() {
        return tagC;
    }

    public String getQuaternaryGroup() {
        return tagD;
    }

    /** Same as getPrimaryGroup. */
    public String getPrimaryGroupKey() {
        return tagA;
    }

    /** Same as getSecondaryGroup. */
    public String getSecondaryGroupKey() {
        return tagB;
    }

    /** Same as getTertiaryGroup. */
    public String getTertiaryGroupKey() {
        return tagC;
    }

    // Names app/documents/ui/DocumentItemPickerFragment and adapter3.ItemSection read the line by.

    /** The line's unit cost (Builder.setUnitCost). */
    public double getUnitCost() {
        return unitCost;
    }

    /** The item's cost price (Builder.setCostPrice). */
    public double getCostPrice() {
        return costPrice;
    }

    /** Same as getLineId. */
    public String getLineKey() {
        return productId;
    }

    /** The option's subtitle (fromSize): same as getVariant. */
    public String getSubtitle() {
        return variant;
    }

    /** The option's title (fromSize): same as getSize. */
    public String getTitle() {
        return size;
    }

    /** Same as getExpiryDate. */
    public Date getExpiration() {
        return expiryDate;
    }

    /** Same as getItemCode (the sku). */
    public String getAlternateCode() {
        return sku;
    }

    /** The vendor name fromCodes keeps (same as getCode). */
    public String getVendorName() {
        return code;
    }

    /** The vendor code fromCodes keeps (same as getBrand). */
    public String getVendorCode() {
        return brand;
    }

    /** The vendor contact fromCodes keeps (same as getColor). */
    public String getVendorContact() {
        return color;
    }

    /**
     * Collects values for one line; each method writes into the Builder and returns the same
     * Builder, so calls chain and a later call that writes a field replaces the earlier value.
     * Fields never written keep Java defaults: null strings, dates and quantity, zero ids, type 0,
     * costs 0.0 and taxable false.
     */
    public static class Builder {
        private String productId;
        private long rowId;
        private String barcode;
        private Double quantity;
        private Date createdAt;
        private long itemId;
        private int type;
        private String name;
        private String sku;
        private String description;
        private String category;
        private boolean taxable;
        private String note;
        private String unit;
        private Date expiryDate;
        private String code;
        private String brand;
        private String color;
        private String size;
        private String variant;
        private String tagA;
        private String tagB;
        private String tagC;
        private String tagD;
        private String tagE;
        private double unitCost;
        private double costPrice;

        /**
         * productId is the one value the Builder requires up front; it is stored as given,
         * including null.
         */
        public Builder(String productId) {
            this.productId = productId;
        }

        /**
         * Copies only these values (the item's barcode as the barcode and as the sku). Later calls
         * such as withSku or withName overwrite them, so call order decides which value wins.
         */
        public Builder fromItem(Item item) {
            itemId = item.getItemId();
            barcode = item.getBarcode();
            // item must not be null and its getPriceType must return a value, since both are
            // dereferenced; the price type is kept as its int id, which withType or setPriceTypeId
            // can later replace.
            type = item.getPriceType().getId();
            name = item.getName();
            sku = item.getBarcode();
            // The item's category goes into description, while its supplier goes into category on
            // the next line.
            description = item.getCategory();
            category = item.getSupplier();
            taxable = item.isTaxable();
            return this;
        }

        /**
         * A null vendor clears all three fields instead of leaving earlier values, so calling this
         * with null after withCode, withBrand or withColor erases those values.
         */
        public Builder fromCodes(Vendor vendor) {
            if (vendor != null) {
                code = vendor.getVendorName();
                brand = vendor.getVendorCode();
                color = vendor.getVendorContact();
            } else {
                code = null;
                brand = null;
                color = null;
            }

            return this;

        }

        /**
         * Like fromCodes, a null option clears both fields, erasing anything set earlier through
         * withSize, withVariant, setTitle or setSubtitle.
         */
        public Builder fromSize(TitledItem option) {
            if (option != null) {
                size = option.getTitle();
                variant = option.getSubtitle();
            } else {
                size = null;
                variant = null;
            }
            return this;
        }

        public Builder withCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Each call makes a new DocumentItem from the Builder's current values, so one Builder can
         * build several lines, all with the same productId; the Date objects are handed over as
         * the same references, not copies.
         */
        public DocumentItem build() {
            DocumentItem item = new DocumentItem(productId, rowId, barcode, quantity, createdAt, itemId, type, name, sku,
                    description, category, taxable, note, unit, expiryDate, code, brand, color, size, variant, tagA, tagB, tagC, tagD, tagE);
            // The constructor has no cost parameters, so the costs are assigned here, which the
            // nested class may do on the private fields; without these two lines both costs would
            // stay 0.0.
            item.unitCost = unitCost;
            item.costPrice = costPrice;
            return item;
        }

        public Builder withVariant(String variant) {
            this.variant = variant;
            return this;
        }

        public Builder withTaxable(boolean taxable) {
            this.taxable = taxable;
            return this;
        }

        public Builder withExpiryDate(Date expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder withNote(String note) {
            this.note = note;
            return this;
        }

        public Builder withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder withTagA(String tagA) {
            this.tagA = tagA;
            return this;
        }

        public Builder withTagB(String tagB) {
            this.tagB = tagB;
            return this;
        }

        public Builder withTagC(String tagC) {
            this.tagC = tagC;
            return this;
        }

        public Builder withTagD(String tagD) {
            this.tagD = tagD;
            return this;
        }

        public Builder withRowId(long rowId) {
            this.rowId = rowId;
            return this;
        }

        public Builder withSku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder withItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder withColor(String color) {
            this.color = color;
            return this;
        }

        public Builder withQuantity(Double quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withSize(String size) {
            this.size = size;
            return this;
        }

        public Builder withBarcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        /**
         * Takes the raw StockType id; getType converts it back, and fromItem writes the same
         * field.
         */
        public Builder withType(int type) {
            this.type = type;
            return this;
        }

        public Builder withTagE(String tagE) {
            this.tagE = tagE;
            return this;
        }

        /** The first group key (getPrimaryGroup); same as withTagA. */
        public Builder primaryGroup(String group) {
            return withTagA(group);
        }

        /** The second group key (getSecondaryGroup); same as withTagB. */
        public Builder secondaryGroup(String group) {
            return withTagB(group);
        }

        /** The third group key (getTertiaryGroup); same as withTagC. */
        public Builder tertiaryGroup(String group) {
            return withTagC(group);
        }

        /** The fourth group key (getQuaternaryGroup); same as withTagD. */
        public Builder quaternaryGroup(String group) {
            return withTagD(group);
        }

        // The names app/documents/ui/DocumentItemPickerFragment builds its lines with.

        public Builder setPrimaryGroup(String group) {
            return primaryGroup(group);
        }

        public Builder setSecondaryGroup(String group) {
            return secondaryGroup(group);
        }

        public Builder setTertiaryGroup(String group) {
            return tertiaryGroup(group);
        }

        public Builder setQuaternaryGroup(String group) {
            return quaternaryGroup(group);
        }

        /** Same as fromItem. */
        public Builder setItem(Item item) {
            return fromItem(item);
        }

        /** Same as fromCodes. */
        public Builder setCosted(Vendor vendor) {
            return fromCodes(vendor);
        }

        /** Same as fromSize. */
        public Builder setCostedItem(TitledItem option) {
            return fromSize(option);
        }

        public Builder setUnitCost(double unitCost) {
            this.unitCost = unitCost;
            return this;
        }

        public Builder setCostPrice(double costPrice) {
            this.costPrice = costPrice;
            return this;
        }

        /** Same as withVariant. */
        public Builder setSubtitle(String subtitle) {
            return withVariant(subtitle);
        }

        public Builder setTaxable(boolean taxable) {
            return withTaxable(taxable);
        }

        /** Same as withExpiryDate. */
        public Builder setExpiration(Date expiration) {
            return withExpiryDate(expiration);
        }

        public Builder setCode(String code) {
            return withCode(code);
        }

        public Builder setDescription(String description) {
            return withDescription(description);
        }

        /** Same as withSku. */
        public Builder setAlternateCode(String alternateCode) {
            return withSku(alternateCode);
        }

        public Builder setBarcode(String barcode) {
            return withBarcode(barcode);
        }

        public Builder setItemId(long itemId) {
            return withItemId(itemId);
        }

        public Builder setName(String name) {
            return withName(name);
        }

        /**
         * Besides fromItem, this and setSupplier are the only writers of category.
         */
        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        /** The line's supplier is kept in category (see DocumentItem.getSupplier). */
        public Builder setSupplier(String supplier) {
            return setCategory(supplier);
        }

        /** Same as withCode (fromCodes keeps the vendor name there). */
        public Builder setVendorName(String vendorName) {
            return withCode(vendorName);
        }

        /** Same as withBrand. */
        public Builder setVendorCode(String vendorCode) {
            return withBrand(vendorCode);
        }

        /** Same as withColor. */
        public Builder setVendorContact(String vendorContact) {
            return withColor(vendorContact);
        }

        /** Same as withSize (fromSize keeps the option's title there). */
        public Builder setTitle(String title) {
            return withSize(title);
        }

        /** Same as withType: the StockType id. */
        public Builder setPriceTypeId(int priceTypeId) {
            return withType(priceTypeId);
        }

        /** Same as withCreatedAt. */
        public Builder createdAt(Date date) {
            return withCreatedAt(date);
        }

        /** Same as withCreatedAt. */
        public Builder setUpdatedAt(Date date) {
            // The line has only one date of this kind, so this replaces any value given earlier to
            // withCreatedAt or createdAt.
            return withCreatedAt(date);
        }
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in one fixed order that the Parcel constructor reads back in exactly the
        // same order and with the same types; adding, removing or moving a field in one method but
        // not the other shifts every later value.
        dest.writeString(this.productId);
        dest.writeLong(this.rowId);
        dest.writeString(this.barcode);
        dest.writeDouble(this.quantity);
        // Dates go through Java serialization, which also lets a null date round-trip.
        dest.writeSerializable(this.createdAt);
        dest.writeLong(this.itemId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.sku);
        dest.writeString(this.description);
        dest.writeString(this.category);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.taxable ? (byte) 1 : (byte) 0);
        dest.writeString(this.note);
        dest.writeString(this.unit);
        dest.writeSerializable(this.expiryDate);
        dest.writeString(this.code);
        dest.writeString(this.brand);
        dest.writeString(this.color);
        dest.writeString(this.size);
        dest.writeString(this.variant);
        dest.writeString(this.tagA);
        dest.writeString(this.tagB);
        dest.writeString(this.tagC);
        dest.writeString(this.tagD);
        dest.writeString(this.tagE);
        // The costs come last, after the five tags, matching the last two reads of the Parcel
        // constructor.
        dest.writeDouble(this.unitCost);
        dest.writeDouble(this.costPrice);
    }

    /**
     * Rebuilds a line from a parcel written by writeToParcel; CREATOR calls it.
     */
    protected DocumentItem(Parcel in) {
        this.productId = in.readString();
        this.rowId = in.readLong();
        this.barcode = in.readString();
        // readDouble gives a primitive that is boxed here, so a line that comes back from a parcel
        // never has a null quantity.
        this.quantity = in.readDouble();
        this.createdAt = (Date) in.readSerializable();
        this.itemId = in.readLong();
        this.type = in.readInt();
        this.name = in.readString();
        this.sku = in.readString();
        this.description = in.readString();
        this.category = in.readString();
        this.taxable = in.readByte() != 0;
        this.note = in.readString();
        this.unit = in.readString();
        this.expiryDate = (Date) in.readSerializable();
        this.code = in.readString();
        this.brand = in.readString();
        this.color = in.readString();
        this.size = in.readString();
        this.variant = in.readString();
        this.tagA = in.readString();
        this.tagB = in.readString();
        this.tagC = in.readString();
        this.tagD = in.readString();
        this.tagE = in.readString();
        this.unitCost = in.readDouble();
        this.costPrice = in.readDouble();
    }

    /**
     * The Android framework looks up this static CREATOR field to recreate lines from a parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<DocumentItem> CREATOR = new Creator<DocumentItem>() {
        @Override
        public DocumentItem createFromParcel(Parcel source) {
            return new DocumentItem(source);
        }

        @Override
        public DocumentItem[] newArray(int size) {
            return new DocumentItem[size];
        }
    };
}
