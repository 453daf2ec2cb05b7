/*
 * Response envelope holding one stock request under stockRequest or several under stockRequests,
 * both typed as StockTransfer.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockRequestResult {

    @SerializedName("stockRequest")
    private StockTransfer stockRequest;
    @SerializedName("stockRequests")
    private List<StockTransfer> stockRequests;

    public StockTransfer getStockRequest() {
        return stockRequest;
    }

    public List<StockTransfer> getStockRequests() {
        return stockRequests;
    }

    /**
     * Only the single request can be set in code; the list gets a value only from Gson.
     */
    public void setStockRequest(StockTransfer stockRequest) {
        this.stockRequest = stockRequest;
    }
}
