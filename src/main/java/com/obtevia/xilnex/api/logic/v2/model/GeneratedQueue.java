/*
 * Describes a generated queue of documents, read from JSON by Gson; only its type and its list of
 * queued documents have getters.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneratedQueue {

    @SerializedName("id")
    private long id;

    @SerializedName("generateDate")
    private String generateDate;

    @SerializedName("generateBy")
    private String generateBy;

    @SerializedName("queueType")
    private QueueType queueType;

    @SerializedName("queueDetails")
    private List<QueueDocument> queueDetails;

    public List<QueueDocument> getQueueDetails() {
        return queueDetails;
    }

    public QueueType getQueueType() {
        return queueType;
    }

    /**
     * The JSON value "PurchaseOrder" maps to the single constant PURCHASE_ORDER.
     */
    public enum QueueType{
        @SerializedName("PurchaseOrder")
        PURCHASE_ORDER
    }

}
