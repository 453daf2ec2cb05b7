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
}
