/*
 * Adds costed items to a stock take held in a SalesOrder, either as counted totals or as estimates
 * depending on the flag. validateStock first runs validateEntry to reject uncountable types and
 * conflicting serial or batch data. It then uses findStockRecord to either add onto an existing
 * Recipe or create a new one, seeded with figures from the stock, matrix and batch stores.
 * setRealm must come first, because every query starts from the SalesOrder's items.
 */
package app.inventory2;

import app.resources.LayoutIds;

import android.text.TextUtils;

import app.settings.UserProfile;

import g9.DateUtils;
import g9.NumberFormatter;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.math.BigDecimal;
import java.util.Date;

import app.data.BatchStock;
import app.data.BatchStockStore;
import app.data.StockItem;
import app.data.StockItem2;
import app.data.StockItemStore;
import app.data.StockRepository;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.result.Result;
import app.stocktake.data.PriceItem;
import app.stocktake.data.Recipe;
import app.stocktake.data.SalesOrder;

import app.AppContext;

public class StockManagerImpl implements StockTakeHolder {

    private SalesOrder realm;
    private final UserProfile settings;
    private final StockRepository itemStockCache;
    private final StockItemStore matrixLookup;
    private final BatchStockStore batchLookup;

    public StockManagerImpl(UserProfile settings, StockRepository itemStockCache, BatchStockStore batchLookup, StockItemStore matrixLookup) {
        this.settings = settings;
        this.itemStockCache = itemStockCache;
        this.batchLookup = batchLookup;
        this.matrixLookup = matrixLookup;
    }

    private Result validateEntry(CostedItem entry) {
        // This collects all records for the item, whether counted or estimated, and is used for
        // the serial duplicate check.
        final RealmResults<Recipe> previous = realm.getItems().where().equalTo("itemId", entry.getItemId()).findAll();

        // BUNDLE, SERVICE, UNKNOWN and VOUCHER are always rejected. An unused SERIAL, and any type
        // not named here, such as MATRIX, continues to the batch check.
        switch (entry.getStockType()) {
            case SERIAL: {
                // The comparison ignores case, so once ABC1 is counted, a later abc1 fails as a
                // duplicate.
                final Recipe data = previous.where().equalTo("uniqueId", entry.getUniqueId(), Case.INSENSITIVE).findFirst();
                if (data != null) {
                    return Result.failure(String.format(AppContext.getInstance().getString(LayoutIds.serial_exists), entry.getUniqueId()));
                }
                break;
            }
            case BUNDLE: {
                return Result.failure(AppContext.getInstance().getString(LayoutIds.bundle_not_allowed));
            }
            case SERVICE:
                return Result.failure(AppContext.getInstance().getString(LayoutIds.item_type_not_allowed, entry.getItemCode(), entry.getItemName()));
            case UNKNOWN:
                return Result.failure(AppContext.getInstance().getString(LayoutIds.item_type_not_allowed, entry.getItemCode(), entry.getItemName()));
            case VOUCHER:
                return Result.failure(AppContext.getInstance().getString(LayoutIds.item_type_not_allowed, entry.getItemCode(), entry.getItemName()));
        }

        if (entry.isBatchItem()) {
            final Date batchExpiryDate = entry.getBatchExpiryDate();
            // The estimate flag and expiry date are not part of this match. Any earlier record
            // with the same item, batch number and batch outlet is therefore compared on expiry.
            final RealmQuery<Recipe> query = realm.getItems().where();
            query.equalTo("itemId", entry.getItemId());
            query.and();
            query.equalTo("batchNo", entry.getBatchNo(), Case.INSENSITIVE);
            query.and();
            query.equalTo("batchOutletId", entry.getBatchOutletId(), Case.INSENSITIVE);
            final Recipe data = query.findFirst();

            // The same batch may not be counted with a different expiry date
            if (data != null) {
                // A missing expiry date on only one side also counts as a different expiry date.
                if (batchExpiryDate == null ? data.getBatchExpiryDate() != null : data.getBatchExpiryDate() == null || batchExpiryDate.compareTo(data.getBatchExpiryDate()) != 0) {
                    // A missing date appears as an empty string in the message.
                    return Result.failure(String.format(AppContext.getInstance().getString(LayoutIds.batch_expiry_mismatch), entry.getItemCode(), entry.getBatchNo(), batchExpiryDate == null ? "" : DateUtils.formatSimpleDate(batchExpiryDate), data.getBatchExpiryDate() == null ? "" : DateUtils.formatSimpleDate(data.getBatchExpiryDate())));
                }
            }
        }
        return Result.success();
    }

