package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

/**
 * Stock line used for adjustments and stock takes. The date fields are kept twice: as strings for
 * the wire and as transient Date caches that are filled lazily.
 */
public class StockItem {
  /**
   * The annotation values are the wire names. Changing a constant's name is fine, but changing its
   * annotation value breaks mapping to and from the payload.
   */
  public enum AdjustType {
    @SerializedName("AdjustUp")
    ADJUST_UP, @SerializedName("AdjustDown")
    ADJUST_DOWN, @SerializedName("WriteOff")
    WRITE_OFF, @SerializedName("InternalUse")
    INTERNAL_USE, @SerializedName("Disposal")
    DISPOSAL, @SerializedName("Revaluation")
    REVALUATION, @SerializedName("Wastage")
    WASTAGE, @SerializedName("WastageReversal")
    WASTAGE_REVERSAL
  };

  /**
   * Several wire names here, such as "Normal", "Matrix" and "Recipe", repeat values from
   * StockType. The two enums map separate fields, so each keeps its own names.
   */
  public enum StockAdjustType {
    @SerializedName("Normal")
    NORMAL_ITEM, @SerializedName("Serial")
    SERIAL_ITEM, @SerializedName("Matrix")
    MATRIX_ITEM, @SerializedName("Unfound")
    UNFOUND_ITEM, @SerializedName("Batch")
    BATCH_ITEM, @SerializedName("Weighted")
    WEIGHTED_ITEM, @SerializedName("Recipe")
    RECIPE_ITEM
  };
  
  public enum StockType {
    @SerializedName("Unknown")
    UNKNOWN, @SerializedName("Normal")
    NORMAL, @SerializedName("Matrix")
    MATRIX, @SerializedName("Serial")
    SERIAL, @SerializedName("Bundle")
    BUNDLE, @SerializedName("Postpack")
    POSTPACK, @SerializedName("Prepack")
    PREPACK, @SerializedName("Service")
    SERVICE, @SerializedName("Weighted")
    WEIGHTED, @SerializedName("Voucher")
    VOUCHER, @SerializedName("Recipe")
    RECIPE
  };

  @SerializedName("matrixY")
  private String matrixY;
  @SerializedName("vendor")
  private String vendor;
  @SerializedName("availableQuantity")
  private double availableQuantity;
  @SerializedName("adjustAvailable")
  private double adjustAvailable;
  @SerializedName("averageCost")
  private double averageCost;
  @SerializedName("uom")
  private String uom;
  @SerializedName("uomQuantity")
  private double uomQuantity;
  @SerializedName("packageId")
  private String packageId;
  @SerializedName("uomOnhandQuantity")
  private double uomOnhandQuantity;
  @SerializedName("uomAvailableQuantity")
  private double uomAvailableQuantity;
  @SerializedName("alternateSerialNo")
  private String alternateSerialNo;
  @SerializedName("pairId")
  private String pairId;
  @SerializedName("batchControl")
  private boolean batchControl;
  @SerializedName("batchNo")
  private String batchNo;
  /**
   * Raw wire form of the batch expiry. getBatchExpiry parses it, and setBatchExpiry keeps it in
   * step with the cached Date.
   */
  @SerializedName("batchExpiryDate")
  private String batchExpiryDate;
  /**
   * Transient, so it is never serialized. It is a cache rebuilt from batchExpiryDate on first
   * read.
   */
  private transient Date batchExpiryValue;
  @SerializedName("batchOutletId")
  private String batchOutletId;
  @SerializedName("mgstTaxCode")
  private String mgstTaxCode;
  @SerializedName("mgstTaxPercentage")
  private double mgstTaxPercentage;
  @SerializedName("mgstTaxAmount")
  private double mgstTaxAmount;
  @SerializedName("totalTaxAmount")
  private double totalTaxAmount;
  /**
   * The wire key is "isInclusiveMgst", but the field is called inclusiveMgst. Accessors use the
   * field name.
   */
  @SerializedName("isInclusiveMgst")
  private boolean inclusiveMgst;
  @SerializedName("calculationPrice")
  private double calculationPrice;
  @SerializedName("dateTime")
  private String dateTime;
  /**
   * Transient cache of dateTime. It is filled lazily by getDateTime.
   */
  private transient Date dateTimeValue;

