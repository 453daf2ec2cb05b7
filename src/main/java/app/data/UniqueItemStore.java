/*
 * Wraps one Realm instance for UniqueItem rows: a purge of rows flagged deleted, which needs the
 * caller's write transaction, and lookups on the uniqueId column alone or together with itemId.
 * find, findSerial and findBySerialNo only forward to those lookups, and close releases the Realm.
 */
package app.data;

import android.util.Log;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import g9.LogTags;

import java.util.List;

public class UniqueItemStore {
  private final Realm realm;

  public UniqueItemStore(UserProfile profile) {
    this(RealmProvider.openRealm(profile));
  }

  public UniqueItemStore(Realm realm) {
    this.realm = realm;
  }

  public void deleteMarkedItems() {
    RealmQuery<UniqueItem> realmQuery = realm.where(UniqueItem.class);
    RealmResults<UniqueItem> resultsToDelete = realmQuery.equalTo("deleted", true).findAll();
    Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"),
      resultsToDelete.size() + " item(s) deleted");
    resultsToDelete.deleteAllFromRealm();
  }

  public void close() {
    if(realm != null) {
      realm.close();
    }
  }

  /**
   * Matches uniqueId exactly and with case, across all items; no match gives an empty live list
   * rather than null.
   */
  public List<UniqueItem> findByUniqueId(String uniqueId) {
    return realm
      .where(UniqueItem.class)
      .equalTo("uniqueId", uniqueId)
      .findAll();
  }

  /**
   * Which row counts as first when several items share the uniqueId is left to Realm's result
   * order; null when nothing matches.
   */
  public UniqueItem findFirstByUniqueId(String uniqueId) {
    return realm
      .where(UniqueItem.class)
      .equalTo("uniqueId", uniqueId)
      .findFirst();
  }

  /**
   * Both conditions must hold; findFirst returns null when no row matches, so callers must check
   * the result.
   */
  public UniqueItem findByUniqueIdAndItemId(String uniqueId, long itemId) {
    return
      realm.where(UniqueItem.class)
      .equalTo("uniqueId", uniqueId)
      .equalTo("itemId", itemId)
      .findFirst();
  }

  // The serial lookups under the names the screens call them by; a serial number is the row's
  // uniqueId.
  public UniqueItem find(String serialNo, long itemId) {
    return findByUniqueIdAndItemId(serialNo, itemId);
  }

  public UniqueItem findSerial(String serialNo, long itemId) {
    return findByUniqueIdAndItemId(serialNo, itemId);
  }

  public UniqueItem findBySerialNo(String serialNo) {
    return findFirstByUniqueId(serialNo);
  }
}
