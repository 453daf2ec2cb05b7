package com.obtevia.xilnex.api.logic.v2.model;

import k7.c_2;

/**
 * Read-only void totals. The class has no setters, so values reach these fields only from outside
 * its own methods. Counts are typed as double like the amounts, so callers must round or cast them
 * to get whole numbers.
 */
public class VoidSummary {
    @c_2("totalOpenVoid")
    private double totalOpenVoid;
    @c_2("totalRefundedVoid")
    private double totalRefundedVoid;
    @c_2("totalRefundedVoidCount")
    private double totalRefundedVoidCount;
    @c_2("totalVoid")
    private double totalVoid;
    @c_2("totalVoidCount")
    private double totalVoidCount;
    @c_2("totalOpenVoidCount")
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
