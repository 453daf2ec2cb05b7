/*
 * Reads and writes SyncRecord entries in a Realm file opened per user profile, named from the
 * profile and the key "sync_master", and limited to the RealmSyncModule schema. Each write method
 * opens and commits its own transaction. Lookups by table name ignore case, so setRecord updates
 * one record per table name rather than adding duplicates. Query results are live Realm objects
 * tied to this instance and cannot be used after close().
 */
package com.obtevia.xilnex.core.sync;

import android.util.Log;

import app.cache.CacheKeys;
import app.settings.UserProfile;

import g9.LogTags;

import io.realm.Case;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Date;

public class SyncRecordStore {

    private static final String logTag = LogTags.makeTag(SyncRecordStore.class.getSimpleName());
    /**
     * A Realm instance is bound to the thread that created it, so the store must be used and
     * closed on the thread that constructed it.
     */
    private final io.realm.Realm realm;

    public SyncRecordStore(final UserProfile sessionConfig) {
        realm = io.realm.Realm.getInstance(new RealmConfiguration.Builder()
                .name(CacheKeys.keyForRecord(sessionConfig,"sync_master"))
                .modules(new RealmSyncModule())
        .build());
    }

    public static void dumpRecords(io.realm.Realm realm) {
        final RealmResults<SyncRecord> results = realm.where(SyncRecord.class)
                .findAll();

        Log.d(logTag, "dump: --- Dumping SyncRecord");
        for (SyncRecord record : results)
            Log.d(logTag, "dump:  [TableName] " + record.getTableName() + " [SyncTimeStamp] " + record.getSyncTimestamp() + " [Scope] " + record.getSyncScope());
        Log.d(logTag, "dump: ---");
    }

    public void clearAll() {
        realm.beginTransaction();
        realm.delete(SyncRecord.class);
        realm.commitTransaction();
    }

    public void deleteTable(String tableName) {
        realm.beginTransaction();
        // The lookup runs inside the transaction; when no record matches, the empty transaction is
        // just committed.
        SyncRecord syncRecord = findByTableName(tableName);
        if (syncRecord != null) {
            RealmObject.deleteFromRealm(syncRecord);
        }
        realm.commitTransaction();
    }

    public void deleteTableRecords(String tableName) {
        realm
                .beginTransaction();

        // like treats tableName as a pattern in which * and ? are wildcards, so this can remove
        // several records, whereas deleteTable removes only the first case-insensitive exact
        // match.
        realm.where(SyncRecord.class)
                .like("tableName", tableName, Case.INSENSITIVE)
                .findAll()
                .deleteAllFromRealm();

        realm
                .commitTransaction();
    }

    public void close() {
        if (realm != null)
            realm.close();
    }

    public SyncRecord findByTableName(String tableName) {
        return realm.where(SyncRecord.class)
                .equalTo("tableName", tableName ,Case.INSENSITIVE)
                .findFirst();
    }

    public RealmResults<SyncRecord> findByScope(String syncScope) {
        return realm.where(SyncRecord.class)
                .equalTo("syncScope", syncScope, Case.INSENSITIVE)
                .findAll();
    }

    public void setRecord(String syncScope, String tableName, String syncTimestamp, boolean isFullySynced) {
        realm.beginTransaction();
        // Upsert: a missing record is built as an unmanaged object and copied in, while an
        // existing managed record is changed in place, which must happen inside the open
        // transaction.
        SyncRecord dbRecord = findByTableName(tableName);
        if (dbRecord == null) {
            dbRecord = new SyncRecord();
            dbRecord.setSyncScope(syncScope);
            dbRecord.setTableName(tableName);
            dbRecord.setSyncTimestamp(syncTimestamp);
            dbRecord.setFullySynced(isFullySynced);
            realm.copyToRealm(dbRecord);
        } else {
            dbRecord.setSyncTimestamp(syncTimestamp);
            dbRecord.setLastSynced(new Date());
            dbRecord.setFullySynced(isFullySynced);
        }

        realm.commitTransaction();

        Log.d(logTag, "set() called with: syncScope = [" + syncScope + "], tableName = [" + tableName + "], syncTimestamp = [" + syncTimestamp + "],isFullySynced = [" + isFullySynced + "]");
        // Logs every stored record after each write.
        dumpRecords(realm);
    }

    public RealmResults<SyncRecord> findAll() {
        return realm.where(SyncRecord.class)
                .findAll();
    }
}
