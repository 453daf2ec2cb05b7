/*
 * Receives the JSON purchaseHistories array as OutletSales entries; the getter returns null if the
 * reply lacks that key.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseHistoryResponse {
    @SerializedName("purchaseHistories")
    private List<OutletSales> purchaseHistories;

    public List<OutletSales> getPurchaseHistories() {
        return purchaseHistories;
    }
}
