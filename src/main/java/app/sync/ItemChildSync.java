/*
 * Links child records already stored in the user's Realm to their parent ProductPricing objects,
 * without any network call. attachChildren opens a Realm and runs one async transaction that walks
 * six record sources. Each record is appended to a list on the ProductPricing found by
 * findItemById, and records whose parent is not found are skipped. The Realm is closed in
 * whichever of OnSuccess or OnError fires, and that callback then reports to the task's callback.
 */
package app.sync;

import io.realm.Realm;

import app.feed.api.StringIds;

import app.data.ItemDao;
import app.data.ItemSalesRecordDao;
import app.data.ItemStockRecordDao;
import app.data.ItemLocationPriceDao;
import app.data.ItemRecordStore;
import app.data.ItemVendorDao;
import app.data.ItemRecord;
import app.data.ItemVendor;
import app.data.StockItem2;
import app.data.StockRepository;

import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;
import com.obtevia.xilnex.module.item.internal.RealmProvider;

import app.AppContext;

import app.session.errors.AuthError;
import app.session.errors.ErrorResult;

import app.settings.UserProfile;

import app.data.ProductPricing;
import app.data.ItemStockRecord;
import app.data.ItemSalesRecord;
import app.data.ItemLocationPrice;

// Links the synced child records to their parent items
public class ItemChildSync extends SyncTask {

    @Override
    public void execute(String requestId, Callback callback) {
        // The base call goes first so the callback and request id read in attachChildren's
        // transaction callbacks are in place.
        super.execute(requestId, callback);
        attachChildren();
    }

    public ItemChildSync(SyncScope scope) {
        super(scope);
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.ITEM_CHILD_SYNC);
    }

    private void attachChildren() {
        // A null profile skips the transaction and reports an AuthError for the scope's user.
        final UserProfile profile = getSessionConfig();
        if (profile != null) {
            // This instance is closed once the async transaction reports success or error.
            final Realm realm = RealmProvider.openRealm(profile);

            // Everything below happens in one transaction on Realm's background thread, so all
            // links commit together, or none do if any step throws.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Each data access object is bound to the transaction's Realm, so its queries
                    // and the list appends below share that transaction.
                    ItemDao itemDao = new ItemDao(realm);
                    ItemVendorDao itemVendorDao = new ItemVendorDao(realm);
                    StockRepository stockRepository = new StockRepository(realm);
                    ItemStockRecordDao itemStockRecordDao = new ItemStockRecordDao(realm);
                    ItemSalesRecordDao itemSalesRecordDao = new ItemSalesRecordDao(realm);
                    ItemLocationPriceDao itemLocationPriceDao = new ItemLocationPriceDao(realm);
                    ItemRecordStore itemRecordStore = new ItemRecordStore(realm);

                    // Attach discounts to their items
                    for (StockItem2 item : stockRepository.findStocksWithParents()) {
                        ProductPricing productPricing = itemDao.findItemById(item.getProductId());
                        // A null result leaves this record unlinked and the loop continues, so a
                        // record without a parent does not abort the transaction.
                        if (productPricing != null) {
                            // Appending to the parent's managed list is what stores the link when
                            // the transaction commits.
                            productPricing.getDiscounts().add(item);
                        }
                    }

                    // Attach vendor items to their items
                    for (ItemVendor item : itemVendorDao.findAll()) {
                        ProductPricing productPricing = itemDao.findItemById(item.getItemId());
                        if (productPricing != null) {
                            productPricing.getLineItems().add(item);
                        }
                    }

                    // Attach stock records to their items
                    for (ItemStockRecord item : itemStockRecordDao.findAll()) {
                        ProductPricing productPricing = itemDao.findItemById(item.getVendorId());
                        if (productPricing != null) {
                            productPricing.getGroupPrices().add(item);
                        }
                    }

                    // Attach sales records to their items
                    for (ItemSalesRecord item : itemSalesRecordDao.findAll()) {
                        ProductPricing productPricing = itemDao.findItemById(item.getVendorId());
                        if (productPricing != null) {
                            productPricing.getClientPrices().add(item);
                        }
                    }

                    // Attach location prices to their items
                    for (ItemLocationPrice item : itemLocationPriceDao.findAll()) {
                        ProductPricing productPricing = itemDao.findItemById(item.getItemId());
                        if (productPricing != null) {
                            productPricing.getOutletPrices().add(item);
                        }
                    }

                    // Attach price rules to their items
                    for (ItemRecord item : itemRecordStore.findWithoutParents()) {
                        ProductPricing productPricing = itemDao.findItemById(item.getId());
                        if (productPricing != null) {
                            productPricing.getPriceRules().add(item);
                        }
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // Closed here and in OnError because the outer instance stays open until the
                    // transaction ends either way.
                    realm.close();
                    // With no callback set, the task finishes silently.
                    if (getCallback() != null)
                        getCallback().onSuccess(getScope(), getRequestId());
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    realm.close();
                    if (getCallback() != null)
                        getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                }
            });
        } else if (getCallback() != null) {
            getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
        }
    }
}