    @Override
    public Result validateStock(CostedItem entry, boolean estimate) {

        // This is read once and passed to every shelf update below.
        final boolean delimitStockTakeShelfNo = settings.getSetting("useDefaultStockTakeShelfNoDelimiter", Boolean.TRUE);

        // Rejected entries return before anything is looked up or changed.
        final Result result = validateEntry(entry);
        if (!result.isSuccess()) {
            return result;
        }

        // A match means this item and identity were already counted on this side, so the quantity
        // is added instead of creating a record.
        final Recipe stkt = findStockRecord(entry, estimate);
        if (stkt != null) {
            double maxInventoryQuantity = settings.getSetting("inventoryRestrictedValue", 0.0);
            double maxStockTakeQuantity = settings.getSetting("inventoryRestrictedValue_StockTake", 0.0);
            int quantityScale = settings.getSetting("globalQuantityDecimalPoint", 0);

            // A positive stock-take limit replaces the general one. For example, general 100 and
            // stock take 50 give a limit of 50. With both at the default 0.0, any positive sum
            // fails unless the access flag is set.
            if (maxStockTakeQuantity > 0) {
                maxInventoryQuantity = maxStockTakeQuantity;
            }

            if (!estimate) {
                if (stkt.getTotal() != null) {
                    // The sum is done in BigDecimal so that 0.1 plus 0.2 gives exactly 0.3,
                    // instead of the double result 0.30000000000000004.
                    final double r =
                            BigDecimal.valueOf(stkt.getTotal())
                                    .add(BigDecimal.valueOf(entry.getCost())).doubleValue();
                    // The check runs before setTotal, so a rejected entry leaves the stored total
                    // unchanged.
                    if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && r > maxInventoryQuantity) {
                        return Result.failure(AppContext.getInstance().getString(LayoutIds.quantity_limit_exceeded, entry.getItemCode(), entry.getItemName(), NumberFormatter.format(maxInventoryQuantity, quantityScale)));
                    }
                    stkt.setTotal(r);
                } else {
                    // A null total means this side has no count yet, so the entry's cost becomes
                    // the starting value.
                    stkt.setTotal(entry.getCost());
                }
            } else {
                // This applies the same accumulation and limit check to the estimate figure.
                if (stkt.getEstimate() != null) {
                    final double r =
                            BigDecimal.valueOf(stkt.getEstimate())
                                    .add(BigDecimal.valueOf(entry.getCost())).doubleValue();
                    if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && r > maxInventoryQuantity) {
                        return Result.failure(AppContext.getInstance().getString(LayoutIds.quantity_limit_exceeded, entry.getItemCode(), entry.getItemName(), NumberFormatter.format(maxInventoryQuantity, quantityScale)));
                    }
                    stkt.setEstimate(r);
                } else {
                    stkt.setEstimate(entry.getCost());
                }
            }

            // A blank or whitespace-only shelf number skips the per-shelf breakdown.
            if (entry.getShelfNo() != null && !TextUtils.isEmpty(entry.getShelfNo().trim())) {
                PriceItem pte = null;
                for (PriceItem lpte : stkt.getEntries()) {
                    // Labels are compared exactly against the untrimmed shelf number, so a value
                    // such as ' A1' does not match 'A1'.
                    if (lpte.getLabel() != null && lpte.getLabel().equals(entry.getShelfNo())) {
                        pte = lpte;
                        break;
                    }
                }
                if (pte != null) {
                    // A matching shelf grows by the entry's cost, for example 3 plus 2 gives 5. If
                    // no shelf matches, a new shelf entry is added with this quantity.
                    pte.setAmount(pte.getAmount() + entry.getCost());
                    stkt.rebuildStorageList(delimitStockTakeShelfNo);
                } else {
                    stkt.addIngredient(entry, entry.getCost(), false, false, delimitStockTakeShelfNo);
                }
            }