  @SerializedName("restrictedQuantity")
  private double restrictedQuantity;
  @SerializedName("restrictedAdjustQuantity")
  private double restrictedAdjustQuantity;
  @SerializedName("restrictedAdjustType")
  private AdjustType restrictedAdjustType;
  @SerializedName("itemType")
  private String itemType;

  @SerializedName("adjustedBy")
  private String adjustedBy;
  @SerializedName("requestedBy")
  private String requestedBy;
  @SerializedName("confirmedBy")
  private String confirmedBy;

  @SerializedName("adjustQuantity")
  private double adjustQuantity;
  @SerializedName("adjustType")
  private AdjustType adjustType;
  @SerializedName("matrixBarcode")
  private String matrixBarcode;
  @SerializedName("remark")
  private String remark;
  @SerializedName("branchId")
  private String branchId;
  @SerializedName("instoreLocation")
  private String instoreLocation;

  @SerializedName("stockType")
  private StockType stockType;
  @SerializedName("itemId")
  private long itemId;
  @SerializedName("stockTakeId")
  private long stockTakeId;
  @SerializedName("itemCode")
  private String itemCode;
  @SerializedName("uniqueId")
  private String uniqueId;
  @SerializedName("barcode")
  private String barcode;
  @SerializedName("alternateLookUp")
  private String alternateLookUp;
  @SerializedName("name")
  private String name;
  @SerializedName("brand")
  private String brand;
  @SerializedName("type")
  private String type;
  @SerializedName("category")
  private String category;
  @SerializedName("onhandQuantity")
  private double onhandQuantity;
  @SerializedName("physicalQuantity")
  private double physicalQuantity;
  /**
   * Package-private, unlike the other fields, so classes in this package can read it directly.
   */
  @SerializedName("priceSchemes")
  PriceScheme priceSchemes;
  @SerializedName("stockAdjustType")
  private StockAdjustType stockAdjustType;

  @SerializedName("matrixX")
  private String matrixX;
  @SerializedName("id")
  private long id;

  /**
   * There is no no-arg constructor. Deserialization must be able to build the object without one.
   */
  public StockItem(long id) {
    this.id = id;
  }

  /**
   * @return the batchExpiry
   */
  public Date getBatchExpiry() {
    // The cache is tested for null, so a value that failed to parse, or is missing, is parsed
    // again on every call.
    if (batchExpiryValue == null) {
      try {
        // ParseException and IllegalArgumentException are caught below, so bad or missing text
        // gives null rather than an exception.
        batchExpiryValue = DateUtils.parseIsoDate(this.batchExpiryDate);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        this.batchExpiryValue = null;
      }

    }
    return batchExpiryValue;
  }

  /**
   * @param batchExpiryValue the batchExpiry to set
   */
  public void setBatchExpiry(Date batchExpiryValue) {
    this.batchExpiryValue = batchExpiryValue;
    if (batchExpiryValue == null) {
      this.batchExpiryDate = null;
    } else {
      this.batchExpiryDate = DateUtils.formatIsoDate(batchExpiryValue);
    }
  }

  /**
   * @return the dateTime
   */
  public Date getDateTime() {
    // Same lazy parse as getBatchExpiry. A failed parse is retried on the next call, because null
    // is never cached as a result.
    if (dateTimeValue == null) {
      try {
        dateTimeValue = DateUtils.parseIsoDate(this.dateTime);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        this.dateTimeValue = null;
      }
    }
    return dateTimeValue;
  }

  /**
   * @param dateTimeValue the dateTime to set
   */
  public void setDateTime(Date dateTimeValue) {
    this.dateTimeValue = dateTimeValue;
    if (dateTimeValue == null) {
      this.dateTime = null;
    } else {
      this.dateTime = DateUtils.formatIsoDate(dateTimeValue);
    }
  }

  /**
   * @return the mgstTaxCode
   */
  public String getMgstTaxCode() {
    return mgstTaxCode;
  }

  /**
   * @param mgstTaxAmount the mgstTaxAmount to set
   */
  public void setMgstTaxAmount(double mgstTaxAmount) {
    this.mgstTaxAmount = mgstTaxAmount;
  }

  /**
   * @return the mgstTaxPercentage
   */
  public double getMgstTaxPercentage() {
    return mgstTaxPercentage;
  }

