/*
 * Lists stock takes stored on the device for a chosen date range, using the same chip and
 * date-picker controls as the server history screen. Chip clicks and picker confirmations go
 * through setDateRange, which aligns the range to whole local days, updates the label and calls
 * loadStockTakes. loadStockTakes queries the local DAO synchronously for the current store,
 * detaches the results, fills the adapter and closes the DAO before returning. onViewCreated wires
 * the views and adapter, and onResume clicks the today chip so each resume starts from today's
 * entries.
 */
package app.stocktake2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentActivity;

import app.inventory.ui.ChoiceAdapter;
import app.stocktake.segment.BaseFragment;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.StockTakeDao;
import app.resources.LayoutResources;
import resources.StringResources;
import app.resources.ViewIds;
import g9.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockTakeOverviewFragment extends BaseFragment implements View.OnClickListener {

    private TextView dateRangeLabel;
    private Chip chipToday;
    private Chip chipThisWeek;
    private Chip chipThisMonth;
    private Chip chipCustom;
    private RecyclerView recyclerView;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;

    private ChoiceAdapter adapter;

    private long todayMillis;
    /**
     * startMillis and endMillis keep the raw instants last passed to setDateRange; only their
     * calendar day is read back when the custom picker opens.
     */
    private long startMillis;
    private long endMillis;

    public StockTakeOverviewFragment() {

    }

    /**
     * Runs on the calling thread with no callback, so the progress bar is shown and hidden within
     * one call. A DAO is opened for each load and closed at the end. The query filters by store
     * id, not by the store code the server history list uses.
     */
    private void loadStockTakes(Date start, Date end) {
        progressBar.setVisibility(View.VISIBLE);
        StockTakeDao stockTakeDao = new StockTakeDao(getSettings());
        List<ReceivingSession> sessions = stockTakeDao.queryHeaders(start, end, getSettings().getStore().getId());
        // Empty results show the no-records message and hide the list, and any other result hides
        // the error view. In both cases the adapter is replaced, so an empty range also clears old
        // rows.
        if (sessions.size() == 0) {
            errorView.setErrorDescription(getString(StringResources.NO_RECORDS));
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // copyFromRealm produces unmanaged copies, so the adapter can keep reading them after
        // close() below; the copy must happen before that close.
        adapter.setItems(stockTakeDao.getRealm().copyFromRealm(sessions));

        progressBar.hide();
        stockTakeDao.close();
    }


    /**
     * Ends that format to the same day text, compared case-insensitively, get the single-date
     * label; otherwise the start-to-end label is used.
     */
    private void updateDateLabel(Date startDate, Date endDate) {
        String label =
                DateUtils.formatSimpleDate(startDate).equalsIgnoreCase(DateUtils.formatSimpleDate(endDate)) ? getString(StringResources.DATE_LABEL_SINGLE,
                        DateUtils.formatSimpleDate(startDate)) :
                        getString(StringResources.DATE_LABEL_RANGE, DateUtils.formatSimpleDate(startDate), DateUtils.formatSimpleDate(endDate));
        dateRangeLabel.setText(label);
    }

    /**
     * Preselects the last range as UTC-midnight millis built from year, month and day, as the date
     * picker expects. The confirmed pair is converted back to local dates before going through
     * setDateRange.
     */
    private void showDatePicker() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder =
                MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new androidx.core.util.Pair<>(
                DateUtils.DateConverter.toUtcMillis(start.get(Calendar.YEAR),
                        start.get(Calendar.MONTH), start.get(Calendar.DATE)),
                DateUtils.DateConverter.toUtcMillis(end.get(Calendar.YEAR),
                        end.get(Calendar.MONTH), end.get(Calendar.DATE))
        ));
        MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = builder.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<androidx.core.util.Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(androidx.core.util.Pair<Long, Long> selection) {
                Date start = DateUtils.DateConverter.toLocalDate(selection.first);
                Date end = DateUtils.DateConverter.toLocalDate(selection.second);
                setDateRange(start.getTime(), end.getTime());
            }
        });
    }

    /**
     * Normalises the start to 00:00:00.000 and the end to 23:59:59.999 local time. For example, a
     * today query from a click at 09:15 still includes entries saved later that day.
     */
    private void setDateRange(long start, long end) {
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(start);
        calendarStart.set(Calendar.HOUR_OF_DAY, calendarStart.getActualMinimum(Calendar.HOUR_OF_DAY));
        calendarStart.set(Calendar.MINUTE, calendarStart.getActualMinimum(Calendar.MINUTE));
        calendarStart.set(Calendar.SECOND, calendarStart.getActualMinimum(Calendar.SECOND));
        calendarStart.set(Calendar.MILLISECOND, calendarStart.getActualMinimum(Calendar.MILLISECOND));
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(end);
        calendarEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.getActualMaximum(Calendar.HOUR_OF_DAY));
        calendarEnd.set(Calendar.MINUTE, calendarEnd.getActualMaximum(Calendar.MINUTE));
        calendarEnd.set(Calendar.SECOND, calendarEnd.getActualMaximum(Calendar.SECOND));
        calendarEnd.set(Calendar.MILLISECOND, calendarEnd.getActualMaximum(Calendar.MILLISECOND));

        startMillis = start;
        endMillis = end;
        updateDateLabel(calendarStart.getTime(), calendarEnd.getTime());
        loadStockTakes(calendarStart.getTime(), calendarEnd.getTime());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.CHIP_TODAY) {
            chipToday.setChecked(true);
            setDateRange(todayMillis, todayMillis);
        } else if (v.getId() == ViewIds.CHIP_THIS_WEEK) {
            chipThisWeek.setChecked(true);
            // Gives the Sunday-to-Saturday week containing today: DAY_OF_WEEK is set to Sunday
            // within the current week, and the end is six days on.
            Calendar start = Calendar.getInstance();
            start.setFirstDayOfWeek(Calendar.SUNDAY);
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(start.getTimeInMillis());
            end.add(Calendar.DATE, 6);
            setDateRange(start.getTimeInMillis(), end.getTimeInMillis());
        } else if (v.getId() == ViewIds.CHIP_THIS_MONTH) {
            chipThisMonth.setChecked(true);
            // Gives the first to the last day of the current month, for example 1 to 31 in a
            // 31-day month.
            Calendar start = Calendar.getInstance();
            start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar end = Calendar.getInstance();
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(end.DAY_OF_MONTH));
            setDateRange(start.getTimeInMillis(), end.getTimeInMillis());
        } else if (v.getId() == ViewIds.CHIP_CUSTOM) {
            chipCustom.setChecked(true);
            showDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads today's entries and discards a previously chosen range. It also
        // picks up segments saved in the screen this list launches.
        chipToday.performClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        dateRangeLabel = view.findViewById(ViewIds.DATE_RANGE_LABEL);
        chipToday = view.findViewById(ViewIds.CHIP_TODAY);
        chipThisWeek = view.findViewById(ViewIds.CHIP_THIS_WEEK);
        chipThisMonth = view.findViewById(ViewIds.CHIP_THIS_MONTH);
        chipCustom = view.findViewById(ViewIds.CHIP_CUSTOM);
        recyclerView = view.findViewById(ViewIds.RECYCLER_VIEW);
        progressBar = view.findViewById(ViewIds.PROGRESS_BAR);
        errorView = view.findViewById(ViewIds.ERROR_VIEW);

        // todayMillis is taken once here; startMillis and endMillis default to now only while
        // still zero.
        Calendar today = Calendar.getInstance();
        todayMillis = today.getTimeInMillis();
        if (startMillis == 0L)
            startMillis = today.getTimeInMillis();
        if (endMillis == 0L)
            endMillis = today.getTimeInMillis();

        chipToday.setOnClickListener(this);
        chipThisWeek.setOnClickListener(this);
        chipThisMonth.setOnClickListener(this);
        chipCustom.setOnClickListener(this);

        adapter = new ChoiceAdapter();
        adapter.setOnItemClickListener(new ChoiceAdapter.ChoiceClickListener() {
            @Override
            public void onChoiceClick(ReceivingSession session) {
                // Local rows open the segment screen by uuid text with no local id.
                StockTakeSegmentActivity.launch(requireContext(), session.getUuidText(), null);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    public static StockTakeOverviewFragment newInstance() {
        return new StockTakeOverviewFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.STOCK_TAKE_LIST, container, false);
    }
}
