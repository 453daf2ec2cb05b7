/*
 * Keeps one Realm of ReorderType rows for a user, either opened through ReorderPointRealmProvider
 * or passed in. Lookups read it directly, writes open their own transactions, and close releases
 * it.
 */
package purchaseorder;

import android.util.Log;

import app.settings.UserProfile;
import data.realm.ReorderPointRealmProvider;
import g9.LogTags;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmList;

public class ReorderDao {

    private final Realm realm;

    public ReorderDao(UserProfile user) {
        this(ReorderPointRealmProvider.openRealm(user));
    }

    public void runCleanup() {
        // The delete in deleteMarkedTypes is a write, so it needs this transaction; when called on
        // its own it must already run inside one.
        realm.beginTransaction();
        deleteMarkedTypes();

        realm.commitTransaction();
    }

    public void deleteMarkedTypes() {
        RealmResults db = realm.where(ReorderType.class).equalTo("deleted", true).findAll();
        Log.d(LogTags.tag("cleanuo"), db.size() + " reorder type(s) deleted");
        db.deleteAllFromRealm();
    }

    public void close() {
        if (realm != null) {
            realm.close();
        }
    }


    /**
     * Returns the first row matching both item and outlet, or null when no row matches.
     */
    public ReorderType findType(long itemId, String outletId) {
        return realm.where(ReorderType.class)
                .equalTo("itemId", itemId)
                .equalTo("outletId", outletId)
                .findFirst();
    }

    public void saveType(RealmList<ReorderType> data) {
        realm.beginTransaction();
        // Rows whose id primary key already exists are overwritten; the others are added.
        realm.insertOrUpdate(data);
        realm.commitTransaction();
    }

    public ReorderDao(Realm realm) {
        this.realm = realm;
    }
}
