/*
 * Wraps a transfer item checking reply with one record under "transferItemChecking" or a list
 * under "transferItemCheckings"; only the single record has a setter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferItemCheckingResponse {

    @SerializedName("transferItemChecking")
    private TransferItemChecking transferItemChecking;


    @SerializedName("transferItemCheckings")
    private List<TransferItemChecking> transferItemCheckingList;

    public void setTransferItemChecking(TransferItemChecking transferItemChecking) {
        this.transferItemChecking = transferItemChecking;
    }
}
