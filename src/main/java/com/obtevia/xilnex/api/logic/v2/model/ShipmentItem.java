package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;

import util.DateFormatter;

/**
 * Model of one shipment line, mapped field by field from the API payload through the k7.c_2 name
 * annotations.
 */
public class ShipmentItem {
    @k7.c_2("id")
    private long id;

    @k7.c_2("shipmentId")
    private long shipmentId;

    @k7.c_2("itemId")
    private long itemId;

    @k7.c_2("itemCode")
    private String itemCode;

    @k7.c_2("itemName")
    private String itemName;

    @k7.c_2("itemType")
    private String itemType;

    /**
     * Each constant maps to the capitalised API string on its annotation, so renaming a constant
     * leaves the wire format unchanged but editing an annotation breaks decoding.
     */
    public enum ItemStockType {
        @k7.c_2("Unknown")
        UNKNOWN,
        @k7.c_2("Normal")
        NORMAL,
        @k7.c_2("Matrix")
        MATRIX,
        @k7.c_2("Serial")
        SERIAL,
        @k7.c_2("Bundle")
        BUNDLE,
        @k7.c_2("Postpack")
        POSTPACK,
        @k7.c_2("Prepack")
        PREPACK,
        @k7.c_2("Service")
        SERVICE,
        @k7.c_2("Weighted")
        WEIGHTED,
        @k7.c_2("Voucher")
        VOUCHER,
        @k7.c_2("Recipe")
        RECIPE
    }

    @k7.c_2("stockType")
    private ItemStockType stockType;

    @k7.c_2("matrixX")
    private String matrixX;

    @k7.c_2("matrixY")
    private String matrixY;

    @k7.c_2("matrixBarcode")
    private String matrixBarcode;

    @k7.c_2("serialNo")
    private String serialNo;

    @k7.c_2("alternateSerialNo")
    private String alternateSerialNo;

    @k7.c_2("batchControl")
    private boolean batchControl;

    @k7.c_2("batchNo")
    private String batchNo;

    @k7.c_2("batchOutletId")
    private String batchOutletId;

    /**
     * Kept as the raw API string; getExpiryDate parses it into a Date on first use.
     */
    @k7.c_2("batchExpiryDate")
    private String batchExpiryDate;

    /**
     * Transient, so it is never written to or read from JSON; it only caches the parsed form of
     * batchExpiryDate or holds a value passed to the constructor.
     */
    private transient Date expiryDate;

    @k7.c_2("alternateLookUp")
    private String alternateLookUp;

    @k7.c_2("documentItemId")
    private long documentItemId;

    @k7.c_2("remark")
    private String remark;

    @k7.c_2("packageId")
    private String packageId;

    @k7.c_2("uom")
    private String uom;

    @k7.c_2("uomQuantity")
    private double uomQuantity;

    @k7.c_2("uomFactor")
    private double uomFactor;

    @k7.c_2("expectedQuantity")
    private double expectedQuantity;

    /**
     * The constructor sets expiryDate directly and leaves batchExpiryDate unset, so an item built
     * here carries no date string.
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
     * Parses lazily and caches the result; a null, unparseable or rejected string yields null.
     */
    public Date getExpiryDate() {
        // A null result is not cached, so a missing or bad date string is parsed again on every
        // call.
        if (expiryDate == null) {
            try {
                expiryDate = DateFormatter.parse(batchExpiryDate);
            } catch (ParseException | IllegalArgumentException ignored) {
                // Parse failures are swallowed on purpose so callers only ever see a date or null,
                // never an exception.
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
