/*
 * Reads and prunes ProductPricing rows in a single Realm held from construction until close().
 * findItems turns a bit mask into one query: bits 1 to 512 pick stock types ORed inside a group,
 * bit 1024 admits batch-controlled items, and the outlet and enabled filters are ANDed after that.
 * deleteMarkedItems needs a write transaction that its caller has already begun.
 */
package app.data;

import android.util.Log;

import g9.LogTags;
import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Data Access Object for item.
 *
 */
public class ItemDao {

    private final Realm realm;

    public ItemDao(final UserProfile profile) {
        // Opens the profile's Realm, which this DAO then owns and releases in close().
        this(RealmProvider.openRealm(profile));
    }

    public ItemDao(final Realm realm) {
        this.realm = realm;
    }

    public void deleteMarkedItems() {
        // Realm allows deleteAllFromRealm only inside a write transaction, and none is opened
        // here, so the caller must begin one before this call and commit it after.
        final RealmResults<ProductPricing> deletedItems = this.realm.where(ProductPricing.class).equalTo("deleted", Boolean.TRUE).findAll();
        final String msg = deletedItems.size() + " item(s) deleted";
        Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"), msg);
        deletedItems.deleteAllFromRealm();
    }

    public void close() {
        if (this.realm != null) {
            this.realm.close();
        }
    }

    public RealmResults<ProductPricing> findItems(final int itemTypeFlag, final String outletId, final boolean hideDisabled) {

        // Zero becomes 2047, which sets all eleven bits from 1 to 1024, so every stock type and
        // batch-controlled items pass.
        final int flag = itemTypeFlag == 0 ? 2047 : itemTypeFlag;
        final RealmQuery<ProductPricing> query = this.realm.where(ProductPricing.class);

        // Example: flag 5 builds (NORMAL OR SERIAL) AND batchControl false. Flag 1024 alone opens
        // no group, so any stock type matches.
        if ((flag & 1023) != 0) {
            query.beginGroup();
        }

        if (hasFlag(flag, 1)) {
            query.equalTo("stockType", "NORMAL", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 2)) {
            // OR is inserted before each stock-type condition that follows an earlier one, and the
            // stock-type conditions are grouped together.
            if (hasLowerFlag(flag, 2)) {
                query.or();
            }
            query.equalTo("stockType", "MATRIX", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 4)) {
            if (hasLowerFlag(flag, 4)) {
                query.or();
            }
            query.equalTo("stockType", "SERIAL", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 8)) {
            if (hasLowerFlag(flag, 8)) {
                query.or();
            }
            query.equalTo("stockType", "BUNDLE", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 16)) {
            if (hasLowerFlag(flag, 16)) {
                query.or();
            }
            query.equalTo("stockType", "POSTPACK", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 32)) {
            if (hasLowerFlag(flag, 32)) {
                query.or();
            }
            query.equalTo("stockType", "PREPACK", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 64)) {
            if (hasLowerFlag(flag, 64)) {
                query.or();
            }
            query.equalTo("stockType", "SERVICE", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 128)) {
            if (hasLowerFlag(flag, 128)) {
                query.or();
            }
            query.equalTo("stockType", "WEIGHTED", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 256)) {
            if (hasLowerFlag(flag, 256)) {
                query.or();
            }
            query.equalTo("stockType", "VOUCHER", Case.INSENSITIVE);
        }

        if (hasFlag(flag, 512)) {
            if (hasLowerFlag(flag, 512)) {
                query.or();
            }
            query.equalTo("stockType", "RECIPE", Case.INSENSITIVE);
        }

        if ((flag & 1023) != 0) {
            query.endGroup();
        }

        // When bit 1024 is clear, only items whose batchControl is false pass.
        if (!hasFlag(flag, 1024)) {
            if (flag == 2047) {
                query.or();
            }
            query.equalTo("batchControl", Boolean.FALSE);
        }

        if (outletId != null) {
            // Keeps items stocked at this outlet or whose stocks.outletId is empty; a null
            // outletId skips this filter.
            query.beginGroup().equalTo("stocks.outletId", outletId).or().isEmpty("stocks.outletId").endGroup();
        }

        if (hideDisabled) {
            query.equalTo("enabled", Boolean.TRUE);
        }

        return query.findAll();
    }

    public ProductPricing findItemById(final long id) {
        // findFirst returns null when no row has this id.
        return this.realm.where(ProductPricing.class).equalTo("id", id).findFirst();
    }

    /**
     * True only if every bit of flagToCheck is in flag: 5 with 4 gives 5 | 4 = 5, which is true.
     */
    private boolean hasFlag(final int flag, final int flagToCheck) {
        return (flagToCheck | flag) == flag;
    }

    /**
     * True if flag has any bit below flagToCheck: 5 with 4 gives 5 & 3 = 1, which is true, while 4
     * with 4 gives 0.
     */
    private boolean hasLowerFlag(final int flag, final int flagToCheck) {
        return (flag & (flagToCheck - 1)) != 0;
    }
}
