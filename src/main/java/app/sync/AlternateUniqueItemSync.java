/*
 * Pulls alternate unique id records for items from the sync API and stores them in the user's
 * Realm, one page per pass. Each runSync pass reads the saved timestamp for the alternate unique
 * item table key and fetches records with it. The records are mapped to Item objects and upserted
 * in an async Realm transaction, followed by cleanupDeletedItems. Only after that transaction
 * commits is the reply's timestamp saved, so the next pass sends it, and passes repeat until a
 * page comes back empty, when onSuccess goes to the task's callback. Network, transaction and
 * missing-session failures all end the task through the callback's onError.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import app.pricing.ItemIdentifier;
import app.pricing.TimestampedList;

import app.data.Item;
import app.data.ItemRepository;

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

public class AlternateUniqueItemSync extends SyncTask {
    protected SyncApi api = new SyncApi();

    public AlternateUniqueItemSync(SyncScope scope) {
        super(scope);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancels by request id, whereas the other sync tasks cancel by the task itself; this
        // matches the request id passed as the tag to the fetch call.
        Analytics.getInstance().cancelAll(getRequestId());
    }

    @Override
    public void execute(String requestId, Callback callback) {
        // super.execute receives the request id and callback that runSync and every callback later
        // read back through getRequestId and getCallback, so it has to run before the first pass.
        super.execute(requestId, callback);
        runSync();
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.ALTERNATE_UNIQUE_ITEM_SYNC);
    }

    /**
     * Runs one pass. With no stored record, the first fetch is sent with a null timestamp. A reply
     * of 1000 records stamped T1 is upserted and saved as T1 with lastPage false, so the next pass
     * sends T1. A reply of 0 records stamped T2 is then saved as T2 with lastPage true, and the
     * task reports onSuccess.
     */
    private void runSync() {
        // A null profile means there is no session to sync for, so the task fails at once with an
        // AuthError for the scope's user instead of fetching.
        final UserProfile userProfile = getSessionConfig();
        if (userProfile != null) {
            ItemRepository itemRepository = new ItemRepository(userProfile);
            itemRepository.close();

            SyncRecordStore syncRecordStore = new SyncRecordStore(userProfile);
            SyncRecord syncRecord = syncRecordStore.findByTableName("xilnex.tbl.alternateUniqueItem");
            String timestamp = (syncRecord != null) ? syncRecord.getSyncTimestamp() : null;
            syncRecordStore.close();
            api.fetchAlternateUniqueItems(userProfile, timestamp, 1000, new ApiCall.SuccessCallback2<TimestampedList<ItemIdentifier>>() {
                @Override
                public void onSuccess(final TimestampedList<ItemIdentifier> timestamped) {
                    Log.d("syncAlternateUniqueItem", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                    // This instance is opened here and closed in the transaction's success or error callback.
                    final Realm realm = RealmProvider.openRealm(userProfile);
                    // The body runs on Realm's background thread with its own Realm, which is the
                    // parameter shadowing the outer variable; only the callbacks come back to this
                    // thread.
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Log.d("syncAlternateUniqueItem", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                            RealmList<Item> items = new RealmList<>();
                            ItemRepository itemRepository = new ItemRepository(realm);
                            for (ItemIdentifier item : timestamped.getItems()) {
                                Item itemModel = new Item();
                                itemModel.setId(item.getId());
                                itemModel.setUniqueId(item.getUniqueId());
                                itemModel.setAlternateUniqueId(item.getAlternateUniqueId());
                                itemModel.setDeleted(item.isDeleted());
                                items.add(itemModel);
                            }
                            realm.insertOrUpdate(items);
                            itemRepository.cleanupDeletedItems();
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            Log.d("syncAlternateUniqueItem", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                            realm.close();
                            boolean lastPage = timestamped.getItems().size() == 0;

                            SyncRecordStore syncRecordStore = new SyncRecordStore(userProfile);
                            // The cursor is saved only after the commit. If the transaction fails,
                            // the old timestamp stays and a later run asks for the same page
                            // again.
                            syncRecordStore.setRecord(
                                    getScope().getScopeId(),
                                    "xilnex.tbl.alternateUniqueItem",
                                    timestamped.getTimestamp(),
                                    lastPage);
                            syncRecordStore.close();

                            // Keep fetching pages until one comes back empty
                            if (!lastPage && getCallback() != null) {
                                // If getCallback() is null, paging stops here and nothing is
                                // reported.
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
                    // networkResponse is null when no HTTP reply arrived, such as on a timeout.
                    // Only an HTTP 401 becomes an AuthError; every other failure becomes an
                    // ErrorResult.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
                    } else {
                        getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                    }
                }
            }, getRequestId(), AppContext.shouldPrintRequest());
        } else if (getCallback() != null) {
            getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
        }
    }
}
