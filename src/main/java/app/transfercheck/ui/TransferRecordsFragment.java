/*
 * Lists transfer-check records for a date range picked with the today, week and month chips or
 * with a range picker. Every choice goes through loadRecords, which widens the range to whole
 * local days, updates the heading and asks the HistoryPresenter to load. That presenter is built
 * from the API, a DAO and a RecordsBinder holding this fragment and the adapter. The raw range is
 * kept in two fields, so the retry callback and onResume reload the same days. The DAO opened in
 * onViewCreated is closed, and the presenter detached, in onDetach.
 */
package app.transfercheck.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TransferItemCheckApi;
import app.cart2.HistoryPresenter;
import app.model.Reference;
import app.transfer3.TransferItemCheckDao;
import app.transfer3.TransferItemCheckSession;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckActivity;

import res.Id;
import res.Layout;
import res.Strings;
import g9.DateUtils;
import mapper.RecordsHelper;
import app.error3.TransferItemCheckException;
import ui.ErrorType;
import callbacks.RecordsBinder;
import views.RecordsView;
import transfer.ui.RecordAdapter;

import java.util.Calendar;
import java.util.Date;

public class TransferRecordsFragment extends BaseDialogFragment implements View.OnClickListener, RecordsView {

    private TextView recordsLabel;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip rangeChip;
    private RecyclerView recordsList;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;
    /**
     * dataSource and helper are created with the fragment, while queryTask, adapter and presenter
     * only exist after onViewCreated.
     */
    private TransferItemCheckApi dataSource = new TransferItemCheckApi();
    private TransferItemCheckDao queryTask = null;
    private HistoryPresenter presenter;
    private RecordAdapter adapter;
    private RecordsHelper helper = new RecordsHelper();
    /**
     * The unnormalised range last requested, in epoch millis; it is set to the current time in
     * onViewCreated and updated after each load.
     */
    private long startMillis;
    private long endMillis;
    /**
     * Retry handler passed to the presenter. It reloads the stored range with the session's
     * current reference, not with the values of the request that failed.
     */
    private ErrorType reloadCallback = new ErrorType() {

        @Override
        public void onRetry(String message) {
            loadRecords(getSessionContext().getReference(), startMillis, endMillis);
        }
    };
    private long lastClickMillis = 0L;

