package io.realm;

import app.data.BatchStock;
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

public class l2_2 extends BatchStock
    implements RealmObjectProxy {

    private static final OsObjectSchemaInfo z = getExpectedObjectSchemaInfo();

    private a_2 x;
    private ProxyState<BatchStock> y;

    /**
     * y is still null when this constructor runs unless a subclass or initializer has set it
     * first; B2() is where y gets created.
     */
    l2_2() {
        y.setConstructionFinished();
    }

    @Override
    public void B2() {
        // B2() runs at most once per proxy; later calls keep the first Realm, row and column info.
        if (y != null) {
            return;
        }
        // The thread-local context must be filled (see M and F) before the proxy is built, because
        // B2() reads Realm, row and column info from it.
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        x = (a_2) context.c();
        y = new ProxyState<>(this);
        y.m(context.e());
        y.n(context.f());
        y.j(context.b());
        y.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long a() {
        y.getRealm$realm().checkIfValid();
        return (long) y.getRow$realm().getLong(x.e);
    }

    @Override
    public void b(long value) {
        // While the object is still being built, a write to the primary key is skipped; once it
        // exists, changing id always throws.
        if (y.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        y.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long e() {
        y.getRealm$realm().checkIfValid();
        return (long) y.getRow$realm().getLong(x.f);
    }

    @Override
    public void f(long value) {
        // During construction, writes go straight to the table only when y.c() holds; otherwise
        // the value is dropped.
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            // The final true argument is passed for the write made while the row is being built.
            row.getTable().setLong(x.f, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        y.getRow$realm().setLong(x.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String j() {
        y.getRealm$realm().checkIfValid();
        return (java.lang.String) y.getRow$realm().getString(x.g);
    }

    @Override
    public void i(String value) {
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            // A null batchNo is stored as a null cell rather than an empty string.
            if (value == null) {
                row.getTable().setNull(x.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(x.g, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        if (value == null) {
            y.getRow$realm().setNull(x.g);
            return;
        }
        y.getRow$realm().setString(x.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double D() {
        y.getRealm$realm().checkIfValid();
        return (double) y.getRow$realm().getDouble(x.h);
    }

    @Override
    public void C(double value) {
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            row.getTable().setDouble(x.h, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        y.getRow$realm().setDouble(x.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date F0() {
        y.getRealm$realm().checkIfValid();
        // A null cell is reported as a null Date instead of being read through getDate.
        if (y.getRow$realm().isNull(x.i)) {
            return null;
        }
        return (java.util.Date) y.getRow$realm().getDate(x.i);
    }

    @Override
    public void G0(java.util.Date value) {
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            if (value == null) {
                row.getTable().setNull(x.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(x.i, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        if (value == null) {
            y.getRow$realm().setNull(x.i);
            return;
        }
        y.getRow$realm().setDate(x.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String r() {
        y.getRealm$realm().checkIfValid();
        return (java.lang.String) y.getRow$realm().getString(x.j);
    }

    @Override
    public void s(String value) {
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            if (value == null) {
                row.getTable().setNull(x.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(x.j, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        if (value == null) {
            y.getRow$realm().setNull(x.j);
            return;
        }
        y.getRow$realm().setString(x.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String o() {
        y.getRealm$realm().checkIfValid();
        return (java.lang.String) y.getRow$realm().getString(x.k);
    }

    @Override
    public void q(String value) {
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            if (value == null) {
                row.getTable().setNull(x.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(x.k, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        if (value == null) {
            y.getRow$realm().setNull(x.k);
            return;
        }
        y.getRow$realm().setString(x.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixX() {
        y.getRealm$realm().checkIfValid();
        return (java.lang.String) y.getRow$realm().getString(x.l);
    }

    @Override
    public void setMatrixX(String value) {
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            if (value == null) {
                row.getTable().setNull(x.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(x.l, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        if (value == null) {
            y.getRow$realm().setNull(x.l);
            return;
        }
        y.getRow$realm().setString(x.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixY() {
        y.getRealm$realm().checkIfValid();
        return (java.lang.String) y.getRow$realm().getString(x.m);
    }

    @Override
    public void setMatrixY(String value) {
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            if (value == null) {
                row.getTable().setNull(x.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(x.m, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        if (value == null) {
            y.getRow$realm().setNull(x.m);
            return;
        }
        y.getRow$realm().setString(x.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean h() {
        y.getRealm$realm().checkIfValid();
        return (boolean) y.getRow$realm().getBoolean(x.n);
    }

    @Override
    public void g(boolean value) {
        if (y.isUnderConstruction()) {
            if (!y.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = y.getRow$realm();
            row.getTable().setBoolean(x.n, row.getObjectKey(), value, true);
            return;
        }

        y.getRealm$realm().checkIfValid();
        y.getRow$realm().setBoolean(x.n, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The table is named "BatchItem" with 10 columns, and the column count here must match the
        // 10 fields listed below and super(10) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BatchItem", false, 10, 0);
        // Only id is marked as the primary key; itemId, quantity and deleted are required, and the
        // string and date columns may be null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "batchNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "expiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once by I() and held in z, so every caller gets the same
        // instance.
        return z;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return y;
    }

    @Override
    public int hashCode() {
        String realmName = y.getRealm$realm().getPath();
        String tableName = y.getRow$realm().getTable().getName();
        // The hash uses only the Realm path, table name and object key, never field values, so it
        // stays the same while fields change, and equals() agrees with it on those three parts.
        long rowIndex = y.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its high and low halves, for example
        // key 0x1_0000_0002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        l2_2 aBatchItem = (l2_2)o;

        io.realm.a_2 realm = y.getRealm$realm();
        io.realm.a_2 otherRealm = aBatchItem.y.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.u() != otherRealm.u()) {
            return false;
        }
        // Two proxies are equal only when their Realms share path, the u() flag and the same
        // version; the same row read at two different versions compares unequal.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = y.getRow$realm().getTable().getName();
        String otherTableName = aBatchItem.y.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (y.getRow$realm().getObjectKey() != aBatchItem.y.getRow$realm().getObjectKey()) return false;

        return true;
    }

    static l2_2 newProxyInstance(io.realm.a_2 baseRealm, Row row) {
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        context.g(baseRealm, row, baseRealm.q().f(BatchStock.class), false, Collections.emptyList());
        l2_2 newProxy = new l2_2();
        // The context is cleared right after construction so a later proxy on this thread cannot
        // pick up this row.
        context.a();
        return newProxy;
    }

    public static BatchStock copyOrUpdate(Realm realm, a_2 columnInfo, BatchStock object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final io.realm.a_2 otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Copying a managed object from a Realm bound to another thread is rejected
                // outright.
                if (otherRealm.o != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same Realm file is returned as it is, with no
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        // The cache maps source objects to their copies, so an object met twice in one copy is
        // written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BatchStock) cachedRealmObject;
        }

        BatchStock realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BatchStock.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the existing row by primary key; -1 means no row, so the object is inserted
            // instead of updated.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.a());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the one constructor call, and the finally
                    // block clears it even if construction throws.
                    context.g(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new l2_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return (canUpdate)
            ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of the source object and caches the resulting proxy
     * under that source object.
     */
    public static BatchStock copy(Realm realm, a_2 columnInfo, BatchStock object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BatchStock) cachedRealmObject;
        }

        Table table = realm.getTable(BatchStock.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, object.a());
        builder.addInteger(columnInfo.f, object.e());
        builder.addString(columnInfo.g, object.j());
        builder.addDouble(columnInfo.h, object.D());
        builder.addDate(columnInfo.i, object.F0());
        builder.addString(columnInfo.j, object.r());
        builder.addString(columnInfo.k, object.o());
        builder.k0(columnInfo.l, object.getMatrixX());
        builder.k0(columnInfo.m, object.getMatrixY());
        builder.addBoolean(columnInfo.n, object.h());

        // The row built by builder.l0() is wrapped in a proxy through the same thread-local
        // context path used by M.
        l2_2 realmObjectCopy = M(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its object key, reusing the row with the same id or creating
     * it when none exists.
     */
    public static long insertOrUpdate(Realm realm, BatchStock object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm is not rewritten; its existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BatchStock.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(BatchStock.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = (Object) object.a();
        // getId() returns a primitive long, so once boxed it is never null and the lookup always
        // runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
        }
        // The key is cached before the fields are set, so the same object is not inserted a second
        // time.
        cache.put(object, rowIndex);

        // Each nullable field is set either to its value or to an explicit null, so an existing
        // row loses any value the object no longer has.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.e(), false);
        String realmGet$batchNo = object.j();
        if (realmGet$batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.D(), false);
        java.util.Date realmGet$expiryDate = object.F0();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$outletId = object.r();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$matrixBarcode = object.o();
        if (realmGet$matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$matrixX = object.getMatrixX();
        if (realmGet$matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$matrixY = object.getMatrixY();
        if (realmGet$matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.h(), false);
        return rowIndex;
    }

    /**
     * This is the batch form of K(): objects already in the cache are skipped, and each remaining
     * one is written the same way.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BatchStock.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(BatchStock.class);
        long pkColumnIndex = columnInfo.e;
        BatchStock object = null;
        while (objects.hasNext()) {
            object = (BatchStock) objects.next();
            // Duplicates in the iterator are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = (Object) object.a();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.e(), false);
            String realmGet$batchNo = object.j();
            if (realmGet$batchNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$batchNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.D(), false);
            java.util.Date realmGet$expiryDate = object.F0();
            if (realmGet$expiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$expiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$outletId = object.r();
            if (realmGet$outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$matrixBarcode = object.o();
            if (realmGet$matrixBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$matrixBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$matrixX = object.getMatrixX();
            if (realmGet$matrixX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$matrixX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$matrixY = object.getMatrixY();
            if (realmGet$matrixY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$matrixY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.h(), false);
        }
    }

    /**
     * Builds a detached copy no deeper than maxDepth; it returns null past that depth or when
     * given null.
     */
    public static BatchStock createDetachedCopy(BatchStock realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BatchStock unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BatchStock();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BatchStock)cachedObject.object;
            }
            unmanagedObject = (BatchStock)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realm is fetched here but not used further in this method.
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setId(realmObject.a());
        unmanagedObject.setItemId(realmObject.e());
        unmanagedObject.setBatchNo(realmObject.j());
        unmanagedObject.setQuantity(realmObject.D());
        unmanagedObject.setExpiryDate(realmObject.F0());
        unmanagedObject.setOutletId(realmObject.r());
        unmanagedObject.setMatrixBarcode(realmObject.o());
        unmanagedObject.setMatrixX(realmObject.getMatrixX());
        unmanagedObject.setMatrixY(realmObject.getMatrixY());
        unmanagedObject.setDeleted(realmObject.h());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row with the values of newObject and returns the
     * proxy that was already bound to that row.
     */
    static BatchStock update(Realm realm, a_2 columnInfo, BatchStock realmObject, BatchStock newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BatchStock.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, newObject.a());
        builder.addInteger(columnInfo.f, newObject.e());
        builder.addString(columnInfo.g, newObject.j());
        builder.addDouble(columnInfo.h, newObject.D());
        builder.addDate(columnInfo.i, newObject.F0());
        builder.addString(columnInfo.j, newObject.r());
        builder.addString(columnInfo.k, newObject.o());
        builder.k0(columnInfo.l, newObject.getMatrixX());
        builder.k0(columnInfo.m, newObject.getMatrixY());
        builder.addBoolean(columnInfo.n, newObject.h());

        // n0() applies the builder's values to the existing row, which here is the one matched by
        // the primary key in F().
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Holds the column keys of the "BatchItem" table, one per field, resolved from the live schema
     * so they match the file actually opened.
     */
    static final class a_2 extends ColumnInfo {

        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;

        a_2(OsSchemaInfo schemaInfo) {
            // 10 is the number of columns tracked here, the fields e to n.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BatchItem");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("itemId", "itemId", objectSchemaInfo);
            this.g = b("batchNo", "batchNo", objectSchemaInfo);
            this.h = b("quantity", "quantity", objectSchemaInfo);
            this.i = b("expiryDate", "expiryDate", objectSchemaInfo);
            this.j = b("outletId", "outletId", objectSchemaInfo);
            this.k = b("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.l = b("matrixX", "matrixX", objectSchemaInfo);
            this.m = b("matrixY", "matrixY", objectSchemaInfo);
            this.n = b("deleted", "deleted", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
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
}
