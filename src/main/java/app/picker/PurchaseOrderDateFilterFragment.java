/*
 * Shows the purchase orders whose dates fall in a chosen range, with chips for today, the current
 * week, the current month or a custom range picked from a date-range picker. Each chip click
 * computes a start and end instant and passes them to setDateRange. Every onResume clicks the
 * today chip, so it takes the same path. setDateRange stretches the two instants to the first and
 * last millisecond of their days, updates the label and loads the orders. Orders are read on the
 * calling thread from OrderRepository for the current account's copy-detail code, then copied into
 * the adapter before the repository is closed. startMillis and endMillis keep the last chosen
 * range so the custom picker opens on it.
 */
package app.picker;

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

import app.list.OrderAdapter;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.resources3.Strings;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity;
import purchaseorder.OrderRepository;
import purchaseorder.PurchaseOrder;
import g9.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PurchaseOrderDateFilterFragment extends BaseFragment implements View.OnClickListener {

    private TextView rangeLabel;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    private RecyclerView recyclerView;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;
    private OrderAdapter adapter;
    /**
     * Captured once in onViewCreated; the today chip uses this instant, not the time of the click.
     */
    private long todayMillis;
    /**
     * Last range passed to setDateRange, kept as given rather than stretched to whole days; 0
     * means unset, and onViewCreated replaces it with the current time. showDatePicker seeds its
     * selection from these two fields.
     */
    private long startMillis;
    private long endMillis;

    /**
     * Runs on the calling thread, so the progress bar is shown and hidden within this one call.
     */
    private void loadOrders(Date startDate, Date endDate) {
        progressBar.setVisibility(View.VISIBLE);
        OrderRepository repository = new OrderRepository(getRepository());
        // The account is read twice through getRepository(): once to build the repository and once
        // for the code that restricts the query.
        List<PurchaseOrder> orders = repository.queryOrders(startDate, endDate, getRepository().getCopyDetail().getCode());

        // An empty result swaps the list for the error view with a no-orders message; the adapter
        // still receives the empty list below, so rows from the previous range are cleared.
        if (orders.size() == 0) {
            errorView.setErrorDescription(getString(Strings.noOrdersFound));
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // copyFromRealm detaches the results from the Realm, so it must run before
        // repository.close(); otherwise the adapter would hold objects from a closed Realm.
        adapter.setOrders(repository.getRealm().copyFromRealm(orders));
        repository.close();
        progressBar.hide();
    }

    /**
     * Picks the one-date string when both Date objects are exactly equal and the two-date string
     * otherwise; both are formatted with DateUtils.formatSimpleDate.
     */
    private void updateRangeLabel(Date startDate, Date endDate) {
        if (startDate.equals(endDate)) {
            rangeLabel.setText(getString(Strings.dateSingle, DateUtils.formatSimpleDate(startDate)));
        } else {
            rangeLabel.setText(getString(Strings.dateRange, DateUtils.formatSimpleDate(startDate), DateUtils.formatSimpleDate(endDate)));
        }
    }

    /**
     * Opens a Material date-range picker preselected to the stored range and applies a confirmed
     * choice through setDateRange.
     */
    private void showDatePicker() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startMillis);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endMillis);

        MaterialDatePicker.Builder<Pair<Long, Long>> dateRangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker();
        // The picker works with UTC-midnight millis, so each stored local instant is reduced to
        // its local year, month and day and rebuilt as UTC. This keeps the local calendar day
        // whatever the device's offset.
        dateRangePickerBuilder.setSelection(new Pair<>(DateUtils.DateConverter.toUtcMillis(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH)),
                DateUtils.DateConverter.toUtcMillis(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH))));
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = dateRangePickerBuilder.build();
        // The listener is attached after show(); it still takes effect, since the positive button
        // can only be pressed later.
        materialDatePicker.show(getChildFragmentManager(), materialDatePicker.toString());
        materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // Converts the picker's UTC-midnight values back to local Dates before
                // setDateRange stretches them to whole days.
                Date start = DateUtils.DateConverter.toLocalDate(selection.first);
                Date end = DateUtils.DateConverter.toLocalDate(selection.second);
                setDateRange(start.getTime(), end.getTime());
            }
        });
    }

    /**
     * Moves the start to 00:00:00.000 and the end to 23:59:59.999 of their local days, using each
     * field's actual minimum and maximum. A one-day range therefore still covers the whole day:
     * start and end both at 14:05 become 00:00:00.000 and 23:59:59.999 of that day.
     */
    private void setDateRange(long startMillis, long endMillis) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startMillis);
        startCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.getActualMinimum(Calendar.HOUR_OF_DAY));
        startCalendar.set(Calendar.MINUTE, startCalendar.getActualMinimum(Calendar.MINUTE));
        startCalendar.set(Calendar.SECOND, startCalendar.getActualMinimum(Calendar.SECOND));
        startCalendar.set(Calendar.MILLISECOND, startCalendar.getActualMinimum(Calendar.MILLISECOND));

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endMillis);
        endCalendar.set(Calendar.HOUR_OF_DAY, endCalendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        endCalendar.set(Calendar.MINUTE, endCalendar.getActualMaximum(Calendar.MINUTE));
        endCalendar.set(Calendar.SECOND, endCalendar.getActualMaximum(Calendar.SECOND));
        endCalendar.set(Calendar.MILLISECOND, endCalendar.getActualMaximum(Calendar.MILLISECOND));

        // The raw arguments are stored, not the whole-day calendar times.
        this.startMillis = startMillis;
        this.endMillis = endMillis;

        // The label and the query both receive the whole-day times.
        updateRangeLabel(startCalendar.getTime(), endCalendar.getTime());
        loadOrders(startCalendar.getTime(), endCalendar.getTime());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.fragmentPurchaseOrderDateFilter, container, false);
    }

    /**
     * Binds the views, sets the default range and wires up the chips and the order list; no orders
     * load until onResume.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rangeLabel = view.findViewById(IdResIds.dateRangeLabel);
        todayChip = view.findViewById(IdResIds.chipToday);
        weekChip = view.findViewById(IdResIds.chipThisWeek);
        monthChip = view.findViewById(IdResIds.chipThisMonth);
        customChip = view.findViewById(IdResIds.chipCustomRange);
        recyclerView = view.findViewById(IdResIds.recyclerView);
        progressBar = view.findViewById(IdResIds.progressBar);
        errorView = view.findViewById(IdResIds.errorRetryView);

        Calendar todayCalendar = Calendar.getInstance();
        todayMillis = todayCalendar.getTimeInMillis();

        // These fields outlive the view, so a range set earlier in this fragment instance is kept;
        // only zero values are replaced by the current time.
        if (startMillis == 0) {
            startMillis = todayCalendar.getTimeInMillis();
        }
        if(endMillis == 0) {
            endMillis = todayCalendar.getTimeInMillis();
        }

        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);

        adapter = new OrderAdapter();

        // Tapping an order opens PurchaseOrderActivity for its uid, with null as the third
        // argument.
        adapter.setOnOrderClickListener(new OrderAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(PurchaseOrder o) {
                PurchaseOrderActivity.launch(requireContext(), o.getUid(), null);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Each resume clicks the today chip, which runs onClick and loads today's orders, replacing
     * any range chosen before.
     */
    @Override
    public void onResume() {
        super.onResume();
        todayChip.performClick();
    }

    /**
     * Dispatches on the clicked view's id. Each branch checks its chip and computes a range, then
     * hands it to setDateRange, which sets the times of day.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == IdResIds.chipToday) {
            todayChip.setChecked(true);
            setDateRange(todayMillis, todayMillis);
        } else if (v.getId() == IdResIds.chipThisWeek) {
            weekChip.setChecked(true);
            Calendar weekCalendar = Calendar.getInstance();
            // With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves to the
            // Sunday of the current week, and six days later is the Saturday. On a Wednesday, for
            // example, the range runs from three days back to three days ahead.
            weekCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
            weekCalendar.set(Calendar.DAY_OF_WEEK, weekCalendar.getFirstDayOfWeek());

            Calendar endWeekCalendar = Calendar.getInstance();
            endWeekCalendar.setTimeInMillis(weekCalendar.getTimeInMillis());
            endWeekCalendar.add(Calendar.DAY_OF_MONTH, 6);

            setDateRange(weekCalendar.getTimeInMillis(), endWeekCalendar.getTimeInMillis());
        } else if (v.getId() == IdResIds.chipThisMonth) {
            monthChip.setChecked(true);
            Calendar monthCalendar = Calendar.getInstance();
            // Runs from day 1 to the month's actual last day (28 to 31); the time of day is left
            // as now and reset later by setDateRange.
            monthCalendar.set(Calendar.DATE, monthCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));

            Calendar endMonthCalendar = Calendar.getInstance();
            endMonthCalendar.set(Calendar.DATE, endMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

            setDateRange(monthCalendar.getTimeInMillis(), endMonthCalendar.getTimeInMillis());
        } else if (v.getId() == IdResIds.chipCustomRange) {
            customChip.setChecked(true);
            // The range changes only if the picker is confirmed; cancelling leaves the previously
            // loaded range in place.
            showDatePicker();
        }
    }

}
