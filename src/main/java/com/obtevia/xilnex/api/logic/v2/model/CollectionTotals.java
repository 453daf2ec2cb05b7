package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Collection totals by payment kind. Only the card, cash and cheque totals have getters; the
 * others are held but cannot be read here.
 */
public class CollectionTotals {
  @c_2("totalCollection")
  private double totalCollection;
  @c_2("cashCollection")
  private double cashCollection;
  @c_2("cardCollection")
  private double cardCollection;
  @c_2("chequeCollection")
  private double chequeCollection;
  @c_2("pointCollection")
  private double pointCollection;
  @c_2("voucherCollection")
  private double voucherCollection;
  @c_2("bankCollection")
  private double bankCollection;
  @c_2("otherCollection")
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
