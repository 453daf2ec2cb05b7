/*
 * Gson model of a stock take document: header data, approval state, integration custom fields and
 * three item lists. Four timestamps arrive as JSON strings, and each one is paired with a
 * transient Date cache. The Date setters format the value into the string and fill the cache,
 * while the Date getters parse the string the first time they are called. getItems,
 * getAdjustmentItems and setAdjustmentItems delegate to the record and adjust item accessors, so
 * both names read and write the same lists.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import g9.DateUtils;

public class StockTake {
    /**
     * adjustItems holds StockItem, recordItems holds StockTakeItem2 and invalidItems holds
     * StockTakeItem. Each list has its own element type, and the lists cannot be swapped for one
     * another.
     */
    @SerializedName("adjustItems")
    private List<StockItem> adjustItems;

    /**
     * Uses the ApprovalStatus enum nested in ApprovalRequest. A JSON value that matches no
     * constant is deserialized as null.
     */
    @SerializedName("approvalStatus")
    private ApprovalRequest.ApprovalStatus approvalStatus;

    @SerializedName("approveDocumentId")
    private long approveDocumentId;

    @SerializedName("category")
    private String category;

    @SerializedName("confirmedBy")
    private String confirmedBy;

    /**
     * JSON text of the confirmation time. getConfirmedDate parses it on demand, and
     * setConfirmedDate rewrites it.
     */
    @SerializedName("confirmedDateTime")
    private String confirmedDateTime;

    /**
     * Transient caches for the four timestamp strings. Gson ignores them, so after deserialization
     * all four are null until the matching Date getter first parses its string.
     */
    private transient Date confirmedDateTimeValue;
    private transient Date dateTimeValue;
    private transient Date issueDateTimeValue;
    private transient Date verifiedDateTimeValue;
    
    /**
     * The name dateTime is shared with setDateTime and getDateTime. Those methods take and return
     * a Date and reach this string only by formatting or parsing.
     */
    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("description")
    private String description;

    /**
     * externalRefId is a free-form string with no link to id; the two are set independently.
     */
    @SerializedName("externalRefId")
    private String externalRefId;

    @SerializedName("id")
    private long id;

    @SerializedName("integrationCustomField1")
    private String integrationCustomField1;

    @SerializedName("integrationCustomField10")
    private String integrationCustomField10;

    @SerializedName("integrationCustomField2")
    private String integrationCustomField2;

    @SerializedName("integrationCustomField3")
    private String integrationCustomField3;

    @SerializedName("integrationCustomField4")
    private String integrationCustomField4;

    @SerializedName("integrationCustomField5")
    private String integrationCustomField5;

    @SerializedName("integrationCustomField6")
    private String integrationCustomField6;

    @SerializedName("integrationCustomField7")
    private String integrationCustomField7;

    @SerializedName("integrationCustomField8")
    private String integrationCustomField8;

    @SerializedName("integrationCustomField9")
    private String integrationCustomField9;

    @SerializedName("invalidItems")
    private List<StockTakeItem> invalidItems;

    /**
     * issueBy, confirmedBy and verifiedBy are plain strings. They are not updated when the
     * matching Date setter runs.
     */
    @SerializedName("issueBy")
    private String issueBy;
    
    @SerializedName("issueDateTime")
    private String issueDateTime;

    /**
     * Boxed Boolean under JSON key isWastage. Null means the key was absent, which is not the same
     * as an explicit false, so a caller that unboxes getWastage must handle null.
     */
    @SerializedName("isWastage")
    private Boolean wastage;

    /**
     * The wire key and the field name are spelled differently, and the annotation binds them.
     * Renaming the field therefore leaves the JSON key unchanged.
     */
    @SerializedName("lastUpdateOnhandQuatity")
    private String lastUpdateOnhandQuantity;

    @SerializedName("mgstTaxAmount")
    private double mgstTaxAmount;

    @SerializedName("outlet")
    private String outlet;

    /**
     * outlet and outletId are separate strings; setting one leaves the other as it was.
     */
    @SerializedName("outletId")
    private String outletId;

    /**
     * progress is a free-form string, separate from the status enum.
     */
    @SerializedName("progress")
    private String progress;

    @SerializedName("reason")
    private String reason;

    @SerializedName("recordItems")
    private List<StockTakeItem2> recordItems;

    @SerializedName("remarks")
    private String remarks;

    /**
     * Null when status is missing or matches none of the StockTakeStatus names.
     */
    @SerializedName("status")
    private StockTakeStatus status;

    /**
     * Package-private, unlike the other fields, so code in the same package can read or assign it
     * without going through the accessors.
     */
    @SerializedName("stockTakeType")
    StockTakeType stockTakeType;

    @SerializedName("type")
    private String type;

    @SerializedName("verifiedBy")
    private String verifiedBy;
    
    @SerializedName("verifiedDateTime")
    private String verifiedDateTime;
    

    /**
     * No-arg constructor that Gson uses; every field starts as null, zero or false.
     */
    public StockTake() {
    }

    /**
     * Parses verifiedDateTime only while the cache is null. A failed parse leaves null and is
     * retried on the next call. The method names say Date while the JSON key says DateTime.
     */
    public Date getVerifiedDate() {
        if (verifiedDateTimeValue == null) {
            try {
                verifiedDateTimeValue = DateUtils.parseIsoDate(verifiedDateTime);
            } catch (ParseException e) {
                verifiedDateTimeValue = null;
            } catch (IllegalArgumentException e) {
                verifiedDateTimeValue = null;
            }
        }
        return verifiedDateTimeValue;
    }
    
    /**
     * For example, setConfirmedDate(d) stores d in the cache and its formatted text in
     * confirmedDateTime, so getConfirmedDate returns d at once without parsing.
     * setConfirmedDate(null) clears both.
     */
    public void setConfirmedDate(Date confirmedDate) {
        this.confirmedDateTimeValue = confirmedDate;
        if (confirmedDate == null) {
            this.confirmedDateTime = null;
        } else {
            this.confirmedDateTime = DateUtils.formatIsoDate(confirmedDate);
        }
    }
    

    /**
     * There is no setter for the raw string, so the text and the cache always change together
     * here.
     */
    public void setDateTime(Date dateTime) {
        this.dateTimeValue = dateTime;
        if (dateTime == null) {
            this.dateTime = null;
        } else {
            this.dateTime = DateUtils.formatIsoDate(dateTime);
        }
    }

    public Date getConfirmedDate() {
        if (confirmedDateTimeValue == null) {
            try {
                confirmedDateTimeValue = DateUtils.parseIsoDate(confirmedDateTime);
            } catch (ParseException e) {
                confirmedDateTimeValue = null;
            } catch (IllegalArgumentException e) {
                confirmedDateTimeValue = null;
            }
        }
        return confirmedDateTimeValue;
    }

    public Date getDateTime() {
        // After Gson fills dateTime from JSON, the first call parses it and later calls reuse the
        // cached Date.
        if (dateTimeValue == null) {
            try {
                dateTimeValue = DateUtils.parseIsoDate(dateTime);
            } catch (ParseException e) {
                dateTimeValue = null;
            } catch (IllegalArgumentException e) {
                dateTimeValue = null;
            }
        }
        return dateTimeValue;
    }

    /**
     * Named setIssueDateTime, while the confirmation and verification setters end in Date. All
     * four follow the same cache-plus-text pattern.
     */
    public void setIssueDateTime(Date issueDateTime) {
        this.issueDateTimeValue = issueDateTime;
        if (issueDateTime == null) {
            this.issueDateTime = null;
        } else {
            this.issueDateTime = DateUtils.formatIsoDate(issueDateTime);
        }
    }
    
    public void setVerifiedDate(Date verifiedDate) {
        this.verifiedDateTimeValue = verifiedDate;
        if (verifiedDate == null) {
            this.verifiedDateTime = null;
        } else {
            this.verifiedDateTime = DateUtils.formatIsoDate(verifiedDate);
        }
    }

    public Date getIssueDateTime() {
        if (issueDateTimeValue == null) {
            try {
                issueDateTimeValue = DateUtils.parseIsoDate(issueDateTime);
            } catch (ParseException e) {
                issueDateTimeValue = null;
            } catch (IllegalArgumentException e) {
                issueDateTimeValue = null;
            }
        }
        return issueDateTimeValue;
    }

    /**
     * Sets only id; every other field keeps its default.
     */
    public StockTake(long id) {
        this.id = id;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getProgress() {
        return progress;
    }

    public String getReason() {
        return reason;
    }

    public List<StockTakeItem2> getRecordItems() {
        return recordItems;
    }

    public String getRemarks() {
        return remarks;
    }

    public StockTakeStatus getStatus() {
        return status;
    }

    public StockTakeType getStockTakeType() {
        return stockTakeType;
    }

    public String getType() {
        return type;
    }

    public String getVerifiedBy() {
        return verifiedBy;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getWastage() {
        return wastage;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through here and through getAdjustmentItems.
     */
    public void setAdjustItems(List<StockItem> adjustItems) {
        this.adjustItems = adjustItems;
    }

    public void setApprovalStatus(ApprovalRequest.ApprovalStatus approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApproveDocumentId(long approveDocumentId) {
        this.approveDocumentId = approveDocumentId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setConfirmedBy(String confirmedBy) {
        this.confirmedBy = confirmedBy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExternalRefId(String externalRefId) {
        this.externalRefId = externalRefId;
    }

    /**
     * The ten integrationCustomField strings are independent of each other; each setter writes one
     * field with no validation.
     */
    public void setIntegrationCustomField1(String integrationCustomField1) {
        this.integrationCustomField1 = integrationCustomField1;
    }

    public void setIntegrationCustomField10(String integrationCustomField10) {
        this.integrationCustomField10 = integrationCustomField10;
    }

    public void setIntegrationCustomField2(String integrationCustomField2) {
        this.integrationCustomField2 = integrationCustomField2;
    }

    public void setIntegrationCustomField3(String integrationCustomField3) {
        this.integrationCustomField3 = integrationCustomField3;
    }

    public void setIntegrationCustomField4(String integrationCustomField4) {
        this.integrationCustomField4 = integrationCustomField4;
    }

    public void setIntegrationCustomField5(String integrationCustomField5) {
        this.integrationCustomField5 = integrationCustomField5;
    }

    /**
     * Returns the held list itself, or null if none was set or received.
     */
    public List<StockItem> getAdjustItems() {
        return adjustItems;
    }

    /**
     * @param integrationCustomField6
     *            the integrationCustomField6 to set
     */
    public void setIntegrationCustomField6(String integrationCustomField6) {
        this.integrationCustomField6 = integrationCustomField6;
    }

    /**
     * @return the approvalStatus
     */
    public ApprovalRequest.ApprovalStatus getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * @param integrationCustomField7
     *            the integrationCustomField7 to set
     */
    public void setIntegrationCustomField7(String integrationCustomField7) {
        this.integrationCustomField7 = integrationCustomField7;
    }

    /**
     * @return the approveDocumentId
     */
    public long getApproveDocumentId() {
        return approveDocumentId;
    }

    /**
     * @param integrationCustomField8
     *            the integrationCustomField8 to set
     */
    public void setIntegrationCustomField8(String integrationCustomField8) {
        this.integrationCustomField8 = integrationCustomField8;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param integrationCustomField9
     *            the integrationCustomField9 to set
     */
    public void setIntegrationCustomField9(String integrationCustomField9) {
        this.integrationCustomField9 = integrationCustomField9;
    }

    /**
     * @return the confirmedBy
     */
    public String getConfirmedBy() {
        return confirmedBy;
    }

    /**
     * @param invalidItems
     *            the invalidItems to set
     */
    public void setInvalidItems(List<StockTakeItem> invalidItems) {
        // invalidItems has a setter and a getter but no alias, unlike recordItems and adjustItems.
        this.invalidItems = invalidItems;
    }

    /**
     * @param wastage
     *            the wastage to set
     */
    public void setWastage(Boolean wastage) {
        // With Gson's default settings, null leaves isWastage out of the output.
        this.wastage = wastage;
    }

    /**
     * @param issueBy
     *            the issueBy to set
     */
    public void setIssueBy(String issueBy) {
        this.issueBy = issueBy;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the externalRefId
     */
    public String getExternalRefId() {
        return externalRefId;
    }

    /**
     * @param lastUpdateOnhandQuantity
     *            the lastUpdateOnhandQuantity to set
     */
    public void setLastUpdateOnhandQuantity(String lastUpdateOnhandQuantity) {
        // Takes the value as a String, not a number or Date, matching how it is carried in JSON.
        this.lastUpdateOnhandQuantity = lastUpdateOnhandQuantity;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param mgstTaxAmount
     *            the mgstTaxAmount to set
     */
    public void setMgstTaxAmount(double mgstTaxAmount) {
        // Primitive double, so a missing mgstTaxAmount reads as 0.0.
        this.mgstTaxAmount = mgstTaxAmount;
    }

    /**
     * @return the integrationCustomField1
     */
    public String getIntegrationCustomField1() {
        return integrationCustomField1;
    }

    /**
     * @param outlet
     *            the outlet to set
     */
    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    /**
     * @return the integrationCustomField10
     */
    public String getIntegrationCustomField10() {
        return integrationCustomField10;
    }

    /**
     * @param outletId
     *            the outletId to set
     */
    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    /**
     * @return the integrationCustomField2
     */
    public String getIntegrationCustomField2() {
        return integrationCustomField2;
    }

    /**
     * @param progress
     *            the progress to set
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * @return the integrationCustomField3
     */
    public String getIntegrationCustomField3() {
        return integrationCustomField3;
    }

    /**
     * @param reason
     *            the reason to set
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * @return the integrationCustomField4
     */
    public String getIntegrationCustomField4() {
        return integrationCustomField4;
    }

    /**
     * @param recordItems
     *            the recordItems to set
     */
    public void setRecordItems(List<StockTakeItem2> recordItems) {
        // Also replaces what getItems returns, since that alias delegates to getRecordItems.
        this.recordItems = recordItems;
    }

    /**
     * @return the integrationCustomField5
     */
    public String getIntegrationCustomField5() {
        return integrationCustomField5;
    }

    /**
     * @param remarks
     *            the remarks to set
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @return the integrationCustomField6
     */
    public String getIntegrationCustomField6() {
        return integrationCustomField6;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(StockTakeStatus status) {
        this.status = status;
    }

    /**
     * @return the integrationCustomField7
     */
    public String getIntegrationCustomField7() {
        return integrationCustomField7;
    }

    /**
     * @param stockTakeType
     *            the stockTakeType to set
     */
    public void setStockTakeType(StockTakeType stockTakeType) {
        this.stockTakeType = stockTakeType;
    }

    /**
     * @return the integrationCustomField8
     */
    public String getIntegrationCustomField8() {
        return integrationCustomField8;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the integrationCustomField9
     */
    public String getIntegrationCustomField9() {
        return integrationCustomField9;
    }

    /**
     * @param verifiedBy
     *            the verifiedBy to set
     */
    public void setVerifiedBy(String verifiedBy) {
        this.verifiedBy = verifiedBy;
    }

    /**
     * @return the invalidItems
     */
    public List<StockTakeItem> getInvalidItems() {
        return invalidItems;
    }

    /**
     * @return the issueBy
     */
    public String getIssueBy() {
        return issueBy;
    }

    /**
     * @return the lastUpdateOnhandQuantity
     */
    public String getLastUpdateOnhandQuantity() {
        return lastUpdateOnhandQuantity;
    }

    /**
     * @return the mgstTaxAmount
     */
    public double getMgstTaxAmount() {
        return mgstTaxAmount;
    }

    /**
     * @return the outlet
     */
    public String getOutlet() {
        return outlet;
    }

    /**
     * Here the constant names equal their JSON strings, so the annotations keep the mapping fixed
     * if a constant is renamed. Unknown status text deserializes as null.
     */
    public static enum StockTakeStatus {
        @SerializedName("SAVED")
        SAVED,
        @SerializedName("CONFIRMED")
        CONFIRMED,
        @SerializedName("COMPLETED")
        COMPLETED,
        @SerializedName("CANCELLED")
        CANCELLED,
        @SerializedName("POSTED")
        POSTED,
        @SerializedName("PENDING")
        PENDING,
        
    }

    /**
     * The JSON uses names such as "StockAdjustment" while the constants use STOCK_ADJUSTMENT. The
     * annotations bridge the two, and any other text gives null.
     */
    public static enum StockTakeType {
        @SerializedName("StockTake")
        STOCK_TAKE,
        @SerializedName("StockAdjustment")
        STOCK_ADJUSTMENT,
        @SerializedName("StockRevaluation")
        STOCK_REVALUATION;

    }

    /** The counted lines under the name the stock take screen calls them: the record items. */
    public List<StockTakeItem2> getItems() {
        // Delegates rather than reading the field, so any change to getRecordItems carries over to
        // this alias.
        return getRecordItems();
    }

    /** The adjustment lines built from the count: the adjust items. */
    public List<StockItem> getAdjustmentItems() {
        return getAdjustItems();
    }

    public void setAdjustmentItems(List<StockItem> adjustmentItems) {
        // Goes through setAdjustItems, so both names always refer to the same adjustItems list.
        setAdjustItems(adjustmentItems);
    }
}
