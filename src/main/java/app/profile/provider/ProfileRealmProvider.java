/*
 * Opens the profile module's Realm using a configuration named by the profile's "mod_profile"
 * local string, limited to ProfileRealmModule at schema version 0. A migration object is cached
 * per realm name in a static map, so repeated opens for the same name give Realm the same
 * RealmMigration instance. Both methods synchronize on the class.
 */
package app.profile.provider;

import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.module.profile.internal.ProfileRealmModule;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import g9.LogTags;
import app.settings.UserProfile;

/**
 * Opens the profile module's {@link Realm}, reusing one migration per realm name.
 */
public class ProfileRealmProvider {

    private static final String TAG = LogTags.tag("ProfileRealmProvider");
    
    /**
     * Keyed by the realm name string. Entries are only added, so each distinct name keeps one
     * migration for the life of the process.
     */
    private static final Map<String, RealmMigration> realmInstances = Collections.synchronizedMap(new HashMap<>());

    public static synchronized Realm openRealm(UserProfile config) {
        RealmConfiguration mapped = new RealmConfiguration.Builder()
                .name(config.getLocalString("mod_profile"))
                .modules(new ProfileRealmModule())
                .schemaVersion(0L)
                .migration(getRealm(config))
                .build();
        return Realm.getInstance(mapped);
    }

    private static synchronized RealmMigration getRealm(UserProfile config) {
        String accountId = config.getLocalString("mod_profile");
        RealmMigration migration = realmInstances.get(accountId);
        // No entry yet for this name: the first caller creates the migration and later calls reuse
        // it.
        if (migration == null) {
            migration = new SyncMigration(config);
            realmInstances.put(accountId, migration);
        }
        return migration;
    }

    private static class SyncMigration implements RealmMigration {

        private final UserProfile config;

        private SyncMigration(UserProfile config) {
            this.config = Objects.requireNonNull(config);
        }

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            new SyncRecordStore(config);
            realm.getSchema();
        }
    }
}
