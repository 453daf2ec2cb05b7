package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Read-only model of the sales summary payload. It has getters only, so values come from
 * deserialization alone.
 */
public class SalesSummary {
  @c_2("totalSales")
  private int totalSales;
  @c_2("averagePerSales")
  private double averagePerSales;
  @c_2("monthToDate")
  private double monthToDate;
  /**
   * The key is spelled "monthToDateExlcTax" to match the payload. Correcting the spelling would
   * leave this field at 0.
   */
  @c_2("monthToDateExlcTax")
  private double monthToDateExlcTax;
  @c_2("monthTargetMax")
  private double monthTargetMax;
  @c_2("monthlySalesTarget")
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
