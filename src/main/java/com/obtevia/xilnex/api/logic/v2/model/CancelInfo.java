package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Cancel request body. The fields can only be set through the constructor, and there are no
 * getters.
 */
public class CancelInfo {
  @c_2("cancelOutlet")
  private String cancelOutlet;
  @c_2("cancelOutletId")
  private String cancelOutletId;
  @c_2("cancelRemark")
  private String cancelRemark;

  /**
   * The empty constructor lets deserialization build the object.
   */
  public CancelInfo() {
  }

  public CancelInfo(String cancelOutlet, String cancelOutletId, String cancelRemark) {
    this.cancelOutlet = cancelOutlet;
    this.cancelOutletId = cancelOutletId;
    this.cancelRemark = cancelRemark;
  }
}
