package app.model8;

import android.util.Log;

import g9.LogTags;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmList;

import java.util.List;

import app.profile.provider.ProfileRealmProvider;
import app.settings.UserProfile;

/**
 * Owns one Realm opened in the constructor. Callers must call close when they are done.
 */
public class LineRepository {
    private Realm realm;

    public LineRepository(UserProfile userSession) {
        realm = ProfileRealmProvider.openRealm(userSession);
    }

    public void deleteMarkedProfiles() {
        realm.beginTransaction();
        RealmResults<ProfileLocation> data = realm.where(ProfileLocation.class).equalTo("deleted", Boolean.TRUE).findAll();
        // The count is read before deleteAllFromRealm() runs inside the same transaction.
        Log.d(LogTags.makeTag("cleanup"), data.size() + "profiles deleted");
        data.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public void close() {
        if (this.realm != null) {
            this.realm.close();
        }
    }

    public RealmResults<ProfileLocation> findByOutletId(String outletId) {
        // Case.INSENSITIVE makes the outletId match ignore letter case.
        return realm.where(ProfileLocation.class).equalTo("outletId", outletId, Case.INSENSITIVE).findAll();
    }

    public void saveProfiles(RealmList<ProfileLocation> profileList) {
        realm.beginTransaction();
        realm.insertOrUpdate(profileList);
        realm.commitTransaction();
    }

    /** Same as findByOutletId: the profile locations of the given outlet. */
    public List<ProfileLocation> findLocations(String outletId) {
        return findByOutletId(outletId);
    }

    /** Inserts or replaces each location by its id, inside a transaction that commit ends. */
    public void saveAll(RealmList<ProfileLocation> list) {
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        realm.insertOrUpdate(list);
    }

    /** Commits the transaction saveAll began; does nothing when none is open. */
    public void commit() {
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
    }
}
