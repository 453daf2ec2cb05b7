package com.obtevia.xilnex.api.logic.v2.model;

import dateutil.DateFormatter;
import java.text.ParseException;
import java.util.Date;
import json.JsonField;

/**
 * Line item of a stock document, mapped field by field to JSON through the JsonField names. Expiry
 * date is kept both as its serialized string and as a transient parsed Date.
 */
public class StockLineItem {
	
	/**
	 * Each constant is written and read as the string in its JsonField annotation, not as the
	 * constant name, so renaming a constant leaves the wire format as it is.
	 */
	public static enum StockType{
		@JsonField("Normal")
		NORMAL,	
		@JsonField("Matrix")
		MATRIX,
		@JsonField("Serial")
		SERIAL,
		@JsonField("Prepack")
		PREPACK,
		@JsonField("Postpack")
		POSTPACK,
		@JsonField("Bundle")
		BUNDLE,
		@JsonField("Service")
		SERVICE,
		@JsonField("Voucher")
		VOUCHER,
		@JsonField("Weighted")
		WEIGHTED;
	}
	
	@JsonField("enterQuantity")
	private double enterQuantity;
	@JsonField("enterCost")
	private Double enterCost;
	@JsonField("discountPercentage")
	private double discountPercentage;

	@JsonField("batchNo")
	private String batchNo;

	@JsonField("batchRemark")
	private String batchRemark;

	@JsonField("batchOutletId")
	private String batchOutletId;

	/**
	 * The JSON form of the expiry date. It is kept in step with the parsed field by
	 * setBatchExpiryDate.
	 */
	@JsonField("batchExpiryDate")
	private String batchExpiryDate;
	/**
	 * Transient cache of the parsed expiry date, kept out of serialization. The serialized string
	 * remains the only stored source.
	 */
	private transient Date parsedBatchExpiryDate;
	@JsonField("matrixBarcode")
	private String matrixBarcode;
	@JsonField("serialNo")
	private String serialNo;
	@JsonField("packageId")
	private String packageId;
	@JsonField("altSerialNo")
	private String altSerialNo;
	@JsonField("labelNo")
	private String labelNo;
	/**
	 * Boxed so that a missing cell id can be told apart from id 0.
	 */
	@JsonField("cellId")
	private Long cellId;
	@JsonField("itemRemark")
	private String itemRemark;
	@JsonField("taxCode")
	private String taxCode;
	@JsonField("inclusiveMGST")
	private boolean inclusiveMGST;
	@JsonField("id")
	private long id;
	@JsonField("itemId")
	private long itemId;
	@JsonField("itemCode")
	private String itemCode;
	@JsonField("itemName")
	private String itemName;
	@JsonField("itemBrand")
	private String itemBrand;
	@JsonField("altLookup")
	private String altLookup;
	@JsonField("quantityReceived")
	private double quantityReceived;
	@JsonField("instoreLocation")
	private String instoreLocation;
	@JsonField("refReceivedItemId")
	private String refReceivedItemId;
	@JsonField("returnRefReceivedId")
	private String returnRefReceivedId;
	@JsonField("returnRefVendorInvNo")
	private String returnRefVendorInvNo;
	@JsonField("refItemId")
	private Long refItemId;
	@JsonField("taxAmount")
	private double taxAmount;
	@JsonField("taxPercentage")
	private double taxPercentage;
	@JsonField("subTotal")
	private double subTotal;
	/**
	 * Boxed so that a missing total can be told apart from a total of zero.
	 */
	@JsonField("totalCost")
	private Double totalCost;
	@JsonField("totalTaxAmount")
	private double totalTaxAmount;
	@JsonField("totalDiscountAmount")
	private double totalDiscountAmount;
	@JsonField("uomQuantity")
	private double uomQuantity;
	@JsonField("uom")
	private String uom;
	@JsonField("unitCost")
	private double unitCost;
	@JsonField("stockType")
	private StockType stockType;
	@JsonField("batchControl")
	private boolean batchControl;
	@JsonField("valueX")
	private String valueX;
	@JsonField("valueY")
	private String valueY;
	
	/**
	 * Sets the cache and the serialized string together so they cannot disagree. Null clears both,
	 * so the JSON field becomes null.
	 */
	public void setBatchExpiryDate(Date d) {
		parsedBatchExpiryDate = d;
		if (d == null) {
			this.batchExpiryDate = null;
		} else {
			this.batchExpiryDate = DateFormatter.format(d);
		}
	}
	/**
	 * A failed parse leaves the cache null, so each later call parses the string again rather than
	 * remembering the failure.
	 */
	public Date getBatchExpiryDate() {
		// Parsed lazily from the serialized string; stays null when it cannot be parsed
		if(parsedBatchExpiryDate == null) {
			try {
				this.parsedBatchExpiryDate = DateFormatter.parse(batchExpiryDate);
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
