/*
 * Gives every callback of the stock adjustment screen an empty default body, so an implementing
 * tab overrides only the events it reacts to and ignores the rest.
 */
package app.adjustmentview;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;

import java.util.List;

/**
 * The item list tab's names for the stock adjustment screen's callbacks (see
 * {@link listener.StockAdjustmentListener}); the tab overrides the ones it shows.
 */
public interface StockAdjustmentListener extends listener.StockAdjustmentListener {

    /**
     * Called when the list should reload; the default does nothing.
     */
    default void refresh() {
    }

    default void onLoadStarted() {
    }

    default void onEmpty() {
    }

    default void onDataChanged(StockAdjustment adjustment) {
    }

    default void onSummaryLoaded(StockAdjustment adjustment) {
    }

    /**
     * Receives the loaded item summaries; the default drops the list.
     */
    default void onListLoaded(List<ItemSummary> items) {
    }

    default void onTagsLoaded(List<String> tags) {
    }

    default void onBackRequested() {
    }
    /** Shows a message; logToList keeps it in the event list. */
    default void showMessage(String message, boolean logToList) {
    }

    default void onTextChanged(String text) {
    }

    default void onSelected(String name) {
    }
}
