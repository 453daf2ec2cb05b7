/*
 * Stores one purchase return as a Realm model: header details, dates, a return type code, a status
 * code, money totals and a list of ItemRecord lines. The two filled constructors set every boxed
 * Double total to 0.0 and attach an empty unmanaged item list, so a fresh return has no null
 * totals before it is saved through the repository. calculateTotal and calculateTotalQuantity both
 * read the item list, and deleteWithItems removes the lines before the return itself. Static
 * helpers turn the integer status and return-type codes into display text and map that text back
 * to a code.
 */
package app.data.item;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.UUID;

public class PurchaseReturn implements RealmModel {

    /**
     * Primary key and required, so a stored row must have a non-null uid; copyToRealmOrUpdate in
     * the repository matches existing rows on this value.
     */
    @PrimaryKey
    @Required
    private String uid;

    private Long serverId;

    private String outlet;

    private String vendorCode;

    private String remarks;

    private String returnNote;

    private String deliveryNote;

    private String note;

    private Date returnDate;

    /**
     * Holds one of the RETURN_TYPE_ codes; 0, which parseReturnType yields for unmatched text, is
     * reported by returnTypeName as "Unknown".
     */
    private int returnType;

    private String returnReason;

    private double grossWeight;

    private double volume;

    private String reference;

    private String vendorReference;

    private String referenceNumber;

    private double exchangeRate;

    /**
     * Holds one of the STATUS_ codes and starts as STATUS_NEW (0), because int fields default to
     * zero.
     */
    private int status;

    private boolean completed;

    /**
     * The boxed Double totals can be null, for example after the no-argument constructor, unlike
     * the primitive totalAmount, grossWeight, volume and exchangeRate, which read as 0 when unset.
     */
    private Double subtotal;

    private Double taxAmount;

    private Double discount;

    private Double discountAmount;

    private Double freight;

    private Double adjustment;

    private Double netTotal;

    private double totalAmount;

    private Double grandTotal;

    private Double deposit;

    private Double balance;

    private int itemCount;

    private int lineCount;

    private Date updatedDate;

    private Date createdDate;

    private Date syncDate;

    private RealmList<ItemRecord> items;

    public RealmList<ItemRecord> getItems() {
        return items;
    }

    /**
     * The item rows are deleted first because once this object is deleted from Realm its fields,
     * items included, can no longer be read, so the two steps cannot be swapped. The guard skips
     * the list when it is null or no longer valid.
     */
    public void deleteWithItems() {
        if (items != null && items.isValid()) {
            this.items.deleteAllFromRealm();
        }
        RealmObject.deleteFromRealm(this);
    }

    /**
     * Sets serverId but leaves uid unset; zeroes the boxed totals so their getters return 0.0
     * rather than null, and starts with an empty unmanaged RealmList.
     */
    public PurchaseReturn(Long serverId) {
        this.serverId = serverId;
        setDiscount(0.0);
        setSubtotal(0.0);
        setTaxAmount(0.0);
        setDiscountAmount(0.0);
        setFreight(0.0);
        setAdjustment(0.0);
        setNetTotal(0.0);
        setTotalAmount(0.0);
        setGrandTotal(0.0);
        setDeposit(0.0);
        setBalance(0.0);
        setItems(new RealmList<ItemRecord>());
    }

    /**
     * Realm needs a public no-argument constructor to build instances; this one sets nothing, so
     * the boxed totals and items stay null.
     */
    @Deprecated
    public PurchaseReturn() {

    }

    /**
     * Adds quantity times price for each item; an item with a positive discount has that product
     * further multiplied by discount / PERCENT, e.g. quantity 2, price 10, discount 25 gives 20 ×
     * 0.25 = 5, while discount 0 gives 20. An empty list yields 0, and the sum is returned without
     * being stored in any field.
     */
    public double calculateTotal() {
        double total = 0;
        for (ItemRecord mPRItem : items) {
            total += mPRItem.getDiscount() > 0 ?
                    (mPRItem.getQuantity() * mPRItem.getPrice()) * ((double) mPRItem.getDiscount() / PERCENT) :
                    mPRItem.getQuantity() * mPRItem.getPrice();
        }
        return total;
    }

    /**
     * Adds up item quantities only, ignoring price; an empty list returns 0.
     */
    public double calculateTotalQuantity() {
        double total = 0;
        for (ItemRecord mPRItem : items) {
            total += mPRItem.getQuantity();
        }
        return total;
    }

    /**
     * Generates a random UUID as the primary key, so each call produces a distinct row when saved;
     * type is expected to be one of the RETURN_TYPE_ codes.
     */
    public PurchaseReturn(int type, Date createdDate, String reason, String vendorCode) {
        this.uid = UUID.randomUUID().toString();
        setReturnType(type);
        setCreatedDate(createdDate);
        setReturnReason(reason);
        setVendorCode(vendorCode);
        setDiscount(0.0);
        setSubtotal(0.0);
        setTaxAmount(0.0);
        setDiscountAmount(0.0);
        setFreight(0.0);
        setAdjustment(0.0);
        setNetTotal(0.0);
        setTotalAmount(0.0);
        setGrandTotal(0.0);
        setDeposit(0.0);
        setBalance(0.0);
        setItems(new RealmList<ItemRecord>());
    }

