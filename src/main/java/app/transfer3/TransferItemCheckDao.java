/*
 * Wraps one Realm instance to save, find, filter and delete TransferItemCheckSession and
 * TransferItemCheckItem objects. Each write method opens and commits its own transaction, so it
 * must not be called while a transaction on this Realm is already open. An item belongs to a
 * session through its parentUid. deleteAllByUid matches on that field to clear a session's items
 * before it removes the session. The DAO closes its Realm through close().
 */
package app.transfer3;

import app.database.RealmProvider;
import app.settings.UserProfile;

import g9.LogTags;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;

public class TransferItemCheckDao {

    private static final String TAG = LogTags.makeTag("TransferItemCheckDao");

    private final Realm realm;

    /**
     * Opens the Realm for the given account through RealmProvider. close() later closes that
     * Realm.
     */
    public TransferItemCheckDao(UserProfile accountProfile) {
        this(RealmProvider.getRealm(accountProfile));
    }

    /**
     * The passed Realm is used directly, and close() will close it too.
     */
    public TransferItemCheckDao(Realm realm) {
        this.realm = realm;
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Runs two separate transactions, items first and then the session. A failure in the second
     * leaves the items already deleted.
     */
    public void deleteAllByUid(final String uid) {
        deleteItemsByParentUid(uid);
        deleteSessionByUid(uid);
    }

    public void deleteItemsByParentUid(final String uid) {

        realm.beginTransaction();

        RealmResults<TransferItemCheckItem> results =
                realm.where(TransferItemCheckItem.class).equalTo("parentUid", uid).findAll();

        // The transaction is committed even when nothing matched, so the call is a no-op for an
        // unknown uid.
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }

        realm.commitTransaction();

    }

    public void deleteSessionByUid(final String uid) {

        realm.beginTransaction();

        RealmResults<TransferItemCheckSession> results =
                realm.where(TransferItemCheckSession.class).equalTo("uid", uid).findAll();

        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }

        realm.commitTransaction();

    }

    /**
     * Skips a Realm that is already closed, so calling close twice does no harm.
     */
    public void close() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Filters sessions by outletId. With both dates, dateTime must fall in the range, inclusive at
     * both ends. With one date, the range is left open on the other side. With neither, every
     * session for the outlet is returned. Newest modifyDateTime comes first.
     */
    public RealmResults<TransferItemCheckSession> queryByOutletAndDate(Date startDate, Date endDate,
                                                                         String outletId) {

        RealmQuery<TransferItemCheckSession> query = realm.where(TransferItemCheckSession.class)
                .equalTo("outletId", outletId);

        if (startDate != null && endDate != null) {
            query.beginGroup()
                    .greaterThanOrEqualTo("dateTime", startDate)
                    .lessThanOrEqualTo("dateTime", endDate)
                    .endGroup();
        } else if (startDate != null) {
            query.greaterThanOrEqualTo("dateTime", startDate);
        } else if (endDate != null) {
            // With only endDate, a session on or before it matches; for example endDate of the
            // 10th keeps sessions dated the 3rd and the 10th.
            query.lessThanOrEqualTo("dateTime", endDate);
        }

        // The matches are sorted after findAll, so the newest modifyDateTime is first.
        return query.findAll().sort("modifyDateTime", Sort.DESCENDING);
    }

    public TransferItemCheckSession findSessionByUid(String uid) {
        // A null uid returns null without querying; findFirst also returns null when no row
        // matches.
        if (uid == null) return null;
        return realm.where(TransferItemCheckSession.class).equalTo("uid", uid).findFirst();
    }

    public TransferItemCheckItem findItemByUid(String uid) {
        if (uid == null) return null;
        return realm.where(TransferItemCheckItem.class).equalTo("uid", uid).findFirst();
    }

    public void saveItem(TransferItemCheckItem item) {
        realm.beginTransaction();
        // Inserts the item, or replaces the stored row that has the same uid primary key. The
        // object passed in is not turned into a managed object.
        realm.copyToRealmOrUpdate(item);
        realm.commitTransaction();
    }

    public void saveSession(TransferItemCheckSession session) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(session);
        realm.commitTransaction();
    }

}
