package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * One named permission flag. If the key is absent, permission defaults to false.
 */
public class AccessRight {
  @c_2("accessName")
  private String accessName;
  @c_2("permission")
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
