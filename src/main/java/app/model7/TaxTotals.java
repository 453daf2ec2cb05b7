/*
 * Holds gross, net and total subtotals, a duration, a rate and a tax as doubles, all set once
 * through the constructor. Nothing here computes tax from the rate or the subtotals.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class TaxTotals {
    @SerializedName("gsss")
    private double grossSubtotal;
    /**
     * The key tldt matches DateTotals.totalDuration, and tlss matches the status keys in
     * ExpenseSummary and StatusEscrow.
     */
    @SerializedName("tldt")
    private double totalDuration;
    @SerializedName("ntss")
    private double netSubtotal;
    @SerializedName("rg")
    private double rate;
    @SerializedName("tx")
    private double tax;
    @SerializedName("tlss")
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
