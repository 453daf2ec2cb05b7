/*
 * Builds a new configuration on each call and returns the Realm for it; callers own that instance
 * and must close it. synchronized lets only one caller build and open at a time.
 */
package app.database;

import app.settings.UserProfile;

import com.obtevia.xilnex.module.transferitemcheck.internal.RealmTransferItemCheckModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Opens the transfer item check Realm of a user profile: one file per profile, named by the
 * profile's "mod_transfer_item_check" string, holding the check sessions and their items.
 */
public class RealmProvider {
    /**
     * Raising it needs a migration for existing files, since the builder sets none.
     */
    private static final long SCHEMA_VERSION = 1;

    private RealmProvider() {
    }

    public static synchronized Realm getRealm(UserProfile settings) {
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name(settings.getLocalString("mod_transfer_item_check"))
                .modules(new RealmTransferItemCheckModule())
                .schemaVersion(SCHEMA_VERSION)
                .build());
    }
}
