/*
 * Holds the ids of a stock adjustment and a transfer note as boxed Longs, so either can be null
 * when absent from the JSON.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class DocumentReference {

    @SerializedName("stockAdjustmentId")
    public Long stockAdjustmentId;

    @SerializedName("transferNoteId")
    public Long transferNoteId;

    public Long getStockAdjustmentId() {
        return stockAdjustmentId;
    }

    public Long getTransferNoteId() {
        return transferNoteId;
    }
}
