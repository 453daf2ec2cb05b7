/*
 * Downloads stock cells for the task's scope incrementally. It reads the last saved sync timestamp
 * for the cell table, fetches cells from SyncApi, stores them as OutletRecords, saves the returned
 * timestamp, and fetches again until a batch comes back empty. execute must run first, because
 * super.execute supplies the request id and callback that every later step reads through
 * getRequestId and getCallback. Outcomes reach the caller only through that callback. cancel
 * cancels queued requests registered under this task object, which is also passed to fetchCells.
 */
package tornevio;

import com.obtevia.xilnex.core.sync.SyncRecord;
import com.obtevia.xilnex.core.sync.SyncRecordStore;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.core.sync.SyncTask;

import app.net.Analytics;

import io.realm.RealmList;

import app.net.ApiCall;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

import sync.api.SyncApi;

import app.pricing.StockCell;
import app.pricing.TimestampedList;

import app.session.errors.AuthError;
import app.session.errors.ErrorResult;

import app.outlets.OutletRecord;
import app.outlets.OutletRepository;
import app.settings.UserProfile;

import resources.Strings;
import app.AppContext;

public class TorneVio extends SyncTask {
    /**
     * Created once in the constructor and reused for every page fetched by this task.
     */
    protected SyncApi requester;

    public TorneVio(SyncScope scope) {
        super(scope);
        requester = new SyncApi();
    }

    private void syncCells() {
        final UserProfile profile = getSessionConfig();
        // Without a session profile, no request is made; the callback, if any, receives an
        // AuthError for the scope's user.
        if (profile == null) {
            if (getCallback() != null) {
                getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
            }
            return;
        }

        final OutletRepository repository = new OutletRepository(profile);
        repository.close();
        final SyncRecordStore syncStore = new SyncRecordStore(profile);
        // When no sync record exists yet, the timestamp stays null and is passed to fetchCells as
        // is.
        final SyncRecord syncRecord = syncStore.findByTableName("xilnex.tbl.cell");
        final String lastSyncTimestamp = (syncRecord != null)? syncRecord.getSyncTimestamp() : null;
        // The store is closed before the network call, so it is not held open while the request is
        // pending.
        syncStore.close();

        requester.fetchCells(profile, lastSyncTimestamp, 1000,
            new ApiCall.SuccessCallback2<TimestampedList<StockCell>>() {
                @Override
                public void onSuccess(TimestampedList<StockCell> results) {
                    RealmList<OutletRecord> records = new RealmList<>();
                    for (StockCell c: results.getItems()) {
                        OutletRecord oc = new OutletRecord();
                        oc.setId(c.getId());
                        // c.getOutlet() is dereferenced without a check, so a cell with a null
                        // outlet throws inside this callback.
                        oc.setOutletId(c.getOutlet().getId());
                        oc.setUnit(c.getOwnerInfo());
                        oc.setLabel(c.getUnit());
                        oc.setCode(c.getL1());
                        oc.setRegion(c.getL2());
                        oc.setStreet(c.getL3());
                        oc.setActive(c.isPickable());
                        oc.setVisible(c.isAllowNegativeStock());
                        if (c.getDimension() != null) {
                            oc.setLatitude(c.getDimension().getLength());
                            oc.setLongitude(c.getDimension().getHeight());
                            oc.setRadius(c.getDimension().getWidth());
                        } else {
                            // When a cell has no dimension, the three fields are set to null
                            // explicitly rather than left unassigned.
                            oc.setLatitude(null);
                            oc.setLongitude(null);
                            oc.setRadius(null);
                        }
                        oc.setDeleted(c.isDeleted());
                        records.add(oc);
                    }

                    // A new repository is opened inside the callback. The batch goes to
                    // addChangeListener, then purgeDeleted runs, and the repository is closed
                    // before the timestamp is written.
                    OutletRepository repository1 = new OutletRepository(profile);
                    repository1.addChangeListener(records);
                    repository1.purgeDeleted();
                    repository1.close();

                    //advance the timestamp to the latest timestamp
                    final boolean isLastBatch = results.getItems().size() == 0;
                    SyncRecordStore store1 = new SyncRecordStore(profile);
                    // The new timestamp is saved before recursing, so the next syncCells call
                    // reads it back as its starting point.
                    store1.setRecord(getScope().getScopeId(), "xilnex.tbl.cell", results.getTimestamp(), isLastBatch);
                    store1.close();

                    if (isLastBatch) {
                        if (getCallback() != null) {
                            getCallback().onSuccess(getScope(), getRequestId());
                        }
                    }
                    else {
                        // The recursion runs from the success callback. Each pass re-reads the
                        // profile and the sync record, so a profile that disappears mid-sync ends
                        // the loop with AuthError.
                        syncCells();
                    }
                }
            },
            new ApiCall.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    // With no callback registered, the error is dropped.
                    if (getCallback() == null) {
                        return;
                    }
                    NetworkResponse response = error.networkResponse;
                    // Only an HTTP 401 becomes an AuthError. Any other failure, including one with
                    // no network response, is wrapped in an ErrorResult.
                    if ((response != null) && (response.statusCode == 401)) {
                        getCallback().onError(getScope(), getRequestId(), new AuthError(getScope().getUserId()));
                    }
                    else {
                        getCallback().onError(getScope(), getRequestId(), new ErrorResult(error));
                    }
                }
            }, this, AppContext.shouldPrintRequest()
        );
    }

    @Override
    public String getName() {
        return AppContext.getContext().getString(Strings.cell_sync_name);
    }

    @Override
    public void cancel() {
        // Cancels every request queued under this task object, matching the tag passed to
        // fetchCells.
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().cancelAll(this);
    }

    @Override
    public void execute(final String requestId, Callback callback) {
        // The superclass call comes first, so the request id and callback are stored before
        // syncCells reads them.
        super.execute(requestId, callback);
        syncCells();
    }
}
