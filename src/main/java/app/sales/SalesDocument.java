/*
 * Carries one sales record between Android components as a Parcelable: identifiers, text fields, a
 * count, many amounts, five dates and two typed lists, each with a plain getter and setter. Six
 * extra getters compute the difference between a pair of amounts on every call, with no caching.
 * writeToParcel and the protected Parcel constructor share one fixed field order, which is the
 * whole parcel layout. CREATOR is the entry point the platform uses to rebuild a copy, and the
 * no-argument constructor is the other way to create one.
 */
package app.sales;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SalesDocument implements Parcelable {

    /**
     * The long identifiers default to 0. In the parcel, orderId is written first, while version
     * and revision follow code and count rather than keeping declaration order.
     */
    private long
            orderId,
            version,
            revision;

    /**
     * All ten strings default to null. Parcel.writeString accepts null and readString gives it
     * back, so null survives a round trip.
     */
    private String
            code,
            vendor,
            remark,
            signature,
            reference,
            customer,
            notes,
            shipName,
            billName,
            memo;

    /**
     * Written right after code as a 32-bit int, so it must be read with readInt at the same
     * position.
     */
    private int count;

    /**
     * Score holds a declaration's tips (see mapping.ProductMapper) and is parceled.
     */
    private double
            grossTotal,
            netTotal,
            subtotal,
            discount,
            paid,
            tax,
            freight,
            fee,
            cost,
            weight,
            deposit,
            rebate,
            surcharge,
            adjustment,
            credit,
            shipping,
            handling,
            insurance,
            service,
            reserve,
            holdback,
            adjustedTotal,
            margin,
            levy,
            premium,
            score;

    /**
     * Any of the five dates may be null. The parcel stores each one as epoch milliseconds, using
     * -1 for null.
     */
    private Date
            createdDate,
            dueDate,
            shipDate,
            closedDate,
            postedDate;

    /**
     * Elements must be Parcelable with a CREATOR, because the list is written with writeTypedList
     * and rebuilt with Trip.CREATOR.
     */
    private List<Trip> lines;

    /**
     * Rebuilt from the parcel with Reading.CREATOR, so every element must write itself in a form
     * that creator reads back.
     */
    private List<Reading> taxes;


    public long getOrderId() {
        return this.orderId;
    }


    public long getVersion() {
        return this.version;
    }


    public long getRevision() {
        return this.revision;
    }


    public String getCode() {
        return this.code;
    }


    public String getVendor() {
        return this.vendor;
    }


    public String getRemark() {
        return this.remark;
    }


    public String getSignature() {
        return this.signature;
    }


    public String getReference() {
        return this.reference;
    }


    public String getCustomer() {
        return this.customer;
    }


    public String getNotes() {
        return this.notes;
    }


    public String getShipName() {
        return this.shipName;
    }


    public String getBillName() {
        return this.billName;
    }


    public String getMemo() {
        return this.memo;
    }


    public int getCount() {
        return this.count;
    }


    public double getGrossTotal() {
        return this.grossTotal;
    }


    public double getNetTotal() {
        return this.netTotal;
    }


    public double getSubtotal() {
        return this.subtotal;
    }


    public double getDiscount() {
        return this.discount;
    }


    public double getPaid() {
        return this.paid;
    }


    public double getTax() {
        return this.tax;
    }


    public double getFreight() {
        return this.freight;
    }


    public double getFee() {
        return this.fee;
    }


    public double getCost() {
        return this.cost;
    }


    public double getWeight() {
        return this.weight;
    }


    public double getDeposit() {
        return this.deposit;
    }


    public double getRebate() {
        return this.rebate;
    }


    public double getSurcharge() {
        return this.surcharge;
    }


    public double getAdjustment() {
        return this.adjustment;
    }


    public double getCredit() {
        return this.credit;
    }


    public double getShipping() {
        return this.shipping;
    }


    public double getHandling() {
        return this.handling;
    }


    public double getInsurance() {
        return this.insurance;
    }


    public double getService() {
        return this.service;
    }


    public double getReserve() {
        return this.reserve;
    }


    public double getHoldback() {
        return this.holdback;
    }


    public double getAdjustedTotal() {
        return this.adjustedTotal;
    }


    public double getMargin() {
        return this.margin;
    }


    public double getLevy() {
        return this.levy;
    }


    public double getPremium() {
        return this.premium;
    }


    public double getScore() {
        return this.score;
    }


    public Date getCreatedDate() {
        return this.createdDate;
    }


    public Date getDueDate() {
        return this.dueDate;
    }


    public Date getShipDate() {
        return this.shipDate;
    }


    public Date getClosedDate() {
        return this.closedDate;
    }


    public Date getPostedDate() {
        return this.postedDate;
    }


    public List<Trip> getLines() {
        // Returns the stored list itself, so a caller adding or removing lines changes this
        // document directly.
        return this.lines;
    }


    public List<Reading> getTaxes() {
        // Returns the same kind of live reference as getLines, so edits through the returned list
        // change this document's taxes.
        return this.taxes;
    }

    // Accessors - setters
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }


    public void setVersion(long version) {
        this.version = version;
    }


    public void setRevision(long revision) {
        this.revision = revision;
    }


    public void setCode(String code) {
        this.code = code;
    }


    public void setVendor(String vendor) {
        this.vendor = vendor;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setSignature(String signature) {
        this.signature = signature;
    }


    public void setReference(String reference) {
        this.reference = reference;
    }


    public void setCustomer(String customer) {
        this.customer = customer;
    }


    public void setNotes(String notes) {
        this.notes = notes;
    }


    public void setShipName(String shipName) {
        this.shipName = shipName;
    }


    public void setBillName(String billName) {
        this.billName = billName;
    }


    public void setMemo(String memo) {
        this.memo = memo;
    }


    public void setCount(int count) {
        this.count = count;
    }


    public void setGrossTotal(double grossTotal) {
        this.grossTotal = grossTotal;
    }


    public void setNetTotal(double netTotal) {
        this.netTotal = netTotal;
    }


    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }


    public void setDiscount(double discount) {
        this.discount = discount;
    }


    public void setPaid(double paid) {
        this.paid = paid;
    }


    public void setTax(double tax) {
        this.tax = tax;
    }


    public void setFreight(double freight) {
        this.freight = freight;
    }


    public void setFee(double fee) {
        this.fee = fee;
    }


    public void setCost(double cost) {
        this.cost = cost;
    }


    public void setWeight(double weight) {
        this.weight = weight;
    }


    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }


    public void setRebate(double rebate) {
        this.rebate = rebate;
    }


    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }


    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }


    public void setCredit(double credit) {
        this.credit = credit;
    }


    public void setShipping(double shipping) {
        this.shipping = shipping;
    }


    public void setHandling(double handling) {
        this.handling = handling;
    }


    public void setInsurance(double insurance) {
        this.insurance = insurance;
    }


    public void setService(double service) {
        this.service = service;
    }


    public void setReserve(double reserve) {
        this.reserve = reserve;
    }


    public void setHoldback(double holdback) {
        this.holdback = holdback;
    }


    public void setAdjustedTotal(double adjustedTotal) {
        this.adjustedTotal = adjustedTotal;
    }


    public void setMargin(double margin) {
        this.margin = margin;
    }


    public void setLevy(double levy) {
        this.levy = levy;
    }


    public void setPremium(double premium) {
        this.premium = premium;
    }


    public void setScore(double score) {
        this.score = score;
    }


    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }


    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }


    public void setShipDate(Date shipDate) {
        this.shipDate = shipDate;
    }


    public void setClosedDate(Date closedDate) {
        this.closedDate = closedDate;
    }


    public void setPostedDate(Date postedDate) {
        this.postedDate = postedDate;
    }


    public void setLines(List<Trip> lines) {
        // Stores the given reference without copying. Passing null makes getLines return null, and
        // the parcel then carries a null list.
        this.lines = lines;
    }


    public void setTaxes(List<Reading> taxes) {
        this.taxes = taxes;
    }

    // Custom operations
    public double getBalance() {
        // Plain double subtraction, recomputed on each call with no rounding: paid 100.0 and
        // surcharge 15.5 give 84.5.
        return this.paid - this.surcharge;
    }

    public double getProfit() {
        // Returns cost minus credit, so cost 40.0 with credit 12.0 gives 28.0. A credit above cost
        // yields a negative result.
        return this.cost - this.credit;
    }

    public double getNetGross() {
        // Subtracts weight from grossTotal, for example 250.0 - 2.5 = 247.5. The two fields are
        // set independently, so the result is only as consistent as the caller's inputs.
        return this.grossTotal - this.weight;
    }

    public double getNetTax() {
        // Returns tax minus adjustment, for example 18.0 - 3.0 = 15.0. A negative adjustment
        // raises the result.
        return this.tax - this.adjustment;
    }

    public double getNetDue() {
        // Returns netTotal minus deposit, for example 500.0 - 200.0 = 300.0. A zero deposit
        // returns netTotal unchanged.
        return this.netTotal - this.deposit;
    }

    public double getDiscountedAmount() {
        // Returns discount minus rebate, for example 30.0 - 5.0 = 25.0. Like the other derived
        // getters it reads the current field values, so its result changes as soon as either
        // setter runs.
        return this.discount - this.rebate;
    }


    public SalesDocument() {
        // Starting both lists empty means a freshly built document never returns null from
        // getLines or getTaxes, and it parcels as two empty lists. Every other field keeps its
        // Java default.
        this.lines = new ArrayList<Trip>();
        this.taxes = new ArrayList<Reading>();
    }


    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The Parcel constructor must read the same types
        // in the same sequence, so a new field has to be added at the same position in both
        // methods, or every later field is read from the wrong bytes.
        dest.writeLong(this.orderId);
        dest.writeString(this.code);
        dest.writeInt(this.count);
        dest.writeLong(this.version);
        dest.writeLong(this.revision);
        dest.writeString(this.reference);
        dest.writeDouble(this.grossTotal);
        dest.writeDouble(this.netTotal);
        dest.writeString(this.customer);
        dest.writeString(this.notes);
        dest.writeDouble(this.subtotal);
        dest.writeString(this.vendor);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.paid);
        dest.writeDouble(this.tax);
        dest.writeDouble(this.freight);
        dest.writeDouble(this.fee);
        dest.writeDouble(this.cost);
        dest.writeString(this.remark);
        dest.writeDouble(this.weight);
        dest.writeDouble(this.deposit);
        dest.writeDouble(this.rebate);
        dest.writeDouble(this.surcharge);
        dest.writeDouble(this.adjustment);
        dest.writeDouble(this.credit);
        dest.writeDouble(this.shipping);
        dest.writeDouble(this.handling);
        dest.writeDouble(this.insurance);
        dest.writeDouble(this.service);
        dest.writeDouble(this.reserve);
        dest.writeDouble(this.holdback);
        dest.writeDouble(this.adjustedTotal);
        dest.writeDouble(this.margin);
        dest.writeDouble(this.levy);
        dest.writeDouble(this.premium);
        dest.writeString(this.shipName);
        dest.writeString(this.billName);
        dest.writeString(this.memo);
        // Null dates are written as -1, which the reader maps back to null. Any Date whose
        // millisecond value is -1 takes the same path.
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
        dest.writeLong(this.dueDate != null ? this.dueDate.getTime() : -1);
        dest.writeLong(this.shipDate != null ? this.shipDate.getTime() : -1);
        dest.writeLong(this.closedDate != null ? this.closedDate.getTime() : -1);
        dest.writeLong(this.postedDate != null ? this.postedDate.getTime() : -1);
        // signature and score come after the dates even though they are declared earlier, and the
        // reader follows the same placement.
        dest.writeString(this.signature);
        dest.writeDouble(this.score);
        // writeTypedList records the size and then each element. A null list is written as a
        // marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.lines);
        dest.writeTypedList(this.taxes);
    }



    /**
     * Used through CREATOR to rebuild a document from a parcel produced by writeToParcel. It
     * bypasses the public constructor, so the list fields come solely from the parcel.
     */
    protected SalesDocument(Parcel in) {
        this.orderId = in.readLong();
        this.code = in.readString();
        this.count = in.readInt();
        this.version = in.readLong();
        this.revision = in.readLong();
        this.reference = in.readString();
        this.grossTotal = in.readDouble();
        this.netTotal = in.readDouble();
        this.customer = in.readString();
        this.notes = in.readString();
        this.subtotal = in.readDouble();
        this.vendor = in.readString();
        this.discount = in.readDouble();
        this.paid = in.readDouble();
        this.tax = in.readDouble();
        this.freight = in.readDouble();
        this.fee = in.readDouble();
        this.cost = in.readDouble();
        this.remark = in.readString();
        this.weight = in.readDouble();
        this.deposit = in.readDouble();
        this.rebate = in.readDouble();
        this.surcharge = in.readDouble();
        this.adjustment = in.readDouble();
        this.credit = in.readDouble();
        this.shipping = in.readDouble();
        this.handling = in.readDouble();
        this.insurance = in.readDouble();
        this.service = in.readDouble();
        this.reserve = in.readDouble();
        this.holdback = in.readDouble();
        this.adjustedTotal = in.readDouble();
        this.margin = in.readDouble();
        this.levy = in.readDouble();
        this.premium = in.readDouble();
        this.shipName = in.readString();
        this.billName = in.readString();
        this.memo = in.readString();
        long tmpCreatedDate = in.readLong();
        // -1 is the null marker from writeToParcel, and any other value is taken as epoch
        // milliseconds.
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        long tmpDueDate = in.readLong();
        this.dueDate = tmpDueDate == -1 ? null : new Date(tmpDueDate);
        long tmpShipDate = in.readLong();
        this.shipDate = tmpShipDate == -1 ? null : new Date(tmpShipDate);
        long tmpClosedDate = in.readLong();
        this.closedDate = tmpClosedDate == -1 ? null : new Date(tmpClosedDate);
        long tmpPostedDate = in.readLong();
        this.postedDate = tmpPostedDate == -1 ? null : new Date(tmpPostedDate);
        this.signature = in.readString();
        this.score = in.readDouble();
        // Trips are read before taxes, matching the write order. Swapping these two reads would
        // feed the tax data to Trip.CREATOR.
        this.lines = in.createTypedArrayList(Trip.CREATOR);
        this.taxes = in.createTypedArrayList(Reading.CREATOR);
    }


    /**
     * The Parcelable machinery looks up this public static CREATOR field to unmarshal documents.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<SalesDocument> CREATOR = new Creator<SalesDocument>() {
        @Override
        public SalesDocument createFromParcel(Parcel source) {
            return new SalesDocument(source);
        }


        @Override
        public SalesDocument[] newArray(int size) {
            return new SalesDocument[size];
        }
    };
}
