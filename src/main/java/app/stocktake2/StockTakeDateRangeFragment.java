/*
 * Shows stock takes stored on the device for a chosen date range, filtered by the current outlet's
 * id. Chip clicks and the custom range picker all lead to applyDateRange, which widens the range
 * to whole days, updates the label and runs loadStockTakes. startMillis and endMillis keep the
 * last raw range so the custom picker can open on it, while todayMillis is captured when the view
 * is created. onViewCreated must run first, because it binds the views and builds the adapter that
 * the loading path uses. onResume then clicks the today chip, so every return to the screen resets
 * the filter to today.
 */
package app.stocktake2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.inventory.ui.ItemListAdapter;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.SalesOrder;
import app.stocktake.data.StockTakeDao;
import app.stocktake.segment.BaseFragment;
import g9.DateUtils;
import g9.DateUtils.DateConverter;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockTakeDateRangeFragment extends BaseFragment implements View.OnClickListener {

    private TextView dateRangeLabel;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    private RecyclerView stockTakeList;
    private ContentLoadingProgressBar loadingBar;
    private ErrorRetryView errorView;
    private ItemListAdapter adapter;

    /**
     * Captured once in onViewCreated, so a screen left open past midnight still treats the earlier
     * day as today.
     */
    private long todayMillis;
    private long startMillis; // for date filter
    private long endMillis;

    /**
     * Queries the local store synchronously on the calling thread, so the progress bar is shown
     * and hidden within this one call. An empty result shows the no-stock-takes message in the
     * error view and hides the list, and the adapter still receives the empty list.
     */
    private void loadStockTakes(Date start, Date end) {
        loadingBar.show();
        StockTakeDao stockTakeDao = new StockTakeDao(getSettings());
        List<SalesOrder> documentList = stockTakeDao.queryDetails(start, end, getSettings().getOutlet().getId());
        if (documentList.size() == 0) {
            errorView.setErrorDescription(getString(LayoutIds.NO_STOCKTAKES));
            errorView.setVisibility(View.VISIBLE);
            stockTakeList.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            stockTakeList.setVisibility(View.VISIBLE);
        }
        // copyFromRealm gives the adapter detached copies, which stay readable after the DAO is
        // closed on the next line; managed results would not.
        adapter.setItems(stockTakeDao.getRealm().copyFromRealm(documentList));
        loadingBar.hide();
        stockTakeDao.close();
    }

    private void updateDateLabel(Date start, Date end) {
        String str;
        if (start.equals(end)) {
            str = getString(LayoutIds.SINGLE_DAY, DateUtils.formatSimpleDate(start));
        } else {
            str = getString(LayoutIds.DATE_RANGE, DateUtils.formatSimpleDate(start), DateUtils.formatSimpleDate(end));
        }
        dateRangeLabel.setText(str);
    }

    /**
     * Seeds the range picker with the stored range. The picker selects days as UTC-midnight
     * millis, so each local date is split into year, month and day and rebuilt with toUtcMillis.
     * The chosen pair is converted back to local dates before applyDateRange.
     */
    private void showCustomDatePicker() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        MaterialDatePicker.Builder range = MaterialDatePicker.Builder.dateRangePicker();
        range.setSelection(new Pair<>(DateConverter.toUtcMillis(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
                , DateConverter.toUtcMillis(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))));

        final MaterialDatePicker picker = range.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                Date start = DateConverter.toLocalDate(selection.first.longValue());
                Date end = DateConverter.toLocalDate(selection.second.longValue());
                applyDateRange(start.getTime(), end.getTime());
            }
        });
    }
    /**
     * Turns two instants into a whole-day range, moving the start to 00:00:00.000 and the end to
     * 23:59:59.999 of their own days. For example, today at 14:30 passed as both values yields
     * today 00:00:00.000 to today 23:59:59.999. The raw inputs, not the rounded dates, are kept in
     * startMillis and endMillis.
     */
    private void applyDateRange(long timeInMillis, long timeInMillis1) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, cal.getActualMinimum(Calendar.MILLISECOND));
        Date start = cal.getTime();

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(timeInMillis1);
        cal2.set(Calendar.HOUR_OF_DAY, cal2.getActualMaximum(Calendar.HOUR_OF_DAY));
        cal2.set(Calendar.MINUTE, cal2.getActualMaximum(Calendar.MINUTE));
        cal2.set(Calendar.SECOND, cal2.getActualMaximum(Calendar.SECOND));
        cal2.set(Calendar.MILLISECOND, cal2.getActualMaximum(Calendar.MILLISECOND));
        Date end = cal2.getTime();

        startMillis = timeInMillis;
        endMillis = timeInMillis1;
        updateDateLabel(start, end);
        loadStockTakes(start, end);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.STOCKTAKE_LIST_TODAY) {
            todayChip.setChecked(true);
            applyDateRange(todayMillis, todayMillis);

        } else if (view.getId() == ViewIds.STOCKTAKE_LIST_THIS_WEEK) {
            weekChip.setChecked(true);
            // With Sunday as the first day of the week, setting DAY_OF_WEEK moves to that week's
            // Sunday, and adding six days reaches Saturday. A Wednesday therefore gives the Sunday
            // before through the Saturday after.
            Calendar start = Calendar.getInstance();
            start.setFirstDayOfWeek(Calendar.SUNDAY);
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());

            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(start.getTimeInMillis());
            end.add(Calendar.DATE, 6);

            applyDateRange(start.getTimeInMillis(), end.getTimeInMillis());

        } else if (view.getId() == ViewIds.STOCKTAKE_LIST_THIS_MONTH) {
            monthChip.setChecked(true);
            // Runs from day one to the month's actual last day, for example 1 to 29 in a leap-year
            // February; times of day are fixed later by applyDateRange.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar c2 = Calendar.getInstance();
            c2.set(Calendar.DAY_OF_MONTH, c2.getActualMaximum(Calendar.DAY_OF_MONTH));
            applyDateRange(c.getTimeInMillis(), c2.getTimeInMillis());

        } else if (view.getId() == ViewIds.STOCKTAKE_LIST_CUSTOM) {
            customChip.setChecked(true);
            showCustomDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        todayChip.performClick();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        dateRangeLabel = v.findViewById(ViewIds.STOCKTAKE_LIST_DATE_INFO);
        todayChip = v.findViewById(ViewIds.STOCKTAKE_LIST_TODAY);
        weekChip = v.findViewById(ViewIds.STOCKTAKE_LIST_THIS_WEEK);
        monthChip = v.findViewById(ViewIds.STOCKTAKE_LIST_THIS_MONTH);
        customChip = v.findViewById(ViewIds.STOCKTAKE_LIST_CUSTOM);
        stockTakeList = v.findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW);
        loadingBar = v.findViewById(ViewIds.PROGRESS_BAR_ID);
        errorView = v.findViewById(ViewIds.STOCKTAKE_LIST_ERROR_VIEW);

        Calendar cal = Calendar.getInstance();
        todayMillis = cal.getTimeInMillis();

        // Fields outlive the view, so a range set before the view was recreated is kept; only
        // unset values (zero) start at now.
        if (startMillis == 0) startMillis = cal.getTimeInMillis();
        if (endMillis == 0) endMillis = cal.getTimeInMillis();

        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);

        adapter = new ItemListAdapter();
        // Opens the stock-take screen by the record's uuid, passing null for the other argument.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SalesOrder item) {
                StockTakeActivity.start(requireContext(), item.getUuid(), null);
            }
        });
        stockTakeList.setAdapter(adapter);
        stockTakeList.setLayoutManager(new LinearLayoutManager(requireContext()));
        stockTakeList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Only marks the chip; the first load comes from the click in onResume.
        todayChip.setChecked(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.STOCKTAKE_LIST_FRAGMENT1, container, false);
    }
}
