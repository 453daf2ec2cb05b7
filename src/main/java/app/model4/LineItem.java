/*
 * Holds one product line's data and makes it Parcelable, so it can be passed through Android
 * Parcels, including as an element inside Order. The public constructor sets every field.
 * writeToParcel and the protected Parcel constructor must write and read the fields in exactly the
 * same order and types, because a Parcel stores values by position with no names. CREATOR is what
 * Android, and Order through createTypedArrayList, use to rebuild instances. Only a few fields
 * have getters.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class LineItem implements Parcelable {
    private long itemId;
    private String productName;
    private boolean taxable;
    private String sku;
    private String code;
    private String barcode;
    private String unit;
    private String category;
    /**
     * A nested Parcelable, written with its class name so it can be rebuilt with Reference's class
     * loader; it may be null.
     */
    private Reference tax;
    private String brand;
    private String supplier;
    private String model;
    /**
     * Price is a floating-point double, while cost further down is kept as a String.
     */
    private double price;
    private long stock;
    /**
     * It may be null; in the Parcel a null date is encoded as -1 milliseconds.
     */
    private Date expiryDate;
    private String note;
    private boolean active;

    private String color;
    private String size;
    private String weight;
    private String material;
    private String style;
    private String season;
    private String gender;
    private String serialNumber;
    private String warehouse;

    private String comments;
    private String warranty;
    private String cost;
    /**
     * A second nested Reference, handled like tax when parcelled.
     */
    private Reference vendor;
    private String vendorCode;
    private String groupName;
    private String tagName;
    private String reference;
    private String imageUrl;

    /**
     * Takes all 35 fields positionally. Many neighbouring parameters are Strings, so a caller who
     * swaps two of them compiles without error and silently stores the values in the wrong fields.
     */
    public LineItem(long itemId, String productName, boolean taxable, String sku, String code, String barcode, String unit, String category, Reference tax, String brand, String supplier, String model, double price, long stock, Date expiryDate, String note, boolean active, String color, String size, String weight, String material, String style, String season, String gender, String serialNumber, String warehouse, String comments, String warranty, String cost, Reference vendor, String vendorCode, String groupName, String tagName, String reference, String imageUrl) {
        this.itemId = itemId;
        this.productName = productName;
        this.taxable = taxable;
        this.sku = sku;
        this.code = code;
        this.barcode = barcode;
        this.unit = unit;
        this.category = category;
        this.tax = tax;
        this.brand = brand;
        this.supplier = supplier;
        this.model = model;
        this.price = price;
        this.stock = stock;
        this.expiryDate = expiryDate;
        this.note = note;
        this.active = active;
        this.color = color;
        this.size = size;
        this.weight = weight;
        this.material = material;
        this.style = style;
        this.season = season;
        this.gender = gender;
        this.serialNumber = serialNumber;
        this.warehouse = warehouse;
        this.comments = comments;
        this.warranty = warranty;
        this.cost = cost;
        this.vendor = vendor;
        this.vendorCode = vendorCode;
        this.groupName = groupName;
        this.tagName = tagName;
        this.reference = reference;
        this.imageUrl = imageUrl;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getWarehouse() {
        return warehouse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes here is the wire format; every change must be mirrored at the
        // same position in the Parcel constructor below, or later fields will be read from the
        // wrong offsets.
        dest.writeLong(this.itemId);
        dest.writeString(this.productName);
        // Booleans are written as a byte of 1 or 0 and read back as "not 0", for example 1 gives
        // true.
        dest.writeByte(this.taxable ? (byte) 1 : (byte) 0);
        dest.writeString(this.sku);
        dest.writeString(this.code);
        dest.writeString(this.barcode);
        dest.writeString(this.unit);
        dest.writeString(this.category);
        // writeParcelable accepts null and the matching readParcelable returns null, so an absent
        // tax survives the round trip.
        dest.writeParcelable(this.tax, flags);
        dest.writeString(this.brand);
        dest.writeString(this.supplier);
        dest.writeString(this.model);
        dest.writeDouble(this.price);
        dest.writeLong(this.stock);
        // Dates travel as epoch milliseconds, with -1 standing for null. The constructor turns -1
        // back into null and any other value into a new Date.
        dest.writeLong(this.expiryDate != null ? this.expiryDate.getTime() : -1);
        dest.writeString(this.note);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.color);
        dest.writeString(this.size);
        dest.writeString(this.weight);
        dest.writeString(this.material);
        dest.writeString(this.style);
        dest.writeString(this.season);
        dest.writeString(this.gender);
        dest.writeString(this.serialNumber);
        dest.writeString(this.warehouse);
        dest.writeString(this.comments);
        dest.writeString(this.warranty);
        dest.writeString(this.cost);
        dest.writeParcelable(this.vendor, flags);
        dest.writeString(this.vendorCode);
        dest.writeString(this.groupName);
        dest.writeString(this.tagName);
        dest.writeString(this.reference);
        dest.writeString(this.imageUrl);
    }

    public boolean getTaxable() {
        return taxable;
    }

    /**
     * Used only through CREATOR. The reads must stay in lockstep with writeToParcel, for example
     * the 15th value read is the expiry date long.
     */
    protected LineItem(Parcel in) {
        this.itemId = in.readLong();
        this.productName = in.readString();
        this.taxable = in.readByte() != 0;
        this.sku = in.readString();
        this.code = in.readString();
        this.barcode = in.readString();
        this.unit = in.readString();
        this.category = in.readString();
        // The class loader is needed so the nested Reference can be instantiated from the class
        // name written into the Parcel.
        this.tax = in.readParcelable(Reference.class.getClassLoader());
        this.brand = in.readString();
        this.supplier = in.readString();
        this.model = in.readString();
        this.price = in.readDouble();
        this.stock = in.readLong();
        // The -1 sentinel is checked before building a Date, so an item parcelled without an
        // expiry date comes back with null.
        long tmpExpiryDate = in.readLong();
        this.expiryDate = tmpExpiryDate == -1 ? null : new Date(tmpExpiryDate);
        this.note = in.readString();
        this.active = in.readByte() != 0;
        this.color = in.readString();
        this.size = in.readString();
        this.weight = in.readString();
        this.material = in.readString();
        this.style = in.readString();
        this.season = in.readString();
        this.gender = in.readString();
        this.serialNumber = in.readString();
        this.warehouse = in.readString();
        this.comments = in.readString();
        this.warranty = in.readString();
        this.cost = in.readString();
        this.vendor = in.readParcelable(Reference.class.getClassLoader());
        this.vendorCode = in.readString();
        this.groupName = in.readString();
        this.tagName = in.readString();
        this.reference = in.readString();
        this.imageUrl = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<LineItem> CREATOR = new Parcelable.Creator<LineItem>() {
        @Override
        public LineItem createFromParcel(Parcel source) {
            return new LineItem(source);
        }

        @Override
        public LineItem[] newArray(int size) {
            return new LineItem[size];
        }
    };
}
