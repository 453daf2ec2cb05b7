/*
 * Gives a transfer details page empty defaults for note, item, progress and message callbacks on
 * top of TransferNoteCallback. No default forwards to another, so showProgress and showLoading,
 * and hideProgress and hideLoading, stay separate. A page must override the one it is called
 * through.
 */
package listeners;

import app.delivery.Order;
import app.transfer2.TransferNoteCallback;
import views.ErrorDetail;

/**
 * A details page of the transfer screens. It gets the note callbacks through this interface; each
 * callback does nothing unless the page overrides it.
 */
public interface TransferListener extends TransferNoteCallback {
    default void refresh() {
    }

    default void onTransferNoteLoaded(Order order) {
    }

    default void onNoteLoaded(Order note) {
    }

    default void onItemUpdated(String itemName) {
    }

    default void onItemRemoved(String itemName) {
    }

    default void showProgress(String message) {
    }

    default void hideProgress() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void onError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
    }

    default void onCancelled() {
    }

    default void onDetachListeners() {
    }

    default void onItemAdded(String itemName) {
    }

    default void showLoading(String message) {
    }

    default void onCompleted() {
    }

    default void refreshFields() {
    }

    default void showInfo(String message) {
    }

    default void onRefresh() {
    }
}
