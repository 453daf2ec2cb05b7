/*
 * Wraps one Realm instance for reading and writing stock adjustment sessions, their items, and the
 * record items tied to a session by parentId. Lookups return objects managed by that Realm, so
 * they stay usable only while it is open, and close releases it. Each write method opens and
 * commits its own transaction. None of them can therefore be called while another transaction is
 * open on the same Realm, and deleteWithChildren chains three of them.
 */
package stockadjustment;

import ef.StockAdjustmentRealm;
import g9.LogTags;
import app.settings.UserProfile;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

public class StockAdjustmentDao {

    private static final String tag = LogTags.makeTag("StockAdjustmentDao");
    private final Realm realm;

    /**
     * Obtains its Realm from StockAdjustmentRealm.createConfiguration for this profile and hands
     * it to the Realm constructor.
     */
    public StockAdjustmentDao(UserProfile userProfile) {
        this(StockAdjustmentRealm.createConfiguration(userProfile));
    }

    public StockAdjustmentDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * Checks for null and for an already closed Realm, so calling close twice, or on a DAO built
     * with a null Realm, does nothing.
     */
    public void close() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Hands out the same instance this DAO works on, so closing it here or through close ends
     * both.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * All three equality filters always apply, and the optional date bounds are inclusive at both
     * ends. With both dates null, no date filter is added and every session matching outlet, type
     * and mode is returned.
     */
    public List<StockAdjustmentSession> findStockAdjustments(Date from, Date to, String outletId, int type, boolean isWastageMode) {
        RealmQuery<StockAdjustmentSession> query = realm.where(StockAdjustmentSession.class)
                .equalTo("outletId", outletId)
                .equalTo("stockTakeType", type)
                .equalTo("isWastageMode", isWastageMode);

        // Filter on the issue date using whichever bounds are given
        if (from != null && to != null) {
            query.beginGroup()
                    .greaterThanOrEqualTo("issueDateTime", from)
                    .lessThanOrEqualTo("issueDateTime", to)
                    .endGroup();
        } else if (from != null) {
            // With only a start date, the range is left open at the end; with only an end date,
            // it is left open at the start.
            query.greaterThanOrEqualTo("issueDateTime", from);
        } else if (to != null) {
            query.lessThanOrEqualTo("issueDateTime", to);
        }

        // Sorting runs after findAll, so the filters decide which sessions appear and
        // modifyDateTime decides only their order, newest first.
        return query.findAll()
                .sort("modifyDateTime", Sort.DESCENDING);
    }

    /**
     * A null id returns null before any query runs; otherwise findFirst gives the first session
     * whose uid matches, or null when none does.
     */
    public StockAdjustmentSession findStockAdjustment(String stockAdjustmentId) {
        if (stockAdjustmentId == null) return null;
        return realm.where(StockAdjustmentSession.class)
                .equalTo("uid", stockAdjustmentId)
                .findFirst();
    }

    public StockAdjustmentItem findItem(String stockAdjustmentItemId) {
        if (stockAdjustmentItemId == null) return null;
        return realm.where(StockAdjustmentItem.class)
                .equalTo("uid", stockAdjustmentItemId)
                .findFirst();
    }

    /**
     * insertOrUpdate matches on the item's primary key uid, so an item whose uid is already stored
     * replaces that row instead of adding a second one.
     */
    public void saveItem(StockAdjustmentItem item) {
        realm.beginTransaction();
        realm.insertOrUpdate(item);
        realm.commitTransaction();
    }

    public void deleteItem(String stockAdjustmentItemId) {
        deleteItemByUid(stockAdjustmentItemId);
    }

    public void saveStockAdjustment(StockAdjustmentSession stockAdjustment) {
        realm.beginTransaction();
        realm.insertOrUpdate(stockAdjustment);
        realm.commitTransaction();
    }

    public void deleteItemByUid(String stockAdjustmentItemId) {
        realm.beginTransaction();
        RealmResults results = realm.where(StockAdjustmentItem.class)
                .equalTo("uid", stockAdjustmentItemId)
                .findAll();
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Removes the StockAdjustmentRecordItem rows whose parentId equals the given id; the
     * transaction commits even when nothing matched.
     */
    public void deleteChildrenByParentId(String stockAdjustmentId) {
        realm.beginTransaction();
        RealmResults results = realm.where(StockAdjustmentRecordItem.class)
                .equalTo("parentId", stockAdjustmentId)
                .findAll();
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    public void deleteItemsByParentId(String stockAdjustmentId) {
        realm.beginTransaction();
        RealmResults results = realm.where(StockAdjustmentItem.class)
                .equalTo("parentId", stockAdjustmentId)
                .findAll();
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    public void deleteStockAdjustmentByUid(String stockAdjustmentId) {
        realm.beginTransaction();
        RealmResults results = realm.where(StockAdjustmentSession.class)
                .equalTo("uid", stockAdjustmentId)
                .findAll();
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Runs three separate transactions in order: record items, then items, then the session
     * itself. Each one commits before the next starts.
     */
    public void deleteWithChildren(String stockAdjustmentId) {
        deleteChildrenByParentId(stockAdjustmentId);
        deleteItemsByParentId(stockAdjustmentId);
        deleteStockAdjustmentByUid(stockAdjustmentId);
    }

    /**
     * The session is looked up inside the same transaction that adds the item. When no session has
     * that uid, the item is not added and the empty transaction still commits.
     */
    public void addItem(String stockAdjustmentId, StockAdjustmentItem item) {
        realm.beginTransaction();
        StockAdjustmentSession session = realm.where(StockAdjustmentSession.class)
                .equalTo("uid", stockAdjustmentId).findFirst();
        if (session != null) {
            session.ensureAdjustmentLines().add(item);
        }
        realm.commitTransaction();
    }
    /**
     * The session stored under the given uid (an adjustment's document number is the uid of its
     * session), or null.
     */
    public StockAdjustmentSession findSession(String uid) {
        return findStockAdjustment(uid);
    }
}
