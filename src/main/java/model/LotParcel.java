/*
 * Print payload for a stock request, serialized by Gson under the short keys in its SerializedName
 * annotations. It can be filled in one call through the full constructor, or field by field
 * through the setters after the empty constructor. Getters exist only for the header, the lines
 * and the total; code, version, printedBy, printedAt and showCost are write-only here.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model7.OrderLine;

/**
 * A stock request as it is printed: its header with dates already formatted, its lines, who
 * printed it and when (epoch milliseconds), and whether costs are printed.
 */
public class LotParcel {
    /**
     * JSON keys come from these annotations, so renaming a Java field keeps the output the same.
     * The key "on" names the outlet here, just as it does in ImportFlag.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("rf")
    private String reference;
    @SerializedName("dt")
    private String date;
    @SerializedName("et")
    private String eta;
    @SerializedName("on")
    private String outletName;
    @SerializedName("fo")
    private String fromOutlet;
    @SerializedName("rg")
    private String regime;
    @SerializedName("st")
    private String state;
    @SerializedName("cd")
    private String code;
    /**
     * version and totalAmount are primitives, so an unset one is serialized as 0.
     */
    @SerializedName("vr")
    private long version;
    @SerializedName("ta")
    private double totalAmount;
    /**
     * The list is stored as passed, not copied, so any later change the caller makes to it shows
     * up in this record.
     */
    @SerializedName("ln")
    private List<OrderLine> lines;
    @SerializedName("pb")
    private String printedBy;
    @SerializedName("pa")
    private long printedAt;
    @SerializedName("sc")
    private boolean showCost;

    /** An empty record, filled through the setters. */
    public LotParcel() {
    }

    /**
     * Arguments follow field order. Several neighbouring parameters are plain Strings (reference,
     * date, eta, outlet name, from outlet, regime, state, code), so two of them passed in swapped
     * order still compile and show up only in the printed text.
     */
    public LotParcel(long id,
            String reference,
            String date,
            String eta,
            String outletName,
            String fromOutlet,
            String regime,
            String state,
            String code,
            long version,
            double totalAmount,
            List<OrderLine> lines,
            String printedBy,
            long printedAt,
            boolean showCost) {
        this.id = id;
        this.reference = reference;
        this.date = date;
        this.eta = eta;
        this.outletName = outletName;
        this.fromOutlet = fromOutlet;
        this.regime = regime;
        this.state = state;
        this.code = code;
        this.version = version;
        this.totalAmount = totalAmount;
        this.lines = lines;
        this.printedBy = printedBy;
        this.printedAt = printedAt;
        this.showCost = showCost;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setFromOutlet(String fromOutlet) {
        this.fromOutlet = fromOutlet;
    }

    public void setRegime(String regime) {
        this.regime = regime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Replaces the whole list reference and leaves the previous list unmodified.
     */
    public void setLines(List<OrderLine> lines) {
        this.lines = lines;
    }

    public void setPrintedBy(String printedBy) {
        this.printedBy = printedBy;
    }

    public void setPrintedAt(long printedAt) {
        this.printedAt = printedAt;
    }

    public void setShowCost(boolean showCost) {
        this.showCost = showCost;
    }

    public long getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public String getDate() {
        return date;
    }

    public String getEta() {
        return eta;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getFromOutlet() {
        return fromOutlet;
    }

    public String getRegime() {
        return regime;
    }

    public String getState() {
        return state;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<OrderLine> getLines() {
        return lines;
    }
}
