/*
 * Lists the received bulk-transfer sessions of the current outlet whose dates fall in a chosen
 * range, picked by chips for today, this week, this month or a custom range. Each chip click works
 * out a start and end instant and hands them to applyDateRange. That method widens them to whole
 * local days, updates the header text and queries the DAO on the calling thread, then shows either
 * the list or an empty message. Tapping a session opens BulkTransferReceiveActivity for its uid
 * alias. The startMillis and endMillis fields keep the last range and preselect the days in the
 * custom picker.
 */
package bulktransfer.receive;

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

import app.ui.lists.SummaryAdapter;

import bulktransfer.BulkTransferSession;
import bulktransfer.BulkTransferSessionDao;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferReceiveActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import resources.R;
import g9.DateUtils;

public class DateRangeFilterFragment extends BaseReceiveFragment implements View.OnClickListener {

    private TextView dateRangeText;

    private Chip todayChip;
    private Chip thisWeekChip;
    private Chip thisMonthChip;
    private Chip customRangeChip;

    private RecyclerView recyclerView;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;

    private SummaryAdapter adapter;

    /**
     * Last applied range, where zero means unset. After a chip click they hold local instants;
     * after a custom pick they hold the picker's UTC-midnight values.
     */
    private long startMillis;
    private long endMillis;
    /**
     * The moment onViewCreated ran, not midnight. The Today chip passes it as both ends, and
     * applyDateRange widens it to cover the whole local day.
     */
    private long todayMillis;
    private BulkTransferSessionDao repository;

