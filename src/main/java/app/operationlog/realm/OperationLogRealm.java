/*
 * Opens the per-profile Realm that stores the operation log and upgrades older files to schema
 * version 4. openRealm builds a configuration whose file name comes from the profile's
 * "mod_operationLog" local string. It attaches a migration taken from a cache keyed by that same
 * string, so every open of one file reuses one migration object. When Realm finds an older schema
 * on disk it calls migrate, which applies each pending version step in order.
 */
package app.operationlog.realm;

import android.util.Log;

import app.settings.UserProfile;

import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.module.operation.internal.RealmOperationLogModule;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import g9.LogTags;

public class OperationLogRealm {

    private static final String LOG_TAG = LogTags.tag ("RealmOperationLogProvider");

    /**
     * A synchronized map keeps reads and writes from different threads consistent. Entries are
     * never removed, so a migration lives for the life of the process.
     */
    private static final Map<String, RealmMigration> migrationCache = Collections.synchronizedMap (new HashMap<>());

    /** Opens the operation log Realm of the given profile. */
    public static synchronized Realm openRealm (UserProfile pUserProfile) {
        // Realm calls the migration only when the stored schema version is below 4; raising the
        // version here needs a matching step in migrate.
        return Realm.getInstance (new RealmConfiguration.Builder ()
                                            .name (pUserProfile.getLocalString ("mod_operationLog"))
                                            .modules (new RealmOperationLogModule ())
                                            .schemaVersion (4L)
                                            .migration (getMigration (pUserProfile))
                                            .build ());
    }

    // Returns the migration cached under the profile's key, creating it on first use
    private static synchronized RealmMigration getMigration (UserProfile pUserProfile) {
        String migrationKey = pUserProfile.getLocalString ("mod_operationLog");
        // The first profile that uses a key is the one stored in its migration; later profiles
        // with the same key reuse that object and its profile.
        RealmMigration migration = migrationCache.get (migrationKey);
        if (migration == null) {
            migration = new OperationLogMigration (pUserProfile);
            migrationCache.put (migrationKey, migration);
        }
        return migration;
    }

    /** Migrate Realm version */
    public static class OperationLogMigration implements RealmMigration {

        final private UserProfile session;

        private OperationLogMigration (UserProfile pUserProfile) {
            // Fails fast with NullPointerException at construction rather than later inside
            // migrate.
            Objects.requireNonNull (pUserProfile);
            this.session = pUserProfile;
        }

        @Override
        public void migrate (DynamicRealm realm, long oldVersion, long newVersion) {
            Log.d (LOG_TAG, "migrate() called with: realm = [" + realm +  "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
            // The store is built from the stored profile before any schema change.
            SyncRecordStore syncRecordStore = new SyncRecordStore (session);
            RealmSchema schema = realm.getSchema ();

            // Each step raises oldVersion after finishing, so the checks chain. A file at version
            // 1 runs the steps for 2, 3 and 4 in that order, while one at version 3 runs only the
            // last.
            if (oldVersion < 2L) {
                schema.get ("OperationLog").removeField ("entity");
                oldVersion = 2L;
            }

            if (oldVersion < 3L) {
                // The transform runs once for every row already stored, giving each the fixed day
                // described below.
                schema.get ("OperationLog").addField ("creationDate", Date.class)
                                                       .transform (new RealmObjectSchema.Function () {
                                                           @Override
                                                           public void apply (DynamicRealmObject obj) {
                                                               Calendar calendar = Calendar.getInstance ();
                                                               // The day is 1900-02-01 and the time of day is
                                                               // taken from the current clock.
                                                               calendar.set (1900, Calendar.FEBRUARY, 1);
                                                               obj.set ("creationDate", calendar.getTime ());
                                                           }
                                                       });
                oldVersion = 3L;
            }

            if (oldVersion < 4L) {
                // A primitive long column cannot hold null, so every existing row is given 0
                // explicitly.
                schema.get ("OperationLog").addField ("creationDateSequence",long.class)
                                                       .transform (new RealmObjectSchema.Function () {
                                                           @Override
                                                           public void apply (DynamicRealmObject obj) {
                                                               obj.set ("creationDateSequence",0);
                                                           }
                                                       });
            }

            // The store is closed after every schema step, inside the migration call.
            syncRecordStore.close ();
        }
    }
}
