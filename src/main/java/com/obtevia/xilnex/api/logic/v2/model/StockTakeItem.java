/*
 * One counted line of a stock take: item code, quantity, shelf, remark and the segment header it
 * belongs to, read and written as JSON through Gson.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class StockTakeItem {

    /**
     * The segment header id is a String, unlike the numeric id of the item itself.
     */
    @SerializedName("segmentHeaderId")
    private String segmentHeaderId;
    @SerializedName("id")
    private long id;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("shelfNo")
    private String shelfNo;
    @SerializedName("remark")
    private String remark;

    /**
     * The no-arg form leaves id at 0, and Gson uses it before filling fields from JSON. The long
     * form fixes the id, which has no setter.
     */
    public StockTakeItem() {
    }

    public StockTakeItem(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getSegmentHeaderId() {
        return segmentHeaderId;
    }

    public String getShelfNo() {
        return shelfNo;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSegmentHeaderId(String segmentHeaderId) {
        this.segmentHeaderId = segmentHeaderId;
    }

    public void setShelfNo(String shelfNo) {
        this.shelfNo = shelfNo;
    }
}
