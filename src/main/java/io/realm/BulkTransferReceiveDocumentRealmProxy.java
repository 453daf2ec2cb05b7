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
 * Proxy that maps the BulkTransferDocument properties onto the "BulkTransferReceiveDocument"
 * table. The property names differ from the column names: seq is stored in "id", offset in
 * "sessionId", size in "documentId", path in "parentUid", createDate in "createDateTime" and
 * updateDate in "modifyDateTime". Renaming one side without the other breaks the mapping.
 */
public class BulkTransferReceiveDocumentRealmProxy extends bulktransfer.BulkTransferDocument
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the seven columns, looked up by name in the schema the Realm
     * actually opened.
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
            // The 7 must equal the number of columns read below and the number declared in
            // createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BulkTransferReceiveDocument");
            this.uidIndex = this.addColumnDetails("uid", "uid", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.sessionIdIndex = this.addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.documentIdIndex = this.addColumnDetails("documentId", "documentId", objectSchemaInfo);
            this.parentUidIndex = this.addColumnDetails("parentUid", "parentUid", objectSchemaInfo);
            this.createDateTimeIndex = this.addColumnDetails("createDateTime", "createDateTime", objectSchemaInfo);
            this.modifyDateTimeIndex = this.addColumnDetails("modifyDateTime", "modifyDateTime", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

        BulkTransferReceiveDocumentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BulkTransferReceiveDocumentColumnInfo(this, mutable);
        }
    }

    /**
     * Built once per class load and shared by every instance, so it must never be mutated.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private BulkTransferReceiveDocumentColumnInfo columnInfo;
    private ProxyState<bulktransfer.BulkTransferDocument> proxyState;

    BulkTransferReceiveDocumentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is filled in by newProxyInstance or copyOrUpdate just before the constructor
        // runs. Called at any other time, it yields whatever context the current thread last held.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BulkTransferReceiveDocumentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<bulktransfer.BulkTransferDocument>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public java.lang.String getUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    @Override
    public void setUid(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public java.lang.Long getSeq() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setSeq(java.lang.Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the column. "id" is declared nullable, so a null seq round-trips as
                // null rather than 0.
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public long getOffset() {
        proxyState.getRealm$realm().checkIfValid();
        // "sessionId" is declared non-nullable, so offset is a primitive long and cannot be null.
        return (long) proxyState.getRow$realm().getLong(columnInfo.sessionIdIndex);
    }

    @Override
    public void setOffset(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sessionIdIndex, value);
        }
    }

    @Override
    public long getSize() {
        proxyState.getRealm$realm().checkIfValid();
        // Same rule as offset: "documentId" is a non-nullable column, so size is never null.
        return (long) proxyState.getRow$realm().getLong(columnInfo.documentIdIndex);
    }

    @Override
    public void setSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.documentIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.documentIdIndex, value);
        }
    }

    @Override
    public java.lang.String getPath2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentUidIndex);
    }

    @Override
    public void setPath(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.parentUidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.parentUidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.parentUidIndex, value);
            }
        }
    }

    @Override
    public java.util.Date getCreateDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createDateTimeIndex);
    }

    @Override
    public void setCreateDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createDateTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createDateTimeIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.createDateTimeIndex, value);
            }
        }
    }

    @Override
    public java.util.Date getUpdateDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifyDateTimeIndex);
    }

    @Override
    public void setUpdateDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.modifyDateTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.modifyDateTimeIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.modifyDateTimeIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Schema the proxy expects: 7 columns and 0 computed properties. Types and nullability
        // here must agree with the getters and setters; for example, "id" is nullable INTEGER,
        // which is why getSeq returns a Long.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BulkTransferReceiveDocument", false, 7, 0);
        // "uid" is the string primary key used for every lookup in copyOrUpdate, insert and
        // insertList.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sessionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "documentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "parentUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "modifyDateTime", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BulkTransferReceiveDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BulkTransferReceiveDocumentColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static BulkTransferDocument copyOrUpdate(Realm realm, BulkTransferReceiveDocumentColumnInfo columnInfo, BulkTransferDocument newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmobjectProxy = (RealmObjectProxy) newObject;
            if (realmobjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmobjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both Realms point at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache makes each source object map to one managed object, so an object reached twice
        // during one copy is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BulkTransferDocument) cachedRealmObject;
        }

        BulkTransferDocument realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BulkTransferDocument.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = newObject.getUid();
            long rowIndex;
            if (value == null) {
                // A null uid is looked up as a null key, so at most one row can hold a null
                // primary key.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this uid, so the call falls back to creating one with copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only while the proxy constructor runs. The finally clears
                    // it even if construction throws, so a later proxy on this thread cannot pick
                    // up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.BulkTransferReceiveDocumentRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    public static BulkTransferDocument copy(Realm realm, BulkTransferReceiveDocumentColumnInfo columnInfo, BulkTransferDocument newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BulkTransferDocument) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BulkTransferDocument.class), flags);
        // Every column, the primary key included, is written from newObject. Nulls are passed as
        // they are, so a null seq, path or date is stored as null.
        builder.k0(columnInfo.uidIndex, newObject.getUid());
        builder.addInteger(columnInfo.idIndex, newObject.getSeq());
        builder.addInteger(columnInfo.sessionIdIndex, newObject.getOffset());
        builder.addInteger(columnInfo.documentIdIndex, newObject.getSize());
        builder.k0(columnInfo.parentUidIndex, newObject.getPath2());
        builder.W(columnInfo.createDateTimeIndex, newObject.getCreateDate());
        builder.W(columnInfo.modifyDateTimeIndex, newObject.getUpdateDate());

        // The row is created only here, after all values are staged, so the new row starts with
        // every column set.
        BulkTransferReceiveDocumentRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, BulkTransferDocument object, Map<RealmModel, Long> cache) {
        // An object already managed in this Realm's file is not rewritten; its existing object key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BulkTransferDocument.class);
        long tableNativePtr = table.getNativePtr();
        BulkTransferReceiveDocumentColumnInfo columnInfo = (BulkTransferReceiveDocumentColumnInfo) realm.getSchema().getColumnInfo(BulkTransferDocument.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid();
        long rowIndex;
        if (primaryKeyValue == null) {
            // Same lookup rule as copyOrUpdate: a null uid matches the row whose key is null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates the row only when none matches. If one exists, it is kept and every non-key
            // column below is overwritten, so insert also acts as an update by uid.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache already holds the row key when the
        // remaining writes run.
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
            // Dates are stored from getTime(), in milliseconds since the epoch; for example, new
            // Date(1000) is stored as 1000.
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

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column keys are looked up once for the whole batch instead of
        // once per object.
        Table table = realm.getTable(BulkTransferDocument.class);
        long tableNativePtr = table.getNativePtr();
        BulkTransferReceiveDocumentColumnInfo columnInfo = (BulkTransferReceiveDocumentColumnInfo) realm.getSchema().getColumnInfo(BulkTransferDocument.class);
        long pkColumnIndex = columnInfo.uidIndex;
        BulkTransferDocument object = null;
        while (objects.hasNext()) {
            object = (BulkTransferDocument) objects.next();
            // An object that appears more than once in the iterator, or was written earlier with
            // the same cache, is written only the first time.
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

    public static BulkTransferDocument createDetachedCopy(BulkTransferDocument realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, the result is null. With maxDepth 0, only depth 0
        // is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BulkTransferDocument unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BulkTransferDocument();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. A copy made deeper is
            // refilled, and its recorded depth is lowered, so shallower paths are not cut short by
            // an earlier deeper visit.
            if (currentDepth >= cachedObject.minDepth) {
                return (BulkTransferDocument) cachedObject.object;
            }
            unmanagedObject = (BulkTransferDocument) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The setters on the unmanaged copy are the plain model setters, so setting uid here does
        // not throw the way the proxy's setUid does.
        unmanagedObject.setUid(realmObject.getUid());
        unmanagedObject.setSeq(realmObject.getSeq());
        unmanagedObject.setOffset(realmObject.getOffset());
        unmanagedObject.setSize(realmObject.getSize());
        unmanagedObject.setPath(realmObject.getPath2());
        unmanagedObject.setCreateDate(realmObject.getCreateDate());
        unmanagedObject.setUpdateDate(realmObject.getUpdateDate());
        return unmanagedObject;
    }

    static BulkTransferReceiveDocumentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor reads it, and it is cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BulkTransferDocument.class), false, Collections.<String> emptyList());
        BulkTransferReceiveDocumentRealmProxy proxy = new BulkTransferReceiveDocumentRealmProxy();
        objectContext.clear();
        return proxy;
    }

    static BulkTransferDocument update(Realm realm, BulkTransferReceiveDocumentColumnInfo columnInfo, BulkTransferDocument realmObject, BulkTransferDocument newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BulkTransferDocument.class), flags);
        builder.k0(columnInfo.uidIndex, newObject.getUid());
        builder.addInteger(columnInfo.idIndex, newObject.getSeq());
        builder.addInteger(columnInfo.sessionIdIndex, newObject.getOffset());
        builder.addInteger(columnInfo.documentIdIndex, newObject.getSize());
        builder.k0(columnInfo.parentUidIndex, newObject.getPath2());
        builder.W(columnInfo.createDateTimeIndex, newObject.getCreateDate());
        builder.W(columnInfo.modifyDateTimeIndex, newObject.getUpdateDate());
        // Writes the staged values into the existing row that has the same uid. The returned
        // object is the proxy made in copyOrUpdate, which already points at that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public java.lang.String toString() {
        // For a deleted or closed object, this returns a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output uses column names, not property names. For example:
        // BulkTransferReceiveDocument =
        // proxy[{uid:a},{id:null},{sessionId:0},{documentId:5},{parentUid:null},{createDateTime:null},{modifyDateTime:null}].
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
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the object key, so it stays consistent with
     * equals, which also compares those three.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5, and key 0x100000001 gives
        // 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BulkTransferReceiveDocumentRealmProxy aRealmObject = (BulkTransferReceiveDocumentRealmProxy) o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aRealmObject.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.getRealm$realm().isFrozen() != aRealmObject.proxyState.getRealm$realm().isFrozen()) return false;
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRealmObject.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aRealmObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
