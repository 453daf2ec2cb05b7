package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import k7.c_2;
import util.DateUtils;

/**
 * Stock-take line item. Each date is held twice: as a formatted string field and as a transient
 * Date cache. The two setters below keep both forms in step.
 */
public class StockTakeItem2 {
	@c_2("batchExpiryDate")
	private String batchExpiryDate;
	/**
	 * Cache of the parsed batchExpiryDate string. It is transient, so only the string form is
	 * carried with the object. It is filled lazily by getBatchExpiryValue().
	 */
	private transient Date batchExpiryValue;
	
	@c_2("averageCost")
	private double averageCost;
	@c_2("barCode")
	private String barCode;
	@c_2("alternateLookUp")
	private String alternateLookUp;
	@c_2("alternateSerialNo")
	private String alternateSerialNo;
	@c_2("groupName")
	private String groupName;
	@c_2("matrixX")
	private String matrixX;
	@c_2("matrixY")
	private String matrixY;	
	
	@c_2("id")
	private long id;
	
	@c_2("gainLoss")
	private double gainLoss;
	@c_2("differencesQty")
	private double differencesQty;
	
	@c_2("batchNo")
	private String batchNo;
	
	@c_2("branchId")
	private String branchId;
	@c_2("brand")
	private String brand;
	@c_2("category")
	private String category;
	@c_2("customCost")
	private double customCost;
	@c_2("customPrice")
	private double customPrice;
	@c_2("stockAdjustType")
	private StockItemType stockAdjustType;	
	@c_2("departmentCode")
	private String departmentCode;
	@c_2("employeePrice")
	private double employeePrice;
	
	@c_2("inStoreLocation")
	private String inStoreLocation;
	@c_2("itemCode")
	private String itemCode;
	@c_2("itemId")
	private long itemId;
	@c_2("manufacturerSuggestedRetailPrice")
	private double manufacturerSuggestedRetailPrice;
	@c_2("name")
	private String name;
	@c_2("onHandQuantity")
	private double onHandQuantity;
	@c_2("physicalQuantity")
	private double physicalQuantity;
	
	@c_2("savedBy")
	private String savedBy;
	@c_2("salePrice")
	private double salePrice;
	@c_2("priceScheme")
	private PriceScheme priceScheme;
	@c_2("status")
	private boolean status;
	
	@c_2("dateTime")
	private String dateTime;
	/**
	 * Transient cache for dateTime. It follows the same string-plus-cache rule as
	 * batchExpiryValue.
	 */
	private transient Date dateTimeValue;
	
	/**
	 * These are boxed Doubles rather than primitives, so null (no value) stays distinct from 0.
	 */
	@c_2("restrictedQuantity")
	private Double restrictedQuantity;
	@c_2("onhandRestrictedQuantity")
	private Double onhandRestrictedQuantity;
	
	@c_2("type")
	private String type;
	@c_2("packageId")
	private String packageId;

	@c_2("vendor")
	private String vendor;

	@c_2("uom")
	private String uom;
	@c_2("uomEnterQuantity")
	private double uomEnterQuantity;
	@c_2("uomFactor")
	private double uomFactor;
	@c_2("uomQuantity")
	private double uomQuantity;

	@c_2("uniqueId")
	private String uniqueId;	
	@c_2("shelfNo")
	private String shelfNo;
	@c_2("tariffCode")
	private String tariffCode;
	@c_2("tariffDescription")
	private String tariffDescription;
	
	@c_2("webDealerPrice")
	private double webDealerPrice;
	@c_2("webPrice")
	private double webPrice;
	@c_2("wholeSalePrice")
	private double wholeSalePrice;
	
	@c_2("stockTakeId")
	private long stockTakeId;

	/**
	 * No-arg constructor, needed to create an empty instance before its fields are filled.
	 */
	public StockTakeItem2() {
	}