    /**
     * Status codes kept in the status field; statusName turns them into text.
     */
    public static final int STATUS_NEW = 0;
    public static final int STATUS_SAVED = 1;
    public static final int STATUS_COMPLETED = 2;
    public static final int STATUS_CANCELLED = 3;

    /**
     * Divisor that turns an item discount given in whole percent into a fraction inside
     * calculateTotal.
     */
    private static final int PERCENT = 100;

    //RETURN TYPE CONSTANTS
    public static final int RETURN_TYPE_VENDOR_CODE = 1;
    public static final int RETURN_TYPE_INTERNAL_PURCHASE_RETURN = 2;
    public static final int RETURN_TYPE_CONSIGNMENT_RETURN = 3;

    //RETURN TYPE CONSTANTS TEXT
    private static final String RETURN_TYPE_VENDOR_CODE_TEXT = "Return To Vendor";
    /**
     * These display texts are shared by returnTypeName and parseReturnType, so editing one changes
     * both the shown name and the text accepted when parsing.
     */
    private static final String RETURN_TYPE_INTERNAL_PURCHASE_RETURN_TEXT = "Internal Purchase Return";
    private static final String RETURN_TYPE_CONSIGNMENT_RETURN_TEXT = "Consignment Return";


    /**
     * Starts from "NEW" and overwrites it only for the three other codes, so STATUS_NEW and any
     * unlisted value, such as 7 or -1, both give "NEW".
     */
    public static String statusName(int status) {
        String statusName = "NEW";
        switch (status) {
            case STATUS_SAVED:
                statusName = "SAVED";
                break;
            case STATUS_COMPLETED:
                statusName = "COMPLETED";
                break;
            case STATUS_CANCELLED:
                statusName = "CANCELLED";
                break;
        }
        return statusName;
    }

    /**
     * Gives "Unknown" for any value outside 1 to 3, including the 0 that parseReturnType returns
     * when nothing matches.
     */
    public static String returnTypeName(int type) {
        String ret = "Unknown";
        switch (type) {
            case RETURN_TYPE_VENDOR_CODE:
                ret = RETURN_TYPE_VENDOR_CODE_TEXT;
                break;
            case RETURN_TYPE_INTERNAL_PURCHASE_RETURN:
                ret = RETURN_TYPE_INTERNAL_PURCHASE_RETURN_TEXT;
                break;
            case RETURN_TYPE_CONSIGNMENT_RETURN:
                ret = RETURN_TYPE_CONSIGNMENT_RETURN_TEXT;
                break;
        }
        return ret;
    }

    /**
     * Compares case-insensitively against the three type texts, so "return to vendor" gives 1 and
     * "CONSIGNMENT RETURN" gives 3; null or any other text gives 0. The constant is the receiver,
     * so a null argument makes equalsIgnoreCase return false instead of throwing.
     */
    public static int parseReturnType(String type) {
        int parseType = 0;
        if (RETURN_TYPE_VENDOR_CODE_TEXT.equalsIgnoreCase(type)) {
            parseType = RETURN_TYPE_VENDOR_CODE;
        } else if (RETURN_TYPE_INTERNAL_PURCHASE_RETURN_TEXT.equalsIgnoreCase(type)) {
            parseType = RETURN_TYPE_INTERNAL_PURCHASE_RETURN;
        } else if (RETURN_TYPE_CONSIGNMENT_RETURN_TEXT.equalsIgnoreCase(type)) {
            parseType = RETURN_TYPE_CONSIGNMENT_RETURN;
        }
        return parseType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReturnNote(String returnNote) {
        this.returnNote = returnNote;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Double getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(Double netTotal) {
        this.netTotal = netTotal;
    }

    public String getReturnNote() {
        return returnNote;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Replaces the list reference as a whole; calculateTotal, calculateTotalQuantity and
     * deleteWithItems read whatever list is set here.
     */
    public void setItems(RealmList<ItemRecord> items) {
        this.items = items;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
    public int getReturnType() {
        return returnType;
    }

    public String getOutlet() {
        return outlet;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public String getVendorReference() {
        return vendorReference;
    }

    public void setVendorReference(String vendorReference) {
        this.vendorReference = vendorReference;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }


    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Date getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(Date syncDate) {
        this.syncDate = syncDate;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }


    public void setFreight(Double freight) {
        this.freight = freight;
    }

    /**
     * Boxed and stays null for returns built with the type and date constructor, which never sets
     * it.
     */
    public Long getServerId() {
        return serverId;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Date getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(Date returnDate) {
        this.returnDate = returnDate;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getUid() {
        return uid;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Double getBalance() {
        return balance;
    }

    public int getItemCount() {
        return itemCount;
    }

    public Double getAdjustment() {
        return adjustment;
    }

    public Double getFreight() {
        return freight;
    }


}
