/*
 * Fetches scheduled vendor purchase prices, each for an item, outlet and vendor with an effective
 * date range. It stores them in the profile's local Realm as ItemRecord rows. Each syncPage call
 * reads the timestamp saved under this task's table key, requests up to 1000 price changes, then
 * upserts them and runs the store's cleanup in one async Realm transaction. After the commit it
 * saves the response timestamp and repeats until an empty page, then reports onSuccess; failures
 * go to the callback once. A null callback stops both reporting and further pages.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import app.data.ItemRecord;
import app.data.ItemRecordStore;
import app.feed.api.StringIds;
import app.pricing.ItemPrice;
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

public class PurchasePriceScheduleSyncTask extends SyncTask {

    /**
     * This is a per-instance client that is protected and not final, so a subclass may replace it.
     */
    protected SyncApi api = new SyncApi();

    public PurchasePriceScheduleSyncTask(SyncScope scope) {
        super(scope);
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.sync_purchase_price_schedule);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        syncPage();
    }

    /**
     * After the base cancel, cancelAll removes the queued requests registered under this task. A
     * transaction already started still reaches its callbacks.
     */
    @Override
    public void cancel() {
        super.cancel();
        Analytics.getInstance().cancelAll(this);
    }

    private void syncPage() {
        final UserProfile profile = getSessionConfig();
        // No session profile means no request and an immediate AuthError for the scope's user.
        if (profile == null) {
            if (getCallback() != null) {
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            }
            return;
        }
        // The store is opened for its constructor's effect with the profile and closed
        // immediately.
        new ItemRecordStore(profile).close();

        SyncRecordStore srdb = new SyncRecordStore(profile);
        SyncRecord sr = srdb.findByTableName("xilnex.tbl.purchasePriceSchedule");
        // A null timestamp is sent when no record exists for this key; later pages use the
        // timestamp stored by the previous onSuccess.
        String timestamp = (sr != null) ? sr.getSyncTimestamp() : null;
        srdb.close();

        // Fetches at most 1000 price changes; the task itself is passed so that cancel() can reach
        // the request.
        api.fetchVendorPriceChanges(profile, timestamp, 1000, new Response.Listener<TimestampedList<ItemPrice>>() {
            @Override
            public void onResponse(final TimestampedList<ItemPrice> response) {
                Log.d("syncPurchasePriceSchedu", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                // The Realm opened here is closed in onSuccess or onError, whichever the
                // transaction ends with.
                final Realm recordRealm = RealmProvider.openRealm(profile);
                recordRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.d("syncPurchasePriceSchedu", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                        final RealmList<ItemRecord> records = new RealmList<>();
                        // The store wraps the transaction's background Realm, since Realm
                        // instances are bound to their thread.
                        final ItemRecordStore recordDao = new ItemRecordStore(realm);

                        for (ItemPrice price : response.getItems()) {
                            // Each price change becomes a fresh unmanaged ItemRecord, so an upsert
                            // overwrites every field of the stored row with the same primary key.
                            final ItemRecord record = new ItemRecord();
                            record.setLocalId(price.getId());
                            record.setId(price.getItemId());
                            record.setCode(price.getOutletId());
                            record.setSequence(price.getVendorId());
                            record.setWeight(price.getPrice());
                            record.setHidden(price.isActive());
                            record.setCreatedAt(price.getEffectiveDateFrom());
                            record.setUpdatedAt(price.getEffectiveDateTo());
                            record.setDescription(price.getRemark());
                            record.setDeleted(price.isDeleted());
                            records.add(record);
                        }

                        // The upsert and the store cleanup share one write transaction, so they
                        // commit together, or a throw rolls both back and the failure reaches
                        // onError.
                        realm.copyToRealmOrUpdate(records);
                        recordDao.cleanupWithoutBeginCommitTransaction();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncPurchasePriceSchedu", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        recordRealm.close();

                        // Only an empty page ends the run; a partial page of, say, 50 rows still
                        // triggers one more request.
                        boolean isFinalPage = (response.getItems().size() == 0);
                        SyncRecordStore srdb = new SyncRecordStore(profile);
                        // Saving the timestamp before recursing makes the next syncPage continue
                        // after this page.
                        srdb.setRecord(getScope().getScopeId(), "xilnex.tbl.purchasePriceSchedule", response.getTimestamp(), isFinalPage);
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
                        // The sync record is not updated on failure, so the next run retries from
                        // the last committed timestamp.
                        recordRealm.close();
                        if (getCallback() != null) {
                            getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 status becomes an AuthError for the scope's user. Any other status, and
                // errors with no network response, become an ErrorResult.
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
