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
        return realm.where(PurchaseOrder.class)
                .equalTo("uid", uid)
                .findFirst();
    }

    /**
     * Filters combine with and(). The start and end dates are applied to the order's issue date and
     * the outlet to its submitter outlet, which the mappers keep in orderDate and createdBy. Any null
     * argument drops that filter, so passing all nulls returns every order.
     */
    public RealmResults<PurchaseOrder> queryOrders(Date startDateFilter, Date endDateFilter, String submitterOutletFilter) {
        RealmQuery<PurchaseOrder> query = realm.where(PurchaseOrder.class);
        if (startDateFilter != null) {
            query.and();
            query.greaterThanOrEqualTo("orderDate", startDateFilter);
        }
        if (endDateFilter != null) {
            query.and();
            query.lessThanOrEqualTo("orderDate", endDateFilter);
        }
        if (submitterOutletFilter != null) {
            query.and();
            query.equalTo("createdBy", submitterOutletFilter);
        }
        return query.findAll();
    }

    /**
     * The order is written inside its own transaction. If copyToRealmOrUpdate throws, the transaction is left open.
     */
    public void save(PurchaseOrder order) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(order);
        realm.commitTransaction();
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
        realm.commitTransaction();
    }

}
