package app.model7;

/**
 * Aggregate record composed of summary models passed in through one constructor.
 */
public class TransferRecord {
    @k7.c_2("id")
    private long recordId;
    @k7.c_2("ot")
    private String orderType;
    @k7.c_2("seid")
    private int sessionId;
    @k7.c_2("crdrid")
    private String creditRefId;
    @k7.c_2("cr")
    private String creditRecord;
    @k7.c_2("ogde")
    private String originDescription;
    @k7.c_2("odby")
    private String originDeliveredBy;
    @k7.c_2("cgde")
    private String chargeDescription;
    @k7.c_2("cdby")
    private String chargeDeliveredBy;
    @k7.c_2("vdby")
    private String verifiedBy;
    @k7.c_2("bsde")
    private String baseDescription;
    /**
     * Key sssy holds TaxTotals despite the field name statusSummary.
     */
    @k7.c_2("sssy")
    private TaxTotals statusSummary;
    @k7.c_2("chdt")
    private ChargeBreakdown chargeDetail;
    @k7.c_2("ctsy")
    private CoverageTotals costSummary;
    @k7.c_2("pesc")
    private ExpenseSummary expenseSummary;
    @k7.c_2("dtds")
    private DateTotals dateTotals;
    @k7.c_2("blvdat")
    private VolumeSummary volumeSummary;
    /**
     * Key sstesc holds StatusEscrow, which carries the status timestamp list.
     */
    @k7.c_2("sstesc")
    private StatusEscrow statusDetail;

    /**
     * Eighteen arguments in field order; nested summaries may be passed as null since nothing is
     * checked.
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
