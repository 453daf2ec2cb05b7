/*
 * Models a receipt for Gson: its id, settlement status, order time, end and deadline timestamps,
 * notes, reference, payment type, issue number and amount, verification fields and its list of
 * LineItem entries. sumTotalCost and sumQuantity walk that list on each call rather than caching a
 * total, so they always reflect the list as it currently stands. Most fields have both a getter
 * and a setter.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptRecord {
    @SerializedName("id")
    private Long recordId;
    @SerializedName("ss")
    private String settlementStatus;
    @SerializedName("ot")
    private String orderTime;
    /**
     * Fields whose keys end in _ts hold Long values and are null when absent. Here received-end
     * uses the key rnde_ts, while ReferencedReceipt uses rede_ts for the same field name.
     */
    @SerializedName("rnde_ts")
    private Long receivedEndTimestamp;
    @SerializedName("rnte")
    private String receivedNote;
    @SerializedName("te")
    private String titleEntry;
    @SerializedName("ry")
    private String reference;
    @SerializedName("py")
    private String paymentType;
    @SerializedName("ieno")
    private String issueNumber;
    @SerializedName("ieat")
    private Double issueAmount;
    @SerializedName("iede_ts")
    private Long issueEndTimestamp;
    @SerializedName("vrce")
    private String verificationCode;
    @SerializedName("vrne")
    private String verificationNote;
    @SerializedName("its")
    private List<LineItem> items;
    @SerializedName("ptde_ts")
    private Long paymentDeadlineTimestamp;
    /**
     * A primitive boolean, so a missing ptct key leaves it false.
     */
    @SerializedName("ptct")
    private boolean paymentCompleted;

    /**
     * Adds each item's total cost, skipping items whose cost is null. A null or empty items list
     * gives 0.0. For example, costs of 2.5, null and 4.0 sum to 6.5.
     */
    public double sumTotalCost() {
        double total = 0.0;
        if (items != null) {
            for (LineItem item : items) {
                if (item.getTotalCost() != null) {
                    total += item.getTotalCost();
                }
            }
        }
        return total;
    }

    /**
     * Sums item quantities the same way as sumTotalCost. For example, quantities of 1.0, 3.0 and
     * null give 4.0, and with no items the result is 0.0.
     */
    public double sumQuantity() {
        double total = 0.0;
        if (items != null) {
            for (LineItem item : items) {
                if (item.getQuantity() != null) {
                    total += item.getQuantity();
                }
            }
        }
        return total;
    }

    public void setTitleEntry(String value) {
        this.titleEntry = value;
    }

    public void setVerificationCode(String value) {
        this.verificationCode = value;
    }

    public void setVerificationNote(String value) {
        this.verificationNote = value;
    }

    public Long getRecordId() {
        return recordId;
    }

    public Double getIssueAmount() {
        return issueAmount;
    }

    public Long getIssueEndTimestamp() {
        return issueEndTimestamp;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change what the sum
     * methods later add up.
     */
    public List<LineItem> getItems() {
        return items;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public Long getPaymentDeadlineTimestamp() {
        return paymentDeadlineTimestamp;
    }

    public Long getReceivedEndTimestamp() {
        return receivedEndTimestamp;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getVerificationNote() {
        return verificationNote;
    }

    public void setRecordId(Long value) {
        recordId = value;
    }

    public void setIssueAmount(Double value) {
        issueAmount = value;
    }

    public void setIssueEndTimestamp(Long value) {
        issueEndTimestamp = value;
    }

    public void setIssueNumber(String value) {
        issueNumber = value;
    }

    public void setItems(List<LineItem> value) {
        items = value;
    }

    public void setOrderTime(String value) {
        orderTime = value;
    }

    public void setPaymentType(String value) {
        paymentType = value;
    }

    public void setPaymentCompleted(boolean value) {
        paymentCompleted = value;
    }

    public void setPaymentDeadlineTimestamp(Long value) {
        paymentDeadlineTimestamp = value;
    }

    public void setReference(String value) {
        reference = value;
    }

    public void setReceivedEndTimestamp(Long value) {
        receivedEndTimestamp = value;
    }

    public void setReceivedNote(String value) {
        receivedNote = value;
    }

    public void setSettlementStatus(String value) {
        settlementStatus = value;
    }

    /**
     * This field has no SerializedName, so Gson binds it under the key createdBy.
     */
    private String createdBy;

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * This writes the same reference field as setReference, so whichever of the two runs last
     * decides the value written under ry.
     */
    public void setReferenceNumber(String referenceNumber) {
        this.reference = referenceNumber;
    }
}
