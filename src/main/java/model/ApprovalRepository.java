/*
 * Deletes cached approvals and their lines from the Realm handed to the constructor, and wraps
 * each call in its own write transaction.
 */
package model;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The cached approvals in one open Realm. The Realm belongs to the caller, who closes it after
 * closing this repository.
 */
public class ApprovalRepository {

    private Realm realm;

    public ApprovalRepository(Realm realm) {
        this.realm = realm;
    }

    /**
     * Deletes the cached approval stored under the given cache key, with its lines.
     */
    public void remove(String cacheKey) {
        realm.beginTransaction();
        Approval approval = realm.where(Approval.class).equalTo("uid", cacheKey).findFirst();
        if (approval != null) {
            // Lines are deleted first, matched by their approvalId against the same key, and then
            // the approval rows. An unknown key still opens and commits an empty transaction.
            realm.where(ApprovalDetail.class).equalTo("approvalId", cacheKey).findAll().deleteAllFromRealm();
            RealmResults<Approval> rows = realm.where(Approval.class).equalTo("uid", cacheKey).findAll();
            rows.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Deletes every cached approval and line.
     */
    public void clear() {
        realm.beginTransaction();
        realm.delete(ApprovalDetail.class);
        realm.delete(Approval.class);
        realm.commitTransaction();
    }

    /**
     * Lets go of the Realm; the Realm itself stays open for its owner to close.
     */
    public void close() {
        // After this call, remove and clear throw NullPointerException because realm is null.
        realm = null;
    }
}
