package app.model5;

import app.realm.RealmProvider;
import app.settings.UserProfile;
import g9.LogTags;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

/**
 * Reads and deletes Sale records through one Realm instance. The owner of this DAO must call
 * close() when done.
 */
public class SaleDao {

    private static final String TAG = LogTags.makeTag("SaleDao");
    private final Realm realm;

    public SaleDao(UserProfile userProfile) {
        // Opens a Realm for the given profile; this DAO then owns it and close() releases it.
        this(RealmProvider.openRealm(userProfile));
    }

    public SaleDao(Realm realm) {
        this.realm = realm;
    }

    /**
     * The null check lets a DAO built with a null Realm be closed without error.
     */
    public void close() {
        if (realm != null)
            realm.close();
    }

    public Realm getRealm() {
        return realm;
    }

    public RealmResults<Sale> findBySalesNos(List<Long> salesNos) {
        RealmQuery<Sale> query = realm.where(Sale.class);
        // an empty list matches no sale
        if (salesNos.isEmpty())
            return query.equalTo("salesNo", 0L).notEqualTo("salesNo", 0L).findAll();
        // match any of the given sales numbers
        for (int i = 0; i < salesNos.size(); i++) {
            // Empty lists were handled above, so this loop always adds at least one condition.
            query.equalTo("salesNo", salesNos.get(i));

            // The separator goes only between conditions, so it is never added after the last one.
            if (i < salesNos.size() - 1)
                query.or();
        }
        return query.findAll();
    }

    /**
     * Each matching sale is removed together with its child lists through deleteCascade().
     */
    public void deleteBySalesNo(List<Long> salesNos) {
        RealmResults<Sale> sales = findBySalesNos(salesNos);
        // walk backwards, deleting shrinks the live results
        for (int i = sales.size() - 1; i >= 0; i--) {
            Sale sale = sales.get(i);
            // An entry can be null here, so it is skipped rather than dereferenced.
            if (sale != null)
                sale.deleteCascade();
        }
    }
}
