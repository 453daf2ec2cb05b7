package app.transfer4;

import android.text.TextUtils;

import app.api.TransferNoteApi;
import app.delivery.Order;
import app.mapper4.LineItemMapper;
import app.model.Reference;
import app.net.Analytics;
import app.net.AppInitializer;

import com.obtevia.xilnex.api.logic.v2.model.TransferNote;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import n1.p_2;
import n1.u_2;

import common.CommonStrings;

import app.AppContext;

import errors.TransferNoteException;

import views.ErrorDetail;
import views.TransferErrorHandler;

/**
 * Loads transfer notes for the chosen outlets and dates, and passes only REQUEST-type notes to the
 * view.
 */
public class TransferHistoryPresenter {
    private String requestTag;
    private TransferNoteApi repository;
    private final LineItemMapper mapper;
    private TransferErrorHandler view;

    public TransferHistoryPresenter(TransferNoteApi repository, LineItemMapper mapper, TransferErrorHandler view) {
        // This instance's string is part of the tag, so cancelAll affects only this presenter's
        // requests.
        this.requestTag = this + "tg.gt.tr.rt.lt";
        this.repository = repository;
        this.mapper = mapper;
        this.view = view;
    }

    /**
     * Cancel first: the callbacks use view without a null check.
     */
    public void detach() {
        Analytics.getInstance().cancelAll(requestTag);
        view = null;
    }

    public void loadRequests(Date fromDate, Date toDate, Reference outletFrom, Reference outletTo, final ErrorDetail errorDetail) {
        view.showLoading(AppContext.get().getString(CommonStrings.loadingMessage));
        // Stops the previous load so its late response cannot overwrite this one.
        Analytics.getInstance().cancelAll(requestTag);
        // A null or empty outlet name is sent as null.
        String fromLocationName = outletFrom != null && !TextUtils.isEmpty(outletFrom.getName()) ? outletFrom.getName() : null;
        String toLocationName = outletTo != null && !TextUtils.isEmpty(outletTo.getName()) ? outletTo.getName() : null;
        repository.getTransferNotes(fromLocationName, toLocationName, fromDate, toDate, new p_2.b_2<List<TransferNote>>() {
            @Override
            public void a(List<TransferNote> result) {
                List<TransferNote> notes = new ArrayList<>();
                for (TransferNote note : result) {
                    if (note.getType() == TransferNote.TransferType.REQUEST) {
                        notes.add(note);
                    }
                }
                // An empty result after filtering becomes an error with the no-records message;
                // showOrders is skipped.
                if (notes.size() == 0) {
                    view.showError(null, new TransferNoteException(AppContext.get().getString(CommonStrings.noRecordsMessage)), errorDetail, true);
                    return;
                }

                List<Order> orders = mapper.mapAll(notes);
                view.showOrders(orders);
            }
        }, new p_2.a_2() {
            @Override
            public void a(u_2 error) {
                view.showError(null, new TransferNoteException(AppInitializer.errorMessage(AppContext.get(), error)), errorDetail, true);
                // On failure the shown list is cleared with null.
                view.showOrders(null);
            }
        }, requestTag, true);
    }

    public void showRequests(List<Order.OrderStatus> orderStatuses) {
        view.applyStatusFilter(orderStatuses);
    }
}
