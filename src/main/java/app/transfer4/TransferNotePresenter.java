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
import views.TransferNoteLoader;

/**
 * Loads transfer notes for the chosen outlets and dates, and passes only TRANSFER-type notes to
 * the view.
 */
public class TransferNotePresenter {
    private String requestTag;
    private TransferNoteApi repository;
    private final LineItemMapper mapper;
    private TransferNoteLoader view;

    public TransferNotePresenter(TransferNoteApi repository, LineItemMapper mapper, TransferNoteLoader view) {
        // Appending the tag to this instance's string gives each presenter its own tag, so
        // cancelAll stops only this presenter's requests.
        this.requestTag = this + "tg.gt.tr.ne.lt";
        this.repository = repository;
        this.mapper = mapper;
        this.view = view;
    }

    /**
     * Pending requests are cancelled before the view is cleared, because the callbacks use the
     * view without a null check.
     */
    public void detach() {
        Analytics.getInstance().cancelAll(requestTag);
        view = null;
    }

    public void loadTransfers(Date fromDate, Date toDate, Reference outletFrom, Reference outletTo, final ErrorDetail errorDetail) {
        view.showLoading(AppContext.get().getString(CommonStrings.loadingMessage));
        // Cancels any earlier load so an older response cannot replace the result of this one.
        Analytics.getInstance().cancelAll(requestTag);
        // An outlet with a null or empty name is sent as null, the same as no outlet.
        String fromLocationName = outletFrom != null && !TextUtils.isEmpty(outletFrom.getName()) ? outletFrom.getName() : null;
        String toLocationName = outletTo != null && !TextUtils.isEmpty(outletTo.getName()) ? outletTo.getName() : null;
        repository.getTransferNotes(fromLocationName, toLocationName, fromDate, toDate, new p_2.b_2<List<TransferNote>>() {
            @Override
            public void a(List<TransferNote> result) {
                List<TransferNote> notes = new ArrayList<>();
                for (TransferNote note : result) {
                    if (note.getType() == TransferNote.TransferType.TRANSFER) {
                        notes.add(note);
                    }
                }
                // When nothing is left after filtering, the no-records message is shown as an
                // error and showOrders is not called, so the view keeps its current list.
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
                // After a failure the list is cleared with null, unlike the empty-result path.
                view.showOrders(null);
            }
        }, requestTag, true);
    }

    public void showTransfers(List<Order.OrderStatus> orderStatuses) {
        view.applyStatusFilter(orderStatuses);
    }
}
