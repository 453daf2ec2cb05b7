/*
 * Pulls tax code rows from the server in pages of up to 1000 into the profile's Realm database,
 * converting each row with a CategoryMapper. execute starts syncTaxCode, which reads the last
 * saved timestamp for the tax code table and requests newer rows. A Realm transaction upserts the
 * mapped rows and then calls deleteMarkedTaxCodes. The success callback saves the response
 * timestamp and repeats the request until a page comes back empty. Errors reach the task callback
 * as AuthError or ErrorResult.
 */
package app.sync;

import android.os.Looper;
import android.util.Log;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;
import com.obtevia.xilnex.module.item.internal.RealmProvider;

import app.data.TaxCodeCleaner;
import app.feed.api.StringIds;
import app.pricing.TaxCode;
import app.pricing.TimestampedList;

import app.net.Analytics;

import app.session.errors.ErrorResult;
import app.session.errors.AuthError;

import io.realm.Realm;
import io.realm.RealmList;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import mapper4.CategoryMapper;

import sync.api.SyncApi;

import app.AppContext;

import app.settings.UserProfile;

/**
 * Runs as a SyncTask for one scope, and each page's result depends on the timestamp left by the
 * page before it.
 */
public class TaxCodeSync extends SyncTask {

    protected SyncApi client;

    /**
     * Converts each server TaxCode into the object that is stored. It is created once and reused
     * for every page.
     */
    protected CategoryMapper mapper;

    public TaxCodeSync(SyncScope scope) {
        super(scope);
        client = new SyncApi();
        mapper = new CategoryMapper();
    }

    /**
     * Method helps to sync TaxCode GET operation
     */
    private void syncTaxCode() {
        // Without a session profile the task fails with an AuthError for the scope's user, and no
        // request is sent.
        final UserProfile profile = getSessionConfig();
        if (profile == null) {
            if (getCallback() != null)
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            return;
        }
        // A TaxCodeCleaner is opened on the profile and closed at once, before the sync record is
        // read.
        new TaxCodeCleaner(profile).close();
        final SyncRecordStore guard = new SyncRecordStore(profile);
        // The stored record holds the server timestamp of the last saved page; with no record, the
        // request carries a null timestamp.
        final SyncRecord record = guard.findByTableName("xilnex.tbl.taxesCode");
        final String timestamp = (record != null) ? record.getSyncTimestamp() : null;
        guard.close();

        // Page size is 1000. This task is passed along so that cancel can match the request in
        // cancelAll.
        client.fetchTaxCodes(profile, timestamp, 1000, new ApiCall.SuccessCallback2<TimestampedList<TaxCode>>() {
            @Override
            public void onSuccess(final TimestampedList<TaxCode> response) {
                Log.d("syncTaxCode", "onResponse() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                // A fresh Realm is opened for each page and is closed only in the success or error
                // callback below.
                final Realm taxCodeRealm = RealmProvider.openRealm(profile);
                taxCodeRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.d("syncTaxCode", "onResponse() called after execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));

                        // The list is left untyped, so it holds whatever mapCategory returns. All
                        // mapped rows are written in one insertOrUpdate.
                        final RealmList items = new RealmList<>();
                        // The cleaner wraps the transaction's realm, so its deletion runs in the
                        // same transaction as the upsert.
                        final TaxCodeCleaner cleaner = new TaxCodeCleaner(realm);

                        for (TaxCode e : response.getItems()) {
                            items.add(mapper.mapCategory(e));
                        }
                        realm.insertOrUpdate(items);
                        // Runs after the upsert, so it also sees rows written from this page.
                        cleaner.deleteMarkedTaxCodes();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d("syncTaxCode", "OnSuccess() called before execute - current thread main ? " + (Looper.myLooper() == Looper.getMainLooper()));
                        taxCodeRealm.close();
                        // Only an empty page ends the run; a page of, say, 40 rows still triggers
                        // one more request.
                        final boolean finished = response.getItems().size() == 0;

                        SyncRecordStore recordStore = new SyncRecordStore(profile);
                        // The timestamp is saved for every page, so the next call, or a later run,
                        // resumes after this page.
                        recordStore.setRecord(getScope().getScopeId(), "xilnex.tbl.taxesCode", response.getTimestamp(), finished);
                        recordStore.close();
                        if (finished) {
                            if (getCallback() != null)
                                getCallback().onSuccess(getScope(), getRequestId());
                            return;
                        }
                        // More pages remain, fetch the next one
                        if (getCallback() != null)
                            syncTaxCode();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the saved timestamp is left unchanged, so a retry fetches the
                        // same page.
                        taxCodeRealm.close();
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
                // AuthError; all else is wrapped in ErrorResult.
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
        // Cancels the requests tagged with this task after the base cancel.
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void execute(String id, Callback callback) {
        // The base call runs first because the sync reports through getCallback() and
        // getRequestId(). Only the first page is requested here.
        super.execute(id, callback);
        syncTaxCode();
    }

    /**
     * Get current Feature sync name
     *
     * @return feature sync name
     */
    @Override
    public String getName() {
        // The label is read from the app's string resources through the application context.
        return AppContext.getContext().getString(StringIds.sync_tax_code);
    }
}
