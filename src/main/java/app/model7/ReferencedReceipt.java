/*
 * Mirrors ReceiptRecord for a receipt tied to another record, adding a reference id and a
 * reference order number under refId and refpon. It drops the receivedNote and titleEntry fields.
 * Its received-end timestamp uses the key rede_ts where ReceiptRecord uses rnde_ts, so JSON shaped
 * for one class does not fill that field in the other. sumTotalCost and sumQuantity recompute from
 * the items list on every call.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferencedReceipt {
    @SerializedName("id")
    private Long recordId;
    @SerializedName("ss")
    private String settlementStatus;
    @SerializedName("ot")
    private String orderTime;
    /**
     * The key here is rede_ts, which differs from ReceiptRecord's rnde_ts even though the two
     * fields share a name.
     */
    @SerializedName("rede_ts")
    private Long receivedEndTimestamp;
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
    @SerializedName("refId")
    private String referenceId;
    @SerializedName("refpon")
    private String referenceOrderNumber;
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
     * Adds each item's non-null total cost. A null or empty list gives 0.0. For example, costs of
     * 10.0, null and 5.25 give 15.25.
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
     * Totals the non-null quantities of the items, so quantities of 2.0, null and 0.5 give 2.5.
     * With no list at all the result is 0.0.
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

    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    public void setReferenceOrderNumber(String value) {
        this.referenceOrderNumber = value;
    }

    public void setSettlementStatus(String value) {
        this.settlementStatus = value;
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
     * Returns the live list, not a copy, so edits the caller makes to it change later sums.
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

    public String getReferenceId() {
        return referenceId;
    }

    public String getReferenceOrderNumber() {
        return referenceOrderNumber;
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

    public void setReceivedEndTimestamp(Long value) {
        receivedEndTimestamp = value;
    }

    /**
     * Writes ry; this class declares no getter for the reference, unlike the referenceId and
     * referenceOrderNumber fields, which have getters.
     */
    public void setReference(String value) {
        reference = value;
    }
}
