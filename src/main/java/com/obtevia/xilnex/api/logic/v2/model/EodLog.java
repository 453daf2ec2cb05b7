/*
 * Models one closing-sales log read from JSON by Gson: identity and people fields as strings,
 * three dates kept as raw ISO strings, and nested summary objects for sales, cash, collections,
 * performance, discounts, voids and sales types. The date getters parse their string lazily
 * through DateUtils.parseIsoDate and cache the result in a transient field, which Gson neither
 * reads nor writes. Only outlet and siteId have setters, so every other value comes from
 * deserialization.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import g9.DateUtils;

//closing sales
public class EodLog {

    @SerializedName("id")
    private long id;

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("siteId")
    private int siteId;

    @SerializedName("cashierDrawerId")
    private String cashierDrawerId;

    @SerializedName("cashier")
    private String cashier;

    @SerializedName("openingDate")
    private String openingDate;

    @SerializedName("closingDate")
    private String closingDate;

    @SerializedName("openedBy")
    private String openedBy;

    @SerializedName("closedBy")
    private String closedBy;

    @SerializedName("verifiedBy")
    private String verifiedBy;

    @SerializedName("businessDate")
    private String businessDate;

    /**
     * Nested summaries are separate objects; a key missing from the JSON leaves the matching
     * getter returning null.
     */
    @SerializedName("salesSummary")
    private SalesSummary3 salesSummary;

    @SerializedName("cashAudit")
    private CashSummary cashAudit;

    @SerializedName("collectionSummary")
    private PaymentSummary collectionSummary;

    @SerializedName("performanceStatistic")
    private SalesSummary performanceStatistic;

    @SerializedName("discountDetails")
    private DiscountSummary discountDetails;

    @SerializedName("billVoidAudit")
    private VoidSummary billVoidAudit;

    @SerializedName("salesTypeStatistic")
    private SalesStatistics salesTypeStatistic;

    /**
     * Caches for the parsed dates; they are null after deserialization and are filled on the first
     * successful getter call.
     */
    private transient Date parsedOpeningDate;
    private transient Date parsedClosingDate;
    private transient Date parsedBusinessDate;

    public Date getBusinessDate() {
        // A null cache means either not yet parsed or a failed parse, so a date that cannot be
        // parsed is parsed again on every call and keeps returning null.
        if(parsedBusinessDate == null) {
            try {
                parsedBusinessDate = DateUtils.parseIsoDate(businessDate);
            } catch (ParseException | IllegalArgumentException e) {
                parsedBusinessDate  = null;
            }
        }
        return parsedBusinessDate;
    }

    public Date getClosingDate() {
        if(parsedClosingDate == null) {
            try {
                parsedClosingDate = DateUtils.parseIsoDate(closingDate);
            } catch (ParseException | IllegalArgumentException e) {
                parsedClosingDate  = null;
            }
        }
        return parsedClosingDate;
    }

    public Date getOpeningDate() {
        if(parsedOpeningDate == null) {
            try {
                parsedOpeningDate = DateUtils.parseIsoDate(openingDate);
            } catch (ParseException | IllegalArgumentException e) {
                parsedOpeningDate  = null;
            }
        }
        return parsedOpeningDate;
    }

    public VoidSummary getBillVoidAudit() {
        return billVoidAudit;
    }

    public CashSummary getCashAudit() {
        return cashAudit;
    }

    public String getCashier() {
        return cashier;
    }

    public String getCashierDrawerId() {
        return cashierDrawerId;
    }

    public String getClosedBy() {
        return closedBy;
    }

    public PaymentSummary getCollectionSummary() {
        return collectionSummary;
    }

    public DiscountSummary getDiscountDetails() {
        return discountDetails;
    }

    public long getId() {
        return id;
    }

    public String getOpenedBy() {
        return openedBy;
    }

    public String getOutlet() {
        return outlet;
    }

    public SalesSummary getPerformanceStatistic() {
        return performanceStatistic;
    }

    public SalesSummary3 getSalesSummary() {
        return salesSummary;
    }

    public SalesStatistics getSalesTypeStatistic() {
        return salesTypeStatistic;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getVerifiedBy() {
        return verifiedBy;
    }

    /**
     * Outlet and site can be overwritten after deserialization; doing so touches no cached date or
     * other field.
     */
    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
}
