/*
 * Holds one batch of an item as read from JSON by Gson, exposing only the batch number and its
 * quantity; itemId has no getter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class BatchInfo {

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("batchQuantity")
    private double batchQuantity;

    public String getBatchNo() {
        return batchNo;
    }

    public double getBatchQuantity() {
        return batchQuantity;
    }
}
