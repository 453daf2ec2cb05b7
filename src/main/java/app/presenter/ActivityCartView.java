/*
 * Adapts the OrderView calls a presenter makes onto a StockRequestView, forwarding each one to the
 * matching screen method. It keeps no state beyond that view.
 */
package app.presenter;

import app.stockrequest.view.StockRequestView;
import declaration.Declaration;
import tf.DialogOwner;
import tf.OrderView;

/**
 * Passes what the request presenter reports on to the stock request record screen.
 */
public class ActivityCartView implements OrderView {

    private final StockRequestView view;

    public ActivityCartView(StockRequestView view) {
        this.view = view;
    }

    @Override
    public void showLoading(String message) {
        view.showLoading(message);
    }

    @Override
    public void showError(String id, Exception e, DialogOwner owner, boolean dismiss) {
        view.showError(id, e, owner, dismiss);
    }

    @Override
    public void showMessage(String message) {
        // A plain message is shown as a toast on the screen.
        view.showToast(message);
    }

    /**
     * The screen reads the presenter's request itself, so only a redraw is asked for.
     */
    @Override
    public void showCart(Declaration cart) {
        view.refresh();
    }

    @Override
    public void showSummary(Declaration cart) {
        // Unlike showCart, this passes the declaration itself, so the screen receives the changed
        // request.
        view.onStockRequestChanged(cart);
    }
}
