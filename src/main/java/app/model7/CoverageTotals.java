/*
 * Carries four coverage totals as doubles, filled only through the constructor and bound by Gson
 * to short keys.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class CoverageTotals {
    /**
     * The key chcn also appears on ChargeBreakdown, where it maps to chargeCount, so which field a
     * chcn value fills depends on the target class.
     */
    @SerializedName("chcn")
    private double chargeTotal;
    @SerializedName("cecn")
    private double centerExpense;
    @SerializedName("cdcn")
    private double centerDeduction;
    @SerializedName("tlcn")
    private double totalCount;

    public CoverageTotals(double chargeTotal, double centerExpense, double centerDeduction, double totalCount) {
        this.chargeTotal = chargeTotal;
        this.centerExpense = centerExpense;
        this.centerDeduction = centerDeduction;
        this.totalCount = totalCount;
    }
}
