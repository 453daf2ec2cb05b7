/*
 * Gson model of a stock item line that keeps its batch expiry in two forms. batchExpiryDateText
 * holds the JSON string under key batchExpiryDate, and the transient batchExpiryDate caches the
 * parsed Date. The setter writes both forms at once. The getter parses the text on first use, so
 * after deserialization only the string is filled until getBatchExpiryDate runs. The other members
 * are direct field accessors and a nested StockType enum.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import g9.DateUtils;

public class StockItem2 {
    @SerializedName("alternateSerialNo")
    private String alternateSerialNo;
    /**
     * The field name differs from its JSON key so that the plain name batchExpiryDate is free for
     * the transient Date.
     */
    @SerializedName("batchExpiryDate")
    private String batchExpiryDateText;
    @SerializedName("batchNo")
    private String batchNo;
    @SerializedName("doubleCustomField1")
    private double doubleCustomField1;
    @SerializedName("doubleCustomField2")
    private double doubleCustomField2;
    @SerializedName("doubleCustomField3")
    private double doubleCustomField3;
    @SerializedName("doubleCustomField4")
    private double doubleCustomField4;
    @SerializedName("doubleCustomField5")
    private double doubleCustomField5;
    @SerializedName("id")
    private long id;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("itemId")
    private long itemId;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("matrixBarcode")
    private String matrixBarcode;
    @SerializedName("matrixX")
    private String matrixX;
    @SerializedName("matrixY")
    private String matrixY;
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("restrictedQuantity")
    private double restrictedQuantity;
    @SerializedName("serialNo")
    private String serialNo;
    @SerializedName("shelfNo")
    private String shelfNo;
    @SerializedName("stockType")
    private StockType stockType;
    /**
     * Public and transient: Gson neither reads nor writes it. Assigning it directly leaves
     * batchExpiryDateText unchanged, so only the setter keeps the JSON text in step.
     */
    public transient Date batchExpiryDate;
    
    /**
     * Gson can create instances through this no-arg constructor; every field starts as null or
     * zero.
     */
    public StockItem2() {
        
    }

    public Date getBatchExpiryDate() {
        // Parses only while the cache is null. After a failed parse the cache stays null, so each
        // later call tries again.
        if (batchExpiryDate == null) {
            try {
                batchExpiryDate = DateUtils.parseIsoDate(batchExpiryDateText);
            } catch (ParseException e) {
                batchExpiryDate = null;
            } catch (IllegalArgumentException e) {
                batchExpiryDate = null;
            }
        }
        return batchExpiryDate;
        
    }

    public void setBatchExpiryDate(Date batchExpiryDate) {
        this.batchExpiryDate = batchExpiryDate;
        // Clearing with null also nulls the text. With Gson's default settings the expiry key is
        // then left out of the output.
        if (batchExpiryDate == null) {
            this.batchExpiryDateText = null;
        } else {
            this.batchExpiryDateText = DateUtils.formatIsoDate(batchExpiryDate);    
        }
        
    }

    /**
     * Sets only id; every other field keeps its default.
     */
    public StockItem2(long id) {
        this.id = id;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setShelfNo(String shelfNo) {
        this.shelfNo = shelfNo;
    }

    public void setStockType(StockType stockType) {
        this.stockType = stockType;
    }

    public String getAlternateSerialNo() {
        return alternateSerialNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public long getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMatrixBarcode() {
        return matrixBarcode;
    }

    public String getMatrixX() {
        return matrixX;
    }

    public String getMatrixY() {
        return matrixY;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getRestrictedQuantity() {
        return restrictedQuantity;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getShelfNo() {
        return shelfNo;
    }

    public StockType getStockType() {
        return stockType;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMatrixBarcode(String matrixBarcode) {
        this.matrixBarcode = matrixBarcode;
    }

    public void setMatrixX(String matrixX) {
        this.matrixX = matrixX;
    }

    public void setMatrixY(String matrixY) {
        this.matrixY = matrixY;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setRestrictedQuantity(double restrictedQuantity) {
        this.restrictedQuantity = restrictedQuantity;
    }

    /**
     * Gson matches constants by their annotation text: "Normal" becomes NORMAL, and any unmatched
     * text becomes null. This type is separate from PurchaseLine.StockType, so a value has to be
     * converted before it can pass between the two classes.
     */
    public static enum StockType {
        @SerializedName("Unknown")
        UNKNOWN,
        @SerializedName("Normal")
        NORMAL,
        @SerializedName("Matrix")
        MATRIX,
        @SerializedName("Serial")
        SERIAL,
        @SerializedName("Bundle")
        BUNDLE,
        @SerializedName("Postpack")
        POSTPACK,
        @SerializedName("Prepack")
        PREPACK,
        @SerializedName("Service")
        SERVICE,
        @SerializedName("Weighted")
        WEIGHTED,
        @SerializedName("Voucher")
        VOUCHER,
        @SerializedName("Recipe")
        RECIPE,
    }
    
    

}
