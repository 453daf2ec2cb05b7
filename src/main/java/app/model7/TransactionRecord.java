/*
 * Models a transaction with an id, name, billing detail, reference key, total quantity, total tax
 * and a list of LineItem entries. Each field is filled by its own setter, and no value is derived
 * from the items.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wire model whose fields are bound by the short keys in each SerializedName annotation, not by field
 * names.
 */
public class TransactionRecord {
    @SerializedName("tnid")
    private Long transactionId;
    @SerializedName("tns")
    private String transactionName;
    @SerializedName("tbd")
    private String billingDetail;
    @SerializedName("rk")
    private String referenceKey;
    @SerializedName("tiq")
    private Double totalItemQuantity;
    /**
     * The key tt holds total tax here, while SalesRecord and SalesSummary use tt for totalAmount.
     */
    @SerializedName("tt")
    private Double totalTax;
    @SerializedName("tit")
    private List<LineItem> transactionItems;

    public void setTotalTax(Double value) { this.totalTax = value; }
    public void setTotalItemQuantity(Double value) { this.totalItemQuantity = value; }
    public void setBillingDetail(String value) { this.billingDetail = value; }
    public void setTransactionId(Long value) { this.transactionId = value; }
    public void setTransactionItems(List<LineItem> value) { this.transactionItems = value; }
    public void setReferenceKey(String value) { this.referenceKey = value; }
    public void setTransactionName(String value) { this.transactionName = value; }

    /**
     * createdBy and approvedBy have no SerializedName, so Gson binds them under their field names.
     */
    private String createdBy;

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    private String approvedBy;

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }
}
