package app.model7;

import java.util.List;

/**
 * Wire model whose fields are bound by the short keys in each k7.c_2 annotation, not by field
 * names.
 */
public class TransactionRecord {
    @k7.c_2("tnid")
    private Long transactionId;
    @k7.c_2("tns")
    private String transactionName;
    @k7.c_2("tbd")
    private String billingDetail;
    @k7.c_2("rk")
    private String referenceKey;
    @k7.c_2("tiq")
    private Double totalItemQuantity;
    @k7.c_2("tt")
    private Double totalTax;
    /**
     * Nested line items reuse the same LineItem model used by receipts, shipments and sales.
     */
    @k7.c_2("tit")
    private List<LineItem> transactionItems;

    public void setTotalTax(Double value) { this.totalTax = value; }
    public void setTotalItemQuantity(Double value) { this.totalItemQuantity = value; }
    public void setBillingDetail(String value) { this.billingDetail = value; }
    public void setTransactionId(Long value) { this.transactionId = value; }
    public void setTransactionItems(List<LineItem> value) { this.transactionItems = value; }
    public void setReferenceKey(String value) { this.referenceKey = value; }
    public void setTransactionName(String value) { this.transactionName = value; }
}
