/*
 * Wraps one Realm instance for reading and writing purchase returns and their item records:
 * lookups by uid, a filtered list query and a save inside a transaction. The Realm is either
 * opened by the profile constructor or handed in, and close releases it when the caller is
 * finished.
 */
package app.data.item;

import android.text.TextUtils;

import app.purchasereturn.realm.PurchaseReturnRealm;
import app.settings.UserProfile;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

public class PurchaseReturnRepository {

    private final Realm realm;

    /**
     * Opens the Realm for the given profile through PurchaseReturnRealm and passes it to the other
     * constructor.
     */
    public PurchaseReturnRepository(UserProfile profile) {
        this(PurchaseReturnRealm.openRealm(profile));
    }

    public PurchaseReturnRepository(Realm realm) {
        this.realm = realm;
    }

    public Realm getRealm() {
        return realm;
    }

    public void close() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * A null uid returns null without querying; otherwise the first match, or null when none
     * exists.
     */
    public PurchaseReturn findReturnByUid(String uid) {
        if (uid == null) {
            return null;
        }
        return realm.where(PurchaseReturn.class)
                .equalTo("uid", uid)
                .findFirst();
    }

    public ItemRecord findItemByUid(String uid) {
        if (uid == null) {
            return null;
        }
        return realm.where(ItemRecord.class)
                .equalTo("uid", uid)
                .findFirst();
    }

    /**
     * A null or empty outlet skips the outlet filter; both date bounds are inclusive, and with no
     * arguments every stored return comes back.
     */
    public RealmResults<PurchaseReturn> queryReturns(String outlet, Date startDate, Date endDate) {
        RealmQuery<PurchaseReturn> query = realm.where(PurchaseReturn.class);
        if (!TextUtils.isEmpty(outlet)) {
            query.equalTo("outlet", outlet);
        }

        if (startDate != null) {
            query.and();
            query.greaterThanOrEqualTo("returnDate", startDate);
        }

        if (endDate != null) {
            query.and();
            query.lessThanOrEqualTo("returnDate", endDate);
        }

        return query.findAll();
    }

    /**
     * Inserts the return, or replaces the row with the same uid, inside one transaction.
     */
    public void saveReturn(PurchaseReturn purchaseReturn) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(purchaseReturn);
        realm.commitTransaction();
    }
}
