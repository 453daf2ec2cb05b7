/*
 * Holds one approval step as Gson reads and writes it as JSON. Each @SerializedName fixes the JSON
 * key, and the enum constants carry the text the JSON uses. The performed time travels as a
 * string. A transient Date beside it acts as a cache: getPerformedDate fills it on first read by
 * parsing the string, and setPerformedDate updates both forms together. All other accessors read
 * or write their field directly.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import g9.DateUtils;

public class ApprovalDetail {

    @SerializedName("id")
    private long id;
    /**
     * Boxed Long, so an absent header id stays null. The primitive id above reads 0 when its key
     * is missing.
     */
    @SerializedName("approvalHeaderId")
    private Long approvalHeaderId;
    @SerializedName("approvalType")
    private ApprovalType approvalType;
    @SerializedName("criteria1")
    private String criteria1;
    @SerializedName("criteria2")
    private String criteria2;
    @SerializedName("criteria3")
    private String criteria3;
    @SerializedName("level")
    private int level;
    @SerializedName("performBy")
    private String performBy;
    @SerializedName("status")
    private ApprovalRequest.ApprovalStatus status;
    @SerializedName("userGroup")
    private String userGroup;
    /**
     * Boxed Double, so this is null when the JSON has no value; callers that unbox it must check
     * for null first.
     */
    @SerializedName("value")
    private Double value;
    @SerializedName("performedDateTime")
    private String performedDateTime;
    /**
     * Transient, so Gson neither writes nor reads it; it only caches the Date form of
     * performedDateTime.
     */
    private transient Date performedDate;

    public Date getPerformedDate() {
        // Parses only while the cache is empty. Once a Date is held it is returned as is, so
        // performedDateTime should change only through setPerformedDate, or the two will disagree.
        if (performedDate == null) {
            try {
                performedDate = DateUtils.parseIsoDate(performedDateTime);
            } catch (ParseException | IllegalArgumentException e) {
                // A string that DateUtils rejects leaves the cache null, so this call returns null
                // and the next call tries the parse again.
                performedDate = null;
            }
        }
        return performedDate;
    }

    public void setPerformedDate(Date performedDate) {
        this.performedDate = performedDate;
        // Clearing the Date also clears the string, so the text form never outlives the Date it
        // was made from.
        if (performedDate == null) {
            performedDateTime = null;
        } else {
            performedDateTime = DateUtils.formatIsoDate(performedDate);
        }
    }

    public Long getApprovalHeaderId() {
        return approvalHeaderId;
    }

    public ApprovalType getApprovalType() {
        return approvalType;
    }

    public String getCriteria1() {
        return criteria1;
    }

    public String getCriteria2() {
        return criteria2;
    }

    public String getCriteria3() {
        return criteria3;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getPerformBy() {
        return performBy;
    }

    public ApprovalRequest.ApprovalStatus getStatus() {
        return status;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public Double getValue() {
        return value;
    }

    public void setApprovalHeaderId(Long approvalHeaderId) {
        this.approvalHeaderId = approvalHeaderId;
    }

    public void setApprovalType(ApprovalType approvalType) {
        this.approvalType = approvalType;
    }

    public void setCriteria1(String criteria1) {
        this.criteria1 = criteria1;
    }

    public void setCriteria2(String criteria2) {
        this.criteria2 = criteria2;
    }

    public void setCriteria3(String criteria3) {
        this.criteria3 = criteria3;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPerformBy(String performBy) {
        this.performBy = performBy;
    }

    public void setStatus(ApprovalRequest.ApprovalStatus status) {
        this.status = status;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public static enum ApprovalType {
        /**
         * Gson matches the JSON strings Compulsory and Optional to these constants; any other
         * string reads as null.
         */
        @SerializedName("Compulsory")
        COMPULSORY,
        @SerializedName("Optional")
        OPTIONAL
    }
}
