/*
 * A bottom sheet that acts as a StockAdjustmentView and may only be attached to a
 * StockAdjustmentHostActivity. Attaching it to any other host fails at attach time. Its view
 * callbacks take no action.
 */
package app.stockadjustment;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;
import app.stockadjustment.ui.StockAdjustmentHostActivity;
import app.result.ResultException;

public class StockAdjustmentBottomSheet extends BottomSheetDialogFragment
        implements StockAdjustmentView {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host makes onAttach throw a ResultException that wraps an
        // IllegalStateException. super.onAttach has already run by then.
        if (!(context instanceof StockAdjustmentHostActivity)) {
            throw new ResultException(new IllegalStateException(
                    "Can only be use with 'BaseStockAdjustmentActivity'"));
        }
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
