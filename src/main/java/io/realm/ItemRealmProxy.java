/*
 * Backs the Item model with a database row. a_2 resolves each property's column key from the
 * schema, and the realmGet$/realmSet$ accessors read and write that row through proxyState. The
 * static helpers move Item data into and out of a Realm. copyOrUpdate chooses between update,
 * which rewrites the row found by id, and copy, which inserts a new row. insertOrUpdate upserts by
 * id with native table calls and creates no proxies, while createDetachedCopy builds unmanaged
 * Items down to a depth limit. All of these helpers share an identity cache, so an object reached
 * twice, even through its own child lists, maps to a single row. Building a proxy requires the
 * thread-local object context to be set first and cleared afterwards, as newProxyInstance and
 * copyOrUpdate do.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import model.Item;
import model.ItemClientGroupPrice;
import model.ItemClientPrice;
import app.data.ItemLocationPrice;
import app.data.ItemVendor;
import model.PurchasePriceSchedule;
import model.Stock;

/**
 * Managed proxy for Item: every accessor reads or writes the underlying row through proxyState
 * instead of the inherited fields, so an instance is only usable once realm$injectObjectContext
 * has run.
 */
public class ItemRealmProxy extends Item implements RealmObjectProxy {

    /**
     * Maps each persisted Item property to its column key in the open file's schema; the keys are
     * looked up by name, so they stay correct even if the on-disk column order differs from
     * declaration order.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * idIndex is also the primary-key column. copyOrUpdate searches it with findFirstLong, and
         * both insertOrUpdate methods search it with nativeFindFirstInt.
         */
        long idIndex;
        long itemCodeIndex;
        long itemNameIndex;
        long itemTypeIndex;
        long itemModelIndex;
        long alternateLookupIndex;
        long descriptionIndex;
        long brandIndex;
        long categoryIndex;
        long departmentCodeIndex;
        long departmentNameIndex;
        long vendorCodeIndex;
        long stockTypeIndex;
        long matrixXGroupIndex;
        long matrixYGroupIndex;
        long groupNameIndex;
        long promotionGroupIndex;
        /**
         * costIndex through averageCostIndex are the nine double columns for prices and costs.
         * Their setters have no null branch because the values are primitive doubles.
         */
        long costIndex;
        long salesPriceIndex;
        long suggestedPriceIndex;
        long employeePriceIndex;
        long wholesalesPriceIndex;
        long customPriceIndex;
        long webPriceIndex;
        long webDealerPriceIndex;
        long averageCostIndex;
        long taxSupplyCodeIndex;
        long taxPurchaseCodeIndex;
        /**
         * These are fifteen numbered custom string columns, each handled exactly like the other
         * optional strings.
         */
        long customField1Index;
        long customField2Index;
        long customField3Index;
        long customField4Index;
        long customField5Index;
        long customField6Index;
        long customField7Index;
        long customField8Index;
        long customField9Index;
        long customField10Index;
        long customField11Index;
        long customField12Index;
        long customField13Index;
        long customField14Index;
        long customField15Index;
        long imageUrlIndex;
        long barcodeIndex;
        long articleNumberIndex;
        long attributeIndex;
        long colorIndex;
        long divisionIndex;
        long sizeIndex;
        long heightIndex;
        long lengthIndex;
        long weightIndex;
        long widthIndex;
        long packQuantityIndex;
        long unitOfMeasurementFactorIndex;
        long unitOfMeasurementIndex;
        /**
         * focIndex through deletedIndex are the eleven boolean columns, read with getBoolean and
         * written with setBoolean or nativeSetBoolean.
         */
        long focIndex;
        long openPriceIndex;
        long isLocalPriceIndex;
        long returnableIndex;
        long isBranchAssortmentIndex;
        long disableIndex;
        long allowSellingWithoutStockIndex;
        long goGlobalIndex;
        long excludeServiceChargeIndex;
        long batchControlIndex;
        long deletedIndex;
        long tariffCodeIndex;
        long tariffDescriptionIndex;
        long purchaseUnavailableRemarkIndex;
        /**
         * The six link-list keys (stocks through itemLocationPrices, plus purchasePriceSchedules)
         * are never read as scalars. They are only passed to getModelList or used to open an
         * OsList.
         */
        long stocksIndex;
        long itemVendorsIndex;
        long itemClientGroupPricesIndex;
        long itemClientPricesIndex;
        long itemLocationPricesIndex;
        /**
         * The four int properties come after the first five lists here, matching where they appear
         * in createExpectedObjectSchemaInfo.
         */
        long expiryCalculationIndex;
        long activePriceIndex;
        long dayBeforeExpiryIndex;
        long shelfLifeInDaysIndex;
        long purchasePriceSchedulesIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 81 is the number of persisted properties registered below and must match the count
            // given to the schema builder in createExpectedObjectSchemaInfo.
            super(81);
            // Each call below passes the property name and stores the returned key in the matching
            // field. The names must match the ones registered in createExpectedObjectSchemaInfo
            // for the lookups to find their columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Item");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemCodeIndex = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameIndex = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.itemTypeIndex = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.itemModelIndex = addColumnDetails("itemModel", "itemModel", objectSchemaInfo);
            this.alternateLookupIndex = addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.brandIndex = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.departmentCodeIndex = addColumnDetails("departmentCode", "departmentCode", objectSchemaInfo);
            this.departmentNameIndex = addColumnDetails("departmentName", "departmentName", objectSchemaInfo);
            this.vendorCodeIndex = addColumnDetails("vendorCode", "vendorCode", objectSchemaInfo);
            this.stockTypeIndex = addColumnDetails("stockType", "stockType", objectSchemaInfo);
            this.matrixXGroupIndex = addColumnDetails("matrixXGroup", "matrixXGroup", objectSchemaInfo);
            this.matrixYGroupIndex = addColumnDetails("matrixYGroup", "matrixYGroup", objectSchemaInfo);
            this.groupNameIndex = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            this.promotionGroupIndex = addColumnDetails("promotionGroup", "promotionGroup", objectSchemaInfo);
            this.costIndex = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.salesPriceIndex = addColumnDetails("salesPrice", "salesPrice", objectSchemaInfo);
            this.suggestedPriceIndex = addColumnDetails("suggestedPrice", "suggestedPrice", objectSchemaInfo);
            this.employeePriceIndex = addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            this.wholesalesPriceIndex = addColumnDetails("wholesalesPrice", "wholesalesPrice", objectSchemaInfo);
            this.customPriceIndex = addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            this.webPriceIndex = addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            this.webDealerPriceIndex = addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.averageCostIndex = addColumnDetails("averageCost", "averageCost", objectSchemaInfo);
            this.taxSupplyCodeIndex = addColumnDetails("taxSupplyCode", "taxSupplyCode", objectSchemaInfo);
            this.taxPurchaseCodeIndex = addColumnDetails("taxPurchaseCode", "taxPurchaseCode", objectSchemaInfo);
            this.customField1Index = addColumnDetails("customField1", "customField1", objectSchemaInfo);
            this.customField2Index = addColumnDetails("customField2", "customField2", objectSchemaInfo);
            this.customField3Index = addColumnDetails("customField3", "customField3", objectSchemaInfo);
            this.customField4Index = addColumnDetails("customField4", "customField4", objectSchemaInfo);
            this.customField5Index = addColumnDetails("customField5", "customField5", objectSchemaInfo);
            this.customField6Index = addColumnDetails("customField6", "customField6", objectSchemaInfo);
            this.customField7Index = addColumnDetails("customField7", "customField7", objectSchemaInfo);
            this.customField8Index = addColumnDetails("customField8", "customField8", objectSchemaInfo);
            this.customField9Index = addColumnDetails("customField9", "customField9", objectSchemaInfo);
            this.customField10Index = addColumnDetails("customField10", "customField10", objectSchemaInfo);
            this.customField11Index = addColumnDetails("customField11", "customField11", objectSchemaInfo);
            this.customField12Index = addColumnDetails("customField12", "customField12", objectSchemaInfo);
            this.customField13Index = addColumnDetails("customField13", "customField13", objectSchemaInfo);
            this.customField14Index = addColumnDetails("customField14", "customField14", objectSchemaInfo);
            this.customField15Index = addColumnDetails("customField15", "customField15", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.barcodeIndex = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.articleNumberIndex = addColumnDetails("articleNumber", "articleNumber", objectSchemaInfo);
            this.attributeIndex = addColumnDetails("attribute", "attribute", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
            this.divisionIndex = addColumnDetails("division", "division", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.lengthIndex = addColumnDetails("length", "length", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.widthIndex = addColumnDetails("width", "width", objectSchemaInfo);
            this.packQuantityIndex = addColumnDetails("packQuantity", "packQuantity", objectSchemaInfo);
            this.unitOfMeasurementFactorIndex = addColumnDetails("unitOfMeasurementFactor", "unitOfMeasurementFactor", objectSchemaInfo);
            this.unitOfMeasurementIndex = addColumnDetails("unitOfMeasurement", "unitOfMeasurement", objectSchemaInfo);
            this.focIndex = addColumnDetails("foc", "foc", objectSchemaInfo);
            this.openPriceIndex = addColumnDetails("openPrice", "openPrice", objectSchemaInfo);
            this.isLocalPriceIndex = addColumnDetails("isLocalPrice", "isLocalPrice", objectSchemaInfo);
            this.returnableIndex = addColumnDetails("returnable", "returnable", objectSchemaInfo);
            this.isBranchAssortmentIndex = addColumnDetails("isBranchAssortment", "isBranchAssortment", objectSchemaInfo);
            this.disableIndex = addColumnDetails("disable", "disable", objectSchemaInfo);
            this.allowSellingWithoutStockIndex = addColumnDetails("allowSellingWithoutStock", "allowSellingWithoutStock", objectSchemaInfo);
            this.goGlobalIndex = addColumnDetails("goGlobal", "goGlobal", objectSchemaInfo);
            this.excludeServiceChargeIndex = addColumnDetails("excludeServiceCharge", "excludeServiceCharge", objectSchemaInfo);
            this.batchControlIndex = addColumnDetails("batchControl", "batchControl", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.tariffCodeIndex = addColumnDetails("tariffCode", "tariffCode", objectSchemaInfo);
            this.tariffDescriptionIndex = addColumnDetails("tariffDescription", "tariffDescription", objectSchemaInfo);
            this.purchaseUnavailableRemarkIndex = addColumnDetails("purchaseUnavailableRemark", "purchaseUnavailableRemark", objectSchemaInfo);
            // List properties are registered the same way as scalar ones. Only the way their keys
            // are used later differs.
            this.stocksIndex = addColumnDetails("stocks", "stocks", objectSchemaInfo);
            this.itemVendorsIndex = addColumnDetails("itemVendors", "itemVendors", objectSchemaInfo);
            this.itemClientGroupPricesIndex = addColumnDetails("itemClientGroupPrices", "itemClientGroupPrices", objectSchemaInfo);
            this.itemClientPricesIndex = addColumnDetails("itemClientPrices", "itemClientPrices", objectSchemaInfo);
            this.itemLocationPricesIndex = addColumnDetails("itemLocationPrices", "itemLocationPrices", objectSchemaInfo);
            this.expiryCalculationIndex = addColumnDetails("expiryCalculation", "expiryCalculation", objectSchemaInfo);
            this.activePriceIndex = addColumnDetails("activePrice", "activePrice", objectSchemaInfo);
            this.dayBeforeExpiryIndex = addColumnDetails("dayBeforeExpiry", "dayBeforeExpiry", objectSchemaInfo);
            this.shelfLifeInDaysIndex = addColumnDetails("shelfLifeInDays", "shelfLifeInDays", objectSchemaInfo);
            this.purchasePriceSchedulesIndex = addColumnDetails("purchasePriceSchedules", "purchasePriceSchedules", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; both must be a_2 instances, and any column
         * added to the class must be added here too or the copy keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass. This means a_2 can only copy to and from another a_2.
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.idIndex = src1.idIndex;
            dst1.itemCodeIndex = src1.itemCodeIndex;
            dst1.itemNameIndex = src1.itemNameIndex;
            dst1.itemTypeIndex = src1.itemTypeIndex;
            dst1.itemModelIndex = src1.itemModelIndex;
            dst1.alternateLookupIndex = src1.alternateLookupIndex;
            dst1.descriptionIndex = src1.descriptionIndex;
            dst1.brandIndex = src1.brandIndex;
            dst1.categoryIndex = src1.categoryIndex;
            dst1.departmentCodeIndex = src1.departmentCodeIndex;
            dst1.departmentNameIndex = src1.departmentNameIndex;
            dst1.vendorCodeIndex = src1.vendorCodeIndex;
            dst1.stockTypeIndex = src1.stockTypeIndex;
            dst1.matrixXGroupIndex = src1.matrixXGroupIndex;
            dst1.matrixYGroupIndex = src1.matrixYGroupIndex;
            dst1.groupNameIndex = src1.groupNameIndex;
            dst1.promotionGroupIndex = src1.promotionGroupIndex;
            dst1.costIndex = src1.costIndex;
            dst1.salesPriceIndex = src1.salesPriceIndex;
            dst1.suggestedPriceIndex = src1.suggestedPriceIndex;
            dst1.employeePriceIndex = src1.employeePriceIndex;
            dst1.wholesalesPriceIndex = src1.wholesalesPriceIndex;
            dst1.customPriceIndex = src1.customPriceIndex;
            dst1.webPriceIndex = src1.webPriceIndex;
            dst1.webDealerPriceIndex = src1.webDealerPriceIndex;
            dst1.averageCostIndex = src1.averageCostIndex;
            dst1.taxSupplyCodeIndex = src1.taxSupplyCodeIndex;
            dst1.taxPurchaseCodeIndex = src1.taxPurchaseCodeIndex;
            dst1.customField1Index = src1.customField1Index;
            dst1.customField2Index = src1.customField2Index;
            dst1.customField3Index = src1.customField3Index;
            dst1.customField4Index = src1.customField4Index;
            dst1.customField5Index = src1.customField5Index;
            dst1.customField6Index = src1.customField6Index;
            dst1.customField7Index = src1.customField7Index;
            dst1.customField8Index = src1.customField8Index;
            dst1.customField9Index = src1.customField9Index;
            dst1.customField10Index = src1.customField10Index;
            dst1.customField11Index = src1.customField11Index;
            dst1.customField12Index = src1.customField12Index;
            dst1.customField13Index = src1.customField13Index;
            dst1.customField14Index = src1.customField14Index;
            dst1.customField15Index = src1.customField15Index;
            dst1.imageUrlIndex = src1.imageUrlIndex;
            dst1.barcodeIndex = src1.barcodeIndex;
            dst1.articleNumberIndex = src1.articleNumberIndex;
            dst1.attributeIndex = src1.attributeIndex;
            dst1.colorIndex = src1.colorIndex;
            dst1.divisionIndex = src1.divisionIndex;
            dst1.sizeIndex = src1.sizeIndex;
            dst1.heightIndex = src1.heightIndex;
            dst1.lengthIndex = src1.lengthIndex;
            dst1.weightIndex = src1.weightIndex;
            dst1.widthIndex = src1.widthIndex;
            dst1.packQuantityIndex = src1.packQuantityIndex;
            dst1.unitOfMeasurementFactorIndex = src1.unitOfMeasurementFactorIndex;
            dst1.unitOfMeasurementIndex = src1.unitOfMeasurementIndex;
            dst1.focIndex = src1.focIndex;
            dst1.openPriceIndex = src1.openPriceIndex;
            dst1.isLocalPriceIndex = src1.isLocalPriceIndex;
            dst1.returnableIndex = src1.returnableIndex;
            dst1.isBranchAssortmentIndex = src1.isBranchAssortmentIndex;
            dst1.disableIndex = src1.disableIndex;
            dst1.allowSellingWithoutStockIndex = src1.allowSellingWithoutStockIndex;
            dst1.goGlobalIndex = src1.goGlobalIndex;
            dst1.excludeServiceChargeIndex = src1.excludeServiceChargeIndex;
            dst1.batchControlIndex = src1.batchControlIndex;
            dst1.deletedIndex = src1.deletedIndex;
            dst1.tariffCodeIndex = src1.tariffCodeIndex;
            dst1.tariffDescriptionIndex = src1.tariffDescriptionIndex;
            dst1.purchaseUnavailableRemarkIndex = src1.purchaseUnavailableRemarkIndex;
            dst1.stocksIndex = src1.stocksIndex;
            dst1.itemVendorsIndex = src1.itemVendorsIndex;
            dst1.itemClientGroupPricesIndex = src1.itemClientGroupPricesIndex;
            dst1.itemClientPricesIndex = src1.itemClientPricesIndex;
            dst1.itemLocationPricesIndex = src1.itemLocationPricesIndex;
            dst1.expiryCalculationIndex = src1.expiryCalculationIndex;
            dst1.activePriceIndex = src1.activePriceIndex;
            dst1.dayBeforeExpiryIndex = src1.dayBeforeExpiryIndex;
            dst1.shelfLifeInDaysIndex = src1.shelfLifeInDaysIndex;
            dst1.purchasePriceSchedulesIndex = src1.purchasePriceSchedulesIndex;
        }

        /**
         * This copy constructor is used by copy(boolean). The base class takes src and the mutable
         * flag first, then every key is copied into this new instance.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new a_2 that holds the same keys, with the mutable flag passed through to
            // the ColumnInfo base.
            return new a_2(this, mutable);
        }
    }

    /**
     * Set once by realm$injectObjectContext from the thread-local context. Every accessor reads
     * its column key from here.
     */
    private a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the realm, the row, the
     * default-value flag and the excluded field names taken from the context.
     */
    private ProxyState<Item> proxyState;
    /**
     * Each list cache is filled on the first realmGet$ call for that list and is then returned as
     * it is. None of the setters clear or replace a cache.
     */
    private RealmList<Stock> stocksCache;
    private RealmList<ItemVendor> itemVendorsCache;
    private RealmList<ItemClientGroupPrice> itemClientGroupPricesCache;
    private RealmList<ItemClientPrice> itemClientPricesCache;
    private RealmList<ItemLocationPrice> itemLocationPricesCache;
    private RealmList<PurchasePriceSchedule> purchasePriceSchedulesCache;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is expected to be set before this body runs, through the injected context,
     * otherwise this line throws a NullPointerException.
     */
    ItemRealmProxy() {
        // After this call isUnderConstruction no longer holds, so later setter calls take the
        // checked row-write branch instead of the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: a second call returns at once, so the context captured on the first call is
     * never overwritten.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local filled by the caller (newProxyInstance or copyOrUpdate)
        // just before construction and cleared right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for Item. newProxyInstance and
        // copyOrUpdate both pass Item column info.
        this.columnInfo = (a_2) context.getColumnInfo();
        // The ProxyState is created before the calls below fill it, so it holds realm, row,
        // default flag and exclusions together before any accessor can run.
        this.proxyState = new ProxyState<Item>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a long. checkIfValid throws before the read if this Realm instance
     * is closed or used off its thread, so a stale proxy never reaches the row.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id value is never written here even during construction; it is supplied when the row is
     * created.
     */
    @Override
    public void realmSet$id(long value) {
        // the primary key can only be written while the object is being created
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs before the throw, so a closed or wrong-thread Realm reports
            // that problem instead of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Can return null, since itemCode is registered with its last flag false and so is optional.
     */
    @Override
    public String realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemCodeIndex);
    }

    /**
     * Null and non-null values take separate calls in both branches. setString is only ever given
     * a non-null string, and a null goes to setNull.
     */
    @Override
    public void realmSet$itemCode(String value) {
        // During construction a value is written only when the context allows defaults; otherwise
        // the field initializer's value is silently dropped.
        if (proxyState.isUnderConstruction()) {
            // The default flag comes from the context. newProxyInstance and copyOrUpdate both pass
            // false, so any value set while those methods build a proxy is dropped here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and supplies both the table and the object key for the
            // write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemCodeIndex, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this as a default-value write, distinct from a regular user
            // update.
            row.getTable().setString(columnInfo.itemCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the write fails if the Realm is closed or accessed from the wrong
        // thread, before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$itemCode(null) on a live object reaches this point and clears the cell
        // with setNull, which the optional column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemCodeIndex, value);
    }

    /**
     * Returns the itemName cell as stored, null included. Nothing is cached, so each call reads
     * the row again.
     */
    @Override
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemNameIndex);
    }

    /**
     * Follows the same order as realmSet$itemCode: the construction check, then the default-value
     * gate, then a null or string write.
     */
    @Override
    public void realmSet$itemName(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // only writes made while the proxy is being built take this branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // This path names the target by table, column key and object key instead of
                // calling the row's own setter. It passes the same true flag as the string write
                // two lines below.
                row.getTable().setNull(columnInfo.itemNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemNameIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first, so a closed Realm throws here and the
        // row is left unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemNameIndex, value);
    }

    /**
     * Each call goes through checkIfValid first, so reading itemType after the Realm is closed
     * throws instead of returning a value.
     */
    @Override
    public String realmGet$itemType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemTypeIndex);
    }

    /**
     * Example: while a proxy is being built by newProxyInstance, realmSet$itemType("A") returns at
     * the default-value gate without writing, because that method sets the flag to false.
     */
    @Override
    public void realmSet$itemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null under construction is written as a default-flagged null, not skipped,
                // when defaults are accepted.
                row.getTable().setNull(columnInfo.itemTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeIndex);
            return;
        }
        // The non-null value is written straight to the row. No copy of it is kept in the
        // inherited Item field.
        proxyState.getRow$realm().setString(columnInfo.itemTypeIndex, value);
    }

    /**
     * Reads from the row, not from the inherited Item field. The proxy's accessors never use that
     * field.
     */
    @Override
    public String realmGet$itemModel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemModelIndex);
    }

