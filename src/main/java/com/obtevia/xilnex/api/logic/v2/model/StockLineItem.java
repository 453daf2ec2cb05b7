/*
 * Quantity, cost, discount and tax figures are held exactly as set or received; nothing in this
 * class computes a total from other fields. The batch expiry date follows a string-plus-cache
 * pattern: setBatchExpiryDate writes both, and getBatchExpiryDate parses the string lazily after
 * deserialization. The boxed fields enterCost, cellId, refItemId and totalCost can be null, so an
 * absent value stays distinct from zero. The primitive fields read as 0 or false when absent.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import g9.DateUtils;
import java.text.ParseException;
import java.util.Date;
import com.google.gson.annotations.SerializedName;

/**
 * Line item of a stock document, mapped field by field to JSON through the SerializedName names. Expiry
 * date is kept both as its serialized string and as a transient parsed Date.
 */
public class StockLineItem {
	
	/**
	 * Each constant is written and read as the string in its SerializedName annotation, not as the
	 * constant name, so renaming a constant leaves the wire format as it is.
	 */
	public static enum StockType{
		/**
		 * Gson matches these capitalised strings exactly when reading stockType. A JSON value that
		 * matches none of them leaves stockType null.
		 */
		@SerializedName("Normal")
		NORMAL,	
		@SerializedName("Matrix")
		MATRIX,
		@SerializedName("Serial")
		SERIAL,
		@SerializedName("Prepack")
		PREPACK,
		@SerializedName("Postpack")
		POSTPACK,
		@SerializedName("Bundle")
		BUNDLE,
		@SerializedName("Service")
		SERVICE,
		@SerializedName("Voucher")
		VOUCHER,
		@SerializedName("Weighted")
		WEIGHTED;
	}
	
	@SerializedName("enterQuantity")
	private double enterQuantity;
	/**
	 * Boxed, so it is null when unset or absent from the JSON. Unboxing the result of getEnterCost
	 * into a double then throws NullPointerException.
	 */
	@SerializedName("enterCost")
	private Double enterCost;
	@SerializedName("discountPercentage")
	private double discountPercentage;

	@SerializedName("batchNo")
	private String batchNo;

	@SerializedName("batchRemark")
	private String batchRemark;

	@SerializedName("batchOutletId")
	private String batchOutletId;

	/**
	 * ISO string form written to the JSON. In this class it changes only through
	 * setBatchExpiryDate or when Gson reads the key.
	 */
	@SerializedName("batchExpiryDate")
	private String batchExpiryDate;
	/**
	 * Transient cache for batchExpiryDate. Gson skips it, so it starts null on a deserialized
	 * object until the getter parses the string.
	 */
	private transient Date parsedBatchExpiryDate;
	@SerializedName("matrixBarcode")
	private String matrixBarcode;
	@SerializedName("serialNo")
	private String serialNo;
	@SerializedName("packageId")
	private String packageId;
	@SerializedName("altSerialNo")
	private String altSerialNo;
	@SerializedName("labelNo")
	private String labelNo;
	/**
	 * Nullable like refItemId and totalCost. Callers must check for null before unboxing.
	 */
	@SerializedName("cellId")
	private Long cellId;
	@SerializedName("itemRemark")
	private String itemRemark;
	@SerializedName("taxCode")
	private String taxCode;
	@SerializedName("inclusiveMGST")
	private boolean inclusiveMGST;
	@SerializedName("id")
	private long id;
	@SerializedName("itemId")
	private long itemId;
	@SerializedName("itemCode")
	private String itemCode;
	@SerializedName("itemName")
	private String itemName;
	@SerializedName("itemBrand")
	private String itemBrand;
	@SerializedName("altLookup")
	private String altLookup;
	@SerializedName("quantityReceived")
	private double quantityReceived;
	@SerializedName("instoreLocation")
	private String instoreLocation;
	@SerializedName("refReceivedItemId")
	private String refReceivedItemId;
	@SerializedName("returnRefReceivedId")
	private String returnRefReceivedId;
	@SerializedName("returnRefVendorInvNo")
	private String returnRefVendorInvNo;
	@SerializedName("refItemId")
	private Long refItemId;
	@SerializedName("taxAmount")
	private double taxAmount;
	@SerializedName("taxPercentage")
	private double taxPercentage;
	@SerializedName("subTotal")
	private double subTotal;
	/**
	 * Boxed like enterCost, and setTotalCost accepts null. It is not derived from unitCost or the
	 * quantities here.
	 */
	@SerializedName("totalCost")
	private Double totalCost;
	@SerializedName("totalTaxAmount")
	private double totalTaxAmount;
	@SerializedName("totalDiscountAmount")
	private double totalDiscountAmount;
	@SerializedName("uomQuantity")
	private double uomQuantity;
	@SerializedName("uom")
	private String uom;
	@SerializedName("unitCost")
	private double unitCost;
	/**
	 * There is no setter, so within this class the value comes only from JSON. An unrecognised
	 * wire string gives null.
	 */
	@SerializedName("stockType")
	private StockType stockType;
	@SerializedName("batchControl")
	private boolean batchControl;
	@SerializedName("valueX")
	private String valueX;
	@SerializedName("valueY")
	private String valueY;
	
