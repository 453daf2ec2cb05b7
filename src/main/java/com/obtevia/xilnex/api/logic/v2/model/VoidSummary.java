/*
 * Carries six void figures read from JSON through Gson: an amount and a count each for all voids,
 * open voids and refunded voids. It has only getters and no setters or declared constructor, so
 * its values come in only through Gson's direct field writes.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class VoidSummary {
    @SerializedName("totalOpenVoid")
    private double totalOpenVoid;
    @SerializedName("totalRefundedVoid")
    private double totalRefundedVoid;
    /**
     * Counts are doubles like the amounts, so a JSON count of 3 reads back as 3.0.
     */
    @SerializedName("totalRefundedVoidCount")
    private double totalRefundedVoidCount;
    @SerializedName("totalVoid")
    private double totalVoid;
    @SerializedName("totalVoidCount")
    private double totalVoidCount;
    @SerializedName("totalOpenVoidCount")
    private double totalOpenVoidCount;

    public double getTotalVoidCount() {
        return this.totalVoidCount;
    }

    public double getTotalVoid() {
        return this.totalVoid;
    }

    public double getTotalRefundedVoid() {
        return this.totalRefundedVoid;
    }

    public double getTotalRefundedVoidCount() {
        return this.totalRefundedVoidCount;
    }

    public double getTotalOpenVoidCount() {
        return this.totalOpenVoidCount;
    }

    public double getTotalOpenVoid() {
        return this.totalOpenVoid;
    }
}
