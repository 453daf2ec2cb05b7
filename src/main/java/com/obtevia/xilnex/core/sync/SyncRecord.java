/*
 * Realm entity that records, for one table name, the sync scope, the last sync timestamp string,
 * when the record was last updated and whether the table is fully synced. Setters are
 * package-private, so records are written through SyncRecordStore, which wraps each change in a
 * Realm transaction.
 */
package com.obtevia.xilnex.core.sync;

import io.realm.RealmModel;

import java.util.Date;

public class SyncRecord implements RealmModel {

    private String tableName;

    private String syncScope;

    private String syncTimestamp;

    /**
     * Left null when the record is first created; SyncRecordStore.setRecord sets it only when it
     * updates an existing record.
     */
    private java.util.Date lastSynced;

    private boolean fullySynced;

    public SyncRecord() {
    }

    void setFullySynced(boolean fullySynced) {
        this.fullySynced = fullySynced;
    }

    public boolean isFullySynced() {
        return fullySynced;
    }

    void setLastSynced(Date lastSynced) {
        this.lastSynced = lastSynced;
    }

    public Date getLastSynced() {
        return lastSynced;
    }

    void setSyncTimestamp(String syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }

    public String getSyncTimestamp() {
        return syncTimestamp;
    }

    void setSyncScope(String syncScope) {
        this.syncScope = syncScope;
    }

    public String getSyncScope() {
        return syncScope;
    }

    void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }
}
