/*
 * Syncs the reorder point table as a chain of requests. execute hands off to syncPage, which reads
 * the stored timestamp, asks for up to 1000 points, maps each to a ReorderType, saves them and
 * writes the reply's timestamp back before it calls itself again. The callback gets onError for a
 * missing profile or a failed request, and onSuccess once a page comes back empty. cancel drops
 * this task's pending requests.
 */
package app.sync;

import app.pricing.ReorderPoint;
import app.settings.UserProfile;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;

import app.session.errors.AuthError;
import app.session.errors.ErrorResult;

import app.net.Analytics;

import io.realm.RealmList;

import mapper3.AddressMapper;
import purchaseorder.ReorderDao;
import purchaseorder.ReorderType;
import sync.api.SyncApi;

import app.AppContext;

/**
 * Pulls the outlets' reorder points page by page into the reorder point realm (ReorderDao), from
 * the timestamp stored for this table, until a page comes back empty.
 */
public class ReorderPointSyncTask extends SyncTask {
    protected SyncApi api = new SyncApi();

    public ReorderPointSyncTask(SyncScope scope) {
        super(scope);
    }

    @Override
    public String getName() {
        return getScope().getScopeName();
    }

    @Override
    public void execute(String requestId, Callback callback) {
        super.execute(requestId, callback);
        // syncPage runs only after super.execute, and every later page is started from inside the
        // previous page's response handler.
        syncPage();
    }

    @Override
    public void cancel() {
        super.cancel();
        // The task itself is passed to fetchReorderPoints in the same position, so cancelling by
        // this object stops whichever page request is still pending.
        Analytics.getInstance().cancelAll(this);
    }

    private void syncPage() {
        final UserProfile profile = getSessionConfig();
        // A null profile is reported as an AuthError for the scope's user, and nothing is fetched.
        if (profile == null) {
            if (getCallback() != null) {
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            }
            return;
        }
        SyncRecordStore srdb = new SyncRecordStore(profile);
        SyncRecord sr = srdb.findByTableName("xilnex.tbl.reorderPoint");
        // Without a stored record the timestamp sent to the API is null. The store is closed
        // before the request goes out, and the response handler opens a fresh one.
        String timestamp = (sr != null) ? sr.getSyncTimestamp() : null;
        srdb.close();

        api.fetchReorderPoints(profile, timestamp, 1000, response -> {
            RealmList<ReorderType> types = new RealmList<>();
            for (ReorderPoint point : response.getItems()) {
                types.add(new AddressMapper().toAddress(point));
            }
            // The page is saved and cleaned up, and the DAO closed, before the sync record is
            // updated. The stored timestamp therefore only moves on after the points are written.
            ReorderDao dao = new ReorderDao(profile);
            dao.saveType(types);
            dao.runCleanup();
            dao.close();

            // Only an empty page ends the loop. For example, pages of 1000, 1000 and 500 items
            // lead to a fourth request, and only its empty reply triggers onSuccess.
            boolean isFinalPage = response.getItems().size() == 0;
            SyncRecordStore records = new SyncRecordStore(profile);
            // Written for every page, so the next syncPage call reads this page's timestamp as its
            // starting point.
            records.setRecord(getScope().getScopeId(), "xilnex.tbl.reorderPoint", response.getTimestamp(), isFinalPage);
            records.close();
            if (!isFinalPage) {
                syncPage();
            } else if (getCallback() != null) {
                getCallback().onSuccess(getScope(), getRequestId());
            }
        }, error -> {
            // With no callback, a failed request is dropped without any report.
            if (getCallback() == null) return;
            // Only a 401 reply becomes an AuthError; any other failure, including one with no
            // network response, is wrapped in an ErrorResult.
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            } else {
                getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
            }
        }, this, AppContext.shouldPrintRequest());
    }
}
