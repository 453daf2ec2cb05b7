package app.transfer2;

import app.delivery.Order;

/**
 * Calls that TransferNoteInfoFragment forwards to its current child page.
 */
public interface TransferNoteCallback {

    void setLoading(String requestId, boolean isLoading);

    void showError(String error);

    void onTransferNoteChanged(Order order);

    /** A message for the page, such as the result of a save; pages that show none ignore it. */
    default void onMessage(String message) {
    }

    /** A short notice for the page, such as an item added; highlight marks one worth noticing. */
    default void showMessage(String message, boolean highlight) {
    }

}
