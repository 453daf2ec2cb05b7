/*
 * Opens the stock Realm for a user profile, with the file name taken from the profile's
 * "mod_stock" local string, the stock module as schema, schema version 1 and a migration object.
 * getRealm asks getMigration for that object, which caches one MigrationHandler per file-name key
 * so that repeated calls for the same profile key reuse it.
 */
package app.database;

import app.settings.UserProfile;

import com.obtevia.xilnex.module.stock.internal.RealmStockModule;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RealmStockDatabase {
    /**
     * Keys are the "mod_stock" strings; entries are never removed, so each key keeps its one
     * handler for as long as the class is loaded.
     */
    private static final Map<String, RealmMigration> instances = Collections.synchronizedMap(new HashMap<>());

    public static Realm getRealm(UserProfile settings) {
        long version = 1;
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name(settings.getLocalString("mod_stock"))
                .modules(new RealmStockModule())
                .schemaVersion(version)
                .migration(getMigration(settings))
                .build());
    }

    // One migration instance is cached per local database key
    private static synchronized RealmMigration getMigration(UserProfile settings) {
        String key = settings.getLocalString("mod_stock");
        RealmMigration migration = instances.get(key);
        // MigrationHandler does not override equals, so reusing the cached instance keeps the
        // migration identical across configurations built for the same key.
        if (null == migration) {
            migration = new MigrationHandler(settings);
            instances.put(key, migration);
        }
        return migration;
    }

    private static class MigrationHandler implements RealmMigration {
        private final UserProfile module;

        private MigrationHandler(UserProfile settings) {
            this.module = Objects.requireNonNull(settings);
        }

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            realm.getSchema();
        }
    }
}
