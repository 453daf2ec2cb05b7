/*
 * Shows who made a stock adjustment, in which warehouse, and its comment, in three text views.
 * Attaching hands the page to the host, creating the view binds the text views, and from then on
 * each showDetail call overwrites all three. An update that arrives while no view exists is
 * dropped and not kept, so the page shows nothing for it until the next call.
 */
package app.stockadjustment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtevia.xilnex.mobility.R;

import app.domain.StockAdjustment;

/**
 * "Others" page of the adjustment info pager: who made the adjustment, where, and its remarks.
 */
public class StockAdjustmentOtherInfoFragment extends BaseFragment implements StockAdjustmentInfoView {

    private TextView operatorText;
    private TextView warehouseText;
    private TextView commentText;

    public static StockAdjustmentOtherInfoFragment newInstance() {
        StockAdjustmentOtherInfoFragment fragment = new StockAdjustmentOtherInfoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** The page registers with the host, which sends it each changed adjustment. */
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first; the cast that follows throws ClassCastException if the
        // attaching context is not a StockAdjustmentHost.
        super.onAttach(context);
        ((StockAdjustmentHost) context).showFragment(null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stock_adjustment_other_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These fields are only set here, so showDetail's getView() check is what stands between
        // an early update and a null text view.
        operatorText = view.findViewById(R.id.operator_text);
        warehouseText = view.findViewById(R.id.warehouse_text);
        commentText = view.findViewById(R.id.comment_text);
    }

    @Override
    public void showDetail(StockAdjustment adjustment) {
        // Before onCreateView the text view fields are still null, so an update at that point
        // would throw; it is ignored instead.
        if (getView() == null) {
            return;
        }
        // A null adjustment blanks all three fields at once rather than leaving the previous
        // adjustment's values on screen.
        operatorText.setText(adjustment == null ? null : adjustment.getOperatorName());
        warehouseText.setText(adjustment == null ? null : adjustment.getWarehouseCode());
        commentText.setText(adjustment == null ? null : adjustment.getComment());
    }
}
