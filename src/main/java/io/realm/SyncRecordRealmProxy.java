/*
 * Maps SyncRecord objects onto rows of the SyncRecord table, whose primary key column is
 * tableName. A proxy reads and writes fields through its row, using column keys in s; B2 fills
 * both from the thread's object context, which C and v set up before they construct a proxy and
 * release with a() afterwards. A and B write records straight through native Table calls and
 * record each row key in the caller's map. v and u instead build rows through OsObjectBuilder and
 * return proxies, and v sends rows that already exist to D. x goes the other way, copying a
 * managed record into a new plain SyncRecord with a depth-keyed cache, while y and a_2 build the
 * schema and resolve its column keys by name.
 */
package io.realm;

import com.obtevia.xilnex.core.sync.SyncRecord;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for SyncRecord. Accessors go through the row held by t, and the static helpers write
 * records into a realm or copy managed ones out.
 */
public class SyncRecordRealmProxy extends SyncRecord implements RealmObjectProxy {
    /**
     * Built once when the class loads; z returns this same instance.
     */
    private static final OsObjectSchemaInfo u = y();
    /**
     * Column keys, assigned in B2 from the object context.
     */
    private a_2 s;
    /**
     * Null until B2 runs. Its e() gives the BaseRealm and f() the Row, and equals and hashCode
     * compare proxies through these.
     */
    private ProxyState<SyncRecord> t;

    /**
     * t must already be set when this runs, or the call throws NullPointerException. In this class
     * only B2 assigns it.
     */
    SyncRecordRealmProxy() {
        this.t.k();
    }

