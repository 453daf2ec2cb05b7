/*
 * Lists stock take sessions fetched from the server for a chosen day range and opens one when it
 * is tapped. The chip and picker flow matches the local list: setDateRange widens the range to
 * whole days, updates the label and calls loadRecords. Loading runs asynchronously through
 * StockTakeApi under one request tag, which is cancelled before each new request and in onDestroy.
 * Failures go to RemoteLoadCallback, which reads the package-private views and can retry through
 * RetryClickListener with the same dates.
 */
package app.stocktake.segment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.StockIssue;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.inventory.ui.ChoiceAdapter;
import app.api.StockTakeApi;
import app.net.Analytics;
import app.mapping.OrderMapper;
import app.net.ApiCall;
import resources.R;
import app.stocktake.data.ReceivingSession;
import g9.DateUtils;

public class RemoteStockTakeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onViewCreated and used as both bounds for the Today chip.
     */
    private long todayMillis;
    /**
     * Unwidened bounds of the last range; the picker preselects their days, and 0 means unset.
     */
    private long startMillis;
    private long endMillis;
    private TextView dateRangeLabel;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    /**
     * Package-private so RemoteLoadCallback can switch their visibility on failure.
     */
    RecyclerView recyclerView;
    ContentLoadingProgressBar progressBar;
    ErrorRetryView errorView;

    private ChoiceAdapter adapter;
    /**
     * Created at the end of onViewCreated, before onResume starts the first load.
     */
    private StockTakeApi remoteApi;

    /**
     * Example: start 15:20 on the 3rd and end 09:05 on the 5th request the 3rd 00:00:00.000
     * through the 5th 23:59:59.999, while the fields keep the raw millis.
     */
    private void setDateRange(long start, long end) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(start);
        startCal.set(Calendar.HOUR_OF_DAY, startCal.getActualMinimum(Calendar.HOUR_OF_DAY));
        startCal.set(Calendar.MINUTE, startCal.getActualMinimum(Calendar.MINUTE));
        startCal.set(Calendar.SECOND, startCal.getActualMinimum(Calendar.SECOND));
        startCal.set(Calendar.MILLISECOND, startCal.getActualMinimum(Calendar.MILLISECOND));

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(end);
        endCal.set(Calendar.HOUR_OF_DAY, endCal.getActualMaximum(Calendar.HOUR_OF_DAY));
        endCal.set(Calendar.MINUTE, endCal.getActualMaximum(Calendar.MINUTE));
        endCal.set(Calendar.SECOND, endCal.getActualMaximum(Calendar.SECOND));
        endCal.set(Calendar.MILLISECOND, endCal.getActualMaximum(Calendar.MILLISECOND));

        startMillis = start;
        endMillis = end;

        updateRangeLabel(startCal.getTime(), endCal.getTime());

        loadRecords(startCal.getTime(), endCal.getTime());
    }

    /**
     * Package-private and final so RetryClickListener can rerun it with the dates held by
     * RemoteLoadCallback. Only the progress bar is visible while the request is in flight.
     */
    final void loadRecords(Date start, Date end) {
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // Drop any request still pending under the same tag before starting a new one
        Analytics.getInstance().cancelAll("tg.gt.sk.te.st.ss");
        // Errors go to a RemoteLoadCallback built with this exact range, so a retry repeats the
        // same request.
        remoteApi.listSegments(start, end, getSettings().getCopyDetail().getId(), false, new ApiCall.SuccessCallback2<List<StockIssue>>() {
            @Override
            public void onSuccess(List<StockIssue> data) {
                progressBar.setVisibility(View.GONE);

                // An empty reply shows the no-result message; the list stays hidden and the
                // adapter is not updated in this case.
                if (data.size() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(getString(R.string.message_no_result));
                    return;
                }
                // OrderMapper turns each StockIssue into a ReceivingSession for the adapter shared
                // with the local list.
                List<ReceivingSession> results = new OrderMapper().mapAll(data);
                adapter.setItems(results);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }, new RemoteLoadCallback(this, start, end), "tg.gt.sk.te.st.ss", true);
    }

    /**
     * Same-day ranges get the single-day template, decided by comparing the formatted dates.
     */
    private void updateRangeLabel(Date start, Date end) {
        String label = DateUtils.formatSimpleDate(start).equalsIgnoreCase(DateUtils.formatSimpleDate(end))
                ? getString(R.string.label_template_date_range_single_day, DateUtils.formatSimpleDate(start))
                : getString(R.string.label_template_date_range, DateUtils.formatSimpleDate(start), DateUtils.formatSimpleDate(end));
        dateRangeLabel.setText(label);
    }

    /**
     * The picker works in UTC day millis, so the stored local days go in through toUtcMillis and
     * the selection comes back through toLocalDate.
     */
    private void showDatePicker() {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(this.startMillis);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(this.endMillis);

        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new Pair<>(
                DateUtils.DateConverter.toUtcMillis(startCal.get(Calendar.YEAR),
                        startCal.get(Calendar.MONTH),
                        startCal.get(Calendar.DAY_OF_MONTH)),
                DateUtils.DateConverter.toUtcMillis(endCal.get(Calendar.YEAR),
                        endCal.get(Calendar.MONTH),
                        endCal.get(Calendar.DAY_OF_MONTH))
        ));
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = builder.build();
        materialDatePicker.show(getChildFragmentManager(), materialDatePicker.toString());

        // Cancelling the picker changes nothing: the range, label and list stay as they were.
        materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                final Date startDate = DateUtils.DateConverter.toLocalDate(selection.first);
                final Date endDate = DateUtils.DateConverter.toLocalDate(selection.second);

                setDateRange(startDate.getTime(), endDate.getTime());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels any request still pending under the load tag once the fragment is destroyed.
        Analytics.getInstance().cancelAll("tg.gt.sk.te.st.ss");
    }

    @Override
    public void onClick(View v) {
        // Today uses todayMillis for both ends, week runs Sunday to the following Saturday, month
        // runs day 1 to the last day, and custom leaves the range to the picker.
        if (v.getId() == R.id.todayChip) {
            todayChip.setChecked(true);

            setDateRange(todayMillis, todayMillis);
        } else if (v.getId() == R.id.weekChip) {
            weekChip.setChecked(true);

            // Sunday is forced as the first day, so setting DAY_OF_WEEK lands on the Sunday of the
            // current week whatever the locale's first day is.
            Calendar weekStartCal = Calendar.getInstance();
            weekStartCal.setFirstDayOfWeek(Calendar.SUNDAY);
            weekStartCal.set(Calendar.DAY_OF_WEEK, weekStartCal.getFirstDayOfWeek());

            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(weekStartCal.getTimeInMillis());
            endCal.add(Calendar.DATE, 6);

            setDateRange(weekStartCal.getTimeInMillis(), endCal.getTimeInMillis());
        } else if (v.getId() == R.id.monthChip) {
            monthChip.setChecked(true);

            Calendar startCal = Calendar.getInstance();
            startCal.set(Calendar.DAY_OF_MONTH, startCal.getActualMinimum(Calendar.DAY_OF_MONTH));

            Calendar endCal = Calendar.getInstance();
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));

            setDateRange(startCal.getTimeInMillis(), endCal.getTimeInMillis());
        } else if (v.getId() == R.id.customChip) {
            customChip.setChecked(true);

            showDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reapplies the Today range and starts a new request, replacing any earlier
        // range choice.
        todayChip.performClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.dateRangeLabel = view.findViewById(R.id.rangeText);
        this.todayChip = view.findViewById(R.id.todayChip);
        this.weekChip = view.findViewById(R.id.weekChip);
        this.monthChip = view.findViewById(R.id.monthChip);
        this.customChip = view.findViewById(R.id.customChip);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.errorView = view.findViewById(R.id.errorRetryView);

        Calendar calendar =  Calendar.getInstance();
        this.todayMillis = calendar.getTimeInMillis();

        if (endMillis == 0) {
            endMillis = calendar.getTimeInMillis();
        }
        if (startMillis == 0) {
            startMillis = calendar.getTimeInMillis();
        }

        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);

        adapter = new ChoiceAdapter();
        adapter.setOnItemClickListener(new ChoiceAdapter.ChoiceClickListener() {
            @Override
            public void onChoiceClick(ReceivingSession session) {
                // Remote sessions are opened by their local id value, with null in the slot the
                // local list fills with UUID text.
                StockTakeSegmentActivity.launch(requireContext(), null, session.getLocalIdValue());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(
                new androidx.recyclerview.widget.DividerItemDecoration(requireContext(),
                        androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));

        // Must exist before onResume's performClick reaches loadRecords.
        remoteApi = new StockTakeApi();
    }

    public static RemoteStockTakeFragment newInstance() {
        return new RemoteStockTakeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_take, container, false);
    }
}
