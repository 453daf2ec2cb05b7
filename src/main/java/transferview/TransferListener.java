/*
 * Lets a transfer note page implement only the callbacks it needs, since every method has an empty
 * default. setLoading is bridged to the page's own progress methods, so overriding showProgress
 * and hideProgress is enough to show loading.
 */
package transferview;

import app.delivery.Order;
import app.transfer2.TransferNoteCallback;
import views.ErrorDetail;

/**
 * A page of the transfer note screen. It gets the note callbacks through this interface; each
 * callback does nothing unless the page overrides it, and loading is passed on as showProgress
 * and hideProgress.
 */
public interface TransferListener extends TransferNoteCallback {
    @Override
    default void setLoading(String requestId, boolean isLoading) {
        // The request id becomes showProgress's title, so a page shows it as its progress text
        // unless it overrides setLoading.
        if (isLoading) {
            showProgress(requestId);
        } else {
            hideProgress();
        }
    }

    @Override
    default void showError(String error) {
    }

    @Override
    default void onTransferNoteChanged(Order order) {
    }

    default void showProgress(String title) {
    }

    default void hideProgress() {
    }

    default void refreshView() {
    }

    default void refreshButtons() {
    }

    default void onTransferNoteLoaded(Order order) {
    }

    default void onLoadStart() {
    }

    default void onLoadError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
    }

    default void handleError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
    }

    default void onInfo(String message) {
    }

    default void onNotify(String message) {
    }

    default void onToast(String message) {
    }

    default void showError2(String error) {
    }

    default void onDataCleared() {
    }

    default void onEmpty() {
    }

    default void onDismiss() {
    }
}
