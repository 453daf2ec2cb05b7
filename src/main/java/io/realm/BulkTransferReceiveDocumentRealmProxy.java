/*
 * Maps BulkTransferDocument objects onto rows of the table whose schema is named
 * "BulkTransferReceiveDocument", pairing each Java property with a column of another name: seq
 * with id, offset with sessionId, size with documentId, path with parentUid, createDate with
 * createDateTime and updateDate with modifyDateTime. A proxy instance takes its ProxyState and
 * column info from the context held by BaseRealm.x when B2 runs, and its getters and setters then
 * read and write the current row through them. Static helpers copy or update source objects into a
 * Realm via OsObjectBuilder, insert them directly with native table calls keyed on the uid column,
 * and make detached copies. Caches passed in by the caller keep each source object mapped to one
 * result. equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import bulktransfer.BulkTransferDocument;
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
 * Each overridden accessor reads or writes the row held in proxyState rather than calling the
 * superclass accessor.
 */
public class BulkTransferReceiveDocumentRealmProxy extends bulktransfer.BulkTransferDocument
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven columns, looked up by name in the schema for
     * "BulkTransferReceiveDocument"; getters, setters and the static copy and insert helpers all
     * pass these keys to row and table calls.
     */
    static final class BulkTransferReceiveDocumentColumnInfo extends ColumnInfo {
        long uidIndex;
        long idIndex;
        long sessionIdIndex;
        long documentIdIndex;
        long parentUidIndex;
        long createDateTimeIndex;
        long modifyDateTimeIndex;

        BulkTransferReceiveDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 7 matches the seven key fields assigned below and the count given to the
            // Builder in createExpectedObjectSchemaInfo; a new column means raising both.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BulkTransferReceiveDocument");
            // Each field takes the result of b called with the column name as both arguments, so
            // these field names follow the column names, not the BulkTransferDocument properties
            // that later use them.
            this.uidIndex = this.b("uid", "uid", objectSchemaInfo);
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.sessionIdIndex = this.b("sessionId", "sessionId", objectSchemaInfo);
            this.documentIdIndex = this.b("documentId", "documentId", objectSchemaInfo);
            this.parentUidIndex = this.b("parentUid", "parentUid", objectSchemaInfo);
            this.createDateTimeIndex = this.b("createDateTime", "createDateTime", objectSchemaInfo);
            this.modifyDateTimeIndex = this.b("modifyDateTime", "modifyDateTime", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BulkTransferReceiveDocumentColumnInfo src = (BulkTransferReceiveDocumentColumnInfo) rawSrc;
            final BulkTransferReceiveDocumentColumnInfo dst = (BulkTransferReceiveDocumentColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.idIndex = src.idIndex;
            dst.sessionIdIndex = src.sessionIdIndex;
            dst.documentIdIndex = src.documentIdIndex;
            dst.parentUidIndex = src.parentUidIndex;
            dst.createDateTimeIndex = src.createDateTimeIndex;
            dst.modifyDateTimeIndex = src.modifyDateTimeIndex;
        }
    }

    /**
     * Built once when the class loads, before any proxy exists, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until B2 runs, and every accessor dereferences them with no null
     * check.
     */
    private BulkTransferReceiveDocumentColumnInfo columnInfo;
    private ProxyState<bulktransfer.BulkTransferDocument> proxyState;

    /**
     * proxyState is dereferenced here without a null check, so B2 must already have set it before
     * this body runs.
     */
    BulkTransferReceiveDocumentRealmProxy() {
        proxyState.k();
    }

    @Override
    public void B2() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (BulkTransferReceiveDocumentColumnInfo) context.c();
        this.proxyState = new ProxyState<bulktransfer.BulkTransferDocument>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public java.lang.String getUid() {
        // Every getter calls d on e() before touching the row, in this same order.
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.uidIndex);
    }

    @Override
    public void setUid(java.lang.String value) {
        // uid cannot be changed through the proxy: with g() true the value is dropped, otherwise
        // d() runs and a RealmException is always thrown. copyOrUpdate, insert and insertList
        // locate existing rows by this column.
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.e().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public java.lang.Long getSeq() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.f().getLong(columnInfo.idIndex);
    }

    @Override
    public void setSeq(java.lang.Long value) {
        // Two write paths: when g() is true the value goes to the table by object key, and nothing
        // is written if c() is false; otherwise d() runs and the row is written directly. On the
        // table path null is passed to L and any other value to K, the same split the direct path
        // makes between setNull and setLong.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().K(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.idIndex);
            } else {
                proxyState.f().setLong(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public long getOffset() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.sessionIdIndex);
    }

    @Override
    public void setOffset(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            row.getTable().K(columnInfo.sessionIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.sessionIdIndex, value);
        }
    }

    @Override
    public long getSize() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.documentIdIndex);
    }

    @Override
    public void setSize(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            row.getTable().K(columnInfo.documentIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.documentIdIndex, value);
        }
    }

    @Override
    public java.lang.String getPath2() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.parentUidIndex);
    }

    @Override
    public void setPath(java.lang.String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.parentUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.parentUidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.parentUidIndex);
            } else {
                proxyState.f().setString(columnInfo.parentUidIndex, value);
            }
        }
    }

    @Override
    public java.util.Date getCreateDate() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.createDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.createDateTimeIndex);
    }

    @Override
    public void setCreateDate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.createDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.createDateTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.createDateTimeIndex);
            } else {
                proxyState.f().setDate(columnInfo.createDateTimeIndex, value);
            }
        }
    }

    @Override
    public java.util.Date getUpdateDate() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.modifyDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.modifyDateTimeIndex);
    }

    @Override
    public void setUpdateDate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.modifyDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.modifyDateTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.modifyDateTimeIndex);
            } else {
                proxyState.f().setDate(columnInfo.modifyDateTimeIndex, value);
            }
        }
    }

    /**
     * Declares the seven columns with the same names the column info looks up. The flags differ in
     * only two places: uid has true in the first flag, and sessionId and documentId have true in
     * the last, the two columns whose getters return primitive long. The 7 passed to the Builder
     * matches the seven c calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BulkTransferReceiveDocument", false, 7, 0);
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "sessionId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "documentId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "parentUid", RealmFieldType.STRING, false, false, false);
        builder.c("", "createDateTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "modifyDateTime", RealmFieldType.DATE, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object from the given schema rather than reusing one.
     */
    public static BulkTransferReceiveDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BulkTransferReceiveDocumentColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static BulkTransferDocument copyOrUpdate(Realm realm, BulkTransferReceiveDocumentColumnInfo columnInfo, BulkTransferDocument newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.c(newObject)) {
            RealmObjectProxy realmobjectProxy = (RealmObjectProxy) newObject;
            if (realmobjectProxy.Z2().e() != null) {
                BaseRealm otherRealm = realmobjectProxy.Z2().e();
                // If o differs between the two realms (compared with !=), the copy is refused with
                // IllegalArgumentException before any row is touched.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means newObject already belongs to a realm at this path, so it
                // comes back unchanged with no copy or update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Checking the cache before the uid lookup means a source object reached twice in one
        // operation maps to one result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BulkTransferDocument) cachedRealmObject;
        }

        BulkTransferDocument realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g0(BulkTransferDocument.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = newObject.getUid();
            long rowIndex;
            // A null uid is searched with g and a non-null one with h; -1 means no row matches,
            // which turns the update into a plain copy.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g loads the context with the found row before the constructor runs, and a()
                    // in finally runs even if construction throws. The new proxy is cached before
                    // update writes, so later lookups of newObject get it.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.BulkTransferReceiveDocumentRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Reads all seven values through newObject's getters, so a source that is itself a proxy is
     * read from its row, then turns the row from l0 into a new proxy.
     */
    public static BulkTransferDocument copy(Realm realm, BulkTransferReceiveDocumentColumnInfo columnInfo, BulkTransferDocument newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BulkTransferDocument) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.g0(BulkTransferDocument.class), flags);
        builder.k0(columnInfo.uidIndex, newObject.getUid());
        builder.c0(columnInfo.idIndex, newObject.getSeq());
        builder.c0(columnInfo.sessionIdIndex, newObject.getOffset());
        builder.c0(columnInfo.documentIdIndex, newObject.getSize());
        builder.k0(columnInfo.parentUidIndex, newObject.getPath2());
        builder.W(columnInfo.createDateTimeIndex, newObject.getCreateDate());
        builder.W(columnInfo.modifyDateTimeIndex, newObject.getUpdateDate());

        BulkTransferReceiveDocumentRealmProxy realmObject = newProxyInstance(realm, builder.l0());
        // Caching by the source object lets copyOrUpdate and copy return this proxy if the same
        // source appears again.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object straight into realm's table with native calls and returns the row key,
     * creating the row when no row has the same uid. An object that is already a proxy at this
     * realm's path is not written; its existing object key is returned instead.
     */
    public static long insert(Realm realm, BulkTransferDocument object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(BulkTransferDocument.class);
        long tableNativePtr = table.getNativePtr();
        BulkTransferReceiveDocumentColumnInfo columnInfo = (BulkTransferReceiveDocumentColumnInfo) realm.q().f(BulkTransferDocument.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid();
        long rowIndex;
        // Null and non-null uids use different native searches; -1 from either means a new row is
        // made with that uid.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is made before the field writes, and every write targets rowIndex
        // whether it was found or created, so an existing row is overwritten column by column.
        cache.put(object, rowIndex);
        Long realmGet$seq = object.getSeq();
        if (realmGet$seq != null) {
            // The last argument to each native setter is false throughout insert and insertList,
            // unlike the true passed on the proxy setters' table path.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$seq, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, object.getOffset(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.documentIdIndex, rowIndex, object.getSize(), false);
        String realmGet$path = object.getPath2();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentUidIndex, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentUidIndex, rowIndex, false);
        }
        java.util.Date realmGet$createDate = object.getCreateDate();
        if (realmGet$createDate != null) {
            // Dates are stored as milliseconds from getTime; for example, new Date(1500) is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeIndex, rowIndex, realmGet$createDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$updateDate = object.getUpdateDate();
        if (realmGet$updateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, realmGet$updateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as insert, but looks up the table, pointer and column info
     * once for the whole iterator and returns nothing; callers read row keys from cache. An empty
     * iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(BulkTransferDocument.class);
        long tableNativePtr = table.getNativePtr();
        BulkTransferReceiveDocumentColumnInfo columnInfo = (BulkTransferReceiveDocumentColumnInfo) realm.q().f(BulkTransferDocument.class);
        long pkColumnIndex = columnInfo.uidIndex;
        BulkTransferDocument object = null;
        while (objects.hasNext()) {
            // Every element is cast to BulkTransferDocument, so an element of another model type
            // throws ClassCastException.
            object = (BulkTransferDocument) objects.next();
            // An object already in cache is skipped, so a duplicate in the iterator is written
            // only once; insert has no such check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    // Objects already at this realm's path are only recorded with their current
                    // key, not rewritten.
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getUid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Long realmGet$seq = object.getSeq();
            if (realmGet$seq != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$seq, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, object.getOffset(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.documentIdIndex, rowIndex, object.getSize(), false);
            String realmGet$path = object.getPath2();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentUidIndex, rowIndex, realmGet$path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentUidIndex, rowIndex, false);
            }
            java.util.Date realmGet$createDate = object.getCreateDate();
            if (realmGet$createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeIndex, rowIndex, realmGet$createDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$updateDate = object.getUpdateDate();
            if (realmGet$updateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, realmGet$updateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged BulkTransferDocument holding the row's current values, or null when
     * realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth 0, depth 0
     * is copied and depth 1 gives null.
     */
    public static BulkTransferDocument createDetachedCopy(BulkTransferDocument realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BulkTransferDocument unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BulkTransferDocument();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is: cached at
            // depth 1 and reached again at depth 2, the cached object returns. Reached at depth 0
            // instead, the same object is refilled below and its recorded depth lowered to 0.
            if (currentDepth >= cachedObject.a) {
                return (BulkTransferDocument) cachedObject.b;
            }
            unmanagedObject = (BulkTransferDocument) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // setUid here runs on a plain BulkTransferDocument, not on this proxy's setUid, which
        // refuses changes.
        unmanagedObject.setUid(realmObject.getUid());
        unmanagedObject.setSeq(realmObject.getSeq());
        unmanagedObject.setOffset(realmObject.getOffset());
        unmanagedObject.setSize(realmObject.getSize());
        unmanagedObject.setPath(realmObject.getPath2());
        unmanagedObject.setCreateDate(realmObject.getCreateDate());
        unmanagedObject.setUpdateDate(realmObject.getUpdateDate());
        return unmanagedObject;
    }

    /**
     * The context must hold the row and realm.q()'s column info before the constructor runs, since
     * B2 takes row, realm and column info from it; a() is called once the proxy exists.
     */
    static BulkTransferReceiveDocumentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(BulkTransferDocument.class), false, Collections.<String> emptyList());
        BulkTransferReceiveDocumentRealmProxy proxy = new BulkTransferReceiveDocumentRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes every column of newObject, uid included, into the table through OsObjectBuilder and
     * n0, then returns realmObject, the proxy for the matched row built in copyOrUpdate.
     */
    static BulkTransferDocument update(Realm realm, BulkTransferReceiveDocumentColumnInfo columnInfo, BulkTransferDocument realmObject, BulkTransferDocument newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.g0(BulkTransferDocument.class), flags);
        builder.k0(columnInfo.uidIndex, newObject.getUid());
        builder.c0(columnInfo.idIndex, newObject.getSeq());
        builder.c0(columnInfo.sessionIdIndex, newObject.getOffset());
        builder.c0(columnInfo.documentIdIndex, newObject.getSize());
        builder.k0(columnInfo.parentUidIndex, newObject.getPath2());
        builder.W(columnInfo.createDateTimeIndex, newObject.getCreateDate());
        builder.W(columnInfo.modifyDateTimeIndex, newObject.getUpdateDate());
        builder.n0();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public java.lang.String toString() {
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BulkTransferReceiveDocument = proxy[");
        stringBuilder.append("{").append("uid").append(":");
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(getSeq() != null ? getSeq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("sessionId").append(":");
        stringBuilder.append(getOffset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("documentId").append(":");
        stringBuilder.append(getSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("parentUid").append(":");
        stringBuilder.append(getPath2() != null ? getPath2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("createDateTime").append(":");
        stringBuilder.append(getCreateDate() != null ? getCreateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("modifyDateTime").append(":");
        stringBuilder.append(getUpdateDate() != null ? getUpdateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().getTable().r();
        long rowIndex = this.proxyState.f().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BulkTransferReceiveDocumentRealmProxy aRealmObject = (BulkTransferReceiveDocumentRealmProxy) o;

        String path = this.proxyState.e().getPath();
        String otherPath = aRealmObject.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.e().u() != aRealmObject.proxyState.e().u()) return false;
        if (!this.proxyState.e().r.getVersionID().equals(aRealmObject.proxyState.e().r.getVersionID())) return false;

        String tableName = this.proxyState.f().getTable().r();
        String otherTableName = aRealmObject.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.f().getObjectKey() != aRealmObject.proxyState.f().getObjectKey()) return false;

        return true;
    }

}
