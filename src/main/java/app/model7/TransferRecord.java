/*
 * Top-level transfer record that nests seven summary objects: TaxTotals, ChargeBreakdown,
 * CoverageTotals, ExpenseSummary, DateTotals, VolumeSummary and StatusEscrow. These sit beside ids
 * and descriptive strings. All of it is assembled in a single constructor call, and Gson writes
 * each nested object as a JSON object under its short key.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class TransferRecord {
    /**
     * recordId and sessionId are primitives, so a missing id or seid key reads as 0 rather than
     * null.
     */
    @SerializedName("id")
    private long recordId;
    @SerializedName("ot")
    private String orderType;
    @SerializedName("seid")
    private int sessionId;
    @SerializedName("crdrid")
    private String creditRefId;
    @SerializedName("cr")
    private String creditRecord;
    @SerializedName("ogde")
    private String originDescription;
    @SerializedName("odby")
    private String originDeliveredBy;
    @SerializedName("cgde")
    private String chargeDescription;
    @SerializedName("cdby")
    private String chargeDeliveredBy;
    @SerializedName("vdby")
    private String verifiedBy;
    @SerializedName("bsde")
    private String baseDescription;
    /**
     * The sssy key holds a TaxTotals object, and the nested objects that follow each map to their
     * own class the same way.
     */
    @SerializedName("sssy")
    private TaxTotals statusSummary;
    @SerializedName("chdt")
    private ChargeBreakdown chargeDetail;
    @SerializedName("ctsy")
    private CoverageTotals costSummary;
    @SerializedName("pesc")
    private ExpenseSummary expenseSummary;
    @SerializedName("dtds")
    private DateTotals dateTotals;
    @SerializedName("blvdat")
    private VolumeSummary volumeSummary;
    @SerializedName("sstesc")
    private StatusEscrow statusDetail;

    /**
     * This constructor takes eighteen positional arguments, including nine consecutive Strings, so
     * two misplaced Strings still compile; the order must match the parameter list.
     */
    public TransferRecord(long recordId, String orderType, int sessionId, String creditRefId, String creditRecord, String originDescription, String originDeliveredBy, String chargeDescription, String chargeDeliveredBy, String verifiedBy, String baseDescription, TaxTotals statusSummary, ChargeBreakdown chargeDetail, CoverageTotals costSummary, ExpenseSummary expenseSummary, DateTotals dateTotals, VolumeSummary volumeSummary, StatusEscrow statusDetail) {
        this.recordId = recordId;
        this.orderType = orderType;
        this.sessionId = sessionId;
        this.creditRefId = creditRefId;
        this.creditRecord = creditRecord;
        this.originDescription = originDescription;
        this.originDeliveredBy = originDeliveredBy;
        this.chargeDescription = chargeDescription;
        this.chargeDeliveredBy = chargeDeliveredBy;
        this.verifiedBy = verifiedBy;
        this.baseDescription = baseDescription;
        this.statusSummary = statusSummary;
        this.chargeDetail = chargeDetail;
        this.costSummary = costSummary;
        this.expenseSummary = expenseSummary;
        this.dateTotals = dateTotals;
        this.volumeSummary = volumeSummary;
        this.statusDetail = statusDetail;
    }
}
