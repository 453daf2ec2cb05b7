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
     * Keyed by the profile's local Realm name, so each Realm file is tied to one migration
     * instance.
     */
    private static final Map<String, RealmMigration> migrationCache = Collections.synchronizedMap (new HashMap<> ());

    /** Opens the purchase return Realm of the given profile. */
    public static Realm openRealm (UserProfile pUserProfile) {
        return Realm.f0 (new RealmConfiguration.Builder ()
                                            .name (pUserProfile.getLocalString ("mod_purchase_return"))
                                            .g (new RealmPurchaseReturnModule ())
                                            .i (6L)
                                            .f (getMigration (pUserProfile))
                                            .b ());
    }

    /**
     * Creates the migration on first use for a key and returns the same instance on every later
     * call.
     */
    private static synchronized RealmMigration getMigration (UserProfile session) {
        String cacheKey = session.getLocalString ("mod_purchase_return");
        RealmMigration migration = migrationCache.get (cacheKey);
        if (migration == null) {
            migration = new PurchaseReturnMigration (session);
            migrationCache.put (cacheKey, migration);
        }
        return migration;
    }

    // Migrate Realm version
    private static class PurchaseReturnMigration implements RealmMigration {

        final private UserProfile session;

        /**
         * The session is stored without a null check, so a null profile only fails later, where it
         * is used.
         */
        private PurchaseReturnMigration (UserProfile session) {
            this.session = session;
        }

        @Override
        public void a (DynamicRealm pRealm, long oldVersion, long newVersion) {
            // The store is built here but never kept or synced.
            new SyncRecordStore (session);
            // DynamicRealm exposes an editable schema
            RealmSchema schema = pRealm.getSchema ();

            if (oldVersion < 2L) {
                schema.get ("PurchaseReturn").a ("invoiceAmount", Double.class);
                oldVersion = 2L;
            }

            // These four fields are added to PurchaseReturnItem, not PurchaseReturn; packageId is
            // a boxed Long and is left null on old rows.
            if (oldVersion < 3L) {
                schema.get ("PurchaseReturnItem").a ("packageId", Long.class)
                                                                     .a ("uomQuantity",double.class)
                        .a ("quantityReceived", double.class)
                        .a ("totalCost", double.class)
                                                                     .r (new RealmObjectSchema.Function () {
                                                                         @Override
                                                                         public void a (DynamicRealmObject obj) {
                                                                             // For existing items, the received quantity starts
                                                                             // equal to the entered quantity, and the
                                                                             // unit-of-measure quantity is set to 1. totalCost is
                                                                             // left at its default.
                                                                             obj.z ("quantityReceived", obj.j("enterQuantity"));
                                                                             obj.z ("uomQuantity", 1D);
                                                                         }
                                                                     });
                oldVersion = 3L;
            }

            // The primitive fields get explicit zeros below. The boxed Double and String fields
            // stay null on old returns.
            if (oldVersion < 4L) {
                schema.get ("PurchaseReturn")
                                                                                         .a ("adjustedGrandTotal", Double.class)
                                                                                         .a ("currencyCode", String.class)
                                                                                         .a ("discount", double.class)
                                                                                         .a ("discountRate", int.class)
                                                                                         .a ("exchangeRate", double.class)
                                                                                         .a ("grandTotal", Double.class)
                                                                                         .a ("grandTotalMGSTAmount", Double.class)
                                                                                         .a ("serviceCharge", double.class)
                                                                                         .a ("subTotal", Double.class)
                                                                                         .a ("terms", int.class)
                                                                                         .a ("termsRemark", String.class)
                                                                                         .a ("varianceGrandTotal", Double.class)
                                                                                         .a ("varianceMGSTAmountGrandTotal", Double.class)
                                                                                         .a ("varianceSubTotal", Double.class)
                                                                                         .r (new RealmObjectSchema.Function () {
                                                                                             @Override
                                                                                             public void a (DynamicRealmObject obj) {
                                                                                                 // An exchange rate of 0 (not 1) is written to old
                                                                                                 // rows, so any amount multiplied by it comes out as
                                                                                                 // 0.
                                                                                                 obj.z ("discount", 0D);
                                                                                                 obj.B ("discountRate", 0);
                                                                                                 obj.z ("exchangeRate", 0D);
                                                                                                 obj.z ("serviceCharge", 0D);
                                                                                                 obj.B ("terms", 0);
                                                                                             }
                                                                                         });
                oldVersion = 4L;
            }

            // itemRemark is a String and stays null on old items; only the two discount values are
            // zeroed.
            if (oldVersion < 5L) {
                schema.get ("PurchaseReturnItem").a ("totalDiscountAmount", double.class)
                                                                     .a ("discountPercentage", double.class)
                                                                     .a ("itemRemark", String.class)
                                                                     .r (new RealmObjectSchema.Function () {
                                                                         @Override
                                                                         public void a (DynamicRealmObject obj) {
                                                                             obj.z ("totalDiscountAmount", 0D);
                                                                             obj.z ("discountPercentage", 0D);
                                                                         }
                                                                     });
                oldVersion = 5L;
            }

            // The final step leaves oldVersion unchanged, so a later step must test against the
            // value 5.
            if (oldVersion < 6L) {
                schema.get ("PurchaseReturnItem").a ("id", long.class)
                                                                     .r (new RealmObjectSchema.Function () {
                                                                         @Override
                                                                         public void a (DynamicRealmObject obj) {
                                                                             // Every existing item gets id 0, so old items are
                                                                             // not told apart by this field.
                                                                             obj.D ("id", 0L);
                                                                         }
                                                                     });
            }
        }
    }
}
