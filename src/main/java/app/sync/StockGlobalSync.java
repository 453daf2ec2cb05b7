/*
 * Pulls stock rows for the fixed "GLOBAL" outlet from the server in pages of up to 500 and writes
 * them into the profile's Realm database. execute starts syncStockGlobal, which reads the last
 * saved timestamp for this table and asks the API for rows newer than it. When the response
 * arrives, a Realm transaction upserts the mapped rows and calls cleanupDeletedStock. The success
 * callback then saves the new timestamp and calls syncStockGlobal again until a page comes back
 * empty. Failures are reported through the task callback as AuthError or ErrorResult, and cancel
 * also drops requests still in flight for this task.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;
import com.obtevia.xilnex.module.item.internal.RealmProvider;

import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.StringIds;
import app.pricing.OutletStock;
import app.pricing.TimestampedList;
import app.settings.UserProfile;

import app.net.Analytics;

import io.realm.Realm;
import io.realm.RealmList;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import app.session.errors.AuthError;
import app.session.errors.ErrorResult;

import sync.api.SyncApi;

import app.AppContext;

/**
 * Syncs the global stock records from the server into the local database.
 * <p>
 * Records are fetched page by page until the server returns an empty page.
 * </p>
 */
public class StockGlobalSync extends SyncTask
{
    /**
     * A single API client, created in the constructor and reused for every page request this task
     * makes.
     */
    protected SyncApi client;

    public StockGlobalSync(SyncScope scope)
    {
        super(scope);

        client = new SyncApi();
    }

