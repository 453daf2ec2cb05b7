package app.model7;

/**
 * Six primitive figures set only by the constructor, in field order.
 */
public class TaxTotals {
    @k7.c_2("gsss")
    private double grossSubtotal;
    /**
     * Key tldt is shared with DateTotals, where it also binds totalDuration.
     */
    @k7.c_2("tldt")
    private double totalDuration;
    @k7.c_2("ntss")
    private double netSubtotal;
    @k7.c_2("rg")
    private double rate;
    @k7.c_2("tx")
    private double tax;
    @k7.c_2("tlss")
    private double totalSubtotal;

    public TaxTotals(double grossSubtotal, double totalDuration, double netSubtotal, double rate, double tax, double totalSubtotal) {
        this.grossSubtotal = grossSubtotal;
        this.totalDuration = totalDuration;
        this.netSubtotal = netSubtotal;
        this.rate = rate;
        this.tax = tax;
        this.totalSubtotal = totalSubtotal;
    }
}
