/*
 * Maps the Outlet model onto a seven-column table named "BarcodeLookup": managed instances read
 * and write one Row through ProxyState, and static helpers copy, insert or detach objects.
 * OutletColumnInfo resolves each field's column key from the schema once, and every accessor and
 * helper addresses columns through those cached keys. A proxy takes its columnInfo and proxyState
 * from the RealmObjectContext returned by BaseRealm.x.get(), so callers stage realm, row and
 * column info with objectContext.g before constructing a proxy and call objectContext.a()
 * afterwards. Two proxies are equal when they point at the same row, whatever their field values.
 */
package io.realm;

import app.data.Outlet;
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
 * Managed subclass of Outlet; its overridden accessors read and write the stored row rather than
 * Outlet's own fields.
 */
public class OutletRealmProxy extends Outlet
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field; a proxy keeps a reference to an instance and reads
     * these keys on every get and set.
     */
    static final class OutletColumnInfo extends ColumnInfo {
        long idIndex;
        long itemIdIndex;
        long barcodeIndex;
        long deletedIndex;
        long matrixIdIndex;
        long matrixBarcodeIndex;
        long batchNoIndex;

       OutletColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed here matches the seven columns registered below, so adding a field
            // means changing both.
            super(7);
            // Keys are looked up under "BarcodeLookup", the same name
            // createExpectedObjectSchemaInfo declares, so the two names must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BarcodeLookup");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.itemIdIndex = b("itemId", "itemId", objectSchemaInfo);
            this.barcodeIndex = b("barcode", "barcode", objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.matrixIdIndex = b("matrixId", "matrixId", objectSchemaInfo);
            this.matrixBarcodeIndex = b("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.batchNoIndex = b("batchNo", "batchNo", objectSchemaInfo);
       }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subtype; any new index field must also be copied below or dst keeps its stale key.
            final OutletColumnInfo src = (OutletColumnInfo) rawSrc;
            final OutletColumnInfo dst = (OutletColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.itemIdIndex = src.itemIdIndex;
            dst.barcodeIndex = src.barcodeIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.matrixIdIndex = src.matrixIdIndex;
            dst.matrixBarcodeIndex = src.matrixBarcodeIndex;
            dst.batchNoIndex = src.batchNoIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them.
     */
    private OutletColumnInfo columnInfo;
    private ProxyState<Outlet> proxyState;

    /**
     * proxyState must already be set when this body runs, otherwise this line throws
     * NullPointerException.
     */
    OutletRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent: a second call keeps the state from the
        // first.
        if (this.proxyState != null) {
            return;
        }

        // Copies whatever the shared context currently holds, so it only gives correct results
        // while a caller has staged this object's realm and row there.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (OutletColumnInfo) context.c();
        this.proxyState = new ProxyState<Outlet>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$batchNo() {
        // Each getter first calls d() on the BaseRealm from proxyState.e(), then reads the Row
        // from proxyState.f() at the cached column key.
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.batchNoIndex);
    }

    @Override
    public void realmSet$batchNo(String value) {
        // Every setter has two paths: when proxyState.g() is true it returns without writing
        // unless proxyState.c() is also true, then writes through the row's Table by object key;
        // otherwise it calls d() and writes straight on the Row.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // batchNo is a nullable string column, so null is stored as a null cell rather than an
            // empty string.
            if (value == null) {
                row.getTable().L(columnInfo.batchNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.batchNoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.batchNoIndex);
            } else {
                proxyState.f().setString(columnInfo.batchNoIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // id is the primary key: when g() is false this throws after d(); when g() is true the
        // call returns and the value is dropped.
        if (!proxyState.g()) {
            proxyState.e().d();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$itemId() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.itemIdIndex);
    }

    @Override
    public void realmSet$itemId(long value) {
        // itemId is a primitive long, so unlike the string setters there is no null branch.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.itemIdIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$deleted() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // deleted is a primitive boolean, so it is always written as a value and never as null.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setBoolean(columnInfo.deletedIndex, (boolean) value);
        }
    }

    /**
     * barcode is read through getBarcode and setBarcode, not realmGet$/realmSet$ names, so other
     * code calls these names for this field.
     */
    @SuppressWarnings("cast")
    @Override
    public String getBarcode() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.barcodeIndex);
    }

    @Override
    public void setBarcode(String value) {
        // Same two-path scheme as realmSet$batchNo; null becomes a null cell via L or setNull.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.barcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.barcodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.barcodeIndex);
            } else {
                proxyState.f().setString(columnInfo.barcodeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getMatrixBarcode() {
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixBarcodeIndex);
    }

    @Override
    public void setMatrixBarcode(String value) {
        // Same two-path scheme as the barcode setter, on the matrixBarcode column.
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
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.matrixBarcodeIndex);
            } else {
                proxyState.f().setString(columnInfo.matrixBarcodeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long getMatrixId() {
        proxyState.e().d();
        // matrixId is nullable: a null cell returns null, and only a non-null cell is read with
        // getLong and boxed.
        if (proxyState.f().isNull(columnInfo.matrixIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.f().getLong(columnInfo.matrixIdIndex);
    }

    @Override
    public void setMatrixId(Long value) {
        // A non-null Long is unboxed into K; null goes to L or setNull, mirroring getMatrixId's
        // null check.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().K(columnInfo.matrixIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.matrixIdIndex);
            } else {
                proxyState.f().setLong(columnInfo.matrixIdIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven persisted properties; only id has true as its fourth argument to
        // builder.c, and the last argument is true only for the three primitive fields id, itemId
        // and deleted.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BarcodeLookup", false, 7, 0);
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "matrixId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchNo", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OutletColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OutletColumnInfo(schemaInfo);
    }

    /**
     * A null source, or currentDepth above maxDepth (for example 2 with maxDepth 1), yields null
     * instead of a copy.
     */
    public static Outlet createDetachedCopy(Outlet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, so every path reaching the same object
        // shares one unmanaged copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Outlet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Outlet();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 3, the copy is cached with minDepth 3; reached again
            // at depth 4 it is returned unchanged, but at depth 1 the same instance is refilled
            // and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Outlet) cachedObject.object;
            }
            unmanagedObject = (Outlet) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e();
        // Copies all seven fields through Outlet's own setters into the plain, unmanaged instance.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        unmanagedObject.setBarcode(realmObject.getBarcode());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.setMatrixId(realmObject.getMatrixId());
        unmanagedObject.setMatrixBarcode(realmObject.getMatrixBarcode());
        unmanagedObject.realmSet$batchNo(realmObject.realmGet$batchNo());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    static OutletRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(Outlet.class), false, Collections.<String> emptyList());
        OutletRealmProxy obj = new OutletRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject, including id, through an OsObjectBuilder honouring flags,
     * calls n0, and returns realmObject, the proxy for the matched row, not newObject.
     */
    static Outlet update(Realm realm, OutletColumnInfo columnInfo, Outlet realmObject, Outlet newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(Outlet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c0(columnInfo.idIndex, newObject.realmGet$id());
        builder.c0(columnInfo.itemIdIndex, newObject.realmGet$itemId());
        builder.k0(columnInfo.barcodeIndex, newObject.getBarcode());
        builder.V(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.c0(columnInfo.matrixIdIndex, newObject.getMatrixId());
        builder.k0(columnInfo.matrixBarcodeIndex, newObject.getMatrixBarcode());
        builder.k0(columnInfo.batchNoIndex, newObject.realmGet$batchNo());
        builder.n0();
        return realmObject;
    }

    /**
     * Returns the object's existing key without writing anything when it is a proxy for which
     * RealmObject.c is false and whose BaseRealm has realm's path.
     */
    public static long insert(Realm realm, Outlet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().e() != null && proxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().f().getObjectKey();
            }
        }
        Table table = realm.g0(Outlet.class);
        long tableNativePtr = table.getNativePtr();
        OutletColumnInfo columnInfo = (OutletColumnInfo) realm.q().f(Outlet.class);
        long idColKey = columnInfo.idIndex;
        long objKey = Table.NO_MATCH;
        if (Long.valueOf(object.realmGet$id()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, idColKey, object.realmGet$id());
        }
        // Acts as an upsert by id: a row with the same id is reused, otherwise one is created with
        // id as primary key, so two inserts with id 5 leave one row holding the second object's
        // values.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, idColKey, object.realmGet$id());
        }
        // The key is cached before any column is written, so later lookups of this object find its
        // row.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.realmGet$itemId(), false);

        // Null fields are written as explicit nulls so a reused row does not keep its earlier
        // values.
        String realmGet$barcode = object.getBarcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, objKey, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);

        Number realmGet$matrixId = object.getMatrixId();
        if (realmGet$matrixId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.matrixIdIndex, objKey, realmGet$matrixId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixIdIndex, objKey, false);
        }

        String realmGet$matrixBarcode = object.getMatrixBarcode();
        if (realmGet$matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, realmGet$matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
        }
        String realmGet$batchNo = object.realmGet$batchNo();
        if (realmGet$batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNoIndex, objKey, realmGet$batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNoIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Returns a proxy whose BaseRealm has realm's path as is; one whose BaseRealm's o differs from
     * realm's is rejected with IllegalArgumentException before any copy.
     */
    public static Outlet copyOrUpdate(Realm realm, OutletColumnInfo columnInfo, Outlet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // An object already handled in this copy pass returns its earlier result, so shared
        // references are copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Outlet) cachedRealmObject;
        }

        Outlet realmObject = null;
        boolean canUpdate = update;
        // With update true, the id is looked up first; no matching row turns update off and falls
        // through to a plain copy.
        if (canUpdate) {
            Table table = realm.g0(Outlet.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowIndex = table.f(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally ensures objectContext.a() runs even when the proxy constructor
                // throws.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new OutletRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Existing row: overwrite it through update; otherwise create a new row with
        // copyWithBuilder.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyWithBuilder(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row holding all seven values with l0, wraps it in a proxy via newProxyInstance
     * and caches that proxy under the source object.
     */
    public static Outlet copyWithBuilder(Realm realm, OutletColumnInfo columnInfo, Outlet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Outlet) cachedRealmObject;
        }
        Table table = realm.g0(Outlet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c0(columnInfo.idIndex, object.realmGet$id());
        builder.c0(columnInfo.itemIdIndex, object.realmGet$itemId());
        builder.k0(columnInfo.barcodeIndex, object.getBarcode());
        builder.V(columnInfo.deletedIndex, object.realmGet$deleted());
        builder.c0(columnInfo.matrixIdIndex, object.getMatrixId());
        builder.k0(columnInfo.matrixBarcodeIndex, object.getMatrixBarcode());
        builder.k0(columnInfo.batchNoIndex, object.realmGet$batchNo());
        Row row = builder.l0();
        OutletRealmProxy realmObject = newProxyInstance(realm, row);
        cache.put(object, realmObject);
        return realmObject;
    }

    /**
     * Same per-object steps as the single insert, but table, pointer and column info are resolved
     * once before the loop, and objects already in cache are skipped, so duplicates in the
     * iterator are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(Outlet.class);
        long tableNativePtr = table.getNativePtr();
        OutletColumnInfo columnInfo = (OutletColumnInfo) realm.q().f(Outlet.class);
        long idColKey = columnInfo.idIndex;
        Outlet object = null;
        while (objects.hasNext()) {
            object = (Outlet) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Proxies for which RealmObject.c is false and whose BaseRealm has realm's path only
            // record their key; nothing is written for them.
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().e() != null && proxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().f().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            if (Long.valueOf(object.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, idColKey, object.realmGet$id());
            }
            // Upsert by id as in the single insert: an existing row with the same id has all its
            // other columns overwritten.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, idColKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.realmGet$itemId(), false);

            String realmGet$barcode = object.getBarcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, objKey, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.realmGet$deleted(), false);

            Number realmGet$matrixId = object.getMatrixId();
            if (realmGet$matrixId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.matrixIdIndex, objKey, realmGet$matrixId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixIdIndex, objKey, false);
            }

            String realmGet$matrixBarcode = object.getMatrixBarcode();
            if (realmGet$matrixBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, realmGet$matrixBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
            }
            String realmGet$batchNo = object.realmGet$batchNo();
            if (realmGet$batchNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchNoIndex, objKey, realmGet$batchNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchNoIndex, objKey, false);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same identity that equals compares (path, table name, object key), so equal
        // proxies share a hash; null path or name adds 0.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long objKey = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32-bit halves are XORed before narrowing, e.g. key 0x100000001
        // gives 1 ^ 1 = 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a plain Outlet never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        OutletRealmProxy aOutlet = (OutletRealmProxy)o;

        BaseRealm thisRealm = proxyState.e();
        BaseRealm otherRealm = aOutlet.proxyState.e();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Path, u() and the version ID read through r must all match, so proxies of one row from
        // realms with different getVersionID values compare unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.u() != otherRealm.u()) return false;
        if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aOutlet.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the table names match, equality comes down to the object key.
        return proxyState.f().getObjectKey() == aOutlet.proxyState.f().getObjectKey();
    }
}
