package app.receiving.contract;

import app.transfer.StringCallback;

/**
 * Base view contract for stock-take screens: dialogs, progress, messages, empty state and closing.
 */
public interface StockTakeView {
    /**
     * display confirm dialog with message with title and use callback for event
     * @param title - Title of this dialog
     * @param message - Message with further explanation
     * @param callback - Callback when called from dialog
     * @param isShowCancel - Display a cancel button
     */
    void showConfirmDialog(String title, String message, StringCallback callback, boolean isShowCancel);

    /**
     * Display a progress dialog
     */
    void showProgress();

    /**
     * Hide the progress dialog
     */
    void hideProgress();

    /**
     * Display a simple message
     * @param message - A non breaking info
     */
    void showMessage(String message);

    /**
     * Display empty page
     */
    void showEmptyState();

    /**
     * Close this current view
     */
    void close();
}
