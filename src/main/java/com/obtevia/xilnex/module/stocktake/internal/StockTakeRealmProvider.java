/*
 * Opens the Realm databases that hold stock-take data for a user profile, and upgrades older
 * database files to schema version 17. Both getRealm and getCacheRealm build a configuration from
 * a file name that the profile supplies, the same RealmStockTakeModule class list, and a migration
 * from getMigration. getMigration keeps one StockTakeMigration per profile path in a shared map.
 * When Realm opens a file with an older schema version, it calls migrate. migrate walks the
 * version steps in ascending order, and each step changes the dynamic schema and, in some steps,
 * the stored data.
 */
package com.obtevia.xilnex.module.stocktake.internal;

import android.util.Log;

import com.obtevia.xilnex.core.sync.SyncRecordStore;

import app.settings.UserProfile;

import g9.LogTags;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class StockTakeRealmProvider {

  /**
   * Log tag used by the migration's debug trace.
   */
  private static final String TAG = LogTags.makeTag("RealmProvider");
  /**
   * Holds migration instances keyed by the profile's "mod_stock_take" string. The map is
   * synchronized, and it is also touched only from the synchronized getMigration, so concurrent
   * lookups and inserts do not corrupt it.
   */
  private static final Map<String, RealmMigration> realmCache = Collections.synchronizedMap(new HashMap<>());

  /**
   * Opens the cache Realm. It differs from getRealm only in its file key "mod_stock_take_cache"
   * and in deleteRealmIfMigrationNeeded. That setting lets Realm clear and recreate this file when
   * its schema no longer matches, instead of throwing.
   */
  public static synchronized Realm getCacheRealm(UserProfile profile) {
    RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
        .name(profile.getLocalString("mod_stock_take_cache"))
        .modules(new RealmStockTakeModule())
        .schemaVersion(17)
        .migration(getMigration(profile))
        .deleteRealmIfMigrationNeeded()
        .build();
    // Realm reference-counts the returned instance, so the caller must close it on the same thread
    // that opened it.
    return Realm.getInstance(realmConfiguration);
  }

  /**
   * Opens the main stock-take Realm. Without deleteRealmIfMigrationNeeded, an older file keeps its
   * data and is upgraded by StockTakeMigration when its stored schema version is below 17. Raising
   * the schema version here requires a matching step at the end of migrate.
   */
  public static synchronized Realm getRealm(UserProfile profile) {
    RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
        .name(profile.getLocalString("mod_stock_take"))
        .modules(new RealmStockTakeModule())
        .schemaVersion(17)
        .migration(getMigration(profile))
        .build();
    return Realm.getInstance(realmConfiguration);
  }

  /**
   * Returns the cached migration for the profile and creates it on first use. The key is always
   * the "mod_stock_take" string, even when the call comes from getCacheRealm, so both Realms of
   * one profile share a single StockTakeMigration. Synchronization keeps the check-then-put from
   * creating two instances for the same key.
   */
  private synchronized static RealmMigration getMigration(UserProfile profile) {
    String path = profile.getLocalString("mod_stock_take");
    RealmMigration realmMigration = realmCache.get(path);
    if (realmMigration == null) {
      realmMigration = new StockTakeMigration(profile);
      realmCache.put(path, realmMigration);
    }

    return realmMigration;
  }

  /**
   * Migration bound to one user profile. Its only state is that profile, so one instance can serve
   * every migrate call for that profile's Realms.
   */
  private static class StockTakeMigration implements RealmMigration {

    /**
     * Profile used to build the SyncRecordStore that the version 10 step cleans up.
     */
    private final UserProfile config;

    private StockTakeMigration(UserProfile profile) {
      // A null profile fails here with NullPointerException, at construction, rather than later
      // inside migrate.
      Objects.requireNonNull(profile);
      config = profile;
    }

    /**
     * Each block runs only when oldVersion is below its target, then raises oldVersion to that
     * target, so the next block's check sees the new value. For example, a file at version 12
     * skips every block up to and including 12 and runs the steps for 13 through 17 in order.
     */
    @Override public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
      // Traces each migration with its file and version range, for example oldVersion 12 and
      // newVersion 17.
      Log.d(TAG, "migrate() called with: " + "realm = [" + realm + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "}");
      // Class and field names in this schema are plain strings, so a misspelling is caught only
      // when migrate runs, not at compile time.
      RealmSchema schema = realm.getSchema();
      // Built from the profile before any step runs; only the version 10 step uses it.
      SyncRecordStore syncRecordStore = new SyncRecordStore(config);
      // Version 2 adds a boxed Date field, so existing segment items get null for updateOn.
      if (oldVersion < 2) {
        schema.get("StockTakeSegmentItem")
            .addField("updateOn", Date.class);
        oldVersion = 2;
      }

      if (oldVersion < 3) {
        // Existing items get 0 for this primitive int. The field is renamed to customStockType at
        // version 15.
        schema.get("StockTakeSegmentItem").addField("stockRestriction", int.class);
        oldVersion = 3;
      }

      // Version 4 adds two fields and then deletes every segment session and segment item. Any
      // file older than version 4 therefore loses all its segment data on upgrade.
      if (oldVersion < 4) {
        schema.get("StockTakeSegmentSession").addField("storageType", int.class);
        schema.get("StockTakeSegmentItem").addField("sessionUid", String.class);

        realm.delete("StockTakeSegmentSession");
        realm.delete("StockTakeSegmentItem");
        oldVersion = 4;
      }

      // Version 5 creates three profile classes, each keyed by a long id primary key. All three
      // are removed again at version 10.
      if (oldVersion < 5) {
        schema.create("Profile")
            .addField("id", long.class).addPrimaryKey("id")
            .addField("profileName", String.class)
            .addField("date", String.class)
            .addField("createBy", String.class)
            .addField("outletId", String.class)
            .addField("isDefaultProfile", boolean.class)
            .addField("documentType", String.class)
            .addField("deleted", boolean.class);

        schema.create("ProfileItem")
            .addField("id", long.class).addPrimaryKey("id")
            .addField("tableName", String.class)
            .addField("field", String.class)
            .addField("value", String.class)
            .addField("conditionalSelection", String.class)
            .addField("quantity", double.class)
            .addField("sequence", int.class)
            .addField("deleted", boolean.class)
            .addField("profileId", long.class);

        schema.create("ProfileLocation")
            .addField("id", long.class).addPrimaryKey("id")
            .addField("outletId", String.class)
            .addField("deleted", boolean.class)
            .addField("profileId", long.class);

        // The list stores Long ids rather than links to Profile objects, so it survives the
        // version 10 removal of the Profile class.
        schema.get("StockTakeSegmentSession")
            .addRealmListField("profiles", Long.class);
        oldVersion = 5;
      }

      // Existing segment items and sessions get id 0, and sessions get a null status.
      if (oldVersion < 6) {
        schema.get("StockTakeSegmentItem")
            .addField("id", long.class);
        schema.get("StockTakeSegmentSession")
            .addField("id", long.class)
            .addField("status", String.class);
        oldVersion = 6;
      }

      // Version 7 creates StockTakeRecord and StockAdjust before StockTakeTitle. This order is
      // required because the title's adjustItems and recordItems lists take their schemas from
      // schema.get, which needs those classes to exist already. In StockTakeRecord,
      // physicalQuantity is a boxed Double, so it can be null; the version 13 step tests for that.
      if (oldVersion < 7) {
        schema.create("StockTakeRecord")
            .addField("uid", String.class).addPrimaryKey("uid")
            .addField("stockTakeUid", String.class)
            .addField("stockTakeId", long.class)
            .addField("savedBy", String.class)
            .addField("branchId", String.class)
            .addField("inStoreLocation", String.class)
            .addField("itemId", long.class)
            .addField("itemCode", String.class)
            .addField("uniqueId", String.class)
            .addField("barCode", String.class)
            .addField("alternateLookUp", String.class)
            .addField("name", String.class)
            .addField("brand", String.class)
            .addField("type", String.class)
            .addField("category", String.class)
            .addField("onHandQuantity", double.class)
            .addField("physicalQuantity", Double.class)
            .addField("salePrice", double.class)
            .addField("employeePrice", double.class)
            .addField("wholeSalePrice", double.class)
            .addField("customPrice", double.class)
            .addField("manufacturerSuggestedRetailPrice", double.class)
            .addField("webPrice", double.class)
            .addField("webDealerPrice", double.class)
            .addField("customCost", double.class)
            .addField("averageCost", double.class)
            .addField("gainLoss", double.class)
            .addField("stockAdjustType", String.class)
            .addField("matrixX", String.class)
            .addField("matrixY", String.class)
            .addField("status", boolean.class)
            .addField("vendor", String.class)
            .addField("uom", String.class)
            .addField("uomEnterQuantity", double.class)
            .addField("uomQuantity", double.class)
            .addField("packageId", String.class)
            .addField("groupName", String.class)
            .addField("batchNo", String.class)
            .addField("batchExpiryDate", Date.class)
            .addField("dateTime", Date.class)
            .addField("restrictedQuantity", Double.class)
            .addField("onhandRestrictedQuantity", Double.class)
            .addField("uomFactor", double.class)
            .addField("tariffCode", String.class)
            .addField("tariffDescription", String.class)
            .addField("departmentCode", String.class)
            .addField("storageId", long.class)
            .addField("storageName", String.class)
            .addField("storageOutletId", String.class)
            .addField("matrixBarcode", String.class)
            .addField("batchOutletId", String.class);

        // Unlike in StockTakeRecord, quantities such as physicalQuantity and restrictedQuantity
        // here are primitive doubles. They default to 0 and can never be null.
        schema.create("StockAdjust")
            .addField("uid", String.class).addPrimaryKey("uid")
            .addField("stockTakeUid", String.class)
            .addField("id", long.class)
            .addField("stockTakeId", long.class)
            .addField("adjustedBy", String.class)
            .addField("requestedBy", String.class)
            .addField("confirmedBy", String.class)
            .addField("adjustQuantity", double.class)
            .addField("adjustType", String.class)
            .addField("matrixBarcode", String.class)
            .addField("remark", String.class)
            .addField("branchId", String.class)
            .addField("instoreLocation", String.class)
            .addField("itemId", long.class)
            .addField("itemCode", String.class)
            .addField("uniqueId", String.class)
            .addField("barcode", String.class)
            .addField("alternateLookUp", String.class)
            .addField("name", String.class)
            .addField("brand", String.class)
            .addField("type", String.class)
            .addField("category", String.class)
            .addField("onhandQuantity", double.class)
            .addField("physicalQuantity", double.class)
            .addField("cost", double.class)
            .addField("customPrice", double.class)
            .addField("employeePrice", double.class)
            .addField("manufacturerPrice", double.class)
            .addField("salePrice", double.class)
            .addField("webDealerPrice", double.class)
            .addField("webPrice", double.class)
            .addField("wholesalePrice", double.class)
            .addField("stockAdjustType", String.class)
            .addField("matrixX", String.class)
            .addField("matrixY", String.class)
            .addField("vendor", String.class)
            .addField("availableQuantity", double.class)
            .addField("adjustAvailable", double.class)
            .addField("averageCost", double.class)
            .addField("uom", String.class)
            .addField("uomQuantity", double.class)
            .addField("packageId", String.class)
            .addField("uomOnhandQuantity", double.class)
            .addField("uomAvailableQuantity", double.class)
            .addField("alternateSerialNo", String.class)
            .addField("pairId", String.class)
            .addField("batchNo", String.class)
            .addField("batchExpiryDate", Date.class)
            .addField("mgstTaxCode", String.class)
            .addField("mgstTaxPercentage", double.class)
            .addField("mgstTaxAmount", double.class)
            .addField("totalTaxAmount", double.class)
            .addField("isInclusiveMgst", boolean.class)
            .addField("calculationPrice", double.class)
            .addField("dateTime", Date.class)
            .addField("restrictedQuantity", double.class)
            .addField("restrictedAdjustQuantity", double.class)
            .addField("restrictedAdjustType", String.class);

        // segmentAdded and profiles are lists of Long ids. adjustItems and recordItems link to
        // StockAdjust and StockTakeRecord objects.
        schema.create("StockTakeTitle")
            .addField("uid", String.class).addPrimaryKey("uid")
            .addField("id", long.class)
            .addField("description", String.class)
            .addField("dateTime", Date.class)
            .addField("issueDateTime", Date.class)
            .addField("issueBy", String.class)
            .addField("verifiedBy", String.class)
            .addField("remarks", String.class)
            .addField("stockTakeType", String.class)
            .addField("type", String.class)
            .addField("category", String.class)
            .addField("reason", String.class)
            .addField("outlet", String.class)
            .addField("status", int.class)
            .addField("lastUpdateOnhandQuatity", String.class)
            .addField("verifiedDateTime", Date.class)
            .addField("externalRefId", String.class)
            .addField("confirmedBy", String.class)
            .addField("confirmedDateTime", Date.class)
            .addRealmListField("adjustItems", schema.get("StockAdjust"))
            .addRealmListField("recordItems", schema.get("StockTakeRecord"))
            .addField("storageType", int.class)
            .addField("storageId", long.class)
            .addField("storageName", String.class)
            .addField("storageOutletId", String.class)
            .addRealmListField("segmentAdded", Long.class)
            .addRealmListField("profiles", Long.class);
        oldVersion = 7;
      }

      // Existing titles get null for both new String fields.
      if (oldVersion < 8) {
        schema.get("StockTakeTitle")
            .addField("progress", String.class)
            .addField("outletId", String.class);
        oldVersion = 8;
      }

      // Existing adjustments get stockType 0, isBatchControl false and batchOutletId null.
      if (oldVersion < 9) {
        schema.get("StockAdjust")
            .addField("stockType", int.class)
            .addField("isBatchControl", boolean.class)
            .addField("batchOutletId", String.class);
        oldVersion = 9;
      }

      // Version 10 drops the three profile classes together with their stored objects. It then
      // passes each profile table's sync name to deleteTable in the same step, so a file reaching
      // version 10 loses both.
      if (oldVersion < 10) {

        // Remove the profile classes
        schema.remove("Profile");
        schema.remove("ProfileItem");
        schema.remove("ProfileLocation");

        // clean up the sync records of the profile tables
        syncRecordStore.deleteTable("xilnex.tbl.profile.profile");
        syncRecordStore.deleteTable("xilnex.tbl.profile.profileItem");
        syncRecordStore.deleteTable("xilnex.tbl.profile.profileLocation");
        oldVersion = 10;
      }

      if (oldVersion < 11) {
        // Existing records get false. Version 13 moves this flag into the StorageInfo entries and
        // removes it from the record.
        schema.get("StockTakeRecord").addField("isFromSegment", boolean.class);
        oldVersion = 11;
      }

      if (oldVersion < 12) {
        // Existing records get false for isRestrictStock and null for updatedOn and
        // alternateSerialNo.
        schema.get("StockTakeRecord")
            .addField("isRestrictStock", boolean.class)
            .addField("updatedOn", Date.class)
            .addField("alternateSerialNo", String.class);
        oldVersion = 12;
      }

      // Version 13 replaces each record's single flat storage location with a list of StorageInfo
      // entries. It keeps the old storage name in a new shelf field.
      if (oldVersion < 13) {
        RealmObjectSchema storageInfo = schema.create("StorageInfo")
            .addField("uid", String.class).addPrimaryKey("uid")
            .addField("storageId", long.class)
            .addField("storageName", String.class)
            .addField("storageOutletId", String.class)
            .addField("quantity", double.class)
            .addField("isFromSegment", boolean.class);
        // The order is required. The temporary list is added before transform so the function can
        // fill it. The transform reads storageId, storageName, storageOutletId and isFromSegment
        // before the removeField calls drop them. Only after that does the list take its final
        // name, "storages".
        schema.get("StockTakeRecord")
            .addField("shelf", String.class)
            .addRealmListField("STORAGE_INFO_TEMP", storageInfo)
            .transform(new RealmObjectSchema.Function() {
              @Override public void apply(DynamicRealmObject obj) {
                String shelf = obj.getString("storageName");
                // Only records with a physical quantity get an entry. For example, a record with
                // storageId 3 and physicalQuantity 5.0 becomes one StorageInfo with storageId 3
                // and quantity 5.0. A record with a null physicalQuantity ends with an empty
                // storages list.
                if (!obj.isNull("physicalQuantity")) {
                  long storageId = obj.getLong("storageId");
                  String storageOutletId = obj.getString("storageOutletId");
                  double physicalQuantity = obj.getDouble("physicalQuantity");
                  RealmList<DynamicRealmObject> storageInfo = obj.getList("STORAGE_INFO_TEMP");
                  // Each entry gets a fresh random UUID string as its primary key, so entries
                  // never collide, even when records share a storageId.
                  DynamicRealmObject info = realm.createObject("StorageInfo", UUID.randomUUID().toString());
                  info.set("storageId", storageId);
                  info.set("storageName", shelf);
                  info.set("storageOutletId", storageOutletId);
                  // The isFromSegment value of the record is carried over to the entry.
                  info.set("isFromSegment", obj.getBoolean("isFromSegment"));
                  info.set("quantity", physicalQuantity);
                  storageInfo.add(info);
                }
                // shelf is copied from storageName for every record, including those that got no
                // StorageInfo entry.
                obj.set("shelf", shelf);
              }
            })
            .removeField("storageId")
            .removeField("storageName")
            .removeField("storageOutletId")
            .removeField("isFromSegment")
            .renameField("STORAGE_INFO_TEMP", "storages");
        oldVersion = 13;
      }

      // Version 14 creates one StockTakeInvalidItem class and links it from both segment sessions
      // and titles. Existing sessions and titles start with empty invalidItems lists.
      if (oldVersion < 14) {
        RealmObjectSchema invalidItem = schema.create("StockTakeInvalidItem")
            .addField("uid", String.class).addPrimaryKey("uid")
            .addField("id", long.class)
            .addField("itemCode", String.class)
            .addField("segmentUid", String.class)
            .addField("segmentHeaderId", String.class)
            .addField("quantity", double.class)
            .addField("shelfNo", String.class)
            .addField("remark", String.class);
        schema.get("StockTakeSegmentSession")
            .addRealmListField("invalidItems", invalidItem);
        schema.get("StockTakeTitle")
            .addRealmListField("invalidItems", invalidItem);
        oldVersion = 14;
      }

      // The rename keeps each item's stored int value under the new name customStockType. The new
      // customFieldName field starts as null.
      if (oldVersion < 15) {
        schema.get("StockTakeSegmentItem")
            .addField("customFieldName", String.class)
            .renameField("stockRestriction", "customStockType");
        oldVersion = 15;
      }

      if (oldVersion < 16) {
        // Existing titles get approveDocumentId 0 and a null approvalStatus.
        schema.get("StockTakeTitle")
            .addField("approveDocumentId", long.class)
            .addField("approvalStatus", String.class);
        oldVersion = 16;
      }

      // Version 17 adds a long id to StockTakeRecord and writes 0 into it for every existing
      // record. Unlike the earlier steps, this block does not raise oldVersion afterward.
      if (oldVersion < 17) {
        schema.get("StockTakeRecord")
            .addField("id", long.class)
            .transform(new RealmObjectSchema.Function() {
              @Override public void apply(DynamicRealmObject obj) {
                obj.setLong("id", 0L);
              }
            });
      }

    }

  }

}
