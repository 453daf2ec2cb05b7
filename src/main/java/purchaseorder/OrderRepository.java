package purchaseorder;

import app.settings.UserProfile;

import data.realm.PurchaseOrderRealmProvider;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

/**
 * Repository for PurchaseOrder
 *
 */
public class OrderRepository {

    private final Realm realm;

    public OrderRepository(UserProfile userProfile) {
        this(PurchaseOrderRealmProvider.openRealm(userProfile));
    }

    public OrderRepository(Realm r) {
        this.realm = r;
    }

    public void close() {
        if (realm != null) {
            realm.close();
        }
    }

    public Realm getRealm() {
        return realm;
    }

    public PurchaseOrder findByUid(String uid) {
        if (uid == null) {
            return null;
        }
        return realm.q0(PurchaseOrder.class)
                .o("uid", uid)
                .t();
    }

    /**
     * Filters combine with and(). The start and end dates are applied to issueDate, and the start
     * filter uses v() while the end filter uses C(). Any null argument drops that filter, so
     * passing all nulls returns every order.
     */
    public RealmResults<PurchaseOrder> queryOrders(Date startDateFilter, Date endDateFilter, String submitterOutletFilter) {
        RealmQuery<PurchaseOrder> query = realm.q0(PurchaseOrder.class);
        if (startDateFilter != null) {
            query.a();
            query.v("issueDate", startDateFilter);
        }
        if (endDateFilter != null) {
            query.a();
            query.C("issueDate", endDateFilter);
        }
        if (submitterOutletFilter != null) {
            query.a();
            query.o("submitterOutlet", submitterOutletFilter);
        }
        return query.r();
    }

    /**
     * The order is written inside its own transaction. If l0 throws, the transaction is left open.
     */
    public void save(PurchaseOrder order) {
        realm.beginTransaction();
        realm.l0(order);
        realm.i();
    }

    /**
     * The lookup and the delete run inside one transaction, so the order and its items go
     * together. An unknown or null uid still commits an empty transaction.
     */
    public void deleteByUid(String uid) {
        realm.beginTransaction();
        PurchaseOrder order = findByUid(uid);
        if (order != null) {
            order.delete();
        }
        realm.i();
    }

}
