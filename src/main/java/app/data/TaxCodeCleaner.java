/*
 * Opens or receives one Realm and purges Payment rows flagged deleted, logging their count first.
 * The purge must run inside a write transaction the caller has already begun, and close releases
 * the Realm afterwards.
 */
package app.data;

import android.util.Log;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import g9.LogTags;

public class TaxCodeCleaner {
  private final Realm realm;

  public TaxCodeCleaner(UserProfile profile) {
    this(RealmProvider.openRealm(profile));
  }

  public TaxCodeCleaner(Realm realm) {
    this.realm = realm;
  }

  public void deleteMarkedTaxCodes() {
    RealmQuery<Payment> realmQuery = realm.where(Payment.class);
    RealmResults<Payment> resultsToDelete = realmQuery.equalTo("deleted", true).findAll();
    Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"),
      resultsToDelete.size() + " tax code(s) deleted");
    resultsToDelete.deleteAllFromRealm();
  }

  public void close() {
    if(realm != null) {
      realm.close();
    }
  }
}
