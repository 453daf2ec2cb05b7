/*
 * Opens the stock adjustment Realm for an account, with the file name taken from the account's
 * local string and the schema at version 7. A migration object is cached per file name, so every
 * configuration built for the same name uses the same migration instance. During migration, each
 * versioned step applies its schema change and then increments oldVersion, so a file at version 3
 * runs the steps for 4, 5, 6 and 7 in order.
 */
package ef;

import app.settings.UserProfile;

import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.module.stockadjustment.internal.RealmStockAdjustmentModule;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class StockAdjustmentRealm {
    /**
     * Keyed by Realm file name; entries are added on first use and never removed.
     */
    private static final Map<String, RealmMigration> migrationCache = Collections.synchronizedMap(new HashMap<>());

    /**
     * Returns an open Realm instance, not a configuration, so the caller owns it and must close
     * it.
     */
    public static Realm createConfiguration(UserProfile account) {
        // The schema version here must equal the version reached by the last step in migrate.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(account.getLocalString("mod_stock_adjustment"))
                .modules(new RealmStockAdjustmentModule())
                .schemaVersion(7)
                .migration(getMigration(account))
                .build();

        return Realm.getInstance(config);
    }

    /**
     * The method lock makes the check-then-put atomic, so two threads cannot create separate
     * migrations for one file name.
     */
    private static synchronized RealmMigration getMigration(UserProfile account) {
        String key = account.getLocalString("mod_stock_adjustment");
        RealmMigration migration = migrationCache.get(key);
        if (migration == null) {
            migration = new StockAdjustmentMigration(account);
            migrationCache.put(key, migration);
        }
        return migration;
    }

    private static class StockAdjustmentMigration implements RealmMigration {
        private final UserProfile settings;

        @Override
        public void migrate(DynamicRealm rln, long oldVersion, long newVersion) {
            new SyncRecordStore(settings);
            RealmSchema schema = rln.getSchema();
            // Files at version 1 gain stock type, batch outlet and batch control fields on items.
            if (oldVersion < 2) {
                schema.get("StockAdjustmentItem")
                        .addField("stockType", int.class)
                        .addField("batchOutletId", String.class)
                        .addField("isBatchControl", boolean.class);
                // Each increment lets the next check apply the following version's step.
                oldVersion++;
            }
            if (oldVersion < 3) {
                schema.get("StockAdjustmentSession")
                        .addField("isWastageMode", boolean.class);
                oldVersion++;
            }
            if (oldVersion < 4) {
                schema.get("StockAdjustmentItem")
                        .addField("parentId", String.class);
                schema.get("StockAdjustmentRecordItem")
                        .addField("parentId", String.class);
                oldVersion++;
            }
            // Adds isWastage and copies each existing session's isWastageMode value into it; the
            // old field is kept.
            if (oldVersion < 5) {
                schema.get("StockAdjustmentSession")
                        .addField("isWastage", boolean.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                boolean oldValue = obj.getBoolean("isWastageMode");
                                obj.setBoolean("isWastage", oldValue);
                            }
                        });
                oldVersion++;
            }
            // Adds approval document id and approval status to sessions, with no transform for
            // existing rows.
            if (oldVersion < 6) {
                schema.get("StockAdjustmentSession")
                        .addField("approveDocumentId", long.class)
                        .addField("approvalStatus", String.class);
                oldVersion++;
            }
            // Adds an id to record items and sets it to 0 on every existing row.
            if (oldVersion < 7) {
                schema.get("StockAdjustmentRecordItem")
                        .addField("id", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                obj.setLong("id", 0);
                            }
                        });
                oldVersion++;
            }
        }

        /**
         * The account is required; a null account throws here, before any migration runs.
         */
        private StockAdjustmentMigration(UserProfile settings) {
            this.settings = Objects.requireNonNull(settings);
        }
    }
}
