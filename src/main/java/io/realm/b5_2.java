package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.model5.CurrencyInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of CurrencyInfo whose overridden accessors read and write the row returned by u.f(),
 * using the column keys held in t.
 */
public class b5_2 extends CurrencyInfo
    implements RealmObjectProxy {

    static final class a_2 extends ColumnInfo {

        /**
         * Column keys by field: e uid, f customerUid, g currencyCode, h localAmountExchangeRate, i
         * foreignAmountExchangeRate, j exchangeRate. The getter/setter pairs are d/c, a/h, S/T,
         * i/g, j/b and f/e.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            // The 6 must equal the number of keys looked up below and the property count passed to
            // the builder in o().
            super(6);
            // The class name and the six property names must match those registered in o(), or the
            // lookups find no column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrencyInfo");
            this.e = b("uid", "uid", objectSchemaInfo);
            this.f = b("customerUid", "customerUid", objectSchemaInfo);
            this.g = b("currencyCode", "currencyCode", objectSchemaInfo);
            this.h = b("localAmountExchangeRate", "localAmountExchangeRate", objectSchemaInfo);
            this.i = b("foreignAmountExchangeRate", "foreignAmountExchangeRate", objectSchemaInfo);
            this.j = b("exchangeRate", "exchangeRate", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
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

    /**
     * Built once when the class loads, so p() always returns the same schema object.
     */
    private static final OsObjectSchemaInfo v = getExpectedObjectSchemaInfo();

    private a_2 t;
    private ProxyState<CurrencyInfo> u;

    b5_2() {
        u.setConstructionFinished();
    }

    @Override
    public void B2() {
        if (u != null) {
            return;
        }
        // Takes the column info and realm state prepared for this thread
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        t = (a_2) context.c();
        u = new ProxyState<CurrencyInfo>(this);
        u.m(context.e());
        u.n(context.f());
        u.j(context.b());
        u.l(context.d());
    }

    @Override
    public String S() {
        u.getRealm$realm().checkIfValid();
        return u.getRow$realm().getString(t.g);
    }

    @Override
    public void T(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            if (value == null) {
                row.getTable().setNull(t.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(t.g, row.getObjectKey(), value, true);
            return;
        }
        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.g);
            return;
        }
        u.getRow$realm().setString(t.g, value);
    }

    @Override
    public String a() {
        u.getRealm$realm().checkIfValid();
        return u.getRow$realm().getString(t.f);
    }

    @Override
    public void b(double value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            row.getTable().setDouble(t.i, row.getObjectKey(), value, true);
            return;
        }
        u.getRealm$realm().checkIfValid();
        u.getRow$realm().setDouble(t.i, value);
    }

    @Override
    public void c(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            if (value == null) {
                row.getTable().setNull(t.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(t.e, row.getObjectKey(), value, true);
            return;
        }
        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.e);
            return;
        }
        u.getRow$realm().setString(t.e, value);
    }

    @Override
    public String d() {
        u.getRealm$realm().checkIfValid();
        return u.getRow$realm().getString(t.e);
    }

    @Override
    public void e(double value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            row.getTable().setDouble(t.j, row.getObjectKey(), value, true);
            return;
        }
        u.getRealm$realm().checkIfValid();
        u.getRow$realm().setDouble(t.j, value);
    }

    @Override
    public double f() {
        u.getRealm$realm().checkIfValid();
        return u.getRow$realm().getDouble(t.j);
    }

    @Override
    public void g(double value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            row.getTable().setDouble(t.h, row.getObjectKey(), value, true);
            return;
        }
        u.getRealm$realm().checkIfValid();
        u.getRow$realm().setDouble(t.h, value);
    }

    @Override
    public void h(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = u.getRow$realm();
            if (value == null) {
                row.getTable().setNull(t.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(t.f, row.getObjectKey(), value, true);
            return;
        }
        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.f);
            return;
        }
        u.getRow$realm().setString(t.f, value);
    }

    @Override
    public double i() {
        u.getRealm$realm().checkIfValid();
        return u.getRow$realm().getDouble(t.h);
    }

    @Override
    public double j() {
        u.getRealm$realm().checkIfValid();
        return u.getRow$realm().getDouble(t.i);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Six properties, matching a_2's super(6). Only the three DOUBLE columns pass true as the
        // final flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CurrencyInfo", false, 6, 0);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "localAmountExchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "foreignAmountExchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "exchangeRate", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return v;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns object itself when it is a proxy already attached to a Realm at the same path. A
     * proxy from a Realm with a different o is rejected. Otherwise a copy already made during this
     * call is taken from cache, or k makes a new one.
     */
    public static CurrencyInfo copyOrUpdate(Realm realm, a_2 columnInfo, CurrencyInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final io.realm.a_2 otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.o != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrencyInfo) cachedRealmObject;
        } else {
            return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from newObject's six values and records newObject mapped to the copy in
     * cache, so a source met again during the same copy maps to a single row. The cache lookup is
     * repeated because k is public and can be called directly.
     */
    public static CurrencyInfo copy(Realm realm, a_2 columnInfo, CurrencyInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrencyInfo) cachedRealmObject;
        }

        final Table table = realm.getTable(CurrencyInfo.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.e, newObject.d());
        builder.k0(columnInfo.f, newObject.a());
        builder.k0(columnInfo.g, newObject.S());
        builder.Y(columnInfo.h, newObject.i());
        builder.Y(columnInfo.i, newObject.j());
        builder.Y(columnInfo.j, newObject.f());

        // Create the underlying object and cache it
        b5_2 realmCopy = s(realm, builder.createNewObject());
        cache.put(newObject, realmCopy);
        return realmCopy;
    }

    /**
     * Makes an unmanaged CurrencyInfo, or returns null when realmObject is null or currentDepth
     * exceeds maxDepth. The cache maps each source to its copy and the shallowest depth at which
     * it was reached. realmObject must be a RealmObjectProxy, or the cast below throws.
     */
    public static CurrencyInfo createDetachedCopy(CurrencyInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            CurrencyInfo unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CurrencyInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy unless this visit is at a shallower depth
                if (currentDepth >= cachedObject.minDepth) {
                    return (CurrencyInfo) cachedObject.object;
                }
                unmanagedObject = (CurrencyInfo) cachedObject.object;
                // Example: a source first reached at depth 3 and then at depth 1 gets the same
                // instance refilled, with its recorded depth changed to 1. A later visit at depth
                // 2 returns that instance untouched.
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.c(realmObject.d());
            unmanagedObject.h(realmObject.a());
            unmanagedObject.T(realmObject.S());
            unmanagedObject.g(realmObject.i());
            unmanagedObject.b(realmObject.j());
            unmanagedObject.e(realmObject.f());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts object as a new row and returns its key. The exception is a proxy already in a Realm
     * at this path: its existing key is returned and nothing is written. Null strings are written
     * as explicit nulls, and all three doubles are always written.
     */
    public static long insertOrUpdate(Realm realm, CurrencyInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrencyInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CurrencyInfo.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before any column value is set.
        cache.put(object, objKey);
        String uid = object.d();
        if (uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, uid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String customerUid = object.a();
        if (customerUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, customerUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String currencyCode = object.S();
        if (currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.i(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, object.j(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object.f(), false);
        return objKey;
    }

    /**
     * Bulk form of q. An object already in cache is skipped, a proxy from a Realm at the same path
     * only records its existing key, and every other object gets a fresh row. The table, pointer
     * and column info are fetched once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CurrencyInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CurrencyInfo.class);
        CurrencyInfo object = null;
        while (objects.hasNext()) {
            object = (CurrencyInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String uid = object.d();
            if (uid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, uid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String customerUid = object.a();
            if (customerUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, customerUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String currencyCode = object.S();
            if (currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.i(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, object.j(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object.f(), false);
        }
    }

    static b5_2 newProxyInstance(io.realm.a_2 realm, Row row) {
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        // The context holds realm, row and column info only between g and context.a(). B2 reads
        // the same per-thread context, so the proxy must be created between these two calls.
        context.g(realm, row, realm.q().f(CurrencyInfo.class), false, Collections.<String>emptyList());
        b5_2 obj = new b5_2();
        context.a();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return u;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b5_2 aCurrencyInfo = (b5_2) o;

        io.realm.a_2 realm = u.getRealm$realm();
        io.realm.a_2 otherRealm = aCurrencyInfo.u.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u() != otherRealm.u()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = u.getRow$realm().getTable().getName();
        String otherTableName = aCurrencyInfo.u.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (u.getRow$realm().getObjectKey() != aCurrencyInfo.u.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = u.getRealm$realm().getPath();
        String tableName = u.getRow$realm().getTable().getName();
        long rowIndex = u.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CurrencyInfo = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerUid:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyCode:");
        stringBuilder.append(S() != null ? S() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localAmountExchangeRate:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foreignAmountExchangeRate:");
        stringBuilder.append(j());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exchangeRate:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
