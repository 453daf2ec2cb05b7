/*
 * Lists the current outlet's stock takes for a chosen date range and lets the user change that
 * range. The range can be today, the Sunday-to-Saturday week, the current month, or a custom span
 * from a Material date-range picker. Every choice goes through applyRange, which widens the
 * instants to whole local days, stores them, updates the summary text and calls loadRange.
 * loadRange requests the list through StockTakeApi under trackingKey and switches between progress
 * bar, error or empty view, and list. Tapping a row opens StockTakeActivity for that row's local
 * id.
 */
package app.stocktake.segment;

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
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.StockTakeApi;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.inventory.ui.ItemListAdapter;
import app.mapping.DocumentMapper;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.SalesOrder;
import g9.DateUtils;

public class StockTakeDateRangeFragment extends BaseFragment implements  View.OnClickListener {

    private Chip todayChip, weekChip, monthChip, customChip;

    private TextView summaryText;
    /**
     * Captured once per onViewCreated, so the today chip reuses this instant rather than reading
     * the clock on each tap.
     */
    private long todayMillis;
    /**
     * rangeStart and rangeEnd hold the raw millis last passed to applyRange, not the day-widened
     * ones. A value of 0 means unset. Being fields, they outlive a destroyed and recreated view.
     */
    private long rangeStart;
    private long rangeEnd;

    RecyclerView recyclerView;

    ContentLoadingProgressBar progressBar;

    ErrorRetryView errorView;
    private ItemListAdapter adapter;
    private StockTakeApi repository;
    /**
     * The same tag is passed with each listStockTakes request and to cancelAll, which ties both
     * calls to this fragment's requests.
     */
    private String trackingKey = "tg.gt.sk.te.lt";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.fragment_stock_take_range, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        summaryText = view.findViewById(ViewIds.text_range_summary);

        todayChip = view.findViewById(ViewIds.chip_today);
        weekChip = view.findViewById(ViewIds.chip_week);
        monthChip = view.findViewById(ViewIds.chip_month);
        customChip = view.findViewById(ViewIds.chip_custom);

        recyclerView = view.findViewById(ViewIds.recycler_view);
        progressBar = view.findViewById(ViewIds.progress_bar);
        errorView = view.findViewById(ViewIds.error_view);

        Calendar calendar = Calendar.getInstance();
        todayMillis = calendar.getTimeInMillis();

