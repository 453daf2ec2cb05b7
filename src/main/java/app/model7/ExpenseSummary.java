package app.model7;

/**
 * Totals with an int status first and five double figures after it, set only through the
 * constructor.
 */
public class ExpenseSummary {
    @k7.c_2("tlss")
    private int totalStatus;
    @k7.c_2("aeprss")
    private double averageRate;
    @k7.c_2("mhtode")
    private double monthlyHourlyTotal;
    @k7.c_2("mhtodeectx")
    private double monthlyHourlyTotalExpense;
    @k7.c_2("mhttmx")
    private double monthlyHourlyTimeMax;
    @k7.c_2("mysstt")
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
