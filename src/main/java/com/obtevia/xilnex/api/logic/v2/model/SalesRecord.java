/*
 * Gson-mapped single sale with an id, three amounts and an ISO date string; getSalesDateValue
 * turns that string into a Date on demand.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;

import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

public class SalesRecord {

    @SerializedName("salesId")
    private long salesId;

    @SerializedName("salesDate")
    private String salesDate;

    @SerializedName("amount")
    private double amount;

    @SerializedName("paidAmount")
    private double paidAmount;

    @SerializedName("balanceAmount")
    private double balanceAmount;

    /**
     * Transient, so Gson neither reads nor writes it; it only caches the parsed salesDate.
     */
    private transient Date salesDateValue;

    /**
     * Parses on the first call and reuses the result afterwards. When parsing throws, null is
     * returned, and since the cache stays null every later call parses again.
     */
    public Date getSalesDateValue() {
        if (this.salesDateValue == null) {
            try {
                this.salesDateValue = DateUtils.parseIsoDate(salesDate);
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
