/*
 * Drives the segment picker. A date chip, the date range picker or a submitted numeric ID leads to
 * loadSegmentsByDate or loadSegmentById. Their results fill a multi-select list through
 * OrderMapper, and their failures go to DateRangeErrorHandler or SegmentSearchErrorHandler. Dates
 * travel as UTC-midnight millis, the form MaterialDatePicker uses, and selectDateRange widens them
 * to full local days before querying. onAttach must run first, because it checks the host and
 * creates the API client and adapter that onViewCreated and both loads rely on.
 */
package app.ui.stocktake;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.StockTakeApi;
import app.net.Analytics;
import app.inventory.ui.MultiSelectAdapter;
import app.mapping.OrderMapper;
import app.net.ApiCall;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.ReceivingSession;
import g9.DateUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.StockIssue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * UI for the segment selection dialog.
 * Searches stock take segments by ID or by date range and hands the selected ones
 * to the host through {@link SegmentSelectionListener}.
 */
public class StockTakeSegmentFragment extends BaseSessionFragment
        implements SearchView.OnQueryTextListener, View.OnClickListener {
    private MaterialButton cancelButton;
    private MaterialButton confirmButton;
    private SearchView searchView;
    private TextView statusText;
    private ChipGroup chipGroup;
    private Chip todayChip;
    private Chip thisWeekChip;
    private Chip thisMonthChip;
    private Chip customRangeChip;
    private RecyclerView resultsList;
    /**
     * These two are package-visible so that DateRangeErrorHandler and SegmentSearchErrorHandler
     * can hide progress, show errors and set retry listeners.
     */
    ErrorRetryView errorView;
    ContentLoadingProgressBar progressBar;
    private SegmentSelectionListener segmentSelectionListener;
    private MultiSelectAdapter resultsAdapter;
    private StockTakeApi segmentService;

    /**
     * Today's local date expressed as UTC-midnight millis. It is set in onViewCreated and used by
     * the today chip.
     */
    private long todayMillis;
    /**
     * The last selected range, as the UTC-midnight millis of its first and last day. A value of 0
     * means unset until onViewCreated fills it. These values preset the date picker and are
     * reloaded on every onResume.
     */
    private long startMillis;
    private long endMillis;

    /**
     * Turns the two UTC-midnight values into local days, widens start to 00:00:00.000 and end to
     * 23:59:59.999, updates the status line, and queries that span. For 3 March and 5 March the
     * query runs from 3 March 00:00:00.000 to 5 March 23:59:59.999 local time.
     */
    private void selectDateRange(long startMillis, long endMillis) {
        Calendar startCal = toLocalDay(startMillis);
        startCal.set(Calendar.HOUR_OF_DAY, startCal.getActualMinimum(Calendar.HOUR_OF_DAY));
        startCal.set(Calendar.MINUTE, startCal.getActualMinimum(Calendar.MINUTE));
        startCal.set(Calendar.SECOND, startCal.getActualMinimum(Calendar.SECOND));
        startCal.set(Calendar.MILLISECOND, startCal.getActualMinimum(Calendar.MILLISECOND));
        Calendar endCal = toLocalDay(endMillis);
        endCal.set(Calendar.HOUR_OF_DAY, endCal.getActualMaximum(Calendar.HOUR_OF_DAY));
        endCal.set(Calendar.MINUTE, endCal.getActualMaximum(Calendar.MINUTE));
        endCal.set(Calendar.SECOND, endCal.getActualMaximum(Calendar.SECOND));
        endCal.set(Calendar.MILLISECOND, endCal.getActualMaximum(Calendar.MILLISECOND));
        // The raw UTC values are stored rather than the widened local times, so the date picker
        // and onResume get them back in the same form they came in.
        this.startMillis = startMillis;
        this.endMillis = endMillis;

        // Start is at the beginning and end at the end of their days, so compare the days only
        boolean sameDay = startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)
                && startCal.get(Calendar.DAY_OF_YEAR) == endCal.get(Calendar.DAY_OF_YEAR);
        if (sameDay) {
            setStatusText(getString(LayoutIds.status_single_date, DateUtils.formatSimpleDate(startCal.getTime())));
        } else {
            setStatusText(getString(LayoutIds.status_date_range, DateUtils.formatSimpleDate(startCal.getTime()),
                    DateUtils.formatSimpleDate(endCal.getTime())));
        }

        loadSegmentsByDate(startCal.getTime(), endCal.getTime());
    }

    /**
     * Shows the spinner and hides both the error and the old results. INVISIBLE keeps the list's
     * space in the layout. The request tag matches one of the two that onDestroy cancels.
     */
    final void loadSegmentById(long segmentId) {
        progressBar.setVisibility(View.VISIBLE);
        errorView.hide();
        resultsList.setVisibility(View.INVISIBLE);

        segmentService.getSegment(segmentId, new ApiCall.SuccessCallback2<StockIssue>() {
            @Override
            public void onSuccess(StockIssue stockIssue) {
                progressBar.hide();

                // A null result shows the no-results text. Otherwise the list is replaced with the
                // single mapped session.
                if (stockIssue == null) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(getString(LayoutIds.no_results));
                } else {
                    List<ReceivingSession> sessions = new ArrayList<>();
                    sessions.add(new OrderMapper().mapOne(stockIssue));
                    resultsAdapter.setItems(sessions);
                    resultsList.setVisibility(View.VISIBLE);
                    setStatusText("Searched for stock take segment ID : " + segmentId);
                }
            }
        }, new SegmentSearchErrorHandler(this, segmentId),
                "tg.gt.sk.st", true);
    }

    /**
     * The code from the session's copy detail is sent with the range. That lookup goes through
     * getSession, which throws if the fragment is not attached.
     */
    final void loadSegmentsByDate(Date startDate, Date endDate) {
        progressBar.setVisibility(View.VISIBLE);
        errorView.hide();
        resultsList.setVisibility(View.INVISIBLE);

        segmentService.listSegments(startDate, endDate, getSession().getCopyDetail().getCode(),
                true, new ApiCall.SuccessCallback2<List<StockIssue>>() {
                    @Override
                    public void onSuccess(List<StockIssue> result) {
                        progressBar.hide();

                        // An empty result shows the no-results text and leaves the list hidden.
                        // Otherwise the adapter's items are replaced by all the mapped sessions.
                        if (result.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            errorView.setErrorDescription(getString(LayoutIds.no_results));
                        } else {
                            List<ReceivingSession> sessions = new ArrayList<>();
                            sessions = new OrderMapper().mapAll(result);

                            resultsAdapter.setItems(sessions);
                            resultsList.setVisibility(View.VISIBLE);
                        }
                    }
                }, new DateRangeErrorHandler(this, startDate, endDate),
                "tg.gt.sk.sts", true);
    }

    /**
     * Opens the range picker preset to the stored range. Confirming passes the picked UTC-midnight
     * values to selectDateRange, which also stores them for next time.
     */
    private void openDatePicker() {
        MaterialDatePicker.Builder dateRangePicker = MaterialDatePicker.Builder.dateRangePicker();

        dateRangePicker.setSelection(new Pair<Long, Long>(startMillis, endMillis));

        final MaterialDatePicker picker = dateRangePicker.build();

        picker.show(getChildFragmentManager(), picker.toString());

        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                selectDateRange(selection.first, selection.second);
            }
        });
    }

    /**
     * The host activity must implement this interface; onAttach rejects any other host.
     */
    public interface SegmentSelectionListener {
        void onSegmentsSelected(List<ReceivingSession> sessions);
    }

    /**
     * The API client and adapter are created here. This happens before onViewCreated attaches the
     * adapter to the list and before any load can run.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SegmentSelectionListener) {
            this.segmentSelectionListener = (SegmentSelectionListener) context;
        } else {
            throw new IllegalStateException("content need instance of " +
                    "StockTakeSegmentImportDialogCallback");
        }

        this.segmentService = new StockTakeApi();
        this.resultsAdapter = new MultiSelectAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.stock_take_segment_dialog, container, false);
    }

    /**
     * Confirm hands the selected sessions to the host only when at least one is selected, then
     * dismisses either way. Cancel just dismisses.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.cancel_button) {
            dismiss();
        } else if (view.getId() == ViewIds.confirm_button) {
            if (resultsAdapter.getSelected().size() > 0) {
                segmentSelectionListener.onSegmentsSelected(resultsAdapter.getSelected());
            }

            dismiss();
        } else if (view.getId() == ViewIds.today_chip) {
            todayChip.setChecked(true);
            selectDateRange(todayMillis, todayMillis);
        } else if (view.getId() == ViewIds.this_week_chip) {
            thisWeekChip.setChecked(true);
            // The week runs Sunday to Saturday around today. On Wednesday 10 March, start moves to
            // Sunday 7 March and end is six days later, Saturday 13 March.
            Calendar startCal = Calendar.getInstance();
            startCal.setFirstDayOfWeek(Calendar.SUNDAY);
            startCal.set(Calendar.DAY_OF_WEEK, startCal.getFirstDayOfWeek());
            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(startCal.getTimeInMillis());
            endCal.add(Calendar.DAY_OF_MONTH, 6);
            // Both ends are turned into UTC-midnight values, so selectDateRange receives the same
            // form that the picker gives.
            selectDateRange(toUtcDate(startCal), toUtcDate(endCal));
        } else if (view.getId() == ViewIds.this_month_chip) {
            thisMonthChip.setChecked(true);
            Calendar startCal = Calendar.getInstance();
            // The month runs from day 1 to the month's last day, for example 1 to 29 in a
            // leap-year February.
            startCal.set(Calendar.DAY_OF_MONTH, startCal.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar endCal = Calendar.getInstance();
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            selectDateRange(toUtcDate(startCal), toUtcDate(endCal));
        } else if (view.getId() == ViewIds.custom_range_chip) {
            customRangeChip.setChecked(true);
            openDatePicker();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cancelButton = view.findViewById(ViewIds.cancel_button);
        confirmButton = view.findViewById(ViewIds.confirm_button);
        searchView = view.findViewById(ViewIds.search_view);
        statusText = view.findViewById(ViewIds.status_text);
        chipGroup = view.findViewById(ViewIds.date_chip_group);
        todayChip = view.findViewById(ViewIds.today_chip);
        thisWeekChip = view.findViewById(ViewIds.this_week_chip);
        thisMonthChip = view.findViewById(ViewIds.this_month_chip);
        customRangeChip = view.findViewById(ViewIds.custom_range_chip);
        resultsList = view.findViewById(ViewIds.results_list);
        errorView = view.findViewById(ViewIds.error_view);
        progressBar = view.findViewById(ViewIds.progress_bar);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        todayChip.setOnClickListener(this);
        thisWeekChip.setOnClickListener(this);
        thisMonthChip.setOnClickListener(this);
        customRangeChip.setOnClickListener(this);

        resultsList.setAdapter(resultsAdapter);
        resultsList.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));
        resultsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        resultsList.setHasFixedSize(true);

        searchView.setOnQueryTextListener(this);
        // Expands the search field, then clears its focus, leaving the field open but unfocused.
        searchView.setIconified(false);
        searchView.clearFocus();

        // Today is the initial chip, matching the default range set below.
        todayChip.setChecked(true);

        Calendar cal = Calendar.getInstance();
        todayMillis = toUtcDate(cal);

        Calendar gmtCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        gmtCal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);

        // Only unset values are defaulted, both to today's local date read in UTC. A range already
        // held by this fragment instance is therefore kept when the view is recreated.
        if (startMillis == 0) {
            startMillis = gmtCal.getTimeInMillis();
        }

        if (endMillis == 0) {
            endMillis = gmtCal.getTimeInMillis();
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The chips are cleared because the results now come from an ID, not a date range.
        chipGroup.clearCheck();

        try {
            loadSegmentById(Long.parseLong(query));
        } catch (NumberFormatException e) {
            errorView.show();
            errorView.setErrorDescription("Please enter a valid StockTakeSegment Id.");
            resultsList.setVisibility(View.GONE);
        }

        // Returning true marks the submit as handled.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads the stored range, so the first display shows today's segments. A
        // later resume also replaces the results of any ID search.
        selectDateRange(startMillis, endMillis);
    }

    @Override
    public void onDestroy() {
        // Passes the same two tags that loadSegmentsByDate and loadSegmentById give their
        // requests.
        Analytics.getInstance().cancelAll("tg.gt.sk.sts");
        Analytics.getInstance().cancelAll("tg.gt.sk.st");
        super.onDestroy();
    }

    public static StockTakeSegmentFragment newInstance() {
        return new StockTakeSegmentFragment();
    }

    private void setStatusText(String s) {
        statusText.setText(s);
    }

    /**
     * Keeps only the local calendar date and returns that date's midnight in UTC; clear() zeroes
     * the time fields first. At 23:30 on 5 March in UTC+8, this gives 5 March 00:00 UTC, whatever
     * the hour.
     */
    private static long toUtcDate(Calendar local) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DATE));
        return utc.getTimeInMillis();
    }

    /**
     * Reverse of toUtcDate: reads the instant's date in UTC and returns local midnight of that
     * same date. 5 March 00:00 UTC gives 5 March 00:00 local even in UTC-5, where that instant
     * still falls on 4 March.
     */
    private static Calendar toLocalDay(long utcMillis) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DATE));
        return local;
    }
}
