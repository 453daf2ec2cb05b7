/*
 * Wraps one Realm instance for work on Outlet rows: a purge of rows flagged deleted, which must
 * run inside a write transaction the caller has already begun, and a case-insensitive barcode
 * search; close releases the Realm.
 */
package app.data;

import android.text.TextUtils;
import android.util.Log;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import g9.LogTags;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {
  private final Realm realm;

  public ItemStore(UserProfile profile) {
    this(RealmProvider.openRealm(profile));
  }

  public ItemStore(Realm realm) {
    this.realm = realm;
  }

  public void deleteMarkedItems() {
    RealmQuery<Outlet> realmQuery = realm.where(Outlet.class);
    RealmResults<Outlet> resultsToDelete = realmQuery.equalTo("deleted", true).findAll();
    Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"),
      resultsToDelete.size() + " item(s) deleted");
    resultsToDelete.deleteAllFromRealm();
  }

  public void close() {
    if(realm != null) {
      realm.close();
    }
  }

  public List<Outlet> findByBarcode(String barcode) {
    // Null, empty or whitespace-only input returns a new empty list without querying; for example
    // "  " trims to empty.
    if(TextUtils.isEmpty(barcode) || barcode.trim().isEmpty()) {
      return new ArrayList<>();
    } else {
      return realm
        .where(Outlet.class)
        .equalTo("barcode", barcode, Case.INSENSITIVE)
        .findAll();
    }
  }
}
