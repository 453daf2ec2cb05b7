/*
 * Mutable Gson model for one payment declaration. Each field takes its JSON key from
 * @SerializedName, and a getter and setter pair reads or replaces it with no checks. No value is
 * derived from another, so nothing here keeps declaredAmount, collectedAmount and differenceAmount
 * consistent with each other. A caller that changes one amount has to set the related amounts
 * itself.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class PaymentDeclaration {
    
    
    @SerializedName("batchNo")
    private String batchNo;
    @SerializedName("collectedAmount")
    private double collectedAmount;
    /**
     * declarationSessionId and eodLogId are primitive longs, so a missing key comes through as 0.
     * A value of 0 therefore means either no id was sent or a real id of 0.
     */
    @SerializedName("declarationSessionId")
    private long declarationSessionId;
    @SerializedName("declaredAmount")
    private double declaredAmount;
    @SerializedName("denominationId")
    private long denominationId;
    @SerializedName("deviceName")
    private String deviceName;
    /**
     * differenceAmount holds whatever was received or set. It is not computed from the declared
     * and collected amounts, so changing either amount leaves it as it was.
     */
    @SerializedName("differenceAmount")
    private double differenceAmount;
    @SerializedName("eodLogId")
    private long eodLogId;
    @SerializedName("method")
    private String method;
    @SerializedName("reference")
    private String reference;
    /**
     * siteId is an int and terminalId is a String, so these two identifiers arrive as different
     * JSON types.
     */
    @SerializedName("siteId")
    private int siteId;
    @SerializedName("terminalId")
    private String terminalId;

    public String getBatchNo() {
        return batchNo;
    }

    public double getCollectedAmount() {
        return collectedAmount;
    }

    public long getDeclarationSessionId() {
        return declarationSessionId;
    }

    public double getDeclaredAmount() {
        return declaredAmount;
    }

    public long getDenominationId() {
        return denominationId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public double getDifferenceAmount() {
        return differenceAmount;
    }

    public long getEodLogId() {
        return eodLogId;
    }

    public String getMethod() {
        return method;
    }

    public String getReference() {
        return reference;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCollectedAmount(double collectedAmount) {
        this.collectedAmount = collectedAmount;
    }

    public void setDeclarationSessionId(long declarationSessionId) {
        this.declarationSessionId = declarationSessionId;
    }

    public void setDeclaredAmount(double declaredAmount) {
        this.declaredAmount = declaredAmount;
    }

    public void setDenominationId(long denominationId) {
        this.denominationId = denominationId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDifferenceAmount(double differenceAmount) {
        this.differenceAmount = differenceAmount;
    }

    public void setEodLogId(long eodLogId) {
        this.eodLogId = eodLogId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
    
    
}
