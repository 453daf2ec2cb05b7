/*
 * Pulls stock rows for the outlet given by the profile's copy detail from the server, in pages of
 * up to 500, into the profile's Realm database. execute starts syncStock, which reads the last
 * saved timestamp for a table key built from the copy detail's name. It then requests rows newer
 * than that timestamp for the copy detail's id. Each response is upserted in a Realm transaction
 * followed by cleanupDeletedStock, after which the new timestamp is saved. syncStock then calls
 * itself until an empty page arrives. Errors reach the task callback as AuthError on a missing
 * profile or HTTP 401, and as ErrorResult otherwise.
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
 * Syncs the stock records of the profile's copy from the server into the local database.
 * <p>
 * Records are fetched page by page until the server returns an empty page.
 * </p>
 */
public class StockSync extends SyncTask
{
    /**
     * A single API client, created in the constructor and reused for every page request of this
     * task.
     */
    protected SyncApi client;

    public StockSync(SyncScope scope)
    {
        super(scope);

        client = new SyncApi();
    }

    /**
     * Same paging loop as the global stock sync, but scoped to the profile's outlet (its id, keyed
     * by its name) instead of the fixed "GLOBAL" outlet.
     */
    private void syncStock() {
        // Without a session profile the task fails with an AuthError for the scope's user, and no
        // request is sent.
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
        // The record key comes from StockTables.stockTableName applied to the copy detail's name.
        // The same call builds the key when the record is saved below, so the two must stay in
        // step, or every page would start from a null timestamp.
        final SyncRecord record = guard.findByTableName(StockTables.stockTableName(profile.getCopyDetail().getName()));
        final String timestamp = (record != null) ? record.getSyncTimestamp() : null;
        // The record store is closed before the network call, so nothing stays open while waiting
        // for the server.
        guard.close();

        // The outlet filter is the copy detail's id, while the record key uses its name. The page
        // size is 500, and this task is passed along so cancel can match the request in cancelAll.
        client.fetchStocks(profile, timestamp, 500, profile.getCopyDetail().getId(), new ApiCall.SuccessCallback2<TimestampedList<OutletStock>>() {
            @Override
            public void onSuccess(final TimestampedList<OutletStock> response) {
                Log.d("syncStock", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                // A fresh Realm is opened for each page. The success and error callbacks are the
                // only places it is closed.
                final Realm stockRealm = RealmProvider.openRealm(profile);
                // Realm runs the body on a background thread and delivers OnSuccess or OnError on
                // this thread's looper, which this thread must have.
                stockRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.d("syncStock", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        // The page's rows are gathered first and written in one insertOrUpdate, so
                        // rows whose primary key already exists are overwritten.
                        final RealmList<StockItem2> items = new RealmList<>();
                        // The repository wraps the transaction's realm, so its lookups and cleanup
                        // share this transaction.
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
                            // Stocks linked to this id are looked up in the same transaction and
                            // replace the item's child list.
                            item.resetChildren(stocks.findLinkedStocks(e.getId()));
                            items.add(item);
                        }
                        realm.insertOrUpdate(items);
                        // Runs after the upsert in the same transaction, so it sees the rows just
                        // written.
                        stocks.cleanupDeletedStock();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncStock", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        stockRealm.close();
                        // A null or empty list ends the run; any other page, even a short one,
                        // leads to another request. Example: pages of 500, 37 and 0 rows mean
                        // three requests, and success is reported after the third.
                        boolean finished = true;
                        if (response.getItems() != null && response.getItems().size() != 0) {
                            finished = false;
                        }
                        SyncRecordStore recordStore = new SyncRecordStore(profile);
                        // The new server timestamp is stored even when more pages remain, so the
                        // next call picks up from this page.
                        recordStore.setRecord(StockSync.this.getScope().getScopeId(), StockTables.stockTableName(profile.getCopyDetail().getName()), response.getTimestamp(), finished);
                        recordStore.close();
                        if (finished) {
                            if (StockSync.this.getCallback() != null)
                                StockSync.this.getCallback().onSuccess(StockSync.this.getScope(), StockSync.this.getRequestId());
                            return;
                        }

                        // More pages remain, fetch the next one
                        if (getCallback() != null)
                            syncStock();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the record keeps its old timestamp, so a later run asks for
                        // the same rows again.
                        stockRealm.close();
                        if (getCallback() != null)
                            StockSync.this.getCallback().onError(StockSync.this.getScope(), StockSync.this.getRequestId(), new ErrorResult(throwable));
                    }
                });
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError err) {
                // With no callback nobody can be told, so the error is dropped.
                if (getCallback() == null) return;
                // networkResponse is null when no HTTP response came back. Only a 401 status turns
                // into an AuthError.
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
        // Cancels the requests tagged with this task after the base cancel runs.
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void execute(String id, Callback callback) {
        // The base call comes first because results are reported through getCallback() and
        // getRequestId(). Only the first page starts here; the rest follow from the success
        // callback.
        super.execute(id, callback);
        syncStock();
    }

    /**
     * Get current Feature sync name
     * @return feature sync name
     */
    @Override
    public String getName()
    {
        // The label is read from the app's string resources through the application context.
        return AppContext.getContext().getString(StringIds.sync_stock);
    }

}
