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

/**
 * Opens the item realm at schema version 24 and runs the stepwise migration below.
 */
public class RealmProvider {

    private static final String logTag = LogTags.makeTag(RealmProvider.class.getSimpleName());

    // One migration instance per realm file name
    private static final Map<String, RealmMigration> providers = Collections.synchronizedMap(new HashMap<>());

    /**
     * Raising the version passed here needs a matching "oldVersion <" step in ItemMigration.
     */
    public static synchronized Realm openRealm(UserProfile settings) {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(settings.getLocalString("mod_item"))
                .g(new RealmItemModule())
                .i(24)
                .f(getOrCreateMigration(settings))
                .b();
        return Realm.getInstance(realmConfiguration);
    }

    /**
     * Migrations are cached by realm file name, so each file gets one migration instance bound to
     * the first settings seen for it.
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

    private static class ItemMigration implements RealmMigration{
private final UserProfile settings;

        private ItemMigration(UserProfile settings) {
            this.settings = Objects.requireNonNull(settings);
        }

        /**
         * Steps run in ascending order and each sets oldVersion, so a file several versions behind
         * falls through every later step in turn.
         */
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            Log.d(logTag, "migrate() called with: realm = [" + realm + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
            // Dropping sync tables makes the next sync fetch those rows again, filling the new
            // columns; it must be closed at the end.
            SyncRecordStore syncRecordStore = new SyncRecordStore(settings);
            RealmSchema schema = realm.getSchema();
            // New Item column; the item sync table is cleared so existing rows are refetched with
            // it.
            if (oldVersion < 1) {
                syncRecordStore.deleteTable("xilnex.tbl.item");
                schema.get("Item")
                        .a("batchControl", boolean.class);
                oldVersion = 1;
            }
            // Creates BatchItem with "id" as primary key and resets matrix item sync.
            if (oldVersion < 2) {
                syncRecordStore.deleteTable("xilnex.tbl.matrixItem");
                schema.c("BatchItem")
                        .a("id", long.class)
                        .b("id")
                        .a("itemId", long.class)
                        .a("batchNo", String.class)
                        .a("quantity", double.class)
                        .a("expiryDate", Date.class)
                        .a("outletId", String.class)
                        .a("matrixBarcode", String.class)
                        .a("matrixX", String.class)
                        .a("matrixY", String.class)
                        .a("deleted", boolean.class);
                oldVersion = 2;
            }
            if (oldVersion < 3) {
                schema.get("Item")
                        .a("unitOfMeasurementFactor", double.class)
                        .a("tariffCode", String.class)
                        .a("tariffDescription", String.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 3;
            }
            // New BarcodeLookup columns; the nullable Long lets rows without a matrix id hold
            // null.
            if (oldVersion < 4) {
                schema.get("BarcodeLookup")
                        .a("matrixId", Long.class)
                        .a("matrixBarcode", String.class)
                        .a("batchNo", String.class);
                syncRecordStore.deleteTable("xilnex.tbl.barcodeLookup");
                oldVersion = 4;
            }
            // Stock is created first so Item can link a list to it; its quantities start as int
            // and become double in step 13.
            if (oldVersion < 5) {
                schema.c("Stock")
                        .a("id", long.class)
                        .b("id")
                        .a("outletId", String.class)
                        .a("outlet", String.class)
                        .a("itemId", long.class)
                        .a("instoreOutlet", String.class)
                        .a("availableQuantity", int.class)
                        .a("onHandQuantity", int.class)
                        .a("deleted", boolean.class);
                RealmObjectSchema stockSchema =
                        schema.get("Stock");
                schema.get("Item")
                        .c("stocks", stockSchema);
                oldVersion = 5;
            }
            // Adds Item prices and creates the price and tax tables that step 8 links to Item.
            if (oldVersion < 6) {
                schema.get("Item")
                        .a("cost", double.class)
                        .a("salesPrice", double.class)
                        .a("suggestedPrice", double.class)
                        .a("employeePrice", double.class)
                        .a("wholesalesPrice", double.class)
                        .a("customPrice", double.class)
                        .a("webPrice", double.class)
                        .a("webDealerPrice", double.class)
                        .a("taxPurchaseCode", String.class)
                        .a("taxSupplyCode", String.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                schema.c("ItemClientPrice")
                        .a("id", long.class)
                        .b("id")
                        .a("clientId", long.class)
                        .a("itemId", long.class)
                        .a("dateFrom", Date.class)
                        .a("dateTo", Date.class)
                        .a("cost", double.class)
                        .a("customPrice", double.class)
                        .a("employeePrice", double.class)
                        .a("manufacturerPrice", double.class)
                        .a("salePrice", double.class)
                        .a("webPrice", double.class)
                        .a("webDealerPrice", double.class)
                        .a("wholesalePrice", double.class)
                        .a("deleted", boolean.class);
                schema.c("ItemClientGroupPrice")
                        .a("id", long.class)
                        .b("id")
                        .a("clientGroup", String.class)
                        .a("itemId", long.class)
                        .a("dateFrom", Date.class)
                        .a("dateTo", Date.class)
                        .a("cost", double.class)
                        .a("customPrice", double.class)
                        .a("employeePrice", double.class)
                        .a("manufacturerPrice", double.class)
                        .a("salePrice", double.class)
                        .a("webPrice", double.class)
                        .a("webDealerPrice", double.class)
                        .a("wholesalePrice", double.class)
                        .a("deleted", boolean.class);
                schema.c("ItemLocationPrice")
                        .a("id", long.class)
                        .b("id")
                        .a("itemId", long.class)
                        .a("outlet", String.class)
                        .a("markDownCount", int.class)
                        .a("minimunProfitMargin", double.class)
                        .a("cost", double.class)
                        .a("customPrice", double.class)
                        .a("employeePrice", double.class)
                        .a("manufacturerPrice", double.class)
                        .a("salePrice", double.class)
                        .a("webPrice", double.class)
                        .a("webDealerPrice", double.class)
                        .a("wholesalePrice", double.class)
                        .a("deleted", boolean.class);
                schema.c("TaxCode")
                        .a("id", long.class)
                        .b("id")
                        .a("description", String.class)
                        .a("effectiveDate", Date.class)
                        .a("effectiveTaxPercentage", double.class)
                        .a("option", String.class)
                        .a("taxCode", String.class)
                        .a("taxPercentage", double.class)
                        .a("deleted", boolean.class);
                oldVersion = 6;
            }
            // Clears every stock table's sync records through the "*" pattern before adding the
            // permission flags.
            if(oldVersion<7){

                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .a("allowToPurchase",boolean.class)
                        .a("allowToSell",boolean.class)
                        .a("allowToTransfer",boolean.class)
                        .a("allowToIssue",boolean.class)
                        .a("allowToReceive",boolean.class)
                        .a("allowInterCompany",boolean.class)
                        .a("isActive",boolean.class)
                        .a("isReturnable",boolean.class)
                        .a("allowToRequest",boolean.class)
                        .a("restrictedQuantity",double.class);
                oldVersion = 7;
            }
            // Links Item to the price tables made in step 6; those classes must exist by this
            // point.
            if(oldVersion<8){
                schema.get("Item")
                        .c("itemClientGroupPrices",schema.get("ItemClientGroupPrice"))
                        .c("itemClientPrices",schema.get("ItemClientPrice"))
                        .c("itemLocationPrices",schema.get("ItemLocationPrice"))
                        ;
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 8;
            }
            // Creates StockCheck and links it to Stock as a list.
            if(oldVersion <9){
                schema.c("StockCheck")
                        .a("id",long.class)
                        .b("id")
                        .a("availableQuantity",double.class)
                        .a("onHandQuantity",double.class)
                        .a("parentStockId",long.class)
                        .a("restrictedQuantity",double.class)
                        .a("updatedTimeStamp",Date.class)
                        .a("deleted",boolean.class)
                ;
                schema.get("Stock")
                        .c("stockChecks",schema.get("StockCheck"))
                       ;
                oldVersion = 9;
            }
            if(oldVersion<10){
                schema.get("Item")
                        .a("isLocalPrice",boolean.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 10;
            }

            if(oldVersion<11){
                schema.get("Item")
                        .a("expiryCalculation", int.class)
                        .a("activePrice", int.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 11;
            }

            if(oldVersion<12){
                schema.get("Item")
                        .a("dayBeforeExpiry",int.class)
                        .a("shelfLifeInDays",int.class);
                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 12;
            }

            // The int values are copied into the temporary fields before the old ones are removed,
            // so no quantity is lost, e.g. 5 becomes 5.0.
            if(oldVersion<13){
                // Quantities change from int to double: copy into temporary fields, then swap them in
                schema.get("Stock")
                        .a("_tmpAvailableQuantity", double.class)
                        .a("_tmpOnHandQuantity", double.class)
                        .r(new RealmObjectSchema.Function() {
                            @Override
                            public void a(DynamicRealmObject obj) {
                                int availableQuantity = obj.l("availableQuantity");
                                int onHandQuantity = obj.l("onHandQuantity");
                                obj.z("_tmpAvailableQuantity", availableQuantity);
                                obj.z("_tmpOnHandQuantity", onHandQuantity);
                            }
                        })
                        .p("availableQuantity")
                        .p("onHandQuantity")
                        .q("_tmpAvailableQuantity", "availableQuantity")
                        .q("_tmpOnHandQuantity", "onHandQuantity")
                ;
                oldVersion = 13;
            }


            // Replaces ItemLocationPrice.outlet with outletId; old values are not copied, so the
            // sync table is cleared to refetch them.
            if(oldVersion < 14){
                syncRecordStore.deleteTable("xilnex.tbl.itemLocationPrice");
                schema.get("ItemLocationPrice")
                        .a("outletId",String.class)
                        .p("outlet")
                ;
                oldVersion = 14;
            }

            // Steps 15 to 17 change no schema and only force a fresh sync of their tables.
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

            // Steps 18, 19, 22 and 23 clear all stock sync records so existing Stock rows are
            // refetched with the new fields.
            if(oldVersion<18){
                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .a("allowToAdjustment",boolean.class)
                        .a("allowToWastage",boolean.class)
                ;
                oldVersion = 18;
            }
            // Adds vendorCode to Stock and creates ItemVendor, linked to Item as a list.
            if(oldVersion<19){
                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .a("vendorCode",String.class)
                       ;

                schema.c("ItemVendor")
                        .a("id",long.class)
                        .b("id")
                        .a("cost",double.class)
                        .a("fcExcludedTaxPercentage",double.class)
                        .a("outletId",String.class)
                        .a("itemId",long.class)
                        .a("vendorId",long.class)
                        .a("vendorItemCode",String.class)
                        .a("deleted",boolean.class)
                ;
                schema.get("Item")
                        .c("itemVendors",schema.get("ItemVendor"))
                ;

                oldVersion = 19;
            }

            // Creates PurchasePriceSchedule and links it to Item as a list.
            if(oldVersion<20){
                schema.c("PurchasePriceSchedule")
                        .a("id",long.class)
                        .b("id")
                        .a("itemId",long.class)
                        .a("outletId",String.class)
                        .a("vendorId",long.class)
                        .a("price",double.class)
                        .a("isActive",boolean.class)
                        .a("effectiveDateFrom",Date.class)
                        .a("effectiveDateTo",Date.class)
                        .a("remark",String.class)
                        .a("deleted",boolean.class)
                ;
                schema.get("Item")
                        .c("purchasePriceSchedules",schema.get("PurchasePriceSchedule"))
                ;
                oldVersion = 20;
            }


            // Adds quantity and price columns to MatrixItem, then refetches matrix items.
            if(oldVersion<21){
                syncRecordStore.deleteTable("xilnex.tbl.matrixItem");
                schema.get("MatrixItem")
                        .a("quantity",double.class)
                        .a("cost",double.class)
                        .a("suggestedPrice",double.class)
                        .a("salesPrice",double.class)
                        .a("employeePrice",double.class)
                        .a("wholesalesPrice",double.class)
                        .a("customPrice",double.class)
                        .a("webPrice",double.class)
                        .a("webDealerPrice",double.class)
                ;
                oldVersion = 21;
            }
            // Touches PackageItem, Stock and Item together and clears each one's sync data.
            if(oldVersion <22){
                syncRecordStore.deleteTable("xilnex.tbl.packageItem");
                schema.get("PackageItem")
                        .a("yieldPercentage",double.class);
                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .a("averageCost",double.class)
                ;
                schema.get("Item")
                        .a("averageCost",double.class)
                ;

                syncRecordStore.deleteTable("xilnex.tbl.item");
                oldVersion = 22;
            }
            // Adds the Item descriptive fields and a Stock sales return flag, refetching both.
            if(oldVersion < 23){
                syncRecordStore.deleteTable("xilnex.tbl.item");
                schema.get("Item")
                        .a("attribute",String.class)
                        .a("goGlobal",boolean.class)
                        .a("height",double.class)
                        .a("isBranchAssortment",boolean.class)
                        .a("length",double.class)

                        .a("promotionGroup",String.class)
                        .a("purchaseUnavailableRemark",String.class)
                        .a("size",String.class)
                        .a("weight",double.class)
                        .a("width",double.class)
                ;


                syncRecordStore.deleteTableRecords(StockTables.stockTableName("*"));
                schema.get("Stock")
                        .a("allowSalesReturn",boolean.class);
                oldVersion = 23;
            }

            // Only resets unique item sync; no schema change here.
            if(oldVersion<24){
                syncRecordStore.deleteTable("xilnex.tbl.uniqueItem");
            }

            // Runs on every migration, whatever the starting version.
            syncRecordStore.close();

        }
    }

}
