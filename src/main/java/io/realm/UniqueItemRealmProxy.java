/*
 * Binds the UniqueItem model to a Realm table named "UniqueItem" with 13 properties, writing whole
 * objects into it and reading or writing single fields of a stored row. copyOrUpdate is the entry
 * point for saving: it returns objects already stored at the same realm path, otherwise chooses
 * update when a row with the same id exists or copy when none does, and both fill an
 * OsObjectBuilder column by column. insertOrUpdate writes the same 13 values through static Table
 * native setters and records row keys instead of proxies. createDetachedCopy goes the other way,
 * copying a stored object's values into a plain UniqueItem. Proxy instances read and write one row
 * through the column keys in UniqueItemColumnInfo, and need the shared context from
 * BaseRealm.x.get() to be filled before they are constructed.
 */
package io.realm;

import app.data.UniqueItem;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of UniqueItem whose realmGet$ and realmSet$ overrides go to a stored row through
 * columnInfo and proxyState. Within this class, instances are created only in newProxyInstance and
 * copyOrUpdate, each after objectContext.g has filled the shared context.
 */
public class UniqueItemRealmProxy extends UniqueItem implements RealmObjectProxy {

    /**
     * Holds one column key per UniqueItem property, each filled from this.b with the property
     * name. The count 13 passed to super matches the 13 fields here and the 13 properties in
     * createExpectedObjectSchemaInfo, so adding a property means changing all of them together
     * with c.
     */
    static final class UniqueItemColumnInfo extends ColumnInfo {
        /**
         * Key of the id column, the only property whose first flag is set in
         * createExpectedObjectSchemaInfo; copyOrUpdate and insertOrUpdate search this column to
         * find an existing row.
         */
        long idIndex;
        long itemIdIndex;
        long outletIndex;
        long instoreOutletIndex;
        long clientIdIndex;
        long uniqueIdIndex;
        long salesIdIndex;
        long quantityIndex;
        long statusIndex;
        long receiveIdIndex;
        long remarkIndex;
        long transferIdIndex;
        long deletedIndex;

