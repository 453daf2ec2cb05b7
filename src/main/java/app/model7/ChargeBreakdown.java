package app.model7;

/**
 * All six amounts are primitive doubles, so an absent key leaves zero rather than null.
 */
public class ChargeBreakdown {
    @k7.c_2("offd")
    private double offeredDiscount;
    /**
     * The key chcn is also used by CoverageTotals, where it binds to chargeTotal instead.
     */
    @k7.c_2("chcn")
    private double chargeCount;
    @k7.c_2("chin")
    private double chargeInterest;
    @k7.c_2("pyot")
    private double paymentOvertime;
    @k7.c_2("chot")
    private double chargeOvertime;
    @k7.c_2("chorst")
    private double chargeOverrideRate;

    public ChargeBreakdown(double offeredDiscount, double chargeCount, double chargeInterest, double paymentOvertime, double chargeOvertime, double chargeOverrideRate) {
        this.offeredDiscount = offeredDiscount;
        this.chargeCount = chargeCount;
        this.chargeInterest = chargeInterest;
        this.paymentOvertime = paymentOvertime;
        this.chargeOvertime = chargeOvertime;
        this.chargeOverrideRate = chargeOverrideRate;
    }
}
