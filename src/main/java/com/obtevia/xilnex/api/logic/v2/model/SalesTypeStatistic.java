/*
 * Gson-filled record with no setters or constructor, read through three getters.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only sales total for one salesType. The count is a double, so cast it before using it as a
 * whole number.
 */
public class SalesTypeStatistic {
    @SerializedName("salesType")
    private String salesType;
    @SerializedName("totalSales")
    private double totalSales;
    /**
     * Example: a JSON count of 12 arrives as 12.0; a (long) cast gives 12, and any fractional part
     * is dropped toward zero.
     */
    @SerializedName("totalSalesCount")
    private double totalSalesCount;

    public String getSalesType() {
        return this.salesType;
    }

    public double getTotalSales() {
        return this.totalSales;
    }

    public double getTotalSalesCount() {
        return this.totalSalesCount;
    }
}
