package approval.cache;

import app.settings.UserProfile;

import com.obtevia.xilnex.module.approval.internal.RealmApprovalModule;

import io.realm.Realm;
import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Entry point for accessing the approval local cache */
public class ApprovalCache {

    /**
     * Keyed by the "mod_approval" string, so configs sharing that value share one listener.
     */
    public static final Map<String, RealmMigration> listeners = Collections.synchronizedMap(new HashMap<String, RealmMigration>());

    /** Opens this config's local cache. */
    public static Realm openRealm(UserProfile config) {
        // The cache has a file of its own, named like its listener key ("mod_approval"), as each
        // module's store is.
        return Realm.getInstance(new RealmConfiguration.Builder().name(config.getLocalString("mod_approval")).modules(new RealmApprovalModule())
                .schemaVersion(0L).migration(listenerFor(config)).deleteRealmIfMigrationNeeded().build());
    }

    /**
     * Returns the listener for this config.
     * It will always be the same instance for the same config.
     */
    private static synchronized RealmMigration listenerFor(UserProfile config) {
        String moduleId = config.getLocalString("mod_approval");
        RealmMigration listener = listeners.get(moduleId);
        if (listener == null) {
            listener = new ApprovalCacheListener(config);
            listeners.put(moduleId, listener);
        }
        return listener;
    }

    /** No-op callback registered with the cache configuration. */
    public static class ApprovalCacheListener implements RealmMigration {

        /**
         * Held but never read by the callback.
         */
        private final UserProfile config;

        private ApprovalCacheListener(UserProfile config) {
            this.config = config;
        }

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {}
    }
}
