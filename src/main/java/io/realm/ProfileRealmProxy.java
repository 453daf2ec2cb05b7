/*
 * Binds a Document object to a row of the Profile schema and moves its eight fields (id,
 * profileName, date, createBy, outletId, isDefaultProfile, documentType, deleted) between that row
 * and plain objects. a_2 holds the column key of each field, and every accessor reads those keys
 * through v. A proxy gets its realm, row and column info from the thread-local objectContext,
 * which E and L set just before construction and clear just after. E chooses between M, which
 * rewrites the row already holding the id, and D, which builds a new row. J and K write straight
 * to the native table by key, and G goes the other way, making unmanaged Document copies.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.Document;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for the "Profile" schema that reads and writes model fields straight through the row held
 * in its ProxyState.
 */
public class ProfileRealmProxy extends Document implements RealmObjectProxy {

    /**
     * Column keys for this object's table, set in B2. Each letter maps to one field, as filled in
     * a_2's constructor.
     */
    private a_2 v;
    /**
     * Null until B2 runs. Accessors then read the realm through e() and the row through f().
     */
    private ProxyState<Document> w;

    /**
     * B2 must run before this body, or w is still null here and the call throws.
     */
    ProfileRealmProxy() {
        w.k();
    }

    /**
     * Binds the proxy to the Realm, row and column info left in the thread-local object context; a
     * second call leaves the existing state untouched.
     */
    @Override
    public void B2() {
        // Returns early on a second call, so the proxy stays bound to the row it was first given
        // even if the context later changes.
        if (this.w != null) {
            return;
        }
        // Reads the per-thread context, whose values come from the last g() call on it on this
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.v = (a_2) context.c();
        this.w = new ProxyState<>(this);
        // Each context value is handed to w here, and accessors later rely on e() and f()
        // returning what was set.
        w.m(context.e());
        w.n(context.f());
        w.j(context.b());
        w.l(context.d());
    }

    /**
     * Every getter first runs the Realm's d() check before it reads the row.
     */
    @Override
    public long a() {
        w.e().d();
        // v.e is the id column, as filled in a_2's constructor. The value is a primitive long with
        // no null case.
        return w.f().getLong(v.e);
    }