            stkt.setLastUsed(new Date());
        } else {
            // The new record is created in the Realm that manages the SalesOrder and is tied to
            // its uuid.
            final Recipe rc = Recipe.create(RealmObject.getRealm(realm), realm.getUuid(), entry);

            // The item-level figure is set first. The matrix and batch lookups below overwrite it
            // when they find a more specific record.
            StockItem2 masterItem = itemStockCache.findFirstStock(entry.getItemId(), settings.getCurrentOutlet().getId(), false, true);

            if (!estimate) {
                rc.setTotal(entry.getCost());
            } else {
                rc.setEstimate(entry.getCost());
            }

            if (masterItem != null) {
                if (!estimate) {
                    rc.setPrice(masterItem.getTotalOnHand());
                } else {
                    rc.setMaxEstimate(masterItem.getTotalRestricted());
                }
            }

            if (entry.getShelfNo() != null && !TextUtils.isEmpty(entry.getShelfNo().trim())) {
                rc.addIngredient(entry, entry.getCost(), false, false, delimitStockTakeShelfNo);
            }

            if (entry.getStockType() == StockType.MATRIX && entry.getMatrixBarcode() != null) {
                final StockItem stock = matrixLookup.findByBarcodeAndOutlet(entry.getMatrixBarcode(), getRealm().getReference());
                if (stock != null) {
                    if (!estimate) {
                        rc.setPrice(stock.getTax());
                    } else {
                        rc.setMaxEstimate(stock.getTax());
                    }
                }
            }

            // The batch lookup needs all four keys. If any key is missing, the earlier figure
            // stays. When a batch matches, its quantity is applied last and wins.
            if (entry.isBatchItem() && entry.getBatchNo() != null && entry.getBatchExpiryDate() != null && entry.getBatchOutletId() != null) {
                final BatchStock stock = batchLookup.findFirstBatch(entry.getItemId(), entry.getBatchNo(), entry.getBatchExpiryDate(), entry.getBatchOutletId());
                if (stock != null) {
                    if (!estimate) {
                        rc.setPrice(stock.fetchQuantity());
                    } else {
                        rc.setMaxEstimate(stock.fetchQuantity());
                    }
                }
            }

            rc.setLastUsed(new Date());
            rc.setDeleted(estimate);

            // Once added to the items list, the record is found by later findStockRecord and
            // validateEntry queries.
            realm.getItems().add(rc);
        }
        return Result.success();
    }

    @Override
    public Recipe findStockRecord(CostedItem item, boolean estimate) {
        // The query matches on item and estimate flag, then adds filters for each identity that
        // applies. An item that is both a batch item and serial or matrix gets all the matching
        // filters.
        final RealmQuery<Recipe> query = realm.getItems().where();
        query.equalTo("itemId", item.getItemId());
        query.and();
        query.equalTo("isRestrictStock", estimate);

        if (item.isBatchItem()) {
            query.and();
            // Here the expiry date and batch outlet must match exactly. validateEntry, by
            // contrast, ignores expiry and compares the outlet without regard to case.
            query.equalTo("batchNo", item.getBatchNo(), Case.INSENSITIVE);
            query.and();
            query.equalTo("batchExpiryDate", item.getBatchExpiryDate());
            query.and();
            query.equalTo("batchOutletId", item.getBatchOutletId());
        }

        if (item.getStockType() == StockType.SERIAL) {
            query.and();
            query.equalTo("uniqueId", item.getUniqueId());
        }

        if (item.getStockType() == StockType.MATRIX) {
            query.and();
            query.equalTo("matrixBarcode", item.getMatrixBarcode());
        }

        // This returns the first match or null, and null sends validateStock down the new-record
        // path.
        return query.findFirst();
    }

    @Override
    public void dispose() {
        // Only the three stores are closed; the SalesOrder is left open.
        itemStockCache.close();
        batchLookup.close();
        matrixLookup.closeRealm();
    }

    @Override
    public SalesOrder getRealm() {
        return realm;
    }

    @Override
    public void setRealm(SalesOrder realm) {
        // This must be called before validateStock or findStockRecord, because both dereference
        // this field.
        this.realm = realm;
    }
}
