/*
 * Brings per-outlet matrix variant rows for items, with their barcodes, quantity and price tiers,
 * from the server into the profile's local Realm. Each syncPage call reads the timestamp stored
 * under this task's table key and fetches up to 1000 rows. It maps each row onto a new StockItem,
 * then upserts the page and runs the store's cleanup in one async Realm transaction. After the
 * commit it stores the response timestamp and repeats until an empty page arrives, then reports
 * onSuccess. Auth, network and transaction failures are reported once through the callback, and a
 * null callback stops the loop.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import app.data.StockItem;
import app.data.StockItemStore;
import app.feed.api.StringIds;
import app.pricing.ProductMatrix;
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

public class ProductMatrixSyncTask extends SyncTask {
    /**
     * This is a per-task client that is protected and not final, so a subclass can replace it.
     */
    protected SyncApi api = new SyncApi();

    public ProductMatrixSyncTask(SyncScope scope) {
        super(scope);
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.sync_product_matrix);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        syncPage();
    }

    /**
     * Cancels the base task, then the requests registered under this task object. Listeners
     * already running still execute and test the callback for null.
     */
    @Override
    public void cancel() {
        super.cancel();
        Analytics.getInstance().cancelAll(this);
    }

    private void syncPage() {
        final UserProfile profile = getSessionConfig();
        // Without a session profile the run fails at once with an AuthError, and no request or
        // database access happens.
        if (profile == null) {
            if (getCallback() != null) {
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            }
            return;
        }
        // The store is constructed only for its constructor's effect and closed straight away.
        new StockItemStore(profile).close();

        SyncRecordStore srdb = new SyncRecordStore(profile);
        // The record key for this task is the matrix item table; a null result means no earlier
        // sync, so a null timestamp is sent.
        SyncRecord sr = srdb.findByTableName("xilnex.tbl.matrixItem");
        String timestamp = (sr != null) ? sr.getSyncTimestamp() : null;
        srdb.close();

        // Fetches at most 1000 rows after the timestamp; this task is passed so that cancel() can
        // cancel the request.
        api.fetchProductMatrix(profile, timestamp, 1000, new Response.Listener<TimestampedList<ProductMatrix>>() {
            @Override
            public void onResponse(final TimestampedList<ProductMatrix> response) {
                Log.d("syncProductMatrix", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                // This Realm stays open across the async transaction; both onSuccess and onError
                // close it.
                final Realm stockRealm = RealmProvider.openRealm(profile);
                stockRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs on Realm's background thread with its own Realm, so the store below
                        // is built from that instance.
                        Log.d("syncProductMatrix", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                        final RealmList<StockItem> stocks = new RealmList<>();
                        final StockItemStore stockDao = new StockItemStore(realm);

                        for (ProductMatrix matrix : response.getItems()) {
                            // A new unmanaged StockItem is built per row, so the upsert replaces
                            // every field of the matching stored row, and fields not set here
                            // revert to defaults.
                            final StockItem dbStockItem = new StockItem();
                            dbStockItem.setLocalId(matrix.getId());
                            dbStockItem.setServerId(matrix.getItemId());
                            dbStockItem.setBarcode(matrix.getBarcode());
                            dbStockItem.setLabel(matrix.getOutletId());
                            dbStockItem.setCode(matrix.getInstoreOutlet());
                            dbStockItem.setOutlet(matrix.getMatrixX());
                            dbStockItem.setName(matrix.getMatrixY());
                            dbStockItem.setTax(matrix.getQuantity());
                            dbStockItem.setTotal(matrix.getCost());
                            dbStockItem.setWeight(matrix.getSuggestedPrice());
                            dbStockItem.setDiscount(matrix.getSalesPrice());
                            dbStockItem.setRating(matrix.getEmployeePrice());
                            dbStockItem.setMargin(matrix.getWholesalesPrice());
                            dbStockItem.setAmount(matrix.getCustomPrice());
                            dbStockItem.setVolume(matrix.getWebPrice());
                            dbStockItem.setCost(matrix.getWebDealerPrice());
                            // The server's deleted flag is stored on the row as is; removing rows
                            // is left to the cleanup after the upsert.
                            dbStockItem.setDeleted(matrix.isDeleted());
                            stocks.add(dbStockItem);
                        }

                        // The upsert goes by primary key, replacing matches and inserting the
                        // rest. Because the cleanup shares the write transaction, a throw in
                        // either step rolls back the whole page.
                        realm.copyToRealmOrUpdate(stocks);
                        stockDao.cleanupWithoutBeginCommitTransaction();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncProductMatrix", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        stockRealm.close();

                        // Only an empty page is final: a run receiving 1000, then 1000, then 0
                        // rows makes three requests and reports success after the third.
                        boolean isFinalPage = (response.getItems().size() == 0);
                        SyncRecordStore srdb = new SyncRecordStore(profile);
                        // The response timestamp is stored first, so the recursive call below
                        // resumes after this page.
                        srdb.setRecord(getScope().getScopeId(), "xilnex.tbl.matrixItem", response.getTimestamp(), isFinalPage);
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
                        // The Realm is closed and no timestamp is stored, so the next run
                        // refetches this page.
                        stockRealm.close();
                        if (getCallback() != null) {
                            getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A dropped callback means nothing is reported. A 401 becomes an AuthError, and
                // any other failure, with or without a network response, becomes an ErrorResult.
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
