package listener;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;
import app.stocktake.control.ResultCallback;

import java.util.List;

/**
 * The stock adjustment screen as its host activity and tab fragments name its callbacks. The
 * presenter's calls ({@link ui.StockAdjustmentListener}) are routed to these names; a part of the
 * screen overrides the callbacks it shows.
 */
public interface StockAdjustmentListener extends ui.StockAdjustmentListener {

    default void showLoading(String message) {
    }

    default void hideLoading() {
    }

    default void refreshMenu() {
    }

    default void onNoteUpdated(String note) {
    }

    default void onAdjustmentChanged(StockAdjustment adjustment) {
    }

    default void onItemsChanged(List<ItemSummary> items) {
    }

    default void onTagsSelected(List<String> tags) {
    }

    default void onError(String tag, Exception error, ResultCallback callback, boolean isRetry) {
    }

    default void onCancel() {
    }

    default void onClose() {
    }

    default void onDiscard() {
    }

    // Names the tab fragments use for the same callbacks.

    default void onProgress(String message) {
    }

    default void onDismissProgress() {
    }

    default void showError(String tag, Exception error, ResultCallback callback, boolean isRetry) {
    }

    default void refreshDetails() {
    }

    default void onConfirm() {
    }

    default void onCleared() {
    }

    default void onRefreshed() {
    }

    default void onMessage(String message) {
    }

    default void onItemsLoaded(List<ItemSummary> items) {
    }

    /**
     * Of the tab fragment names, only this one is reached by the presenter routes below, through
     * sendSegments.
     */
    default void onCategoriesLoaded(List<ItemSummary> categories) {
    }

    default void onDetailsLoaded(StockAdjustment adjustment) {
    }

    default void onStatusesLoaded(List<String> names) {
    }

    // The presenter's calls, routed to the host activity's callbacks.

    @Override
    default void showProgress() {
    }

    /**
     * showProgress above forwards nothing, while hiding reaches the host's hideLoading.
     */
    @Override
    default void hideProgress() {
        hideLoading();
    }

    @Override
    default void showContent() {
        // Showing content only refreshes the host's menu; no content callback is called.
        refreshMenu();
    }

    @Override
    default void resetState() {
    }

    @Override
    default void showMessage(String message) {
        // The message text reaches the host through showLoading, the same callback that carries
        // loading text.
        showLoading(message);
    }

    @Override
    default void fetchByCode(String code) {
        // The code the presenter fetches by is handed to onNoteUpdated as its argument.
        onNoteUpdated(code);
    }

    @Override
    default void sendItem(StockAdjustment adjustment) {
        onAdjustmentChanged(adjustment);
    }

    @Override
    default void sendItems(List<ItemSummary> items) {
        onItemsChanged(items);
    }

    @Override
    default void sendSegments(List<ItemSummary> segments) {
        // Segments go to onCategoriesLoaded while items go to onItemsChanged, so a host can tell
        // the two lists apart by callback.
        onCategoriesLoaded(segments);
    }

    @Override
    default void sendNames(List<String> names) {
        onTagsSelected(names);
    }

    @Override
    default void showErrorDialog(String tag, Exception error, ResultCallback callback, boolean isRetryable) {
        // The tag, error, callback and retry flag are passed on unchanged.
        onError(tag, error, callback, isRetryable);
    }
}
