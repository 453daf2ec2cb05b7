/*
 * Binds a LocalRecord to one row of the TaxInfo table: a schema built once lists the uid, taxCode,
 * taxPercentage and taxInclusive columns, TaxInfoColumnInfo resolves their column keys, and the
 * accessors read and write the Row held in proxyState. B2() fills columnInfo and proxyState from
 * the thread's RealmObjectContext, which newProxyInstance and copyOrUpdate load before creating a
 * proxy and clear after. The static copy, copyOrUpdate, update, insertOrUpdate, insertOrUpdateAll
 * and createDetachedCopy methods move values between LocalRecord objects and rows, with uid as the
 * lookup key and caller-supplied maps recording which objects are already done.
 */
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
 * Overrides each LocalRecord getter and setter so the values live in the bound table row rather
 * than in the object.
 */
public class TaxInfoRealmProxy extends LocalRecord implements RealmObjectProxy {

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TaxInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaxInfoColumnInfo(schemaInfo);
    }

    /**
     * Holds the four column keys that the accessors and static writers pass to Row and Table,
     * looked up by property name in the TaxInfo entry of the schema.
     */
    static final class TaxInfoColumnInfo extends ColumnInfo {
        long uidColumn;
        long taxCodeColumn;
        long taxPercentageColumn;
        long taxInclusiveColumn;

        TaxInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TaxInfo");
            this.uidColumn = b("uid", "uid", objectSchemaInfo);
            this.taxCodeColumn = b("taxCode", "taxCode", objectSchemaInfo);
            this.taxPercentageColumn = b("taxPercentage", "taxPercentage", objectSchemaInfo);
            this.taxInclusiveColumn = b("taxInclusive", "taxInclusive", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src into dst; both must be TaxInfoColumnInfo instances or the
         * casts throw ClassCastException, and any key added to this class must be copied here too
         * or dst keeps a stale value.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final TaxInfoColumnInfo srcInfo = (TaxInfoColumnInfo) src;
            final TaxInfoColumnInfo dstInfo = (TaxInfoColumnInfo) dst;
            dstInfo.uidColumn = srcInfo.uidColumn;
            dstInfo.taxCodeColumn = srcInfo.taxCodeColumn;
            dstInfo.taxPercentageColumn = srcInfo.taxPercentageColumn;
            dstInfo.taxInclusiveColumn = srcInfo.taxInclusiveColumn;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares uid and taxCode as STRING, taxPercentage as DOUBLE and taxInclusive as BOOLEAN;
        // the first boolean argument is true only for uid, the column the lookups below treat as
        // the primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaxInfo", false, 4, 0);
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "taxCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "taxPercentage", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "taxInclusive", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    /**
     * Both fields stay null until B2() runs; accessors, hashCode and equals dereference them
     * without a check, so B2() has to run first.
     */
    private TaxInfoColumnInfo columnInfo;
    private ProxyState<LocalRecord> proxyState;

    /**
     * Dereferences proxyState, so B2() must already have assigned it when this body runs; the
     * proxy is created only while a RealmObjectContext is loaded.
     */
    TaxInfoRealmProxy() {
        proxyState.k();
    }

    /**
     * Returning early when proxyState is already set means later calls never rebind the proxy to
     * another row or Realm.
     */
    @Override
    public void B2() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (TaxInfoColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    @Override
    public String getUid() {
        // Every getter first calls d() on the owning Realm returned by e(), then reads the Row
        // from f() at the resolved column key.
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.uidColumn);
    }

    @Override
    public void setUid(String value) {
        if (proxyState.g()) {
            // Ignored while the object is under construction.
            return;
        }
        // Outside the g() state every call throws RealmException, even when value equals the
        // stored uid, so a different uid needs a new row made through copy or insertOrUpdate.
        proxyState.e().d();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String getTaxCode() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.taxCodeColumn);
    }

    /**
     * Has two write paths: while proxyState.g() holds, the value goes to the row's Table with a
     * trailing true argument and is skipped when c() is false; otherwise d() runs and the Row
     * setter writes it. A null value takes the null-writing call in both paths.
     */
    @Override
    public void setTaxCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.taxCodeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.taxCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.taxCodeColumn);
        } else {
            proxyState.f().setString(columnInfo.taxCodeColumn, value);
        }
    }

    @Override
    public Double getTaxPercentage() {
        proxyState.e().d();
        // Nullness is checked first so a null column comes back as null; only a non-null value is
        // read with getDouble and boxed.
        if (proxyState.f().isNull(columnInfo.taxPercentageColumn)) {
            return null;
        }
        return (Double) proxyState.f().getDouble(columnInfo.taxPercentageColumn);
    }

    @Override
    public void setTaxPercentage(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.taxPercentageColumn, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.taxPercentageColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.taxPercentageColumn);
        } else {
            proxyState.f().setDouble(columnInfo.taxPercentageColumn, value);
        }
    }

    @Override
    public boolean getTaxInclusive() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.taxInclusiveColumn);
    }

    /**
     * Has no null case because the parameter is primitive; otherwise follows the two write paths
     * of setTaxCode.
     */
    @Override
    public void setTaxInclusive(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.taxInclusiveColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.taxInclusiveColumn, value);
    }

    @Override
    public String toString() {
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // For uid A1, taxCode null, taxPercentage 7.5 and taxInclusive true this yields TaxInfo =
        // proxy[{uid:A1},{taxCode:null},{taxPercentage:7.5},{taxInclusive:true}]; getters with a
        // non-null value are called twice.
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
     * Mixes the Realm path, table name and 64-bit object key with the 17/31 scheme; for a null
     * path and table name and key 5 the result is 31*(31*(31*17))+5 = 506452. Equal proxies share
     * all three inputs, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long objKey = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones before narrowing to int; key 4294967297, with
        // high and low words both 1, folds to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only when both Realms have the same path, the same u() result and the same
     * getVersionID() from their r fields, and the rows share table name and object key; the same
     * row seen at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaxInfoRealmProxy aTaxInfo = (TaxInfoRealmProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aTaxInfo.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u() != otherRealm.u()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aTaxInfo.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().getObjectKey() != aTaxInfo.proxyState.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Creates a new row from newObject's four values and binds a proxy to the Row that l0()
     * returns; if cache already maps newObject, that earlier copy is returned and nothing is
     * written, so one object copied twice in a call gives one row.
     */
    public static LocalRecord copy(Realm realm, TaxInfoColumnInfo columnInfo, LocalRecord newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRecord) cachedRealmObject;
        }
        Table table = realm.g0(LocalRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.uidColumn, newObject.getUid());
        builder.k0(columnInfo.taxCodeColumn, newObject.getTaxCode());
        builder.Y(columnInfo.taxPercentageColumn, newObject.getTaxPercentage());
        builder.V(columnInfo.taxInclusiveColumn, newObject.getTaxInclusive());
        TaxInfoRealmProxy managedCopy = newProxyInstance(realm, builder.l0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object itself when it is a proxy whose Realm has this path, a cached result if
     * present, the row with the same uid updated in place when update is true and such a row
     * exists, or else a fresh copy.
     */
    public static LocalRecord copyOrUpdate(Realm realm, TaxInfoColumnInfo columnInfo, LocalRecord object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null) {
                BaseRealm otherRealm = proxy.Z2().e();
                // Realms with different o fields are rejected with IllegalArgumentException, even
                // at the same path, before the paths are compared.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRecord) cachedRealmObject;
        }
        TaxInfoRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.g0(LocalRecord.class);
            long pkColumn = columnInfo.uidColumn;
            String uid = object.getUid();
            long objKey;
            // A null uid takes the g() branch and a non-null uid goes to h() with the value; a
            // result of -1 sends the object to copy as a new row.
            if (uid == null) {
                objKey = table.g(pkColumn);
            } else {
                objKey = table.h(pkColumn, uid);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The context is cleared in finally, so a failure while building the proxy does
                // not leave this realm and row loaded for the next construction.
                try {
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new TaxInfoRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // With update false no lookup happens and copy always builds a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged LocalRecord from realmObject's values; returns null when realmObject is
     * null or currentDepth exceeds maxDepth, so with maxDepth 0 a call at depth 0 copies and one
     * at depth 1 returns null. realmObject must be a RealmObjectProxy or the cast below fails.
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
                // A copy already made at the same or a shallower depth is reused as it is; one
                // made deeper is refilled and its depth lowered to currentDepth.
                if (currentDepth >= cachedObject.a) {
                    return (LocalRecord) cachedObject.b;
                }
                unmanagedObject = (LocalRecord) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
            unmanagedObject.setUid(realmObject.getUid());
            unmanagedObject.setTaxCode(realmObject.getTaxCode());
            unmanagedObject.setTaxPercentage(realmObject.getTaxPercentage());
            unmanagedObject.setTaxInclusive(realmObject.getTaxInclusive());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into the row matched by uid, or a new row created with that uid, and returns
     * the object key; a proxy already in this Realm returns its own key without any write, and the
     * uid column is set only at creation.
     */
    public static long insertOrUpdate(Realm realm, LocalRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(LocalRecord.class);
        long tableNativePtr = table.getNativePtr();
        TaxInfoColumnInfo columnInfo = (TaxInfoColumnInfo) realm.q().f(LocalRecord.class);
        long pkColumn = columnInfo.uidColumn;
        String uid = object.getUid();
        long foundKey;
        if (uid == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, uid);
        }
        // -1 means no row has this uid, so one is created with the uid as its key value.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumn, uid) : foundKey;
        cache.put(object, objKey);
        String taxCode = object.getTaxCode();
        // Null values are written as nulls rather than skipped, so a null taxCode or taxPercentage
        // clears what the row held before.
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
     * Repeats insertOrUpdate's per-object steps, but resolves the table, native pointer and column
     * info once for the whole iterator; each element must be a LocalRecord or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(LocalRecord.class);
        long tableNativePtr = table.getNativePtr();
        TaxInfoColumnInfo columnInfo = (TaxInfoColumnInfo) realm.q().f(LocalRecord.class);
        long pkColumn = columnInfo.uidColumn;
        while (objects.hasNext()) {
            LocalRecord object = (LocalRecord) objects.next();
            // Objects already in cache, including duplicates earlier in the same iterator, are
            // skipped, so the first occurrence's values are the ones written.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Z2().f().getObjectKey());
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
     * Binds a new proxy to row with the column info the Realm holds for LocalRecord; the context
     * B2() reads is loaded before construction and cleared right after.
     */
    static TaxInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(LocalRecord.class), false, Collections.emptyList());
        TaxInfoRealmProxy obj = new TaxInfoRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Puts all four of newObject's values, uid included, into a builder on the LocalRecord table
     * and calls n0(); realmObject is returned as passed, the proxy copyOrUpdate bound to the row
     * with the same uid.
     */
    static LocalRecord update(Realm realm, TaxInfoColumnInfo columnInfo, LocalRecord realmObject, LocalRecord newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(LocalRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.uidColumn, newObject.getUid());
        builder.k0(columnInfo.taxCodeColumn, newObject.getTaxCode());
        builder.Y(columnInfo.taxPercentageColumn, newObject.getTaxPercentage());
        builder.V(columnInfo.taxInclusiveColumn, newObject.getTaxInclusive());
        builder.n0();
        return realmObject;
    }

}
