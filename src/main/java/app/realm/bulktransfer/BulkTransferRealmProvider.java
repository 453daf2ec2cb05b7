/*
 * Opens the Realm used by the bulk transfer receive module, named by a string from the user
 * profile and fixed at schema version 1. Migrations are cached by Realm name. Repeated openRealm
 * calls for one name therefore build configurations with the same migration object, created with
 * the first profile that asked for that name.
 */
package app.realm.bulktransfer;

import app.settings.UserProfile;

import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.module.bulktransferreceive.internal.RealmBulkTransferReceiveModule;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BulkTransferRealmProvider {

    private static class SyncMigration implements RealmMigration {
        private final UserProfile session;

        private SyncMigration(UserProfile session) {
            this.session = Objects.requireNonNull(session);
        }

        /**
         * Realm calls this when the stored schema is older than the configured version. It
         * constructs a SyncRecordStore for the session and reads the schema without changing it.
         */
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            new SyncRecordStore(this.session);

            realm.getSchema();
        }


    }

    private static final Map<String, RealmMigration> realmConfigs = Collections.synchronizedMap(new HashMap<String, RealmMigration>());

    /**
     * Synchronized on the class, so two threads asking for a new name cannot both create and store
     * a migration.
     */
    private static synchronized RealmMigration getRealmConfig(UserProfile userSession) {
        String moduleName = userSession.getLocalString("mod_bulk_transfer_receive");
        RealmMigration realmConfig = realmConfigs.get(moduleName);
        if (realmConfig == null) {
            realmConfig = new SyncMigration(userSession);
            realmConfigs.put(moduleName, realmConfig);
        }

        return realmConfig;
    }

    public static Realm openRealm(UserProfile userSession) {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(userSession.getLocalString("mod_bulk_transfer_receive"))
                .modules(new RealmBulkTransferReceiveModule())
                .schemaVersion(1L)
                .migration(getRealmConfig(userSession))
                .build();
        return Realm.getInstance(realmConfiguration);
    }
}
