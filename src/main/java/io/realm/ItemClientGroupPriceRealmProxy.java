/*
 * Maps the ItemStockRecord model onto the persisted Realm class "ItemClientGroupPrice". That class
 * is a table of fourteen columns keyed by a long id, plus one backlink "parents" from
 * Item.itemClientGroupPrices. Static methods move data between unmanaged objects and rows:
 * copyOrUpdate either hands the row matching the item's id to updateRow or falls through to
 * insertRowWithBuilder, insertObject and insertObjects write columns directly through the native
 * table pointer, and createDetachedCopy copies a managed row back into a plain ItemStockRecord.
 * Instances are managed proxies whose getters and setters read and write one row through
 * proxyState and the column indexes held in ItemClientGroupPriceColumnInfo. Both instance fields
 * are filled by B2 from the object context in BaseRealm.x. newProxyInstance and copyOrUpdate pass
 * the row and column info to that context's g before constructing a proxy, and call its a()
 * afterwards.
 */
package io.realm;

import app.data.ItemStockRecord;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Extends the model so that code typed as ItemStockRecord gets row-backed accessors. None of the
 * accessor overrides below call the superclass; each goes to the row through proxyState.
 */
public class ItemClientGroupPriceRealmProxy extends ItemStockRecord
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out by getSchemaInfo. The counts passed in
     * buildSchemaInfo must stay in step with the fields declared there and with
     * ItemClientGroupPriceColumnInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Both instance fields stay null until B2 runs, and every accessor dereferences them, so a
     * proxy is usable only after B2 has copied state from the object context.
     */
    private ItemClientGroupPriceColumnInfo columnInfo;
    private ProxyState<ItemStockRecord> proxyState;

    /**
     * Within this file, proxies are constructed only by newProxyInstance and the update branch of
     * copyOrUpdate, each after passing the row and column info to the object context's g.
     */
    ItemClientGroupPriceRealmProxy() {
        proxyState.k();
    }

    /**
     * Creates a new row from an unmanaged item. A cache hit returns the proxy already made for
     * this item during the same copy, so an item reached twice becomes one row, not two. All
     * fourteen field values, the id included, are handed to the builder keyed by column index. l0
     * yields the row that newProxyInstance wraps, and the new proxy is cached under the source
     * item before it is returned.
     */
    public static ItemStockRecord insertRowWithBuilder(io.realm.Realm realm, ItemClientGroupPriceColumnInfo columnInfo,
                                                ItemStockRecord item, boolean update, Map<RealmModel,
            RealmObjectProxy> cache,
                                                Set<ImportFlag> importFlags) {
        RealmObjectProxy cachedRealmObject = cache.get(item);
        if (cachedRealmObject != null) {
            return (ItemStockRecord) cachedRealmObject;
        }

        Table table = realm.g0(ItemStockRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

        // Add all non-"object reference" fields
        builder.c0(columnInfo.idIndex, item.realmGet$id());
        // clientGroup is the one String column; it and the two Date columns are the values that
        // may arrive as null.
        builder.k0(columnInfo.clientGroupIndex, item.realmGet$clientGroup());
        builder.c0(columnInfo.itemIdIndex, item.realmGet$itemId());
        builder.W(columnInfo.dateFromIndex, item.realmGet$dateFrom());
        builder.W(columnInfo.dateToIndex, item.realmGet$dateTo());
        builder.Y(columnInfo.costIndex, item.realmGet$cost());
        builder.Y(columnInfo.customPriceIndex, item.realmGet$customPrice());
        builder.Y(columnInfo.employeePriceIndex, item.realmGet$employeePrice());
        builder.Y(columnInfo.manufacturerPriceIndex, item.realmGet$manufacturerPrice());
        builder.Y(columnInfo.salePriceIndex, item.realmGet$salePrice());
        builder.Y(columnInfo.webPriceIndex, item.realmGet$webPrice());
        builder.Y(columnInfo.webDealerPriceIndex, item.realmGet$webDealerPrice());
        builder.Y(columnInfo.wholesalePriceIndex, item.realmGet$wholesalePrice());
        builder.V(columnInfo.deletedIndex, item.realmGet$deleted());

        // Create the underlying object and cache it
        ItemClientGroupPriceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l0());
        cache.put(item, realmObjectCopy);


        return realmObjectCopy;
    }

    /**
     * Copies an unmanaged item into realm, or returns the item itself when it is a live proxy of a
     * realm at the same path. With update set and a row already holding the item's id, that row is
     * handed to updateRow; with update unset, or no such row, a new row is inserted. Example:
     * update true and id 42 absent gives canUpdate false and an insert, while id 42 present sends
     * the matched row to updateRow.
     */
    public static ItemStockRecord copyOrUpdate(Realm realm, ItemClientGroupPriceColumnInfo columnInfo,
                                               ItemStockRecord item, boolean update, Map<RealmModel,
            RealmObjectProxy> cache,
                                               Set<ImportFlag> importFlags) {
        // Frozen objects skip this shortcut and are treated like unmanaged ones from here on.
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) item;
            if (realmObjectProxy.Z2().e() != null) {
                BaseRealm baseRealm = realmObjectProxy.Z2().e();
                // A proxy whose realm differs from this one in o is rejected before anything is
                // copied. One from a realm at the same path is returned as is, and one from
                // another path falls through and is copied.
                if (baseRealm.o != realm.o) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return item;
                }
            }
        }
        // Fetched before the cache check because the update branch passes the found row to it
        // before constructing a proxy.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.x.get();
        RealmObjectProxy realmObject = cache.get(item);
        if (realmObject != null) {
            return (ItemStockRecord) realmObject;
        }

        ItemClientGroupPriceRealmProxy realmObjectCopy = null;

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g0(ItemStockRecord.class);
            // Looks up the row by id in the id column; a result of -1 turns this call into an
            // insert further down.
            long pkColumnIndex = table.f(columnInfo.idIndex, item.realmGet$id());
            if (pkColumnIndex != -1L) {
                try {
                    // g receives the realm, the found row and columnInfo before the proxy is
                    // constructed, and B2 takes its state from this same context object. The a()
                    // in finally runs even if construction throws.
                    objectContext.g(realm, table.u(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new ItemClientGroupPriceRealmProxy();
                    // Cached before updateRow runs, so a later reference to the same item maps to
                    // this proxy.
                    cache.put(item, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        // updateRow receives the proxy built above, while insertRowWithBuilder repeats the cache
        // lookup and builds its own proxy.
        if (canUpdate) {
            return updateRow(realm, columnInfo, realmObjectCopy, item, cache, importFlags);
        } else {
            return insertRowWithBuilder(realm, columnInfo, item, update, cache, importFlags);

        }
    }

    /**
     * Copies a managed row into a new unmanaged ItemStockRecord. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache maps each source to its copy and the
     * depth the copy was made at, so a source met twice shares one copy. Example: with maxDepth 1,
     * depth 2 returns null, while depth 0 or 1 yields a copy.
     */
    public static ItemStockRecord createDetachedCopy(ItemStockRecord realmObject, int currentDepth, int maxDepth,
                                                     Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a_2<RealmModel> cachedObject = cache.get(realmObject);
        ItemStockRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemStockRecord();
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ItemStockRecord) cachedObject.b;
            }
            unmanagedObject = (ItemStockRecord) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy here; passing an unmanaged ItemStockRecord fails
        // this cast with a ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of clientGroup
        unmanagedObject.realmSet$clientGroup(realmObject.realmGet$clientGroup());
        // Deep copy of itemId
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        // Deep copy of dateFrom
        unmanagedObject.realmSet$dateFrom(realmObject.realmGet$dateFrom());
        // Deep copy of dateTo
        unmanagedObject.realmSet$dateTo(realmObject.realmGet$dateTo());
        // Deep copy of cost
        unmanagedObject.realmSet$cost(realmObject.realmGet$cost());
        // Deep copy of customPrice
        unmanagedObject.realmSet$customPrice(realmObject.realmGet$customPrice());
        // Deep copy of employeePrice
        unmanagedObject.realmSet$employeePrice(realmObject.realmGet$employeePrice());
        // Deep copy of manufacturerPrice
        unmanagedObject.realmSet$manufacturerPrice(realmObject.realmGet$manufacturerPrice());
        // Deep copy of salePrice
        unmanagedObject.realmSet$salePrice(realmObject.realmGet$salePrice());
        // Deep copy of webPrice
        unmanagedObject.realmSet$webPrice(realmObject.realmGet$webPrice());
        // Deep copy of webDealerPrice
        unmanagedObject.realmSet$webDealerPrice(realmObject.realmGet$webDealerPrice());
        // Deep copy of wholesalePrice
        unmanagedObject.realmSet$wholesalePrice(realmObject.realmGet$wholesalePrice());
        // Deep copy of deleted
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());


        return unmanagedObject;
    }

    /**
     * Declares the persisted class "ItemClientGroupPrice": fourteen field declarations, matching
     * the 14 given to the builder, and one backlink, matching the 1. A new field must be added
     * here, in ItemClientGroupPriceColumnInfo, in both builder-based writers and in both native
     * writers.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "ItemClientGroupPrice", false, 14, 1);
        // id is the one declaration whose first boolean argument is true. The three declarations
        // with a false last argument, clientGroup, dateFrom and dateTo, are exactly the columns
        // this proxy writes nulls to.
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "clientGroup", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "dateFrom", RealmFieldType.DATE, false, false, false);
        builder.c("", "dateTo", RealmFieldType.DATE, false, false, false);
        builder.c("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "manufacturerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "wholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // The parents backlink points from Item's itemClientGroupPrices; unlike the fourteen
        // fields, it gets no index field in the column info.
        builder.a("parents", "Item", "itemClientGroupPrices");
        return builder.e();
    }

    /**
     * Writes one object straight into the table and returns its row key, without building a proxy.
     * A live proxy of a realm at the same path is not written; its existing object key is
     * returned. Otherwise the row with the same id is reused or created, so inserting id 7 twice
     * writes both times into one row and the later values win. Every column is overwritten, prices
     * of 0.0 included.
     */
    public static long insertObject(Realm realm, ItemStockRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null
                    && proxy.Z2().e().getPath().equals(
                            realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(ItemStockRecord.class);
        long tableNativePtr = table.getNativePtr();
        ItemClientGroupPriceColumnInfo columnInfo = (ItemClientGroupPriceColumnInfo)
                realm.q().f(ItemStockRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        // id is a primitive long, so this boxed value is never null and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // The row is created with the id already in place; the id column is not written again
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before the column writes, mapping the object to its row key for the caller.
        cache.put(object, rowIndex);
        // A null String or Date field is stored with nativeSetNull rather than as an empty value.
        String realmGet$clientGroup = object.realmGet$clientGroup();
        if (realmGet$clientGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, realmGet$clientGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.realmGet$itemId(), false);
        Date realmGet$dateFrom = object.realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            // Dates are stored as epoch milliseconds from getTime; for example, new Date(1500)
            // stores 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
        }
        Date realmGet$dateTo = object.realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
        }
        // The doubles and the boolean are primitives, so they are written unconditionally with no
        // null case.
        Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.realmGet$customPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.realmGet$employeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceIndex, rowIndex, object.realmGet$manufacturerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, rowIndex, object.realmGet$salePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.realmGet$webPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.realmGet$webDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceIndex, rowIndex, object.realmGet$wholesalePrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertObject: the table pointer and column info are fetched once, then each
     * object is written the same way. Nothing is returned; each object's row key is left in cache.
     * Every element must be an ItemStockRecord, or the cast throws a ClassCastException.
     */
    public static void insertObjects(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(ItemStockRecord.class);
        long tableNativePtr = table.getNativePtr();
        ItemClientGroupPriceColumnInfo columnInfo = (ItemClientGroupPriceColumnInfo) realm.q().f(ItemStockRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        ItemStockRecord object = null;
        while (objects.hasNext()) {
            object = (ItemStockRecord) objects.next();
            // Skips objects already recorded, so the same instance appearing twice in the
            // iterator, or written earlier with the same cache, is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null
                        && proxy.Z2().e().getPath().equals(
                                realm.getPath())) {
                    // A live proxy of a realm at the same path only has its key recorded; its row
                    // is not touched.
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$clientGroup = object.realmGet$clientGroup();
            if (realmGet$clientGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, realmGet$clientGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.realmGet$itemId(), false);
            Date realmGet$dateFrom = object.realmGet$dateFrom();
            if (realmGet$dateFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
            }
            Date realmGet$dateTo = object.realmGet$dateTo();
            if (realmGet$dateTo != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.realmGet$customPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.realmGet$employeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceIndex, rowIndex, object.realmGet$manufacturerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, rowIndex, object.realmGet$salePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.realmGet$webPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.realmGet$webDealerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceIndex, rowIndex, object.realmGet$wholesalePrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context's g is given the row and this class's
     * column info looked up from realm, the proxy is constructed, and a() is called on the
     * context. The update branch of copyOrUpdate follows the same order.
     */
    static ItemClientGroupPriceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(ItemStockRecord.class), false, Collections.<String>emptyList());
        ItemClientGroupPriceRealmProxy obj = new ItemClientGroupPriceRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Loads all fourteen values of newObject into a builder over the same columns as
     * insertRowWithBuilder, id included, then calls n0 on it. It returns realmObject, the proxy
     * that copyOrUpdate built for the matched row.
     */
    static ItemStockRecord updateRow(Realm realm,
            ItemClientGroupPriceColumnInfo columnInfo,
            ItemStockRecord realmObject,
            ItemStockRecord newObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> importFlags) {
        Table table = realm.g0(ItemStockRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
    
        builder.c0(columnInfo.idIndex, newObject.realmGet$id());
        builder.k0(columnInfo.clientGroupIndex, newObject.realmGet$clientGroup());
        builder.c0(columnInfo.itemIdIndex, newObject.realmGet$itemId());
        builder.W(columnInfo.dateFromIndex, newObject.realmGet$dateFrom());
        builder.W(columnInfo.dateToIndex, newObject.realmGet$dateTo());
        builder.Y(columnInfo.costIndex, newObject.realmGet$cost());
        builder.Y(columnInfo.customPriceIndex, newObject.realmGet$customPrice());
        builder.Y(columnInfo.employeePriceIndex, newObject.realmGet$employeePrice());
        builder.Y(columnInfo.manufacturerPriceIndex, newObject.realmGet$manufacturerPrice());
        builder.Y(columnInfo.salePriceIndex, newObject.realmGet$salePrice());
        builder.Y(columnInfo.webPriceIndex, newObject.realmGet$webPrice());
        builder.Y(columnInfo.webDealerPriceIndex, newObject.realmGet$webDealerPrice());
        builder.Y(columnInfo.wholesalePriceIndex, newObject.realmGet$wholesalePrice());
        builder.V(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.n0();
        return realmObject;
    }

    /**
     * Each setter has two paths. When proxyState.g() holds, the write goes through the row's Table
     * by object key with a final argument of true, and it is dropped without error when
     * proxyState.c() is false. Otherwise proxyState.e().d() runs first and the value is set on the
     * row directly. The other double setters differ only in the column index.
     */
    @Override
    public void realmSet$employeePrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.employeePriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.employeePriceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void B2() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.x.get();
        this.columnInfo = (ItemClientGroupPriceColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<ItemStockRecord>(this);
        proxyState.m(objectContext.e());
        proxyState.n(objectContext.f());
        proxyState.j(objectContext.b());
        proxyState.l(objectContext.d());
    }

    /**
     * Same two-path write as realmSet$employeePrice, on the webDealerPrice column.
     */
    @Override
    public void realmSet$webDealerPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.webDealerPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.webDealerPriceIndex, value);
        }
    }

    /**
     * Every getter calls proxyState.e().d() and then reads the row, so each call returns the row's
     * current value rather than a stored field.
     */
    @Override
    public double realmGet$customPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.customPriceIndex);
    }

    @Override
    public double realmGet$cost() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.costIndex);
    }

    /**
     * Same two-path write as realmSet$employeePrice, on the cost column.
     */
    @Override
    public void realmSet$cost(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.costIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.costIndex, value);
        }
    }

    /**
     * Same two-path write as realmSet$employeePrice, on the salePrice column.
     */
    @Override
    public void realmSet$salePrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.salePriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.salePriceIndex, value);
        }
    }

    @Override
    public double realmGet$salePrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.salePriceIndex);
    }

    /**
     * Read like any other long column; the value was set when the row was created.
     */
    @Override
    public long realmGet$id() {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.idIndex);
    }

    /**
     * The id cannot be changed through a proxy. On the g() path the call is ignored; otherwise
     * e().d() runs and a RealmException is always thrown, even when the value equals the current
     * id.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.e().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public double realmGet$wholesalePrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.wholesalePriceIndex);
    }

    /**
     * itemId is a plain long column, separate from the id key, and it can be rewritten by its
     * setter.
     */
    @Override
    public long realmGet$itemId() {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.itemIdIndex);
    }

    /**
     * Same two-path write as realmSet$employeePrice, on the wholesalePrice column.
     */
    @Override
    public void realmSet$wholesalePrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.wholesalePriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.wholesalePriceIndex, value);
        }
    }

    /**
     * Two proxies are equal only when they share the realm path (compared null-safely), the result
     * of u(), the version id of r, the table name and the object key. Because the version is
     * compared, two proxies for one row seen at different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain ItemStockRecord is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ItemClientGroupPriceRealmProxy aItemClientGroupPrice = (ItemClientGroupPriceRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aItemClientGroupPrice.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u() != otherRealm.u()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aItemClientGroupPrice.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().getObjectKey() != aItemClientGroupPrice.proxyState.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Same pattern as the double setters, but it uses K on the table path and setLong on the row
     * path for this long column.
     */
    @Override
    public void realmSet$itemId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.itemIdIndex, value);
        }
    }

    @Override
    public double realmGet$manufacturerPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.manufacturerPriceIndex);
    }

    /**
     * Boolean column, written with G on the table path and setBoolean on the row path.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    /**
     * Same two-path write as realmSet$employeePrice, on the manufacturerPrice column.
     */
    @Override
    public void realmSet$manufacturerPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.manufacturerPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.manufacturerPriceIndex, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public String realmGet$clientGroup() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.clientGroupIndex);
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme. It leaves out the version
     * that equals compares, so equal proxies still get equal hashes. The key is folded to 32 bits
     * by XOR of its halves: 0x100000002 gives 2 ^ 1 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long objKey = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Checks isNull first, so a null column returns null instead of reaching getDate.
     */
    @Override
    public Date realmGet$dateFrom() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.dateFromIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.dateFromIndex);
    }

    /**
     * Nullable column: null goes to L on the table path or setNull on the row path, and the method
     * returns before any date is written.
     */
    @Override
    public void realmSet$dateFrom(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.dateFromIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.dateFromIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.dateFromIndex);
                return;
            }
            proxyState.f().setDate(columnInfo.dateFromIndex, value);
        }
    }

    /**
     * Same null handling as realmSet$dateFrom, on the dateTo column.
     */
    @Override
    public void realmSet$dateTo(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.dateToIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.dateToIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.dateToIndex);
                return;
            }
            proxyState.f().setDate(columnInfo.dateToIndex, value);
        }
    }

    /**
     * Same null check as realmGet$dateFrom, on the dateTo column.
     */
    @Override
    public Date realmGet$dateTo() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.dateToIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.dateToIndex);
    }

    /**
     * Nullable String column: null is written through L or setNull; any other value, an empty
     * string included, is written through M or setString.
     */
    @Override
    public void realmSet$clientGroup(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.clientGroupIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.clientGroupIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.clientGroupIndex);
                return;
            }
            proxyState.f().setString(columnInfo.clientGroupIndex, value);
        }
    }

    /**
     * Same two-path write as realmSet$employeePrice, on the customPrice column.
     */
    @Override
    public void realmSet$customPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.customPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.customPriceIndex, value);
        }
    }

    @Override
    public double realmGet$webPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.webPriceIndex);
    }

    /**
     * Same two-path write as realmSet$employeePrice, on the webPrice column.
     */
    @Override
    public void realmSet$webPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.webPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.webPriceIndex, value);
        }
    }

    @Override
    public double realmGet$webDealerPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.webDealerPriceIndex);
    }

    @Override
    public double realmGet$employeePrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.employeePriceIndex);
    }

    /**
     * Builds fresh column indexes from a schema; the class name that the constructor looks up must
     * match the one declared in buildSchemaInfo.
     */
    public static ItemClientGroupPriceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemClientGroupPriceColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The static methods above reach another proxy's state through this method.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    /**
     * Holds one column index per persisted field, resolved by name from the schema. Accessors and
     * writers index columns through these fields, not through fixed positions.
     */
    static final class ItemClientGroupPriceColumnInfo extends ColumnInfo {
        long idIndex;
        long clientGroupIndex;
        long itemIdIndex;
        long dateFromIndex;
        long dateToIndex;
        long costIndex;
        long customPriceIndex;
        long employeePriceIndex;
        long manufacturerPriceIndex;
        long salePriceIndex;
        long webPriceIndex;
        long webDealerPriceIndex;
        long wholesalePriceIndex;
        long deletedIndex;

        ItemClientGroupPriceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 matches the number of addColumnDetails calls below.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ItemClientGroupPrice");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.clientGroupIndex = addColumnDetails("clientGroup", "clientGroup", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.dateFromIndex = addColumnDetails("dateFrom", "dateFrom", objectSchemaInfo);
            this.dateToIndex = addColumnDetails("dateTo", "dateTo", objectSchemaInfo);
            this.costIndex = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.customPriceIndex = addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            this.employeePriceIndex = addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            this.manufacturerPriceIndex = addColumnDetails("manufacturerPrice", "manufacturerPrice", objectSchemaInfo);
            this.salePriceIndex = addColumnDetails("salePrice", "salePrice", objectSchemaInfo);
            this.webPriceIndex = addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            this.webDealerPriceIndex = addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.wholesalePriceIndex = addColumnDetails("wholesalePrice", "wholesalePrice", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            // Registers the parents backlink declared in buildSchemaInfo.
            addBacklinkDetails(schemaInfo, "parents", "Item", "itemClientGroupPrices");
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemClientGroupPriceColumnInfo src = (ItemClientGroupPriceColumnInfo) rawSrc;
            final ItemClientGroupPriceColumnInfo dst = (ItemClientGroupPriceColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.clientGroupIndex = src.clientGroupIndex;
            dst.itemIdIndex = src.itemIdIndex;
            dst.dateFromIndex = src.dateFromIndex;
            dst.dateToIndex = src.dateToIndex;
            dst.costIndex = src.costIndex;
            dst.customPriceIndex = src.customPriceIndex;
            dst.employeePriceIndex = src.employeePriceIndex;
            dst.manufacturerPriceIndex = src.manufacturerPriceIndex;
            dst.salePriceIndex = src.salePriceIndex;
            dst.webPriceIndex = src.webPriceIndex;
            dst.webDealerPriceIndex = src.webDealerPriceIndex;
            dst.wholesalePriceIndex = src.wholesalePriceIndex;
            dst.deletedIndex = src.deletedIndex;
        }
    }
}
