/*
 * Opens the purchase-order Realm database for a user profile, naming the file after the profile's
 * "mod_purchase_order" local string and declaring schema version 1. openRealm builds the
 * configuration on each call but takes its migration from getOrCreateConfig, which hands out one
 * PurchaseOrderMigration per file name from a shared map. Opening an older file makes Realm run
 * migrate, which adds the approval fields to PurchaseOrder.
 */
package data.realm;

import android.util.Log;

import app.settings.UserProfile;

import com.obtevia.xilnex.module.purchaseorder.internal.RealmPurchaseOrderModule;
import com.obtevia.xilnex.core.sync.SyncRecordStore;

import g9.LogTags;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PurchaseOrderRealmProvider {

    private static final String TAG = LogTags.tag("RealmPurchaseOrderProvider");

    /**
     * Keyed by Realm file name; the map is synchronized and getOrCreateConfig is too, so the
     * get-then-put for a name runs as one step among its callers.
     */
    public static final Map<String, RealmMigration> instances =
            Collections.synchronizedMap(new HashMap<String, RealmMigration>());



    private static synchronized RealmMigration getOrCreateConfig(UserProfile config) {
        RealmMigration instance = null;
        String key = config.getLocalString("mod_purchase_order");
        if ((instance = instances.get(key)) == null) {
            instance = new PurchaseOrderMigration(config);
            instances.put(key, instance);
        }
        return instance;
    }




    public static Realm openRealm(UserProfile config) {
        Realm realm;
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name(config.getLocalString("mod_purchase_order"))
                .modules(new RealmPurchaseOrderModule())
                .schemaVersion(1)
                .migration(PurchaseOrderRealmProvider.getOrCreateConfig(config))
                .build();
        // Opens or reuses the Realm for this configuration; each returned instance must be closed
        // by the caller.
        realm = Realm.getInstance(realmConfig);
        return realm;
    }




    public static class PurchaseOrderMigration implements RealmMigration {

        private final UserProfile config;

        private PurchaseOrderMigration(UserProfile config) {
            this.config = Objects.requireNonNull(config);
        }


        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            Log.d(TAG, "migrate() called with: realm = [" + realm + "], oldVersion = [" +
                    oldVersion + "], newVersion = [" + newVersion + "]");
            SyncRecordStore syncStore = new SyncRecordStore(config);
            RealmSchema schema = realm.getSchema();
            // Version 1 adds the approval fields to PurchaseOrder
            if(oldVersion < 1){
                // Existing PurchaseOrder rows get null for the new String field and 0 for the new
                // long field.
                schema.get("PurchaseOrder")
                        .addField("approvalStatus", String.class)
                        .addField("approveDocumentId", long.class);
            }
            syncStore.close();
        }

    }

}