    /**
     * Outside the w.g() branch any call throws, so the key cannot be rewritten on a created
     * object; inside it, the call does nothing.
     */
    @Override
    public void b(long value) {
        if (!w.g()) {
            // The primary key is immutable once the object exists
            w.e().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String k() {
        w.e().d();
        // v.f is the profileName column. The value may be null, because setter n stores null
        // rather than a string.
        return w.f().getString(v.f);
    }

    /**
     * In the w.g() branch the write goes straight to the table and only when w.c() allows it;
     * otherwise a disallowed call is silently ignored. A null value stores null rather than an
     * empty string.
     */
    @Override
    public void n(String value) {
        if (w.g()) {
            if (!w.c()) {
                return;
            }
            // The write goes through the row's own table using the row's object key, with true as
            // the last argument on every such write.
            Row row = w.f();
            if (value == null) {
                row.getTable().L(v.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(v.f, row.getObjectKey(), value, true);
        } else {
            // Outside the g() branch, the realm's d() check runs before any write, in the same
            // order the getters use.
            w.e().d();
            if (value == null) {
                w.f().setNull(v.f);
                return;
            }
            w.f().setString(v.f, value);
        }
    }

    @Override
    public String m() {
        w.e().d();
        // v.g is the date column.
        return w.f().getString(v.g);
    }

    /**
     * c writes the date column using the same two paths as n. Only the column key differs.
     */
    @Override
    public void c(String value) {
        if (w.g()) {
            if (!w.c()) {
                return;
            }
            Row row = w.f();
            if (value == null) {
                row.getTable().L(v.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(v.g, row.getObjectKey(), value, true);
        } else {
            w.e().d();
            if (value == null) {
                w.f().setNull(v.g);
                return;
            }
            w.f().setString(v.g, value);
        }
    }

    @Override
    public String f() {
        w.e().d();
        // v.h is the createBy column.
        return w.f().getString(v.h);
    }

    /**
     * e writes createBy, including null, using the String setter paths.
     */
    @Override
    public void e(String value) {
        if (w.g()) {
            if (!w.c()) {
                return;
            }
            Row row = w.f();
            if (value == null) {
                row.getTable().L(v.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(v.h, row.getObjectKey(), value, true);
        } else {
            w.e().d();
            if (value == null) {
                w.f().setNull(v.h);
                return;
            }
            w.f().setString(v.h, value);
        }
    }

    @Override
    public String j() {
        w.e().d();
        // v.i is the outletId column.
        return w.f().getString(v.i);
    }

    /**
     * i writes outletId using the String setter paths.
     */
    @Override
    public void i(String value) {
        if (w.g()) {
            if (!w.c()) {
                return;
            }
            Row row = w.f();
            if (value == null) {
                row.getTable().L(v.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(v.i, row.getObjectKey(), value, true);
        } else {
            w.e().d();
            if (value == null) {
                w.f().setNull(v.i);
                return;
            }
            w.f().setString(v.i, value);
        }
    }

    @Override
    public boolean l() {
        w.e().d();
        // v.j is the isDefaultProfile column.
        return w.f().getBoolean(v.j);
    }

    /**
     * Same two paths as the String setters, but booleans have no null case.
     */
    @Override
    public void d(boolean value) {
        if (w.g()) {
            if (!w.c()) {
                return;
            }
            Row row = w.f();
            // Booleans go through the table's G write, with true passed last as in the String
            // setters.
            row.getTable().G(v.j, row.getObjectKey(), value, true);
        } else {
            w.e().d();
            w.f().setBoolean(v.j, value);
        }
    }

    @Override
    public String a0() {
        w.e().d();
        // v.k is the documentType column.
        return w.f().getString(v.k);
    }

    /**
     * i0 writes documentType using the String setter paths.
     */
    @Override
    public void i0(String value) {
        if (w.g()) {
            if (!w.c()) {
                return;
            }
            Row row = w.f();
            if (value == null) {
                row.getTable().L(v.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(v.k, row.getObjectKey(), value, true);
        } else {
            w.e().d();
            if (value == null) {
                w.f().setNull(v.k);
                return;
            }
            w.f().setString(v.k, value);
        }
    }

    @Override
    public boolean h() {
        w.e().d();
        // v.l is the deleted column.
        return w.f().getBoolean(v.l);
    }

    /**
     * g writes deleted using the boolean paths of d.
     */
    @Override
    public void g(boolean value) {
        if (w.g()) {
            if (!w.c()) {
                return;
            }
            Row row = w.f();
            row.getTable().G(v.l, row.getObjectKey(), value, true);
        } else {
            w.e().d();
            w.f().setBoolean(v.l, value);
        }
    }


    /**
     * Returns the schema that H built once into x.
     */
    public static OsObjectSchemaInfo I() {
        return x;
    }

    /**
     * Builds a new a_2 on each call from the schema given.
     */
    public static a_2 F(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged copy down to maxDepth; the cache keeps objects shared within one copy,
     * so a source met again at the same or greater depth returns the copy already made.
     */
    public static Document G(Document realmobject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        CacheData<RealmModel> cachedObject;
        Document unmanagedObject;
        // Past maxDepth the caller gets null, not a partial copy.
        if (currentDepth > maxDepth || realmobject == null) {
            return null;
        }
        cachedObject = (CacheData) cache.get(realmobject);
        if (cachedObject == null) {
            // Create a new object and add it to the cache
            unmanagedObject = new Document();
            cache.put(realmobject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // A shallower visit (smaller depth) copies the fields again and lowers minDepth, since
            // it may reach further below.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source first copied at depth 2 and met again at depth 3 returns the
                // cached copy, and no field is read again.
                return (Document) cachedObject.object;
            }
            // Reuse cached object and update current depth
            unmanagedObject = (Document) cachedObject.object;
            // Example: a source first copied at depth 2 and met again at depth 1 has minDepth set
            // to 1, and the fields below are copied again into the same object.
            cachedObject.minDepth = currentDepth;
        }
        Document unmanagedObject2 = unmanagedObject;
        // Unused here; the fields below are plain values with no links to follow.
        Realm realm = (Realm) ((RealmObjectProxy) realmobject).Z2().e();
        // Fields are copied through the unmanaged Document's setters, in schema order from id to
        // deleted.
        unmanagedObject2.b(realmobject.a());
        unmanagedObject2.n(realmobject.k());
        unmanagedObject2.c(realmobject.m());
        unmanagedObject2.e(realmobject.f());
        unmanagedObject2.i(realmobject.j());
        unmanagedObject2.d(realmobject.l());
        unmanagedObject2.i0(realmobject.a0());
        unmanagedObject2.g(realmobject.h());
        // unmanagedObject and unmanagedObject2 refer to the same object.
        return unmanagedObject;
    }

    /**
     * Writes all fields of newObject over the existing row; n0() applies them in place, so the
     * returned proxy is the one already bound to that row.
     */
    static Document M(Realm realm, a_2 columnInfo, Document realmObject, Document newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder targets the realm's Document table and takes flags as they are given.
        OsObjectBuilder builder = new OsObjectBuilder(realm.g0(Document.class), flags);
        // id is written with newObject's value, which equals the row's id because the row was
        // found by it.
        builder.c0(columnInfo.e, newObject.a());
        builder.k0(columnInfo.f, newObject.k());
        builder.k0(columnInfo.g, newObject.m());
        builder.k0(columnInfo.h, newObject.f());
        builder.k0(columnInfo.i, newObject.j());
        builder.V(columnInfo.j, newObject.l());
        builder.k0(columnInfo.k, newObject.a0());
        builder.V(columnInfo.l, newObject.h());
        // n0 applies the values to the existing row, whereas D calls l0 to create one.
        builder.n0();
        return realmObject;
    }

    /**
     * Copies an object into this Realm, or updates the row with its primary key when update is
     * set.
     */
    public static Document E(Realm realm, a_2 columnInfo, Document object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
            // A managed object from another thread is rejected; one already in this same file is
            // returned as is, with no copy.
            if (!RealmObject.c(object) && existingRealmObject.Z2().e() != null) {
                BaseRealm existingRealm = existingRealmObject.Z2().e();
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Stays null unless a row with this id is found.
        ProfileRealmProxy realmObject = null;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked after the thread and path tests, so a source already copied in this pass returns
        // its first proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }
        boolean canUpdate = update;
        // With update false the lookup is skipped, and D always builds a new row.
        if (update) {
            Table table = realm.g0(Document.class);
            long pkColumnKey = columnInfo.e;
            // Example: with update true, id 7 present goes to M. An absent id 8 sets canUpdate to
            // false and goes to D.
            long rowIndex = table.f(pkColumnKey, object.a());
            // No row has this key, so this falls through to a plain insert.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context must be cleared in finally, or a failed proxy build would leave
                    // stale state for the next proxy made on this thread.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ProfileRealmProxy();
                    // Cached before M runs, so the source maps to the proxy that is bound to the
                    // existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // canUpdate is true only when update was asked for and the id was found.
        return canUpdate ? M(realm, columnInfo, realmObject, object, cache, flags) : D(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from all field values and caches the new proxy, so the same source reached
     * again in this pass is not inserted twice.
     */
    public static Document D(Realm realm, a_2 columnInfo, Document newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }
        // The row is built in the realm's Document table, with flags given to the builder as they
        // are.
        Table table = realm.g0(Document.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c0(columnInfo.e, newObject.a());
        // Null Strings are passed to k0 too. The id and the two booleans are primitives.
        builder.k0(columnInfo.f, newObject.k());
        builder.k0(columnInfo.g, newObject.m());
        builder.k0(columnInfo.h, newObject.f());
        builder.k0(columnInfo.i, newObject.j());
        builder.V(columnInfo.j, newObject.l());
        builder.k0(columnInfo.k, newObject.a0());
        builder.V(columnInfo.l, newObject.h());
        // l0 creates the row, and L binds a new proxy to it through the thread-local context.
        ProfileRealmProxy realmObject = ProfileRealmProxy.L(realm, builder.l0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * The proxy constructor reads the thread-local context, so it is set just before new and
     * cleared just after.
     */
    static ProfileRealmProxy L(BaseRealm realm, Row row) {
        // The same thread-local context that B2 reads.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema for Document, not from the caller.
        objectContext.g(realm, row, realm.q().f(Document.class), false, Collections.emptyList());
        ProfileRealmProxy obj = new ProfileRealmProxy();
        // Cleared right after construction, so a later proxy on this thread cannot pick up this
        // row.
        objectContext.a();
        return obj;
    }

    /**
     * Inserts or overwrites one object by primary key and returns its row key; an object already
     * managed in this Realm only has its key returned.
     */
    public static long J(Realm realm, Document object, Map<RealmModel, Long> cache) {
        // Same managed-object shortcut as E, but only the path is compared here and nothing is
        // thrown for another thread.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.Z2().e() != null && objProxy.Z2().e().getPath().equals(realm.getPath())) {
                return objProxy.Z2().f().getObjectKey();
            }
        }
        // The table, native pointer and column keys are fetched on every call, while K fetches
        // them once for a whole batch.
        Table table = realm.g0(Document.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(Document.class);
        long pkColumnKey = columnInfo.e;
        // valueOf of a primitive long is never null, so the lookup always runs; -1 means no row
        // has this key.
        Long valueOf = Long.valueOf(object.a());
        long rowKey = valueOf != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.a()) : -1;
        if (rowKey == -1) {
            // Example: id 7 with no matching row creates a row keyed by 7. If id 7 is found, that
            // row's key is reused and its other fields are overwritten below.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(object.a()));
        }
        // Cached before the fields are set, so the object maps to its row key.
        cache.put(object, rowKey);
        // Each String field goes to nativeSetString, or to nativeSetNull when it is null, so a
        // null in the source clears an old value on a reused row.
        String realmGet$profileName = object.k();
        if (realmGet$profileName != null) {
            // The trailing false passes the default flag as false on every write here.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$profileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        String realmGet$date = object.m();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        String realmGet$createBy = object.f();
        if (realmGet$createBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$createBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        String realmGet$outletId = object.j();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        // isDefaultProfile is a primitive boolean, so it is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowKey, object.l(), false);
        String realmGet$documentType = object.a0();
        if (realmGet$documentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, realmGet$documentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowKey, object.h(), false);
        // Returns the found or newly created row key.
        return rowKey;
    }

    /**
     * Bulk form of J; objects already in the cache are skipped, so duplicates in the iterator are
     * written only once.
     */
    public static void K(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // rowKey is shared across iterations and set again for each object that is written.
        long rowKey;
        Table table = realm.g0(Document.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(Document.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            Document object = (Document) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from an earlier
            // call with the same map, are skipped entirely.
            if (!cache.containsKey(object)) {
                // Objects already managed by this Realm only need their key recorded
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.Z2().e() != null && objProxy.Z2().e().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.Z2().f().getObjectKey());
                        continue;
                    }
                }
                // -1 stands for no row with this id, the same test J uses.
                Long valueOf = Long.valueOf(object.a());
                if (valueOf != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.a());
                } else {
                    rowKey = -1;
                }
                // A row is created only when no row has this id. An existing row keeps its key and
                // has all its other fields overwritten.
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.a());
                }
                // Cached before the field writes, keyed by the source object.
                cache.put(object, rowKey);
                String realmGet$profileName = object.k();
                // The same object seen through model_DocumentRealmProxyInterface, and the
                // remaining reads go through it.
                model_DocumentRealmProxyInterface profileproxyinterface = object;
                if (realmGet$profileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$profileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
                }
                String realmGet$date = profileproxyinterface.m();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
                }
                String realmGet$createBy = profileproxyinterface.f();
                if (realmGet$createBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$createBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
                }
                String realmGet$outletId = profileproxyinterface.j();
                if (realmGet$outletId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$outletId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
                }
                // The trailing false is passed on every native write in the loop, as it is in J.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowKey, profileproxyinterface.l(), false);
                String realmGet$documentType = profileproxyinterface.a0();
                if (realmGet$documentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, realmGet$documentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
                }
                // deleted is written last, following the same field order as J.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowKey, profileproxyinterface.h(), false);
            }
        }
    }

    @Override
    public ProxyState<?> Z2() {
        // Null until B2 has run.
        return w;
    }
    /**
     * Built from file path, table name and object key, matching equals except that equals also
     * checks version.
     */
    @Override
    public int hashCode() {
        String path = w.e().getPath();
        String tableName = w.f().getTable().r();
        long objectKey = w.f().getObjectKey();
        // Starts from 17 and multiplies by 31 at each step, as the ProfileLocation proxy does.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example key 2^32 + 5 gives 1 xor 5 = 4.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Only a valid object prints its fields; any other gets a fixed text rather than a read from a
     * missing row.
     */
    @Override
    public String toString() {
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // The output has the form Profile = proxy[{id:7},{profileName:null},...], with fields in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Profile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileName:");
        // A null String prints as the text null. When the value is non-null, each getter is called
        // twice.
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createBy:");
        stringBuilder.append(f() != null ? f() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletId:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefaultProfile:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentType:");
        stringBuilder.append(a0() != null ? a0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies match only on the same file, frozen state, version, table and object key, so the
     * same row seen at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a plain Document never equals a proxy, even when every field
        // value matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileRealmProxy aProfile = (ProfileRealmProxy) o;
        BaseRealm realm = w.e();
        BaseRealm otherRealm = aProfile.w.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else {
            if (otherPath != null) {
                return false;
            }
        }
        // Besides the path, both realms must return the same u().
        if (realm.u() != otherRealm.u()) {
            return false;
        }
        // Versions are compared through sharedRealm.getVersionID().
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String realmName = w.f().getTable().r();
        String otherRealmName = aProfile.w.f().getTable().r();
        if (realmName != null) {
            if (!realmName.equals(otherRealmName)) {
                return false;
            }
        } else {
            if (otherRealmName != null) {
                return false;
            }
        }
        // Once path, u(), version and table all match, the object keys decide the result.
        return w.f().getObjectKey() == aProfile.w.f().getObjectKey();
    }

    /**
     * Built once when the class loads; I() hands out this one instance.
     */
    private static final OsObjectSchemaInfo x = H();

    /**
     * Called once, from the initializer of x.
     */
    private static OsObjectSchemaInfo H() {
        // The counts must match the eight properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Profile", false, 8, 0);
        // id is the primary key, indexed and required; the other two required fields are the
        // booleans, and the Strings allow null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "profileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDefaultProfile", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "documentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // build() finishes the builder, and the result is kept in x.
        return builder.build();
    }

    /**
     * Column keys of the Profile fields, filled by name from the live schema; the letters are used
     * with the same meaning in every method above.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Declared out of order. The constructor fills e through l in schema order, from id to
         * deleted.
         */
        long k;
        long l;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            // Capacity 8 matches the eight columns added.
            super(8);
            // Looks up the object schema named Profile, the same name that H gives its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Profile");
            // Each key is looked up by field name, and the two name arguments are the same for
            // every field.
            e = addColumnDetails("id", "id", objectSchemaInfo);
            f = addColumnDetails("profileName", "profileName", objectSchemaInfo);
            g = addColumnDetails("date", "date", objectSchemaInfo);
            h = addColumnDetails("createBy", "createBy", objectSchemaInfo);
            i = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            j = addColumnDetails("isDefaultProfile", "isDefaultProfile", objectSchemaInfo);
            k = addColumnDetails("documentType", "documentType", objectSchemaInfo);
            l = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Copies all eight keys; a field added to the class must be added here too, or it keeps a
         * stale key.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both arguments are cast to a_2, so they must be of that type.
            a_2 src = (a_2) other;
            a_2 copy = (a_2) dest;
            copy.e = src.e;
            copy.f = src.f;
            copy.g = src.g;
            copy.h = src.h;
            copy.i = src.i;
            copy.j = src.j;
            copy.k = src.k;
            copy.l = src.l;
        }
    }
}
