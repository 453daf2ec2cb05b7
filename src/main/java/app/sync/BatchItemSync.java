/*
 * Syncs batch stock records from the API into the user's Realm, one fetched page per pass. runSync
 * looks up the last saved timestamp for the batch item table key and calls fetchBatches with it.
 * Each returned Batch becomes an unmanaged BatchStock, and the records are upserted in an async
 * transaction that also runs deleteMarkedBatches. Once the transaction commits, the page's
 * timestamp is recorded with a flag saying whether the page was empty, and runSync repeats until
 * an empty page arrives. Failures of the fetch, the transaction or the session lookup reach the
 * task's callback as onError.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import app.pricing.Batch;
import app.pricing.TimestampedList;

import app.data.BatchStock;
import app.data.BatchStockStore;

import app.settings.UserProfile;

import app.feed.api.StringIds;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;

import sync.api.SyncApi;

import app.session.errors.AuthError;
import app.session.errors.ErrorResult;

import app.AppContext;

import app.net.Analytics;

import com.obtevia.xilnex.module.item.internal.RealmProvider;

public class BatchItemSync extends SyncTask {
    protected SyncApi api = new SyncApi();

    public BatchItemSync(SyncScope scope) {
        super(scope);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancels by this instance, which was the tag given to fetchBatches.
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        // The base call must come first, because runSync and all callbacks read the request id and
        // callback through getRequestId and getCallback.
        super.execute(requestId, callback);
        runSync();
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.BATCH_ITEM_SYNC);
    }

    private void runSync() {
        final UserProfile userProfile = getSessionConfig();
        // Without a profile nothing is fetched, and the task ends with an AuthError built from the
        // scope's user id.
        if (userProfile != null) {
            BatchStockStore batchStockStore = new BatchStockStore(userProfile);
            batchStockStore.close();

            SyncRecordStore syncRecordStore = new SyncRecordStore(userProfile);
            SyncRecord syncRecord = syncRecordStore.findByTableName("xilnex.tbl.batchItem");
            // When the table key has never been recorded this is null, and fetchBatches is called
            // with a null timestamp.
            String timestamp = (syncRecord != null) ? syncRecord.getSyncTimestamp() : null;
            syncRecordStore.close();
            api.fetchBatches(userProfile, timestamp, 1000, new ApiCall.SuccessCallback2<TimestampedList<Batch>>() {
                @Override
                public void onSuccess(final TimestampedList<Batch> entries) {
                    Log.d("syncBatchItem", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                    // Opened on the thread running this success callback and closed only in
                    // OnSuccess or OnError. Those callbacks are delivered back to this thread, so
                    // the instance is closed on the thread that opened it.
                    Realm realm = RealmProvider.openRealm(userProfile);
                    // The execute body gets a separate background Realm; the outer instance only
                    // starts the transaction and is closed afterwards.
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Log.d("syncBatchItem", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                            RealmList<BatchStock> records = new RealmList<>();

                            BatchStockStore batchStockStore = new BatchStockStore(realm);
                            for (Batch record : entries.getItems()) {
                                BatchStock batchStockModel = new BatchStock();
                                batchStockModel.assignId(record.getId());
                                batchStockModel.assignItemId(record.getItemId());
                                batchStockModel.assignUniqueId(record.getBatchNo());
                                batchStockModel.assignQuantity(record.getQuantity());
                                batchStockModel.assignExpiryDate(record.getExpiryDate());
                                batchStockModel.assignBatchNo(record.getOutletId());
                                batchStockModel.assignOutletId(record.getMatrixBarcode());
                                batchStockModel.assignMatrixBarcode(record.getMatrixX());
                                batchStockModel.assignMatrixCode(record.getMatrixY());
                                batchStockModel.assignDeleted(record.isDeleted());

                                records.add(batchStockModel);
                            }
                            // One insertOrUpdate writes every mapped record, matching existing
                            // rows by primary key; an empty page writes nothing.
                            realm.insertOrUpdate(records);
                            // Shares the transaction with the upsert, so a throw in either undoes
                            // both.
                            batchStockStore.deleteMarkedBatches();
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            Log.d("syncBatchItem", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                            realm.close();
                            // A reply of 1000 rows gives false and another pass; 0 rows gives true
                            // and the callback's onSuccess.
                            boolean lastPage = entries.getItems().size() == 0;

                            SyncRecordStore syncRecordStore = new SyncRecordStore(userProfile);
                            // Saved after commit, so a failed transaction leaves the previous
                            // timestamp in place and the same page is requested next time.
                            syncRecordStore.setRecord(
                                    getScope().getScopeId(),
                                    "xilnex.tbl.batchItem",
                                    entries.getTimestamp(),
                                    lastPage);
                            syncRecordStore.close();

                            // Keep fetching pages until one comes back empty
                            if (!lastPage && getCallback() != null) {
                                // Only runs while a callback is set; with none, the loop stops
                                // after this page without reporting.
                                runSync();
                            } else if (getCallback() != null) {
                                getCallback().onSuccess(getScope(), getRequestId());
                            }
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            realm.close();
                            // Reports the Realm failure as an ErrorResult. No timestamp is stored,
                            // so the page is fetched again on the next run.
                            if (getCallback() != null)
                                getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                        }
                    });
                }
            }, new ApiCall.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    if (getCallback() == null) return;
                    // A missing networkResponse, as with a timeout, is not a 401 and falls through
                    // to ErrorResult.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
                    } else {
                        getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));

                    }
                }
            }, this, AppContext.shouldPrintRequest());
        } else if (getCallback() != null) {
            getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
        }
    }
}
