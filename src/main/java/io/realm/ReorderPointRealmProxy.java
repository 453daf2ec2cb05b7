/*
 * Maps ReorderType objects onto rows of the ReorderPoint table, with a long id as primary key. a_2
 * resolves one column key per field by name from the schema, B2 fills a ProxyState from the
 * per-thread context in BaseRealm.x, and every realmGet$ and realmSet$ then reads or writes the
 * bound row through those keys. The static methods move data in through OsObjectBuilder
 * (copyOrUpdate, insert, update) or through native Table calls (insertOrUpdate,
 * insertOrUpdateAll), and back out through createDetachedCopy. A proxy is constructed only while
 * that context is filled, and the context is cleared straight after.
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
import purchaseorder.ReorderType;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends ReorderType so a proxy can be used wherever that type is expected. Every accessor is
 * overridden to go to the bound row, and equals and hashCode follow the row rather than the field
 * values.
 */
public class ReorderPointRealmProxy extends ReorderType
    implements RealmObjectProxy {

    /**
     * This holds the column keys for the ReorderPoint table, one per persisted field, resolved by
     * name from the schema when it is built.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the column of the same name.
         * The accessors, the builder calls and the native setters all address cells by these keys,
         * so they must come from the schema of the Realm in use.
         */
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
            // Every column is looked up in the ReorderPoint entry of schemaInfo. The Java name and
            // the stored name passed to addColumnDetails are the same for all 15 fields.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReorderPoint");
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
    }

    /**
     * This is set once in B2 from the context and read by every accessor for its column key. Until
     * B2 has run it is null, and any get or set would throw NullPointerException on it.
     */
    private a_2 columnInfo;
    /**
     * This holds what B2 copies from the context and stays null until then. Z2 hands it out, and
     * that is how the static methods reach the e() and f() results of another proxy.
     */
    private ProxyState<ReorderType> proxyState;
    /**
     * This is built once when the class loads and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The constructor is package-private, so proxies are made only from io.realm code.
     * copyOrUpdate and createProxyFromRow fill the per-thread context just before calling it and
     * clear it just after.
     */
    ReorderPointRealmProxy() {
        proxyState.k();
    }

    @Override
    public void B2() {
        // This is lazy, one-time setup. A proxy whose state is already set keeps it, even if the
        // thread-local context has changed.
        if (this.proxyState != null) {
            return;
        }
        // Everything here is read from the per-thread context set by createProxyFromRow or
        // copyOrUpdate. Calling this outside such a set-up leaves the proxy bound to whatever that
        // context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (a_2) context.c();
        // Column info and every value set on the state come from one read of the context, so the
        // keys and the state that uses them always come from the same snapshot.
        this.proxyState = new ProxyState<ReorderType>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Every getter has this shape. The proxyState.e().d() call runs first, then the cell is read
     * from the row in proxyState.f() at the key held in columnInfo. A null cell in this nullable
     * string column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$inStoreLocation() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.inStoreLocationIndex);
    }

    @Override
    public void realmSet$inStoreLocation(String value) {
        // Both branches of this check are taken while the object is being built (proxyState.g()).
        // If proxyState.c() is false the value is dropped silently. Otherwise it is written
        // straight to the table with the trailing true flag, instead of through the row accessor
        // used for normal writes.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // A null string becomes a null cell rather than an empty string. The schema marks this
            // column as nullable.
            if (value == null) {
                row.getTable().L(columnInfo.inStoreLocationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.inStoreLocationIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // The check on the owning Realm runs before every normal read and write, so an access from
        // the wrong state fails before the row is touched.
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.inStoreLocationIndex);
            return;
        }
        // setString is reached only with a non-null value, because the null case has already
        // returned through setNull above.
        proxyState.f().setString(columnInfo.inStoreLocationIndex, value);
    }

    /**
     * Boolean columns are declared required in the schema, so getBoolean always has a value to
     * return. The cast only restates the primitive type.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isWarned() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.isWarnedIndex);
    }

    @Override
    public void realmSet$isWarned(boolean value) {
        // The g() branch addresses the cell through the table with the row's object key. The other
        // branch goes through the row after the proxyState.e().d() call, as in every setter here.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Boolean columns are never nullable, so there is no null branch here, unlike the
            // string setters.
            row.getTable().G(columnInfo.isWarnedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isWarnedIndex, value);
    }

    /**
     * packQuantity is a double column. insert, update, insertOrUpdate and insertOrUpdateAll all
     * copy it from realmGet$packQuantity of the source object.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$packQuantity() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.packQuantityIndex);
    }

    @Override
    public void realmSet$packQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Double columns take the value as given, with no null branch, because the schema
            // declares them non-null.
            row.getTable().I(columnInfo.packQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.packQuantityIndex, value);
    }

    /**
     * Keys are resolved by column name, so this getter reads the right cell even though
     * minQuantity sits after the boolean columns in the schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$minQuantity() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.minQuantityIndex);
    }

    @Override
    public void realmSet$minQuantity(double value) {
        // This matches the other double setters, with minQuantityIndex as the key. A value dropped
        // by the c() check is never written, and the cell keeps what it held.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.minQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.minQuantityIndex, value);
    }

    /**
     * The stored double is returned as it is. No rounding or range check is applied on read or on
     * write.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$safetyPoint() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.safetyPointIndex);
    }

    @Override
    public void realmSet$safetyPoint(double value) {
        // The value is written unchanged. NaN, negative or huge values pass through, because
        // neither path checks them.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.safetyPointIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.safetyPointIndex, value);
    }

    /**
     * Like the other double getters, this reads with getDouble and casts to double, which changes
     * nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$decimalReorderPoint() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.decimalReorderPointIndex);
    }

    @Override
    public void realmSet$decimalReorderPoint(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.decimalReorderPointIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.decimalReorderPointIndex, value);
    }

    /**
     * minOrdering is stored as DOUBLE, so a whole count written as 5 comes back as 5.0.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$minOrdering() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.minOrderingIndex);
    }

    @Override
    public void realmSet$minOrdering(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.minOrderingIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.minOrderingIndex, value);
    }

    /**
     * outletId is a nullable string column. A null written by a setter reads back as null, not as
     * an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$outletId() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.outletIdIndex);
    }

    @Override
    public void realmSet$outletId(String value) {
        // This follows the inStoreLocation setter exactly. In both paths null becomes a null cell
        // and any other string is written as given.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.outletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.outletIdIndex);
            return;
        }
        proxyState.f().setString(columnInfo.outletIdIndex, value);
    }

    /**
     * This reads the primary key. copyOrUpdate, insertOrUpdate and insertOrUpdateAll use the id of
     * the source object to look for an existing row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // The primary key can only be given while the object is being built.
        if (!proxyState.g()) {
            // The proxyState.e().d() call runs before the exception is thrown. When g() is true
            // the method returns without writing anything, because the id is set when the row is
            // created: by the builder in insert, or by createRowWithPrimaryKey in insertOrUpdate.
            proxyState.e().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * itemId is a required INTEGER column but not a key. Nothing in this class looks rows up by
     * it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$itemId() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.itemIdIndex);
    }

    @Override
    public void realmSet$itemId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // The itemId column is required, so a primitive long is always written.
            row.getTable().K(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setLong(columnInfo.itemIdIndex, value);
    }

    /**
     * matrixBarcode, matrixX and matrixY are nullable strings, read the same way as
     * inStoreLocation and outletId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matrixBarcode() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixBarcodeIndex);
    }

    @Override
    public void realmSet$matrixBarcode(String value) {
        // The three matrix setters below share this shape, and only the column key changes. A
        // change to one belongs in the other two.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixBarcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.matrixBarcodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixBarcodeIndex);
            return;
        }
        proxyState.f().setString(columnInfo.matrixBarcodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matrixX() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixXIndex);
    }

    @Override
    public void realmSet$matrixX(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixXIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.matrixXIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixXIndex);
            return;
        }
        proxyState.f().setString(columnInfo.matrixXIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matrixY() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixYIndex);
    }

    @Override
    public void realmSet$matrixY(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixYIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.matrixYIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixYIndex);
            return;
        }
        proxyState.f().setString(columnInfo.matrixYIndex, value);
    }

    /**
     * isNotified, isWarned and deleted are the three BOOLEAN columns. Each is read with getBoolean
     * and written with G or setBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isNotified() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.isNotifiedIndex);
    }

    @Override
    public void realmSet$isNotified(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.isNotifiedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isNotifiedIndex, value);
    }

    /**
     * deleted is an ordinary boolean column here. Setting it to true does not remove the row, and
     * none of the getters check it.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.deletedIndex, value);
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 here must match the column count passed to the column info super call and the
        // number of builder.c calls below. A column added in one place only breaks the schema
        // match.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReorderPoint", false, 15, 0);
        // Only id has the second flag set, matching its role as primary key. String columns pass
        // false in the last flag and accept null. Number and boolean columns pass true and never
        // hold null.
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "inStoreLocation", RealmFieldType.STRING, false, false, false);
        builder.c("", "decimalReorderPoint", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "safetyPoint", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "minOrdering", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "packQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "isNotified", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isWarned", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "minQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // This runs once, from the initialiser of expectedObjectSchemaInfo. builder.e() yields the
        // finished info.
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // The same instance is returned on every call, rather than a new one being built.
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new a_2 is built on each call, so its keys match the schemaInfo given here.
        return new a_2(schemaInfo);
    }

    /**
     * This yields a managed ReorderType for object. The result is the object itself if it is
     * already managed at this path, or an earlier copy from cache. Failing that, it is the
     * existing row overwritten by update when update is set and the id is found, or else a new row
     * from insert.
     */
    public static ReorderType copyOrUpdate(Realm realm, a_2 columnInfo, ReorderType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy may be returned as-is, but only when it is still valid
        // per RealmObject.c and belongs to a Realm at the same path. Unmanaged objects and proxies
        // from other files fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose e() is null skips these checks and is copied below, like an unmanaged
            // object.
            if (realmObjectProxy.Z2().e() != null) {
                final BaseRealm otherRealm = realmObjectProxy.Z2().e();
                // Proxies whose Realm has a different value in field o from this Realm are
                // rejected rather than copied. Proxies from the same file are returned unchanged
                // on the next check.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // This context is filled only on the update path below. The insert path fills it later,
        // inside createProxyFromRow.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache maps each source object to the proxy already produced in this call chain, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReorderType) cachedRealmObject;
        }

        ReorderPointRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update is only possible when a row with the same primary key exists. Otherwise canUpdate
        // turns false and the object is inserted even though update was requested.
        if (canUpdate) {
            // The source's id is searched in the id column of the table from realm.g0. For
            // example, an update request with id 42 and no row 42 clears canUpdate and goes on to
            // insert.
            Table table = realm.g0(ReorderType.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.f(pkColumnIndex, object.realmGet$id());
            // -1 is the not-found result of the primary key lookup.
            if (rowIndex == -1L) {
                // realmObject stays null here, and the insert branch never reads it.
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the constructor runs, because B2 reads realm,
                    // row and column info from this thread-local context.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ReorderPointRealmProxy();
                    // The new proxy is cached before update runs, so a repeat of the same source
                    // object returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // The finally block clears the thread-local context even if proxy construction
                    // throws, so a later proxy on this thread cannot pick up stale state.
                    objectContext.a();
                }
            }
        }

        // The update path writes all fields onto the existing row and returns the proxy made
        // above. The insert path builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cache hit returns the earlier copy, so one source object never produces two rows within
     * the same call chain.
     */
    public static ReorderType insert(Realm realm, a_2 columnInfo, ReorderType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReorderType) cachedRealmObject;
        }

        Table table = realm.g0(ReorderType.class);
        // The flags passed in govern how the builder creates the row. Fields are staged first and
        // written together by l0.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // id is staged like any other long column. insert itself never looks for an existing row
        // with this id. copyOrUpdate does that first, and only when update is set.
        builder.c0(columnInfo.idIndex, object.realmGet$id());
        builder.c0(columnInfo.itemIdIndex, object.realmGet$itemId());
        // Each column is staged with the call for its schema type: c0 for longs, k0 for strings
        // (null values read from the source included), Y for doubles and V for booleans.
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
        ReorderPointRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.l0());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    static ReorderPointRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The context is filled just around the constructor and cleared right after. Unlike
        // copyOrUpdate, there is no finally, so a throwing constructor leaves the context set.
        objectContext.g(realm, row, realm.q().f(ReorderType.class), false, Collections.<String> emptyList());
        ReorderPointRealmProxy proxy = new ReorderPointRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * The result is the row key used for this object, either an existing match on id or a newly
     * created row.
     */
    public static long insertOrUpdate(Realm realm, ReorderType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy already stored at this path is not written again. Only its key is returned,
            // and it is not added to the cache.
            if (realmObjectProxy.Z2().e() != null && realmObjectProxy.Z2().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(ReorderType.class);
        long tableNativePtr = table.getNativePtr();
        // Table and column info come from the Realm itself, because no a_2 is passed in. The cast
        // assumes the registered info is of this class.
        a_2 columnInfo = (a_2) realm.q().f(ReorderType.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Boxing a primitive long here always yields a non-null value, so the lookup below always
        // runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // For example, two objects with id 7 written one after another end on one row. The
            // first call creates it, and the second finds it and overwrites every column with its
            // own values.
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
        // Doubles and booleans have no null case and are always written, so a source default such
        // as 0.0 or false replaces whatever the row held.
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
        // The returned key is the same value placed in cache, so callers can use either.
        return rowIndex;
    }

    /**
     * The table, pointer and column info are looked up once and reused for every element. All
     * objects must therefore be of this type, or the cast in the loop throws.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g0(ReorderType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(ReorderType.class);
        long pkColumnIndex = columnInfo.idIndex;
        ReorderType object = null;
        // Each object is written as insertOrUpdate would write it, except that nothing is
        // returned, its key goes only into cache, and an object already in cache is skipped.
        while (objects.hasNext()) {
            object = (ReorderType) objects.next();
            // An object already in the cache is skipped entirely, so duplicates in the iterator
            // are written only once, by their first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Proxies already stored in this Realm only contribute their key to the cache,
                    // and their fields are not rewritten.
                    if (realmObjectProxy.Z2().e() != null && realmObjectProxy.Z2().e().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.Z2().f().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    // If two objects not already in cache both carry id 3, the first creates the
                    // row and the second finds it. The row ends up with the second object's
                    // values.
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
            // A new unmanaged ReorderType is cached with the current depth before its fields are
            // filled, so a later lookup of the same object finds it.
            unmanagedObject = new ReorderType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as-is. A copy first
            // made deeper is refilled and its recorded depth lowered. For example, a copy cached
            // at depth 3 and reached again at depth 1 is overwritten and stored as depth 1.
            if (currentDepth >= cachedObject.a) {
                return (ReorderType) cachedObject.b;
            }
            unmanagedObject = (ReorderType) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // This local is not read by the field copies below.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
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

        // The returned object is the one held in cache, so a caller that changes it also changes
        // the cached copy.
        return unmanagedObject;
    }

    /**
     * Only newObject's values are read, and realmObject is returned as the same reference.
     * realmObject must therefore already be the proxy on the row whose id equals newObject's id,
     * as copyOrUpdate arranges.
     */
    static ReorderType update(Realm realm, a_2 columnInfo, ReorderType realmObject, ReorderType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(ReorderType.class);
        // A fresh builder is made on each call, and the flags from copyOrUpdate are passed
        // straight through to it.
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
        builder.n0();
        return realmObject;
    }

    /**
     * The static methods call this on any RealmObjectProxy to read its e() and f(). It returns
     * null before B2 has run.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text, so none of the getters below run on a deleted or
        // closed object.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // Fields print in schema order as {name:value} joined by commas, for example ReorderPoint
        // = proxy[{id:5},{itemId:9},{matrixBarcode:null},...].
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
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long objectKey = proxyState.f().getObjectKey();

        // Seed 17 and multiplier 31 combine path, table name and key in that order, so each part
        // shifts the weight of the parts before it.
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

        ReorderPointRealmProxy aReorderPoint = (ReorderPointRealmProxy)o;

        BaseRealm otherRealm = aReorderPoint.proxyState.e();
        BaseRealm thisRealm = proxyState.e();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Two null paths count as equal, but one null and one non-null path do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Two proxies on the same file are still unequal if one Realm's u() differs from the
        // other's, or if the two Realms are at different version IDs.
        if (thisRealm.u() != otherRealm.u()) return false;
        if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        // Table names are compared in the same null-tolerant way before the object key is checked.
        String tableName = proxyState.f().getTable().r();
        String otherTableName = aReorderPoint.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table agree, identity comes down to the row's object key
        // alone, and field values are never compared.
        return proxyState.f().getObjectKey() == aReorderPoint.proxyState.f().getObjectKey();
    }
}
