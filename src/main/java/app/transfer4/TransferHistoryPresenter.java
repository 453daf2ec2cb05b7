/*
 * Loads stock-transfer requests for an optional pair of outlets and a date range, and passes them
 * to a TransferErrorHandler view. fetchTransfers shows a loading message and cancels any earlier
 * request under this presenter's tag. It then calls TransferNoteApi.searchTransferNotes, keeps
 * only REQUEST-type notes, maps them to orders with LineItemMapper and hands them to the view. An
 * empty match or a network error goes to the view as a TransferNoteException instead. destroy
 * cancels the tagged requests and drops the view, so it is meant to be the last call.
 */
package app.transfer4;

import android.text.TextUtils;

import app.api.TransferNoteApi;
import app.delivery.Order;
import app.mapper4.LineItemMapper;
import app.model.Reference;
import app.net.Analytics;
import app.net.AppInitializer;

import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import common.CommonStrings;

import app.AppContext;

import errors.TransferNoteException;

import views.ErrorDetail;
import handler.TransferErrorHandler;

public class TransferHistoryPresenter {
    private String requestTag;
    private TransferNoteApi repository;
    private final LineItemMapper mapper;
    private TransferErrorHandler view;

    public TransferHistoryPresenter(TransferNoteApi repository, LineItemMapper mapper, TransferErrorHandler view) {
        // The tag joins this instance's default string form with a fixed suffix, and cancelAll
        // uses it to target the requests this presenter started.
        this.requestTag = this + "tg.gt.tr.rt.lt";
        this.repository = repository;
        this.mapper = mapper;
        this.view = view;
    }

    public void destroy() {
        // Cancels in-flight searches before the view is released.
        Analytics.getInstance().cancelAll(requestTag);
        view = null;
    }

    public void fetchTransfers(Date fromDate, Date toDate, Reference outletFrom, Reference outletTo, final ErrorDetail errorDetail) {
        view.showLoading(AppContext.get().getString(CommonStrings.loadingMessage));
        // Cancelling first means only the newest search reports back, so a slow earlier response
        // cannot overwrite it.
        Analytics.getInstance().cancelAll(requestTag);
        // A missing outlet or a blank name becomes null, which is passed to the search as no
        // constraint for that side.
        String fromLocationName = outletFrom != null && !TextUtils.isEmpty(outletFrom.getName()) ? outletFrom.getName() : null;
        String toLocationName = outletTo != null && !TextUtils.isEmpty(outletTo.getName()) ? outletTo.getName() : null;
        repository.searchTransferNotes(fromLocationName, toLocationName, fromDate, toDate, new ApiCall.SuccessCallback2<List<StockTransfer2>>() {
            @Override
            public void onSuccess(List<StockTransfer2> result) {
                List<StockTransfer2> notes = new ArrayList<>();
                for (StockTransfer2 note : result) {
                    // Only REQUEST notes are kept. For example, a result of two TRANSFER notes and
                    // one REQUEST note yields a single order.
                    if (note.getType() == StockTransfer2.TransferType.REQUEST) {
                        notes.add(note);
                    }
                }
                // An empty result and a result with no REQUEST notes both end here as the
                // no-records error, and showOrders is not called.
                if (notes.size() == 0) {
                    view.showError(null, new TransferNoteException(AppContext.get().getString(CommonStrings.noRecordsMessage)), errorDetail, true);
                    return;
                }

                List<Order> orders = mapper.mapAll(notes);
                view.showOrders(orders);
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // The Volley error is turned into a user-facing message. showOrders(null) then
                // clears what the view was showing.
                view.showError(null, new TransferNoteException(AppInitializer.errorMessage(AppContext.get(), error)), errorDetail, true);
                view.showOrders(null);
            }
        }, requestTag, true);
    }

    public void setStatusFilters(List<Order.OrderStatus> orderStatuses) {
        // Only forwards the filter to the view and starts no new search.
        view.applyStatusFilter(orderStatuses);
    }
}