        /**
         * schemaInfo must contain an object named "UniqueItem"; every field is then filled from
         * this.b, with the same property name passed twice.
         */
        UniqueItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniqueItem");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.itemIdIndex = this.b("itemId", "itemId", objectSchemaInfo);
            this.outletIndex = this.b("outlet", "outlet", objectSchemaInfo);
            this.instoreOutletIndex = this.b("instoreOutlet", "instoreOutlet", objectSchemaInfo);
            this.clientIdIndex = this.b("clientId", "clientId", objectSchemaInfo);
            this.uniqueIdIndex = this.b("uniqueId", "uniqueId", objectSchemaInfo);
            this.salesIdIndex = this.b("salesId", "salesId", objectSchemaInfo);
            this.quantityIndex = this.b("quantity", "quantity", objectSchemaInfo);
            this.statusIndex = this.b("status", "status", objectSchemaInfo);
            this.receiveIdIndex = this.b("receiveId", "receiveId", objectSchemaInfo);
            this.remarkIndex = this.b("remark", "remark", objectSchemaInfo);
            this.transferIdIndex = this.b("transferId", "transferId", objectSchemaInfo);
            this.deletedIndex = this.b("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; both must be UniqueItemColumnInfo or the casts
         * throw ClassCastException. A field left out here keeps dst's old value, so each new field
         * needs a line here too.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            UniqueItemColumnInfo srcInfo = (UniqueItemColumnInfo)src;
            UniqueItemColumnInfo dstInfo = (UniqueItemColumnInfo)dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.itemIdIndex = srcInfo.itemIdIndex;
            dstInfo.outletIndex = srcInfo.outletIndex;
            dstInfo.instoreOutletIndex = srcInfo.instoreOutletIndex;
            dstInfo.clientIdIndex = srcInfo.clientIdIndex;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.salesIdIndex = srcInfo.salesIdIndex;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.receiveIdIndex = srcInfo.receiveIdIndex;
            dstInfo.remarkIndex = srcInfo.remarkIndex;
            dstInfo.transferIdIndex = srcInfo.transferIdIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = UniqueItemRealmProxy.createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext, from the shared context; every getter and setter
     * takes its column keys from here.
     */
    private UniqueItemColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext, and only while still null, so a second
     * injection keeps the first state.
     */
    private ProxyState<UniqueItem> proxyState;

    /**
     * The body uses proxyState, which no initializer sets, so realm$injectObjectContext must have
     * run before this line or it throws NullPointerException.
     */
    UniqueItemRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a stored UniqueItem for object: the object itself when it is already bound to a
     * realm at the same path, an earlier result from cache, an existing row refreshed from
     * object's values, or a new row copied from it. update only allows the existing-row route;
     * when it is false, or no row has object's id, copy runs. Example: update true and a row with
     * id 7 exists, so a proxy for that row is cached and then refreshed by update; with no row for
     * id 7 the lookup gives -1 and copy runs.
     */
    public static UniqueItem copyOrUpdate(Realm realm, UniqueItemColumnInfo columnInfo, UniqueItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        // Only proxies for which RealmObject.c returns false enter this check; any other object
        // goes straight to the cache lookup.
        if(object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.realmGet$proxyState().e() != null) {
                BaseRealm realm1 = proxy.realmGet$proxyState().e();
                // A mismatch in the o field of the two realms stops the call with
                // IllegalArgumentException before any path comparison.
                if(realm1.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object is already stored in this realm, so it is returned as
                // is and cache is left untouched.
                if(realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache keeps each source object mapped to one result within a single save, so meeting
        // it again returns that result instead of writing again.
        Object realmObject = cache.get(object);
        if(realmObject != null) {
            return (UniqueItem)realmObject;
        } else {
            if(canUpdate) {
                Table table = realm.g0(UniqueItem.class);
                long pkColumnKey = columnInfo.idIndex;
                // A result of -1 from this lookup on the id column means there is no row to
                // update, which turns the call into a copy.
                long rowIndex = table.f(pkColumnKey, object.realmGet$id());
                if(rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled before the proxy is constructed because
                        // realm$injectObjectContext reads it; the finally block runs
                        // objectContext.a() even when construction throws.
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new UniqueItemRealmProxy();
                        // The proxy is cached before update runs, so the same source met again in
                        // this save gets this proxy.
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // realmObject is the new proxy whenever canUpdate is still true, because the branch
            // above is the only one that leaves canUpdate true and assigns it; otherwise copy
            // builds a new row.
            return (UniqueItem)(canUpdate?update(realm, columnInfo, (UniqueItem)realmObject, object, cache, flags):copy(realm, columnInfo, object, update, cache, flags));
        }
    }

    /**
     * Creates a new row from all 13 of object's values in one OsObjectBuilder, wraps the result of
     * builder.l0() in a proxy through newProxyInstance and caches it against object. A cache hit
     * returns the earlier result without building anything.
     */
    public static UniqueItem copy(Realm realm, UniqueItemColumnInfo columnInfo, UniqueItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(object);
        if(realmObject != null) {
            return (UniqueItem)realmObject;
        } else {
            Table table = realm.g0(UniqueItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Primitive values are boxed for the builder; Long and String getters are passed as
            // they are, so a null there reaches the builder as null.
            builder.c0(columnInfo.idIndex, Long.valueOf(object.realmGet$id()));
            builder.c0(columnInfo.itemIdIndex, Long.valueOf(object.realmGet$itemId()));
            builder.k0(columnInfo.outletIndex, object.realmGet$outlet());
            builder.k0(columnInfo.instoreOutletIndex, object.realmGet$instoreOutlet());
            builder.c0(columnInfo.clientIdIndex, object.realmGet$clientId());
            builder.k0(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            builder.c0(columnInfo.salesIdIndex, object.realmGet$salesId());
            builder.Y(columnInfo.quantityIndex, Double.valueOf(object.realmGet$quantity()));
            builder.k0(columnInfo.statusIndex, object.realmGet$status());
            builder.k0(columnInfo.receiveIdIndex, object.realmGet$receiveId());
            builder.k0(columnInfo.remarkIndex, object.realmGet$remark());
            builder.c0(columnInfo.transferIdIndex, object.realmGet$transferId());
            builder.V(columnInfo.deletedIndex, Boolean.valueOf(object.realmGet$deleted()));
            // cache.put comes after the builder, so an exception in l0 leaves nothing cached for
            // object.
            UniqueItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l0());
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object's 13 values into the row with the same id, creating that row first when the
     * search finds none, and returns the row's key. Unlike copyOrUpdate it builds no proxy: cache
     * maps object to the key, and values go through static Table setters on the table's native
     * pointer. An object whose proxy is bound to a realm at the same path is not written; its
     * existing key is returned and cache is not touched.
     */
    public static long insertOrUpdate(Realm realm, UniqueItem object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objectKey = (RealmObjectProxy)object;
            if(objectKey.realmGet$proxyState().e() != null && objectKey.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                return objectKey.realmGet$proxyState().f().getObjectKey();
            }
        }

        Table objectKey1 = realm.g0(UniqueItem.class);
        long nativePtr = objectKey1.getNativePtr();
        UniqueItemColumnInfo columnInfo = (UniqueItemColumnInfo)realm.q().f(UniqueItem.class);
        long pkColumnKey = columnInfo.idIndex;
        long objectKey = -1L;
        if(Long.valueOf(object.realmGet$id()) != null) {
            // nativeFindFirstInt returns -1 when no row holds this id, which the next check treats
            // as a new object.
            objectKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$id());
        }

        if(objectKey == -1L) {
            // The row is created with its id already set; the id column is never written below, so
            // an existing row keeps its id.
            objectKey = OsObject.createRowWithPrimaryKey(objectKey1, pkColumnKey, Long.valueOf(object.realmGet$id()));
        }

        // The key is recorded before the fields are written, so a caller sharing this cache can
        // skip object afterwards.
        cache.put(object, Long.valueOf(objectKey));
        Table.nativeSetLong(nativePtr, columnInfo.itemIdIndex, objectKey, object.realmGet$itemId(), false);
        String outlet = object.realmGet$outlet();
        // Each nullable column is written as null when the getter returns null, so an update
        // clears a value left by an earlier write instead of keeping it.
        if(outlet != null) {
            Table.nativeSetString(nativePtr, columnInfo.outletIndex, objectKey, outlet, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.outletIndex, objectKey, false);
        }

        String instoreOutlet = object.realmGet$instoreOutlet();
        if(instoreOutlet != null) {
            Table.nativeSetString(nativePtr, columnInfo.instoreOutletIndex, objectKey, instoreOutlet, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.instoreOutletIndex, objectKey, false);
        }

        Number clientId = object.realmGet$clientId();
        if(clientId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.clientIdIndex, objectKey, clientId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.clientIdIndex, objectKey, false);
        }

        String uniqueId = object.realmGet$uniqueId();
        if(uniqueId != null) {
            Table.nativeSetString(nativePtr, columnInfo.uniqueIdIndex, objectKey, uniqueId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.uniqueIdIndex, objectKey, false);
        }

        Number salesId = object.realmGet$salesId();
        if(salesId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.salesIdIndex, objectKey, salesId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.salesIdIndex, objectKey, false);
        }

        // quantity and deleted come from primitive getters, so, like itemId, they are written
        // without a null check.
        Table.nativeSetDouble(nativePtr, columnInfo.quantityIndex, objectKey, object.realmGet$quantity(), false);
        String status = object.realmGet$status();
        if(status != null) {
            Table.nativeSetString(nativePtr, columnInfo.statusIndex, objectKey, status, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.statusIndex, objectKey, false);
        }

        String receiveId = object.realmGet$receiveId();
        if(receiveId != null) {
            Table.nativeSetString(nativePtr, columnInfo.receiveIdIndex, objectKey, receiveId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.receiveIdIndex, objectKey, false);
        }

        String remark = object.realmGet$remark();
        if(remark != null) {
            Table.nativeSetString(nativePtr, columnInfo.remarkIndex, objectKey, remark, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.remarkIndex, objectKey, false);
        }

        Number transferId = object.realmGet$transferId();
        if(transferId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.transferIdIndex, objectKey, transferId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.transferIdIndex, objectKey, false);
        }

        Table.nativeSetBoolean(nativePtr, columnInfo.deletedIndex, objectKey, object.realmGet$deleted(), false);
        return objectKey;
    }

    /**
     * Does the single-object insertOrUpdate's work for each element of objects, but looks up the
     * table, native pointer and column keys once for the whole run. Elements must be UniqueItem or
     * the cast throws ClassCastException. Returns as soon as the iterator is exhausted, so an
     * empty iterator writes nothing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(UniqueItem.class);
        long tableNativePtr = table.getNativePtr();
        UniqueItemColumnInfo columnInfo = (UniqueItemColumnInfo)realm.q().f(UniqueItem.class);
        long pkColumnKey = columnInfo.idIndex;

        while(true) {
            while(true) {
                UniqueItem object;
                // Elements already in cache are skipped, so an object that appears twice, or was
                // written by an earlier call sharing the cache, is written once.
                do {
                    if(!objects.hasNext()) {
                        return;
                    }

                    object = (UniqueItem)objects.next();
                } while(cache.containsKey(object));

                if(object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy objectKey = (RealmObjectProxy)object;
                    // An element already bound to a realm at the same path is only recorded with
                    // its existing key; continue goes back to fetching the next element without
                    // writing.
                    if(objectKey.realmGet$proxyState().e() != null && objectKey.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(objectKey.realmGet$proxyState().f().getObjectKey()));
                        continue;
                    }
                }

                long rowKey = -1L;
                if(Long.valueOf(object.realmGet$id()) != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }

                // As in the single-object version, a missing id creates the row with that id, and
                // an existing row is overwritten column by column.
                if(rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(object.realmGet$id()));
                }

                // Recording the key here makes a later duplicate of this element hit the skip
                // check above.
                cache.put(object, Long.valueOf(rowKey));
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowKey, object.realmGet$itemId(), false);
                String outlet = object.realmGet$outlet();
                if(outlet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, rowKey, outlet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, rowKey, false);
                }

                String instoreOutlet = object.realmGet$instoreOutlet();
                if(instoreOutlet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instoreOutletIndex, rowKey, instoreOutlet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instoreOutletIndex, rowKey, false);
                }

                Number clientId = object.realmGet$clientId();
                if(clientId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowKey, clientId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowKey, false);
                }

                String uniqueId = object.realmGet$uniqueId();
                if(uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowKey, uniqueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowKey, false);
                }

                Number salesId = object.realmGet$salesId();
                if(salesId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.salesIdIndex, rowKey, salesId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.salesIdIndex, rowKey, false);
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowKey, object.realmGet$quantity(), false);
                String status = object.realmGet$status();
                if(status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowKey, status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowKey, false);
                }

                String receiveId = object.realmGet$receiveId();
                if(receiveId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiveIdIndex, rowKey, receiveId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiveIdIndex, rowKey, false);
                }

                String remark = object.realmGet$remark();
                if(remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowKey, remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowKey, false);
                }

                Number transferId = object.realmGet$transferId();
                if(transferId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.transferIdIndex, rowKey, transferId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transferIdIndex, rowKey, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowKey, object.realmGet$deleted(), false);
            }
        }
    }

    /**
     * Copies a stored object's 13 values into a plain UniqueItem, returning null when realmObject
     * is null or currentDepth exceeds maxDepth. cache keeps one copy per source, stored in a
     * CacheData built from currentDepth and the copy. Example: an entry whose a is 2, met again at
     * depth 1, is refilled and its a becomes 1; met at depth 3, the cached copy is returned as it
     * is.
     */
    public static UniqueItem createDetachedCopy(UniqueItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            UniqueItem unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new UniqueItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if(currentDepth >= cachedObject.a) {
                    return (UniqueItem)cachedObject.b;
                }

                unmanagedObject = (UniqueItem)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            // realmObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().e();
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
            unmanagedObject.realmSet$outlet(realmObject.realmGet$outlet());
            unmanagedObject.realmSet$instoreOutlet(realmObject.realmGet$instoreOutlet());
            unmanagedObject.realmSet$clientId(realmObject.realmGet$clientId());
            unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
            unmanagedObject.realmSet$salesId(realmObject.realmGet$salesId());
            unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$receiveId(realmObject.realmGet$receiveId());
            unmanagedObject.realmSet$remark(realmObject.realmGet$remark());
            unmanagedObject.realmSet$transferId(realmObject.realmGet$transferId());
            unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Writes all of newObject's 13 values, id included, through a builder on the UniqueItem table
     * and returns the realmObject passed in, not a new proxy. It ends with builder.n0() rather
     * than the l0() used by copy. copyOrUpdate has already cached realmObject before calling here.
     */
    static UniqueItem update(Realm realm, UniqueItemColumnInfo columnInfo, UniqueItem realmObject, UniqueItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(UniqueItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c0(columnInfo.idIndex, Long.valueOf(newObject.realmGet$id()));
        builder.c0(columnInfo.itemIdIndex, Long.valueOf(newObject.realmGet$itemId()));
        builder.k0(columnInfo.outletIndex, newObject.realmGet$outlet());
        builder.k0(columnInfo.instoreOutletIndex, newObject.realmGet$instoreOutlet());
        builder.c0(columnInfo.clientIdIndex, newObject.realmGet$clientId());
        builder.k0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.c0(columnInfo.salesIdIndex, newObject.realmGet$salesId());
        builder.Y(columnInfo.quantityIndex, Double.valueOf(newObject.realmGet$quantity()));
        builder.k0(columnInfo.statusIndex, newObject.realmGet$status());
        builder.k0(columnInfo.receiveIdIndex, newObject.realmGet$receiveId());
        builder.k0(columnInfo.remarkIndex, newObject.realmGet$remark());
        builder.c0(columnInfo.transferIdIndex, newObject.realmGet$transferId());
        builder.V(columnInfo.deletedIndex, Boolean.valueOf(newObject.realmGet$deleted()));
        builder.n0();
        return realmObject;
    }

    /**
     * Describes the 13 properties expected in the "UniqueItem" table, in the same order as the
     * keys in UniqueItemColumnInfo. The last flag of each builder.c call is true exactly for id,
     * itemId, quantity and deleted, the four properties whose getters return primitives, and false
     * for the String and Long ones; id alone has its first flag set.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UniqueItem", false, 13, 0);
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "outlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "instoreOutlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "clientId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "status", RealmFieldType.STRING, false, false, false);
        builder.c("", "receiveId", RealmFieldType.STRING, false, false, false);
        builder.c("", "remark", RealmFieldType.STRING, false, false, false);
        builder.c("", "transferId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    /**
     * Builds a fresh UniqueItemColumnInfo from schemaInfo on each call; nothing is kept here.
     */
    public static UniqueItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UniqueItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the single instance built at class initialisation, so every caller shares the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps row in a new proxy: the shared context is filled with realm, row and the column info
     * for UniqueItem, the proxy is constructed, then objectContext.a() runs.
     * realm$injectObjectContext takes columnInfo and proxyState from this context, so it must be
     * filled first.
     */
    static UniqueItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(UniqueItem.class), false, Collections.<String>emptyList());
        UniqueItemRealmProxy obj = new UniqueItemRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Takes columnInfo and the proxy state's values from the shared context and runs once per
     * instance, since a non-null proxyState skips the body. The context must already be filled, as
     * newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if(this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
            this.columnInfo = (UniqueItemColumnInfo)objectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.m(objectContext.e());
            this.proxyState.n(objectContext.f());
            this.proxyState.j(objectContext.b());
            this.proxyState.l(objectContext.d());
        }
    }

    /**
     * Like every getter here, calls d() on the proxy's realm before reading the row; id is read as
     * a plain long.
     */
    @Override
    public long realmGet$id() {
        this.proxyState.e().d();
        return this.proxyState.f().getLong(this.columnInfo.idIndex);
    }

    /**
     * When proxyState.g() returns false the call runs d() on the realm and throws RealmException;
     * when it returns true the value is ignored and nothing is written, so id keeps its first
     * value.
     */
    @Override
    public void realmSet$id(long value) {
        if(!this.proxyState.g()) {
            this.proxyState.e().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$itemId() {
        this.proxyState.e().d();
        return this.proxyState.f().getLong(this.columnInfo.itemIdIndex);
    }

    /**
     * Setters take one of two routes chosen by proxyState.g(). When it is true, they return early
     * unless proxyState.c() is true, then write through the row's table by object key; when false,
     * they call d() on the realm and write through the Row. itemId is a primitive, so no null
     * branch is needed.
     */
    @Override
    public void realmSet$itemId(long value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            row.getTable().K(this.columnInfo.itemIdIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setLong(this.columnInfo.itemIdIndex, value);
        }

    }

    /**
     * Same two routes as realmSet$itemId, for the boolean deleted column.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            row.getTable().G(this.columnInfo.deletedIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setBoolean(this.columnInfo.deletedIndex, value);
        }

    }

    /**
     * Read as a plain boolean with no null check, like the other primitive properties.
     */
    @Override
    public boolean realmGet$deleted() {
        this.proxyState.e().d();
        return this.proxyState.f().getBoolean(this.columnInfo.deletedIndex);
    }

    /**
     * Nullable Long read: an isNull check returns null, otherwise the stored long is boxed, so a
     * null written by a setter reads back as null rather than 0.
     */
    @Override
    public Long realmGet$salesId() {
        this.proxyState.e().d();
        return this.proxyState.f().isNull(this.columnInfo.salesIdIndex)?null:Long.valueOf(this.proxyState.f().getLong(this.columnInfo.salesIdIndex));
    }

    /**
     * A null value clears the column on either route instead of being unboxed, which would throw
     * NullPointerException.
     */
    @Override
    public void realmSet$clientId(Long value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.clientIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().K(this.columnInfo.clientIdIndex, row.getObjectKey(), value.longValue(), true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.clientIdIndex);
            } else {
                this.proxyState.f().setLong(this.columnInfo.clientIdIndex, value.longValue());
            }
        }

    }

    /**
     * String columns are returned straight from getString with no isNull check, unlike the Long
     * getters.
     */
    @Override
    public String realmGet$uniqueId() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.uniqueIdIndex);
    }

    /**
     * Same direct getString read as realmGet$uniqueId, for outlet.
     */
    @Override
    public String realmGet$outlet() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.outletIndex);
    }

