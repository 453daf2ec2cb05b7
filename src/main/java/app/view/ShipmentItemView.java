/*
 * Turns each ShipmentItemListView report into calls on a StockRequestListView and an
 * OrderListAdapter, choosing which of the progress, list and error states stay visible.
 */
package app.view;

import java.util.ArrayList;
import java.util.List;

import app.purchase.OrderListAdapter;
import declaration.Declaration;
import stockrequest.view.StockRequestListView;

/**
 * Passes what a list presenter reports on to a list screen and its adapter: loaded requests go
 * into the adapter, and progress and errors to the screen.
 */
public class ShipmentItemView implements ShipmentItemListView {

    private final StockRequestListView view;
    private final OrderListAdapter adapter;

    public ShipmentItemView(StockRequestListView view, OrderListAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    /**
     * A new load clears the error of the previous one before its progress shows.
     */
    public void showProgress(String message) {
        view.onDataCleared();
        view.showProgress(message);
    }

    /**
     * A null list empties the adapter and hides the list but leaves a shown error in place, since
     * a failed load reports its error first and then clears the list.
     */
    public void showShipments(List<Declaration> shipments) {
        view.hideProgress();
        // Null and empty are handled alike: the adapter gets a fresh empty list instead of the
        // argument, so a null list never reaches updateItems.
        if (shipments == null || shipments.isEmpty()) {
            adapter.updateItems(new ArrayList<Declaration>());
            view.hideList();
        } else {
            // Only a non-empty result clears an earlier error, since real data now replaces it.
            view.onDataCleared();
            adapter.updateItems(shipments);
            view.showList();
        }
    }

    public void showError(String tag, Exception e, DialogOwner owner, boolean showErrorDialog) {
        // Progress and list are hidden before the error is passed on, so the error is the only
        // state left showing; tag, owner and the dialog flag go through unchanged so the screen
        // can offer the retry.
        view.hideProgress();
        view.hideList();
        view.onRequestError(tag, e, owner, showErrorDialog);
    }
}
