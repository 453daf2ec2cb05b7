package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

import k7.c_2;

/**
 * Sales totals and counts as doubles; the counts are doubles too, so they may arrive with a
 * fractional part.
 */
public class SalesStatistics {

    @c_2("totalSales")
    private double totalSales;

    @c_2("totalSalesCount")
    private double totalSalesCount;

    @c_2("totalInvoiceSales")
    private double totalInvoiceSales;

    @c_2("totalInvoiceSalesCount")
    private double totalInvoiceSalesCount;

    @c_2("totalRetailSales")
    private double totalRetailSales;

    @c_2("totalRetailSalesCount")
    private double totalRetailSalesCount;

    @c_2("totalReturnSales")
    private double totalReturnSales;
    @c_2("totalReturnSalesCount")
    private double totalReturnSalesCount;

    /**
     * The wire key is singular ("customSalesTypeStatistic") even though the field holds a list.
     */
    @c_2("customSalesTypeStatistic")
    private List<SalesSummary2> customSalesTypeStatistics;


    public List<SalesSummary2> getCustomSalesTypeStatistics() {
        return customSalesTypeStatistics;
    }

    public double getTotalInvoiceSales() {
        return totalInvoiceSales;
    }

    public double getTotalInvoiceSalesCount() {
        return totalInvoiceSalesCount;
    }

    public double getTotalRetailSales() {
        return totalRetailSales;
    }

    public double getTotalRetailSalesCount() {
        return totalRetailSalesCount;
    }

    public double getTotalReturnSales() {
        return totalReturnSales;
    }

    public double getTotalReturnSalesCount() {
        return totalReturnSalesCount;
    }

    public double getTotalSales() {
        return totalSales;
    }

    public double getTotalSalesCount() {
        return totalSalesCount;
    }
}
