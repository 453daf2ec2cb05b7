/*
 * Print payload for an outlet's stock balance, written to JSON by Gson under the short keys in its
 * SerializedName annotations. Setters are its only methods, so nothing in this class reads the
 * values back.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model7.PrintLine;

/**
 * An outlet's stock balance as it is printed: the on-hand and restricted lines with their
 * quantity totals and, when values are shown, their value totals (which otherwise stay 0).
 */
public class ImportFlag {
    /**
     * The JSON key comes from the annotation. Renaming a field leaves the output unchanged, but
     * changing a key changes what readers of the JSON see.
     */
    @SerializedName("on")
    private String outletName;
    @SerializedName("ohl")
    private List<PrintLine> onHandLines;
    @SerializedName("rsl")
    private List<PrintLine> restrictedLines;
    /**
     * Quantities and values are primitives, so an unset total is written as 0 instead of being
     * left out.
     */
    @SerializedName("ohq")
    private double onHandQuantity;
    @SerializedName("rsq")
    private double restrictedQuantity;
    @SerializedName("ohv")
    private double onHandValue;
    @SerializedName("rsv")
    private double restrictedValue;
    @SerializedName("sv")
    private boolean showValues;

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setOnHandLines(List<PrintLine> onHandLines) {
        this.onHandLines = onHandLines;
    }

    public void setRestrictedLines(List<PrintLine> restrictedLines) {
        this.restrictedLines = restrictedLines;
    }

    public void setOnHandQuantity(double onHandQuantity) {
        this.onHandQuantity = onHandQuantity;
    }

    public void setRestrictedQuantity(double restrictedQuantity) {
        this.restrictedQuantity = restrictedQuantity;
    }

    public void setOnHandValue(double onHandValue) {
        this.onHandValue = onHandValue;
    }

    public void setRestrictedValue(double restrictedValue) {
        this.restrictedValue = restrictedValue;
    }

    public void setShowValues(boolean showValues) {
        this.showValues = showValues;
    }
}
