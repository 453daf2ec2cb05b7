/*
 * Holds one received or adjusted stock line as a mutable record and exposes it through
 * ItemDetails, whose getters read fields with other names. Instances come from the long positional
 * constructor, which stamps the creation time, or from fromJson. They also come from
 * ReceivedItemBuilder, whose build() runs that constructor and then copies the adjustment-line
 * values with applyExtras. toJson and fromJson round-trip every non-transient field through Gson.
 * Many getters and builder methods share one field, so the last write before build or read wins.
 */
package app.domain;

import com.google.gson.Gson;

import java.util.Date;

import app.feed.api.ItemDetails;
import app.feed.api.StockType;

/**
 * For ItemDetails the getters read these fields: getName reads serialNumber, getTitle itemName,
 * getBarcode itemNumber, getCategory location, getCode receiptNumber, getSubtitle lotNumber,
 * getDescription comment, getVendorName warehouse, getVendorCode batchCode, getVendorContact
 * supplier, getSupplier uom, getPriceType trackingType and isTaxable tracked.
 */
public class ReceivedItem implements ItemDetails {

    /**
     * sku is fixed once the item exists: the item has no setter for it, and the builder takes it
     * in its constructor.
     */
    private String sku;
    private String vendorCode;
    private String vendor;
    private String note;
    private String barcode;
    /**
     * Costs, tax rate and discount are boxed Double, so they can be null when never given; the
     * quantity, size and count fields are primitives that read 0 when unset.
     */
    private Double unitCost;
    private Double totalCost;
    private String category;
    private Double taxRate;
    private Double discount;
    private double orderedQuantity;
    private String binCode;
    private long lotId;

    /**
     * receivedQuantity is also the value behind getQuantity and setQuantity. Accepted and received
     * quantities have setters on the item, while rejected and damaged are set only through the
     * constructor, the builder or fromJson.
     */
    private double receivedQuantity;
    private double acceptedQuantity;
    private double rejectedQuantity;
    private double damagedQuantity;

    private long itemId;
    private String itemNumber;
    private String serialNumber;
    private String location;
    private StockType trackingType;
    private boolean tracked;
    private String receiptNumber;
    private String comment;
    private Date receivedDate;
    private String warehouse;
    private String batchCode;
    private String supplier;
    private String itemName;
    private String lotNumber;
    private String unit;
    private String subcategory;
    private String uom;
    private String reasonCode;
    private String origin;
    private String inspectionNotes;
    private String trackingNumber;
    private double volume;
    private String projectCode;
    private double height;
    private String container;
    private CostBreakdown itemCategory;
    private String brand;
    private long packageCount;
    private double packageWeight;
    private String packageType;
    private double packageVolume;
    private double packageLength;
    private double packageWidth;
    private String packageLabel;
    private boolean packaged;
    private Date expiryDate;
    private String extraNotes;
    /**
     * createdDate has no setter on the item, and updatedDate changes only through setUpdatedDate;
     * the builder can replace both through applyExtras.
     */
    private Date createdDate;
    private Date updatedDate;

