/*
 * Describes a pack built on a parent item: the parent's id, code and name, the pack and
 * unit-of-measure quantities, unit, outlet, price scheme, deleted flag, and the child items that
 * make it up. It travels as JSON through Gson. The two ids are fixed by the constructor and have
 * only getters. Every other field has a setter, so a caller constructs the pack with its ids and
 * then fills in the rest.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Packing {

    @SerializedName("parentItemId")
    private long parentItemId;
    @SerializedName("parentItemCode")
    private String parentItemCode;
    @SerializedName("parentItemName")
    private String parentItemName;
    /**
     * Stored as double, so fractional quantities such as 0.5 are kept and nothing here rounds
     * them.
     */
    @SerializedName("packQuantity")
    private double packQuantity;
    @SerializedName("priceScheme")
    private PriceScheme priceScheme;
    @SerializedName("outletId")
    private String outletId;
    @SerializedName("packageId")
    private String packageId;
    @SerializedName("uomQuantity")
    private double uomQuantity;
    @SerializedName("uom")
    private String uom;
    @SerializedName("deleted")
    private boolean deleted;
    /**
     * setChildItems stores the list reference it is given, so later changes made through either
     * reference are visible through both.
     */
    @SerializedName("childItems")
    private List<PackingChildItem> childItems;
    @SerializedName("id")
    private long id;
    @SerializedName("packingId")
    private long packingId;

    /**
     * There is no no-arg constructor, so code that builds a Packing must supply both ids up front;
     * no method of this class changes them afterwards.
     */
    public Packing(long id, long packingId) {
        this.id = id;
        this.packingId = packingId;
    }

    public List<PackingChildItem> getChildItems() {
        return childItems;
    }

    public String getParentItemCode() {
        return parentItemCode;
    }

    public long getParentItemId() {
        return parentItemId;
    }

    public String getParentItemName() {
        return parentItemName;
    }

    public String getOutletId() {
        return outletId;
    }

    public double getPackQuantity() {
        return packQuantity;
    }

    public String getPackageId() {
        return packageId;
    }

    public long getPackingId() {
        return packingId;
    }

    public PriceScheme getPriceScheme() {
        return priceScheme;
    }

    public String getUom() {
        return uom;
    }

    public double getUomQuantity() {
        return uomQuantity;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setChildItems(List<PackingChildItem> childItems) {
        this.childItems = childItems;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setParentItemCode(String parentItemCode) {
        this.parentItemCode = parentItemCode;
    }

    public void setParentItemId(long parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setPackQuantity(double packQuantity) {
        this.packQuantity = packQuantity;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPriceScheme(PriceScheme priceScheme) {
        this.priceScheme = priceScheme;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setUomQuantity(double uomQuantity) {
        this.uomQuantity = uomQuantity;
    }

    public long getId() {
        return id;
    }
}
