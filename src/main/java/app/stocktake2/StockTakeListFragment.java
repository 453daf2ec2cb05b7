/*
 * Lists stock takes fetched from the server for a date range and the current outlet's code. Chips
 * and the custom range picker feed applyDateRange, which rounds the range to whole days, updates
 * the label and calls loadStockTakes. The request's success callback fills the adapter. Its
 * failure goes to LoadFailureHandler, which reads this fragment's package-visible views and calls
 * loadStockTakes again on retry. Requests carry screenTag so a new load and onDestroy can cancel
 * pending ones, and onResume reloads the range kept in startMillis and endMillis.
 */
package app.stocktake2;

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

import app.api.StockTakeApi;
import app.net.Analytics;
import app.inventory.ui.ItemListAdapter;
import app.mapping.DocumentMapper;
import app.net.ApiCall;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stocktake.data.SalesOrder;
import app.stocktake.segment.BaseFragment;
import g9.DateUtils;
import g9.DateUtils.DateConverter;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockTakeListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Captured in onViewCreated and used by the today chip.
     */
    private long todayMillis;
    private long startMillis; // for date filter
    private long endMillis;

    private TextView dateRangeLabel;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    /**
     * These three views are package-visible so LoadFailureHandler can switch between the list,
     * progress and error views.
     */
    RecyclerView stockTakeList;
    ContentLoadingProgressBar loadingBar;
    ErrorRetryView errorView;
    private ItemListAdapter adapter;
    /**
     * Created in onViewCreated; loadStockTakes must not run before that.
     */
    private StockTakeApi stockTakeService;


    /**
     * Tag of the requests made by this screen
     */
    private final String screenTag = "tg.gt.sk.te.lt";

    /**
     * Rounds the start to 00:00:00.000 and the end to 23:59:59.999 of their days. For example, a
     * Sunday 09:10 and a Saturday 09:10 become Sunday 00:00:00.000 to Saturday 23:59:59.999. The
     * unrounded inputs are stored so onResume and the custom picker reuse the same days.
     */
    private void applyDateRange(long timeInMillis, long timeInMillis1) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, cal.getActualMinimum(Calendar.MILLISECOND));
        Date start = cal.getTime();

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(timeInMillis1);
        cal2.set(Calendar.HOUR_OF_DAY, cal2.getActualMaximum(Calendar.HOUR_OF_DAY));
        cal2.set(Calendar.MINUTE, cal2.getActualMaximum(Calendar.MINUTE));
        cal2.set(Calendar.SECOND, cal2.getActualMaximum(Calendar.SECOND));
        cal2.set(Calendar.MILLISECOND, cal2.getActualMaximum(Calendar.MILLISECOND));
        Date end = cal2.getTime();

        startMillis = timeInMillis;
        endMillis = timeInMillis1;
        updateDateLabel(start, end);
        loadStockTakes(start, end);
    }


    /**
     * Hides the list and error view and shows progress before the request. Requests still pending
     * under screenTag are cancelled first, so the earlier range's request is dropped before the
     * new one is sent. It is package-visible and final because RetryClickListener calls it to
     * repeat a failed query.
     */
    final void loadStockTakes(Date start, Date end) {
        loadingBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        stockTakeList.setVisibility(View.GONE);
        Analytics.getInstance().cancelAll(screenTag);
        stockTakeService.listStockTakes(start, end, getSettings().getOutlet().getCode(), false,
                new ApiCall.SuccessCallback2<List<StockTake>>() {
                    @Override
                    public void onSuccess(List<StockTake> stockTakes) {
                        loadingBar.hide();
                        // An empty result keeps the list hidden and shows the no-stock-takes
                        // message; the adapter is left as it was.
                        if (stockTakes.size() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                            errorView.setErrorDescription(getString(LayoutIds.NO_STOCKTAKES));
                        } else {
                            // DocumentMapper turns each API StockTake into a SalesOrder record
                            // that the shared list adapter can show.
                            List<SalesOrder> documentList = new DocumentMapper().toDocumentRecords(stockTakes);
                            adapter.setItems(documentList);
                            stockTakeList.setVisibility(View.VISIBLE);
                        }
                    }
                }, new LoadFailureHandler(this, start, end), screenTag, true);
    }

    private void updateDateLabel(Date start, Date end) {
        String str;
        if (start.equals(end)) {
            str = getString(LayoutIds.SINGLE_DAY, DateUtils.formatSimpleDate(start));
        } else {
            str = getString(LayoutIds.DATE_RANGE, DateUtils.formatSimpleDate(start), DateUtils.formatSimpleDate(end));
        }
        dateRangeLabel.setText(str);
    }

    /**
     * Opens the range picker on the stored days, converted to the UTC-midnight millis the picker
     * expects. The chosen pair is turned back into local dates and applied like a chip selection.
     */
    private void showCustomDatePicker() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        MaterialDatePicker.Builder range = MaterialDatePicker.Builder.dateRangePicker();
        range.setSelection(new Pair<>(DateConverter.toUtcMillis(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
                , DateConverter.toUtcMillis(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))));

        final MaterialDatePicker picker = range.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                Date start = DateConverter.toLocalDate(selection.first.longValue());
                Date end = DateConverter.toLocalDate(selection.second.longValue());
                applyDateRange(start.getTime(), end.getTime());
            }
        });
    }

    @Override
    public void onDestroy() {
        Analytics.getInstance().cancelAll(screenTag);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.STOCKTAKE_LIST_TODAY) {
            todayChip.setChecked(true);
            applyDateRange(todayMillis, todayMillis);

        } else if (view.getId() == ViewIds.STOCKTAKE_LIST_THIS_WEEK) {
            weekChip.setChecked(true);
            // Sunday is set as the first day of the week, so DAY_OF_WEEK moves to this week's
            // Sunday and six days later is Saturday. A Thursday gives the Sunday before to the
            // Saturday after.
            Calendar start = Calendar.getInstance();
            start.setFirstDayOfWeek(Calendar.SUNDAY);
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());

            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(start.getTimeInMillis());
            end.add(Calendar.DATE, 6);

            applyDateRange(start.getTimeInMillis(), end.getTimeInMillis());

        } else if (view.getId() == ViewIds.STOCKTAKE_LIST_THIS_MONTH) {
            monthChip.setChecked(true);
            // Runs from day one to the actual last day of the current month, for example 1 to 30
            // in April.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar c2 = Calendar.getInstance();
            c2.set(Calendar.DAY_OF_MONTH, c2.getActualMaximum(Calendar.DAY_OF_MONTH));
            applyDateRange(c.getTimeInMillis(), c2.getTimeInMillis());

        } else if (view.getId() == ViewIds.STOCKTAKE_LIST_CUSTOM) {
            customChip.setChecked(true);
            showCustomDatePicker();
        }
    }

    @Override
    public void onResume() {
        // Reloads the last applied range rather than today, so a chosen filter survives returning
        // to the screen. On the first resume both values are the "now" captured in onViewCreated.
        applyDateRange(startMillis, endMillis);
        super.onResume();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        dateRangeLabel = v.findViewById(ViewIds.STOCKTAKE_LIST_DATE_INFO);
        todayChip = v.findViewById(ViewIds.STOCKTAKE_LIST_TODAY);
        weekChip = v.findViewById(ViewIds.STOCKTAKE_LIST_THIS_WEEK);
        monthChip = v.findViewById(ViewIds.STOCKTAKE_LIST_THIS_MONTH);
        customChip = v.findViewById(ViewIds.STOCKTAKE_LIST_CUSTOM);
        stockTakeList = v.findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW);
        loadingBar = v.findViewById(ViewIds.PROGRESS_BAR_ID);
        errorView = v.findViewById(ViewIds.STOCKTAKE_LIST_ERROR_VIEW);

        Calendar cal = Calendar.getInstance();
        todayMillis = cal.getTimeInMillis();

        // A zero value means no range has been set yet; a range kept in the fields across view
        // recreation is left untouched.
        if (startMillis == 0) startMillis = cal.getTimeInMillis();
        if (endMillis == 0) endMillis = cal.getTimeInMillis();

        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);

        adapter = new ItemListAdapter();
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SalesOrder item) {
                // Opens the stock-take screen by the record's local id, passing null for the other
                // argument.
                StockTakeActivity.start(requireContext(), null, item.getLocalId());
            }
        });
        stockTakeList.setAdapter(adapter);
        stockTakeList.setLayoutManager(new LinearLayoutManager(requireContext()));
        stockTakeList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        stockTakeService = new StockTakeApi();
        // Only marks the chip; loading is started by onResume.
        todayChip.setChecked(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.STOCKTAKE_LIST_FRAGMENT1, container, false);
    }


}
