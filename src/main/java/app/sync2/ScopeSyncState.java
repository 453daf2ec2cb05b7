/*
 * Reports sync progress for one named scope by querying a SyncRecordStore on every call, with no
 * cached result. The cursor and last-sync getters both take the record with the latest lastSyncOn,
 * and both return null when the scope has no records. isComplete is false when there are no
 * records and true only when every record reports fully synced.
 */
package app.sync2;

import io.realm.RealmResults;
import io.realm.Sort;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;

import java.util.Date;

public class ScopeSyncState extends SyncScopeBase {
    private final SyncRecordStore store;
    private String scopeName;
    private boolean complete;

    public ScopeSyncState(SyncRecordStore syncRecordStore, String userId, String scopeKey, String scopeName, boolean complete) {
        super(userId, scopeKey);
        this.store = syncRecordStore;
        this.scopeName = scopeName;
        this.complete = complete;
    }

    public String getCursor() {
        SyncRecord record = store.findByScope(scopeName).sort("lastSyncOn", Sort.DESCENDING).first(null);
        return (record != null) ?  record.getSyncTimestamp() : null;
    }

    public Date getLastSyncOn() {
        SyncRecord record = store.findByScope(scopeName).sort("lastSyncOn", Sort.DESCENDING).first(null);
        return (record != null) ?  record.getLastSynced() : null;
    }

    public boolean isComplete() {
        RealmResults<SyncRecord> records = store.findByScope(scopeName);
        if (records.size() == 0) return false;
        for (SyncRecord record : records) {
            if (!record.isFullySynced()) return false;
        }

        return true;
    }

    public String getScopeName() {
        return scopeName;
    }
}
