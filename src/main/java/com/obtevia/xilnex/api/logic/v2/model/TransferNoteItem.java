/*
 * One line of a stock transfer note as exchanged through Gson JSON. It holds the item and its
 * identifiers, source and destination locations, costs and status. It also holds the unit, entered
 * quantity, factor and package at both the request and the confirm stage. The requested and
 * confirmed times travel as strings, each shadowed by a transient Date: the getter fills that Date
 * lazily by parsing, and the setter refreshes both forms together. Everything else is plain get
 * and set over the fields.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import g9.DateUtils;

public class TransferNoteItem {

    /**
     * The confirmed group records unit, entered quantity, factor and package at confirmation. It
     * mirrors the request group below, and the two are set independently.
     */
    @SerializedName("confirmedUOM")
    private String confirmedUOM;
    @SerializedName("confirmedEnterQuantity")
    private double confirmedEnterQuantity;
    @SerializedName("confirmedUOMFactor")
    private double confirmedUOMFactor;
    @SerializedName("confirmedPackageId")
    private String confirmedPackageId;
    @SerializedName("requestUOM")
    private String requestUOM;
    @SerializedName("requestEnterQuantity")
    private double requestEnterQuantity;
    @SerializedName("requestUOMFactor")
    private double requestUOMFactor;
    @SerializedName("requestPackageId")
    private String requestPackageId;
    /**
     * headerId links the line to its note by number, while transferNoteId is a separate string;
     * nothing here keeps the two consistent.
     */
    @SerializedName("headerId")
    private long headerId;
    /**
     * enterCost and totalCost are both stored as given; totalCost is not computed from enterCost
     * or from any quantity.
     */
    @SerializedName("enterCost")
    private double enterCost;
    @SerializedName("totalCost")
    private double totalCost;
    @SerializedName("uom")
    private String uom;
    @SerializedName("uomFactor")
    private double uomFactor;
    @SerializedName("id")
    private long id;
    @SerializedName("itemId")
    private long itemId;
    @SerializedName("itemName")
    private String itemName;
    /**
     * Gson maps the JSON stockType text to a StockType constant; an unrecognised text reads as
     * null, not UNKNOWN.
     */
    @SerializedName("stockType")
    private StockType stockType;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("itemType")
    private String itemType;
    @SerializedName("alternateLookup")
    private String alternateLookup;
    /**
     * An absent key leaves a primitive field at its Java default: false for booleans and 0 for
     * doubles and longs such as poItemRefId.
     */
    @SerializedName("batchControl")
    private boolean batchControl;
    /**
     * matrixBarcode, matrixX and matrixY are free text and are not checked against stockType, so
     * they can be set for any item.
     */
    @SerializedName("matrixBarcode")
    private String matrixBarcode;
    @SerializedName("matrixX")
    private String matrixX;
    @SerializedName("matrixY")
    private String matrixY;
    /**
     * Each side has a location and an in-store location, stored as separate strings with no
     * cross-check between them.
     */
    @SerializedName("fromLocation")
    private String fromLocation;
    @SerializedName("fromInstoreLocation")
    private String fromInstoreLocation;
    @SerializedName("toLocation")
    private String toLocation;
    @SerializedName("toInstoreLocation")
    private String toInstoreLocation;
    /**
     * requestQuantity and confirmedQuantity are kept apart from the entered quantities and
     * factors. Nothing here computes one from the others, so each must be set on its own.
     */
    @SerializedName("requestQuantity")
    private double requestQuantity;
    @SerializedName("confirmedQuantity")
    private double confirmedQuantity;
    @SerializedName("requestedBy")
    private String requestedBy;
    /**
     * Only this string form is serialized; the Date view comes through getRequestedDate and
     * setRequestedDate.
     */
    @SerializedName("requestedDate")
    private String requestedDate;
    @SerializedName("confirmedBy")
    private String confirmedBy;
    @SerializedName("confirmedDate")
    private String confirmedDate;
    @SerializedName("transferNoteId")
    private String transferNoteId;
    /**
     * status is free text rather than an enum, so any value the JSON carries is accepted
     * unchanged.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("statusRemark")
    private String statusRemark;
    @SerializedName("itemRemark")
    private String itemRemark;
    @SerializedName("poItemRefId")
    private long poItemRefId;
    /**
     * Transient caches for the two date strings. Gson skips them, so after deserialization both
     * start null and are filled on the first getter call.
     */
    private transient Date requestedDateValue;
    private transient Date confirmedDateValue;


    public Date getRequestedDate() {
        // Parses only when no Date is cached. A cached value is returned even if requestedDate
        // changed by other means, so the string should change only through setRequestedDate.
        if (requestedDateValue == null) {
            try {
                requestedDateValue = DateUtils.parseIsoDate(requestedDate);
            } catch (ParseException | IllegalArgumentException e) {
                // A ParseException or IllegalArgumentException leaves the cache empty, so null is
                // returned and the next call parses again instead of remembering the failure.
                requestedDateValue = null;
            }
        }
        return requestedDateValue;
    }

    /**
     * Stores the Date as the cache and writes its DateUtils text to confirmedDate so both forms
     * agree; a null date clears both.
     */
    public void setConfirmedDate(Date date) {
        this.confirmedDateValue = date;
        if (date == null) {
            this.confirmedDate = null;
        } else {
            this.confirmedDate = DateUtils.formatIsoDate(date);
        }
    }

    public Date getConfirmedDate(){
        // Same lazy pattern as getRequestedDate, applied to confirmedDate and its cache.
        if(confirmedDateValue == null){
            try{
                confirmedDateValue = DateUtils.parseIsoDate(confirmedDate);
            } catch (ParseException | IllegalArgumentException e){
                // On failure the cache stays null, so an unparseable confirmedDate yields null on
                // every call, and each call retries the parse.
                confirmedDateValue = null;
            }
        }
        return confirmedDateValue;
    }

    /**
     * Sets the cache first and then the text, mirroring setConfirmedDate.
     */
    public void setRequestedDate(Date requestedDate) {
        this.requestedDateValue = requestedDate;
        // Here requestedDate is the Date parameter, which shadows the String field. The field can
        // be reached only as this.requestedDate, so dropping the prefix would assign to the
        // parameter and leave the field unchanged.
        if (requestedDate == null) {
            this.requestedDate = null;
        } else {
            this.requestedDate = DateUtils.formatIsoDate(requestedDate);
        }
    }

    public double getRequestUOMFactor() {
        return requestUOMFactor;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public StockType getStockType() {
        return stockType;
    }

    public String getToInstoreLocation() {
        return toInstoreLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public String getTransferNoteId() {
        return transferNoteId;
    }

    public String getUom() {
        return uom;
    }

    public double getUomFactor() {
        return uomFactor;
    }

    public boolean isBatchControl() {
        return batchControl;
    }

    /**
     * Each setter stores its argument as is, with no validation; for example setRequestQuantity
     * accepts zero or negative values.
     */
    public void setAlternateLookup(String alternateLookup) {
        this.alternateLookup = alternateLookup;
    }

    public void setBatchControl(boolean batchControl) {
        this.batchControl = batchControl;
    }

    public void setConfirmedBy(String confirmedBy) {
        this.confirmedBy = confirmedBy;
    }

    public void setConfirmedEnterQuantity(double confirmedEnterQuantity) {
        this.confirmedEnterQuantity = confirmedEnterQuantity;
    }

    public void setConfirmedPackageId(String confirmedPackageId) {
        this.confirmedPackageId = confirmedPackageId;
    }

    public void setConfirmedQuantity(double confirmedQuantity) {
        this.confirmedQuantity = confirmedQuantity;
    }

    public void setConfirmedUOM(String confirmedUOM) {
        this.confirmedUOM = confirmedUOM;
    }

    public void setConfirmedUOMFactor(double confirmedUOMFactor) {
        this.confirmedUOMFactor = confirmedUOMFactor;
    }

    public void setEnterCost(double enterCost) {
        this.enterCost = enterCost;
    }

    public void setFromInstoreLocation(String fromInstoreLocation) {
        this.fromInstoreLocation = fromInstoreLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setHeaderId(long headerId) {
        this.headerId = headerId;
    }

    public String getAlternateLookup() {
        return alternateLookup;
    }

    /**
     * id has a setter here, unlike Packing and StockTakeItem, where it is fixed at construction.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getConfirmedBy() {
        return confirmedBy;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public double getConfirmedEnterQuantity() {
        return confirmedEnterQuantity;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getConfirmedPackageId() {
        return confirmedPackageId;
    }

    public void setItemRemark(String itemRemark) {
        this.itemRemark = itemRemark;
    }

    public double getConfirmedQuantity() {
        return confirmedQuantity;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getConfirmedUOM() {
        return confirmedUOM;
    }

    public void setMatrixBarcode(String matrixBarcode) {
        this.matrixBarcode = matrixBarcode;
    }

    public double getConfirmedUOMFactor() {
        return confirmedUOMFactor;
    }

    public void setMatrixX(String matrixX) {
        this.matrixX = matrixX;
    }

    public double getEnterCost() {
        return enterCost;
    }

    public void setMatrixY(String matrixY) {
        this.matrixY = matrixY;
    }

    public String getFromInstoreLocation() {
        return fromInstoreLocation;
    }

    public void setPoItemRefId(long poItemRefId) {
        this.poItemRefId = poItemRefId;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setRequestEnterQuantity(double requestEnterQuantity) {
        this.requestEnterQuantity = requestEnterQuantity;
    }

    public long getHeaderId() {
        return headerId;
    }

    public void setRequestPackageId(String requestPackageId) {
        this.requestPackageId = requestPackageId;
    }

    public long getId() {
        return id;
    }

    public void setRequestQuantity(double requestQuantity) {
        this.requestQuantity = requestQuantity;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setRequestUOM(String requestUOM) {
        this.requestUOM = requestUOM;
    }

    public long getItemId() {
        return itemId;
    }

    public void setRequestUOMFactor(double requestUOMFactor) {
        this.requestUOMFactor = requestUOMFactor;
    }

    public String getItemName() {
        return itemName;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public String getItemRemark() {
        return itemRemark;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMatrixBarcode() {
        return matrixBarcode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public String getMatrixX() {
        return matrixX;
    }

    public void setStockType(StockType stockType) {
        this.stockType = stockType;
    }

    public String getMatrixY() {
        return matrixY;
    }

    public void setToInstoreLocation(String toInstoreLocation) {
        this.toInstoreLocation = toInstoreLocation;
    }

    public long getPoItemRefId() {
        return poItemRefId;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public double getRequestEnterQuantity() {
        return requestEnterQuantity;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public String getRequestPackageId() {
        return requestPackageId;
    }

    public void setTransferNoteId(String transferNoteId) {
        this.transferNoteId = transferNoteId;
    }

    public double getRequestQuantity() {
        return requestQuantity;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getRequestUOM() {
        return requestUOM;
    }

    public void setUomFactor(double uomFactor) {
        this.uomFactor = uomFactor;
    }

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
        VOUCHER
    }


}
