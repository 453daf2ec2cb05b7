/*
 * Lists purchase returns for a chosen date range. The chips pick today, the week from Sunday, the
 * calendar month, or a custom range from a picker. Each choice goes through setDateRange, which
 * widens the range to whole days, updates the label and calls loadReturns. loadReturns fetches
 * goods-receive documents for the session's copy-detail id, maps them to PurchaseReturn items for
 * the adapter, and uses the error view for empty results and failures. Tapping a row opens
 * PurchaseReturnActivity for that return's server id.
 */
package purchasereturn.ui;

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
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnActivity;

import adapter2.DocumentAdapter;
import app.api.GoodsReceiveApi;
import app.data.item.PurchaseReturn;
import app.mapper2.PurchaseOrderMapper;
import g9.DateUtils;
import app.net.Analytics;
import app.net.ApiCall;
import resources.LayoutIds;
import resources.ResString;
import resources.ViewIds;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReturnHistoryFragment extends SimpleFragment implements View.OnClickListener {
    /**
     * These three are package-private so ReturnHistoryErrorCallback can switch them on error.
     */
    RecyclerView recyclerView;
    ContentLoadingProgressBar progressBar;
    ErrorRetryView errorView;

    private GoodsReceiveApi loader;
    private DocumentAdapter adapter;
    private TextView dateRangeText;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    /**
     * Captured once in onViewCreated. The today chip always uses this value, even if the view
     * stays alive past midnight.
     */
    private long todayMillis;
    /**
     * Raw millis of the last chosen range, before widening to whole days. The custom picker
     * preselects from them, and 0 means not yet set.
     */
    private long startMillis;
    private long endMillis;

    /**
     * Example: sm at 15:30 on one day and em at 09:00 on another load from 00:00:00.000 of the
     * first day to 23:59:59.999 of the second. The fields keep the raw sm and em, not the widened
     * values.
     */
    private void setDateRange(long sm, long em) {
        // The query covers the whole first and last day of the range.
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(sm);
        startDate.set(Calendar.HOUR_OF_DAY, startDate.getActualMinimum(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, startDate.getActualMinimum(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, startDate.getActualMinimum(Calendar.SECOND));
        startDate.set(Calendar.MILLISECOND, startDate.getActualMinimum(Calendar.MILLISECOND));
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(em);
        endDate.set(Calendar.HOUR_OF_DAY, endDate.getActualMaximum(Calendar.HOUR_OF_DAY));
        endDate.set(Calendar.MINUTE, endDate.getActualMaximum(Calendar.MINUTE));
        endDate.set(Calendar.SECOND, endDate.getActualMaximum(Calendar.SECOND));
        endDate.set(Calendar.MILLISECOND, endDate.getActualMaximum(Calendar.MILLISECOND));
        startMillis = sm;
        endMillis = em;
        updateRangeLabel(startDate.getTime(), endDate.getTime());
        loadReturns(startDate.getTime(), endDate.getTime());
    }

    /**
     * Shows only the progress bar while loading. On success the list or the error view is shown.
     * On failure ReturnHistoryErrorCallback shows the error view and keeps these dates for its
     * retry.
     */
    final void loadReturns(Date startDate, Date endDate) {
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // The cancel and the request use the same tag. If the two strings differ, cancelling here
        // and in onDestroy would miss the in-flight request.
        Analytics.getInstance().cancelAll("tg.gt.pe.rn.lt");
        loader.fetchReturns(startDate, endDate, getSession().getCopyDetail().getId(), false,
                new ApiCall.SuccessCallback2<List<GoodsReceive>>() {
                    @Override
                    public void onSuccess(List<GoodsReceive> goodsReceives) {
                        progressBar.setVisibility(View.GONE);
                        // An empty result shows the "no record" message and leaves the list
                        // hidden. The adapter still holds the items from the last successful load.
                        if (goodsReceives.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            errorView.setErrorDescription(getString(ResString.noRecordFound));
                        } else {
                            PurchaseOrderMapper mapper = new PurchaseOrderMapper();
                            List<PurchaseReturn> returns = mapper.toEntities(goodsReceives);
                            adapter.replaceItems(returns);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }, new ReturnHistoryErrorCallback(this, startDate, endDate), "tg.gt.pe.rn.lt", true);
    }

    private void updateRangeLabel(Date startDate, Date endDate) {
        String label;
        if (startDate.equals(endDate)) {
            label = getString(ResString.singleDateRange, DateUtils.format(startDate));
        } else {
            label = getString(ResString.dateRange, DateUtils.format(startDate),
                    DateUtils.format(endDate));
        }
        dateRangeText.setText(label);
    }

    /**
     * Preselects the last raw range, turning local dates into the UTC-midnight millis the picker
     * uses. A confirmed range is turned back into local dates and goes through setDateRange like
     * the chips.
     */
    private void showCustomRangePicker() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startMillis);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endMillis);
        com.google.android.material.datepicker.MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder =
                com.google.android.material.datepicker.MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new androidx.core.util.Pair<>
                (DateUtils.DateConverter.toUtcMillis(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE)),
                        DateUtils.DateConverter.toUtcMillis(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE))));
        final com.google.android.material.datepicker.MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = builder.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<androidx.core.util.Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(androidx.core.util.Pair<Long, Long> selection) {
                Date startDate = DateUtils.DateConverter.toLocalDate(selection.first);
                Date endDate = DateUtils.DateConverter.toLocalDate(selection.second);
                setDateRange(startDate.getTime(), endDate.getTime());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a history request still in flight when the fragment is destroyed.
        Analytics.getInstance().cancelAll("tg.gt.pe.rn.lt");
    }

    /**
     * Each chip marks itself checked and then sets its range. The custom chip only opens the
     * picker, and the range changes when the picker is confirmed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.todayChip) {
            todayChip.setChecked(true);
            setDateRange(todayMillis, todayMillis);
        } else if (v.getId() == ViewIds.weekChip) {
            weekChip.setChecked(true);
            // Week runs from Sunday to Saturday.
            Calendar startDate = Calendar.getInstance();
            startDate.setFirstDayOfWeek(Calendar.SUNDAY);
            // Moves to the Sunday of the current week. For example, a Wednesday goes back three
            // days to Sunday, and adding 6 days gives the following Saturday.
            startDate.set(Calendar.DAY_OF_WEEK, startDate.getFirstDayOfWeek());
            Calendar endDate = Calendar.getInstance();
            endDate.setTimeInMillis(startDate.getTimeInMillis());
            endDate.add(Calendar.DATE, 6);
            setDateRange(startDate.getTimeInMillis(), endDate.getTimeInMillis());
        } else if (v.getId() == ViewIds.monthChip) {
            monthChip.setChecked(true);
            Calendar startDate = Calendar.getInstance();
            // Day 1 through the month's last day, for example 28 for February in a non-leap year.
            // The time of day stays as now until setDateRange widens it.
            startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar endDate = Calendar.getInstance();
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            setDateRange(startDate.getTimeInMillis(), endDate.getTimeInMillis());
        } else if (v.getId() == ViewIds.customChip) {
            customChip.setChecked(true);
            showCustomRangePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clicks the today chip on every resume, so the range resets to today and reloads,
        // replacing any custom range from before.
        todayChip.performClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateRangeText = view.findViewById(ViewIds.dateRangeText);
        todayChip = view.findViewById(ViewIds.todayChip);
        weekChip = view.findViewById(ViewIds.weekChip);
        monthChip = view.findViewById(ViewIds.monthChip);
        customChip = view.findViewById(ViewIds.customChip);
        recyclerView = view.findViewById(ViewIds.returnList);
        progressBar = view.findViewById(ViewIds.progressBar);
        errorView = view.findViewById(ViewIds.errorRetryView);
        Calendar today = Calendar.getInstance();
        todayMillis = today.getTimeInMillis();
        // Values that survive a view rebuild on the same fragment instance are kept, and only
        // unset zeros become today.
        if (startMillis == 0) {
            startMillis = today.getTimeInMillis();
        }
        if (endMillis == 0) {
            endMillis = today.getTimeInMillis();
        }
        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);
        adapter = new DocumentAdapter();
        adapter.setOnItemClickListener(new DocumentAdapter.DocumentClickListener() {
            @Override
            public void onItemClick(PurchaseReturn purchaseReturn) {
                // Opens the return by server id, passing null for the other argument.
                PurchaseReturnActivity.start(requireContext(),null,
                        purchaseReturn.getServerId());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        loader = new GoodsReceiveApi();
        // This only checks the chip and does not load anything. The first load comes from the
        // performClick in onResume.
        todayChip.setChecked(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentReturnHistory, container, false);
    }
}
