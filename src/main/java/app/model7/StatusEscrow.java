package app.model7;

import java.util.List;

/**
 * Value and count pairs for status, interest, return loss and return net, plus the status list.
 */
public class StatusEscrow {
    @k7.c_2("tlss")
    private double totalStatus;
    @k7.c_2("tlssct")
    private double totalStatusCount;
    @k7.c_2("tliess")
    private double totalInterest;
    @k7.c_2("tliessct")
    private double totalInterestCount;
    @k7.c_2("tlrlss")
    private double totalReturnLoss;
    @k7.c_2("tlrlssct")
    private double totalReturnLossCount;
    @k7.c_2("tlrnss")
    private double totalReturnNet;
    @k7.c_2("tlrnssct")
    private double totalReturnNetCount;
    @k7.c_2("csts")
    private List<StatusTimestamp> statusList;

    /**
     * Eight doubles alternate value then count before the list; the list is stored as given.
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
