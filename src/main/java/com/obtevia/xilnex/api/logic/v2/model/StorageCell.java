/*
 * Describes a storage cell read from JSON by Gson, with its outlet, dimensions, flags and the item
 * contents held in it, each content being a CellContent.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StorageCell {

    @SerializedName("id")
    private long id;

    @SerializedName("outlet")
    private Outlet outlet;

    @SerializedName("ownerInfo")
    private String ownerInfo;

    @SerializedName("unit")
    private String unit;

    /**
     * The short JSON keys l1, l2 and l3 map to the level fields; these and ownerInfo have no
     * getters.
     */
    @SerializedName("l1")
    private String level1;

    @SerializedName("l2")
    private String level2;

    @SerializedName("l3")
    private String level3;

    @SerializedName("dimension")
    private Dimension dimension;

    @SerializedName("pickable")
    private boolean pickable;

    @SerializedName("allowNegativeStock")
    private boolean allowNegativeStock;

    /**
     * No initializer, so a reply without a contents key leaves getContents returning null rather
     * than an empty list.
     */
    @SerializedName("contents")
    private List<CellContent> contents;


    public Dimension getDimension() {
        return dimension;
    }

    public long getId() {
        return id;
    }

    public List<CellContent> getContents() {
        return contents;
    }

    public Outlet getOutlet() {
        return outlet;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isAllowNegativeStock() {
        return allowNegativeStock;
    }

    public boolean isPickable() {
        return pickable;
    }
}
