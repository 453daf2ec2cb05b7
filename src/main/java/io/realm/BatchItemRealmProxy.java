/*
 * Persists BatchStock objects as rows of the "BatchItem" table with ten columns, id being the
 * primary key. The nested a_2 resolves each column's key from the opened schema, and every proxy
 * instance reads and writes its own row through those keys, with its Realm and row held in y. F
 * decides whether an incoming object updates the row with the same id through N or creates a new
 * row through E, and the copy methods share a cache so one source object maps to one result per
 * pass. K and L write values directly into the native table and record object keys, while H makes
 * unmanaged copies limited by depth. Proxies are built only while the thread-local context holds a
 * row, which M and F fill before the constructor and clear after it.
 */
package io.realm;

import app.data.BatchStock;
import io.realm.exceptions.RealmException;
import io.realm.internal.c_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.p_2;
import io.realm.internal.r_2;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every getter and setter below is overridden to act on the row in y instead of BatchStock's own
 * fields, so an instance is usable only after B2 has set x and y.
 */
public class BatchItemRealmProxy extends BatchStock
    implements p_2 {

    /**
     * Schema description built once when the class loads; J returns this same instance.
     */
    private static final OsObjectSchemaInfo z = I();

    /**
     * Column keys for this proxy's table, taken from the context in B2; every accessor indexes the
     * row with them.
     */
    private a_2 x;
    /**
     * Proxy state holding the Realm and row; null until B2, which relies on that null to run only
     * once.
     */
    private k0_2<BatchStock> y;

    /**
     * y is still null when this constructor runs unless a subclass or initializer has set it
     * first; B2() is where y gets created.
     */
    BatchItemRealmProxy() {
        y.k();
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
        // The cast needs the context to hold this table's a_2, as M and F arrange before
        // construction.
        x = (a_2) context.c();
        // The context's values are stored in y here, so the context can be cleared right after
        // construction without affecting this proxy.
        y = new k0_2<>(this);
        y.m(context.e());
        y.n(context.f());
        y.j(context.b());
        y.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long getId() {
        y.e().d();
        return (long) y.f().getLong(x.e);
    }

    @Override
    public void setId(long value) {
        // While the object is still being built, a write to the primary key is skipped; once it
        // exists, changing id always throws.
        if (y.g()) {
            // default value of the primary key field is ignored.
            return;
        }

        y.e().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long getItemId() {
        y.e().d();
        return (long) y.f().getLong(x.f);
    }

    @Override
    public void setItemId(long value) {
        // During construction, writes go straight to the table only when y.c() holds; otherwise
        // the value is dropped.
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            // The final true argument is passed for the write made while the row is being built.
            row.getTable().K(x.f, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write goes through the row instead of the table.
        y.e().d();
        y.f().setLong(x.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getBatchNo() {
        y.e().d();
        return (java.lang.String) y.f().getString(x.g);
    }

    /**
     * Same pattern as setItemId, plus a null branch because batchNo is a nullable string column.
     */
    @Override
    public void setBatchNo(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            // A null batchNo is stored as a null cell rather than an empty string.
            if (value == null) {
                row.getTable().L(x.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(x.g, row.getObjectKey(), value, true);
            return;
        }

        y.e().d();
        if (value == null) {
            y.f().setNull(x.g);
            return;
        }
        y.f().setString(x.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double getQuantity() {
        y.e().d();
        return (double) y.f().getDouble(x.h);
    }

    @Override
    public void setQuantity(double value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            row.getTable().I(x.h, row.getObjectKey(), value, true);
            return;
        }

        y.e().d();
        y.f().setDouble(x.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getExpiryDate() {
        y.e().d();
        // A null cell is reported as a null Date instead of being read through getDate.
        if (y.f().isNull(x.i)) {
            return null;
        }
        return (java.util.Date) y.f().getDate(x.i);
    }

    /**
     * During construction H writes the date through the table; null becomes a null cell, as for
     * the string columns.
     */
    @Override
    public void setExpiryDate(java.util.Date value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            if (value == null) {
                row.getTable().L(x.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(x.i, row.getObjectKey(), value, true);
            return;
        }

        y.e().d();
        if (value == null) {
            y.f().setNull(x.i);
            return;
        }
        y.f().setDate(x.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOutletId() {
        y.e().d();
        return (java.lang.String) y.f().getString(x.j);
    }

    @Override
    public void setOutletId(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            if (value == null) {
                row.getTable().L(x.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(x.j, row.getObjectKey(), value, true);
            return;
        }

        y.e().d();
        if (value == null) {
            y.f().setNull(x.j);
            return;
        }
        y.f().setString(x.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixBarcode() {
        y.e().d();
        return (java.lang.String) y.f().getString(x.k);
    }

    /**
     * matrixBarcode, matrixX and matrixY use the same nullable string pattern as outletId, each
     * with its own column key k, l or m.
     */
    @Override
    public void setMatrixBarcode(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            if (value == null) {
                row.getTable().L(x.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(x.k, row.getObjectKey(), value, true);
            return;
        }

        y.e().d();
        if (value == null) {
            y.f().setNull(x.k);
            return;
        }
        y.f().setString(x.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixX() {
        y.e().d();
        return (java.lang.String) y.f().getString(x.l);
    }

    @Override
    public void setMatrixX(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            if (value == null) {
                row.getTable().L(x.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(x.l, row.getObjectKey(), value, true);
            return;
        }

        y.e().d();
        if (value == null) {
            y.f().setNull(x.l);
            return;
        }
        y.f().setString(x.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixY() {
        y.e().d();
        return (java.lang.String) y.f().getString(x.m);
    }

    @Override
    public void setMatrixY(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            if (value == null) {
                row.getTable().L(x.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(x.m, row.getObjectKey(), value, true);
            return;
        }

        y.e().d();
        if (value == null) {
            y.f().setNull(x.m);
            return;
        }
        y.f().setString(x.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getDeleted() {
        y.e().d();
        return (boolean) y.f().getBoolean(x.n);
    }

    @Override
    public void setDeleted(boolean value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            final r_2 row = y.f();
            row.getTable().G(x.n, row.getObjectKey(), value, true);
            return;
        }

        y.e().d();
        y.f().setBoolean(x.n, value);
    }

    private static OsObjectSchemaInfo I() {
        // The table is named "BatchItem" with 10 columns, and the column count here must match the
        // 10 fields listed below and super(10) in a_2.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "BatchItem", false, 10, 0);
        // Only id is marked as the primary key; itemId, quantity and deleted are required, and the
        // string and date columns may be null.
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "batchNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "expiryDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo J() {
        // Returns the schema built once by I() and held in z, so every caller gets the same
        // instance.
        return z;
    }

    /**
     * Resolves a fresh set of column keys from the given schema on every call.
     */
    public static a_2 G(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns y, which is null until B2 has run.
     */
    @Override
    public k0_2<?> Z2() {
        return y;
    }

    @Override
    public int hashCode() {
        String realmName = y.e().getPath();
        String tableName = y.f().getTable().r();
        // The hash uses only the Realm path, table name and object key, never field values, so it
        // stays the same while fields change, and equals() agrees with it on those three parts.
        long rowIndex = y.f().getObjectKey();

        // For a null path and table name: 31*17 = 527, then 31*527 = 16337, and the key term gives
        // 31*16337 = 506447 plus the folded key, so key 5 hashes to 506452.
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
        // Identity first, then exact class, so a plain BatchStock never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BatchItemRealmProxy aBatchItem = (BatchItemRealmProxy)o;

        io.realm.a_2 realm = y.e();
        io.realm.a_2 otherRealm = aBatchItem.y.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Both paths being null counts as a match; one null and one not does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.u() != otherRealm.u()) {
            return false;
        }
        // Two proxies are equal only when their Realms share path, the u() flag and the same
        // version; the same row read at two different versions compares unequal.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        // After the Realm checks, table names and then object keys must match.
        String tableName = y.f().getTable().r();
        String otherTableName = aBatchItem.y.f().getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (y.f().getObjectKey() != aBatchItem.y.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Wraps an existing row in a new proxy, taking the column info the Realm's schema holds for
     * BatchStock.
     */
    static BatchItemRealmProxy M(io.realm.a_2 baseRealm, r_2 row) {
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        context.g(baseRealm, row, baseRealm.q().f(BatchStock.class), false, Collections.emptyList());
        BatchItemRealmProxy newProxy = new BatchItemRealmProxy();
        // The context is cleared right after construction so a later proxy on this thread cannot
        // pick up this row.
        context.a();
        return newProxy;
    }

    /**
     * Entry point for copying one BatchStock into realm: same-path managed objects and cached
     * results come back as they are; otherwise the row with the same id is updated when update is
     * true, or a new row is created.
     */
    public static BatchStock F(n0_2 realm, a_2 columnInfo, BatchStock object, boolean update, Map<a1_2, p_2> cache, Set<ImportFlag> flags) {
        // Only a p_2 for which d1_2.c returns false goes through the thread and path checks; any
        // other object is copied like an unmanaged one.
        if (object instanceof p_2 && !d1_2.c(object)) {
            final p_2 proxy = (p_2) object;
            if (proxy.Z2().e() != null) {
                final io.realm.a_2 otherRealm = proxy.Z2().e();
                // Copying a managed object from a Realm bound to another thread is rejected
                // outright.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same Realm file is returned as it is, with no
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front but used only when an existing row is updated.
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        // The cache maps source objects to their copies, so an object met twice in one copy is
        // written only once.
        p_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BatchStock) cachedRealmObject;
        }

        BatchStock realmObject = null;
        // canUpdate starts from update and drops to false when no row has the object's id, while E
        // still receives the caller's update value.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g0(BatchStock.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the existing row by primary key; -1 means no row, so the object is inserted
            // instead of updated.
            long rowIndex = table.f(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the one constructor call, and the finally
                    // block clears it even if construction throws.
                    context.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new BatchItemRealmProxy();
                    cache.put(object, (p_2) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // Example: update true and a stored row with id 7 for an object with id 7 leads to N
        // rewriting that row; update false, or no row 7, leads to E creating one.
        return (canUpdate)
            ? N(realm, columnInfo, realmObject, object, cache, flags)
            : E(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of the source object and caches the resulting proxy
     * under that source object.
     */
    public static BatchStock E(n0_2 realm, a_2 columnInfo, BatchStock object, boolean update, Map<a1_2, p_2> cache, Set<ImportFlag> flags) {
        // A cached source returns its earlier copy, so calling E twice with the same object and
        // cache creates only one row.
        p_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BatchStock) cachedRealmObject;
        }

        Table table = realm.g0(BatchStock.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c0(columnInfo.e, object.getId());
        builder.c0(columnInfo.f, object.getItemId());
        builder.k0(columnInfo.g, object.getBatchNo());
        builder.Y(columnInfo.h, object.getQuantity());
        builder.W(columnInfo.i, object.getExpiryDate());
        builder.k0(columnInfo.j, object.getOutletId());
        builder.k0(columnInfo.k, object.getMatrixBarcode());
        builder.k0(columnInfo.l, object.getMatrixX());
        builder.k0(columnInfo.m, object.getMatrixY());
        builder.V(columnInfo.n, object.getDeleted());

        // The row built by builder.l0() is wrapped in a proxy through the same thread-local
        // context path used by M.
        BatchItemRealmProxy realmObjectCopy = M(realm, builder.l0());
        // Cached under the source so a repeated source in this pass returns this proxy instead of
        // a second row.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its object key, reusing the row with the same id or creating
     * it when none exists.
     */
    public static long K(n0_2 realm, BatchStock object, Map<a1_2, Long> cache) {
        if (object instanceof p_2 && !d1_2.c(object)) {
            p_2 proxy = (p_2) object;
            // An object already managed by this Realm is not rewritten; its existing key is
            // returned.
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(BatchStock.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema rather than the object, so an unmanaged
        // BatchStock can be written too.
        a_2 columnInfo = (a_2) realm.q().f(BatchStock.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = (Object) object.getId();
        // getId() returns a primitive long, so once boxed it is never null and the lookup always
        // runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // Example: if no row has id 7, a new row keyed 7 is created; if one does, that row is
        // reused and overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        // The key is cached before the fields are set, so the same object is not inserted a second
        // time.
        cache.put(object, rowIndex);

        // Each nullable field is set either to its value or to an explicit null, so an existing
        // row loses any value the object no longer has.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getItemId(), false);
        String realmGet$batchNo = object.getBatchNo();
        if (realmGet$batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.getQuantity(), false);
        java.util.Date realmGet$expiryDate = object.getExpiryDate();
        if (realmGet$expiryDate != null) {
            // The date is stored through getTime(), its milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$outletId = object.getOutletId();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$matrixBarcode = object.getMatrixBarcode();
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
        // The required columns itemId, quantity and deleted are always written, with no null
        // branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getDeleted(), false);
        return rowIndex;
    }

    /**
     * This is the batch form of K(): objects already in the cache are skipped, and each remaining
     * one is written the same way.
     */
    public static void L(n0_2 realm, Iterator<? extends a1_2> objects, Map<a1_2, Long> cache) {
        // Table, native pointer and column keys are fetched once for the whole iterator.
        Table table = realm.g0(BatchStock.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(BatchStock.class);
        long pkColumnIndex = columnInfo.e;
        BatchStock object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for anything that is not a BatchStock.
            object = (BatchStock) objects.next();
            // Duplicates in the iterator are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof p_2 && !d1_2.c(object)) {
                p_2 proxy = (p_2) object;
                // A managed object on this path only has its existing key recorded; none of its
                // fields are written.
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            // From here on each object is written exactly as in K: lookup by id, row reuse or
            // creation, then every column.
            long rowIndex = -1L;
            Object primaryKeyValue = (Object) object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getItemId(), false);
            String realmGet$batchNo = object.getBatchNo();
            if (realmGet$batchNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$batchNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.getQuantity(), false);
            java.util.Date realmGet$expiryDate = object.getExpiryDate();
            if (realmGet$expiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$expiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$outletId = object.getOutletId();
            if (realmGet$outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$matrixBarcode = object.getMatrixBarcode();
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
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getDeleted(), false);
        }
    }

    /**
     * Builds a detached copy no deeper than maxDepth; it returns null past that depth or when
     * given null.
     */
    public static BatchStock H(BatchStock realmObject, int currentDepth, int maxDepth, Map<a1_2, p_2.a_2<a1_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        p_2.a_2<a1_2> cachedObject = cache.get(realmObject);
        BatchStock unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BatchStock();
            // The new copy is cached with its depth before its fields are filled.
            cache.put(realmObject, new p_2.a_2<a1_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BatchStock)cachedObject.b;
            }
            // Example: cached at depth 3 and now reached at depth 1, the same copy is refilled and
            // its recorded depth drops to 1.
            unmanagedObject = (BatchStock)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realm is fetched here but not used further in this method.
        n0_2 realm = (n0_2) ((p_2)realmObject).Z2().e();
        // Values are read one by one from the managed row and stored in the unmanaged copy.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setItemId(realmObject.getItemId());
        unmanagedObject.setBatchNo(realmObject.getBatchNo());
        unmanagedObject.setQuantity(realmObject.getQuantity());
        unmanagedObject.setExpiryDate(realmObject.getExpiryDate());
        unmanagedObject.setOutletId(realmObject.getOutletId());
        unmanagedObject.setMatrixBarcode(realmObject.getMatrixBarcode());
        unmanagedObject.setMatrixX(realmObject.getMatrixX());
        unmanagedObject.setMatrixY(realmObject.getMatrixY());
        unmanagedObject.setDeleted(realmObject.getDeleted());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row with the values of newObject and returns the
     * proxy that was already bound to that row.
     */
    static BatchStock N(n0_2 realm, a_2 columnInfo, BatchStock realmObject, BatchStock newObject, Map<a1_2, p_2> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(BatchStock.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c0(columnInfo.e, newObject.getId());
        builder.c0(columnInfo.f, newObject.getItemId());
        builder.k0(columnInfo.g, newObject.getBatchNo());
        builder.Y(columnInfo.h, newObject.getQuantity());
        builder.W(columnInfo.i, newObject.getExpiryDate());
        builder.k0(columnInfo.j, newObject.getOutletId());
        builder.k0(columnInfo.k, newObject.getMatrixBarcode());
        builder.k0(columnInfo.l, newObject.getMatrixX());
        builder.k0(columnInfo.m, newObject.getMatrixY());
        builder.V(columnInfo.n, newObject.getDeleted());

        // n0() applies the builder's values to the existing row, which here is the one matched by
        // the primary key in F().
        builder.n0();
        return realmObject;
    }

    /**
     * Holds the column keys of the "BatchItem" table, one per field, resolved from the live schema
     * so they match the file actually opened.
     */
    static final class a_2 extends c_2 {

        /**
         * e to n hold the keys of id, itemId, batchNo, quantity, expiryDate, outletId,
         * matrixBarcode, matrixX, matrixY and deleted, in that order.
         */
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
            // Each name is looked up in this table's schema and must match a column name given in
            // I().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BatchItem");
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

        /**
         * Copies all ten keys between a_2 instances; a new field needs a line here and in the
         * constructor, and both casts throw for any other type.
         */
        @Override
        protected final void c(c_2 rawSrc, c_2 rawDst) {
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
    }
}
