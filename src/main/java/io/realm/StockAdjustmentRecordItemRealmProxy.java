/*
 * Maps the StockAdjustmentRecordItem model onto a Realm table and keeps Java objects and stored
 * rows in step. The nested column-info class resolves the 59 property names to runtime column
 * keys, and createExpectedObjectSchemaInfo declares the table those names are looked up in. Data
 * enters storage three ways: insertOrUpdate writes columns directly through native Table calls
 * keyed on uid, copyOrUpdate either rewrites a matched row through update or builds a new one
 * through copy, and newProxyInstance wraps an existing row. Instance getters and setters then read
 * and write that row, with setters diverted while construction is unfinished, and
 * createDetachedCopy turns a managed object back into a plain one. The thread-local object context
 * is the shared state: callers set it just before constructing a proxy and clear it right after.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for StockAdjustmentRecordItem. Every accessor reads or writes the backing row
 * instead of a Java field, so an instance is only usable while its Realm is open and on the thread
 * that owns it.
 */
public class StockAdjustmentRecordItemRealmProxy extends stockadjustment.StockAdjustmentRecordItem
    implements RealmObjectProxy {

    /**
     * Maps each persisted field to its column key in the open schema. Column keys come from the
     * schema at runtime, so every write in this class looks them up here instead of using fixed
     * numbers.
     */
    static final class StockAdjustmentRecordItemColumnInfo extends ColumnInfo {
        /**
         * Key of the uid column. insertOrUpdate and copyOrUpdate search this column to decide
         * between reusing a row and creating one, and copy and update hand the uid value to the
         * builder first.
         */
        long uidColumnIndex;
        /**
         * The remaining key fields follow the order of the schema properties, but each key is
         * looked up by name, so their values need not be consecutive or follow this order.
         */
        long alternateLookUpColumnIndex;
        long averageCostColumnIndex;
        long barCodeColumnIndex;
        long batchExpiryDateColumnIndex;
        long batchNoColumnIndex;
        long branchIdColumnIndex;
        long brandColumnIndex;
        long categoryColumnIndex;
        long customCostColumnIndex;
        long customPriceColumnIndex;
        long dateTimeColumnIndex;
        long departmentCodeColumnIndex;
        long differencesQtyColumnIndex;
        long employeePriceColumnIndex;
        long gainLossColumnIndex;
        long groupNameColumnIndex;
        long inStoreLocationColumnIndex;
        /**
         * Key of the long id column. Only uid is the primary key; id is an ordinary required
         * integer column that every upsert overwrites like any other field.
         */
        long idColumnIndex;
        long itemCodeColumnIndex;
        long itemIdColumnIndex;
        long manufacturerSuggestedRetailPriceColumnIndex;
        long matrixXColumnIndex;
        long matrixYColumnIndex;
        long nameColumnIndex;
        long onHandQuantityColumnIndex;
        /**
         * Distinct from onHandQuantityColumnIndex above: the names differ only in the case of the
         * h, and this column holds a nullable Double while that one holds a required double.
         */
        long onhandRestrictedQuantityColumnIndex;
        long packageIdColumnIndex;
        long parentIdColumnIndex;
        long physicalQuantityColumnIndex;
        /**
         * Another nullable double column, like onhandRestrictedQuantity; physicalQuantity and the
         * other quantity columns are required.
         */
        long restrictedQuantityColumnIndex;
        long salePriceColumnIndex;
        long stockTakeIdColumnIndex;
        long savedByColumnIndex;
        long shelfNoColumnIndex;
        long statusColumnIndex;
        /**
         * Points at an integer column although the model field is an int; writes widen the value
         * and the getter narrows the stored long back to int.
         */
        long stockAdjustTypeColumnIndex;
        long tariffCodeColumnIndex;
        long tariffDescriptionColumnIndex;
        long typeColumnIndex;
        /**
         * A nullable string column separate from uid. Nothing in this class searches it, so two
         * rows may hold the same value here.
         */
        long uniqueIdColumnIndex;
        long uomColumnIndex;
        long uomEnterQuantityColumnIndex;
        long uomFactorColumnIndex;
        long uomQuantityColumnIndex;
        long vendorColumnIndex;
        long webDealerPriceColumnIndex;
        long webPriceColumnIndex;
        long wholeSalePriceColumnIndex;
        /**
         * First of eight priceSchema columns. Each is a required double kept apart from the
         * similarly named price columns above, and every write path copies them one to one.
         */
        long priceSchemaCostColumnIndex;
        long priceSchemaCustomPriceColumnIndex;
        long priceSchemaEmployeePriceColumnIndex;
        long priceSchemaManufacturerPriceColumnIndex;
        long priceSchemaSalePriceColumnIndex;
        long priceSchemaWebDealerPriceColumnIndex;
        long priceSchemaWebPriceColumnIndex;
        long priceSchemaWholesalePriceColumnIndex;
        /**
         * createDateTime and modifyDateTime are nullable timestamps; the write paths copy both
         * from the source object and never fill either from the clock.
         */
        long createDateTimeColumnIndex;
        long modifyDateTimeColumnIndex;

        /**
         * Resolves the 59 column keys from the live schema once; the instance is then shared by
         * insertOrUpdate, copyOrUpdate and every proxy handed it, until copy overwrites its keys.
         */
        StockAdjustmentRecordItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 59 passed here must equal the number of addColumnDetails calls below and the
            // property count given to the schema builder in createExpectedObjectSchemaInfo. Add or
            // remove a field in all three places together.
            super(59);
            // The class name must match the one in createExpectedObjectSchemaInfo, or the lookup
            // finds a different table or none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockAdjustmentRecordItem");
            // Each call passes the Java field name and the stored property name, identical for
            // every field here, and returns the key the schema holds for that property.
            this.uidColumnIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.alternateLookUpColumnIndex = addColumnDetails("alternateLookUp", "alternateLookUp", objectSchemaInfo);
            this.averageCostColumnIndex = addColumnDetails("averageCost", "averageCost", objectSchemaInfo);
            this.barCodeColumnIndex = addColumnDetails("barCode", "barCode", objectSchemaInfo);
            this.batchExpiryDateColumnIndex = addColumnDetails("batchExpiryDate", "batchExpiryDate", objectSchemaInfo);
            this.batchNoColumnIndex = addColumnDetails("batchNo", "batchNo", objectSchemaInfo);
            this.branchIdColumnIndex = addColumnDetails("branchId", "branchId", objectSchemaInfo);
            this.brandColumnIndex = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.categoryColumnIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.customCostColumnIndex = addColumnDetails("customCost", "customCost", objectSchemaInfo);
            this.customPriceColumnIndex = addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            this.dateTimeColumnIndex = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
            this.departmentCodeColumnIndex = addColumnDetails("departmentCode", "departmentCode", objectSchemaInfo);
            this.differencesQtyColumnIndex = addColumnDetails("differencesQty", "differencesQty", objectSchemaInfo);
            this.employeePriceColumnIndex = addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            this.gainLossColumnIndex = addColumnDetails("gainLoss", "gainLoss", objectSchemaInfo);
            this.groupNameColumnIndex = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            this.inStoreLocationColumnIndex = addColumnDetails("inStoreLocation", "inStoreLocation", objectSchemaInfo);
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemCodeColumnIndex = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemIdColumnIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.manufacturerSuggestedRetailPriceColumnIndex = addColumnDetails("manufacturerSuggestedRetailPrice", "manufacturerSuggestedRetailPrice", objectSchemaInfo);
            this.matrixXColumnIndex = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYColumnIndex = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.onHandQuantityColumnIndex = addColumnDetails("onHandQuantity", "onHandQuantity", objectSchemaInfo);
            this.onhandRestrictedQuantityColumnIndex = addColumnDetails("onhandRestrictedQuantity", "onhandRestrictedQuantity", objectSchemaInfo);
            this.packageIdColumnIndex = addColumnDetails("packageId", "packageId", objectSchemaInfo);
            this.parentIdColumnIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.physicalQuantityColumnIndex = addColumnDetails("physicalQuantity", "physicalQuantity", objectSchemaInfo);
            this.restrictedQuantityColumnIndex = addColumnDetails("restrictedQuantity", "restrictedQuantity", objectSchemaInfo);
            this.salePriceColumnIndex = addColumnDetails("salePrice", "salePrice", objectSchemaInfo);
            this.stockTakeIdColumnIndex = addColumnDetails("stockTakeId", "stockTakeId", objectSchemaInfo);
            this.savedByColumnIndex = addColumnDetails("savedBy", "savedBy", objectSchemaInfo);
            this.shelfNoColumnIndex = addColumnDetails("shelfNo", "shelfNo", objectSchemaInfo);
            this.statusColumnIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.stockAdjustTypeColumnIndex = addColumnDetails("stockAdjustType", "stockAdjustType", objectSchemaInfo);
            this.tariffCodeColumnIndex = addColumnDetails("tariffCode", "tariffCode", objectSchemaInfo);
            this.tariffDescriptionColumnIndex = addColumnDetails("tariffDescription", "tariffDescription", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.uniqueIdColumnIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.uomColumnIndex = addColumnDetails("uom", "uom", objectSchemaInfo);
            this.uomEnterQuantityColumnIndex = addColumnDetails("uomEnterQuantity", "uomEnterQuantity", objectSchemaInfo);
            this.uomFactorColumnIndex = addColumnDetails("uomFactor", "uomFactor", objectSchemaInfo);
            this.uomQuantityColumnIndex = addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.vendorColumnIndex = addColumnDetails("vendor", "vendor", objectSchemaInfo);
            this.webDealerPriceColumnIndex = addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.webPriceColumnIndex = addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            this.wholeSalePriceColumnIndex = addColumnDetails("wholeSalePrice", "wholeSalePrice", objectSchemaInfo);
            this.priceSchemaCostColumnIndex = addColumnDetails("priceSchemaCost", "priceSchemaCost", objectSchemaInfo);
            this.priceSchemaCustomPriceColumnIndex = addColumnDetails("priceSchemaCustomPrice", "priceSchemaCustomPrice", objectSchemaInfo);
            this.priceSchemaEmployeePriceColumnIndex = addColumnDetails("priceSchemaEmployeePrice", "priceSchemaEmployeePrice", objectSchemaInfo);
            this.priceSchemaManufacturerPriceColumnIndex = addColumnDetails("priceSchemaManufacturerPrice", "priceSchemaManufacturerPrice", objectSchemaInfo);
            this.priceSchemaSalePriceColumnIndex = addColumnDetails("priceSchemaSalePrice", "priceSchemaSalePrice", objectSchemaInfo);
            this.priceSchemaWebDealerPriceColumnIndex = addColumnDetails("priceSchemaWebDealerPrice", "priceSchemaWebDealerPrice", objectSchemaInfo);
            this.priceSchemaWebPriceColumnIndex = addColumnDetails("priceSchemaWebPrice", "priceSchemaWebPrice", objectSchemaInfo);
            this.priceSchemaWholesalePriceColumnIndex = addColumnDetails("priceSchemaWholesalePrice", "priceSchemaWholesalePrice", objectSchemaInfo);
            this.createDateTimeColumnIndex = addColumnDetails("createDateTime", "createDateTime", objectSchemaInfo);
            // Last of the 59 registrations. A new field needs a key field declaration, a line
            // here, a line in copy and a property in createExpectedObjectSchemaInfo.
            this.modifyDateTimeColumnIndex = addColumnDetails("modifyDateTime", "modifyDateTime", objectSchemaInfo);
        }

        /**
         * Called when column keys are refreshed after a schema change. Every field declared above
         * must be copied here, or the destination keeps a stale key for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos were built for this model; a ColumnInfo of another
            // class would throw ClassCastException here.
            final StockAdjustmentRecordItemColumnInfo src = (StockAdjustmentRecordItemColumnInfo) rawSrc;
            final StockAdjustmentRecordItemColumnInfo dst = (StockAdjustmentRecordItemColumnInfo) rawDst;
            // The assignments copy only long keys, so afterwards dst and src share no mutable
            // state through these fields.
            dst.uidColumnIndex = src.uidColumnIndex;
            dst.alternateLookUpColumnIndex = src.alternateLookUpColumnIndex;
            dst.averageCostColumnIndex = src.averageCostColumnIndex;
            dst.barCodeColumnIndex = src.barCodeColumnIndex;
            dst.batchExpiryDateColumnIndex = src.batchExpiryDateColumnIndex;
            dst.batchNoColumnIndex = src.batchNoColumnIndex;
            dst.branchIdColumnIndex = src.branchIdColumnIndex;
            dst.brandColumnIndex = src.brandColumnIndex;
            dst.categoryColumnIndex = src.categoryColumnIndex;
            dst.customCostColumnIndex = src.customCostColumnIndex;
            dst.customPriceColumnIndex = src.customPriceColumnIndex;
            dst.dateTimeColumnIndex = src.dateTimeColumnIndex;
            dst.departmentCodeColumnIndex = src.departmentCodeColumnIndex;
            dst.differencesQtyColumnIndex = src.differencesQtyColumnIndex;
            dst.employeePriceColumnIndex = src.employeePriceColumnIndex;
            dst.gainLossColumnIndex = src.gainLossColumnIndex;
            dst.groupNameColumnIndex = src.groupNameColumnIndex;
            dst.inStoreLocationColumnIndex = src.inStoreLocationColumnIndex;
            dst.idColumnIndex = src.idColumnIndex;
            dst.itemCodeColumnIndex = src.itemCodeColumnIndex;
            dst.itemIdColumnIndex = src.itemIdColumnIndex;
            dst.manufacturerSuggestedRetailPriceColumnIndex = src.manufacturerSuggestedRetailPriceColumnIndex;
            dst.matrixXColumnIndex = src.matrixXColumnIndex;
            dst.matrixYColumnIndex = src.matrixYColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.onHandQuantityColumnIndex = src.onHandQuantityColumnIndex;
            dst.onhandRestrictedQuantityColumnIndex = src.onhandRestrictedQuantityColumnIndex;
            dst.packageIdColumnIndex = src.packageIdColumnIndex;
            dst.parentIdColumnIndex = src.parentIdColumnIndex;
            dst.physicalQuantityColumnIndex = src.physicalQuantityColumnIndex;
            dst.restrictedQuantityColumnIndex = src.restrictedQuantityColumnIndex;
            dst.salePriceColumnIndex = src.salePriceColumnIndex;
            dst.stockTakeIdColumnIndex = src.stockTakeIdColumnIndex;
            dst.savedByColumnIndex = src.savedByColumnIndex;
            dst.shelfNoColumnIndex = src.shelfNoColumnIndex;
            dst.statusColumnIndex = src.statusColumnIndex;
            dst.stockAdjustTypeColumnIndex = src.stockAdjustTypeColumnIndex;
            dst.tariffCodeColumnIndex = src.tariffCodeColumnIndex;
            dst.tariffDescriptionColumnIndex = src.tariffDescriptionColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
            dst.uniqueIdColumnIndex = src.uniqueIdColumnIndex;
            dst.uomColumnIndex = src.uomColumnIndex;
            dst.uomEnterQuantityColumnIndex = src.uomEnterQuantityColumnIndex;
            dst.uomFactorColumnIndex = src.uomFactorColumnIndex;
            dst.uomQuantityColumnIndex = src.uomQuantityColumnIndex;
            dst.vendorColumnIndex = src.vendorColumnIndex;
            dst.webDealerPriceColumnIndex = src.webDealerPriceColumnIndex;
            dst.webPriceColumnIndex = src.webPriceColumnIndex;
            dst.wholeSalePriceColumnIndex = src.wholeSalePriceColumnIndex;
            dst.priceSchemaCostColumnIndex = src.priceSchemaCostColumnIndex;
            dst.priceSchemaCustomPriceColumnIndex = src.priceSchemaCustomPriceColumnIndex;
            dst.priceSchemaEmployeePriceColumnIndex = src.priceSchemaEmployeePriceColumnIndex;
            dst.priceSchemaManufacturerPriceColumnIndex = src.priceSchemaManufacturerPriceColumnIndex;
            dst.priceSchemaSalePriceColumnIndex = src.priceSchemaSalePriceColumnIndex;
            dst.priceSchemaWebDealerPriceColumnIndex = src.priceSchemaWebDealerPriceColumnIndex;
            dst.priceSchemaWebPriceColumnIndex = src.priceSchemaWebPriceColumnIndex;
            dst.priceSchemaWholesalePriceColumnIndex = src.priceSchemaWholesalePriceColumnIndex;
            dst.createDateTimeColumnIndex = src.createDateTimeColumnIndex;
            // Ends the copy. A field missing from this list would keep the key dst already had
            // rather than the refreshed one.
            dst.modifyDateTimeColumnIndex = src.modifyDateTimeColumnIndex;
        }

        /**
         * Used by copy(boolean) to clone an info: super carries the base state and the mutable
         * flag, then this class's own keys are filled in from src.
         */
        StockAdjustmentRecordItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every key field of the clone would stay at Java's default of 0
            // instead of holding the source's keys.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance built from this one; changing the clone's keys later leaves
            // this instance unchanged.
            return new StockAdjustmentRecordItemColumnInfo(this, mutable);
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, taken from the thread-local context by
     * realm$injectObjectContext. Every accessor reads it, so a proxy used before injection fails
     * with NullPointerException.
     */
    private StockAdjustmentRecordItemColumnInfo columnInfo;
    /**
     * Per-proxy state holding the Realm, row, construction flag, accept-default-value flag and
     * excluded fields. It stays null until realm$injectObjectContext fills it, and that method
     * uses the null to run at most once.
     */
    private ProxyState<stockadjustment.StockAdjustmentRecordItem> proxyState;

    /**
     * By the time this body runs, realm$injectObjectContext (reached through realmGet$proxyState)
     * has bound the row from the thread-local context. Marking construction finished here is what
     * turns the setters from the default-value path into ordinary writes, and it makes
     * realmSet$uid start rejecting changes.
     */
    StockAdjustmentRecordItemRealmProxy() {
        // Nothing in this class reverses setConstructionFinished, so every setter call after this
        // line takes the ordinary write path.
        realmGet$proxyState().setConstructionFinished();
    }

    /**
     * Upserts one object keyed on uid and returns the object key of the row written. Every column
     * is overwritten from the source's getters, so a field left at its Java default, such as 0.0
     * or null, replaces what the row held. The native setters write straight into the table, so
     * the caller must be inside a write transaction. Example: for uid "A" with a matching row,
     * that row's key is reused and its other 58 columns are rewritten; with no match, a row with
     * uid "A" is created and then filled.
     */
    @SuppressWarnings("unused")
    public static long insertOrUpdate(Realm realm, stockadjustment.StockAdjustmentRecordItem object, Map<RealmModel, Long> cache) {
        // A live proxy that already belongs to a Realm at the same path is already stored, so its
        // existing key is returned and nothing is written. Frozen proxies are not returned early;
        // they are written like any other object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // The cast cannot fail, since the instanceof test above has passed.
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy with no Realm, or with one at another path, falls through and is written
            // like a plain object. Paths are compared as strings, so two Realm instances over one
            // file count as the same.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The key is returned without adding object to cache; the bulk overload records it
                // in the same situation.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Looked up on every call; the bulk overload does this once for the whole iterator.
        Table table = realm.getTable(stockadjustment.StockAdjustmentRecordItem.class);
        // The native setters below take this pointer and an object key instead of a Row object.
        long tableNativePtr = table.getNativePtr();
        // The cast relies on the schema holding this class's column info for the model class, as
        // built by createColumnInfo.
        StockAdjustmentRecordItemColumnInfo columnInfo = (StockAdjustmentRecordItemColumnInfo) realm.getSchema().getColumnInfo(stockadjustment.StockAdjustmentRecordItem.class);
        long primaryKeyColumnIndex = columnInfo.uidColumnIndex;
        // Read through the model getter, so a plain object and a proxy from another Realm are read
        // the same way.
        String primaryKeyValue = object.realmGet$uid();
        // Starts as NO_MATCH; one of the two finders below replaces it.
        long objKey = Table.NO_MATCH;
        // A null uid is looked up with the null finder, so at most one row with a null key is
        // reused for all objects whose uid is null.
        if (primaryKeyValue == null) {
            // Returns NO_MATCH when no row has a null uid.
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            // Returns the key of the first row whose uid equals this string, or NO_MATCH if none
            // does.
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Only a miss creates a row; a hit keeps the existing row and its key, and the writes
        // below overwrite its columns.
        if (objKey == Table.NO_MATCH) {
            // The row is created with its primary key already set, because the key column cannot
            // be filled in afterwards through a proxy.
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } 
        // The key is cached before the other fields are written, so later lookups of the same
        // object within one call resolve to this row.
        cache.put(object, objKey);
        // The trailing false on each native setter marks the write as an explicit value rather
        // than a default.
        String realmGet$alternateLookUp = object.realmGet$alternateLookUp();
        if (realmGet$alternateLookUp != null) {
            // The string is stored as given; an empty string stays empty and is not turned into
            // null.
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookUpColumnIndex, objKey, realmGet$alternateLookUp, false);
        } else {
            // Null is written explicitly, so a reused row loses its old value instead of keeping
            // it.
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookUpColumnIndex, objKey, false);
        }
        // Primitive doubles are written as they are. A zero here overwrites whatever the existing
        // row held.
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostColumnIndex, objKey, object.realmGet$averageCost(), false);
        // barCode follows the same rule: a null on the source clears the stored barCode.
        String realmGet$barCode = object.realmGet$barCode();
        if (realmGet$barCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeColumnIndex, objKey, realmGet$barCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barCodeColumnIndex, objKey, false);
        }
        // Read once into a local, so getTime is called on the same reference the null test
        // checked.
        Date realmGet$batchExpiryDate = object.realmGet$batchExpiryDate();
        if (realmGet$batchExpiryDate != null) {
            // Dates are stored as milliseconds since the epoch from Date.getTime(). For example,
            // 1970-01-01T00:00:01Z is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateColumnIndex, objKey, realmGet$batchExpiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateColumnIndex, objKey, false);
        }
        String realmGet$batchNo = object.realmGet$batchNo();
        if (realmGet$batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNoColumnIndex, objKey, realmGet$batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNoColumnIndex, objKey, false);
        }
        String realmGet$branchId = object.realmGet$branchId();
        if (realmGet$branchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchIdColumnIndex, objKey, realmGet$branchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchIdColumnIndex, objKey, false);
        }
        String realmGet$brand = object.realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColumnIndex, objKey, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandColumnIndex, objKey, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, objKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumnIndex, objKey, false);
        }
        // customCost and customPrice are primitive doubles with no null branch; a source that
        // never set them writes 0.0.
        Table.nativeSetDouble(tableNativePtr, columnInfo.customCostColumnIndex, objKey, object.realmGet$customCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceColumnIndex, objKey, object.realmGet$customPrice(), false);
        // dateTime is nullable like batchExpiryDate and is converted to milliseconds the same way.
        Date realmGet$dateTime = object.realmGet$dateTime();
        if (realmGet$dateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColumnIndex, objKey, realmGet$dateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColumnIndex, objKey, false);
        }
        String realmGet$departmentCode = object.realmGet$departmentCode();
        if (realmGet$departmentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentCodeColumnIndex, objKey, realmGet$departmentCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentCodeColumnIndex, objKey, false);
        }
        // These three doubles are written unconditionally; a negative gainLoss or differencesQty
        // is stored as given, since nothing here checks the sign.
        Table.nativeSetDouble(tableNativePtr, columnInfo.differencesQtyColumnIndex, objKey, object.realmGet$differencesQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceColumnIndex, objKey, object.realmGet$employeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.gainLossColumnIndex, objKey, object.realmGet$gainLoss(), false);
        String realmGet$groupName = object.realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColumnIndex, objKey, realmGet$groupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColumnIndex, objKey, false);
        }
        String realmGet$inStoreLocation = object.realmGet$inStoreLocation();
        if (realmGet$inStoreLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inStoreLocationColumnIndex, objKey, realmGet$inStoreLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inStoreLocationColumnIndex, objKey, false);
        }
        // The id column holds a long, written even when the value is zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, objKey, object.realmGet$id(), false);
        String realmGet$itemCode = object.realmGet$itemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColumnIndex, objKey, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColumnIndex, objKey, false);
        }
        // itemId is a long like id; 0 is written as 0 and is not treated as unset.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColumnIndex, objKey, object.realmGet$itemId(), false);
        // A required double, so there is no null case, and no range is checked.
        Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerSuggestedRetailPriceColumnIndex, objKey, object.realmGet$manufacturerSuggestedRetailPrice(), false);
        String realmGet$matrixX = object.realmGet$matrixX();
        if (realmGet$matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXColumnIndex, objKey, realmGet$matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColumnIndex, objKey, false);
        }
        String realmGet$matrixY = object.realmGet$matrixY();
        if (realmGet$matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYColumnIndex, objKey, realmGet$matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColumnIndex, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, objKey, false);
        }
        // onHandQuantity is a primitive double, written even when 0, unlike the boxed
        // onhandRestrictedQuantity that follows.
        Table.nativeSetDouble(tableNativePtr, columnInfo.onHandQuantityColumnIndex, objKey, object.realmGet$onHandQuantity(), false);
        // This boxed Double is nullable. The null check comes before the unboxing passed to
        // nativeSetDouble, which would otherwise throw a NullPointerException.
        Double realmGet$onhandRestrictedQuantity = object.realmGet$onhandRestrictedQuantity();
        if (realmGet$onhandRestrictedQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.onhandRestrictedQuantityColumnIndex, objKey, realmGet$onhandRestrictedQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onhandRestrictedQuantityColumnIndex, objKey, false);
        }
        String realmGet$packageId = object.realmGet$packageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdColumnIndex, objKey, realmGet$packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdColumnIndex, objKey, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColumnIndex, objKey, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumnIndex, objKey, false);
        }
        // physicalQuantity is required, while the restrictedQuantity after it may be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.physicalQuantityColumnIndex, objKey, object.realmGet$physicalQuantity(), false);
        // This is also a nullable boxed Double and is handled the same way as
        // onhandRestrictedQuantity.
        Double realmGet$restrictedQuantity = object.realmGet$restrictedQuantity();
        if (realmGet$restrictedQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedQuantityColumnIndex, objKey, realmGet$restrictedQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.restrictedQuantityColumnIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceColumnIndex, objKey, object.realmGet$salePrice(), false);
        // stockTakeId is a long written unconditionally, like id and itemId.
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTakeIdColumnIndex, objKey, object.realmGet$stockTakeId(), false);
        String realmGet$savedBy = object.realmGet$savedBy();
        if (realmGet$savedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedByColumnIndex, objKey, realmGet$savedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedByColumnIndex, objKey, false);
        }
        String realmGet$shelfNo = object.realmGet$shelfNo();
        if (realmGet$shelfNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shelfNoColumnIndex, objKey, realmGet$shelfNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shelfNoColumnIndex, objKey, false);
        }
        // The boolean column is required, so it is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColumnIndex, objKey, object.realmGet$status(), false);
        // stockAdjustType is an int, widened to long for storage.
        Table.nativeSetLong(tableNativePtr, columnInfo.stockAdjustTypeColumnIndex, objKey, object.realmGet$stockAdjustType(), false);
        String realmGet$tariffCode = object.realmGet$tariffCode();
        if (realmGet$tariffCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tariffCodeColumnIndex, objKey, realmGet$tariffCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tariffCodeColumnIndex, objKey, false);
        }
        String realmGet$tariffDescription = object.realmGet$tariffDescription();
        if (realmGet$tariffDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tariffDescriptionColumnIndex, objKey, realmGet$tariffDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tariffDescriptionColumnIndex, objKey, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, objKey, false);
        }
        // uniqueId is written like any other string; only uid decides which row is reused.
        String realmGet$uniqueId = object.realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdColumnIndex, objKey, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdColumnIndex, objKey, false);
        }
        String realmGet$uom = object.realmGet$uom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColumnIndex, objKey, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomColumnIndex, objKey, false);
        }
        // The three uom values are independent doubles; nothing here derives one from the others
        // or checks how they relate.
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomEnterQuantityColumnIndex, objKey, object.realmGet$uomEnterQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomFactorColumnIndex, objKey, object.realmGet$uomFactor(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColumnIndex, objKey, object.realmGet$uomQuantity(), false);
        String realmGet$vendor = object.realmGet$vendor();
        if (realmGet$vendor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorColumnIndex, objKey, realmGet$vendor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorColumnIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceColumnIndex, objKey, object.realmGet$webDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceColumnIndex, objKey, object.realmGet$webPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholeSalePriceColumnIndex, objKey, object.realmGet$wholeSalePrice(), false);
        // The eight priceSchema doubles are copied one to one, with no link to the price columns
        // written earlier.
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaCostColumnIndex, objKey, object.realmGet$priceSchemaCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaCustomPriceColumnIndex, objKey, object.realmGet$priceSchemaCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaEmployeePriceColumnIndex, objKey, object.realmGet$priceSchemaEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaManufacturerPriceColumnIndex, objKey, object.realmGet$priceSchemaManufacturerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaSalePriceColumnIndex, objKey, object.realmGet$priceSchemaSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaWebDealerPriceColumnIndex, objKey, object.realmGet$priceSchemaWebDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaWebPriceColumnIndex, objKey, object.realmGet$priceSchemaWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaWholesalePriceColumnIndex, objKey, object.realmGet$priceSchemaWholesalePrice(), false);
        // createDateTime is copied from the source on every upsert, so a source with a null
        // createDateTime clears the stored value on a reused row.
        Date realmGet$createDateTime = object.realmGet$createDateTime();
        if (realmGet$createDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeColumnIndex, objKey, realmGet$createDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeColumnIndex, objKey, false);
        }
        // modifyDateTime is likewise taken from the source; no current time is filled in here.
        Date realmGet$modifyDateTime = object.realmGet$modifyDateTime();
        if (realmGet$modifyDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeColumnIndex, objKey, realmGet$modifyDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeColumnIndex, objKey, false);
        }
        // The same value has already been stored in cache for object.
        return objKey;
    }

    /**
     * Bulk form of insert that writes each object in the iterator as an upsert on uid. Unlike
     * insert, it skips any object already present in the cache, so the same instance appearing
     * twice in the iterator is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Fetched once before the loop, so every object in the iterator shares one table pointer
        // and one set of column keys.
        Table table = realm.getTable(stockadjustment.StockAdjustmentRecordItem.class);
        long tableNativePtr = table.getNativePtr();
        StockAdjustmentRecordItemColumnInfo columnInfo = (StockAdjustmentRecordItemColumnInfo) realm.getSchema().getColumnInfo(stockadjustment.StockAdjustmentRecordItem.class);
        // uid is the lookup column for every object in the loop.
        long primaryKeyColumnIndex = columnInfo.uidColumnIndex;
        // Declared outside the loop and reassigned on each pass.
        stockadjustment.StockAdjustmentRecordItem object = null;
        // Drains the iterator. An empty iterator writes nothing, and each element must be a
        // StockAdjustmentRecordItem or the cast below throws ClassCastException.
        while (objects.hasNext()) {
            object = (stockadjustment.StockAdjustmentRecordItem) objects.next();
            // Objects already in cache, whether from earlier in this loop or placed there by the
            // caller, are skipped without any column being written.
            if(!cache.containsKey(object)) {
                // A live proxy from a Realm at the same path only has its existing key recorded;
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets a repeat of the same proxy later in the
                        // iterator hit the containsKey test above.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The steps below are the same as in insert: find or create the row by uid, cache
                // the key first, then overwrite every column.
                long objKey = Table.NO_MATCH;
                // Each object is matched by its own uid, so two distinct objects with the same uid
                // resolve to the same row and the later one's values win.
                String primaryKeyValue = object.realmGet$uid();
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // A miss creates the row and a hit reuses it, as in the single-object
                // insertOrUpdate.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } 
                // Stored before any column is written, in the same order as the single-object
                // form.
                cache.put(object, objKey);
                String realmGet$alternateLookUp = object.realmGet$alternateLookUp();
                if (realmGet$alternateLookUp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alternateLookUpColumnIndex, objKey, realmGet$alternateLookUp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookUpColumnIndex, objKey, false);
                }
                // From here each column is written as in the single-object insertOrUpdate,
                // including the explicit nulls that clear values on reused rows.
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostColumnIndex, objKey, object.realmGet$averageCost(), false);
                String realmGet$barCode = object.realmGet$barCode();
                if (realmGet$barCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barCodeColumnIndex, objKey, realmGet$barCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barCodeColumnIndex, objKey, false);
                }
                Date realmGet$batchExpiryDate = object.realmGet$batchExpiryDate();
                if (realmGet$batchExpiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateColumnIndex, objKey, realmGet$batchExpiryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateColumnIndex, objKey, false);
                }
                String realmGet$batchNo = object.realmGet$batchNo();
                if (realmGet$batchNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchNoColumnIndex, objKey, realmGet$batchNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchNoColumnIndex, objKey, false);
                }
                String realmGet$branchId = object.realmGet$branchId();
                if (realmGet$branchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchIdColumnIndex, objKey, realmGet$branchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.branchIdColumnIndex, objKey, false);
                }
                String realmGet$brand = object.realmGet$brand();
                if (realmGet$brand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandColumnIndex, objKey, realmGet$brand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brandColumnIndex, objKey, false);
                }
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColumnIndex, objKey, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumnIndex, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.customCostColumnIndex, objKey, object.realmGet$customCost(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceColumnIndex, objKey, object.realmGet$customPrice(), false);
                Date realmGet$dateTime = object.realmGet$dateTime();
                if (realmGet$dateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColumnIndex, objKey, realmGet$dateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColumnIndex, objKey, false);
                }
                String realmGet$departmentCode = object.realmGet$departmentCode();
                if (realmGet$departmentCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentCodeColumnIndex, objKey, realmGet$departmentCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentCodeColumnIndex, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.differencesQtyColumnIndex, objKey, object.realmGet$differencesQty(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceColumnIndex, objKey, object.realmGet$employeePrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.gainLossColumnIndex, objKey, object.realmGet$gainLoss(), false);
                String realmGet$groupName = object.realmGet$groupName();
                if (realmGet$groupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupNameColumnIndex, objKey, realmGet$groupName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColumnIndex, objKey, false);
                }
                String realmGet$inStoreLocation = object.realmGet$inStoreLocation();
                if (realmGet$inStoreLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inStoreLocationColumnIndex, objKey, realmGet$inStoreLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inStoreLocationColumnIndex, objKey, false);
                }
                // id, like the other primitives, is written even when 0.
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, objKey, object.realmGet$id(), false);
                String realmGet$itemCode = object.realmGet$itemCode();
                if (realmGet$itemCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColumnIndex, objKey, realmGet$itemCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColumnIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColumnIndex, objKey, object.realmGet$itemId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerSuggestedRetailPriceColumnIndex, objKey, object.realmGet$manufacturerSuggestedRetailPrice(), false);
                String realmGet$matrixX = object.realmGet$matrixX();
                if (realmGet$matrixX != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixXColumnIndex, objKey, realmGet$matrixX, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColumnIndex, objKey, false);
                }
                String realmGet$matrixY = object.realmGet$matrixY();
                if (realmGet$matrixY != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixYColumnIndex, objKey, realmGet$matrixY, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColumnIndex, objKey, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, objKey, false);
                }
                // A required double, written unconditionally.
                Table.nativeSetDouble(tableNativePtr, columnInfo.onHandQuantityColumnIndex, objKey, object.realmGet$onHandQuantity(), false);
                // Checked for null before unboxing, as in insert.
                Double realmGet$onhandRestrictedQuantity = object.realmGet$onhandRestrictedQuantity();
                if (realmGet$onhandRestrictedQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.onhandRestrictedQuantityColumnIndex, objKey, realmGet$onhandRestrictedQuantity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onhandRestrictedQuantityColumnIndex, objKey, false);
                }
                String realmGet$packageId = object.realmGet$packageId();
                if (realmGet$packageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageIdColumnIndex, objKey, realmGet$packageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageIdColumnIndex, objKey, false);
                }
                String realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdColumnIndex, objKey, realmGet$parentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumnIndex, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.physicalQuantityColumnIndex, objKey, object.realmGet$physicalQuantity(), false);
                // Checked for null before unboxing, as in insert.
                Double realmGet$restrictedQuantity = object.realmGet$restrictedQuantity();
                if (realmGet$restrictedQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedQuantityColumnIndex, objKey, realmGet$restrictedQuantity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.restrictedQuantityColumnIndex, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceColumnIndex, objKey, object.realmGet$salePrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stockTakeIdColumnIndex, objKey, object.realmGet$stockTakeId(), false);
                String realmGet$savedBy = object.realmGet$savedBy();
                if (realmGet$savedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.savedByColumnIndex, objKey, realmGet$savedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.savedByColumnIndex, objKey, false);
                }
                String realmGet$shelfNo = object.realmGet$shelfNo();
                if (realmGet$shelfNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shelfNoColumnIndex, objKey, realmGet$shelfNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shelfNoColumnIndex, objKey, false);
                }
                // status is written as true or false on every pass, so a reused row never keeps
                // its old status.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColumnIndex, objKey, object.realmGet$status(), false);
                // stockAdjustType widens from int to long, so -1 is stored as -1.
                Table.nativeSetLong(tableNativePtr, columnInfo.stockAdjustTypeColumnIndex, objKey, object.realmGet$stockAdjustType(), false);
                String realmGet$tariffCode = object.realmGet$tariffCode();
                if (realmGet$tariffCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tariffCodeColumnIndex, objKey, realmGet$tariffCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tariffCodeColumnIndex, objKey, false);
                }
                String realmGet$tariffDescription = object.realmGet$tariffDescription();
                if (realmGet$tariffDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tariffDescriptionColumnIndex, objKey, realmGet$tariffDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tariffDescriptionColumnIndex, objKey, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, objKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, objKey, false);
                }
                String realmGet$uniqueId = object.realmGet$uniqueId();
                if (realmGet$uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdColumnIndex, objKey, realmGet$uniqueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdColumnIndex, objKey, false);
                }
                String realmGet$uom = object.realmGet$uom();
                if (realmGet$uom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uomColumnIndex, objKey, realmGet$uom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uomColumnIndex, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.uomEnterQuantityColumnIndex, objKey, object.realmGet$uomEnterQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.uomFactorColumnIndex, objKey, object.realmGet$uomFactor(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColumnIndex, objKey, object.realmGet$uomQuantity(), false);
                String realmGet$vendor = object.realmGet$vendor();
                if (realmGet$vendor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorColumnIndex, objKey, realmGet$vendor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorColumnIndex, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceColumnIndex, objKey, object.realmGet$webDealerPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceColumnIndex, objKey, object.realmGet$webPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.wholeSalePriceColumnIndex, objKey, object.realmGet$wholeSalePrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaCostColumnIndex, objKey, object.realmGet$priceSchemaCost(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaCustomPriceColumnIndex, objKey, object.realmGet$priceSchemaCustomPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaEmployeePriceColumnIndex, objKey, object.realmGet$priceSchemaEmployeePrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaManufacturerPriceColumnIndex, objKey, object.realmGet$priceSchemaManufacturerPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaSalePriceColumnIndex, objKey, object.realmGet$priceSchemaSalePrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaWebDealerPriceColumnIndex, objKey, object.realmGet$priceSchemaWebDealerPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaWebPriceColumnIndex, objKey, object.realmGet$priceSchemaWebPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceSchemaWholesalePriceColumnIndex, objKey, object.realmGet$priceSchemaWholesalePrice(), false);
                // The two timestamps are copied from the source like every other field; null
                // clears the stored time.
                Date realmGet$createDateTime = object.realmGet$createDateTime();
                if (realmGet$createDateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeColumnIndex, objKey, realmGet$createDateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeColumnIndex, objKey, false);
                }
                Date realmGet$modifyDateTime = object.realmGet$modifyDateTime();
                if (realmGet$modifyDateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeColumnIndex, objKey, realmGet$modifyDateTime.getTime(), false);
                } else {
                    // Last column for this object; the loop then moves to the next element.
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeColumnIndex, objKey, false);
                }
            }
        }
    }

    /**
     * The constructor reads its Realm, row and column info from the thread-local object context.
     * That context must be set before the new call, and it is cleared afterwards so the next proxy
     * built on this thread does not pick up this row.
     */
    static StockAdjustmentRecordItemRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        // The context belongs to the current thread, so this row is not seen by proxies being
        // built at the same time on other threads.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false is the accept-default-value flag. With it, setter calls made while the object
        // is under construction (for example, from model field initializers) are ignored instead
        // of overwriting the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(stockadjustment.StockAdjustmentRecordItem.class), false, Collections.<String> emptyList());
        StockAdjustmentRecordItemRealmProxy obj = new StockAdjustmentRecordItemRealmProxy();
        objectContext.clear();
        // The returned proxy reads and writes row directly; it holds no copies of field values.
        return obj;
    }

    /**
     * Returns a managed object for the given object. If update is true and a row with the same uid
     * exists, that row is overwritten; otherwise a new row is created. The cache maps source
     * objects to proxies already made during this operation.
     */
    public static stockadjustment.StockAdjustmentRecordItem copyOrUpdate(Realm realm, StockAdjustmentRecordItemColumnInfo columnInfo, stockadjustment.StockAdjustmentRecordItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip both checks below and are copied or updated like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm is treated like a plain object and goes on to the cache and
            // uid steps.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy bound to another thread's Realm cannot be read from here, so the call
                // fails rather than copying.
                if (realm$realm.threadId != realm.threadId) {
                    // Thrown before any row is touched, so nothing is written for such an object.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as is, without
                // a copy or an update.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    // Returned even when update is true; nothing is rewritten for an object that
                    // already lives at this path.
                    return object;
                }
            }
        }
        // Taken now but used only when a matching row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object seen earlier in this operation reuses the proxy made for it, so the same
        // source object never creates two rows.
        RealmModel realmObject = cache.get(object);
        // A hit returns the earlier proxy without looking at update or uid again.
        if (realmObject != null) {
            return (stockadjustment.StockAdjustmentRecordItem) realmObject;
        }

        // Holds the proxy over the matched row; it stays null unless update is true and a row with
        // this uid exists.
        stockadjustment.StockAdjustmentRecordItem realmObject2 = null;
        // canUpdate starts as the caller's choice and is cleared when no row matches. Example:
        // update true with an existing uid "A" rewrites that row; update true with no such row
        // creates one; update false always goes to copy, even if uid "A" is taken.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(stockadjustment.StockAdjustmentRecordItem.class);
            long pkColumnIndex = columnInfo.uidColumnIndex;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$uid();
            // A null uid matches the row whose key is null, if there is one, as in insert.
            if (primaryKeyValue == null) {
                // Uses the Table instance finders rather than the native statics in
                // insertOrUpdate; both report a miss as Table.NO_MATCH.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is built over the existing row. The finally block clears the
                // thread-local context even if construction throws, so a stale row is not left for
                // the next proxy.
                try {
                    // getUncheckedRow binds the proxy to the found row, and the false flag keeps
                    // the model's field initializers, run by the constructor, from overwriting
                    // that row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject2 = new StockAdjustmentRecordItemRealmProxy();
                    // Cached before update runs, so a later request for the same source object in
                    // this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject2);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this uid, so the request falls back to creating one.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Rewrites every column of the matched row and returns realmObject2.
            return update(realm, columnInfo, realmObject2, object, cache, flags);
        } else {
            // Reached when update is false or no row has this uid, so a new row is built.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy for it. All values go
     * into one OsObjectBuilder and are written in a single createNewObject call, so the row never
     * exists with only some of its fields set.
     */
    public static stockadjustment.StockAdjustmentRecordItem copy(Realm realm, StockAdjustmentRecordItemColumnInfo columnInfo, stockadjustment.StockAdjustmentRecordItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier proxy, so no second row is
        // created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (stockadjustment.StockAdjustmentRecordItem) cachedRealmObject;
        }

        Table table = realm.getTable(stockadjustment.StockAdjustmentRecordItem.class);
        // The flags are passed to the builder and control how it treats the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidColumnIndex, newObject.realmGet$uid());
        // Unlike insertOrUpdate there is no null branch here; nullable values, null included, are
        // handed to the builder as they are.
        builder.addString(columnInfo.alternateLookUpColumnIndex, newObject.realmGet$alternateLookUp());
        // Primitive values are passed as is; 0.0 is a real value here, not a marker for unset.
        builder.addDouble(columnInfo.averageCostColumnIndex, newObject.realmGet$averageCost());
        builder.addString(columnInfo.barCodeColumnIndex, newObject.realmGet$barCode());
        // Dates go to the builder as Date objects; no conversion to milliseconds happens at this
        // point.
        builder.addDate(columnInfo.batchExpiryDateColumnIndex, newObject.realmGet$batchExpiryDate());
        builder.addString(columnInfo.batchNoColumnIndex, newObject.realmGet$batchNo());
        builder.addString(columnInfo.branchIdColumnIndex, newObject.realmGet$branchId());
        builder.addString(columnInfo.brandColumnIndex, newObject.realmGet$brand());
        builder.addString(columnInfo.categoryColumnIndex, newObject.realmGet$category());
        builder.addDouble(columnInfo.customCostColumnIndex, newObject.realmGet$customCost());
        builder.addDouble(columnInfo.customPriceColumnIndex, newObject.realmGet$customPrice());
        builder.addDate(columnInfo.dateTimeColumnIndex, newObject.realmGet$dateTime());
        builder.addString(columnInfo.departmentCodeColumnIndex, newObject.realmGet$departmentCode());
        builder.addDouble(columnInfo.differencesQtyColumnIndex, newObject.realmGet$differencesQty());
        builder.addDouble(columnInfo.employeePriceColumnIndex, newObject.realmGet$employeePrice());
        builder.addDouble(columnInfo.gainLossColumnIndex, newObject.realmGet$gainLoss());
        builder.addString(columnInfo.groupNameColumnIndex, newObject.realmGet$groupName());
        builder.addString(columnInfo.inStoreLocationColumnIndex, newObject.realmGet$inStoreLocation());
        // id goes through the integer adder like itemId and stockTakeId.
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.itemCodeColumnIndex, newObject.realmGet$itemCode());
        builder.addInteger(columnInfo.itemIdColumnIndex, newObject.realmGet$itemId());
        builder.addDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex, newObject.realmGet$manufacturerSuggestedRetailPrice());
        builder.addString(columnInfo.matrixXColumnIndex, newObject.realmGet$matrixX());
        builder.addString(columnInfo.matrixYColumnIndex, newObject.realmGet$matrixY());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addDouble(columnInfo.onHandQuantityColumnIndex, newObject.realmGet$onHandQuantity());
        // onhandRestrictedQuantity may be null here and is passed unchanged, since its column is
        // nullable.
        builder.addDouble(columnInfo.onhandRestrictedQuantityColumnIndex, newObject.realmGet$onhandRestrictedQuantity());
        builder.addString(columnInfo.packageIdColumnIndex, newObject.realmGet$packageId());
        builder.addString(columnInfo.parentIdColumnIndex, newObject.realmGet$parentId());
        builder.addDouble(columnInfo.physicalQuantityColumnIndex, newObject.realmGet$physicalQuantity());
        builder.addDouble(columnInfo.restrictedQuantityColumnIndex, newObject.realmGet$restrictedQuantity());
        builder.addDouble(columnInfo.salePriceColumnIndex, newObject.realmGet$salePrice());
        builder.addInteger(columnInfo.stockTakeIdColumnIndex, newObject.realmGet$stockTakeId());
        builder.addString(columnInfo.savedByColumnIndex, newObject.realmGet$savedBy());
        builder.addString(columnInfo.shelfNoColumnIndex, newObject.realmGet$shelfNo());
        // status is a required boolean and always has a value to add.
        builder.addBoolean(columnInfo.statusColumnIndex, newObject.realmGet$status());
        // stockAdjustType is an int and goes through the same integer adder as the long columns.
        builder.addInteger(columnInfo.stockAdjustTypeColumnIndex, newObject.realmGet$stockAdjustType());
        builder.addString(columnInfo.tariffCodeColumnIndex, newObject.realmGet$tariffCode());
        builder.addString(columnInfo.tariffDescriptionColumnIndex, newObject.realmGet$tariffDescription());
        builder.addString(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addString(columnInfo.uomColumnIndex, newObject.realmGet$uom());
        builder.addDouble(columnInfo.uomEnterQuantityColumnIndex, newObject.realmGet$uomEnterQuantity());
        builder.addDouble(columnInfo.uomFactorColumnIndex, newObject.realmGet$uomFactor());
        builder.addDouble(columnInfo.uomQuantityColumnIndex, newObject.realmGet$uomQuantity());
        builder.addString(columnInfo.vendorColumnIndex, newObject.realmGet$vendor());
        builder.addDouble(columnInfo.webDealerPriceColumnIndex, newObject.realmGet$webDealerPrice());
        builder.addDouble(columnInfo.webPriceColumnIndex, newObject.realmGet$webPrice());
        builder.addDouble(columnInfo.wholeSalePriceColumnIndex, newObject.realmGet$wholeSalePrice());
        builder.addDouble(columnInfo.priceSchemaCostColumnIndex, newObject.realmGet$priceSchemaCost());
        builder.addDouble(columnInfo.priceSchemaCustomPriceColumnIndex, newObject.realmGet$priceSchemaCustomPrice());
        builder.addDouble(columnInfo.priceSchemaEmployeePriceColumnIndex, newObject.realmGet$priceSchemaEmployeePrice());
        builder.addDouble(columnInfo.priceSchemaManufacturerPriceColumnIndex, newObject.realmGet$priceSchemaManufacturerPrice());
        builder.addDouble(columnInfo.priceSchemaSalePriceColumnIndex, newObject.realmGet$priceSchemaSalePrice());
        builder.addDouble(columnInfo.priceSchemaWebDealerPriceColumnIndex, newObject.realmGet$priceSchemaWebDealerPrice());
        builder.addDouble(columnInfo.priceSchemaWebPriceColumnIndex, newObject.realmGet$priceSchemaWebPrice());
        builder.addDouble(columnInfo.priceSchemaWholesalePriceColumnIndex, newObject.realmGet$priceSchemaWholesalePrice());
        builder.addDate(columnInfo.createDateTimeColumnIndex, newObject.realmGet$createDateTime());
        // Last of the 59 values; the builder now holds one value for every property in
        // createExpectedObjectSchemaInfo.
        builder.addDate(columnInfo.modifyDateTimeColumnIndex, newObject.realmGet$modifyDateTime());

        // The row is created here with uid as its primary key. If a row with that uid already
        // exists, the failure comes from this call.
        Row row = builder.createNewObject();
        // The new row is wrapped with accept-default-value off, so the model's field initializers
        // cannot overwrite the values just written.
        StockAdjustmentRecordItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the new proxy makes later copies of the same source object in this operation
        // return it.
        cache.put(newObject, realmObjectCopy);

        // The caller receives a managed proxy, not newObject; newObject itself stays unmanaged.
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the existing row with newObject's values and returns the same
     * proxy. The uid column is written as well, but its value is the one that was used to find
     * this row, so the key does not change.
     */
    static stockadjustment.StockAdjustmentRecordItem update(Realm realm, StockAdjustmentRecordItemColumnInfo columnInfo, stockadjustment.StockAdjustmentRecordItem realmObject, stockadjustment.StockAdjustmentRecordItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Used only to build the builder; no row is passed in, and the uid value added next is
        // what ties these values to the matched row.
        Table table = realm.getTable(stockadjustment.StockAdjustmentRecordItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // This is the same uid that matched the row in copyOrUpdate, so writing it leaves the key
        // as it was.
        builder.addString(columnInfo.uidColumnIndex, newObject.realmGet$uid());
        builder.addString(columnInfo.alternateLookUpColumnIndex, newObject.realmGet$alternateLookUp());
        builder.addDouble(columnInfo.averageCostColumnIndex, newObject.realmGet$averageCost());
        builder.addString(columnInfo.barCodeColumnIndex, newObject.realmGet$barCode());
        builder.addDate(columnInfo.batchExpiryDateColumnIndex, newObject.realmGet$batchExpiryDate());
        builder.addString(columnInfo.batchNoColumnIndex, newObject.realmGet$batchNo());
        builder.addString(columnInfo.branchIdColumnIndex, newObject.realmGet$branchId());
        builder.addString(columnInfo.brandColumnIndex, newObject.realmGet$brand());
        builder.addString(columnInfo.categoryColumnIndex, newObject.realmGet$category());
        builder.addDouble(columnInfo.customCostColumnIndex, newObject.realmGet$customCost());
        builder.addDouble(columnInfo.customPriceColumnIndex, newObject.realmGet$customPrice());
        builder.addDate(columnInfo.dateTimeColumnIndex, newObject.realmGet$dateTime());
        builder.addString(columnInfo.departmentCodeColumnIndex, newObject.realmGet$departmentCode());
        builder.addDouble(columnInfo.differencesQtyColumnIndex, newObject.realmGet$differencesQty());
        builder.addDouble(columnInfo.employeePriceColumnIndex, newObject.realmGet$employeePrice());
        builder.addDouble(columnInfo.gainLossColumnIndex, newObject.realmGet$gainLoss());
        builder.addString(columnInfo.groupNameColumnIndex, newObject.realmGet$groupName());
        builder.addString(columnInfo.inStoreLocationColumnIndex, newObject.realmGet$inStoreLocation());
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.itemCodeColumnIndex, newObject.realmGet$itemCode());
        builder.addInteger(columnInfo.itemIdColumnIndex, newObject.realmGet$itemId());
        builder.addDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex, newObject.realmGet$manufacturerSuggestedRetailPrice());
        builder.addString(columnInfo.matrixXColumnIndex, newObject.realmGet$matrixX());
        builder.addString(columnInfo.matrixYColumnIndex, newObject.realmGet$matrixY());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addDouble(columnInfo.onHandQuantityColumnIndex, newObject.realmGet$onHandQuantity());
        // A null here clears the stored onhandRestrictedQuantity, as with any nullable column in
        // this list.
        builder.addDouble(columnInfo.onhandRestrictedQuantityColumnIndex, newObject.realmGet$onhandRestrictedQuantity());
        builder.addString(columnInfo.packageIdColumnIndex, newObject.realmGet$packageId());
        builder.addString(columnInfo.parentIdColumnIndex, newObject.realmGet$parentId());
        builder.addDouble(columnInfo.physicalQuantityColumnIndex, newObject.realmGet$physicalQuantity());
        builder.addDouble(columnInfo.restrictedQuantityColumnIndex, newObject.realmGet$restrictedQuantity());
        builder.addDouble(columnInfo.salePriceColumnIndex, newObject.realmGet$salePrice());
        builder.addInteger(columnInfo.stockTakeIdColumnIndex, newObject.realmGet$stockTakeId());
        builder.addString(columnInfo.savedByColumnIndex, newObject.realmGet$savedBy());
        builder.addString(columnInfo.shelfNoColumnIndex, newObject.realmGet$shelfNo());
        builder.addBoolean(columnInfo.statusColumnIndex, newObject.realmGet$status());
        builder.addInteger(columnInfo.stockAdjustTypeColumnIndex, newObject.realmGet$stockAdjustType());
        builder.addString(columnInfo.tariffCodeColumnIndex, newObject.realmGet$tariffCode());
        builder.addString(columnInfo.tariffDescriptionColumnIndex, newObject.realmGet$tariffDescription());
        builder.addString(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.addString(columnInfo.uniqueIdColumnIndex, newObject.realmGet$uniqueId());
        builder.addString(columnInfo.uomColumnIndex, newObject.realmGet$uom());
        builder.addDouble(columnInfo.uomEnterQuantityColumnIndex, newObject.realmGet$uomEnterQuantity());
        builder.addDouble(columnInfo.uomFactorColumnIndex, newObject.realmGet$uomFactor());
        builder.addDouble(columnInfo.uomQuantityColumnIndex, newObject.realmGet$uomQuantity());
        builder.addString(columnInfo.vendorColumnIndex, newObject.realmGet$vendor());
        builder.addDouble(columnInfo.webDealerPriceColumnIndex, newObject.realmGet$webDealerPrice());
        builder.addDouble(columnInfo.webPriceColumnIndex, newObject.realmGet$webPrice());
        builder.addDouble(columnInfo.wholeSalePriceColumnIndex, newObject.realmGet$wholeSalePrice());
        builder.addDouble(columnInfo.priceSchemaCostColumnIndex, newObject.realmGet$priceSchemaCost());
        builder.addDouble(columnInfo.priceSchemaCustomPriceColumnIndex, newObject.realmGet$priceSchemaCustomPrice());
        builder.addDouble(columnInfo.priceSchemaEmployeePriceColumnIndex, newObject.realmGet$priceSchemaEmployeePrice());
        builder.addDouble(columnInfo.priceSchemaManufacturerPriceColumnIndex, newObject.realmGet$priceSchemaManufacturerPrice());
        builder.addDouble(columnInfo.priceSchemaSalePriceColumnIndex, newObject.realmGet$priceSchemaSalePrice());
        builder.addDouble(columnInfo.priceSchemaWebDealerPriceColumnIndex, newObject.realmGet$priceSchemaWebDealerPrice());
        builder.addDouble(columnInfo.priceSchemaWebPriceColumnIndex, newObject.realmGet$priceSchemaWebPrice());
        builder.addDouble(columnInfo.priceSchemaWholesalePriceColumnIndex, newObject.realmGet$priceSchemaWholesalePrice());
        // The timestamps are taken from newObject, so an update with a null createDateTime clears
        // it on the stored row.
        builder.addDate(columnInfo.createDateTimeColumnIndex, newObject.realmGet$createDateTime());
        builder.addDate(columnInfo.modifyDateTimeColumnIndex, newObject.realmGet$modifyDateTime());
        // All columns are applied in one step.
        builder.updateExistingTopLevelObject();
        // realmObject is the proxy over the rewritten row, so its getters now return newObject's
        // values.
        return realmObject;
    }

    /**
     * Builds a plain StockAdjustmentRecordItem holding the current values of realmObject's 59
     * fields. This model has no link fields, so only the depth test, the cache and the flat field
     * copies apply. Example: currentDepth 0 with maxDepth 0 yields a copy, while currentDepth 1
     * with maxDepth 0 yields null.
     */
    @SuppressWarnings("cast")
    public static stockadjustment.StockAdjustmentRecordItem createDetachedCopy(stockadjustment.StockAdjustmentRecordItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the shallowest depth it has been reached at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        stockadjustment.StockAdjustmentRecordItem unmanagedObject;
        if (cachedObject == null) {
            // The model's own constructor runs here, so its field initializers apply before the
            // copies that follow overwrite every field.
            unmanagedObject = new stockadjustment.StockAdjustmentRecordItem();
            // The copy is registered before its fields are filled, so any repeated visit to the
            // same object finds it in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (stockadjustment.StockAdjustmentRecordItem) cachedObject.object;
            }
            // The existing copy is reused and refilled rather than replaced, so references to it
            // already handed out see the refreshed values.
            unmanagedObject = (stockadjustment.StockAdjustmentRecordItem) cachedObject.object;
            // The object is now reached at a shallower depth, so its recorded depth is lowered and
            // its fields are refilled below.
            cachedObject.minDepth = currentDepth;
        }
        // This local is not read by the copy steps that follow.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of uid
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        // Deep copy of alternateLookUp
        unmanagedObject.realmSet$alternateLookUp(realmObject.realmGet$alternateLookUp());
        // Deep copy of averageCost
        unmanagedObject.realmSet$averageCost(realmObject.realmGet$averageCost());
        // Deep copy of barCode
        unmanagedObject.realmSet$barCode(realmObject.realmGet$barCode());
        // Deep copy of batchExpiryDate
        unmanagedObject.realmSet$batchExpiryDate(realmObject.realmGet$batchExpiryDate());
        // Deep copy of batchNo
        unmanagedObject.realmSet$batchNo(realmObject.realmGet$batchNo());
        // Deep copy of branchId
        unmanagedObject.realmSet$branchId(realmObject.realmGet$branchId());
        // Deep copy of brand
        unmanagedObject.realmSet$brand(realmObject.realmGet$brand());
        // Deep copy of category
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        // Deep copy of customCost
        unmanagedObject.realmSet$customCost(realmObject.realmGet$customCost());
        // Deep copy of customPrice
        unmanagedObject.realmSet$customPrice(realmObject.realmGet$customPrice());
        // Deep copy of dateTime
        unmanagedObject.realmSet$dateTime(realmObject.realmGet$dateTime());
        // Deep copy of departmentCode
        unmanagedObject.realmSet$departmentCode(realmObject.realmGet$departmentCode());
        // Deep copy of differencesQty
        unmanagedObject.realmSet$differencesQty(realmObject.realmGet$differencesQty());
        // Deep copy of employeePrice
        unmanagedObject.realmSet$employeePrice(realmObject.realmGet$employeePrice());
        // Deep copy of gainLoss
        unmanagedObject.realmSet$gainLoss(realmObject.realmGet$gainLoss());
        // Deep copy of groupName
        unmanagedObject.realmSet$groupName(realmObject.realmGet$groupName());
        // Deep copy of inStoreLocation
        unmanagedObject.realmSet$inStoreLocation(realmObject.realmGet$inStoreLocation());
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of itemCode
        unmanagedObject.realmSet$itemCode(realmObject.realmGet$itemCode());
        // Deep copy of itemId
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        // Deep copy of manufacturerSuggestedRetailPrice
        unmanagedObject.realmSet$manufacturerSuggestedRetailPrice(realmObject.realmGet$manufacturerSuggestedRetailPrice());
        // Deep copy of matrixX
        unmanagedObject.realmSet$matrixX(realmObject.realmGet$matrixX());
        // Deep copy of matrixY
        unmanagedObject.realmSet$matrixY(realmObject.realmGet$matrixY());
        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // Deep copy of onHandQuantity
        unmanagedObject.realmSet$onHandQuantity(realmObject.realmGet$onHandQuantity());
        // Deep copy of onhandRestrictedQuantity
        unmanagedObject.realmSet$onhandRestrictedQuantity(realmObject.realmGet$onhandRestrictedQuantity());
        // Deep copy of packageId
        unmanagedObject.realmSet$packageId(realmObject.realmGet$packageId());
        // Deep copy of parentId
        unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
        // Deep copy of physicalQuantity
        unmanagedObject.realmSet$physicalQuantity(realmObject.realmGet$physicalQuantity());
        // Deep copy of restrictedQuantity
        unmanagedObject.realmSet$restrictedQuantity(realmObject.realmGet$restrictedQuantity());
        // Deep copy of salePrice
        unmanagedObject.realmSet$salePrice(realmObject.realmGet$salePrice());
        // Deep copy of stockTakeId
        unmanagedObject.realmSet$stockTakeId(realmObject.realmGet$stockTakeId());
        // Deep copy of savedBy
        unmanagedObject.realmSet$savedBy(realmObject.realmGet$savedBy());
        // Deep copy of shelfNo
        unmanagedObject.realmSet$shelfNo(realmObject.realmGet$shelfNo());
        // Deep copy of status
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        // Deep copy of stockAdjustType
        unmanagedObject.realmSet$stockAdjustType(realmObject.realmGet$stockAdjustType());
        // Deep copy of tariffCode
        unmanagedObject.realmSet$tariffCode(realmObject.realmGet$tariffCode());
        // Deep copy of tariffDescription
        unmanagedObject.realmSet$tariffDescription(realmObject.realmGet$tariffDescription());
        // Deep copy of type
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // Deep copy of uniqueId
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        // Deep copy of uom
        unmanagedObject.realmSet$uom(realmObject.realmGet$uom());
        // Deep copy of uomEnterQuantity
        unmanagedObject.realmSet$uomEnterQuantity(realmObject.realmGet$uomEnterQuantity());
        // Deep copy of uomFactor
        unmanagedObject.realmSet$uomFactor(realmObject.realmGet$uomFactor());
        // Deep copy of uomQuantity
        unmanagedObject.realmSet$uomQuantity(realmObject.realmGet$uomQuantity());
        // Deep copy of vendor
        unmanagedObject.realmSet$vendor(realmObject.realmGet$vendor());
        // Deep copy of webDealerPrice
        unmanagedObject.realmSet$webDealerPrice(realmObject.realmGet$webDealerPrice());
        // Deep copy of webPrice
        unmanagedObject.realmSet$webPrice(realmObject.realmGet$webPrice());
        // Deep copy of wholeSalePrice
        unmanagedObject.realmSet$wholeSalePrice(realmObject.realmGet$wholeSalePrice());
        // Deep copy of priceSchemaCost
        unmanagedObject.realmSet$priceSchemaCost(realmObject.realmGet$priceSchemaCost());
        // Deep copy of priceSchemaCustomPrice
        unmanagedObject.realmSet$priceSchemaCustomPrice(realmObject.realmGet$priceSchemaCustomPrice());
        // Deep copy of priceSchemaEmployeePrice
        unmanagedObject.realmSet$priceSchemaEmployeePrice(realmObject.realmGet$priceSchemaEmployeePrice());
        // Deep copy of priceSchemaManufacturerPrice
        unmanagedObject.realmSet$priceSchemaManufacturerPrice(realmObject.realmGet$priceSchemaManufacturerPrice());
        // Deep copy of priceSchemaSalePrice
        unmanagedObject.realmSet$priceSchemaSalePrice(realmObject.realmGet$priceSchemaSalePrice());
        // Deep copy of priceSchemaWebDealerPrice
        unmanagedObject.realmSet$priceSchemaWebDealerPrice(realmObject.realmGet$priceSchemaWebDealerPrice());
        // Deep copy of priceSchemaWebPrice
        unmanagedObject.realmSet$priceSchemaWebPrice(realmObject.realmGet$priceSchemaWebPrice());
        // Deep copy of priceSchemaWholesalePrice
        unmanagedObject.realmSet$priceSchemaWholesalePrice(realmObject.realmGet$priceSchemaWholesalePrice());
        // Deep copy of createDateTime
        unmanagedObject.realmSet$createDateTime(realmObject.realmGet$createDateTime());
        // Deep copy of modifyDateTime
        unmanagedObject.realmSet$modifyDateTime(realmObject.realmGet$modifyDateTime());
        // Returns an object that is not linked to the Realm, so later changes to the row are not
        // reflected in it.
        return unmanagedObject;
    }

    /**
     * Describes the table the schema must have for this proxy. The count of 59 and the property
     * names must match StockAdjustmentRecordItemColumnInfo. The last flag on each property is set
     * for primitive double, long, int and boolean fields and cleared for String, Date and boxed
     * Double fields, which are the fields the code above lets be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 59 is the number of persisted properties added below, and the class name must match the
        // one the column-info constructor looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockAdjustmentRecordItem", false, 59, 0);
        // uid is the only property with the first flag set. It is the key used by every
        // find-by-uid in insert, insertList and copyOrUpdate, and it is a nullable String.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        // String, Date and boxed Double properties pass false as the last flag, so their columns
        // accept null, matching the null branches in insertOrUpdate.
        builder.addPersistedProperty("", "alternateLookUp", RealmFieldType.STRING, false, false, false);
        // averageCost is required, which is why its getter can return a primitive double without a
        // null check.
        builder.addPersistedProperty("", "averageCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "barCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "batchNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "branchId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "brand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "dateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "departmentCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "differencesQty", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "gainLoss", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "groupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "inStoreLocation", RealmFieldType.STRING, false, false, false);
        // id is INTEGER like itemId and stockTakeId, and only uid carries the primary flag.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "manufacturerSuggestedRetailPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "onHandQuantity", RealmFieldType.DOUBLE, false, false, true);
        // Boxed Double, so the last flag is clear and the column can hold null. Compare
        // onHandQuantity just above, which is a primitive double.
        builder.addPersistedProperty("", "onhandRestrictedQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "physicalQuantity", RealmFieldType.DOUBLE, false, false, true);
        // Nullable for the same reason as onhandRestrictedQuantity.
        builder.addPersistedProperty("", "restrictedQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "stockTakeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "savedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shelfNo", RealmFieldType.STRING, false, false, false);
        // status is a required BOOLEAN, matching the primitive boolean getter.
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, true);
        // INTEGER holds the int field; values are widened on write and narrowed on read. Example:
        // 7 is stored as 7L and read back as 7.
        builder.addPersistedProperty("", "stockAdjustType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tariffCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tariffDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uomEnterQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uomFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "vendor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "wholeSalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaCustomPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaEmployeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaManufacturerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaSalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaWebDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaWebPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaWholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        // The two timestamps are nullable DATE properties, matching the null checks in their
        // getters.
        builder.addPersistedProperty("", "createDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "modifyDateTime", RealmFieldType.DATE, false, false, false);
        // Called once, from the static initializer of expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Builds column info against the given schema. Column keys are resolved from that schema at
     * call time.
     */
    public static StockAdjustmentRecordItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call returns a new info instance.
        return new StockAdjustmentRecordItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the one instance built when the class loaded; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Within this class it is called from realm$injectObjectContext; every accessor then uses the
     * keys of the info set here.
     */
    public void setColumnInfo(StockAdjustmentRecordItemColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * This takes a raw ProxyState, so the type argument is not checked here.
     */
    public void setProxyState(ProxyState proxyState) {
        // Stored as given; realm$injectObjectContext tests this field for null to decide whether
        // to run.
        this.proxyState = proxyState;
    }

    /**
     * Binds this proxy to the Realm, row and column info held in the current thread's context.
     */
    @Override
    public void realm$injectObjectContext() {
        // This null test keeps a second call from rebinding the proxy to another row.
        if (realmGet$proxyState() != null) {
            return;
        }
        // Reads the current thread's context; newProxyInstance and copyOrUpdate set it just before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info, which both callers in this
        // class pass.
        setColumnInfo((StockAdjustmentRecordItemColumnInfo) context.getColumnInfo());
        // Created with this proxy as its owner; from here on realmGet$proxyState returns non-null.
        setProxyState(new ProxyState<>(this));
        realmGet$proxyState().setRealm$realm(context.getRealm());
        // This row is the one every accessor of the proxy reads and writes from now on.
        realmGet$proxyState().setRow$realm(context.getRow());
        // The accept-default-value flag and the excluded fields are copied from the context; the
        // setters below read the first of these while the object is under construction.
        realmGet$proxyState().setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        realmGet$proxyState().setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads uid from the row on each call; the proxy keeps no copy of field values.
     */
    @Override
    public String realmGet$uid() {
        // Every getter first checks that the Realm is still valid (open and on its own thread), so
        // use after close fails here instead of reading through a dead row.
        proxyState.getRealm$realm().checkIfValid();
        // uid is nullable in the schema, so this may return null.
        return proxyState.getRow$realm().getString(columnInfo.uidColumnIndex);
    }

    /**
     * During construction the call returns without writing, whatever the accept-default-value
     * flag, so the uid set when the row was created stays. After construction every call throws,
     * even one passing the value already stored.
     */
    @Override
    public void realmSet$uid(String value) {
        // The primary key can only be written while the object is being created.
        if (!proxyState.isUnderConstruction()) {
            // The Realm is checked before throwing, so calls on a closed Realm report that instead
            // of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the stored alternateLookUp is null.
     */
    @Override
    public String realmGet$alternateLookUp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateLookUpColumnIndex);
    }

    @Override
    public void realmSet$alternateLookUp(String value) {
        // While under construction, a setter call comes from the model's field initializers. These
        // values are written only when accept-default-value is set; otherwise they are dropped, so
        // the row keeps what the builder wrote.
        if (proxyState.isUnderConstruction()) {
            // With the flag off the value is dropped silently; no exception signals it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row was set from the context before construction began, so it already points at
            // the target row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The true marks this write as a default value, as distinct from the false used on
                // ordinary writes.
                row.getTable().setNull(columnInfo.alternateLookUpColumnIndex, row.getObjectKey(), true);
                return;
            }
            // Writes through the table with the row's object key, flagged as a default value.
            row.getTable().setString(columnInfo.alternateLookUpColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        // Ordinary writes after construction go through the row and must happen inside a write
        // transaction.
        proxyState.getRealm$realm().checkIfValid();
        // Null takes its own path, so setString is never called with null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateLookUpColumnIndex);
            return;
        }
        // Reached only when value is non-null.
        proxyState.getRow$realm().setString(columnInfo.alternateLookUpColumnIndex, value);
    }

    /**
     * averageCost is a required column, so getDouble always has a number to return.
     */
    @Override
    public double realmGet$averageCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.averageCostColumnIndex);
    }

    /**
     * averageCost accepts any double; negative values, NaN and infinity are passed to the row
     * without a check.
     */
    @Override
    public void realmSet$averageCost(double value) {
        // Same default-value rule as the String setters. A primitive cannot be null, so there is
        // no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.averageCostColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.averageCostColumnIndex, value);
    }

    /**
     * Returns null when no barCode is stored.
     */
    @Override
    public String realmGet$barCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.barCodeColumnIndex);
    }

    /**
     * barCode follows the String setter pattern: dropped or written as a default during
     * construction, otherwise written through the row, with null stored as null.
     */
    @Override
    public void realmSet$barCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barCodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barCodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barCodeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barCodeColumnIndex, value);
    }

    /**
     * batchExpiryDate is read as a Date only after the null test.
     */
    @Override
    public Date realmGet$batchExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null timestamp is checked before getDate, so a null column gives a null Date here.
        if (proxyState.getRow$realm().isNull(columnInfo.batchExpiryDateColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.batchExpiryDateColumnIndex);
    }

    /**
     * A non-null Date is stored through setDate; null clears the column on both paths.
     */
    @Override
    public void realmSet$batchExpiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchExpiryDateColumnIndex, row.getObjectKey(), true);
                return;
            }
            // During construction the Date goes through the table directly, flagged as a default.
            row.getTable().setDate(columnInfo.batchExpiryDateColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchExpiryDateColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.batchExpiryDateColumnIndex, value);
    }

    /**
     * batchNo may be null, as its schema property allows.
     */
    @Override
    public String realmGet$batchNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchNoColumnIndex);
    }

    /**
     * batchNo is a nullable String; passing null stores null, and an empty string stays empty.
     */
    @Override
    public void realmSet$batchNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchNoColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.batchNoColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchNoColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.batchNoColumnIndex, value);
    }

    /**
     * branchId is read from the row each time; no copy is kept in the proxy.
     */
    @Override
    public String realmGet$branchId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.branchIdColumnIndex);
    }

    /**
     * Outside construction this write first requires an open Realm on the owning thread, checked
     * before the row is touched.
     */
    @Override
    public void realmSet$branchId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.branchIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.branchIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.branchIdColumnIndex, value);
    }

    /**
     * brand may be null, since its schema property is not required.
     */
    @Override
    public String realmGet$brand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandColumnIndex);
    }

    /**
     * brand: null is stored as null and is never turned into an empty string.
     */
    @Override
    public void realmSet$brand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.brandColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.brandColumnIndex, value);
    }

    /**
     * category is read straight from the row; a null column returns null.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColumnIndex);
    }

    /**
     * category is written through the row once construction is finished, and before that only when
     * accept-default-value is set.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColumnIndex, value);
    }

    /**
     * customCost is required, so the result is never null.
     */
    @Override
    public double realmGet$customCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.customCostColumnIndex);
    }

    /**
     * customCost has no null path, since a primitive double cannot carry one.
     */
    @Override
    public void realmSet$customCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customCostColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customCostColumnIndex, value);
    }

    /**
     * customPrice is a required double, returned exactly as stored.
     */
    @Override
    public double realmGet$customPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.customPriceColumnIndex);
    }

    /**
     * customPrice: during construction with the flag set the value is a default write; afterwards
     * it is an ordinary write inside a transaction.
     */
    @Override
    public void realmSet$customPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customPriceColumnIndex, value);
    }

    /**
     * dateTime returns null for a null column and the stored Date otherwise.
     */
    @Override
    public Date realmGet$dateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateTimeColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateTimeColumnIndex);
    }

    /**
     * dateTime accepts null, which clears the stored time.
     */
    @Override
    public void realmSet$dateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateTimeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateTimeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateTimeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateTimeColumnIndex, value);
    }

    /**
     * departmentCode may be null and is returned as stored.
     */
    @Override
    public String realmGet$departmentCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentCodeColumnIndex);
    }

    /**
     * departmentCode: the construction branch returns before the validity check, so the check
     * guards only ordinary writes.
     */
    @Override
    public void realmSet$departmentCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentCodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentCodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentCodeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentCodeColumnIndex, value);
    }

    /**
     * differencesQty is a required double, returned as stored, negative values included.
     */
    @Override
    public double realmGet$differencesQty() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.differencesQtyColumnIndex);
    }

    /**
     * differencesQty is written as given; nothing here computes it from the other quantities.
     */
    @Override
    public void realmSet$differencesQty(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.differencesQtyColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.differencesQtyColumnIndex, value);
    }

    /**
     * employeePrice is a required double, read directly from its column.
     */
    @Override
    public double realmGet$employeePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.employeePriceColumnIndex);
    }

    /**
     * employeePrice has no null path; the value reaches the row unchanged.
     */
    @Override
    public void realmSet$employeePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.employeePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.employeePriceColumnIndex, value);
    }

    /**
     * gainLoss may be positive or negative; the getter returns whatever was stored.
     */
    @Override
    public double realmGet$gainLoss() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.gainLossColumnIndex);
    }

    /**
     * gainLoss is written as given; no value is derived here.
     */
    @Override
    public void realmSet$gainLoss(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.gainLossColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.gainLossColumnIndex, value);
    }

    /**
     * groupName may be null and is read from the row each time.
     */
    @Override
    public String realmGet$groupName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupNameColumnIndex);
    }

    /**
     * groupName: null clears the column, and any other string replaces it.
     */
    @Override
    public void realmSet$groupName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupNameColumnIndex, value);
    }

    /**
     * inStoreLocation may be null, as its schema property allows.
     */
    @Override
    public String realmGet$inStoreLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inStoreLocationColumnIndex);
    }

    /**
     * inStoreLocation follows the same two paths as every nullable String setter in this class.
     */
    @Override
    public void realmSet$inStoreLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inStoreLocationColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inStoreLocationColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inStoreLocationColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inStoreLocationColumnIndex, value);
    }

    /**
     * id is read as a long; it is not the key used to find rows.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    /**
     * Unlike realmSet$uid, id can be changed after construction, since only uid is guarded as the
     * primary key.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
    }

    /**
     * itemCode may be null and is returned as stored.
     */
    @Override
    public String realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemCodeColumnIndex);
    }

    /**
     * itemCode: null is stored as null, and an empty string as empty.
     */
    @Override
    public void realmSet$itemCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemCodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemCodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemCodeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemCodeColumnIndex, value);
    }

    /**
     * itemId is read as a long from a required column.
     */
    @Override
    public long realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.itemIdColumnIndex);
    }

    /**
     * itemId can be changed freely after construction, like id.
     */
    @Override
    public void realmSet$itemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdColumnIndex, value);
    }

    /**
     * manufacturerSuggestedRetailPrice is a required double and never null.
     */
    @Override
    public double realmGet$manufacturerSuggestedRetailPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex);
    }

    /**
     * manufacturerSuggestedRetailPrice is written as given, with no range check.
     */
    @Override
    public void realmSet$manufacturerSuggestedRetailPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex, value);
    }

    /**
     * matrixX may be null and is read straight from the row.
     */
    @Override
    public String realmGet$matrixX() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixXColumnIndex);
    }

    /**
     * matrixX: null clears the column on both the construction and the ordinary path.
     */
    @Override
    public void realmSet$matrixX(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixXColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixXColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixXColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixXColumnIndex, value);
    }

    /**
     * matrixY is nullable like matrixX.
     */
    @Override
    public String realmGet$matrixY() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixYColumnIndex);
    }

    /**
     * matrixY follows the same String setter pattern as matrixX.
     */
    @Override
    public void realmSet$matrixY(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixYColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixYColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixYColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixYColumnIndex, value);
    }

    /**
     * name may be null, as its schema property is not required.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * name: an ordinary write needs a valid Realm and a write transaction; a default write during
     * construction needs the accept-default-value flag.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    /**
     * onHandQuantity is required; compare the nullable onhandRestrictedQuantity getter, which
     * returns a Double.
     */
    @Override
    public double realmGet$onHandQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.onHandQuantityColumnIndex);
    }

    /**
     * onHandQuantity has no null path, since a primitive cannot carry one.
     */
    @Override
    public void realmSet$onHandQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.onHandQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.onHandQuantityColumnIndex, value);
    }

    /**
     * Returns a boxed Double so an empty column can be reported as null instead of 0.0.
     */
    @Override
    public Double realmGet$onhandRestrictedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that a null column returns null rather than a number.
        if (proxyState.getRow$realm().isNull(columnInfo.onhandRestrictedQuantityColumnIndex)) {
            return null;
        }
        // The primitive from getDouble is autoboxed into the Double result.
        return proxyState.getRow$realm().getDouble(columnInfo.onhandRestrictedQuantityColumnIndex);
    }

    /**
     * Takes a boxed Double so callers can clear the column by passing null.
     */
    @Override
    public void realmSet$onhandRestrictedQuantity(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onhandRestrictedQuantityColumnIndex, row.getObjectKey(), true);
                return;
            }
            // The Double is unboxed here; the null branch above has already returned.
            row.getTable().setDouble(columnInfo.onhandRestrictedQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onhandRestrictedQuantityColumnIndex);
            return;
        }
        // Reached only with a non-null value, so the unboxing cannot throw.
        proxyState.getRow$realm().setDouble(columnInfo.onhandRestrictedQuantityColumnIndex, value);
    }

    /**
     * packageId may be null and is returned as stored.
     */
    @Override
    public String realmGet$packageId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.packageIdColumnIndex);
    }

    /**
     * packageId: null is stored as null, and any other string replaces the stored one.
     */
    @Override
    public void realmSet$packageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.packageIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageIdColumnIndex, value);
    }

    /**
     * parentId is a nullable string column read directly from the row.
     */
    @Override
    public String realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentIdColumnIndex);
    }

    /**
     * parentId follows the same two paths as the other nullable String setters.
     */
    @Override
    public void realmSet$parentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentIdColumnIndex, value);
    }

    /**
     * physicalQuantity is required, unlike restrictedQuantity.
     */
    @Override
    public double realmGet$physicalQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.physicalQuantityColumnIndex);
    }

    /**
     * physicalQuantity is written as given; nothing here compares it with the other quantities.
     */
    @Override
    public void realmSet$physicalQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.physicalQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.physicalQuantityColumnIndex, value);
    }

    /**
     * A boxed Double like onhandRestrictedQuantity; null means no value is stored.
     */
    @Override
    public Double realmGet$restrictedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as onhandRestrictedQuantity.
        if (proxyState.getRow$realm().isNull(columnInfo.restrictedQuantityColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.restrictedQuantityColumnIndex);
    }

    /**
     * Passing null clears the column on both the construction and the ordinary path.
     */
    @Override
    public void realmSet$restrictedQuantity(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.restrictedQuantityColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.restrictedQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.restrictedQuantityColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.restrictedQuantityColumnIndex, value);
    }

    /**
     * salePrice is a required double and never null.
     */
    @Override
    public double realmGet$salePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.salePriceColumnIndex);
    }

    /**
     * salePrice is written as given, with no range check.
     */
    @Override
    public void realmSet$salePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.salePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.salePriceColumnIndex, value);
    }

    /**
     * stockTakeId is a long read from a required column.
     */
    @Override
    public long realmGet$stockTakeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.stockTakeIdColumnIndex);
    }

    /**
     * stockTakeId has no null path and can be changed after construction.
     */
    @Override
    public void realmSet$stockTakeId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stockTakeIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stockTakeIdColumnIndex, value);
    }

    /**
     * savedBy may be null and is read from the row each time.
     */
    @Override
    public String realmGet$savedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.savedByColumnIndex);
    }

    /**
     * savedBy: null clears the column, and an empty string is stored as empty.
     */
    @Override
    public void realmSet$savedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.savedByColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.savedByColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.savedByColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.savedByColumnIndex, value);
    }

    /**
     * shelfNo may be null, as its schema property allows.
     */
    @Override
    public String realmGet$shelfNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shelfNoColumnIndex);
    }

    /**
     * shelfNo follows the same String setter pattern as the other nullable strings.
     */
    @Override
    public void realmSet$shelfNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shelfNoColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shelfNoColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shelfNoColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shelfNoColumnIndex, value);
    }

    /**
     * status is a required boolean, so the getter always returns true or false.
     */
    @Override
    public boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.statusColumnIndex);
    }

    /**
     * status has no null path; a false written during construction with the flag set is stored as
     * a real value.
     */
    @Override
    public void realmSet$status(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.statusColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.statusColumnIndex, value);
    }

    /**
     * Example of the narrowing: a stored 1 reads back as 1, while a stored 4294967297, which no
     * setter in this class can produce, also reads back as 1.
     */
    @Override
    public int realmGet$stockAdjustType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps only the low 32 bits, so values written outside
        // the int range through other paths come back altered.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stockAdjustTypeColumnIndex);
    }

    /**
     * Every int fits in a long, so any value passed here reads back unchanged through
     * realmGet$stockAdjustType. Example: -1 is stored as -1 and read as -1.
     */
    @Override
    public void realmSet$stockAdjustType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long without loss.
            row.getTable().setLong(columnInfo.stockAdjustTypeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened in this call as well, with the same result as during construction.
        proxyState.getRow$realm().setLong(columnInfo.stockAdjustTypeColumnIndex, value);
    }

    /**
     * tariffCode may be null and is returned as stored.
     */
    @Override
    public String realmGet$tariffCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tariffCodeColumnIndex);
    }

    /**
     * tariffCode: null is stored as null, never as an empty string.
     */
    @Override
    public void realmSet$tariffCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tariffCodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tariffCodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tariffCodeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tariffCodeColumnIndex, value);
    }

    /**
     * tariffDescription is nullable like tariffCode.
     */
    @Override
    public String realmGet$tariffDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tariffDescriptionColumnIndex);
    }

    /**
     * tariffDescription follows the same two paths as tariffCode.
     */
    @Override
    public void realmSet$tariffDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tariffDescriptionColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tariffDescriptionColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tariffDescriptionColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tariffDescriptionColumnIndex, value);
    }

    /**
     * type is a nullable string read straight from the row.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumnIndex);
    }

    /**
     * type: null clears the column, and any other string replaces it.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumnIndex, value);
    }

    /**
     * uniqueId may be null; nothing here checks that it is unique.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumnIndex);
    }

    /**
     * uniqueId can be changed after construction; only uid is locked.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uniqueIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uniqueIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uniqueIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uniqueIdColumnIndex, value);
    }

    /**
     * uom may be null and is returned as stored.
     */
    @Override
    public String realmGet$uom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uomColumnIndex);
    }

    /**
     * uom follows the same String setter pattern as the other nullable strings.
     */
    @Override
    public void realmSet$uom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uomColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uomColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uomColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uomColumnIndex, value);
    }

    /**
     * uomEnterQuantity is a required double and never null.
     */
    @Override
    public double realmGet$uomEnterQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.uomEnterQuantityColumnIndex);
    }

    /**
     * uomEnterQuantity is written as given; uomQuantity is not recomputed from it.
     */
    @Override
    public void realmSet$uomEnterQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomEnterQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomEnterQuantityColumnIndex, value);
    }

    /**
     * uomFactor is returned as stored; nothing here rejects 0.
     */
    @Override
    public double realmGet$uomFactor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.uomFactorColumnIndex);
    }

    /**
     * uomFactor is written as given, with no check for 0 or a negative value.
     */
    @Override
    public void realmSet$uomFactor(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomFactorColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomFactorColumnIndex, value);
    }

    /**
     * uomQuantity is a required double read directly from its column.
     */
    @Override
    public double realmGet$uomQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.uomQuantityColumnIndex);
    }

    /**
     * uomQuantity is written independently of uomEnterQuantity and uomFactor.
     */
    @Override
    public void realmSet$uomQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomQuantityColumnIndex, value);
    }

    /**
     * vendor may be null, as its schema property allows.
     */
    @Override
    public String realmGet$vendor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorColumnIndex);
    }

    /**
     * vendor: null is stored as null, and an empty string as empty.
     */
    @Override
    public void realmSet$vendor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vendorColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vendorColumnIndex, value);
    }

    /**
     * webDealerPrice is a required double and never null.
     */
    @Override
    public double realmGet$webDealerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webDealerPriceColumnIndex);
    }

    /**
     * webDealerPrice has no null path and no range check.
     */
    @Override
    public void realmSet$webDealerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webDealerPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webDealerPriceColumnIndex, value);
    }

    /**
     * webPrice is a required double, read directly from its column.
     */
    @Override
    public double realmGet$webPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webPriceColumnIndex);
    }

    /**
     * webPrice is written as given.
     */
    @Override
    public void realmSet$webPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webPriceColumnIndex, value);
    }

    /**
     * wholeSalePrice is a required double and never null.
     */
    @Override
    public double realmGet$wholeSalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.wholeSalePriceColumnIndex);
    }

    /**
     * wholeSalePrice is separate from priceSchemaWholesalePrice; writing one leaves the other
     * unchanged.
     */
    @Override
    public void realmSet$wholeSalePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wholeSalePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.wholeSalePriceColumnIndex, value);
    }

    /**
     * priceSchemaCost is a required double, independent of the price columns.
     */
    @Override
    public double realmGet$priceSchemaCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceSchemaCostColumnIndex);
    }

    /**
     * priceSchemaCost is written as given.
     */
    @Override
    public void realmSet$priceSchemaCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceSchemaCostColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceSchemaCostColumnIndex, value);
    }

    /**
     * priceSchemaCustomPrice is read separately from customPrice.
     */
    @Override
    public double realmGet$priceSchemaCustomPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceSchemaCustomPriceColumnIndex);
    }

    /**
     * priceSchemaCustomPrice: writing it leaves customPrice unchanged.
     */
    @Override
    public void realmSet$priceSchemaCustomPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceSchemaCustomPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceSchemaCustomPriceColumnIndex, value);
    }

    /**
     * priceSchemaEmployeePrice is a required double and never null.
     */
    @Override
    public double realmGet$priceSchemaEmployeePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceSchemaEmployeePriceColumnIndex);
    }

    /**
     * priceSchemaEmployeePrice is written as given, separately from employeePrice.
     */
    @Override
    public void realmSet$priceSchemaEmployeePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceSchemaEmployeePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceSchemaEmployeePriceColumnIndex, value);
    }

    /**
     * priceSchemaManufacturerPrice is a required double with its own column.
     */
    @Override
    public double realmGet$priceSchemaManufacturerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceSchemaManufacturerPriceColumnIndex);
    }

    /**
     * priceSchemaManufacturerPrice is written as given.
     */
    @Override
    public void realmSet$priceSchemaManufacturerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceSchemaManufacturerPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceSchemaManufacturerPriceColumnIndex, value);
    }

    /**
     * priceSchemaSalePrice is read separately from salePrice.
     */
    @Override
    public double realmGet$priceSchemaSalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceSchemaSalePriceColumnIndex);
    }

    /**
     * priceSchemaSalePrice: writing it leaves salePrice unchanged.
     */
    @Override
    public void realmSet$priceSchemaSalePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceSchemaSalePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceSchemaSalePriceColumnIndex, value);
    }

    /**
     * priceSchemaWebDealerPrice is a required double and never null.
     */
    @Override
    public double realmGet$priceSchemaWebDealerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceSchemaWebDealerPriceColumnIndex);
    }

    /**
     * priceSchemaWebDealerPrice is written as given.
     */
    @Override
    public void realmSet$priceSchemaWebDealerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceSchemaWebDealerPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceSchemaWebDealerPriceColumnIndex, value);
    }

    /**
     * priceSchemaWebPrice is a required double with its own column.
     */
    @Override
    public double realmGet$priceSchemaWebPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceSchemaWebPriceColumnIndex);
    }

    /**
     * priceSchemaWebPrice is written as given, separately from webPrice.
     */
    @Override
    public void realmSet$priceSchemaWebPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceSchemaWebPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceSchemaWebPriceColumnIndex, value);
    }

    /**
     * priceSchemaWholesalePrice is a required double and never null.
     */
    @Override
    public double realmGet$priceSchemaWholesalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceSchemaWholesalePriceColumnIndex);
    }

    /**
     * priceSchemaWholesalePrice is written as given.
     */
    @Override
    public void realmSet$priceSchemaWholesalePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceSchemaWholesalePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceSchemaWholesalePriceColumnIndex, value);
    }

    /**
     * createDateTime returns null for a null column and the stored Date otherwise.
     */
    @Override
    public Date realmGet$createDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateTimeColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createDateTimeColumnIndex);
    }

    /**
     * createDateTime can be reassigned after construction like any other non-key field.
     */
    @Override
    public void realmSet$createDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateTimeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateTimeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateTimeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createDateTimeColumnIndex, value);
    }

    /**
     * modifyDateTime is a nullable timestamp, read like createDateTime.
     */
    @Override
    public Date realmGet$modifyDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateTimeColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.modifyDateTimeColumnIndex);
    }

    /**
     * The last setter; it follows the same two paths as every nullable Date setter above.
     */
    @Override
    public void realmSet$modifyDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateTimeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modifyDateTimeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifyDateTimeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifyDateTimeColumnIndex, value);
    }

    /**
     * Reads every field through the getters, so it needs a valid, open Realm on the owning thread.
     * For a deleted or invalid object it returns the fixed text "Invalid object" instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check is made once here, and each getter below checks again.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form StockAdjustmentRecordItem =
        // proxy[{uid:A},{alternateLookUp:null},...] with the fields in declaration order.
        StringBuilder stringBuilder = new StringBuilder("StockAdjustmentRecordItem = proxy[");
        stringBuilder.append("{uid:");
        // A null uid appends the text null, because StringBuilder.append writes that for a null
        // reference.
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateLookUp:");
        stringBuilder.append(realmGet$alternateLookUp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{averageCost:");
        // Doubles are appended through Double.toString, so 2.5 appears as 2.5 and zero as 0.0.
        stringBuilder.append(realmGet$averageCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barCode:");
        stringBuilder.append(realmGet$barCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchExpiryDate:");
        // A Date is appended through Date.toString, which formats in the JVM's default time zone,
        // not as the stored milliseconds.
        stringBuilder.append(realmGet$batchExpiryDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchNo:");
        stringBuilder.append(realmGet$batchNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchId:");
        stringBuilder.append(realmGet$branchId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customCost:");
        stringBuilder.append(realmGet$customCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customPrice:");
        stringBuilder.append(realmGet$customPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTime:");
        stringBuilder.append(realmGet$dateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departmentCode:");
        stringBuilder.append(realmGet$departmentCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{differencesQty:");
        stringBuilder.append(realmGet$differencesQty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeePrice:");
        stringBuilder.append(realmGet$employeePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gainLoss:");
        stringBuilder.append(realmGet$gainLoss());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupName:");
        stringBuilder.append(realmGet$groupName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inStoreLocation:");
        stringBuilder.append(realmGet$inStoreLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id is appended as a decimal long.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturerSuggestedRetailPrice:");
        stringBuilder.append(realmGet$manufacturerSuggestedRetailPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixX:");
        stringBuilder.append(realmGet$matrixX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixY:");
        stringBuilder.append(realmGet$matrixY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onHandQuantity:");
        stringBuilder.append(realmGet$onHandQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onhandRestrictedQuantity:");
        // A null onhandRestrictedQuantity appears as null, while a stored value appears as a
        // decimal.
        stringBuilder.append(realmGet$onhandRestrictedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageId:");
        stringBuilder.append(realmGet$packageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{physicalQuantity:");
        stringBuilder.append(realmGet$physicalQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restrictedQuantity:");
        stringBuilder.append(realmGet$restrictedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salePrice:");
        stringBuilder.append(realmGet$salePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockTakeId:");
        stringBuilder.append(realmGet$stockTakeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{savedBy:");
        stringBuilder.append(realmGet$savedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shelfNo:");
        stringBuilder.append(realmGet$shelfNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // status appears as true or false.
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockAdjustType:");
        // stockAdjustType is appended after narrowing to int.
        stringBuilder.append(realmGet$stockAdjustType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tariffCode:");
        stringBuilder.append(realmGet$tariffCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tariffDescription:");
        stringBuilder.append(realmGet$tariffDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uom:");
        stringBuilder.append(realmGet$uom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uomEnterQuantity:");
        stringBuilder.append(realmGet$uomEnterQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uomFactor:");
        stringBuilder.append(realmGet$uomFactor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uomQuantity:");
        stringBuilder.append(realmGet$uomQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendor:");
        stringBuilder.append(realmGet$vendor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webDealerPrice:");
        stringBuilder.append(realmGet$webDealerPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webPrice:");
        stringBuilder.append(realmGet$webPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wholeSalePrice:");
        stringBuilder.append(realmGet$wholeSalePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSchemaCost:");
        stringBuilder.append(realmGet$priceSchemaCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSchemaCustomPrice:");
        stringBuilder.append(realmGet$priceSchemaCustomPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSchemaEmployeePrice:");
        stringBuilder.append(realmGet$priceSchemaEmployeePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSchemaManufacturerPrice:");
        stringBuilder.append(realmGet$priceSchemaManufacturerPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSchemaSalePrice:");
        stringBuilder.append(realmGet$priceSchemaSalePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSchemaWebDealerPrice:");
        stringBuilder.append(realmGet$priceSchemaWebDealerPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSchemaWebPrice:");
        stringBuilder.append(realmGet$priceSchemaWebPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSchemaWholesalePrice:");
        stringBuilder.append(realmGet$priceSchemaWholesalePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDateTime:");
        stringBuilder.append(realmGet$createDateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifyDateTime:");
        stringBuilder.append(realmGet$modifyDateTime());
        stringBuilder.append("}");
        // Closes the list; the last field has no trailing comma.
        stringBuilder.append("]");
        // Built fresh on each call, so it reflects the row at the moment of the call.
        return stringBuilder.toString();
    }

    /**
     * Returns the state without injecting it; before realm$injectObjectContext has run this is
     * null, which that method tests.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, so two proxies for the same row hash alike
     * whatever their field values. Field changes do not change the hash; moving between Realm
     * paths does.
     */
    @Override
    public int hashCode() {
        // The Realm's path, not the Realm instance, goes into the hash, so proxies of the same row
        // from different instances over one file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        // Including the table name separates rows of different models that share an object key.
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The object key is a long and is folded to an int below.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The combination works out as ((17*31 + p)*31 + t)*31 + k for path hash p, table hash t
        // and folded key k, wrapping on int overflow.
        int result = 17;
        // A null path adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, a key of 0x1_00000002 folds to 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // The result depends only on the path, table and key, so it stays the same while field
        // values change.
        return result;
    }

    /**
     * Every input hashCode uses is compared here too, plus the frozen flag and version, so equal
     * proxies always hash alike, while a live proxy and its frozen snapshot share a hash yet
     * compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a plain StockAdjustmentRecordItem never equals
        // a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        StockAdjustmentRecordItemRealmProxy aStockAdjustmentRecordItem = (StockAdjustmentRecordItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockAdjustmentRecordItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one differ here, before versions are compared.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different versions are not equal, so a frozen snapshot never
        // equals its live row, even while their values match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockAdjustmentRecordItem.proxyState.getRow$realm().getTable().getName();
        // Table names are compared like paths, with two nulls counting as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // By this point file, frozen state, version and table all match, so an equal object key
        // means the same row.
        if (proxyState.getRow$realm().getObjectKey() !=
            aStockAdjustmentRecordItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
