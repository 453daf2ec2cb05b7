/*
 * Lists the current outlet's receiving documents and bulk transfer sessions whose dates fall in a
 * chosen range, picked through four chips: today, this week, this month or a custom range. A chip
 * click in onClick works out start and end instants, setDateRange widens them to whole first and
 * last days, stores the raw values, refreshes the label and runs reloadData, which queries both
 * DAOs and feeds one adapter. onViewCreated must run before onResume, because onResume clicks the
 * Today chip and so loads data through the views, adapter and DAOs that onViewCreated sets up.
 * Tapping a row opens the matching receiving or bulk transfer activity.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferReceiveActivity;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.adapters.DocumentListAdapter;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import bulktransfer.BulkTransferSession;
import bulktransfer.BulkTransferSessionDao;
import g9.DateUtils;

public class DateRangeFragment extends AppFragment implements View.OnClickListener {

    private Chip todayChip;
    private Chip thisWeekChip;
    private Chip thisMonthChip;
    private Chip customRangeChip;
    private TextView dateRangeText;
    private RecyclerView recyclerView;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;

    /**
     * Current instant taken in onViewCreated; the Today chip passes it as both start and end, so
     * setDateRange turns it into one whole day.
     */
    private long todayMillis;
    /**
     * Raw bounds of the last range passed to setDateRange, not moved to midnight;
     * showDateRangePicker reads them to preselect the picker, and onViewCreated treats zero as not
     * yet set.
     */
    private long startMillis;
    private long endMillis;

    /**
     * Holds both result kinds in one list; reloadData replaces its contents on every range change.
     */
    private DocumentListAdapter adapter;

    /**
     * Created in onViewCreated and closed in onDestroy; both queries in reloadData filter by the
     * outlet id from preferences.
     */
    private ReceivingDao receivingRepository;
    private BulkTransferSessionDao bulkTransferRepository;

    // Above this many combined results a warning dialog is shown
    private int alertThreshold = 200;


    /**
     * Runs both DAO queries on the calling thread for the current outlet between start and end,
     * then shows either the list or the empty message. The adapter is updated even when both lists
     * are empty, so rows from an earlier range are cleared.
     */
    private void reloadData(Date start, Date end) {

        progressBar.setVisibility(View.VISIBLE);

        String pwnumber = getPreferences().getOutlet().getId();
        List<ReceivingDocument> receivings = receivingRepository.findFiltered(pwnumber, start, end);

        List<BulkTransferSession> bulkTransferReceives = bulkTransferRepository.findByOutletAndDates(getPreferences().getOutlet().getId(), start, end);


        // The error view replaces the list only when both sources are empty; one non-empty source
        // is enough to show the list.
        if (receivings.size() == 0 && bulkTransferReceives.size() == 0) {
            errorView.setErrorDescription(getString(StringResourceIds.emptyListMessage));
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        adapter.updateItems(receivings, bulkTransferReceives);

        progressBar.hide();

        // The combined count decides: for example 150 receivings plus 60 bulk transfers is 210,
        // above 200, so the dialog shows; exactly 200 does not.
        if ((receivings.size() + bulkTransferReceives.size()) > alertThreshold) {

            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setTitle("Alert!")
                    .setMessage(StringResourceIds.tooManyRecordsMessage)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true).show();
        }
    }


    /**
     * Shows a single date when start and end fall on the same calendar day, otherwise both dates,
     * each formatted by DateUtils.formatSimpleDate.
     */
    private void updateDateLabel(Date start, Date end) {
        // Start and end carry different times of day, so compare the calendar days only
        Calendar startDay = Calendar.getInstance();
        startDay.setTime(start);
        Calendar endDay = Calendar.getInstance();
        endDay.setTime(end);
        // For the Today chip start is 00:00:00.000 and end 23:59:59.999 of the same day, so year
        // and day of year both match and the single-date label is used; a week range differs in
        // day of year.
        boolean sameDay = startDay.get(Calendar.YEAR) == endDay.get(Calendar.YEAR)
                && startDay.get(Calendar.DAY_OF_YEAR) == endDay.get(Calendar.DAY_OF_YEAR);
        dateRangeText.setText(
                sameDay ? getString(StringResourceIds.singleDateLabel, DateUtils.formatSimpleDate(start)) : getString(StringResourceIds.dateRangeLabel,
                        DateUtils.formatSimpleDate(start),
                        DateUtils.formatSimpleDate(end))
        );
    }

    /**
     * Opens the Material range picker preselected with the stored range, and applies the choice
     * through setDateRange only when the user confirms.
     */
    private void showDateRangePicker() {
        Calendar currentStartDate = Calendar.getInstance();
        currentStartDate.setTimeInMillis(startMillis);

        Calendar currentEndDate = Calendar.getInstance();
        currentEndDate.setTimeInMillis(endMillis);


        com.google.android.material.datepicker.MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.dateRangePicker();
        // The picker works in UTC-midnight millis, so each stored bound is reduced to its local
        // year, month and day and converted with toUtcMillis before preselection.
        builder.setSelection(new androidx.core.util.Pair<>(
                DateUtils.DateConverter.toUtcMillis(currentStartDate.get(Calendar.YEAR), currentStartDate.get(Calendar.MONTH), currentStartDate.get(Calendar.DAY_OF_MONTH)),
                DateUtils.DateConverter.toUtcMillis(currentEndDate.get(Calendar.YEAR), currentEndDate.get(Calendar.MONTH), currentEndDate.get(Calendar.DAY_OF_MONTH))
        ));

        final com.google.android.material.datepicker.MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = builder.build();

        picker.show(getChildFragmentManager(), picker.toString());


        picker.addOnPositiveButtonClickListener(new com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<androidx.core.util.Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(androidx.core.util.Pair<Long, Long> selection) {
                // The reverse conversion maps the picked UTC days back to local dates before
                // setDateRange widens them to whole days.
                Date startDate = DateUtils.DateConverter.toLocalDate(selection.first);
                Date endDate = DateUtils.DateConverter.toLocalDate(selection.second);
                setDateRange(startDate.getTime(), endDate.getTime());
            }
        });

    }

    /**
     * Widens the range to whole days: start moves to the minimum hour, minute, second and
     * millisecond of its day, end to the maximum of its day. For example 10:15 on one day through
     * 10:15 three days later becomes 00:00:00.000 of the first day through 23:59:59.999 of the
     * last.
     */
    private void setDateRange(long start, long end) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(start);
        startDate.set(Calendar.HOUR_OF_DAY, startDate.getActualMinimum(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, startDate.getActualMinimum(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, startDate.getActualMinimum(Calendar.SECOND));
        startDate.set(Calendar.MILLISECOND, startDate.getActualMinimum(Calendar.MILLISECOND));


        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(end);
        endDate.set(Calendar.HOUR_OF_DAY, endDate.getActualMaximum(Calendar.HOUR_OF_DAY));
        endDate.set(Calendar.MINUTE, endDate.getActualMaximum(Calendar.MINUTE));
        endDate.set(Calendar.SECOND, endDate.getActualMaximum(Calendar.SECOND));
        endDate.set(Calendar.MILLISECOND, endDate.getActualMaximum(Calendar.MILLISECOND));


        // The raw arguments, not the widened times, are stored; only their calendar day matters
        // when showDateRangePicker reads them back.
        startMillis = start;
        endMillis = end;

        updateDateLabel(startDate.getTime(), endDate.getTime());

        reloadData(startDate.getTime(), endDate.getTime());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The DAOs are created in onViewCreated and released here, and they are not used again after this
        // point.
        receivingRepository.close();
        bulkTransferRepository.close();
    }

    /**
     * Each chip checks itself and computes a range for setDateRange; the custom chip opens the
     * picker instead, so the range changes only after the user confirms.
     */
    @Override
    public void onClick(View v) {
        if (ResourceIds.chipToday == v.getId()) {
            todayChip.setChecked(true);
            setDateRange(todayMillis, todayMillis);
        } else if (ResourceIds.chipThisWeek == v.getId()) {
            thisWeekChip.setChecked(true);
            // With Sunday as first day, setting DAY_OF_WEEK to Sunday moves to the Sunday of the
            // current week, and adding 6 days gives Saturday; on a Wednesday this yields the
            // preceding Sunday through the following Saturday.
            Calendar startDate = Calendar.getInstance();
            startDate.setFirstDayOfWeek(Calendar.SUNDAY);
            startDate.set(Calendar.DAY_OF_WEEK, startDate.getFirstDayOfWeek());

            Calendar endDate = Calendar.getInstance();
            endDate.setTimeInMillis(startDate.getTimeInMillis());
            endDate.add(Calendar.DATE, 6);

            setDateRange(startDate.getTimeInMillis(), endDate.getTimeInMillis());
        } else if (ResourceIds.chipThisMonth == v.getId()) {
            thisMonthChip.setChecked(true);
            // Start goes to day 1 and end to the month's last day, such as 30 in April or 28 or 29
            // in February; the current time of day is kept and setDateRange then widens both to
            // whole days.
            Calendar startDate = Calendar.getInstance();
            startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DAY_OF_MONTH));

            Calendar endDate = Calendar.getInstance();
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            setDateRange(startDate.getTimeInMillis(), endDate.getTimeInMillis());
        } else if (ResourceIds.chipCustomRange == v.getId()) {
            customRangeChip.setChecked(true);
            showDateRangePicker();
        }
    }

    /**
     * Every resume resets the selection to Today: performClick runs onClick through the listener
     * set in onViewCreated, replacing any range chosen before.
     */
    @Override
    public void onResume() {
        super.onResume();
        todayChip.performClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateRangeText = view.findViewById(ResourceIds.textDateRange);
        todayChip = view.findViewById(ResourceIds.chipToday);
        thisWeekChip = view.findViewById(ResourceIds.chipThisWeek);
        thisMonthChip = view.findViewById(ResourceIds.chipThisMonth);
        customRangeChip = view.findViewById(ResourceIds.chipCustomRange);
        recyclerView = view.findViewById(ResourceIds.recyclerView);
        progressBar = view.findViewById(ResourceIds.progressBar);
        errorView = view.findViewById(ResourceIds.errorRetryView);

        // todayMillis is refreshed each time the view is created, while startMillis and endMillis
        // keep values from an earlier view of the same fragment instance and are set to now only
        // while still zero.
        Calendar calendar = Calendar.getInstance();
        todayMillis = calendar.getTimeInMillis();
        if (startMillis == 0) {
            startMillis = calendar.getTimeInMillis();
        }

        if (endMillis == 0) {
            endMillis = calendar.getTimeInMillis();
        }


        todayChip.setOnClickListener(this);

        thisWeekChip.setOnClickListener(this);

        thisMonthChip.setOnClickListener(this);

        customRangeChip.setOnClickListener(this);

        adapter = new DocumentListAdapter();
        // Receiving rows open their session by rid; bulk transfer rows open the receive screen by
        // uid alias.
        adapter.setListener(new DocumentListAdapter.DocumentListListener() {
            @Override
            public void onEntityClick(ReceivingDocument entity) {
                ReceivingSessionActivity.startByRid(requireActivity(), entity.getRid());
            }

            @Override
            public void onDocumentClick(BulkTransferSession document) {
                BulkTransferReceiveActivity.start(requireContext(), document.getUidAlias(), null);
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));

        // The repositories must exist before onResume triggers the first reload, and onViewCreated runs first.
        receivingRepository = new ReceivingDao(getPreferences());
        bulkTransferRepository = new BulkTransferSessionDao(getPreferences());

        // Only marks the chip; setChecked does not fire the click listener, so loading waits for
        // onResume.
        todayChip.setChecked(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragmentDateRange, container, false);

    }
}
