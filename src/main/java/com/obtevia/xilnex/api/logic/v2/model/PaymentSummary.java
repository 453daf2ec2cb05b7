package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Cut-down collection summary. It covers cash, cheque and card, with totalCollection as a separate
 * field that is not computed from them here.
 */
public class PaymentSummary {
  @c_2("cashCollection")
  private double cashCollection;
  @c_2("chequeCollection")
  private double chequeCollection;
  @c_2("cardCollection")
  private double cardCollection;
  @c_2("totalCollection")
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
