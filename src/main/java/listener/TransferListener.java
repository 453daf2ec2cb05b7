/*
 * Collects every callback that a transfer screen and its item-list and save, confirm and ship
 * pages may receive, so each page overrides only what it shows. No default forwards to another, so
 * callbacks that look alike stay separate. onError, handleError and onSubmitError take the same
 * four arguments, and onNoteUpdated, onTransferNoteChanged and onNoteLoaded each take an Order.
 * Even so, a page that overrides one of them receives none of the calls made to the others.
 */
package listener;

import app.delivery.Order;
import views.ErrorDetail;

/**
 * A transfer screen as seen by its presenter's view: progress, errors, note changes and messages.
 * Every callback does nothing unless the screen overrides it.
 */
public interface TransferListener {
    default void onLoadingStart(String message) {
    }

    default void onLoadingEnd() {
    }

    /**
     * The request id, error, retry detail and cancellable flag arrive exactly as the caller passes
     * them; nothing here checks them for null.
     */
    default void onError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
    }

    /** The transfer was loaded or replaced by the server's copy. */
    default void onNoteUpdated(Order note) {
    }

    /** The transfer is loaded and ready to show. */
    default void onReady() {
    }

    default void refreshState() {
    }

    default void onMessage(String message) {
    }

    /** A final status, such as a completed shipment. */
    default void onStatus(String message) {
    }

    default void onRequestStarted() {
    }

    default void onRequestFinished() {
    }

    /* Callbacks of the transfer pages that list items. */

    default void refresh() {
    }

    default void onDismiss() {
    }

    default void onEmpty() {
    }

    default void onDataCleared() {
    }

    default void showError(String message) {
    }

    default void showProgressMessage(String message) {
    }

    default void onLogMessage(String message, boolean success) {
    }

    default void handleError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
    }

    default void onNotify(String message) {
    }

    /** The screen's note changed; pages that show it refresh. */
    default void onTransferNoteChanged(Order note) {
    }

    /* Callbacks of the transfer pages that save, confirm and ship. */

    default void onFragmentMessage(String message) {
    }

    default void onNoteLoaded(Order note) {
    }

    default void onSubmitError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
    }

    default void onProgressStarted(String title) {
    }

    default void onDialogDismissed() {
    }

    default void onDataChanged() {
    }

    default void onInfo(String message) {
    }

    default void refreshUi() {
    }

    default void onLoadFinished() {
    }
}