    // Writes the record into its table (matched by primary key) and returns the row key.
    public static long A(Realm realm, SyncRecord syncRecord, Map<RealmModel, Long> map) {
        // A proxy whose realm has this same path is not written again. Its existing object key is
        // returned and the map is left untouched.
        if ((syncRecord instanceof RealmObjectProxy) && !RealmObject.c(syncRecord) && ((RealmObjectProxy) syncRecord).Z2().e() != null && ((RealmObjectProxy) syncRecord).Z2().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) syncRecord).Z2().f().getObjectKey();
        }
        Table table = realm.g0(SyncRecord.class);
        long nativePtr = table.getNativePtr();
        // Column info comes from the realm's schema for SyncRecord, and e is the tableName column,
        // as a_2 resolves it.
        a_2 syncRecordColumnInfo = (a_2) realm.q().f(SyncRecord.class);
        long pkColumnKey = syncRecordColumnInfo.e;
        String tableName = syncRecord.d();
        // A null primary key needs the null search. -1 means no row holds this key yet.
        long nativeFindFirstNull = tableName == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, tableName);
        if (nativeFindFirstNull == -1) {
            // The new row gets its primary key at creation, so the key column is never written
            // below.
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, tableName);
        }
        // Recorded before the field writes so B can skip this record if the iterator yields it
        // again.
        map.put(syncRecord, nativeFindFirstNull);
        String syncScope = syncRecord.j();
        // Each nullable field gets either its value or an explicit null, so a row matched by key
        // keeps no stale values.
        if (syncScope != null) {
            Table.nativeSetString(nativePtr, syncRecordColumnInfo.f, nativeFindFirstNull, syncScope, false);
        } else {
            Table.nativeSetNull(nativePtr, syncRecordColumnInfo.f, nativeFindFirstNull, false);
        }
        String lastSyncRecordTimestamp = syncRecord.n();
        if (lastSyncRecordTimestamp != null) {
            Table.nativeSetString(nativePtr, syncRecordColumnInfo.g, nativeFindFirstNull, lastSyncRecordTimestamp, false);
        } else {
            Table.nativeSetNull(nativePtr, syncRecordColumnInfo.g, nativeFindFirstNull, false);
        }
        // fullySynced is a primitive boolean and is always written.
        Table.nativeSetBoolean(nativePtr, syncRecordColumnInfo.h, nativeFindFirstNull, syncRecord.k(), false);
        Date lastSyncOn = syncRecord.m();
        if (lastSyncOn != null) {
            // Stored as the millisecond count from getTime().
            Table.nativeSetTimestamp(nativePtr, syncRecordColumnInfo.i, nativeFindFirstNull, lastSyncOn.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, syncRecordColumnInfo.i, nativeFindFirstNull, false);
        }
        // The value returned is the row key that was matched or created, the same one placed in
        // the map.
        return nativeFindFirstNull;
    }

    // Writes every record not yet in the map into its table, matched by primary key.
    public static void B(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // The table, native pointer and column keys are fetched once and then reused for every
        // record in the loop.
        Table table = realm.g0(SyncRecord.class);
        long nativePtr = table.getNativePtr();
        a_2 syncRecordColumnInfo = (a_2) realm.q().f(SyncRecord.class);
        long pkColumnKey = syncRecordColumnInfo.e;
        while (it.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model that is not a
            // SyncRecord.
            SyncRecord syncRecord = (SyncRecord) it.next();
            // Records already in the map were handled earlier, so a record repeated in the
            // iterator is written once.
            if (!map.containsKey(syncRecord)) {
                if ((syncRecord instanceof RealmObjectProxy) && !RealmObject.c(syncRecord) && ((RealmObjectProxy) syncRecord).Z2().e() != null && ((RealmObjectProxy) syncRecord).Z2().e().getPath().equals(realm.getPath())) {
                    // A proxy from a realm at this path is mapped to its existing key, and none of
                    // its fields are written.
                    map.put(syncRecord, ((RealmObjectProxy) syncRecord).Z2().f().getObjectKey());
                } else {
                    // Same steps as A. A field added to one must be added to the other.
                    String tableName = syncRecord.d();
                    long nativeFindFirstNull = tableName == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, tableName);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, tableName);
                    }
                    map.put(syncRecord, nativeFindFirstNull);
                    String syncScope = syncRecord.j();
                    if (syncScope != null) {
                        Table.nativeSetString(nativePtr, syncRecordColumnInfo.f, nativeFindFirstNull, syncScope, false);
                    } else {
                        Table.nativeSetNull(nativePtr, syncRecordColumnInfo.f, nativeFindFirstNull, false);
                    }
                    String lastSyncRecordTimestamp = syncRecord.n();
                    if (lastSyncRecordTimestamp != null) {
                        Table.nativeSetString(nativePtr, syncRecordColumnInfo.g, nativeFindFirstNull, lastSyncRecordTimestamp, false);
                    } else {
                        Table.nativeSetNull(nativePtr, syncRecordColumnInfo.g, nativeFindFirstNull, false);
                    }
                    Table.nativeSetBoolean(nativePtr, syncRecordColumnInfo.h, nativeFindFirstNull, syncRecord.k(), false);
                    Date lastSyncOn = syncRecord.m();
                    if (lastSyncOn != null) {
                        Table.nativeSetTimestamp(nativePtr, syncRecordColumnInfo.i, nativeFindFirstNull, lastSyncOn.getTime(), false);
                    } else {
                        Table.nativeSetNull(nativePtr, syncRecordColumnInfo.i, nativeFindFirstNull, false);
                    }
                }
            }
        }
    }

    // Creates a proxy bound to the given row.
    static SyncRecordRealmProxy C(BaseRealm baseRealm, Row row) {
        // The context is filled before construction because the proxy reads it in B2. a() is
        // called once the proxy exists.
        BaseRealm.d_2 objectContext = BaseRealm.x.get();
        objectContext.g(baseRealm, row, baseRealm.q().f(SyncRecord.class), false, Collections.emptyList());
        SyncRecordRealmProxy proxy = new SyncRecordRealmProxy();
        objectContext.a();
        // The returned proxy is bound to row, and its accessors use the column info passed to g.
        return proxy;
    }

    // Overwrites the stored row with the values of the source record.
    static SyncRecord D(Realm realm, a_2 syncRecordColumnInfo, SyncRecord syncRecord, SyncRecord syncRecord2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // When v calls this, the target was found by the source's tableName, so the key column e
        // receives the value it already holds.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.g0(SyncRecord.class), set);
        // All five columns come from the source record syncRecord2, and the target syncRecord is
        // returned as the result.
        osObjectBuilder.k0(syncRecordColumnInfo.e, syncRecord2.d());
        osObjectBuilder.k0(syncRecordColumnInfo.f, syncRecord2.j());
        osObjectBuilder.k0(syncRecordColumnInfo.g, syncRecord2.n());
        osObjectBuilder.V(syncRecordColumnInfo.h, syncRecord2.k());
        osObjectBuilder.W(syncRecordColumnInfo.i, syncRecord2.m());
        osObjectBuilder.n0();
        return syncRecord;
    }

    // Creates a new row from the record and returns its proxy.
    public static SyncRecord u(Realm realm, a_2 syncRecordColumnInfo, SyncRecord syncRecord, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A record copied earlier in this call returns the same proxy, so shared references stay
        // shared.
        RealmObjectProxy realmObjectProxy = map.get(syncRecord);
        if (realmObjectProxy != null) {
            return (SyncRecord) realmObjectProxy;
        }
        // Columns are set in the same order as in D. The row returned by l0() is then bound to a
        // new proxy through C.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.g0(SyncRecord.class), set);
        osObjectBuilder.k0(syncRecordColumnInfo.e, syncRecord.d());
        osObjectBuilder.k0(syncRecordColumnInfo.f, syncRecord.j());
        osObjectBuilder.k0(syncRecordColumnInfo.g, syncRecord.n());
        osObjectBuilder.V(syncRecordColumnInfo.h, syncRecord.k());
        osObjectBuilder.W(syncRecordColumnInfo.i, syncRecord.m());
        SyncRecordRealmProxy newProxyInstance = C(realm, osObjectBuilder.l0());
        // Mapped right after creation, so later references to the same record in this call reuse
        // it.
        map.put(syncRecord, newProxyInstance);
        return newProxyInstance;
    }

    // Copies the record into the realm, updating an existing row with the same primary key when requested.
    public static SyncRecord v(Realm realm, a_2 syncRecordColumnInfo, SyncRecord syncRecord, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Managed sources are checked first. Another realm with a different o is refused, and one
        // with the same path is returned unchanged.
        if ((syncRecord instanceof RealmObjectProxy) && !RealmObject.c(syncRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) syncRecord;
            if (realmObjectProxy.Z2().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.Z2().e();
                // Because o is checked before the path, a differing o throws even when both realms
                // share a path.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return syncRecord;
                }
            }
        }
        // Fetched before the map lookup but used only when z asks for an update of an existing
        // row.
        BaseRealm.d_2 objectContext = BaseRealm.x.get();
        // Only reached for unmanaged sources or those from a realm at another path.
        RealmObjectProxy realmObjectProxy2 = map.get(syncRecord);
        if (realmObjectProxy2 != null) {
            return (SyncRecord) realmObjectProxy2;
        }
        SyncRecordRealmProxy existingProxy = null;
        // Without z the record always goes to u, which builds a new row from its values.
        if (z) {
            Table table = realm.g0(SyncRecord.class);
            long pkColumnKey = syncRecordColumnInfo.e;
            String tableName = syncRecord.d();
            // Primary-key lookup: a null tableName searches for the null key, and -1 means no
            // match.
            long rowKey = tableName == null ? table.g(pkColumnKey) : table.h(pkColumnKey, tableName);
            if (rowKey != -1) {
                try {
                    // a() runs whether or not building the proxy throws.
                    objectContext.g(realm, table.u(rowKey), syncRecordColumnInfo, false, Collections.emptyList());
                    // As in C, the proxy is constructed while the context holds the found row,
                    // which B2 reads.
                    SyncRecordRealmProxy proxy = new SyncRecordRealmProxy();
                    // Mapped before D runs, so a reference back to this record resolves to the
                    // existing proxy.
                    map.put(syncRecord, proxy);
                    objectContext.a();
                    existingProxy = proxy;
                } catch (Throwable th) {
                    objectContext.a();
                    throw th;
                }
            } else {
                // No row has this key, so fall back to inserting a new one.
                z = false;
            }
        }
        // D takes the existing proxy as the target and the source record for the values.
        return z ? D(realm, syncRecordColumnInfo, existingProxy, syncRecord, map, set) : u(realm, syncRecordColumnInfo, syncRecord, z, map, set);
    }

    // Returns an unmanaged copy of the record, reusing copies already made at a lower depth.
    public static SyncRecord x(SyncRecord syncRecord, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        SyncRecord syncRecord2;
        // Past the depth limit i2, or given null, the result is null.
        if (i > i2 || syncRecord == null) {
            return null;
        }
        // The map is keyed by the managed record, so repeated references to one record share a
        // single unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(syncRecord);
        if (cacheData == null) {
            // A new copy is registered at the current depth i before its fields are filled.
            syncRecord2 = new SyncRecord();
            map.put(syncRecord, new RealmObjectProxy.CacheData<>(i, syncRecord2));
        } else if (i >= cacheData.a) {
            return (SyncRecord) cacheData.b;
        } else {
            SyncRecord syncRecord3 = (SyncRecord) cacheData.b;
            cacheData.a = i;
            syncRecord2 = syncRecord3;
        }
        // The cast requires a proxy; an unmanaged SyncRecord throws ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) syncRecord).Z2().e();
        // All five fields are copied through the getters of syncRecord, and each getter reads the
        // row.
        syncRecord2.f(syncRecord.d());
        syncRecord2.h(syncRecord.j());
        syncRecord2.i(syncRecord.n());
        syncRecord2.g(syncRecord.k());
        syncRecord2.l(syncRecord.m());
        return syncRecord2;
    }

    private static OsObjectSchemaInfo y() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "SyncRecord", false, 5, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Names must match those a_2 resolves. tableName is column e, which A, B and v search by
        // primary key.
        builder.c("", "tableName", realmFieldType, true, false, false);
        // syncScope and fullySynced are declared with the last flag true, and h rejects a null
        // syncScope.
        builder.c("", "syncScope", realmFieldType, false, false, true);
        builder.c("", "lastSyncRecordTimestamp", realmFieldType, false, false, false);
        builder.c("", "fullySynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "lastSyncOn", RealmFieldType.DATE, false, false, false);
        return builder.e();
    }

    public static a_2 w(OsSchemaInfo osSchemaInfo) {
        // Each call resolves a fresh set of column keys from the schema it is given.
        return new a_2(osSchemaInfo);
    }

    public static OsObjectSchemaInfo z() {
        return u;
    }

    @Override
    public void B2() {
        // Runs once; later calls keep the existing state. The context values come from C or v.
        if (this.t == null) {
            BaseRealm.d_2 objectContext = BaseRealm.x.get();
            // The cast assumes the context was filled with a_2 column info, as happens in C and v.
            this.s = (a_2) objectContext.c();
            ProxyState<SyncRecord> proxyState = new ProxyState<>(this);
            this.t = proxyState;
            proxyState.m(objectContext.e());
            this.t.n(objectContext.f());
            this.t.j(objectContext.b());
            this.t.l(objectContext.d());
        }
    }

    @Override
    public String d() {
        // Every getter and direct setter calls d() on the realm before touching the row.
        this.t.e().d();
        return this.t.f().getString(this.s.e);
    }

    @Override
    public ProxyState<?> Z2() {
        // A, B, v and x call Z2() on other records to reach their realm and row.
        return this.t;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only for two SyncRecordRealmProxy proxies with the same realm path, u(), version, table name and
        // object key.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SyncRecordRealmProxy other = (SyncRecordRealmProxy) obj;
        BaseRealm realm = this.t.e();
        BaseRealm otherRealm = other.t.e();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path matches only another null path. Table names are compared the same way below.
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path.equals(path2)) {
            return false;
        }
        // The same row read at different versions compares unequal.
        if (realm.u() != otherRealm.u() || !realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }
        String tableName = this.t.f().getTable().r();
        String otherTableName = other.t.f().getTable().r();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // Once realm, version and table agree, only the object key decides equality.
        return this.t.f().getObjectKey() == other.t.f().getObjectKey();
    }

    // Primary key: ignored while the object is being built, immutable afterwards.
    @Override
    public void f(String value) {
        if (!this.t.g()) {
            this.t.e().d();
            throw new RealmException("Primary key field 'tableName' cannot be changed after object was created.");
        }
    }

    @Override
    public void g(boolean z) {
        // While t.g() is true, the value goes to the table only if t.c() also holds; otherwise the
        // call does nothing.
        if (this.t.g()) {
            if (this.t.c()) {
                Row row = this.t.f();
                row.getTable().G(this.s.h, row.getObjectKey(), z, true);
                return;
            }
            return;
        }
        this.t.e().d();
        // Outside the t.g() state, the realm check runs and the value is written through the row
        // itself.
        this.t.f().setBoolean(this.s.h, z);
    }

    @Override
    public void h(String value) {
        // With t.g() true and t.c() false, the method returns before the null check, so a null
        // value is ignored rather than rejected.
        if (this.t.g()) {
            if (this.t.c()) {
                Row row = this.t.f();
                // Null is rejected on both paths before anything is written.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncScope' to null.");
                }
                row.getTable().M(this.s.f, row.getObjectKey(), value, true);
            }
            return;
        }
        this.t.e().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'syncScope' to null.");
        }
        this.t.f().setString(this.s.f, value);
    }

    @Override
    public int hashCode() {
        // Uses path, table name and key but not the version, so proxies equal by equals hash
        // alike.
        String path = this.t.e().getPath();
        String tableName = this.t.f().getTable().r();
        long objectKey = this.t.f().getObjectKey();
        // Starts from 17 * 31 = 527. The key's high and low 32 bits are XORed, as in
        // Long.hashCode.
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) ((objectKey >>> 32) ^ objectKey);
    }

    @Override
    public void i(String value) {
        // Same branching as g. Null is stored as an explicit null because this field accepts it.
        if (this.t.g()) {
            if (this.t.c()) {
                Row row = this.t.f();
                if (value == null) {
                    row.getTable().L(this.s.g, row.getObjectKey(), true);
                } else {
                    row.getTable().M(this.s.g, row.getObjectKey(), value, true);
                }
            }
        } else {
            this.t.e().d();
            if (value == null) {
                this.t.f().setNull(this.s.g);
            } else {
                this.t.f().setString(this.s.g, value);
            }
        }
    }

    @Override
    public String j() {
        this.t.e().d();
        return this.t.f().getString(this.s.f);
    }

    @Override
    public boolean k() {
        this.t.e().d();
        return this.t.f().getBoolean(this.s.h);
    }

    @Override
    public void l(Date date) {
        // Same branching as i, with Date values and null stored as an explicit null.
        if (this.t.g()) {
            if (this.t.c()) {
                Row row = this.t.f();
                if (date == null) {
                    row.getTable().L(this.s.i, row.getObjectKey(), true);
                } else {
                    row.getTable().H(this.s.i, row.getObjectKey(), date, true);
                }
            }
        } else {
            this.t.e().d();
            if (date == null) {
                this.t.f().setNull(this.s.i);
            } else {
                this.t.f().setDate(this.s.i, date);
            }
        }
    }

    @Override
    public Date m() {
        this.t.e().d();
        // Checked first so an unset lastSyncOn reads back as null.
        if (this.t.f().isNull(this.s.i)) {
            return null;
        }
        return this.t.f().getDate(this.s.i);
    }

    @Override
    public String n() {
        this.t.e().d();
        // Reads column g, lastSyncRecordTimestamp.
        return this.t.f().getString(this.s.g);
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed text, so no column is read from it.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("SyncRecord = proxy[");
        sb.append("{tableName:");
        // Each getter call re-runs the realm check, so for a non-null value d(), n() and m() each
        // run twice.
        sb.append(d() != null ? d() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{syncScope:");
        // No null check is needed here: StringBuilder appends a null String as "null".
        sb.append(j());
        sb.append("}");
        sb.append(",");
        sb.append("{lastSyncRecordTimestamp:");
        sb.append(n() != null ? n() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{fullySynced:");
        sb.append(k());
        sb.append("}");
        sb.append(",");
        sb.append("{lastSyncOn:");
        // The cast to Object lets both branches share a type, so a Date is appended through its
        // toString.
        sb.append(m() != null ? (Object) m() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    // Column keys of tableName, syncScope, lastSyncRecordTimestamp, fullySynced and lastSyncOn.
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        a_2(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("SyncRecord");
            // Resolved by field name in the SyncRecord schema, so the names must match y().
            this.e = b("tableName", "tableName", objectSchemaInfo);
            this.f = b("syncScope", "syncScope", objectSchemaInfo);
            this.g = b("lastSyncRecordTimestamp", "lastSyncRecordTimestamp", objectSchemaInfo);
            this.h = b("fullySynced", "fullySynced", objectSchemaInfo);
            this.i = b("lastSyncOn", "lastSyncOn", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Copies all five keys from source to target, so a column added to a_2 must also be
            // copied here.
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
            target.i = source.i;
        }
    }
}
