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

/**
 * Data access for stock adjustment sessions and their lines, all through one Realm instance that
 * this object holds for its lifetime.
 */
public class StockAdjustmentDao {

    private static final String tag = LogTags.makeLogTag("StockAdjustmentDao");
    private final Realm realm;

    /**
     * Opens a Realm from the configuration built for the given user profile, so each profile reads
     * and writes its own data.
     */
    public StockAdjustmentDao(UserProfile userProfile) {
        this(StockAdjustmentRealm.createConfiguration(userProfile));
    }

    /**
     * Takes an existing Realm. Every method here calls it directly, so the instance must be open
     * and used on the thread that created it.
     */
    public StockAdjustmentDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * Safe to call more than once: the closed check skips a second close, and a null realm is
     * ignored.
     */
    public void close() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Returns sessions for one outlet, type and wastage mode, newest modification first. Either
     * date bound may be null to leave that side open.
     */
    public List<StockAdjustmentSession> findStockAdjustments(Date from, Date to, String outletId, int type, boolean isWastageMode) {
        RealmQuery<StockAdjustmentSession> query = realm.q0(StockAdjustmentSession.class)
                .o("outletId", outletId)
                .m("stockTakeType", type)
                .l("isWastageMode", isWastageMode);

        // Filter on the issue date using whichever bounds are given
        if (from != null && to != null) {
            // With both bounds the issue date must fall inside the range, and the two conditions
            // are grouped so they join the earlier filters as one unit.
            query.b()
                    .v("issueDateTime", from)
                    .C("issueDateTime", to)
                    .j();
        } else if (from != null) {
            // With only a start date, the same single-date condition is used as when only an end
            // date is given.
            query.q("issueDateTime", from);
        } else if (to != null) {
            query.q("issueDateTime", to);
        }

        // The result comes back sorted on modifyDateTime in descending order, so the most recently
        // changed session is first.
        return query.r()
                .y("modifyDateTime", Sort.DESCENDING);
    }

    /**
     * Returns null straight away for a null id, without running a query.
     */
    public StockAdjustmentSession findStockAdjustment(String stockAdjustmentId) {
        if (stockAdjustmentId == null) return null;
        return realm.q0(StockAdjustmentSession.class)
                .o("uid", stockAdjustmentId)
                .t();
    }

    /**
     * Returns null straight away for a null id, the same way as the session lookup.
     */
    public StockAdjustmentItem findItem(String stockAdjustmentItemId) {
        if (stockAdjustmentItemId == null) return null;
        return realm.q0(StockAdjustmentItem.class)
                .o("uid", stockAdjustmentItemId)
                .t();
    }

    /**
     * Writes the item inside its own transaction. Calling this while a transaction is already open
     * on this Realm would nest transactions.
     */
    public void saveItem(StockAdjustmentItem item) {
        realm.beginTransaction();
        realm.l0(item);
        realm.i();
    }

    /**
     * Only forwards to deleteItemByUid.
     */
    public void deleteItem(String stockAdjustmentItemId) {
        deleteItemByUid(stockAdjustmentItemId);
    }

    /**
     * Writes the session inside its own transaction, in the same way as saveItem.
     */
    public void saveStockAdjustment(StockAdjustmentSession stockAdjustment) {
        realm.beginTransaction();
        realm.l0(stockAdjustment);
        realm.i();
    }

    /**
     * Deletes every item with the given uid. An id that matches nothing still opens and ends an
     * empty transaction.
     */
    public void deleteItemByUid(String stockAdjustmentItemId) {
        realm.beginTransaction();
        RealmResults results = realm.q0(StockAdjustmentItem.class)
                .o("uid", stockAdjustmentItemId)
                .r();
        if (results.size() > 0) {
            results.d();
        }
        realm.i();
    }

    /**
     * Deletes the record items whose parentId is the given session id. This is separate from
     * deleting the session's adjustment items.
     */
    public void deleteChildrenByParentId(String stockAdjustmentId) {
        realm.beginTransaction();
        RealmResults results = realm.q0(StockAdjustmentRecordItem.class)
                .o("parentId", stockAdjustmentId)
                .r();
        if (results.size() > 0) {
            results.d();
        }
        realm.i();
    }

    /**
     * Deletes the adjustment items whose parentId is the given session id.
     */
    public void deleteItemsByParentId(String stockAdjustmentId) {
        realm.beginTransaction();
        RealmResults results = realm.q0(StockAdjustmentItem.class)
                .o("parentId", stockAdjustmentId)
                .r();
        if (results.size() > 0) {
            results.d();
        }
        realm.i();
    }

    /**
     * Deletes the session row itself, matched on uid.
     */
    public void deleteStockAdjustmentByUid(String stockAdjustmentId) {
        realm.beginTransaction();
        RealmResults results = realm.q0(StockAdjustmentSession.class)
                .o("uid", stockAdjustmentId)
                .r();
        if (results.size() > 0) {
            results.d();
        }
        realm.i();
    }

    /**
     * Runs three separate transactions: record items first, then items, then the session. If a
     * later step fails, the earlier deletions are already committed.
     */
    public void deleteWithChildren(String stockAdjustmentId) {
        deleteChildrenByParentId(stockAdjustmentId);
        deleteItemsByParentId(stockAdjustmentId);
        deleteStockAdjustmentByUid(stockAdjustmentId);
    }

    /**
     * Adds the item to the session's line list inside one transaction. If no session has that uid,
     * the item is dropped and nothing is written.
     */
    public void addItem(String stockAdjustmentId, StockAdjustmentItem item) {
        realm.beginTransaction();
        StockAdjustmentSession session = realm.q0(StockAdjustmentSession.class)
                .o("uid", stockAdjustmentId).t();
        if (session != null) {
            session.ensureAdjustmentLines().add(item);
        }
        realm.i();
    }
}
