/*
 * Maps a CurrencyInfo object onto a stored row with six columns: three strings (uid, customerUid,
 * currencyCode) and three doubles (the exchange rates). The nested a_2 resolves each column key by
 * name from the schema. s builds a proxy while the shared object context is filled, and B2 later
 * copies that context into t and u, after which every getter and setter goes through the row. The
 * static methods copy unmanaged objects in through a builder (l and k), write rows straight into
 * the table (q and r), or copy a stored object back out to a plain CurrencyInfo (n). Caches passed
 * into these calls tie each source object to one row or one copy.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.p_2;
import io.realm.internal.r_2;
import app.model5.CurrencyInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of CurrencyInfo whose overridden accessors read and write the row returned by u.f(),
 * using the column keys held in t.
 */
public class CurrencyInfoRealmProxy extends CurrencyInfo
    implements p_2 {

    /**
     * Column keys for the six CurrencyInfo properties, looked up once per schema by the
     * constructor. The c override copies all six keys from one instance into another.
     */
    static final class a_2 extends c_2 {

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
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CurrencyInfo");
            this.e = b("uid", "uid", objectSchemaInfo);
            this.f = b("customerUid", "customerUid", objectSchemaInfo);
            this.g = b("currencyCode", "currencyCode", objectSchemaInfo);
            this.h = b("localAmountExchangeRate", "localAmountExchangeRate", objectSchemaInfo);
            this.i = b("foreignAmountExchangeRate", "foreignAmountExchangeRate", objectSchemaInfo);
            this.j = b("exchangeRate", "exchangeRate", objectSchemaInfo);
        }

        @Override
        protected final void c(c_2 src, c_2 dst) {
            // Both casts assume a_2 arguments, so passing the column info of another class throws
            // ClassCastException before any key is copied.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    /**
     * Built once when the class loads, so p() always returns the same schema object.
     */
    private static final OsObjectSchemaInfo v = o();

    /**
     * Column keys for this proxy. B2 takes them from the context, and they stay null until then,
     * so an accessor called before B2 throws NullPointerException on t.
     */
    private a_2 t;
    /**
     * Row state for this proxy, set only by B2. Being non-null is what tells B2 that setup has
     * already been done.
     */
    private k0_2<CurrencyInfo> u;

    CurrencyInfoRealmProxy() {
        u.k();
    }

    /**
     * Only the first call does any work. Later calls stop at the u check, so repeated calls never
     * replace t or u. The column info and the four values copied into u all come from the context
     * that s fills, so B2 has to read that context while it still holds this proxy's realm and
     * row.
     */
    @Override
    public void B2() {
        if (u != null) {
            return;
        }
        // Takes the column info and realm state prepared for this thread
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        t = (a_2) context.c();
        u = new k0_2<CurrencyInfo>(this);
        u.m(context.e());
        u.n(context.f());
        u.j(context.b());
        u.l(context.d());
    }

    @Override
    public String S() {
        // Every accessor in this class calls u.e().d() before it touches the row, so reads and
        // writes all pass the same check first.
        u.e().d();
        return u.f().getString(t.g);
    }

    /**
     * Setter for currencyCode, the pair of S. When u.g() is true, the value is written through the
     * row's table using the object key and a trailing true, and it is dropped without a write when
     * u.c() is false. Otherwise it is set on the row itself.
     */
    @Override
    public void T(String value) {
        if (u.g()) {
            if (!u.c()) {
                return;
            }
            r_2 row = u.f();
            // Null gets its own call (L on the table, setNull on the row), so passing null empties
            // the cell instead of storing text.
            if (value == null) {
                row.getTable().L(t.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(t.g, row.getObjectKey(), value, true);
            return;
        }
        u.e().d();
        if (value == null) {
            u.f().setNull(t.g);
            return;
        }
        u.f().setString(t.g, value);
    }

    /**
     * Reads customerUid from column f. The setter for this column is h.
     */
    @Override
    public String a() {
        u.e().d();
        return u.f().getString(t.f);
    }

    /**
     * Setter for foreignAmountExchangeRate (column i). There is no null branch because a primitive
     * double always carries a value, so 0.0 is written as it is.
     */
    @Override
    public void b(double value) {
        if (u.g()) {
            if (!u.c()) {
                return;
            }
            r_2 row = u.f();
            row.getTable().I(t.i, row.getObjectKey(), value, true);
            return;
        }
        u.e().d();
        u.f().setDouble(t.i, value);
    }

    /**
     * Setter for uid (column e). It follows the same branches as T, and null is written as an
     * empty cell.
     */
    @Override
    public void c(String value) {
        if (u.g()) {
            if (!u.c()) {
                return;
            }
            r_2 row = u.f();
            if (value == null) {
                row.getTable().L(t.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(t.e, row.getObjectKey(), value, true);
            return;
        }
        u.e().d();
        if (value == null) {
            u.f().setNull(t.e);
            return;
        }
        u.f().setString(t.e, value);
    }

    /**
     * Reads uid from column e. The setter for this column is c.
     */
    @Override
    public String d() {
        u.e().d();
        return u.f().getString(t.e);
    }

    @Override
    public void e(double value) {
        if (u.g()) {
            if (!u.c()) {
                return;
            }
            r_2 row = u.f();
            row.getTable().I(t.j, row.getObjectKey(), value, true);
            return;
        }
        u.e().d();
        u.f().setDouble(t.j, value);
    }

    /**
     * Reads exchangeRate from column j, which e writes.
     */
    @Override
    public double f() {
        u.e().d();
        return u.f().getDouble(t.j);
    }

    /**
     * Setter for localAmountExchangeRate (column h). The reader for this column is i.
     */
    @Override
    public void g(double value) {
        if (u.g()) {
            if (!u.c()) {
                return;
            }
            r_2 row = u.f();
            row.getTable().I(t.h, row.getObjectKey(), value, true);
            return;
        }
        u.e().d();
        u.f().setDouble(t.h, value);
    }

    /**
     * Setter for customerUid (column f). It works the same way as c and T, including the explicit
     * null write.
     */
    @Override
    public void h(String value) {
        if (u.g()) {
            if (!u.c()) {
                return;
            }
            r_2 row = u.f();
            if (value == null) {
                row.getTable().L(t.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(t.f, row.getObjectKey(), value, true);
            return;
        }
        u.e().d();
        if (value == null) {
            u.f().setNull(t.f);
            return;
        }
        u.f().setString(t.f, value);
    }

    /**
     * Reads localAmountExchangeRate from column h.
     */
    @Override
    public double i() {
        u.e().d();
        return u.f().getDouble(t.h);
    }

    /**
     * Reads foreignAmountExchangeRate from column i, which b writes.
     */
    @Override
    public double j() {
        u.e().d();
        return u.f().getDouble(t.i);
    }

    /**
     * Called only once, from the initializer of v. a_2 finds each key by name rather than by
     * position, but it reads the same six names, so renaming one here means renaming it in a_2
     * too.
     */
    private static OsObjectSchemaInfo o() {
        // Six properties, matching a_2's super(6). Only the three DOUBLE columns pass true as the
        // final flag.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "CurrencyInfo", false, 6, 0);
        builder.c("", "uid", RealmFieldType.STRING, false, false, false);
        builder.c("", "customerUid", RealmFieldType.STRING, false, false, false);
        builder.c("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "localAmountExchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "foreignAmountExchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "exchangeRate", RealmFieldType.DOUBLE, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo p() {
        return v;
    }

    /**
     * Each call makes a new a_2 and resolves all six keys again from schemaInfo. Nothing is cached
     * between calls.
     */
    public static a_2 m(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns object itself when it is a proxy already attached to a Realm at the same path. A
     * proxy from a Realm with a different o is rejected. Otherwise a copy already made during this
     * call is taken from cache, or k makes a new one.
     */
    public static CurrencyInfo l(n0_2 realm, a_2 columnInfo, CurrencyInfo object, boolean update, Map<a1_2, p_2> cache, Set<ImportFlag> flags) {
        if (object instanceof p_2 && !d1_2.c(object)) {
            final p_2 proxy = (p_2) object;
            // A proxy whose Z2().e() is null has no realm, so it goes on to the cache and copy
            // path just like an unmanaged object.
            if (proxy.Z2().e() != null) {
                final io.realm.a_2 otherRealm = proxy.Z2().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        // Only objects that were not returned above reach this lookup, so a proxy already stored
        // at this realm path is never cached or copied.
        p_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrencyInfo) cachedRealmObject;
        } else {
            // k always creates a new row. It never searches for an existing one, so update has no
            // effect on which row receives the values.
            return k(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from newObject's six values and records newObject mapped to the copy in
     * cache, so a source met again during the same copy maps to a single row. The cache lookup is
     * repeated because k is public and can be called directly.
     */
    public static CurrencyInfo k(n0_2 realm, a_2 columnInfo, CurrencyInfo newObject, boolean update, Map<a1_2, p_2> cache, Set<ImportFlag> flags) {
        p_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrencyInfo) cachedRealmObject;
        }

        // The builder gathers all six values first. l0() then creates the row with them in one
        // step, and s wraps that row in a new proxy.
        final Table table = realm.g0(CurrencyInfo.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.e, newObject.d());
        builder.k0(columnInfo.f, newObject.a());
        builder.k0(columnInfo.g, newObject.S());
        // The three doubles are read through the source's getters, so a managed source contributes
        // values from its own row.
        builder.Y(columnInfo.h, newObject.i());
        builder.Y(columnInfo.i, newObject.j());
        builder.Y(columnInfo.j, newObject.f());

        // Create the underlying object and cache it
        CurrencyInfoRealmProxy realmCopy = s(realm, builder.l0());
        cache.put(newObject, realmCopy);
        return realmCopy;
    }

    /**
     * Makes an unmanaged CurrencyInfo, or returns null when realmObject is null or currentDepth
     * exceeds maxDepth. The cache maps each source to its copy and the shallowest depth at which
     * it was reached. realmObject must be a p_2, or the cast below throws.
     */
    public static CurrencyInfo n(CurrencyInfo realmObject, int currentDepth, int maxDepth, Map<a1_2, p_2.a_2<a1_2>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            p_2.a_2<a1_2> cachedObject = cache.get(realmObject);
            CurrencyInfo unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CurrencyInfo();
                cache.put(realmObject, new p_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy unless this visit is at a shallower depth
                if (currentDepth >= cachedObject.a) {
                    return (CurrencyInfo) cachedObject.b;
                }
                unmanagedObject = (CurrencyInfo) cachedObject.b;
                // Example: a source first reached at depth 3 and then at depth 1 gets the same
                // instance refilled, with its recorded depth changed to 1. A later visit at depth
                // 2 returns that instance untouched.
                cachedObject.a = currentDepth;
            }
            n0_2 objectRealm = (n0_2) ((p_2) realmObject).Z2().e();
            // Each value is read through the source's getter and written through the copy's
            // setter. The source is a proxy bound to a row, while the copy is a plain CurrencyInfo
            // that holds its own fields.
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
    public static long q(n0_2 realm, CurrencyInfo object, Map<a1_2, Long> cache) {
        if (object instanceof p_2 && !d1_2.c(object)) {
            p_2 objProxy = (p_2) object;
            if (objProxy.Z2().e() != null && objProxy.Z2().e().getPath().equals(realm.getPath())) {
                return objProxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(CurrencyInfo.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the realm's registry here, not from a caller's argument as in
        // l and k.
        a_2 columnInfo = (a_2) realm.q().f(CurrencyInfo.class);
        // createRow returns a new key on every call. q never searches for an existing row with the
        // same values, so inserting the same plain object twice with separate caches produces two
        // rows.
        long objKey = OsObject.createRow(table);
        // The key is recorded before any column value is set.
        cache.put(object, objKey);
        String uid = object.d();
        if (uid != null) {
            // The trailing false is used for every write in q and r. The setters pass true in
            // their table branch.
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
    public static void r(n0_2 realm, Iterator<? extends a1_2> objects, Map<a1_2, Long> cache) {
        Table table = realm.g0(CurrencyInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(CurrencyInfo.class);
        CurrencyInfo object = null;
        while (objects.hasNext()) {
            object = (CurrencyInfo) objects.next();
            // An object recorded earlier, including one earlier in this same iterator, is skipped.
            // A duplicate entry therefore yields only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-path proxies are recorded with their own key and not copied, so links resolved
            // later through the cache point at the row that already exists.
            if (object instanceof p_2 && !d1_2.c(object)) {
                p_2 objProxy = (p_2) object;
                if (objProxy.Z2().e() != null && objProxy.Z2().e().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            // The table pointer and column info fetched before the loop serve every new row, which
            // keeps each iteration down to one createRow and six writes.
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

    /**
     * Used by k once the builder has created the row. The proxy it returns reads and writes that
     * row once B2 has run.
     */
    static CurrencyInfoRealmProxy s(io.realm.a_2 realm, r_2 row) {
        final io.realm.a_2.d_2 context = io.realm.a_2.x.get();
        // The context holds realm, row and column info only between g and context.a(). B2 reads
        // the same per-thread context, so the proxy must be created between these two calls.
        context.g(realm, row, realm.q().f(CurrencyInfo.class), false, Collections.<String>emptyList());
        CurrencyInfoRealmProxy obj = new CurrencyInfoRealmProxy();
        context.a();
        return obj;
    }

    @Override
    public k0_2<?> Z2() {
        return u;
    }

    /**
     * Proxies are equal when they share the realm path, agree on u() and on the version ID of r,
     * and point at the same table name and object key. Field values are never compared, so two
     * proxies over rows that hold identical values are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CurrencyInfoRealmProxy aCurrencyInfo = (CurrencyInfoRealmProxy) o;

        io.realm.a_2 realm = u.e();
        io.realm.a_2 otherRealm = aCurrencyInfo.u.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as matching. A null path against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u() != otherRealm.u()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = u.f().getTable().r();
        String otherTableName = aCurrencyInfo.u.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (u.f().getObjectKey() != aCurrencyInfo.u.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses the same path, table name and key that equals compares. It leaves out the version,
     * which is allowed, because proxies that are equal still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = u.e().getPath();
        String tableName = u.f().getTable().r();
        long rowIndex = u.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR folds the key's high half into the low half. For example, a key of 2^32 + 1 gives
        // 2^32 ^ 1 ... more precisely (2^32 + 1) ^ 1 = 2^32, which casts to 0, while a key of 5
        // stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * When d1_2.f(this) fails, the method returns a fixed text and reads no row. Otherwise each
     * string getter runs twice, once for the null test and once for the text.
     */
    @Override
    public String toString() {
        if (!d1_2.f(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CurrencyInfo = proxy[");
        stringBuilder.append("{uid:");
        // A null uid is shown as the word null, the same as the other string fields.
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
