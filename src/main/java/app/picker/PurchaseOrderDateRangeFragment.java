/*
 * Lists purchase orders for the current outlet over a chosen date range: today, the current
 * Sunday-to-Saturday week, the current month, or a custom range from a Material range picker. Each
 * chip click in onClick ends in setDateRange. setDateRange widens the range to whole days, updates
 * the label and calls loadPurchaseOrders. A successful load fills the adapter, while errors go to
 * ListErrorCallback, whose RetryClickListener reloads the same dates. The last chosen bounds are
 * kept in fields so the custom picker opens on them, and list requests share one tag, which is
 * cancelled before each load and in onDestroy.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity;

import app.list.OrderAdapter;
import app.api.PurchaseOrderApi;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.resources3.Strings;
import g9.DateUtils;
import mapper3.PurchaseOrderMapper;
import app.net.ApiCall;
import com.android.volley.VolleyError;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PurchaseOrderDateRangeFragment extends BaseFragment implements View.OnClickListener {

    private OrderAdapter orderAdapter;
    private PurchaseOrderApi orderRepository;
    /**
     * Captured in onViewCreated, so the today chip keeps using that moment until the view is
     * created again.
     */
    private long todayMillis;

    /**
     * Raw start and end of the last applied range, before widening to whole days. They seed the
     * custom range picker and stay zero until onViewCreated fills them with the current time.
     */
    private long rangeStartMillis;
    private long customEndMillis;
    private TextView rangeLabel;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    RecyclerView orderList;
    ContentLoadingProgressBar loadingIndicator;
    ErrorRetryView errorView;

    /**
     * The time fields are changed only on the copies, so the stored fields keep the raw values.
     * Start moves to 00:00:00.000 and end to 23:59:59.999 of their days. For example, a today
     * click at 14:30 loads from 00:00:00.000 to 23:59:59.999 of that day, so every order of the
     * day falls in range.
     */
    private void setDateRange(long startDate, long endDate) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startDate);

        start.set(Calendar.HOUR_OF_DAY, start.getActualMinimum(Calendar.HOUR_OF_DAY));
        start.set(Calendar.MINUTE, start.getActualMinimum(Calendar.MINUTE));
        start.set(Calendar.SECOND, start.getActualMinimum(Calendar.SECOND));
        start.set(Calendar.MILLISECOND, start.getActualMinimum(Calendar.MILLISECOND));

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endDate);


        end.set(Calendar.HOUR_OF_DAY, end.getActualMaximum(Calendar.HOUR_OF_DAY));
        end.set(Calendar.MINUTE, end.getActualMaximum(Calendar.MINUTE));
        end.set(Calendar.SECOND, end.getActualMaximum(Calendar.SECOND));
        end.set(Calendar.MILLISECOND, end.getActualMaximum(Calendar.MILLISECOND));

        // Stores the unwidened inputs. showCustomRangePicker reads only the calendar day from
        // them, so their time part does not matter there.
        rangeStartMillis = startDate;
        customEndMillis = endDate;
        updateRangeLabel(start.getTime(), end.getTime());
        loadPurchaseOrders(start.getTime(), end.getTime());
    }

    /**
     * Shows the spinner and hides the list and error view before each request. The callbacks below
     * then reveal either the list or the error view.
     */
    final void loadPurchaseOrders(Date startDate, Date endDate) {
        loadingIndicator.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        orderList.setVisibility(View.GONE);
        // Uses the same tag that the request below is sent with and that onDestroy cancels.
        Analytics.getInstance().cancelAll("tg.gt.pe.rn.lt");
        orderRepository.fetchList(
                startDate,
                endDate,
                false,
                getRepository().getOutlet().getId(),
                null,
                null,
                null,
                null,
                true, new ApiCall.SuccessCallback2<List<PurchaseOrder>>() {
                    @Override
                    public void onSuccess(List<PurchaseOrder> purchaseOrderList) {
                        loadingIndicator.setVisibility(View.GONE);
                        // An empty result reuses the error view to show the no-orders message, and
                        // the list stays hidden.
                        if (purchaseOrderList.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            errorView.setErrorDescription(getString(Strings.noPurchaseOrders));
                        } else {
                            // Server models are mapped to the app's own PurchaseOrder type before
                            // they reach the adapter.
                            List<purchaseorder.PurchaseOrder> purchaseOrders =
                                    new PurchaseOrderMapper().toPurchaseOrders(
                                            purchaseOrderList);
                            orderAdapter.setOrders(purchaseOrders);
                            orderList.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new ListErrorCallback(this, startDate, endDate),
                "tg.gt.pe.rn.lt",
                true);
    }

    /**
     * Compares the widened dates passed in by setDateRange to choose between the single-date and
     * the two-date label text.
     */
    private void updateRangeLabel(Date start, Date end) {
        rangeLabel.setText(start.equals(end) ? getString(Strings.singleDateLabel,
                DateUtils.formatSimpleDate(start)) :
                getString(Strings.dateRangeLabel,
                        DateUtils.formatSimpleDate(start),
                        DateUtils.formatSimpleDate(end)));
    }

    /**
     * MaterialDatePicker selections are UTC midnights, so the stored local bounds are reduced to
     * year, month and day and converted with toUtcMillis. The confirmed pair is converted back to
     * local dates before setDateRange widens it.
     */
    private void showCustomRangePicker() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(rangeStartMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(customEndMillis);
        MaterialDatePicker.Builder<Pair<Long, Long>> materialDatePicker =
                MaterialDatePicker.Builder.dateRangePicker();
        materialDatePicker.setSelection(new Pair<>(
                DateUtils.DateConverter.toUtcMillis(start.get(Calendar.YEAR), start.get(Calendar.MONTH),
                        start.get(Calendar.DAY_OF_MONTH)),
                DateUtils.DateConverter.toUtcMillis(end.get(Calendar.YEAR), end.get(Calendar.MONTH),
                        end.get(Calendar.DAY_OF_MONTH))));

        MaterialDatePicker<Pair<Long, Long>>
                picker = materialDatePicker.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                Date start = DateUtils.DateConverter.toLocalDate(selection.first);
                Date end = DateUtils.DateConverter.toLocalDate(selection.second);
                setDateRange(start.getTime(), end.getTime());

            }
        });
    }

    /**
     * Static nested class holding an explicit fragment reference and the failed range. onError
     * hides the spinner and list, shows the error text and turns the error view into a retry
     * button.
     */
    private static class ListErrorCallback implements ApiCall.ErrorCallback {

        private final PurchaseOrderDateRangeFragment fragment;
        private final Date startDate;
        private final Date endDate;

        ListErrorCallback(PurchaseOrderDateRangeFragment fragment, Date startDate,
                          Date endDate) {
            this.fragment = fragment;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public void onError(VolleyError error) {
            fragment.loadingIndicator.setVisibility(View.GONE);
            fragment.errorView.setVisibility(View.VISIBLE);
            fragment.errorView.setErrorDescription(ErrorMessages.describe(error));
            fragment.errorView.setOnClickListener(new RetryClickListener(this));
            fragment.orderList.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads with the dates stored in the failed call rather than the current fields, so it
     * repeats exactly the request that failed.
     */
    private static class RetryClickListener implements View.OnClickListener {

        final ListErrorCallback listErrorCallback;

        RetryClickListener(ListErrorCallback listErrorCallback) {
            this.listErrorCallback = listErrorCallback;
        }

        @Override
        public void onClick(View v) {
            listErrorCallback.fragment.loadPurchaseOrders(listErrorCallback.startDate,
                    listErrorCallback.endDate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending list requests are cancelled when the fragment reaches onDestroy, so their callbacks do
        // not touch views afterwards.
        Analytics.getInstance().cancelAll("tg.gt.pe.rn.lt");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.purchaseOrderList, container, false);
    }

    @Override
    public void onClick(View v) {
        // Today passes todayMillis as both bounds, which gives a one-day range once setDateRange
        // widens it.
        if (v.getId() == IdResIds.todayChip) {
            todayChip.setChecked(true);
            setDateRange(todayMillis, todayMillis);
        } else if (v.getId() == IdResIds.weekChip) {
            weekChip.setChecked(true);

            // With Sunday as the first day, setting DAY_OF_WEEK moves to the Sunday of the current
            // week, and end is six days later. For example, on Wednesday the 10th the range runs
            // from Sunday the 7th to Saturday the 13th. add also carries across month ends.
            Calendar start = Calendar.getInstance();
            start.setFirstDayOfWeek(Calendar.SUNDAY);
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());

            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(start.getTimeInMillis());
            end.add(Calendar.DAY_OF_MONTH, 6);
            setDateRange(start.getTimeInMillis(), end.getTimeInMillis());
        } else if (v.getId() == IdResIds.monthChip) {
            monthChip.setChecked(true);

            // Both calendars keep the current time and change only the day, to the first and last
            // day of the current month, such as 1 to 28 in a non-leap February. setDateRange then
            // widens the times.
            Calendar start = Calendar.getInstance();
            start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH));

            Calendar end = Calendar.getInstance();
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));

            setDateRange(start.getTimeInMillis(), end.getTimeInMillis());
        } else if (v.getId() == IdResIds.customChip) {
            // The chip is checked before the picker opens, so it stays checked even if the picker
            // is dismissed; setDateRange runs only on the positive button.
            customChip.setChecked(true);
            showCustomRangePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time onResume runs, the range resets to today, which also triggers a load.
        todayChip.performClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rangeLabel = view.findViewById(IdResIds.rangeLabel);
        todayChip = view.findViewById(IdResIds.todayChip);
        weekChip = view.findViewById(IdResIds.weekChip);
        monthChip = view.findViewById(IdResIds.monthChip);
        customChip = view.findViewById(IdResIds.customChip);
        orderList = view.findViewById(IdResIds.orderList);
        loadingIndicator = view.findViewById(IdResIds.loadingIndicator);
        errorView = view.findViewById(IdResIds.errorView);
        Calendar today = Calendar.getInstance();
        todayMillis = today.getTimeInMillis();
        // Zero means the value was never set, so values kept from an earlier view of the same
        // fragment instance are not overwritten.
        if (rangeStartMillis == 0) {
            rangeStartMillis = today.getTimeInMillis();
        }
        if (customEndMillis == 0) {
            customEndMillis = today.getTimeInMillis();
        }
        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);
        orderAdapter = new OrderAdapter();
        // Tapping an order opens PurchaseOrderActivity with that order's getLastModified value.
        orderAdapter.setOnOrderClickListener(new OrderAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(purchaseorder.PurchaseOrder purchaseOrder) {
                PurchaseOrderActivity.launch(requireContext(),
                        null,
                        purchaseOrder.getLastModified());
            }
        });

        orderList.setAdapter(orderAdapter);
        orderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        orderList.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));
        // Created before onResume, whose today click triggers the first fetch through it.
        orderRepository = new PurchaseOrderApi();

    }
}
