/*
 * Wraps one Realm instance used to find, insert and delete BulkTransferSession objects. Found
 * sessions are live objects tied to that instance, so they must stay on its thread and cannot be
 * used after close.
 */
package bulktransfer;

import android.text.TextUtils;

import g9.LogTags;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.settings.UserProfile;
import app.realm.bulktransfer.BulkTransferRealmProvider;

import java.util.Date;

public class BulkTransferSessionDao {
    private final static String TAG = LogTags.makeTag("BulkTransferReceiveDao");
    private final Realm realm;

    public BulkTransferSessionDao(UserProfile userProfile) {
        this(BulkTransferRealmProvider.openRealm(userProfile));
    }

    public BulkTransferSessionDao(Realm realm) {
        this.realm = realm;
    }

    public void close() {
        // Repeated calls do nothing once the realm is closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    public BulkTransferSession findByUid(String uid) {
        // A null uid short-circuits to null, and findFirst also returns null when nothing matches.
        if (uid == null) return null;

        return realm.where(BulkTransferSession.class)
                .equalTo("uid", uid)
                .findFirst();
    }

    public RealmResults<BulkTransferSession> findByOutletAndDates(String outletId, Date dateFrom, Date dateTo) {
        final RealmQuery<BulkTransferSession> query = realm.where(BulkTransferSession.class);
        // A null or empty outletId drops the outlet filter. A null date leaves that bound open,
        // and both bounds include equal createDate values.
        if (!TextUtils.isEmpty(outletId)) {
            query.equalTo("outletId", outletId);
        }
        if (dateFrom != null) {
            query.and();
            query.greaterThanOrEqualTo("createDate", dateFrom);
        }
        if (dateTo != null) {
            query.and();
            query.lessThanOrEqualTo("createDate", dateTo);
        }
        return query.findAll();
    }

    public void insert(BulkTransferSession session) {
        realm.beginTransaction();
        // Inserts or replaces the session by uid and copies its linked items and documents along
        // with it.
        realm.copyToRealmOrUpdate(session);
        realm.commitTransaction();
    }

    public void deleteByUid(String uid) {
        realm.beginTransaction();
        // A null or unknown uid finds nothing, and the empty transaction is still committed.
        BulkTransferSession session = findByUid(uid);
        if (session != null) {
            session.deleteCascade();
        }
        realm.commitTransaction();
    }

}