    /**
     * Three possible outcomes: nothing written, a default-flagged table write, or a checked row
     * write. Which one applies depends only on isUnderConstruction and the default-value flag.
     */
    @Override
    public void realmSet$itemModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemModelIndex, row.getObjectKey(), true);
                return;
            }
            // The final return keeps the construction branch from also running the checked write
            // below.
            row.getTable().setString(columnInfo.itemModelIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemModelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemModelIndex, value);
    }

    /**
     * Returns null when alternateLookup was stored as null, since the column is registered as
     * optional.
     */
    @Override
    public String realmGet$alternateLookup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateLookupIndex);
    }

    /**
     * Writes to the alternateLookup column through the key columnInfo resolved at injection time,
     * not through a fixed position.
     */
    @Override
    public void realmSet$alternateLookup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing through the table, with the object key and default flag, mirrors the
                // string write below it.
                row.getTable().setNull(columnInfo.alternateLookupIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alternateLookupIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateLookupIndex);
            return;
        }
        // Example: realmSet$alternateLookup("B-12") on a live object: not under construction,
        // checkIfValid passes, the value is not null, so setString stores "B-12".
        proxyState.getRow$realm().setString(columnInfo.alternateLookupIndex, value);
    }

    /**
     * Reads the description string, which is optional and can therefore be null.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Construction-time writes skip checkIfValid entirely and rely only on the default-value flag.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        // The check sits before the null test, so clearing the field on a closed Realm throws as
        // well.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads the stored brand, null included. Unlike the list getters it keeps no cached value.
     */
    @Override
    public String realmGet$brand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandIndex);
    }

    /**
     * During construction a null brand is stored as null only when defaults are accepted. Outside
     * construction it is always cleared with setNull.
     */
    @Override
    public void realmSet$brand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandIndex, row.getObjectKey(), true);
                return;
            }
            // The last argument true is the only difference from an ordinary string write at this
            // point.
            row.getTable().setString(columnInfo.brandIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.brandIndex, value);
    }

    /**
     * Reads category from the live row through its resolved column key.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    /**
     * Example: realmSet$category(null) on a live object: not under construction, checkIfValid
     * passes, the value is null, so setNull clears the column and the method returns before
     * setString.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
    }

    /**
     * Returns the departmentCode column as a String, possibly null.
     */
    @Override
    public String realmGet$departmentCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentCodeIndex);
    }

    /**
     * The structure matches every other optional string setter in this class: gate, null branch,
     * string branch, repeated for construction and for live use.
     */
    @Override
    public void realmSet$departmentCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction with defaults accepted, a null still produces a write, which
            // clears the cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentCodeIndex, value);
    }

    /**
     * Reads departmentName. The preceding checkIfValid makes a closed Realm fail loudly instead of
     * returning null.
     */
    @Override
    public String realmGet$departmentName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentNameIndex);
    }

    /**
     * Nothing is stored in the inherited field, so an unmanaged copy gets this value only through
     * createDetachedCopy.
     */
    @Override
    public void realmSet$departmentName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentNameIndex, value);
    }

    /**
     * Returns vendorCode as stored in the row. The column accepts null.
     */
    @Override
    public String realmGet$vendorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorCodeIndex);
    }

    /**
     * Two separate null checks exist because the construction and live branches use different
     * write calls, the table form and the row form.
     */
    @Override
    public void realmSet$vendorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vendorCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vendorCodeIndex, value);
    }

    /**
     * Reads stockType from the current row on every call.
     */
    @Override
    public String realmGet$stockType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stockTypeIndex);
    }

    /**
     * Example: defaults accepted and under construction, realmSet$stockType("S") writes "S"
     * through the table with the default flag and returns without a validity check.
     */
    @Override
    public void realmSet$stockType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stockTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stockTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stockTypeIndex, value);
    }

    /**
     * Reads matrixXGroup, which can be null because it is registered as optional.
     */
    @Override
    public String realmGet$matrixXGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixXGroupIndex);
    }

    /**
     * Writes matrixXGroup using the same gate and null handling as the other optional strings.
     */
    @Override
    public void realmSet$matrixXGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixXGroupIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixXGroupIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixXGroupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixXGroupIndex, value);
    }

    /**
     * Reads matrixYGroup from the row; there is no cache and no transformation.
     */
    @Override
    public String realmGet$matrixYGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixYGroupIndex);
    }

    /**
     * When defaults are not accepted during construction, the early return leaves the row exactly
     * as it was created.
     */
    @Override
    public void realmSet$matrixYGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixYGroupIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixYGroupIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixYGroupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixYGroupIndex, value);
    }

    /**
     * Reads groupName, null included.
     */
    @Override
    public String realmGet$groupName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupNameIndex);
    }

    /**
     * A null groupName on a live object goes to setNull and never to setString.
     */
    @Override
    public void realmSet$groupName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupNameIndex, value);
    }

    /**
     * Reads promotionGroup from the row after the validity check.
     */
    @Override
    public String realmGet$promotionGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionGroupIndex);
    }

    /**
     * Example: after construction, realmSet$promotionGroup("P1") runs checkIfValid and then
     * setString. The construction branch is not entered because isUnderConstruction is false.
     */
    @Override
    public void realmSet$promotionGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionGroupIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionGroupIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionGroupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionGroupIndex, value);
    }

    /**
     * Reads cost as a primitive double. The column is registered as required, so there is no null
     * case.
     */
    @Override
    public double realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.costIndex);
    }

    /**
     * A primitive double cannot be null, so each branch has a single write: a default-flagged
     * table write under construction, or a checked row write afterwards.
     */
    @Override
    public void realmSet$cost(double value) {
        // During construction checkIfValid is skipped, and only the default-value flag decides
        // whether anything is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Example: when a proxy is built by newProxyInstance, a cost assigned during
            // construction is dropped at the gate above, because that method passes false for
            // defaults.
            row.getTable().setDouble(columnInfo.costIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$cost(9.99) on a live object: not under construction, checkIfValid
        // passes, and setDouble stores 9.99.
        proxyState.getRow$realm().setDouble(columnInfo.costIndex, value);
    }

    /**
     * Reads salesPrice as a double. A value of 0 is indistinguishable from one that was never set.
     */
    @Override
    public double realmGet$salesPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.salesPriceIndex);
    }

    /**
     * Writes salesPrice through the same gate as the other doubles, with no null handling.
     */
    @Override
    public void realmSet$salesPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction with defaults accepted, the value goes through the table with the
            // default flag and the method returns.
            row.getTable().setDouble(columnInfo.salesPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.salesPriceIndex, value);
    }

    /**
     * Reads suggestedPrice from the required double column.
     */
    @Override
    public double realmGet$suggestedPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.suggestedPriceIndex);
    }

    /**
     * Example: realmSet$suggestedPrice(12.0) during construction with defaults off returns at the
     * gate, and no write happens.
     */
    @Override
    public void realmSet$suggestedPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.suggestedPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.suggestedPriceIndex, value);
    }

    /**
     * Reads employeePrice from the row after checkIfValid.
     */
    @Override
    public double realmGet$employeePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.employeePriceIndex);
    }

    /**
     * There is no validity check on the construction path, only on the live path below it.
     */
    @Override
    public void realmSet$employeePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.employeePriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.employeePriceIndex, value);
    }

    /**
     * Reads wholesalesPrice as a primitive double.
     */
    @Override
    public double realmGet$wholesalesPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.wholesalesPriceIndex);
    }

    /**
     * Writes wholesalesPrice, either as a default-flagged value during construction or directly to
     * the row afterwards.
     */
    @Override
    public void realmSet$wholesalesPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wholesalesPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.wholesalesPriceIndex, value);
    }

    /**
     * Reads customPrice from the required double column.
     */
    @Override
    public double realmGet$customPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.customPriceIndex);
    }

    /**
     * The return after the table write keeps a construction-time value from being written a second
     * time by setDouble.
     */
    @Override
    public void realmSet$customPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customPriceIndex, value);
    }

    /**
     * Reads webPrice, a required double.
     */
    @Override
    public double realmGet$webPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webPriceIndex);
    }

    /**
     * Example: realmSet$webPrice(-1.0) on a live object stores -1.0 unchanged; no range check is
     * made here.
     */
    @Override
    public void realmSet$webPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webPriceIndex, value);
    }

    /**
     * Reads webDealerPrice from the row.
     */
    @Override
    public double realmGet$webDealerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webDealerPriceIndex);
    }

    /**
     * Writes webDealerPrice with the same single-write-per-branch pattern as the other doubles.
     */
    @Override
    public void realmSet$webDealerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webDealerPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webDealerPriceIndex, value);
    }

    /**
     * Reads averageCost, which is stored as a double like the price columns.
     */
    @Override
    public double realmGet$averageCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.averageCostIndex);
    }

    /**
     * averageCost is written only through this setter, copy, update and insertOrUpdate; nothing
     * here derives it from other columns.
     */
    @Override
    public void realmSet$averageCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.averageCostIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.averageCostIndex, value);
    }

    /**
     * Reads taxSupplyCode, which can be null.
     */
    @Override
    public String realmGet$taxSupplyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taxSupplyCodeIndex);
    }

    /**
     * A null taxSupplyCode is stored as null in both branches rather than being turned into an
     * empty string.
     */
    @Override
    public void realmSet$taxSupplyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxSupplyCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.taxSupplyCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxSupplyCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taxSupplyCodeIndex, value);
    }

    /**
     * Reads taxPurchaseCode from the row, null included.
     */
    @Override
    public String realmGet$taxPurchaseCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taxPurchaseCodeIndex);
    }

    /**
     * Uses the same construction gate and null split as taxSupplyCode.
     */
    @Override
    public void realmSet$taxPurchaseCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxPurchaseCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.taxPurchaseCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxPurchaseCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taxPurchaseCodeIndex, value);
    }

    /**
     * customField1 is the first of fifteen identical optional string columns, each read here with
     * getString.
     */
    @Override
    public String realmGet$customField1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField1Index);
    }

    /**
     * Example: realmSet$customField1("x") on a live object runs checkIfValid and then setString.
     * realmSet$customField1(null) would clear the cell instead.
     */
    @Override
    public void realmSet$customField1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField1Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField1Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField1Index, value);
    }

    /**
     * Reads customField2. Like every custom field it may be null.
     */
    @Override
    public String realmGet$customField2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField2Index);
    }

    /**
     * Writes customField2 with the standard optional-string logic.
     */
    @Override
    public void realmSet$customField2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField2Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField2Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField2Index, value);
    }

    /**
     * Reads customField3 from the row.
     */
    @Override
    public String realmGet$customField3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField3Index);
    }

    /**
     * Under construction, customField3 is written only when the context accepts default values.
     */
    @Override
    public void realmSet$customField3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField3Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField3Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField3Index, value);
    }

    /**
     * Reads customField4 after the validity check.
     */
    @Override
    public String realmGet$customField4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField4Index);
    }

    /**
     * Writes customField4. A null value goes to setNull in whichever branch runs.
     */
    @Override
    public void realmSet$customField4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField4Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField4Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField4Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField4Index, value);
    }

    /**
     * Reads customField5, possibly null.
     */
    @Override
    public String realmGet$customField5() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField5Index);
    }

    /**
     * Writes customField5 using its own column key. Mixing up keys between custom fields would
     * write to the wrong column without any error.
     */
    @Override
    public void realmSet$customField5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField5Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField5Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField5Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField5Index, value);
    }

    /**
     * Reads customField6 from the live row.
     */
    @Override
    public String realmGet$customField6() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField6Index);
    }

    /**
     * Writes customField6 with the shared optional-string pattern.
     */
    @Override
    public void realmSet$customField6(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField6Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField6Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField6Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField6Index, value);
    }

    /**
     * Reads customField7, possibly null.
     */
    @Override
    public String realmGet$customField7() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField7Index);
    }

    /**
     * During construction with defaults accepted, customField7 is written through the table
     * without a validity check.
     */
    @Override
    public void realmSet$customField7(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField7Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField7Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField7Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField7Index, value);
    }

    /**
     * Reads customField8 from the row.
     */
    @Override
    public String realmGet$customField8() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField8Index);
    }

    /**
     * Writes customField8. On a live object a closed Realm makes checkIfValid throw before the
     * write.
     */
    @Override
    public void realmSet$customField8(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField8Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField8Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField8Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField8Index, value);
    }

    /**
     * Reads customField9, possibly null.
     */
    @Override
    public String realmGet$customField9() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField9Index);
    }

    /**
     * Writes customField9 using the same branches as the other custom fields.
     */
    @Override
    public void realmSet$customField9(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField9Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField9Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField9Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField9Index, value);
    }

    /**
     * Reads customField10 from the row.
     */
    @Override
    public String realmGet$customField10() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField10Index);
    }

    /**
     * Example: realmSet$customField10(null) during construction with defaults off returns at the
     * gate, leaving the cell untouched.
     */
    @Override
    public void realmSet$customField10(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField10Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField10Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField10Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField10Index, value);
    }

    /**
     * Reads customField11, possibly null.
     */
    @Override
    public String realmGet$customField11() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField11Index);
    }

    /**
     * Writes customField11 with the standard gate and null split.
     */
    @Override
    public void realmSet$customField11(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField11Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField11Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField11Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField11Index, value);
    }

    /**
     * Reads customField12 from the live row.
     */
    @Override
    public String realmGet$customField12() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField12Index);
    }

    /**
     * Writes customField12; a null value clears it.
     */
    @Override
    public void realmSet$customField12(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField12Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField12Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField12Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField12Index, value);
    }

    /**
     * Reads customField13, possibly null.
     */
    @Override
    public String realmGet$customField13() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField13Index);
    }

    /**
     * Writes customField13 through its resolved column key.
     */
    @Override
    public void realmSet$customField13(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField13Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField13Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField13Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField13Index, value);
    }

    /**
     * Reads customField14 from the row.
     */
    @Override
    public String realmGet$customField14() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField14Index);
    }

    /**
     * Writes customField14 with the same logic as the other fourteen custom fields.
     */
    @Override
    public void realmSet$customField14(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField14Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField14Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField14Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField14Index, value);
    }

    /**
     * Reads customField15, the last custom field, possibly null.
     */
    @Override
    public String realmGet$customField15() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField15Index);
    }

    /**
     * Writes customField15. This is the last of the fifteen identical custom-field setters.
     */
    @Override
    public void realmSet$customField15(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField15Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customField15Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customField15Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customField15Index, value);
    }

    /**
     * Reads imageUrl as a plain string. No format is checked here.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    /**
     * Any string, including an empty one, is written as given. Only null takes a separate path.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
    }

    /**
     * Reads barcode from the row, null included.
     */
    @Override
    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.barcodeIndex);
    }

    /**
     * Writes barcode. Values are not checked for uniqueness here, since only id is the primary
     * key.
     */
    @Override
    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barcodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barcodeIndex, value);
    }

    /**
     * Reads articleNumber from its optional column.
     */
    @Override
    public String realmGet$articleNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleNumberIndex);
    }

    /**
     * Writes articleNumber with the standard optional-string logic.
     */
    @Override
    public void realmSet$articleNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleNumberIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleNumberIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleNumberIndex, value);
    }

    /**
     * Reads attribute, possibly null.
     */
    @Override
    public String realmGet$attribute() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attributeIndex);
    }

    /**
     * Writes attribute. A live write checks the Realm first, while a construction-time write does
     * not.
     */
    @Override
    public void realmSet$attribute(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attributeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attributeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attributeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attributeIndex, value);
    }

    /**
     * Reads color from the row.
     */
    @Override
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    /**
     * Writes color with the same gate and null handling as the other strings.
     */
    @Override
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
    }

    /**
     * Reads division, possibly null.
     */
    @Override
    public String realmGet$division() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.divisionIndex);
    }

    /**
     * Writes division; a null value clears the column.
     */
    @Override
    public void realmSet$division(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.divisionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.divisionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.divisionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.divisionIndex, value);
    }

    /**
     * Reads size as a string, possibly null.
     */
    @Override
    public String realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sizeIndex);
    }

    /**
     * Writes size with the standard optional-string branches.
     */
    @Override
    public void realmSet$size(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sizeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sizeIndex, value);
    }

    /**
     * Reads height as a required double.
     */
    @Override
    public double realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.heightIndex);
    }

    /**
     * Writes height with one write per branch; there is no null case for a primitive.
     */
    @Override
    public void realmSet$height(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.heightIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.heightIndex, value);
    }

    /**
     * Reads length from the row.
     */
    @Override
    public double realmGet$length() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.lengthIndex);
    }

    /**
     * Example: realmSet$length(2.0) on a live object runs checkIfValid and then stores 2.0 with
     * setDouble.
     */
    @Override
    public void realmSet$length(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lengthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lengthIndex, value);
    }

    /**
     * Reads weight as a double.
     */
    @Override
    public double realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.weightIndex);
    }

    /**
     * Writes weight, either as a default-flagged table write during construction or as a checked
     * row write afterwards.
     */
    @Override
    public void realmSet$weight(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.weightIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.weightIndex, value);
    }

    /**
     * Reads width from the required double column.
     */
    @Override
    public double realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.widthIndex);
    }

    /**
     * Writes width with the shared double-setter pattern.
     */
    @Override
    public void realmSet$width(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.widthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.widthIndex, value);
    }

    /**
     * Reads packQuantity. It is stored as a double, so fractional quantities are kept.
     */
    @Override
    public double realmGet$packQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.packQuantityIndex);
    }

    /**
     * Writes packQuantity. The value is stored as given, with no rounding.
     */
    @Override
    public void realmSet$packQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.packQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.packQuantityIndex, value);
    }

    /**
     * Reads unitOfMeasurementFactor as a double.
     */
    @Override
    public double realmGet$unitOfMeasurementFactor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitOfMeasurementFactorIndex);
    }

    /**
     * Writes unitOfMeasurementFactor; zero and negative values are accepted without checks.
     */
    @Override
    public void realmSet$unitOfMeasurementFactor(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.unitOfMeasurementFactorIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.unitOfMeasurementFactorIndex, value);
    }

    /**
     * Reads unitOfMeasurement, an optional string, unlike its factor, which is a required double.
     */
    @Override
    public String realmGet$unitOfMeasurement() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitOfMeasurementIndex);
    }

    /**
     * Writes unitOfMeasurement with the null split used by every optional string.
     */
    @Override
    public void realmSet$unitOfMeasurement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitOfMeasurementIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitOfMeasurementIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitOfMeasurementIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitOfMeasurementIndex, value);
    }

    /**
     * Reads foc as a primitive boolean from a required column.
     */
    @Override
    public boolean realmGet$foc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.focIndex);
    }

    /**
     * A boolean has no null branch, so each path makes a single write.
     */
    @Override
    public void realmSet$foc(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction with defaults accepted, the flag is written through the table and
            // the method returns before the validity check.
            row.getTable().setBoolean(columnInfo.focIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.focIndex, value);
    }

    /**
     * Reads openPrice from the row.
     */
    @Override
    public boolean realmGet$openPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.openPriceIndex);
    }

    /**
     * Example: realmSet$openPrice(true) on a live object: checkIfValid passes and setBoolean
     * stores true.
     */
    @Override
    public void realmSet$openPrice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.openPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.openPriceIndex, value);
    }

    /**
     * Reads isLocalPrice as a boolean.
     */
    @Override
    public boolean realmGet$isLocalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLocalPriceIndex);
    }

    /**
     * Writes isLocalPrice using the shared boolean-setter pattern.
     */
    @Override
    public void realmSet$isLocalPrice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocalPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLocalPriceIndex, value);
    }

    /**
     * Reads returnable from the row.
     */
    @Override
    public boolean realmGet$returnable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.returnableIndex);
    }

    /**
     * Writes returnable; the construction path is gated by the default-value flag alone.
     */
    @Override
    public void realmSet$returnable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.returnableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.returnableIndex, value);
    }

    /**
     * Reads isBranchAssortment as a boolean.
     */
    @Override
    public boolean realmGet$isBranchAssortment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isBranchAssortmentIndex);
    }

    /**
     * Writes isBranchAssortment. A closed Realm makes the live path throw before any write.
     */
    @Override
    public void realmSet$isBranchAssortment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBranchAssortmentIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBranchAssortmentIndex, value);
    }

    /**
     * Reads disable as a stored flag. The proxy treats it as an ordinary column and does not act
     * on it.
     */
    @Override
    public boolean realmGet$disable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.disableIndex);
    }

    /**
     * Writes disable with one write per branch.
     */
    @Override
    public void realmSet$disable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.disableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.disableIndex, value);
    }

    /**
     * Reads allowSellingWithoutStock from the row. Nothing in this proxy compares it with the
     * stocks list.
     */
    @Override
    public boolean realmGet$allowSellingWithoutStock() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowSellingWithoutStockIndex);
    }

    /**
     * Writes allowSellingWithoutStock using the shared boolean pattern.
     */
    @Override
    public void realmSet$allowSellingWithoutStock(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowSellingWithoutStockIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowSellingWithoutStockIndex, value);
    }

    /**
     * Reads goGlobal as a boolean.
     */
    @Override
    public boolean realmGet$goGlobal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.goGlobalIndex);
    }

    /**
     * Writes goGlobal; with defaults off during construction nothing is written.
     */
    @Override
    public void realmSet$goGlobal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.goGlobalIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.goGlobalIndex, value);
    }

    /**
     * Reads excludeServiceCharge from the row.
     */
    @Override
    public boolean realmGet$excludeServiceCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.excludeServiceChargeIndex);
    }

    /**
     * Writes excludeServiceCharge with the same gate as the other booleans.
     */
    @Override
    public void realmSet$excludeServiceCharge(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.excludeServiceChargeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.excludeServiceChargeIndex, value);
    }

    /**
     * Reads batchControl as a boolean.
     */
    @Override
    public boolean realmGet$batchControl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.batchControlIndex);
    }

    /**
     * Writes batchControl. The construction branch writes with the default flag and returns.
     */
    @Override
    public void realmSet$batchControl(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.batchControlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.batchControlIndex, value);
    }

    /**
     * Reads deleted as a stored flag. The proxy treats it as a plain column, and reading or
     * setting it does not remove the row.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Example: realmSet$deleted(true) on a live object stores true with setBoolean. The object
     * stays in the table and stays readable.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * Reads tariffCode, possibly null.
     */
    @Override
    public String realmGet$tariffCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tariffCodeIndex);
    }

    /**
     * Writes tariffCode with the standard optional-string branches.
     */
    @Override
    public void realmSet$tariffCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tariffCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tariffCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tariffCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tariffCodeIndex, value);
    }

    /**
     * Reads tariffDescription from its optional column.
     */
    @Override
    public String realmGet$tariffDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tariffDescriptionIndex);
    }

    /**
     * Writes tariffDescription; a null value clears it in either branch.
     */
    @Override
    public void realmSet$tariffDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tariffDescriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tariffDescriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tariffDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tariffDescriptionIndex, value);
    }

    /**
     * Reads purchaseUnavailableRemark, possibly null.
     */
    @Override
    public String realmGet$purchaseUnavailableRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.purchaseUnavailableRemarkIndex);
    }

    /**
     * Writes purchaseUnavailableRemark. This is the last optional-string setter before the list
     * and int properties.
     */
    @Override
    public void realmSet$purchaseUnavailableRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseUnavailableRemarkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.purchaseUnavailableRemarkIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseUnavailableRemarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purchaseUnavailableRemarkIndex, value);
    }

    @Override
    public RealmList<Stock> realmGet$stocks() {
        // The list is created once and cached; it stays live, so later calls see current contents
        // without rebuilding.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stocksCache != null) {
            return stocksCache;
        } else {
            // getModelList returns the native list bound to this row's stocks column. It is
            // wrapped only once, and that wrapper is kept in stocksCache.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stocksIndex);
            stocksCache = new RealmList<Stock>(Stock.class, osList, proxyState.getRealm$realm());
            return stocksCache;
        }
    }

    @Override
    public void realmSet$stocks(RealmList<Stock> value) {
        // During construction, list defaults are skipped when defaults are not accepted or when
        // the field is listed in the excluded set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // newProxyInstance and copyOrUpdate pass an empty exclusion list, so for proxies they
            // create this check never skips.
            if (proxyState.getExcludeFields$realm().contains("stocks")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Stock> original = value;
                // A new list is built instead of changing the caller's list, so the unmanaged list
                // passed in keeps its original elements.
                value = new RealmList<Stock>();
                for (Stock item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged element is copied into this Realm with copyToRealm, and
                        // the managed copy takes its place at the same position.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time calls that pass the gates fall through to here as well, so they also
        // check validity and write links.
        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched again on each call. It is not taken from stocksCache.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.stocksIndex);
        // With equal sizes each slot is overwritten in place; otherwise the list is cleared and
        // rebuilt. A null value leaves the stored list empty.
        if (value != null && value.size() == links.size()) {
            // equal sizes: replace the elements in place
            int size = value.size();
            for (int i = 0; i < size; i++) {
                // Example: stored links [A, B] and value [B, A] have equal sizes, so slot 0
                // becomes B and slot 1 becomes A through two in-place writes.
                RealmModel linkedObject = value.get(i);
                // Throws if the element is unmanaged or belongs to another Realm, since only its
                // row key is stored.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Everything is removed before the first add, so if checkValidObject throws part-way
            // the list holds only the elements added before that point.
            links.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in the order of value, so list order is preserved exactly.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Uses the same lazy cache as stocks: the RealmList is built on the first call and the same
     * instance is returned afterwards.
     */
    @Override
    public RealmList<ItemVendor> realmGet$itemVendors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemVendorsCache != null) {
            return itemVendorsCache;
        } else {
            // The native list comes from the row's itemVendors column and is wrapped with
            // ItemVendor as the element class.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemVendorsIndex);
            itemVendorsCache = new RealmList<ItemVendor>(ItemVendor.class, osList, proxyState.getRealm$realm());
            return itemVendorsCache;
        }
    }

    /**
     * Replaces the itemVendors links with the elements of value, converting unmanaged elements
     * first when called during construction.
     */
    @Override
    public void realmSet$itemVendors(RealmList<ItemVendor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion check uses the literal property name, so it must match the name
            // registered in the schema.
            if (proxyState.getExcludeFields$realm().contains("itemVendors")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast to Realm holds for proxies built by copyOrUpdate, which is given a
                // Realm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ItemVendor> original = value;
                value = new RealmList<ItemVendor>();
                for (ItemVendor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Null elements and already-managed elements are kept as they are. Only
                        // unmanaged ones are copied in.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and by construction-time calls that passed the gates
        // above.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.itemVendorsIndex);
        // A null value fails this test and goes to the rebuild branch, which empties the list and
        // returns.
        if (value != null && value.size() == links.size()) {
            // equal sizes: replace the elements in place
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each slot stores only the element's object key, taken from its own proxy state.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ the list is rebuilt. Example: three stored links and a value
            // of one element leave a single link.
            links.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached itemClientGroupPrices list, creating it on the first call.
     */
    @Override
    public RealmList<ItemClientGroupPrice> realmGet$itemClientGroupPrices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemClientGroupPricesCache != null) {
            return itemClientGroupPricesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemClientGroupPricesIndex);
            // Wraps the native list with the ItemClientGroupPrice element class and this proxy's
            // realm.
            itemClientGroupPricesCache = new RealmList<ItemClientGroupPrice>(ItemClientGroupPrice.class, osList, proxyState.getRealm$realm());
            return itemClientGroupPricesCache;
        }
    }

    /**
     * Sets the itemClientGroupPrices links, following the same steps as realmSet$itemVendors.
     */
    @Override
    public void realmSet$itemClientGroupPrices(RealmList<ItemClientGroupPrice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Returns early when itemClientGroupPrices is listed among the excluded fields, before
            // any element is copied.
            if (proxyState.getExcludeFields$realm().contains("itemClientGroupPrices")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ItemClientGroupPrice> original = value;
                // The caller's unmanaged list is left unchanged, and the managed copies go into a
                // new list.
                value = new RealmList<ItemClientGroupPrice>();
                for (ItemClientGroupPrice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed version of the element, and that version
                        // is what gets linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Validity is checked before the native list is touched, on both the construction and the
        // live path.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.itemClientGroupPricesIndex);
        // Sizes are compared against the stored links, not against the cached RealmList.
        if (value != null && value.size() == links.size()) {
            // equal sizes: replace the elements in place
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // checkValidObject runs first, so the cast to RealmObjectProxy here only sees
                // accepted elements.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: value null clears every stored link and then returns at the next check.
            links.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached itemClientPrices list, creating it on the first call.
     */
    @Override
    public RealmList<ItemClientPrice> realmGet$itemClientPrices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemClientPricesCache != null) {
            return itemClientPricesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemClientPricesIndex);
            // The wrapper is built once per proxy. Later calls return this same instance.
            itemClientPricesCache = new RealmList<ItemClientPrice>(ItemClientPrice.class, osList, proxyState.getRealm$realm());
            return itemClientPricesCache;
        }
    }

    /**
     * Sets the itemClientPrices links with the shared list-setter logic.
     */
    @Override
    public void realmSet$itemClientPrices(RealmList<ItemClientPrice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion list holds field names. A match skips the whole assignment during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("itemClientPrices")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ItemClientPrice> original = value;
                // A fresh unmanaged RealmList collects the converted elements in source order.
                value = new RealmList<ItemClientPrice>();
                for (ItemClientPrice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Example: two unmanaged elements become two managed copies, each added at
                        // its original position.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, construction-time and live calls follow the same steps.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.itemClientPricesIndex);
        // An equal size lets every slot be overwritten by index without removing any links first.
        if (value != null && value.size() == links.size()) {
            // equal sizes: replace the elements in place
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Object keys are written by position, so the stored order follows value exactly.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The rebuild path empties the list before the null check, so a null value leaves it
            // empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached itemLocationPrices list, creating it on the first call.
     */
    @Override
    public RealmList<ItemLocationPrice> realmGet$itemLocationPrices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemLocationPricesCache != null) {
            return itemLocationPricesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemLocationPricesIndex);
            // Wraps the native list with ItemLocationPrice as the element class.
            itemLocationPricesCache = new RealmList<ItemLocationPrice>(ItemLocationPrice.class, osList, proxyState.getRealm$realm());
            return itemLocationPricesCache;
        }
    }

    /**
     * Sets the itemLocationPrices links with the same steps as the other list setters.
     */
    @Override
    public void realmSet$itemLocationPrices(RealmList<ItemLocationPrice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This exclusion check runs only during construction; live calls never consult it.
            if (proxyState.getExcludeFields$realm().contains("itemLocationPrices")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ItemLocationPrice> original = value;
                // The original list stays as the caller built it, and the converted elements go
                // into this new list.
                value = new RealmList<ItemLocationPrice>();
                for (ItemLocationPrice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm puts the unmanaged element into this Realm, and the returned
                        // managed object is linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Checked before the native list is opened, so a closed Realm throws without changing any
        // links.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.itemLocationPricesIndex);
        // With equal sizes, no links are removed; each slot is overwritten.
        if (value != null && value.size() == links.size()) {
            // equal sizes: replace the elements in place
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The linked object's key is read from its own proxy state, so it must be a
                // managed object of this Realm.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: stored [A, B] and value [C, D, E]: sizes differ, so both links are removed
            // and C, D, E are appended.
            links.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads expiryCalculation, which is stored in a 64-bit integer column and narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$expiryCalculation() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int; values outside int range written by
        // other code would wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.expiryCalculationIndex);
    }

    /**
     * The int is widened to long for setLong, so every int value round-trips unchanged through
     * realmGet$expiryCalculation.
     */
    @Override
    public void realmSet$expiryCalculation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Unlike the other setters this branch falls through instead of returning, but the
            // else keeps the managed write from also running.
            row.getTable().setLong(columnInfo.expiryCalculationIndex, row.getObjectKey(), value, true);
        } else {
            // Outside construction the Realm is checked before the direct row write, as in the
            // other setters.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.expiryCalculationIndex, value);
        }
    }

    /**
     * Narrowed like expiryCalculation. For example, a stored 2147483648 would read back as
     * -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$activePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.activePriceIndex);
    }

    /**
     * Uses the same if/else shape as realmSet$expiryCalculation, so exactly one write runs when
     * defaults are accepted or the object is live.
     */
    @Override
    public void realmSet$activePrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction write passes the int widened to long, with the default flag set.
            row.getTable().setLong(columnInfo.activePriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activePriceIndex, value);
        }
    }

    /**
     * Reads dayBeforeExpiry from the 64-bit column and casts it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$dayBeforeExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayBeforeExpiryIndex);
    }

    /**
     * Writes dayBeforeExpiry, either as a default-flagged table write during construction or as a
     * checked row write afterwards.
     */
    @Override
    public void realmSet$dayBeforeExpiry(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dayBeforeExpiryIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dayBeforeExpiryIndex, value);
        }
    }

    /**
     * Reads shelfLifeInDays, narrowed from the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$shelfLifeInDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shelfLifeInDaysIndex);
    }

    /**
     * Writes shelfLifeInDays; a negative int is stored as given, with no range check.
     */
    @Override
    public void realmSet$shelfLifeInDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shelfLifeInDaysIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shelfLifeInDaysIndex, value);
        }
    }

    /**
     * Returns the cached purchasePriceSchedules list, creating it on the first call.
     */
    @Override
    public RealmList<PurchasePriceSchedule> realmGet$purchasePriceSchedules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (purchasePriceSchedulesCache != null) {
            return purchasePriceSchedulesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.purchasePriceSchedulesIndex);
            // Wraps the native list with the PurchasePriceSchedule element class and this proxy's
            // realm.
            purchasePriceSchedulesCache = new RealmList<PurchasePriceSchedule>(PurchasePriceSchedule.class, osList, proxyState.getRealm$realm());
            return purchasePriceSchedulesCache;
        }
    }

    /**
     * Sets the purchasePriceSchedules links. This is the last list setter and follows the same
     * steps as the others.
     */
    @Override
    public void realmSet$purchasePriceSchedules(RealmList<PurchasePriceSchedule> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An exclusion entry for purchasePriceSchedules skips the assignment during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("purchasePriceSchedules")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PurchasePriceSchedule> original = value;
                // A new unmanaged list receives the converted elements, so the caller's list is
                // not changed.
                value = new RealmList<PurchasePriceSchedule>();
                for (PurchasePriceSchedule item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged schedules are copied in with copyToRealm before being linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both construction-time and live calls check the Realm here before changing links.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.purchasePriceSchedulesIndex);
        // A null value or a size mismatch sends the call to the clear-and-rebuild branch.
        if (value != null && value.size() == links.size()) {
            // equal sizes: replace the elements in place
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each slot is set to the element's object key after checkValidObject has accepted
                // it.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: value with zero elements and two stored links: sizes differ, so both links
            // are removed and nothing is added.
            links.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The builder is sized for 81 properties with no computed ones; the id property is the
     * indexed, non-null primary key and the final true flags mark primitives as required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Item", false, 81, 0);
        // id is the only property whose two middle flags are true. It is also the column
        // copyOrUpdate and insertOrUpdate search for existing rows.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // String properties pass false as the last flag, so they are nullable. That is why every
        // string setter and insertOrUpdate has a setNull branch.
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "brand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departmentCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "departmentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vendorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stockType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixXGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixYGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promotionGroup", RealmFieldType.STRING, false, false, false);
        // Doubles, booleans and integers pass true as the last flag, matching their primitive Java
        // types, which cannot hold null.
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "salesPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "suggestedPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "wholesalesPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "averageCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "taxSupplyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taxPurchaseCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField5", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField6", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField7", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField8", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField9", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField10", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField11", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField12", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField13", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField14", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField15", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "articleNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attribute", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "division", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "size", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "height", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "length", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "weight", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "width", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "packQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "unitOfMeasurementFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "unitOfMeasurement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "foc", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openPrice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isLocalPrice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "returnable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isBranchAssortment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "disable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "allowSellingWithoutStock", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "goGlobal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "excludeServiceCharge", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "tariffCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tariffDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "purchaseUnavailableRemark", RealmFieldType.STRING, false, false, false);
        // A link list is registered with only its name, the LIST type and the target class name.
        builder.addPersistedLinkProperty("", "stocks", RealmFieldType.LIST, "Stock");
        builder.addPersistedLinkProperty("", "itemVendors", RealmFieldType.LIST, "ItemVendor");
        builder.addPersistedLinkProperty("", "itemClientGroupPrices", RealmFieldType.LIST, "ItemClientGroupPrice");
        builder.addPersistedLinkProperty("", "itemClientPrices", RealmFieldType.LIST, "ItemClientPrice");
        builder.addPersistedLinkProperty("", "itemLocationPrices", RealmFieldType.LIST, "ItemLocationPrice");
        // The four integer properties sit between the fifth list and purchasePriceSchedules, the
        // same order as the a_2 fields.
        builder.addPersistedProperty("", "expiryCalculation", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activePrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dayBeforeExpiry", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shelfLifeInDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "purchasePriceSchedules", RealmFieldType.LIST, "PurchasePriceSchedule");
        // Called once, from the static field initializer, so every caller shares this built
        // schema.
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new a_2 from the given schema, resolving all 81 keys again on each call.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Sets the thread-local context, constructs, then clears it so the next proxy does not inherit
     * this row.
     */
    static ItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column info comes from the Realm's own schema. Passing false with an empty exclusion
        // list turns off default-value writes during construction.
        context.set(realm, row, realm.getSchema().getColumnInfo(Item.class), false, Collections.<String>emptyList());
        // The context must already be set when this runs, since the proxy takes its realm, row and
        // column info from it.
        ItemRealmProxy obj = new ItemRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path; a live
     * object from another thread is rejected.
     */
    public static Item copyOrUpdate(Realm realm, a_2 columnInfo, Item object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are then copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm falls through to the cache and copy logic below.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a live object from another
                // thread is refused even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path on the same thread means the object already lives here, so it is
                // returned untouched and the update flag has no effect.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies so shared or cyclic references are
        // copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the managed object created earlier in this same operation without
        // touching any row again.
        if (cachedRealmObject != null) {
            return (Item) cachedRealmObject;
        }

        // Stays null unless an existing row is found. copy never uses it.
        ItemRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, an existing row with the same id is updated; if none is found the
        // object is inserted as a new row.
        if (canUpdate) {
            Table table = realm.getTable(Item.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The lookup uses the source object's id. With update false this search never runs,
            // and copy inserts without looking.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            // Example: update true but no Item with id 42 in the table: canUpdate becomes false
            // and the call ends in copy, which inserts id 42.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built with defaults off and no excluded
                    // fields, the same settings newProxyInstance uses.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ItemRealmProxy();
                    // Cached before update runs so references back to this Item inside its lists
                    // resolve to the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    // clear sits in finally, so a failure while constructing still leaves the
                    // thread-local empty for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // update rewrites the found row and copy inserts a new one. Both receive the same cache
        // and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row; a duplicate id is expected to be rejected by the row builder.
     */
    public static Item copy(Realm realm, a_2 columnInfo, Item newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can be called directly as well as from copyOrUpdate, so it checks the cache itself.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Item) cachedRealmObject;
        }

        Table table = realm.getTable(Item.class);
        // Scalars are collected in the builder first and written together by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // Values are read through the source's own accessors, so an unmanaged Item supplies its
        // field values and a proxy supplies its row values.
        builder.addString(columnInfo.itemCodeIndex, newObject.realmGet$itemCode());
        builder.addString(columnInfo.itemNameIndex, newObject.realmGet$itemName());
        builder.addString(columnInfo.itemTypeIndex, newObject.realmGet$itemType());
        builder.addString(columnInfo.itemModelIndex, newObject.realmGet$itemModel());
        builder.addString(columnInfo.alternateLookupIndex, newObject.realmGet$alternateLookup());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addString(columnInfo.brandIndex, newObject.realmGet$brand());
        builder.addString(columnInfo.categoryIndex, newObject.realmGet$category());
        builder.addString(columnInfo.departmentCodeIndex, newObject.realmGet$departmentCode());
        builder.addString(columnInfo.departmentNameIndex, newObject.realmGet$departmentName());
        builder.addString(columnInfo.vendorCodeIndex, newObject.realmGet$vendorCode());
        builder.addString(columnInfo.stockTypeIndex, newObject.realmGet$stockType());
        builder.addString(columnInfo.matrixXGroupIndex, newObject.realmGet$matrixXGroup());
        builder.addString(columnInfo.matrixYGroupIndex, newObject.realmGet$matrixYGroup());
        builder.addString(columnInfo.groupNameIndex, newObject.realmGet$groupName());
        builder.addString(columnInfo.promotionGroupIndex, newObject.realmGet$promotionGroup());
        // Doubles, booleans and ints are primitives and are copied as they are, including 0 and
        // false.
        builder.addDouble(columnInfo.costIndex, newObject.realmGet$cost());
        builder.addDouble(columnInfo.salesPriceIndex, newObject.realmGet$salesPrice());
        builder.addDouble(columnInfo.suggestedPriceIndex, newObject.realmGet$suggestedPrice());
        builder.addDouble(columnInfo.employeePriceIndex, newObject.realmGet$employeePrice());
        builder.addDouble(columnInfo.wholesalesPriceIndex, newObject.realmGet$wholesalesPrice());
        builder.addDouble(columnInfo.customPriceIndex, newObject.realmGet$customPrice());
        builder.addDouble(columnInfo.webPriceIndex, newObject.realmGet$webPrice());
        builder.addDouble(columnInfo.webDealerPriceIndex, newObject.realmGet$webDealerPrice());
        builder.addDouble(columnInfo.averageCostIndex, newObject.realmGet$averageCost());
        builder.addString(columnInfo.taxSupplyCodeIndex, newObject.realmGet$taxSupplyCode());
        builder.addString(columnInfo.taxPurchaseCodeIndex, newObject.realmGet$taxPurchaseCode());
        builder.addString(columnInfo.customField1Index, newObject.realmGet$customField1());
        builder.addString(columnInfo.customField2Index, newObject.realmGet$customField2());
        builder.addString(columnInfo.customField3Index, newObject.realmGet$customField3());
        builder.addString(columnInfo.customField4Index, newObject.realmGet$customField4());
        builder.addString(columnInfo.customField5Index, newObject.realmGet$customField5());
        builder.addString(columnInfo.customField6Index, newObject.realmGet$customField6());
        builder.addString(columnInfo.customField7Index, newObject.realmGet$customField7());
        builder.addString(columnInfo.customField8Index, newObject.realmGet$customField8());
        builder.addString(columnInfo.customField9Index, newObject.realmGet$customField9());
        builder.addString(columnInfo.customField10Index, newObject.realmGet$customField10());
        builder.addString(columnInfo.customField11Index, newObject.realmGet$customField11());
        builder.addString(columnInfo.customField12Index, newObject.realmGet$customField12());
        builder.addString(columnInfo.customField13Index, newObject.realmGet$customField13());
        builder.addString(columnInfo.customField14Index, newObject.realmGet$customField14());
        builder.addString(columnInfo.customField15Index, newObject.realmGet$customField15());
        builder.addString(columnInfo.imageUrlIndex, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.barcodeIndex, newObject.realmGet$barcode());
        builder.addString(columnInfo.articleNumberIndex, newObject.realmGet$articleNumber());
        builder.addString(columnInfo.attributeIndex, newObject.realmGet$attribute());
        builder.addString(columnInfo.colorIndex, newObject.realmGet$color());
        builder.addString(columnInfo.divisionIndex, newObject.realmGet$division());
        builder.addString(columnInfo.sizeIndex, newObject.realmGet$size());
        builder.addDouble(columnInfo.heightIndex, newObject.realmGet$height());
        builder.addDouble(columnInfo.lengthIndex, newObject.realmGet$length());
        builder.addDouble(columnInfo.weightIndex, newObject.realmGet$weight());
        builder.addDouble(columnInfo.widthIndex, newObject.realmGet$width());
        builder.addDouble(columnInfo.packQuantityIndex, newObject.realmGet$packQuantity());
        builder.addDouble(columnInfo.unitOfMeasurementFactorIndex, newObject.realmGet$unitOfMeasurementFactor());
        builder.addString(columnInfo.unitOfMeasurementIndex, newObject.realmGet$unitOfMeasurement());
        builder.addBoolean(columnInfo.focIndex, newObject.realmGet$foc());
        builder.addBoolean(columnInfo.openPriceIndex, newObject.realmGet$openPrice());
        builder.addBoolean(columnInfo.isLocalPriceIndex, newObject.realmGet$isLocalPrice());
        builder.addBoolean(columnInfo.returnableIndex, newObject.realmGet$returnable());
        builder.addBoolean(columnInfo.isBranchAssortmentIndex, newObject.realmGet$isBranchAssortment());
        builder.addBoolean(columnInfo.disableIndex, newObject.realmGet$disable());
        builder.addBoolean(columnInfo.allowSellingWithoutStockIndex, newObject.realmGet$allowSellingWithoutStock());
        builder.addBoolean(columnInfo.goGlobalIndex, newObject.realmGet$goGlobal());
        builder.addBoolean(columnInfo.excludeServiceChargeIndex, newObject.realmGet$excludeServiceCharge());
        builder.addBoolean(columnInfo.batchControlIndex, newObject.realmGet$batchControl());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.tariffCodeIndex, newObject.realmGet$tariffCode());
        builder.addString(columnInfo.tariffDescriptionIndex, newObject.realmGet$tariffDescription());
        builder.addString(columnInfo.purchaseUnavailableRemarkIndex, newObject.realmGet$purchaseUnavailableRemark());
        // Int values go to addInteger and are stored in 64-bit integer columns, which the getters
        // narrow back to int.
        builder.addInteger(columnInfo.expiryCalculationIndex, newObject.realmGet$expiryCalculation());
        builder.addInteger(columnInfo.activePriceIndex, newObject.realmGet$activePrice());
        builder.addInteger(columnInfo.dayBeforeExpiryIndex, newObject.realmGet$dayBeforeExpiry());
        builder.addInteger(columnInfo.shelfLifeInDaysIndex, newObject.realmGet$shelfLifeInDays());

        // Create the underlying object and cache it before setting any object/objectlist references,
        // so references back to this object resolve through the cache.
        Row row = builder.createNewObject();
        // The new proxy wraps the row just created, and the list fields below are filled through
        // its getters.
        ItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Stock> stocksList = newObject.realmGet$stocks();
        // A null source list is skipped, so only non-null lists are copied element by element.
        if (stocksList != null) {
            // realmGet$stocks on the new proxy returns the live list for the new row, so each add
            // below writes a link directly.
            RealmList<Stock> stocksManagedCopy = realmObjectCopy.realmGet$stocks();
            // The fresh row's list is cleared before filling so only the source elements end up in
            // it.
            stocksManagedCopy.clear();
            for (int i = 0; i < stocksList.size(); i++) {
                Stock stocksItem = stocksList.get(i);
                // Elements already copied in this call come from the cache, so an element that
                // appears twice is linked twice to one row instead of being copied twice.
                Stock cachestocks = (Stock) cache.get(stocksItem);
                if (cachestocks != null) {
                    stocksManagedCopy.add(cachestocks);
                } else {
                    // An uncached element goes to h3_2.copyOrUpdate with the same update flag,
                    // cache and flags, together with the Stock column info from this Realm's
                    // schema.
                    stocksManagedCopy.add(h3_2.copyOrUpdate(realm, (h3_2.a_2) realm.getSchema().getColumnInfo(Stock.class), stocksItem, update, cache, flags));
                }
            }
        }

        RealmList<ItemVendor> itemVendorsList = newObject.realmGet$itemVendors();
        if (itemVendorsList != null) {
            // The same fill pattern repeats for each list: take the live list of the copy, clear
            // it, then add cached or newly copied elements in source order.
            RealmList<ItemVendor> itemVendorsManagedCopy = realmObjectCopy.realmGet$itemVendors();
            itemVendorsManagedCopy.clear();
            for (int i = 0; i < itemVendorsList.size(); i++) {
                ItemVendor itemVendorsItem = itemVendorsList.get(i);
                ItemVendor cacheitemVendors = (ItemVendor) cache.get(itemVendorsItem);
                if (cacheitemVendors != null) {
                    itemVendorsManagedCopy.add(cacheitemVendors);
                } else {
                    // The caller's update flag is passed on unchanged here, whereas update()
                    // always passes true to its children.
                    itemVendorsManagedCopy.add(x2_2.copyOrUpdate(realm, (x2_2.a_2) realm.getSchema().getColumnInfo(ItemVendor.class), itemVendorsItem, update, cache, flags));
                }
            }
        }

        RealmList<ItemClientGroupPrice> itemClientGroupPricesList = newObject.realmGet$itemClientGroupPrices();
        if (itemClientGroupPricesList != null) {
            RealmList<ItemClientGroupPrice> itemClientGroupPricesManagedCopy = realmObjectCopy.realmGet$itemClientGroupPrices();
            itemClientGroupPricesManagedCopy.clear();
            for (int i = 0; i < itemClientGroupPricesList.size(); i++) {
                ItemClientGroupPrice itemClientGroupPricesItem = itemClientGroupPricesList.get(i);
                ItemClientGroupPrice cacheitemClientGroupPrices = (ItemClientGroupPrice) cache.get(itemClientGroupPricesItem);
                if (cacheitemClientGroupPrices != null) {
                    itemClientGroupPricesManagedCopy.add(cacheitemClientGroupPrices);
                } else {
                    // Uncached group prices go to n2_2.copyOrUpdate with the ItemClientGroupPrice
                    // column info and the shared cache.
                    itemClientGroupPricesManagedCopy.add(n2_2.copyOrUpdate(realm, (n2_2.a_2) realm.getSchema().getColumnInfo(ItemClientGroupPrice.class), itemClientGroupPricesItem, update, cache, flags));
                }
            }
        }

        RealmList<ItemClientPrice> itemClientPricesList = newObject.realmGet$itemClientPrices();
        if (itemClientPricesList != null) {
            RealmList<ItemClientPrice> itemClientPricesManagedCopy = realmObjectCopy.realmGet$itemClientPrices();
            itemClientPricesManagedCopy.clear();
            for (int i = 0; i < itemClientPricesList.size(); i++) {
                ItemClientPrice itemClientPricesItem = itemClientPricesList.get(i);
                ItemClientPrice cacheitemClientPrices = (ItemClientPrice) cache.get(itemClientPricesItem);
                if (cacheitemClientPrices != null) {
                    itemClientPricesManagedCopy.add(cacheitemClientPrices);
                } else {
                    // Uncached client prices go to p2_2.copyOrUpdate with the ItemClientPrice
                    // column info.
                    itemClientPricesManagedCopy.add(p2_2.copyOrUpdate(realm, (p2_2.a_2) realm.getSchema().getColumnInfo(ItemClientPrice.class), itemClientPricesItem, update, cache, flags));
                }
            }
        }

        RealmList<ItemLocationPrice> itemLocationPricesList = newObject.realmGet$itemLocationPrices();
        if (itemLocationPricesList != null) {
            RealmList<ItemLocationPrice> itemLocationPricesManagedCopy = realmObjectCopy.realmGet$itemLocationPrices();
            itemLocationPricesManagedCopy.clear();
            for (int i = 0; i < itemLocationPricesList.size(); i++) {
                ItemLocationPrice itemLocationPricesItem = itemLocationPricesList.get(i);
                ItemLocationPrice cacheitemLocationPrices = (ItemLocationPrice) cache.get(itemLocationPricesItem);
                if (cacheitemLocationPrices != null) {
                    itemLocationPricesManagedCopy.add(cacheitemLocationPrices);
                } else {
                    // Location prices are copied through ItemLocationPriceRealmProxy.copyOrUpdate,
                    // and the managed result is appended.
                    itemLocationPricesManagedCopy.add(ItemLocationPriceRealmProxy.copyOrUpdate(realm, (ItemLocationPriceRealmProxy.a_2) realm.getSchema().getColumnInfo(ItemLocationPrice.class), itemLocationPricesItem, update, cache, flags));
                }
            }
        }

        RealmList<PurchasePriceSchedule> purchasePriceSchedulesList = newObject.realmGet$purchasePriceSchedules();
        if (purchasePriceSchedulesList != null) {
            RealmList<PurchasePriceSchedule> purchasePriceSchedulesManagedCopy = realmObjectCopy.realmGet$purchasePriceSchedules();
            purchasePriceSchedulesManagedCopy.clear();
            for (int i = 0; i < purchasePriceSchedulesList.size(); i++) {
                PurchasePriceSchedule purchasePriceSchedulesItem = purchasePriceSchedulesList.get(i);
                PurchasePriceSchedule cachepurchasePriceSchedules = (PurchasePriceSchedule) cache.get(purchasePriceSchedulesItem);
                if (cachepurchasePriceSchedules != null) {
                    purchasePriceSchedulesManagedCopy.add(cachepurchasePriceSchedules);
                } else {
                    // Schedules are copied through PurchasePriceScheduleRealmProxy.copyOrUpdate
                    // with the shared cache and flags.
                    purchasePriceSchedulesManagedCopy.add(PurchasePriceScheduleRealmProxy.copyOrUpdate(realm, (PurchasePriceScheduleRealmProxy.a_2) realm.getSchema().getColumnInfo(PurchasePriceSchedule.class), purchasePriceSchedulesItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy, not newObject. Callers need the returned object to work with the
        // managed row.
        return realmObjectCopy;
    }

    /**
     * Returns the row key without copying when the object is already managed in this Realm. The id
     * is a primitive long, so the null check always passes and a lookup is always done.
     */
    public static long insertOrUpdate(Realm realm, Item object, Map<RealmModel, Long> cache) {
        // A managed, non-frozen object from the same file returns its existing key and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Item.class);
        // The native pointer lets each field be written with a static Table call instead of
        // through a Row object.
        long tableNativePtr = table.getNativePtr();
        // This method fetches the column keys from this Realm's schema itself, while copy and
        // update receive them from the caller.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Item.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Example: an Item with id 7 is already stored: the search returns its key, and every
            // write below overwrites that row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Creates the row only when no row holds this id, which makes the call an upsert keyed on
        // id.
        if (rowIndex == Table.NO_MATCH) {
            // The new row holds only the id at first. The writes that follow fill every other
            // column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Registered before the lists are written so that child objects pointing back to this Item
        // reuse its row instead of recursing.
        cache.put(object, rowIndex);
        // Each optional string is written with nativeSetString, or with nativeSetNull when it is
        // null, so a null in the source clears the stored value.
        String realmGet$itemCode = object.realmGet$itemCode();
        if (realmGet$itemCode != null) {
            // Every write in this method passes false as the last argument, unlike the true passed
            // by the construction-time setters.
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, false);
        }
        String realmGet$itemName = object.realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex, false);
        }
        String realmGet$itemType = object.realmGet$itemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, realmGet$itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, false);
        }
        String realmGet$itemModel = object.realmGet$itemModel();
        if (realmGet$itemModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemModelIndex, rowIndex, realmGet$itemModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemModelIndex, rowIndex, false);
        }
        String realmGet$alternateLookup = object.realmGet$alternateLookup();
        if (realmGet$alternateLookup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, rowIndex, realmGet$alternateLookup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$brand = object.realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$departmentCode = object.realmGet$departmentCode();
        if (realmGet$departmentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentCodeIndex, rowIndex, realmGet$departmentCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentCodeIndex, rowIndex, false);
        }
        String realmGet$departmentName = object.realmGet$departmentName();
        if (realmGet$departmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentNameIndex, rowIndex, realmGet$departmentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentNameIndex, rowIndex, false);
        }
        String realmGet$vendorCode = object.realmGet$vendorCode();
        if (realmGet$vendorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, rowIndex, realmGet$vendorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, rowIndex, false);
        }
        String realmGet$stockType = object.realmGet$stockType();
        if (realmGet$stockType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockTypeIndex, rowIndex, realmGet$stockType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockTypeIndex, rowIndex, false);
        }
        String realmGet$matrixXGroup = object.realmGet$matrixXGroup();
        if (realmGet$matrixXGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXGroupIndex, rowIndex, realmGet$matrixXGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXGroupIndex, rowIndex, false);
        }
        String realmGet$matrixYGroup = object.realmGet$matrixYGroup();
        if (realmGet$matrixYGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYGroupIndex, rowIndex, realmGet$matrixYGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYGroupIndex, rowIndex, false);
        }
        String realmGet$groupName = object.realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameIndex, rowIndex, realmGet$groupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupNameIndex, rowIndex, false);
        }
        String realmGet$promotionGroup = object.realmGet$promotionGroup();
        if (realmGet$promotionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionGroupIndex, rowIndex, realmGet$promotionGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionGroupIndex, rowIndex, false);
        }
        // Doubles are written directly; primitives have no null case.
        Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.salesPriceIndex, rowIndex, object.realmGet$salesPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.suggestedPriceIndex, rowIndex, object.realmGet$suggestedPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.realmGet$employeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalesPriceIndex, rowIndex, object.realmGet$wholesalesPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.realmGet$customPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.realmGet$webPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.realmGet$webDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostIndex, rowIndex, object.realmGet$averageCost(), false);
        String realmGet$taxSupplyCode = object.realmGet$taxSupplyCode();
        if (realmGet$taxSupplyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxSupplyCodeIndex, rowIndex, realmGet$taxSupplyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxSupplyCodeIndex, rowIndex, false);
        }
        String realmGet$taxPurchaseCode = object.realmGet$taxPurchaseCode();
        if (realmGet$taxPurchaseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxPurchaseCodeIndex, rowIndex, realmGet$taxPurchaseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxPurchaseCodeIndex, rowIndex, false);
        }
        String realmGet$customField1 = object.realmGet$customField1();
        if (realmGet$customField1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField1Index, rowIndex, realmGet$customField1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField1Index, rowIndex, false);
        }
        String realmGet$customField2 = object.realmGet$customField2();
        if (realmGet$customField2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField2Index, rowIndex, realmGet$customField2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField2Index, rowIndex, false);
        }
        String realmGet$customField3 = object.realmGet$customField3();
        if (realmGet$customField3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField3Index, rowIndex, realmGet$customField3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField3Index, rowIndex, false);
        }
        String realmGet$customField4 = object.realmGet$customField4();
        if (realmGet$customField4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField4Index, rowIndex, realmGet$customField4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField4Index, rowIndex, false);
        }
        String realmGet$customField5 = object.realmGet$customField5();
        if (realmGet$customField5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField5Index, rowIndex, realmGet$customField5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField5Index, rowIndex, false);
        }
        String realmGet$customField6 = object.realmGet$customField6();
        if (realmGet$customField6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField6Index, rowIndex, realmGet$customField6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField6Index, rowIndex, false);
        }
        String realmGet$customField7 = object.realmGet$customField7();
        if (realmGet$customField7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField7Index, rowIndex, realmGet$customField7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField7Index, rowIndex, false);
        }
        String realmGet$customField8 = object.realmGet$customField8();
        if (realmGet$customField8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField8Index, rowIndex, realmGet$customField8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField8Index, rowIndex, false);
        }
        String realmGet$customField9 = object.realmGet$customField9();
        if (realmGet$customField9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField9Index, rowIndex, realmGet$customField9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField9Index, rowIndex, false);
        }
        String realmGet$customField10 = object.realmGet$customField10();
        if (realmGet$customField10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField10Index, rowIndex, realmGet$customField10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField10Index, rowIndex, false);
        }
        String realmGet$customField11 = object.realmGet$customField11();
        if (realmGet$customField11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField11Index, rowIndex, realmGet$customField11, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField11Index, rowIndex, false);
        }
        String realmGet$customField12 = object.realmGet$customField12();
        if (realmGet$customField12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField12Index, rowIndex, realmGet$customField12, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField12Index, rowIndex, false);
        }
        String realmGet$customField13 = object.realmGet$customField13();
        if (realmGet$customField13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField13Index, rowIndex, realmGet$customField13, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField13Index, rowIndex, false);
        }
        String realmGet$customField14 = object.realmGet$customField14();
        if (realmGet$customField14 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField14Index, rowIndex, realmGet$customField14, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField14Index, rowIndex, false);
        }
        String realmGet$customField15 = object.realmGet$customField15();
        if (realmGet$customField15 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customField15Index, rowIndex, realmGet$customField15, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customField15Index, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$barcode = object.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
        }
        String realmGet$articleNumber = object.realmGet$articleNumber();
        if (realmGet$articleNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleNumberIndex, rowIndex, realmGet$articleNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleNumberIndex, rowIndex, false);
        }
        String realmGet$attribute = object.realmGet$attribute();
        if (realmGet$attribute != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeIndex, rowIndex, realmGet$attribute, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attributeIndex, rowIndex, false);
        }
        String realmGet$color = object.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        String realmGet$division = object.realmGet$division();
        if (realmGet$division != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.divisionIndex, rowIndex, realmGet$division, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.divisionIndex, rowIndex, false);
        }
        String realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
        }
        // The six dimension and quantity doubles are written as they are, 0 included.
        Table.nativeSetDouble(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, rowIndex, object.realmGet$length(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, rowIndex, object.realmGet$width(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.packQuantityIndex, rowIndex, object.realmGet$packQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitOfMeasurementFactorIndex, rowIndex, object.realmGet$unitOfMeasurementFactor(), false);
        String realmGet$unitOfMeasurement = object.realmGet$unitOfMeasurement();
        if (realmGet$unitOfMeasurement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasurementIndex, rowIndex, realmGet$unitOfMeasurement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasurementIndex, rowIndex, false);
        }
        // Booleans are written straight from the source's getters, one call per column.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.focIndex, rowIndex, object.realmGet$foc(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openPriceIndex, rowIndex, object.realmGet$openPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalPriceIndex, rowIndex, object.realmGet$isLocalPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.returnableIndex, rowIndex, object.realmGet$returnable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBranchAssortmentIndex, rowIndex, object.realmGet$isBranchAssortment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableIndex, rowIndex, object.realmGet$disable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSellingWithoutStockIndex, rowIndex, object.realmGet$allowSellingWithoutStock(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.goGlobalIndex, rowIndex, object.realmGet$goGlobal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.excludeServiceChargeIndex, rowIndex, object.realmGet$excludeServiceCharge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlIndex, rowIndex, object.realmGet$batchControl(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$tariffCode = object.realmGet$tariffCode();
        if (realmGet$tariffCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tariffCodeIndex, rowIndex, realmGet$tariffCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tariffCodeIndex, rowIndex, false);
        }
        String realmGet$tariffDescription = object.realmGet$tariffDescription();
        if (realmGet$tariffDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tariffDescriptionIndex, rowIndex, realmGet$tariffDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tariffDescriptionIndex, rowIndex, false);
        }
        String realmGet$purchaseUnavailableRemark = object.realmGet$purchaseUnavailableRemark();
        if (realmGet$purchaseUnavailableRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseUnavailableRemarkIndex, rowIndex, realmGet$purchaseUnavailableRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseUnavailableRemarkIndex, rowIndex, false);
        }

        // The link list is opened on the row that was just found or created. Its current size
        // decides between in-place replacement and a rebuild.
        OsList stocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stocksIndex);
        RealmList<Stock> stocksList = object.realmGet$stocks();
        // Same size: slots are overwritten by index. Otherwise the list is emptied and refilled,
        // and a null source list leaves it empty.
        if (stocksList != null && stocksList.size() == stocksOsList.size()) {
            // Replace all items in the link list
            int objects = stocksList.size();
            for (int i = 0; i < objects; i++) {
                Stock stocksItem = stocksList.get(i);
                // A cached key means the element was already written in this call, so it is linked
                // without another write. This can include this Item's own row, reached through a
                // back-reference.
                Long cacheItemIndex = cache.get(stocksItem);
                if (cacheItemIndex == null) {
                    // An uncached element is passed to h3_2.insertOrUpdate with the same cache,
                    // and the key it returns is linked.
                    cacheItemIndex = h3_2.insertOrUpdate(realm, stocksItem, cache);
                }
                // Example: stored list [A, B] and source [C, D]: slot 0 becomes C's key and slot 1
                // becomes D's, and nothing is removed.
                stocksOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Delete all entries and re-create them
            stocksOsList.removeAll();
            // Example: stored [A, B, C] and source [D]: the sizes differ, so all three links are
            // removed and D is appended. A null source list ends up empty.
            if (stocksList != null) {
                for (Stock stocksItem : stocksList) {
                    Long cacheItemIndex = cache.get(stocksItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = h3_2.insertOrUpdate(realm, stocksItem, cache);
                    }
                    stocksOsList.addRow(cacheItemIndex);
                }
            }
        }

        // itemVendors follows the same replace-or-rebuild steps, with x2_2.insertOrUpdate for
        // uncached elements.
        OsList itemVendorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemVendorsIndex);
        RealmList<ItemVendor> itemVendorsList = object.realmGet$itemVendors();
        if (itemVendorsList != null && itemVendorsList.size() == itemVendorsOsList.size()) {
            // Replace all items in the link list
            int objects = itemVendorsList.size();
            for (int i = 0; i < objects; i++) {
                ItemVendor itemVendorsItem = itemVendorsList.get(i);
                Long cacheItemIndex = cache.get(itemVendorsItem);
                if (cacheItemIndex == null) {
                    // x2_2.insertOrUpdate receives the shared cache, so a vendor reached again
                    // later reuses this key.
                    cacheItemIndex = x2_2.insertOrUpdate(realm, itemVendorsItem, cache);
                }
                itemVendorsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Delete all entries and re-create them
            itemVendorsOsList.removeAll();
            if (itemVendorsList != null) {
                for (ItemVendor itemVendorsItem : itemVendorsList) {
                    Long cacheItemIndex = cache.get(itemVendorsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = x2_2.insertOrUpdate(realm, itemVendorsItem, cache);
                    }
                    itemVendorsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // itemClientGroupPrices follows the same steps, with n2_2.insertOrUpdate for uncached
        // elements.
        OsList itemClientGroupPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemClientGroupPricesIndex);
        RealmList<ItemClientGroupPrice> itemClientGroupPricesList = object.realmGet$itemClientGroupPrices();
        if (itemClientGroupPricesList != null && itemClientGroupPricesList.size() == itemClientGroupPricesOsList.size()) {
            // Replace all items in the link list
            int objects = itemClientGroupPricesList.size();
            for (int i = 0; i < objects; i++) {
                ItemClientGroupPrice itemClientGroupPricesItem = itemClientGroupPricesList.get(i);
                Long cacheItemIndex = cache.get(itemClientGroupPricesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = n2_2.insertOrUpdate(realm, itemClientGroupPricesItem, cache);
                }
                itemClientGroupPricesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Delete all entries and re-create them
            itemClientGroupPricesOsList.removeAll();
            // In the rebuild branch a null source list leaves the cleared list empty.
            if (itemClientGroupPricesList != null) {
                for (ItemClientGroupPrice itemClientGroupPricesItem : itemClientGroupPricesList) {
                    Long cacheItemIndex = cache.get(itemClientGroupPricesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = n2_2.insertOrUpdate(realm, itemClientGroupPricesItem, cache);
                    }
                    itemClientGroupPricesOsList.addRow(cacheItemIndex);
                }
            }
        }

        // itemClientPrices uses p2_2.insertOrUpdate for elements not yet written.
        OsList itemClientPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemClientPricesIndex);
        RealmList<ItemClientPrice> itemClientPricesList = object.realmGet$itemClientPrices();
        if (itemClientPricesList != null && itemClientPricesList.size() == itemClientPricesOsList.size()) {
            // Replace all items in the link list
            int objects = itemClientPricesList.size();
            for (int i = 0; i < objects; i++) {
                ItemClientPrice itemClientPricesItem = itemClientPricesList.get(i);
                Long cacheItemIndex = cache.get(itemClientPricesItem);
                if (cacheItemIndex == null) {
                    // The returned key is stored in the slot at the same index as the source
                    // element.
                    cacheItemIndex = p2_2.insertOrUpdate(realm, itemClientPricesItem, cache);
                }
                itemClientPricesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Delete all entries and re-create them
            itemClientPricesOsList.removeAll();
            if (itemClientPricesList != null) {
                for (ItemClientPrice itemClientPricesItem : itemClientPricesList) {
                    Long cacheItemIndex = cache.get(itemClientPricesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = p2_2.insertOrUpdate(realm, itemClientPricesItem, cache);
                    }
                    itemClientPricesOsList.addRow(cacheItemIndex);
                }
            }
        }

        // itemLocationPrices goes through ItemLocationPriceRealmProxy.insertOrUpdate for uncached
        // elements.
        OsList itemLocationPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemLocationPricesIndex);
        RealmList<ItemLocationPrice> itemLocationPricesList = object.realmGet$itemLocationPrices();
        if (itemLocationPricesList != null && itemLocationPricesList.size() == itemLocationPricesOsList.size()) {
            // Replace all items in the link list
            int objects = itemLocationPricesList.size();
            for (int i = 0; i < objects; i++) {
                ItemLocationPrice itemLocationPricesItem = itemLocationPricesList.get(i);
                Long cacheItemIndex = cache.get(itemLocationPricesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ItemLocationPriceRealmProxy.insertOrUpdate(realm, itemLocationPricesItem, cache);
                }
                itemLocationPricesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Delete all entries and re-create them
            itemLocationPricesOsList.removeAll();
            // Iteration follows the source list, so link order matches the source order.
            if (itemLocationPricesList != null) {
                for (ItemLocationPrice itemLocationPricesItem : itemLocationPricesList) {
                    Long cacheItemIndex = cache.get(itemLocationPricesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ItemLocationPriceRealmProxy.insertOrUpdate(realm, itemLocationPricesItem, cache);
                    }
                    itemLocationPricesOsList.addRow(cacheItemIndex);
                }
            }
        }
        // The four int fields are written between the lists, following the schema order. Each
        // write names its own column, so this order does not change the result.
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryCalculationIndex, rowIndex, object.realmGet$expiryCalculation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activePriceIndex, rowIndex, object.realmGet$activePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayBeforeExpiryIndex, rowIndex, object.realmGet$dayBeforeExpiry(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shelfLifeInDaysIndex, rowIndex, object.realmGet$shelfLifeInDays(), false);

        // purchasePriceSchedules is the last list and is written with the same replace-or-rebuild
        // steps.
        OsList purchasePriceSchedulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.purchasePriceSchedulesIndex);
        RealmList<PurchasePriceSchedule> purchasePriceSchedulesList = object.realmGet$purchasePriceSchedules();
        if (purchasePriceSchedulesList != null && purchasePriceSchedulesList.size() == purchasePriceSchedulesOsList.size()) {
            // Replace all items in the link list
            int objects = purchasePriceSchedulesList.size();
            for (int i = 0; i < objects; i++) {
                PurchasePriceSchedule purchasePriceSchedulesItem = purchasePriceSchedulesList.get(i);
                Long cacheItemIndex = cache.get(purchasePriceSchedulesItem);
                if (cacheItemIndex == null) {
                    // Uncached schedules are upserted through
                    // PurchasePriceScheduleRealmProxy.insertOrUpdate.
                    cacheItemIndex = PurchasePriceScheduleRealmProxy.insertOrUpdate(realm, purchasePriceSchedulesItem, cache);
                }
                purchasePriceSchedulesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Delete all entries and re-create them
            purchasePriceSchedulesOsList.removeAll();
            if (purchasePriceSchedulesList != null) {
                for (PurchasePriceSchedule purchasePriceSchedulesItem : purchasePriceSchedulesList) {
                    Long cacheItemIndex = cache.get(purchasePriceSchedulesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PurchasePriceScheduleRealmProxy.insertOrUpdate(realm, purchasePriceSchedulesItem, cache);
                    }
                    purchasePriceSchedulesOsList.addRow(cacheItemIndex);
                }
            }
        }
        // Returns the object key of the row that was written. The list loops of a parent store
        // this key as a link.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in the cache or already managed in this Realm
     * are skipped, and each remaining one is upserted by id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are fetched once for the whole iterator and reused
        // for every object.
        Table table = realm.getTable(Item.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Item.class);
        long pkColumnIndex = columnInfo.idIndex;
        Item object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is an Item; any other model type throws
            // ClassCastException here.
            object = (Item) objects.next();
            // Objects already written in this batch, or as children of an earlier object, are
            // skipped, so each is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object in this same file is recorded with its existing key and is not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here the work for each object matches the single insertOrUpdate, with the table
            // pointer and column info shared across iterations.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Caching before the lists matters here as well: a child list that contains this Item
            // gets its key instead of a second upsert.
            cache.put(object, rowIndex);
            String realmGet$itemCode = object.realmGet$itemCode();
            if (realmGet$itemCode != null) {
                // Strings are written with the false flag, and nulls are cleared, exactly as in
                // the single-object method.
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, false);
            }
            String realmGet$itemName = object.realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex, false);
            }
            String realmGet$itemType = object.realmGet$itemType();
            if (realmGet$itemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, realmGet$itemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, false);
            }
            String realmGet$itemModel = object.realmGet$itemModel();
            if (realmGet$itemModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemModelIndex, rowIndex, realmGet$itemModel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemModelIndex, rowIndex, false);
            }
            String realmGet$alternateLookup = object.realmGet$alternateLookup();
            if (realmGet$alternateLookup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, rowIndex, realmGet$alternateLookup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$brand = object.realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, rowIndex, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, rowIndex, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
            }
            String realmGet$departmentCode = object.realmGet$departmentCode();
            if (realmGet$departmentCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departmentCodeIndex, rowIndex, realmGet$departmentCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departmentCodeIndex, rowIndex, false);
            }
            String realmGet$departmentName = object.realmGet$departmentName();
            if (realmGet$departmentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departmentNameIndex, rowIndex, realmGet$departmentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departmentNameIndex, rowIndex, false);
            }
            String realmGet$vendorCode = object.realmGet$vendorCode();
            if (realmGet$vendorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, rowIndex, realmGet$vendorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, rowIndex, false);
            }
            String realmGet$stockType = object.realmGet$stockType();
            if (realmGet$stockType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockTypeIndex, rowIndex, realmGet$stockType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockTypeIndex, rowIndex, false);
            }
            String realmGet$matrixXGroup = object.realmGet$matrixXGroup();
            if (realmGet$matrixXGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixXGroupIndex, rowIndex, realmGet$matrixXGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixXGroupIndex, rowIndex, false);
            }
            String realmGet$matrixYGroup = object.realmGet$matrixYGroup();
            if (realmGet$matrixYGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixYGroupIndex, rowIndex, realmGet$matrixYGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixYGroupIndex, rowIndex, false);
            }
            String realmGet$groupName = object.realmGet$groupName();
            if (realmGet$groupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupNameIndex, rowIndex, realmGet$groupName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupNameIndex, rowIndex, false);
            }
            String realmGet$promotionGroup = object.realmGet$promotionGroup();
            if (realmGet$promotionGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionGroupIndex, rowIndex, realmGet$promotionGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionGroupIndex, rowIndex, false);
            }
            // Price and cost doubles are written without a null case.
            Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.salesPriceIndex, rowIndex, object.realmGet$salesPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.suggestedPriceIndex, rowIndex, object.realmGet$suggestedPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.realmGet$employeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalesPriceIndex, rowIndex, object.realmGet$wholesalesPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.realmGet$customPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.realmGet$webPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.realmGet$webDealerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostIndex, rowIndex, object.realmGet$averageCost(), false);
            String realmGet$taxSupplyCode = object.realmGet$taxSupplyCode();
            if (realmGet$taxSupplyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxSupplyCodeIndex, rowIndex, realmGet$taxSupplyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxSupplyCodeIndex, rowIndex, false);
            }
            String realmGet$taxPurchaseCode = object.realmGet$taxPurchaseCode();
            if (realmGet$taxPurchaseCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxPurchaseCodeIndex, rowIndex, realmGet$taxPurchaseCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxPurchaseCodeIndex, rowIndex, false);
            }
            String realmGet$customField1 = object.realmGet$customField1();
            if (realmGet$customField1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField1Index, rowIndex, realmGet$customField1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField1Index, rowIndex, false);
            }
            String realmGet$customField2 = object.realmGet$customField2();
            if (realmGet$customField2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField2Index, rowIndex, realmGet$customField2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField2Index, rowIndex, false);
            }
            String realmGet$customField3 = object.realmGet$customField3();
            if (realmGet$customField3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField3Index, rowIndex, realmGet$customField3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField3Index, rowIndex, false);
            }
            String realmGet$customField4 = object.realmGet$customField4();
            if (realmGet$customField4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField4Index, rowIndex, realmGet$customField4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField4Index, rowIndex, false);
            }
            String realmGet$customField5 = object.realmGet$customField5();
            if (realmGet$customField5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField5Index, rowIndex, realmGet$customField5, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField5Index, rowIndex, false);
            }
            String realmGet$customField6 = object.realmGet$customField6();
            if (realmGet$customField6 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField6Index, rowIndex, realmGet$customField6, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField6Index, rowIndex, false);
            }
            String realmGet$customField7 = object.realmGet$customField7();
            if (realmGet$customField7 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField7Index, rowIndex, realmGet$customField7, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField7Index, rowIndex, false);
            }
            String realmGet$customField8 = object.realmGet$customField8();
            if (realmGet$customField8 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField8Index, rowIndex, realmGet$customField8, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField8Index, rowIndex, false);
            }
            String realmGet$customField9 = object.realmGet$customField9();
            if (realmGet$customField9 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField9Index, rowIndex, realmGet$customField9, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField9Index, rowIndex, false);
            }
            String realmGet$customField10 = object.realmGet$customField10();
            if (realmGet$customField10 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField10Index, rowIndex, realmGet$customField10, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField10Index, rowIndex, false);
            }
            String realmGet$customField11 = object.realmGet$customField11();
            if (realmGet$customField11 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField11Index, rowIndex, realmGet$customField11, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField11Index, rowIndex, false);
            }
            String realmGet$customField12 = object.realmGet$customField12();
            if (realmGet$customField12 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField12Index, rowIndex, realmGet$customField12, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField12Index, rowIndex, false);
            }
            String realmGet$customField13 = object.realmGet$customField13();
            if (realmGet$customField13 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField13Index, rowIndex, realmGet$customField13, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField13Index, rowIndex, false);
            }
            String realmGet$customField14 = object.realmGet$customField14();
            if (realmGet$customField14 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField14Index, rowIndex, realmGet$customField14, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField14Index, rowIndex, false);
            }
            String realmGet$customField15 = object.realmGet$customField15();
            if (realmGet$customField15 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customField15Index, rowIndex, realmGet$customField15, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customField15Index, rowIndex, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            String realmGet$barcode = object.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
            }
            String realmGet$articleNumber = object.realmGet$articleNumber();
            if (realmGet$articleNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleNumberIndex, rowIndex, realmGet$articleNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleNumberIndex, rowIndex, false);
            }
            String realmGet$attribute = object.realmGet$attribute();
            if (realmGet$attribute != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attributeIndex, rowIndex, realmGet$attribute, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attributeIndex, rowIndex, false);
            }
            String realmGet$color = object.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
            }
            String realmGet$division = object.realmGet$division();
            if (realmGet$division != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.divisionIndex, rowIndex, realmGet$division, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.divisionIndex, rowIndex, false);
            }
            String realmGet$size = object.realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
            }
            // Dimensions and quantities are written as given.
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightIndex, rowIndex, object.realmGet$height(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, rowIndex, object.realmGet$length(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, rowIndex, object.realmGet$width(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.packQuantityIndex, rowIndex, object.realmGet$packQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitOfMeasurementFactorIndex, rowIndex, object.realmGet$unitOfMeasurementFactor(), false);
            String realmGet$unitOfMeasurement = object.realmGet$unitOfMeasurement();
            if (realmGet$unitOfMeasurement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasurementIndex, rowIndex, realmGet$unitOfMeasurement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasurementIndex, rowIndex, false);
            }
            // The eleven boolean columns are written in one block.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.focIndex, rowIndex, object.realmGet$foc(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openPriceIndex, rowIndex, object.realmGet$openPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalPriceIndex, rowIndex, object.realmGet$isLocalPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.returnableIndex, rowIndex, object.realmGet$returnable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBranchAssortmentIndex, rowIndex, object.realmGet$isBranchAssortment(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disableIndex, rowIndex, object.realmGet$disable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSellingWithoutStockIndex, rowIndex, object.realmGet$allowSellingWithoutStock(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.goGlobalIndex, rowIndex, object.realmGet$goGlobal(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.excludeServiceChargeIndex, rowIndex, object.realmGet$excludeServiceCharge(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlIndex, rowIndex, object.realmGet$batchControl(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            String realmGet$tariffCode = object.realmGet$tariffCode();
            if (realmGet$tariffCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tariffCodeIndex, rowIndex, realmGet$tariffCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tariffCodeIndex, rowIndex, false);
            }
            String realmGet$tariffDescription = object.realmGet$tariffDescription();
            if (realmGet$tariffDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tariffDescriptionIndex, rowIndex, realmGet$tariffDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tariffDescriptionIndex, rowIndex, false);
            }
            String realmGet$purchaseUnavailableRemark = object.realmGet$purchaseUnavailableRemark();
            if (realmGet$purchaseUnavailableRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purchaseUnavailableRemarkIndex, rowIndex, realmGet$purchaseUnavailableRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purchaseUnavailableRemarkIndex, rowIndex, false);
            }

            // The stocks links of each object are replaced in place or rebuilt, depending on the
            // stored size.
            OsList stocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stocksIndex);
            RealmList<Stock> stocksList = object.realmGet$stocks();
            if (stocksList != null && stocksList.size() == stocksOsList.size()) {
                // Replace all items in the link list
                int objectCount = stocksList.size();
                for (int i = 0; i < objectCount; i++) {
                    Stock stocksItem = stocksList.get(i);
                    Long cacheItemIndex = cache.get(stocksItem);
                    if (cacheItemIndex == null) {
                        // Uncached stock elements are upserted through h3_2.insertOrUpdate with
                        // the batch cache.
                        cacheItemIndex = h3_2.insertOrUpdate(realm, stocksItem, cache);
                    }
                    stocksOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // Delete all entries and re-create them
                stocksOsList.removeAll();
                if (stocksList != null) {
                    for (Stock stocksItem : stocksList) {
                        Long cacheItemIndex = cache.get(stocksItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = h3_2.insertOrUpdate(realm, stocksItem, cache);
                        }
                        stocksOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // itemVendors uses the same replace-or-rebuild steps for each object.
            OsList itemVendorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemVendorsIndex);
            RealmList<ItemVendor> itemVendorsList = object.realmGet$itemVendors();
            if (itemVendorsList != null && itemVendorsList.size() == itemVendorsOsList.size()) {
                // Replace all items in the link list
                int objectCount = itemVendorsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ItemVendor itemVendorsItem = itemVendorsList.get(i);
                    Long cacheItemIndex = cache.get(itemVendorsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = x2_2.insertOrUpdate(realm, itemVendorsItem, cache);
                    }
                    itemVendorsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // Delete all entries and re-create them
                itemVendorsOsList.removeAll();
                if (itemVendorsList != null) {
                    for (ItemVendor itemVendorsItem : itemVendorsList) {
                        Long cacheItemIndex = cache.get(itemVendorsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = x2_2.insertOrUpdate(realm, itemVendorsItem, cache);
                        }
                        itemVendorsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // itemClientGroupPrices links are rewritten for each object in the batch.
            OsList itemClientGroupPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemClientGroupPricesIndex);
            RealmList<ItemClientGroupPrice> itemClientGroupPricesList = object.realmGet$itemClientGroupPrices();
            if (itemClientGroupPricesList != null && itemClientGroupPricesList.size() == itemClientGroupPricesOsList.size()) {
                // Replace all items in the link list
                int objectCount = itemClientGroupPricesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ItemClientGroupPrice itemClientGroupPricesItem = itemClientGroupPricesList.get(i);
                    Long cacheItemIndex = cache.get(itemClientGroupPricesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = n2_2.insertOrUpdate(realm, itemClientGroupPricesItem, cache);
                    }
                    itemClientGroupPricesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // Delete all entries and re-create them
                itemClientGroupPricesOsList.removeAll();
                if (itemClientGroupPricesList != null) {
                    for (ItemClientGroupPrice itemClientGroupPricesItem : itemClientGroupPricesList) {
                        Long cacheItemIndex = cache.get(itemClientGroupPricesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = n2_2.insertOrUpdate(realm, itemClientGroupPricesItem, cache);
                        }
                        itemClientGroupPricesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // itemClientPrices links are rewritten with p2_2.insertOrUpdate for new elements.
            OsList itemClientPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemClientPricesIndex);
            RealmList<ItemClientPrice> itemClientPricesList = object.realmGet$itemClientPrices();
            if (itemClientPricesList != null && itemClientPricesList.size() == itemClientPricesOsList.size()) {
                // Replace all items in the link list
                int objectCount = itemClientPricesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ItemClientPrice itemClientPricesItem = itemClientPricesList.get(i);
                    Long cacheItemIndex = cache.get(itemClientPricesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = p2_2.insertOrUpdate(realm, itemClientPricesItem, cache);
                    }
                    itemClientPricesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // Delete all entries and re-create them
                itemClientPricesOsList.removeAll();
                if (itemClientPricesList != null) {
                    for (ItemClientPrice itemClientPricesItem : itemClientPricesList) {
                        Long cacheItemIndex = cache.get(itemClientPricesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = p2_2.insertOrUpdate(realm, itemClientPricesItem, cache);
                        }
                        itemClientPricesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // itemLocationPrices links are rewritten for each object.
            OsList itemLocationPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemLocationPricesIndex);
            RealmList<ItemLocationPrice> itemLocationPricesList = object.realmGet$itemLocationPrices();
            if (itemLocationPricesList != null && itemLocationPricesList.size() == itemLocationPricesOsList.size()) {
                // Replace all items in the link list
                int objectCount = itemLocationPricesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ItemLocationPrice itemLocationPricesItem = itemLocationPricesList.get(i);
                    Long cacheItemIndex = cache.get(itemLocationPricesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ItemLocationPriceRealmProxy.insertOrUpdate(realm, itemLocationPricesItem, cache);
                    }
                    itemLocationPricesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // Delete all entries and re-create them
                itemLocationPricesOsList.removeAll();
                if (itemLocationPricesList != null) {
                    for (ItemLocationPrice itemLocationPricesItem : itemLocationPricesList) {
                        Long cacheItemIndex = cache.get(itemLocationPricesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ItemLocationPriceRealmProxy.insertOrUpdate(realm, itemLocationPricesItem, cache);
                        }
                        itemLocationPricesOsList.addRow(cacheItemIndex);
                    }
                }
            }
            // The int columns are written for each object before its last list.
            Table.nativeSetLong(tableNativePtr, columnInfo.expiryCalculationIndex, rowIndex, object.realmGet$expiryCalculation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activePriceIndex, rowIndex, object.realmGet$activePrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayBeforeExpiryIndex, rowIndex, object.realmGet$dayBeforeExpiry(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shelfLifeInDaysIndex, rowIndex, object.realmGet$shelfLifeInDays(), false);

            // purchasePriceSchedules is handled last for each object, with the same rules as the
            // other lists.
            OsList purchasePriceSchedulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.purchasePriceSchedulesIndex);
            RealmList<PurchasePriceSchedule> purchasePriceSchedulesList = object.realmGet$purchasePriceSchedules();
            if (purchasePriceSchedulesList != null && purchasePriceSchedulesList.size() == purchasePriceSchedulesOsList.size()) {
                // Replace all items in the link list
                int objectCount = purchasePriceSchedulesList.size();
                for (int i = 0; i < objectCount; i++) {
                    PurchasePriceSchedule purchasePriceSchedulesItem = purchasePriceSchedulesList.get(i);
                    Long cacheItemIndex = cache.get(purchasePriceSchedulesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PurchasePriceScheduleRealmProxy.insertOrUpdate(realm, purchasePriceSchedulesItem, cache);
                    }
                    purchasePriceSchedulesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // Delete all entries and re-create them
                purchasePriceSchedulesOsList.removeAll();
                if (purchasePriceSchedulesList != null) {
                    for (PurchasePriceSchedule purchasePriceSchedulesItem : purchasePriceSchedulesList) {
                        Long cacheItemIndex = cache.get(purchasePriceSchedulesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = PurchasePriceScheduleRealmProxy.insertOrUpdate(realm, purchasePriceSchedulesItem, cache);
                        }
                        purchasePriceSchedulesOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth. At exactly maxDepth the scalars are copied but list fields are
     * set to null.
     */
    public static Item createDetachedCopy(Item realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Item unmanagedObject;
        // Example: maxDepth 0 copies only this Item's scalars and sets its lists to null. maxDepth
        // 1 also fills the lists with copies made at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // On the first visit an unmanaged Item is created, and the depth at which it was reached
        // is recorded.
        if (cachedObject == null) {
            unmanagedObject = new Item();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first seen at depth 2 and met again at depth 3: 3 is not below 2, so
                // the earlier copy is returned as it is.
                return (Item) cachedObject.object;
            }
            // When met again at a shallower depth, the same unmanaged object is refilled, so lists
            // that were cut off before can now be copied.
            unmanagedObject = (Item) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters run on a plain Item, so they are the model's own setters, not the proxy
        // overrides above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$itemCode(realmObject.realmGet$itemCode());
        unmanagedObject.realmSet$itemName(realmObject.realmGet$itemName());
        unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());
        unmanagedObject.realmSet$itemModel(realmObject.realmGet$itemModel());
        unmanagedObject.realmSet$alternateLookup(realmObject.realmGet$alternateLookup());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$brand(realmObject.realmGet$brand());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$departmentCode(realmObject.realmGet$departmentCode());
        unmanagedObject.realmSet$departmentName(realmObject.realmGet$departmentName());
        unmanagedObject.realmSet$vendorCode(realmObject.realmGet$vendorCode());
        unmanagedObject.realmSet$stockType(realmObject.realmGet$stockType());
        unmanagedObject.realmSet$matrixXGroup(realmObject.realmGet$matrixXGroup());
        unmanagedObject.realmSet$matrixYGroup(realmObject.realmGet$matrixYGroup());
        unmanagedObject.realmSet$groupName(realmObject.realmGet$groupName());
        unmanagedObject.realmSet$promotionGroup(realmObject.realmGet$promotionGroup());
        unmanagedObject.realmSet$cost(realmObject.realmGet$cost());
        unmanagedObject.realmSet$salesPrice(realmObject.realmGet$salesPrice());
        unmanagedObject.realmSet$suggestedPrice(realmObject.realmGet$suggestedPrice());
        unmanagedObject.realmSet$employeePrice(realmObject.realmGet$employeePrice());
        unmanagedObject.realmSet$wholesalesPrice(realmObject.realmGet$wholesalesPrice());
        unmanagedObject.realmSet$customPrice(realmObject.realmGet$customPrice());
        unmanagedObject.realmSet$webPrice(realmObject.realmGet$webPrice());
        unmanagedObject.realmSet$webDealerPrice(realmObject.realmGet$webDealerPrice());
        unmanagedObject.realmSet$averageCost(realmObject.realmGet$averageCost());
        unmanagedObject.realmSet$taxSupplyCode(realmObject.realmGet$taxSupplyCode());
        unmanagedObject.realmSet$taxPurchaseCode(realmObject.realmGet$taxPurchaseCode());
        unmanagedObject.realmSet$customField1(realmObject.realmGet$customField1());
        unmanagedObject.realmSet$customField2(realmObject.realmGet$customField2());
        unmanagedObject.realmSet$customField3(realmObject.realmGet$customField3());
        unmanagedObject.realmSet$customField4(realmObject.realmGet$customField4());
        unmanagedObject.realmSet$customField5(realmObject.realmGet$customField5());
        unmanagedObject.realmSet$customField6(realmObject.realmGet$customField6());
        unmanagedObject.realmSet$customField7(realmObject.realmGet$customField7());
        unmanagedObject.realmSet$customField8(realmObject.realmGet$customField8());
        unmanagedObject.realmSet$customField9(realmObject.realmGet$customField9());
        unmanagedObject.realmSet$customField10(realmObject.realmGet$customField10());
        unmanagedObject.realmSet$customField11(realmObject.realmGet$customField11());
        unmanagedObject.realmSet$customField12(realmObject.realmGet$customField12());
        unmanagedObject.realmSet$customField13(realmObject.realmGet$customField13());
        unmanagedObject.realmSet$customField14(realmObject.realmGet$customField14());
        unmanagedObject.realmSet$customField15(realmObject.realmGet$customField15());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$barcode(realmObject.realmGet$barcode());
        unmanagedObject.realmSet$articleNumber(realmObject.realmGet$articleNumber());
        unmanagedObject.realmSet$attribute(realmObject.realmGet$attribute());
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        unmanagedObject.realmSet$division(realmObject.realmGet$division());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$length(realmObject.realmGet$length());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$width(realmObject.realmGet$width());
        unmanagedObject.realmSet$packQuantity(realmObject.realmGet$packQuantity());
        unmanagedObject.realmSet$unitOfMeasurementFactor(realmObject.realmGet$unitOfMeasurementFactor());
        unmanagedObject.realmSet$unitOfMeasurement(realmObject.realmGet$unitOfMeasurement());
        unmanagedObject.realmSet$foc(realmObject.realmGet$foc());
        unmanagedObject.realmSet$openPrice(realmObject.realmGet$openPrice());
        unmanagedObject.realmSet$isLocalPrice(realmObject.realmGet$isLocalPrice());
        unmanagedObject.realmSet$returnable(realmObject.realmGet$returnable());
        unmanagedObject.realmSet$isBranchAssortment(realmObject.realmGet$isBranchAssortment());
        unmanagedObject.realmSet$disable(realmObject.realmGet$disable());
        unmanagedObject.realmSet$allowSellingWithoutStock(realmObject.realmGet$allowSellingWithoutStock());
        unmanagedObject.realmSet$goGlobal(realmObject.realmGet$goGlobal());
        unmanagedObject.realmSet$excludeServiceCharge(realmObject.realmGet$excludeServiceCharge());
        unmanagedObject.realmSet$batchControl(realmObject.realmGet$batchControl());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$tariffCode(realmObject.realmGet$tariffCode());
        unmanagedObject.realmSet$tariffDescription(realmObject.realmGet$tariffDescription());
        unmanagedObject.realmSet$purchaseUnavailableRemark(realmObject.realmGet$purchaseUnavailableRemark());

        // Deep copy of stocks
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so callers see
            // null for lists that were not copied.
            unmanagedObject.realmSet$stocks(null);
        } else {
            RealmList<Stock> managedStocksList = realmObject.realmGet$stocks();
            RealmList<Stock> unmanagedStocksList = new RealmList<Stock>();
            // The new list is attached before it is filled, and children are copied at
            // currentDepth + 1 with the same cache and depth limit.
            unmanagedObject.realmSet$stocks(unmanagedStocksList);
            int nextDepth = currentDepth + 1;
            int size = managedStocksList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached by h3_2.createDetachedCopy with the shared cache, and
                // whatever it returns is added at the same position.
                Stock item = h3_2.createDetachedCopy(managedStocksList.get(i), nextDepth, maxDepth, cache);
                unmanagedStocksList.add(item);
            }
        }

        // Deep copy of itemVendors
        if (currentDepth == maxDepth) {
            // At the limit itemVendors is null as well, since every list uses the same depth
            // check.
            unmanagedObject.realmSet$itemVendors(null);
        } else {
            RealmList<ItemVendor> managedItemVendorsList = realmObject.realmGet$itemVendors();
            RealmList<ItemVendor> unmanagedItemVendorsList = new RealmList<ItemVendor>();
            unmanagedObject.realmSet$itemVendors(unmanagedItemVendorsList);
            int nextDepth = currentDepth + 1;
            int size = managedItemVendorsList.size();
            for (int i = 0; i < size; i++) {
                // x2_2.createDetachedCopy receives nextDepth, so each level of nesting moves one
                // step closer to maxDepth.
                ItemVendor item = x2_2.createDetachedCopy(managedItemVendorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedItemVendorsList.add(item);
            }
        }

        // Deep copy of itemClientGroupPrices
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemClientGroupPrices(null);
        } else {
            RealmList<ItemClientGroupPrice> managedItemClientGroupPricesList = realmObject.realmGet$itemClientGroupPrices();
            RealmList<ItemClientGroupPrice> unmanagedItemClientGroupPricesList = new RealmList<ItemClientGroupPrice>();
            unmanagedObject.realmSet$itemClientGroupPrices(unmanagedItemClientGroupPricesList);
            int nextDepth = currentDepth + 1;
            int size = managedItemClientGroupPricesList.size();
            for (int i = 0; i < size; i++) {
                // Group prices are detached through n2_2.createDetachedCopy, one call per element.
                ItemClientGroupPrice item = n2_2.createDetachedCopy(managedItemClientGroupPricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedItemClientGroupPricesList.add(item);
            }
        }

        // Deep copy of itemClientPrices
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemClientPrices(null);
        } else {
            RealmList<ItemClientPrice> managedItemClientPricesList = realmObject.realmGet$itemClientPrices();
            RealmList<ItemClientPrice> unmanagedItemClientPricesList = new RealmList<ItemClientPrice>();
            unmanagedObject.realmSet$itemClientPrices(unmanagedItemClientPricesList);
            int nextDepth = currentDepth + 1;
            int size = managedItemClientPricesList.size();
            for (int i = 0; i < size; i++) {
                // Client prices are detached through p2_2.createDetachedCopy with the shared
                // cache.
                ItemClientPrice item = p2_2.createDetachedCopy(managedItemClientPricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedItemClientPricesList.add(item);
            }
        }

        // Deep copy of itemLocationPrices
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemLocationPrices(null);
        } else {
            RealmList<ItemLocationPrice> managedItemLocationPricesList = realmObject.realmGet$itemLocationPrices();
            RealmList<ItemLocationPrice> unmanagedItemLocationPricesList = new RealmList<ItemLocationPrice>();
            unmanagedObject.realmSet$itemLocationPrices(unmanagedItemLocationPricesList);
            int nextDepth = currentDepth + 1;
            int size = managedItemLocationPricesList.size();
            for (int i = 0; i < size; i++) {
                // Location prices are detached through
                // ItemLocationPriceRealmProxy.createDetachedCopy.
                ItemLocationPrice item = ItemLocationPriceRealmProxy.createDetachedCopy(managedItemLocationPricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedItemLocationPricesList.add(item);
            }
        }
        // The int properties are copied after the first five lists, following the property order.
        unmanagedObject.realmSet$expiryCalculation(realmObject.realmGet$expiryCalculation());
        unmanagedObject.realmSet$activePrice(realmObject.realmGet$activePrice());
        unmanagedObject.realmSet$dayBeforeExpiry(realmObject.realmGet$dayBeforeExpiry());
        unmanagedObject.realmSet$shelfLifeInDays(realmObject.realmGet$shelfLifeInDays());

        // Deep copy of purchasePriceSchedules
        if (currentDepth == maxDepth) {
            // At the limit the schedules list is also null, matching the other lists.
            unmanagedObject.realmSet$purchasePriceSchedules(null);
        } else {
            RealmList<PurchasePriceSchedule> managedPurchasePriceSchedulesList = realmObject.realmGet$purchasePriceSchedules();
            RealmList<PurchasePriceSchedule> unmanagedPurchasePriceSchedulesList = new RealmList<PurchasePriceSchedule>();
            unmanagedObject.realmSet$purchasePriceSchedules(unmanagedPurchasePriceSchedulesList);
            int nextDepth = currentDepth + 1;
            int size = managedPurchasePriceSchedulesList.size();
            for (int i = 0; i < size; i++) {
                // Schedules are detached through
                // PurchasePriceScheduleRealmProxy.createDetachedCopy at the next depth.
                PurchasePriceSchedule item = PurchasePriceScheduleRealmProxy.createDetachedCopy(managedPurchasePriceSchedulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedPurchasePriceSchedulesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject; a null source list becomes an
     * empty list instead of keeping the old contents.
     */
    static Item update(Realm realm, a_2 columnInfo, Item realmObject, Item newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Item.class);
        // The builder collects every value, and updateExistingTopLevelObject writes them all at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written too. It is the same id copyOrUpdate used to find this row, so it does not
        // change.
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.itemCodeIndex, newObject.realmGet$itemCode());
        builder.addString(columnInfo.itemNameIndex, newObject.realmGet$itemName());
        builder.addString(columnInfo.itemTypeIndex, newObject.realmGet$itemType());
        builder.addString(columnInfo.itemModelIndex, newObject.realmGet$itemModel());
        builder.addString(columnInfo.alternateLookupIndex, newObject.realmGet$alternateLookup());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addString(columnInfo.brandIndex, newObject.realmGet$brand());
        builder.addString(columnInfo.categoryIndex, newObject.realmGet$category());
        builder.addString(columnInfo.departmentCodeIndex, newObject.realmGet$departmentCode());
        builder.addString(columnInfo.departmentNameIndex, newObject.realmGet$departmentName());
        builder.addString(columnInfo.vendorCodeIndex, newObject.realmGet$vendorCode());
        builder.addString(columnInfo.stockTypeIndex, newObject.realmGet$stockType());
        builder.addString(columnInfo.matrixXGroupIndex, newObject.realmGet$matrixXGroup());
        builder.addString(columnInfo.matrixYGroupIndex, newObject.realmGet$matrixYGroup());
        builder.addString(columnInfo.groupNameIndex, newObject.realmGet$groupName());
        builder.addString(columnInfo.promotionGroupIndex, newObject.realmGet$promotionGroup());
        builder.addDouble(columnInfo.costIndex, newObject.realmGet$cost());
        builder.addDouble(columnInfo.salesPriceIndex, newObject.realmGet$salesPrice());
        builder.addDouble(columnInfo.suggestedPriceIndex, newObject.realmGet$suggestedPrice());
        builder.addDouble(columnInfo.employeePriceIndex, newObject.realmGet$employeePrice());
        builder.addDouble(columnInfo.wholesalesPriceIndex, newObject.realmGet$wholesalesPrice());
        builder.addDouble(columnInfo.customPriceIndex, newObject.realmGet$customPrice());
        builder.addDouble(columnInfo.webPriceIndex, newObject.realmGet$webPrice());
        builder.addDouble(columnInfo.webDealerPriceIndex, newObject.realmGet$webDealerPrice());
        builder.addDouble(columnInfo.averageCostIndex, newObject.realmGet$averageCost());
        builder.addString(columnInfo.taxSupplyCodeIndex, newObject.realmGet$taxSupplyCode());
        builder.addString(columnInfo.taxPurchaseCodeIndex, newObject.realmGet$taxPurchaseCode());
        builder.addString(columnInfo.customField1Index, newObject.realmGet$customField1());
        builder.addString(columnInfo.customField2Index, newObject.realmGet$customField2());
        builder.addString(columnInfo.customField3Index, newObject.realmGet$customField3());
        builder.addString(columnInfo.customField4Index, newObject.realmGet$customField4());
        builder.addString(columnInfo.customField5Index, newObject.realmGet$customField5());
        builder.addString(columnInfo.customField6Index, newObject.realmGet$customField6());
        builder.addString(columnInfo.customField7Index, newObject.realmGet$customField7());
        builder.addString(columnInfo.customField8Index, newObject.realmGet$customField8());
        builder.addString(columnInfo.customField9Index, newObject.realmGet$customField9());
        builder.addString(columnInfo.customField10Index, newObject.realmGet$customField10());
        builder.addString(columnInfo.customField11Index, newObject.realmGet$customField11());
        builder.addString(columnInfo.customField12Index, newObject.realmGet$customField12());
        builder.addString(columnInfo.customField13Index, newObject.realmGet$customField13());
        builder.addString(columnInfo.customField14Index, newObject.realmGet$customField14());
        builder.addString(columnInfo.customField15Index, newObject.realmGet$customField15());
        builder.addString(columnInfo.imageUrlIndex, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.barcodeIndex, newObject.realmGet$barcode());
        builder.addString(columnInfo.articleNumberIndex, newObject.realmGet$articleNumber());
        builder.addString(columnInfo.attributeIndex, newObject.realmGet$attribute());
        builder.addString(columnInfo.colorIndex, newObject.realmGet$color());
        builder.addString(columnInfo.divisionIndex, newObject.realmGet$division());
        builder.addString(columnInfo.sizeIndex, newObject.realmGet$size());
        builder.addDouble(columnInfo.heightIndex, newObject.realmGet$height());
        builder.addDouble(columnInfo.lengthIndex, newObject.realmGet$length());
        builder.addDouble(columnInfo.weightIndex, newObject.realmGet$weight());
        builder.addDouble(columnInfo.widthIndex, newObject.realmGet$width());
        builder.addDouble(columnInfo.packQuantityIndex, newObject.realmGet$packQuantity());
        builder.addDouble(columnInfo.unitOfMeasurementFactorIndex, newObject.realmGet$unitOfMeasurementFactor());
        builder.addString(columnInfo.unitOfMeasurementIndex, newObject.realmGet$unitOfMeasurement());
        builder.addBoolean(columnInfo.focIndex, newObject.realmGet$foc());
        builder.addBoolean(columnInfo.openPriceIndex, newObject.realmGet$openPrice());
        builder.addBoolean(columnInfo.isLocalPriceIndex, newObject.realmGet$isLocalPrice());
        builder.addBoolean(columnInfo.returnableIndex, newObject.realmGet$returnable());
        builder.addBoolean(columnInfo.isBranchAssortmentIndex, newObject.realmGet$isBranchAssortment());
        builder.addBoolean(columnInfo.disableIndex, newObject.realmGet$disable());
        builder.addBoolean(columnInfo.allowSellingWithoutStockIndex, newObject.realmGet$allowSellingWithoutStock());
        builder.addBoolean(columnInfo.goGlobalIndex, newObject.realmGet$goGlobal());
        builder.addBoolean(columnInfo.excludeServiceChargeIndex, newObject.realmGet$excludeServiceCharge());
        builder.addBoolean(columnInfo.batchControlIndex, newObject.realmGet$batchControl());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.tariffCodeIndex, newObject.realmGet$tariffCode());
        builder.addString(columnInfo.tariffDescriptionIndex, newObject.realmGet$tariffDescription());
        builder.addString(columnInfo.purchaseUnavailableRemarkIndex, newObject.realmGet$purchaseUnavailableRemark());

        RealmList<Stock> stocksList = newObject.realmGet$stocks();
        if (stocksList != null) {
            // Unlike copy, the list is built as a new unmanaged RealmList of managed elements and
            // handed to the builder, which stores it for the row.
            RealmList<Stock> stocksManagedCopy = new RealmList<Stock>();
            for (int i = 0; i < stocksList.size(); i++) {
                Stock stocksItem = stocksList.get(i);
                Stock cachestocks = (Stock) cache.get(stocksItem);
                if (cachestocks != null) {
                    stocksManagedCopy.add(cachestocks);
                } else {
                    // Children are copied with update true, so rows with matching keys are
                    // overwritten as well.
                    stocksManagedCopy.add(h3_2.copyOrUpdate(realm, (h3_2.a_2) realm.getSchema().getColumnInfo(Stock.class), stocksItem, true, cache, flags));
                }
            }
            // The assembled list holds the managed children in source order.
            builder.addObjectList(columnInfo.stocksIndex, stocksManagedCopy);
        } else {
            // A null source list is stored as an empty list, which clears any links the row had.
            builder.addObjectList(columnInfo.stocksIndex, new RealmList<Stock>());
        }

        RealmList<ItemVendor> itemVendorsList = newObject.realmGet$itemVendors();
        if (itemVendorsList != null) {
            RealmList<ItemVendor> itemVendorsManagedCopy = new RealmList<ItemVendor>();
            for (int i = 0; i < itemVendorsList.size(); i++) {
                ItemVendor itemVendorsItem = itemVendorsList.get(i);
                ItemVendor cacheitemVendors = (ItemVendor) cache.get(itemVendorsItem);
                if (cacheitemVendors != null) {
                    itemVendorsManagedCopy.add(cacheitemVendors);
                } else {
                    // Vendors are copied with update true, whatever the caller passed to
                    // copyOrUpdate.
                    itemVendorsManagedCopy.add(x2_2.copyOrUpdate(realm, (x2_2.a_2) realm.getSchema().getColumnInfo(ItemVendor.class), itemVendorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemVendorsIndex, itemVendorsManagedCopy);
        } else {
            // A null itemVendors list becomes an empty list in the row.
            builder.addObjectList(columnInfo.itemVendorsIndex, new RealmList<ItemVendor>());
        }

        RealmList<ItemClientGroupPrice> itemClientGroupPricesList = newObject.realmGet$itemClientGroupPrices();
        if (itemClientGroupPricesList != null) {
            RealmList<ItemClientGroupPrice> itemClientGroupPricesManagedCopy = new RealmList<ItemClientGroupPrice>();
            for (int i = 0; i < itemClientGroupPricesList.size(); i++) {
                ItemClientGroupPrice itemClientGroupPricesItem = itemClientGroupPricesList.get(i);
                ItemClientGroupPrice cacheitemClientGroupPrices = (ItemClientGroupPrice) cache.get(itemClientGroupPricesItem);
                if (cacheitemClientGroupPrices != null) {
                    itemClientGroupPricesManagedCopy.add(cacheitemClientGroupPrices);
                } else {
                    // Group prices are copied or updated with update true through
                    // n2_2.copyOrUpdate.
                    itemClientGroupPricesManagedCopy.add(n2_2.copyOrUpdate(realm, (n2_2.a_2) realm.getSchema().getColumnInfo(ItemClientGroupPrice.class), itemClientGroupPricesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemClientGroupPricesIndex, itemClientGroupPricesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.itemClientGroupPricesIndex, new RealmList<ItemClientGroupPrice>());
        }

        RealmList<ItemClientPrice> itemClientPricesList = newObject.realmGet$itemClientPrices();
        if (itemClientPricesList != null) {
            RealmList<ItemClientPrice> itemClientPricesManagedCopy = new RealmList<ItemClientPrice>();
            for (int i = 0; i < itemClientPricesList.size(); i++) {
                ItemClientPrice itemClientPricesItem = itemClientPricesList.get(i);
                ItemClientPrice cacheitemClientPrices = (ItemClientPrice) cache.get(itemClientPricesItem);
                if (cacheitemClientPrices != null) {
                    itemClientPricesManagedCopy.add(cacheitemClientPrices);
                } else {
                    // Client prices go through p2_2.copyOrUpdate with update true.
                    itemClientPricesManagedCopy.add(p2_2.copyOrUpdate(realm, (p2_2.a_2) realm.getSchema().getColumnInfo(ItemClientPrice.class), itemClientPricesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemClientPricesIndex, itemClientPricesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.itemClientPricesIndex, new RealmList<ItemClientPrice>());
        }

        RealmList<ItemLocationPrice> itemLocationPricesList = newObject.realmGet$itemLocationPrices();
        if (itemLocationPricesList != null) {
            RealmList<ItemLocationPrice> itemLocationPricesManagedCopy = new RealmList<ItemLocationPrice>();
            for (int i = 0; i < itemLocationPricesList.size(); i++) {
                ItemLocationPrice itemLocationPricesItem = itemLocationPricesList.get(i);
                ItemLocationPrice cacheitemLocationPrices = (ItemLocationPrice) cache.get(itemLocationPricesItem);
                if (cacheitemLocationPrices != null) {
                    itemLocationPricesManagedCopy.add(cacheitemLocationPrices);
                } else {
                    // Location prices go through ItemLocationPriceRealmProxy.copyOrUpdate with
                    // update true.
                    itemLocationPricesManagedCopy.add(ItemLocationPriceRealmProxy.copyOrUpdate(realm, (ItemLocationPriceRealmProxy.a_2) realm.getSchema().getColumnInfo(ItemLocationPrice.class), itemLocationPricesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemLocationPricesIndex, itemLocationPricesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.itemLocationPricesIndex, new RealmList<ItemLocationPrice>());
        }
        // The int columns are added to the builder like the other scalars.
        builder.addInteger(columnInfo.expiryCalculationIndex, newObject.realmGet$expiryCalculation());
        builder.addInteger(columnInfo.activePriceIndex, newObject.realmGet$activePrice());
        builder.addInteger(columnInfo.dayBeforeExpiryIndex, newObject.realmGet$dayBeforeExpiry());
        builder.addInteger(columnInfo.shelfLifeInDaysIndex, newObject.realmGet$shelfLifeInDays());

        RealmList<PurchasePriceSchedule> purchasePriceSchedulesList = newObject.realmGet$purchasePriceSchedules();
        if (purchasePriceSchedulesList != null) {
            RealmList<PurchasePriceSchedule> purchasePriceSchedulesManagedCopy = new RealmList<PurchasePriceSchedule>();
            for (int i = 0; i < purchasePriceSchedulesList.size(); i++) {
                PurchasePriceSchedule purchasePriceSchedulesItem = purchasePriceSchedulesList.get(i);
                PurchasePriceSchedule cachepurchasePriceSchedules = (PurchasePriceSchedule) cache.get(purchasePriceSchedulesItem);
                if (cachepurchasePriceSchedules != null) {
                    purchasePriceSchedulesManagedCopy.add(cachepurchasePriceSchedules);
                } else {
                    // Schedules go through PurchasePriceScheduleRealmProxy.copyOrUpdate with
                    // update true.
                    purchasePriceSchedulesManagedCopy.add(PurchasePriceScheduleRealmProxy.copyOrUpdate(realm, (PurchasePriceScheduleRealmProxy.a_2) realm.getSchema().getColumnInfo(PurchasePriceSchedule.class), purchasePriceSchedulesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.purchasePriceSchedulesIndex, purchasePriceSchedulesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.purchasePriceSchedulesIndex, new RealmList<PurchasePriceSchedule>());
        }

        // All collected values are applied to the existing row in one call. realmObject already
        // points at that row, so it is returned as it is.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies and the static helpers read this state to get the realm and row of a
        // linked object, for example in the list setters and in copyOrUpdate.
        return proxyState;
    }

    /**
     * Built from path, table name and row key, the same parts equals compares, so equal proxies
     * hash alike. Example: key 5 adds 31·prior + 5.
     */
    @Override
    public int hashCode() {
        // Unlike the accessors, hashCode makes no checkIfValid call before reading path, table and
        // key.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier, applied once for each of the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the high half of the key into the low half. Example: key 4294967297 (2^32
        // + 1) gives 1 ^ 1 in the low bits, which contributes 0, the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a proxy is never equal to a plain Item, even one with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        ItemRealmProxy aItem = (ItemRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; both null counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live objects, or objects from different versions, are never equal even on the
        // same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Table names are compared null-safely in the same way as paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, frozen state, version and table all matching, the object key is the deciding
        // test.
        if (proxyState.getRow$realm().getObjectKey() != aItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
