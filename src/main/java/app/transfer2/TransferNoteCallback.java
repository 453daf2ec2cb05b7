package app.transfer2;

import app.delivery.Order;

/**
 * Calls that TransferNoteInfoFragment forwards to its current child page.
 */
public interface TransferNoteCallback {

    void setLoading(String requestId, boolean isLoading);

    void showError(String error);

    void onTransferNoteChanged(Order order);

}
