/*
 * Wraps one Realm for StockItem lookups by barcode and outlet, purging of soft-deleted rows, and
 * closing.
 */
package app.data;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import g9.LogTags;

public class StockItemStore {

    private final Realm realm;

    public StockItemStore(UserProfile userProfile) {
        this(RealmProvider.openRealm(userProfile));
    }

    public StockItemStore(Realm realm) {
        this.realm = realm;
    }

    /**
     * Must called outside of begin/commit transaction, if called within transaction the behaviour
     * is undefined
     */
    public void cleanupWithoutBeginCommitTransaction() {
        // Matches rows flagged deleted; deleteAllFromRealm then removes all of them, and the
        // logged count is taken before that.
        RealmResults<StockItem> results = realm.where(StockItem.class).equalTo("deleted", true)
                .findAll();
        Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"), results.size() + " item(s) deleted");
        results.deleteAllFromRealm();
    }

    /**
     * Close and free all resources
     */
    public void close() {
        // Closes the Realm even when it was passed in rather than opened here, so a caller sharing
        // it must not use it afterwards.
        if (realm != null) {
            realm.close();
        }
    }

    public StockItem findByBarcode(String barcode) {
        // Returns the first row with this barcode, or null if there is none; deleted rows are not
        // excluded.
        return realm.where(StockItem.class)
                .equalTo("barcode", barcode)
                .findFirst();
    }

    public StockItem findByBarcodeAndOutlet(String barcode, String outletCode) {
        return realm.where(StockItem.class)
                .equalTo("barcode", barcode)
                .equalTo("outlet", outletCode)
                .findFirst();
    }

    public void closeRealm() {
        close();
    }
}
