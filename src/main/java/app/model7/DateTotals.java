package app.model7;

/**
 * Duration figures come in value and count pairs: total, pending and on.
 */
public class DateTotals {
    @k7.c_2("tldt")
    private double totalDuration;
    @k7.c_2("tldtct")
    private double totalDurationCount;
    @k7.c_2("pldt")
    private double pendingDuration;
    @k7.c_2("pldtct")
    private double pendingDurationCount;
    @k7.c_2("ondt")
    private double onDuration;
    @k7.c_2("ondtct")
    private double onDurationCount;

    /**
     * Parameters alternate value then count; keep that order when adding fields.
     */
    public DateTotals(double totalDuration, double totalDurationCount, double pendingDuration, double pendingDurationCount, double onDuration, double onDurationCount) {
        this.totalDuration = totalDuration;
        this.totalDurationCount = totalDurationCount;
        this.pendingDuration = pendingDuration;
        this.pendingDurationCount = pendingDurationCount;
        this.onDuration = onDuration;
        this.onDurationCount = onDurationCount;
    }
}
