/*
 * Holds discount totals and counts that EodLog carries as its discount details, each read from
 * JSON by Gson and exposed through getters only.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class DiscountSummary {

    @SerializedName("totalDiscount")
    private double totalDiscount;

    /**
     * Counts are typed as double, so a count of 3 arrives as 3.0 and callers must cast if they
     * need an integer.
     */
    @SerializedName("totalDiscountCount")
    private double totalDiscountCount;

    @SerializedName("promotionalDiscount")
    private double promotionalDiscount;

    @SerializedName("promotionalDiscountCount")
    private double promotionalDiscountCount;

    @SerializedName("openDiscount")
    private double openDiscount;

    @SerializedName("openDiscountCount")
    private double openDiscountCount;

    public double getOpenDiscount() {
        return openDiscount;
    }

    public double getOpenDiscountCount() {
        return openDiscountCount;
    }

    public double getPromotionalDiscount() {
        return promotionalDiscount;
    }

    public double getPromotionalDiscountCount() {
        return promotionalDiscountCount;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public double getTotalDiscountCount() {
        return totalDiscountCount;
    }
}
