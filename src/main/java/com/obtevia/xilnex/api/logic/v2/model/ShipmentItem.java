/*
 * Holds one expected line of a shipment: the item, its matrix, serial and batch details, its unit
 * of measure and its expected quantity. Values are set once, by the constructor or by Gson, and
 * are only read after that. The one derived value is the expiry date, which getExpiryDate builds
 * lazily from the batchExpiryDate text and caches in a transient Date.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import g9.DateUtils;

/**
 * Model of one shipment line, mapped field by field from the API payload through the SerializedName name
 * annotations.
 */
public class ShipmentItem {
    @SerializedName("id")
    private long id;

    @SerializedName("shipmentId")
    private long shipmentId;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("itemType")
    private String itemType;

    /**
     * Each constant's SerializedName sets its JSON text; for example Postpack maps to POSTPACK.
     * When the JSON has no stockType, the field and getStockType stay null.
     */
    public enum ItemStockType {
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
        RECIPE
    }

    @SerializedName("stockType")
    private ItemStockType stockType;

    @SerializedName("matrixX")
    private String matrixX;

    @SerializedName("matrixY")
    private String matrixY;

    @SerializedName("matrixBarcode")
    private String matrixBarcode;

    @SerializedName("serialNo")
    private String serialNo;

    /**
     * The JSON key is alternateSerialNo here, while ScanItem uses altSerialNo for its own field.
     */
    @SerializedName("alternateSerialNo")
    private String alternateSerialNo;

    @SerializedName("batchControl")
    private boolean batchControl;

    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("batchOutletId")
    private String batchOutletId;

    @SerializedName("batchExpiryDate")
    private String batchExpiryDate;

    /**
     * Transient, so Gson skips it; a deserialized object starts with it null and fills it from
     * batchExpiryDate on the first getExpiryDate call.
     */
    private transient Date expiryDate;

    /**
     * The JSON key is spelled alternateLookUp with a capital U, unlike ScanItem's alternateLookup.
     */
    @SerializedName("alternateLookUp")
    private String alternateLookUp;

    @SerializedName("documentItemId")
    private long documentItemId;

    @SerializedName("remark")
    private String remark;

    @SerializedName("packageId")
    private String packageId;

    @SerializedName("uom")
    private String uom;

    @SerializedName("uomQuantity")
    private double uomQuantity;

    @SerializedName("uomFactor")
    private double uomFactor;

    /**
     * The quantities are primitive doubles, so a key missing from the JSON reads as 0, not null.
     */
    @SerializedName("expectedQuantity")
    private double expectedQuantity;

    /**
     * Stores the expiry Date straight into the cache and leaves batchExpiryDate unassigned. For an
     * object built here, getExpiryDate returns exactly the date passed in unless that date was
     * null, and a Gson write of such an object carries no batchExpiryDate value.
     */
    public ShipmentItem(long id,
                        long shipmentId,
                        long itemId,
                        String itemCode,
                        String itemName,
                        String itemType,
                        ItemStockType stockType,
                        String matrixX,
                        String matrixY,
                        String matrixBarcode,
                        String serialNo,
                        String alternateSerialNo,
                        boolean batchControl,
                        String batchNo,
                        String batchOutletId,
                        String alternateLookUp,
                        long documentItemId,
                        String remark,
                        String packageId,
                        String uom,
                        double uomQuantity,
                        double uomFactor,
                        double expectedQuantity,
                        Date expiryDate) {
        this.id = id;
        this.shipmentId = shipmentId;
        this.itemId = itemId;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.itemType = itemType;
        this.stockType = stockType;
        this.matrixX = matrixX;
        this.matrixY = matrixY;
        this.matrixBarcode = matrixBarcode;
        this.serialNo = serialNo;
        this.alternateSerialNo = alternateSerialNo;
        this.batchControl = batchControl;
        this.batchNo = batchNo;
        this.batchOutletId = batchOutletId;
        this.alternateLookUp = alternateLookUp;
        this.documentItemId = documentItemId;
        this.remark = remark;
        this.packageId = packageId;
        this.uom = uom;
        this.uomQuantity = uomQuantity;
        this.uomFactor = uomFactor;
        this.expectedQuantity = expectedQuantity;
        this.expiryDate = expiryDate;
    }


    /**
     * Parses only when the cache is empty. A ParseException or IllegalArgumentException leaves
     * null, and nothing records the failure, so the next call tries the parse again.
     */
    public Date getExpiryDate() {
        if (expiryDate == null) {
            try {
                expiryDate = DateUtils.parseIsoDate(batchExpiryDate);
            } catch (ParseException | IllegalArgumentException ignored) {
                expiryDate = null;
            }
        }
        return expiryDate;
    }

    public String getAlternateLookUp() {
        return alternateLookUp;
    }

    public String getAlternateSerialNo() {
        return alternateSerialNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBatchOutletId() {
        return batchOutletId;
    }

    public long getDocumentItemId() {
        return documentItemId;
    }

    public double getExpectedQuantity() {
        return expectedQuantity;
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

    public String getItemType() {
        return itemType;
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

    public String getPackageId() {
        return packageId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public ItemStockType getStockType() {
        return stockType;
    }

    public String getUom() {
        return uom;
    }

    public double getUomFactor() {
        return uomFactor;
    }

    public double getUomQuantity() {
        return uomQuantity;
    }

    public boolean isBatchControl() {
        return batchControl;
    }
}
