/*
 * One component line of a pack: the item used, its actual and default quantities, waste figures,
 * price scheme and outlet, plus links back to the packing and its parent item. It is exchanged as
 * JSON through Gson. Three ids are set only by the constructor; every other field has both a
 * getter and a setter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class PackingChildItem {

    /**
     * There are two parent links. parentItemId can be changed through setParentItemId, while
     * packingParentItemId is fixed by the constructor. Nothing here keeps the two equal.
     */
    @SerializedName("parentItemId")
    private long parentItemId;
    @SerializedName("itemId")
    private long itemId;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("itemName")
    private String itemName;
    /**
     * actualQuantity and defaultQuantity are independent doubles; neither is derived from the
     * other or from the waste fields.
     */
    @SerializedName("actualQuantity")
    private double actualQuantity;
    @SerializedName("defaultQuantity")
    private double defaultQuantity;
    @SerializedName("priceScheme")
    private PriceScheme priceScheme;
    @SerializedName("outletId")
    private String outletId;
    /**
     * wasteQuantity and wastePercentage are stored separately and never recomputed from each
     * other. For example, setting wasteQuantity to 2 leaves wastePercentage at whatever it held,
     * so a caller that wants them to agree must set both.
     */
    @SerializedName("wasteQuantity")
    private double wasteQuantity;
    @SerializedName("wastePercentage")
    private double wastePercentage;
    @SerializedName("deleted")
    private boolean deleted;
    @SerializedName("id")
    private long id;
    @SerializedName("packingId")
    private long packingId;
    @SerializedName("packingParentItemId")
    private long packingParentItemId;

    /**
     * All three link ids are fixed here, and there is no no-arg constructor, so each child must be
     * created with its ids.
     */
    public PackingChildItem(long id, long packingId, long packingParentItemId) {
        this.id = id;
        this.packingId = packingId;
        this.packingParentItemId = packingParentItemId;
    }

    public double getActualQuantity() {
        return actualQuantity;
    }

    public double getDefaultQuantity() {
        return defaultQuantity;
    }

    public String getItemCode() {
        return itemCode;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOutletId() {
        return outletId;
    }

    public long getPackingId() {
        return packingId;
    }

    public long getPackingParentItemId() {
        return packingParentItemId;
    }

    public long getParentItemId() {
        return parentItemId;
    }

    public PriceScheme getPriceScheme() {
        return priceScheme;
    }

    public double getWastePercentage() {
        return wastePercentage;
    }

    public double getWasteQuantity() {
        return wasteQuantity;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setActualQuantity(double actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public void setDefaultQuantity(double defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setParentItemId(long parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setPriceScheme(PriceScheme priceScheme) {
        this.priceScheme = priceScheme;
    }

    public void setWastePercentage(double wastePercentage) {
        this.wastePercentage = wastePercentage;
    }

    public void setWasteQuantity(double wasteQuantity) {
        this.wasteQuantity = wasteQuantity;
    }

    public long getId() {
        return id;
    }
}
