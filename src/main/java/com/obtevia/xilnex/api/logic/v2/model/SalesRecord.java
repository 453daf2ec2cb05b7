package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;

import k7.c_2;
import util.DateUtils;

/**
 * One sale. The date arrives as a string and is parsed lazily into a transient Date.
 */
public class SalesRecord {

    @c_2("salesId")
    private long salesId;

    @c_2("salesDate")
    private String salesDate;

    @c_2("amount")
    private double amount;

    @c_2("paidAmount")
    private double paidAmount;

    @c_2("balanceAmount")
    private double balanceAmount;

    private transient Date salesDateValue;

    /**
     * Returns null when salesDate is missing or cannot be parsed, and caches only a successful
     * parse.
     */
    public Date getSalesDateValue() {
        if (this.salesDateValue == null) {
            try {
                this.salesDateValue = DateUtils.parse(salesDate);
            } catch (ParseException | IllegalArgumentException e) {
                this.salesDateValue = null;
            }
        }
        return this.salesDateValue;
    }

    public double getAmount() {
        return amount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public long getSalesId() {
        return salesId;
    }

    public double getPaidAmount() {
        return paidAmount;
    }
}
