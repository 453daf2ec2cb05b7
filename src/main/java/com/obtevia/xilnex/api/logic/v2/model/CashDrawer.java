package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Cash drawer amounts, all in the currency given by currencyCode. Amounts missing from the payload
 * default to 0.
 */
public class CashDrawer {
  @c_2("registerFloat")
  private double registerFloat;
  @c_2("cashIn")
  private double cashIn;
  @c_2("withdraw")
  private double withdraw;
  @c_2("payout")
  private double payout;
  @c_2("tips")
  private double tips;
  @c_2("currencyCode")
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