  /**
   * @param mgstTaxCode the mgstTaxCode to set
   */
  public void setMgstTaxCode(String mgstTaxCode) {
    this.mgstTaxCode = mgstTaxCode;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param mgstTaxPercentage the mgstTaxPercentage to set
   */
  public void setMgstTaxPercentage(double mgstTaxPercentage) {
    this.mgstTaxPercentage = mgstTaxPercentage;
  }

  /**
   * @return the onhandQuantity
   */
  public double getOnhandQuantity() {
    return onhandQuantity;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the packageId
   */
  public String getPackageId() {
    return packageId;
  }

  /**
   * @param onhandQuantity the onhandQuantity to set
   */
  public void setOnhandQuantity(double onhandQuantity) {
    this.onhandQuantity = onhandQuantity;
  }

  /**
   * @return the pairId
   */
  public String getPairId() {
    return pairId;
  }

  /**
   * @param packageId the packageId to set
   */
  public void setPackageId(String packageId) {
    this.packageId = packageId;
  }

  /**
   * @return the physicalQuantity
   */
  public double getPhysicalQuantity() {
    return physicalQuantity;
  }

  /**
   * @param pairId the pairId to set
   */
  public void setPairId(String pairId) {
    this.pairId = pairId;
  }

  /**
   * @return the priceSchemes
   */
  public PriceScheme getPriceSchemes() {
    return priceSchemes;
  }

  /**
   * @param physicalQuantity the physicalQuantity to set
   */
  public void setPhysicalQuantity(double physicalQuantity) {
    this.physicalQuantity = physicalQuantity;
  }

  /**
   * @return the remark
   */
  public String getRemark() {
    return remark;
  }

  /**
   * @param priceSchemes the priceSchemes to set
   */
  public void setPriceSchemes(PriceScheme priceSchemes) {
    this.priceSchemes = priceSchemes;
  }

  /**
   * @return the requestedBy
   */
  public String getRequestedBy() {
    return requestedBy;
  }

  /**
   * @param remark the remark to set
   */
  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * @return the restrictedAdjustQuantity
   */
  public double getRestrictedAdjustQuantity() {
    return restrictedAdjustQuantity;
  }

  /**
   * @param requestedBy the requestedBy to set
   */
  public void setRequestedBy(String requestedBy) {
    this.requestedBy = requestedBy;
  }

  /**
   * @return the restrictedAdjustType
   */
  public AdjustType getRestrictedAdjustType() {
    return restrictedAdjustType;
  }

  /**
   * @param restrictedAdjustQuantity the restrictedAdjustQuantity to set
   */
  public void setRestrictedAdjustQuantity(double restrictedAdjustQuantity) {
    this.restrictedAdjustQuantity = restrictedAdjustQuantity;
  }

  /**
   * @return the restrictedQuantity
   */
  public double getRestrictedQuantity() {
    return restrictedQuantity;
  }

  /**
   * @param restrictedAdjustType the restrictedAdjustType to set
   */
  public void setRestrictedAdjustType(AdjustType restrictedAdjustType) {
    this.restrictedAdjustType = restrictedAdjustType;
  }

  /**
   * @return the stockAdjustType
   */
  public StockAdjustType getStockAdjustType() {
    return stockAdjustType;
  }

  /**
   * @param restrictedQuantity the restrictedQuantity to set
   */
  public void setRestrictedQuantity(double restrictedQuantity) {
    this.restrictedQuantity = restrictedQuantity;
  }

  /**
   * @return the stockTakeId
   */
  public long getStockTakeId() {
    return stockTakeId;
  }

  /**
   * @param stockAdjustType the stockAdjustType to set
   */
  public void setStockAdjustType(StockAdjustType stockAdjustType) {
    this.stockAdjustType = stockAdjustType;
  }

  /**
   * @return the stockType
   */
  public StockType getStockType() {
    return stockType;
  }

  /**
   * @param stockTakeId the stockTakeId to set
   */
  public void setStockTakeId(long stockTakeId) {
    this.stockTakeId = stockTakeId;
  }

  /**
   * @return the totalTaxAmount
   */
  public double getTotalTaxAmount() {
    return totalTaxAmount;
  }

  /**
   * @param stockType the stockType to set
   */
  public void setStockType(StockType stockType) {
    this.stockType = stockType;
  }

  /**
   * @return the type
   */
  public String getType() {
    return type;
  }

  /**
   * @param totalTaxAmount the totalTaxAmount to set
   */
  public void setTotalTaxAmount(double totalTaxAmount) {
    this.totalTaxAmount = totalTaxAmount;
  }

  /**
   * @return the uniqueId
   */
  public String getUniqueId() {
    return uniqueId;
  }

  /**
   * @param type the type to set
   */
  public void setType(String type) {
    this.type = type;
  }

  /**
   * @param uniqueId the uniqueId to set
   */
  public void setUniqueId(String uniqueId) {
    this.uniqueId = uniqueId;
  }

  /**
   * @return the uom
   */
  public String getUom() {
    return uom;
  }

  /**
   * @param uom the uom to set
   */
  public void setUom(String uom) {
    this.uom = uom;
  }

  /**
   * @return the uomAvailableQuantity
   */
  public double getUomAvailableQuantity() {
    return uomAvailableQuantity;
  }

  /**
   * @param uomAvailableQuantity the uomAvailableQuantity to set
   */
  public void setUomAvailableQuantity(double uomAvailableQuantity) {
    this.uomAvailableQuantity = uomAvailableQuantity;
  }

  /**
   * @return the uomOnhandQuantity
   */
  public double getUomOnhandQuantity() {
    return uomOnhandQuantity;
  }

  /**
   * @param uomOnhandQuantity the uomOnhandQuantity to set
   */
  public void setUomOnhandQuantity(double uomOnhandQuantity) {
    this.uomOnhandQuantity = uomOnhandQuantity;
  }

  /**
   * @return the uomQuantity
   */
  public double getUomQuantity() {
    return uomQuantity;
  }

  /**
   * @param uomQuantity the uomQuantity to set
   */
  public void setUomQuantity(double uomQuantity) {
    this.uomQuantity = uomQuantity;
  }

  /**
   * @return the vendor
   */
  public String getVendor() {
    return vendor;
  }

  /**
   * @return the batchControl
   */
  public boolean isBatchControl() {
    return batchControl;
  }

  /**
   * @param vendor the vendor to set
   */
  public void setVendor(String vendor) {
    this.vendor = vendor;
  }

  /**
   * @return the inclusiveMgst
   */
  public boolean isInclusiveMgst() {
    return inclusiveMgst;
  }

  /**
   * @return the adjustAvailable
   */
  public double getAdjustAvailable() {
    return adjustAvailable;
  }

  /**
   * @param inclusiveMgst the inclusiveMgst to set
   */
  public void setInclusiveMgst(boolean inclusiveMgst) {
    this.inclusiveMgst = inclusiveMgst;
  }

  /**
   * @param adjustAvailable the adjustAvailable to set
   */
  public void setAdjustAvailable(double adjustAvailable) {
    this.adjustAvailable = adjustAvailable;
  }

  /**
   * @return the adjustQuantity
   */
  public double getAdjustQuantity() {
    return adjustQuantity;
  }

  /**
   * @param adjustQuantity the adjustQuantity to set
   */
  public void setAdjustQuantity(double adjustQuantity) {
    this.adjustQuantity = adjustQuantity;
  }

  /**
   * @return the adjustType
   */
  public AdjustType getAdjustType() {
    return adjustType;
  }

  /**
   * @param adjustType the adjustType to set
   */
  public void setAdjustType(AdjustType adjustType) {
    this.adjustType = adjustType;
  }

  /**
   * @return the adjustedBy
   */
  public String getAdjustedBy() {
    return adjustedBy;
  }

  /**
   * @param adjustedBy the adjustedBy to set
   */
  public void setAdjustedBy(String adjustedBy) {
    this.adjustedBy = adjustedBy;
  }

  /**
   * @return the alternateLookUp
   */
  public String getAlternateLookUp() {
    return alternateLookUp;
  }

  /**
   * @param alternateLookUp the alternateLookUp to set
   */
  public void setAlternateLookUp(String alternateLookUp) {
    this.alternateLookUp = alternateLookUp;
  }

  /**
   * @return the alternateSerialNo
   */
  public String getAlternateSerialNo() {
    return alternateSerialNo;
  }

  /**
   * @param alternateSerialNo the alternateSerialNo to set
   */
  public void setAlternateSerialNo(String alternateSerialNo) {
    this.alternateSerialNo = alternateSerialNo;
  }

  /**
   * @return the availableQuantity
   */
  public double getAvailableQuantity() {
    return availableQuantity;
  }

  /**
   * @param averageCost the averageCost to set
   */
  public void setAverageCost(double averageCost) {
    this.averageCost = averageCost;
  }

  /**
   * @return the averageCost
   */
  public double getAverageCost() {
    return averageCost;
  }

  /**
   * @param barcode the barcode to set
   */
  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  /**
   * @return the barcode
   */
  public String getBarcode() {
    return barcode;
  }

  /**
   * @param batchControl the batchControl to set
   */
  public void setBatchControl(boolean batchControl) {
    this.batchControl = batchControl;
  }

  /**
   * @return the batchNo
   */
  public String getBatchNo() {
    return batchNo;
  }

  /**
   * @param batchNo the batchNo to set
   */
  public void setBatchNo(String batchNo) {
    this.batchNo = batchNo;
  }

  /**
   * @return the batchOutletId
   */
  public String getBatchOutletId() {
    return batchOutletId;
  }

  /**
   * @param batchOutletId the batchOutletId to set
   */
  public void setBatchOutletId(String batchOutletId) {
    this.batchOutletId = batchOutletId;
  }

  /**
   * @return the branchId
   */
  public String getBranchId() {
    return branchId;
  }

  /**
   * @param branchId the branchId to set
   */
  public void setBranchId(String branchId) {
    this.branchId = branchId;
  }

  /**
   * @return the brand
   */
  public String getBrand() {
    return brand;
  }

  /**
   * @param brand the brand to set
   */
  public void setBrand(String brand) {
    this.brand = brand;
  }

  /**
   * @return the calculationPrice
   */
  public double getCalculationPrice() {
    return calculationPrice;
  }

  /**
   * @param calculationPrice the calculationPrice to set
   */
  public void setCalculationPrice(double calculationPrice) {
    this.calculationPrice = calculationPrice;
  }

  /**
   * @return the category
   */
  public String getCategory() {
    return category;
  }

  /**
   * @param category the category to set
   */
  public void setCategory(String category) {
    this.category = category;
  }

  /**
   * @return the confirmedBy
   */
  public String getConfirmedBy() {
    return confirmedBy;
  }

  /**
   * @param confirmedBy the confirmedBy to set
   */
  public void setConfirmedBy(String confirmedBy) {
    this.confirmedBy = confirmedBy;
  }

  /**
   * @return the id
   */
  public long getId() {
    return id;
  }

  /**
   * @param id the id to set
   */
  public void setId(long id) {
    this.id = id;
  }

  /**
   * @return the instoreLocation
   */
  public String getInstoreLocation() {
    return instoreLocation;
  }

  /**
   * @param instoreLocation the instoreLocation to set
   */
  public void setInstoreLocation(String instoreLocation) {
    this.instoreLocation = instoreLocation;
  }

  /**
   * @return the itemCode
   */
  public String getItemCode() {
    return itemCode;
  }

  /**
   * @param itemCode the itemCode to set
   */
  public void setItemCode(String itemCode) {
    this.itemCode = itemCode;
  }

  /**
   * @return the itemId
   */
  public long getItemId() {
    return itemId;
  }

  /**
   * @param itemId the itemId to set
   */
  public void setItemId(long itemId) {
    this.itemId = itemId;
  }

  /**
   * @return the matrixBarcode
   */
  public String getMatrixBarcode() {
    return matrixBarcode;
  }

  /**
   * @param matrixBarcode the matrixBarcode to set
   */
  public void setMatrixBarcode(String matrixBarcode) {
    this.matrixBarcode = matrixBarcode;
  }

  /**
   * @return the matrixX
   */
  public String getMatrixX() {
    return matrixX;
  }

  /**
   * @param matrixX the matrixX to set
   */
  public void setMatrixX(String matrixX) {
    this.matrixX = matrixX;
  }

  /**
   * @return the matrixY
   */
  public String getMatrixY() {
    return matrixY;
  }

  /**
   * @param matrixY the matrixY to set
   */
  public void setMatrixY(String matrixY) {
    this.matrixY = matrixY;
  }

  /**
   * @return the mgstTaxAmount
   */
  public double getMgstTaxAmount() {
    return mgstTaxAmount;
  }


  /** The adjustment's quantity under the name the stock take screen uses: the adjust quantity. */
  public double getQuantity() {
    return getAdjustQuantity();
  }

  public void setQuantity(double quantity) {
    setAdjustQuantity(quantity);
  }

  /** The difference first computed for the line, kept beside the (editable) adjust quantity. */
  private double originalQuantity;

  public double getOriginalQuantity() {
    return originalQuantity;
  }

  public void setOriginalQuantity(double originalQuantity) {
    this.originalQuantity = originalQuantity;
  }
}
