/*
 * Runs OutletRecord queries and writes against one Realm, which the constructor obtains for a user
 * profile. purgeDeleted and addChangeListener each wrap their work in a begin/commit transaction,
 * and close releases the realm, so close belongs after the last call.
 */
package app.outlets;

import android.util.Log;

import app.database.RealmStockDatabase;
import app.settings.UserProfile;

import g9.LogTags;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmList;

/**
 * Repository for OutletRecord data in the Realm database.
 * Provides methods to look up, save and purge outlet records.
 */
public class OutletRepository {

    private Realm realm;

    public OutletRepository(UserProfile profile) {
        realm = RealmStockDatabase.getRealm(profile);
    }

    public void purgeDeleted() {
        realm.beginTransaction();

        RealmResults<OutletRecord> rows = realm.where(OutletRecord.class)
                .equalTo("deleted", Boolean.TRUE).findAll();
        // Logged before the deletion, because the results are live and report zero once
        // deleteAllFromRealm runs.
        Log.d(LogTags.tag("cleanup"), rows.size() + "cells deleted");
        rows.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public void close() {
        if (realm != null) {
            realm.close();
        }
    }

    public OutletRecord findOutlet(String outletId, String unit) {
        // The outlet id must match exactly, while unit is compared ignoring case.
        return realm.where(OutletRecord.class).equalTo("outletId", outletId).equalTo("unit", unit, Case.INSENSITIVE).findFirst();
    }

    public void addChangeListener(RealmList<OutletRecord> outlets) {
        realm.beginTransaction();
        // Rows whose primary key id already exists are overwritten, and the others are inserted.
        realm.insertOrUpdate(outlets);
        realm.commitTransaction();
    }
}
