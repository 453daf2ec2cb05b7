/*
 * Lists stock requests for a date range picked with quick-range chips or a date-range picker,
 * using either ETA date or transaction date as chosen by a radio pair. Every load goes through
 * loadRecords, which widens the range to whole local days, stores the raw bounds, updates the
 * range label and hands the dates to ShipmentItemPresenter. The presenter reports back through the
 * StockRequestListView methods (progress, list visibility, errors). The session's copy detail goes
 * in the first Reference slot for ETA date and in the second for transaction date. The chosen chip
 * index and date type are saved in preferences and restored in onViewCreated, which must run
 * before onResume reloads with the stored bounds.
 */
package stockrequest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.stockrequest.presentation.view.activity.StockRequestRecordActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.StockRequestApi;
import app.cart.sync.ShipmentItemPresenter;
import app.model.Reference;
import app.mapper3.OrderMapper;
import app.purchase.OrderListAdapter;
import app.resid.LayoutIds;
import app.resid.StringIds;
import app.resid.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DateUtils;
import app.core.exception.MessageException;
import app.view.DialogOwner;
import app.view.ShipmentItemView;
import declaration.Declaration;
import stockrequest.view.StockRequestListView;

public class StockRequestListFragment extends Fragment implements StockRequestListView, View.OnClickListener, SearchView.OnQueryTextListener {
    /**
     * Index of the quick-range chip to restore, 0 to 7. Index 0 means Today, and the custom range
     * chip also saves 0.
     */
    private int selectedRangeIndex = 0;
    /**
     * Captured once in onViewCreated. Every quick range ends at this instant, so the ranges stay
     * anchored to the time the view was created.
     */
    private long currentTimeMillis;
    /**
     * Raw, unwidened bounds of the last load. 0 for both means all dates. They also seed the date
     * picker's initial selection.
     */
    private long startDateMillis;
    private long endDateMillis;
    private SearchView searchView;
    private ContentLoadingProgressBar progressBar;
    private RecyclerView recyclerView;
    private ErrorRetryView errorRetryView;
    private ShipmentItemPresenter presenter;
    private OrderListAdapter adapter;
    private RadioButton radioEtaDate;
    private TextView statusFilterLabel;
    private TextView approvalFilterLabel;
    private TextView etaFilterLabel;
    private TextView dateRangeLabel;
    private Chip chipAllDates;
    private Chip chipToday;
    private Chip chipLastWeek;
    private Chip chipLastTwoWeeks;
    private Chip chipLastMonth;
    private Chip chipTwoMonths;
    private Chip chipThreeMonths;
    private Chip chipSixMonths;
    private Chip chipLastYear;
    private Chip chipCustomRange;

    /**
     * elapsedRealtime of the last click that onClick accepted. 0 lets the first click through.
     */
    private long lastClickTime = 0;

    /**
     * performClick sends each chip through onClick, which loads the records and saves the index
     * again. Any index outside 1 to 7 falls back to Today.
     */
    private void selectRangeChip(){
        if (1 == selectedRangeIndex){
            chipLastWeek.setChecked(true);
            chipLastWeek.performClick();
        } else if (2 == selectedRangeIndex){
            chipLastTwoWeeks.setChecked(true);
            chipLastTwoWeeks.performClick();
        } else if (3 == selectedRangeIndex){
            chipLastMonth.setChecked(true);
            chipLastMonth.performClick();
        } else if (4 == selectedRangeIndex){
            chipTwoMonths.setChecked(true);
            chipTwoMonths.performClick();
        } else if (5 == selectedRangeIndex){
            chipThreeMonths.setChecked(true);
            chipThreeMonths.performClick();
        } else if (6 == selectedRangeIndex){
            chipSixMonths.setChecked(true);
            chipSixMonths.performClick();
        } else if (7 == selectedRangeIndex){
            chipLastYear.setChecked(true);
            chipLastYear.performClick();
        } else {
            chipToday.setChecked(true);
            chipToday.performClick();
        }
    }

