/*
 * Reads and prunes ItemLocationPrice rows in one Realm held until close(). deleteMarkedPrices
 * removes rows whose deleted column is true, inside a write transaction the caller must already
 * have begun. findPrice looks one up by item and outlet, and findAll lists the prices that no
 * ProductPricing links to.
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
 * Data Access Object for item location prices.
 *
 */
public class ItemLocationPriceDao {

    private final Realm realm;

    public ItemLocationPriceDao(final UserProfile profile) {
        this(RealmProvider.openRealm(profile));
    }

    public ItemLocationPriceDao(final Realm realm) {
        this.realm = realm;
    }

    public void deleteMarkedPrices() {
        final RealmResults<ItemLocationPrice> deletedItems = this.realm.where(ItemLocationPrice.class).equalTo("deleted", Boolean.TRUE).findAll();
        final String msg = deletedItems.size() + " item location price(s) deleted";
        Log.d(LogTags.makeTag("cleanup"), msg);
        deletedItems.deleteAllFromRealm();
    }

    public void close() {
        if (this.realm != null) {
            this.realm.close();
        }
    }

    public ItemLocationPrice findPrice(final long itemId, final String outletId) {
        // Returns null when no row matches both ids.
        return this.realm.where(ItemLocationPrice.class).equalTo("itemId", itemId).equalTo("outletId", outletId).findFirst();
    }

    public List<ItemLocationPrice> findAll() {
        // parents is the back-link from ProductPricing.outletPriceList, so this keeps only prices
        // that nothing links to.
        return realm.where(ItemLocationPrice.class).isEmpty("parents").findAll();
    }

}
