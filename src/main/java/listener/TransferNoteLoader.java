/*
 * Switches the transfer history screen between three states (progress, error and list) and hands
 * note lists and status filters to the note adapter. Each state method first hides the other
 * states, so any order of calls leaves at most one state in view. applyStatusFilter touches only
 * the adapter.
 */
package listener;

import java.util.List;

import app.adapters3.TransferNoteAdapter;
import app.delivery.Order;
import app.mapper4.LineItemMapper;
import contract.TransferHistoryView;
import views.ErrorDetail;

/**
 * Passes what the transfer note presenter reports on to the history screen and its note list.
 */
public class TransferNoteLoader {
    private final TransferHistoryView view;
    private final LineItemMapper mapper;
    private final TransferNoteAdapter adapter;

    public TransferNoteLoader(TransferHistoryView view, LineItemMapper mapper, TransferNoteAdapter adapter) {
        this.view = view;
        this.mapper = mapper;
        this.adapter = adapter;
    }

    public void showLoading(String tag) {
        view.hideError();
        view.hideList();
        view.showProgress(tag);
    }

    public void showError(String tag, Exception e, ErrorDetail retry, boolean isCachePresent) {
        view.hideProgress();
        view.hideList();
        // isCachePresent is passed through unchanged; the list is hidden whatever its value.
        view.showError(tag, e, retry, isCachePresent);
    }

    /**
     * A null list clears the shown notes and leaves any error in view; a list hides the error.
     */
    public void showOrders(List<Order> orders) {
        view.hideProgress();
        adapter.updateOrders(orders);
        if (orders != null) {
            view.hideError();
            view.showList();
        }
    }

    public void applyStatusFilter(List<Order.OrderStatus> statuses) {
        // Only the adapter is told; which state is in view stays as it was.
        adapter.setStatusFilter(statuses);
    }
}
