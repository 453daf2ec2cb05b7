/*
 * Wraps one Realm instance for ItemRecord queries and purging; the Realm is opened for a user
 * profile or passed in, and close releases it.
 */
package app.data;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import g9.LogTags;

import java.util.List;

public class ItemRecordStore {
    private final Realm realm;

    public ItemRecordStore(UserProfile userProfile) {
        this(RealmProvider.openRealm(userProfile));
    }

    public ItemRecordStore(Realm realm) {
        this.realm = realm;
    }

    /**
     * Must called outside of begin/commit transaction, if called within transaction the behaviour
     * is undefined
     */
    public void cleanupWithoutBeginCommitTransaction() {
        RealmResults<ItemRecord> results = realm.where(ItemRecord.class).equalTo("deleted", true)
                .findAll();
        Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"), results.size() + " item(s) deleted");
        // Removes every record whose deleted flag is true; the count is logged before this call,
        // so it shows how many rows are about to go.
        results.deleteAllFromRealm();
    }

    /**
     * Close and free all resources
     */
    public void close() {
        if (realm != null) {
            realm.close();
        }
    }

    public List<ItemRecord> findWithoutParents() {
        // Matches records that no ProductPricing lists in its priceRuleList.
        return realm.where(ItemRecord.class).isEmpty("parents").findAll();
    }
}
