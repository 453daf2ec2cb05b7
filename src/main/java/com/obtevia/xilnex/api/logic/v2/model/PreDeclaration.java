package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Wrapper for the "preDeclaration" cash drawer object.
 */
public class PreDeclaration {
  @c_2("preDeclaration")
  private CashDrawer preDeclaration;

  /**
   * @return the preDeclaration
   */
  public CashDrawer getPreDeclaration() {
    return preDeclaration;
  }    
}