    public DateRangeFilterFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment DateRangeFilterFragment.
     */
    public static DateRangeFilterFragment newInstance() {
        // The attached Bundle is empty, and nothing in this class reads arguments from it.
        DateRangeFilterFragment fragment = new DateRangeFilterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_date_range_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateRangeText = view.findViewById(R.id.recieve_date_range_text);
        todayChip = view.findViewById(R.id.action_today);
        thisWeekChip = view.findViewById(R.id.action_this_week);
        thisMonthChip = view.findViewById(R.id.action_this_month);
        customRangeChip = view.findViewById(R.id.action_custom_range);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
        errorView = view.findViewById(R.id.view_error);

        // The UTC calendar is given the local year, month and day at 00:00:00, which is the
        // UTC-midnight form that the range picker uses for a day.
        Calendar today = Calendar.getInstance();
        todayMillis = today.getTimeInMillis();
        Calendar todayUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        todayUtc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // The zero checks keep an earlier range when the view is rebuilt but the fragment instance
        // is kept.
        if (startMillis == 0)
            startMillis = todayUtc.getTimeInMillis();
        if (endMillis == 0)
            endMillis = todayUtc.getTimeInMillis();

        todayChip.setOnClickListener(this);
        thisWeekChip.setOnClickListener(this);
        thisMonthChip.setOnClickListener(this);
        customRangeChip.setOnClickListener(this);

        adapter = new SummaryAdapter();
        // Each row click starts the receive screen for that session's uid alias, with null as the
        // last argument.
        adapter.setListener(new SummaryAdapter.OnSummaryClickListener() {
            @Override
            public void onSummarySelected(BulkTransferSession summary) {
                BulkTransferReceiveActivity.start(requireContext(), summary.getUidAlias(), null);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Opened here and closed in onDestroy; every query in showTransfers needs it open.
        repository = new BulkTransferSessionDao(getSettings());
        // Marks the chip only; the data load comes from the click in onResume.
        todayChip.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Simulates a Today click, so each resume resets the filter to today and reloads the list,
        // even if another chip was chosen before.
        todayChip.performClick();
    }

    @Override
    public void onClick(View v) {
        if (R.id.action_today == v.getId()) {
            todayChip.setChecked(true);
            applyDateRange(todayMillis, todayMillis);
        } else if (R.id.action_this_week == v.getId()) {
            thisWeekChip.setChecked(true);
            // Moves back to the Sunday of the current week and adds six days to reach Saturday.
            // For example, on a Wednesday the start is three days back and the end three days
            // ahead; the time of day stays and is trimmed later in applyDateRange.
            Calendar now = Calendar.getInstance();
            now.setFirstDayOfWeek(Calendar.SUNDAY);
            now.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek());
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(now.getTimeInMillis());
            end.add(Calendar.DATE, 6);
            applyDateRange(now.getTimeInMillis(), end.getTimeInMillis());
        } else if (R.id.action_this_month == v.getId()) {
            thisMonthChip.setChecked(true);
            // Uses the first and last day of the current month; getActualMaximum gives 28 to 31
            // depending on the month.
            Calendar start = Calendar.getInstance();
            start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar end = Calendar.getInstance();
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
            applyDateRange(start.getTimeInMillis(), end.getTimeInMillis());
        } else if (R.id.action_custom_range == v.getId()) {
            // Only the chip is checked here; no range is applied until the picker's positive
            // button is pressed.
            customRangeChip.setChecked(true);
            openDatePicker();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the DAO that was opened in onViewCreated; no query may run after this.
        repository.close();
    }

    /**
     * The parameters shadow the fields of the same name. Start is set to 00:00:00.000 and end to
     * 23:59:59.999 of their local days, so one instant given as both ends covers the whole day.
     */
    private void applyDateRange(long startMillis, long endMillis) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startMillis);
        startDate.set(Calendar.HOUR_OF_DAY, startDate.getActualMinimum(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, startDate.getActualMinimum(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, startDate.getActualMinimum(Calendar.SECOND));
        startDate.set(Calendar.MILLISECOND, startDate.getActualMinimum(Calendar.MILLISECOND));

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(endMillis);
        endDate.set(Calendar.HOUR_OF_DAY, endDate.getActualMaximum(Calendar.HOUR_OF_DAY));
        endDate.set(Calendar.MINUTE, endDate.getActualMaximum(Calendar.MINUTE));
        endDate.set(Calendar.SECOND, endDate.getActualMaximum(Calendar.SECOND));
        endDate.set(Calendar.MILLISECOND, endDate.getActualMaximum(Calendar.MILLISECOND));

        // The values stored are the ones passed in, before the day widening.
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        updateDateText(startDate.getTime(), endDate.getTime());
        showTransfers(startDate.getTime(), endDate.getTime());
    }

    private void showTransfers(Date startDate, Date endDate) {
        progressBar.setVisibility(View.VISIBLE);
        // The lookup filters by the outlet id in settings and the two widened dates. An empty
        // result hides the list and shows the no-transfers message; otherwise the error view is
        // hidden and the list shown.
        List<BulkTransferSession> summaries = repository.findByOutletAndDates(getSettings().getOutlet().getId(), startDate, endDate);
        if (summaries.size() == 0) {
            errorView.setErrorDescription(getString(R.string.bt__no_valid_transfers_found));
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter is updated in both cases, so an empty result also clears the old rows.
        adapter.updateItems(summaries);
        progressBar.hide();
    }

    private void openDatePicker() {
        MaterialDatePicker.Builder<Pair<Long, Long>> dateRangeBuilder = MaterialDatePicker.Builder.dateRangePicker();
        // The stored range preselects the days. This matches what the picker expects once the
        // fields hold its own UTC values or the initial UTC midnight.
        dateRangeBuilder.setSelection(new Pair<>(startMillis, endMillis));

        MaterialDatePicker<Pair<Long, Long>> datePicker = dateRangeBuilder.build();
        // The dialog is shown before the listener is added, and its toString serves as the
        // fragment tag.
        datePicker.show(getChildFragmentManager(), datePicker.toString());
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> range) {
                // Each picked UTC midnight is converted to local midnight of the same date before
                // the range is applied.
                applyDateRange(utcDateToLocalMillis(range.first), utcDateToLocalMillis(range.second));
                // The picker's own values are kept, so it reopens on the chosen days.
                startMillis = range.first;
                endMillis = range.second;
            }
        });
    }

    /**
     * Maps a UTC-midnight picker value to local midnight of the same calendar date.
     */
    private static long utcDateToLocalMillis(long utcMillis) {
        // Reads the calendar fields in UTC, so the date the picker meant is kept. For example, in
        // UTC−5 a value of UTC midnight on day D falls at 19:00 local on the day before; read in
        // UTC it is still day D, and the result is local 00:00 on D.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        Calendar local = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight and not the current time of
        // day.
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return local.getTimeInMillis();
    }

    private void updateDateText(Date start, Date end) {
        // Uses the single-date string when both Dates are the same instant, and the from–to string
        // otherwise.
        dateRangeText.setText(start.equals(end) ? getString(R.string.bt__on_date, DateUtils.formatDate(start)) :
                getString(R.string.bt__from_to_date, DateUtils.formatDate(start), DateUtils.formatDate(end)));
    }
}
