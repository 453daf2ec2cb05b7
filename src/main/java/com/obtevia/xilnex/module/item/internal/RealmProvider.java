/*
 * Opens the item module's Realm file and upgrades older files to schema version 24. openRealm
 * names the file from the user profile, limits its schema to RealmItemModule's classes and
 * attaches a migration from a per-file cache, so repeated opens of one file reuse the same
 * migration object. When Realm finds a stored version below 24, it calls ItemMigration.migrate.
 * That method walks numbered steps in ascending order, changing classes through one shared
 * RealmSchema. Many steps also clear entries in a SyncRecordStore that lives for that single run.
 */
package com.obtevia.xilnex.module.item.internal;

import android.util.Log;

import com.obtevia.xilnex.core.sync.SyncRecordStore;

import app.settings.UserProfile;

import app.sync.StockTables;

import g9.LogTags;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RealmProvider {

    private static final String logTag = LogTags.makeTag(RealmProvider.class.getSimpleName());

    // One migration instance per realm file name
    private static final Map<String, RealmMigration> providers = Collections.synchronizedMap(new HashMap<>());

    /**
     * Synchronized on the class together with getOrCreateMigration, so building the configuration
     * and looking up the cached migration happen in one locked section. Realm.getInstance runs
     * ItemMigration only when an existing file's stored version is below 24. A new file is created
     * straight at version 24 without migrating.
     */
    public static synchronized Realm openRealm(UserProfile settings) {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(settings.getLocalString("mod_item"))
                .modules(new RealmItemModule())
                .schemaVersion(24)
                .migration(getOrCreateMigration(settings))
                .build();
        return Realm.getInstance(realmConfiguration);
    }

    /**
     * Looks the migration up by the same profile value used as the file name, creating and caching
     * an ItemMigration on first use. Entries are never removed here, so later opens of the same
     * file receive the identical object.
     */
    private static synchronized RealmMigration getOrCreateMigration(UserProfile settings){
        String key = settings.getLocalString("mod_item");
        RealmMigration migration = providers.get(key);
        if(migration==null){
            migration = new ItemMigration(settings);
            providers.put(key,migration);
        }
        return migration;
    }

    /**
     * Holds the profile only to build a SyncRecordStore while migrating, and the constructor
     * rejects a null profile.
     */
    private static class ItemMigration implements RealmMigration{
private final UserProfile settings;

        private ItemMigration(UserProfile settings) {
            this.settings = Objects.requireNonNull(settings);
        }

        /**
         * Runs every step whose number is above the stored version, in ascending order. Each block
         * tests oldVersion < N and then sets oldVersion to N, so the next block sees the raised
         * value. For example, a file at version 20 runs the blocks for 21, 22, 23 and 24, while a
         * file at version 0 runs all of them. newVersion is only logged, and a step may rely only
         * on classes and fields left by the steps before it.
         */
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            Log.d(logTag, "migrate() called with: realm = [" + realm + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
            // One store serves the whole run. It is built from the same profile that chose this
            // realm file, shared by every step and closed after the last one.
            SyncRecordStore syncRecordStore = new SyncRecordStore(settings);
            // Schema edits take effect at once, so a later step can fetch a class that an earlier
            // step created or changed. get returns null for a class absent from the file, and the
            // chained call on it then throws, failing the migration.
            RealmSchema schema = realm.getSchema();
            // Step 1 drops the item table's sync entry together with adding batchControl. Existing
            // Item rows get false for the new primitive field.
            if (oldVersion < 1) {
                syncRecordStore.deleteTable("xilnex.tbl.item");
                schema.get("Item")
                        .addField("batchControl", boolean.class);
                oldVersion = 1;
            }
            // Step 2 creates BatchItem keyed by a long id and drops the matrixItem sync entry in
            // the same step.
            if (oldVersion < 2) {
                syncRecordStore.deleteTable("xilnex.tbl.matrixItem");
                schema.create("BatchItem")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("itemId", long.class)
                        .addField("batchNo", String.class)
                        .addField("quantity", double.class)
                        .addField("expiryDate", Date.class)
                        .addField("outletId", String.class)
                        .addField("matrixBarcode", String.class)
                        .addField("matrixX", String.class)
                        .addField("matrixY", String.class)
                        .addField("deleted", boolean.class);
                oldVersion = 2;
            }
            // Step 3 adds three Item fields. The primitive unitOfMeasurementFactor starts at 0 on
            // existing rows, and the two String fields start null.
            if (oldVersion < 3) {
                schema.get("Item")
                        .addField("unitOfMeasurementFactor", double.class)
                        .addField("tariffCode", String.class)
                        .addField("tariffDescription", String.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 3;
            }
            // Step 4 requires BarcodeLookup to exist already. matrixId uses the boxed Long type,
            // so it is nullable, unlike the primitive long ids elsewhere.
            if (oldVersion < 4) {
                schema.get("BarcodeLookup")
                        .addField("matrixId", Long.class)
                        .addField("matrixBarcode", String.class)
                        .addField("batchNo", String.class);
                syncRecordStore.deleteTable("xilnex.tbl.barcodeLookup");
                oldVersion = 4;
            }
            // Step 5 adds Stock with int quantities, which step 13 later turns into doubles.
            if (oldVersion < 5) {
                schema.create("Stock")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("outletId", String.class)
                        .addField("outlet", String.class)
                        .addField("itemId", long.class)
                        .addField("instoreOutlet", String.class)
                        .addField("availableQuantity", int.class)
                        .addField("onHandQuantity", int.class)
                        .addField("deleted", boolean.class);
                // Stock's schema is fetched back after creation so that Item.stocks can point at
                // it, because a list field cannot be added before its target class exists.
                RealmObjectSchema stockSchema =
                        schema.get("Stock");
                schema.get("Item")
                        .addRealmListField("stocks", stockSchema);
                oldVersion = 5;
            }
            // Step 6 adds ten Item price and tax fields and creates four classes. The three price
            // classes get no link from Item until step 8 adds lists pointing at them.
            if (oldVersion < 6) {
                schema.get("Item")
                        .addField("cost", double.class)
                        .addField("salesPrice", double.class)
                        .addField("suggestedPrice", double.class)
                        .addField("employeePrice", double.class)
                        .addField("wholesalesPrice", double.class)
                        .addField("customPrice", double.class)
                        .addField("webPrice", double.class)
                        .addField("webDealerPrice", double.class)
                        .addField("taxPurchaseCode", String.class)
                        .addField("taxSupplyCode", String.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                schema.create("ItemClientPrice")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("clientId", long.class)
                        .addField("itemId", long.class)
                        .addField("dateFrom", Date.class)
                        .addField("dateTo", Date.class)
                        .addField("cost", double.class)
                        .addField("customPrice", double.class)
                        .addField("employeePrice", double.class)
                        .addField("manufacturerPrice", double.class)
                        .addField("salePrice", double.class)
                        .addField("webPrice", double.class)
                        .addField("webDealerPrice", double.class)
                        .addField("wholesalePrice", double.class)
                        .addField("deleted", boolean.class);
                schema.create("ItemClientGroupPrice")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("clientGroup", String.class)
                        .addField("itemId", long.class)
                        .addField("dateFrom", Date.class)
                        .addField("dateTo", Date.class)
                        .addField("cost", double.class)
                        .addField("customPrice", double.class)
                        .addField("employeePrice", double.class)
                        .addField("manufacturerPrice", double.class)
                        .addField("salePrice", double.class)
                        .addField("webPrice", double.class)
                        .addField("webDealerPrice", double.class)
                        .addField("wholesalePrice", double.class)
                        .addField("deleted", boolean.class);
                // ItemLocationPrice starts with an outlet field, which step 14 replaces with
                // outletId.
                schema.create("ItemLocationPrice")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("itemId", long.class)
                        .addField("outlet", String.class)
                        .addField("markDownCount", int.class)
                        .addField("minimunProfitMargin", double.class)
                        .addField("cost", double.class)
                        .addField("customPrice", double.class)
                        .addField("employeePrice", double.class)
                        .addField("manufacturerPrice", double.class)
                        .addField("salePrice", double.class)
                        .addField("webPrice", double.class)
                        .addField("webDealerPrice", double.class)
                        .addField("wholesalePrice", double.class)
                        .addField("deleted", boolean.class);
                // TaxCode is created here, and no later step links it to another class.
                schema.create("TaxCode")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("description", String.class)
                        .addField("effectiveDate", Date.class)
                        .addField("effectiveTaxPercentage", double.class)
                        .addField("option", String.class)
                        .addField("taxCode", String.class)
                        .addField("taxPercentage", double.class)
                        .addField("deleted", boolean.class);
                oldVersion = 6;
            }
            // Step 7 clears stock records with deleteTableRecords on the name StockTables builds
            // from "*", rather than deleteTable with a fixed name. It then adds ten Stock fields:
            // the booleans start false and restrictedQuantity starts at 0 on existing rows.
            if(oldVersion<7){

                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .addField("allowToPurchase",boolean.class)
                        .addField("allowToSell",boolean.class)
                        .addField("allowToTransfer",boolean.class)
                        .addField("allowToIssue",boolean.class)
                        .addField("allowToReceive",boolean.class)
                        .addField("allowInterCompany",boolean.class)
                        .addField("isActive",boolean.class)
                        .addField("isReturnable",boolean.class)
                        .addField("allowToRequest",boolean.class)
                        .addField("restrictedQuantity",double.class);
                oldVersion = 7;
            }
            // Step 8 depends on step 6 having created the three price classes, since schema.get
            // must return them for the list fields.
            if(oldVersion<8){
                schema.get("Item")
                        .addRealmListField("itemClientGroupPrices",schema.get("ItemClientGroupPrice"))
                        .addRealmListField("itemClientPrices",schema.get("ItemClientPrice"))
                        .addRealmListField("itemLocationPrices",schema.get("ItemLocationPrice"))
                        ;
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 8;
            }
            // Step 9 creates StockCheck before adding the Stock.stockChecks list that targets it,
            // and it clears no sync state.
            if(oldVersion <9){
                schema.create("StockCheck")
                        .addField("id",long.class)
                        .addPrimaryKey("id")
                        .addField("availableQuantity",double.class)
                        .addField("onHandQuantity",double.class)
                        .addField("parentStockId",long.class)
                        .addField("restrictedQuantity",double.class)
                        .addField("updatedTimeStamp",Date.class)
                        .addField("deleted",boolean.class)
                ;
                schema.get("Stock")
                        .addRealmListField("stockChecks",schema.get("StockCheck"))
                       ;
                oldVersion = 9;
            }
            // Steps 10 to 12 each add Item fields and drop the item sync entry again, so a file
            // several versions behind repeats that deletion once per step.
            if(oldVersion<10){
                schema.get("Item")
                        .addField("isLocalPrice",boolean.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 10;
            }

            if(oldVersion<11){
                schema.get("Item")
                        .addField("expiryCalculation", int.class)
                        .addField("activePrice", int.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 11;
            }

            if(oldVersion<12){
                schema.get("Item")
                        .addField("dayBeforeExpiry",int.class)
                        .addField("shelfLifeInDays",int.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 12;
            }

            // Step 13 keeps the existing quantities. Removing the int fields has to come before
            // renaming the temporaries, since renaming onto a name still in use would clash.
            if(oldVersion<13){
                // Quantities change from int to double: copy into temporary fields, then swap them in
                schema.get("Stock")
                        .addField("_tmpAvailableQuantity", double.class)
                        .addField("_tmpOnHandQuantity", double.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                // transform visits every existing Stock object. For example,
                                // availableQuantity 7 becomes 7.0 in _tmpAvailableQuantity, and
                                // widening an int to double loses nothing.
                                int availableQuantity = obj.getInt("availableQuantity");
                                int onHandQuantity = obj.getInt("onHandQuantity");
                                obj.setDouble("_tmpAvailableQuantity", availableQuantity);
                                obj.setDouble("_tmpOnHandQuantity", onHandQuantity);
                            }
                        })
                        .removeField("availableQuantity")
                        .removeField("onHandQuantity")
                        .renameField("_tmpAvailableQuantity", "availableQuantity")
                        .renameField("_tmpOnHandQuantity", "onHandQuantity")
                ;
                oldVersion = 13;
            }


            // Step 14 adds outletId and removes outlet without copying values across. Existing
            // ItemLocationPrice rows lose their outlet and get a null outletId, and the table's
            // sync entry is dropped in the same step.
            if(oldVersion < 14){
                syncRecordStore.deleteTable("xilnex.tbl.itemLocationPrice");
                schema.get("ItemLocationPrice")
                        .addField("outletId",String.class)
                        .removeField("outlet")
                ;
                oldVersion = 14;
            }

            // Steps 15 to 17 change no schema; each one only drops one table's sync entry.
            if(oldVersion < 15){
                syncRecordStore.deleteTable("xilnex.tbl.barcodeLookup");
                oldVersion = 15;
            }

            if(oldVersion < 16){
                syncRecordStore.deleteTable("xilnex.tbl.packageItem");
                oldVersion = 16;
            }

            if(oldVersion <17){
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 17;
            }

            // Step 18 clears stock records again and adds two more Stock flags, which are false on
            // existing rows.
            if(oldVersion<18){
                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .addField("allowToAdjustment",boolean.class)
                        .addField("allowToWastage",boolean.class)
                ;
                oldVersion = 18;
            }
            // Step 19 adds Stock.vendorCode and creates ItemVendor, and only then links
            // Item.itemVendors to it.
            if(oldVersion<19){
                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .addField("vendorCode",String.class)
                       ;

                schema.create("ItemVendor")
                        .addField("id",long.class)
                        .addPrimaryKey("id")
                        .addField("cost",double.class)
                        .addField("fcExcludedTaxPercentage",double.class)
                        .addField("outletId",String.class)
                        .addField("itemId",long.class)
                        .addField("vendorId",long.class)
                        .addField("vendorItemCode",String.class)
                        .addField("deleted",boolean.class)
                ;
                schema.get("Item")
                        .addRealmListField("itemVendors",schema.get("ItemVendor"))
                ;

                oldVersion = 19;
            }

            // Step 20 follows the same create-then-link order for PurchasePriceSchedule and clears
            // no sync state.
            if(oldVersion<20){
                schema.create("PurchasePriceSchedule")
                        .addField("id",long.class)
                        .addPrimaryKey("id")
                        .addField("itemId",long.class)
                        .addField("outletId",String.class)
                        .addField("vendorId",long.class)
                        .addField("price",double.class)
                        .addField("isActive",boolean.class)
                        .addField("effectiveDateFrom",Date.class)
                        .addField("effectiveDateTo",Date.class)
                        .addField("remark",String.class)
                        .addField("deleted",boolean.class)
                ;
                schema.get("Item")
                        .addRealmListField("purchasePriceSchedules",schema.get("PurchasePriceSchedule"))
                ;
                oldVersion = 20;
            }


            // Step 21 requires MatrixItem to exist in the file already. It adds quantity and eight
            // price fields, all 0 on existing rows.
            if(oldVersion<21){
                syncRecordStore.deleteTable("xilnex.tbl.matrixItem");
                schema.get("MatrixItem")
                        .addField("quantity",double.class)
                        .addField("cost",double.class)
                        .addField("suggestedPrice",double.class)
                        .addField("salesPrice",double.class)
                        .addField("employeePrice",double.class)
                        .addField("wholesalesPrice",double.class)
                        .addField("customPrice",double.class)
                        .addField("webPrice",double.class)
                        .addField("webDealerPrice",double.class)
                ;
                oldVersion = 21;
            }
            // Step 22 changes three classes, PackageItem, Stock and Item, clearing each one's sync
            // state around its change.
            if(oldVersion <22){
                syncRecordStore.deleteTable("xilnex.tbl.packageItem");
                schema.get("PackageItem")
                        .addField("yieldPercentage",double.class);
                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .addField("averageCost",double.class)
                ;
                schema.get("Item")
                        .addField("averageCost",double.class)
                ;

                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 22;
            }
            // Step 23 adds ten Item fields and Stock.allowSalesReturn, clearing both the item and
            // the stock sync state.
            if(oldVersion < 23){
                syncRecordStore.deleteTable("xilnex.tbl.item");
                schema.get("Item")
                        .addField("attribute",String.class)
                        .addField("goGlobal",boolean.class)
                        .addField("height",double.class)
                        .addField("isBranchAssortment",boolean.class)
                        .addField("length",double.class)

                        .addField("promotionGroup",String.class)
                        .addField("purchaseUnavailableRemark",String.class)
                        .addField("size",String.class)
                        .addField("weight",double.class)
                        .addField("width",double.class)
                ;


                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .addField("allowSalesReturn",boolean.class);
                oldVersion = 23;
            }

            // Step 24 only drops the uniqueItem sync entry. As the last step, it leaves oldVersion
            // as it is, since nothing after it reads the value.
            if(oldVersion<24){
                syncRecordStore.deleteTable("xilnex.tbl.uniqueItem");
            }

            syncRecordStore.close();

        }
    }

}
