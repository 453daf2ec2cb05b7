package app.model7;

import java.util.List;

/**
 * Receipt variant that adds refId and refpon references to another order.
 */
public class ReferencedReceipt {
    @k7.c_2("id")
    private Long recordId;
    @k7.c_2("ss")
    private String settlementStatus;
    @k7.c_2("ot")
    private String orderTime;
    /**
     * Received end time uses key rede_ts here, not rnde_ts as in ReceiptRecord.
     */
    @k7.c_2("rede_ts")
    private Long receivedEndTimestamp;
    @k7.c_2("ry")
    private String reference;
    @k7.c_2("py")
    private String paymentType;
    @k7.c_2("ieno")
    private String issueNumber;
    @k7.c_2("ieat")
    private Double issueAmount;
    @k7.c_2("iede_ts")
    private Long issueEndTimestamp;
    @k7.c_2("vrce")
    private String verificationCode;
    @k7.c_2("vrne")
    private String verificationNote;
    @k7.c_2("refId")
    private String referenceId;
    @k7.c_2("refpon")
    private String referenceOrderNumber;
    @k7.c_2("its")
    private List<LineItem> items;
    @k7.c_2("ptde_ts")
    private Long paymentDeadlineTimestamp;
    /**
     * Primitive boolean; a missing key reads as false.
     */
    @k7.c_2("ptct")
    private boolean paymentCompleted;

    /**
     * Sums item total costs; a null list or null costs add nothing. Example: 10.0 and null give
     * 10.0.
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
     * Sums item quantities under the same null rules. Example: 2, 2 and null give 4.0.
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
     * Returns the live list rather than a copy.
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

    public void setReference(String value) {
        reference = value;
    }
}
