/*
 * Wraps one Realm instance for reading and writing ReceivingDocument records. The profile
 * constructor opens that Realm through ReceivingRealms, the queries return results backed by it,
 * and save and deleteByUid each run in their own write transaction. Lists and objects returned
 * here stay tied to this Realm, so close should be called only after callers are done with them.
 */
package app.receiving2;

import android.text.TextUtils;

import app.settings.UserProfile;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;
import g9.LogTags;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.List;

public class ReceivingDao {
    private static final String TAG = LogTags.makeTag("ReceivingDao");
    private final Realm realm;

    public ReceivingDao(UserProfile userProfile) {
        this(ReceivingRealms.openRealm(userProfile));
    }

    public ReceivingDao(Realm realm) {
        this.realm = realm;
    }

    public void close() {
        // Returns early for a null or already-closed Realm, so repeated close calls do nothing.
        if (realm == null || realm.isClosed()) {
            return;
        }

        realm.close();
    }

    public List<ReceivingDocument> findAll() {
        return realm.where(ReceivingDocument.class).findAll();
    }

    /**
     * Each filter is added only when given, so null or empty arguments widen the query rather than
     * failing it. The dates bound the day a session was created on the device.
     */
    public List<ReceivingDocument> findFiltered(String outlet, Date from, Date to) {
        RealmQuery<ReceivingDocument> query = realm.where(ReceivingDocument.class);
        if (!TextUtils.isEmpty(outlet)) {
            query.equalTo("outlet", outlet);
        }

        if (from != null) {
            // Both date bounds are inclusive, so a document created exactly at from or at to is
            // kept.
            query.and();
            query.greaterThanOrEqualTo("createdDate", from);
        }

        if (to != null) {
            query.and();
            query.lessThanOrEqualTo("createdDate", to);
        }
        return query.findAll();
    }

    public ReceivingDocument findByUid(String id) {
        if (id == null) {
            return null;
        }

        return realm.where(ReceivingDocument.class)
                .equalTo("uid", id)
                .findFirst();
    }

    public void save(ReceivingDocument doc) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(doc);
        realm.commitTransaction();
    }

    public void deleteByUid(String uid) {
        realm.beginTransaction();
        // The lookup runs inside the open transaction so that deleteDocument's writes fall within
        // it; an unknown or null uid still commits an empty transaction.
        ReceivingDocument doc = findByUid(uid);
        if (doc != null) {
            doc.deleteDocument();
        }
        realm.commitTransaction();
    }
}
