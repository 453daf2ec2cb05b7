package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Wrapper that unwraps the "collectionInfo" object of the payload.
 */
public class CollectionInfo {
  @c_2("collectionInfo")
  private CollectionTotals collectionInfo;

  /**
   * @return the collectionInfo
   */
  public CollectionTotals getCollectionInfo() {
    return collectionInfo;
  }
}
