/*
 * Gson-mapped sales totals, each paired with a count, plus a list of per-type statistics; every
 * field is exposed only through a getter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SalesStatistics {

    @SerializedName("totalSales")
    private double totalSales;

    /**
     * Counts are doubles, not integers, so a JSON count of 12 comes back from the getter as 12.0.
     */
    @SerializedName("totalSalesCount")
    private double totalSalesCount;

    @SerializedName("totalInvoiceSales")
    private double totalInvoiceSales;

    @SerializedName("totalInvoiceSalesCount")
    private double totalInvoiceSalesCount;

    @SerializedName("totalRetailSales")
    private double totalRetailSales;

    @SerializedName("totalRetailSalesCount")
    private double totalRetailSalesCount;

    @SerializedName("totalReturnSales")
    private double totalReturnSales;
    @SerializedName("totalReturnSalesCount")
    private double totalReturnSalesCount;

    /**
     * The wire key is the singular "customSalesTypeStatistic", while the field and getter use the
     * plural; the annotation string has to match the JSON key exactly.
     */
    @SerializedName("customSalesTypeStatistic")
    private List<SalesTypeStatistic> customSalesTypeStatistics;


    public List<SalesTypeStatistic> getCustomSalesTypeStatistics() {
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
