/*
 * Holds one session declaration record as Gson maps it to and from JSON: session ids, per-tender
 * sales, declared and difference amounts, denomination lists and several timestamps. Five dates
 * use a string field that is serialized plus a transient Date cache. Each Date setter updates
 * both, and each Date getter parses the string into the cache when first needed. All other values
 * are stored exactly as set, and no method computes a total or a difference from the others, so
 * callers must keep those figures consistent.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import g9.DateUtils;

public class SessionDeclaration {

    /**
     * Bound to the JSON key "id". recordId, declarationSessionId and eodLogId are longs, while
     * siteId is an int and storeEodId is text, so each is set and compared by its own type.
     */
    @SerializedName("id")
    private long recordId;
    @SerializedName("siteId")
    private int siteId;
    @SerializedName("declarationSessionId")
    private long declarationSessionId;
    @SerializedName("eodLogId")
    private long eodLogId;
    @SerializedName("storeEodId")
    private String storeEodId;

    /**
     * Plain text rather than an enum, so any status string from JSON or setStatus is accepted and
     * kept unchanged; the same holds for verifiedStatus.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("outlet")
    private String outlet;
    /**
     * issueBy and issuesByUsername are separate keys stored independently; setting one never fills
     * the other.
     */
    @SerializedName("issueBy")
    private String issueBy;
    @SerializedName("issuesByUsername")
    private String issuesByUsername;
    @SerializedName("totalSales")
    private double totalSales;
    @SerializedName(value = "currencyCode")
    private String currencyCode;
    /**
     * Per-tender session figures, one double each, held exactly as received; nothing here sums
     * them into totalSales.
     */
    @SerializedName("sessionCashSales")
    private double sessionCashSales;
    @SerializedName("sessionCardSales")
    private double sessionCardSales;
    @SerializedName("sessionChequeSales")
    private double sessionChequeSales;
    @SerializedName("sessionBankSales")
    private double sessionBankSales;
    @SerializedName("sessionVoucherSales")
    private double sessionVoucherSales;
    @SerializedName("sessionPointSales")
    private double sessionPointSales;
    @SerializedName("sessionCashIn")
    private double sessionCashIn;
    @SerializedName("sessionWithdraw")
    private double sessionWithdraw;
    @SerializedName("sessionPayout")
    private double sessionPayout;
    /**
     * Carried as a double, so a count of 12 is read back as 12.0.
     */
    @SerializedName("noOfInvoices")
    private double noOfInvoices;
    @SerializedName("tips")
    private double tips;
    /**
     * Each tender has a declaration field and a difference field, stored separately. For example,
     * setting cashDeclaration to 100 while sessionCashSales is 120 leaves cashDifference at
     * whatever was last set, not at -20 or 20.
     */
    @SerializedName("totalDeclaration")
    private double totalDeclaration;
    @SerializedName("totalDifference")
    private double totalDifference;
    @SerializedName("cashDeclaration")
    private double cashDeclaration;
    @SerializedName("cashDifference")
    private double cashDifference;
    @SerializedName("cardDeclaration")
    private double cardDeclaration;
    @SerializedName("cardDifference")
    private double cardDifference;
    @SerializedName("othersDeclaration")
    private double othersDeclaration;
    @SerializedName("othersDifference")
    private double othersDifference;
    @SerializedName("sessionOthersSales")
    private double sessionOthersSales;
    @SerializedName("verifiedBy")
    private String verifiedBy;
    @SerializedName("acknowledgedBy")
    private String acknowledgedBy;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("verifiedStatus")
    private String verifiedStatus;
    @SerializedName("registerFloat")
    private double registerFloat;
    @SerializedName("chequeDeclaration")
    private double chequeDeclaration;
    @SerializedName("bankDeclaration")
    private double bankDeclaration;
    @SerializedName("chequeDifference")
    private double chequeDifference;
    @SerializedName("bankDifference")
    private double bankDifference;
    @SerializedName("voucherDeclaration")
    private double voucherDeclaration;
    @SerializedName("voucherDifference")
    private double voucherDifference;
    @SerializedName("forfeitedVoucherDeclaration")
    private double forfeitedVoucherDeclaration;
    @SerializedName("forfeitedVoucherDifference")
    private double forfeitedVoucherDifference;
    @SerializedName("pointDeclaration")
    private double pointDeclaration;
    @SerializedName("pointDifference")
    private double pointDifference;

    /**
     * Both denomination lists start empty for instances made by the no-arg constructor and are
     * exposed by reference, so callers' edits reach this object; a setter given null replaces the
     * list with null.
     */
    @SerializedName("denominationItems")
    private List<ConversionRate> denominationItems = new ArrayList<ConversionRate>();
    @SerializedName("denominationDetails")
    private List<PaymentDeclaration> denominationDetails = new ArrayList<PaymentDeclaration>();


    // Creating Date field
    @SerializedName("dateTime")
    private String dateTime;
    /**
     * Transient caches for the date strings; Gson ignores them in both directions, so after
     * reading JSON each starts null and its getter parses the matching string on first call.
     */
    private transient Date dateTimeValue;
    @SerializedName("businessDate")
    private String businessDate;
    private transient Date businessDateValue;
    @SerializedName("lastSavedDate")
    private String lastSavedDate;
    private transient Date lastSavedDateValue;
    @SerializedName("confirmedDate")
    private String confirmedDate;
    private transient Date confirmedDateValue;
    @SerializedName("acknowledgedDate")
    private String acknowledgedDate;
    private transient Date acknowledgedDateValue;

    /**
     * Gson can build instances through this constructor, so the list initializers run and both
     * denomination lists stay empty when the JSON omits them.
     */
    public SessionDeclaration() {
    }

    /**
     * Sets the cache to the given Date and the serialized text to its DateUtils.formatIsoDate
     * form; null clears both.
     */
    public void setAcknowledgedDate(Date date) {
        this.acknowledgedDateValue = date;
        if (date == null) {
            this.acknowledgedDate = null;
        } else {
            acknowledgedDate = DateUtils.formatIsoDate(date);
        }
    }

    ;


    /**
     * After setBusinessDate(d), getBusinessDate returns d itself, because a non-null cache skips
     * parsing.
     */
    public void setBusinessDate(Date date) {
        this.businessDateValue = date;
        if (date == null) {
            this.businessDate = null;
        } else {
            this.businessDate = DateUtils.formatIsoDate(date);
        }
    }

    ;

    /**
     * Parses acknowledgedDate only while the cache is null. A ParseException or
     * IllegalArgumentException is swallowed and leaves the cache null, so the method returns null
     * and the next call parses again. A good result is cached and returned on every later call
     * without reading the string. The returned Date is that cached object, so mutating it changes
     * later results but not the serialized text.
     */
    public Date getAcknowledgedDate() {
        if (acknowledgedDateValue == null) {
            try {
                acknowledgedDateValue = DateUtils.parseIsoDate(acknowledgedDate);
            } catch (ParseException e) {
                acknowledgedDateValue = null;
            } catch (IllegalArgumentException ie) {
                acknowledgedDateValue = null;
            }
        }
        return acknowledgedDateValue;
    }


    /**
     * Example: a declaration read from JSON with a businessDate string starts with
     * businessDateValue null. The first call parses and stores it, and a second call returns the
     * same object.
     */
    public Date getBusinessDate() {
        if (businessDateValue == null) {
            try {
                businessDateValue = DateUtils.parseIsoDate(this.businessDate);
            } catch (ParseException e) {
                businessDateValue = null;
            } catch (IllegalArgumentException ie) {
                businessDateValue = null;
            }
        }
        return businessDateValue;
    }


    /**
     * Keeps the confirmedDate text and cache in step; changing the string any other way would not
     * reach getConfirmedDate once the cache is set.
     */
    public void setConfirmedDate(Date date) {
        this.confirmedDateValue = date;
        if (date == null) {
            this.confirmedDate = null;
        } else {
            this.confirmedDate = DateUtils.formatIsoDate(date);
        }
    }

    ;

    /**
     * Same lazy parse and null-on-failure rule as getAcknowledgedDate.
     */
    public Date getConfirmedDate() {
        if (confirmedDateValue == null) {
            try {
                confirmedDateValue = DateUtils.parseIsoDate(confirmedDate);
            } catch (ParseException e) {
                confirmedDateValue = null;
            } catch (IllegalArgumentException ie) {
                confirmedDateValue = null;
            }
        }
        return confirmedDateValue;
    }


    /**
     * dateTime is formatted with the same DateUtils.formatIsoDate call as the date-only fields, so
     * only what that formatter writes is sent in JSON.
     */
    public void setDateTime(Date date) {
        this.dateTimeValue = date;
        if (date == null) {
            this.dateTime = null;
        } else {
            this.dateTime = DateUtils.formatIsoDate(date);
        }
    }

    ;


    /**
     * Returns null when the dateTime text makes the parser throw either caught exception, so
     * callers must handle null even if the key was present.
     */
    public Date getDateTime() {
        if (dateTimeValue == null) {
            try {
                dateTimeValue = DateUtils.parseIsoDate(dateTime);
            } catch (ParseException e) {
                dateTimeValue = null;
            } catch (IllegalArgumentException ie) {
                dateTimeValue = null;
            }
        }
        return dateTimeValue;
    }


    /**
     * Null clears both lastSavedDate and its cache, so a later getLastSavedDate parses a null
     * string instead of returning the previous Date.
     */
    public void setLastSavedDate(Date date) {
        this.lastSavedDateValue = date;
        if (date == null) {
            this.lastSavedDate = null;
        } else {
            this.lastSavedDate = DateUtils.formatIsoDate(date);
        }
    }

    ;


    /**
     * A failed parse is not remembered, so each call repeats the attempt until parsing succeeds or
     * setLastSavedDate stores a Date.
     */
    public Date getLastSavedDate() {
        if (lastSavedDateValue == null) {
            try {
                lastSavedDateValue = DateUtils.parseIsoDate(lastSavedDate);
            } catch (ParseException e) {
                lastSavedDateValue = null;
            } catch (IllegalArgumentException ie) {
                lastSavedDateValue = null;
            }
        }
        return lastSavedDateValue;
    }


    public String getRemarks() {
        return remarks;
    }

    public void setSessionBankSales(double sessionBankSales) {
        this.sessionBankSales = sessionBankSales;
    }

    public double getSessionBankSales() {
        return sessionBankSales;
    }

    public void setSessionCardSales(double sessionCardSales) {
        this.sessionCardSales = sessionCardSales;
    }

    public double getSessionCardSales() {
        return sessionCardSales;
    }

    public void setSessionCashIn(double sessionCashIn) {
        this.sessionCashIn = sessionCashIn;
    }

    public double getSessionCashIn() {
        return sessionCashIn;
    }

    public void setSessionCashSales(double sessionCashSales) {
        this.sessionCashSales = sessionCashSales;
    }

    public double getSessionCashSales() {
        return sessionCashSales;
    }

    public void setSessionChequeSales(double sessionChequeSales) {
        this.sessionChequeSales = sessionChequeSales;
    }

    public double getSessionChequeSales() {
        return sessionChequeSales;
    }

    public void setSessionOthersSales(double sessionOthersSales) {
        this.sessionOthersSales = sessionOthersSales;
    }

    public double getSessionOthersSales() {
        return sessionOthersSales;
    }

    public void setSessionPayout(double sessionPayout) {
        this.sessionPayout = sessionPayout;
    }

    public double getSessionPayout() {
        return sessionPayout;
    }

    public void setSessionPointSales(double sessionPointSales) {
        this.sessionPointSales = sessionPointSales;
    }

    public double getSessionPointSales() {
        return sessionPointSales;
    }

    public void setSessionVoucherSales(double sessionVoucherSales) {
        this.sessionVoucherSales = sessionVoucherSales;
    }

    public double getSessionVoucherSales() {
        return sessionVoucherSales;
    }

    public void setSessionWithdraw(double sessionWithdraw) {
        this.sessionWithdraw = sessionWithdraw;
    }

    public double getSessionWithdraw() {
        return sessionWithdraw;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStoreEodId(String storeEodId) {
        this.storeEodId = storeEodId;
    }

    public String getStoreEodId() {
        return storeEodId;
    }

    /**
     * Stored as given: setting cashDeclaration to 100 and cardDeclaration to 50 does not make this
     * 150 unless the caller sets it.
     */
    public void setTotalDeclaration(double totalDeclaration) {
        this.totalDeclaration = totalDeclaration;
    }

    public double getTips() {
        return tips;
    }

    public void setTips(double tips) {
        this.tips = tips;
    }

    /**
     * Also stored as given; it is not derived from totalSales and totalDeclaration.
     */
    public void setTotalDifference(double totalDifference) {
        this.totalDifference = totalDifference;
    }

    public double getTotalDeclaration() {
        return totalDeclaration;
    }

    public void setTotalSales(double totalSales) {
        this.totalSales = totalSales;
    }

    public double getTotalDifference() {
        return totalDifference;
    }

    public void setVerifiedBy(String verifiedBy) {
        this.verifiedBy = verifiedBy;
    }

    public double getTotalSales() {
        return totalSales;
    }

    public void setVerifiedStatus(String verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public String getVerifiedBy() {
        return verifiedBy;
    }

    public void setVoucherDeclaration(double voucherDeclaration) {
        this.voucherDeclaration = voucherDeclaration;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVoucherDifference(double voucherDifference) {
        this.voucherDifference = voucherDifference;
    }

    public double getVoucherDeclaration() {
        return voucherDeclaration;
    }

    public void setAcknowledgedBy(String acknowledgedBy) {
        this.acknowledgedBy = acknowledgedBy;
    }

    public void setBankDeclaration(double bankDeclaration) {
        this.bankDeclaration = bankDeclaration;
    }

    public void setBankDifference(double bankDifference) {
        this.bankDifference = bankDifference;
    }

    public String getAcknowledgedBy() {
        return acknowledgedBy;
    }

    public void setCardDeclaration(double cardDeclaration) {
        this.cardDeclaration = cardDeclaration;
    }

    public void setCardDifference(double cardDifference) {
        this.cardDifference = cardDifference;
    }

    public double getCardDifference() {
        return cardDifference;
    }

    public double getBankDeclaration() {
        return bankDeclaration;
    }

    public void setCashDeclaration(double cashDeclaration) {
        this.cashDeclaration = cashDeclaration;
    }

    public void setCashDifference(double cashDifference) {
        this.cashDifference = cashDifference;
    }

    public double getCashDifference() {
        return cashDifference;
    }

    public double getCardDeclaration() {
        return cardDeclaration;
    }

    public void setChequeDeclaration(double chequeDeclaration) {
        this.chequeDeclaration = chequeDeclaration;
    }

    public double getCashDeclaration() {
        return cashDeclaration;
    }

    public void setChequeDifference(double chequeDifference) {
        this.chequeDifference = chequeDifference;
    }

    public double getChequeDeclaration() {
        return chequeDeclaration;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Both session ids default to 0 when neither the JSON nor a setter supplies them.
     */
    public void setDeclarationSessionId(long declarationSessionId) {
        this.declarationSessionId = declarationSessionId;
    }

    public long getDeclarationSessionId() {
        return declarationSessionId;
    }

    /**
     * Stores the caller's list reference; passing null makes getDenominationDetails return null
     * instead of the initial empty list.
     */
    public void setDenominationDetails(List<PaymentDeclaration> denominationDetails) {
        this.denominationDetails = denominationDetails;
    }

    public List<PaymentDeclaration> getDenominationDetails() {
        return denominationDetails;
    }

    /**
     * Same reference handling as setDenominationDetails, for the ConversionRate list.
     */
    public void setDenominationItems(List<ConversionRate> denominationItems) {
        this.denominationItems = denominationItems;
    }

    public List<ConversionRate> getDenominationItems() {
        return denominationItems;
    }

    public void setEodLogId(long eodLogId) {
        this.eodLogId = eodLogId;
    }

    public long getEodLogId() {
        return eodLogId;
    }

    /**
     * The forfeited-voucher declaration and difference form a pair distinct from
     * voucherDeclaration and voucherDifference; setting one pair leaves the other untouched.
     */
    public void setForfeitedVoucherDeclaration(double forfeitedVoucherDeclaration) {
        this.forfeitedVoucherDeclaration = forfeitedVoucherDeclaration;
    }

    public double getForfeitedVoucherDeclaration() {
        return forfeitedVoucherDeclaration;
    }

    public void setForfeitedVoucherDifference(double forfeitedVoucherDifference) {
        this.forfeitedVoucherDifference = forfeitedVoucherDifference;
    }

    public double getForfeitedVoucherDifference() {
        return forfeitedVoucherDifference;
    }

    public void setIssueBy(String issueBy) {
        this.issueBy = issueBy;
    }

    public long getRecordId() {
        return recordId;
    }

    /**
     * Lets code assign the id after using the no-arg constructor; otherwise it comes from the JSON
     * key "id".
     */
    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setIssuesByUsername(String issuesByUsername) {
        this.issuesByUsername = issuesByUsername;
    }

    public String getIssueBy() {
        return issueBy;
    }

    public String getIssuesByUsername() {
        return issuesByUsername;
    }

    public void setNoOfInvoices(double noOfInvoices) {
        this.noOfInvoices = noOfInvoices;
    }

    public void setOthersDeclaration(double othersDeclaration) {
        this.othersDeclaration = othersDeclaration;
    }

    public double getNoOfInvoices() {
        return noOfInvoices;
    }

    public void setOthersDifference(double othersDifference) {
        this.othersDifference = othersDifference;
    }

    public double getOthersDeclaration() {
        return othersDeclaration;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public double getOthersDifference() {
        return othersDifference;
    }

    public void setPointDeclaration(double pointDeclaration) {
        this.pointDeclaration = pointDeclaration;
    }

    public String getOutlet() {
        return outlet;
    }

    public void setPointDifference(double pointDifference) {
        this.pointDifference = pointDifference;
    }

    public double getPointDeclaration() {
        return pointDeclaration;
    }

    /**
     * registerFloat is kept as its own figure; nothing here adds it to or subtracts it from the
     * cash totals or differences.
     */
    public void setRegisterFloat(double registerFloat) {
        this.registerFloat = registerFloat;
    }

    public double getRegisterFloat() {
        return registerFloat;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
