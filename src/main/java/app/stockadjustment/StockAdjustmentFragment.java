/*
 * Stock adjustment fragment that inherits the session-account lookup from
 * BaseStockAdjustmentFragment and acts as a StockAdjustmentView. Its lifecycle overrides only
 * forward to the superclass, and its view callbacks take no action.
 */
package app.stockadjustment;

import android.content.Context;

import java.util.List;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;

/**
 * Unlike the bottom sheet, it places no check on the type of its host.
 */
public class StockAdjustmentFragment extends
        BaseStockAdjustmentFragment
        implements StockAdjustmentView {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void showItems(List<ItemSummary> items) {

    }

    @Override
    public void showDetail(StockAdjustment stockAdjustment) {

    }

    @Override
    public void showSearchResults(List<ItemSummary> itemSummaries) {

    }

    @Override
    public void onItemRemoved(String itemId) {

    }

    @Override
    public void onItemChecked(String itemId, boolean isSelected) {

    }

    @Override
    public void showNames(List<String> names) {

    }


}
