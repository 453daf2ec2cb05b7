/*
 * Builds a transfer item checking record for sending as JSON: a header with outlet, destination,
 * status and type, plus a list of ItemBatchDetail lines. It has setters only, so its values reach
 * the API through Gson serialization.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransferItemChecking {

    @SerializedName("id")
    private long id;

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("status")
    private TransferStatus status;

    @SerializedName("transferBy")
    private String transferBy;

    /**
     * The JSON key is all lower case, "transfertype", unlike the camel-case field it fills.
     */
    @SerializedName("transfertype")
    private String transferType;

    @SerializedName("transferTo")
    private String transferTo;

    @SerializedName("transferToId")
    private String transferToId;

    /**
     * Starts as an empty list so the key is sent as [] instead of being left out when no items are
     * set.
     */
    @SerializedName("checkingItems")
    private List<ItemBatchDetail> checkingItems = new ArrayList<>();

    public void setCheckingItems(List<ItemBatchDetail> checkingItems) {
        // A null argument is replaced by a fresh empty list, so this setter also keeps the field
        // non-null.
        this.checkingItems = checkingItems==null?new ArrayList<>():checkingItems;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setStatus(TransferStatus status) {
        this.status = status;
    }

    public void setTransferBy(String transferBy) {
        this.transferBy = transferBy;
    }

    public void setTransferTo(String transferTo) {
        this.transferTo = transferTo;
    }

    public void setTransferToId(String transferToId) {
        this.transferToId = transferToId;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    /**
     * Each constant is written under the same upper-case name as its JSON value.
     */
    public enum TransferStatus{
        @SerializedName("SAVED")
        SAVED,
        @SerializedName("CONFIRMED")
        CONFIRMED,
        @SerializedName("COMPLETED")
        COMPLETED,
        @SerializedName("CANCELLED")
        CANCELLED,
        @SerializedName("POSTED")
        POSTED,
        @SerializedName("NEW")
        NEW

    }
}
