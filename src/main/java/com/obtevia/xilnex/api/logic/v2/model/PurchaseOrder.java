/*
 * Holds one purchase order that Gson maps to and from JSON, each property bound to the key named
 * in its annotation. Six dates are kept twice: a string field that is serialized, and a transient
 * Date cache that Gson skips. Each Date setter writes the cache and a DateUtils-formatted string
 * together, and each Date getter parses the string into the cache on first use. The pair therefore
 * agrees as long as the string changes only through those setters. Line items, order status and
 * approval state travel as a nested list and enums.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseOrder {
    /**
     * Filled from the JSON key "id"; this class has no setter for it, so it comes only from the
     * constructor or from deserialization.
     */
    @SerializedName("id")
    private long recordId;
    @SerializedName("vendorId")
    private String vendorId;
    @SerializedName("vendorCode")
    private String vendorCode;
    @SerializedName("vendorName")
    private String vendorName;
    /**
     * Serialized text of the issue date; change it only through setIssueDate, since getIssueDate
     * trusts a non-null cache and would not see a new string.
     */
    @SerializedName("issueDate")
    private String issueDate;
    @SerializedName("issueBy")
    private String issueBy;
    /**
     * Parsed cache of issueDate. Being transient, it is left out of JSON in both directions, so an
     * order read by Gson starts with it null and getIssueDate fills it lazily.
     */
    private transient Date issueDateValue;
    @SerializedName("lastReceivedDate")
    private String lastReceivedDate;
    private transient Date lastReceivedDateValue;
    @SerializedName("expectedDateOfArrival")
    private String expectedDateOfArrival;
    private transient Date expectedDateOfArrivalValue;
    @SerializedName("transferTo")
    private String transferTo;
    @SerializedName("department")
    private String department;
    /**
     * Money amounts and rates are plain doubles stored exactly as received or set; no method here
     * derives one from another, so changing exchangeRate leaves localAmountExcrate,
     * foreignAmountExcrate and foreignGrandTotal untouched.
     */
    @SerializedName("discountRate")
    private double discountRate;
    @SerializedName("isInclusive")
    private boolean isInclusive;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("terms")
    private int terms;
    @SerializedName("termsRemark")
    private String termsRemark;
    @SerializedName("remarks")
    private String remarks;

    @SerializedName("cancelDate")
    private String cancelDate;
    private transient Date cancelDateValue;
    @SerializedName("lastReceivedBy")
    private String lastReceivedBy;
    @SerializedName("submitterOutlet")
    private String submitterOutlet;
    @SerializedName("producerOutlet")
    private String producerOutlet;
    @SerializedName("serviceCharge")
    private double serviceCharge;
    @SerializedName("localAmountExcrate")
    private double localAmountExcrate;
    @SerializedName("exchangeRate")
    private double exchangeRate;
    @SerializedName("foreignAmountExcrate")
    private double foreignAmountExcrate;
    @SerializedName("foreignGrandTotal")
    private double foreignGrandTotal;
    @SerializedName("mgstTaxAmount")
    private double mgstTaxAmount;
    @SerializedName("taxFreeAmount")
    private double taxFreeAmount;
    @SerializedName(value = "vendorSalesOrder")
    private String vendorSalesOrder;
    @SerializedName(value = "referencePONo")
    private String referencePONo;
    @SerializedName(value = "lastReceivedNo")
    private String lastReceivedNo;
    /**
     * Starts as an empty list for orders built with the constructor; getPoItems hands out this
     * same list and setPoItems stores the caller's reference, so edits through either side change
     * the order's lines directly.
     */
    @SerializedName(value = "poItems")
    private List<PurchaseLine> poItems = new ArrayList<PurchaseLine>();
    @SerializedName(value = "cancelRemark")
    private String cancelRemark;
    @SerializedName(value = "cancelOutlet")
    private String cancelOutlet;
    @SerializedName(value = "completeRemark")
    private String completeRemark;
    @SerializedName(value = "poCurrentDateTime")
    private String poCurrentDateTime;
    @SerializedName(value = "poExpiryDate")
    private String poExpiryDate;

    /**
     * Caches for poCurrentDateTime and poExpiryDate, paired with their strings in the same way as
     * the other dates and equally left out of JSON.
     */
    private transient Date poCurrentDateTimeValue;
    private transient Date poExpiryDateValue;

    @SerializedName(value = "approveDocumentId")
    private long approveDocumentId;
    @SerializedName(value = "approvalStatus")
    private ApprovalRequest.ApprovalStatus approvalStatus;

    /**
     * Written and read using the annotation text on each PurchaseOrderStatus constant, for example
     * CONFIRMED appears in JSON as "Confirmed".
     */
    @SerializedName(value = "status")
    private PurchaseOrderStatus status;

    /**
     * The only constructor: it fixes recordId, the field initializer gives poItems an empty list,
     * and every other field keeps its Java default (null, 0, 0.0 or false) until a setter runs.
     */
    public PurchaseOrder(long recordId) {
        this.recordId = recordId;

    }

    /**
     * Sets the cache first and then the text, so the two always change together; a null date
     * clears both, and a later getCancelDate then passes the null string to the parser rather than
     * returning an old value.
     */
    public void setCancelDate(Date date) {
        this.cancelDateValue = date;
        if (date == null) {
            this.cancelDate = null;
        } else {
            this.cancelDate = g9.DateUtils.formatIsoDate(date);
        }
    }

    /**
     * After setExpectedDateOfArrival(d), getExpectedDateOfArrival returns d itself without
     * parsing, because the cache is already non-null.
     */
    public void setExpectedDateOfArrival(Date date) {
        this.expectedDateOfArrivalValue = date;
        if (date == null) {
            this.expectedDateOfArrival = null;
        } else {
            this.expectedDateOfArrival = g9.DateUtils.formatIsoDate(date);
        }
    }

    /**
     * Parses cancelDate only while the cache is null. If the parser throws ParseException or
     * IllegalArgumentException, the cache stays null and null is returned, so the failure does not
     * propagate and every later call tries the parse again. A successful result is kept and the
     * string is not read again. The Date returned is the cached object, so mutating it changes
     * later results but not the serialized text.
     */
    public Date getCancelDate() {
        if (cancelDateValue == null) {
            try {
                cancelDateValue = g9.DateUtils.parseIsoDate(cancelDate);
            } catch (ParseException e) {
                cancelDateValue = null;
            } catch (IllegalArgumentException ie) {
                cancelDateValue = null;
            }
        }
        return cancelDateValue;
    }

    /**
     * Same pairing as setCancelDate; the issue date text sent in JSON is whatever
     * DateUtils.formatIsoDate produces for the given Date.
     */
    public void setIssueDate(Date date) {
        this.issueDateValue = date;
        if (date == null) {
            this.issueDate = null;
        } else {
            this.issueDate = g9.DateUtils.formatIsoDate(date);
        }
    }

    /**
     * A null argument clears both lastReceivedDate and its cache, leaving no date text to
     * serialize.
     */
    public void setLastReceivedDate(Date date) {
        this.lastReceivedDateValue = date;
        if (date == null) {
            this.lastReceivedDate = null;
        } else {
            this.lastReceivedDate = g9.DateUtils.formatIsoDate(date);
        }
    }

    /**
     * Uses the same formatter as the date-only fields, so only the parts of the time that
     * DateUtils.formatIsoDate writes reach the JSON.
     */
    public void setPoCurrentDateTime(Date date) {
        this.poCurrentDateTimeValue = date;
        if (date == null) {
            this.poCurrentDateTime = null;
        } else {
            this.poCurrentDateTime = g9.DateUtils.formatIsoDate(date);
        }
    }

    /**
     * Keeps poExpiryDate and its cache in step; nothing here compares it with poCurrentDateTime or
     * issueDate.
     */
    public void setPoExpiryDate(Date date) {
        this.poExpiryDateValue = date;
        if (date == null) {
            this.poExpiryDate = null;
        } else {
            this.poExpiryDate = g9.DateUtils.formatIsoDate(date);
        }
    }

    /**
     * Lazy parse with the same failure handling as getCancelDate: either exception turns into a
     * null return and a retry on the next call.
     */
    public Date getExpectedDateOfArrival() {
        if (expectedDateOfArrivalValue == null) {
            try {
                expectedDateOfArrivalValue = g9.DateUtils.parseIsoDate(expectedDateOfArrival);
            } catch (ParseException e) {
                expectedDateOfArrivalValue = null;
            } catch (IllegalArgumentException ie) {
                expectedDateOfArrivalValue = null;
            }
        }
        return expectedDateOfArrivalValue;
    }

    /**
     * For example, an order read from JSON with an issueDate string has issueDateValue null. The
     * first call parses and caches the Date, and a second call returns that cached object without
     * parsing.
     */
    public Date getIssueDate() {
        if (issueDateValue == null) {
            try {
                issueDateValue = g9.DateUtils.parseIsoDate(this.issueDate);
            } catch (ParseException e) {
                issueDateValue = null;
            } catch (IllegalArgumentException ie) {
                issueDateValue = null;
            }
        }
        return issueDateValue;
    }

    /**
     * Returns null whenever the stored text makes the parser throw either caught exception, so
     * callers must handle null even when lastReceivedDate is present.
     */
    public Date getLastReceivedDate() {
        if (lastReceivedDateValue == null) {
            try {
                lastReceivedDateValue = g9.DateUtils.parseIsoDate(this.lastReceivedDate);
            } catch (ParseException e) {
                lastReceivedDateValue = null;
            } catch (IllegalArgumentException ie) {
                lastReceivedDateValue = null;
            }
        }
        return lastReceivedDateValue;
    }

    public Date getPoCurrentDateTime() {
        if (poCurrentDateTimeValue == null) {
            try {
                poCurrentDateTimeValue = g9.DateUtils.parseIsoDate(this.poCurrentDateTime);
            } catch (ParseException e) {
                poCurrentDateTimeValue = null;
            } catch (IllegalArgumentException ie) {
                poCurrentDateTimeValue = null;
            }
        }
        return poCurrentDateTimeValue;
    }

    /**
     * A failed parse is not remembered, so the parse repeats on each call until it succeeds or
     * setPoExpiryDate stores a Date.
     */
    public Date getPoExpiryDate() {
        if (poExpiryDateValue == null) {
            try {
                poExpiryDateValue = g9.DateUtils.parseIsoDate(this.poExpiryDate);
            } catch (ParseException e) {
                poExpiryDateValue = null;
            } catch (IllegalArgumentException ie) {
                poExpiryDateValue = null;
            }
        }
        return poExpiryDateValue;
    }

    public String getRemarks() {
        return remarks;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public PurchaseOrderStatus getStatus() {
        return status;
    }

    public String getSubmitterOutlet() {
        return submitterOutlet;
    }

    public double getTaxFreeAmount() {
        return taxFreeAmount;
    }

    public int getTerms() {
        return terms;
    }

    public String getTermsRemark() {
        return termsRemark;
    }

    public String getTransferTo() {
        return transferTo;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorSalesOrder() {
        return vendorSalesOrder;
    }

    public boolean getIsInclusive() {
        return isInclusive;
    }

    public void setApprovalStatus(ApprovalRequest.ApprovalStatus approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApproveDocumentId(long approveDocumentId) {
        this.approveDocumentId = approveDocumentId;
    }

    public void setCancelOutlet(String cancelOutlet) {
        this.cancelOutlet = cancelOutlet;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public void setCompleteRemark(String completeRemark) {
        this.completeRemark = completeRemark;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setForeignAmountExcrate(double foreignAmountExcrate) {
        this.foreignAmountExcrate = foreignAmountExcrate;
    }

    public void setForeignGrandTotal(double foreignGrandTotal) {
        this.foreignGrandTotal = foreignGrandTotal;
    }

    public ApprovalRequest.ApprovalStatus getApprovalStatus() {
        return approvalStatus;
    }

    public void setIsInclusive(boolean isInclusive) {
        this.isInclusive = isInclusive;
    }

    public long getApproveDocumentId() {
        return approveDocumentId;
    }

    public void setIssueBy(String issueBy) {
        this.issueBy = issueBy;
    }

    public String getCancelOutlet() {
        return cancelOutlet;
    }

    public void setLastReceivedBy(String lastReceivedBy) {
        this.lastReceivedBy = lastReceivedBy;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setLastReceivedNo(String lastReceivedNo) {
        this.lastReceivedNo = lastReceivedNo;
    }

    public String getCompleteRemark() {
        return completeRemark;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setLocalAmountExcrate(double localAmountExcrate) {
        this.localAmountExcrate = localAmountExcrate;
    }

    public String getDepartment() {
        return department;
    }

    public void setMgstTaxAmount(double mgstTaxAmount) {
        this.mgstTaxAmount = mgstTaxAmount;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    /**
     * A null argument replaces the initial empty list, after which getPoItems returns null.
     */
    public void setPoItems(List<PurchaseLine> poItems) {
        this.poItems = poItems;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setProducerOutlet(String producerOutlet) {
        this.producerOutlet = producerOutlet;
    }

    public double getForeignAmountExcrate() {
        return foreignAmountExcrate;
    }

    public void setReferencePONo(String referencePONo) {
        this.referencePONo = referencePONo;
    }

    public double getForeignGrandTotal() {
        return foreignGrandTotal;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getIssueBy() {
        return issueBy;
    }

    public void setStatus(PurchaseOrderStatus status) {
        this.status = status;
    }

    public String getLastReceivedBy() {
        return lastReceivedBy;
    }

    public void setSubmitterOutlet(String submitterOutlet) {
        this.submitterOutlet = submitterOutlet;
    }

    public void setTaxFreeAmount(double taxFreeAmount) {
        this.taxFreeAmount = taxFreeAmount;
    }

    public void setTerms(int terms) {
        this.terms = terms;
    }

    public void setTermsRemark(String termsRemark) {
        this.termsRemark = termsRemark;
    }

    public String getLastReceivedNo() {
        return lastReceivedNo;
    }

    public double getLocalAmountExcrate() {
        return localAmountExcrate;
    }

    public double getMgstTaxAmount() {
        return mgstTaxAmount;
    }

    public void setTransferTo(String transferTo) {
        this.transferTo = transferTo;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public List<PurchaseLine> getPoItems() {
        return poItems;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorSalesOrder(String vendorSalesOrder) {
        this.vendorSalesOrder = vendorSalesOrder;
    }

    public String getProducerOutlet() {
        return producerOutlet;
    }

    public String getReferencePONo() {
        return referencePONo;
    }

    /**
     * Order states as sent over JSON; each constant's annotation sets its wire text, so
     * PARTIALLY_RECEIVED is read from and written as "PartiallyReceived".
     */
    public enum PurchaseOrderStatus {
        @SerializedName("Saved")
        SAVED,
        @SerializedName("Confirmed")
        CONFIRMED,
        @SerializedName("Completed")
        COMPLETED,
        @SerializedName("Cancelled")
        CANCELLED,
        @SerializedName("PartiallyReceived")
        PARTIALLY_RECEIVED
    }

}
