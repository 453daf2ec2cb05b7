/*
 * Adapts the general segment view to a list screen with a list, a progress bar and an error view.
 * Each default method routes a generic call to one of the six abstract methods, so an implementer
 * only supplies those.
 */
package segment;

import app.stocktake.control.ResultCallback;

/**
 * The stock adjustment list screens' form of {@link ui.SegmentView}: a list with a progress bar
 * and an error view. The presenter's calls are routed to these callbacks.
 */
public interface SegmentView extends ui.SegmentView {

    void showError(String tag, Exception cause, ResultCallback callback, boolean isDialog);

    void hideError();

    @Override
    void hideProgress();

    void showList();

    void hideList();

    void showProgress(String message);

    @Override
    default void showErrorDialog(String tag, Exception error, ResultCallback callback, boolean isRetryable) {
        // isRetryable arrives as showError's isDialog flag, so a retryable error is the one shown
        // as a dialog.
        showError(tag, error, callback, isRetryable);
    }

    @Override
    default void clearErrors() {
        hideError();
    }

    @Override
    default void showContent() {
        showList();
    }

    /** Progress without a message hides the list while it loads. */
    @Override
    default void showProgress() {
        hideList();
    }

    @Override
    default void showMessage(String message) {
        // A status message goes through the progress callback, so it appears as progress text
        // rather than in a view of its own.
        showProgress(message);
    }
}
