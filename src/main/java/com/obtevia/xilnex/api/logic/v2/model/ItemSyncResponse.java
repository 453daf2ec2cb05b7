package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Wrapper for an item sync reply: a single item, or a list plus the timestamp to resume from.
 */
public class ItemSyncResponse {

    @k7.c_2("item")
    private Item item;
    @k7.c_2("items")
    private List<Item> items;
    @k7.c_2("lastTimestamp")
    private String lastTimestamp;

    public Item getItem() {
        return item;
    }

}
