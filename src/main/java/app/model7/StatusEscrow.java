/*
 * Carries four status totals, each paired with a count, as doubles, plus a list of StatusTimestamp
 * entries. Everything is set in a single constructor call. The JSON keys follow a pattern in which
 * a key ending in ct holds the count for the key without it.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusEscrow {
    @SerializedName("tlss")
    private double totalStatus;
    @SerializedName("tlssct")
    private double totalStatusCount;
    @SerializedName("tliess")
    private double totalInterest;
    @SerializedName("tliessct")
    private double totalInterestCount;
    @SerializedName("tlrlss")
    private double totalReturnLoss;
    @SerializedName("tlrlssct")
    private double totalReturnLossCount;
    @SerializedName("tlrnss")
    private double totalReturnNet;
    @SerializedName("tlrnssct")
    private double totalReturnNetCount;
    /**
     * The constructor stores the list reference it is given, so the caller's list and this object
     * stay linked.
     */
    @SerializedName("csts")
    private List<StatusTimestamp> statusList;

    /**
     * There are nine positional arguments, eight of them doubles in value-then-count order, so
     * swapping two compiles silently.
     */
    public StatusEscrow(double totalStatus, double totalStatusCount, double totalInterest, double totalInterestCount, double totalReturnLoss, double totalReturnLossCount, double totalReturnNet, double totalReturnNetCount, List<StatusTimestamp> statusList) {
        this.totalStatus = totalStatus;
        this.totalStatusCount = totalStatusCount;
        this.totalInterest = totalInterest;
        this.totalInterestCount = totalInterestCount;
        this.totalReturnLoss = totalReturnLoss;
        this.totalReturnLossCount = totalReturnLossCount;
        this.totalReturnNet = totalReturnNet;
        this.totalReturnNetCount = totalReturnNetCount;
        this.statusList = statusList;
    }
}
