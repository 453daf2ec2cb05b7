package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model7.OrderLine;

/**
 * A stock request as it is printed: its header with dates already formatted, its lines, who
 * printed it and when (epoch milliseconds). stockRequest marks the record as a stock request
 * for the print layout.
 */
public class LotParcel {
    @SerializedName("id")
    private long id;
    @SerializedName("no")
    private String number;
    @SerializedName("dt")
    private String date;
    @SerializedName("et")
    private String eta;
    @SerializedName("rb")
    private String requestedBy;
    @SerializedName("on")
    private String outletName;
    @SerializedName("rf")
    private String reference;
    @SerializedName("st")
    private String state;
    @SerializedName("cd")
    private String code;
    @SerializedName("vr")
    private long version;
    @SerializedName("ta")
    private double totalAmount;
    @SerializedName("ln")
    private List<OrderLine> lines;
    @SerializedName("pb")
    private String printedBy;
    @SerializedName("pa")
    private long printedAt;
    @SerializedName("sr")
    private boolean stockRequest;

    public LotParcel(long id,
            String number,
            String date,
            String eta,
            String requestedBy,
            String outletName,
            String reference,
            String state,
            String code,
            long version,
            double totalAmount,
            List<OrderLine> lines,
            String printedBy,
            long printedAt,
            boolean stockRequest) {
        this.id = id;
        this.number = number;
        this.date = date;
        this.eta = eta;
        this.requestedBy = requestedBy;
        this.outletName = outletName;
        this.reference = reference;
        this.state = state;
        this.code = code;
        this.version = version;
        this.totalAmount = totalAmount;
        this.lines = lines;
        this.printedBy = printedBy;
        this.printedAt = printedAt;
        this.stockRequest = stockRequest;
    }
}
