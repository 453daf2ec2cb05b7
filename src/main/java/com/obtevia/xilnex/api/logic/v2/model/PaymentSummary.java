/*
 * Read-only cash, cheque, card and total collection amounts parsed by Gson from JSON.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class PaymentSummary {
  @SerializedName("cashCollection")
  private double cashCollection;
  @SerializedName("chequeCollection")
  private double chequeCollection;
  @SerializedName("cardCollection")
  private double cardCollection;
  /**
   * The total is read as sent and never recomputed from the three amounts above; a missing key
   * gives 0.0.
   */
  @SerializedName("totalCollection")
  private double totalCollection;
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
  /**
   * @return the totalCollection
   */
  public double getTotalCollection() {
    return totalCollection;
  }    
}
