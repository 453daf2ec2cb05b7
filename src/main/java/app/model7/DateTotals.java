/*
 * Holds three duration figures, each paired with a count, as doubles that are set once through the
 * constructor and keyed for Gson.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class DateTotals {
    /**
     * Each duration key has a sibling key ending in ct for its count, as in tldt/tldtct,
     * pldt/pldtct and ondt/ondtct. TaxTotals reuses tldt for its own totalDuration.
     */
    @SerializedName("tldt")
    private double totalDuration;
    @SerializedName("tldtct")
    private double totalDurationCount;
    @SerializedName("pldt")
    private double pendingDuration;
    @SerializedName("pldtct")
    private double pendingDurationCount;
    @SerializedName("ondt")
    private double onDuration;
    @SerializedName("ondtct")
    private double onDurationCount;

    /**
     * The arguments alternate between a value and its count, so pairs must be passed in the order
     * total, pending, on.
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
