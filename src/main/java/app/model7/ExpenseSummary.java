/*
 * Carries a status total, an average rate, three monthly hourly figures and a system total for
 * Gson. Everything is set through the constructor.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class ExpenseSummary {
    /**
     * totalStatus is the only int here, so the constructor takes an int as its first argument and
     * doubles after it. The same tlss key is a double in StatusEscrow and TaxTotals.
     */
    @SerializedName("tlss")
    private int totalStatus;
    @SerializedName("aeprss")
    private double averageRate;
    @SerializedName("mhtode")
    private double monthlyHourlyTotal;
    @SerializedName("mhtodeectx")
    private double monthlyHourlyTotalExpense;
    @SerializedName("mhttmx")
    private double monthlyHourlyTimeMax;
    @SerializedName("mysstt")
    private double systemTotal;

    public ExpenseSummary(int totalStatus, double averageRate, double monthlyHourlyTotal, double monthlyHourlyTotalExpense, double monthlyHourlyTimeMax, double systemTotal) {
        this.totalStatus = totalStatus;
        this.averageRate = averageRate;
        this.monthlyHourlyTotal = monthlyHourlyTotal;
        this.monthlyHourlyTotalExpense = monthlyHourlyTotalExpense;
        this.monthlyHourlyTimeMax = monthlyHourlyTimeMax;
        this.systemTotal = systemTotal;
    }
}
