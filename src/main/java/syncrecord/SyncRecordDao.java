/*
 * Wraps one Realm, either opened from a user profile or passed in, to delete all SyncRecords or to
 * list the unsynced ones oldest first. The caller owns the instance and must call closeRealm when
 * done.
 */
package syncrecord;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import app.operationlog.realm.OperationLogRealm;
import app.settings.UserProfile;

public class SyncRecordDao {

    private final Realm mRealm;

    public SyncRecordDao(final UserProfile context) {
        this(OperationLogRealm.openRealm(context));
    }

    public SyncRecordDao(final Realm realm) {
        mRealm = realm;
    }

    public void clearSyncRecords() {
        // Realm allows writes only inside a transaction, so the delete is wrapped in begin and
        // commit.
        mRealm.beginTransaction();
        mRealm.delete(SyncRecord.class);
        mRealm.commitTransaction();
    }

    public void closeRealm() {
        // Checking isClosed lets closeRealm be called more than once without error.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

    public RealmResults<SyncRecord> queryUnsynced(final int limit) {
        // Query the sync records
        RealmQuery<SyncRecord> query = this.mRealm.where(SyncRecord.class)
                .equalTo("isSync", false);
        query.sort("creationDateSequence", Sort.ASCENDING);
        // A limit of zero or less applies no cap, as with queryUnsynced(0) in
        // DeclarationListFragment.
        if (limit > 0) query.limit(limit);
        return query.findAll();
    }

}
