/*
 * Maps Item objects to rows of the "AlternateUniqueItem" table: a_2 resolves the four column keys
 * from the opened schema, the static methods copy, update or insert objects into a Realm, and each
 * proxy instance reads and writes its own row through those keys. copyOrUpdate picks update when a
 * row with the same id exists and copy when none does, and both share the caller's cache so one
 * source object yields one managed object per pass. insert and insertAll write straight to the
 * native table by primary key and record object keys. A proxy gets its state only in B2, from a
 * thread-local context that createInstance and copyOrUpdate fill just before construction and
 * clear right after. equals and hashCode compare which stored row a proxy stands for, never its
 * field values.
 */
package io.realm;

import app.data.Item;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every realmGet$ and realmSet$ override acts on the row held in proxyState instead of Item's own
 * fields, so an instance is usable only after B2 has set proxyState and columnInfo.
 */
public class AlternateUniqueItemRealmProxy extends Item implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the context in B2; every accessor indexes the row
     * with them.
     */
    private a_2 columnInfo;
    /**
     * Null until B2 runs, and B2 relies on that null to tell its first call from later ones.
     */
    private ProxyState<Item> proxyState;

    static final class a_2 extends ColumnInfo {
        long idIndex;
        long uniqueIdIndex;
        long alternateUniqueIdIndex;
        long deletedIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            // Column names here must match those in createExpectedObjectSchemaInfo, or the index
            // lookups fail.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AlternateUniqueItem");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = this.b("uniqueId", "uniqueId", objectSchemaInfo);
            this.alternateUniqueIdIndex = this.b("alternateUniqueId", "alternateUniqueId", objectSchemaInfo);
            this.deletedIndex = this.b("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2 instances, otherwise the casts throw ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // Copies all four column indices. Any new field needs a line here as well as in the
            // constructor.
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.alternateUniqueIdIndex = src.alternateUniqueIdIndex;
            dst.deletedIndex = src.deletedIndex;
        }
    }

    AlternateUniqueItemRealmProxy() {
        proxyState.k();
    }

    /**
     * Inserts a new row built from all four fields of newObject and returns a proxy bound to it;
     * flags are handed to the OsObjectBuilder.
     */
    public static Item copy(Realm realm, a_2 columnInfo, Item newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object met earlier in the same copy pass maps to one copy, so shared references stay
        // shared.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Item) realmObjectProxy;
        }

        Item realmSource = newObject;

        Table table = realm.g0(Item.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c0(columnInfo.idIndex, realmSource.realmGet$id());
        builder.k0(columnInfo.uniqueIdIndex, realmSource.realmGet$uniqueId());
        builder.k0(columnInfo.alternateUniqueIdIndex, realmSource.realmGet$alternateUniqueId());
        // Each value goes through the builder call for its column type: c0 for the long id, k0 for
        // the two strings and V for the boolean.
        builder.V(columnInfo.deletedIndex, realmSource.realmGet$deleted());

        // l0() yields the Row for the collected values, and createInstance wraps it in a proxy
        // through the thread-local context.
        AlternateUniqueItemRealmProxy realmObjectCopy = createInstance(realm, builder.l0());
        // The cache maps the source object to its managed copy so that repeated copies in one pass
        // reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Entry point for copying one Item: managed objects on this Realm's path come back unchanged,
     * cached ones are reused, and otherwise update selects between overwriting the row with the
     * same id and inserting a new row.
     */
    public static Item copyOrUpdate(Realm realm, a_2 columnInfo, Item object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy for which d1_2.c returns false goes through the thread and path checks; any
        // other object is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !d1_2.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.Z2();
            if (proxyState.e() != null) {
                BaseRealm otherRealm = proxyState.e();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as is, with no
                // copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check, but used only on the update path below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // A hit returns the proxy stored for this object earlier in the pass without touching any
        // row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (Item) realmObject;
        }

        AlternateUniqueItemRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.g0(Item.class);
            long pkColumnIndex = columnInfo.idIndex;

            // The id column is the primary key, so the lookup picks one row: id 42 with a stored
            // row 42 leads to update, with no such row to copy.
            long rowIndex = table.f(pkColumnIndex, ((app_data_ItemRealmProxyInterface) object).realmGet$id());
            // -1 means no row has this id, so the call falls back to a plain copy that creates a
            // new row.
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // The thread-local context must hold this row and column info while the proxy
                    // is constructed, because B2 pulls its state from that context.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new AlternateUniqueItemRealmProxy();
                    // Cached under the source object so a later copy of it in this pass returns
                    // this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // The context is cleared in finally, so a failed construction does not leave a
                    // stale row for the next proxy built on this thread.
                    objectContext.a();
                }
            }
        }

        // For example, update true with a matching id rewrites that row and returns its existing
        // proxy; update false, or no matching id, creates a new row through copy.
        return (update) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Produces an unmanaged Item holding the four field values; the cache records the depth each
     * source was copied at, so a source reached again is reused instead of copied twice.
     */
    public static Item createDetachedCopy(Item realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the reference is cut to null instead of being copied, which also ends
        // cycles.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Item unmanagedObject;
        if (cachedObject == null) {
            // The fresh unmanaged Item is cached with the current depth before its fields are
            // filled.
            unmanagedObject = new Item();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Item) cachedObject.b;
            }
            // Here the source is reached shallower than before: cached at depth 3 and now met at
            // depth 1, the same copy is refilled and its recorded depth drops to 1.
            unmanagedObject = (Item) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();

        // Deep copy
        Item realmSource = realmObject;
        Item realmObjectCopy = unmanagedObject;

        // Values are read one by one from the managed row as they stand during this call and
        // stored in the unmanaged copy.
        realmObjectCopy.realmSet$id(realmSource.realmGet$id());
        realmObjectCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        realmObjectCopy.realmSet$alternateUniqueId(realmSource.realmGet$alternateUniqueId());
        realmObjectCopy.realmSet$deleted(realmSource.realmGet$deleted());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The type has 4 persisted fields and 0 computed ones. This count must match the builder
        // calls below and the super(4) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlternateUniqueItem", false, 4, 0);
        // id is the primary key and, like deleted, cannot be null; the two string columns accept
        // null, which is why their setters can store a null cell.
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternateUniqueId", RealmFieldType.STRING, false, false, false);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new a_2 on each call, with column keys looked up in the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes object straight to the native table and returns its object key: a managed object from
     * this path returns its own key, otherwise the row with the same id is reused or created and
     * the other three columns are overwritten.
     */
    public static long insert(Realm realm, Item object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !d1_2.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(Item.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema rather than from the object, so an unmanaged
        // Item can be written as well.
        a_2 columnInfo = (a_2) realm.q().f(Item.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((app_data_ItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // realmGet$id returns a primitive long, so the boxed value is never null and the lookup
            // always runs.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((app_data_ItemRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // If no row has this id, a new row is created keyed by it. Otherwise the existing row
            // is overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((app_data_ItemRealmProxyInterface) object).realmGet$id());
        }
        // The row is cached before its fields are written, so a later reference to the same object
        // in this pass reuses the row.
        cache.put(object, rowIndex);
        // A null string becomes an explicit null so a reused row keeps no old value: a row holding
        // uniqueId "A" written from an object with null uniqueId ends with null.
        String realmGet$uniqueId = ((app_data_ItemRealmProxyInterface) object).realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
        }
        String realmGet$alternateUniqueId = ((app_data_ItemRealmProxyInterface) object).realmGet$alternateUniqueId();
        if (realmGet$alternateUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateUniqueIdIndex, rowIndex, realmGet$alternateUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateUniqueIdIndex, rowIndex, false);
        }
        // deleted is a primitive boolean, so it is always written and has no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((app_data_ItemRealmProxyInterface) object).realmGet$deleted(), false);
        return rowIndex;
    }

    /**
     * Applies the same writes as insert to every object of the iterator, with the table, native
     * pointer and column keys fetched once before the loop; keys are left in cache rather than
     * returned.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(Item.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(Item.class);
        long pkColumnIndex = columnInfo.idIndex;
        Item object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than an
            // Item.
            object = (Item) objects.next();
            // Objects already written in this pass are skipped, so a duplicate in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !d1_2.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    // A managed object from the same path is recorded with its existing key, and
                    // no new row is written for it.
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            // Same primary key lookup as insert: the row with this id is reused, or one keyed by
            // it is created.
            long rowIndex = -1L;
            Object primaryKeyValue = ((app_data_ItemRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((app_data_ItemRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((app_data_ItemRealmProxyInterface) object).realmGet$id());
            }
            // Recorded before the fields are written, matching insert.
            cache.put(object, rowIndex);
            String realmGet$uniqueId = ((app_data_ItemRealmProxyInterface) object).realmGet$uniqueId();
            if (realmGet$uniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
            }
            String realmGet$alternateUniqueId = ((app_data_ItemRealmProxyInterface) object).realmGet$alternateUniqueId();
            if (realmGet$alternateUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateUniqueIdIndex, rowIndex, realmGet$alternateUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateUniqueIdIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((app_data_ItemRealmProxyInterface) object).realmGet$deleted(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy, using the column info the Realm's schema holds for
     * Item.
     */
    static AlternateUniqueItemRealmProxy createInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        final ColumnInfo columnInfo = realm.q().f(Item.class);
        final List<String> excludeFields = Collections.<String> emptyList();
        // The context is filled before the constructor and cleared right after, because B2 reads
        // the row, realm and column info from it.
        objectContext.g(realm, row, columnInfo, false, excludeFields);

        AlternateUniqueItemRealmProxy obj = new AlternateUniqueItemRealmProxy();

        objectContext.a();

        return obj;
    }

    /**
     * Every field is rewritten from newObject, including null strings. The existing proxy passed
     * in is returned, not a new instance.
     */
    static Item update(Realm realm, a_2 columnInfo, Item realmObject, Item newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(Item.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c0(columnInfo.idIndex, ((app_data_ItemRealmProxyInterface) newObject).realmGet$id());
        builder.k0(columnInfo.uniqueIdIndex, ((app_data_ItemRealmProxyInterface) newObject).realmGet$uniqueId());
        builder.k0(columnInfo.alternateUniqueIdIndex, ((app_data_ItemRealmProxyInterface) newObject).realmGet$alternateUniqueId());
        builder.V(columnInfo.deletedIndex, ((app_data_ItemRealmProxyInterface) newObject).realmGet$deleted());

        // n0() applies the collected values to the row found in copyOrUpdate instead of creating
        // one, which is why the proxy passed in can be returned as it is.
        builder.n0();
        // The caller receives the proxy that was created for the existing row in copyOrUpdate.
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void B2() {
        // Runs once. Later calls keep the state taken from the context the first time.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cast needs the context to hold this table's a_2, as createInstance and copyOrUpdate
        // arrange before construction.
        columnInfo = (a_2) objectContext.c();
        // The context's values are stored in proxyState here, which is why callers may clear the
        // context as soon as the constructor returns.
        proxyState = new ProxyState<Item>(this);
        proxyState.m(objectContext.e());
        proxyState.n(objectContext.f());
        proxyState.j(objectContext.b());
        proxyState.l(objectContext.d());
    }

    /**
     * Returns the state set by B2, which is null before B2 has run.
     */
    @Override
    public ProxyState<?> Z2() { return proxyState; }

    @Override
    public long realmGet$id() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // While g() holds, a write to the id is ignored. After that, any write throws, because id
        // is the primary key used for lookups.
        if (proxyState.g()) {
            // default value of the primary key field must not be set for newly created objects.
            return;
        }

        // This is a primary key field.
        proxyState.e().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        // Identity is checked first, then exact class, so a plain Item never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlternateUniqueItemRealmProxy aAlternateUniqueItem = (AlternateUniqueItemRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aAlternateUniqueItem.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only if they match on Realm path, u(), version, table name and
        // object key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u() != otherRealm.u()) {
            return false;
        }
        // Objects from different versions of the same file are not equal, even for the same row.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) { return false; }

        // After the Realm checks, table names and then object keys must match, so two proxies for
        // one row in one version are equal.
        String tableName = proxyState.f().getTable().r();
        String otherTableName = aAlternateUniqueItem.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().getObjectKey() != aAlternateUniqueItem.proxyState.f().getObjectKey()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public int hashCode() {
        // The hash uses the path, the table and the key, all of which equals also compares, so
        // equal objects hash alike.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into the int hash by XOR of its high and low halves. For
        // example, key 0x1_00000002 folds to 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Reads the required boolean column, so there is no null case to handle.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Outside construction the value is written through the row; during construction it goes
     * straight through the table, keyed by the row's object key.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.g()) {
            // When g() holds but c() does not, the value is dropped without an error.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * May return null, since this string column accepts null.
     */
    @Override
    public String realmGet$uniqueId() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.g()) {
            // When g() holds but c() does not, the value is dropped without an error.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Null is written as an explicit null, because this column allows nulls.
            if (value == null) {
                row.getTable().L(columnInfo.uniqueIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.uniqueIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        // A null value clears the column instead of storing a string.
        if (value == null) {
            proxyState.f().setNull(columnInfo.uniqueIdIndex);
            return;
        }
        proxyState.f().setString(columnInfo.uniqueIdIndex, value);
    }

    @Override
    public String realmGet$alternateUniqueId() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.alternateUniqueIdIndex);
    }

    /**
     * Same three cases as realmSet$uniqueId, applied to the alternateUniqueId column: dropped,
     * written through the table, or written through the row, with null stored as a null cell.
     */
    @Override
    public void realmSet$alternateUniqueId(String value) {
        if (proxyState.g()) {
            // During construction, when c() does not hold, the value is dropped without an error.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.alternateUniqueIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.alternateUniqueIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.alternateUniqueIdIndex);
            return;
        }
        proxyState.f().setString(columnInfo.alternateUniqueIdIndex, value);
    }

}