	/**
	 * Stores the given Date by reference as the cache and its ISO form as the string, so an
	 * immediate getBatchExpiryDate returns the same object without parsing. Null clears both
	 * fields. Mutating the Date afterwards changes the cached value but not the serialized string.
	 */
	public void setBatchExpiryDate(Date d) {
		parsedBatchExpiryDate = d;
		if (d == null) {
			this.batchExpiryDate = null;
		} else {
			this.batchExpiryDate = DateUtils.formatIsoDate(d);
		}
	}
	/**
	 * While the cache is null, every call parses the string again, so a missing or malformed
	 * batchExpiryDate is re-parsed on each read.
	 */
	public Date getBatchExpiryDate() {
		// Parsed lazily from the serialized string; stays null when it cannot be parsed
		if(parsedBatchExpiryDate == null) {
			try {
				this.parsedBatchExpiryDate = DateUtils.parseIsoDate(batchExpiryDate);
			} catch (ParseException | IllegalArgumentException ex) {
				this.parsedBatchExpiryDate = null;
			}
		}
		return this.parsedBatchExpiryDate;
	}
	public String getValueY() {
		return valueY;
	}
	public boolean isBatchControl() {
		return batchControl;
	}
	public void setAltSerialNo(String altSerialNo) {
		this.altSerialNo = altSerialNo;
	}
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}
	public void setBatchOutletId(String batchOutletId) {
		this.batchOutletId = batchOutletId;
	}
	public void setBatchRemark(String batchRemark) {
		this.batchRemark = batchRemark;
	}
	public void setCellId(Long cellId) {
		this.cellId = cellId;
	}
	public void setDiscountPercentage(double discountPercentage) {
		this.discountPercentage = discountPercentage;
	}
	/**
	 * Null is allowed and is stored as-is, making enterCost absent rather than zero.
	 */
	public void setEnterCost(Double enterCost) {
		this.enterCost = enterCost;
	}
	public void setEnterQuantity(double enterQuantity) {
		this.enterQuantity = enterQuantity;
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
	public void setItemRemark(String itemRemark) {
		this.itemRemark = itemRemark;
	}
	public void setMatrixBarcode(String matrixBarcode) {
		this.matrixBarcode = matrixBarcode;
	}
	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}
	public void setQuantityReceived(double quantityReceived) {
		this.quantityReceived = quantityReceived;
	}
	public void setRefItemId(Long refItemId) {
		this.refItemId = refItemId;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}
	public void setTotalDiscountAmount(double totalDiscountAmount) {
		this.totalDiscountAmount = totalDiscountAmount;
	}

	public void setUom(String uom) {
		this.uom = uom;
	}
	public void setUomQuantity(double uomQuantity) {
		this.uomQuantity = uomQuantity;
	}
	public void setValueX(String valueX) {
		this.valueX = valueX;
	}

	
	/**
	 * altLookup, itemBrand, stockType and batchControl have getters but no setters, so here their
	 * values come from the JSON.
	 */
	public String getAltLookup() {
		return altLookup;
	}
	public void setValueY(String valueY) {
		this.valueY = valueY;
	}
	public String getAltSerialNo() {
		return altSerialNo;
	}
	public String getBatchNo() {
		return batchNo;
	}
	public String getBatchOutletId() {
		return batchOutletId;
	}
	public String getBatchRemark() {
		return batchRemark;
	}
	public double getDiscountPercentage() {
		return discountPercentage;
	}
	public Double getEnterCost() {
		return enterCost;
	}
	public double getEnterQuantity() {
		return enterQuantity;
	}
	public long getId() {
		return id;
	}
	public String getItemBrand() {
		return itemBrand;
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
	public String getMatrixBarcode() {
		return matrixBarcode;
	}
	public String getPackageId() {
		return packageId;
	}
	public double getQuantityReceived() {
		return quantityReceived;
	}
	public Long getRefItemId() {
		return refItemId;
	}
	public String getSerialNo() {
		return serialNo;
	}
	/**
	 * May be null when the JSON had no stockType or an unmatched string.
	 */
	public StockType getStockType() {
		return stockType;
	}
	public Double getTotalCost() {
		return totalCost;
	}
	public double getTotalDiscountAmount() {
		return totalDiscountAmount;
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
	
}
