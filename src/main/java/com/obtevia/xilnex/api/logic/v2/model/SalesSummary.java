/*
 * Read-only sales figures parsed by Gson: a sales count, an average, month-to-date totals with and
 * without tax, and two monthly target values.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class SalesSummary {
  @SerializedName("totalSales")
  private int totalSales;
  @SerializedName("averagePerSales")
  private double averagePerSales;
  @SerializedName("monthToDate")
  private double monthToDate;
  /**
   * The key is kept letter for letter as the JSON sends it; Gson matches keys exactly, so changing
   * the spelling leaves this field at 0.0.
   */
  @SerializedName("monthToDateExlcTax")
  private double monthToDateExlcTax;
  @SerializedName("monthTargetMax")
  private double monthTargetMax;
  @SerializedName("monthlySalesTarget")
  private double monthlySalesTarget;
  /**
   * @return the averagePerSales
   */
  public double getAveragePerSales() {
    return averagePerSales;
  }
  /**
   * @return the monthTargetMax
   */
  public double getMonthTargetMax() {
    return monthTargetMax;
  }
  /**
   * @return the monthToDate
   */
  public double getMonthToDate() {
    return monthToDate;
  }
  /**
   * @return the monthToDateExlcTax
   */
  public double getMonthToDateExlcTax() {
    return monthToDateExlcTax;
  }
  /**
   * @return the monthlySalesTarget
   */
  public double getMonthlySalesTarget() {
    return monthlySalesTarget;
  }
  /**
   * @return the totalSales
   */
  public int getTotalSales() {
    return totalSales;
  }  
}
