/*
 * Downloads item records from the server in pages and upserts them into the profile's local Realm,
 * with one background transaction per page. Each page starts from the timestamp saved in the sync
 * record store under this task's table key. After a page commits, its response timestamp is saved
 * and syncPage runs again, until the server returns an empty page and the run ends with onSuccess.
 * Failures go to the callback as an AuthError or an ErrorResult, and both the reports and the next
 * page need getCallback() to be non-null.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import app.data.ItemDao;
import app.data.ProductPricing;
import app.feed.api.StringIds;
import app.pricing.Item;
import app.pricing.TimestampedList;
import app.settings.UserProfile;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;
import com.obtevia.xilnex.module.item.internal.RealmProvider;

import app.session.errors.AuthError;
import app.session.errors.ErrorResult;

import app.net.Analytics;

import io.realm.Realm;
import io.realm.RealmList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import sync.api.SyncApi;

import app.AppContext;

public class ItemSyncTask extends SyncTask {
    /**
     * Each task instance owns its own API client; the field is protected and not final, so a
     * subclass can replace it.
     */
    protected SyncApi api = new SyncApi();

    public ItemSyncTask(SyncScope scope) {
        super(scope);
    }

    /**
     * The label for this task is read from the app's string resources, so it follows the device
     * locale.
     */
    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.sync_item);
    }

    /**
     * The base execute runs first; the listeners in syncPage read the request id and callback back
     * through getRequestId() and getCallback() after the fetch completes.
     */
    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        syncPage();
    }

    /**
     * Cancels the requests tagged with this task after the base cancel. A fetch or transaction already
     * under way still runs its listeners, so each report checks for a null callback.
     */
    @Override
    public void cancel() {
        super.cancel();
        Analytics.getInstance().cancelAll(this);
    }

    /**
     * Runs one page of the sync: it resolves the session, reads the saved timestamp, fetches up to
     * 1000 items and writes them in an async Realm transaction. onSuccess then either finishes the
     * run or calls syncPage again.
     */
    private void syncPage() {
        final UserProfile profile = getSessionConfig();
        // Without a session profile nothing can be fetched or stored, so the run fails with an
        // AuthError for the scope's user and no request is sent.
        if (profile == null) {
            if (getCallback() != null) {
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            }
            return;
        }
        // The DAO is built only for what its constructor does with the profile and is closed at
        // once; no reference is kept.
        new ItemDao(profile).close();

        // A missing record yields a null timestamp, which is what the first run for a scope sends;
        // later pages read the timestamp that onSuccess stored for the previous page.
        SyncRecordStore srdb = new SyncRecordStore(profile);
        SyncRecord sr = srdb.findByTableName("xilnex.tbl.item");
        String timestamp = (sr != null) ? sr.getSyncTimestamp() : null;
        srdb.close();

        // Requests at most 1000 items after the timestamp. The task itself is passed with the
        // listeners; it is the same object that cancel() hands to cancelAll.
        api.fetchItems(profile, timestamp, 1000, new Response.Listener<TimestampedList<Item>>() {
            @Override
            public void onResponse(final TimestampedList<Item> response) {
                Log.d("syncItem", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                // This Realm is opened on the thread that delivers the response and stays open
                // until the transaction's onSuccess or onError closes it.
                final Realm itemRealm = RealmProvider.openRealm(profile);
                // Realm runs the body below on a background thread with its own Realm instance,
                // then delivers onSuccess or onError on the thread that started the transaction.
                itemRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.d("syncItem", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                        final RealmList<ProductPricing> items = new RealmList<>();
                        // The DAO wraps the background Realm passed to execute, not itemRealm,
                        // because a Realm instance may only be used on the thread that opened it.
                        final ItemDao productDao = new ItemDao(realm);

                        for (Item item : response.getItems()) {
                            // Each server item becomes a fresh unmanaged object and nothing is
                            // read from the stored row, so after the upsert any field not written
                            // here holds its default value.
                            final ProductPricing dbItem = new ProductPricing();
                            dbItem.writePriority(item.getActivePriceCode());
                            dbItem.writeSellable(item.isAllowSellingWithoutStock());
                            dbItem.writeAlias(item.getAlternateLookup());
                            dbItem.writeSku(item.getArticleNumber());
                            dbItem.writeTag(item.getAttribute());
                            dbItem.writePriceFloor(item.getAverageCost());
                            dbItem.writeFlagged(item.isBatchControl());
                            dbItem.writeBarcode(item.getBarcode());
                            dbItem.writeAvailable(item.isBranchAssortment());
                            dbItem.writeBrand(item.getBrand());
                            dbItem.writeCategory(item.getCategory());
                            dbItem.writeColor(item.getColor());
                            dbItem.writeCostPrice(item.getCost());
                            dbItem.writeSerialNo(item.getCustomField1());
                            dbItem.writeSubtitle(item.getCustomField2());
                            dbItem.writeNotes(item.getCustomField3());
                            dbItem.writeCurrency(item.getCustomField4());
                            dbItem.writeVendorName(item.getCustomField5());
                            dbItem.writeComment(item.getCustomField6());
                            dbItem.writeReference(item.getCustomField7());
                            dbItem.writeSerial(item.getCustomField8());
                            dbItem.writeTitle(item.getCustomField9());
                            dbItem.writeStockCode(item.getCustomField10());
                            dbItem.writePackCode(item.getCustomField11());
                            dbItem.writeLot(item.getCustomField12());
                            dbItem.writePartNo(item.getCustomField13());
                            dbItem.writeSupplier(item.getCustomField14());
                            dbItem.writeOwnerName(item.getCustomField15());
                            dbItem.writeCustomPrice(item.getCustomPrice());
                            dbItem.writeRank(item.getDayBeforeExpiry());
                            dbItem.writeArchived(item.isDeleted());
                            dbItem.writeLine(item.getDepartmentCode());
                            dbItem.writeLabel(item.getDepartmentName());
                            dbItem.writeDescription(item.getDescription());
                            // The stored flag is the inverse of the server's flag: an item whose
                            // isDisable() is true is written with enabled set to false.
                            dbItem.writeEnabled(!item.isDisable());
                            dbItem.writeRegion(item.getDivision());
                            dbItem.writeEmployeePrice(item.getEmployeePrice());
                            dbItem.writeSeasonal(item.isExcludeServiceCharge());
                            dbItem.writeStatus(item.getExpiryCalculation());
                            dbItem.writePromoted(item.isFoc());
                            dbItem.writePublished(item.isGoGlobal());
                            dbItem.writeGroup(item.getGroupName());
                            dbItem.writeMaxPrice(item.getHeight());
                            dbItem.writeId(item.getId());
                            dbItem.writeCaption(item.getImage());
                            dbItem.writeCode(item.getItemCode());
                            dbItem.writeModel(item.getItemModel());
                            dbItem.writeName(item.getItemName());
                            dbItem.writeSubtype(item.getItemType());
                            dbItem.writeMargin(item.getLength());
                            dbItem.writeInStock(item.isLocalPrice());
                            dbItem.writeVariant(item.getMatrixXGroup());
                            dbItem.writeGrade(item.getMatrixYGroup());
                            dbItem.writeLocked(item.isOpenPrice());
                            dbItem.writeDealerMargin(item.getPackQuantity());
                            dbItem.writeTagline(item.getPromotionGroup());
                            dbItem.writeRemark(item.getPurchaseUnavailableRemark());
                            dbItem.writeTaxable(item.isReturnable());
                            dbItem.writeRetailPrice(item.getSalesPrice());
                            dbItem.writeRevision(item.getShelfLifeInDays());
                            dbItem.writeSize(item.getSize());
                            dbItem.writeKind(item.getStockType());
                            dbItem.writeMsrpPrice(item.getSuggestedPrice());
                            dbItem.writeMaterial(item.getTariffDescription());
                            dbItem.writeUnitOfMeasure(item.getUnitOfMeasurement());
                            dbItem.writeExtra(item.getGstPurchaseCode());
                            dbItem.writeHint(item.getGstSupplyCode());
                            dbItem.writeOrigin(item.getTariffCode());
                            dbItem.writeMarkup(item.getUomFactor());
                            dbItem.writeVendorCode(item.getVendorCode());
                            dbItem.writeWebDealerPrice(item.getWebDealerPrice());
                            dbItem.writeWebPrice(item.getWebPrice());
                            dbItem.writeMinPrice(item.getWeight());
                            dbItem.writeWholesalePrice(item.getWholesalesPrice());
                            dbItem.writeRebate(item.getWidth());
                            items.add(dbItem);
                        }

                        // copyToRealmOrUpdate matches rows by the model's primary key, replacing
                        // existing rows and inserting new ones. The DAO cleanup runs in the same
                        // write transaction, so if either step throws, both are rolled back and
                        // the failure reaches onError.
                        realm.copyToRealmOrUpdate(items);
                        productDao.deleteMarkedItems();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncItem", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        // The Realm from onResponse is closed before the branch below, so it is
                        // released whether the sync continues or stops.
                        itemRealm.close();

                        // Only an empty page ends the run. A full page of 1000 items and a partial
                        // page of, say, 400 both lead to another request, and the run ends when a
                        // request returns 0 items.
                        boolean isFinalPage = (response.getItems().size() == 0);
                        SyncRecordStore srdb = new SyncRecordStore(profile);
                        // The timestamp is saved before the next page is requested, because the
                        // next syncPage call reads it as its starting point.
                        srdb.setRecord(getScope().getScopeId(), "xilnex.tbl.item", response.getTimestamp(), isFinalPage);
                        srdb.close();
                        if (isFinalPage) {
                            if (getCallback() != null) {
                                getCallback().onSuccess(getScope(), getRequestId());
                            }
                        } else if (getCallback() != null) {
                            syncPage();
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // No sync record is written on failure, so a later run resumes from the
                        // timestamp of the last committed page.
                        itemRealm.close();
                        if (getCallback() != null) {
                            getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Without a callback the failure is dropped. A 401 Unauthorized status becomes an
                // AuthError. Any other status, and errors with no network response at all, become
                // an ErrorResult.
                if (getCallback() == null) return;
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
                } else {
                    getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                }
            }
        }, this, AppContext.shouldPrintRequest());
    }
}