    /**
     * Arguments are positional and many share a type, so swapping two adjacent String or double
     * arguments still compiles and stores each value in the other's field.
     * ReceivedItemBuilder.build passes them in this exact order.
     */
    public ReceivedItem(String sku, String vendorCode, String vendor, String note, String barcode,
                        Double unitCost, Double totalCost, String category, Double taxRate, Double discount, double orderedQuantity,
                        String binCode, long lotId, double receivedQuantity, double acceptedQuantity, double rejectedQuantity,
                        double damagedQuantity, long itemId, String itemNumber, String serialNumber, String location,
                        StockType trackingType, boolean tracked, String receiptNumber, String comment, Date receivedDate,
                        String warehouse, String batchCode, String supplier, String itemName, String lotNumber,
                        String unit, String subcategory, String uom, String reasonCode, String origin,
                        String inspectionNotes, String trackingNumber, double volume, String projectCode,
                        double height, String container, CostBreakdown itemCategory, String brand,
                        long packageCount, double packageWeight, String packageType, double packageVolume,
                        double packageLength, double packageWidth, String packageLabel, boolean packaged,
                        Date expiryDate, String extraNotes) {
        this.sku = sku;
        this.vendorCode = vendorCode;
        this.vendor = vendor;
        this.note = note;
        this.barcode = barcode;
        this.unitCost = unitCost;
        this.totalCost = totalCost;
        this.category = category;
        this.taxRate = taxRate;
        this.discount = discount;
        this.orderedQuantity = orderedQuantity;
        this.binCode = binCode;
        this.lotId = lotId;
        this.receivedQuantity = receivedQuantity;
        this.acceptedQuantity = acceptedQuantity;
        this.rejectedQuantity = rejectedQuantity;
        this.damagedQuantity = damagedQuantity;
        this.itemId = itemId;
        this.itemNumber = itemNumber;
        this.serialNumber = serialNumber;
        this.location = location;
        this.trackingType = trackingType;
        this.tracked = tracked;
        this.receiptNumber = receiptNumber;
        this.comment = comment;
        this.receivedDate = receivedDate;
        this.warehouse = warehouse;
        this.batchCode = batchCode;
        this.supplier = supplier;
        this.itemName = itemName;
        this.lotNumber = lotNumber;
        this.unit = unit;
        this.subcategory = subcategory;
        this.uom = uom;
        this.reasonCode = reasonCode;
        this.origin = origin;
        this.inspectionNotes = inspectionNotes;
        this.trackingNumber = trackingNumber;
        this.volume = volume;
        this.projectCode = projectCode;
        this.height = height;
        this.container = container;
        this.itemCategory = itemCategory;
        this.brand = brand;
        this.packageCount = packageCount;
        this.packageWeight = packageWeight;
        this.packageType = packageType;
        this.packageVolume = packageVolume;
        this.packageLength = packageLength;
        this.packageWidth = packageWidth;
        this.packageLabel = packageLabel;
        this.packaged = packaged;
        this.expiryDate = expiryDate;
        this.extraNotes = extraNotes;
        // createdDate is the construction time, never a value from the caller.
        this.createdDate = new Date();
        // updatedDate refers to the very same Date object, so mutating the Date returned by one
        // getter shows in the other until setUpdatedDate or the builder replaces one of them.
        this.updatedDate = createdDate;
    }