    /**
     * Same route choice as the other setters; null goes to the null writer and any other string to
     * the string writer.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.uniqueIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.uniqueIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.uniqueIdIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.uniqueIdIndex, value);
            }
        }

    }

    /**
     * Same pattern as realmSet$uniqueId, for the outlet column.
     */
    @Override
    public void realmSet$outlet(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.outletIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.outletIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.outletIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.outletIndex, value);
            }
        }

    }

    /**
     * Same pattern as realmSet$uniqueId, for the remark column.
     */
    @Override
    public void realmSet$remark(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.remarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.remarkIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.remarkIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.remarkIndex, value);
            }
        }

    }

    /**
     * Same direct getString read, for remark.
     */
    @Override
    public String realmGet$remark() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.remarkIndex);
    }

    /**
     * Same direct getString read, for instoreOutlet.
     */
    @Override
    public String realmGet$instoreOutlet() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.instoreOutletIndex);
    }

    /**
     * Same pattern as realmSet$uniqueId, for the receiveId column.
     */
    @Override
    public void realmSet$receiveId(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.receiveIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.receiveIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.receiveIdIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.receiveIdIndex, value);
            }
        }

    }

    /**
     * Same isNull check as realmGet$salesId, so a cleared transferId reads back as null.
     */
    @Override
    public Long realmGet$transferId() {
        this.proxyState.e().d();
        return this.proxyState.f().isNull(this.columnInfo.transferIdIndex)?null:Long.valueOf(this.proxyState.f().getLong(this.columnInfo.transferIdIndex));
    }

    /**
     * Same pattern as realmSet$uniqueId, for the instoreOutlet column.
     */
    @Override
    public void realmSet$instoreOutlet(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.instoreOutletIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.instoreOutletIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.instoreOutletIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.instoreOutletIndex, value);
            }
        }

    }

    /**
     * Same null handling as realmSet$clientId, for salesId.
     */
    @Override
    public void realmSet$salesId(Long value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.salesIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().K(this.columnInfo.salesIdIndex, row.getObjectKey(), value.longValue(), true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.salesIdIndex);
            } else {
                this.proxyState.f().setLong(this.columnInfo.salesIdIndex, value.longValue());
            }
        }

    }

    /**
     * Same null handling as realmSet$clientId, for transferId.
     */
    @Override
    public void realmSet$transferId(Long value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.transferIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().K(this.columnInfo.transferIdIndex, row.getObjectKey(), value.longValue(), true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.transferIdIndex);
            } else {
                this.proxyState.f().setLong(this.columnInfo.transferIdIndex, value.longValue());
            }
        }

    }

    /**
     * Same isNull check as realmGet$salesId, for clientId.
     */
    @Override
    public Long realmGet$clientId() {
        this.proxyState.e().d();
        return this.proxyState.f().isNull(this.columnInfo.clientIdIndex)?null:Long.valueOf(this.proxyState.f().getLong(this.columnInfo.clientIdIndex));
    }

    /**
     * Read as a double with no null check, matching the flag quantity shares with the other
     * primitive properties in createExpectedObjectSchemaInfo.
     */
    @Override
    public double realmGet$quantity() {
        this.proxyState.e().d();
        return this.proxyState.f().getDouble(this.columnInfo.quantityIndex);
    }

    /**
     * Same two routes as realmSet$itemId, writing a double; there is no null branch because the
     * parameter is primitive.
     */
    @Override
    public void realmSet$quantity(double value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            row.getTable().I(this.columnInfo.quantityIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setDouble(this.columnInfo.quantityIndex, value);
        }

    }

    /**
     * Same direct getString read, for status.
     */
    @Override
    public String realmGet$status() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.statusIndex);
    }

    /**
     * Same direct getString read, for receiveId.
     */
    @Override
    public String realmGet$receiveId() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.receiveIdIndex);
    }

    /**
     * Same pattern as realmSet$uniqueId, for the status column.
     */
    @Override
    public void realmSet$status(String value) {
        if(this.proxyState.g()) {
            if(!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if(value == null) {
                row.getTable().L(this.columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.statusIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.e().d();
            if(value == null) {
                this.proxyState.f().setNull(this.columnInfo.statusIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.statusIndex, value);
            }
        }

    }

    /**
     * Two proxies are equal only when they share class, realm path (both null counts as a match),
     * the value of u() on their realms, the version ID of each realm's r, table name and object
     * key. Because version IDs are compared, two proxies for the same row are unequal when their
     * realms are at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            UniqueItemRealmProxy aUniqueItem = (UniqueItemRealmProxy)o;
            // otherRealm holds this proxy's realm and otherAUniqueItem the argument's realm,
            // despite the names.
            BaseRealm otherRealm = this.proxyState.e();
            BaseRealm otherAUniqueItem = aUniqueItem.proxyState.e();
            String path = otherRealm.getPath();
            String otherPath = otherAUniqueItem.getPath();
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            if(otherRealm.u() != otherAUniqueItem.u()) {
                return false;
            } else if(!otherRealm.r.getVersionID().equals(otherAUniqueItem.r.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.f().getTable().r();
                String otherTableName = aUniqueItem.proxyState.f().getTable().r();
                if(tableName != null) {
                    if(!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if(otherTableName != null) {
                    return false;
                }

                return this.proxyState.f().getObjectKey() == aUniqueItem.proxyState.f().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; equals checks those
     * same three plus more, so equal proxies always hash alike. The key is folded to 32 bits by
     * XOR of its halves: key 5 gives 5, while 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().getTable().r();
        long objKey = this.proxyState.f().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }
}
