/*
 * Holds one named access right and its granted flag, filled by Gson from the JSON keys named on
 * the fields; there are no setters.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class AccessRight {
  @SerializedName("accessName")
  private String accessName;
  /**
   * A missing permission key leaves this false.
   */
  @SerializedName("permission")
  private boolean permission;

  /**
   * @return the accessName
   */
  public String getAccessName() {
    return accessName;
  }
  /**
   * @return the permission
   */
  public boolean isPermission() {
    return permission;
  }
}
