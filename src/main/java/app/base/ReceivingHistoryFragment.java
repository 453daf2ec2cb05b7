/*
 * Lists goods receives for the current store over a chosen date range, and opens a selected record
 * in the receiving session screen by its id. Four chips set the range: today, Sunday through
 * Saturday of this week, the first to the last day of this month, or a span picked in a Material
 * date range picker. Each choice goes through setDateRange, which widens the range to whole days,
 * updates the summary line and calls loadReceivings. Failed loads go to
 * ReceivingLoadErrorCallback, which works directly on the list, progress and error views held
 * here.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.adapters.ReceivingListAdapter;
import app.api.GoodsReceiveApi;
import app.net.Analytics;
import app.mapper6.ReceiveLineMapper;
import app.net.ApiCall;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import g9.DateUtils;

public class ReceivingHistoryFragment extends AppFragment implements View.OnClickListener {

    /**
     * Package-visible, like the progress and error views, because ReceivingLoadErrorCallback shows
     * and hides them directly.
     */
    RecyclerView receivingList;
    ContentLoadingProgressBar loadingProgress;
    ErrorRetryView errorView;

    private ReceivingListAdapter receivingAdapter;
    private GoodsReceiveApi receivingRepository;

    private TextView summaryText;
    private Chip todayChip,
            weekChip,
            monthChip,
            customChip;

    /**
     * Set only in onViewCreated, so the Today chip keeps using the moment the view was created,
     * even if the screen stays open past midnight.
     */
    private long todayMillis;
    /**
     * Holds the last range in its raw, unwidened millis, with 0 meaning unset; the date range
     * picker opens on these days.
     */
    private long startTime;
    private long endTime;

    public ReceivingHistoryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.receivingHistory, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        summaryText = (TextView) view.findViewById(ResourceIds.summaryText);
        todayChip = (Chip) view.findViewById(ResourceIds.chipToday);
        weekChip = (Chip) view.findViewById(ResourceIds.chipThisWeek);
        monthChip = (Chip) view.findViewById(ResourceIds.chipThisMonth);
        customChip = (Chip) view.findViewById(ResourceIds.chipCustomRange);
        receivingList = (RecyclerView) view.findViewById(ResourceIds.receivingList);
        loadingProgress = (ContentLoadingProgressBar) view.findViewById(ResourceIds.loadingProgress);
        errorView = (ErrorRetryView) view.findViewById(ResourceIds.errorRetryView);
        Calendar date = Calendar.getInstance();
        todayMillis = date.getTimeInMillis();
        // Only a zero value is replaced, so a range this fragment instance kept from an earlier
        // view survives view recreation.
        if (startTime == 0) {
            startTime = date.getTimeInMillis();
        }
        if (endTime == 0) {
            endTime = date.getTimeInMillis();
        }
        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);
        receivingAdapter = new ReceivingListAdapter();
        // A record without an id cannot be opened by id, so tapping it only shows a toast.
        receivingAdapter.setListener(new ReceivingListAdapter.ReceivingEntityListener() {
            @Override
            public void onEntityClick(ReceivingDocument entity) {
                if (null == entity.getId()) {
                    Toast.makeText(ReceivingHistoryFragment.this.getContext(), "Selected online receiving record was missing id information.", Toast.LENGTH_LONG).show();
                } else {
                    // Unboxing the id is safe here only because of the null check above.
                    long id = entity.getId();
                    ReceivingSessionActivity.startById(ReceivingHistoryFragment.this.getActivity(), id);
                }
            }
        });
        receivingList.setAdapter(receivingAdapter);
        receivingList.setLayoutManager(new LinearLayoutManager(requireContext()));
        receivingList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        receivingRepository = new GoodsReceiveApi();
        // Only marks the chip. The first load comes from the click that onResume performs.
        todayChip.setChecked(true);
    }

    /** Widens the range to whole days, shows it and reloads the list. */
    private void setDateRange(long startTime, long endTime) {
        // Example: a start at 15:42 becomes 00:00:00.000 of the same day and an end at 09:10
        // becomes 23:59:59.999 of its day, so the request covers both days in full.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        start.set(Calendar.HOUR_OF_DAY, start.getActualMinimum(Calendar.HOUR_OF_DAY));
        start.set(Calendar.MINUTE, start.getActualMinimum(Calendar.MINUTE));
        start.set(Calendar.SECOND, start.getActualMinimum(Calendar.SECOND));
        start.set(Calendar.MILLISECOND, start.getActualMinimum(Calendar.MILLISECOND));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);
        end.set(Calendar.HOUR_OF_DAY, end.getActualMaximum(Calendar.HOUR_OF_DAY));
        end.set(Calendar.MINUTE, end.getActualMaximum(Calendar.MINUTE));
        end.set(Calendar.SECOND, end.getActualMaximum(Calendar.SECOND));
        end.set(Calendar.MILLISECOND, end.getActualMaximum(Calendar.MILLISECOND));
        // The raw times are stored, not the widened ones, so reopening the picker shows the same
        // calendar days.
        this.startTime = startTime;
        this.endTime = endTime;
        updateSummaryText(start.getTime(), end.getTime());
        loadReceivings(start.getTime(), end.getTime());
    }

    private void updateSummaryText(Date start, Date end) {
        String text;
        if (start.equals(end)) {
            text = this.getString(StringResourceIds.singleDateSummary, new Object[]{DateUtils.formatSimpleDate(start)});
        } else {
            text = this.getString(StringResourceIds.dateRangeSummary, new Object[]{DateUtils.formatSimpleDate(start), DateUtils.formatSimpleDate(end)});
        }
        summaryText.setText(text);
    }

    /**
     * Package-visible and final because ReceivingLoadErrorCallback calls it again with the same
     * widened dates on retry.
     */
    final void loadReceivings(Date start, Date end) {
        // Only the progress bar is visible while loading; the success handler or the error
        // callback decides whether the list or the error view comes back.
        loadingProgress.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        receivingList.setVisibility(View.GONE);
        // The same tag is passed to fetchTransfers below, so this call and the one in onDestroy
        // target this screen's load requests.
        Analytics.getInstance().cancelAll("tg.gt.rg.lt");
        // The store id comes from the app preferences, so only receives of the currently selected
        // store are requested.
        receivingRepository.fetchTransfers(start, end, getPreferences().getStore().getId(), false, new ApiCall.SuccessCallback2<List<GoodsReceive>>() {
            @Override
            public void onSuccess(List<GoodsReceive> goodsReceives) {
                loadingProgress.setVisibility(View.GONE);
                // An empty result is shown through the error view with a no-records message, and
                // the list stays hidden.
                if (goodsReceives.size() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(ReceivingHistoryFragment.this.getString(StringResourceIds.noRecordsMessage));
                } else {
                    // ReceiveLineMapper converts the API models into ReceivingDocument items
                    // before the adapter takes them.
                    List<ReceivingDocument> results = (new ReceiveLineMapper()).mapReceiveLines(goodsReceives);
                    receivingAdapter.updateEntities(results);
                    receivingList.setVisibility(View.VISIBLE);
                }
            }
        }, new ReceivingLoadErrorCallback(this, start, end), "tg.gt.rg.lt", true);
    }

    private void showDateRangePicker() {
        // The stored range is turned into UTC midnight of each local calendar day, the form the
        // Material picker takes for its selection.
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startTime);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(endTime);
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new Pair<>(DateUtils.DateConverter.toUtcMillis(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH)), DateUtils.DateConverter.toUtcMillis(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH))));
        final MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        // The picker's own toString serves as its tag in the child fragment manager.
        picker.show(this.getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> dates) {
                // Picker values are UTC midnights; they are turned back into local dates before
                // setDateRange widens them to whole days.
                Date startDate = DateUtils.DateConverter.toLocalDate(dates.first);
                Date endDate = DateUtils.DateConverter.toLocalDate(dates.second);
                ReceivingHistoryFragment.this.setDateRange(startDate.getTime(), endDate.getTime());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time onResume runs, the range resets to Today and reloads, replacing any range chosen
        // before.
        todayChip.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests under the load tag when the fragment is destroyed.
        Analytics.getInstance().cancelAll("tg.gt.rg.lt");
    }

    @Override
    public void onClick(View view) {
        Calendar start;
        // Each branch marks its chip and then sets the range, except the custom branch, which sets
        // it later from the picker's positive button; dismissing the picker without it leaves the
        // old range.
        if (ResourceIds.chipToday == view.getId()) {
            this.todayChip.setChecked(true);
            this.setDateRange(this.todayMillis, this.todayMillis);
        } else if (ResourceIds.chipThisWeek == view.getId()) {
            this.weekChip.setChecked(true);
            start = Calendar.getInstance();
            // The first day is Sunday. Setting the day of week to it moves to this week's Sunday,
            // and adding 6 days gives Saturday.
            start.setFirstDayOfWeek(Calendar.SUNDAY);
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(start.getTimeInMillis());
            end.add(Calendar.DAY_OF_MONTH, 6);
            // Example: on a Wednesday the range runs from the Sunday three days before to the
            // Saturday three days after.
            this.setDateRange(start.getTimeInMillis(), end.getTimeInMillis());
        } else if (ResourceIds.chipThisMonth == view.getId()) {
            this.monthChip.setChecked(true);
            start = Calendar.getInstance();
            // The start is day 1 and the end is the month's last day, for example 1 to 30 in a
            // 30-day month.
            start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar end = Calendar.getInstance();
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
            // Both ends keep the current time of day, which setDateRange then widens to whole
            // days.
            this.setDateRange(start.getTimeInMillis(), end.getTimeInMillis());
        } else if (ResourceIds.chipCustomRange == view.getId()) {
            this.customChip.setChecked(true);
            this.showDateRangePicker();
        }

    }
}
