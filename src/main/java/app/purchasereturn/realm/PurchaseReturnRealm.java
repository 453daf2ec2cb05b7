/*
 * Opens the per-profile purchase return Realm and upgrades older files to schema version 6. The
 * file name and the migration cache key both come from the profile's "mod_purchase_return" local
 * string, so one migration object serves each file. Realm calls migrate when the stored version is
 * below 6. migrate walks five version steps in order, adding fields to the PurchaseReturn and
 * PurchaseReturnItem classes and filling existing rows with starting values.
 */
package app.purchasereturn.realm;

import app.settings.UserProfile;

import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.module.purchasereturn.internal.RealmPurchaseReturnModule;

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

/**
 * Opens the purchase return Realm with its migration.
 */
public class PurchaseReturnRealm {

    /**
     * Synchronized map, never pruned; each key maps to the migration created first for it.
     */
    private static final Map<String, RealmMigration> migrationCache = Collections.synchronizedMap (new HashMap<> ());

    /** Opens the purchase return Realm of the given profile. */
    public static Realm openRealm (UserProfile pUserProfile) {
        // Unlike getMigration this method is not synchronized; the cache lookup itself is, so
        // concurrent opens still share one migration per key.
        return Realm.getInstance (new RealmConfiguration.Builder ()
                                            .name (pUserProfile.getLocalString ("mod_purchase_return"))
                                            .modules (new RealmPurchaseReturnModule ())
                                            .schemaVersion (6L)
                                            .migration (getMigration (pUserProfile))
                                            .build ());
    }

    /**
     * Returns the cached migration for the profile's key, creating and storing it on first use. It
     * is synchronized so two callers cannot create separate migrations for one key.
     */
    private static synchronized RealmMigration getMigration (UserProfile session) {
        String cacheKey = session.getLocalString ("mod_purchase_return");
        RealmMigration migration = migrationCache.get (cacheKey);
        if (migration == null) {
            // The profile given by the first caller for a key stays inside the cached migration
            // and is used by every later migration through it.
            migration = new PurchaseReturnMigration (session);
            migrationCache.put (cacheKey, migration);
        }
        return migration;
    }

    // Migrate Realm version
    private static class PurchaseReturnMigration implements RealmMigration {

        final private UserProfile session;

        private PurchaseReturnMigration (UserProfile session) {
            // No null check here; a null profile is stored as is.
            this.session = session;
        }

        @Override
        public void migrate (DynamicRealm pRealm, long oldVersion, long newVersion) {
            new SyncRecordStore (session);
            // DynamicRealm exposes an editable schema
            RealmSchema schema = pRealm.getSchema ();

            // The boxed Double makes the column nullable, so existing returns hold null rather
            // than 0. The step then advances oldVersion so the next checks chain.
            if (oldVersion < 2L) {
                schema.get ("PurchaseReturn").addField ("invoiceAmount", Double.class);
                oldVersion = 2L;
            }

            // Four item fields are added in one step: packageId is nullable and the three doubles
            // are primitive. Precondition: PurchaseReturnItem must already have a double
            // "enterQuantity" field, which the transform reads.
            if (oldVersion < 3L) {
                schema.get ("PurchaseReturnItem").addField ("packageId", Long.class)
                                                                     .addField ("uomQuantity",double.class)
                        .addField ("quantityReceived", double.class)
                        .addField ("totalCost", double.class)
                                                                     .transform (new RealmObjectSchema.Function () {
                                                                         @Override
                                                                         public void apply (DynamicRealmObject obj) {
                                                                             // Received quantity starts equal to the entered
                                                                             // quantity, e.g. an item with enterQuantity 5.0 gets
                                                                             // quantityReceived 5.0.
                                                                             obj.setDouble ("quantityReceived", obj.getDouble("enterQuantity"));
                                                                             // Every existing item gets a unit quantity of 1;
                                                                             // totalCost is not set here and keeps the new
                                                                             // column's default.
                                                                             obj.setDouble ("uomQuantity", 1D);
                                                                         }
                                                                     });
                oldVersion = 3L;
            }

            // Fourteen header fields are added to PurchaseReturn. The boxed Double and String
            // columns are nullable and stay unset, while the transform gives the five primitive
            // number columns an explicit zero.
            if (oldVersion < 4L) {
                schema.get ("PurchaseReturn")
                                                                                         .addField ("adjustedGrandTotal", Double.class)
                                                                                         .addField ("currencyCode", String.class)
                                                                                         .addField ("discount", double.class)
                                                                                         .addField ("discountRate", int.class)
                                                                                         .addField ("exchangeRate", double.class)
                                                                                         .addField ("grandTotal", Double.class)
                                                                                         .addField ("grandTotalMGSTAmount", Double.class)
                                                                                         .addField ("serviceCharge", double.class)
                                                                                         .addField ("subTotal", Double.class)
                                                                                         .addField ("terms", int.class)
                                                                                         .addField ("termsRemark", String.class)
                                                                                         .addField ("varianceGrandTotal", Double.class)
                                                                                         .addField ("varianceMGSTAmountGrandTotal", Double.class)
                                                                                         .addField ("varianceSubTotal", Double.class)
                                                                                         .transform (new RealmObjectSchema.Function () {
                                                                                             @Override
                                                                                             public void apply (DynamicRealmObject obj) {
                                                                                                 // Discount, discountRate, exchangeRate,
                                                                                                 // serviceCharge and terms all get zero on every
                                                                                                 // stored return, e.g. a return stored before this
                                                                                                 // step reads exchangeRate 0.0 afterwards.
                                                                                                 obj.setDouble ("discount", 0D);
                                                                                                 obj.setInt ("discountRate", 0);
                                                                                                 obj.setDouble ("exchangeRate", 0D);
                                                                                                 obj.setDouble ("serviceCharge", 0D);
                                                                                                 obj.setInt ("terms", 0);
                                                                                             }
                                                                                         });
                oldVersion = 4L;
            }

            if (oldVersion < 5L) {
                // Adds two primitive discount columns, set to zero below, and a nullable
                // itemRemark that is left unset.
                schema.get ("PurchaseReturnItem").addField ("totalDiscountAmount", double.class)
                                                                     .addField ("discountPercentage", double.class)
                                                                     .addField ("itemRemark", String.class)
                                                                     .transform (new RealmObjectSchema.Function () {
                                                                         @Override
                                                                         public void apply (DynamicRealmObject obj) {
                                                                             obj.setDouble ("totalDiscountAmount", 0D);
                                                                             obj.setDouble ("discountPercentage", 0D);
                                                                         }
                                                                     });
                oldVersion = 5L;
            }

            if (oldVersion < 6L) {
                // Every existing item ends with id 0, so stored items share that value after this
                // step. As the last step it does not advance oldVersion.
                schema.get ("PurchaseReturnItem").addField ("id", long.class)
                                                                     .transform (new RealmObjectSchema.Function () {
                                                                         @Override
                                                                         public void apply (DynamicRealmObject obj) {
                                                                             obj.setLong ("id", 0L);
                                                                         }
                                                                     });
            }
        }
    }
}
