package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Read-only sales total for one salesType. The count is a double, so cast it before using it as a
 * whole number.
 */
public class SalesSummary2 {
    @c_2("salesType")
    private String salesType;
    @c_2("totalSales")
    private double totalSales;
    @c_2("totalSalesCount")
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
