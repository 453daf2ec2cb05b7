/*
 * Holds one order, with contact and shipping address, money amounts, several nullable dates and a
 * list of OrderLine entries, and moves it between Android components through a Parcel.
 * writeToParcel writes every field in one fixed sequence and the Parcel constructor reads them
 * back in that same sequence, so the two must change together. Dates travel as epoch milliseconds,
 * with -1 standing for null, and booleans as one byte. The items list travels through
 * writeTypedList and createTypedArrayList with OrderLine.CREATOR, so OrderLine must itself be
 * Parcelable. None of the money fields is computed from another; each holds only what its setter
 * stored.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Order implements Parcelable {


   /**
    * Parceled as one byte, 1 for true and 0 for false.
    */
   private boolean paid;
   private Date shippedDate;
   private String carrier;
   /**
    * Not computed from subtotal, discount, tax, fees or items; it holds only what setTotal or the
    * Parcel stored.
    */
   private double total;
   private Date cancelledDate;
   private Date createdDate;
   private String memo;
   private String contact;
   private String fulfillmentStatus;
   private double shippingCost;
   private String city;
   private String paymentMethod;
   private double tax;
   private String phone;
   private Date returnDate;
   private double refundAmount;
   private Date updatedDate;
   private String state;
   private String notes;
   private String postalCode;
   private Date orderDate;
   /**
    * Starts as an empty ArrayList from the no-argument constructor; setItems and the Parcel
    * constructor replace it and can leave it null.
    */
   private List<OrderLine> items;
   private String reference;
   private String street;
   private String trackingNumber;
   private String couponCode;
   private double giftCardAmount;
   private String channel;
   private double subtotal;
   private String currency;
   private long id;
   private double discount;
   private double handlingFee;
   private double balanceDue;

    /**
     * Creates the items list up front, so getItems on a fresh order returns an empty list rather
     * than null.
     */
    public Order() {
        items = new ArrayList<OrderLine>();
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setReturnDate(Date returnDate) {
        this.returnDate = returnDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setHandlingFee(double handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setShippedDate(Date shippedDate) {
        this.shippedDate = shippedDate;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller show here; null
     * is accepted.
     */
    public void setItems(List<OrderLine> items) {
        this.items = items;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setFulfillmentStatus(String fulfillmentStatus) {
        this.fulfillmentStatus = fulfillmentStatus;
    }

    public void setGiftCardAmount(double giftCardAmount) {
        this.giftCardAmount = giftCardAmount;
    }

    /**
     * Returns 0 until setId is called or the order is restored from a Parcel.
     */
    public long getId() {
        return this.id;
    }

    public Date getOrderDate() {
        return this.orderDate;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    /**
     * 0 tells Android the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Date getShippedDate() {
        return this.shippedDate;
    }

    /**
     * Returns the stored list itself, so adding or removing entries changes this order and what it
     * parcels.
     */
    public List<OrderLine> getItems() {
        return this.items;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public String getReference() {
        return this.reference;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored value only; it is not kept in step with the items.
     */
    public double getTotal() {
        return this.total;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTrackingNumber() {
        return this.trackingNumber;
    }

    public String getCity() {
        return this.city;
    }

    public String getStreet() {
        return this.street;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCancelledDate(Date cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setBalanceDue(double balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The sequence of writes below is the wire format the Parcel constructor reads; every date
     * goes through the same null-to-minus-one rule.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as -1
        dest.writeLong(this.id);
        dest.writeString(this.reference);
        // Example: an orderDate at 1000 ms writes 1000, and the reader rebuilds it as new
        // Date(1000).
        dest.writeLong(this.orderDate != null ? this.orderDate.getTime() : -1);
        dest.writeString(this.contact);
        dest.writeString(this.phone);
        dest.writeString(this.street);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postalCode);
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
        dest.writeLong(this.updatedDate != null ? this.updatedDate.getTime() : -1);
        dest.writeLong(this.shippedDate != null ? this.shippedDate.getTime() : -1);
        dest.writeString(this.notes);
        dest.writeString(this.couponCode);
        dest.writeString(this.paymentMethod);
        dest.writeDouble(this.subtotal);
        // true writes 1 and false writes 0.
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.discount);
        dest.writeString(this.currency);
        dest.writeDouble(this.total);
        dest.writeString(this.trackingNumber);
        dest.writeString(this.carrier);
        // Writes the list size and then each OrderLine through its own writeToParcel; a null list
        // is written as a null marker, and createTypedArrayList then returns null instead of an
        // empty list.
        dest.writeTypedList(this.items);
        dest.writeLong(this.cancelledDate != null ? this.cancelledDate.getTime() : -1);
        dest.writeString(this.channel);
        dest.writeLong(this.returnDate != null ? this.returnDate.getTime() : -1);
        dest.writeString(this.fulfillmentStatus);
        dest.writeString(this.memo);
        dest.writeDouble(this.shippingCost);
        dest.writeDouble(this.handlingFee);
        dest.writeDouble(this.giftCardAmount);
        dest.writeDouble(this.tax);
        dest.writeDouble(this.refundAmount);
        dest.writeDouble(this.balanceDue);
    }

    /**
     * Reads each value in exactly the order writeToParcel wrote it; one read out of step would
     * shift every field after it. It is reached through CREATOR.createFromParcel.
     */
    protected Order(Parcel in) {
        this.id = in.readLong();
        this.reference = in.readString();
        long tmpOrderDate = in.readLong();
        // The long is read first: -1 restores null, and any other value becomes a new Date at that
        // many milliseconds.
        this.orderDate = tmpOrderDate == -1 ? null : new Date(tmpOrderDate);
        this.contact = in.readString();
        this.phone = in.readString();
        this.street = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = in.readString();
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        long tmpUpdatedDate = in.readLong();
        this.updatedDate = tmpUpdatedDate == -1 ? null : new Date(tmpUpdatedDate);
        long tmpShippedDate = in.readLong();
        this.shippedDate = tmpShippedDate == -1 ? null : new Date(tmpShippedDate);
        this.notes = in.readString();
        this.couponCode = in.readString();
        this.paymentMethod = in.readString();
        this.subtotal = in.readDouble();
        // Any nonzero byte reads as true.
        this.paid = in.readByte() != 0;
        this.discount = in.readDouble();
        this.currency = in.readString();
        this.total = in.readDouble();
        this.trackingNumber = in.readString();
        this.carrier = in.readString();
        // Builds a new ArrayList of OrderLine through OrderLine.CREATOR, so the restored order
        // never shares a list with the one that was written.
        this.items = in.createTypedArrayList(OrderLine.CREATOR);
        long tmpCancelledDate = in.readLong();
        this.cancelledDate = tmpCancelledDate == -1 ? null : new Date(tmpCancelledDate);
        this.channel = in.readString();
        long tmpReturnDate = in.readLong();
        this.returnDate = tmpReturnDate == -1 ? null : new Date(tmpReturnDate);
        this.fulfillmentStatus = in.readString();
        this.memo = in.readString();
        this.shippingCost = in.readDouble();
        this.handlingFee = in.readDouble();
        this.giftCardAmount = in.readDouble();
        this.tax = in.readDouble();
        this.refundAmount = in.readDouble();
        this.balanceDue = in.readDouble();
    }

    /**
     * Android looks up this static field by name to rebuild parcels of this class, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            // Returns an array whose slots are all null, for Android to fill.
            return new Order[size];
        }
    };
}
