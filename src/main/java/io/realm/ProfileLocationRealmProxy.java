/*
 * Binds a ProfileLocation object to one row of the ProfileLocation table and moves its four fields
 * (id, outletId, deleted, profileId) between that row and plain objects. A proxy gets its realm,
 * row and column keys from the thread-local context, which newProxyInstance and copyOrUpdate set
 * just before construction and clear just after. copyOrUpdate chooses between two paths: update
 * rewrites a row already found by id, and copy builds a new row. insertOrUpdate writes straight to
 * the native table by row key. createDetachedCopy works the other way and reads a managed row into
 * a new unmanaged ProfileLocation.
 */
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
import model.ProfileLocation;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for ProfileLocation. Every accessor reads or writes the bound row through the
 * column keys held in columnInfo, so a field added to the model needs matching code in the schema,
 * the column info, the copy paths and toString.
 */
public class ProfileLocationRealmProxy extends ProfileLocation
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table. B2 sets them, and every getter and setter reads them.
     */
    private io.realm.ProfileLocationColumnInfo columnInfo;
    /**
     * Null until B2 runs. After that, it holds the realm and row that every accessor goes through.
     */
    private ProxyState<ProfileLocation> proxyState;

    /**
     * proxyState must already be set by B2 when this body runs, because the first statement calls
     * k() on it.
     */
    ProfileLocationRealmProxy() {
        proxyState.k();
    }

    /**
     * Runs only once per proxy, since a non-null proxyState returns early. It takes its realm, row
     * and column info from the thread-local BaseRealm.x context, so that context must be filled
     * before this runs; newProxyInstance and copyOrUpdate fill it just before constructing a
     * proxy.
     */
    @Override
    public void B2() {
        if (proxyState != null) {
            return;
        }
        // Read from BaseRealm.x, the per-thread context, which holds whatever the last g() call on
        // it put there.
        BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (io.realm.ProfileLocationColumnInfo) context.c();
        proxyState = new ProxyState<ProfileLocation>(this);
        // Each context value is handed to proxyState here. Accessors later read the realm through
        // e() and the row through f().
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public long getId() {
        // The realm's d() call runs before the row read in every getter, and also in the non-g()
        // path of every setter.
        proxyState.e().d();
        // The value is read by the column key held in columnInfo. id is a primitive long, so there
        // is no null case.
        return proxyState.f().getLong(columnInfo.idColKey);
    }

    @Override
    public void setId(long value) {
        // id is the primary key. Unless g() is true, this setter always throws after the check on
        // e(), so an existing row's key is never changed here.
        if (proxyState.g()) {
            // Ignored while the object is still under construction.
            return;
        }
        proxyState.e().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long getProfileId() {
        proxyState.e().d();
        // Same read path as getId, on the profileId column.
        return proxyState.f().getLong(columnInfo.profileIdColKey);
    }

    @Override
    public void setProfileId(long value) {
        // When g() is true and c() is false, the value is dropped without any write. Otherwise it
        // goes straight to the table by object key, passing true as the final argument.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // In the g() branch, writes go through the row's table using the row's object key, and
            // true is passed as the last argument on every such write in this class.
            row.getTable().K(columnInfo.profileIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside the g() branch, the realm's d() check runs first and then the value is set on
        // the row directly.
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.profileIdColKey, value);
    }

    @Override
    public void setOutletId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // outletId is the only field with a null path. It is also the one field whose last
            // schema flag is false, while id, deleted and profileId all set it.
            if (value == null) {
                row.getTable().L(columnInfo.outletIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.outletIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Same check-then-write order as the other setters. A null value goes through setNull,
        // because setString is only ever given a non-null value.
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.outletIdColKey);
            return;
        }
        proxyState.f().setString(columnInfo.outletIdColKey, value);
    }

    @Override
    public String getOutletId() {
        proxyState.e().d();
        // May return null, since setOutletId stores null rather than a string.
        return proxyState.f().getString(columnInfo.outletIdColKey);
    }

    @Override
    public void setDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Booleans use the table's G write and have no null case.
            row.getTable().G(columnInfo.deletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.deletedColKey, value);
    }

    @Override
    public boolean isDeleted() {
        proxyState.e().d();
        // Reads the deleted column as a primitive boolean.
        return proxyState.f().getBoolean(columnInfo.deletedColKey);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 here must equal the number of c() calls below and the super(4) in
        // ProfileLocationColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileLocation", false, 4, 0);
        // INTEGER is held in fieldType and reused for both id and profileId below.
        RealmFieldType fieldType = RealmFieldType.INTEGER;
        // Only id sets the first boolean. It is the column that copyOrUpdate and insertOrUpdate
        // search to find an existing row.
        builder.c("","id", fieldType, true, false, true);
        builder.c("","outletId", RealmFieldType.STRING, false, false, false);
        builder.c("","deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("","profileId", fieldType , false, false, true);
        // e() finishes the builder and yields the schema that getExpectedObjectSchemaInfo returns.
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column info on each call, with its keys taken from the schema passed in.
     */
    public static io.realm.ProfileLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new io.realm.ProfileLocationColumnInfo(schemaInfo);
    }

    /**
     * The cache maps each source object to its managed copy, so an object met twice is copied
     * once. The entry is added only after the row is created.
     */
    public static ProfileLocation copy(Realm realm, io.realm.ProfileLocationColumnInfo columnInfo, ProfileLocation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileLocation) cachedRealmObject;
        }

        // The row is built in the realm's ProfileLocation table, and flags are given to the
        // builder as they are.
        Table table = realm.g0(ProfileLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c0(columnInfo.idColKey, object.getId());
        // outletId is passed even when it is null. The other three values are primitives.
        builder.k0(columnInfo.outletIdColKey, object.getOutletId());
        builder.V(columnInfo.deletedColKey, object.isDeleted());
        builder.c0(columnInfo.profileIdColKey, object.getProfileId());

        // Create the underlying object and cache it
        ProfileLocationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l0());
        // Keyed by the source object, so a later copy or copyOrUpdate with the same cache returns
        // this proxy and adds no row.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a managed ProfileLocation for object in this realm. For example, with update true
     * and a row with id 7 present, the values go onto that row through update. With id 8 absent,
     * or with update false, copy makes a new row.
     */
    public static ProfileLocation copyOrUpdate(Realm realm, io.realm.ProfileLocationColumnInfo columnInfo, ProfileLocation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object whose realm has a different o than this realm is rejected. One that is
        // already in a realm with the same path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)
                && ((RealmObjectProxy) object).Z2().e() != null) {
            // Only a managed object with a non-null realm reaches this point, per the condition
            // above.
            BaseRealm otherRealm = ((RealmObjectProxy) object).Z2().e();
            if (otherRealm.o != realm.o) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache check, but used only when a matching row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileLocation) cachedRealmObject;
        }

        // Stays null unless a row with this id is found. In that case canUpdate also stays true.
        ProfileLocation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The id lookup uses the realm's ProfileLocation table and the id key from the given
            // columnInfo.
            Table table = realm.g0(ProfileLocation.class);
            long pkColumnIndex = columnInfo.idColKey;
            // The row is looked up by id. With no match, update is switched off and a new copy is
            // made instead.
            long rowIndex = table.f(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads the thread-local context, so the context is set
                    // before new ProfileLocationRealmProxy() and cleared in finally even if construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ProfileLocationRealmProxy();
                    // Cached before update runs, so this source maps to the proxy that is bound to
                    // the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was asked for and a row with this id was found.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy checks the cache again, but on this path no entry for object has been added
            // since the check above.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns an unmanaged copy. It returns null past maxDepth or for null input. The cache
     * remembers the depth at which each source was copied.
     */
    public static ProfileLocation createDetachedCopy(ProfileLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Tested before the cache is touched, so a null source or a call past maxDepth never adds
        // an entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileLocation unmanagedObject;
        // A first visit creates a fresh unmanaged ProfileLocation and records it together with the
        // current depth.
        if (cachedObject == null) {
            unmanagedObject = new ProfileLocation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a source first copied at depth 1 and met again at depth 2 returns the
                // same copy, and no field is read again.
                return (ProfileLocation) cachedObject.b;
            } else {
                unmanagedObject = (ProfileLocation) cachedObject.b;
                // Example: a source first copied at depth 2 and met again at depth 1 has its
                // stored depth lowered to 1, and its fields are copied again below into the same
                // object.
                cachedObject.a = currentDepth;
            }
        }
        ProfileLocation unmanagedCopy = unmanagedObject;
        ProfileLocation realmSource = realmObject;
        Realm realmRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();

        // Deep copy of id
        unmanagedCopy.setId(realmSource.getId());

        // Deep copy of outletId
        unmanagedCopy.setOutletId(realmSource.getOutletId());

        // Deep copy of deleted
        unmanagedCopy.setDeleted(realmSource.isDeleted());

        // Deep copy of profileId
        unmanagedCopy.setProfileId(realmSource.getProfileId());

        // Returns the new or reused unmanaged object, now holding the source's four values.
        return unmanagedObject;
    }

    /**
     * For an object already managed in a realm with this path, this returns its key without
     * writing. Otherwise it finds the row by id or creates one, then overwrites every non-key
     * field. The returned key is also stored in the cache.
     */
    public static long insertOrUpdate(Realm realm, ProfileLocation object, Map<RealmModel, Long> cache) {
        // An object already managed in a realm at the same path only has its key returned, and
        // none of its fields are written.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(ProfileLocation.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema here, not from an argument as they do in copy.
        io.realm.ProfileLocationColumnInfo columnInfo = (io.realm.ProfileLocationColumnInfo) realm.q().f(ProfileLocation.class);
        long pkColumnKey = columnInfo.idColKey;
        long foundKey;
        if (Long.valueOf(object.getId()) != null) {
            foundKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
        } else {
            foundKey = Table.NO_MATCH;
        }
        // Example: id 7 with no matching row creates a row keyed by 7. If id 7 is found, that
        // row's key is reused and its other fields are overwritten.
        long objKey = foundKey == Table.NO_MATCH
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(object.getId()))
                : foundKey;
        // Cached before the field writes, keyed by the source object.
        cache.put(object, objKey);
        // A null outletId is written as null rather than skipped, so an old value on a reused row
        // is cleared.
        String outletId = object.getOutletId();
        if (outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdColKey, objKey, outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdColKey, objKey, false);
        }
        // The trailing false is passed on every native write in this method.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, object.isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, objKey, object.getProfileId(), false);
        // Returns the found or newly created row key.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. The table, native pointer and column info are looked up once,
     * before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(ProfileLocation.class);
        long tableNativePtr = table.getNativePtr();
        io.realm.ProfileLocationColumnInfo columnInfo = (io.realm.ProfileLocationColumnInfo) realm.q().f(ProfileLocation.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            ProfileLocation object = (ProfileLocation) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects at the same path only get their key recorded, and none of their
            // fields are written.
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            long objKey;
            if (Long.valueOf(object.getId()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
            } else {
                objKey = Table.NO_MATCH;
            }
            // The row is created only when no row with this id exists. An existing row keeps its
            // key and has its other fields overwritten below.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            // Cached before the field writes, so an object that appears again later in the
            // iterator is skipped by the containsKey check.
            cache.put(object, objKey);
            String outletId = object.getOutletId();
            if (outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdColKey, objKey, outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, object.isDeleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, objKey, object.getProfileId(), false);
        }
    }

    // Creates a managed proxy bound to the given row.
    static ProfileLocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The same thread-local context that B2 reads.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The column info comes from the realm's schema for ProfileLocation, not from a caller.
        objectContext.g(realm, row, realm.q().f(ProfileLocation.class), false, Collections.<String> emptyList());
        ProfileLocationRealmProxy obj = new ProfileLocationRealmProxy();
        // The context is cleared right after construction so that a later proxy cannot pick up
        // this row.
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject, including the unchanged id, onto the existing row found by
     * id. It returns the managed object that was passed in, not newObject.
     */
    static ProfileLocation update(Realm realm, io.realm.ProfileLocationColumnInfo columnInfo, ProfileLocation realmObject, ProfileLocation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The write targets the table that the realm returns for ProfileLocation.
        Table table = realm.g0(ProfileLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c0(columnInfo.idColKey, newObject.getId());
        builder.k0(columnInfo.outletIdColKey, newObject.getOutletId());
        builder.V(columnInfo.deletedColKey, newObject.isDeleted());
        builder.c0(columnInfo.profileIdColKey, newObject.getProfileId());
        // n0 applies the collected values to the existing row, whereas copy calls l0 to create a
        // new row.
        builder.n0();
        return realmObject;
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and object key, the same values equals compares.
        // Equal proxies therefore hash alike.
        String realmName = proxyState.e().getPath();
        // The table's r() value may be null, which is handled below by hashing it as 0.
        String tableName = proxyState.f().getTable().r();
        long objKey = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int. Example: key 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share realm path, u() and version, and point to the
        // same table and object key. Field values are never compared.
        if (this == o) return true;
        // getClass equality means a plain ProfileLocation never equals a proxy, even when every
        // field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        ProfileLocationRealmProxy aProfileLocation = (ProfileLocationRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aProfileLocation.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Besides the path, both realms must return the same u().
        if (realm.u() != otherRealm.u()) return false;
        // Versions are compared through r.getVersionID(), so the same row read at two versions is
        // not equal.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aProfileLocation.proxyState.f().getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object keys are compared last, after path, version and table name all match.
        if (proxyState.f().getObjectKey() != aProfileLocation.proxyState.f().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.f() prints a fixed text and no field is read.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // The output has the form ProfileLocation =
        // proxy[{id:7},{outletId:null},{deleted:false},{profileId:3}].
        StringBuilder stringBuilder = new StringBuilder("ProfileLocation = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("outletId");
        stringBuilder.append(":");
        // A null outletId prints as the text null.
        stringBuilder.append(getOutletId() != null ? getOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted");
        stringBuilder.append(":");
        stringBuilder.append(isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("profileId");
        stringBuilder.append(":");
        stringBuilder.append(getProfileId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set in B2, which is null if B2 has not run.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    /**
     * Holds the column key of each ProfileLocation field, looked up by name in the schema.
     */
    static final class ProfileLocationColumnInfo extends ColumnInfo {
        /**
         * Each key is filled in the constructor from the schema, by field name.
         */
        long idColKey;
        long outletIdColKey;
        long deletedColKey;
        long profileIdColKey;

        ProfileLocationColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of addColumnDetails calls below.
            super(4);
            // Looks up the schema by the name ProfileLocation, the same name that
            // createExpectedObjectSchemaInfo gives its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProfileLocation");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.outletIdColKey = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies all four keys from src to dst. A new field needs a line here too, or dst
            // keeps its old key.
            final io.realm.ProfileLocationColumnInfo src = (io.realm.ProfileLocationColumnInfo) rawSrc;
            final io.realm.ProfileLocationColumnInfo dst = (io.realm.ProfileLocationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.outletIdColKey = src.outletIdColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.profileIdColKey = src.profileIdColKey;
        }
    }
}
