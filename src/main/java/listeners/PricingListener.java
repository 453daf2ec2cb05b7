/*
 * Implements the cart view by calling one or two of the transfer item check screen's callbacks per
 * cart event. It holds only the screen it reports to and keeps no other state.
 */
package listeners;

import app.transfer3.TransferItemCheckSession;
import callbacks.TransferCallbacks;
import ui.CartView;
import ui.ErrorType;

/**
 * Passes the cart controller's view calls on to the transfer item check screen: progress goes to
 * onLoading, a (re)loaded cart to onLoaded + onSessionChanged, messages to onStatusChanged and
 * errors to onError.
 */
public class PricingListener implements CartView {
    private final TransferCallbacks screen;

    public PricingListener(TransferCallbacks screen) {
        this.screen = screen;
    }

    @Override
    public void showLoading(String message) {
        screen.onLoading(message);
    }

    @Override
    public void showCart(TransferItemCheckSession cart) {
        // onLoaded comes before onSessionChanged, so the loading state ends before the new session
        // is shown.
        screen.onLoaded();
        screen.onSessionChanged(cart);
    }

    @Override
    public void showTotals(TransferItemCheckSession cart) {
        // Only the menu is refreshed; the cart passed in is not read.
        screen.refreshMenu();
    }

    @Override
    public void showMessage(String message) {
        screen.onStatusChanged(message);
    }

    @Override
    public void showSuccess(String message) {
        // The success message is dropped; only onSessionSaved is called.
        screen.onSessionSaved();
    }

    @Override
    public void showError(String uid, Exception exception, ErrorType errorType, boolean canRetry) {
        // Loading is ended with onLoaded before the error is reported, as it is for a loaded cart.
        screen.onLoaded();
        screen.onError(uid, exception, errorType, canRetry);
    }
}
