/*
 * Implements the presenter's DialogView by forwarding each call to the host's
 * StockRequestCallbacks. Progress starts pass straight through, while errors, messages and cart
 * results take the progress down before reporting.
 */
package dispatch;

import app.dialog.DialogOwner;
import app.dialog.DialogView;
import app.mapper3.OrderMapper;
import callbacks.StockRequestCallbacks;
import declaration.Declaration;

/**
 * Passes what the request presenter reports on to the stock request screen. Every outcome that
 * ends an operation takes the progress down first.
 */
public class ResultDispatcher implements DialogView {

    private final StockRequestCallbacks host;
    /** The mapper the screen shares with its presenter. */
    private final OrderMapper mapper;

    public ResultDispatcher(StockRequestCallbacks host, OrderMapper mapper) {
        this.host = host;
        this.mapper = mapper;
    }

    @Override
    public void showProgress(String message) {
        host.showLoading(message);
    }

    @Override
    public void showError(String key, Exception e, DialogOwner owner, boolean dismiss) {
        host.hideProgress();
        // The owner and the dismiss flag pass unchanged, so the host decides whether to offer a
        // retry.
        host.onError(key, e, owner, dismiss);
    }

    @Override
    public void showMessage(String message) {
        host.hideProgress();
        host.onStatusChanged(message);
    }

    /**
     * A null cart means nothing is loaded. Either way the menu is rebuilt, since it depends on the
     * cart's state.
     */
    @Override
    public void showCart(Declaration cart) {
        host.hideProgress();
        if (cart == null) {
            host.onEmpty();
        } else {
            host.onReady();
        }
        host.refreshMenu();
    }

    @Override
    public void showDeclaration(Declaration declaration) {
        // Unlike showCart, this neither hides the progress nor rebuilds the menu.
        host.onRequestChanged(declaration);
    }
}