    /**
     * Loads the stock request records for the provided date range.
     */
    private void loadRecords(final Reference reference, final Reference reference2, long selectionFrom, long selectionTo) {

        // glob becomes the first millisecond of selectionFrom's local day, and glof the last
        // millisecond of selectionTo's local day. Example: 10:30 on the 5th to 09:00 on the 9th
        // becomes 00:00:00.000 on the 5th to 23:59:59.999 on the 9th.
        Calendar glob = Calendar.getInstance();
        Calendar glof = Calendar.getInstance();

        glob.setTimeInMillis(selectionFrom);
        glob.set(Calendar.HOUR_OF_DAY, glob.getActualMinimum(Calendar.HOUR_OF_DAY));
        glob.set(Calendar.MINUTE, glob.getActualMinimum(Calendar.MINUTE));
        glob.set(Calendar.SECOND, glob.getActualMinimum(Calendar.SECOND));
        glob.set(Calendar.MILLISECOND, glob.getActualMinimum(Calendar.MILLISECOND));

        glof.setTimeInMillis(selectionTo);
        glof.set(Calendar.HOUR_OF_DAY, glof.getActualMaximum(Calendar.HOUR_OF_DAY));
        glof.set(Calendar.MINUTE, glof.getActualMaximum(Calendar.MINUTE));
        glof.set(Calendar.SECOND, glof.getActualMaximum(Calendar.SECOND));
        glof.set(Calendar.MILLISECOND, glof.getActualMaximum(Calendar.MILLISECOND));

        // Only both zero means all dates and sends null bounds. A single zero is treated as a real
        // instant, the start of its 1970 local day.
        if (selectionFrom == 0 && selectionTo == 0){
            this.startDateMillis = 0;
            this.endDateMillis = 0;
            updateDateRangeLabel(null, null);
            loadRecordsWithDates(reference, reference2, null, null, reloadCallback);
        } else {
            // The raw values are stored, not the widened ones, so reloads and the picker start
            // from the same input and widen it the same way again.
            this.startDateMillis = selectionFrom;
            this.endDateMillis = selectionTo;
            updateDateRangeLabel(glob.getTime(), glof.getTime());
            loadRecordsWithDates(reference, reference2, glob.getTime(), glof.getTime(), reloadCallback);
        }

    }

    /**
     * The radio state decides which Reference slot carries the copy detail, the same rule used by
     * every load.
     */
    private void reloadRecords(){
        if (radioEtaDate.isChecked()){
            loadRecords(getUserSession().getCopyDetail(), null, this.startDateMillis, this.endDateMillis);
        } else {
            loadRecords(null, getUserSession().getCopyDetail(), this.startDateMillis, this.endDateMillis);
        }
    }

    /**
     * Updates the approval status label with the selected approval statuses.
     *
     * @param approvalStatuses A list of selected approval statuses.
     */
    private void updateApprovalStatusLabel(List<String> approvalStatuses, boolean showLabel) {
        // The label is hidden first and shown only when showLabel is true; its text is set either
        // way. Example: ["A", "B"] gives "Filtering(Approval Status) : A, B". Null or empty gives
        // ALL.
        approvalFilterLabel.setVisibility(View.GONE);

        if (showLabel) {
            approvalFilterLabel.setVisibility(View.VISIBLE);
        }

        if (approvalStatuses != null && approvalStatuses.size() >= 1) {
            String approvalStatusLabel = "Filtering(Approval Status) : ";
            for (int i = 0; i < approvalStatuses.size(); i++) {
                String approvalStatus = approvalStatuses.get(i);
                if (i < 1) {
                    approvalStatusLabel += approvalStatus;
                } else {
                    approvalStatusLabel += ", " + approvalStatus;
                }
            }
            approvalFilterLabel.setText(approvalStatusLabel);
        } else {
            approvalFilterLabel.setText("Filtering(Approval Status) : ALL");
        }
    }