	/**
	 * Sets the cache and the string together so they cannot disagree. Passing null clears both
	 * forms. The Date reference is stored as given, not copied, so a later change to the caller's
	 * Date alters the cache but not the string.
	 */
	public void setBatchExpiryDate(Date batchExpiryDate) {
		this.batchExpiryValue = batchExpiryDate;
		if(batchExpiryDate == null) {
			this.batchExpiryDate = null;
		} else {
			this.batchExpiryDate = DateUtils.format(batchExpiryDate);
		}
	}
	
	/**
	 * Parses lazily and caches the result. If the string is null or cannot be parsed, the result
	 * is null and nothing is cached, so every later call tries the parse again. Once cached, the
	 * value is returned without re-reading the string.
	 */
	public Date getBatchExpiryValue() {
		if (this.batchExpiryValue == null) {
			try {
				this.batchExpiryValue  = DateUtils.parse(this.batchExpiryDate);
			} catch (ParseException | IllegalArgumentException e) {
				this.batchExpiryValue = null;
			}
		}
		return batchExpiryValue;
	}
	
	/**
	 * Same rule as setBatchExpiryDate: null clears both forms, and a non-null Date is formatted
	 * into the string.
	 */
	public void setDateTime(Date dateTime) {
		this.dateTimeValue = dateTime;
		if(dateTime == null) {
			this.dateTime = null;
		} else {
			this.dateTime = DateUtils.format(dateTime);
		}
	}
	
	/**
	 * Same lazy-parse rule as getBatchExpiryValue. A failed or empty parse yields null and is
	 * retried on the next call.
	 */
	public Date getDateTimeValue() {
		if (this.dateTimeValue == null) {
			try {
				this.dateTimeValue  = DateUtils.parse(this.dateTime);
			} catch (ParseException | IllegalArgumentException e) {
				this.dateTimeValue = null;
			}
		}
		return dateTimeValue;
	}
	
	/**
	 * Binds the item to its parent stock take. There is no setter for stockTakeId, so this
	 * constructor is the only place in the class that assigns it.
	 */
	public StockTakeItem2(long stockTakeId) {
		this.stockTakeId = stockTakeId;
	}

	public Double getOnhandRestrictedQuantity() {
		return onhandRestrictedQuantity;
	}

	public void setPriceScheme(PriceScheme priceScheme) {
		this.priceScheme = priceScheme;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setRestrictedQuantity(Double restrictedQuantity) {
		this.restrictedQuantity = restrictedQuantity;
	}

	public double getPhysicalQuantity() {
		return physicalQuantity;
	}

	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}

	public PriceScheme getPriceScheme() {
		return priceScheme;
	}

	public void setSavedBy(String savedBy) {
		this.savedBy = savedBy;
	}

	public Double getRestrictedQuantity() {
		return restrictedQuantity;
	}

	public void setShelfNo(String shelfNo) {
		this.shelfNo = shelfNo;
	}

