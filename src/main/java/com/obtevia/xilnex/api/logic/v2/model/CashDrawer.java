/*
 * Read-only cash drawer amounts and their currency code, parsed by Gson from the keys named on
 * each field.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class CashDrawer {
  /**
   * Amounts are primitive doubles, so a key absent from the JSON reads as 0.0, not null, and
   * callers cannot tell a missing value from zero.
   */
  @SerializedName("registerFloat")
  private double registerFloat;
  @SerializedName("cashIn")
  private double cashIn;
  @SerializedName("withdraw")
  private double withdraw;
  @SerializedName("payout")
  private double payout;
  @SerializedName("tips")
  private double tips;
  @SerializedName("currencyCode")
  private String currencyCode;
  /**
   * @return the cashIn
   */
  public double getCashIn() {
    return cashIn;
  }
  /**
   * @return the currencyCode
   */
  public String getCurrencyCode() {
    return currencyCode;
  }
  /**
   * @return the payout
   */
  public double getPayout() {
    return payout;
  }
  /**
   * @return the registerFloat
   */
  public double getRegisterFloat() {
    return registerFloat;
  }
  /**
   * @return the tips
   */
  public double getTips() {
    return tips;
  }
  /**
   * @return the withdraw
   */
  public double getWithdraw() {
    return withdraw;
  }    
}
