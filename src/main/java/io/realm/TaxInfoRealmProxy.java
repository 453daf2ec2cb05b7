package io.realm;

import app.model5.LocalRecord;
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
 * Managed proxy for LocalRecord rows in the "TaxInfo" table. Every accessor reads or writes the
 * row held by proxyState, so B2 must have set proxyState and columnInfo before any accessor runs.
 */
public class TaxInfoRealmProxy extends LocalRecord implements RealmObjectProxy {

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TaxInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaxInfoColumnInfo(schemaInfo);
    }

    /**
     * Holds the column key of each of the four TaxInfo fields, looked up by name. The 4 passed to
     * super matches the number of fields.
     */
    static final class TaxInfoColumnInfo extends ColumnInfo {
        long uidColumn;
        long taxCodeColumn;
        long taxPercentageColumn;
        long taxInclusiveColumn;

        TaxInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaxInfo");
            this.uidColumn = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.taxCodeColumn = addColumnDetails("taxCode", "taxCode", objectSchemaInfo);
            this.taxPercentageColumn = addColumnDetails("taxPercentage", "taxPercentage", objectSchemaInfo);
            this.taxInclusiveColumn = addColumnDetails("taxInclusive", "taxInclusive", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be TaxInfoColumnInfo, or the casts
         * throw ClassCastException. A new field must be copied here as well.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TaxInfoColumnInfo srcInfo = (TaxInfoColumnInfo) src;
            final TaxInfoColumnInfo dstInfo = (TaxInfoColumnInfo) dst;
            dstInfo.uidColumn = srcInfo.uidColumn;
            dstInfo.taxCodeColumn = srcInfo.taxCodeColumn;
            dstInfo.taxPercentageColumn = srcInfo.taxPercentageColumn;
            dstInfo.taxInclusiveColumn = srcInfo.taxInclusiveColumn;
        }

        TaxInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaxInfoColumnInfo(this, mutable);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The 4 passed to the builder equals the number of properties declared below. Only uid passes
     * true in the first flag, and setUid treats uid as the primary key. Only taxInclusive passes
     * true in the last flag; it is the one field with a primitive getter and is never null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaxInfo", false, 4, 0);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "taxCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taxPercentage", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "taxInclusive", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    private TaxInfoColumnInfo columnInfo;
    private ProxyState<LocalRecord> proxyState;

    TaxInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs once: later calls return early because proxyState is already set. It reads the
     * thread-local context, so it only works while that context is filled, as between
     * objectContext.g and objectContext.a.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TaxInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidColumn);
    }

    /**
     * During construction the value is silently dropped. After that this always throws, so uid is
     * fixed once the row exists.
     */
    @Override
    public void setUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is under construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String getTaxCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taxCodeColumn);
    }

    /**
     * While g() is true and c() is false, the value is dropped. Null goes through the separate
     * null write on both paths.
     */
    @Override
    public void setTaxCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxCodeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taxCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxCodeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxCodeColumn, value);
        }
    }

    /**
     * A null column gives null, not 0.0, so callers that unbox the result must check for null
     * first.
     */
    @Override
    public Double getTaxPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxPercentageColumn)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.taxPercentageColumn);
    }

    @Override
    public void setTaxPercentage(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxPercentageColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.taxPercentageColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxPercentageColumn);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.taxPercentageColumn, value);
        }
    }

    @Override
    public boolean getTaxInclusive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.taxInclusiveColumn);
    }

    @Override
    public void setTaxInclusive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.taxInclusiveColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.taxInclusiveColumn, value);
    }

    /**
     * Returns "Invalid object" before any getter touches the row. Otherwise the output looks like
     * TaxInfo = proxy[{uid:A1},{taxCode:null},{taxPercentage:7.5},{taxInclusive:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaxInfo = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxCode:");
        stringBuilder.append(getTaxCode() != null ? getTaxCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxPercentage:");
        stringBuilder.append(getTaxPercentage() != null ? getTaxPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxInclusive:");
        stringBuilder.append(getTaxInclusive());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and object key, not from field values, so it does not
     * change when fields are edited. The key is folded into 32 bits: (1L<<32)|5 gives 1 ^ 5 = 4 in
     * the low bits.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, realm path, u() value, version ID, table and object key. The
     * same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaxInfoRealmProxy aTaxInfo = (TaxInfoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aTaxInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaxInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTaxInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The cache is checked first and filled after creation, so an object reached twice maps to one
     * managed copy.
     */
    public static LocalRecord copy(Realm realm, TaxInfoColumnInfo columnInfo, LocalRecord newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRecord) cachedRealmObject;
        }
        Table table = realm.getTable(LocalRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidColumn, newObject.getUid());
        builder.k0(columnInfo.taxCodeColumn, newObject.getTaxCode());
        builder.Y(columnInfo.taxPercentageColumn, newObject.getTaxPercentage());
        builder.V(columnInfo.taxInclusiveColumn, newObject.getTaxInclusive());
        TaxInfoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static LocalRecord copyOrUpdate(Realm realm, TaxInfoColumnInfo columnInfo, LocalRecord object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A realm whose o differs is rejected even if the path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object is returned unchanged only when the paths match. An object from
                // another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRecord) cachedRealmObject;
        }
        TaxInfoRealmProxy realmObject = null;
        boolean canUpdate;
        // Looks for an existing row by uid. A null uid is matched by a null search, and -1 means
        // no row, which leads to copy instead of update.
        if (update) {
            Table table = realm.getTable(LocalRecord.class);
            long pkColumn = columnInfo.uidColumn;
            String uid = object.getUid();
            long objKey;
            if (uid == null) {
                objKey = table.findFirstNull(pkColumn);
            } else {
                objKey = table.findFirstString(pkColumn, uid);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally block clears the thread-local context even if building the proxy
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new TaxInfoRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null past maxDepth or for a null object. A cached copy is reused when it was made at
     * the same or a shallower depth. Otherwise it is refilled and its depth lowered: made at depth
     * 2, met again at 1, it is refilled and recorded as 1.
     */
    public static LocalRecord createDetachedCopy(LocalRecord realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            LocalRecord unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LocalRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (LocalRecord) cachedObject.object;
                }
                unmanagedObject = (LocalRecord) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setUid(realmObject.getUid());
            unmanagedObject.setTaxCode(realmObject.getTaxCode());
            unmanagedObject.setTaxPercentage(realmObject.getTaxPercentage());
            unmanagedObject.setTaxInclusive(realmObject.getTaxInclusive());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * An object already managed by a realm with this path only returns its key, with nothing
     * written. Otherwise the row is found by uid or created. Every other column is then
     * overwritten, with null written where the value is null.
     */
    public static long insertOrUpdate(Realm realm, LocalRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalRecord.class);
        long tableNativePtr = table.getNativePtr();
        TaxInfoColumnInfo columnInfo = (TaxInfoColumnInfo) realm.getSchema().getColumnInfo(LocalRecord.class);
        long pkColumn = columnInfo.uidColumn;
        String uid = object.getUid();
        long foundKey;
        if (uid == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, uid);
        }
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumn, uid) : foundKey;
        cache.put(object, objKey);
        String taxCode = object.getTaxCode();
        if (taxCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxCodeColumn, objKey, taxCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxCodeColumn, objKey, false);
        }
        Double taxPercentage = object.getTaxPercentage();
        if (taxPercentage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.taxPercentageColumn, objKey, taxPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxPercentageColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxInclusiveColumn, objKey, object.getTaxInclusive(), false);
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so a repeated object is written once. Every
     * element must be a LocalRecord, or the cast throws ClassCastException. The table and column
     * keys are looked up once, before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalRecord.class);
        long tableNativePtr = table.getNativePtr();
        TaxInfoColumnInfo columnInfo = (TaxInfoColumnInfo) realm.getSchema().getColumnInfo(LocalRecord.class);
        long pkColumn = columnInfo.uidColumn;
        while (objects.hasNext()) {
            LocalRecord object = (LocalRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String uid = object.getUid();
            long objKey;
            if (uid == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, uid);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumn, uid);
            }
            cache.put(object, objKey);
            String taxCode = object.getTaxCode();
            if (taxCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxCodeColumn, objKey, taxCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxCodeColumn, objKey, false);
            }
            Double taxPercentage = object.getTaxPercentage();
            if (taxPercentage != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxPercentageColumn, objKey, taxPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxPercentageColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxInclusiveColumn, objKey, object.getTaxInclusive(), false);
        }
    }

    /**
     * The proxy is constructed while the thread-local context holds the realm and row, and the
     * context is cleared right after.
     */
    static TaxInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalRecord.class), false, Collections.emptyList());
        TaxInfoRealmProxy obj = new TaxInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all four fields from newObject, uid included, onto the existing row. It returns the
     * proxy that copyOrUpdate built for that row.
     */
    static LocalRecord update(Realm realm, TaxInfoColumnInfo columnInfo, LocalRecord realmObject, LocalRecord newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LocalRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidColumn, newObject.getUid());
        builder.k0(columnInfo.taxCodeColumn, newObject.getTaxCode());
        builder.Y(columnInfo.taxPercentageColumn, newObject.getTaxPercentage());
        builder.V(columnInfo.taxInclusiveColumn, newObject.getTaxInclusive());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

}
