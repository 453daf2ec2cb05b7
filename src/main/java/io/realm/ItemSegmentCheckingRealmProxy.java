/*
 * Maps the ItemSegment model onto rows of the "ItemSegmentChecking" table through a proxy subclass
 * whose accessors read and write a bound row instead of plain fields. A static schema description
 * and the a_2 column-key cache come first: the schema lists the seven columns, and a_2 resolves
 * their keys so every getter, setter and insert path can address columns by key. Proxies are made
 * only through newProxyInstance or copyOrUpdate, which fill the thread's object context just
 * before construction and clear it after. copyOrUpdate, copy and updateExisting move objects in
 * through an object builder, insert and insertAll write straight to the native table keyed on uid,
 * and createDetachedCopy reads a row back into a plain ItemSegment.
 */
package io.realm;

import app.data.ItemSegment;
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
 * Realm proxy for ItemSegment, stored in the "ItemSegmentChecking" table; every accessor reads or
 * writes the bound row instead of the plain fields inherited from ItemSegment.
 */
public class ItemSegmentCheckingRealmProxy extends ItemSegment
        implements RealmObjectProxy {
    /**
     * Built once at class load; it lists seven columns, and the count 7 passed to the builder and
     * to the column-info constructor must match it.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = buildSchemaInfo();
    /**
     * Set by B2 from the object context and read by every accessor for its column key, so it must
     * come from the same schema as the row in proxyState.
     */
    private ItemSegmentCheckingRealmProxy.a_2 columnInfo;
    /**
     * Holds the realm and row this proxy works on; every getter and setter goes through it, so
     * none of them can run before B2 has set it.
     */
    private ProxyState<ItemSegment> proxyState;

    /**
     * Caches the column keys of the "ItemSegmentChecking" table so accessors need no lookup by
     * name; each field is valid only for the schema it was read from.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * One column key per schema column, seven in all, filled by the constructor and copied by
         * c; a key read from one schema must not be used against another table.
         */
        long uidIndex;
        long idIndex;
        long outletIdIndex;
        long outletGroupSelectionIndex;
        long outletGroupSelectionValueIndex;
        long itemGroupSelectionIndex;
        long itemGroupSelectionValueIndex;

        /**
         * Each lookup passes the column name twice and stores the returned key in the matching
         * field; the table name here must be the same one buildSchemaInfo gives to its builder.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The capacity 7 equals the number of columns looked up below; adding a field means
            // raising it and adding a lookup here and a copy line in c.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ItemSegmentChecking");
            this.uidIndex = this.b("uid", "uid", objectSchemaInfo);
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.outletIdIndex = this.b("outletId", "outletId", objectSchemaInfo);
            this.outletGroupSelectionIndex = this.b("outletGroupSelection", "outletGroupSelection", objectSchemaInfo);
            this.outletGroupSelectionValueIndex = this.b("outletGroupSelectionValue", "outletGroupSelectionValue", objectSchemaInfo);
            this.itemGroupSelectionIndex = this.b("itemGroupSelection", "itemGroupSelection", objectSchemaInfo);
            this.itemGroupSelectionValueIndex = this.b("itemGroupSelectionValue", "itemGroupSelectionValue", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException unless src and dst are a_2 instances; a field
            // left out of this copy would keep its old key in dst.
            ItemSegmentCheckingRealmProxy.a_2 srcInfo = (ItemSegmentCheckingRealmProxy.a_2)src;
            ItemSegmentCheckingRealmProxy.a_2 dstInfo = (ItemSegmentCheckingRealmProxy.a_2)dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.outletIdIndex = srcInfo.outletIdIndex;
            dstInfo.outletGroupSelectionIndex = srcInfo.outletGroupSelectionIndex;
            dstInfo.outletGroupSelectionValueIndex = srcInfo.outletGroupSelectionValueIndex;
            dstInfo.itemGroupSelectionIndex = srcInfo.itemGroupSelectionIndex;
            dstInfo.itemGroupSelectionValueIndex = srcInfo.itemGroupSelectionValueIndex;
        }
    }

    /**
     * Only newProxyInstance and copyOrUpdate call this, and only while the thread's object context
     * is filled in, so that the binding step has a realm and a row to take.
     */
    ItemSegmentCheckingRealmProxy() {
        this.proxyState.k();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public void B2() {
        // Binding happens once; a later call keeps the state that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled in just before the constructor runs, so this
        // reads the realm, row and column info meant for this proxy.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cast expects the context to hold an a_2; newProxyInstance and copyOrUpdate both put
        // column info for ItemSegment there before they construct a proxy.
        this.columnInfo = (ItemSegmentCheckingRealmProxy.a_2)objectContext.c();
        this.proxyState = new ProxyState<ItemSegment>(this);
        // All four values come from the same context as the column info above, so the realm, row
        // and keys stay matched to one another.
        this.proxyState.m(objectContext.e());
        this.proxyState.n(objectContext.f());
        this.proxyState.j(objectContext.b());
        this.proxyState.l(objectContext.d());
    }

    @Override
    public long getId() {
        // Each getter calls e().d() on the bound realm before it reads the row; id is read with
        // getLong and needs no null check, because the schema declares it a required integer.
        this.proxyState.e().d();
        return this.proxyState.f().getLong(this.columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // When g() is false the object is live in a realm: the thread check runs and the row is
        // written directly. When it is true the object is still being built, and the write is
        // queued on the table only if c() allows it; otherwise it is dropped.
        if (!this.proxyState.g()) {
            // id is a required long, so unlike the string setters there is no separate branch for
            // null.
            this.proxyState.e().d();
            this.proxyState.f().setLong(this.columnInfo.idIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            // The final true marks the write as a default value while the object is under
            // construction.
            row.getTable().K(this.columnInfo.idIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void setUid(String value) {
        // While the object is under construction the call is ignored. Otherwise the thread check
        // runs and the call always throws, because uid is the primary key and a live row cannot
        // change it.
        if (this.proxyState.g()) return;
        this.proxyState.e().d();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String getUid() {
        this.proxyState.e().d();
        // uid is a nullable string column in the schema, so this can return null; copyOrUpdate,
        // insert and insertAll each search for a null uid with their own null lookup.
        return this.proxyState.f().getString(this.columnInfo.uidIndex);
    }

    @Override
    public void setOutletGroupSelectionValue(String value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().d();
            // Null goes through setNull because the string columns are declared nullable; a
            // non-null value goes through setString.
            if (value == null) {
                this.proxyState.f().setNull(this.columnInfo.outletGroupSelectionValueIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.outletGroupSelectionValueIndex, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                // L writes null and M writes a string, both as defaults for an object still under
                // construction; the same pair is used by every string setter below.
                row.getTable().L(this.columnInfo.outletGroupSelectionValueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.outletGroupSelectionValueIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String getItemGroupSelectionValue() {
        this.proxyState.e().d();
        // String columns can hold null, so callers such as toString test the result for null
        // before they print it.
        return this.proxyState.f().getString(this.columnInfo.itemGroupSelectionValueIndex);
    }

    @Override
    public void setItemGroupSelection(String value) {
        // Same three outcomes as setId: a direct row write when g() is false, a default write
        // through the table when g() and c() are both true, and no write at all when g() is true
        // and c() is false.
        if (!this.proxyState.g()) {
            this.proxyState.e().d();
            if (value == null) {
                this.proxyState.f().setNull(this.columnInfo.itemGroupSelectionIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.itemGroupSelectionIndex, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.itemGroupSelectionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.itemGroupSelectionIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void setOutletGroupSelection(String value) {
        // Same branch pattern as the other string setters; only the column key differs.
        if (!this.proxyState.g()) {
            this.proxyState.e().d();
            if (value == null) {
                this.proxyState.f().setNull(this.columnInfo.outletGroupSelectionIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.outletGroupSelectionIndex, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.outletGroupSelectionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.outletGroupSelectionIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void setOutletId(String value) {
        // outletId is a plain nullable column rather than the primary key, so unlike setUid it can
        // be changed on a live row.
        if (!this.proxyState.g()) {
            this.proxyState.e().d();
            if (value == null) {
                this.proxyState.f().setNull(this.columnInfo.outletIdIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.outletIdIndex, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.outletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.outletIdIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String getOutletId() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.outletIdIndex);
    }

    @Override
    public void setItemGroupSelectionValue(String value) {
        // Same pattern again; a null value becomes setNull on a live row or L on an object under
        // construction.
        if (!this.proxyState.g()) {
            this.proxyState.e().d();
            if (value == null) {
                this.proxyState.f().setNull(this.columnInfo.itemGroupSelectionValueIndex);
            } else {
                this.proxyState.f().setString(this.columnInfo.itemGroupSelectionValueIndex, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.getTable().L(this.columnInfo.itemGroupSelectionValueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.itemGroupSelectionValueIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String getOutletGroupSelection() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.outletGroupSelectionIndex);
    }

    @Override
    public String getOutletGroupSelectionValue() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.outletGroupSelectionValueIndex);
    }

    @Override
    public String getItemGroupSelection() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.itemGroupSelectionIndex);
    }

    /**
     * The context must be set before the constructor and cleared right after it, so that a later
     * proxy on this thread cannot pick up this realm and row by mistake.
     */
    static ItemSegmentCheckingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The column info handed to the context comes from the realm's own schema, so the new
        // proxy uses keys that match this realm's table.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(ItemSegment.class), false, Collections.emptyList());
        ItemSegmentCheckingRealmProxy obj = new ItemSegmentCheckingRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject onto the row that has the same uid; with the import flags
     * given, n0 updates that row instead of adding a new one. uid is included because it is what
     * identifies the target row. realmObject, already bound to that row, is returned unchanged.
     */
    static ItemSegment updateExisting(Realm realm, ItemSegmentCheckingRealmProxy.a_2 columnInfo, ItemSegment realmObject, ItemSegment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(ItemSegment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.uidIndex, newObject.getUid());
        // id goes through c0 as a long while the strings go through k0, matching the INTEGER and
        // STRING column types declared in buildSchemaInfo.
        builder.c0(columnInfo.idIndex, newObject.getId());
        builder.k0(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.k0(columnInfo.outletGroupSelectionIndex, newObject.getOutletGroupSelection());
        builder.k0(columnInfo.outletGroupSelectionValueIndex, newObject.getOutletGroupSelectionValue());
        builder.k0(columnInfo.itemGroupSelectionIndex, newObject.getItemGroupSelection());
        builder.k0(columnInfo.itemGroupSelectionValueIndex, newObject.getItemGroupSelectionValue());
        // The builder is filled with all seven values first, and n0 is called once after them.
        builder.n0();
        // This is the proxy copyOrUpdate bound to the matching row, so the caller reads the new
        // values through it.
        return realmObject;
    }

    /**
     * Makes a new row from newObject's fields. A source object already in cache returns the
     * earlier proxy, so one object given twice in a call yields one row. The proxy is cached right
     * after the row is built, so that later references to the same source find it.
     */
    public static ItemSegment copy(Realm realm, ItemSegmentCheckingRealmProxy.a_2 columnInfo, ItemSegment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup uses newObject as the key, so the map's own key equality decides which
        // sources count as the same object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemSegment)cachedRealmObject;
        }
        Table table = realm.g0(ItemSegment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.uidIndex, newObject.getUid());
        builder.c0(columnInfo.idIndex, newObject.getId());
        builder.k0(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.k0(columnInfo.outletGroupSelectionIndex, newObject.getOutletGroupSelection());
        builder.k0(columnInfo.outletGroupSelectionValueIndex, newObject.getOutletGroupSelectionValue());
        builder.k0(columnInfo.itemGroupSelectionIndex, newObject.getItemGroupSelection());
        builder.k0(columnInfo.itemGroupSelectionValueIndex, newObject.getItemGroupSelectionValue());
        // l0 yields the row that newProxyInstance binds a fresh proxy to; unlike updateExisting,
        // this path always returns a new proxy.
        ItemSegmentCheckingRealmProxy realmObject = ItemSegmentCheckingRealmProxy.newProxyInstance(realm, builder.l0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns object itself when it is already managed by a realm on the same path, throws when it
     * is managed from another thread, and otherwise copies it. With update set, a row whose uid
     * matches is overwritten instead of being inserted again.
     */
    public static ItemSegment copyOrUpdate(Realm realm, ItemSegmentCheckingRealmProxy.a_2 columnInfo, ItemSegment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unmanaged ItemSegment is not a RealmObjectProxy, so it goes straight to the cache
        // check and then to update or copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object that is not a proxy, or is not managed, or has no realm skips these checks
            // and is always copied.
            if (!RealmObject.c(object) && proxy.Z2().e() != null) {
                BaseRealm realm2 = proxy.Z2().e();
                // Comparing realm.o tells apart realms opened on different threads; sharing a
                // managed object across threads is refused.
                if (realm2.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so
                // returning it avoids a second row; same thread with a different path falls
                // through to be copied.
                if (realm2.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache is checked only after the realm checks, so a cached proxy is reused only for
        // objects that are not already in this realm.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemSegment)cachedRealmObject;
        }
        ItemSegmentCheckingRealmProxy realmObject = null;
        // canUpdate starts as update and is cleared when no row has the key, and it alone then
        // chooses between updateExisting and copy.
        boolean canUpdate = update;
        if (update) {
            Table table = realm.g0(ItemSegment.class);
            // Example: with update true and uid "a", a row keyed "a" gets a proxy bound to it and
            // is overwritten by updateExisting; with no such row the search gives -1 and copy
            // inserts one.
            long pkColumnInfo = columnInfo.uidIndex;
            String value = object.getUid();
            // A null uid is looked up with the null search, because the string search takes only a
            // non-null value. -1 means no row has that key.
            long rowIndex = value == null ? table.g(pkColumnInfo) : table.h(pkColumnInfo, value);
            // When no row has this key, the call falls through to copy, which inserts a new row
            // even though update was asked for.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // finally clears the context even if the proxy constructor throws, so that no
                    // stale binding is left on this thread.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ItemSegmentCheckingRealmProxy();
                    // Caching the proxy before updateExisting runs means later references to
                    // object in the same call get this proxy instead of a second lookup.
                    cache.put(object, realmObject);
                }
                finally {
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            return ItemSegmentCheckingRealmProxy.updateExisting(realm, columnInfo, realmObject, object, cache, flags);
        }
        return ItemSegmentCheckingRealmProxy.copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged ItemSegment that holds the field values of realmObject. It returns null
     * for a null input or once currentDepth is past maxDepth, for example currentDepth 3 with
     * maxDepth 2.
     */
    public static ItemSegment createDetachedCopy(ItemSegment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ItemSegment unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and the depth at which it was made, so a
        // source reached twice yields one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ItemSegment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is. A deeper
            // cached copy is refilled, and its depth is lowered to the current one.
            if (currentDepth >= cachedObject.a) {
                return (ItemSegment)cachedObject.b;
            }
            ItemSegment itemSegment = (ItemSegment)cachedObject.b;
            cachedObject.a = currentDepth;
            unmanagedObject = itemSegment;
        }
        // Casting to RealmObjectProxy throws ClassCastException if realmObject is not a managed
        // proxy.
        Realm realm = (Realm)((RealmObjectProxy)realmObject).Z2().e();
        // unmanagedObject is a plain ItemSegment, not a proxy of this class, so the primary-key
        // guard in this class's setUid does not block copying uid.
        unmanagedObject.setUid(realmObject.getUid());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setOutletId(realmObject.getOutletId());
        unmanagedObject.setOutletGroupSelection(realmObject.getOutletGroupSelection());
        unmanagedObject.setOutletGroupSelectionValue(realmObject.getOutletGroupSelectionValue());
        unmanagedObject.setItemGroupSelection(realmObject.getItemGroupSelection());
        unmanagedObject.setItemGroupSelectionValue(realmObject.getItemGroupSelectionValue());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Only uid is the primary key, and only id is declared required (not nullable); all the
        // other strings accept null. The two counts, 7 and 0, must match the fields added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItemSegmentChecking", false, 7, 0);
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        // id is the only INTEGER column; getId reads it with getLong, and insert and insertAll
        // always write it with nativeSetLong.
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "outletGroupSelection", RealmFieldType.STRING, false, false, false);
        builder.c("", "outletGroupSelectionValue", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemGroupSelection", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemGroupSelectionValue", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Writes object straight through the native table, with no proxy, and returns its row key. An
     * object already managed in this realm returns its own key and nothing is written.
     */
    public static long insert(Realm realm, ItemSegment object, Map<RealmModel, Long> cache) {
        // A managed object whose realm has a different path does not take this shortcut; it is
        // written like an unmanaged one, into a new or a reused row.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object) && ((RealmObjectProxy)object).Z2().e() != null && ((RealmObjectProxy)object).Z2().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).Z2().f().getObjectKey();
        }
        Table table = realm.g0(ItemSegment.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this realm's schema, so they match the table the native writes
        // below go to.
        ItemSegmentCheckingRealmProxy.a_2 columnInfo = (ItemSegmentCheckingRealmProxy.a_2)realm.q().f(ItemSegment.class);
        long pkColumnInfo = columnInfo.uidIndex;
        String value = object.getUid();
        // Example: a null uid is searched with nativeFindFirstNull, so only the one row with a
        // null key can match; a uid with no row gives -1, and a new row is then created with that
        // uid.
        long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo) : Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, value);
        // An existing row with the same uid is reused and all its columns are overwritten, so
        // insert also works as an upsert keyed on uid.
        long rowKey = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnInfo, value) : rowIndex;
        // The key is cached before the fields are written, so later calls that hold the same
        // object reuse this row.
        cache.put(object, rowKey);
        // The final false means these are ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, object.getId(), false);
        // Each nullable string is read once into a local and then written with nativeSetString, or
        // with nativeSetNull for null, so a null in the object clears any value a reused row held.
        String realmGet$outletId = object.getOutletId();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowKey, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowKey, false);
        }
        String realmGet$outletGroupSelection = object.getOutletGroupSelection();
        if (realmGet$outletGroupSelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletGroupSelectionIndex, rowKey, realmGet$outletGroupSelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletGroupSelectionIndex, rowKey, false);
        }
        String realmGet$outletGroupSelectionValue = object.getOutletGroupSelectionValue();
        if (realmGet$outletGroupSelectionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletGroupSelectionValueIndex, rowKey, realmGet$outletGroupSelectionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletGroupSelectionValueIndex, rowKey, false);
        }
        String realmGet$itemGroupSelection = object.getItemGroupSelection();
        if (realmGet$itemGroupSelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemGroupSelectionIndex, rowKey, realmGet$itemGroupSelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemGroupSelectionIndex, rowKey, false);
        }
        String realmGet$itemGroupSelectionValue = object.getItemGroupSelectionValue();
        if (realmGet$itemGroupSelectionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemGroupSelectionValueIndex, rowKey, realmGet$itemGroupSelectionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemGroupSelectionValueIndex, rowKey, false);
        }
        // This is the key of the new or reused row, the same value that was put in cache.
        return rowKey;
    }

    /**
     * Works like insert for each object but looks up the table and column keys only once. Objects
     * already in cache are skipped, so a duplicate in the iterator is written only once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex;
        long rowKey;
        // Table, native pointer and column keys are read once before the loop and reused for every
        // object, so each element must be an ItemSegment or the cast in the loop throws
        // ClassCastException.
        Table table = realm.g0(ItemSegment.class);
        long tableNativePtr = table.getNativePtr();
        ItemSegmentCheckingRealmProxy.a_2 columnInfo = (ItemSegmentCheckingRealmProxy.a_2)realm.q().f(ItemSegment.class);
        long pkColumnInfo = columnInfo.uidIndex;
        while (objects.hasNext()) {
            ItemSegment object = (ItemSegment)objects.next();
            // Skips objects already written earlier in this call, or by an earlier insert that
            // shared the same map.
            if (cache.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.c(object) && ((RealmObjectProxy)object).Z2().e() != null && ((RealmObjectProxy)object).Z2().e().getPath().equals(realm.getPath())) {
                // A managed object already in this realm only has its own key recorded; none of
                // its columns are written.
                cache.put(object, ((RealmObjectProxy)object).Z2().f().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getUid();
            long rowIndex2 = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo) : Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
            // Same uid lookup as insert: -1 leads to a new row created with this uid, and any
            // other value is a row that is reused and overwritten.
            if (rowIndex2 == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
                rowKey = rowIndex;
            } else {
                rowKey = rowIndex2;
            }
            cache.put(object, rowKey);
            // The writes below repeat insert's per-column sequence, so a change to one column's
            // handling must be made in both methods.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, object.getId(), false);
            String realmGet$outletId = object.getOutletId();
            if (realmGet$outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowKey, realmGet$outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowKey, false);
            }
            String realmGet$outletGroupSelection = object.getOutletGroupSelection();
            if (realmGet$outletGroupSelection != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletGroupSelectionIndex, rowKey, realmGet$outletGroupSelection, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletGroupSelectionIndex, rowKey, false);
            }
            String realmGet$outletGroupSelectionValue = object.getOutletGroupSelectionValue();
            if (realmGet$outletGroupSelectionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletGroupSelectionValueIndex, rowKey, realmGet$outletGroupSelectionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletGroupSelectionValueIndex, rowKey, false);
            }
            String realmGet$itemGroupSelection = object.getItemGroupSelection();
            if (realmGet$itemGroupSelection != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemGroupSelectionIndex, rowKey, realmGet$itemGroupSelection, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemGroupSelectionIndex, rowKey, false);
            }
            String realmGet$itemGroupSelectionValue = object.getItemGroupSelectionValue();
            if (realmGet$itemGroupSelectionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemGroupSelectionValueIndex, rowKey, realmGet$itemGroupSelectionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemGroupSelectionValueIndex, rowKey, false);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and object key, the same parts equals compares, so
        // equal proxies hash alike.
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().getTable().r();
        long objKey = this.proxyState.f().getObjectKey();
        // Each part is folded in as 31 * result + hash, starting from 17, and a null path or table
        // name counts as 0.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000001 gives 1 ^ 1 = 0.
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means only another proxy of this exact
        // class can be equal.
        if (this.getClass() != o.getClass()) {
            return false;
        }
        ItemSegmentCheckingRealmProxy aItemSegment = (ItemSegmentCheckingRealmProxy)o;
        BaseRealm thisRealm = this.proxyState.e();
        BaseRealm otherRealm = aItemSegment.proxyState.e();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal and a null against a
        // non-null path does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // The same row seen from realms opened differently by u(), or at different versions,
        // counts as a different object.
        if (thisRealm.u() != otherRealm.u()) {
            return false;
        }
        if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.f().getTable().r();
        String tableName2 = aItemSegment.proxyState.f().getTable().r();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        // With path, open mode, version, table name and key all equal the two proxies are equal,
        // and hashCode gives them the same value from the same path, table name and key.
        if (this.proxyState.f().getObjectKey() != aItemSegment.proxyState.f().getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // A deleted or closed object would throw from its getters, so a fixed string is returned
        // instead.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // Example: uid "a", id 5 and all other fields null gives ItemSegmentChecking =
        // proxy[{uid:a},{id:5},{outletId:null},{outletGroupSelection:null},{outletGroupSelectionValue:null},{itemGroupSelection:null},{itemGroupSelectionValue:null}].
        StringBuilder stringBuilder = new StringBuilder("ItemSegmentChecking = proxy[");
        stringBuilder.append("{uid:");
        // Each getter runs twice, once for the null test and once for the value, and each run
        // reads the row again.
        stringBuilder.append(this.getUid() != null ? this.getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(this.getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletId:");
        stringBuilder.append(this.getOutletId() != null ? this.getOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletGroupSelection:");
        stringBuilder.append(this.getOutletGroupSelection() != null ? this.getOutletGroupSelection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletGroupSelectionValue:");
        stringBuilder.append(this.getOutletGroupSelectionValue() != null ? this.getOutletGroupSelectionValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemGroupSelection:");
        stringBuilder.append(this.getItemGroupSelection() != null ? this.getItemGroupSelection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemGroupSelectionValue:");
        stringBuilder.append(this.getItemGroupSelectionValue() != null ? this.getItemGroupSelectionValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds a new key cache from schemaInfo on every call; nothing here keeps it.
     */
    public static ItemSegmentCheckingRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemSegmentCheckingRealmProxy.a_2(schemaInfo);
    }

    /**
     * Returns the one instance built when the class was loaded, so every caller gets the same
     * schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Gives access to the bound realm and row. It stays null until the binding step has run.
     */
    @Override
    public ProxyState<?> Z2() {
        return this.proxyState;
    }

}
