/*
 * Holds one counted line of a stock take that Gson exchanges as JSON: item identity and lookup
 * codes, batch and location, counted and on-hand quantities, gain or loss, cost and price figures,
 * unit-of-measure figures and the owning stock take's id. Batch expiry and dateTime travel as
 * strings, and each has a transient Date twin that its setter fills or its getter parses on first
 * call and then reuses. Restricted quantities are boxed Doubles, so an absent value stays null
 * rather than 0.0. The last three accessors expose the counted and system figures under
 * comparison-oriented names by calling the plain getters.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

public class StockTakeItem2 {
	/**
	 * Only this string is serialized; the Date view is kept in batchExpiryValue and goes through
	 * setBatchExpiryDate and getBatchExpiryValue.
	 */
	@SerializedName("batchExpiryDate")
	private String batchExpiryDate;
	/**
	 * Gson skips this transient field, so it is null after deserialization until the getter parses
	 * the string or the setter stores a Date.
	 */
	private transient Date batchExpiryValue;
	
	@SerializedName("averageCost")
	private double averageCost;
	@SerializedName("barCode")
	private String barCode;
	@SerializedName("alternateLookUp")
	private String alternateLookUp;
	@SerializedName("alternateSerialNo")
	private String alternateSerialNo;
	@SerializedName("groupName")
	private String groupName;
	@SerializedName("matrixX")
	private String matrixX;
	@SerializedName("matrixY")
	private String matrixY;	
	
	@SerializedName("id")
	private long id;
	
	/**
	 * gainLoss and differencesQty are stored as they arrive or are set; no code here works them
	 * out from physicalQuantity and onHandQuantity.
	 */
	@SerializedName("gainLoss")
	private double gainLoss;
	@SerializedName("differencesQty")
	private double differencesQty;
	
	@SerializedName("batchNo")
	private String batchNo;
	
	@SerializedName("branchId")
	private String branchId;
	@SerializedName("brand")
	private String brand;
	@SerializedName("category")
	private String category;
	@SerializedName("customCost")
	private double customCost;
	@SerializedName("customPrice")
	private double customPrice;
	/**
	 * Gson converts this through the annotated names on StockItemType, so the JSON text "Batch"
	 * becomes BATCH_ITEM.
	 */
	@SerializedName("stockAdjustType")
	private StockItemType stockAdjustType;	
	@SerializedName("departmentCode")
	private String departmentCode;
	@SerializedName("employeePrice")
	private double employeePrice;
	
	@SerializedName("inStoreLocation")
	private String inStoreLocation;
	@SerializedName("itemCode")
	private String itemCode;
	@SerializedName("itemId")
	private long itemId;
	@SerializedName("manufacturerSuggestedRetailPrice")
	private double manufacturerSuggestedRetailPrice;
	@SerializedName("name")
	private String name;
	/**
	 * onHandQuantity is the system figure, and physicalQuantity is the counted one;
	 * getSystemQuantity returns onHandQuantity.
	 */
	@SerializedName("onHandQuantity")
	private double onHandQuantity;
	@SerializedName("physicalQuantity")
	private double physicalQuantity;
	
	@SerializedName("savedBy")
	private String savedBy;
	@SerializedName("salePrice")
	private double salePrice;
	@SerializedName("priceScheme")
	private PriceScheme priceScheme;
	/**
	 * A primitive boolean, so it is false when the JSON has no "status" key; isStatus returns it.
	 */
	@SerializedName("status")
	private boolean status;
	
	@SerializedName("dateTime")
	private String dateTime;
	private transient Date dateTimeValue;
	
	/**
	 * Boxed Double rather than double, so "not supplied" (null) can be told apart from zero;
	 * getters return it boxed, and callers that unbox it must check for null first.
	 */
	@SerializedName("restrictedQuantity")
	private Double restrictedQuantity;
	@SerializedName("onhandRestrictedQuantity")
	private Double onhandRestrictedQuantity;
	
	@SerializedName("type")
	private String type;
	@SerializedName("packageId")
	private String packageId;

	@SerializedName("vendor")
	private String vendor;

	/**
	 * uom, uomEnterQuantity, uomFactor and uomQuantity are each stored on their own; no code here
	 * works any of them out from the others.
	 */
	@SerializedName("uom")
	private String uom;
	@SerializedName("uomEnterQuantity")
	private double uomEnterQuantity;
	@SerializedName("uomFactor")
	private double uomFactor;
	@SerializedName("uomQuantity")
	private double uomQuantity;

	@SerializedName("uniqueId")
	private String uniqueId;	
	@SerializedName("shelfNo")
	private String shelfNo;
	@SerializedName("tariffCode")
	private String tariffCode;
	@SerializedName("tariffDescription")
	private String tariffDescription;
	
	@SerializedName("webDealerPrice")
	private double webDealerPrice;
	@SerializedName("webPrice")
	private double webPrice;
	@SerializedName("wholeSalePrice")
	private double wholeSalePrice;
	
	/**
	 * Has no setter, so only the one-argument constructor or Gson sets it.
	 */
	@SerializedName("stockTakeId")
	private long stockTakeId;

	/**
	 * Gson uses this no-argument constructor before it assigns fields.
	 */
	public StockTakeItem2() {
	}

	/**
	 * Stores the Date before the string, so a later getBatchExpiryValue returns it without
	 * parsing; a null date clears both forms.
	 */
	public void setBatchExpiryDate(Date batchExpiryDate) {
		this.batchExpiryValue = batchExpiryDate;
		if(batchExpiryDate == null) {
			this.batchExpiryDate = null;
		} else {
			this.batchExpiryDate = DateUtils.formatIsoDate(batchExpiryDate);
		}
	}
	
	/**
	 * Parses the stored string only while nothing is cached. A ParseException or
	 * IllegalArgumentException gives null without caching, so the next call parses again.
	 */
	public Date getBatchExpiryValue() {
		if (this.batchExpiryValue == null) {
			try {
				this.batchExpiryValue  = DateUtils.parseIsoDate(this.batchExpiryDate);
			} catch (ParseException | IllegalArgumentException e) {
				this.batchExpiryValue = null;
			}
		}
		return batchExpiryValue;
	}
	
	/**
	 * Works like setBatchExpiryDate: the Date is kept as given, and its formatted string is what
	 * Gson serializes.
	 */
	public void setDateTime(Date dateTime) {
		this.dateTimeValue = dateTime;
		if(dateTime == null) {
			this.dateTime = null;
		} else {
			this.dateTime = DateUtils.formatIsoDate(dateTime);
		}
	}
	
	/**
	 * Parses dateTime on the first call that finds no cached Date, and returns null, trying again
	 * on the next call, if parsing fails.
	 */
	public Date getDateTimeValue() {
		if (this.dateTimeValue == null) {
			try {
				this.dateTimeValue  = DateUtils.parseIsoDate(this.dateTime);
			} catch (ParseException | IllegalArgumentException e) {
				this.dateTimeValue = null;
			}
		}
		return dateTimeValue;
	}
	
	/**
	 * Sets only stockTakeId; id, itemId and every quantity stay at zero, and object fields stay
	 * null, until set.
	 */
	public StockTakeItem2(long stockTakeId) {
		this.stockTakeId = stockTakeId;
	}

	/**
	 * May return null, because the field is a boxed Double that stays null when the JSON leaves it
	 * out.
	 */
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

	public void setUom(String uom) {
		this.uom = uom;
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
	 * The JSON names differ from the constant names: "Unfound" maps to UNFOUND_ITEM, and "Normal"
	 * maps to NORMAL_ITEM. Gson matches these exactly, and text with no match leaves
	 * stockAdjustType null.
	 */
	public enum StockItemType {
		@SerializedName("Normal")
		NORMAL_ITEM,
		@SerializedName("Serial")
		SERIAL_ITEM,
		@SerializedName("Matrix")
		MATRIX_ITEM,
		@SerializedName("Unfound")
		UNFOUND_ITEM,
		@SerializedName("Batch")
		BATCH_ITEM,
		@SerializedName("Weighted")
		WEIGHTED_ITEM
	}

	/** The restricted count: the restricted quantity. */
	public Double getRestrictedPhysicalQuantity() {
		// Returns the same boxed value as getRestrictedQuantity, so it is null when no restricted
		// count was supplied.
		return getRestrictedQuantity();
	}

	/** The system (on-hand) quantity the count is compared with. */
	public double getSystemQuantity() {
		// A primitive double, so it gives 0.0 when the on-hand figure was never supplied.
		return getOnHandQuantity();
	}

	/** The restricted on-hand quantity the restricted count is compared with. */
	public Double getRestrictedSystemQuantity() {
		// Boxed like the restricted count, so a caller comparing the two must handle null on
		// either side before unboxing.
		return getOnhandRestrictedQuantity();
	}
}
