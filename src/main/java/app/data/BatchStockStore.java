/*
 * Wraps one Realm instance and runs batch stock queries on it. These are a purge of rows flagged
 * deleted, a filtered search, and an exact first-match lookup that find and findBatch both reuse.
 * The Realm is opened from the user profile or passed in, and close releases it either way.
 * Results are live Realm objects, usable only until close.
 */
package app.data;

import android.util.Log;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import g9.LogTags;

import java.util.Date;
import java.util.List;

public class BatchStockStore {
  private final Realm realm;

  public BatchStockStore(UserProfile profile) {
    this(RealmProvider.openRealm(profile));
  }

  public BatchStockStore(Realm realm) {
    this.realm = realm;
  }

  /**
   * Realm allows deleteAllFromRealm only inside a write transaction, and none is begun or
   * committed here, so the caller must wrap this call; the count is logged first because the live
   * results are empty once deleted.
   */
  public void deleteMarkedBatches() {
    RealmQuery<BatchStock> realmQuery = realm.where(BatchStock.class);
    RealmResults<BatchStock> resultsToDelete = realmQuery.equalTo("deleted", true).findAll();
    Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"),
      resultsToDelete.size() + " item(s) deleted");
    resultsToDelete.deleteAllFromRealm();
  }

  public void close() {
    if(realm != null) {
      realm.close();
    }
  }

  public List<BatchStock> findBatches(long itemId, String batchNo, Date expiryDate,
                                         String outletId, String matrixBarcode, String matrixX,
                                         String matrixY, boolean excludeDeleted) {
    // itemId always filters; each other criterion is added only when it is non-null, string ones
    // ignoring case, and excludeDeleted adds deleted == false. All nulls with false returns every
    // batch of the item, as a live list that is empty on no match.
    RealmQuery<BatchStock> query = realm.where(BatchStock.class).equalTo("itemId", itemId);
    if (batchNo != null) {
      query.equalTo("batchNo", batchNo, Case.INSENSITIVE);
    }
    if (expiryDate != null) {
      query.equalTo("expiryDate", expiryDate);
    }
    if (outletId != null) {
      query.equalTo("outletId", outletId, Case.INSENSITIVE);
    }
    if (matrixBarcode != null) {
      query.equalTo("matrixBarcode", matrixBarcode, Case.INSENSITIVE);
    }
    if (matrixX != null) {
      query.equalTo("matrixX", matrixX, Case.INSENSITIVE);
    }
    if (matrixY != null) {
      query.equalTo("matrixY", matrixY, Case.INSENSITIVE);
    }
    if(excludeDeleted) {
      query.equalTo("deleted", false);
    }
    return query.findAll();
  }

  public BatchStock findFirstBatch(long itemId, String batchNo, Date expiryDate,
                                          String outletId) {
    // Unlike findBatches, every argument is always applied, even when null, and matched exactly
    // with case; the first matching row is returned, or null when none matches.
    return realm
      .where(BatchStock.class)
      .equalTo("itemId", itemId)
      .equalTo("batchNo", batchNo)
      .equalTo("expiryDate", expiryDate)
      .equalTo("outletId", outletId)
      .findFirst();
  }

  // findFirstBatch under the names the transfer and adjustment screens call it by.
  public BatchStock find(long itemId, String batchNo, Date expiryDate, String outletId) {
    return findFirstBatch(itemId, batchNo, expiryDate, outletId);
  }

  public BatchStock findBatch(long itemId, String batchNo, Date expiryDate, String outletId) {
    return findFirstBatch(itemId, batchNo, expiryDate, outletId);
  }
}
