/*
 * Describes one item held in a storage cell, filled by Gson from the annotated JSON keys, with
 * lists of serial and batch details attached; callers read it through getters only.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CellContent {

    @SerializedName("id")
    private long id;

    @SerializedName("cellId")
    private long cellId;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("stockType")
    private String stockType;

    @SerializedName("serialNo")
    private String serialNo;

    @SerializedName("batchControl")
    private boolean batchControl;

    @SerializedName("quantity")
    private double quantity;

    /**
     * No initializer, so a reply without a serialInfo or batchInfo key leaves the matching getter
     * returning null rather than an empty list.
     */
    @SerializedName("serialInfo")
    private List<SerialInfo> serialInfo;

    @SerializedName("batchInfo")
    private List<BatchInfo> batchInfo;

    @SerializedName("deleted")
    private boolean deleted;

    public List<BatchInfo> getBatchInfo() {
        return batchInfo;
    }

    public long getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public double getQuantity() {
        return quantity;
    }

    public List<SerialInfo> getSerialInfo() {
        return serialInfo;
    }

    /**
     * The stock type is kept as the raw API string and converted through
     * Item.ItemKind.fromApiString on every call, so nothing is cached and the raw string is never
     * exposed.
     */
    public Item.ItemKind getStockType() {
        return Item.ItemKind.fromApiString(stockType);
    }

    public boolean isBatchControl() {
        return batchControl;
    }

    public long getItemId() {
        return itemId;
    }
}
