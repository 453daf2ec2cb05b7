package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;
import k7.c_2;

/**
 * Holds a single "access" entry and an "accesses" list. Only the list can be read.
 */
public class UserAccess {
  @c_2("access")
  private AccessRight access;
  @c_2("accesses")
  private List<AccessRight> accesses;
  /**
   * @return the accesses
   */
  public List<AccessRight> getAccesses() {
    return accesses;
  }
}
