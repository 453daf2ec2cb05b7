package app.sync.profile;

import analytics.Analytics;
import sync.api.SyncApi;
import app.AppContext;
import mapper2.CustomFieldMapper;
import pricing.ProfileItem;
import app.pricing.TimestampedList;
import app.resourceids.ResStrings;
import app.settings.UserProfile;
import storage.DocumentLineRepository;
import storage.ProfileItemEntity;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;

import errors.AuthError;
import errors.ErrorResult;

import io.realm.RealmList;

import n1.p_2;
import n1.u_2;

/**
 * This task pages through profile items from the server into local storage, resuming from the
 * timestamp last stored for this table.
 */
public class ProfileItemSync extends SyncTask {

    private SyncApi api = new SyncApi();

    public ProfileItemSync(SyncScope scope) {
        super(scope);
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(ResStrings.profileItemSyncName);
    }

    @Override
    public void cancel() {
        super.cancel();
        Analytics.getInstance().cancelRequests(this);
    }

    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        syncProfileItems();
    }

    private void syncProfileItems() {
        final UserProfile profile = getSessionConfig();
        if (profile == null) {
            if (getCallback() != null) {
                getCallback().onFailure(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            }
            return;
        }
        // The repository is opened and closed at once here, before any data is fetched.
        DocumentLineRepository repository = new DocumentLineRepository(profile);
        repository.close();

        String syncTimestamp = null;
        SyncRecordStore recordStore = new SyncRecordStore(profile);
        SyncRecord record = recordStore.findByTableName("xilnex.tbl.profile.profileItem");
        if (record != null) {
            syncTimestamp = record.getSyncTimestamp();
        }
        recordStore.close();
        // Pages of up to 1000 records are fetched from the stored timestamp. A null timestamp is
        // sent when no record exists for this table.
        api.fetchDataFilteringProfileItems(profile, syncTimestamp, 1000, new p_2.b_2<TimestampedList<ProfileItem>>() {
            @Override
            public void a(TimestampedList<ProfileItem> mpTimestampedList) {
                RealmList<ProfileItemEntity> items = new RealmList<>();
                for (ProfileItem item : mpTimestampedList.getItems()) {
                    items.add(new CustomFieldMapper().map(item));
                }
                // The page is committed before its timestamp is recorded, so the next fetch starts
                // after data that has already been saved.
                DocumentLineRepository repository = new DocumentLineRepository(profile);
                repository.saveAll(items);
                repository.commit();
                repository.close();
                boolean isSyncComplete = mpTimestampedList.getItems().size()==0;
                SyncRecordStore recordStore = new SyncRecordStore(profile);
                recordStore.setRecord(getScope().getScopeId(), "xilnex.tbl.profile.profileItem", mpTimestampedList.getTimestamp(), isSyncComplete);
                recordStore.close();
                if (isSyncComplete) {
                    if (getCallback() != null) {
                        getCallback().onComplete(getScope(), getRequestId());
                    }
                }else {
                    // Keep fetching pages until an empty one comes back.
                    syncProfileItems();
                }
            }
        }, new p_2.a_2() {
            @Override
            public void a(u_2 apiError) {
                if (getCallback() == null) {
                    return;
                }
                // An HTTP 401 is reported as an authentication error. Any other failure, including
                // one with no response, becomes an ErrorResult.
                if (apiError.n != null && apiError.n.a == 401) {
                    getCallback().onFailure(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
                } else {
                    getCallback().onFailure(getScope(), getRequestId(), new ErrorResult(apiError));
                }
            }
        }, this, AppContext.getRequestConfig());
    }
}
