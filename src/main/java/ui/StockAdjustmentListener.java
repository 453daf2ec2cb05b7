/*
 * Screen contract for stock adjustment presenters: progress and content toggles, data deliveries
 * through the send methods, and errors with a retry callback. fetchByCode instead asks the screen
 * to start an item lookup.
 */
package ui;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;
import app.stocktake.control.ResultCallback;

import java.util.List;

/**
 * The screen that a stock adjustment presenter ({@link app.stocktake.control.StocktakeActions})
 * reports to: progress, content, loaded data, messages and errors.
 */
public interface StockAdjustmentListener {

    void showProgress();

    void hideProgress();

    void showContent();

    void resetState();

    /** Shows a status message. */
    void showMessage(String message);

    /** Looks up the item with the given code. */
    void fetchByCode(String code);

    /** The adjustment was loaded or changed. */
    void sendItem(StockAdjustment adjustment);

    /** The adjustment's items were loaded. */
    void sendItems(List<ItemSummary> items);

    /** The adjustment categories were loaded. */
    void sendSegments(List<ItemSummary> segments);

    /** The adjustment names (statuses) were loaded. */
    void sendNames(List<String> names);

    /** Reports an error; the callback, when given, repeats the failed request. */
    void showErrorDialog(String tag, Exception error, ResultCallback callback, boolean isRetryable);
}
