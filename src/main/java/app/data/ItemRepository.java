/*
 * Queries and deletes Item rows in one Realm that the repository holds from construction until
 * close(). Results come back live from that Realm, so they are usable only while it stays open.
 */
package app.data;

import android.util.Log;

import g9.LogTags;
import app.settings.UserProfile;

import com.obtevia.xilnex.module.item.internal.RealmProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ItemRepository {

    private final Realm realm;


    public ItemRepository(UserProfile userProfile) {
        this(RealmProvider.openRealm(userProfile));
    }

    public ItemRepository(Realm realm) {
        this.realm = realm;
    }

    /**
     * Deletes every item flagged deleted and logs the count first; deleting needs a write
     * transaction that the caller has already begun.
     */
    public void cleanupDeletedItems(){
        RealmResults<Item> items = this.realm.where(Item.class).equalTo("deleted", Boolean.TRUE).findAll();
        Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"), items.size() + " item(s) deleted");
        items.deleteAllFromRealm();
    }

    public void close() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Both conditions must hold: a row matches only when its alternate unique id and its unique id
     * both equal the arguments.
     */
    public List<Item> findItemsByUniqueIds(String linkedUniqueId, String uniqueId){
        List<Item> items = this.realm.where(Item.class)
                .equalTo("alternateUniqueId",linkedUniqueId)
                .equalTo("uniqueId",uniqueId)
                .findAll();
        return items;
    }

    /**
     * Uses the same match as findItemsByUniqueIds and returns the first row, or null when none
     * matches.
     */
    public Item findItemByUniqueIds(String linkedUniqueId, String uniqueId){
        Item item = this.realm.where(Item.class)
                .equalTo("alternateUniqueId", linkedUniqueId)
                .equalTo("uniqueId", uniqueId)
                .findFirst();
        return item;
    }

}
