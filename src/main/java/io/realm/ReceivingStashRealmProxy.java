/*
 * Maps FeedGroup objects onto rows of the ReceivingStash table, which holds the string columns uid
 * and sessionUid and a link list items pointing at ReceivingStashItem rows. A proxy instance is
 * built only while the thread-local object context holds a row. B2 then pulls the row and column
 * keys from that context, and the getters and setters read and write that row through r. On the
 * static side, e chooses between updating a row found by uid (through m) and creating a new row
 * (through b), while j and k write straight through native table calls and return row keys. g goes
 * the other way, copying managed objects into plain FeedGroup instances down to a depth limit. All
 * of these paths share identity maps with the ReceivingStashItemRealmProxy calls, so cycles
 * between groups and entries end.
 */
package io.realm;

import app.receiving2.FeedEntry;
import app.receiving2.FeedGroup;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Proxy for FeedGroup stored in the "ReceivingStash" table. uid is the primary key, sessionUid is
 * a nullable string, and items is a list of "ReceivingStashItem" links. Accessors go through r, so
 * r must be set before any of them run.
 */
public class ReceivingStashRealmProxy extends FeedGroup
        implements RealmObjectProxy {

    /**
     * Column keys for the three columns, looked up by name in the "ReceivingStash" schema. The
     * names must match the ones built in h.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column key of uid, the primary-key column; e, j and k all search this column to find an
         * existing row.
         */
        long e;
        long f;
        /**
         * Column key of the items link list, handed to getModelList in the accessors and to OsList
         * in j and k.
         */
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three column keys filled in below.
            super(3);
            // Looks up the schema by the same table name that h gives its builder, so the three
            // name lookups below resolve against that schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReceivingStash");
            this.e = this.b("uid", "uid", objectSchemaInfo);
            this.f = this.b("sessionUid", "sessionUid", objectSchemaInfo);
            this.g = this.b("items", "items", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2 instances; any other ColumnInfo fails the cast.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // The keys are copied field by field into the existing dst object, so anything already
            // holding dst sees the new keys.
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final OsObjectSchemaInfo t = h();
    /**
     * Column keys for this object; B2 sets them from the context.
     */
    private a_2 q;
    /**
     * Every getter and setter goes through this state to reach the realm and the row.
     */
    private ProxyState<FeedGroup> r;
    /**
     * Starts null, and only Z assigns it.
     */
    private RealmList<FeedEntry> s;

    /**
     * r is used here without a null check, so B2 must already have set it from the thread's object
     * context.
     */
    ReceivingStashRealmProxy() {
        r.k();
    }

    /**
     * Takes the row, realm and column keys from the thread-local context that l or e set. Returns
     * early once r exists, so a second call keeps the first context.
     */
    @Override
    public void B2() {
        if (r != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The cast assumes the context holds an a_2; l and e both pass the FeedGroup column info
        // to context.g.
        q = (a_2) context.c();
        r = new ProxyState<FeedGroup>(this);
        // The four remaining values passed to context.g (the realm, the row, the false flag and
        // the empty list) are copied into r here.
        r.m(context.e());
        r.n(context.f());
        r.j(context.b());
        r.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String d() {
        // Every accessor calls r.e().d() before it touches the row.
        r.e().d();
        // Reads through column key q.e. A null uid comes back as null, and e, j and k also accept
        // a null uid when looking up rows.
        return (java.lang.String) r.f().getString(q.e);
    }

    /**
     * uid cannot change once the object exists. The call is ignored during creation and throws
     * afterwards.
     */
    @Override
    public void c(String value) {
        if (r.g()) {
            // No-op while the object is being created; the primary key is set by the object builder.
        } else {
            r.e().d();
            throw new io.realm.exceptions.RealmException(
                    "Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String R() {
        r.e().d();
        // Can return null; toString prints that as the word null.
        return (java.lang.String) r.f().getString(q.f);
    }

    /**
     * During creation the value is dropped when r.c() is false; otherwise it is written through
     * the table with the last flag set. A null value stores null, not an empty string.
     */
    @Override
    public void N(String value) {
        if (r.g()) {
            if (!r.c()) {
                return;
            }
            Row row = r.f();
            if (value == null) {
                // Both table writes in this branch pass true as the last argument, whereas j and k
                // pass false to their native setters.
                row.getTable().L(q.f, row.getObjectKey(), true);
            } else {
                row.getTable().M(q.f, row.getObjectKey(), value, true);
            }

        } else {
            r.e().d();
            if (value == null) {
                // Outside creation the write goes through the row itself, and null is stored with
                // setNull.
                r.f().setNull(q.f);
            } else {
                r.f().setString(q.f, value);
            }

        }
    }

    /**
     * The wrapper is built once and reused, so later calls return the same list, backed by the
     * row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<FeedEntry> Z() {
        // This runs on every call, even when s is already cached.
        r.e().d();
        if (s != null) {
            return s;
        } else {
            // The RealmList wraps the native list together with this object's realm, so changes
            // made through it go straight to the row.
            OsList osList = r.f().getModelList(q.g);
            s = new RealmList<FeedEntry>(FeedEntry.class, osList, r.e());
            return s;
        }
    }

    /**
     * During creation the call is skipped when r.c() is false or when "items" is listed in r.d().
     * Unmanaged entries are first copied into the realm with realm.T; null and managed entries are
     * kept as given.
     */
    @Override
    public void Y(RealmList<FeedEntry> value) {
        if (r.g()) {
            if (!r.c() || r.d().contains("items")) {
                return;
            }
            if (value != null && !value.v()) {
                final Realm realm = (Realm) r.e();
                final RealmList<FeedEntry> original = value;
                // A new list replaces value here, so the caller's list is left unchanged.
                value = new RealmList<FeedEntry>();
                for (FeedEntry item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        r.e().d();
        // The native list is fetched fresh on each call and is not taken from s.
        OsList osList = r.f().getModelList(q.g);
        // A list of the same length overwrites slots in place; any other length clears the list
        // and appends. For example, 3 entries onto a list of 3 set slots 0 to 2, while 2 entries
        // onto a list of 3 clear it and then add 2.
        if (value != null && value.size() == osList.c0()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FeedEntry linkedObject = value.get(i);
                // Every entry must be a RealmObjectProxy, because its row key is read through Z2()
                // on the next line; r.b is called on each entry first.
                r.b((RealmModel) linkedObject);
                // Replaces slot i with the entry's key, so the list keeps its length.
                osList.Z((long) i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            // This runs before the null check, so the list is cleared both when value is null and
            // when the lengths differ.
            osList.N();
            // A null value leaves the list empty, not unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FeedEntry linkedObject = value.get(i);
                r.b((RealmModel) linkedObject);
                // Appends in order, so the list ends with exactly value.size() links.
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    /**
     * Three persisted properties and no computed ones. uid alone gets the first flag set, matching
     * its primary-key role.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo h() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReceivingStash", false, 3, 0);
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "sessionUid", RealmFieldType.STRING, false, false, false);
        // The link target is named by its table, not its class; the FeedEntry values stored in
        // items are written through ReceivingStashItemRealmProxy.
        builder.b("", "items", RealmFieldType.LIST, "ReceivingStashItem");
        return builder.e();
    }

    public static OsObjectSchemaInfo i() {
        // Returns the schema already held in t instead of building a new one.
        return t;
    }

    /**
     * Builds fresh column keys from the given schema on every call; nothing is cached here.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Objects already managed by a realm with the same path are returned as is. An object from a
     * realm with a different o is rejected.
     */
    @SuppressWarnings("cast")
    public static FeedGroup e(Realm realm, a_2 columnInfo, FeedGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.Z2().e());
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A realm with the same o but a different path falls through to this point and is
                // copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache maps each source object to its managed copy, so shared or cyclic references
        // resolve to one object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeedGroup) cachedRealmObject;
        }
        ReceivingStashRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update, the row is looked up by uid, and a null uid matches the first row whose uid
        // is null. If no row is found, the object is created instead.
        if (canUpdate) {
            Table table = realm.g0(FeedGroup.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.d();
            long rowIndex;
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // -1 means that neither lookup found a match.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The false flag and the empty list are the same values that l passes, and the
                    // new proxy picks them up in B2.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ReceivingStashRealmProxy();
                    // The proxy is cached before m runs, so entries that refer back to this object
                    // get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // Clearing the context in finally keeps the thread-local context from holding
                    // this row if construction throws.
                    objectContext.a();
                }
            }
        }
        // When update was true but no row matched, b still receives update as true, so its entries
        // are also copied in update mode.
        return canUpdate ? m(realm, columnInfo, realmObject, object, cache, flags)
                : b(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the object without building proxies and returns its row key. A managed object from
     * the same path only returns its key and writes nothing.
     */
    @SuppressWarnings("cast")
    public static long j(Realm realm, FeedGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object's key is returned without the o check that e makes.
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(FeedGroup.class);
        long tableNativePtr = table.getNativePtr();
        // Here the column keys come from the realm's schema, not from the caller as in e and b.
        a_2 columnInfo = (a_2) realm.q().f(FeedGroup.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.d();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // When no row matches, a row is created with this uid, so the writes below always have
            // a row to write to.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the list is written, so a cycle that leads back here through
        // ReceivingStashItemRealmProxy.O finds this key instead of recursing again.
        cache.put(object, rowIndex);
        // The value is written over whatever the row held. A null value goes through
        // nativeSetNull, so an existing sessionUid is cleared rather than kept.
        String realmGet$name = object.R();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // Builds a fresh OsList on the row that was just found or created.
        OsList itemsOsList = new OsList(table.u(rowIndex), columnInfo.g);
        RealmList<FeedEntry> itemsList = object.Z();
        // A list of the same length rewrites slots in place; otherwise the list is cleared and
        // rebuilt. Entries not yet in the cache are inserted through ReceivingStashItemRealmProxy.O.
        if (itemsList != null && itemsList.size() == itemsOsList.c0()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                FeedEntry itemsItem = itemsList.get(i);
                // The cache is keyed by the FeedEntry object, so the same entry in two slots is
                // written once and linked twice.
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = ReceivingStashItemRealmProxy.O(realm, itemsItem, cache);
                }
                itemsOsList.Z((long) i, cacheItemIndexitems.longValue());
            }
        } else {
            // This also runs when itemsList is null, so a null list removes any links the row
            // already had.
            itemsOsList.N();
            if (itemsList != null) {
                for (FeedEntry itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = ReceivingStashItemRealmProxy.O(realm, itemsItem, cache);
                    }
                    itemsOsList.l(cacheItemIndexitems.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Same as j, but for many objects; every element must be a FeedGroup. Objects already in the
     * cache are skipped, so a repeated object is written only once.
     */
    @SuppressWarnings("cast")
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column keys are fetched once and reused for every
        // object.
        Table table = realm.g0(FeedGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(FeedGroup.class);
        long pkColumnIndex = columnInfo.e;
        FeedGroup object = null;
        while (objects.hasNext()) {
            object = (FeedGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                        // A managed object from the same path only has its key recorded, so its
                        // items are not rewritten.
                        cache.put(object, proxy.Z2().f().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.d();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The key is recorded before the items loop, as in j, so a cycle that comes back
                // to this object stops here.
                cache.put(object, rowIndex);
                String realmGet$name = object.R();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                OsList itemsOsList = new OsList(table.u(rowIndex), columnInfo.g);
                RealmList<FeedEntry> itemsList = object.Z();
                if (itemsList != null && itemsList.size() == itemsOsList.c0()) {
                    int objectCount = itemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FeedEntry itemsItem = itemsList.get(i);
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = ReceivingStashItemRealmProxy.O(realm, itemsItem, cache);
                        }
                        itemsOsList.Z((long) i, cacheItemIndexitems.longValue());
                    }
                } else {
                    // Same clearing rule as in j: a null list or a length mismatch empties the
                    // stored links.
                    itemsOsList.N();
                    if (itemsList != null) {
                        for (FeedEntry itemsItem : itemsList) {
                            Long cacheItemIndexitems = cache.get(itemsItem);
                            if (cacheItemIndexitems == null) {
                                cacheItemIndexitems = ReceivingStashItemRealmProxy.O(realm, itemsItem, cache);
                            }
                            itemsOsList.l(cacheItemIndexitems.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain FeedGroup down to maxDepth. Returns null past maxDepth
     * or for null input.
     */
    public static FeedGroup g(FeedGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 0 with maxDepth 1 copies this object's fields and passes depth
        // 1 to F for each entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FeedGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FeedGroup();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the copy that is still in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the depth at which each copy was made. A later visit at the same
            // or a deeper level reuses that copy; a shallower visit refills the same copy so it
            // gets more levels of items.
            if (currentDepth >= cachedObject.a) {
                return (FeedGroup) cachedObject.b;
            }
            unmanagedObject = (FeedGroup) cachedObject.b;
            // For example, a copy first made at depth 2 and met again at depth 1 is refilled and
            // now records 1, so a third visit at depth 1 or 2 reuses it.
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // unmanagedObject is a plain FeedGroup, so c and N here are FeedGroup's own methods, not
        // the proxy overrides above.
        unmanagedObject.c(realmObject.d());
        unmanagedObject.N(realmObject.R());
        // At maxDepth the list is set to null rather than empty. For example, maxDepth 0 copies
        // only uid and sessionUid.
        if (currentDepth == maxDepth) {
            unmanagedObject.Y(null);
        } else {
            RealmList<FeedEntry> managedItemslist = realmObject.Z();
            RealmList<FeedEntry> unmanagedItemslist = new RealmList<FeedEntry>();
            // The list is attached first and filled afterwards; the entries go into the same list
            // object.
            unmanagedObject.Y(unmanagedItemslist);
            int nextDepth = currentDepth + 1;
            int size = managedItemslist.size();
            for (int i = 0; i < size; i++) {
                // Whatever F returns, null included, is added in the same slot, so positions match
                // the managed list.
                FeedEntry item = ReceivingStashItemRealmProxy.F(managedItemslist.get(i), nextDepth, maxDepth, cache);
                unmanagedItemslist.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Creates a new row from the builder with uid and sessionUid. The object is cached before its
     * items are copied, so entries that lead back to it reuse it.
     */
    public static FeedGroup b(Realm realm, a_2 columnInfo, FeedGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeedGroup) cachedRealmObject;
        }
        Table table = realm.g0(FeedGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the two string columns go into the builder; the items are filled in after the row
        // exists.
        builder.k0(columnInfo.e, newObject.d());
        builder.k0(columnInfo.f, newObject.R());
        // l wraps the builder's new row in a proxy through the thread-local context.
        ReceivingStashRealmProxy realmObject = ReceivingStashRealmProxy.l(realm, builder.l0());
        cache.put(newObject, realmObject);
        RealmList<FeedEntry> itemsList = newObject.Z();
        if (itemsList != null) {
            RealmList<FeedEntry> itemsRealmList = realmObject.Z();
            // The list is cleared first, so the copied entries are the only links it holds.
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                FeedEntry itemsItem = itemsList.get(i);
                FeedEntry cacheitems = (FeedEntry) cache.get(itemsItem);
                if (cacheitems != null) {
                    // A cached entry is a managed copy made earlier with the same map, so it is
                    // linked rather than copied again.
                    itemsRealmList.add(cacheitems);
                } else {
                    // Entries are copied with the same update flag as this call.
                    itemsRealmList.add(ReceivingStashItemRealmProxy.B(realm, (ReceivingStashItemRealmProxy.a_2) realm.q().f(FeedEntry.class), itemsItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * The constructor relies on the thread-local context, so the context is set just before new
     * ReceivingStashRealmProxy() and cleared right after.
     */
    static ReceivingStashRealmProxy l(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        context.g(realm, row, realm.q().f(FeedGroup.class), false, Collections.<String>emptyList());
        ReceivingStashRealmProxy obj = new ReceivingStashRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Overwrites the existing row in one builder write: uid, sessionUid and the whole items list.
     * A null list is stored as empty, and entries are always copied with update set. Returns
     * output, the proxy that e already cached.
     */
    static FeedGroup m(Realm realm, a_2 columnInfo, FeedGroup output, FeedGroup newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(FeedGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is written again with the same value that e used to find this row.
        builder.k0(columnInfo.e, newObject.d());
        builder.k0(columnInfo.f, newObject.R());
        RealmList<FeedEntry> itemsList = newObject.Z();
        if (itemsList != null) {
            RealmList<FeedEntry> managedItemslist = new RealmList<FeedEntry>();
            for (int i = 0; i < itemsList.size(); i++) {
                FeedEntry itemsItem = itemsList.get(i);
                FeedEntry cacheitems = (FeedEntry) cache.get(itemsItem);
                if (cacheitems != null) {
                    managedItemslist.add(cacheitems);
                } else {
                    // m is reached only when e found a row with update set to true, so this true
                    // equals the caller's update anyway.
                    managedItemslist.add(ReceivingStashItemRealmProxy.B(realm, (ReceivingStashItemRealmProxy.a_2) realm.q().f(FeedEntry.class), itemsItem, true, cache, flags));
                }
            }
            // The whole list replaces the stored links, so entries that newObject no longer holds
            // are unlinked.
            builder.i0(columnInfo.g, managedItemslist);
        } else {
            builder.i0(columnInfo.g, new RealmList<FeedEntry>());
        }

        builder.n0();
        // output is not rebuilt; it already points at the row, so it sees the new values.
        return output;
    }

    /**
     * Equal only for the same path, the same u(), the same version, the same table and the same
     * row key. The same row seen at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a plain FeedGroup or any other class never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReceivingStashRealmProxy other = (ReceivingStashRealmProxy) o;

        BaseRealm realm = r.e();
        BaseRealm otherRealm = other.r.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.u() != otherRealm.u()) {
            return false;
        }
        // realm.r is a field of the realm object, not this proxy's r.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = r.f().getTable().r();
        String otherTableName = other.r.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The object keys are compared as long values.
        return r.f().getObjectKey() == other.r.f().getObjectKey();
    }

    /**
     * Uses path, table and key but not version, so equal objects always hash alike. The key folds
     * to 32 bits: for example, 0x100000002 ^ 0x1 is 0x100000003, which casts to int 3.
     */
    @Override
    public int hashCode() {
        String realmName = r.e().getPath();
        String tableName = r.f().getTable().r();
        long rowIndex = r.f().getObjectKey();

        // 17 is the seed and 31 the multiplier used to combine the path, the table and the key, in
        // that order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object prints "Invalid object" without reading the row. Otherwise the output
     * looks like ReceivingStash =
     * proxy[{uid:a},{sessionUid:null},{items:RealmList<ReceivingStashItem>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceivingStash = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionUid:");
        stringBuilder.append(R() != null ? R() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Only the list's size is printed, not its entries, so printing does not walk the links.
        stringBuilder.append("RealmList<ReceivingStashItem>[").append(Z().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until B2 has run.
     */
    @Override
    public ProxyState<?> Z2() {
        return r;
    }

}
