package calnetor;

import app.settings.UserProfile;

import com.obtevia.xilnex.module.materialprocess.internal.RealmCalnetorModule;

import g9.LogTags;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the two calnetor Realm files for a user profile, both built from the same module and
 * schema version.
 */
public class RealmCalnetorProvider {

    private static final String providerName = LogTags.makeTag("RealmCalnetorProvider");

    private static final Map<String, RealmMigration> instances = Collections.synchronizedMap(new HashMap<>());

    /**
     * The cache Realm is opened with the extra deleteRealmIfMigrationNeeded() builder step, which openRealm does not call;
     * otherwise the two configurations match apart from the file name.
     */
    public static synchronized Realm openCacheRealm(UserProfile userProfile) {
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name(userProfile.realmName("mod_calnetor_cache"))
                .modules(new RealmCalnetorModule())
                .schemaVersion(1)
                .migration(migrationFor(userProfile))
                .deleteRealmIfMigrationNeeded().build());
    }

    public static synchronized Realm openRealm(UserProfile userProfile) {
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name(userProfile.realmName("mod_calnetor"))
                .modules(new RealmCalnetorModule())
                .schemaVersion(1)
                .migration(migrationFor(userProfile))
                .build());
    }

    /**
     * One migration object is cached per profile key, so repeated opens pass the same instance to
     * the configuration. The key is always the "mod_calnetor" name, so the cache Realm of a
     * profile reuses that same instance.
     */
    private static synchronized RealmMigration migrationFor(UserProfile userProfile) {
        String key = userProfile.realmName("mod_calnetor");
        RealmMigration m = instances.get(key);
        if (m == null) {
            m = new NoOpMigration(userProfile);
            instances.put(key, m);
        }
        return m;
    }


    /**
     * Schema version is 1 for both files and migrate does nothing, so raising the version without
     * adding steps here leaves old files unchanged.
     */
    private static class NoOpMigration implements RealmMigration {

        private final UserProfile userProfile;

        private NoOpMigration(UserProfile userProfile) {
            this.userProfile = userProfile;
        }

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // Nothing to migrate.
        }
    }


}
