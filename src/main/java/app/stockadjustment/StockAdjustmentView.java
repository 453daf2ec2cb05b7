package app.stockadjustment;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;

import java.util.List;

/**
 * Callbacks for a screen that lists, checks, removes and searches items and shows a stock
 * adjustment's detail.
 */
public interface StockAdjustmentView {

    void onItemChecked(String itemCode, boolean checked);

    void onItemRemoved(String itemCode);

    void showItems(List<ItemSummary> items);

    void showDetail(StockAdjustment stockAdjustment);

    void showNames(List<String> names);

    void showSearchResults(List<ItemSummary> items);
    /** The adjustment was loaded or changed. */
    default void onAdjustmentChanged(StockAdjustment stockAdjustment) {
    }

    /** Lines were added to the adjustment. */
    default void onItemsAdded(List<app.domain.ReceivedItem> items) {
    }

    /** Lines with these uids were removed. */
    default void onItemsRemoved(List<String> uids) {
    }

    /** Lines of the adjustment were changed. */
    default void onItemsUpdated(List<app.domain.ReceivedItem> items) {
    }

    /** A message for the user; success tells a confirmation from an error. */
    default void onMessage(String message, boolean success) {
    }
}
