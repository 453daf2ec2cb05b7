package app.model7;

/**
 * Four primitive totals set only through the constructor; no setters exist.
 */
public class CoverageTotals {
    @k7.c_2("chcn")
    private double chargeTotal;
    @k7.c_2("cecn")
    private double centerExpense;
    @k7.c_2("cdcn")
    private double centerDeduction;
    @k7.c_2("tlcn")
    private double totalCount;

    public CoverageTotals(double chargeTotal, double centerExpense, double centerDeduction, double totalCount) {
        this.chargeTotal = chargeTotal;
        this.centerExpense = centerExpense;
        this.centerDeduction = centerDeduction;
        this.totalCount = totalCount;
    }
}
