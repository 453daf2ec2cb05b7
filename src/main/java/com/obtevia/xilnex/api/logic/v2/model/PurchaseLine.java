/*
 * Gson model of one purchase line: item identity, batch and serial data, quantities, costs,
 * discount and tax figures, plus a nested StockType enum. Almost every member is a plain field
 * accessor. The exception is the batch expiry, where the JSON string field batchExpiryDate is kept
 * in step with a transient Date cache: setBatchExpiryDate writes both, and getBatchExpiryDate
 * parses the string on demand. No method computes one amount from another, so subtotals, tax and
 * discount totals hold whatever the JSON or a setter put there.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import g9.DateUtils;

public class PurchaseLine {

    /**
     * Writes the Date cache and its JSON text together. A following getBatchExpiryDate therefore
     * returns this same Date without calling the parser.
     */
    public void setBatchExpiryDate(Date batchExpiryDate) {
        this.batchExpiryDateValue = batchExpiryDate;
        // A null date also clears the string, so the line carries no expiry value when it is
        // serialized afterwards.
        if (batchExpiryDate == null) {
            this.batchExpiryDate = null;
        } else {
            this.batchExpiryDate = DateUtils.formatIsoDate(batchExpiryDate);
        }
    }

    public Date getBatchExpiryDate() {
        // The cache is null after Gson deserialization, because Gson skips the transient Date and
        // fills only the string. The first call here parses that string.
        if (batchExpiryDateValue == null) {
            try {
                batchExpiryDateValue = DateUtils.parseIsoDate(batchExpiryDate);
            } catch (ParseException e) {
                batchExpiryDateValue = null;
            } catch (IllegalArgumentException e) {
                batchExpiryDateValue = null;
            }
        }
        return batchExpiryDateValue;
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
        VOUCHER,
        @SerializedName("Recipe")
        RECIPE,

    }

    /**
     * The accessor is spelled Uom while the field and its JSON key stay purchaseUOM. The
     * annotation, not the accessor name, fixes the key used on the wire.
     */
    public String getPurchaseUom() {
        return purchaseUOM;
    }

    /**
     * Stores the value as given. Nothing here recalculates subTotal from price, quantity or
     * discount.
     */
    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * taxAmount, totalTaxAmount, gstAmount and the VAT fields are separate, with no link between
     * them in this class. Updating one leaves the others unchanged.
     */
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getRemarks2() {
        return remarks2;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    /**
     * Null when the JSON has no stockType or its text matches no constant's annotation.
     */
    public StockType getStockType() {
        return stockType;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public String getStringExtend3() {
        return stringExtend3;
    }

    public void setTotalReceived(double totalReceived) {
        this.totalReceived = totalReceived;
    }

    /**
     * Returns 0.0 when the JSON had no subTotal, because the field is a primitive double.
     */
    public double getSubTotal() {
        return subTotal;
    }

    public void setTotalTaxAmount(double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    /**
     * Kept apart from enterQuantity and uomFactor; this class does no conversion between them.
     */
    public void setUomEnterQuantity(double uomEnterQuantity) {
        this.uomEnterQuantity = uomEnterQuantity;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setUomFactor(double uomFactor) {
        this.uomFactor = uomFactor;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public void setVatCode(String vatCode) {
        this.vatCode = vatCode;
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setVatRate(double vatRate) {
        this.vatRate = vatRate;
    }

    /**
     * totalReceived is stored on its own; this class does no received-versus-ordered arithmetic.
     */
    public double getTotalReceived() {
        return totalReceived;
    }

    public double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public double getUomEnterQuantity() {
        return uomEnterQuantity;
    }

    public double getUomFactor() {
        return uomFactor;
    }

    public String getVatCode() {
        return vatCode;
    }

    public double getVatRate() {
        return vatRate;
    }

    /**
     * Primitive boolean, so a missing batchControl key reads as false.
     */
    public boolean isBatchControl() {
        return batchControl;
    }

    /**
     * Reads the field mapped to JSON key inclusiveMGST, even though the accessor pair uses the
     * Mgst spelling.
     */
    public boolean isInclusiveMgst() {
        return inclusiveMGST;
    }

    /**
     * @param altSerialNo
     *            the altSerialNo to set
     */
    public void setAltSerialNo(String altSerialNo) {
        // altSerialNo and serialNo are separate strings, and neither is filled from the other.
        this.altSerialNo = altSerialNo;
    }

    /**
     * @param alternateLookup
     *            the alternateLookup to set
     */
    public void setAlternateLookup(String alternateLookup) {
        this.alternateLookup = alternateLookup;
    }

    /**
     * @param batchControl
     *            the batchControl to set
     */
    public void setBatchControl(boolean batchControl) {
        this.batchControl = batchControl;
    }

    /**
     * @param batchNo
     *            the batchNo to set
     */
    public void setBatchNo(String batchNo) {
        // Changes only batchNo; batchOutletId and the batch expiry keep their current values.
        this.batchNo = batchNo;
    }

    /**
     * @param batchOutletId
     *            the batchOutletId to set
     */
    public void setBatchOutletId(String batchOutletId) {
        this.batchOutletId = batchOutletId;
    }

    /**
     * @param discountPercentage
     *            the discountPercentage to set
     */
    public void setDiscountPercentage(double discountPercentage) {
        // Stored without a range check. It is not used to derive totalDiscountAmount.
        this.discountPercentage = discountPercentage;
    }

    /**
     * @return the altSerialNo
     */
    public String getAltSerialNo() {
        return altSerialNo;
    }

    /**
     * @param enterCost
     *            the enterCost to set
     */
    public void setEnterCost(double enterCost) {
        this.enterCost = enterCost;
    }

    /**
     * @return the alternateLookup
     */
    public String getAlternateLookup() {
        return alternateLookup;
    }

    /**
     * @param enterQuantity
     *            the enterQuantity to set
     */
    public void setEnterQuantity(double enterQuantity) {
        this.enterQuantity = enterQuantity;
    }

    /**
     * @return the batchNo
     */
    public String getBatchNo() {
        return batchNo;
    }

    /**
     * @param foreignEnterCost
     *            the foreignEnterCost to set
     */
    public void setForeignEnterCost(double foreignEnterCost) {
        // The foreign cost fields are set independently of enterCost, and this class applies no
        // conversion between them.
        this.foreignEnterCost = foreignEnterCost;
    }

    /**
     * @return the batchOutletId
     */
    public String getBatchOutletId() {
        return batchOutletId;
    }

    /**
     * @param foreignTotalCost
     *            the foreignTotalCost to set
     */
    public void setForeignTotalCost(double foreignTotalCost) {
        this.foreignTotalCost = foreignTotalCost;
    }

    /**
     * @return the discountPercentage
     */
    public double getDiscountPercentage() {
        return discountPercentage;
    }

    /**
     * @param gstAmount
     *            the gstAmount to set
     */
    public void setGstAmount(double gstAmount) {
        this.gstAmount = gstAmount;
    }

    /**
     * @return the enterCost
     */
    public double getEnterCost() {
        return enterCost;
    }

    /**
     * @param gstPercent
     *            the gstPercent to set
     */
    public void setGstPercent(double gstPercent) {
        this.gstPercent = gstPercent;
    }

    /**
     * @return the enterQuantity
     */
    public double getEnterQuantity() {
        return enterQuantity;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(long id) {
        // id is a primitive long, so a line read without an id key has 0.
        this.id = id;
    }

    /**
     * @return the foreignEnterCost
     */
    public double getForeignEnterCost() {
        return foreignEnterCost;
    }

    /**
     * @param inclusiveMGST
     *            the inclusiveMGST to set
     */
    public void setInclusiveMgst(boolean inclusiveMGST) {
        // The parameter keeps the field's MGST spelling while the method name uses Mgst. Both
        // refer to the JSON key inclusiveMGST.
        this.inclusiveMGST = inclusiveMGST;
    }

    /**
     * @return the foreignTotalCost
     */
    public double getForeignTotalCost() {
        return foreignTotalCost;
    }

    /**
     * @param intExtend1
     *            the intExtend1 to set
     */
    public void setIntExtend1(int intExtend1) {
        // Primitive int, so a missing key leaves 0. The same holds for the other two intExtend
        // fields.
        this.intExtend1 = intExtend1;
    }

    /**
     * @return the gstAmount
     */
    public double getGstAmount() {
        return gstAmount;
    }

    /**
     * @param intExtend2
     *            the intExtend2 to set
     */
    public void setIntExtend2(int intExtend2) {
        this.intExtend2 = intExtend2;
    }

    /**
     * @return the gstPercent
     */
    public double getGstPercent() {
        return gstPercent;
    }

    /**
     * @param intExtend3
     *            the intExtend3 to set
     */
    public void setIntExtend3(int intExtend3) {
        this.intExtend3 = intExtend3;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param itemCode
     *            the itemCode to set
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * @return the intExtend1
     */
    public int getIntExtend1() {
        return intExtend1;
    }

    /**
     * @param itemId
     *            the itemId to set
     */
    public void setItemId(long itemId) {
        // itemId and itemCode are stored separately, and setting one does not look up or change
        // the other.
        this.itemId = itemId;
    }

    /**
     * @return the intExtend2
     */
    public int getIntExtend2() {
        return intExtend2;
    }

    /**
     * @param itemName
     *            the itemName to set
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * @return the intExtend3
     */
    public int getIntExtend3() {
        return intExtend3;
    }

    /**
     * @param itemType
     *            the itemType to set
     */
    public void setItemType(String itemType) {
        // itemType is a free-form string, separate from the stockType enum. Setting one does not
        // affect the other.
        this.itemType = itemType;
    }

    /**
     * @return the itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * @param matrixBarcode
     *            the matrixBarcode to set
     */
    public void setMatrixBarcode(String matrixBarcode) {
        this.matrixBarcode = matrixBarcode;
    }

    /**
     * @return the itemId
     */
    public long getItemId() {
        return itemId;
    }

    /**
     * @param matrixX
     *            the matrixX to set
     */
    public void setMatrixX(String matrixX) {
        // matrixX, matrixY and matrixBarcode are plain strings, with no check against the line's
        // stockType.
        this.matrixX = matrixX;
    }

    /**
     * @return the itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * @param matrixY
     *            the matrixY to set
     */
    public void setMatrixY(String matrixY) {
        this.matrixY = matrixY;
    }

    /**
     * @return the itemType
     */
    public String getItemType() {
        return itemType;
    }

    /**
     * @param packageId
     *            the packageId to set
     */
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * @return the matrixBarcode
     */
    public String getMatrixBarcode() {
        return matrixBarcode;
    }

    /**
     * @param price
     *            the price to set
     */
    public void setPrice(double price) {
        // Stores the price without touching subTotal or any tax field.
        this.price = price;
    }

    /**
     * @return the matrixX
     */
    public String getMatrixX() {
        return matrixX;
    }

    /**
     * @param purchaseUOM
     *            the purchaseUOM to set
     */
    public void setPurchaseUom(String purchaseUOM) {
        this.purchaseUOM = purchaseUOM;
    }

    /**
     * @return the matrixY
     */
    public String getMatrixY() {
        return matrixY;
    }

    /**
     * @param remark
     *            the remark to set
     */
    public void setRemark(String remark) {
        // remark and remarks2 map to JSON keys of exactly those names; note that only the second
        // one is plural.
        this.remark = remark;
    }

    /**
     * @param remarks2
     *            the remarks2 to set
     */
    public void setRemarks2(String remarks2) {
        this.remarks2 = remarks2;
    }

    /**
     * @param serialNo
     *            the serialNo to set
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * @return the packageId
     */
    public String getPackageId() {
        return packageId;
    }

    /**
     * @return the price
     */
    public double getPrice() {
        return price;
    }

    /**
     * @return the priceScheme
     */
    public PriceScheme getPriceScheme() {
        // There is no setter, so from outside this class the price scheme can only arrive through
        // JSON deserialization.
        return priceScheme;
    }

    /**
     * @param stockType
     *            the stockType to set
     */
    public void setStockType(StockType stockType) {
        // Accepts null. With Gson's default settings a null stockType is left out of the output.
        this.stockType = stockType;
    }

    /**
     * @param stringExtend3
     *            the stringExtend3 to set
     */
    public void setStringExtend3(String stringExtend3) {
        // stringExtend3 is the only string extension field in this class, next to the three
        // intExtend ints.
        this.stringExtend3 = stringExtend3;
    }

    @SerializedName("alternateLookup")
    private String alternateLookup;

    @SerializedName("altSerialNo")
    private String altSerialNo;

    @SerializedName("batchControl")
    private boolean batchControl;

    /**
     * Holds the wire text under key batchExpiryDate. Callers read it only as a Date, through
     * getBatchExpiryDate.
     */
    @SerializedName("batchExpiryDate")
    private String batchExpiryDate;

    /**
     * Transient, so Gson skips it in both directions. It serves only as the parsed cache of the
     * batchExpiryDate string.
     */
    private transient Date batchExpiryDateValue;

    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("batchOutletId")
    private String batchOutletId;

    @SerializedName("discountPercentage")
    private double discountPercentage;

    @SerializedName("enterCost")
    private double enterCost;

    @SerializedName("enterQuantity")
    private double enterQuantity;

    @SerializedName("foreignEnterCost")
    private double foreignEnterCost;

    @SerializedName("foreignTotalCost")
    private double foreignTotalCost;

    @SerializedName("gstAmount")
    private double gstAmount;

    @SerializedName("gstPercent")
    private double gstPercent;

    @SerializedName("id")
    private long id;

    @SerializedName("inclusiveMGST")
    private boolean inclusiveMGST;

    @SerializedName("intExtend1")
    private int intExtend1;

    @SerializedName("intExtend2")
    private int intExtend2;

    @SerializedName("intExtend3")
    private int intExtend3;

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("matrixBarcode")
    private String matrixBarcode;

    @SerializedName("matrixX")
    private String matrixX;

    @SerializedName("matrixY")
    private String matrixY;

    @SerializedName("packageId")
    private String packageId;

    @SerializedName("price")
    private double price;

    @SerializedName("priceScheme")
    private PriceScheme priceScheme;

    @SerializedName("purchaseUOM")
    private String purchaseUOM;

    @SerializedName("remark")
    private String remark;

    @SerializedName("remarks2")
    private String remarks2;

    @SerializedName("serialNo")
    private String serialNo;

    /**
     * Declared with the nested PurchaseLine.StockType, not StockItem2.StockType.
     */
    @SerializedName("stockType")
    private StockType stockType;

    @SerializedName("stringExtend3")
    private String stringExtend3;

    @SerializedName("subTotal")
    private double subTotal;

    @SerializedName("taxAmount")
    private double taxAmount;

    @SerializedName("taxCode")
    private String taxCode;

    @SerializedName("taxPercentage")
    private double taxPercentage;

    @SerializedName("totalDiscountAmount")
    private double totalDiscountAmount;

    @SerializedName("totalReceived")
    private double totalReceived;

    @SerializedName("totalTaxAmount")
    private double totalTaxAmount;

    @SerializedName("uomEnterQuantity")
    private double uomEnterQuantity;

    @SerializedName("uomFactor")
    private double uomFactor;

    @SerializedName("vatCode")
    private String vatCode;

    /**
     * vatCode and vatRate sit alongside taxCode, taxPercentage and gstPercent. The class keeps
     * each value as sent and does not reconcile them.
     */
    @SerializedName("vatRate")
    private double vatRate;

}
