/*
 * Holds one stock adjustment line as a Realm model: a flat set of quantities, money amounts,
 * codes, dates and flags with no behaviour beyond storing them. Each persisted field has a
 * realmGet$/realmSet$ pair from the proxy interface. Every public getter reads through realmGet$
 * rather than the field. A managed instance, which is Realm's proxy subclass overriding those
 * pairs, therefore reads the database, while an unmanaged one reads the plain field. There are no
 * getX-style setters; values are written only through realmSet$, and nothing here validates,
 * derives or cross-checks values.
 */
package stockadjustment;

import g9.LogTags;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.stockadjustment_StockAdjustmentRecordItemRealmProxyInterface;

import java.util.Date;

public class StockAdjustmentRecordItem implements RealmModel, stockadjustment_StockAdjustmentRecordItemRealmProxyInterface {

    private static final String TAG = LogTags.makeTag("StockAdjustmentRecordItem");

    /**
     * Primitive numeric fields such as this start at 0.0 and read back as 0.0 when never set, so a
     * zero cannot be told apart from an unrecorded value.
     */
    private double systemQuantity;
    /**
     * Kept beside systemQuantity with no arithmetic between them in this class; any count
     * difference is left to callers.
     */
    private double countedQuantity;
    /**
     * Stored on its own: setting unitCost or any quantity leaves valuation as it was.
     */
    private double valuation;
    private String itemCode;
    private String itemName;
    /**
     * A plain long with no unit enforced; it starts at 0, and no setter here updates it as a side
     * effect.
     */
    private long lastModifiedAt;
    /**
     * Separate from uom further down; nothing keeps the two unit strings in step, and either may
     * be null.
     */
    private String unit;
    private long timestampMillis;
    private double unitCost;
    private String location;
    private String remarks;
    private String barcode;
    private double minimumLevel;
    /**
     * A boxed Double so that null can be stored, unlike the primitive amounts around it.
     */
    private Double priceOverride;
    private String vendorCode;
    /**
     * Stored apart from category; the class does not check that a code and a name agree.
     */
    private String categoryCode;
    private double maximumLevel;
    /**
     * Also nullable; an item that never had it set reads back null, not 0.0.
     */
    private Double overrideAmount;
    private double closingStock;
    /**
     * No uniqueness or ordering is enforced for this number; duplicates are accepted.
     */
    private long sequenceNumber;
    private String reasonCode;
    private String reference;
    /**
     * False on a new unmanaged instance, and changed only through realmSet$synced.
     */
    private boolean synced;
    /**
     * An int, so values past Integer.MAX_VALUE cannot be stored; every item never given one shares
     * the default 0.
     */
    private int sortOrder;
    private String comment;
    private String note;
    private String category;
    private String uom;
    private String sku;
    private double reorderLevel;
    private double previousQuantity;
    private double adjustedQuantity;
    /**
     * A free string; nothing here ties it to any other object or checks its content.
     */
    private String sessionTag;
    private double grossAmount;
    private double taxAmount;
    private double landedCost;
    private double insuranceAmount;
    private double discountAmount;
    private double handlingFee;
    private String id;
    private double roundingAdjustment;
    /**
     * Independent of location; either string may be set without the other.
     */
    private String locationCode;
    private double averageCost;
    private double quantityAdjusted;
    private double unitPrice;
    private String supplierName;
    private double totalValue;
    /**
     * Date fields start as null, and the matching getters return null until a value is set.
     */
    private Date recordDate;
    private double openingStock;
    private String reason;
    /**
     * Not set by the constructor, unlike the session's createdAt; it stays null unless
     * realmSet$createdDate is called.
     */
    private Date createdDate;
    private String transactionType;
    private Date updatedDate;
    private String documentNumber;
    private String approvedBy;
    private double expectedQuantity;
    private double freightAmount;
    private Date expiryDate;
    /**
     * One of several identifier strings alongside itemCode, sku and barcode; none is checked for
     * format, null or agreement with the others.
     */
    private String productCode;

    /**
     * Only Realm's proxy subclass passes the instanceof test, and it must attach its object
     * context before any accessor is used. An item created with new directly skips the branch and
     * stays an unmanaged object whose accessors touch the fields above.
     */
    public StockAdjustmentRecordItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * For managed objects the proxy overrides this and reads the column, so this body runs only on
     * unmanaged instances; the same holds for every realmGet$ here.
     */
    @Override
    public String realmGet$category() {
        return category;
    }

