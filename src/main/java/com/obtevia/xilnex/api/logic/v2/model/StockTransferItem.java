/*
 * Models a stock transfer item record exchanged through Gson, holding quantities, batch and serial
 * data, source and target outlets and items, the people involved, and status enums. It is built
 * either empty through the no-arg constructor or in full through the long constructor, which sets
 * every field except the five lane and destination fields declared at the end. The two dates use
 * the same scheme as StockSession: an ISO string for the wire, a transient Date cache, setters
 * that update both and getters that parse lazily.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;

import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

public class StockTransferItem {

    /**
     * The wire key "id" lands in recordId, read back through getRecordId; changing the annotation
     * string, not the field name, is what alters the JSON mapping.
     */
    @SerializedName("id")
    private long recordId;

    @SerializedName("enterQuantity")
    private double enterQuantity;

    /**
     * TransferStatus has only the constant CANCEL, with wire value "cancel", so any other status
     * string in the JSON reads back here as null.
     */
    @SerializedName("status")
    private TransferStatus status;

    @SerializedName("category")
    private ItemCategory category;

    @SerializedName("transferQty")
    private double transferQty;

    @SerializedName("batchControl")
    private boolean batchControl;

    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("batchOutletId")
    private String batchOutletId;

    @SerializedName("remark")
    private String remark;

    @SerializedName("matrixBarcode")
    private String matrixBarcode;

    @SerializedName("valueX")
    private String valueX;

    @SerializedName("valueY")
    private String valueY;

    @SerializedName("serialNo")
    private String serialNo;

    @SerializedName("alternateSerialNo")
    private String alternateSerialNo;

    @SerializedName("packageId")
    private String packageId;

    @SerializedName("transferredBy")
    private String transferredBy;

    @SerializedName("fromOutlet")
    private String fromOutlet;

    @SerializedName("toOutlet")
    private String toOutlet;

    @SerializedName("unitPrice")
    private double unitPrice;

    @SerializedName("carton")
    private double carton;

    @SerializedName("labelNo")
    private String labelNo;

    @SerializedName("itemRemark")
    private String itemRemark;

    @SerializedName("stockType")
    private StockType stockType;

    /**
     * itemId is a long, but fromItemId and toItemId are Strings, so comparing them needs a
     * conversion, and a missing itemId key gives 0 rather than null.
     */
    @SerializedName("itemId")
    private long itemId;

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("altLookup")
    private String altLookup;

    @SerializedName("fromItemId")
    private String fromItemId;

    @SerializedName("fromItemCode")
    private String fromItemCode;

    @SerializedName("fromItemName")
    private String fromItemName;

    /**
     * Held as a String rather than a boolean, just like toIsLocation, so whatever text the JSON
     * holds is kept unchanged.
     */
    @SerializedName("fromIsLocation")
    private String fromIsLocation;

    @SerializedName("toItemId")
    private String toItemId;

    @SerializedName("toItemCode")
    private String toItemCode;

    @SerializedName("toItemName")
    private String toItemName;

    @SerializedName("uniqueItemReceiveId")
    private String uniqueItemReceiveId;

    @SerializedName("toIsLocation")
    private String toIsLocation;

    @SerializedName("priceScheme")
    private PriceScheme priceScheme;

    @SerializedName("uom")
    private String uom;

    @SerializedName("uomQuantity")
    private double uomQuantity;

    @SerializedName("unTransferredQty")
    private double unTransferredQty;

    @SerializedName("shippingQuantity")
    private double shippingQuantity;

    @SerializedName("enterCost")
    private double enterCost;

    @SerializedName("requestedBy")
    private String requestedBy;


    @SerializedName("approvedBy")
    private String approvedBy;

    @SerializedName("receivedBy")
    private String receivedBy;

    @SerializedName("receiverStockTransferId")
    private String receiverStockTransferId;

    @SerializedName("senderStockTransferId")
    private String senderStockTransferId;

    @SerializedName("transferReturnRefId")
    private String transferReturnRefId;

    /**
     * A primitive boolean, so a record without a "deleted" key reads as false.
     */
    @SerializedName("deleted")
    private boolean deleted;

    @SerializedName("subtotal")
    private double subtotal;

    /**
     * Stored as an ISO string for the wire; setDateTimeValue writes it, and getDateTimeValue
     * parses it into the cache below.
     */
    @SerializedName("dateTime")
    private String dateTime;

    /**
     * Kept in the string form DateUtils.formatIsoDate produces, so that it serialises without a Date
     * adapter.
     */
    @SerializedName("batchExpiryDate")
    private String batchExpiryDate;


    /**
     * Needed because declaring the full constructor removes the implicit no-arg one; an instance
     * made here has every reference field null, every number 0 and every flag false.
     */
    public StockTransferItem() {
        // Default Empty Constructor
    }
    /**
     * Transient caches of the parsed dates; Gson neither reads nor writes them, so a freshly
     * deserialised item starts with both null.
     */
    private transient Date dateTimeValue;
    private transient Date batchExpiryDateValue;


    /**
     * Sets the cache and rebuilds batchExpiryDate from it with DateUtils.formatIsoDate; null
     * clears both forms, so the JSON then carries no stale expiry string.
     */
    public void setBatchExpiryDateValue(Date batchExpiryDateValue) {
        this.batchExpiryDateValue = batchExpiryDateValue;
        if (batchExpiryDateValue == null) {
            this.batchExpiryDate = null;
        } else {
            this.batchExpiryDate = DateUtils.formatIsoDate(batchExpiryDateValue);
        }
    }

    /**
     * Sets the cache and the ISO string together; null clears both.
     */
    public void setDateTimeValue(Date dateTimeValue) {

        this.dateTimeValue = dateTimeValue;
        if (dateTimeValue == null) {
            this.dateTime = null;
        } else {
            this.dateTime = DateUtils.formatIsoDate(dateTimeValue);
        }
    }

    /**
     * Returns the cached Date when present, so a value set through the setter comes back without a
     * parse. Otherwise it parses batchExpiryDate; a ParseException or IllegalArgumentException
     * yields null, and the next call tries again.
     */
    public Date getBatchExpiryDateValue() {
        if (this.batchExpiryDateValue == null) {
            try {
                this.batchExpiryDateValue = DateUtils.parseIsoDate(batchExpiryDate);
            } catch (ParseException | IllegalArgumentException e) {
                this.batchExpiryDateValue = null;
            }
        }
        return this.batchExpiryDateValue;
    }

    /**
     * Same lazy parse-and-cache as getBatchExpiryDateValue, applied to dateTime.
     */
    public Date getDateTimeValue() {
        if (this.dateTimeValue == null) {
            try {
                this.dateTimeValue = DateUtils.parseIsoDate(dateTime);
            } catch (ParseException | IllegalArgumentException e) {
                this.dateTimeValue = null;
            }
        }
        return this.dateTimeValue;
    }

    /**
     * Copies each argument into its field in declaration order. The two dates are passed as Date
     * objects and not as strings, and the five lane and destination fields are left null.
     */
    public StockTransferItem(long recordId, double enterQuantity, TransferStatus status, ItemCategory category, double transferQty, boolean batchControl, String batchNo, String batchOutletId, String remark, String matrixBarcode, String valueX, String valueY, String serialNo, String alternateSerialNo, String packageId, String transferredBy, String fromOutlet, String toOutlet, double unitPrice, double carton, String labelNo, String itemRemark, StockType stockType, long itemId, String itemCode, String itemName, String itemType, String altLookup, String fromItemId, String fromItemCode, String fromItemName, String fromIsLocation, String toItemId, String toItemCode, String toItemName, String uniqueItemReceiveId, String toIsLocation, PriceScheme priceScheme, String uom, double uomQuantity, double unTransferredQty, double shippingQuantity, double enterCost, String requestedBy, String approvedBy, String receivedBy, String receiverStockTransferId, String senderStockTransferId, String transferReturnRefId, boolean deleted, double subtotal, Date dateTimeValue, Date batchExpiryDateValue) {

        this.recordId = recordId;
        this.enterQuantity = enterQuantity;
        this.status = status;
        this.category = category;
        this.transferQty = transferQty;
        this.batchControl = batchControl;
        this.batchNo = batchNo;
        this.batchOutletId = batchOutletId;
        this.remark = remark;
        this.matrixBarcode = matrixBarcode;
        this.valueX = valueX;
        this.valueY = valueY;
        this.serialNo = serialNo;
        this.alternateSerialNo = alternateSerialNo;
        this.packageId = packageId;
        this.transferredBy = transferredBy;
        this.fromOutlet = fromOutlet;
        this.toOutlet = toOutlet;
        this.unitPrice = unitPrice;
        this.carton = carton;
        this.labelNo = labelNo;
        this.itemRemark = itemRemark;
        this.stockType = stockType;
        this.itemId = itemId;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.itemType = itemType;
        this.altLookup = altLookup;
        this.fromItemId = fromItemId;
        this.fromItemCode = fromItemCode;
        this.fromItemName = fromItemName;
        this.fromIsLocation = fromIsLocation;
        this.toItemId = toItemId;
        this.toItemCode = toItemCode;
        this.toItemName = toItemName;
        this.uniqueItemReceiveId = uniqueItemReceiveId;
        this.toIsLocation = toIsLocation;
        this.priceScheme = priceScheme;
        this.uom = uom;
        this.uomQuantity = uomQuantity;
        this.unTransferredQty = unTransferredQty;
        this.shippingQuantity = shippingQuantity;
        this.enterCost = enterCost;
        this.requestedBy = requestedBy;
        this.approvedBy = approvedBy;
        this.receivedBy = receivedBy;
        this.receiverStockTransferId = receiverStockTransferId;
        this.senderStockTransferId = senderStockTransferId;
        this.transferReturnRefId = transferReturnRefId;
        this.deleted = deleted;
        this.subtotal = subtotal;
        // Routed through the setters so the ISO strings are derived here: passing null for
        // dateTimeValue and a Date d for batchExpiryDateValue leaves dateTime null, sets
        // batchExpiryDate to formatIsoDate(d), and makes getBatchExpiryDateValue return d without
        // parsing.
        this.setDateTimeValue(dateTimeValue);
        this.setBatchExpiryDateValue(batchExpiryDateValue);
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public String getReceiverStockTransferId() {
        return receiverStockTransferId;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getSenderStockTransferId() {
        return senderStockTransferId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public double getShippingQuantity() {
        return shippingQuantity;
    }

    public TransferStatus getStatus() {
        return status;
    }

    public StockType getStockType() {
        return stockType;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public String getToIsLocation() {
        return toIsLocation;
    }

    public String getToItemCode() {
        return toItemCode;
    }

    public String getToItemId() {
        return toItemId;
    }

    public String getToItemName() {
        return toItemName;
    }

    public String getToOutlet() {
        return toOutlet;
    }

    public double getTransferQty() {
        return transferQty;
    }

    public String getTransferReturnRefId() {
        return transferReturnRefId;
    }

    public String getTransferredBy() {
        return transferredBy;
    }

    public double getUnTransferredQty() {
        return unTransferredQty;
    }

    public String getUniqueItemReceiveId() {
        return uniqueItemReceiveId;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getUom() {
        return uom;
    }

    public double getUomQuantity() {
        return uomQuantity;
    }

    public String getValueX() {
        return valueX;
    }

    public String getValueY() {
        return valueY;
    }

    /**
     * Named with get rather than is even though it returns a boolean, unlike isDeleted; tools that
     * rely on bean naming see the two differently.
     */
    public boolean getBatchControl() {
        return batchControl;
    }

    public String getAltLookup() {
        return altLookup;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getAlternateSerialNo() {
        return alternateSerialNo;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBatchOutletId() {
        return batchOutletId;
    }

    public double getCarton() {
        return carton;
    }

    public ItemCategory getCategory() {
        return category;
    }

    public double getEnterCost() {
        return enterCost;
    }

    public double getEnterQuantity() {
        return enterQuantity;
    }

    public String getFromIsLocation() {
        return fromIsLocation;
    }

    public String getFromItemCode() {
        return fromItemCode;
    }

    public String getFromItemId() {
        return fromItemId;
    }

    public String getFromItemName() {
        return fromItemName;
    }

    public String getFromOutlet() {
        return fromOutlet;
    }

    /**
     * Holds the value read from the JSON key "id".
     */
    public long getRecordId() {
        return recordId;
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

    public String getItemRemark() {
        return itemRemark;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLabelNo() {
        return labelNo;
    }

    public String getMatrixBarcode() {
        return matrixBarcode;
    }

    public String getPackageId() {
        return packageId;
    }

    public PriceScheme getPriceScheme() {
        return priceScheme;
    }

    /**
     * Wire values are the capitalised names in SerializedName; an unrecognised value maps to none of these,
     * and UNKNOWN is a separate real value.
     */
    public enum StockType {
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

    /**
     * Wire values are "Auto", "Express" and "TransferNote"; the last one differs from the constant
     * name TRANSFER_NOTE, so only the annotation string decides what is matched.
     */
    public enum ItemCategory {
        @SerializedName("Auto")
        AUTO,
        @SerializedName("Express")
        EXPRESS,
        @SerializedName("TransferNote")
        TRANSFER_NOTE
    }

    /**
     * The only wire value uses lowercase "cancel", unlike the capitalised strings in the other
     * enums, so "Cancel" in the JSON would not match and would read as null.
     */
    public enum TransferStatus {
        @SerializedName("cancel")
        CANCEL
    }

    // Read by app.mapper6.TransferMapper (added by receiving).
    @SerializedName("lane")
    private String lane;
    /**
     * Like lane, these keys are read and written by Gson, as all other fields are, even though
     * they are declared after the enums; the long constructor never sets them.
     */
    @SerializedName("destinationCode")
    private String destinationCode;
    @SerializedName("destinationName")
    private String destinationName;
    @SerializedName("receiveReference")
    private String receiveReference;
    @SerializedName("destinationType")
    private String destinationType;

    /**
     * Plain one-line accessors; only these five fields have setters in this class, so the rest of
     * an item is fixed once it has been built or deserialised.
     */
    public String getLane() { return lane; }
    public void setLane(String lane) { this.lane = lane; }
    public String getDestinationCode() { return destinationCode; }
    public void setDestinationCode(String destinationCode) { this.destinationCode = destinationCode; }
    public String getDestinationName() { return destinationName; }
    public void setDestinationName(String destinationName) { this.destinationName = destinationName; }
    public String getReceiveReference() { return receiveReference; }
    public void setReceiveReference(String receiveReference) { this.receiveReference = receiveReference; }
    public String getDestinationType() { return destinationType; }
    public void setDestinationType(String destinationType) { this.destinationType = destinationType; }
}
