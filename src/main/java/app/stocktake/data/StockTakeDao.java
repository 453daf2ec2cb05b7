/*
 * Data access for the stock-take Realm: looks up ReceivingSession and SalesOrder records by uid,
 * filters them by an optional date range and outlet, and writes or deletes them inside Realm
 * transactions. Every method works on the single Realm held by the instance, and results stay tied
 * to it, so callers must finish with returned objects before calling close.
 */
package app.stocktake.data;

import android.text.TextUtils;

import app.settings.UserProfile;

import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;

import g9.LogTags;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

public class StockTakeDao {
    // ===========================================================
    // Constants
    // ===========================================================
    private static final String logTag = LogTags.makeTag("StockTakeDao");
    // ===========================================================
    // Instance Fields
    // ===========================================================
    private final Realm realm;
    // ===========================================================
    // Constructor
    // ===========================================================


    public StockTakeDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * Opens the Realm that StockTakeRealmProvider returns for the given profile; callers must call
     * close when they are done with it.
     */
    public StockTakeDao(UserProfile userProfile) {
        this(StockTakeRealmProvider.getRealm(userProfile));
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public Realm getRealm() {
        return realm;
    }

    public void close() {
        if (realm != null) realm.close();
    }

    public ReceivingSession findHeaderByUid(String uid) {

        // A null uid returns null without a query; an unknown uid also yields null from findFirst.
        if (uid == null) {
            return null;
        }

        return realm.where(ReceivingSession.class)
                .equalTo("uid", uid)
                .findFirst();
    }

    public SalesOrder findDetailByUid(String uid) {

        if (uid == null) {
            return null;
        }

        return realm.where(SalesOrder.class)
                .equalTo("uid", uid)
                .findFirst();
    }

    /**
     * Query ReceivingSession by issue date range and outlet
     *
     * @return all sessions matching the given filters
     */
    public RealmResults<ReceivingSession> queryHeaders(Date startDate, Date endDate, String outletId) {

        // Each filter is added only when given, so all-null arguments return every
        // ReceivingSession. Both date bounds are inclusive and compare against issueDate.
        RealmQuery<ReceivingSession> query = realm.where(ReceivingSession.class);

        if (startDate != null) {
            query.and().greaterThanOrEqualTo("issueDate", startDate);
        }

        if (endDate != null) {
            query.and().lessThanOrEqualTo("issueDate", endDate);
        }
        if (!TextUtils.isEmpty(outletId)) {
            query.and().equalTo("outletId", outletId);
        }
        return query.findAll();
    }

    /**
     * Query SalesOrder by issue date range and outlet
     *
     * @return all orders matching the given filters
     */
    public RealmResults<SalesOrder> queryDetails(Date startDate, Date endDate, String outletId) {

        // Same rules as queryHeaders, but the dates compare against issueDateTime.
        RealmQuery<SalesOrder> query = realm.where(SalesOrder.class);

        if (startDate != null) {
            query.and().greaterThanOrEqualTo("issueDateTime", startDate);
        }

        if (endDate != null) {
            query.and().lessThanOrEqualTo("issueDateTime", endDate);
        }
        if (!TextUtils.isEmpty(outletId)) {
            query.and().equalTo("outletId", outletId);
        }
        return query.findAll();
    }


    public void saveHeader(final ReceivingSession session) {
        realm.beginTransaction();
        // Inserts the record, or replaces the stored one that has the same primary key.
        realm.copyToRealmOrUpdate(session);
        realm.commitTransaction();
    }

    public void saveDetail(SalesOrder receivingOrder) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(receivingOrder);
        realm.commitTransaction();
    }

    public void deleteHeader(String uid) {

        // The lookup runs inside the write transaction, so the object found and its deletion
        // belong to the same write. An unknown uid commits an empty transaction.
        realm.beginTransaction();

        ReceivingSession session = findHeaderByUid(uid);
        if (session != null) {
            session.deleteWithItems();
        }

        realm.commitTransaction();
    }

    public void deleteDetail(String uid) {

        // The same steps as deleteHeader, removing the order through deleteWithChildren.
        realm.beginTransaction();

        SalesOrder receivingOrder = findDetailByUid(uid);

        if (receivingOrder != null) {
            receivingOrder.deleteWithChildren();
        }

        realm.commitTransaction();
    }
}
