/*
 * Lists received documents and bulk-transfer sessions for a date range chosen with chips for
 * today, this week, this month or a custom range. Each chip click computes a start and end instant
 * and passes them to applyDateRange. That method widens them to whole local days, stores the raw
 * values for the custom picker, updates the label and reloads the list from both repositories.
 * onResume clicks the today chip, so the list returns to today each time the fragment resumes. The
 * repositories are built from the session in onViewCreated and closed in onDestroy.
 */
package app.receiving.ui2;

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

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferReceiveActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionInfoActivity;

import app.receiving.ui.ReceivingAdapter;
import bulktransfer.BulkTransferSession;
import bulktransfer.BulkTransferSessionDao;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import g9.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReceivingSummaryFragment extends BaseFragment
        implements View.OnClickListener {

    private ReceivingDao receivedNoteRepository;
    private BulkTransferSessionDao bulkTransferRepository;
    private TextView rangeLabel;
    private RecyclerView recyclerView;
    private ErrorRetryView errorView;
    private ContentLoadingProgressBar loadingBar;
    private ReceivingAdapter adapter;
    private Chip todayChip, weekChip, monthChip, customChip;
    /**
     * todayMillis is captured in onViewCreated. rangeStart and rangeEnd hold the last instants
     * given to applyDateRange before day widening, and they seed the custom picker; 0 means not
     * yet set.
     */
    private long todayMillis;
    private long rangeStart;
    private long rangeEnd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragmentReceivingSummary,container,false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView,savedInstanceState);

        // cache component
        rangeLabel   = rootView.findViewById(ResourceIds.rangeText);
        todayChip    = rootView.findViewById(ResourceIds.todayChip);
        weekChip     = rootView.findViewById(ResourceIds.weekChip);
        monthChip    = rootView.findViewById(ResourceIds.monthChip);
        customChip   = rootView.findViewById(ResourceIds.customChip);

        recyclerView = rootView.findViewById(ResourceIds.summaryRecyclerView);
        loadingBar   = rootView.findViewById(ResourceIds.progressBar);
        errorView    = rootView.findViewById(ResourceIds.errorRetryView);

        // prepare data
        Calendar today = Calendar.getInstance();
        todayMillis = today.getTimeInMillis();
        // The range is seeded only when unset, so a range applied earlier survives view
        // re-creation while this fragment instance lives.
        this.rangeStart = (this.rangeStart == 0) ? today.getTimeInMillis() : rangeStart;
        this.rangeEnd = this.rangeEnd == 0 ? today.getTimeInMillis() : this.rangeEnd;

        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);

        adapter = new ReceivingAdapter();
        adapter.setOnItemClickListener(new ReceivingAdapter.OnReceivingClickListener() {
            @Override
            public void onReceiptClick(ReceivingDocument item) {
                ReceivedNoteSessionInfoActivity.launchByReceivingId(requireActivity(),item.getDocumentUid());
            }

            @Override
            public void onReturnClick(BulkTransferSession item) {
                BulkTransferReceiveActivity.start(requireContext(),item.getUidAlias(),null);
            }

        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL));

        // The repositories are created once per fragment instance and reused across view
        // re-creation, and onDestroy closes both.
        if (receivedNoteRepository == null) receivedNoteRepository = new ReceivingDao(getSession());
        if (bulkTransferRepository == null) bulkTransferRepository = new BulkTransferSessionDao(getSession());
        // Setting the checked state does not fire the chip's click listener, so no data loads
        // here; the first load comes from onResume.
        todayChip.setChecked(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // performClick runs onClick, so every resume reloads today's range and replaces any week,
        // month or custom range chosen before.
        todayChip.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        receivedNoteRepository.close();
        bulkTransferRepository.close();
    }

    @Override
    public void onClick(View v) {
        if(ResourceIds.todayChip==v.getId()){

            todayChip.setChecked(true);
            applyDateRange(todayMillis,todayMillis);

        } else if(ResourceIds.weekChip==v.getId()){

            weekChip.setChecked(true);

            // calculate the start and end of the week
            Calendar f = Calendar.getInstance();
            // Moves to Sunday of the current week and adds six days to reach Saturday;
            // applyDateRange later widens both to whole days. On Wednesday the 10th, the range
            // runs from Sunday the 7th to Saturday the 13th.
            f.setFirstDayOfWeek(Calendar.SUNDAY);
            f.set(Calendar.DAY_OF_WEEK, f.getFirstDayOfWeek());
            Calendar e = Calendar.getInstance();
            e.setTimeInMillis(f.getTimeInMillis());
            e.add(Calendar.DATE, 6);
            applyDateRange(f.getTimeInMillis(),e.getTimeInMillis());

        } else if(ResourceIds.monthChip==v.getId()){

            monthChip.setChecked(true);

            // calculate the start and end of the month
            Calendar f = Calendar.getInstance();
            // getActualMaximum follows the real length of the current month, giving day 30 in a
            // 30-day month and 28 or 29 in February.
            f.set(Calendar.DAY_OF_MONTH, f.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar e = Calendar.getInstance();
            e.set(Calendar.DAY_OF_MONTH, e.getActualMaximum(Calendar.DAY_OF_MONTH));
            applyDateRange(f.getTimeInMillis(),e.getTimeInMillis());

        } else if(ResourceIds.customChip==v.getId()){

            customChip.setChecked(true);

            // show date picker
            showDatePicker();

        }
    }

    private void showDatePicker() {

        // now convert to EPOCH and show the DatePicker
        Calendar f = Calendar.getInstance();
        f.setTimeInMillis(rangeStart);

        Calendar e = Calendar.getInstance();
        e.setTimeInMillis(rangeEnd);

        // The local year, month and day of the stored range are converted with
        // DateConverter.toUtcMillis to build the picker's initial selection.
        final MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setSelection(new Pair<>(
                        DateUtils.DateConverter.toUtcMillis(f.get(Calendar.YEAR),f.get(Calendar.MONTH),f.get(Calendar.DAY_OF_MONTH)),
                        DateUtils.DateConverter.toUtcMillis(e.get(Calendar.YEAR),e.get(Calendar.MONTH),e.get(Calendar.DAY_OF_MONTH))
                ))
                .build();

        // The listener fires only on a later confirm. Dismissing the picker leaves the range and
        // the list unchanged, while the custom chip stays checked.
        picker.show(getChildFragmentManager(),picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {

                // result to local date
                Date onStart = DateUtils.DateConverter.toLocalDate(selection.first);
                Date onEnd = DateUtils.DateConverter.toLocalDate(selection.second);

                // Picker values are converted back to local dates before the range is applied and
                // day widening runs.
                applyDateRange(onStart.getTime(),onEnd.getTime());

            }
        });

    }

    /**
     * The start is snapped to 00:00:00.000 and the end to 23:59:59.999 of their local days, so the
     * today chip queries the full day even though todayMillis sits mid-day. The stored fields keep
     * the unsnapped inputs.
     */
    private void applyDateRange(long start, long end) {

        // apply time and milli-seconds
        Calendar f = Calendar.getInstance();
        f.setTimeInMillis(start);
        f.set(Calendar.HOUR_OF_DAY, f.getActualMinimum(Calendar.HOUR_OF_DAY));
        f.set(Calendar.MINUTE, f.getActualMinimum(Calendar.MINUTE));
        f.set(Calendar.SECOND, f.getActualMinimum(Calendar.SECOND));
        f.set(Calendar.MILLISECOND, f.getActualMinimum(Calendar.MILLISECOND));

        // apply time and milli-seconds
        Calendar e = Calendar.getInstance();
        e.setTimeInMillis(end);
        e.set(Calendar.HOUR_OF_DAY, e.getActualMaximum(Calendar.HOUR_OF_DAY));
        e.set(Calendar.MINUTE, e.getActualMaximum(Calendar.MINUTE));
        e.set(Calendar.SECOND, e.getActualMaximum(Calendar.SECOND));
        e.set(Calendar.MILLISECOND, e.getActualMaximum(Calendar.MILLISECOND));

        // set data to process
        this.rangeStart = start;
        this.rangeEnd = end;

        // update the views
        updateLabel(f.getTime(),e.getTime());
        updateList(f.getTime(),e.getTime());

    }

    private void updateLabel(Date start, Date end) {

        // Date.equals compares exact millisecond instants, not calendar days.
        String r = start.equals(end) ?
                getString(StringResourceIds.singleDateText,DateUtils.formatSimpleDate(start)) :
                getString(StringResourceIds.dateRangeText,DateUtils.formatSimpleDate(start),DateUtils.formatSimpleDate(end));
        rangeLabel.setText(r);

    }

    private void updateList(Date s, Date e) {
        // Both queries run synchronously in this call, between showing and hiding the loading bar.
        loadingBar.setVisibility(View.VISIBLE);

        // fetch the list
        String outletId = getSession().getOutlet().getId();
        List<ReceivingDocument> received = receivedNoteRepository.findFiltered(outletId,s,e);

        // Transfers are queried with the id from getCopyDetail(), not the outlet id used for the
        // received documents.
        String staffId = getSession().getCopyDetail().getId();
        List<BulkTransferSession> transferred = bulkTransferRepository.findByOutletAndDates(staffId,s,e);

        // The empty message replaces the list only when both sources are empty; one non-empty
        // source is enough to show the list.
        if(received.size()==0 && transferred.size()==0){
            errorView.setErrorDescription(getString(StringResourceIds.emptyListMessage));
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The adapter is given both lists even when they are empty, so rows from the previous
        // range are replaced.
        adapter.replaceData(received,transferred);

        loadingBar.hide();
    }

}