    /**
     * Handles one page. Each call fetches at most 500 rows newer than the stored timestamp, so a
     * full run is a chain of calls, each started from the previous page's success callback.
     * Example: a first run with no record sends a null timestamp. A page of 500 rows is stored,
     * its timestamp is saved with finished=false, and the next call sends that timestamp. Only an
     * empty page ends the chain.
     */
    private void syncStockGlobal() {
        // Without a session profile there is nothing to sync against, so the task fails with an
        // AuthError for the scope's user and sends no request.
        final UserProfile profile = getSessionConfig();
        if (profile == null) {
            if (getCallback() != null)
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            return;
        }
        // A repository is opened on the profile and closed at once, before the sync record is
        // read; nothing from it is kept.
        new StockRepository(profile).close();
        final SyncRecordStore guard = new SyncRecordStore(profile);
        // The saved record for this table holds the server timestamp of the last stored page; with
        // no record, the request goes out with a null timestamp.
        final SyncRecord record = guard.findByTableName("xilnex.tbl.stock.GLOBAL");
        final String timestamp = (record != null) ? record.getSyncTimestamp() : null;
        // The record store is closed before the network call, so no store stays open while waiting
        // for the server.
        guard.close();

        // Arguments, in order: the profile, the since-timestamp, a page size of 500, the outlet
        // key "GLOBAL", the success and error callbacks, this task (the same object cancel passes
        // to cancelAll) and whether request printing is on.
        client.fetchStocks(profile, timestamp, 500, "GLOBAL", new ApiCall.SuccessCallback2<TimestampedList<OutletStock>>() {
            @Override
            public void onSuccess(final TimestampedList<OutletStock> response) {
                // Logs whether the response arrived on the main thread, to compare with the thread
                // the transaction body runs on.
                Log.d("syncStockGlobal", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                // A fresh Realm is opened for each page. The success and error callbacks below are
                // the only places it is closed.
                final Realm stockRealm = RealmProvider.openRealm(profile);
                // Realm runs the transaction body on a background thread and delivers OnSuccess or
                // OnError on this thread's looper, so the calling thread must have a Looper.
                stockRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.d("syncStockGlobal", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        // All rows of the page are collected first and then written in one
                        // insertOrUpdate, so existing rows with the same primary key are
                        // overwritten rather than added twice.
                        final RealmList<StockItem2> items = new RealmList<>();
                        // This repository wraps the transaction's own realm, so its lookups and
                        // cleanup run inside the same transaction.
                        final StockRepository stocks = new StockRepository(realm);
                        for (OutletStock e : response.getItems()) {
                            final StockItem2 item = new StockItem2(e.getId());
                            item.setCostPrice(e.getAvailableQuantity());
                            item.setTaxable(e.isDeleted());
                            item.setName(e.getInstoreOutlet());
                            item.setProductId(e.getItemId());
                            item.setSalePrice(e.getOnhandQuantity());
                            item.setBarcode(e.getOutlet());
                            item.setSku(e.getOutletId());
                            item.setActive(e.isAllowSalesReturn());
                            item.setTracked(e.isAllowToPurchase());
                            item.setDiscounted(e.isAllowToSell());
                            item.setHidden(e.isAllowToTransfer());
                            item.setDeleted(e.isAllowToIssue());
                            item.setFavourite(e.isAllowToReceive());
                            item.setSynced(e.isAllowInterCompany());
                            item.setArchived(e.isActive());
                            item.setDirty(e.isReturnable());
                            item.setLocked(e.isAllowToRequest());
                            item.setSerialized(e.isAllowToAdjustment());
                            item.setPrintable(e.isAllowToWastage());
                            item.setAvailableQty(e.getRestrictedQuantity());
                            item.setRestrictedQty(e.getAverageCost());
                            // Stocks linked to this id are looked up inside the transaction and
                            // replace the item's child list.
                            item.resetChildren(stocks.findLinkedStocks(e.getId()));
                            items.add(item);
                        }
                        realm.insertOrUpdate(items);
                        // Runs after the upsert and inside the same transaction, so it sees the
                        // rows just written.
                        stocks.cleanupDeletedStock();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncStockGlobal", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        stockRealm.close();
                        // A null or empty item list marks the end. Any non-empty page, even one
                        // smaller than 500, leaves finished false and triggers another request.
                        // Example: pages of 500, 120 and 0 rows take three requests.
                        boolean finished = true;
                        if (response.getItems() != null && response.getItems().size() != 0) {
                            finished = false;
                        }
                        SyncRecordStore recordStore = new SyncRecordStore(profile);
                        // This page's server timestamp is saved even when more pages remain, so
                        // the next call resumes after it.
                        recordStore.setRecord(StockGlobalSync.this.getScope().getScopeId(), "xilnex.tbl.stock.GLOBAL", response.getTimestamp(), finished);
                        recordStore.close();
                        if (finished) {
                            if (StockGlobalSync.this.getCallback() != null)
                                StockGlobalSync.this.getCallback().onSuccess(StockGlobalSync.this.getScope(), StockGlobalSync.this.getRequestId());
                            return;
                        }

                        // More pages remain, fetch the next one
                        if (getCallback() != null)
                            syncStockGlobal();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable throwable) {
                        stockRealm.close();
                        // When the transaction fails, the record is not updated, so a later run
                        // fetches from the old timestamp again.
                        if (getCallback() != null)
                            StockGlobalSync.this.getCallback().onError(StockGlobalSync.this.getScope(), StockGlobalSync.this.getRequestId(), new ErrorResult(throwable));
                    }
                });
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError err) {
                // With no callback there is no one to report to, so the error is dropped.
                if (getCallback() == null) return;
                // networkResponse is null when no HTTP response came back, such as on a timeout.
                // Only an HTTP 401 becomes an AuthError.
                if (err.networkResponse != null && err.networkResponse.statusCode == 401)
                {
                    getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
                    return;
                }
                getCallback().onError(getScope(), getRequestId(), new ErrorResult(err));
            }
        }, this, AppContext.shouldPrintRequest());
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancels the requests tagged with this task after the base class has processed the
        // cancellation.
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void execute(String id, Callback callback) {
        // The base call runs first because the sync reports through getCallback() and
        // getRequestId(). The first page is then requested at once, and later pages follow from
        // the success callback.
        super.execute(id, callback);
        syncStockGlobal();
    }

    /**
     * Get current Feature sync name
     * @return feature sync name
     */
    @Override
    public String getName()
    {
        // The label is read from the app's string resources through the application context, so it
        // follows the device's locale.
        return AppContext.getContext().getString(StringIds.sync_stock);
    }

}
