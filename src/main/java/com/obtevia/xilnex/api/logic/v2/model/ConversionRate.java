/*
 * Plain holder for one conversion rate record, read from and written to JSON through Gson under
 * the annotated keys; each getter and setter copies its value unchanged, so nothing is derived or
 * checked here.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class ConversionRate {

    @SerializedName("factorId")
    private long factorId;
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("denominationId")
    private long denominationId;
    /**
     * Held as a double like quantity; neither value is range-checked, so zero or negative figures
     * pass through as sent.
     */
    @SerializedName("unit")
    private double unit;

    @SerializedName("currencyCode")
    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getDenominationId() {
        return denominationId;
    }

    public long getFactorId() {
        return factorId;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getUnit() {
        return unit;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDenominationId(long denominationId) {
        this.denominationId = denominationId;
    }

    public void setFactorId(long factorId) {
        this.factorId = factorId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setUnit(double unit) {
        this.unit = unit;
    }
}