        // Defaults to now only when unset, so a range chosen before the view was recreated is kept
        // and reloaded by onResume().
        if (rangeStart == 0L) {
            rangeStart = calendar.getTimeInMillis();
        }
        if(rangeEnd == 0L){
            rangeEnd = calendar.getTimeInMillis();
        }


        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);
        adapter = new ItemListAdapter();
        // The list passes a SalesOrder row. Its local id is what StockTakeActivity is started
        // with; the null argument and the false flag are passed as given.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SalesOrder document) {
                StockTakeActivity.start(requireContext(), null, document.getLocalId(), false);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Passing requireContext() ties the layout manager and divider to the fragment's current context, so
        // this must run after the fragment is attached.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // Created here, so loadRange (first called from onResume) can only run after onViewCreated
        // has set this.
        repository = new StockTakeApi();

        // Checking the chip only changes its look; the first load comes from onResume() calling
        // applyRange with the defaults above.
        todayChip.setChecked(true);
    }


    /**
     * Widens start to the first millisecond of its local day and end to the last millisecond of
     * its own day. Example: start at 15:30 becomes 00:00:00.000 of that day, and end at 09:10
     * becomes 23:59:59.999 of its day. Picking today for both ends therefore covers the whole day.
     */
    private void applyRange(long start, long end) {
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

        // These are the values onResume() replays and the custom picker uses as its default selection.
        rangeStart = start;
        rangeEnd = end;

        // Both the summary and the request use the widened Dates; only the raw millis are stored.
        updateSummary(startCal.getTime(), endCal.getTime());
        loadRange(startCal.getTime(), endCal.getTime());
    }

    /**
     * Resets the screen to progress-only before each request. The retry handler calls back into
     * this method, so a retry goes through the same reset.
     */
    final void loadRange(Date start, Date end) {
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // Runs before the new request is issued, with the same tag that request carries.
        Analytics.getInstance().cancelAll(trackingKey);

        // The outlet id is read from the settings at call time. The false and true flags are
        // passed through unchanged to StockTakeApi.
        repository.listStockTakes(start, end, getSettings().getOutlet().getId(), false,
            new ApiCall.SuccessCallback2<List<StockTake>>() {

                @Override
                public void onSuccess(List<StockTake> data) {
                    progressBar.hide();
                    // An empty result shows the empty-list message in the error view. The recycler
                    // stays hidden from the reset above, and the adapter keeps whatever items it
                    // last had.
                    if (data.size() == 0) {
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setErrorDescription(StockTakeDateRangeFragment.this.getString(LayoutIds.empty_list_message));
                        return;
                    }
                    // Converts the API's StockTake records into the SalesOrder rows that
                    // ItemListAdapter displays.
                    DocumentMapper mapper = new DocumentMapper();

                    List<SalesOrder> models = mapper.toDocumentRecords(data);

                    adapter.setItems(models);
                    recyclerView.setVisibility(View.VISIBLE);

                }
            },


            new ApiCall.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    progressBar.hide();
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(ErrorMessages.getErrorMessage(error));
                    // The retry reuses the widened dates captured by this callback and skips
                    // applyRange, so the summary and stored range stay as they were.
                    errorView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StockTakeDateRangeFragment.this.loadRange(start, end);
                        }
                    });
                    recyclerView.setVisibility(View.GONE);
                }
            }
            ,
            trackingKey, true
        );

    }

    /**
     * Uses the single-date string resource when both Dates are equal, and the two-date range
     * format otherwise.
     */
    private void updateSummary(Date start, Date end) {
        summaryText.setText(start.equals(end)
                ? getString(LayoutIds.single_date_format, DateUtils.formatSimpleDate(start))
                : getString(LayoutIds.date_range_format, DateUtils.formatSimpleDate(start), DateUtils.formatSimpleDate(end)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.chip_today) {
            todayChip.setChecked(true);
            // Both ends are the same instant. applyRange turns this into midnight through the end
            // of today.
            applyRange(this.todayMillis, this.todayMillis);
        } else if (v.getId() == ViewIds.chip_week) {
            weekChip.setChecked(true);
            // Week range from Sunday to Saturday of the current week
            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.SUNDAY);
            // Moves to the Sunday of the current week while keeping the current time of day, which
            // applyRange later drops. Example: on Wednesday the 10th, this gives Sunday the 7th.
            cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
            long startMillis = cal.getTimeInMillis();
            Calendar calEnd = Calendar.getInstance();
            calEnd.setTimeInMillis(startMillis);
            // Adding 6 days gives the Saturday and rolls over month ends. Example: Sunday the 28th
            // of a 31-day month gives Saturday the 3rd of the next month.
            calEnd.add(Calendar.DATE, 6);
            long endMillis = calEnd.getTimeInMillis();
            applyRange(startMillis, endMillis);
        } else if (v.getId() == ViewIds.chip_month) {
            monthChip.setChecked(true);
            Calendar startCal = Calendar.getInstance();
            // Day 1 of this month. The time of day is left as is, since applyRange widens it.
            startCal.set(Calendar.DAY_OF_MONTH, startCal.getActualMinimum(Calendar.DAY_OF_MONTH));
            long startMillis = startCal.getTimeInMillis();
            Calendar endCal = Calendar.getInstance();
            // getActualMaximum returns the real last day of this month, for example 29 in a
            // leap-year February or 30 in April.
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            long endMillis = endCal.getTimeInMillis();
            applyRange(startMillis, endMillis);
        } else if (v.getId() == ViewIds.chip_custom) {
            customChip.setChecked(true);
            showCustomPicker();
        }
    }

    /**
     * Material date pickers take and return selections as UTC-midnight milliseconds. So the stored
     * range's local year, month and day are passed to toUtcMillis instead of passing rangeStart
     * and rangeEnd directly. The chosen pair is converted back with toLocalDate before it reaches
     * applyRange.
     */
    private void showCustomPicker() {
        // Default selection: the current range
        Calendar calStart = Calendar.getInstance();
        calStart.setTimeInMillis(rangeStart);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTimeInMillis(rangeEnd);

        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new Pair<>(
                DateUtils.DateConverter.toUtcMillis(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH), calStart.get(Calendar.DAY_OF_MONTH)),
                DateUtils.DateConverter.toUtcMillis(calEnd.get(Calendar.YEAR), calEnd.get(Calendar.MONTH), calEnd.get(Calendar.DAY_OF_MONTH))
        ));
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        // Shown through the child fragment manager, so the picker dialog belongs to this fragment.
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                Date startDate = DateUtils.DateConverter.toLocalDate(selection.first);
                Date endDate = DateUtils.DateConverter.toLocalDate(selection.second);
                // A confirmed pick goes through the same path as a chip. Cancelling the picker
                // leaves the previous range and list in place, though the custom chip stays
                // checked.
                applyRange(startDate.getTime(), endDate.getTime());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Uses the same tag as loadRange for requests still tagged when the fragment is destroyed.
        Analytics.getInstance().cancelAll(trackingKey);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reloads on every onResume(), so returning to the screen refreshes the list for the current
        // range.
        applyRange(this.rangeStart, this.rangeEnd);
        super.onResume();
    }

}
