package app.calnetor;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import g9.LogTags;
import app.settings.UserProfile;
import calnetor.RealmCalnetorProvider;

import java.util.Date;

/**
 * Wraps one Realm. Close it through close() once it is no longer needed.
 */
public class CalnetorDao {
    private final Realm realm;

    private static final String TAG = LogTags.makeTag("CalnetorDao");

    /** The store where the app keeps the documents it fetched and saved (the cache file). */
    public CalnetorDao(UserProfile userProfile) {
        this(RealmCalnetorProvider.openCacheRealm(userProfile));
    }

    public CalnetorDao(Realm realm) {
        this.realm = realm;
    }

    public Realm getRealm() {
        return realm;
    }


    /**
     * Guards against a null Realm, which the second constructor accepts.
     */
    public void close() {
        if(realm != null) {
            realm.close();
        }
    }

    public Calnetor findByUid(String uid) {
        return realm
                .where(Calnetor.class)
                .equalTo("uid", uid)
                .findFirst();
    }

    /**
     * A null bound adds no condition, so passing two nulls returns every Calnetor.
     */
    public RealmResults<Calnetor> findByDateRange(Date startDate, Date endDate) {
        RealmQuery<Calnetor> query = realm
                .where(Calnetor.class);

        if (startDate != null) {
            query.and();
            query.greaterThanOrEqualTo("calnetorDateTime", startDate);
        }
        if (endDate != null) {
            query.and();
            query.lessThanOrEqualTo("calnetorDateTime", endDate);
        }

        return query.findAll();
    }

    public void save(Calnetor calnetor) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(calnetor);
        realm.commitTransaction();
    }

    /**
     * The lookup runs after beginTransaction. When no record matches, nothing is deleted, but commitTransaction()
     * is still called to end the block.
     */
    public void deleteByUid(String uid) {
        realm.beginTransaction();

        Calnetor calnetor = findByUid(uid);

        if(calnetor != null) {
            calnetor.deleteWithItems();
        }

        realm.commitTransaction();
    }
}