    /**
     * Assigns the field only; on a managed proxy the override writes the database instead, which
     * Realm permits only inside a write transaction.
     */
    @Override
    public void realmSet$previousQuantity(double previousQuantity) {
        this.previousQuantity = previousQuantity;
    }

    /**
     * Going through realmGet$ matters: on a managed proxy the Java field is never filled, so
     * returning itemCode directly would give null.
     */
    public String getItemCode() {
        return realmGet$itemCode();
    }

    @Override
    public void realmSet$countedQuantity(double countedQuantity) {
        this.countedQuantity = countedQuantity;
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
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public double realmGet$previousQuantity() {
        return previousQuantity;
    }

    /**
     * Returns 0 when the value was never set, which looks the same as a stored 0.
     */
    public long getLastModifiedAt() {
        return realmGet$lastModifiedAt();
    }

    /**
     * On an unmanaged instance this hands back the Date object held in the field itself, so
     * changing it through the returned reference changes this item.
     */
    @Override
    public Date realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public void realmSet$reorderLevel(double reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    @Override
    public void realmSet$unitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public void realmSet$grossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    @Override
    public double realmGet$reorderLevel() {
        return reorderLevel;
    }

    @Override
    public void realmSet$openingStock(double openingStock) {
        this.openingStock = openingStock;
    }

    @Override
    public double realmGet$freightAmount() {
        return freightAmount;
    }

    @Override
    public void realmSet$locationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getItemName() {
        return realmGet$itemName();
    }

    @Override
    public void realmSet$itemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public String realmGet$locationCode() {
        return locationCode;
    }

    @Override
    public void realmSet$averageCost(double averageCost) {
        this.averageCost = averageCost;
    }

    public String getSupplierName() {
        return realmGet$supplierName();
    }

    @Override
    public String realmGet$transactionType() {
        return transactionType;
    }

    public String getUnit() {
        return realmGet$unit();
    }

    @Override
    public Date realmGet$updatedDate() {
        return updatedDate;
    }

    @Override
    public void realmSet$sessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    /**
     * Independent of lastModifiedAt; neither value is derived from the other here.
     */
    public long getTimestampMillis() {
        return realmGet$timestampMillis();
    }

    @Override
    public void realmSet$updatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Override
    public void realmSet$sequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public double getUnitCost() {
        return realmGet$unitCost();
    }

    @Override
    public void realmSet$expiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public double realmGet$maximumLevel() {
        return maximumLevel;
    }

    public String getLocation() {
        return realmGet$location();
    }

    /**
     * May return null; the Double return type means no unboxing happens at this point.
     */
    @Override
    public Double realmGet$overrideAmount() {
        return overrideAmount;
    }

    @Override
    public void realmSet$productCode(String productCode) {
        this.productCode = productCode;
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public Date getRecordDate() {
        return realmGet$recordDate();
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    public Date getUpdatedDate() {
        return realmGet$updatedDate();
    }

    @Override
    public String realmGet$approvedBy() {
        return approvedBy;
    }

    @Override
    public void realmSet$itemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    @Override
    public String realmGet$vendorCode() {
        return vendorCode;
    }

    @Override
    public String realmGet$productCode() {
        return productCode;
    }

    /**
     * No check here keeps minimumLevel at or below maximumLevel or reorderLevel; all three are
     * stored as set.
     */
    public double getMinimumLevel() {
        return realmGet$minimumLevel();
    }

    @Override
    public void realmSet$closingStock(double closingStock) {
        this.closingStock = closingStock;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    /**
     * Can return null when no override was stored. Assigning the result to a double unboxes it and
     * throws NullPointerException in that case.
     */
    public Double getPriceOverride() {
        return realmGet$priceOverride();
    }

    @Override
    public String realmGet$itemName() {
        return itemName;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    public String getVendorCode() {
        return realmGet$vendorCode();
    }

    @Override
    public void realmSet$approvedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    @Override
    public void realmSet$maximumLevel(double maximumLevel) {
        this.maximumLevel = maximumLevel;
    }

    public String getCategoryCode() {
        return realmGet$categoryCode();
    }

    @Override
    public double realmGet$closingStock() {
        return closingStock;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    public double getMaximumLevel() {
        return realmGet$maximumLevel();
    }

    @Override
    public String realmGet$reasonCode() {
        return reasonCode;
    }

    @Override
    public void realmSet$valuation(double valuation) {
        this.valuation = valuation;
    }

    public double getInsuranceAmount() {
        return realmGet$insuranceAmount();
    }

    @Override
    public double realmGet$adjustedQuantity() {
        return adjustedQuantity;
    }

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public double getDiscountAmount() {
        return realmGet$discountAmount();
    }

    @Override
    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    @Override
    public double realmGet$landedCost() {
        return landedCost;
    }

    public double getHandlingFee() {
        return realmGet$handlingFee();
    }

    @Override
    public void realmSet$adjustedQuantity(double adjustedQuantity) {
        this.adjustedQuantity = adjustedQuantity;
    }

    @Override
    public double realmGet$totalValue() {
        return totalValue;
    }

    public double getRoundingAdjustment() {
        return realmGet$roundingAdjustment();
    }

    @Override
    public String realmGet$supplierName() {
        return supplierName;
    }

    /**
     * Accepts null, clearing the override, which the primitive setters such as realmSet$unitPrice
     * cannot express.
     */
    @Override
    public void realmSet$priceOverride(Double priceOverride) {
        this.priceOverride = priceOverride;
    }

    public double getAverageCost() {
        return realmGet$averageCost();
    }

    @Override
    public String realmGet$sku() {
        return sku;
    }

    @Override
    public void realmSet$handlingFee(double handlingFee) {
        this.handlingFee = handlingFee;
    }

    public double getUnitPrice() {
        return realmGet$unitPrice();
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public double realmGet$discountAmount() {
        return discountAmount;
    }

    /**
     * Returns the stored figure; it is not recomputed from unitPrice and a quantity, so it can
     * disagree with them if only those were changed.
     */
    public double getTotalValue() {
        return realmGet$totalValue();
    }

    @Override
    public long realmGet$lastModifiedAt() {
        return lastModifiedAt;
    }

    @Override
    public double realmGet$valuation() {
        return valuation;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    public double getOpeningStock() {
        return realmGet$openingStock();
    }

    @Override
    public void realmSet$lastModifiedAt(long lastModifiedAt) {
        this.lastModifiedAt = lastModifiedAt;
    }

    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public void realmSet$insuranceAmount(double insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public Double getOverrideAmount() {
        return realmGet$overrideAmount();
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public void realmSet$categoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * A stored value like openingStock; this class does not compute closing stock from opening
     * stock and an adjustment.
     */
    public double getClosingStock() {
        return realmGet$closingStock();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$sessionTag() {
        return sessionTag;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    public String getReasonCode() {
        return realmGet$reasonCode();
    }

    @Override
    public long realmGet$timestampMillis() {
        return timestampMillis;
    }

    @Override
    public void realmSet$minimumLevel(double minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    @Override
    public void realmSet$overrideAmount(Double overrideAmount) {
        this.overrideAmount = overrideAmount;
    }

    public String getReference() {
        return realmGet$reference();
    }

    @Override
    public void realmSet$timestampMillis(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public double realmGet$minimumLevel() {
        return minimumLevel;
    }

    @Override
    public void realmSet$discountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getSortOrder() {
        return realmGet$sortOrder();
    }

    @Override
    public void realmSet$recordDate(Date recordDate) {
        this.recordDate = recordDate;
    }

    @Override
    public void realmSet$landedCost(double landedCost) {
        this.landedCost = landedCost;
    }

    @Override
    public void realmSet$supplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public long getSequenceNumber() {
        return realmGet$sequenceNumber();
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public Date realmGet$recordDate() {
        return recordDate;
    }

    /**
     * Flipping this flag changes nothing else on the item; timestamps stay as they were.
     */
    @Override
    public void realmSet$synced(boolean synced) {
        this.synced = synced;
    }

    public String getComment() {
        return realmGet$comment();
    }

    @Override
    public void realmSet$unitCost(double unitCost) {
        this.unitCost = unitCost;
    }

    @Override
    public Double realmGet$priceOverride() {
        return priceOverride;
    }

    @Override
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    public String getNote() {
        return realmGet$note();
    }

    @Override
    public double realmGet$expectedQuantity() {
        return expectedQuantity;
    }

    @Override
    public String realmGet$uom() {
        return uom;
    }

    @Override
    public void realmSet$systemQuantity(double systemQuantity) {
        this.systemQuantity = systemQuantity;
    }

    public String getCategory() {
        return realmGet$category();
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$uom(String uom) {
        this.uom = uom;
    }

    @Override
    public double realmGet$systemQuantity() {
        return systemQuantity;
    }

    public String getUom() {
        return realmGet$uom();
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$reasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public double getExpectedQuantity() {
        return realmGet$expectedQuantity();
    }

    public String getSku() {
        return realmGet$sku();
    }

    @Override
    public void realmSet$expectedQuantity(double expectedQuantity) {
        this.expectedQuantity = expectedQuantity;
    }

    @Override
    public void realmSet$vendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    @Override
    public double realmGet$handlingFee() {
        return handlingFee;
    }

    public double getReorderLevel() {
        return realmGet$reorderLevel();
    }

    @Override
    public double realmGet$unitCost() {
        return unitCost;
    }

    @Override
    public double realmGet$quantityAdjusted() {
        return quantityAdjusted;
    }

    @Override
    public double realmGet$insuranceAmount() {
        return insuranceAmount;
    }

    public double getPreviousQuantity() {
        return realmGet$previousQuantity();
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$documentNumber() {
        return documentNumber;
    }

    @Override
    public String realmGet$categoryCode() {
        return categoryCode;
    }

    /**
     * Reads adjustedQuantity, which is a separate field from quantityAdjusted. Setting one leaves
     * the other unchanged, so callers must pick the one their data uses.
     */
    public double getAdjustedQuantity() {
        return realmGet$adjustedQuantity();
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public void realmSet$documentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    @Override
    public double realmGet$openingStock() {
        return openingStock;
    }

    public String getSessionTag() {
        return realmGet$sessionTag();
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    public double getFreightAmount() {
        return realmGet$freightAmount();
    }

    /**
     * Gross, tax, discount, freight and the other charges are separate stored numbers; no total is
     * assembled from them in this class.
     */
    public double getGrossAmount() {
        return realmGet$grossAmount();
    }

    public String getLocationCode() {
        return realmGet$locationCode();
    }

    public String getReason() {
        return realmGet$reason();
    }

    @Override
    public double realmGet$averageCost() {
        return averageCost;
    }

    public double getTaxAmount() {
        return realmGet$taxAmount();
    }

    /**
     * Counterpart to getAdjustedQuantity, reading the other, similarly named field. For an item
     * set only through realmSet$adjustedQuantity, this returns 0.0.
     */
    public double getQuantityAdjusted() {
        return realmGet$quantityAdjusted();
    }

    public String getTransactionType() {
        return realmGet$transactionType();
    }

    public Date getExpiryDate() {
        return realmGet$expiryDate();
    }

    public double getLandedCost() {
        return realmGet$landedCost();
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$quantityAdjusted(double quantityAdjusted) {
        this.quantityAdjusted = quantityAdjusted;
    }

    public String getProductCode() {
        return realmGet$productCode();
    }

    /**
     * Named in the isX style for a boolean, yet it still reads through realmGet$synced so managed
     * items report the stored flag.
     */
    public boolean isSynced() {
        return realmGet$synced();
    }

    @Override
    public boolean realmGet$synced() {
        return synced;
    }

    public String getDocumentNumber() {
        return realmGet$documentNumber();
    }

    public double getSystemQuantity() {
        return realmGet$systemQuantity();
    }

    @Override
    public void realmSet$freightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    /**
     * Compare with getSystemQuantity: for an item with system 10.0 and counted 8.0, each getter
     * returns its own stored value, and no 2.0 difference is kept anywhere in this class.
     */
    public double getCountedQuantity() {
        return realmGet$countedQuantity();
    }

    @Override
    public double realmGet$taxAmount() {
        return taxAmount;
    }

    @Override
    public String realmGet$itemCode() {
        return itemCode;
    }

    @Override
    public double realmGet$roundingAdjustment() {
        return roundingAdjustment;
    }

    @Override
    public void realmSet$taxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getApprovedBy() {
        return realmGet$approvedBy();
    }

    @Override
    public void realmSet$roundingAdjustment(double roundingAdjustment) {
        this.roundingAdjustment = roundingAdjustment;
    }

    @Override
    public double realmGet$grossAmount() {
        return grossAmount;
    }

    @Override
    public long realmGet$sequenceNumber() {
        return sequenceNumber;
    }

    public double getValuation() {
        return realmGet$valuation();
    }

    @Override
    public double realmGet$countedQuantity() {
        return countedQuantity;
    }

    @Override
    public void realmSet$transactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Like every realmSet$ in this class, it assigns without validation, so negative, infinite or
     * NaN amounts are stored as given.
     */
    @Override
    public void realmSet$totalValue(double totalValue) {
        this.totalValue = totalValue;
    }
}
