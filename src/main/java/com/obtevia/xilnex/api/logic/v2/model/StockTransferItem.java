package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;

import k7.c_2;
import util.DateUtils;

/**
 * Transfer line item. The two date fields live as strings on the wire, and a transient Date copy
 * of each is cached beside them.
 */
public class StockTransferItem {

    @c_2("id")
    private long recordId;

    @c_2("enterQuantity")
    private double enterQuantity;

    @c_2("status")
    private TransferStatus status;

    @c_2("category")
    private ItemCategory category;

    @c_2("transferQty")
    private double transferQty;

    @c_2("batchControl")
    private boolean batchControl;

    @c_2("batchNo")
    private String batchNo;

    @c_2("batchOutletId")
    private String batchOutletId;

    @c_2("remark")
    private String remark;

    @c_2("matrixBarcode")
    private String matrixBarcode;

    @c_2("valueX")
    private String valueX;

    @c_2("valueY")
    private String valueY;

    @c_2("serialNo")
    private String serialNo;

    @c_2("alternateSerialNo")
    private String alternateSerialNo;

    @c_2("packageId")
    private String packageId;

    @c_2("transferredBy")
    private String transferredBy;

    @c_2("fromOutlet")
    private String fromOutlet;

    @c_2("toOutlet")
    private String toOutlet;

    @c_2("unitPrice")
    private double unitPrice;

    @c_2("carton")
    private double carton;

    @c_2("labelNo")
    private String labelNo;

    @c_2("itemRemark")
    private String itemRemark;

    @c_2("stockType")
    private StockType stockType;

    @c_2("itemId")
    private long itemId;

    @c_2("itemCode")
    private String itemCode;

    @c_2("itemName")
    private String itemName;

    @c_2("itemType")
    private String itemType;

    @c_2("altLookup")
    private String altLookup;

    @c_2("fromItemId")
    private String fromItemId;

    @c_2("fromItemCode")
    private String fromItemCode;

    @c_2("fromItemName")
    private String fromItemName;

    @c_2("fromIsLocation")
    private String fromIsLocation;

    @c_2("toItemId")
    private String toItemId;

    @c_2("toItemCode")
    private String toItemCode;

    @c_2("toItemName")
    private String toItemName;

    @c_2("uniqueItemReceiveId")
    private String uniqueItemReceiveId;

    @c_2("toIsLocation")
    private String toIsLocation;

    @c_2("priceScheme")
    private PriceScheme priceScheme;

    @c_2("uom")
    private String uom;

    @c_2("uomQuantity")
    private double uomQuantity;

    @c_2("unTransferredQty")
    private double unTransferredQty;

    @c_2("shippingQuantity")
    private double shippingQuantity;

    @c_2("enterCost")
    private double enterCost;

    @c_2("requestedBy")
    private String requestedBy;


    @c_2("approvedBy")
    private String approvedBy;

    @c_2("receivedBy")
    private String receivedBy;

    @c_2("receiverStockTransferId")
    private String receiverStockTransferId;

    @c_2("senderStockTransferId")
    private String senderStockTransferId;

    @c_2("transferReturnRefId")
    private String transferReturnRefId;

    @c_2("deleted")
    private boolean deleted;

    @c_2("subtotal")
    private double subtotal;

    @c_2("dateTime")
    private String dateTime;

    /**
     * Kept in the string form DateUtils.format produces, so that it serialises without a Date
     * adapter.
     */
    @c_2("batchExpiryDate")
    private String batchExpiryDate;


    public StockTransferItem() {
        // Default Empty Constructor
    }
    /**
     * Marked transient so that serialisation skips them; each is rebuilt from its string on first
     * read.
     */
    private transient Date dateTimeValue;
    private transient Date batchExpiryDateValue;


    /**
     * Keeps the string and its cached Date in step. A null Date clears the string as well, so the
     * two never disagree after this call.
     */
    public void setBatchExpiryDateValue(Date batchExpiryDateValue) {
        this.batchExpiryDateValue = batchExpiryDateValue;
        if (batchExpiryDateValue == null) {
            this.batchExpiryDate = null;
        } else {
            this.batchExpiryDate = DateUtils.format(batchExpiryDateValue);
        }
    }

    /**
     * Same pairing as for batch expiry: a null clears the serialised string, anything else is
     * formatted through DateUtils.
     */
    public void setDateTimeValue(Date dateTimeValue) {

        this.dateTimeValue = dateTimeValue;
        if (dateTimeValue == null) {
            this.dateTime = null;
        } else {
            this.dateTime = DateUtils.format(dateTimeValue);
        }
    }

    /**
     * Lazily parses the string on first call. An unparseable or rejected value yields null and
     * leaves the cache empty, so a later call tries the parse again.
     */
    public Date getBatchExpiryDateValue() {
        if (this.batchExpiryDateValue == null) {
            try {
                this.batchExpiryDateValue = DateUtils.parse(batchExpiryDate);
            } catch (ParseException | IllegalArgumentException e) {
                this.batchExpiryDateValue = null;
            }
        }
        return this.batchExpiryDateValue;
    }

    /**
     * Parses dateTime on demand. Once a non-null result is cached, later edits to the raw string
     * are not seen.
     */
    public Date getDateTimeValue() {
        if (this.dateTimeValue == null) {
            try {
                this.dateTimeValue = DateUtils.parse(dateTime);
            } catch (ParseException | IllegalArgumentException e) {
                this.dateTimeValue = null;
            }
        }
        return this.dateTimeValue;
    }

    /**
     * Full constructor. Dates go through the setters, not straight into the fields, so their
     * string forms are filled as well.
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
        // Calling the setter here, not assigning the field, also fills the serialised dateTime
        // string.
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
     * Named getBatchControl rather than isBatchControl; this only matters to callers or frameworks
     * that look for bean-style names.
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
     * Wire values are the capitalised names in c_2; an unrecognised value maps to none of these,
     * and UNKNOWN is a separate real value.
     */
    public enum StockType {
        @c_2("Unknown")
        UNKNOWN,
        @c_2("Normal")
        NORMAL,
        @c_2("Matrix")
        MATRIX,
        @c_2("Serial")
        SERIAL,
        @c_2("Bundle")
        BUNDLE,
        @c_2("Postpack")
        POSTPACK,
        @c_2("Prepack")
        PREPACK,
        @c_2("Service")
        SERVICE,
        @c_2("Weighted")
        WEIGHTED,
        @c_2("Voucher")
        VOUCHER,
        @c_2("Recipe")
        RECIPE
    }

    public enum ItemCategory {
        @c_2("Auto")
        AUTO,
        @c_2("Express")
        EXPRESS,
        @c_2("TransferNote")
        TRANSFER_NOTE
    }

    /**
     * Only "cancel" (lower case) is modelled, so any other status string will not match a
     * constant.
     */
    public enum TransferStatus {
        @c_2("cancel")
        CANCEL
    }
}
