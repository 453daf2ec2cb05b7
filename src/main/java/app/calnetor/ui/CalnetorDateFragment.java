/*
 * Shows locally stored Calnetor records whose dates fall in a chosen range. The range comes from
 * four chips: today, this Sunday-to-Saturday week, this month, or a custom span from a date-range
 * picker. Each chip click builds start and end millis and passes them to applyRange, which
 * stretches them to whole days, refreshes the range label and runs loadItems. loadItems queries
 * the DAO synchronously on the calling thread and gives the adapter detached copies. onResume
 * clicks the today chip, so every return to the screen reloads today's records, and tapping a
 * record opens CalnetorActivity with its uid.
 */
package app.calnetor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.materialprocess.presentation.view.activity.CalnetorActivity;

import app.calnetor.Calnetor;
import app.calnetor.CalnetorDao;
import g9.DateUtils;
import ui.itemadapters.SortedItemAdapter;
import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;
import ui.ids.StringRes;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalnetorDateFragment extends BaseFragment implements View.OnClickListener {

    private SortedItemAdapter adapter;
    private RecyclerView recyclerView;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    private ErrorRetryView errorView;
    private ContentLoadingProgressBar progressBar;
    /**
     * Captured once in onViewCreated and used by the today chip, so "today" means the day the view
     * was created, even on later resumes.
     */
    private long initialMillis;
    /**
     * The range preselected when the picker opens; only a confirmed picker selection changes these
     * two fields, because applyRange does not write them.
     */
    private long startMillis;
    private long endMillis;
    private TextView rangeLabel;

    /**
     * Widens the start to 00:00:00.000 and the end to 23:59:59.999 of their days in the default
     * time zone, so records at any time on the end day are included. Example: start 14:30 on the
     * 3rd and end 09:10 on the 5th become the 3rd 00:00:00.000 to the 5th 23:59:59.999.
     */
    private void applyRange(long startMillis, long endMillis) {

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startMillis);

        startCal.set(Calendar.HOUR_OF_DAY, startCal.getActualMinimum(Calendar.HOUR_OF_DAY));
        startCal.set(Calendar.MINUTE, startCal.getActualMinimum(Calendar.MINUTE));
        startCal.set(Calendar.SECOND, startCal.getActualMinimum(Calendar.SECOND));
        startCal.set(Calendar.MILLISECOND, startCal.getActualMinimum(Calendar.MILLISECOND));

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endMillis);
        endCal.set(Calendar.HOUR_OF_DAY, endCal.getActualMaximum(Calendar.HOUR_OF_DAY));
        endCal.set(Calendar.MINUTE, endCal.getActualMaximum(Calendar.MINUTE));
        endCal.set(Calendar.SECOND, endCal.getActualMaximum(Calendar.SECOND));
        endCal.set(Calendar.MILLISECOND, endCal.getActualMaximum(Calendar.MILLISECOND));

        updateRangeLabel(startCal.getTime(), endCal.getTime());
        loadItems(startCal.getTime(), endCal.getTime());
    }

    /**
     * Opens a new DAO for the current account on each call and closes it at the end; the query is
     * synchronous, so the progress bar is shown and hidden within this one call.
     */
    private void loadItems(Date startDate, Date endDate) {

        progressBar.setVisibility(View.VISIBLE);
        final CalnetorDao dao = new CalnetorDao(getDataComponent());

        final List<Calnetor> items = dao.findByDateRange(startDate, endDate);
        // An empty result swaps the list for the empty message, but the adapter is still given the
        // empty list below, so rows from the previous range are cleared.
        if (items.size() == 0) {
            errorView.setErrorDescription(getString(StringRes.emptyListMessage));
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // copyFromRealm makes unmanaged copies, taken before dao.close() below so the adapter
        // holds objects that do not depend on the open store.
        adapter.replaceItems(dao.getRealm().copyFromRealm(items));
        progressBar.setVisibility(View.GONE);
        dao.close();
    }

    private void updateRangeLabel(Date startDate, Date endDate) {
        // Uses the one-date form only when both Date values are equal to the millisecond;
        // otherwise both formatted dates are shown.
        rangeLabel.setText(startDate.equals(endDate) ?
                getString(StringRes.singleDateLabel, DateUtils.formatSimpleDate(startDate)) :
                getString(StringRes.dateRangeLabel, DateUtils.formatSimpleDate(startDate), DateUtils.formatSimpleDate(endDate)));
    }

    private void openDatePicker() {

        MaterialDatePicker.Builder picker = MaterialDatePicker.Builder.dateRangePicker();
        // Before any pick, both ends are the view-creation time; after a confirmed pick, the
        // picker reopens on that selection.
        picker.setSelection(new Pair<>(startMillis, endMillis));
        final MaterialDatePicker datePicker = picker.build();
        datePicker.show(getChildFragmentManager(), datePicker.toString());

        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // The raw picker values are kept for the next opening of the picker, while the
                // query uses the values returned by DateUtils.DateConverter.toLocalDate.
                startMillis = selection.first;
                endMillis = selection.second;
                applyRange(DateUtils.DateConverter.toLocalDate(selection.first).getTime(),
                        DateUtils.DateConverter.toLocalDate(selection.second).getTime());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.chipToday) {

            todayChip.setChecked(true);
            applyRange(initialMillis, initialMillis);
        } else if (v.getId() == IdRes.chipWeek) {

            weekChip.setChecked(true);

            // week starting on Sunday
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            // Moves to this week's Sunday and keeps the current time of day, which applyRange
            // trims later.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());

            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(calendar.getTimeInMillis());
            // Six days after Sunday is Saturday. Example: on Wednesday the 10th, the range is
            // Sunday the 7th to Saturday the 13th.
            endCal.add(Calendar.DATE, 6);

            applyRange(calendar.getTimeInMillis(), endCal.getTimeInMillis());
        } else if (v.getId() == IdRes.chipMonth) {

            monthChip.setChecked(true);

            Calendar startDate = Calendar.getInstance();
            // The first day of the current month; the end is the month's last day from
            // getActualMaximum, e.g. 31 for January or 28 for February in a non-leap year.
            startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DAY_OF_MONTH));

            Calendar endDate = Calendar.getInstance();
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));

            applyRange(startDate.getTimeInMillis(), endDate.getTimeInMillis());
        } else if (v.getId() == IdRes.chipCustom) {

            customChip.setChecked(true);
            openDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the today chip's handler on each resume, so a week, month or custom choice is
        // replaced by today's records.
        todayChip.performClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rangeLabel = view.findViewById(IdRes.textDateRange);
        todayChip = view.findViewById(IdRes.chipToday);
        weekChip = view.findViewById(IdRes.chipWeek);
        monthChip = view.findViewById(IdRes.chipMonth);
        customChip = view.findViewById(IdRes.chipCustom);
        recyclerView = view.findViewById(IdRes.recyclerView);
        progressBar = view.findViewById(IdRes.progressBar);
        errorView = view.findViewById(IdRes.errorRetryView);

        Calendar calendar = Calendar.getInstance();
        initialMillis = calendar.getTimeInMillis();
        startMillis = calendar.getTimeInMillis();
        endMillis = calendar.getTimeInMillis();

        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);

        adapter = new SortedItemAdapter();
        adapter.setListener(new SortedItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final Calnetor item) {
                // Opens the record by uid with a null third argument; the sales report instead
                // passes a null uid and a row id.
                CalnetorActivity.start(
                        requireContext(), item.getUid(), null
                );
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        // Only marks the chip; the first load comes from the click in onResume.
        todayChip.setChecked(true);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(ItemLayoutIds.fragmentDateRangeList, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
