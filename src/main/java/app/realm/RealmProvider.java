/*
 * Opens the sale Realm database for a user profile and upgrades its stored schema to version 4.
 * openRealm builds a configuration named by the profile's "mod_sale" local string, limits it to
 * the RealmSaleModule classes, and attaches a migration taken from a per-name cache, so repeated
 * opens of the same database reuse one migration object. When the stored schema is older, Realm
 * calls SaleRealmMigration.migrate. That method applies each pending version step in order,
 * turning several string id columns into long columns and adding one text column.
 */
package app.realm;

import android.util.Log;

import app.settings.UserProfile;

import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.module.sale.internal.RealmSaleModule;

import g9.LogTags;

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

public class RealmProvider {
    private static final String TAG = LogTags.tag("RealmProvider");

    /**
     * The schema version set here must equal the version reached by the last step in migrate, so
     * adding a step means raising both together.
     */
    public synchronized static Realm openRealm(UserProfile config) {
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name(config.getLocalString("mod_sale"))
                .modules(new RealmSaleModule())
                .schemaVersion(4)
                .migration(getOrCreateMigration(config))
                .build());
    }

    // One migration instance is kept per realm name.
    private final static Map<String, RealmMigration> instances = Collections.synchronizedMap(new HashMap<String, RealmMigration>());

    /**
     * With both the method and the map synchronized, threads that open the same name get the same
     * migration object. The cached migration keeps the profile it was first created with, even
     * when a later profile has the same "mod_sale" value.
     */
    private synchronized static RealmMigration getOrCreateMigration(UserProfile config) {
        String name = config.getLocalString("mod_sale");
        RealmMigration callback = instances.get(name);

        if (callback == null) {
            callback = new SaleRealmMigration(config);
            instances.put(name, callback);
        }

        return callback;
    }

    /**
     * Upgrades the sale schema one version step at a time, keyed by the version Realm reports as
     * stored on disk.
     */
    public static class SaleRealmMigration implements RealmMigration {
        private final UserProfile config;

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            Log.d(TAG, "migrate() called with: realm = [" + realm + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
            // The record store is built from the profile before any step runs and is closed only
            // after the last step.
            SyncRecordStore crud = new SyncRecordStore(config);

            RealmSchema schema = realm.getSchema();

            // String ids are converted to long through a temporary field that replaces the old one.
            if (oldVersion < 2) {
                // Each column is converted in the same order of steps: add a temporary long field,
                // fill it from the parsed string, remove the string field, then rename the
                // temporary field to the old name. Removing the string field before the transform
                // would lose its values, and the rename only works after the old field is gone.
                schema.get("Payment")
                        .addField("_tmpClientId", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject row) {
                                try {
                                    row.set("_tmpClientId", Long.parseLong(row.getString("clientId")));
                                } catch (NumberFormatException ex) {
                                    // A null or non-numeric clientId, for example "A12", stores 0,
                                    // while "1045" stores 1045. A number too large for a long also
                                    // throws NumberFormatException and so becomes 0.
                                    row.set("_tmpClientId", 0L);
                                }
                            }
                        })
                        .removeField("clientId")
                        .renameField("_tmpClientId", "clientId")
                        .addField("_tmpInternalRefId", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject row) {
                                try {
                                    row.set("_tmpInternalRefId", Long.parseLong(row.getString("internalRefId")));
                                } catch (NumberFormatException ex) {
                                    row.set("_tmpInternalRefId", 0L);
                                }
                            }
                        })
                        .removeField("internalRefId")
                        .renameField("_tmpInternalRefId", "internalRefId")
                        .addField("_tmpInvoiceId", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject row) {
                                try {
                                    row.set("_tmpInvoiceId", Long.parseLong(row.getString("invoiceId")));
                                } catch (NumberFormatException ex) {
                                    row.set("_tmpInvoiceId", 0L);
                                }
                            }
                        })
                        .removeField("invoiceId")
                        .renameField("_tmpInvoiceId", "invoiceId")
                        .addField("_tmpSalesOrderId", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject row) {
                                try {
                                    row.set("_tmpSalesOrderId", Long.parseLong(row.getString("salesOrderId")));
                                } catch (NumberFormatException ex) {
                                    row.set("_tmpSalesOrderId", 0L);
                                }
                            }
                        })
                        .removeField("salesOrderId")
                        .renameField("_tmpSalesOrderId", "salesOrderId")
                        .addField("_tmpSalesOrderNumber", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject row) {
                                try {
                                    row.set("_tmpSalesOrderNumber", Long.parseLong(row.getString("salesOrderNumber")));
                                } catch (NumberFormatException ex) {
                                    row.set("_tmpSalesOrderNumber", 0L);
                                }
                            }
                        })
                        .removeField("salesOrderNumber")
                        .renameField("_tmpSalesOrderNumber", "salesOrderNumber");

                // SalesItem goes through the same add, transform, remove and rename sequence for
                // its two string id columns, with the same fallback to 0.
                schema.get("SalesItem").addField("_tmpSalesOrderItemId", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject row) {
                                try {
                                    row.set("_tmpSalesOrderItemId", Long.parseLong(row.getString("salesOrderItemId")));
                                } catch (NumberFormatException ex) {
                                    row.set("_tmpSalesOrderItemId", 0L);
                                }
                            }
                        })
                        .removeField("salesOrderItemId")
                        .renameField("_tmpSalesOrderItemId", "salesOrderItemId")
                        .addField("_tmpMatrixId", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject row) {
                                try {
                                    row.set("_tmpMatrixId", Long.parseLong(row.getString("matrixId")));
                                } catch (NumberFormatException ex) {
                                    row.set("_tmpMatrixId", 0L);
                                }
                            }
                        })
                        .removeField("matrixId")
                        .renameField("_tmpMatrixId", "matrixId");
                // Raising oldVersion lets the next block run in the same call, so a database at
                // version 1 passes through every step in a single migration.
                oldVersion = 2;
            }

            // This step only adds a nullable salesType text column, and the rows already stored
            // start with null in it.
            if (oldVersion < 3) {
                schema.get("SalesItem")
                        .addField("salesType", String.class);
                oldVersion = 3;
            }

            // This step leaves oldVersion unchanged because no later block reads it. A version 5
            // step would need that update here and a new schemaVersion in openRealm.
            if (oldVersion < 4) {
                // Like the earlier steps, a customerUid that is null or not numeric becomes 0.
                schema.get("BranchCustomer")
                        .addField("customerUidLong", long.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject row) {
                                try {
                                    // "1045" becomes 1045, while null, "abc" or an out-of-range
                                    // number stores 0.
                                    row.set("customerUidLong", Long.parseLong(row.getString("customerUid")));
                                } catch (NumberFormatException ex) {
                                    row.set("customerUidLong", 0L);
                                }
                            }
                        })
                        .removeField("customerUid")
                        .renameField("customerUidLong", "customerUid");
            }

            // The record store is released once every pending step has been applied.
            crud.close();
        }

        private SaleRealmMigration(UserProfile config) {
            // A null profile fails here when the migration is created, not later when Realm calls
            // migrate.
            this.config = Objects.requireNonNull(config);
        }
    }
}
