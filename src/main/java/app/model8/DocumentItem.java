package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

/**
 * Item details that can be passed between Android components as a Parcelable. Only quantity can
 * change after construction, through setQuantity.
 */
public class DocumentItem implements ItemAttributes, Item, Parcelable {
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
    private String unit;
    private Date expiryDate;
    private String code;
    private String brand;
    private String color;
    private String size;
    private boolean taxable;
    private String note;
    private String tagA;
    private String tagB;
    private String tagC;
    private String tagD;
    private String tagE;
    private String variant;

    /**
     * The parameter order differs from the field order: taxable, note and unit follow category,
     * and variant comes before the tags. Builder.build must pass its arguments in exactly this
     * order.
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
        // The type is stored as a raw int and converted through StockType.getEnum on every call.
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
     * Fields that are never set keep Java defaults: null references, 0 for rowId, itemId and type,
     * and false for taxable.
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

        public Builder(String productId) {
            this.productId = productId;
        }

        /**
         * Copies only these seven values. Later calls such as withSku or withName overwrite them,
         * so call order decides which value wins.
         */
        public Builder fromItem(Item item) {
            itemId = item.getItemId();
            type = item.getPriceType().getId();
            name = item.getName();
            sku = item.getBarcode();
            description = item.getCategory();
            category = item.getSupplier();
            taxable = item.isTaxable();
            return this;
        }

        /**
         * A null vendor clears code, brand and color rather than leaving earlier values in place.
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
         * This also overwrites variant. Calling it after withVariant discards that value, and a
         * null option clears both size and variant.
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
         * Each call builds a new instance from the current builder state, so one builder can
         * produce several items.
         */
        public DocumentItem build() {
            return new DocumentItem(productId, rowId, barcode, quantity, createdAt, itemId, type, name, sku,
                    description, category, taxable, note, unit, expiryDate, code, brand, color, size, variant, tagA, tagB, tagC, tagD, tagE);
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

        public Builder withType(int type) {
            this.type = type;
            return this;
        }

        public Builder withTagE(String tagE) {
            this.tagE = tagE;
            return this;
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in DocumentItem(Parcel) field for field. Any field
     * added or moved needs the same change on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeLong(this.rowId);
        dest.writeString(this.barcode);
        // writeDouble unboxes quantity, so quantity must be non-null when the item is parceled.
        dest.writeDouble(this.quantity);
        // Dates go through Serializable, so a null date round-trips as null.
        dest.writeSerializable(this.createdAt);
        dest.writeLong(this.itemId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.sku);
        dest.writeString(this.description);
        dest.writeString(this.category);
        // Writes 1 for true and 0 for false. The read side treats any non-zero byte as true.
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
    }

    protected DocumentItem(Parcel in) {
        this.productId = in.readString();
        this.rowId = in.readLong();
        this.barcode = in.readString();
        // The value is autoboxed on read, so quantity is never null after a round trip.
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
    }

    /**
     * Android looks up this field by the name CREATOR when it recreates the item from a Parcel.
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
