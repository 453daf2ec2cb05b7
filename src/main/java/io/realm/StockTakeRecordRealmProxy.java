/*
 * Maps the Recipe model onto rows of the StockTakeRecord table. A nested column-info class
 * resolves one column key per property from the schema, and the proxy's getters and setters read
 * and write the bound row through those keys. Static helpers move data in: copyOrUpdate returns an
 * already managed object as it is, updates the row with the same uid through update, or creates
 * one through insertObject; insert and insertList write column values by key without making
 * proxies. createDetachedCopy goes the other way and builds plain Recipe objects down to a chosen
 * depth. Every helper takes an identity cache, so an object reached twice, including through
 * storages links handled by n6_2, maps to one row or one copy.
 */
package io.realm;

import app.stocktake.data.PriceItem;
import app.stocktake.data.Recipe;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for Recipe rows stored in the "StockTakeRecord" table. Every accessor reads or writes
 * through the column keys in columnInfo, so the property list here, in StockTakeRecordColumnInfo
 * and in createExpectedObjectSchemaInfo must stay in step.
 */
@SuppressWarnings("all")
public class StockTakeRecordRealmProxy extends Recipe
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per StockTakeRecord property. A property added to the schema needs a
     * field here, a lookup in the constructor and a copy line in c, or its key stays unset.
     */
    static final class StockTakeRecordColumnInfo extends ColumnInfo {

        /**
         * One column key per property, declared in the same order as the constructor's lookups and
         * the schema builder. Each field holds what b returned for its property name. Every
         * accessor, builder call and native write for that property reads the field, so a wrong
         * key sends its reads and writes to another column.
         */
        long uidIndex;
        /**
         * id is a required INTEGER read with getId and written with setId. Unlike uid, it can be
         * changed after the row exists.
         */
        long idIndex;
        long stockTakeUidIndex;
        long stockTakeIdIndex;
        long savedByIndex;
        long branchIdIndex;
        long inStoreLocationIndex;
        /**
         * itemId is read through getItemId3 but written through setItemId, so its getter and
         * setter names do not pair by suffix.
         */
        long itemIdIndex;
        long itemCodeIndex;
        long barCodeIndex;
        long alternateLookUpIndex;
        /**
         * name is read through getName2 and written through setName.
         */
        long nameIndex;
        /**
         * brand is read through getBrand and written through setBrand2.
         */
        long brandIndex;
        /**
         * type is read through getType and written through setType2.
         */
        long typeIndex;
        /**
         * category is read through getCategory3 and written through setCategory3.
         */
        long categoryIndex;
        long onHandQuantityIndex;
        /**
         * physicalQuantity, restrictedQuantity and onhandRestrictedQuantity are the three optional
         * DOUBLE columns. Their accessors use a boxed Double so that null can be stored and read
         * back.
         */
        long physicalQuantityIndex;
        long salePriceIndex;
        long employeePriceIndex;
        long wholeSalePriceIndex;
        long customPriceIndex;
        long manufacturerSuggestedRetailPriceIndex;
        long webPriceIndex;
        long webDealerPriceIndex;
        long customCostIndex;
        long averageCostIndex;
        long gainLossIndex;
        long stockAdjustTypeIndex;
        long uniqueIdIndex;
        long alternateSerialNoIndex;
        long matrixBarcodeIndex;
        long matrixXIndex;
        long matrixYIndex;
        /**
         * status is read with isStatus, while the other BOOLEAN column, isRestrictStock, is read
         * with getRestrictStock.
         */
        long statusIndex;
        long vendorIndex;
        long uomIndex;
        long uomEnterQuantityIndex;
        long uomQuantityIndex;
        long packageIdIndex;
        long groupNameIndex;
        long batchNoIndex;
        /**
         * batchExpiryDate, dateTime and updatedOn are the three DATE columns, and each accepts
         * null.
         */
        long batchExpiryDateIndex;
        long batchOutletIdIndex;
        long dateTimeIndex;
        long restrictedQuantityIndex;
        long onhandRestrictedQuantityIndex;
        long uomFactorIndex;
        long tariffCodeIndex;
        long tariffDescriptionIndex;
        long departmentCodeIndex;
        long shelfIndex;
        /**
         * storages is the only list column. It is read with getModelList and links to rows of the
         * StorageInfo table instead of holding a scalar value.
         */
        long storagesIndex;
        /**
         * The column name keeps the is prefix, but its accessors are getRestrictStock and
         * setRestrictStock.
         */
        long isRestrictStockIndex;
        long updatedOnIndex;

        /**
         * Resolves all 54 keys from schemaInfo once, when this column info is built.
         */
        StockTakeRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // 54 is the number of b(...) lookups below and matches the property count given to the
            // schema builder in createExpectedObjectSchemaInfo.
            super(54);
            // The lookup uses the table name "StockTakeRecord", not the Java class name Recipe, so
            // renaming either side on its own breaks this lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StockTakeRecord");
            // These calls follow the order of createExpectedObjectSchemaInfo. Keeping the two
            // lists in the same order makes a missing or extra property easy to spot when the
            // schema changes.
            this.uidIndex = b("uid", "uid", objectSchemaInfo);
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.stockTakeUidIndex = b("stockTakeUid", "stockTakeUid", objectSchemaInfo);
            this.stockTakeIdIndex = b("stockTakeId", "stockTakeId", objectSchemaInfo);
            this.savedByIndex = b("savedBy", "savedBy", objectSchemaInfo);
            this.branchIdIndex = b("branchId", "branchId", objectSchemaInfo);
            this.inStoreLocationIndex = b("inStoreLocation", "inStoreLocation", objectSchemaInfo);
            this.itemIdIndex = b("itemId", "itemId", objectSchemaInfo);
            this.itemCodeIndex = b("itemCode", "itemCode", objectSchemaInfo);
            this.barCodeIndex = b("barCode", "barCode", objectSchemaInfo);
            this.alternateLookUpIndex = b("alternateLookUp", "alternateLookUp", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.brandIndex = b("brand", "brand", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.categoryIndex = b("category", "category", objectSchemaInfo);
            this.onHandQuantityIndex = b("onHandQuantity", "onHandQuantity", objectSchemaInfo);
            this.physicalQuantityIndex = b("physicalQuantity", "physicalQuantity", objectSchemaInfo);
            this.salePriceIndex = b("salePrice", "salePrice", objectSchemaInfo);
            this.employeePriceIndex = b("employeePrice", "employeePrice", objectSchemaInfo);
            this.wholeSalePriceIndex = b("wholeSalePrice", "wholeSalePrice", objectSchemaInfo);
            this.customPriceIndex = b("customPrice", "customPrice", objectSchemaInfo);
            this.manufacturerSuggestedRetailPriceIndex = b("manufacturerSuggestedRetailPrice", "manufacturerSuggestedRetailPrice", objectSchemaInfo);
            this.webPriceIndex = b("webPrice", "webPrice", objectSchemaInfo);
            this.webDealerPriceIndex = b("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.customCostIndex = b("customCost", "customCost", objectSchemaInfo);
            this.averageCostIndex = b("averageCost", "averageCost", objectSchemaInfo);
            this.gainLossIndex = b("gainLoss", "gainLoss", objectSchemaInfo);
            this.stockAdjustTypeIndex = b("stockAdjustType", "stockAdjustType", objectSchemaInfo);
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.alternateSerialNoIndex = b("alternateSerialNo", "alternateSerialNo", objectSchemaInfo);
            this.matrixBarcodeIndex = b("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.matrixXIndex = b("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYIndex = b("matrixY", "matrixY", objectSchemaInfo);
            this.statusIndex = b("status", "status", objectSchemaInfo);
            this.vendorIndex = b("vendor", "vendor", objectSchemaInfo);
            this.uomIndex = b("uom", "uom", objectSchemaInfo);
            this.uomEnterQuantityIndex = b("uomEnterQuantity", "uomEnterQuantity", objectSchemaInfo);
            this.uomQuantityIndex = b("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.packageIdIndex = b("packageId", "packageId", objectSchemaInfo);
            this.groupNameIndex = b("groupName", "groupName", objectSchemaInfo);
            this.batchNoIndex = b("batchNo", "batchNo", objectSchemaInfo);
            this.batchExpiryDateIndex = b("batchExpiryDate", "batchExpiryDate", objectSchemaInfo);
            this.batchOutletIdIndex = b("batchOutletId", "batchOutletId", objectSchemaInfo);
            this.dateTimeIndex = b("dateTime", "dateTime", objectSchemaInfo);
            this.restrictedQuantityIndex = b("restrictedQuantity", "restrictedQuantity", objectSchemaInfo);
            this.onhandRestrictedQuantityIndex = b("onhandRestrictedQuantity", "onhandRestrictedQuantity", objectSchemaInfo);
            this.uomFactorIndex = b("uomFactor", "uomFactor", objectSchemaInfo);
            this.tariffCodeIndex = b("tariffCode", "tariffCode", objectSchemaInfo);
            this.tariffDescriptionIndex = b("tariffDescription", "tariffDescription", objectSchemaInfo);
            this.departmentCodeIndex = b("departmentCode", "departmentCode", objectSchemaInfo);
            this.shelfIndex = b("shelf", "shelf", objectSchemaInfo);
            this.storagesIndex = b("storages", "storages", objectSchemaInfo);
            this.isRestrictStockIndex = b("isRestrictStock", "isRestrictStock", objectSchemaInfo);
            this.updatedOnIndex = b("updatedOn", "updatedOn", objectSchemaInfo);
        }

        /**
         * Copies all 54 keys from src into dst. Both arguments are cast to
         * StockTakeRecordColumnInfo, so column info of any other class throws ClassCastException
         * before a single field is copied. A key field left out of this list keeps dst's earlier
         * value.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final StockTakeRecordColumnInfo src1 = (StockTakeRecordColumnInfo) src;
            final StockTakeRecordColumnInfo dst1 = (StockTakeRecordColumnInfo) dst;
            dst1.uidIndex = src1.uidIndex;
            dst1.idIndex = src1.idIndex;
            dst1.stockTakeUidIndex = src1.stockTakeUidIndex;
            dst1.stockTakeIdIndex = src1.stockTakeIdIndex;
            dst1.savedByIndex = src1.savedByIndex;
            dst1.branchIdIndex = src1.branchIdIndex;
            dst1.inStoreLocationIndex = src1.inStoreLocationIndex;
            dst1.itemIdIndex = src1.itemIdIndex;
            dst1.itemCodeIndex = src1.itemCodeIndex;
            dst1.barCodeIndex = src1.barCodeIndex;
            dst1.alternateLookUpIndex = src1.alternateLookUpIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.brandIndex = src1.brandIndex;
            dst1.typeIndex = src1.typeIndex;
            dst1.categoryIndex = src1.categoryIndex;
            dst1.onHandQuantityIndex = src1.onHandQuantityIndex;
            dst1.physicalQuantityIndex = src1.physicalQuantityIndex;
            dst1.salePriceIndex = src1.salePriceIndex;
            dst1.employeePriceIndex = src1.employeePriceIndex;
            dst1.wholeSalePriceIndex = src1.wholeSalePriceIndex;
            dst1.customPriceIndex = src1.customPriceIndex;
            dst1.manufacturerSuggestedRetailPriceIndex = src1.manufacturerSuggestedRetailPriceIndex;
            dst1.webPriceIndex = src1.webPriceIndex;
            dst1.webDealerPriceIndex = src1.webDealerPriceIndex;
            dst1.customCostIndex = src1.customCostIndex;
            dst1.averageCostIndex = src1.averageCostIndex;
            dst1.gainLossIndex = src1.gainLossIndex;
            dst1.stockAdjustTypeIndex = src1.stockAdjustTypeIndex;
            dst1.uniqueIdIndex = src1.uniqueIdIndex;
            dst1.alternateSerialNoIndex = src1.alternateSerialNoIndex;
            dst1.matrixBarcodeIndex = src1.matrixBarcodeIndex;
            dst1.matrixXIndex = src1.matrixXIndex;
            dst1.matrixYIndex = src1.matrixYIndex;
            dst1.statusIndex = src1.statusIndex;
            dst1.vendorIndex = src1.vendorIndex;
            dst1.uomIndex = src1.uomIndex;
            dst1.uomEnterQuantityIndex = src1.uomEnterQuantityIndex;
            dst1.uomQuantityIndex = src1.uomQuantityIndex;
            dst1.packageIdIndex = src1.packageIdIndex;
            dst1.groupNameIndex = src1.groupNameIndex;
            dst1.batchNoIndex = src1.batchNoIndex;
            dst1.batchExpiryDateIndex = src1.batchExpiryDateIndex;
            dst1.batchOutletIdIndex = src1.batchOutletIdIndex;
            dst1.dateTimeIndex = src1.dateTimeIndex;
            dst1.restrictedQuantityIndex = src1.restrictedQuantityIndex;
            dst1.onhandRestrictedQuantityIndex = src1.onhandRestrictedQuantityIndex;
            dst1.uomFactorIndex = src1.uomFactorIndex;
            dst1.tariffCodeIndex = src1.tariffCodeIndex;
            dst1.tariffDescriptionIndex = src1.tariffDescriptionIndex;
            dst1.departmentCodeIndex = src1.departmentCodeIndex;
            dst1.shelfIndex = src1.shelfIndex;
            dst1.storagesIndex = src1.storagesIndex;
            dst1.isRestrictStockIndex = src1.isRestrictStockIndex;
            // The list ends with updatedOnIndex, the same last entry as the constructor, so both
            // cover the full set of keys.
            dst1.updatedOnIndex = src1.updatedOnIndex;
        }
    }

    /**
     * Column keys for this proxy's table. They are set in B2 from the context, and every getter
     * and setter reads its key from here.
     */
    private StockTakeRecordColumnInfo columnInfo;
    /**
     * Per-proxy state that Z2 returns and every accessor goes through. It stays null until
     * setProxyState runs in B2.
     */
    private ProxyState<Recipe> proxyState;
    /**
     * Wrapper for the storages link list. It is built on the first getStorages call and reused
     * after that.
     */
    private RealmList<PriceItem> storagesCache;

    StockTakeRecordRealmProxy() {
        proxyState.k();
    }

    /**
     * Creates a new row from every scalar field of object, then links the storages items. If
     * object was already copied during this operation, the cached proxy is returned, so an object
     * reached twice maps to one row.
     */
    public static Recipe insertObject(Realm realm, StockTakeRecordColumnInfo columnInfo, Recipe object, boolean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each source object to the proxy already made for it in this operation. On
        // a hit the method returns before any table or builder work.
        RealmObjectProxy existingRedirect = cache.get(object);
        if (existingRedirect != null) {
            return (Recipe) existingRedirect;
        }

        // The table is looked up by the model class Recipe, whose rows live in the StockTakeRecord
        // table, and flags is handed to the builder unchanged.
        Table table = realm.g0(Recipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder call follows the getter's type: k0 for String, c0 for long, Y for double and
        // Double, V for boolean and W for Date. Values go in exactly as the getters return them,
        // nulls included, and uid goes in with the rest.
        builder.k0(columnInfo.uidIndex, ((Recipe) object).getUid());
        builder.c0(columnInfo.idIndex, ((Recipe) object).getId());
        builder.k0(columnInfo.stockTakeUidIndex, ((Recipe) object).getStockTakeUid());
        builder.c0(columnInfo.stockTakeIdIndex, ((Recipe) object).getStockTakeId());
        builder.k0(columnInfo.savedByIndex, ((Recipe) object).getSavedBy());
        builder.k0(columnInfo.branchIdIndex, ((Recipe) object).getBranchId());
        builder.k0(columnInfo.inStoreLocationIndex, ((Recipe) object).getInStoreLocation());
        // itemId is read through getItemId3; name and category further down use getName2 and
        // getCategory3, because these getter names do not match the column names.
        builder.c0(columnInfo.itemIdIndex, ((Recipe) object).getItemId3());
        builder.k0(columnInfo.itemCodeIndex, ((Recipe) object).getItemCode());
        builder.k0(columnInfo.barCodeIndex, ((Recipe) object).getBarCode());
        builder.k0(columnInfo.alternateLookUpIndex, ((Recipe) object).getAlternateLookUp());
        builder.k0(columnInfo.nameIndex, ((Recipe) object).getName2());
        builder.k0(columnInfo.brandIndex, ((Recipe) object).getBrand());
        builder.k0(columnInfo.typeIndex, ((Recipe) object).getType());
        builder.k0(columnInfo.categoryIndex, ((Recipe) object).getCategory3());
        // The Double getters for physicalQuantity, restrictedQuantity and onhandRestrictedQuantity
        // also go through Y, so a null from them reaches the builder as null.
        builder.Y(columnInfo.onHandQuantityIndex, ((Recipe) object).getOnHandQuantity());
        builder.Y(columnInfo.physicalQuantityIndex, ((Recipe) object).getPhysicalQuantity());
        builder.Y(columnInfo.salePriceIndex, ((Recipe) object).getSalePrice());
        builder.Y(columnInfo.employeePriceIndex, ((Recipe) object).getEmployeePrice());
        builder.Y(columnInfo.wholeSalePriceIndex, ((Recipe) object).getWholeSalePrice());
        builder.Y(columnInfo.customPriceIndex, ((Recipe) object).getCustomPrice());
        builder.Y(columnInfo.manufacturerSuggestedRetailPriceIndex, ((Recipe) object).getManufacturerSuggestedRetailPrice());
        builder.Y(columnInfo.webPriceIndex, ((Recipe) object).getWebPrice());
        builder.Y(columnInfo.webDealerPriceIndex, ((Recipe) object).getWebDealerPrice());
        builder.Y(columnInfo.customCostIndex, ((Recipe) object).getCustomCost());
        builder.Y(columnInfo.averageCostIndex, ((Recipe) object).getAverageCost());
        builder.Y(columnInfo.gainLossIndex, ((Recipe) object).getGainLoss());
        builder.k0(columnInfo.stockAdjustTypeIndex, ((Recipe) object).getStockAdjustType());
        builder.k0(columnInfo.uniqueIdIndex, ((Recipe) object).getUniqueId());
        builder.k0(columnInfo.alternateSerialNoIndex, ((Recipe) object).getAlternateSerialNo());
        builder.k0(columnInfo.matrixBarcodeIndex, ((Recipe) object).getMatrixBarcode());
        builder.k0(columnInfo.matrixXIndex, ((Recipe) object).getMatrixX());
        builder.k0(columnInfo.matrixYIndex, ((Recipe) object).getMatrixY());
        builder.V(columnInfo.statusIndex, ((Recipe) object).isStatus());
        builder.k0(columnInfo.vendorIndex, ((Recipe) object).getVendor());
        builder.k0(columnInfo.uomIndex, ((Recipe) object).getUom());
        builder.Y(columnInfo.uomEnterQuantityIndex, ((Recipe) object).getUomEnterQuantity());
        builder.Y(columnInfo.uomQuantityIndex, ((Recipe) object).getUomQuantity());
        builder.k0(columnInfo.packageIdIndex, ((Recipe) object).getPackageId());
        builder.k0(columnInfo.groupNameIndex, ((Recipe) object).getGroupName());
        builder.k0(columnInfo.batchNoIndex, ((Recipe) object).getBatchNo());
        // Date columns use W; a null Date is passed through like any other nullable value.
        builder.W(columnInfo.batchExpiryDateIndex, ((Recipe) object).getBatchExpiryDate());
        builder.k0(columnInfo.batchOutletIdIndex, ((Recipe) object).getBatchOutletId());
        builder.W(columnInfo.dateTimeIndex, ((Recipe) object).getDateTime());
        builder.Y(columnInfo.restrictedQuantityIndex, ((Recipe) object).getRestrictedQuantity());
        builder.Y(columnInfo.onhandRestrictedQuantityIndex, ((Recipe) object).getOnhandRestrictedQuantity());
        builder.Y(columnInfo.uomFactorIndex, ((Recipe) object).getUomFactor());
        builder.k0(columnInfo.tariffCodeIndex, ((Recipe) object).getTariffCode());
        builder.k0(columnInfo.tariffDescriptionIndex, ((Recipe) object).getTariffDescription());
        builder.k0(columnInfo.departmentCodeIndex, ((Recipe) object).getDepartmentCode());
        builder.k0(columnInfo.shelfIndex, ((Recipe) object).getShelf());
        // storages is skipped in this scalar list. It is filled only after the row exists, because
        // its links are added to the new row's list.
        builder.V(columnInfo.isRestrictStockIndex, ((Recipe) object).getRestrictStock());
        builder.W(columnInfo.updatedOnIndex, ((Recipe) object).getUpdatedOn());

        // The row exists from here on. The cache entry is put before the storages loop, so an item
        // that links back to this object resolves to managedCopy instead of being copied again.
        Row row = builder.l0();
        // newProxyFromRow fills and clears the shared context around the constructor, so the proxy
        // comes back already bound to the new row and this table's column info.
        StockTakeRecordRealmProxy managedCopy = newProxyFromRow(realm, row);
        cache.put(object, managedCopy);

        // A null storages list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order.
        RealmList<PriceItem> storagesList = ((Recipe) object).getStorages();
        if (storagesList != null) {
            // This call creates and caches the list wrapper on managedCopy, so a later getStorages
            // on the returned proxy sees the same list that is filled here.
            RealmList<PriceItem> storagesManagedCopy = managedCopy.getStorages();
            // Clearing first means the result holds exactly the source items in source order,
            // whatever the new row's list held.
            storagesManagedCopy.clear();
            // Order is kept: source item i becomes entry i. Example: for a source list [A, B, A],
            // A is copied at i = 0 and the cached A is added again at i = 2, giving three entries
            // but only two new storage rows.
            for (int i = 0; i < storagesList.size(); i++) {
                PriceItem storagesItem = storagesList.get(i);
                // Items already copied in this operation are reused rather than written a second
                // time.
                PriceItem cachePriceItem = (PriceItem) cache.get(storagesItem);
                if(cachePriceItem != null) {
                    storagesManagedCopy.add(cachePriceItem);
                } else {
                    // PriceItem column info comes from realm.q().f(PriceItem.class) and is cast to
                    // StorageInfoColumnInfo. newObject is passed on unchanged, so nested items
                    // follow the same update-or-insert choice as this record, and the shared cache
                    // collects their copies too.
                    storagesManagedCopy.add(n6_2.copyOrUpdate(realm, (io.realm.StorageInfoColumnInfo) realm.q().f(PriceItem.class), storagesItem, newObject, cache, flags));
                }
            }
        }

        // The returned proxy is the same one stored in the cache for object.
        return managedCopy;
    }

    /**
     * Returns a managed Recipe for object. An object that already belongs to a Realm at the same
     * path is returned as it is. Otherwise, when newObject is true, the row with the same uid is
     * updated; in every other case a new row is inserted.
     */
    public static Recipe copyOrUpdate(Realm realm, StockTakeRecordColumnInfo columnInfo, Recipe object, boolean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies that pass this test get the Realm checks below. A plain unmanaged Recipe
        // goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy
                && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose Z2().e() is null skips both checks and is then copied like an
            // unmanaged object.
            if (proxy.Z2().e() != null) {
                final BaseRealm otherRealm = proxy.Z2().e();
                // A Realm whose o field differs from this one is refused with
                // IllegalArgumentException before any write happens.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means object is already managed here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched here but used only on the update path, where the constructor
        // needs it filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // A hit means this object was already copied or bound earlier in the same operation, so
        // its proxy is returned without another lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Recipe) cachedRealmObject;
        }

        StockTakeRecordRealmProxy realmObject = null;
        // newObject also decides whether an existing row is looked up by uid. When it is false,
        // the code always goes to insertObject.
        boolean canUpdate = newObject;
        if (canUpdate) {
            Table table = realm.g0(Recipe.class);
            // uid is the primary key column, as the message in setUid states, and the match is
            // looked up only in this column.
            long pkColumnIndex = columnInfo.uidIndex;
            String value = ((Recipe) object).getUid();
            // A null uid is looked up as a null key, not skipped, so a row whose key is null can
            // also be found and updated.
            long rowIndex = value == null ? table.g(pkColumnIndex) : table.h(pkColumnIndex, value);
            // -1 means no row has this uid, so the code falls back to an insert.
            if (rowIndex == -1L) {
                // With canUpdate false and realmObject still null, the return below goes to
                // insertObject.
                canUpdate = false;
            } else {
                try {
                    // The context must be set before new StockTakeRecordRealmProxy() runs, because B2 reads the column
                    // info and row from it.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // The constructor reads the context through B2, so this proxy comes out bound
                    // to the found row with columnInfo.
                    realmObject = new StockTakeRecordRealmProxy();
                    // It is cached before update runs, so storage items that point back at object
                    // reuse realmObject instead of starting another copy of it.
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so the state set above never carries over to a later
                    // proxy, even if the constructor throws.
                    objectContext.a();
                }
            }
        }

        // update overwrites the row found above; insertObject creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insertObject(realm, columnInfo, object, newObject, cache, flags);
    }

    /**
     * Builds an unmanaged copy of realmObject. It returns null when realmObject is null or
     * currentDepth is past maxDepth. For example, with maxDepth 1 the record is copied at depth 0
     * and its storages items at depth 1.
     */
    public static Recipe createDetachedCopy(Recipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Checked before any cache access, so a null realmObject never becomes a cache key.
        // Example: maxDepth 0 copies only this record's fields and sets storages to null, while
        // currentDepth 1 with maxDepth 0 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the depth at which its copy was
        // made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Recipe unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Recipe();
            // The entry is put before any field is copied. If a storages item leads back to this
            // record, the nested call finds the entry and returns the same unmanagedObject instead
            // of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as it is. If it
            // is now reached at a shallower depth, the same instance is refilled and its depth is
            // lowered. For example, an object cached at depth 2 and now seen at depth 1 is
            // refilled and recorded as depth 1, so its links can go one level deeper.
            if (currentDepth >= cachedObject.a) {
                return (Recipe) cachedObject.b;
            }
            // Refilling the same instance keeps every reference handed out earlier pointing at the
            // fuller copy.
            unmanagedObject = (Recipe) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // Fields are copied through the plain Recipe's setters. setItemId, setName, setBrand2 and
        // setType2 receive the values of getItemId3, getName2, getBrand and getType.
        unmanagedObject.setUid(((Recipe) realmObject).getUid());
        unmanagedObject.setId(((Recipe) realmObject).getId());
        unmanagedObject.setStockTakeUid(((Recipe) realmObject).getStockTakeUid());
        unmanagedObject.setStockTakeId(((Recipe) realmObject).getStockTakeId());
        unmanagedObject.setSavedBy(((Recipe) realmObject).getSavedBy());
        unmanagedObject.setBranchId(((Recipe) realmObject).getBranchId());
        unmanagedObject.setInStoreLocation(((Recipe) realmObject).getInStoreLocation());
        unmanagedObject.setItemId(((Recipe) realmObject).getItemId3());
        unmanagedObject.setItemCode(((Recipe) realmObject).getItemCode());
        unmanagedObject.setBarCode(((Recipe) realmObject).getBarCode());
        unmanagedObject.setAlternateLookUp(((Recipe) realmObject).getAlternateLookUp());
        unmanagedObject.setName(((Recipe) realmObject).getName2());
        unmanagedObject.setBrand2(((Recipe) realmObject).getBrand());
        unmanagedObject.setType2(((Recipe) realmObject).getType());
        unmanagedObject.setCategory3(((Recipe) realmObject).getCategory3());
        unmanagedObject.setOnHandQuantity(((Recipe) realmObject).getOnHandQuantity());
        unmanagedObject.setPhysicalQuantity(((Recipe) realmObject).getPhysicalQuantity());
        unmanagedObject.setSalePrice(((Recipe) realmObject).getSalePrice());
        unmanagedObject.setEmployeePrice(((Recipe) realmObject).getEmployeePrice());
        unmanagedObject.setWholeSalePrice(((Recipe) realmObject).getWholeSalePrice());
        unmanagedObject.setCustomPrice(((Recipe) realmObject).getCustomPrice());
        unmanagedObject.setManufacturerSuggestedRetailPrice(((Recipe) realmObject).getManufacturerSuggestedRetailPrice());
        unmanagedObject.setWebPrice(((Recipe) realmObject).getWebPrice());
        unmanagedObject.setWebDealerPrice(((Recipe) realmObject).getWebDealerPrice());
        unmanagedObject.setCustomCost(((Recipe) realmObject).getCustomCost());
        unmanagedObject.setAverageCost(((Recipe) realmObject).getAverageCost());
        unmanagedObject.setGainLoss(((Recipe) realmObject).getGainLoss());
        unmanagedObject.setStockAdjustType(((Recipe) realmObject).getStockAdjustType());
        unmanagedObject.setUniqueId(((Recipe) realmObject).getUniqueId());
        unmanagedObject.setAlternateSerialNo(((Recipe) realmObject).getAlternateSerialNo());
        unmanagedObject.setMatrixBarcode(((Recipe) realmObject).getMatrixBarcode());
        unmanagedObject.setMatrixX(((Recipe) realmObject).getMatrixX());
        unmanagedObject.setMatrixY(((Recipe) realmObject).getMatrixY());
        unmanagedObject.setStatus(((Recipe) realmObject).isStatus());
        unmanagedObject.setVendor(((Recipe) realmObject).getVendor());
        unmanagedObject.setUom(((Recipe) realmObject).getUom());
        unmanagedObject.setUomEnterQuantity(((Recipe) realmObject).getUomEnterQuantity());
        unmanagedObject.setUomQuantity(((Recipe) realmObject).getUomQuantity());
        unmanagedObject.setPackageId(((Recipe) realmObject).getPackageId());
        unmanagedObject.setGroupName(((Recipe) realmObject).getGroupName());
        unmanagedObject.setBatchNo(((Recipe) realmObject).getBatchNo());
        unmanagedObject.setBatchExpiryDate(((Recipe) realmObject).getBatchExpiryDate());
        unmanagedObject.setBatchOutletId(((Recipe) realmObject).getBatchOutletId());
        unmanagedObject.setDateTime(((Recipe) realmObject).getDateTime());
        unmanagedObject.setRestrictedQuantity(((Recipe) realmObject).getRestrictedQuantity());
        unmanagedObject.setOnhandRestrictedQuantity(((Recipe) realmObject).getOnhandRestrictedQuantity());
        unmanagedObject.setUomFactor(((Recipe) realmObject).getUomFactor());
        unmanagedObject.setTariffCode(((Recipe) realmObject).getTariffCode());
        unmanagedObject.setTariffDescription(((Recipe) realmObject).getTariffDescription());
        unmanagedObject.setDepartmentCode(((Recipe) realmObject).getDepartmentCode());
        unmanagedObject.setShelf(((Recipe) realmObject).getShelf());

        // Deep copy of storages
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list, so "not copied"
            // can be told apart from "no items".
            unmanagedObject.setStorages(null);
        } else {
            RealmList<PriceItem> managedstoragesList = ((Recipe) realmObject).getStorages();
            RealmList<PriceItem> unmanagedstoragesList = new RealmList<PriceItem>();
            // The new list is attached before it is filled, so items added in the loop below end
            // up on the copy.
            unmanagedObject.setStorages(unmanagedstoragesList);
            // Items sit one level deeper than this record. Example: with currentDepth 0 and
            // maxDepth 2, items are copied at depth 1 and their own links at depth 2.
            int nextDepth = currentDepth + 1;
            // The managed list is read without a null check.
            int size = managedstoragesList.size();
            for (int i = 0; i < size; i++) {
                // Because the cache is shared, an item listed twice, or also reachable from
                // another record, comes back as one unmanaged instance.
                PriceItem item = n6_2.createDetachedCopy(managedstoragesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoragesList.add(item);
            }
        }

        // These two fields are copied after the storages block, in the same order as the schema.
        unmanagedObject.setRestrictStock(((Recipe) realmObject).getRestrictStock());
        unmanagedObject.setUpdatedOn(((Recipe) realmObject).getUpdatedOn());

        // The result is the same instance that the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row bound to realmObject with the values from
     * newObject. The storages list is replaced as a whole, and a null list from newObject becomes
     * an empty list.
     */
    @SuppressWarnings("cast")
    static Recipe update(Realm realm, StockTakeRecordColumnInfo columnInfo, Recipe realmObject, Recipe newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // update always writes to the row that realmObject is bound to; it never looks up a row by
        // uid itself.
        Table table = realm.g0(Recipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // uid is written as well. When update is reached from copyOrUpdate, the row was found by
        // this same uid, so the stored key keeps its value.
        builder.k0(columnInfo.uidIndex, ((Recipe) newObject).getUid());
        builder.c0(columnInfo.idIndex, ((Recipe) newObject).getId());
        builder.k0(columnInfo.stockTakeUidIndex, ((Recipe) newObject).getStockTakeUid());
        builder.c0(columnInfo.stockTakeIdIndex, ((Recipe) newObject).getStockTakeId());
        builder.k0(columnInfo.savedByIndex, ((Recipe) newObject).getSavedBy());
        builder.k0(columnInfo.branchIdIndex, ((Recipe) newObject).getBranchId());
        builder.k0(columnInfo.inStoreLocationIndex, ((Recipe) newObject).getInStoreLocation());
        builder.c0(columnInfo.itemIdIndex, ((Recipe) newObject).getItemId3());
        builder.k0(columnInfo.itemCodeIndex, ((Recipe) newObject).getItemCode());
        builder.k0(columnInfo.barCodeIndex, ((Recipe) newObject).getBarCode());
        builder.k0(columnInfo.alternateLookUpIndex, ((Recipe) newObject).getAlternateLookUp());
        builder.k0(columnInfo.nameIndex, ((Recipe) newObject).getName2());
        builder.k0(columnInfo.brandIndex, ((Recipe) newObject).getBrand());
        builder.k0(columnInfo.typeIndex, ((Recipe) newObject).getType());
        builder.k0(columnInfo.categoryIndex, ((Recipe) newObject).getCategory3());
        builder.Y(columnInfo.onHandQuantityIndex, ((Recipe) newObject).getOnHandQuantity());
        builder.Y(columnInfo.physicalQuantityIndex, ((Recipe) newObject).getPhysicalQuantity());
        builder.Y(columnInfo.salePriceIndex, ((Recipe) newObject).getSalePrice());
        builder.Y(columnInfo.employeePriceIndex, ((Recipe) newObject).getEmployeePrice());
        builder.Y(columnInfo.wholeSalePriceIndex, ((Recipe) newObject).getWholeSalePrice());
        builder.Y(columnInfo.customPriceIndex, ((Recipe) newObject).getCustomPrice());
        builder.Y(columnInfo.manufacturerSuggestedRetailPriceIndex, ((Recipe) newObject).getManufacturerSuggestedRetailPrice());
        builder.Y(columnInfo.webPriceIndex, ((Recipe) newObject).getWebPrice());
        builder.Y(columnInfo.webDealerPriceIndex, ((Recipe) newObject).getWebDealerPrice());
        builder.Y(columnInfo.customCostIndex, ((Recipe) newObject).getCustomCost());
        builder.Y(columnInfo.averageCostIndex, ((Recipe) newObject).getAverageCost());
        builder.Y(columnInfo.gainLossIndex, ((Recipe) newObject).getGainLoss());
        builder.k0(columnInfo.stockAdjustTypeIndex, ((Recipe) newObject).getStockAdjustType());
        builder.k0(columnInfo.uniqueIdIndex, ((Recipe) newObject).getUniqueId());
        builder.k0(columnInfo.alternateSerialNoIndex, ((Recipe) newObject).getAlternateSerialNo());
        builder.k0(columnInfo.matrixBarcodeIndex, ((Recipe) newObject).getMatrixBarcode());
        builder.k0(columnInfo.matrixXIndex, ((Recipe) newObject).getMatrixX());
        builder.k0(columnInfo.matrixYIndex, ((Recipe) newObject).getMatrixY());
        builder.V(columnInfo.statusIndex, ((Recipe) newObject).isStatus());
        builder.k0(columnInfo.vendorIndex, ((Recipe) newObject).getVendor());
        builder.k0(columnInfo.uomIndex, ((Recipe) newObject).getUom());
        builder.Y(columnInfo.uomEnterQuantityIndex, ((Recipe) newObject).getUomEnterQuantity());
        builder.Y(columnInfo.uomQuantityIndex, ((Recipe) newObject).getUomQuantity());
        builder.k0(columnInfo.packageIdIndex, ((Recipe) newObject).getPackageId());
        builder.k0(columnInfo.groupNameIndex, ((Recipe) newObject).getGroupName());
        builder.k0(columnInfo.batchNoIndex, ((Recipe) newObject).getBatchNo());
        builder.W(columnInfo.batchExpiryDateIndex, ((Recipe) newObject).getBatchExpiryDate());
        builder.k0(columnInfo.batchOutletIdIndex, ((Recipe) newObject).getBatchOutletId());
        builder.W(columnInfo.dateTimeIndex, ((Recipe) newObject).getDateTime());
        builder.Y(columnInfo.restrictedQuantityIndex, ((Recipe) newObject).getRestrictedQuantity());
        builder.Y(columnInfo.onhandRestrictedQuantityIndex, ((Recipe) newObject).getOnhandRestrictedQuantity());
        builder.Y(columnInfo.uomFactorIndex, ((Recipe) newObject).getUomFactor());
        builder.k0(columnInfo.tariffCodeIndex, ((Recipe) newObject).getTariffCode());
        builder.k0(columnInfo.tariffDescriptionIndex, ((Recipe) newObject).getTariffDescription());
        builder.k0(columnInfo.departmentCodeIndex, ((Recipe) newObject).getDepartmentCode());
        builder.k0(columnInfo.shelfIndex, ((Recipe) newObject).getShelf());

        // Unlike insertObject, the new list is built separately and handed to the builder with i0,
        // not edited on the row.
        RealmList<PriceItem> storagesList = ((Recipe) newObject).getStorages();
        if (storagesList != null) {
            RealmList<PriceItem> storagesManagedCopy = new RealmList<PriceItem>();
            for (int i = 0; i < storagesList.size(); i++) {
                PriceItem storagesItem = storagesList.get(i);
                // This is the same cache that holds realmObject, so an item copied earlier in this
                // operation is linked again instead of being written twice.
                PriceItem cachePriceItem = (PriceItem) cache.get(storagesItem);
                if (cachePriceItem != null) {
                    storagesManagedCopy.add(cachePriceItem);
                } else {
                    // Nested items are passed true so that storage rows already holding the same
                    // key are updated instead of duplicated.
                    storagesManagedCopy.add(n6_2.copyOrUpdate(realm, (io.realm.StorageInfoColumnInfo) realm.q().f(PriceItem.class), storagesItem, true, cache, flags));
                }
            }
            // The list is passed along with the scalar values and applied together with them when
            // n0 runs.
            builder.i0(columnInfo.storagesIndex, storagesManagedCopy);
        } else {
            // A null source list clears the stored links rather than keeping the old ones.
            builder.i0(columnInfo.storagesIndex, new RealmList<PriceItem>());
        }
        // isRestrictStock and updatedOn are set after storages, in schema order.
        builder.V(columnInfo.isRestrictStockIndex, ((Recipe) newObject).getRestrictStock());
        builder.W(columnInfo.updatedOnIndex, ((Recipe) newObject).getUpdatedOn());

        // Applies the collected values to the row. The method returns the proxy that was already
        // bound to it, not a new object.
        builder.n0();
        return realmObject;
    }

    /**
     * Binds a new proxy to the context filled by copyOrUpdate or newProxyFromRow. Column info
     * comes from context.c(), and the values of context.e(), f(), b() and d() go into the new
     * ProxyState through m, n, j and l.
     */
    @Override
    public void B2() {
        // A second call returns early, so a proxy keeps the row and column info it was first
        // given.
        if (Z2() != null) {
            return;
        }
        // The context must have been filled before construction, as copyOrUpdate and
        // newProxyFromRow do. Otherwise the proxy gets the wrong column info or row.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The cast throws ClassCastException if the context holds column info of another class.
        setColumnInfo((StockTakeRecordColumnInfo) context.c());
        // The proxy state is created before the four values are set, because each of them is set
        // through Z2().
        setProxyState(new ProxyState<>(this));
        Z2().m(context.e());
        Z2().n(context.f());
        Z2().j(context.b());
        Z2().l(context.d());
    }

    /**
     * Returns the cell as stored, null included; the setter for this column is setType2.
     */
    @Override
    @SuppressWarnings("cast")
    public String getType() {
        // Every getter calls proxyState.e().d() before reading the row. Keep that order when
        // adding accessors.
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.typeIndex);
    }

    @Override
    public void setUomFactor(double value) {
        // Setters share one pattern. When proxyState.g() holds, a write goes straight to the Table
        // with the final flag true, or is dropped silently when proxyState.c() is false. Otherwise
        // the write goes to the row after the same e().d() call the getters make.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // uomFactor is a required DOUBLE, so a primitive double is written with no null
            // branch.
            row.getTable().I(this.columnInfo.uomFactorIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.uomFactorIndex, value);
    }

    @Override
    public void setEmployeePrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Same shape as setUomFactor: a primitive double, no null branch, and
            // employeePriceIndex as the key.
            row.getTable().I(this.columnInfo.employeePriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.employeePriceIndex, value);
    }

    /**
     * stockAdjustType is a nullable STRING, so an empty cell comes back as null and toString
     * prints it as the text null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getStockAdjustType() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.stockAdjustTypeIndex);
    }

    /**
     * The name ends in 2, but this setter writes the typeIndex column that getType reads.
     */
    @Override
    public void setType2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Null is written as a null cell, since this String column is not required in the
            // schema; any other value is written as a string.
            if (value == null) {
                // In this branch, String setters use L for null and M for a value; the other
                // branch uses setNull and setString.
                row.getTable().L(this.columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.typeIndex);
        } else {
            proxyState.f().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * uomFactor is a required DOUBLE, so it is read without the isNull check that the Double
     * getters make.
     */
    @Override
    @SuppressWarnings("cast")
    public double getUomFactor() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.uomFactorIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getDateTime() {
        proxyState.e().d();
        // The null check comes first so that an unset date returns null instead of being read as a
        // value.
        if (proxyState.f().isNull(columnInfo.dateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.dateTimeIndex);
    }

    /**
     * uomEnterQuantity is a required DOUBLE and takes the same primitive write path as uomFactor.
     */
    @Override
    public void setUomEnterQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.uomEnterQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.uomEnterQuantityIndex, value);
    }

    /**
     * webDealerPrice is required, so the setter takes a primitive and there is no way to store
     * null through it.
     */
    @Override
    public void setWebDealerPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.webDealerPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.webDealerPriceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double getUomEnterQuantity() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.uomEnterQuantityIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double getCustomPrice() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.customPriceIndex);
    }

    /**
     * alternateLookUp is a nullable STRING; null clears the cell in both branches instead of
     * storing an empty string.
     */
    @Override
    public void setAlternateLookUp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.alternateLookUpIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.alternateLookUpIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.alternateLookUpIndex);
        } else {
            proxyState.f().setString(columnInfo.alternateLookUpIndex, value);
        }
    }

    /**
     * inStoreLocation follows the same nullable String pattern as setAlternateLookUp.
     */
    @Override
    public void setInStoreLocation(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.inStoreLocationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.inStoreLocationIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.inStoreLocationIndex);
        } else {
            proxyState.f().setString(columnInfo.inStoreLocationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getAlternateLookUp() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.alternateLookUpIndex);
    }

    /**
     * batchOutletId is a STRING column, so an id given here is stored and compared as text.
     */
    @Override
    public void setBatchOutletId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.batchOutletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.batchOutletIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.batchOutletIdIndex);
        } else {
            proxyState.f().setString(columnInfo.batchOutletIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBranchId() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.branchIdIndex);
    }

    @Override
    public void setPhysicalQuantity(Double value) {
        // This setter takes a boxed Double because physicalQuantity is optional in the schema.
        // Null is stored as null, not as 0.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.physicalQuantityIndex, row.getObjectKey(), true);
            } else {
                // A non-null Double goes through I, the same call the primitive double setters
                // use; only the null branch differs.
                row.getTable().I(this.columnInfo.physicalQuantityIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.physicalQuantityIndex);
        } else {
            proxyState.f().setDouble(columnInfo.physicalQuantityIndex, value);
        }
    }

    /**
     * vendor is a nullable STRING and has no link to another table, unlike storages.
     */
    @Override
    public void setVendor(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.vendorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.vendorIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.vendorIndex);
        } else {
            proxyState.f().setString(columnInfo.vendorIndex, value);
        }
    }

    /**
     * shelf is the last scalar column before storages in the schema and follows the nullable
     * String pattern.
     */
    @Override
    public void setShelf(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.shelfIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.shelfIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.shelfIndex);
        } else {
            proxyState.f().setString(columnInfo.shelfIndex, value);
        }
    }

    @Override
    public void setStockTakeId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // stockTakeId is a required INTEGER column, so this setter has no null branch.
            row.getTable().K(this.columnInfo.stockTakeIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        // setLong also serves id and itemId, the other two required INTEGER columns.
        proxyState.f().setLong(columnInfo.stockTakeIdIndex, value);
    }

    /**
     * In this branch, Date setters use H for a value and L for null; the other branch uses setDate
     * and setNull.
     */
    @Override
    public void setDateTime(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.dateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(this.columnInfo.dateTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.dateTimeIndex);
        } else {
            proxyState.f().setDate(columnInfo.dateTimeIndex, value);
        }
    }

    /**
     * The isNull check comes first, so an empty cell returns null instead of a number; this pairs
     * with setPhysicalQuantity storing null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getPhysicalQuantity() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.physicalQuantityIndex)) {
            return null;
        }
        return (Double) proxyState.f().getDouble(columnInfo.physicalQuantityIndex);
    }

    /**
     * Same null-first read as getPhysicalQuantity, for the optional restrictedQuantity column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getRestrictedQuantity() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.restrictedQuantityIndex)) {
            return null;
        }
        return (Double) proxyState.f().getDouble(columnInfo.restrictedQuantityIndex);
    }

    /**
     * departmentCode is a nullable STRING, so a null clears any earlier code.
     */
    @Override
    public void setDepartmentCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.departmentCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.departmentCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.departmentCodeIndex);
        } else {
            proxyState.f().setString(columnInfo.departmentCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBatchOutletId() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.batchOutletIdIndex);
    }

    /**
     * tariffCode and tariffDescription are two independent nullable columns; setting one never
     * changes the other.
     */
    @Override
    public void setTariffCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.tariffCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.tariffCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.tariffCodeIndex);
        } else {
            proxyState.f().setString(columnInfo.tariffCodeIndex, value);
        }
    }

    /**
     * Reads the category column; this getter and its setter both carry the suffix 3.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCategory3() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.categoryIndex);
    }

    /**
     * groupName is a nullable STRING and is written by every copy helper in this class.
     */
    @Override
    public void setGroupName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.groupNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.groupNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.groupNameIndex);
        } else {
            proxyState.f().setString(columnInfo.groupNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPackageId() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.packageIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDepartmentCode() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.departmentCodeIndex);
    }

    /**
     * salePrice is one of the required DOUBLE price columns; all of them share this primitive
     * write pattern.
     */
    @Override
    public void setSalePrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.salePriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.salePriceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTariffDescription() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.tariffDescriptionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getInStoreLocation() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.inStoreLocationIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTariffCode() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.tariffCodeIndex);
    }

    @Override
    public void setCategory3(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.categoryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.categoryIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.categoryIndex);
        } else {
            proxyState.f().setString(columnInfo.categoryIndex, value);
        }
    }

    /**
     * Reads the isRestrictStock column; getRestrictStock and setRestrictStock drop the is prefix
     * that the column keeps.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean getRestrictStock() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.isRestrictStockIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double getSalePrice() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.salePriceIndex);
    }

    @Override
    public void setTariffDescription(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.tariffDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.tariffDescriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.tariffDescriptionIndex);
        } else {
            proxyState.f().setString(columnInfo.tariffDescriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSavedBy() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.savedByIndex);
    }

    /**
     * gainLoss is a required DOUBLE, so zero and negative values are stored like any other double,
     * with no null case.
     */
    @Override
    public void setGainLoss(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.gainLossIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.gainLossIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double getUomQuantity() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.uomQuantityIndex);
    }

    /**
     * stockTakeUid is a nullable STRING, separate from the required INTEGER stockTakeId column.
     */
    @Override
    public void setStockTakeUid(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.stockTakeUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.stockTakeUidIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.stockTakeUidIndex);
        } else {
            proxyState.f().setString(columnInfo.stockTakeUidIndex, value);
        }
    }

    /**
     * uom is a nullable STRING, while uomEnterQuantity, uomQuantity and uomFactor are required
     * doubles.
     */
    @Override
    public void setUom(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.uomIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.uomIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.uomIndex);
        } else {
            proxyState.f().setString(columnInfo.uomIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double getWholeSalePrice() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.wholeSalePriceIndex);
    }

    @Override
    public void setUomQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.uomQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.uomQuantityIndex, value);
    }

    /**
     * stockAdjustType follows the nullable String pattern in both branches.
     */
    @Override
    public void setStockAdjustType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.stockAdjustTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.stockAdjustTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.stockAdjustTypeIndex);
        } else {
            proxyState.f().setString(columnInfo.stockAdjustTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBarCode() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.barCodeIndex);
    }

    /**
     * onhandRestrictedQuantity is an optional DOUBLE, so it takes a boxed Double and stores null
     * as null.
     */
    @Override
    public void setOnhandRestrictedQuantity(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.onhandRestrictedQuantityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(this.columnInfo.onhandRestrictedQuantityIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.onhandRestrictedQuantityIndex);
        } else {
            proxyState.f().setDouble(columnInfo.onhandRestrictedQuantityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUom() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.uomIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getStockTakeUid() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.stockTakeUidIndex);
    }

    /**
     * batchNo is a nullable STRING, separate from the nullable DATE column batchExpiryDate.
     */
    @Override
    public void setBatchNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.batchNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.batchNoIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.batchNoIndex);
        } else {
            proxyState.f().setString(columnInfo.batchNoIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBatchNo() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.batchNoIndex);
    }

    /**
     * Unlike the scalar getters, the result is a live wrapper over the row's list, kept in
     * storagesCache.
     */
    @Override
    public RealmList<PriceItem> getStorages() {
        // After the first call the same RealmList is returned, so every caller sees one list
        // instance.
        proxyState.e().d();
        // use the cached value if available
        if (storagesCache != null) {
            return storagesCache;
        } else {
            // The wrapper is built from the row's list, the PriceItem class and proxyState.e(),
            // and later calls return it without reading the row again.
            OsList osList = proxyState.f().getModelList(columnInfo.storagesIndex);
            storagesCache = new RealmList<PriceItem>(PriceItem.class, osList, proxyState.e());
            return storagesCache;
        }
    }

    /**
     * id is a required INTEGER, so it is returned as a primitive long with no null check.
     */
    @Override
    @SuppressWarnings("cast")
    public long getId() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double getGainLoss() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.gainLossIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getShelf() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.shelfIndex);
    }

    /**
     * id is a required INTEGER and, unlike uid, can be changed after the row is created.
     */
    @Override
    public void setId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(this.columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.idIndex, value);
    }

    /**
     * Replaces the links in this row's storages list with the items of value; null or an empty
     * list leaves the row's list empty.
     */
    @Override
    public void setStorages(RealmList<PriceItem> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // When "storages" is among the names returned by proxyState.d(), the list is left as
            // it is.
            if (proxyState.d().contains("storages")) {
                return;
            }
            // unmanaged items are copied into the Realm first
            if (value != null && !value.v()) {
                // Reached only when value.v() is false. The caller's list is left as it is, and
                // value now refers to a new list holding the items to link.
                final Realm realm = (Realm) proxyState.e();
                final RealmList<PriceItem> original = value;
                value = new RealmList<PriceItem>();
                for (PriceItem item : original) {
                    // Null entries and items that pass RealmObject.d are kept as given. Any other
                    // item is copied into the Realm with realm.T before it is linked.
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        // The result of realm.T is added in place of the original item, so the row
                        // links the stored object, not the given one.
                        value.add(realm.T(item));
                    }
                }
            }
        }

        // Both paths meet here; in the g() branch this runs only if none of the three returns
        // above fired.
        proxyState.e().d();
        // modelList is fetched from the row on every call, not taken from storagesCache.
        OsList modelList = proxyState.f().getModelList(columnInfo.storagesIndex);
        // A null value counts as length 0.
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths we're able to just update the list
        if (value != null && objects == modelList.c0()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // proxyState.b is called on each item before its object key is read.
                proxyState.b(linkedObject);
                // Example: writing 3 items onto a list that already holds 3 overwrites positions 0
                // to 2 in place and removes nothing.
                modelList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the current list and recreate it
            modelList.N();
            // Example: writing 2 items onto a list that holds 5 clears all 5 and then appends the
            // 2 in order; a null value stops right after the clear.
            if (value == null) {
                // A null value leaves the list cleared.
                return;
            }
            RealmModel linkedObject = null;
            for (int i = 0; i < objects; i++) {
                linkedObject = (RealmModel) value.get(i);
                // Each item passes proxyState.b before its key is read, as in the equal-length
                // branch.
                proxyState.b(linkedObject);
                modelList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    /**
     * uid is the primary key. Inside g() the call returns without writing, and outside it the call
     * always throws after e().d(), so this setter never writes a value to the column.
     */
    @Override
    public void setUid(String value) {
        if (proxyState.g()) {
            // the primary key is not written while the object is under construction
            return;
        }
        proxyState.e().d();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * Returns the primary key as stored; a null uid is possible, since the lookups in copyOrUpdate
     * and insert handle it.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUid() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.uidIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getVendor() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.vendorIndex);
    }

    /**
     * Reads the itemId column that setItemId writes.
     */
    @Override
    public long getItemId3() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.itemIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getItemCode() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.itemCodeIndex);
    }

    /**
     * onHandQuantity is a required DOUBLE, unlike the optional onhandRestrictedQuantity column.
     */
    @Override
    public void setOnHandQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.onHandQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.onHandQuantityIndex, value);
    }

    /**
     * restrictedQuantity is optional, so null reaches the cell as null rather than as zero.
     */
    @Override
    public void setRestrictedQuantity(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.restrictedQuantityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(this.columnInfo.restrictedQuantityIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.restrictedQuantityIndex);
        } else {
            proxyState.f().setDouble(columnInfo.restrictedQuantityIndex, value);
        }
    }

    /**
     * setItemId writes itemIdIndex, the column that getItemId3 reads.
     */
    @Override
    public void setItemId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().K(this.columnInfo.itemIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.itemIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double getOnHandQuantity() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.onHandQuantityIndex);
    }

    /**
     * batchExpiryDate accepts null in both branches, like the other two Date setters.
     */
    @Override
    public void setBatchExpiryDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.batchExpiryDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(this.columnInfo.batchExpiryDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.batchExpiryDateIndex);
        } else {
            proxyState.f().setDate(columnInfo.batchExpiryDateIndex, value);
        }
    }

    @Override
    public void setWholeSalePrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.wholeSalePriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.wholeSalePriceIndex, value);
    }

    /**
     * barCode is a nullable STRING, separate from matrixBarcode.
     */
    @Override
    public void setBarCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.barCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.barCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.barCodeIndex);
        } else {
            proxyState.f().setString(columnInfo.barCodeIndex, value);
        }
    }

    /**
     * Writes the isRestrictStock column with G in the g() branch, the same call setStatus uses for
     * status.
     */
    @Override
    public void setRestrictStock(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(this.columnInfo.isRestrictStockIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isRestrictStockIndex, value);
    }

    /**
     * Null-first read: an empty batchExpiryDate cell returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getBatchExpiryDate() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.batchExpiryDateIndex)) {
            return null;
        }
        return (Date) proxyState.f().getDate(columnInfo.batchExpiryDateIndex);
    }

    /**
     * status is a required BOOLEAN, so this setter takes a primitive and has no null branch.
     */
    @Override
    public void setStatus(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(this.columnInfo.statusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.statusIndex, value);
    }

    /**
     * Two proxies are equal only when they share the Realm path, the u() result, the version ID,
     * the table name and the object key. Since getClass must match, a proxy never equals a plain
     * Recipe holding the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            StockTakeRecordRealmProxy other = (StockTakeRecordRealmProxy) o;
            BaseRealm realm = Z2().e();
            BaseRealm otherRealm = other.Z2().e();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // A null path is equal only to another null path; the table name check below uses the
            // same pattern.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.u() != otherRealm.u()) {
                return false;
            }
            // Version IDs are compared with equals, so two proxies for one row read at different
            // versions are not equal.
            if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
                return false;
            }
            String tableName = Z2().f().getTable().r();
            String otherTableName = other.Z2().f().getTable().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Object keys are compared as longs with ==.
            return Z2().f().getObjectKey() == other.Z2().f().getObjectKey();
        }
        return false;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // The hash uses the path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        // 17 and 31 are the seed and multiplier of the usual running hash, and a null part adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The shift folds the high 32 bits of the key into the low ones. For example, key
        // 0x1_00000002 contributes 0x1 ^ 0x2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Fields print in schema order, each as its column name and value in braces, so name appears
     * under name even though it is read through getName2.
     */
    @Override
    public String toString() {
        // A proxy that fails RealmObject.f prints "Invalid object" and reads no fields.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // storages is shown only by its size, under the label RealmList<StorageInfo>.
        return new StringBuilder("StockTakeRecord = proxy[").append("{uid:").append(getUid() != null ? getUid() : "null")
                .append("}").append(",").append("{id:").append(getId()).append("}").append(",").append("{stockTakeUid:")
                .append(getStockTakeUid() != null ? getStockTakeUid() : "null").append("}").append(",").append("{stockTakeId:").append(getStockTakeId())
                .append("}").append(",").append("{savedBy:").append(getSavedBy() != null ? getSavedBy() : "null").append("}").append(",")
                .append("{branchId:").append(getBranchId() != null ? getBranchId() : "null").append("}").append(",")
                .append("{inStoreLocation:").append(getInStoreLocation() != null ? getInStoreLocation() : "null").append("}").append(",")
                .append("{itemId:").append(getItemId3()).append("}").append(",").append("{itemCode:")
                .append(getItemCode() != null ? getItemCode() : "null").append("}").append(",").append("{barCode:")
                .append(getBarCode() != null ? getBarCode() : "null").append("}").append(",").append("{alternateLookUp:")
                .append(getAlternateLookUp() != null ? getAlternateLookUp() : "null").append("}").append(",").append("{name:")
                .append(getName2() != null ? getName2() : "null").append("}").append(",").append("{brand:")
                .append(getBrand() != null ? getBrand() : "null").append("}").append(",").append("{type:")
                .append(getType() != null ? getType() : "null").append("}").append(",").append("{category:")
                .append(getCategory3() != null ? getCategory3() : "null").append("}").append(",").append("{onHandQuantity:").append(getOnHandQuantity())
                .append("}").append(",").append("{physicalQuantity:").append(getPhysicalQuantity() != null ? (Object) getPhysicalQuantity() : "null")
                .append("}").append(",").append("{salePrice:").append(getSalePrice()).append("}").append(",")
                .append("{employeePrice:").append(getEmployeePrice()).append("}").append(",").append("{wholeSalePrice:").append(getWholeSalePrice())
                .append("}").append(",").append("{customPrice:").append(getCustomPrice()).append("}").append(",")
                .append("{manufacturerSuggestedRetailPrice:").append(getManufacturerSuggestedRetailPrice()).append("}").append(",").append("{webPrice:")
                .append(getWebPrice()).append("}").append(",").append("{webDealerPrice:").append(getWebDealerPrice()).append("}").append(",")
                .append("{customCost:").append(getCustomCost()).append("}").append(",").append("{averageCost:").append(getAverageCost())
                .append("}").append(",").append("{gainLoss:").append(getGainLoss()).append("}").append(",")
                .append("{stockAdjustType:").append(getStockAdjustType() != null ? getStockAdjustType() : "null").append("}").append(",")
                .append("{uniqueId:").append(getUniqueId() != null ? getUniqueId() : "null").append("}").append(",")
                .append("{alternateSerialNo:").append(getAlternateSerialNo() != null ? getAlternateSerialNo() : "null").append("}").append(",")
                .append("{matrixBarcode:").append(getMatrixBarcode() != null ? getMatrixBarcode() : "null").append("}").append(",")
                .append("{matrixX:").append(getMatrixX() != null ? getMatrixX() : "null").append("}").append(",").append("{matrixY:")
                .append(getMatrixY() != null ? getMatrixY() : "null").append("}").append(",").append("{status:").append(isStatus()).append("}")
                .append(",").append("{vendor:").append(getVendor() != null ? getVendor() : "null").append("}").append(",")
                .append("{uom:").append(getUom() != null ? getUom() : "null").append("}").append(",").append("{uomEnterQuantity:")
                .append(getUomEnterQuantity()).append("}").append(",").append("{uomQuantity:").append(getUomQuantity()).append("}").append(",")
                .append("{packageId:").append(getPackageId() != null ? getPackageId() : "null").append("}").append(",").append("{groupName:")
                .append(getGroupName() != null ? getGroupName() : "null").append("}").append(",").append("{batchNo:")
                .append(getBatchNo() != null ? getBatchNo() : "null").append("}").append(",").append("{batchExpiryDate:")
                .append(getBatchExpiryDate() != null ? (Object) getBatchExpiryDate() : "null").append("}").append(",").append("{batchOutletId:")
                .append(getBatchOutletId() != null ? getBatchOutletId() : "null").append("}").append(",").append("{dateTime:")
                .append(getDateTime() != null ? (Object) getDateTime() : "null").append("}").append(",").append("{restrictedQuantity:")
                .append(getRestrictedQuantity() != null ? (Object) getRestrictedQuantity() : "null").append("}").append(",")
                .append("{onhandRestrictedQuantity:").append(getOnhandRestrictedQuantity() != null ? (Object) getOnhandRestrictedQuantity() : "null").append("}")
                .append(",").append("{uomFactor:").append(getUomFactor()).append("}").append(",").append("{tariffCode:")
                .append(getTariffCode() != null ? getTariffCode() : "null").append("}").append(",").append("{tariffDescription:")
                .append(getTariffDescription() != null ? getTariffDescription() : "null").append("}").append(",").append("{departmentCode:")
                .append(getDepartmentCode() != null ? getDepartmentCode() : "null").append("}").append(",").append("{shelf:")
                .append(getShelf() != null ? getShelf() : "null").append("}").append(",").append("{storages:")
                .append("RealmList<StorageInfo>[").append(getStorages().size()).append("]").append("}").append(",")
                .append("{isRestrictStock:").append(getRestrictStock()).append("}").append(",").append("{updatedOn:")
                .append(getUpdatedOn() != null ? (Object) getUpdatedOn() : "null").append("}").append("]").toString();
    }

    @Override
    public void setManufacturerSuggestedRetailPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.manufacturerSuggestedRetailPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.manufacturerSuggestedRetailPriceIndex, value);
    }

    /**
     * Null-first read, as with the other two optional Double columns.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getOnhandRestrictedQuantity() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.onhandRestrictedQuantityIndex)) {
            return null;
        }
        return (Double) proxyState.f().getDouble(columnInfo.onhandRestrictedQuantityIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double getCustomCost() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.customCostIndex);
    }

    /**
     * uniqueId is a nullable STRING and has no uniqueness check here; only uid serves as the key.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUniqueId() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void setUniqueId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.uniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.uniqueIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.uniqueIdIndex);
        } else {
            proxyState.f().setString(columnInfo.uniqueIdIndex, value);
        }
    }

    /**
     * itemCode is a STRING column, apart from the INTEGER column itemId.
     */
    @Override
    public void setItemCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.itemCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.itemCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.itemCodeIndex);
        } else {
            proxyState.f().setString(columnInfo.itemCodeIndex, value);
        }
    }

    @Override
    public void setCustomCost(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.customCostIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.customCostIndex, value);
    }

    /**
     * savedBy is a nullable STRING and follows the same null branch as the other String setters.
     */
    @Override
    public void setSavedBy(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.savedByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.savedByIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.savedByIndex);
        } else {
            proxyState.f().setString(columnInfo.savedByIndex, value);
        }
    }

    @Override
    public void setPackageId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.packageIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.packageIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.packageIdIndex);
        } else {
            proxyState.f().setString(columnInfo.packageIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double getManufacturerSuggestedRetailPrice() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.manufacturerSuggestedRetailPriceIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double getAverageCost() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.averageCostIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixX() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixXIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getBrand() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.brandIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixY() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixYIndex);
    }

    /**
     * Writes brandIndex, the column that getBrand reads, despite the suffix 2.
     */
    @Override
    public void setBrand2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.brandIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.brandIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.brandIndex);
        } else {
            proxyState.f().setString(columnInfo.brandIndex, value);
        }
    }

    /**
     * matrixX and matrixY are separate nullable STRING columns; setting one leaves the other as it
     * was.
     */
    @Override
    public void setMatrixX(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.matrixXIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.matrixXIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixXIndex);
        } else {
            proxyState.f().setString(columnInfo.matrixXIndex, value);
        }
    }

    /**
     * Writes nameIndex, the column that getName2 reads.
     */
    @Override
    public void setName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.nameIndex);
        } else {
            proxyState.f().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixBarcode() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixBarcodeIndex);
    }

    /**
     * updatedOn is the last column and nullable; null is stored as a null cell, not as a zero
     * time.
     */
    @Override
    public void setUpdatedOn(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.updatedOnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(this.columnInfo.updatedOnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.updatedOnIndex);
        } else {
            proxyState.f().setDate(columnInfo.updatedOnIndex, value);
        }
    }

    @Override
    public void setMatrixBarcode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.matrixBarcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.matrixBarcodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixBarcodeIndex);
        } else {
            proxyState.f().setString(columnInfo.matrixBarcodeIndex, value);
        }
    }

    /**
     * Returns null for an empty cell, so toString and the copy helpers see null rather than a
     * date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getUpdatedOn() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.updatedOnIndex)) {
            return null;
        }
        return (Date) proxyState.f().getDate(columnInfo.updatedOnIndex);
    }

    @Override
    public void setMatrixY(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.matrixYIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.matrixYIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixYIndex);
        } else {
            proxyState.f().setString(columnInfo.matrixYIndex, value);
        }
    }

    @Override
    public void setAverageCost(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.averageCostIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.averageCostIndex, value);
    }

    /**
     * Reads status as a required BOOLEAN, so there is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean isStatus() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.statusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getAlternateSerialNo() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.alternateSerialNoIndex);
    }

    @Override
    public void setCustomPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.customPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.customPriceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName2() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getGroupName() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.groupNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double getWebPrice() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.webPriceIndex);
    }

    @Override
    public void setWebPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(this.columnInfo.webPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.webPriceIndex, value);
    }

    /**
     * alternateSerialNo follows the nullable String pattern in both branches.
     */
    @Override
    public void setAlternateSerialNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.alternateSerialNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.alternateSerialNoIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.alternateSerialNoIndex);
        } else {
            proxyState.f().setString(columnInfo.alternateSerialNoIndex, value);
        }
    }

    /**
     * Read without a null check because webDealerPrice is required.
     */
    @Override
    public double getWebDealerPrice() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.webDealerPriceIndex);
    }

    /**
     * stockTakeId is a required INTEGER read with getLong; it returns what setStockTakeId last
     * wrote.
     */
    @Override
    public long getStockTakeId() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.stockTakeIdIndex);
    }

    @Override
    public double getEmployeePrice() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.employeePriceIndex);
    }

    /**
     * branchId is a nullable STRING, so null clears the cell.
     */
    @Override
    public void setBranchId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.branchIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.branchIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.branchIdIndex);
        } else {
            proxyState.f().setString(columnInfo.branchIdIndex, value);
        }
    }

    /**
     * Declares the 54 properties in the same order as StockTakeRecordColumnInfo. uid is the only
     * property with the fourth argument true. The last argument is true exactly for the primitive
     * INTEGER, DOUBLE and BOOLEAN properties and false for the Strings, Dates and boxed Doubles,
     * which matches the setters that accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 54 matches super(54) in the column info and the 54 entries below: 53 scalar properties
        // through c and one list through b. The table name here must equal the one looked up in
        // the column info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockTakeRecord", false, 54, 0);
        // uid is the only entry whose fourth argument is true; its last argument is false, in line
        // with the null-uid lookups in copyOrUpdate, insert and insertList.
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "stockTakeUid", RealmFieldType.STRING, false, false, false);
        builder.c("", "stockTakeId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "savedBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "branchId", RealmFieldType.STRING, false, false, false);
        builder.c("", "inStoreLocation", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "barCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternateLookUp", RealmFieldType.STRING, false, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "brand", RealmFieldType.STRING, false, false, false);
        builder.c("", "type", RealmFieldType.STRING, false, false, false);
        builder.c("", "category", RealmFieldType.STRING, false, false, false);
        builder.c("", "onHandQuantity", RealmFieldType.DOUBLE, false, false, true);
        // physicalQuantity ends in false, unlike onHandQuantity above, which is why its accessors
        // use Double rather than double.
        builder.c("", "physicalQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "wholeSalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "manufacturerSuggestedRetailPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "customCost", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "averageCost", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "gainLoss", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "stockAdjustType", RealmFieldType.STRING, false, false, false);
        builder.c("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternateSerialNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.c("", "status", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "vendor", RealmFieldType.STRING, false, false, false);
        builder.c("", "uom", RealmFieldType.STRING, false, false, false);
        builder.c("", "uomEnterQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.c("", "groupName", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "dateTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "restrictedQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "onhandRestrictedQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "uomFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "tariffCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "tariffDescription", RealmFieldType.STRING, false, false, false);
        builder.c("", "departmentCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "shelf", RealmFieldType.STRING, false, false, false);
        // The link list points to the "StorageInfo" table, which PriceItem items are stored in.
        builder.b("", "storages", RealmFieldType.LIST, "StorageInfo");
        builder.c("", "isRestrictStock", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "updatedOn", RealmFieldType.DATE, false, false, false);
        // Returns the finished schema, which the static field builds once when the class loads.
        return builder.e();
    }

    /**
     * Returns the shared instance, so every call gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on each call, reading the keys from schemaInfo at that moment.
     */
    public static StockTakeRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockTakeRecordColumnInfo(schemaInfo);
    }

    /**
     * Writes object by uid without creating a proxy, updating the row that already holds that uid
     * or creating one, and returns its object key. An object already stored in a Realm at the same
     * path returns its own key and nothing is written.
     */
    public static long insert(Realm realm, Recipe object, Map<RealmModel, Long> cache) {
        // Like copyOrUpdate, this returns early for an object already stored at the same path, but
        // no comparison of the o field is made here.
        if (object instanceof RealmObjectProxy
                && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        // The native pointer is taken once and passed to every nativeSet call below.
        Table table = realm.g0(Recipe.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is fetched from realm.q() here instead of being passed in.
        StockTakeRecordColumnInfo columnInfo = (StockTakeRecordColumnInfo) realm.q().f(Recipe.class);
        long pkColumnKey = columnInfo.uidIndex;
        String value = ((Recipe) object).getUid();
        long objKey;
        // A null uid is looked up with nativeFindFirstNull, as copyOrUpdate does, so a row whose
        // key is null is reused.
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // -1 means no row holds this uid. Example: inserting the same uid twice creates the row on
        // the first call and overwrites its columns on the second.
        if (objKey == -1L) {
            // The new row receives only the primary key here; all other columns are set below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // The key is cached before storages are written, so an item that links back to this object
        // reuses objKey instead of inserting again.
        cache.put(object, objKey);
        // Every native write here passes false as its last argument, where the managed setters
        // pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, ((Recipe) object).getId(), false);
        // Each String field follows one pattern: a value goes through nativeSetString and null
        // through nativeSetNull, so a reused row never keeps an old value for a field that is now
        // null.
        String realmGet$stockTakeUid = ((Recipe) object).getStockTakeUid();
        if (realmGet$stockTakeUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockTakeUidIndex, objKey, realmGet$stockTakeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockTakeUidIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTakeIdIndex, objKey, ((Recipe) object).getStockTakeId(), false);
        String realmGet$savedBy = ((Recipe) object).getSavedBy();
        if (realmGet$savedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedByIndex, objKey, realmGet$savedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedByIndex, objKey, false);
        }
        String realmGet$branchId = ((Recipe) object).getBranchId();
        if (realmGet$branchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchIdIndex, objKey, realmGet$branchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchIdIndex, objKey, false);
        }
        String realmGet$inStoreLocation = ((Recipe) object).getInStoreLocation();
        if (realmGet$inStoreLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inStoreLocationIndex, objKey, realmGet$inStoreLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inStoreLocationIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, ((Recipe) object).getItemId3(), false);
        String realmGet$itemCode = ((Recipe) object).getItemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, objKey, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, objKey, false);
        }
        String realmGet$barCode = ((Recipe) object).getBarCode();
        if (realmGet$barCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeIndex, objKey, realmGet$barCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barCodeIndex, objKey, false);
        }
        String realmGet$alternateLookUp = ((Recipe) object).getAlternateLookUp();
        if (realmGet$alternateLookUp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookUpIndex, objKey, realmGet$alternateLookUp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookUpIndex, objKey, false);
        }
        String realmGet$name = ((Recipe) object).getName2();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$brand = ((Recipe) object).getBrand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, objKey, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, objKey, false);
        }
        String realmGet$type = ((Recipe) object).getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        String realmGet$category = ((Recipe) object).getCategory3();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, objKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, objKey, false);
        }
        // Primitive doubles are written directly, with no null branch.
        Table.nativeSetDouble(tableNativePtr, columnInfo.onHandQuantityIndex, objKey, ((Recipe) object).getOnHandQuantity(), false);
        // physicalQuantity is a boxed Double, so it gets the same null branch as the Strings.
        Double realmGet$physicalQuantity = ((Recipe) object).getPhysicalQuantity();
        if (realmGet$physicalQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.physicalQuantityIndex, objKey, realmGet$physicalQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.physicalQuantityIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, objKey, ((Recipe) object).getSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, objKey, ((Recipe) object).getEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholeSalePriceIndex, objKey, ((Recipe) object).getWholeSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, objKey, ((Recipe) object).getCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerSuggestedRetailPriceIndex, objKey, ((Recipe) object).getManufacturerSuggestedRetailPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, objKey, ((Recipe) object).getWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, objKey, ((Recipe) object).getWebDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customCostIndex, objKey, ((Recipe) object).getCustomCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostIndex, objKey, ((Recipe) object).getAverageCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.gainLossIndex, objKey, ((Recipe) object).getGainLoss(), false);
        String realmGet$stockAdjustType = ((Recipe) object).getStockAdjustType();
        if (realmGet$stockAdjustType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockAdjustTypeIndex, objKey, realmGet$stockAdjustType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockAdjustTypeIndex, objKey, false);
        }
        String realmGet$uniqueId = ((Recipe) object).getUniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, objKey, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, objKey, false);
        }
        String realmGet$alternateSerialNo = ((Recipe) object).getAlternateSerialNo();
        if (realmGet$alternateSerialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNoIndex, objKey, realmGet$alternateSerialNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNoIndex, objKey, false);
        }
        String realmGet$matrixBarcode = ((Recipe) object).getMatrixBarcode();
        if (realmGet$matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, realmGet$matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
        }
        String realmGet$matrixX = ((Recipe) object).getMatrixX();
        if (realmGet$matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, objKey, realmGet$matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, objKey, false);
        }
        String realmGet$matrixY = ((Recipe) object).getMatrixY();
        if (realmGet$matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, objKey, realmGet$matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, objKey, false);
        }
        // status is a required BOOLEAN and is written with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, objKey, ((Recipe) object).isStatus(), false);
        String realmGet$vendor = ((Recipe) object).getVendor();
        if (realmGet$vendor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorIndex, objKey, realmGet$vendor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorIndex, objKey, false);
        }
        String realmGet$uom = ((Recipe) object).getUom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, objKey, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomEnterQuantityIndex, objKey, ((Recipe) object).getUomEnterQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityIndex, objKey, ((Recipe) object).getUomQuantity(), false);
        String realmGet$packageId = ((Recipe) object).getPackageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, objKey, realmGet$packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, objKey, false);
        }
        String realmGet$groupName = ((Recipe) object).getGroupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameIndex, objKey, realmGet$groupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupNameIndex, objKey, false);
        }
        String realmGet$batchNo = ((Recipe) object).getBatchNo();
        if (realmGet$batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNoIndex, objKey, realmGet$batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNoIndex, objKey, false);
        }
        Date realmGet$batchExpiryDate = ((Recipe) object).getBatchExpiryDate();
        if (realmGet$batchExpiryDate != null) {
            // Dates are stored from getTime, the Date's value in milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateIndex, objKey, realmGet$batchExpiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateIndex, objKey, false);
        }
        String realmGet$batchOutletId = ((Recipe) object).getBatchOutletId();
        if (realmGet$batchOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdIndex, objKey, realmGet$batchOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdIndex, objKey, false);
        }
        Date realmGet$dateTime = ((Recipe) object).getDateTime();
        if (realmGet$dateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeIndex, objKey, realmGet$dateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeIndex, objKey, false);
        }
        Double realmGet$restrictedQuantity = ((Recipe) object).getRestrictedQuantity();
        if (realmGet$restrictedQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedQuantityIndex, objKey, realmGet$restrictedQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.restrictedQuantityIndex, objKey, false);
        }
        Double realmGet$onhandRestrictedQuantity = ((Recipe) object).getOnhandRestrictedQuantity();
        if (realmGet$onhandRestrictedQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.onhandRestrictedQuantityIndex, objKey, realmGet$onhandRestrictedQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onhandRestrictedQuantityIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomFactorIndex, objKey, ((Recipe) object).getUomFactor(), false);
        String realmGet$tariffCode = ((Recipe) object).getTariffCode();
        if (realmGet$tariffCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tariffCodeIndex, objKey, realmGet$tariffCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tariffCodeIndex, objKey, false);
        }
        String realmGet$tariffDescription = ((Recipe) object).getTariffDescription();
        if (realmGet$tariffDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tariffDescriptionIndex, objKey, realmGet$tariffDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tariffDescriptionIndex, objKey, false);
        }
        String realmGet$departmentCode = ((Recipe) object).getDepartmentCode();
        if (realmGet$departmentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentCodeIndex, objKey, realmGet$departmentCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentCodeIndex, objKey, false);
        }
        String realmGet$shelf = ((Recipe) object).getShelf();
        if (realmGet$shelf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shelfIndex, objKey, realmGet$shelf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shelfIndex, objKey, false);
        }

        // The list wrapper is bound to the row at objKey and is built even when the source list is
        // null, since that case still clears it.
        OsList storagesOsList = new OsList(table.u(objKey), columnInfo.storagesIndex);
        RealmList<PriceItem> storagesList = object.getStorages();
        // When the lengths match, entries are overwritten in place. Otherwise the list is cleared
        // and appended. A null list ends up empty.
        if (storagesList != null && storagesList.size() == storagesOsList.c0()) {
            int objectCount = storagesList.size();
            for (int i = 0; i < objectCount; i++) {
                PriceItem storagesItem = storagesList.get(i);
                // The cache is checked first, so an item already written in this call tree is
                // linked by its known key; n6_2.insert receives the same cache.
                Long cacheItemIndexstorages = cache.get(storagesItem);
                if (cacheItemIndexstorages == null) {
                    cacheItemIndexstorages = n6_2.insert(realm, storagesItem, cache);
                }
                // Example: a row with 3 links and a source list of 3 overwrites positions 0 to 2
                // with Z; a source of 4 takes the else branch instead.
                storagesOsList.Z(i, cacheItemIndexstorages);
            }
        } else {
            // Clearing drops every existing link before the source items are appended in order.
            storagesOsList.N();
            if (storagesList != null) {
                for (PriceItem storagesItem : storagesList) {
                    Long cacheItemIndexstorages = cache.get(storagesItem);
                    if (cacheItemIndexstorages == null) {
                        cacheItemIndexstorages = n6_2.insert(realm, storagesItem, cache);
                    }
                    // Items are appended with l in iteration order, so a duplicate in the source
                    // gives a duplicate link.
                    storagesOsList.l(cacheItemIndexstorages);
                }
            }
        }
        // isRestrictStock and updatedOn are written after storages, in schema order.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictStockIndex, objKey, ((Recipe) object).getRestrictStock(), false);
        Date realmGet$updatedOn = ((Recipe) object).getUpdatedOn();
        if (realmGet$updatedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, objKey, realmGet$updatedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, objKey, false);
        }
        // The key returned is the same one already stored in cache for object.
        return objKey;
    }

    /**
     * Same writes as insert, applied to each object from the iterator. Objects already in cache
     * are skipped, so an object that appears twice is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once for the whole iterator, not
        // per object.
        Table table = realm.g0(Recipe.class);
        long tableNativePtr = table.getNativePtr();
        StockTakeRecordColumnInfo columnInfo = (StockTakeRecordColumnInfo) realm.q().f(Recipe.class);
        long pkColumnKey = columnInfo.uidIndex;
        Recipe object = null;
        // Each object goes through the same steps as insert, but nothing is returned; keys go only
        // into cache.
        while (objects.hasNext()) {
            object = (Recipe) objects.next();
            // The skip is decided by containsKey, so any object cached earlier in this call,
            // including by a nested insert, is left alone.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    // An object already stored in this Realm only records its key; its fields are
                    // not rewritten.
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            // The key lookup matches insert: a null uid uses nativeFindFirstNull, any other value
            // nativeFindFirstString.
            String value = object.getUid();
            long objKey;
            if (value == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (objKey == -1L) {
                // A uid with no row gets a new row holding only that key; every other column is
                // written below.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            // Cached before storages for the same reason as in insert: a storage item that leads
            // back here reuses objKey.
            cache.put(object, objKey);
            // From here the column writes mirror insert field for field, so a change to one method
            // needs the same change in the other.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.getId(), false);
            String realmGet$stockTakeUid = object.getStockTakeUid();
            if (realmGet$stockTakeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockTakeUidIndex, objKey, realmGet$stockTakeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockTakeUidIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stockTakeIdIndex, objKey, object.getStockTakeId(), false);
            String realmGet$savedBy = object.getSavedBy();
            if (realmGet$savedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.savedByIndex, objKey, realmGet$savedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.savedByIndex, objKey, false);
            }
            String realmGet$branchId = object.getBranchId();
            if (realmGet$branchId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchIdIndex, objKey, realmGet$branchId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.branchIdIndex, objKey, false);
            }
            String realmGet$inStoreLocation = object.getInStoreLocation();
            if (realmGet$inStoreLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inStoreLocationIndex, objKey, realmGet$inStoreLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inStoreLocationIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.getItemId3(), false);
            String realmGet$itemCode = object.getItemCode();
            if (realmGet$itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, objKey, realmGet$itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, objKey, false);
            }
            String realmGet$barCode = object.getBarCode();
            if (realmGet$barCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barCodeIndex, objKey, realmGet$barCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barCodeIndex, objKey, false);
            }
            String realmGet$alternateLookUp = object.getAlternateLookUp();
            if (realmGet$alternateLookUp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateLookUpIndex, objKey, realmGet$alternateLookUp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookUpIndex, objKey, false);
            }
            String realmGet$name = object.getName2();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String realmGet$brand = object.getBrand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIndex, objKey, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandIndex, objKey, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            String realmGet$category = object.getCategory3();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, objKey, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.onHandQuantityIndex, objKey, object.getOnHandQuantity(), false);
            Double realmGet$physicalQuantity = object.getPhysicalQuantity();
            if (realmGet$physicalQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.physicalQuantityIndex, objKey, realmGet$physicalQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.physicalQuantityIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, objKey, object.getSalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, objKey, object.getEmployeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholeSalePriceIndex, objKey, object.getWholeSalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, objKey, object.getCustomPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerSuggestedRetailPriceIndex, objKey, object.getManufacturerSuggestedRetailPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, objKey, object.getWebPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, objKey, object.getWebDealerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customCostIndex, objKey, object.getCustomCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostIndex, objKey, object.getAverageCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.gainLossIndex, objKey, object.getGainLoss(), false);
            String realmGet$stockAdjustType = object.getStockAdjustType();
            if (realmGet$stockAdjustType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockAdjustTypeIndex, objKey, realmGet$stockAdjustType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockAdjustTypeIndex, objKey, false);
            }
            String realmGet$uniqueId = object.getUniqueId();
            if (realmGet$uniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, objKey, realmGet$uniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, objKey, false);
            }
            String realmGet$alternateSerialNo = object.getAlternateSerialNo();
            if (realmGet$alternateSerialNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNoIndex, objKey, realmGet$alternateSerialNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNoIndex, objKey, false);
            }
            String realmGet$matrixBarcode = object.getMatrixBarcode();
            if (realmGet$matrixBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, realmGet$matrixBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
            }
            String realmGet$matrixX = object.getMatrixX();
            if (realmGet$matrixX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, objKey, realmGet$matrixX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, objKey, false);
            }
            String realmGet$matrixY = object.getMatrixY();
            if (realmGet$matrixY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, objKey, realmGet$matrixY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, objKey, false);
            }
            // status, like the other primitives, is written with no null branch.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, objKey, object.isStatus(), false);
            String realmGet$vendor = object.getVendor();
            if (realmGet$vendor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorIndex, objKey, realmGet$vendor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorIndex, objKey, false);
            }
            String realmGet$uom = object.getUom();
            if (realmGet$uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, objKey, realmGet$uom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uomIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomEnterQuantityIndex, objKey, object.getUomEnterQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityIndex, objKey, object.getUomQuantity(), false);
            String realmGet$packageId = object.getPackageId();
            if (realmGet$packageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, objKey, realmGet$packageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, objKey, false);
            }
            String realmGet$groupName = object.getGroupName();
            if (realmGet$groupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupNameIndex, objKey, realmGet$groupName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupNameIndex, objKey, false);
            }
            String realmGet$batchNo = object.getBatchNo();
            if (realmGet$batchNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchNoIndex, objKey, realmGet$batchNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchNoIndex, objKey, false);
            }
            Date realmGet$batchExpiryDate = object.getBatchExpiryDate();
            if (realmGet$batchExpiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateIndex, objKey, realmGet$batchExpiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateIndex, objKey, false);
            }
            String realmGet$batchOutletId = object.getBatchOutletId();
            if (realmGet$batchOutletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdIndex, objKey, realmGet$batchOutletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdIndex, objKey, false);
            }
            Date realmGet$dateTime = object.getDateTime();
            if (realmGet$dateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeIndex, objKey, realmGet$dateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeIndex, objKey, false);
            }
            Double realmGet$restrictedQuantity = object.getRestrictedQuantity();
            if (realmGet$restrictedQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedQuantityIndex, objKey, realmGet$restrictedQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.restrictedQuantityIndex, objKey, false);
            }
            Double realmGet$onhandRestrictedQuantity = object.getOnhandRestrictedQuantity();
            if (realmGet$onhandRestrictedQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.onhandRestrictedQuantityIndex, objKey, realmGet$onhandRestrictedQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onhandRestrictedQuantityIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomFactorIndex, objKey, object.getUomFactor(), false);
            String realmGet$tariffCode = object.getTariffCode();
            if (realmGet$tariffCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tariffCodeIndex, objKey, realmGet$tariffCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tariffCodeIndex, objKey, false);
            }
            String realmGet$tariffDescription = object.getTariffDescription();
            if (realmGet$tariffDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tariffDescriptionIndex, objKey, realmGet$tariffDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tariffDescriptionIndex, objKey, false);
            }
            String realmGet$departmentCode = object.getDepartmentCode();
            if (realmGet$departmentCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departmentCodeIndex, objKey, realmGet$departmentCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departmentCodeIndex, objKey, false);
            }
            String realmGet$shelf = object.getShelf();
            if (realmGet$shelf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shelfIndex, objKey, realmGet$shelf, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shelfIndex, objKey, false);
            }

            // Built even for a null source list, since that case clears the row's links.
            OsList storagesOsList = new OsList(table.u(objKey), columnInfo.storagesIndex);
            RealmList<PriceItem> storagesList = object.getStorages();
            // Same equal-length rule as insert: equal sizes overwrite by position, any other size
            // clears and appends, and null leaves the list empty.
            if (storagesList != null && storagesList.size() == storagesOsList.c0()) {
                int objectCount = storagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    PriceItem storagesItem = storagesList.get(i);
                    Long cacheItemIndexstorages = cache.get(storagesItem);
                    if (cacheItemIndexstorages == null) {
                        cacheItemIndexstorages = n6_2.insert(realm, storagesItem, cache);
                    }
                    storagesOsList.Z(i, cacheItemIndexstorages);
                }
            } else {
                storagesOsList.N();
                if (storagesList != null) {
                    for (PriceItem storagesItem : storagesList) {
                        Long cacheItemIndexstorages = cache.get(storagesItem);
                        if (cacheItemIndexstorages == null) {
                            cacheItemIndexstorages = n6_2.insert(realm, storagesItem, cache);
                        }
                        storagesOsList.l(cacheItemIndexstorages);
                    }
                }
            }
            // Written after storages, in schema order, as in insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictStockIndex, objKey, object.getRestrictStock(), false);
            Date realmGet$updatedOn = object.getUpdatedOn();
            if (realmGet$updatedOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, objKey, realmGet$updatedOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, objKey, false);
            }
        }
    }

    /**
     * Sets the context that the constructor reads through B2, builds the proxy, then clears the
     * context so the next proxy made on this thread does not see this row.
     */
    static StockTakeRecordRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        // insertObject uses this to bind a proxy to the row it has just created.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Column info comes from realm.q().f(Recipe.class); the false flag and the empty list
        // match the call in copyOrUpdate.
        objectContext.g(realm, row, realm.q().f(Recipe.class), false, Collections.emptyList());
        StockTakeRecordRealmProxy obj = new StockTakeRecordRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Every accessor and the static helpers reach this proxy's row and Realm through this method.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    /**
     * Takes a raw ProxyState; B2 passes a new ProxyState made for this proxy.
     */
    public void setProxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * Set from B2; replacing it later would point every accessor at other column keys.
     */
    public void setColumnInfo(StockTakeRecordColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }
}
