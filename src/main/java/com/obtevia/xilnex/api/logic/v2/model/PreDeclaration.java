/*
 * Wrapper for a JSON object whose preDeclaration key holds cash drawer amounts, null when absent.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class PreDeclaration {
  @SerializedName("preDeclaration")
  private CashDrawer preDeclaration;

  /**
   * @return the preDeclaration
   */
  public CashDrawer getPreDeclaration() {
    return preDeclaration;
  }    
}
