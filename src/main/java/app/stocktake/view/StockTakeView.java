/*
 * Declares the calls the segment presenter makes on its screen. showStockTake and showItems both
 * take the whole ReceivingSession, so the screen can draw the stock take and its lines from the
 * same object at separate times. showError carries the retry callback and its id together.
 */
package app.stocktake.view;

import app.stocktake.control.ResultCallback;
import app.stocktake.data.ReceivingSession;

/**
 * What the segment stock take presenter (StockTakeSegmentPresenter) shows: progress, the loaded stock
 * take and its lines, errors with an optional retry, and messages.
 */
public interface StockTakeView {

    void showProgress(String message);

    void showStockTake(ReceivingSession stockTake);

    void showItems(ReceivingSession stockTake);

    /**
     * @param uid       the request id a retry repeats, or null
     * @param retry     called with that id when the user retries; may be null
     * @param retryable whether the error offers a retry or only an acknowledgement
     */
    void showError(String uid, String message, ResultCallback retry, boolean retryable);

    void showMessage(String message);
}
