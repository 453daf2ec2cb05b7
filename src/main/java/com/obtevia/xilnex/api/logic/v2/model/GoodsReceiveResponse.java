/*
 * Wraps a goods receive API reply: one record under "goodsReceive" or several under
 * "goodsReceiveds", each key filling its own field.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsReceiveResponse {

    @SerializedName("goodsReceive")
    private GoodsReceive goodsReceive;

    @SerializedName("goodsReceiveds")
    private List<GoodsReceive> goodsReceiveList;

    public GoodsReceive getGoodsReceive() {
        return goodsReceive;
    }

    public List<GoodsReceive> getGoodsReceiveList() {
        return goodsReceiveList;
    }

    /**
     * Sets only the single record; the list is left as it is.
     */
    public void setGoodsReceive(GoodsReceive goodsReceive) {
        this.goodsReceive = goodsReceive;
    }
}
