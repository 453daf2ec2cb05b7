/*
 * Carries one order line: identifiers and text fields, a stock status, money and quantity figures,
 * bounds and zoom values, a date and a nested Extent, all set and read through plain accessors.
 * Its main logic is the Parcel round trip: writeToParcel writes every field in one fixed order and
 * the parcel constructor reads them back in that same order. Booleans travel as bytes, the status
 * as its enum ordinal and the date as epoch milliseconds, with -1 standing for null in the last
 * two. CREATOR is what the platform calls to rebuild instances, so the two methods must change
 * together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.api.StockType;

import java.util.Date;

public class OrderLine implements Parcelable {

    private long recordId;
    private String name;
    private String code;
    private String label;
    /**
     * May be null; it crosses a parcel as its ordinal, so both ends must share the same StockType
     * constant order.
     */
    private StockType status;
    private String category;
    private String title;
    private String productName;
    private String unit;
    private String vendor;
    private String supplier;
    private String notes;
    private String reference;
    private String description;
    private String barcode;
    private String sku;
    private boolean approved;
    private long dueTime;
    /**
     * Nullable; setDate and getDate hand over the same mutable Date object rather than a copy, so
     * changing it afterwards changes this line.
     */
    private Date date;
    private String comment;
    private String memo;
    /**
     * Nested Extent, written with its own parcel layout inside this one; a null value is carried
     * through the parcel as null.
     */
    private Extent dimensions;
    private double amount;
    private double weight;
    private double total;
    private double cost;
    private double balance;
    private double tax;
    private double discount;
    private double freight;
    private double margin;
    private double deposit;
    private double profit;
    /**
     * These bounds and zoom are separate from the ones inside dimensions; nothing in this class
     * keeps the two sets in step.
     */
    private double xMin;
    private double yMin;
    private double xMax;
    private double yMax;
    private double zoom;
    private String remark;
    private String signature;
    private boolean enabled;
    private double rate;
    private double minQty;
    private double maxQty;
    private double reorderQty;

    public OrderLine(){}

    /**
     * Field order here must match writeToParcel exactly: recordId, the four bounds, zoom, name,
     * then the rest; a Parcel carries no field names, so one misplaced read shifts every later
     * value.
     */
    protected OrderLine(Parcel in) {
        recordId = in.readLong();
        xMin = in.readDouble();
        yMin = in.readDouble();
        xMax = in.readDouble();
        yMax = in.readDouble();
        zoom = in.readDouble();
        name = in.readString();
        // A byte of 0 reads as false and any other value as true, mirroring the 1 or 0 written for
        // enabled.
        enabled = in.readByte() != 0;
        code = in.readString();
        label = in.readString();
        title = in.readString();
        amount = in.readDouble();
        // The ordinal is resolved against StockType.values(): -1 gives null, and, for example, 2
        // gives the third declared constant; an ordinal outside the array throws
        // ArrayIndexOutOfBoundsException.
        final int ordinal = in.readInt();
        status = ordinal == -1 ? null : StockType.values()[ordinal];
        dueTime = in.readLong();
        vendor = in.readString();
        notes = in.readString();
        reference = in.readString();
        unit = in.readString();
        description = in.readString();
        barcode = in.readString();
        sku = in.readString();
        supplier = in.readString();
        productName = in.readString();
        category = in.readString();
        approved = in.readByte() != 0;
        comment = in.readString();
        final long time = in.readLong();
        // -1 marks a null date; any other value, such as 1000, becomes new Date(1000) in epoch
        // milliseconds.
        date = time == -1 ? null : new Date(time);
        memo = in.readString();
        total = in.readDouble();
        // Passing Extent's class loader lets the nested parcelable's CREATOR be found when the
        // object is rebuilt.
        dimensions = in.readParcelable(Extent.class.getClassLoader());
        weight = in.readDouble();
        cost = in.readDouble();
        tax = in.readDouble();
        discount = in.readDouble();
        freight = in.readDouble();
        margin = in.readDouble();
        deposit = in.readDouble();
        balance = in.readDouble();
        profit = in.readDouble();
        signature = in.readString();
        rate = in.readDouble();
        minQty = in.readDouble();
        maxQty = in.readDouble();
        reorderQty = in.readDouble();
        remark = in.readString();
    }

    /**
     * Static CREATOR field the platform looks up to build OrderLine objects and arrays from a
     * Parcel.
     */
    public static final Creator<OrderLine> CREATOR = new Creator<OrderLine>() {
        @Override
        public OrderLine createFromParcel(Parcel in) {
            return new OrderLine(in);
        }

        @Override
        public OrderLine[] newArray(int size) {
            return new OrderLine[size];
        }
    };

    public String getProductName() {
        return productName;
    }

    public String getUnit() {
        return unit;
    }

    public double getAmount() {
        return amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getProfit() {
        return profit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setStatus(StockType status) {
        this.status = status;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Returns the stored Date itself, or null when none was set or the parcel held -1.
     */
    public Date getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public String getMemo() {
        return memo;
    }

    public void setReorderQty(double reorderQty) {
        this.reorderQty = reorderQty;
    }

    public double getYMin() {
        return yMin;
    }

    public double getXMax() {
        return xMax;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Returns the long id, which is 0 until setRecordId runs or a parcel supplies it.
     */
    public long getRecordId() {
        return recordId;
    }

    public void setDueTime(long dueTime) {
        this.dueTime = dueTime;
    }

    public String getVendor() {
        return vendor;
    }

    public long getDueTime() {
        return dueTime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getReference() {
        return reference;
    }

    public String getDescription() {
        return description;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSku() {
        return sku;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getTitle() {
        return title;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setXMin(double xMin) {
        this.xMin = xMin;
    }

    public String getCode() {
        return code;
    }

    public String getSupplier() {
        return supplier;
    }

    /**
     * Null when no status was set or the parcel carried -1.
     */
    public StockType getStatus() {
        return status;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getCost() {
        return cost;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Keeps the caller's Extent reference, so later setter calls on that Extent also change what
     * this line parcels.
     */
    public void setDimensions(Extent dimensions) {
        this.dimensions = dimensions;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write below has a matching read at the same position in the parcel constructor;
        // add or move fields in both places together.
        dest.writeLong(recordId);
        dest.writeDouble(xMin);
        dest.writeDouble(yMin);
        dest.writeDouble(xMax);
        dest.writeDouble(yMax);
        dest.writeDouble(zoom);
        dest.writeString(name);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(code);
        dest.writeString(label);
        dest.writeString(title);
        dest.writeDouble(amount);
        // Null is written as -1 because ordinals start at 0; the receiver needs the same StockType
        // declaration order to map the number back.
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeLong(dueTime);
        dest.writeString(vendor);
        dest.writeString(notes);
        dest.writeString(reference);
        dest.writeString(unit);
        dest.writeString(description);
        dest.writeString(barcode);
        dest.writeString(sku);
        dest.writeString(supplier);
        dest.writeString(productName);
        dest.writeString(category);
        dest.writeByte((byte) (approved ? 1 : 0));
        dest.writeString(comment);
        // Epoch milliseconds, or -1 for a null date, read back by the constructor's matching
        // check.
        dest.writeLong(date == null ? -1 : date.getTime());
        dest.writeString(memo);
        dest.writeDouble(total);
        // Passes the caller's flags on so the nested Extent is written under the same conditions
        // as this object.
        dest.writeParcelable(dimensions, flags);
        dest.writeDouble(weight);
        dest.writeDouble(cost);
        dest.writeDouble(tax);
        dest.writeDouble(discount);
        dest.writeDouble(freight);
        dest.writeDouble(margin);
        dest.writeDouble(deposit);
        dest.writeDouble(balance);
        dest.writeDouble(profit);
        dest.writeString(signature);
        dest.writeDouble(rate);
        dest.writeDouble(minQty);
        dest.writeDouble(maxQty);
        dest.writeDouble(reorderQty);
        dest.writeString(remark);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setYMax(double yMax) {
        this.yMax = yMax;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setMinQty(double minQty) {
        this.minQty = minQty;
    }

    public void setMaxQty(double maxQty) {
        this.maxQty = maxQty;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    /**
     * Stored as a plain boolean and parcelled as a single byte.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setYMin(double yMin) {
        this.yMin = yMin;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setXMax(double xMax) {
        this.xMax = xMax;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Like the other money setters, stores the value as given with no range check, so negative or
     * NaN amounts pass through to the parcel unchanged.
     */
    public void setFreight(double freight) {
        this.freight = freight;
    }

}
