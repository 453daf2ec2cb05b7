/*
 * Shows the document number, date, status and type of a stock adjustment. The page hands itself to
 * the host on attach, binds its four text views when the view is created, and redraws them on
 * every showDetail call. Updates that come before the view exists are dropped, not queued.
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

import java.text.DateFormat;
import java.util.Date;

/**
 * "Adjustment" page of the adjustment info pager: the document number, date, status and type of
 * the adjustment the host shows.
 */
public class StockAdjustmentSubInfoFragment extends BaseFragment implements StockAdjustmentInfoView {

    private TextView documentNumberText;
    private TextView documentDateText;
    private TextView statusText;
    private TextView typeText;

    public static StockAdjustmentSubInfoFragment newInstance() {
        StockAdjustmentSubInfoFragment fragment = new StockAdjustmentSubInfoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** The page registers with the host, which sends it each changed adjustment. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((StockAdjustmentHost) context).showFragment(null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.stock_adjustment_sub_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        documentNumberText = view.findViewById(R.id.document_number_text);
        documentDateText = view.findViewById(R.id.document_date_text);
        statusText = view.findViewById(R.id.status_text);
        typeText = view.findViewById(R.id.type_text);
    }

    @Override
    public void showDetail(StockAdjustment adjustment) {
        // Before onViewCreated has run, the text view fields are null, so such an update returns
        // early instead of throwing.
        if (getView() == null) {
            return;
        }
        documentNumberText.setText(adjustment == null ? null : adjustment.getDocumentNumber());
        // The date is pulled out first so that a missing adjustment and a missing date both end in
        // a blank field.
        Date date = adjustment == null ? null : adjustment.getDocumentDate();
        // getDateInstance uses the default locale and the default date style, with no time part. A
        // null date gives null text rather than a formatted placeholder.
        documentDateText.setText(date == null ? null : DateFormat.getDateInstance().format(date));
        statusText.setText(adjustment == null ? null : adjustment.getStatus());
        typeText.setText(adjustment == null ? null : adjustment.getType());
    }
}
