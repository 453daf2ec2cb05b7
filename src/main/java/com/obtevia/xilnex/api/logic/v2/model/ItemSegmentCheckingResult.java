/*
 * Gson result wrapper holding one checking under "itemSegmentChecking" or a list under
 * "itemSegmentCheckings"; both fields are public, and only the list has a getter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemSegmentCheckingResult {

    @SerializedName("itemSegmentChecking")
    public ItemSegmentChecking itemSegmentChecking;

    @SerializedName("itemSegmentCheckings")
    public List<ItemSegmentChecking> itemSegmentCheckings;

    public List<ItemSegmentChecking> getItemSegmentCheckings() {
        return itemSegmentCheckings;
    }
}
