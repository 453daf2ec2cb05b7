/*
 * Holds one line of a stock adjustment as a Realm model: product identity, counted, system and
 * variance quantities, prices, tax, physical dimensions, and a parentId tying the line to its
 * session. Values enter through three constructors, through public setters that forward to the
 * realmSet$ methods, or through the nested builder, which collects everything and passes it to the
 * long constructor in one call. The long constructor stamps createdAt and updatedAt with one
 * construction-time Date, and build then replaces either with a caller-supplied value. Totals,
 * amounts and variances are stored as given; no code here computes them from other fields.
 */
package stockadjustment;

import g9.LogTags;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.stockadjustment_StockAdjustmentItemRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import app.feed.api.StockType;

/**
 * Realm model for one stock adjustment line. Every field is read and written through its
 * realmGet$ and realmSet$ accessor pair, so managed proxies can intercept each access.
 */
public class StockAdjustmentItem implements RealmModel, stockadjustment_StockAdjustmentItemRealmProxyInterface {

    private static final String tag = LogTags.makeTag("StockAdjustmentItem");

    /**
     * adjustedQty has no public setter; it is filled through the long constructor, the builder or
     * realmSet$adjustedQty.
     */
    private double adjustedQty;
    private String reasonCode;

    private long rowId;

    /**
     * quantity, costPrice and unitPrice, like reorderLevel further down, are boxed Double and may
     * hold null. The primitive numeric fields start at 0 and can never be null.
     */
    private Double quantity;
    private String name;
    private Double costPrice;
    private int sortOrder;
    private String unit;
    private String batchNo;
    private double unitCost;
    private Double unitPrice;
    private String reason;
    private Date expiryDate;
    private String locationId;
    private String productId;
    private String productName;
    private String productCode;
    /**
     * countedQty, like systemQty, actualQty, varianceQty and adjustedQty, is a separate stored
     * number; nothing in this class relates one to another.
     */
    private double countedQty;
    private String remark;
    /**
     * The DAO filters items on this field by the string name parentId. It must hold the owning
     * session's uid for deleteItemsByParentId to find the line, and renaming the field breaks that
     * query without a compile error.
     */
    private String parentId;
    /**
     * createdAt is set by the long constructor to construction time, while createdDate above is
     * whatever the caller passed; the two are independent fields.
     */
    private Date createdAt;
    private Date createdDate;
    private Date updatedAt;

    /**
     * Primary key: the DAO's insertOrUpdate uses it to choose between replacing an existing row
     * and inserting, and findItem and deleteItemByUid query it by the string name uid.
     */
    @PrimaryKey
    private String uid;

    private String category;
    private String brand;
    private long version;
    /**
     * Neither this class nor the DAO's saveItem changes this flag; it holds whatever a caller last
     * set.
     */
    private boolean synced;
    /**
     * Has a getter but no public setter; it comes from the long constructor, the builder's
     * withVoided or realmSet$voided.
     */
    private boolean voided;

    /**
     * Realm needs a public no-argument constructor to create instances. This one leaves every
     * field at its Java default, including uid and both timestamps.
     */
    public StockAdjustmentItem() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the primary key. Unlike the long constructor, it leaves createdAt and updatedAt
     * null.
     */
    public StockAdjustmentItem(String uid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uid(uid);
    }

