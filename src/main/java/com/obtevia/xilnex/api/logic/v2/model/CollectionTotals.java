/*
 * Collection amounts per payment method parsed by Gson; all eight are read from JSON, but only
 * card, cash and cheque have getters.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class CollectionTotals {
  /**
   * A primitive double, so a missing key reads as 0.0; nothing here checks that the parts add up
   * to this total.
   */
  @SerializedName("totalCollection")
  private double totalCollection;
  @SerializedName("cashCollection")
  private double cashCollection;
  @SerializedName("cardCollection")
  private double cardCollection;
  @SerializedName("chequeCollection")
  private double chequeCollection;
  @SerializedName("pointCollection")
  private double pointCollection;
  @SerializedName("voucherCollection")
  private double voucherCollection;
  @SerializedName("bankCollection")
  private double bankCollection;
  @SerializedName("otherCollection")
  private double otherCollection;
  /**
   * @return the cardCollection
   */
  public double getCardCollection() {
    return cardCollection;
  }
  /**
   * @return the cashCollection
   */
  public double getCashCollection() {
    return cashCollection;
  }
  /**
   * @return the chequeCollection
   */
  public double getChequeCollection() {
    return chequeCollection;
  }  
}
