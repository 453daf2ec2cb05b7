/*
 * Holds one site id read by Gson; an absent key gives 0.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class Site {
  @SerializedName("siteId")
  private int siteId;

  public int getSiteId() {
    return siteId;
  }
}
