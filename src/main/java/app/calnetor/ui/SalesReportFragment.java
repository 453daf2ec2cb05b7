/*
 * Shows a server report for a chosen date range, using the same today, week, month and custom
 * chips as the local date list. applyRange widens the range to whole days, stores it for the
 * picker and calls loadReport. loadReport asks CalnetorApi for packing orders, maps a non-empty
 * reply into a cache Realm and fills the adapter with detached copies. Failures go to
 * ReportErrorCallback, which uses the package-private views and installs a retry. onResume clicks
 * the today chip, so every resume reloads today's report.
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
import com.obtevia.xilnex.api.logic.v2.model.PackingOrder;
import com.obtevia.xilnex.module.materialprocess.presentation.view.activity.CalnetorActivity;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.net.ApiCall;
import app.net.Analytics;
import app.api.CalnetorApi;
import app.calnetor.Calnetor;
import calnetor.RealmCalnetorProvider;
import mapping.ListMapper;
import ui.itemadapters.SortedItemAdapter;
import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;
import ui.ids.StringRes;
import g9.DateUtils;

public class SalesReportFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Package-private so ReportErrorCallback can change these three views when a request fails.
     */
    RecyclerView recyclerView;
    ContentLoadingProgressBar progressBar;
    ErrorRetryView errorView;

    private SortedItemAdapter adapter;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    private CalnetorApi reportService;
    private long initialMillis;
    private long startMillis;
    private long endMillis;
    private TextView rangeLabel;
    /**
     * Tag passed with each report query and to both cancelAll calls.
     */
    private final String screenTag = "tg.gt.pg.lt";

    private void applyRange(long startMillis, long endMillis) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startMillis);
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND));

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endMillis);
        endCal.set(Calendar.HOUR_OF_DAY, endCal.getActualMaximum(Calendar.HOUR_OF_DAY));
        endCal.set(Calendar.MINUTE, endCal.getActualMaximum(Calendar.MINUTE));
        endCal.set(Calendar.SECOND, endCal.getActualMaximum(Calendar.SECOND));
        endCal.set(Calendar.MILLISECOND, endCal.getActualMaximum(Calendar.MILLISECOND));

        // Stores the unwidened arguments so the next picker opens on the range last shown; a
        // custom pick overwrites them afterwards.
        this.startMillis = startMillis;
        this.endMillis = endMillis;

        updateRangeLabel(calendar.getTime(), endCal.getTime());
        loadReport(calendar.getTime(), endCal.getTime());
    }

    /**
     * Package-private and final so RetryClickListener can rerun it with the failed dates; only the
     * progress bar stays visible until one of the callbacks runs.
     */
    final void loadReport(final Date startDate, final Date endDate) {

        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // Runs cancelAll for screenTag before the new request, which is then sent under the same
        // tag.
        Analytics.getInstance().cancelAll(screenTag);

        reportService.queryPrepackings(
                startDate,
                endDate,
                getDataComponent().getCopyDetail().getName(),
                new ApiCall.SuccessCallback2<List<PackingOrder>>() {
                    @Override
                    public void onSuccess(List<PackingOrder> data) {
                        progressBar.setVisibility(View.GONE);

                        // With an empty reply the list stays hidden, as set at the start of
                        // loadReport, the empty message is shown, and no cache store is opened.
                        if (data.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            errorView.setErrorDescription(getString(StringRes.emptyListMessage));
                            return;
                        }

                        // Server orders are mapped into a cache store first, because the adapter
                        // takes store-backed Calnetor items.
                        Realm realm = RealmCalnetorProvider.openCacheRealm(getDataComponent());
                        RealmList<Calnetor> items = new ListMapper().map(realm, data);
                        // The copies are taken before realm.close() below, so the adapter holds
                        // objects that do not depend on the open store.
                        adapter.replaceItems(realm.copyFromRealm(items));
                        recyclerView.setVisibility(View.VISIBLE);
                        realm.close();
                    }
                },
                new ReportErrorCallback(SalesReportFragment.this, startDate, endDate),
                screenTag,
                true
        );
    }

    private void updateRangeLabel(Date startDate, Date endDate) {
        rangeLabel.setText(startDate.equals(endDate) ?
                getString(StringRes.singleDateLabel, DateUtils.formatSimpleDate(startDate)) :
                getString(StringRes.dateRangeLabel, DateUtils.formatSimpleDate(startDate), DateUtils.formatSimpleDate(endDate)));
    }

    private void openDatePicker() {

        MaterialDatePicker.Builder picker = MaterialDatePicker.Builder.dateRangePicker();
        picker.setSelection(new Pair<>(startMillis, endMillis));
        MaterialDatePicker<Pair<Long,Long>> datePicker = picker.build();
        datePicker.show(getChildFragmentManager(), datePicker.toString());

        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // The picker gives UTC midnights; the query uses the same dates in local time,
                // while the raw picked bounds are kept so the picker reopens on them.
                applyRange(DateUtils.DateConverter.toLocalDate(selection.first).getTime(),
                        DateUtils.DateConverter.toLocalDate(selection.second).getTime());
                // Must follow applyRange, which stores the converted values; these lines then
                // replace them with the raw picker values so the picker reopens on the exact
                // selection.
                startMillis = selection.first;
                endMillis = selection.second;
            }
        });
    }

    @Override
    public void onPause() {
        // Runs cancelAll for screenTag when the screen pauses; the next onResume starts a new
        // load.
        Analytics.getInstance().cancelAll(screenTag);
        super.onPause();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == IdRes.chipToday) {

            todayChip.setChecked(true);
            // initialMillis is fixed when the view is created, so this loads that day.
            applyRange(initialMillis, initialMillis);
        } else if (v.getId() == IdRes.chipWeek) {

            weekChip.setChecked(true);

            // week starting on Sunday
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            // Moves to this week's Sunday, keeping the time of day, which applyRange trims.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());

            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(calendar.getTimeInMillis());
            // Saturday, six days on: on Wednesday the 10th, the range is the 7th to the 13th.
            endCal.add(Calendar.DATE, 6);

            applyRange(calendar.getTimeInMillis(), endCal.getTimeInMillis());
        } else if (v.getId() == IdRes.chipMonth) {

            monthChip.setChecked(true);

            Calendar startDate = Calendar.getInstance();
            // First day of the current month; the end uses getActualMaximum, e.g. 30 for April.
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
        // Each resume runs the today handler, replacing any other chosen range with today's
        // report.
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

        // picker selection starts at today's midnight in UTC
        Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCal.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0, 0 ,0
        );

        // Both picker bounds start at this UTC value; the first applyRange from onResume replaces
        // them with local times.
        startMillis = utcCal.getTimeInMillis();
        endMillis = utcCal.getTimeInMillis();

        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);

        adapter = new SortedItemAdapter();
        adapter.setListener(new SortedItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final Calnetor item) {

                CalnetorActivity.start(
                        SalesReportFragment.this.requireContext(),
                        null,
                        item.getRowId()
                );
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        // Created here so it exists before onResume's today click first uses it.
        reportService = new CalnetorApi();
        // Only marks the chip; the report first loads from the click in onResume.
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
}
