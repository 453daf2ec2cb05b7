/*
 * Only declares calls; the implementer decides how progress, errors and messages appear.
 * showStockTake and refreshStockTake both receive the whole SalesOrder, one for the first display
 * of a loaded document and one for a redraw after it changed.
 */
package app.stocktake.ui;

import app.stocktake.control.ResultCallback;
import app.stocktake.data.SalesOrder;

/**
 * The screen StockTakePresenter drives for one stock take document (SalesOrder): progress,
 * errors with an optional retry, plain messages, and the document itself.
 */
public interface StockTakeView {
    void showProgress(String message);

    /** Shows an error; retry, when given, is called back with uid when the user asks to retry. */
    void showError(String uid, String message, ResultCallback retry, boolean retryable);

    void showMessage(String message);

    /** Shows the loaded document (header and lines). */
    void showStockTake(SalesOrder stockTake);

    /** Redraws what depends on the document after it changed. */
    void refreshStockTake(SalesOrder stockTake);
}
