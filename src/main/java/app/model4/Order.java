/*
 * An order record with customer, shipping, payment and total fields plus a list of LineItem, which
 * can be sent through Android Parcels. Most setters return this so they can be chained.
 * setInternalCode, setPriority and setSubtotal return void and therefore end a chain.
 * writeToParcel and the Parcel constructor share one positional field order, with the line items
 * nested through writeTypedList and LineItem.CREATOR. Nothing in the class derives itemCount,
 * subtotal or total from the line items; each is stored exactly as set.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Order implements Parcelable {
    private long orderId;
    private String customerName;
    private String customerId;
    private String customerPhone;
    /**
     * The status is free text, with no check against a fixed set of values.
     */
    private String status;
    private String customerCity;

    private String customerAddress;
    private String shippingAddress;
    private String shippingCity;
    private String shippingZip;
    private String shippingCountry;
    private String shippingState;
    /**
     * Both dates may be null and are parcelled as epoch milliseconds, with -1 meaning null.
     */
    private Date createdDate;
    private Date dueDate;

    // payment
    private String paymentRef;
    private String paymentMethod;
    private String paymentStatus;

    private String channel;
    private String salesRep;
    private String notes;
    private String deliveryMethod;

    /**
     * These nested Parcelables are written with their class names and may be null.
     */
    private Reference billingAccount;
    private Reference shippingAccount;
    private String currency;
    private String locale;
    private String region;
    private String invoiceNumber;

    /**
     * itemCount is an int set independently of lineItems, so it can differ from lineItems.size().
     */
    private int itemCount;
    /**
     * subtotal and total are separate doubles; setting one never updates the other.
     */
    private double subtotal;
    private double total;
    private boolean paid;
    private boolean urgent;

    /**
     * This list stays null after the no-arg constructor until setLineItems is called or the order
     * is read from a Parcel.
     */
    private List<LineItem> lineItems;
    private String priority;
    private String comment;
    private String internalCode;

    /**
     * Leaves every reference field null, every number 0 and both flags false; callers fill it
     * through the chained setters.
     */
    public Order(){

    }

    /**
     * A null argument is replaced by an empty ArrayList, so after this call getLineItems never
     * returns null. A non-null list is stored by reference, so later changes by the caller show up
     * here.
     */
    public Order setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems == null ? new ArrayList<>() : lineItems;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the wire format and must match the Parcel constructor read for
        // read, for example dueDate is the 14th value in both.
        dest.writeLong(this.orderId);
        dest.writeString(this.customerName);
        dest.writeString(this.customerId);
        dest.writeString(this.customerPhone);
        dest.writeString(this.status);
        dest.writeString(this.customerCity);
        dest.writeString(this.customerAddress);
        dest.writeString(this.shippingAddress);
        dest.writeString(this.shippingCity);
        dest.writeString(this.shippingZip);
        dest.writeString(this.shippingCountry);
        dest.writeString(this.shippingState);
        // -1 stands for a null date; the constructor maps it back to null.
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
        dest.writeLong(this.dueDate != null ? this.dueDate.getTime() : -1);
        dest.writeString(this.paymentRef);
        dest.writeString(this.paymentMethod);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.channel);
        dest.writeString(this.salesRep);
        dest.writeString(this.notes);
        dest.writeString(this.deliveryMethod);
        dest.writeParcelable(this.billingAccount, flags);
        dest.writeParcelable(this.shippingAccount, flags);
        dest.writeString(this.currency);
        dest.writeString(this.locale);
        dest.writeString(this.region);
        dest.writeString(this.invoiceNumber);
        // itemCount is written as an int, so it must be read with readInt rather than readLong.
        dest.writeInt(this.itemCount);
        dest.writeDouble(this.subtotal);
        dest.writeDouble(this.total);
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.urgent ? (byte) 1 : (byte) 0);
        // This writes the list size followed by each LineItem's own fields. A null list is written
        // as -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.lineItems);
        dest.writeString(this.priority);
        dest.writeString(this.comment);
        dest.writeString(this.internalCode);
    }

    /**
     * Used only by CREATOR. Each read must match the type and position of the corresponding write
     * in writeToParcel, or every later field is misread.
     */
    protected Order(Parcel in) {
        this.orderId = in.readLong();
        this.customerName = in.readString();
        this.customerId = in.readString();
        this.customerPhone = in.readString();
        this.status = in.readString();
        this.customerCity = in.readString();
        this.customerAddress = in.readString();
        this.shippingAddress = in.readString();
        this.shippingCity = in.readString();
        this.shippingZip = in.readString();
        this.shippingCountry = in.readString();
        this.shippingState = in.readString();
        // The -1 sentinel check restores null dates; any other value becomes a new Date.
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        long tmpDueDate = in.readLong();
        this.dueDate = tmpDueDate == -1 ? null : new Date(tmpDueDate);
        this.paymentRef = in.readString();
        this.paymentMethod = in.readString();
        this.paymentStatus = in.readString();
        this.channel = in.readString();
        this.salesRep = in.readString();
        this.notes = in.readString();
        this.deliveryMethod = in.readString();
        this.billingAccount = in.readParcelable(Reference.class.getClassLoader());
        this.shippingAccount = in.readParcelable(Reference.class.getClassLoader());
        this.currency = in.readString();
        this.locale = in.readString();
        this.region = in.readString();
        this.invoiceNumber = in.readString();
        this.itemCount = in.readInt();
        this.subtotal = in.readDouble();
        this.total = in.readDouble();
        this.paid = in.readByte() != 0;
        this.urgent = in.readByte() != 0;
        // This rebuilds each element through LineItem.CREATOR into a new list. If the written list
        // was null, lineItems is null again.
        this.lineItems = in.createTypedArrayList(LineItem.CREATOR);
        this.priority = in.readString();
        this.comment = in.readString();
        this.internalCode = in.readString();
    }

    public boolean getUrgent() {
        return urgent;
    }

    public Order setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        return this;
    }

    public Order setPaid(boolean paid) {
        this.paid = paid;
        return this;
    }

    public Order setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public Order setUrgent(boolean urgent) {
        this.urgent = urgent;
        return this;
    }

    public Order setItemCount(int itemCount) {
        this.itemCount = itemCount;
        return this;
    }

    public Order setRegion(String region) {
        this.region = region;
        return this;
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling; newArray only allocates an
     * empty array.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public Order setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
        return this;
    }

    public Order setBillingAccount(Reference billingAccount) {
        this.billingAccount = billingAccount;
        return this;
    }

    public Order setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
        return this;
    }

    public Order setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public Order setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public Order setShippingZip(String shippingZip) {
        this.shippingZip = shippingZip;
        return this;
    }

    public Order setStatus(String status) {
        this.status = status;
        return this;
    }

    public Order setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Order setSalesRep(String salesRep) {
        this.salesRep = salesRep;
        return this;
    }

    /**
     * It only stores the value; it is not checked against subtotal or the line items.
     */
    public Order setTotal(double total) {
        this.total = total;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be used in the middle of a chain.
     */
    public void setInternalCode(String internalCode) {
        this.internalCode = internalCode;
    }

    public Order setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public Order setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
        return this;
    }

    public Order setDueDate(Date dueDate) {
        this.dueDate = dueDate;
        return this;
    }

    public Order setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public String getNotes() {
        return notes;
    }

    public Order setShippingState(String shippingState) {
        this.shippingState = shippingState;
        return this;
    }

    public Order setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
        return this;
    }

    /**
     * It returns the stored list itself, or null if setLineItems was never called and the order
     * was not read from a Parcel.
     */
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public String getStatus() {
        return status;
    }

    public double getTotal() {
        return total;
    }

    public Order setPaymentRef(String paymentRef) {
        this.paymentRef = paymentRef;
        return this;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public Order setOrderId(long orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getShippingState() {
        return shippingState;
    }

    /**
     * Returns void, so a chain of setters has to end before this call.
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public String getPaymentRef() {
        return paymentRef;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * Returns void and does not change total; the two amounts are kept in step only by the caller.
     */
    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public String getPriority() {
        return priority;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public Order setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
        return this;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Order setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public Order setCustomerName(String customerName) {
        this.customerName = customerName;
        // Chainable like most setters, for example new Order().setCustomerName(n).setStatus(s).
        return this;
    }

    public String getShippingCountry() {
        return shippingCountry;
    }

    public Order setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public Order setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        return this;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public Order setShippingCountry(String shippingCountry) {
        this.shippingCountry = shippingCountry;
        return this;
    }

    /**
     * Returns the flag as stored; it is independent of paymentStatus, which is free text.
     */
    public boolean getPaid() {
        return paid;
    }

    /**
     * The account may be null; writeParcelable then writes a null marker that reads back as null.
     */
    public Order setShippingAccount(Reference shippingAccount) {
        this.shippingAccount = shippingAccount;
        return this;
    }
}
