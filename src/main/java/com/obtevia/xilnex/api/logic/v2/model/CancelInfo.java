/*
 * Carries the outlet, outlet id and remark of a cancellation for Gson to write as JSON; it has no
 * getters.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class CancelInfo {
  @SerializedName("cancelOutlet")
  private String cancelOutlet;
  @SerializedName("cancelOutletId")
  private String cancelOutletId;
  @SerializedName("cancelRemark")
  private String cancelRemark;

  /**
   * Leaves all three fields null.
   */
  public CancelInfo() {
  }

  public CancelInfo(String cancelOutlet, String cancelOutletId, String cancelRemark) {
    this.cancelOutlet = cancelOutlet;
    this.cancelOutletId = cancelOutletId;
    this.cancelRemark = cancelRemark;
  }
}
