/*
 * Base contract of segment list screens. segment.SegmentView implements everything here except
 * hideProgress, with defaults that map each call onto its list, progress and error views.
 */
package ui;

import app.stocktake.control.ResultCallback;

/**
 * A list screen that a segment presenter ({@link app.stocktake.control.SegmentActions}) drives:
 * progress, content, status messages and errors.
 */
public interface SegmentView {

    void showProgress();

    void hideProgress();

    void showContent();

    /** Shows a status message. */
    void showMessage(String message);

    /** Removes an error shown earlier. */
    void clearErrors();

    /** Shows an error; the callback, when given, repeats the failed request. */
    void showErrorDialog(String tag, Exception error, ResultCallback callback, boolean isRetryable);
}
