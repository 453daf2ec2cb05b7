/*
 * Every method has a default body, so an implementing page overrides only the callbacks it needs,
 * and calls to the rest are ignored. setLoading is the only default that does anything.
 */
package app.listener;

import app.delivery.Order;
import app.transfer2.TransferNoteCallback;
import views.ErrorDetail;

/**
 * Marks the transfer request and transfer note screens. A page of those screens gets the note
 * callbacks through it; each callback does nothing unless the page overrides it, and loading is
 * passed on as showLoading and hideLoading.
 */
public interface TransferListener extends TransferNoteCallback {
    /**
     * The request id is passed to showLoading as its message. When loading ends the id is dropped,
     * because hideLoading takes no argument.
     */
    @Override
    default void setLoading(String requestId, boolean isLoading) {
        if (isLoading) {
            showLoading(requestId);
        } else {
            hideLoading();
        }
    }

    /**
     * Does not forward to onErrorMessage or onError. An error from the note callback is lost
     * unless the page overrides this method.
     */
    @Override
    default void showError(String error) {
    }

    @Override
    default void onTransferNoteChanged(Order order) {
    }

    /**
     * Reached from setLoading with a request id as its message, as well as by direct calls.
     */
    default void showLoading(String message) {
    }

    default void hideLoading() {
    }

    default void onWarning(String message) {
    }

    default void onComplete() {
    }

    default void onRefresh() {
    }

    default void refreshView() {
    }

    default void onTransferLoaded(Order order) {
    }

    default void onTransferError(String message, Exception error, ErrorDetail retry, boolean cancellable) {
    }

    default void refresh() {
    }

    default void onLoadFinished() {
    }

    default void onErrorMessage(String message) {
    }

    default void onError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
    }

    default void onTransferSaved(Order order) {
    }

    default void onTransferSubmitted(String message) {
    }

    default void onTransferDeleted(String message) {
    }

    default void onTransferCleared() {
    }

    default void onTransferCancelled(String message) {
    }

    default void onLoadStarted() {
    }

    default void onTransferUpdated(Order order) {
    }

    default void onMessage(String message, boolean success) {
    }
}