    // Constructor with fields
    public StockAdjustmentItem(String uid, long rowId, Double quantity, String name, Double costPrice, int sortOrder, String unit, String batchNo, double unitCost, Double unitPrice, String reason, Date expiryDate, String locationId, String productId, String productName, String productCode, double countedQty, String remark, String parentId, Date createdDate, String category, String brand, long version, String barcodeForProduct, String supplierId, String supplierName, double taxAmount, String taxCode, double discount, String note, double totalAmount, String currency, String status, String approvedBy, double lineTotal, double netAmount, double grossAmount, double weight, double volume, double height, double width, double depth, double length, String unitLabel, String lotNumber, Double reorderLevel, int minStock, double maxStock, int cycleCount, long timestampMs, int type, double adjustedQty, String reasonCode, String uom, String imageUrl, double systemQty, double actualQty, double varianceQty, String comment, boolean synced, boolean voided) {
        // Arguments are positional, and many neighbours share a type; weight, volume, height,
        // width, depth and length are all double, so a swapped pair still compiles. build is the
        // one caller in this class and must keep the same order.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uid(uid);
        realmSet$rowId(rowId);
        realmSet$quantity(quantity);
        realmSet$name(name);
        realmSet$costPrice(costPrice);
        realmSet$sortOrder(sortOrder);
        realmSet$unit(unit);
        realmSet$batchNo(batchNo);
        realmSet$unitCost(unitCost);
        realmSet$unitPrice(unitPrice);
        realmSet$reason(reason);
        realmSet$expiryDate(expiryDate);
        realmSet$locationId(locationId);
        realmSet$productId(productId);
        realmSet$productName(productName);
        realmSet$productCode(productCode);
        realmSet$countedQty(countedQty);
        realmSet$remark(remark);
        realmSet$parentId(parentId);
        realmSet$createdDate(createdDate);
        realmSet$category(category);
        realmSet$brand(brand);
        this.realmSet$version(version);
        // The parameter named barcodeForProduct fills the barcode field.
        realmSet$barcode(barcodeForProduct);
        realmSet$supplierId(supplierId);
        realmSet$supplierName(supplierName);
        realmSet$taxAmount(taxAmount);
        realmSet$taxCode(taxCode);
        realmSet$discount(discount);
        realmSet$note(note);
        realmSet$totalAmount(totalAmount);
        realmSet$currency(currency);
        realmSet$status(status);
        realmSet$approvedBy(approvedBy);
        realmSet$lineTotal(lineTotal);
        realmSet$netAmount(netAmount);
        realmSet$grossAmount(grossAmount);
        realmSet$weight(weight);
        realmSet$volume(volume);
        realmSet$height(height);
        realmSet$width(width);
        realmSet$depth(depth);
        realmSet$length(length);
        realmSet$unitLabel(unitLabel);
        realmSet$lotNumber(lotNumber);
        realmSet$reorderLevel(reorderLevel);
        realmSet$minStock(minStock);
        realmSet$maxStock(maxStock);
        realmSet$cycleCount(cycleCount);
        realmSet$timestampMs(timestampMs);
        // The parameter named type is stored as stockTakeType, which getStockTaskType later
        // converts.
        realmSet$stockTakeType(type);
        realmSet$adjustedQty(adjustedQty);
        realmSet$reasonCode(reasonCode);
        realmSet$uom(uom);
        realmSet$imageUrl(imageUrl);
        realmSet$systemQty(systemQty);
        realmSet$actualQty(actualQty);
        realmSet$varianceQty(varianceQty);
        realmSet$comment(comment);
        realmSet$synced(synced);
        realmSet$voided(voided);

        // Creation and update time both start now
        realmSet$createdAt(new Date());
        // Reading createdAt back gives both fields one Date instance, so calling setTime on either
        // changes the other until one of them is replaced.
        realmSet$updatedAt(realmGet$createdAt());
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    /**
     * On an unmanaged copy this simply replaces the key. Saving that copy through insertOrUpdate
     * then writes a row under the new uid and leaves any row under the old uid in place.
     */
    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public long realmGet$rowId() {
        return rowId;
    }

    @Override
    public void realmSet$rowId(long rowId) {
        this.rowId = rowId;
    }

    /**
     * May return null, since quantity is a Double; assigning the result to a double throws
     * NullPointerException.
     */
    @Override
    public Double realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(Double quantity) {
        this.quantity = quantity;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public Double realmGet$costPrice() {
        return costPrice;
    }

    @Override
    public void realmSet$costPrice(Double costPrice) {
        this.costPrice = costPrice;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public String realmGet$batchNo() {
        return batchNo;
    }

    @Override
    public void realmSet$batchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Override
    public double realmGet$unitCost() {
        return unitCost;
    }

    @Override
    public void realmSet$unitCost(double unitCost) {
        this.unitCost = unitCost;
    }

    @Override
    public Double realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public void realmSet$unitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public Date realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public void realmSet$expiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public String realmGet$locationId() {
        return locationId;
    }

    @Override
    public void realmSet$locationId(String locationId) {
        this.locationId = locationId;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    @Override
    public String realmGet$productCode() {
        return productCode;
    }

    @Override
    public void realmSet$productCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public double realmGet$countedQty() {
        return countedQty;
    }

    @Override
    public void realmSet$countedQty(double countedQty) {
        this.countedQty = countedQty;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public boolean realmGet$synced() {
        return synced;
    }

    @Override
    public void realmSet$synced(boolean synced) {
        this.synced = synced;
    }

    @Override
    public boolean realmGet$voided() {
        return voided;
    }

    @Override
    public void realmSet$voided(boolean voided) {
        this.voided = voided;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Declared ahead of the supplier fields it reads; like the other public getters, it goes
     * through realmGet$supplierId instead of the field.
     */
    public String getSupplierId() {
        return realmGet$supplierId();
    }

    /**
     * supplier Id
     */
    private String supplierId;
    /**
     * supplier Name
     */

    private String supplierName;
    /**
     * barcode for product
     */

    private String barcode;
    /**
     * tax amount for product
     */
    private double taxAmount;
    /**
     * taxCode for product
     */
    private String taxCode;
    /**
     * amount of discount for product
     */
    private double discount;
    /**
     * note
     */
    private String note;
    /**
     * amount of total for product
     */
    private double totalAmount;
    /**
     * currency
     */
    private String currency;
    /**
     * status
     */
    private String status;
    /**
     * approvedBy
     */
    private String approvedBy;
    /**
     * lineTotal
     */

    private double lineTotal;
    /**
     * netAmount
     */

    private double netAmount;
    /**
     * grossAmount
     */

    private double grossAmount;
    /**
     * weight
     */

    private double weight;
    /**
     * volume
     */

    private double volume;

    /**
     * height
     */

    private double height;
    /**
     * width
     */

    private double width;

    /**
     * depth
     */

    private double depth;
    /**
     * length
     */

    private double length;

    /**
     * unit label
     */

    private String unitLabel;
    /**
     * lot Number for product
     */

    private String lotNumber;
    /**
     * reorder level
     */

    private Double reorderLevel;
    /**
     * min stock
     */

    private int minStock;
    /**
     * max stock
     */

    private double maxStock;
    /**
     * cycle count
     */

    private int cycleCount;
    /**
     * timestamp in milliseconds
     */

    private long timestampMs;

    /**
     * Kept as a raw int. getStockTaskType maps it through StockType.getEnum on every read, and
     * setStockTakeType stores whatever int it is given.
     */
    private int stockTakeType;

    @Override
    public void realmSet$reasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public String realmGet$reasonCode() {
        return reasonCode;
    }

    @Override
    public void realmSet$uom(String uom) {
        this.uom = uom;
    }

    @Override
    public String realmGet$uom() {
        return uom;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$systemQty(double systemQty) {
        this.systemQty = systemQty;
    }

    @Override
    public double realmGet$systemQty() {
        return systemQty;
    }

    @Override
    public void realmSet$actualQty(double actualQty) {
        this.actualQty = actualQty;
    }

    @Override
    public double realmGet$actualQty() {
        return actualQty;
    }

    @Override
    public void realmSet$varianceQty(double varianceQty) {
        this.varianceQty = varianceQty;
    }

    @Override
    public double realmGet$varianceQty() {
        return varianceQty;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$adjustedQty(double adjustedQty) {
        this.adjustedQty = adjustedQty;
    }

    @Override
    public double realmGet$adjustedQty() {
        return adjustedQty;
    }

    private String uom;
    private String imageUrl;
    private double systemQty;
    private double actualQty;
    private double varianceQty;
    private String comment;


    @Override
    public int realmGet$stockTakeType() {
        return stockTakeType;
    }

    @Override
    public void realmSet$stockTakeType(int stockTakeType) {
        this.stockTakeType = stockTakeType;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public double realmGet$taxAmount() {
        return taxAmount;
    }

    @Override
    public void realmSet$taxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Override
    public String realmGet$taxCode() {
        return taxCode;
    }

    @Override
    public void realmSet$taxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    @Override
    public double realmGet$discount() {
        return discount;
    }

    @Override
    public void realmSet$discount(double discount) {
        this.discount = discount;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public double realmGet$totalAmount() {
        return totalAmount;
    }

    @Override
    public void realmSet$totalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$approvedBy() {
        return approvedBy;
    }

    @Override
    public void realmSet$approvedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    @Override
    public double realmGet$lineTotal() {
        return lineTotal;
    }

    @Override
    public void realmSet$lineTotal(double lineTotal) {
        this.lineTotal = lineTotal;
    }

    @Override
    public double realmGet$netAmount() {
        return netAmount;
    }

    @Override
    public void realmSet$netAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    @Override
    public double realmGet$grossAmount() {
        return grossAmount;
    }

    @Override
    public void realmSet$grossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }

    @Override
    public double realmGet$volume() {
        return volume;
    }

    @Override
    public void realmSet$volume(double volume) {
        this.volume = volume;
    }

    @Override
    public double realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(double height) {
        this.height = height;
    }

    @Override
    public double realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(double width) {
        this.width = width;
    }

    @Override
    public double realmGet$depth() {
        return depth;
    }

    @Override
    public void realmSet$depth(double depth) {
        this.depth = depth;
    }

    @Override
    public double realmGet$length() {
        return length;
    }

    @Override
    public void realmSet$length(double length) {
        this.length = length;
    }

    @Override
    public String realmGet$unitLabel() {
        return unitLabel;
    }

    @Override
    public void realmSet$unitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    @Override
    public String realmGet$lotNumber() {
        return lotNumber;
    }

    @Override
    public void realmSet$lotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * A Double, so a line with no reorder level reads back as null, unlike minStock and maxStock,
     * which read 0.
     */
    @Override
    public Double realmGet$reorderLevel() {
        return reorderLevel;
    }

    @Override
    public void realmSet$reorderLevel(Double reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    @Override
    public int realmGet$minStock() {
        return minStock;
    }

    @Override
    public void realmSet$minStock(int minStock) {
        this.minStock = minStock;
    }

    /**
     * maxStock is a double while minStock is an int, so a maximum of 12.5 can be stored but a
     * minimum can only be whole, such as 5.
     */
    @Override
    public double realmGet$maxStock() {
        return maxStock;
    }

    @Override
    public void realmSet$maxStock(double maxStock) {
        this.maxStock = maxStock;
    }

    @Override
    public int realmGet$cycleCount() {
        return cycleCount;
    }

    @Override
    public void realmSet$cycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    /**
     * timestampMs comes only from callers, through the long constructor, the builder or
     * realmSet$timestampMs; no constructor derives it from createdAt.
     */
    @Override
    public long realmGet$timestampMs() {
        return timestampMs;
    }

    @Override
    public void realmSet$timestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    @Override
    public String realmGet$supplierId() {
        return supplierId;
    }

    @Override
    public void realmSet$supplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public String realmGet$supplierName() {
        return supplierName;
    }

    @Override
    public void realmSet$supplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * @return quantity
     */
    public Double getQuantity() {
        return realmGet$quantity();
    }

    /**
     * set quantity
     *
     * @param quantity
     */
    public void setQuantity(Double quantity) {
        // Accepts null, which clears the quantity instead of setting it to 0.
        realmSet$quantity(quantity);
    }

    /**
     * @return cost price
     */
    public Double getCostPrice() {
        // setTotalCost writes the same field, so this returns whichever of setCostPrice or
        // setTotalCost ran last. For example, setCostPrice(4.0) followed by setTotalCost(12.0)
        // reads back 12.0.
        return realmGet$costPrice();
    }

    /**
     * set cost price
     *
     * @param costPrice
     */
    public void setCostPrice(Double costPrice) {
        realmSet$costPrice(costPrice);
    }

    /**
     * @return sort Order
     */
    public int getSortOrder() {
        return realmGet$sortOrder();
    }

    /**
     * set sort order
     */
    public void setSortOrder(int sortOrder) {
        realmSet$sortOrder(sortOrder);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    public String getBatchNo() {
        return realmGet$batchNo();
    }

    public void setBatchNo(String batchNo) {
        realmSet$batchNo(batchNo);
    }

    /**
     * Returns 0.0 both when the field was never set and after setUnitCost(null), so a 0 does not
     * tell those two cases apart.
     */
    public double getUnitCost() {
        return realmGet$unitCost();
    }

    /**
     * unitPrice has no public setter; it is filled by the long constructor, the builder's
     * withUnitPrice or realmSet$unitPrice, and it may be null.
     */
    public Double getUnitPrice() {
        return realmGet$unitPrice();
    }

    public String getReason() {
        return realmGet$reason();
    }

    public void setReason(String reason) {
        realmSet$reason(reason);
    }

    public Date getExpiryDate() {
        return realmGet$expiryDate();
    }

    public void setExpiryDate(Date expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public String getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(String locationId) {
        realmSet$locationId(locationId);
    }

    public String getProductId() {
        return realmGet$productId();
    }

    public void setProductId(String productId) {
        realmSet$productId(productId);
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public String getProductCode() {
        return realmGet$productCode();
    }

    /**
     * name and productName are separate fields, and this returns name only.
     */
    public String getName() {
        return realmGet$name();
    }

    public double getCountedQty() {
        return realmGet$countedQty();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * createdDate is the caller-supplied date from the constructor or builder, not the
     * construction time held in createdAt.
     */
    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    /**
     * Right after the long constructor, this is the same Date instance getCreatedAt returns,
     * unless build or setUpdatedAt replaced it.
     */
    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public long getRowId() {
        return realmGet$rowId();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public void setBrand(String brand) {
        realmSet$brand(brand);
    }

    public long getVersion() {
        return realmGet$version();
    }

    public void setVersion(long version) {
        this.realmSet$version(version);
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public void setSupplierId(String supplierId) {
        realmSet$supplierId(supplierId);
    }

    public String getSupplierName() {
        return realmGet$supplierName();
    }

    public void setSupplierName(String supplierName) {
        realmSet$supplierName(supplierName);
    }

    /**
     * setTotalTax writes this same field, so after setTotalTax(null) this returns 0.0.
     */
    public double getTaxAmount() {
        return realmGet$taxAmount();
    }

    public String getTaxCode() {
        return realmGet$taxCode();
    }

    public double getDiscount() {
        return realmGet$discount();
    }

    public double getTotalAmount() {
        return realmGet$totalAmount();
    }

    public void setTotalAmount(double totalAmount) {
        realmSet$totalAmount(totalAmount);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    /**
     * status is a free string with no public setter and no fixed set of values in this class.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public String getApprovedBy() {
        return realmGet$approvedBy();
    }

    public void setApprovedBy(String approvedBy) {
        realmSet$approvedBy(approvedBy);
    }

    /**
     * lineTotal, netAmount, grossAmount and totalAmount are each stored on their own; none is
     * computed here from quantity, price, discount or tax.
     */
    public double getLineTotal() {
        return realmGet$lineTotal();
    }

    public double getNetAmount() {
        return realmGet$netAmount();
    }

    public void setNetAmount(double netAmount) {
        realmSet$netAmount(netAmount);
    }

    public double getGrossAmount() {
        return realmGet$grossAmount();
    }

    public void setGrossAmount(double grossAmount) {
        realmSet$grossAmount(grossAmount);
    }

    public double getWeight() {
        return realmGet$weight();
    }

    public void setWeight(double weight) {
        realmSet$weight(weight);
    }

    public double getVolume() {
        return realmGet$volume();
    }

    public void setVolume(double volume) {
        realmSet$volume(volume);
    }

    public double getHeight() {
        return realmGet$height();
    }

    public void setHeight(double height) {
        realmSet$height(height);
    }

    public double getWidth() {
        return realmGet$width();
    }

    public void setWidth(double width) {
        realmSet$width(width);
    }

    public double getDepth() {
        return realmGet$depth();
    }

    public void setDepth(double depth) {
        realmSet$depth(depth);
    }

    public double getLength() {
        return realmGet$length();
    }

    public void setLength(double length) {
        realmSet$length(length);
    }

    public String getUnitLabel() {
        return realmGet$unitLabel();
    }

    public String getLotNumber() {
        return realmGet$lotNumber();
    }

    public Double getReorderLevel() {
        return realmGet$reorderLevel();
    }

    public void setReorderLevel(Double reorderLevel) {
        realmSet$reorderLevel(reorderLevel);
    }

    public int getMinStock() {
        return realmGet$minStock();
    }

    public double getMaxStock() {
        return realmGet$maxStock();
    }

    public int getCycleCount() {
        return realmGet$cycleCount();
    }

    public void setCycleCount(int cycleCount) {
        realmSet$cycleCount(cycleCount);
    }

    public long getTimestampMs() {
        return realmGet$timestampMs();
    }

    /**
     * Converts the stored int on each call, so the result reflects StockType.getEnum's mapping of
     * whatever setStockTakeType, the constructor or the builder stored. The name here reads Task,
     * while the field and setter read Take.
     */
    public StockType getStockTaskType() {
        return StockType.getEnum(realmGet$stockTakeType());
    }

    /**
     * Stores the int as given; no mapping happens until getStockTaskType reads it.
     */
    public void setStockTakeType(int type) {
        realmSet$stockTakeType(type);
    }

    public double getAdjustedQty() {
        return realmGet$adjustedQty();
    }

    public String getReasonCode() {
        return realmGet$reasonCode();
    }

    public void setReasonCode(String reasonCode) {
        realmSet$reasonCode(reasonCode);
    }

    public String getUom() {
        return realmGet$uom();
    }

    public void setUom(String uom) {
        realmSet$uom(uom);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public double getSystemQty() {
        return realmGet$systemQty();
    }

    public double getActualQty() {
        return realmGet$actualQty();
    }

    public double getVarianceQty() {
        return realmGet$varianceQty();
    }

    /**
     * comment, remark and note are three separate string fields, and each getter returns only its
     * own.
     */
    public String getComment() {
        return realmGet$comment();
    }

    public boolean isSynced() {
        return realmGet$synced();
    }

    public void setSynced(boolean synced) {
        realmSet$synced(synced);
    }

    /**
     * Replaces the construction-time stamp in createdAt only. updatedAt keeps the Date it held, so
     * the two fields no longer share one instance.
     */
    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCreatedDate(Date createdDate) {
        realmSet$createdDate(createdDate);
    }

    public void setRowId(long rowId) {
        realmSet$rowId(rowId);
    }

    public boolean isVoided() {
        return realmGet$voided();
    }

    /**
     * No other setter here touches updatedAt; setNote, for example, leaves it at its earlier
     * value, so callers wanting a fresh stamp set it themselves.
     */
    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * The line's total cost, stored as its cost price.
     */
    public void setTotalCost(Double totalCost) {
        // Null passes straight through because costPrice is a Double, whereas setUnitCost and
        // setTotalTax turn null into 0.
        realmSet$costPrice(totalCost);
    }

    /**
     * A null unit cost is stored as 0.
     */
    public void setUnitCost(Double unitCost) {
        // The null check is needed because unitCost is a primitive double, and unboxing null into
        // it would throw NullPointerException. setUnitCost(2.5) stores 2.5.
        realmSet$unitCost(unitCost == null ? 0d : unitCost);
    }

    /**
     * The line's total tax, stored as its tax amount; null is stored as 0.
     */
    public void setTotalTax(Double totalTax) {
        // Same null handling as setUnitCost, since taxAmount is a primitive double.
        // setTotalTax(1.75) stores 1.75, and getTaxAmount returns it.
        realmSet$taxAmount(totalTax == null ? 0d : totalTax);
    }

    /**
     * Accumulates values in its own fields, and nothing reaches an item until build. Fields never
     * set keep their Java defaults of null, 0 or false, and build passes them on as they are.
     * Several item fields, such as parentId, name and adjustedQty, have no public setter on the
     * item, so the builder, the long constructor and the realmSet$ methods are the ways to fill
     * them.
     */
    public static class StockAdjustmentItemBuilder {
        private String uid;
        private long rowId;
        private String category;
        private String brand;
        private long version;
        private boolean voided;
        private Double quantity;
        private String name;
        private Double costPrice;
        private int sortOrder;
        private String unit;
        private String batchNo;
        private double unitCost;
        private Double unitPrice;
        private String reason;
        private Date expiryDate;
        private String locationId;
        private String productId;
        private String productName;
        private String productCode;
        private double countedQty;
        private String remark;
        private String parentId;
        /**
         * build passes this value on when set; otherwise the constructor sets createdAt to the
         * time of construction.
         */
        private Date createdAt;
        private Date createdDate;
        private double adjustedQty;
        private String reasonCode;
        private boolean synced;
        /**
         * build passes this value on when set; otherwise the constructor sets updatedAt to the
         * same Date object as createdAt.
         */
        private Date updatedAt;
        private String uom;
        private String imageUrl;
        private double systemQty;
        private double actualQty;
        private double varianceQty;
        private String comment;
        private String barcode;
        private String supplierId;
        private String supplierName;
        private double taxAmount;
        private String taxCode;
        private double discount;
        private double totalAmount;
        private String currency;
        private String status;
        private String approvedBy;
        private double lineTotal;
        private double netAmount;
        private double grossAmount;
        private double weight;
        private double volume;
        private double height;
        private double width;
        private double depth;
        private double length;
        private String unitLabel;
        private String lotNumber;
        private Double reorderLevel;
        private int minStock;
        private double maxStock;
        private int cycleCount;
        private long timestampMs;
        /**
         * Passed to the long constructor's type parameter.
         */
        private int stockTakeType;


        // Constructor to initialize with mandatory field uid
        public StockAdjustmentItemBuilder(String uid) {
            // uid is not checked. A null uid builds an item that the DAO's findItem can never
            // return, since findItem returns null for a null id.
            this.uid = uid;
        }

        // Methods to set each field and return this builder
        public StockAdjustmentItemBuilder withBarcode(String barcode) {
            // Stored here as barcode and handed to the constructor's barcodeForProduct parameter.
            this.barcode = barcode;
            return this;
        }

        public StockAdjustmentItemBuilder withSupplierId(String supplierId) {
            this.supplierId = supplierId;
            return this;
        }

        public StockAdjustmentItemBuilder withSupplierName(String supplierName) {
            this.supplierName = supplierName;
            return this;
        }

        public StockAdjustmentItemBuilder withTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
            return this;
        }

        public StockAdjustmentItemBuilder withTaxCode(String taxCode) {
            this.taxCode = taxCode;
            return this;
        }

        public StockAdjustmentItemBuilder withDiscount(double discount) {
            this.discount = discount;
            return this;
        }

        public StockAdjustmentItemBuilder withUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Declared among the methods but used like the other fields: null until withNote sets it.
         */
        private String note;
        public StockAdjustmentItemBuilder withNote(String note) {
            this.note = note;
            return this;
        }

        public StockAdjustmentItemBuilder withTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public StockAdjustmentItemBuilder withCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public StockAdjustmentItemBuilder withStatus(String status) {
            this.status = status;
            return this;
        }

        public StockAdjustmentItemBuilder withApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
            return this;
        }

        public StockAdjustmentItemBuilder withLineTotal(double lineTotal) {
            this.lineTotal = lineTotal;
            return this;
        }

        public StockAdjustmentItemBuilder withNetAmount(double netAmount) {
            this.netAmount = netAmount;
            return this;
        }

        public StockAdjustmentItemBuilder withGrossAmount(double grossAmount) {
            this.grossAmount = grossAmount;
            return this;
        }

        public StockAdjustmentItemBuilder withWeight(double weight) {
            this.weight = weight;
            return this;
        }

        public StockAdjustmentItemBuilder withVolume(double volume) {
            this.volume = volume;
            return this;
        }

        public StockAdjustmentItemBuilder withHeight(double height) {
            this.height = height;
            return this;
        }

        public StockAdjustmentItemBuilder withWidth(double width) {
            this.width = width;
            return this;
        }

        public StockAdjustmentItemBuilder withDepth(double depth) {
            this.depth = depth;
            return this;
        }

        public StockAdjustmentItemBuilder withLength(double length) {
            this.length = length;
            return this;
        }

        public StockAdjustmentItemBuilder withLotNumber(String lotNumber) {
            this.lotNumber = lotNumber;
            return this;
        }

        public StockAdjustmentItemBuilder withUnitLabel(String unitLabel) {
            this.unitLabel = unitLabel;
            return this;
        }

        /**
         * Accepts null, which build passes on, so the item's reorderLevel stays null.
         */
        public StockAdjustmentItemBuilder withReorderLevel(Double reorderLevel) {
            this.reorderLevel = reorderLevel;
            return this;
        }

        public StockAdjustmentItemBuilder withMinStock(int minStock) {
            this.minStock = minStock;
            return this;
        }

        public StockAdjustmentItemBuilder withMaxStock(double maxStock) {
            this.maxStock = maxStock;
            return this;
        }

        public StockAdjustmentItemBuilder withCycleCount(int cycleCount) {
            this.cycleCount = cycleCount;
            return this;
        }

        public StockAdjustmentItemBuilder withQuantity(Double quantity) {
            this.quantity = quantity;
            return this;
        }

        public StockAdjustmentItemBuilder withTimestampMs(long timestampMs) {
            this.timestampMs = timestampMs;
            return this;
        }

        /**
         * Fills costPrice, the same field the item's setTotalCost writes.
         */
        public StockAdjustmentItemBuilder withCostPrice(Double costPrice) {
            this.costPrice = costPrice;
            return this;
        }

        public StockAdjustmentItemBuilder withStockTakeType(int stockTakeType) {
            this.stockTakeType = stockTakeType;
            return this;
        }

        public StockAdjustmentItemBuilder withSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public StockAdjustmentItemBuilder withAdjustedQty(double adjustedQty) {
            this.adjustedQty = adjustedQty;
            return this;
        }

        public StockAdjustmentItemBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public StockAdjustmentItemBuilder withReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public StockAdjustmentItemBuilder withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public StockAdjustmentItemBuilder withUom(String uom) {
            this.uom = uom;
            return this;
        }

        public StockAdjustmentItemBuilder withBatchNo(String batchNo) {
            this.batchNo = batchNo;
            return this;
        }

        public StockAdjustmentItemBuilder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Takes a primitive double, so unlike the item's setUnitCost(Double) there is no null case
         * to map.
         */
        public StockAdjustmentItemBuilder withUnitCost(double unitCost) {
            this.unitCost = unitCost;
            return this;
        }

        public StockAdjustmentItemBuilder withSystemQty(double systemQty) {
            this.systemQty = systemQty;
            return this;
        }

        public StockAdjustmentItemBuilder withUnitPrice(Double unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public StockAdjustmentItemBuilder withActualQty(double actualQty) {
            this.actualQty = actualQty;
            return this;
        }

        public StockAdjustmentItemBuilder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Stored as given; for example, withSystemQty(10), withActualQty(8) and withVarianceQty(5)
         * build an item whose variance reads 5.
         */
        public StockAdjustmentItemBuilder withVarianceQty(double varianceQty) {
            this.varianceQty = varianceQty;
            return this;
        }

        public StockAdjustmentItemBuilder withExpiryDate(Date expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public StockAdjustmentItemBuilder withComment(String comment) {
            this.comment = comment;
            return this;
        }

        public StockAdjustmentItemBuilder withLocationId(String locationId) {
            this.locationId = locationId;
            return this;
        }

        public StockAdjustmentItemBuilder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public StockAdjustmentItemBuilder withProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public StockAdjustmentItemBuilder withProductCode(String productCode) {
            this.productCode = productCode;
            return this;
        }

        public StockAdjustmentItemBuilder withCountedQty(double countedQty) {
            this.countedQty = countedQty;
            return this;
        }

        public StockAdjustmentItemBuilder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * Set this to the session's uid if deleteItemsByParentId is to find the line; the default
         * null never equals a non-null session id.
         */
        public StockAdjustmentItemBuilder withParentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public StockAdjustmentItemBuilder withCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public StockAdjustmentItemBuilder withCreatedDate(Date createdDate) {
            this.createdDate = createdDate;
            return this;
        }

        public StockAdjustmentItemBuilder withRowId(long rowId) {
            this.rowId = rowId;
            return this;
        }

        public StockAdjustmentItemBuilder withVoided(boolean voided) {
            this.voided = voided;
            return this;
        }

        public StockAdjustmentItemBuilder withCategory(String category) {
            this.category = category;
            return this;
        }

        public StockAdjustmentItemBuilder withSynced(boolean synced) {
            this.synced = synced;
            return this;
        }

        public StockAdjustmentItemBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public StockAdjustmentItemBuilder withVersion(long version) {
            this.version = version;
            return this;
        }

        // Build method to construct the StockAdjustmentItem object
        public StockAdjustmentItem build() {
            // The argument order must match the long constructor's parameter list exactly.
            // createdAt and updatedAt are not passed, because the constructor stamps them and the
            // checks below override them.
            StockAdjustmentItem item = new StockAdjustmentItem(uid, rowId, quantity, name, costPrice, sortOrder, unit, batchNo, unitCost, unitPrice, reason, expiryDate, locationId, productId, productName, productCode, countedQty, remark, parentId, createdDate, category, brand, version, barcode, supplierId, supplierName, taxAmount, taxCode, discount, note, totalAmount, currency, status, approvedBy, lineTotal, netAmount, grossAmount, weight, volume, height, width, depth, length, unitLabel, lotNumber, reorderLevel, minStock, maxStock, cycleCount, timestampMs, stockTakeType, adjustedQty, reasonCode, uom, imageUrl, systemQty, actualQty, varianceQty, comment, synced, voided);
            // For example, withCreatedAt(d) alone gives createdAt equal to d, while updatedAt
            // keeps the construction time, so the two fields then differ.
            if (createdAt != null) {
                item.setCreatedAt(createdAt);
            }
            // A caller-set updatedAt replaces the stamp last and independently, so it can be
            // earlier than createdAt if the caller passes an older date.
            if (updatedAt != null) {
                item.setUpdatedAt(updatedAt);
            }
            // Each call creates a new item from the same values, so two builds share one uid;
            // saving both through insertOrUpdate leaves a single row holding the later save.
            return item;
        }
    }
}
