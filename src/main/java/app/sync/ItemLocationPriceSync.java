/*
 * Fetches item location prices from the sync API page by page and upserts them into the user's
 * Realm. Each runSync pass reads the saved timestamp for the location price table key and requests
 * records with it. Inside an async transaction, each record is converted with the shared
 * ItemMapper, the list is upserted and deleteMarkedPrices runs. After the commit, the reply's
 * timestamp and an empty-page flag are saved, and passes continue until a page is empty, when
 * onSuccess goes to the task's callback.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import app.pricing.LocationPrice;
import app.pricing.TimestampedList;

import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;

import app.settings.UserProfile;

import app.feed.api.StringIds;

import mapper4.ItemMapper;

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

public class ItemLocationPriceSync extends SyncTask {
    protected SyncApi api = new SyncApi();
    /**
     * One mapper instance serves every pass, and mapItem is called from Realm's background
     * transaction thread.
     */
    protected ItemMapper locationPriceMapper = new ItemMapper();

    public ItemLocationPriceSync(SyncScope scope) {
        super(scope);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancels by this instance because it was the tag given to the fetch call.
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        // execute hands the request id and callback to the base class and starts the first pass;
        // later passes are started from the transaction's OnSuccess.
        runSync();
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.ITEM_LOCATION_PRICE_SYNC);
    }

    private void runSync() {
        final UserProfile userProfile = getSessionConfig();
        // A missing profile ends the task with an AuthError and sends no request.
        if (userProfile != null) {

            ItemLocationPriceDao itemLocationPriceDao = new ItemLocationPriceDao(userProfile);
            itemLocationPriceDao.close();

            SyncRecordStore syncRecordStore = new SyncRecordStore(userProfile);
            SyncRecord syncRecord = syncRecordStore.findByTableName("xilnex.tbl.itemLocationPrice");
            // Null on first sync, and the fetch is then called with a null timestamp.
            String timestamp = (syncRecord != null) ? syncRecord.getSyncTimestamp() : null;
            syncRecordStore.close();
            api.fetchLocationPrices(userProfile, timestamp, 1000, new ApiCall.SuccessCallback2<TimestampedList<LocationPrice>>() {
                @Override
                public void onSuccess(final TimestampedList<LocationPrice> entries) {
                    Log.d("syncItemLocationPrice", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                    // Opened on the thread that receives the reply and closed in whichever
                    // transaction callback fires; the transaction itself uses a separate
                    // background Realm.
                    final Realm realm = RealmProvider.openRealm(userProfile);
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Log.d("syncItemLocationPrice", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                            RealmList<ItemLocationPrice> priceList = new RealmList<>();

                            ItemLocationPriceDao itemLocationPriceDao = new ItemLocationPriceDao(realm);
                            for (LocationPrice entry : entries.getItems()) {
                                // The list holds whatever mapItem returns for each entry. One
                                // insertOrUpdate then writes them all, replacing rows that share a
                                // primary key.
                                priceList.add(locationPriceMapper.mapItem(entry));
                            }
                            realm.insertOrUpdate(priceList);
                            // Runs in the same transaction as the upsert, so a failure in either
                            // rolls both back and OnError fires.
                            itemLocationPriceDao.deleteMarkedPrices();
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            Log.d("syncItemLocationPrice", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                            realm.close();
                            // A reply of 250 prices gives false and a new pass that sends its
                            // timestamp; an empty reply gives true and ends the loop.
                            boolean lastPage = entries.getItems().size() == 0;

                            SyncRecordStore syncRecordStore = new SyncRecordStore(userProfile);
                            // Written only after the commit, so a failed write never advances the
                            // stored timestamp.
                            syncRecordStore.setRecord(
                                    getScope().getScopeId(),
                                    "xilnex.tbl.itemLocationPrice",
                                    entries.getTimestamp(),
                                    lastPage);
                            syncRecordStore.close();

                            // Keep fetching pages until one comes back empty
                            if (!lastPage && getCallback() != null) {
                                // Needs a callback; if getCallback() is null, paging stops after
                                // this page.
                                runSync();
                            } else if (getCallback() != null) {
                                getCallback().onSuccess(getScope(), getRequestId());
                            }
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            realm.close();
                            if (getCallback() != null)
                                getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                        }
                    });
                }
            }, new ApiCall.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    if (getCallback() == null) return;
                    // The null check on networkResponse covers errors with no HTTP reply, such as
                    // timeouts; only status 401 is treated as an AuthError.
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
