package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

public class Site {
  /**
   * siteId is mapped by this annotation. With no value in the payload, it stays 0.
   */
  @c_2("siteId")
  private int siteId;

  public int getSiteId() {
    return siteId;
  }
}
