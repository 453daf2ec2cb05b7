/*
 * Pulls unique item rows from the server in pages of up to 1000 into the profile's Realm database.
 * execute starts syncUniqueItem, which reads the last saved timestamp for the unique item table
 * and requests rows newer than it. Inside a Realm transaction, each StockMovement is copied into a
 * new UniqueItem, with its status enum turned into a display label. All items are then upserted
 * together, followed by deleteMarkedItems. The success callback saves the response timestamp and
 * calls syncUniqueItem again until an empty page arrives. Errors reach the task callback as
 * AuthError on a missing profile or HTTP 401, and as ErrorResult otherwise.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;
import com.obtevia.xilnex.module.item.internal.RealmProvider;

import app.data.UniqueItem;
import app.data.UniqueItemStore;
import app.feed.api.StringIds;
import app.pricing.StockMovement;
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
 * UniqueItem Sync feature class will sync unique items from server to the local database
 * <p>
 * Records are fetched page by page until the server returns an empty page.
 * </p>
 */
public class UniqueItemSync extends SyncTask {

    /**
     * A single API client, created in the constructor and reused for every page request.
     */
    protected SyncApi client;

    public UniqueItemSync(SyncScope scope) {
        super(scope);
        client = new SyncApi();
    }

    /**
     * Method helps to sync UniqueItem GET operation
     */
    private void syncUniqueItem() {
        // Without a session profile the task fails with an AuthError for the scope's user, and
        // nothing is fetched.
        final UserProfile profile = getSessionConfig();
        if (profile == null) {
            if (getCallback() != null)
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            return;
        }
        // A UniqueItemStore is opened on the profile and closed at once, before the sync record is
        // read; nothing from it is kept.
        new UniqueItemStore(profile).close();
        final SyncRecordStore guard = new SyncRecordStore(profile);
        // The record's timestamp marks the last saved page; with no record, the first request
        // sends a null timestamp.
        final SyncRecord record = guard.findByTableName("xilnex.tbl.uniqueItem");
        final String timestamp = (record != null) ? record.getSyncTimestamp() : null;
        // The record store is closed before the network call, so nothing stays open while waiting
        // for the server.
        guard.close();

        // Page size is 1000. This task object is passed along so that cancel can match the request
        // in cancelAll.
        client.fetchUniqueItems(profile, timestamp, 1000, new ApiCall.SuccessCallback2<TimestampedList<StockMovement>>() {
            @Override
            public void onSuccess(final TimestampedList<StockMovement> response) {
                Log.d("syncUniqueItem", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                // A fresh Realm is opened for each page. The OnSuccess and OnError callbacks are
                // the only places it is closed.
                final Realm uniqueItemRealm = RealmProvider.openRealm(profile);
                // Realm runs the body on a background thread and delivers OnSuccess or OnError on
                // this thread's looper, which this thread must have.
                uniqueItemRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.d("syncUniqueItem", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                        // Items are gathered first and written in one insertOrUpdate, so rows
                        // whose primary key already exists are overwritten.
                        final RealmList<UniqueItem> items = new RealmList<>();
                        // The store wraps the transaction's realm, so deleting marked items
                        // happens in the same transaction as the upsert.
                        final UniqueItemStore cleaner = new UniqueItemStore(realm);

                        for (StockMovement e : response.getItems()) {
                            final UniqueItem item = new UniqueItem();
                            // The label stays null for any status not listed below, including a
                            // null status.
                            String status = null;
                            // Each enum value is compared in turn and mapped to a fixed text.
                            // Example: ON_LOAN becomes "On Loan" and SOLD_OUT becomes "SoldOut".
                            // The first match wins, and at most one branch can match.
                            if (StockMovement.ItemStatus.AVAILABLE == e.getStatus()) {
                                status = "Available";
                            } else if (StockMovement.ItemStatus.ADJUSTED_DOWN == e.getStatus()) {
                                status = "Adjusted Down";
                            } else if (StockMovement.ItemStatus.DELETED == e.getStatus()) {
                                status = "Deleted";
                            } else if (StockMovement.ItemStatus.ON_LOAN == e.getStatus()) {
                                status = "On Loan";
                            } else if (StockMovement.ItemStatus.PENDING_FOR_SALES_RETURN_COMPLETE == e.getStatus()) {
                                status = "Pending for sales return complete";
                            } else if (StockMovement.ItemStatus.PENDING_FOR_TRANSFER == e.getStatus()) {
                                status = "Pending for transfer";
                            } else if (StockMovement.ItemStatus.RETURNED == e.getStatus()) {
                                status = "Returned";
                            } else if (StockMovement.ItemStatus.SERVICE_TRANSFER == e.getStatus()) {
                                status = "Service Transfer";
                            } else if (StockMovement.ItemStatus.SOLD_OUT == e.getStatus()) {
                                status = "SoldOut";
                            } else if (StockMovement.ItemStatus.TRANSFERRED_OUT == e.getStatus()) {
                                status = "Transferred out";
                            }
                            // Fields are copied one by one from the server row into a new
                            // UniqueItem, so every page writes complete objects.
                            item.assignId(e.getId());
                            item.assignItemId(e.getItemId());
                            item.assignNote(e.getUniqueId());
                            item.assignSortOrder(e.getClientId());
                            item.assignBarcode(e.getReceiveId());
                            item.assignParentId(e.getSalesId());
                            item.assignRank(e.getTransferId());
                            item.assignCode(e.getInstoreOutlet());
                            item.assignUniqueId(e.getOutlet());
                            // The status label, not the enum, is what gets stored, and null stays
                            // null.
                            item.assignSku(status);
                            item.assignDescription(e.getRemark());
                            item.assignPrice(e.getQuantity());
                            item.assignDeleted(e.isDeleted());
                            items.add(item);
                        }
                        realm.insertOrUpdate(items);
                        // Runs after the upsert in the same transaction, so it also sees rows
                        // written from this page.
                        cleaner.deleteMarkedItems();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncUniqueItem", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        uniqueItemRealm.close();
                        // Only an empty page ends the run. Example: pages of 1000, 250 and 0 rows
                        // take three requests before success is reported.
                        final boolean finished = response.getItems().size() == 0;

                        SyncRecordStore recordStore = new SyncRecordStore(profile);
                        // The timestamp is saved for every page, so the next call resumes after
                        // this one.
                        recordStore.setRecord(getScope().getScopeId(), "xilnex.tbl.uniqueItem", response.getTimestamp(), finished);
                        recordStore.close();
                        if (finished) {
                            if (getCallback() != null)
                                getCallback().onSuccess(getScope(), getRequestId());
                            return;
                        }
                        // More pages remain, fetch the next one
                        if (getCallback() != null)
                            syncUniqueItem();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the record keeps its old timestamp, so a later run fetches
                        // the same rows again.
                        uniqueItemRealm.close();
                        if (getCallback() != null)
                            getCallback().onError(getScope(), getRequestId(), new ErrorResult(throwable));
                    }
                });
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError err) {
                if (getCallback() == null) return;
                // networkResponse is null when no HTTP response came back. Only a 401 becomes an
                // AuthError; all other errors are wrapped in ErrorResult.
                if (err.networkResponse != null && err.networkResponse.statusCode == 401) {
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
        // getRequestId(). Later pages are started by the success callback, not here.
        super.execute(id, callback);
        syncUniqueItem();
    }

    /**
     * Get current Feature sync name
     *
     * @return feature sync name
     */
    @Override
    public String getName() {
        // The label is read from the app's string resources through the application context.
        return AppContext.getContext().getString(StringIds.sync_unique_item);
    }

}
