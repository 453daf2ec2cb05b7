/*
 * Opens the reorder-point Realm for a user profile under the file name from its
 * "mod_reorder_point" local string, at schema version 0, with one ReorderPointMigration per file
 * name cached in a shared synchronized map.
 */
package data.realm;

import app.settings.UserProfile;

import com.obtevia.xilnex.module.purchaseorder.internal.RealmReorderPointModule;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ReorderPointRealmProvider {

    public static final Map<String, RealmMigration> instances =
            Collections.synchronizedMap(new HashMap<String, RealmMigration>());

    /**
     * Synchronized so two threads asking for the same name get the same migration object.
     */
    private static synchronized RealmMigration getOrCreateConfig(UserProfile config) {
        RealmMigration instance = null;
        String key = config.getLocalString("mod_reorder_point");
        if ((instance = instances.get(key)) == null) {
            instance = new ReorderPointMigration(config);
            instances.put(key, instance);
        }
        return instance;
    }

    public static Realm openRealm(UserProfile config) {
        Realm realm;
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name(config.getLocalString("mod_reorder_point"))
                .modules(new RealmReorderPointModule())
                .schemaVersion(0)
                .migration(ReorderPointRealmProvider.getOrCreateConfig(config))
                .build();
        // Each returned Realm must be closed by the caller.
        realm = Realm.getInstance(realmConfig);
        return realm;
    }

    public static class ReorderPointMigration implements RealmMigration {

        private final UserProfile config;

        private ReorderPointMigration(UserProfile config) {
            this.config = config;
        }

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        }

    }

}