	public double getSalePrice() {
		return salePrice;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getSavedBy() {
		return savedBy;
	}

	public void setStockAdjustType(StockItemType stockAdjustType) {
		this.stockAdjustType = stockAdjustType;
	}

	public String getShelfNo() {
		return shelfNo;
	}

	public void setTariffCode(String tariffCode) {
		this.tariffCode = tariffCode;
	}

	public StockItemType getStockAdjustType() {
		return stockAdjustType;
	}

	public void setTariffDescription(String tariffDescription) {
		this.tariffDescription = tariffDescription;
	}

	public long getStockTakeId() {
		return stockTakeId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTariffCode() {
		return tariffCode;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getTariffDescription() {
		return tariffDescription;
	}

	public void setUomEnterQuantity(double uomEnterQuantity) {
		this.uomEnterQuantity = uomEnterQuantity;
	}

	public String getType() {
		return type;
	}

	public void setUomFactor(double uomFactor) {
		this.uomFactor = uomFactor;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUomQuantity(double uomQuantity) {
		this.uomQuantity = uomQuantity;
	}

	public String getUom() {
		return uom;
	}

	public double getUomEnterQuantity() {
		return uomEnterQuantity;
	}

	public double getUomFactor() {
		return uomFactor;
	}

	public double getUomQuantity() {
		return uomQuantity;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVendor() {
		return vendor;
	}

	public void setWebDealerPrice(double webDealerPrice) {
		this.webDealerPrice = webDealerPrice;
	}

	public void setWebPrice(double webPrice) {
		this.webPrice = webPrice;
	}

	public void setWholeSalePrice(double wholeSalePrice) {
		this.wholeSalePrice = wholeSalePrice;
	}

	public double getWebDealerPrice() {
		return webDealerPrice;
	}

	public double getWebPrice() {
		return webPrice;
	}

	public double getWholeSalePrice() {
		return wholeSalePrice;
	}

	public boolean isStatus() {
		return status;
	}

	public void setAlternateLookUp(String alternateLookUp) {
		this.alternateLookUp = alternateLookUp;
	}

	public void setAlternateSerialNo(String alternateSerialNo) {
		this.alternateSerialNo = alternateSerialNo;
	}

	public void setAverageCost(double averageCost) {
		this.averageCost = averageCost;
	}

	public String getAlternateLookUp() {
		return alternateLookUp;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getAlternateSerialNo() {
		return alternateSerialNo;
	}

	public double getAverageCost() {
		return averageCost;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCustomCost(double customCost) {
		this.customCost = customCost;
	}

	public void setCustomPrice(double customPrice) {
		this.customPrice = customPrice;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public String getBranchId() {
		return branchId;
	}

	public String getBrand() {
		return brand;
	}

	public String getCategory() {
		return category;
	}

	public double getCustomCost() {
		return customCost;
	}

	public double getCustomPrice() {
		return customPrice;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public void setDifferencesQty(double differencesQty) {
		this.differencesQty = differencesQty;
	}

	public void setEmployeePrice(double employeePrice) {
		this.employeePrice = employeePrice;
	}

	public void setGainLoss(double gainLoss) {
		this.gainLoss = gainLoss;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInStoreLocation(String inStoreLocation) {
		this.inStoreLocation = inStoreLocation;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public void setManufacturerSuggestedRetailPrice(double manufacturerSuggestedRetailPrice) {
		this.manufacturerSuggestedRetailPrice = manufacturerSuggestedRetailPrice;
	}

	public void setMatrixX(String matrixX) {
		this.matrixX = matrixX;
	}

	public void setMatrixY(String matrixY) {
		this.matrixY = matrixY;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnHandQuantity(double onHandQuantity) {
		this.onHandQuantity = onHandQuantity;
	}

	public void setOnhandRestrictedQuantity(Double onhandRestrictedQuantity) {
		this.onhandRestrictedQuantity = onhandRestrictedQuantity;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public void setPhysicalQuantity(double physicalQuantity) {
		this.physicalQuantity = physicalQuantity;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public double getDifferencesQty() {
		return differencesQty;
	}

	public double getEmployeePrice() {
		return employeePrice;
	}

	public double getGainLoss() {
		return gainLoss;
	}

	public String getGroupName() {
		return groupName;
	}

	public long getId() {
		return id;
	}

	public String getInStoreLocation() {
		return inStoreLocation;
	}

	public String getItemCode() {
		return itemCode;
	}

	public long getItemId() {
		return itemId;
	}

	public double getManufacturerSuggestedRetailPrice() {
		return manufacturerSuggestedRetailPrice;
	}

	public String getMatrixX() {
		return matrixX;
	}

	public String getMatrixY() {
		return matrixY;
	}

	public String getName() {
		return name;
	}

	public double getOnHandQuantity() {
		return onHandQuantity;
	}

	/**
	 * The annotation strings are kept separately from the constant names, so renaming a constant
	 * does not change its string.
	 */
	public enum StockItemType {
		@c_2("Normal")
		NORMAL_ITEM,
		@c_2("Serial")
		SERIAL_ITEM,
		@c_2("Matrix")
		MATRIX_ITEM,
		@c_2("Unfound")
		UNFOUND_ITEM,
		@c_2("Batch")
		BATCH_ITEM,
		@c_2("Weighted")
		WEIGHTED_ITEM
	}
}