    public static TransferRecordsFragment newInstance() {
        TransferRecordsFragment fragment = new TransferRecordsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Widens the range to whole days in the device's time zone: a start at 14:30 becomes
     * 00:00:00.000 of that day, and an end on any day becomes 23:59:59.999 of that day. The end
     * fields take their maximums from the start calendar, which are the same fixed values (23, 59,
     * 59, 999) for every day.
     */
    private void loadRecords(final Reference archetype, long startMillis, long endMillis) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        start.set(Calendar.HOUR_OF_DAY, start.getActualMinimum(Calendar.HOUR_OF_DAY));
        start.set(Calendar.MINUTE, start.getActualMinimum(Calendar.MINUTE));
        start.set(Calendar.SECOND, start.getActualMinimum(Calendar.SECOND));
        start.set(Calendar.MILLISECOND, start.getActualMinimum(Calendar.MILLISECOND));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        end.set(Calendar.HOUR_OF_DAY, start.getActualMaximum(Calendar.HOUR_OF_DAY));
        end.set(Calendar.MINUTE, start.getActualMaximum(Calendar.MINUTE));
        end.set(Calendar.SECOND, start.getActualMaximum(Calendar.SECOND));
        end.set(Calendar.MILLISECOND, start.getActualMaximum(Calendar.MILLISECOND));
        updateTitle(start.getTime(), end.getTime());
        fetchRecords(start.getTime(), end.getTime(), archetype, reloadCallback);
        // The parameters shadow the fields, so this. is needed. The raw values are stored, not the
        // normalised ones, and loadRecords rounds them again on every reload.
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    private void updateTitle(Date start, Date end) {
        if (start.equals(end)) {
            recordsLabel.setText(String.format("Records for %s", DateUtils.formatDate(start)));
        } else {
            recordsLabel.setText(String.format("Records from %s to %s", DateUtils.formatDate(start), DateUtils.formatDate(end)));
        }
    }

    /**
     * MaterialDatePicker selections are UTC midnight millis, so the current local start and end
     * days are turned into UTC millis for the preselection and converted back to local dates when
     * the user confirms.
     */
    private void showDatePicker() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new Pair<Long, Long>(DateUtils.DateConverter.toUtcMillis(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)), DateUtils.DateConverter.toUtcMillis(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))));
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        // Shown on the activity's fragment manager, and a confirmed range reloads through
        // loadRecords like the chips do.
        picker.show(getActivity().getSupportFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {

            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                final Date start = DateUtils.DateConverter.toLocalDate(selection.first);
                final Date end = DateUtils.DateConverter.toLocalDate(selection.second);
                loadRecords(getSessionContext().getReference(), start.getTime(), end.getTime());
            }
        });
    }

    @Override
    public void showError(final String message, Exception exception, final ErrorType callback, final boolean isShowStatusDialog) {
        if (exception instanceof TransferItemCheckException) {
            final String desc = exception.getMessage();
            errorView.show();
            errorView.setErrorDescription(desc);
            errorView.setRetryText(null);
            errorView.setOnClickListener(null);
            if (callback != null) {
                errorView.setRetryText(getString(Strings.retry));
                errorView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onRetry(message);
                    }
                });
            }
        } else {
            String desc = (exception.getCause() != null) ? exception.getCause().toString() : getString(Strings.unknown_error);
            errorView.show();
            errorView.setErrorDescription(desc);
            errorView.setRetryText(null);
            errorView.setOnClickListener(null);
            if (callback != null) {
                errorView.setRetryText(getString(Strings.retry));
                errorView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onRetry(message);
                    }
                });
            }
        }
    }

    @Override
    public void onDetach() {
        // Detaches the view from the presenter and closes the DAO created in onViewCreated; both
        // are null-checked for a fragment that never created its view.
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }
        if (queryTask != null) {
            queryTask.close();
        }
    }

    @Override
    public void onClick(View v) {
        // avoid .. click double and so on..
        if (SystemClock.elapsedRealtime() - lastClickMillis < 1000) {
            return;
        }
        // Only accepted clicks move the stamp, so taps less than 1000 ms after the last accepted
        // one are ignored.
        lastClickMillis = SystemClock.elapsedRealtime();
        if (Id.chip_today == v.getId()) {
            // Passing the same instant twice gives a single day from 00:00 to 23:59:59.999 once
            // loadRecords rounds it.
            Calendar calendar = Calendar.getInstance();
            loadRecords(getSessionContext().getReference(), calendar.getTimeInMillis(), calendar.getTimeInMillis());
        } else if (Id.chip_this_week == v.getId()) {
            Calendar first = Calendar.getInstance();
            // Moves to the Sunday of the current week and adds six days. From a Wednesday, the
            // range runs from the Sunday before to the Saturday after.
            first.setFirstDayOfWeek(Calendar.SUNDAY);
            first.set(Calendar.DAY_OF_WEEK, first.getFirstDayOfWeek());
            Calendar last = Calendar.getInstance();
            last.setTimeInMillis(first.getTimeInMillis());
            last.add(Calendar.DAY_OF_MONTH, 6);
            loadRecords(getSessionContext().getReference(), first.getTimeInMillis(), last.getTimeInMillis());
        } else if (Id.chip_this_month == v.getId()) {
            Calendar first = Calendar.getInstance();
            // Runs from the first to the last day of the current month; in a 30-day month that is
            // day 1 to day 30.
            first.set(Calendar.DAY_OF_MONTH, first.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar last = Calendar.getInstance();
            last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
            loadRecords(getSessionContext().getReference(), first.getTimeInMillis(), last.getTimeInMillis());
        } else if (Id.chip_date_range == v.getId()) {
            showDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored range, which onViewCreated sets to the current time, so the first
        // resume shows today and later resumes show the last range picked.
        loadRecords(getSessionContext().getReference(), startMillis, endMillis);
    }

    @Override
    public void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);
        recordsLabel = (TextView) v.findViewById(Id.records_label);
        todayChip = (Chip) v.findViewById(Id.chip_today);
        weekChip = (Chip) v.findViewById(Id.chip_this_week);
        monthChip = (Chip) v.findViewById(Id.chip_this_month);
        rangeChip = (Chip) v.findViewById(Id.chip_date_range);
        recordsList = (RecyclerView) v.findViewById(Id.records_list);
        progressBar = (ContentLoadingProgressBar) v.findViewById(Id.progress_bar);
        errorView = (ErrorRetryView) v.findViewById(Id.error_retry_view);
        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        rangeChip.setOnClickListener(this);
        // Bound to the session context and closed in onDetach.
        queryTask = new TransferItemCheckDao(getSessionContext());
        // Starts with no data. Tapping a record opens the check activity for that session's uid
        // and local id.
        adapter = new RecordAdapter(null, new RecordAdapter.OnRecordClickListener() {

            @Override
            public void onRecordClick(TransferItemCheckSession session) {
                TransferItemCheckActivity.launch(getActivity(), session.getUid(), session.getLocalId());
            }
        });
        recordsList.setAdapter(adapter);
        recordsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The local binder shadows the helper field, which is why the field is reached through
        // this.helper.
        RecordsBinder helper = new RecordsBinder(this, this.helper, adapter);
        presenter = new HistoryPresenter(dataSource, queryTask, this.helper, helper);
        Calendar now = Calendar.getInstance();
        // Both ends start at the same instant, so the first load covers just today.
        startMillis = now.getTimeInMillis();
        endMillis = now.getTimeInMillis();
    }

    /**
     * The start and end passed in are already rounded to whole days.
     */
    private void fetchRecords(final Date start, final Date end, Reference archetype, ErrorType reloadCallback) {
        presenter.loadHistory(start, end, archetype, reloadCallback);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layout.fragment_transfer_records, container, false);
    }

    @Override
    public void showList() {
        // The error view is hidden here, so it stays up after a failure until the next load shows
        // the list.
        errorView.hide();
        recordsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        recordsList.setVisibility(View.GONE);
    }
}
