/*
 * Maps the generic presenter-facing calls of the parent listener onto the screen's own callbacks
 * through default methods, so an implementing screen writes only the abstract callbacks. Each
 * default forwards one call with its arguments unchanged: progress goes to the loading calls,
 * content to refresh, reset to onReset, a message to the error text, a fetched code to a toast, a
 * sent adjustment to onAdjustmentChanged, and an error dialog to onError.
 */
package contract;

import app.domain.ReceivedItem;
import app.domain.StockAdjustment;
import app.stocktake.control.ResultCallback;

import java.util.List;

/**
 * The stock adjustment screen ({@code StockAdjustmentMainActivity}) as its presenter sees it. The
 * presenter's calls ({@link ui.StockAdjustmentListener}) are routed to the screen's callbacks.
 */
public interface StockAdjustmentListener extends ui.StockAdjustmentListener {

    /** Rebuilds the menu and views from the current adjustment. */
    void refresh();

    void showLoading();

    void hideLoading();

    /** Shows a status or error text. */
    void showError(String message);

    void showToast(String message);

    void onReset();

    void onError(String uid, Exception exception, ResultCallback retryCallback, boolean showReasonOption);

    void onAdjustmentChanged(StockAdjustment adjustment);

    void onItemsAdded(List<ReceivedItem> items);

    void onItemsRemoved(List<String> uids);

    void onItemsChanged(List<ReceivedItem> items);

    @Override
    default void showProgress() {
        showLoading();
    }

    @Override
    default void hideProgress() {
        hideLoading();
    }

    @Override
    default void showContent() {
        refresh();
    }

    @Override
    default void resetState() {
        onReset();
    }

    @Override
    default void showMessage(String message) {
        showError(message);
    }

    @Override
    default void fetchByCode(String code) {
        // The code itself becomes the toast text; no lookup happens on this path.
        showToast(code);
    }

    @Override
    default void sendItem(StockAdjustment adjustment) {
        onAdjustmentChanged(adjustment);
    }

    @Override
    default void showErrorDialog(String tag, Exception error, ResultCallback callback, boolean isRetryable) {
        onError(tag, error, callback, isRetryable);
    }
}
