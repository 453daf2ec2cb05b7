/*
 * Pulls profile locations from the server page by page into local storage. syncProfileLocations
 * looks up the saved timestamp for the location table key, requests up to 1000 records with it,
 * maps and saves them through LineRepository, and stores the response timestamp along with a
 * completion flag. A non-empty page leads straight to another request, and an empty page reports
 * success. A missing session or a 401 response yields an AuthError, and other failures yield an
 * ErrorResult.
 */
package app.sync.profile;

import app.net.Analytics;
import sync.api.SyncApi;
import app.AppContext;
import mapper2.ConfigMapper;
import app.pricing.ProfileLocation;
import app.pricing.TimestampedList;
import app.resourceids.ResStrings;
import app.settings.UserProfile;
import app.model8.LineRepository;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;

import app.session.errors.AuthError;
import app.session.errors.ErrorResult;

import io.realm.RealmList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ProfileLocationSync extends SyncTask {

    /**
     * Shared by every page request of this task.
     */
    private final SyncApi api = new SyncApi();

    public ProfileLocationSync(SyncScope scope) {
        super(scope);
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(ResStrings.profileLocationSyncName);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancels the task in the base class first, then drops in-flight requests for this task,
        // the object handed to each fetch.
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        syncProfileLocations();
    }

    private void syncProfileLocations() {
        // Fetched again on each page, so losing the session between pages reports an AuthError.
        final UserProfile profile = getSessionConfig();
        if (profile == null) {
            if (getCallback() != null) {
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            }
            return;
        }
        LineRepository repository = new LineRepository(profile);
        repository.close();

        // Stays null when no record exists for the table key.
        String syncTimestamp = null;
        SyncRecordStore recordStore = new SyncRecordStore(profile);
        SyncRecord record = recordStore.findByTableName("xilnex.tbl.profile.profileLocation");
        if (record != null) {
            syncTimestamp = record.getSyncTimestamp();
        }
        recordStore.close();
        // Page size is 1000; passing this task lets cancel() reach the request.
        api.fetchDataFilteringProfileLocations(profile, syncTimestamp, 1000, new Response.Listener<TimestampedList<ProfileLocation>>() {
            @Override
            public void onResponse(TimestampedList<ProfileLocation> mpTimestampedList) {
                RealmList<app.model8.ProfileLocation> items = new RealmList<>();
                for (ProfileLocation item : mpTimestampedList.getItems()) {
                    // Each server location is mapped to its local model before saving.
                    items.add(new ConfigMapper().map(item));
                }
                LineRepository repository = new LineRepository(profile);
                repository.saveProfiles(items);
                repository.close();
                // The run is complete only when a page holds no records; a partly filled page
                // still asks for another.
                boolean isSyncComplete = mpTimestampedList.getItems().size()==0;
                SyncRecordStore recordStore = new SyncRecordStore(profile);
                // Saved per page, so the next call of syncProfileLocations starts from this
                // response's timestamp.
                recordStore.setRecord(getScope().getScopeId(), "xilnex.tbl.profile.profileLocation", mpTimestampedList.getTimestamp(), isSyncComplete);
                recordStore.close();
                if (isSyncComplete) {
                    if (getCallback() != null) {
                        getCallback().onSuccess(getScope(), getRequestId());
                    }
                }else {
                    // Keep fetching pages until an empty one comes back.
                    syncProfileLocations();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError apiError) {
                // Errors are dropped when no callback is set.
                if (getCallback() == null) {
                    return;
                }
                // A 401 is reported as an auth failure; a null networkResponse, such as from a
                // timeout, falls to ErrorResult.
                if (apiError.networkResponse != null && apiError.networkResponse.statusCode == 401) {
                    getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
                } else {
                    getCallback().onError(getScope(), getRequestId(), new ErrorResult(apiError));
                }
            }
        }, this, AppContext.shouldPrintRequest());
    }
}
