/*
 * Pulls package composition rows, each linking a main item to one content item with a quantity,
 * from the server into the profile's local Realm. syncPage reads the stored timestamp for this
 * task's table key and fetches up to 1000 rows. It then upserts them and runs the store's cleanup
 * in a single async transaction. On commit it saves the response timestamp and calls itself again
 * until the server returns an empty page. Any failure is reported once through the callback, and
 * paging stops whenever getCallback() returns null.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import app.data.PackageContent;
import app.data.PackageContentStore;
import app.feed.api.StringIds;
import app.pricing.PackageItem;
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

public class PackageItemSyncTask extends SyncTask {
    /**
     * Each task has its own client; the field is protected and not final, so a subclass can
     * replace it.
     */
    protected SyncApi api = new SyncApi();

    public PackageItemSyncTask(SyncScope scope) {
        super(scope);
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.sync_package_item);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        syncPage();
    }

    /**
     * Runs the base cancel, then cancels the requests queued under this task object. A transaction
     * already under way still reaches its callbacks, which check for a null callback.
     */
    @Override
    public void cancel() {
        super.cancel();
        Analytics.getInstance().cancelAll(this);
    }

    private void syncPage() {
        final UserProfile profile = getSessionConfig();
        if (profile == null) {
            if (getCallback() != null) {
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            }
            return;
        }
        // The store is built only for its constructor's effect with the profile and is closed
        // before the fetch.
        new PackageContentStore(profile).close();

        SyncRecordStore srdb = new SyncRecordStore(profile);
        SyncRecord sr = srdb.findByTableName("xilnex.tbl.packageItem");
        // With no saved record the timestamp is null, which is what the first run sends.
        String timestamp = (sr != null) ? sr.getSyncTimestamp() : null;
        srdb.close();

        // The task object goes along with the listeners, so cancel() can reach this request
        // through cancelAll.
        api.fetchPackages(profile, timestamp, 1000, new Response.Listener<TimestampedList<PackageItem>>() {
            @Override
            public void onResponse(final TimestampedList<PackageItem> response) {
                Log.d("syncPackageItem", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                // Opened on the delivering thread and closed by whichever transaction callback
                // runs, onSuccess or onError.
                final Realm packageRealm = RealmProvider.openRealm(profile);

                packageRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.d("syncPackageItem", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                        final RealmList<PackageContent> packages = new RealmList<>();
                        // The store wraps the background Realm given to execute, because Realm
                        // instances cannot cross threads.
                        final PackageContentStore packageDao = new PackageContentStore(realm);

                        for (PackageItem item : response.getItems()) {
                            // Each row is a fresh unmanaged object, so the upsert overwrites every
                            // field of a matching stored row. The server's deleted flag is copied
                            // as is.
                            final PackageContent dbPackageItem = new PackageContent();
                            dbPackageItem.setPackageId(item.getId());
                            dbPackageItem.setId(item.getMainItemId());
                            dbPackageItem.setContentName(item.getPackageCode());
                            dbPackageItem.setPackageName(item.getPackageName());
                            dbPackageItem.setContentItemId(item.getSubItemId());
                            dbPackageItem.setContentType(item.getSubItemCode());
                            dbPackageItem.setNotes(item.getUom());
                            dbPackageItem.setQuantity(item.getQuantity());
                            dbPackageItem.setUnitPrice(item.getYieldPercentage());
                            dbPackageItem.setDeleted(item.isDeleted());
                            packages.add(dbPackageItem);
                        }

                        realm.copyToRealmOrUpdate(packages);
                        // This call runs inside the transaction body, where Realm already holds
                        // the write transaction, and after the upsert, so it sees this page's
                        // rows.
                        packageDao.cleanupWithoutBeginCommitTransaction();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncPackageItem", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        packageRealm.close();

                        // Only a page with 0 rows is final; for example, 1000 rows, then 230, then
                        // 0 makes three requests before onSuccess.
                        boolean isFinalPage = (response.getItems().size() == 0);
                        SyncRecordStore srdb = new SyncRecordStore(profile);
                        // The timestamp is saved before the next call, because syncPage reads it
                        // as the starting point of the next request.
                        srdb.setRecord(getScope().getScopeId(), "xilnex.tbl.packageItem", response.getTimestamp(), isFinalPage);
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
                        // The sync record is not updated, so the failed page is fetched again on
                        // the next run.
                        packageRealm.close();
                        if (getCallback() != null) {
                            getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 becomes an AuthError for the scope's user. Other statuses and responseless
                // errors such as timeouts are wrapped in an ErrorResult.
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
