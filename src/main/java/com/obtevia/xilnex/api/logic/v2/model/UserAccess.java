/*
 * Gson view holding one access right and a list of them; only the list has a getter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class UserAccess {
  @SerializedName("access")
  private AccessRight access;
  @SerializedName("accesses")
  private List<AccessRight> accesses;
  /**
   * @return the accesses
   */
  public List<AccessRight> getAccesses() {
    return accesses;
  }
}
