/*
 * Lets one type serve as the callback of the transfer item check activity and of its pages while
 * remaining a FragmentHost. A call on a notice the implementer did not override does nothing, so a
 * screen that leaves out an override never reacts to that notice and gets no error.
 */
package callbacks;

import androidx.fragment.app.Fragment;

import app.transfer3.TransferItemCheckSession;
import app.transfercheck.ui.FragmentHost;
import ui.ErrorType;

/**
 * Marks the transfer item check screens (the activity and its fragments) and carries the
 * session, progress, message and error notices they take. Every notice has an empty default, so
 * a screen overrides only the ones it reacts to.
 */
public interface TransferCallbacks extends FragmentHost {

    // --- the screen (TransferItemCheckActivity) ---

    default void cancel() {
    }

    default void onSessionSaved() {
    }

    default void onLoaded() {
    }

    /**
     * Replaces FragmentHost's declaration with a no-op, so a host that does not override it again
     * ignores attached fragments.
     */
    @Override
    default void onFragmentAttached(String tag, Fragment fragment) {
    }

    default void onLoading(String message) {
    }

    default void onStatusChanged(String uid) {
    }

    default void onSyncStarted() {
    }

    default void onSyncCompleted() {
    }

    default void onSessionInvalid(String message) {
    }

    default void onSessionChanged(TransferItemCheckSession session) {
    }

    /**
     * Same error shape as onSubmitFailed and showError: an id or message, the cause, an ErrorType
     * and a flag for offering a retry or a status dialog.
     */
    default void onError(String uid, Exception exception, ErrorType errorType, boolean canRetry) {
    }

    default void refreshMenu() {
    }

    // --- its pages ---

    default void refresh() {
    }

    default void refreshButtons() {
    }

    default void showLoading() {
    }

    default void showProgress(String message) {
    }

    default void hideProgress() {
    }

    default void onStarted() {
    }

    default void onFinished() {
    }

    default void onCompleted() {
    }

    default void onCleared() {
    }

    default void onSubmitSuccess() {
    }

    default void onSubmitFailed(String uid, Exception cause, ErrorType errorType, boolean showRetry) {
    }

    default void showError(String message, Exception exception, ErrorType errorType, boolean showStatusDialog) {
    }

    /**
     * Three session notices (item list changed, item loaded, session loaded) share one signature,
     * so an implementer must pick the right name; overriding the wrong one still compiles.
     */
    default void onItemListChanged(TransferItemCheckSession session) {
    }

    default void onItemLoaded(TransferItemCheckSession session) {
    }

    default void onSessionLoaded(TransferItemCheckSession session) {
    }

    default void onNotice(String reason) {
    }

    default void onMessage(String message) {
    }

    default void showMessage(String message) {
    }

    default void showInfo(String message) {
    }

    default void showWarning(String message) {
    }

    default void log(String message) {
    }

    default void logMessage(String message, boolean success) {
    }
}
