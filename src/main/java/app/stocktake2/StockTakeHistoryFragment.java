/*
 * Lists stock takes fetched from the server for a chosen date range, with chips for today, this
 * week and this month, plus a custom range picker. Every chip click and picker confirmation goes
 * through setDateRange, which widens the range to whole local days, refreshes the label and calls
 * loadStockTakes. loadStockTakes switches to the progress view and issues a tagged request. Its
 * success callback fills the adapter, and its failure goes to ErrorCallback, which offers a retry
 * with the same dates. The views and repository are set in onViewCreated, and they must exist
 * before onResume triggers the first load by clicking the today chip.
 */
package app.stocktake2;

import app.net.ApiCall;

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
import com.obtevia.xilnex.api.logic.v2.model.StockIssue;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentActivity;

import app.inventory.ui.ChoiceAdapter;
import app.api.StockTakeApi;
import app.stocktake.segment.BaseFragment;
import app.stocktake.data.ReceivingSession;
import app.mapping.OrderMapper;
import app.net.ErrorMessages;
import app.net.Analytics;
import app.resources.LayoutResources;
import resources.StringResources;
import app.resources.ViewIds;
import g9.DateUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockTakeHistoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * endMillis and startMillis hold the raw instants last passed to setDateRange, not the
     * day-aligned bounds; showDatePicker reads only their year, month and day to preselect the
     * picker.
     */
    private long endMillis;
    private TextView dateRangeLabel;
    private Chip chipToday;
    private Chip chipThisWeek;
    private Chip chipThisMonth;
    private Chip chipCustom;
    RecyclerView recyclerView;
    ContentLoadingProgressBar progressBar;
    ErrorRetryView errorView;

    private StockTakeApi repository;

    private ChoiceAdapter adapter;

    /**
     * Captured once in onViewCreated, so the today chip keeps using that instant until the view is
     * created again.
     */
    private long todayMillis;
    private long startMillis;

    public StockTakeHistoryFragment() {

    }

    /**
     * The start is pulled back to 00:00:00.000 and the end pushed to 23:59:59.999 of their local
     * days, so a single instant becomes a whole day. For example, a today click at 14:30 queries
     * from that midnight to the last millisecond before the next one.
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

    /**
     * Package-private and final so ErrorCallback.RetryListener can call it again with the same
     * bounds. The list and error views stay hidden while the request runs, and each callback shows
     * exactly one of them afterwards.
     */
    final void loadStockTakes(Date start, Date end) {
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // Cancel any pending request with the same tag before starting a new one
        Analytics.getInstance().cancelAll("tg.gt.sk.te.st.ss");
        // The store code is read from the settings at call time, so a store change takes effect on
        // the next load.
        repository.listSegments(start, end, getSettings().getStore().getCode(), false,
                new ApiCall.SuccessCallback2<List<StockIssue>>() {
            @Override
            public void onSuccess(List<StockIssue> sessions) {
                progressBar.setVisibility(View.GONE);
                // An empty result shows the no-records message in place of the list.
                if (sessions.size() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(getString(StringResources.NO_RECORDS));
                    return;
                }
                // Server records become the same ReceivingSession rows the local overview list
                // uses, so one adapter type serves both screens.
                List<ReceivingSession> data = new OrderMapper().mapAll(sessions);
                adapter.setItems(data);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }, new ErrorCallback(this, start, end), "tg.gt.sk.te.st.ss", true);
    }


    /**
     * The ends are compared by their formatted day text, ignoring case. A range whose ends fall on
     * the same day, as every today click produces, gets the single-date label, and anything wider
     * gets the start-to-end label.
     */
    private void updateDateLabel(Date startDate, Date endDate) {
        String label =
                DateUtils.formatSimpleDate(startDate).equalsIgnoreCase(DateUtils.formatSimpleDate(endDate)) ? getString(StringResources.DATE_LABEL_SINGLE,
                        DateUtils.formatSimpleDate(startDate)) :
                        getString(StringResources.DATE_LABEL_RANGE, DateUtils.formatSimpleDate(startDate), DateUtils.formatSimpleDate(endDate));
        dateRangeLabel.setText(label);
    }

    /**
     * The picker works with UTC-midnight millis, so the stored local instants are reduced to year,
     * month and day before conversion. The confirmed selection is converted back to local dates
     * and goes through setDateRange like any chip.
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
        // Attaching the listener after show still works, because the positive click can only come
        // after the dialog is on screen.
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<androidx.core.util.Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(androidx.core.util.Pair<Long, Long> selection) {
                Date start = DateUtils.DateConverter.toLocalDate(selection.first);
                Date end = DateUtils.DateConverter.toLocalDate(selection.second);
                setDateRange(start.getTime(), end.getTime());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag as loadStockTakes, so a list request still pending when the fragment
        // is destroyed is cancelled.
        Analytics.getInstance().cancelAll("tg.gt.sk.te.st.ss");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.CHIP_TODAY) {
            chipToday.setChecked(true);
            setDateRange(todayMillis, todayMillis);
        } else if (v.getId() == ViewIds.CHIP_THIS_WEEK) {
            chipThisWeek.setChecked(true);
            // The week runs Sunday to Saturday. DAY_OF_WEEK moves to Sunday of the current week
            // while keeping the time of day, and the end is six days later. For example, a
            // Wednesday click gives the preceding Sunday through the following Saturday;
            // setDateRange then aligns both to whole days.
            Calendar start = Calendar.getInstance();
            start.setFirstDayOfWeek(Calendar.SUNDAY);
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(start.getTimeInMillis());
            end.add(Calendar.DATE, 6);
            setDateRange(start.getTimeInMillis(), end.getTimeInMillis());
        } else if (v.getId() == ViewIds.CHIP_THIS_MONTH) {
            chipThisMonth.setChecked(true);
            // The month runs from day 1 to the month's last day, for example 1 to 30 in a 30-day
            // month or 1 to 28 in a non-leap February.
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
        // Every resume, including the return from a launched segment screen, resets the selection
        // to today and reloads, so an earlier week, month or custom range is not kept.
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

        Calendar today = Calendar.getInstance();
        todayMillis = today.getTimeInMillis();
        // Start and end fall back to now only while still zero, which is their value before the
        // first setDateRange on this instance.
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
                // History rows open the segment screen by local id with no uuid, the reverse of
                // the local overview list.
                StockTakeSegmentActivity.launch(requireContext(), null, session.getLocalIdValue());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // onResume runs after this, so the repository exists before the first load.
        repository = new StockTakeApi();
    }

    public static StockTakeHistoryFragment newInstance() {
        return new StockTakeHistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.STOCK_TAKE_LIST, container, false);
    }

    /**
     * Captures the range of the failed request, so a retry repeats exactly those bounds instead of
     * reading startMillis and endMillis.
     */
    class ErrorCallback implements ApiCall.ErrorCallback {
        final StockTakeHistoryFragment fragment;
        final Date startDate;
        final Date endDate;

        @Override
        public void onError(VolleyError error) {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.errorView.setVisibility(View.VISIBLE);
            fragment.errorView.setErrorDescription(ErrorMessages.getErrorMessage(error));
            // Each failure sets a fresh listener on the error view; tapping it reruns
            // loadStockTakes, which hides the error view again.
            fragment.errorView.setOnClickListener(new RetryListener(this));
            fragment.recyclerView.setVisibility(View.GONE);
        }

        ErrorCallback(StockTakeHistoryFragment fragment, Date startDate, Date endDate) {
            this.fragment = fragment;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        class RetryListener implements View.OnClickListener {
            final ErrorCallback errorCallback;

            RetryListener(ErrorCallback errorCallback) {
                this.errorCallback = errorCallback;
            }

            @Override
            public void onClick(View view) {
                fragment.loadStockTakes(startDate, endDate);
            }
        }
    }
}
