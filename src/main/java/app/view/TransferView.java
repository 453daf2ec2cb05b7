/*
 * Callbacks the transfer presenter makes on its screen while working on an Order; errors carry a
 * request id, the cause, the ErrorDetail that can retry it and a cancellable flag.
 */
package app.view;

import app.delivery.Order;
import views.ErrorDetail;

/**
 * What the transfer presenter reports while it loads, saves, confirms or ships a transfer note.
 */
public interface TransferView {
    void showProgress(String message);

    /** The presenter's working copy after a load or a successful call. */
    void showTransfer(Order transfer);

    /** The transfer exactly as the server returned it. */
    void onTransferLoaded(Order transfer);

    void showSuccess(String message);

    void showShipSuccess(String message);

    void showError(String requestId, Exception error, ErrorDetail retry, boolean cancellable);
}
