/*
 * Gson model for the result of a stock take call: id lists, progress strings and one or more
 * StockTake headers. Only some fields have accessors. The single header can be read under two
 * names.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockTakeResult {
    
    @SerializedName("adjustItemIds")
    private List<Long> adjustItemIds;

    @SerializedName("adjustmentProgresses")
    private List<String> adjustmentProgresses;

    @SerializedName("clientId ")
    private Long clientId;

    @SerializedName("salesId")
    private long salesId;

    @SerializedName("segmentHeaderIds")
    private List<Long> segmentHeaderIds;
    @SerializedName("stocksTakeTitle")
    private StockTake stocksTakeTitle;

    /**
     * stockTakeTitles is the list form. It is filled independently of stocksTakeTitle, so either
     * one may be null while the other is present.
     */
    @SerializedName("stockTakeTitles")
    private List<StockTake> stockTakeTitles;
    
    @SerializedName("unfoundRecordItems")
    private List<StockTake> unfoundRecordItems;

    public List<String> getAdjustmentProgresses() {
        return adjustmentProgresses;
    }

    public StockTake getStocksTakeTitle() {
        return stocksTakeTitle;
    }

    public List<StockTake> getStockTakeTitles() {
        return stockTakeTitles;
    }

    /**
     * Returns the same stocksTakeTitle field as getStocksTakeTitle, under a second name.
     */
    public StockTake getPrimaryStockTakeTitle() {
        return stocksTakeTitle;
    }

    public void setSegmentHeaderIds(List<Long> segmentHeaderIds) {
        this.segmentHeaderIds = segmentHeaderIds;
    }

    /**
     * @param stocksTakeTitle
     *            the stocksTakeTitle to set
     */
    public void setStocksTakeTitle(StockTake stocksTakeTitle) {
        this.stocksTakeTitle = stocksTakeTitle;
    }
}
