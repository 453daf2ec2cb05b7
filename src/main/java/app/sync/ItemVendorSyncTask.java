/*
 * Copies item-vendor links from the server into the profile's local Realm, one page of up to 1000
 * records at a time. Each page is requested from the timestamp stored under this task's table key
 * and converted from the API type to the local model. It is then upserted, and deleteMarked() runs
 * in the same async transaction. Once the page commits, its timestamp is saved, and an empty page
 * ends the run with onSuccess. A missing session, an HTTP 401, network errors and transaction
 * errors go to the callback; a null callback stops both reporting and paging.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import app.data.ItemVendor;
import app.data.ItemVendorDao;
import app.feed.api.StringIds;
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

import app.pricing.TimestampedList;

import sync.api.SyncApi;

import app.AppContext;

public class ItemVendorSyncTask extends SyncTask {
    /**
     * This is a per-instance client that is protected and not final, so a subclass can swap it.
     */
    protected SyncApi api = new SyncApi();

    public ItemVendorSyncTask(SyncScope scope) {
        super(scope);
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(StringIds.sync_item_vendor);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        syncPage();
    }

    /**
     * After the base cancel, cancelAll drops the pending requests registered under this task, the
     * object that syncPage passes with each fetch. Listeners that are already delivering results
     * still run and check for a null callback.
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
        // The DAO exists only for its constructor's effect with this profile and is closed
        // immediately.
        new ItemVendorDao(profile).close();

        SyncRecordStore srdb = new SyncRecordStore(profile);
        SyncRecord sr = srdb.findByTableName("xilnex.tbl.itemVendor");
        // A null timestamp, meaning no record for this key, is sent on the first run; each later
        // page uses the value that the previous onSuccess stored.
        String timestamp = (sr != null) ? sr.getSyncTimestamp() : null;
        srdb.close();

        // The response holds app.pricing.ItemVendor, written in full because the simple name
        // ItemVendor refers to the imported app.data model stored in Realm.
        api.fetchItemVendors(profile, timestamp, 1000, new Response.Listener<TimestampedList<app.pricing.ItemVendor>>() {
            @Override
            public void onResponse(final TimestampedList<app.pricing.ItemVendor> response) {
                Log.d("syncItemVendor", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                final Realm itemVendorRealm = RealmProvider.openRealm(profile);

                itemVendorRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.d("syncItemVendor", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                        final RealmList<ItemVendor> itemVendors = new RealmList<>();
                        final ItemVendorDao itemVendorDao = new ItemVendorDao(realm);

                        for (app.pricing.ItemVendor vendor : response.getItems()) {
                            // The id is set through the constructor; copyToRealmOrUpdate later
                            // uses the model's primary key to decide between replacing a row and
                            // inserting one.
                            final ItemVendor dbItemVendor = new ItemVendor(vendor.getId());
                            dbItemVendor.setPrice(vendor.getCost());
                            dbItemVendor.setDisabled(vendor.isDeleted());
                            dbItemVendor.setDiscount(vendor.getFcExcludedTaxPercentage());
                            dbItemVendor.setItemId(vendor.getItemId());
                            dbItemVendor.setCode(vendor.getOutletId());
                            dbItemVendor.setVendorId(vendor.getVendorId());
                            dbItemVendor.setVendorName(vendor.getVendorItemCode());
                            itemVendors.add(dbItemVendor);
                        }

                        // deleteMarked runs after the upsert inside the same write transaction, so
                        // it sees this page's rows, and a throw from either step rolls both back.
                        realm.copyToRealmOrUpdate(itemVendors);
                        itemVendorDao.deleteMarked();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncItemVendor", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        itemVendorRealm.close();

                        // Only an empty page counts as final; a page of 1000 or of 12 records both
                        // trigger another request from the newly stored timestamp.
                        boolean isFinalPage = (response.getItems().size() == 0);
                        SyncRecordStore srdb = new SyncRecordStore(profile);
                        srdb.setRecord(getScope().getScopeId(), "xilnex.tbl.itemVendor", response.getTimestamp(), isFinalPage);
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
                        // The Realm is closed and the sync record is left untouched, so a later
                        // run repeats this page.
                        itemVendorRealm.close();
                        if (getCallback() != null) {
                            getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 status is reported as an AuthError for the scope's user. Errors with no
                // network response, and any other status, become an ErrorResult.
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
