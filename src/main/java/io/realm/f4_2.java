package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import purchaseorder.ReorderType;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class f4_2 extends ReorderType
    implements RealmObjectProxy {

    /**
     * This holds the column keys for the ReorderPoint table, one per persisted field, resolved by
     * name from the schema when it is built.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long itemIdIndex;
        long matrixBarcodeIndex;
        long matrixXIndex;
        long matrixYIndex;
        long outletIdIndex;
        long inStoreLocationIndex;
        long decimalReorderPointIndex;
        long safetyPointIndex;
        long minOrderingIndex;
        long packQuantityIndex;
        long isNotifiedIndex;
        long isWarnedIndex;
        long minQuantityIndex;
        long deletedIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 15 here is the column count. It must equal the number of addColumnDetails calls
            // and the count declared in createExpectedObjectSchemaInfo.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReorderPoint");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.matrixBarcodeIndex = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.matrixXIndex = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYIndex = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.outletIdIndex = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.inStoreLocationIndex = addColumnDetails("inStoreLocation", "inStoreLocation", objectSchemaInfo);
            this.decimalReorderPointIndex = addColumnDetails("decimalReorderPoint", "decimalReorderPoint", objectSchemaInfo);
            this.safetyPointIndex = addColumnDetails("safetyPoint", "safetyPoint", objectSchemaInfo);
            this.minOrderingIndex = addColumnDetails("minOrdering", "minOrdering", objectSchemaInfo);
            this.packQuantityIndex = addColumnDetails("packQuantity", "packQuantity", objectSchemaInfo);
            this.isNotifiedIndex = addColumnDetails("isNotified", "isNotified", objectSchemaInfo);
            this.isWarnedIndex = addColumnDetails("isWarned", "isWarned", objectSchemaInfo);
            this.minQuantityIndex = addColumnDetails("minQuantity", "minQuantity", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be of this class, or the casts throw ClassCastException. Every
            // field must be listed here, or a copied info keeps a stale column key.
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.idIndex = src_.idIndex;
            dst_.itemIdIndex = src_.itemIdIndex;
            dst_.matrixBarcodeIndex = src_.matrixBarcodeIndex;
            dst_.matrixXIndex = src_.matrixXIndex;
            dst_.matrixYIndex = src_.matrixYIndex;
            dst_.outletIdIndex = src_.outletIdIndex;
            dst_.inStoreLocationIndex = src_.inStoreLocationIndex;
            dst_.decimalReorderPointIndex = src_.decimalReorderPointIndex;
            dst_.safetyPointIndex = src_.safetyPointIndex;
            dst_.minOrderingIndex = src_.minOrderingIndex;
            dst_.packQuantityIndex = src_.packQuantityIndex;
            dst_.isNotifiedIndex = src_.isNotifiedIndex;
            dst_.isWarnedIndex = src_.isWarnedIndex;
            dst_.minQuantityIndex = src_.minQuantityIndex;
            dst_.deletedIndex = src_.deletedIndex;
        }

        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }
    }

    private a_2 columnInfo;
    private ProxyState<ReorderType> proxyState;
    /**
     * This is built once when the class loads and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    f4_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This is lazy, one-time setup. A proxy whose state is already set keeps it, even if the
        // thread-local context has changed.
        if (this.proxyState != null) {
            return;
        }
        // Everything here is read from the per-thread context set by createProxyFromRow or
        // copyOrUpdate. Calling this outside such a set-up leaves the proxy bound to whatever that
        // context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<ReorderType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$inStoreLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inStoreLocationIndex);
    }

    @Override
    public void realmSet$inStoreLocation(String value) {
        // Both branches of this check are taken while the object is being built (proxyState.g()).
        // If proxyState.c() is false the value is dropped silently. Otherwise it is written
        // straight to the table with the trailing true flag, instead of through the row accessor
        // used for normal writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string becomes a null cell rather than an empty string. The schema marks this
            // column as nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.inStoreLocationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.inStoreLocationIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // The check on the owning Realm runs before every normal read and write, so an access from
        // the wrong state fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inStoreLocationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inStoreLocationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isWarned() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWarnedIndex);
    }

    @Override
    public void realmSet$isWarned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Boolean columns are never nullable, so there is no null branch here, unlike the
            // string setters.
            row.getTable().setBoolean(columnInfo.isWarnedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWarnedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$packQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.packQuantityIndex);
    }

    @Override
    public void realmSet$packQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Double columns take the value as given, with no null branch, because the schema
            // declares them non-null.
            row.getTable().setDouble(columnInfo.packQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.packQuantityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$minQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minQuantityIndex);
    }

    @Override
    public void realmSet$minQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.minQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.minQuantityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$safetyPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.safetyPointIndex);
    }

    @Override
    public void realmSet$safetyPoint(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.safetyPointIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.safetyPointIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$decimalReorderPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.decimalReorderPointIndex);
    }

    @Override
    public void realmSet$decimalReorderPoint(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.decimalReorderPointIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.decimalReorderPointIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$minOrdering() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minOrderingIndex);
    }

    @Override
    public void realmSet$minOrdering(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.minOrderingIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.minOrderingIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$outletId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletIdIndex);
    }

    @Override
    public void applyOutletId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outletIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.outletIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // The primary key can only be given while the object is being built.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
    }

    @Override
    public void applyItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The itemId column is required, so a primitive long is always written.
            row.getTable().setLong(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matrixBarcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixBarcodeIndex);
    }

    @Override
    public void realmSet$matrixBarcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixBarcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matrixBarcodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixBarcodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixBarcodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matrixX() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixXIndex);
    }

    @Override
    public void realmSet$matrixX(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixXIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matrixXIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixXIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixXIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matrixY() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixYIndex);
    }

    @Override
    public void realmSet$matrixY(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixYIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matrixYIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixYIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixYIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isNotified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNotifiedIndex);
    }

    @Override
    public void realmSet$isNotified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNotifiedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNotifiedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void applyDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 here must match the column count passed to the column info super call and the
        // number of builder.c calls below. A column added in one place only breaks the schema
        // match.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReorderPoint", false, 15, 0);
        // Only id has the second flag set, matching its role as primary key. String columns pass
        // false in the last flag and accept null. Number and boolean columns pass true and never
        // hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "inStoreLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "decimalReorderPoint", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "safetyPoint", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "minOrdering", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "packQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isNotified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isWarned", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "minQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static ReorderType copyOrUpdate(Realm realm, a_2 columnInfo, ReorderType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy may be returned as-is, but only when it is still valid
        // per RealmObject.c and belongs to a Realm at the same path. Unmanaged objects and proxies
        // from other files fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Proxies whose Realm has a different value in field o from this Realm are
                // rejected rather than copied. Proxies from the same file are returned unchanged
                // on the next check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced in this call chain, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReorderType) cachedRealmObject;
        }

        f4_2 realmObject = null;
        boolean canUpdate = update;
        // Update is only possible when a row with the same primary key exists. Otherwise canUpdate
        // turns false and the object is inserted even though update was requested.
        if (canUpdate) {
            Table table = realm.getTable(ReorderType.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.f(pkColumnIndex, object.realmGet$id());
            // -1 is the not-found result of the primary key lookup.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the constructor runs, because B2 reads realm,
                    // row and column info from this thread-local context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new f4_2();
                    // The new proxy is cached before update runs, so a repeat of the same source
                    // object returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // The finally block clears the thread-local context even if proxy construction
                    // throws, so a later proxy on this thread cannot pick up stale state.
                    objectContext.clear();
                }
            }
        }

        // The update path writes all fields onto the existing row and returns the proxy made
        // above. The insert path builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cache hit returns the earlier copy, so one source object never produces two rows within
     * the same call chain.
     */
    public static ReorderType copy(Realm realm, a_2 columnInfo, ReorderType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReorderType) cachedRealmObject;
        }

        Table table = realm.getTable(ReorderType.class);
        // The flags passed in govern how the builder creates the row. Fields are staged first and
        // written together by l0.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.c0(columnInfo.idIndex, object.realmGet$id());
        builder.c0(columnInfo.itemIdIndex, object.realmGet$itemId());
        builder.k0(columnInfo.matrixBarcodeIndex, object.realmGet$matrixBarcode());
        builder.k0(columnInfo.matrixXIndex, object.realmGet$matrixX());
        builder.k0(columnInfo.matrixYIndex, object.realmGet$matrixY());
        builder.k0(columnInfo.outletIdIndex, object.realmGet$outletId());
        builder.k0(columnInfo.inStoreLocationIndex, object.realmGet$inStoreLocation());
        builder.Y(columnInfo.decimalReorderPointIndex, object.realmGet$decimalReorderPoint());
        builder.Y(columnInfo.safetyPointIndex, object.realmGet$safetyPoint());
        builder.Y(columnInfo.minOrderingIndex, object.realmGet$minOrdering());
        builder.Y(columnInfo.packQuantityIndex, object.realmGet$packQuantity());
        builder.V(columnInfo.isNotifiedIndex, object.realmGet$isNotified());
        builder.V(columnInfo.isWarnedIndex, object.realmGet$isWarned());
        builder.Y(columnInfo.minQuantityIndex, object.realmGet$minQuantity());
        builder.V(columnInfo.deletedIndex, object.realmGet$deleted());

        // The row is created only here, after all fields are staged. The proxy is cached so
        // repeated references to the source object map to the same copy.
        f4_2 realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    static f4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled just around the constructor and cleared right after. Unlike
        // copyOrUpdate, there is no finally, so a throwing constructor leaves the context set.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReorderType.class), false, Collections.<String> emptyList());
        f4_2 proxy = new f4_2();
        objectContext.clear();
        return proxy;
    }

    /**
     * The result is the row key used for this object, either an existing match on id or a newly
     * created row.
     */
    public static long insertOrUpdate(Realm realm, ReorderType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy already stored at this path is not written again. Only its key is returned,
            // and it is not added to the cache.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReorderType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReorderType.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Boxing a primitive long here always yields a non-null value, so the lookup below always
        // runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // When no row has this id, a row is created with the key already set, so the primary key
        // column is never written separately afterwards.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The row is cached before its fields are written, so the key is recorded even for objects
        // whose later fields hold defaults.
        cache.put(object, rowIndex);
        long itemIdNativeValue = object.realmGet$itemId();
        // Every field is written on each call, including unchanged ones, so a matching row is
        // fully overwritten by the source object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, itemIdNativeValue, false);
        String realmGet$matrixBarcode = object.realmGet$matrixBarcode();
        if (realmGet$matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, rowIndex, realmGet$matrixBarcode, false);
        } else {
            // A null string explicitly clears the column, so an existing value at this key is
            // replaced rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, rowIndex, false);
        }
        String realmGet$matrixX = object.realmGet$matrixX();
        if (realmGet$matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, rowIndex, realmGet$matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, rowIndex, false);
        }
        String realmGet$matrixY = object.realmGet$matrixY();
        if (realmGet$matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, rowIndex, realmGet$matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, rowIndex, false);
        }
        String realmGet$outletId = object.realmGet$outletId();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
        }
        String realmGet$inStoreLocation = object.realmGet$inStoreLocation();
        if (realmGet$inStoreLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inStoreLocationIndex, rowIndex, realmGet$inStoreLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inStoreLocationIndex, rowIndex, false);
        }
        double realmGet$decimalReorderPoint = object.realmGet$decimalReorderPoint();
        Table.nativeSetDouble(tableNativePtr, columnInfo.decimalReorderPointIndex, rowIndex, realmGet$decimalReorderPoint, false);
        double realmGet$safetyPoint = object.realmGet$safetyPoint();
        Table.nativeSetDouble(tableNativePtr, columnInfo.safetyPointIndex, rowIndex, realmGet$safetyPoint, false);
        double realmGet$minOrdering = object.realmGet$minOrdering();
        Table.nativeSetDouble(tableNativePtr, columnInfo.minOrderingIndex, rowIndex, realmGet$minOrdering, false);
        double realmGet$packQuantity = object.realmGet$packQuantity();
        Table.nativeSetDouble(tableNativePtr, columnInfo.packQuantityIndex, rowIndex, realmGet$packQuantity, false);
        boolean realmGet$isNotified = object.realmGet$isNotified();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifiedIndex, rowIndex, realmGet$isNotified, false);
        boolean realmGet$isWarned = object.realmGet$isWarned();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWarnedIndex, rowIndex, realmGet$isWarned, false);
        double realmGet$minQuantity = object.realmGet$minQuantity();
        Table.nativeSetDouble(tableNativePtr, columnInfo.minQuantityIndex, rowIndex, realmGet$minQuantity, false);
        boolean realmGet$deleted = object.realmGet$deleted();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
        return rowIndex;
    }

    /**
     * The table, pointer and column info are looked up once and reused for every element. All
     * objects must therefore be of this type, or the cast in the loop throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReorderType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReorderType.class);
        long pkColumnIndex = columnInfo.idIndex;
        ReorderType object = null;
        while (objects.hasNext()) {
            object = (ReorderType) objects.next();
            // An object already in the cache is skipped entirely, so duplicates in the iterator
            // are written only once, by their first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Proxies already stored in this Realm only contribute their key to the cache,
                    // and their fields are not rewritten.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
                // The cache gets the key before the fields are written, matching insertOrUpdate.
                cache.put(object, rowIndex);
                long itemIdNativeValue = object.realmGet$itemId();
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, itemIdNativeValue, false);
                String realmGet$matrixBarcode = object.realmGet$matrixBarcode();
                if (realmGet$matrixBarcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, rowIndex, realmGet$matrixBarcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, rowIndex, false);
                }
                String realmGet$matrixX = object.realmGet$matrixX();
                if (realmGet$matrixX != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, rowIndex, realmGet$matrixX, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, rowIndex, false);
                }
                String realmGet$matrixY = object.realmGet$matrixY();
                if (realmGet$matrixY != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, rowIndex, realmGet$matrixY, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, rowIndex, false);
                }
                String realmGet$outletId = object.realmGet$outletId();
                if (realmGet$outletId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, realmGet$outletId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
                }
                String realmGet$inStoreLocation = object.realmGet$inStoreLocation();
                if (realmGet$inStoreLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inStoreLocationIndex, rowIndex, realmGet$inStoreLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inStoreLocationIndex, rowIndex, false);
                }
                double realmGet$decimalReorderPoint = object.realmGet$decimalReorderPoint();
                Table.nativeSetDouble(tableNativePtr, columnInfo.decimalReorderPointIndex, rowIndex, realmGet$decimalReorderPoint, false);
                double realmGet$safetyPoint = object.realmGet$safetyPoint();
                Table.nativeSetDouble(tableNativePtr, columnInfo.safetyPointIndex, rowIndex, realmGet$safetyPoint, false);
                double realmGet$minOrdering = object.realmGet$minOrdering();
                Table.nativeSetDouble(tableNativePtr, columnInfo.minOrderingIndex, rowIndex, realmGet$minOrdering, false);
                double realmGet$packQuantity = object.realmGet$packQuantity();
                Table.nativeSetDouble(tableNativePtr, columnInfo.packQuantityIndex, rowIndex, realmGet$packQuantity, false);
                boolean realmGet$isNotified = object.realmGet$isNotified();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifiedIndex, rowIndex, realmGet$isNotified, false);
                boolean realmGet$isWarned = object.realmGet$isWarned();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWarnedIndex, rowIndex, realmGet$isWarned, false);
                double realmGet$minQuantity = object.realmGet$minQuantity();
                Table.nativeSetDouble(tableNativePtr, columnInfo.minQuantityIndex, rowIndex, realmGet$minQuantity, false);
                boolean realmGet$deleted = object.realmGet$deleted();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted, false);
            }
        }
    }

    public static ReorderType createDetachedCopy(ReorderType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The result is null past maxDepth or for a null input. At depth 0 with maxDepth 0 the
        // object is still copied, because only a strictly greater depth stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReorderType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReorderType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as-is. A copy first
            // made deeper is refilled and its recorded depth lowered. For example, a copy cached
            // at depth 3 and reached again at depth 1 is overwritten and stored as depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReorderType) cachedObject.object;
            }
            unmanagedObject = (ReorderType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This local is not read by the field copies below.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // On the unmanaged copy, setting id is ordinary field assignment, so the primary key rule
        // in the proxy setter does not apply.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        unmanagedObject.realmSet$matrixBarcode(realmObject.realmGet$matrixBarcode());
        unmanagedObject.realmSet$matrixX(realmObject.realmGet$matrixX());
        unmanagedObject.realmSet$matrixY(realmObject.realmGet$matrixY());
        unmanagedObject.realmSet$outletId(realmObject.realmGet$outletId());
        unmanagedObject.realmSet$inStoreLocation(realmObject.realmGet$inStoreLocation());
        unmanagedObject.realmSet$decimalReorderPoint(realmObject.realmGet$decimalReorderPoint());
        unmanagedObject.realmSet$safetyPoint(realmObject.realmGet$safetyPoint());
        unmanagedObject.realmSet$minOrdering(realmObject.realmGet$minOrdering());
        unmanagedObject.realmSet$packQuantity(realmObject.realmGet$packQuantity());
        unmanagedObject.realmSet$isNotified(realmObject.realmGet$isNotified());
        unmanagedObject.realmSet$isWarned(realmObject.realmGet$isWarned());
        unmanagedObject.realmSet$minQuantity(realmObject.realmGet$minQuantity());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());

        return unmanagedObject;
    }

    static ReorderType update(Realm realm, a_2 columnInfo, ReorderType realmObject, ReorderType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ReorderType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is staged along with the other fields. The builder writes onto the row that has
        // this key, and the fields of newObject replace every stored value.
        builder.c0(columnInfo.idIndex, newObject.realmGet$id());
        builder.c0(columnInfo.itemIdIndex, newObject.realmGet$itemId());
        builder.k0(columnInfo.matrixBarcodeIndex, newObject.realmGet$matrixBarcode());
        builder.k0(columnInfo.matrixXIndex, newObject.realmGet$matrixX());
        builder.k0(columnInfo.matrixYIndex, newObject.realmGet$matrixY());
        builder.k0(columnInfo.outletIdIndex, newObject.realmGet$outletId());
        builder.k0(columnInfo.inStoreLocationIndex, newObject.realmGet$inStoreLocation());
        builder.Y(columnInfo.decimalReorderPointIndex, newObject.realmGet$decimalReorderPoint());
        builder.Y(columnInfo.safetyPointIndex, newObject.realmGet$safetyPoint());
        builder.Y(columnInfo.minOrderingIndex, newObject.realmGet$minOrdering());
        builder.Y(columnInfo.packQuantityIndex, newObject.realmGet$packQuantity());
        builder.V(columnInfo.isNotifiedIndex, newObject.realmGet$isNotified());
        builder.V(columnInfo.isWarnedIndex, newObject.realmGet$isWarned());
        builder.Y(columnInfo.minQuantityIndex, newObject.realmGet$minQuantity());
        builder.V(columnInfo.deletedIndex, newObject.realmGet$deleted());

        // The existing proxy is returned and no new one is made. It sees the updated values
        // because it reads from the same row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text, so none of the getters below run on a deleted or
        // closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReorderPoint = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixBarcode:");
        // Nullable string columns print as the literal null. Non-null columns append their value
        // directly.
        stringBuilder.append(realmGet$matrixBarcode() != null ? realmGet$matrixBarcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixX:");
        stringBuilder.append(realmGet$matrixX() != null ? realmGet$matrixX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixY:");
        stringBuilder.append(realmGet$matrixY() != null ? realmGet$matrixY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletId:");
        stringBuilder.append(realmGet$outletId() != null ? realmGet$outletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inStoreLocation:");
        stringBuilder.append(realmGet$inStoreLocation() != null ? realmGet$inStoreLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{decimalReorderPoint:");
        stringBuilder.append(realmGet$decimalReorderPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safetyPoint:");
        stringBuilder.append(realmGet$safetyPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minOrdering:");
        stringBuilder.append(realmGet$minOrdering());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packQuantity:");
        stringBuilder.append(realmGet$packQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNotified:");
        stringBuilder.append(realmGet$isNotified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWarned:");
        stringBuilder.append(realmGet$isWarned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minQuantity:");
        stringBuilder.append(realmGet$minQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, table name and object key, not from field values,
        // so it stays stable while fields change. Proxies for the same row in the same file hash
        // alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves. For example, key 1 gives 1,
        // and key 4294967296 (2^32) also gives 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal. An unmanaged ReorderType with the
        // same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        f4_2 aReorderPoint = (f4_2)o;

        BaseRealm otherRealm = aReorderPoint.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Two proxies on the same file are still unequal if one Realm's u() differs from the
        // other's, or if the two Realms are at different version IDs.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReorderPoint.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table agree, identity comes down to the row's object key
        // alone, and field values are never compared.
        return proxyState.getRow$realm().getObjectKey() == aReorderPoint.proxyState.getRow$realm().getObjectKey();
    }
}
