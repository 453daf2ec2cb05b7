package app.outlets;

import android.util.Log;

import app.database.RealmStockDatabase;
import app.settings.UserProfile;

import g9.LogTags;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.x0_2;

/**
 * Repository for OutletRecord data in the Realm database.
 * Provides methods to look up, save and purge outlet records.
 */
public class OutletRepository {

    /**
     * The Realm instance is tied to the thread that opened it, so each repository must be used and
     * closed on that same thread.
     */
    private Realm realm;

    /**
     * Opens the Realm for the given profile. The caller must call close when finished.
     */
    public OutletRepository(UserProfile profile) {
        realm = RealmStockDatabase.getRealm(profile);
    }

    /**
     * Removes every row marked deleted within a single transaction, so either all of them go or
     * none do.
     */
    public void purgeDeleted() {
        realm.beginTransaction();

        RealmResults<OutletRecord> rows = realm.q0(OutletRecord.class)
                .l("deleted", Boolean.TRUE).r();
        Log.d(LogTags.tag("cleanup"), rows.size() + "cells deleted");
        rows.d();
        realm.i();
    }

    public void close() {
        // Guarded so close still works if no Realm was assigned.
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Matches outletId exactly and unit ignoring case. Returns the first match, or null if there
     * is none.
     */
    public OutletRecord findOutlet(String outletId, String unit) {
        return realm.q0(OutletRecord.class).o("outletId", outletId).p("unit", unit, Case.INSENSITIVE).t();
    }

    public void addChangeListener(x0_2<OutletRecord> outlets) {
        realm.beginTransaction();
        realm.n0(outlets);
        realm.i();
    }
}