    /**
     * A new Gson per call parses the JSON into the fields by name, and malformed input throws
     * JsonSyntaxException. This class has no no-argument constructor, so Gson runs no constructor
     * here; createdDate and updatedDate hold only what the JSON carries and stay null when it has
     * none.
     */
    public static ReceivedItem fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, ReceivedItem.class);
    }

    public CostBreakdown getItemCategory() {
        return itemCategory;
    }

    public String getBinCode() {
        return binCode;
    }

    public String getVendor() {
        return vendor;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    /**
     * Returns the category field, because getCategory, which ItemDetails requires, returns
     * location.
     */
    public String getCategory2() {
        return category;
    }

    @Override
    public String getSubtitle() {
        return lotNumber;
    }

    public double getDamagedQuantity() {
        return damagedQuantity;
    }

    public String getBrand() {
        return brand;
    }

    public long getPackageCount() {
        return packageCount;
    }

    public double getPackageWeight() {
        return packageWeight;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String getName() {
        return serialNumber;
    }

    public String getPackageType() {
        return packageType;
    }

    public double getPackageWidth() {
        return packageWidth;
    }

    public double getPackageLength() {
        return packageLength;
    }

    @Override
    public String getBarcode() {
        return itemNumber;
    }

    public double getPackageVolume() {
        return packageVolume;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public boolean isPackaged() {
        return packaged;
    }

    /**
     * None of the item's setters touch updatedDate; only setUpdatedDate changes it.
     */
    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    public void setUnitCost(Double unitCost) {
        this.unitCost = unitCost;
    }

    /**
     * Writes barcode, which only getBarcode2 reads back; getBarcode reads itemNumber instead.
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public String getCategory() {
        return location;
    }

    /**
     * Changes what getSubtitle returns.
     */
    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * Same field as setQuantity; whichever runs last decides what getReceivedQuantity and
     * getQuantity return.
     */
    public void setReceivedQuantity(double receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
    }

    /**
     * Changes the value getExpiration returns; getExpiryDate reads the separate expiryDate field.
     */
    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    /**
     * Changes what getCode returns; setComment below changes what getDescription returns.
     */
    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setLotId(long lotId) {
        this.lotId = lotId;
    }

    @Override
    public String getVendorName() {
        return warehouse;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setAcceptedQuantity(double acceptedQuantity) {
        this.acceptedQuantity = acceptedQuantity;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getUnitCost() {
        return unitCost;
    }

    public void setItemCategory(CostBreakdown itemCategory) {
        this.itemCategory = itemCategory;
    }

    public String getBarcode2() {
        return barcode;
    }

    /**
     * The parameter named binCode is stored in extraNotes; the binCode field keeps its value.
     */
    public void setExtraNotes(String binCode) {
        this.extraNotes = binCode;
    }

    public String getVendorCode2() {
        return vendorCode;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public double getReceivedQuantity() {
        return receivedQuantity;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Double getDiscount() {
        return discount;
    }

    /**
     * Changes what getTitle returns.
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getInspectionNotes() {
        return inspectionNotes;
    }

    public void setPackageVolume(double packageVolume) {
        this.packageVolume = packageVolume;
    }

    @Override
    public Date getExpiration() {
        return receivedDate;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Gson writes every non-transient field, including the adjustment-line fields below, and by
     * default leaves out any field that is null.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public double getOrderedQuantity() {
        return orderedQuantity;
    }

    public String getOrigin() {
        return origin;
    }

    public String getNote() {
        return note;
    }

    @Override
    public String getDescription() {
        return comment;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public long getLotId() {
        return lotId;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    @Override
    public boolean isTaxable() {
        return tracked;
    }

    public double getVolume() {
        return volume;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public double getHeight() {
        return height;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public double getAcceptedQuantity() {
        return acceptedQuantity;
    }

    @Override
    public String getVendorCode() {
        return batchCode;
    }

    @Override
    public String getVendorContact() {
        return supplier;
    }

    public String getUnit() {
        return unit;
    }

    public String getContainer() {
        return container;
    }

    @Override
    public StockType getPriceType() {
        return trackingType;
    }

    @Override
    public String getSupplier() {
        return uom;
    }

    public String getExtraNotes() {
        return extraNotes;
    }

    @Override
    public String getTitle() {
        return itemName;
    }

    @Override
    public String getCode() {
        return receiptNumber;
    }

    public double getRejectedQuantity() {
        return rejectedQuantity;
    }

    // Stock adjustment line values (added for the adjustment screens). uid is the builder's sku.
    private Double totalTax;
    /**
     * These fields are null, 0 or false unless a setter below or ReceivedItemBuilder, through
     * applyExtras, sets them; the item's constructor never touches them.
     */
    private String refId;
    private String approvalId;
    private transient app.data.StockItem2 stockInfo; // a Realm record: kept out of toJson
    private double uomRate;
    private String uomCode;
    private double stock;
    private String packId;
    private String packName;
    private String displayCode;
    private double onHandQuantity;
    private Double sellingPrice;
    private Date manufactureDate;
    private long version;
    private boolean batchItem;
    private String department;
    private double availableQuantity;
    private String adjustmentUid;
    private double reservedQuantity;
    private String stockTypeLabel;
    private long remoteId;
    private double baseQuantity;
    private String reasonName;
    private Date adjustedAt;

    public Double getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    /**
     * Returns null for an item made by fromJson, since the field is transient.
     */
    public app.data.StockItem2 getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(app.data.StockItem2 stockInfo) {
        this.stockInfo = stockInfo;
    }

    public double getUomRate() {
        return uomRate;
    }

    public void setUomRate(double uomRate) {
        this.uomRate = uomRate;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getDisplayCode() {
        return displayCode;
    }

    public void setDisplayCode(String displayCode) {
        this.displayCode = displayCode;
    }

    public double getOnHandQuantity() {
        return onHandQuantity;
    }

    public void setOnHandQuantity(double onHandQuantity) {
        this.onHandQuantity = onHandQuantity;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public Date getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(Date manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isBatchItem() {
        return batchItem;
    }

    public void setBatchItem(boolean batchItem) {
        this.batchItem = batchItem;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public double getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(double availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public String getAdjustmentUid() {
        return adjustmentUid;
    }

    public void setAdjustmentUid(String adjustmentUid) {
        this.adjustmentUid = adjustmentUid;
    }

    public double getReservedQuantity() {
        return reservedQuantity;
    }

    public void setReservedQuantity(double reservedQuantity) {
        this.reservedQuantity = reservedQuantity;
    }

    public String getStockTypeLabel() {
        return stockTypeLabel;
    }

    public void setStockTypeLabel(String stockTypeLabel) {
        this.stockTypeLabel = stockTypeLabel;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public double getBaseQuantity() {
        return baseQuantity;
    }

    public void setBaseQuantity(double baseQuantity) {
        this.baseQuantity = baseQuantity;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public Date getAdjustedAt() {
        return adjustedAt;
    }

    public void setAdjustedAt(Date adjustedAt) {
        this.adjustedAt = adjustedAt;
    }

    public String getUid() {
        return sku;
    }

    /**
     * getItemCode and getBarcode both read itemNumber, getBatchNumber and getVendorCode both read
     * batchCode, and getSerialNumber and getName both read serialNumber; each pair gives two names
     * for one value.
     */
    public String getItemCode() {
        return itemNumber;
    }

    public String getBatchNumber() {
        return batchCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /** The adjusted quantity of the line: the same value as receivedQuantity. */
    public double getQuantity() {
        return receivedQuantity;
    }

    public void setQuantity(double quantity) {
        this.receivedQuantity = quantity;
    }

    /**
     * getPackVolume and setPackVolume are second names for packageVolume, which getPackageVolume,
     * setPackageVolume and the builder's withPackVolume also use.
     */
    public double getPackVolume() {
        return packageVolume;
    }

    public void setPackVolume(double packVolume) {
        this.packageVolume = packVolume;
    }

    /**
     * Collects values and turns them into a ReceivedItem; unset object fields build as null and
     * primitives as 0 or false. Its methods come in three groups, set*, with* and bare names, and
     * several of them write fields whose names differ from their own.
     */
    public static class ReceivedItemBuilder {
        private String sku;
        private String vendorCode;
        private String vendor;
        private String note;
        private String barcode;
        private Double unitCost;
        private Double totalCost;
        private String category;
        private Double taxRate;
        private Double discount;
        private double orderedQuantity;
        private String binCode;
        private long lotId;

        private double receivedQuantity;
        private double acceptedQuantity;
        private double rejectedQuantity;
        private double damagedQuantity;
        private long itemId;
        private String itemNumber;
        private String serialNumber;
        private String location;
        private StockType trackingType;
        private boolean tracked;
        private String receiptNumber;
        private Date receivedDate;
        private String comment;
        private String warehouse;
        private String batchCode;
        private String supplier;
        private String itemName;
        private String lotNumber;
        private String unit;
        private String subcategory;
        private String uom;
        private String reasonCode;
        private String origin;
        private String inspectionNotes;
        private String trackingNumber;
        private double volume;
        private String projectCode;
        private double height;
        private String container;
        private CostBreakdown itemCategory;
        private String brand;
        private long packageCount;
        private double packageWeight;
        private String packageType;
        private double packageVolume;
        private double packageLength;
        private double packageWidth;
        private String packageLabel;
        private boolean packaged;
        private Date expiryDate;
        private String extraNotes;
        private Date modifiedDate;
        private Date createdDate;


        /**
         * sku is the only value the builder needs up front; it becomes the item's sku and the
         * value getUid returns.
         */
        public ReceivedItemBuilder(String sku) {
            this.sku = sku;
            this.createdDate = new Date();
        }

        /**
         * Each set* method stores into the builder field of its own name; setModifiedDate and
         * setCreatedDate also fill updatedAt and createdAt.
         */
        public ReceivedItemBuilder setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        public ReceivedItemBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        public ReceivedItemBuilder setWarehouse(String warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public ReceivedItemBuilder setBatchCode(String batchCode) {
            this.batchCode = batchCode;
            return this;
        }

        public ReceivedItemBuilder setSupplier(String supplier) {
            this.supplier = supplier;
            return this;
        }

        public ReceivedItemBuilder setVolume(double volume) {
            this.volume = volume;
            return this;
        }

        public ReceivedItemBuilder setProjectCode(String projectCode) {
            this.projectCode = projectCode;
            return this;
        }

        public ReceivedItemBuilder setHeight(double height) {
            this.height = height;
            return this;
        }

        /**
         * Also fills updatedAt, which applyExtras copies onto the item's updatedDate; a null
         * argument leaves the item's construction time in place.
         */
        public ReceivedItemBuilder setModifiedDate(Date modifiedDate) {
            this.modifiedDate = modifiedDate;
            this.updatedAt = modifiedDate;
            return this;
        }

        public ReceivedItemBuilder setAcceptedQuantity(double acceptedQuantity) {
            this.acceptedQuantity = acceptedQuantity;
            return this;
        }

        public ReceivedItemBuilder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public ReceivedItemBuilder setContainer(String container) {
            this.container = container;
            return this;
        }

        public ReceivedItemBuilder setExtraNotes(String extraNotes) {
            this.extraNotes = extraNotes;
            return this;
        }

        public ReceivedItemBuilder setRejectedQuantity(double rejectedQuantity) {
            this.rejectedQuantity = rejectedQuantity;
            return this;
        }

        public ReceivedItemBuilder setItemCategory(CostBreakdown itemCategory) {
            this.itemCategory = itemCategory;
            return this;
        }

        public ReceivedItemBuilder setBinCode(String binCode) {
            this.binCode = binCode;
            return this;
        }

        public ReceivedItemBuilder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public ReceivedItemBuilder setTaxRate(Double taxRate) {
            this.taxRate = taxRate;
            return this;
        }

        public ReceivedItemBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public ReceivedItemBuilder setDamagedQuantity(double damagedQuantity) {
            this.damagedQuantity = damagedQuantity;
            return this;
        }

        public ReceivedItemBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public ReceivedItemBuilder setPackageCount(long packageCount) {
            this.packageCount = packageCount;
            return this;
        }

        public ReceivedItemBuilder setTrackingType(StockType trackingType) {
            this.trackingType = trackingType;
            return this;
        }

        public ReceivedItemBuilder setPackageWeight(double packageWeight) {
            this.packageWeight = packageWeight;
            return this;
        }

        public ReceivedItemBuilder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public ReceivedItemBuilder setPackageType(String packageType) {
            this.packageType = packageType;
            return this;
        }

        public ReceivedItemBuilder setPackageWidth(double packageWidth) {
            this.packageWidth = packageWidth;
            return this;
        }

        public ReceivedItemBuilder setTotalCost(Double totalCost) {
            this.totalCost = totalCost;
            return this;
        }

        public ReceivedItemBuilder setPackageLength(double packageLength) {
            this.packageLength = packageLength;
            return this;
        }

        public ReceivedItemBuilder setUnitCost(Double unitCost) {
            this.unitCost = unitCost;
            return this;
        }

        public ReceivedItemBuilder setPackageVolume(double packageVolume) {
            this.packageVolume = packageVolume;
            return this;
        }

        public ReceivedItemBuilder setBarcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        public ReceivedItemBuilder setPackageLabel(String packageLabel) {
            this.packageLabel = packageLabel;
            return this;
        }

        public ReceivedItemBuilder setVendorCode(String vendorCode) {
            this.vendorCode = vendorCode;
            return this;
        }

        public ReceivedItemBuilder setUom(String uom) {
            this.uom = uom;
            return this;
        }

        public ReceivedItemBuilder setLotNumber(String lotNumber) {
            this.lotNumber = lotNumber;
            return this;
        }

        public ReceivedItemBuilder setReceivedQuantity(double receivedQuantity) {
            this.receivedQuantity = receivedQuantity;
            return this;
        }

        public ReceivedItemBuilder setDiscount(Double discount) {
            this.discount = discount;
            return this;
        }

        public ReceivedItemBuilder setSubcategory(String subcategory) {
            this.subcategory = subcategory;
            return this;
        }

        public ReceivedItemBuilder setReceivedDate(Date receivedDate) {
            this.receivedDate = receivedDate;
            return this;
        }

        public ReceivedItemBuilder setReceiptNumber(String receiptNumber) {
            this.receiptNumber = receiptNumber;
            return this;
        }

        public ReceivedItemBuilder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public ReceivedItemBuilder setInspectionNotes(String inspectionNotes) {
            this.inspectionNotes = inspectionNotes;
            return this;
        }

        public ReceivedItemBuilder setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public ReceivedItemBuilder setOrderedQuantity(double orderedQuantity) {
            this.orderedQuantity = orderedQuantity;
            return this;
        }

        public ReceivedItemBuilder setOrigin(String origin) {
            this.origin = origin;
            return this;
        }

        public ReceivedItemBuilder setNote(String note) {
            this.note = note;
            return this;
        }

        /**
         * Also fills createdAt, which applyExtras puts into the item's createdDate; a null
         * argument keeps the construction time.
         */
        public ReceivedItemBuilder setCreatedDate(Date createdDate) {
            this.createdDate = createdDate;
            this.createdAt = createdDate;
            return this;
        }

        public ReceivedItemBuilder setExpiryDate(Date expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public ReceivedItemBuilder setLotId(long lotId) {
            this.lotId = lotId;
            return this;
        }

        public ReceivedItemBuilder setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
            return this;
        }

        public ReceivedItemBuilder setTracked(boolean tracked) {
            this.tracked = tracked;
            return this;
        }

        public ReceivedItemBuilder setPackaged(boolean packaged) {
            this.packaged = packaged;
            return this;
        }

        /**
         * itemNumber is also written by withItemCode, withBarcode and barcode, so the last of
         * these calls decides what getBarcode and getItemCode return: setItemNumber("A") followed
         * by withBarcode("B") builds an item whose getBarcode returns B.
         */
        public ReceivedItemBuilder setItemNumber(String itemNumber) {
            this.itemNumber = itemNumber;
            return this;
        }

        public ReceivedItemBuilder setItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }


        // The stock adjustment line values the builder carries beyond the constructor's list;
        // build() copies them onto the item it makes.
        private Double totalTax;
        private String refId;
        private String approvalId;
        private app.data.StockItem2 stockInfo;
        private double uomRate;
        private String uomCode;
        private double stock;
        private String packId;
        private String packName;
        private String displayCode;
        private double onHandQuantity;
        private Double sellingPrice;
        private Date manufactureDate;
        private long version;
        private boolean batchItem;
        private String department;
        private double availableQuantity;
        private String adjustmentUid;
        private double reservedQuantity;
        private String stockTypeLabel;
        private long remoteId;
        private double baseQuantity;
        private String reasonName;
        private Date adjustedAt;
        /**
         * Both stay null until set, and null means build keeps the constructor's timestamp for
         * that date.
         */
        private Date createdAt;
        private Date updatedAt;
        /**
         * True only while build is inside its own nested call.
         */
        private boolean building;

        /**
         * withTotalCost, setTotalCost and totalCost all write totalCost, and withUnitCost,
         * setUnitCost and unitCost all write unitCost.
         */
        public ReceivedItemBuilder withTotalCost(Double value) {
            this.totalCost = value;
            return this;
        }

        public ReceivedItemBuilder withUnitCost(Double value) {
            this.unitCost = value;
            return this;
        }

        /** The adjust type label, held where getBarcode2 reads it (as setBarcode writes it). */
        public ReceivedItemBuilder withDisplayCode(String value) {
            this.barcode = value;
            return this;
        }

        /**
         * Writes comment, the field behind getDescription; description does the same.
         */
        public ReceivedItemBuilder withDescription(String value) {
            this.comment = value;
            return this;
        }

        /**
         * Writes uom, which the item returns from getSupplier; supplier and setUom write the same
         * field.
         */
        public ReceivedItemBuilder withUnitOfMeasure(String value) {
            this.uom = value;
            return this;
        }

        public ReceivedItemBuilder withOnHandQuantity(double value) {
            this.onHandQuantity = value;
            return this;
        }

        public ReceivedItemBuilder withSellingPrice(Double value) {
            this.sellingPrice = value;
            return this;
        }

        public ReceivedItemBuilder withManufactureDate(Date value) {
            this.manufactureDate = value;
            return this;
        }

        /**
         * Writes batchCode, as setBatchCode and vendorCode do; the item returns it from
         * getBatchNumber and getVendorCode.
         */
        public ReceivedItemBuilder withBatchNumber(String value) {
            this.batchCode = value;
            return this;
        }

        public ReceivedItemBuilder withExpiryDate(Date value) {
            this.expiryDate = value;
            return this;
        }

        /**
         * withCreatedDate writes only createdAt and withModifiedDate only updatedAt; applyExtras
         * reads these two.
         */
        public ReceivedItemBuilder withCreatedDate(Date value) {
            this.createdAt = value;
            return this;
        }

        public ReceivedItemBuilder withModifiedDate(Date value) {
            this.updatedAt = value;
            return this;
        }

        public ReceivedItemBuilder withVersion(long value) {
            this.version = value;
            return this;
        }

        public ReceivedItemBuilder withBatchItem(boolean value) {
            this.batchItem = value;
            return this;
        }

        /**
         * withItemCode and withBarcode write the same itemNumber field, so calling both keeps only
         * the later value.
         */
        public ReceivedItemBuilder withItemCode(String value) {
            this.itemNumber = value;
            return this;
        }

        public ReceivedItemBuilder withItemId(long value) {
            this.itemId = value;
            return this;
        }

        /**
         * Writes serialNumber, which the item returns from getName and getSerialNumber;
         * withSerialNumber below writes itemName, which getTitle returns.
         */
        public ReceivedItemBuilder withItemName(String value) {
            this.serialNumber = value;
            return this;
        }

        /**
         * Writes location, the field behind getCategory; setCategory writes category instead,
         * which getCategory2 reads.
         */
        public ReceivedItemBuilder withCategory(String value) {
            this.location = value;
            return this;
        }

        public ReceivedItemBuilder withBarcode(String value) {
            this.itemNumber = value;
            return this;
        }

        public ReceivedItemBuilder withBrand(String value) {
            this.brand = value;
            return this;
        }

        public ReceivedItemBuilder withDepartment(String value) {
            this.department = value;
            return this;
        }

        public ReceivedItemBuilder withAdjustmentDate(Date value) {
            this.adjustedAt = value;
            return this;
        }

        public ReceivedItemBuilder withAvailableQuantity(double value) {
            this.availableQuantity = value;
            return this;
        }

        public ReceivedItemBuilder withPackId(String value) {
            this.packId = value;
            return this;
        }

        /**
         * Writes adjustmentUid, the same field as adjustmentUid(...).
         */
        public ReceivedItemBuilder withDocumentNumber(String value) {
            this.adjustmentUid = value;
            return this;
        }

        public ReceivedItemBuilder withCostBreakdown(CostBreakdown value) {
            this.itemCategory = value;
            return this;
        }

        public ReceivedItemBuilder withTotalTax(Double value) {
            this.totalTax = value;
            return this;
        }

        public ReceivedItemBuilder withOriginCode(String value) {
            this.origin = value;
            return this;
        }

        public ReceivedItemBuilder withReservedQuantity(double value) {
            this.reservedQuantity = value;
            return this;
        }

        /**
         * Same field as stockTypeLabel(...).
         */
        public ReceivedItemBuilder withTypeCode(String value) {
            this.stockTypeLabel = value;
            return this;
        }

        /**
         * trackingType is also written by setTrackingType and priceType; the item returns it from
         * getPriceType.
         */
        public ReceivedItemBuilder withStockType(StockType value) {
            this.trackingType = value;
            return this;
        }

        public ReceivedItemBuilder withSerialNumber(String value) {
            this.itemName = value;
            return this;
        }

        public ReceivedItemBuilder withPackName(String value) {
            this.packName = value;
            return this;
        }

        public ReceivedItemBuilder withPackVolume(double value) {
            this.packageVolume = value;
            return this;
        }

        /**
         * The reference is handed to the item by applyExtras as a plain field assignment.
         */
        public ReceivedItemBuilder withStockInfo(app.data.StockItem2 value) {
            this.stockInfo = value;
            return this;
        }

        /**
         * Apart from costBreakdown, createdAt and updatedAt, each bare-named method from here on
         * writes the field that the item's getter of the same name reads. For example, title
         * writes itemName for getTitle and name writes serialNumber for getName.
         */
        public ReceivedItemBuilder quantity(double value) {
            this.receivedQuantity = value;
            return this;
        }

        public ReceivedItemBuilder totalCost(Double value) {
            this.totalCost = value;
            return this;
        }

        public ReceivedItemBuilder unitCost(Double value) {
            this.unitCost = value;
            return this;
        }

        public ReceivedItemBuilder reasonCode(String value) {
            this.reasonCode = value;
            return this;
        }

        public ReceivedItemBuilder reasonName(String value) {
            this.reasonName = value;
            return this;
        }

        public ReceivedItemBuilder supplier(String value) {
            this.uom = value;
            return this;
        }

        /**
         * Writes lotNumber, as setLotNumber does; the item returns it from getSubtitle.
         */
        public ReceivedItemBuilder subtitle(String value) {
            this.lotNumber = value;
            return this;
        }

        public ReceivedItemBuilder stock(double value) {
            this.stock = value;
            return this;
        }

        public ReceivedItemBuilder baseQuantity(double value) {
            this.baseQuantity = value;
            return this;
        }

        public ReceivedItemBuilder availableQuantity(double value) {
            this.availableQuantity = value;
            return this;
        }

        public ReceivedItemBuilder barcode(String value) {
            this.itemNumber = value;
            return this;
        }

        public ReceivedItemBuilder category(String value) {
            this.location = value;
            return this;
        }

        /**
         * Writes receiptNumber, as setReceiptNumber does; the item returns it from getCode.
         */
        public ReceivedItemBuilder code(String value) {
            this.receiptNumber = value;
            return this;
        }

        /**
         * Writes itemCategory, which getItemCategory reads, as withCostBreakdown and
         * setItemCategory do.
         */
        public ReceivedItemBuilder costBreakdown(CostBreakdown value) {
            this.itemCategory = value;
            return this;
        }

        public ReceivedItemBuilder createdAt(Date value) {
            this.createdAt = value;
            return this;
        }

        public ReceivedItemBuilder updatedAt(Date value) {
            this.updatedAt = value;
            return this;
        }

        public ReceivedItemBuilder adjustedAt(Date value) {
            this.adjustedAt = value;
            return this;
        }

        public ReceivedItemBuilder adjustmentUid(String value) {
            this.adjustmentUid = value;
            return this;
        }

        public ReceivedItemBuilder description(String value) {
            this.comment = value;
            return this;
        }

        /**
         * Writes receivedDate, which getExpiration returns; expiryDate is set only by
         * setExpiryDate or withExpiryDate.
         */
        public ReceivedItemBuilder expiration(Date value) {
            this.receivedDate = value;
            return this;
        }

        public ReceivedItemBuilder itemId(long value) {
            this.itemId = value;
            return this;
        }

        public ReceivedItemBuilder name(String value) {
            this.serialNumber = value;
            return this;
        }

        public ReceivedItemBuilder priceType(StockType value) {
            this.trackingType = value;
            return this;
        }

        public ReceivedItemBuilder refId(String value) {
            this.refId = value;
            return this;
        }

        public ReceivedItemBuilder remoteId(long value) {
            this.remoteId = value;
            return this;
        }

        public ReceivedItemBuilder stockTypeLabel(String value) {
            this.stockTypeLabel = value;
            return this;
        }

        /**
         * Writes tracked, as setTracked does; the item returns it from isTaxable.
         */
        public ReceivedItemBuilder taxable(boolean value) {
            this.tracked = value;
            return this;
        }

        /**
         * Writes itemName, as setItemName and withSerialNumber do; the item returns it from
         * getTitle.
         */
        public ReceivedItemBuilder title(String value) {
            this.itemName = value;
            return this;
        }

        public ReceivedItemBuilder unit(String value) {
            this.unit = value;
            return this;
        }

        public ReceivedItemBuilder uomCode(String value) {
            this.uomCode = value;
            return this;
        }

        public ReceivedItemBuilder uomRate(double value) {
            this.uomRate = value;
            return this;
        }

        public ReceivedItemBuilder vendorCode(String value) {
            this.batchCode = value;
            return this;
        }

        /**
         * Writes supplier, as setSupplier does; the item returns it from getVendorContact, while
         * getSupplier reads uom.
         */
        public ReceivedItemBuilder vendorContact(String value) {
            this.supplier = value;
            return this;
        }

        /**
         * Writes warehouse, as setWarehouse does; the item returns it from getVendorName.
         */
        public ReceivedItemBuilder vendorName(String value) {
            this.warehouse = value;
            return this;
        }

        /**
         * The ReceivedItem constructor has no parameters for these fields, so build copies them
         * onto the new item afterwards. Fields never set copy across as null, 0 or false, and they
         * overwrite nothing the constructor set.
         */
        private void applyExtras(ReceivedItem item) {
            item.totalTax = totalTax;
            item.refId = refId;
            item.approvalId = approvalId;
            item.stockInfo = stockInfo;
            item.uomRate = uomRate;
            item.uomCode = uomCode;
            item.stock = stock;
            item.packId = packId;
            item.packName = packName;
            item.displayCode = displayCode;
            item.onHandQuantity = onHandQuantity;
            item.sellingPrice = sellingPrice;
            item.manufactureDate = manufactureDate;
            item.version = version;
            item.batchItem = batchItem;
            item.department = department;
            item.availableQuantity = availableQuantity;
            item.adjustmentUid = adjustmentUid;
            item.reservedQuantity = reservedQuantity;
            item.stockTypeLabel = stockTypeLabel;
            item.remoteId = remoteId;
            item.baseQuantity = baseQuantity;
            item.reasonName = reasonName;
            item.adjustedAt = adjustedAt;
            // Dates replace the constructor's timestamps only when given. With createdAt set to a
            // date D and updatedAt left null, the item gets createdDate D and keeps the
            // construction time as updatedDate, now a different object from createdDate.
            if (createdAt != null) {
                item.createdDate = createdAt;
            }
            if (updatedAt != null) {
                item.updatedDate = updatedAt;
            }
        }

        public ReceivedItem build() {
            // First entry builds through the original body below, then copies the line values on.
            if (!building) {
                // Raising the flag first makes the nested build() below skip this branch and reach
                // the constructor call, so the recursion is one level deep.
                building = true;
                try {
                    // Returns the item built from the constructor arguments only; applyExtras then
                    // adds the rest.
                    ReceivedItem built = build();
                    applyExtras(built);
                    return built;
                } finally {
                    // Reset in finally so that, even if the constructor or applyExtras throws, the
                    // next build() takes the outer path again and gets its extras.
                    building = false;
                }
            }
            // Arguments follow the constructor's parameter order one for one; a new field has to
            // be added in both places at the same position.
            return new ReceivedItem(sku, vendorCode, vendor, note, barcode, unitCost, totalCost, category, taxRate,
                    discount, orderedQuantity, binCode, lotId, receivedQuantity, acceptedQuantity, rejectedQuantity, damagedQuantity, itemId,
                    itemNumber, serialNumber, location, trackingType, tracked, receiptNumber, comment, receivedDate, warehouse,
                    batchCode, supplier, itemName, lotNumber, unit, subcategory, uom, reasonCode, origin, inspectionNotes,
                    trackingNumber, volume, projectCode, height, container, itemCategory, brand, packageCount, packageWeight,
                    packageType, packageVolume, packageLength, packageWidth, packageLabel, packaged, expiryDate, extraNotes);
        }
    }
}
