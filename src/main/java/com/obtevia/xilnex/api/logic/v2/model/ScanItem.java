/*
 * Records one scanned code and the item, batch, serial, cell and quantity it resolved to, written
 * to JSON by Gson and passed between Android components as a Parcelable. The expiry date is held
 * twice: batchExpiryDate is the ISO text that Gson and the parcel carry, and expiryDate is a
 * transient Date that setExpiryDate keeps in step and getExpiryDate fills lazily. The stock type
 * is likewise held as the API string and converted through Item.ItemKind on each set and get.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.util.Date;

import g9.DateUtils;

/**
 * Information about an item through the scanning process.
 */
public class ScanItem implements Parcelable {
    /**
     * A boxed Long, so a scan can carry no id; the parcel code uses writeValue and readValue for
     * it because writeLong cannot hold null.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("sessionId")
    private long sessionId;

    @SerializedName("scanCode")
    private String scanCode;

    /**
     * The SerializedName on each constant sets the JSON text, so ITEM_CODE travels as ItemCode and
     * PACK_LABEL as PackLabel. The parcel stores the ordinal instead, so reordering the constants
     * changes what a parcelled number means.
     */
    public enum ScanType {
        @SerializedName("ItemCode")
        ITEM_CODE,
        @SerializedName("PackLabel")
        PACK_LABEL
    }

    @SerializedName("scanType")
    private ScanType scanType;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("stockType")
    private String stockType;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("alternateLookup")
    private String alternateLookup;

    @SerializedName("batchControl")
    private boolean batchControl;

    @SerializedName("matrixBarcode")
    private String matrixBarcode;

    @SerializedName("matrixX")
    private String matrixX;

    @SerializedName("matrixY")
    private String matrixY;

    @SerializedName("serialNo")
    private String serialNo;

    @SerializedName("altSerialNo")
    private String altSerialNo;

    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("batchOutletId")
    private String batchOutletId;

    @SerializedName("batchExpiryDate")
    private String batchExpiryDate;

    /**
     * Transient, so Gson neither writes nor reads it and the parcel skips it; batchExpiryDate is
     * the form that travels.
     */
    private transient Date expiryDate;

    /**
     * Boxed like id, so a scan with no cell keeps null and parcels it with writeValue.
     */
    @SerializedName("cellId")
    private Long cellId;

    @SerializedName("unit")
    private String unit;

    @SerializedName("cellOutletId")
    private String cellOutletId;

    @SerializedName("quantity")
    private double quantity;

    public ScanItem() {
    }

    public void setAlternateLookup(String alternateLookup) {
        this.alternateLookup = alternateLookup;
    }

    public void setAltSerialNo(String altSerialNo) {
        this.altSerialNo = altSerialNo;
    }

    public void setBatchControl(boolean batchControl) {
        this.batchControl = batchControl;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBatchOutletId(String batchOutletId) {
        this.batchOutletId = batchOutletId;
    }

    public void setCellId(Long cellId) {
        this.cellId = cellId;
    }

    public void setCellOutletId(String cellOutletId) {
        this.cellOutletId = cellOutletId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setId(Long id) {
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

    public void setItemType(String itemType) {
        this.itemType = itemType;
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

    public String getAlternateLookup() {
        return alternateLookup;
    }

    public String getAltSerialNo() {
        return altSerialNo;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public void setScanType(ScanType scanType) {
        this.scanType = scanType;
    }

    /**
     * Updates both forms together so the cached Date and the serialized text agree. Null clears
     * both; otherwise the text comes from DateUtils.formatIsoDate.
     */
    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;

        if (expiryDate == null) {
            this.batchExpiryDate = null;
        } else {
            this.batchExpiryDate = DateUtils.formatIsoDate(expiryDate);
        }
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Keeps only the string from Item.ItemKind.toApiString, so Gson and the parcel carry plain
     * text, and getStockType converts it back on every call.
     */
    public void setStockType(Item.ItemKind stockType) {
        this.stockType = Item.ItemKind.toApiString(stockType);
    }

    public Long getId() {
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

    public double getQuantity() {
        return quantity;
    }

    public String getScanCode() {
        return scanCode;
    }

    public ScanType getScanType() {
        return scanType;
    }

    public long getSessionId() {
        return sessionId;
    }

    public Item.ItemKind getStockType() {
        return Item.ItemKind.fromApiString(this.stockType);
    }

    public boolean isBatchControl() {
        return batchControl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is a contract with the Parcel constructor below. Any insert, removal or
        // reorder must be mirrored there, or every later read shifts onto the wrong field.
        dest.writeValue(this.id);
        dest.writeLong(this.sessionId);
        dest.writeString(this.scanCode);
        // Null becomes -1 and a constant becomes its ordinal; for example PACK_LABEL writes 1 and
        // is read back as ScanType.values()[1].
        dest.writeInt(this.scanType == null ? -1 : this.scanType.ordinal());
        dest.writeLong(this.itemId);
        dest.writeString(this.stockType);
        dest.writeString(this.itemName);
        dest.writeString(this.itemCode);
        dest.writeString(this.itemType);
        dest.writeString(this.alternateLookup);
        // Written as byte 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte(this.batchControl ? (byte) 1 : (byte) 0);
        dest.writeString(this.matrixBarcode);
        dest.writeString(this.matrixX);
        dest.writeString(this.matrixY);
        dest.writeString(this.serialNo);
        dest.writeString(this.altSerialNo);
        dest.writeString(this.batchNo);
        dest.writeString(this.batchOutletId);
        // Only the string form is parcelled, so the rebuilt object starts with an empty expiryDate
        // cache and reparses on its first getExpiryDate call.
        dest.writeString(this.batchExpiryDate);
        dest.writeValue(this.cellId);
        dest.writeString(this.unit);
        dest.writeString(this.cellOutletId);
        dest.writeDouble(this.quantity);
    }

    protected ScanItem(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.sessionId = in.readLong();
        this.scanCode = in.readString();
        int tmpScanType = in.readInt();
        // -1 restores null; any other value indexes values() directly, so a number outside 0..1
        // throws ArrayIndexOutOfBoundsException.
        this.scanType = tmpScanType == -1 ? null : ScanType.values()[tmpScanType];
        this.itemId = in.readLong();
        this.stockType = in.readString();
        this.itemName = in.readString();
        this.itemCode = in.readString();
        this.itemType = in.readString();
        this.alternateLookup = in.readString();
        this.batchControl = in.readByte() != 0;
        this.matrixBarcode = in.readString();
        this.matrixX = in.readString();
        this.matrixY = in.readString();
        this.serialNo = in.readString();
        this.altSerialNo = in.readString();
        this.batchNo = in.readString();
        this.batchOutletId = in.readString();
        this.batchExpiryDate = in.readString();
        this.cellId = (Long) in.readValue(Long.class.getClassLoader());
        this.unit = in.readString();
        this.cellOutletId = in.readString();
        this.quantity = in.readDouble();
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBatchOutletId() {
        return batchOutletId;
    }

    /**
     * Parses batchExpiryDate only when the cache is empty. A ParseException or
     * IllegalArgumentException leaves the result null, and because null also means not yet parsed,
     * the next call tries the parse again.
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

    public Long getCellId() {
        return cellId;
    }

    public String getCellOutletId() {
        return cellOutletId;
    }

    public String getUnit() {
        return unit;
    }

    public static final Creator<ScanItem> CREATOR = new Creator<ScanItem>() {
        @Override
        public ScanItem createFromParcel(Parcel in) {
            return new ScanItem(in);
        }

        @Override
        public ScanItem[] newArray(int size) {
            return new ScanItem[size];
        }
    };
}
