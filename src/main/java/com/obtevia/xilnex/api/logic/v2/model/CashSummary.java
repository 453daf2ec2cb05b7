/*
 * Read-only holder for a cash summary that Gson fills from JSON: each key maps to a double through
 * @SerializedName, and getters are the only way to read the values because there are no setters.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class CashSummary {
    
    /**
     * Keys missing from the JSON leave these doubles at 0.0, so a missing figure looks the same as
     * a real zero.
     */
    @SerializedName("cashCollection")
    private double cashCollection;
    @SerializedName("cashIn")
    private double cashIn;
    @SerializedName("cashOut")
    private double cashOut;
    @SerializedName("cashOverShort")
    private double cashOverShort;
    @SerializedName("openingFund")
    private double openingFund;
    @SerializedName("payOut")
    private double payOut;
    
    public double getCashCollection() {
        return cashCollection;
    }
    public double getCashIn() {
        return cashIn;
    }
    public double getCashOut() {
        return cashOut;
    }
    public double getCashOverShort() {
        return cashOverShort;
    }
    public double getOpeningFund() {
        return openingFund;
    }
    public double getPayOut() {
        return payOut;
    }
    
    
}
