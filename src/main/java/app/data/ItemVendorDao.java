/*
 * Reads and prunes ItemVendor rows in one Realm held until close(). deleteMarked removes rows
 * whose deleted column is true but opens no transaction, so the caller must begin and commit one
 * around it. The finders return lists, which are empty when nothing matches.
 */
package app.data;

import android.util.Log;

import g9.LogTags;
import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Data Access Object for item vendors.
 *
 */
public class ItemVendorDao {

    private final Realm realm;

    public ItemVendorDao(final UserProfile profile) {
        this(RealmProvider.openRealm(profile));
    }

    public ItemVendorDao(final Realm realm) {
        this.realm = realm;
    }

    public void deleteMarked() {
        final RealmResults<ItemVendor> deletedItems = this.realm.where(ItemVendor.class).equalTo("deleted", Boolean.TRUE).findAll();
        final String msg = deletedItems.size() + " item(s) deleted";
        Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"), msg);
        deletedItems.deleteAllFromRealm();
    }

    public void close() {
        if (this.realm != null) {
            this.realm.close();
        }
    }

    public List<ItemVendor> findByItemId(final long itemId) {
        return realm.where(ItemVendor.class).equalTo("itemId", itemId).findAll();
    }

    public List<ItemVendor> findByVendorAndItem(final long vendorId, final long itemId) {
        // Both ids must match. Several rows can share the pair, since neither field is a key.
        return realm.where(ItemVendor.class).equalTo("vendorId", vendorId).equalTo("itemId", itemId).findAll();
    }


    public List<ItemVendor> findAll() {
        // parents is the back-link from ProductPricing.lineItemList, so only vendors that nothing
        // links to are listed.
        return realm.where(ItemVendor.class).isEmpty("parents").findAll();
    }

}
