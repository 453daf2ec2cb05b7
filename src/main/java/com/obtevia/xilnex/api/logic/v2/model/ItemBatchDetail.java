/*
 * Builds one batch line of an item for sending as JSON: every field has a setter and none has a
 * getter, so values leave the object only through Gson serialization.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import g9.DateUtils;

public class ItemBatchDetail {

    @SerializedName("batchExpiryDate")
    private String batchExpiryDate;

    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("matrixBarcode")
    private String matrixBarcode;

    @SerializedName("quantity")
    private double quantity;

    @SerializedName("serialNo")
    private String serialNo;

    /**
     * Boxed so that an unset cost stays null, unlike quantity, which defaults to 0.0.
     */
    @SerializedName("unitCost")
    private Double unitCost;

    /**
     * Transient, so Gson skips it; only the ISO string field is written out.
     */
    private transient Date parsedBatchExpiryDate;
    public void setBatchExpiryDate(Date parsedBatchExpiryDate) {
        this.parsedBatchExpiryDate = parsedBatchExpiryDate;
        // Null clears both the cached Date and the string; otherwise the string is formatted from
        // the Date through DateUtils.formatIsoDate, so after this call the two agree.
        if (parsedBatchExpiryDate == null) {
            this.batchExpiryDate = null;
        } else {
            this.batchExpiryDate = DateUtils.formatIsoDate(parsedBatchExpiryDate);
        }
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setMatrixBarcode(String matrixBarcode) {
        this.matrixBarcode = matrixBarcode;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setUnitCost(Double unitCost) {
        this.unitCost = unitCost;
    }
}
