/*
 * Downloads barcode lookup records from the sync API and writes them into the user's Realm as
 * Outlet objects, one page per pass. runSync reads the saved timestamp for the barcode lookup
 * table key and passes it to fetchBarcodeLookups. It upserts the returned records in an async
 * transaction, then calls deleteMarkedItems on an ItemStore bound to that transaction's Realm.
 * After the commit, the reply's timestamp and an empty-page flag are saved, and another pass
 * starts unless the page was empty. The request is tagged with the task instance, which cancel
 * uses to drop it.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import app.pricing.BarcodeLookup;
import app.pricing.TimestampedList;

import app.data.ItemStore;
import app.data.Outlet;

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

public class BarcodeLookupSync extends SyncTask {
    protected SyncApi api = new SyncApi();

    public BarcodeLookupSync(SyncScope scope) {
        super(scope);
    }

    @Override
    public void cancel() {
        super.cancel();
        // The task itself was passed as the request tag, so its requests are cancelled by it.
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        // runSync needs the callback and request id handed to super.execute, since every exit path
        // reports through them.
        super.execute(requestId, callback);
        runSync();
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.BARCODE_LOOKUP_SYNC);
    }

    private void runSync() {
        final UserProfile userProfile = getSessionConfig();
        if (userProfile != null) {

            ItemStore itemStore = new ItemStore(userProfile);
            itemStore.close();

            SyncRecordStore syncRecordStore = new SyncRecordStore(userProfile);
            SyncRecord syncRecord = syncRecordStore.findByTableName("xilnex.tbl.barcodeLookup");
            // Null on a first sync of this table key; the fetch is then sent with a null
            // timestamp.
            String timestamp = (syncRecord != null) ? syncRecord.getSyncTimestamp() : null;
            syncRecordStore.close();
            api.fetchBarcodeLookups(userProfile, timestamp, 1000, new ApiCall.SuccessCallback2<TimestampedList<BarcodeLookup>>() {
                @Override
                public void onSuccess(final TimestampedList<BarcodeLookup> entries) {
                    // Logs whether the reply arrived on the main thread. executeTransactionAsync
                    // below needs the calling thread to have a Looper so it can deliver OnSuccess
                    // and OnError back to it.
                    Log.d("syncBarcodeLookup", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                    // Not declared final, but Java accepts its use in the callbacks below because
                    // it is never reassigned, and it must stay that way.
                    Realm realm = RealmProvider.openRealm(userProfile);
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Log.d("syncBarcodeLookup", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                            // Unmanaged objects gathered here are written with one insertOrUpdate,
                            // which replaces rows that share a primary key instead of duplicating
                            // them.
                            RealmList<Outlet> records = new RealmList<>();
                            ItemStore itemStore = new ItemStore(realm);
                            for (BarcodeLookup cl : entries.getItems()) {
                                Outlet c = new Outlet();
                                c.setId(cl.getId());
                                c.setName(cl.getBarcode());
                                c.setSequence(cl.getItemId());
                                c.setActive(cl.isDeleted());
                                c.setParentId(cl.getMatrixId());
                                c.setCode(cl.getMatrixBarcode());
                                c.setDescription(cl.getBatchNo());
                                records.add(c);
                            }
                            realm.insertOrUpdate(records);
                            // Called inside the same transaction, so the upsert and this deletion
                            // commit or roll back together.
                            itemStore.deleteMarkedItems();
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            Log.d("syncBarcodeLookup", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                            realm.close();

                            // An empty page is the only end signal; a page with even one record
                            // leads to another pass.
                            boolean lastPage = entries.getItems().size() == 0;

                            SyncRecordStore syncRecordStore = new SyncRecordStore(userProfile);
                            syncRecordStore.setRecord(
                                    getScope().getScopeId(),
                                    "xilnex.tbl.barcodeLookup",
                                    entries.getTimestamp(),
                                    lastPage);
                            syncRecordStore.close();

                            // Keep fetching pages until one comes back empty
                            if (!lastPage && getCallback() != null) {
                                // The next pass rereads the timestamp just saved, so each fetch
                                // sends the timestamp returned with the previous page.
                                runSync();
                            } else if (getCallback() != null) {
                                getCallback().onSuccess(getScope(), getRequestId());
                            }
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            // The page's timestamp is not saved on failure, so a rerun fetches the
                            // same records again.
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
                    // networkResponse is null when no HTTP reply came back, for example on a
                    // timeout, so it is checked before the status is read. Only 401 maps to
                    // AuthError.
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