    /**
     * Updates the date range label with the selected date range.
     *
     * @param startDate The start date of the range.
     * @param endDate   The end date of the range.
     */
    private void updateDateRangeLabel(Date startDate, Date endDate) {
        // Reached from loadRecords when the all-dates case sends null for both dates.
        if (startDate == null && endDate == null) {
            dateRangeLabel.setText(getString(StringIds.total_orders_all));
            return;
        }

        if (startDate != null && endDate != null) {

            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();

            calendar.setTime(startDate);
            calendar2.setTime(endDate);

            // loadRecords widens the bounds, so they are never equal for one day (00:00 vs
            // 23:59:59.999). This check lets a single day such as Today show the one-date text.
            boolean isSameDay = calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                    calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);

            dateRangeLabel.setText(startDate.equals(endDate) ? getString(StringIds.total_orders_from, "Stock Request(s)", DateUtils.formatSimpleDate(startDate)) : isSameDay ? getString(StringIds.total_orders_from, "Stock Request(s)", DateUtils.formatSimpleDate(startDate)) : getString(StringIds.total_orders_between, "Stock Request(s)", DateUtils.formatSimpleDate(startDate), DateUtils.formatSimpleDate(endDate)));
        } else if (startDate != null) {
            dateRangeLabel.setText(getString(StringIds.total_orders_from, "Stock Request(s)", DateUtils.formatSimpleDate(startDate)));
        } else {
            dateRangeLabel.setText(getString(StringIds.total_orders_from, "Stock Request(s)", DateUtils.formatSimpleDate(endDate)));
        }
    }

    /**
     * Updates the ETA label based on the selected date range.
     */
    private void updateEtaLabel(long startTimeFrom, long startTimeTo, boolean showLabel) {
        // Same show/hide rule as the other labels. Both bounds at or below zero give ALL; if only
        // one is positive, just that date is shown.
        etaFilterLabel.setVisibility(View.GONE);

        if (showLabel) {
            etaFilterLabel.setVisibility(View.VISIBLE);
        }

        if (startTimeFrom <= 0L && startTimeTo <= 0L) {
            this.etaFilterLabel.setText("Filtering(ETA Date) : ALL");
        } else {
            String etaDateLabel = "Filtering(ETA Date) : ";
            if (startTimeFrom > 0L && startTimeTo > 0L) {
                Date startDate = new Date(startTimeFrom);
                Date endDate = new Date(startTimeTo);
                etaDateLabel = "Filtering(ETA Date) : " + DateUtils.formatSimpleDate(startDate) + " to " + DateUtils.formatSimpleDate(endDate);
            } else if (startTimeFrom > 0L) {
                etaDateLabel = "Filtering(ETA Date) : " + DateUtils.formatSimpleDate(new Date(startTimeFrom));
            } else if (startTimeTo > 0L) {
                etaDateLabel = "Filtering(ETA Date) : " + DateUtils.formatSimpleDate(new Date(startTimeTo));
            }
            this.etaFilterLabel.setText(etaDateLabel);
        }
    }

    /**
     * The request tag captured here is handed back to the callback's retry when the error view is
     * clicked.
     */
    private ErrorRetryView.OnClickListener onRetryButtonClickListener(final String message, final DialogOwner callback) {
        return new ErrorRetryView.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.retry(message);
            }
        };
    }

    /**
     * Updates the status label with the selected statuses.
     *
     * @param statuses A list of selected statuses.
     */
    private void updateStatusLabel(List<String> statuses, boolean showLabel) {
        // Same scheme as the approval label. Example: ["SAVED"] gives "Filtering(Status) : SAVED".
        statusFilterLabel.setVisibility(View.GONE);

        if (showLabel) {
            statusFilterLabel.setVisibility(View.VISIBLE);
        }

        if (statuses != null && statuses.size() >= 1) {
            String statusLabel = "Filtering(Status) : ";
            for (int i = 0; i < statuses.size(); i++) {
                String status = statuses.get(i);
                if (i < 1) {
                    statusLabel += status;
                } else {
                    statusLabel += ", " + status;
                }
            }
            statusFilterLabel.setText(statusLabel);
        } else {
            statusFilterLabel.setText("Filtering(Status) : ALL");
        }
    }

    /**
     * true is saved when transaction date is chosen and false for ETA date. onViewCreated reads
     * the key the same way: true checks the transaction radio.
     */
    private void saveEtaPreference(boolean show){
        getUserSession().getPreferences().edit().putBoolean(
                "bn.sk.rt.hy.lg.ft.is.to.ot.sd",
                show
        ).apply();
    }

    private void showDatePicker(){

        // Opens on the stored raw bounds, which default to midday today so they fall on the same
        // day in UTC.
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new Pair<>(startDateMillis, endDateMillis));

        MaterialDatePicker picker = builder.build();
        picker.show(getChildFragmentManager(), picker.toString());

        picker.addOnPositiveButtonClickListener(
                new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {

                    @Override
                    public void onPositiveButtonClick(Pair<Long, Long> selection) {
                        // The picker's UTC day starts become midday of the same local days, which
                        // loadRecords widens to whole local days and the picker opens on again.
                        long from = DateUtils.DateConverter.toLocalDate(selection.first).getTime() + 43200000L;
                        long to = DateUtils.DateConverter.toLocalDate(selection.second).getTime() + 43200000L;
                        // Like the chips, the radio state picks the Reference slot, and
                        // loadRecords widens the picked days.
                        if (radioEtaDate.isChecked()){
                            loadRecords(getUserSession().getCopyDetail(), null, from, to);
                        }else {
                            loadRecords(null, getUserSession().getCopyDetail(), from, to);
                        }
                    }
                });
    }

    /**
     * Ignores the tag and reruns the query with the current radio state and stored bounds. It is
     * passed with every load, so the error view's retry button repeats the last query.
     */
    private DialogOwner reloadCallback = new DialogOwner() {
        @Override
        public void retry(String requestTag) {
            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, startDateMillis, endDateMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), startDateMillis, endDateMillis);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 33002 is the request code used when a record is opened from the list. An OK result
        // reloads with the current bounds.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 33002:
                    reloadRecords();
                    break;
            }
        }
    }

    @Override
    public void onRequestError(String requestTag, Exception e, DialogOwner callback, boolean showErrorDialog) {
        // A MessageException shows its own message. Any other exception shows its cause's text, or
        // a generic error when it has no cause. Retry text and listener are cleared first, so a
        // stale retry action never survives, and they are set again only when a callback is given.
        if (e instanceof MessageException) {
            String message = e.getMessage();
            errorRetryView.show();
            errorRetryView.setErrorDescription(message);
            errorRetryView.setRetryText(null);
            errorRetryView.setOnClickListener(null);
            if (callback != null) {
                errorRetryView.setRetryText(getString(StringIds.retry));
                errorRetryView.setOnClickListener(onRetryButtonClickListener(requestTag, callback));
            }
        } else {
            // Only the cause is used here, so an exception without a cause shows the generic text
            // even if it has a message of its own.
            String message = e.getCause() != null ? e.getCause().toString() : getString(StringIds.error_unknown);
            errorRetryView.show();
            errorRetryView.setErrorDescription(message);
            errorRetryView.setRetryText(null);
            errorRetryView.setOnClickListener(null);
            if (callback != null) {
                errorRetryView.setRetryText(getString(StringIds.retry));
                errorRetryView.setOnClickListener(onRetryButtonClickListener(requestTag, callback));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_stock_request_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RadioGroup dateRadioGroup = (RadioGroup) view.findViewById(ViewIds.date_type_radio_group);
        radioEtaDate = view.findViewById(ViewIds.radio_eta_date);
        final RadioButton radioTransactionDate = view.findViewById(ViewIds.radio_transaction_date);
        View viewTopSpacing = view.findViewById(ViewIds.view_top_spacing);
        searchView = view.findViewById(ViewIds.search_view);
        MaterialButton filterListButton = view.findViewById(ViewIds.button_filter_list);
        statusFilterLabel = view.findViewById(ViewIds.text_status_filter);
        approvalFilterLabel = view.findViewById(ViewIds.text_approval_status_filter);
        etaFilterLabel = view.findViewById(ViewIds.text_eta_filter);
        dateRangeLabel = view.findViewById(ViewIds.text_date_range);
        view.findViewById(ViewIds.date_range_indicator);

        ChipGroup chipGroupQuickDate = view.findViewById(ViewIds.chip_group_quick_date);
        chipAllDates = view.findViewById(ViewIds.chip_all_dates);
        chipToday = view.findViewById(ViewIds.chip_today);
        chipLastWeek = view.findViewById(ViewIds.chip_last_week);
        chipLastTwoWeeks = view.findViewById(ViewIds.chip_last_two_weeks);
        chipLastMonth = view.findViewById(ViewIds.chip_last_month);
        chipTwoMonths = view.findViewById(ViewIds.chip_two_months);
        chipThreeMonths = view.findViewById(ViewIds.chip_three_months);
        chipSixMonths = view.findViewById(ViewIds.chip_six_months);
        chipLastYear = view.findViewById(ViewIds.chip_last_year);
        chipCustomRange = view.findViewById(ViewIds.chip_custom_range);
        recyclerView = view.findViewById(ViewIds.recycler_view);
        progressBar = view.findViewById(ViewIds.progress_bar);
        errorRetryView = view.findViewById(ViewIds.error_retry_view);

        // Setup proper visibility
        viewTopSpacing.setVisibility(View.GONE);
        // Hidden but still wired; selectRangeChip never selects it.
        chipAllDates.setVisibility(View.GONE);

        // Setup onClickListeners
        chipAllDates.setOnClickListener(this);
        chipToday.setOnClickListener(this);
        chipLastWeek.setOnClickListener(this);
        chipLastTwoWeeks.setOnClickListener(this);
        chipLastMonth.setOnClickListener(this);
        chipTwoMonths.setOnClickListener(this);
        chipThreeMonths.setOnClickListener(this);
        chipSixMonths.setOnClickListener(this);
        chipLastYear.setOnClickListener(this);
        chipCustomRange.setOnClickListener(this);
        radioEtaDate.setOnClickListener(this);
        radioTransactionDate.setOnClickListener(this);
        // Provisional; the saved preference below sets the final radio state.
        radioTransactionDate.setChecked(true);
        filterListButton.setOnClickListener(this);
        searchView.setOnQueryTextListener(this);

        // Remember the current time
        Calendar calendar = Calendar.getInstance();
        currentTimeMillis = calendar.getTimeInMillis();

        // Default start and end datetime: today at midday, local time, the same day in UTC
        Calendar today = Calendar.getInstance();
        // Sets 12:00:00 local time on today's date. Calendar.set with these fields leaves the
        // millisecond field as it was.
        today.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 12, 0, 0);

        // Fields outlive a recreated view within the same fragment instance, so a non-zero earlier
        // selection is kept. Zero, including all dates, is replaced by today.
        startDateMillis = startDateMillis == 0 ? today.getTimeInMillis() : startDateMillis;
        endDateMillis = endDateMillis == 0 ? today.getTimeInMillis() : endDateMillis;

        adapter = new OrderListAdapter();
        List<String> selectedStatuses = new ArrayList<>();
        selectedStatuses.add("SAVED");
        selectedStatuses.add("CONFIRMED");
        selectedStatuses.add("CANCELLED");
        List<String> selectedApprovalStatuses = new ArrayList<>();

        adapter.setTags(selectedApprovalStatuses);


        // Filter labels start hidden with their ALL text.
        updateStatusLabel(new ArrayList<>(), false);
        updateApprovalStatusLabel(new ArrayList<>(), false);
        updateEtaLabel(0L, 0L, false);

        adapter.setClickListener(new OrderListAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(Declaration declaration) {
                // Passes the record id and the request code that onActivityResult checks.
                StockRequestRecordActivity.startForResult(requireActivity(), declaration.getId(), 33002);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        StockRequestApi api = new StockRequestApi();
        OrderMapper orderMapper = new OrderMapper();
        // The presenter's results reach both this fragment (as the view) and the adapter through
        // ShipmentItemView.
        ShipmentItemView view2 = new ShipmentItemView(this, adapter);
        presenter = new ShipmentItemPresenter(api, orderMapper, view2);


        // setChecked doesn't run the click listener, so this only restores state and starts no
        // load. A missing preference means ETA date.
        if (getUserSession().getPreferences().getBoolean("bn.sk.rt.hy.lg.ft.is.to.ot.sd", false)){
            radioTransactionDate.setChecked(true);
        }else {
            radioEtaDate.setChecked(true);
        }

        // Restores the saved quick range; the chip click below triggers the first load.
        selectedRangeIndex = (getUserSession().getPreferences().getInt("stockRequest.defaultDateRangeShow", 0));
        selectRangeChip();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering is local on the adapter's data and sends no request. Returning false lets
        // SearchView keep its default submit handling.
        adapter.filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.filter(newText);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clicks within 1000 ms of the last accepted one are dropped, including clicks from
        // performClick. Example: accepted at 5000 ms, ignored at 5600 ms, accepted at 6100 ms.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;
        else
            lastClickTime = SystemClock.elapsedRealtime();

        if (ViewIds.radio_eta_date == v.getId()){
            // The query is cleared without being submitted, because new data replaces the list.
            searchView.setQuery("", false);
            saveEtaPreference(false);
            loadRecords(getUserSession().getCopyDetail(), null, startDateMillis, endDateMillis);

        } else if (ViewIds.radio_transaction_date == v.getId()){
            searchView.setQuery("", false);
            saveEtaPreference(true);
            loadRecords(null, getUserSession().getCopyDetail(),startDateMillis, endDateMillis);

        } else if (ViewIds.chip_all_dates == v.getId()){
            searchView.setQuery("", false);
            chipAllDates.setChecked(true);
            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, 0, 0);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), 0, 0);
            }
        } else if (ViewIds.chip_today == v.getId()){
            searchView.setQuery("", false);
            // Both bounds are the captured instant, which loadRecords widens to that whole local
            // day.
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 0).apply();

            chipToday.setChecked(true);
            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, currentTimeMillis, currentTimeMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), currentTimeMillis, currentTimeMillis);
            }

        } else if (ViewIds.chip_last_year == v.getId()){
            searchView.setQuery("", false);
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 7).apply();

            chipLastYear.setChecked(true);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Goes back 365 days, not one calendar year. The start uses the current date while the
            // end uses currentTimeMillis.
            calendar.add(Calendar.DAY_OF_YEAR, -365);

            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, calendar.getTimeInMillis(), currentTimeMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), calendar.getTimeInMillis(), currentTimeMillis);
            }

        } else if (ViewIds.chip_last_week == v.getId()){
            searchView.setQuery("", false);
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 1).apply();

            chipLastWeek.setChecked(true);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Last week is 7 days back from now, widened to whole days by loadRecords.
            calendar.add(Calendar.DAY_OF_YEAR, -7);

            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, calendar.getTimeInMillis(), currentTimeMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), calendar.getTimeInMillis(), currentTimeMillis);
            }

        } else if (ViewIds.chip_last_two_weeks == v.getId()){
            searchView.setQuery("", false);
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 2).apply();

            chipLastTwoWeeks.setChecked(true);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Two weeks is 14 days back from now.
            calendar.add(Calendar.DAY_OF_YEAR, -14);

            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, calendar.getTimeInMillis(), currentTimeMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), calendar.getTimeInMillis(), currentTimeMillis);
            }

        } else if (ViewIds.chip_last_month == v.getId()){
            searchView.setQuery("", false);
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 3).apply();

            chipLastMonth.setChecked(true);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // A month here is a fixed 30 days, while the chips below use calendar months.
            calendar.add(Calendar.DAY_OF_YEAR, -30);

            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, calendar.getTimeInMillis(), currentTimeMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), calendar.getTimeInMillis(), currentTimeMillis);
            }

        } else if (ViewIds.chip_two_months == v.getId()){
            searchView.setQuery("", false);
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 4).apply();

            chipTwoMonths.setChecked(true);
            Calendar calendar = Calendar.getInstance();
            // Calendar month arithmetic clamps the day of month. Example: 31 May minus 2 months is
            // 31 March.
            calendar.add(Calendar.MONTH, -2);

            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, calendar.getTimeInMillis(), currentTimeMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), calendar.getTimeInMillis(), currentTimeMillis);
            }

        } else if (ViewIds.chip_three_months == v.getId()){
            searchView.setQuery("", false);
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 5).apply();

            chipThreeMonths.setChecked(true);
            Calendar calendar = Calendar.getInstance();
            // Example: 31 May minus 3 months is 28 or 29 February, because the day is clamped to
            // the month's length.
            calendar.add(Calendar.MONTH, -3);

            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, calendar.getTimeInMillis(), currentTimeMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), calendar.getTimeInMillis(), currentTimeMillis);
            }

        } else if (ViewIds.chip_six_months == v.getId()){
            searchView.setQuery("", false);
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 6).apply();

            chipSixMonths.setChecked(true);
            Calendar calendar = Calendar.getInstance();
            // Example: 31 August minus 6 months is 28 or 29 February.
            calendar.add(Calendar.MONTH, -6);

            if (radioEtaDate.isChecked()){
                loadRecords(getUserSession().getCopyDetail(), null, calendar.getTimeInMillis(), currentTimeMillis);
            } else {
                loadRecords(null, getUserSession().getCopyDetail(), calendar.getTimeInMillis(), currentTimeMillis);
            }

        } else if (ViewIds.chip_custom_range == v.getId()){
            searchView.setQuery("", false);
            // Saving 0 makes the next visit open on Today, not on a custom range.
            getUserSession().getPreferences().edit().putInt("stockRequest.defaultDateRangeShow", 0).apply();

            chipCustomRange.setChecked(true);
            // The load waits for the picker's positive button; cancelling leaves the current list
            // and bounds unchanged.
            showDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the stored bounds and radio state. This also runs after the first load from
        // selectRangeChip, and after returning from a record.
        reloadRecords();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is null if the view was never created.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void showList() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(String message) {
        // The message is ignored; only the bar's visibility changes.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDataCleared() {
        // Resets the error view fully, so no old message or retry action carries over into new
        // data.
        errorRetryView.hide();
        errorRetryView.setErrorDescription(null);
        errorRetryView.setRetryText(null);
        errorRetryView.setOnClickListener(null);
    }

    /**
     * Loads records with specified date ranges.
     *
     * @param from      The start date for record retrieval.
     * @param to        The end date for record retrieval.
     * @param callback  Callback for handling responses.
     */
    private void loadRecordsWithDates(Reference reference, Reference reference2, Date from, Date to, DialogOwner callback) {
        // The presenter takes the dates first, then the two references; null dates mean no date
        // bound.
        presenter.load(from, to, reference, reference2, callback);
    }

    protected UserProfile getUserSession() {
        // Every load reads the copy detail from the current account at call time.
        return SessionManager.getInstance().getCurrentAccount();
    }
}
