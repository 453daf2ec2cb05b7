/*
 * Gson target for an item sync reply holding one item, an item list and a timestamp string; only
 * the single item has a getter here.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemSyncResponse {

    @SerializedName("item")
    private Item item;
    @SerializedName("items")
    private List<Item> items;
    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    public Item getItem() {
        return item;
    }

}
