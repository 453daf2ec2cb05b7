/*
 * Loads stock adjustments from the local database or from the remote API and pushes them to a
 * SegmentActions view, reporting a validation error when none are found. The increaseOnly flag
 * picks which records appear: locally it is passed to the query, and remotely it keeps stock takes
 * by their wastage flag. Network requests carry a per-instance tag, so release and each new sync
 * can cancel pending ones. Both load methods call the view, and release clears it, so release has
 * to come last.
 */
package app.stock;

import app.api.StockAdjustmentApi;
import app.AppContext;
import app.net.AppInitializer;
import app.net.Analytics;
import app.domain.StockAdjustment;
import app.error.ValidationException;
import app.mapper.TransactionMapper;
import app.model.Reference;
import app.resources.ResourceStrings;
import app.stocktake.control.ResultCallback;
import app.stocktake.control.SegmentActions;

import com.google.gson.Gson;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import com.android.volley.VolleyError;
import app.net.ApiCall;

import stockadjustment.StockAdjustmentDao;
import stockadjustment.StockAdjustmentSession;

public class StockAdjustmentSync {

    /**
     * Prefixing with this instance's toString keeps the tag distinct per instance, so cancelAll
     * targets this object's requests rather than another instance's.
     */
    private String tag = this + "tg.gt.sk.at.lt";

    private SegmentActions view;

    private StockAdjustmentApi api;
    private StockAdjustmentDao repository;

    private final TransactionMapper mapper;

    /**
     * When true, remote results keep stock takes whose wastage is true; when false, those whose
     * wastage is false. Null wastage is dropped either way.
     */
    private boolean increaseOnly;

    public StockAdjustmentSync(StockAdjustmentApi api, StockAdjustmentDao repository,
            TransactionMapper mapper, SegmentActions view, boolean increaseOnly) {
        this.api = api;
        this.repository = repository;
        this.mapper = mapper;
        this.view = view;
        this.increaseOnly = increaseOnly;
    }

    /**
     * Cancels requests queued under this instance's tag and clears the view reference.
     */
    public void release() {
        Analytics.getInstance().cancelAll(tag);
        view = null;
    }

    public void showLocalAdjustments(Date startDate, Date endDate, Reference branch, boolean bypassSelectedBranch, ResultCallback callback) {
        // branch must be non-null because its id is read here.
        List<StockAdjustmentSession> orders = repository.findStockAdjustments(startDate, endDate, branch.getId(), 1, increaseOnly);

        List<StockAdjustment> allStocks = new ArrayList<>();
        if (orders.size() > 0) {
            for (StockAdjustmentSession order : orders) {
                allStocks.add(mapper.fromTransactionRow(order));
            }
        }

        // An empty result reports NO_ADJUSTMENTS_FOUND and returns, so submitItems is not called
        // in that case.
        if (allStocks.size() == 0) {
            view.reportError(null, new ValidationException(AppContext.getContext()
                .getString(ResourceStrings.NO_ADJUSTMENTS_FOUND)), callback, true);
            return;
        }

        view.submitItems(allStocks);
    }

    public void syncAdjustments(Date startDate, Date endDate, Reference branch, boolean bypassSelectedBranch, ResultCallback callback) {
        view.showStatus(AppContext.getContext().getString(ResourceStrings.SYNC_STARTED));
        // Cancelling first drops any earlier sync request, whose callbacks would otherwise also
        // submit items.
        Analytics.getInstance().cancelAll(tag);
        // Gson writes the enum constant as a quoted JSON string; stripping the quotes leaves the
        // bare serialized name to send as the type filter.
        String type = new Gson().toJson(com.obtevia.xilnex.api.logic.v2.model.StockTake
            .StockTakeType.STOCK_ADJUSTMENT).replace("\"", "");
        api.query(startDate, endDate, type, branch.getName(), branch.getId(),
            false, new ApiCall.SuccessCallback2<List<StockTake>>() {
                @Override
                public void onSuccess(List<StockTake> result) {
                    List allStocks = new ArrayList<>();
                    if (result != null && result.size() > 0) {
                        for (StockTake stockTake : result) {
                            if (increaseOnly) {
                                if (stockTake.getWastage() != null && stockTake.getWastage()) {
                                    // Each kept record gets a fresh random UUID, so repeated syncs
                                    // give the same stock take different ids.
                                    allStocks.add(mapper.toTransaction(UUID.randomUUID().toString(), stockTake));
                                }
                            } else {
                                if (stockTake.getWastage() != null && !stockTake.getWastage()) {
                                    allStocks.add(mapper.toTransaction(UUID.randomUUID().toString(), stockTake));
                                }
                            }
                        }
                    }

                    // Unlike the local path, the error is reported and control still falls through
                    // to submitItems with the empty list.
                    if (allStocks.size() == 0) {
                        view.reportError(null, new ValidationException(AppContext.getContext()
                            .getString(ResourceStrings.NO_ADJUSTMENTS_FOUND)), callback, true);
                    }

                    view.submitItems(allStocks);
                }
            }, new ApiCall.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    // Volley failures are converted to a readable message; submitItems is then
                    // called with null rather than an empty list.
                    String message = AppInitializer.errorMessage(AppContext.getContext(), error);
                    view.reportError(null, new ValidationException(message), callback, true);
                    view.submitItems(null);
                }
            }, tag, true);
    }

}
