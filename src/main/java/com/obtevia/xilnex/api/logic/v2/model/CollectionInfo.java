/*
 * Wrapper matching a JSON object whose single collectionInfo key holds the collection totals.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class CollectionInfo {
  @SerializedName("collectionInfo")
  private CollectionTotals collectionInfo;

  /**
   * @return the collectionInfo
   */
  public CollectionTotals getCollectionInfo() {
    return collectionInfo;
  }
}
