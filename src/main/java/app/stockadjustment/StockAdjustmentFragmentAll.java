/*
 * Shows stock adjustments for a chosen date range in a list, with chips for today, this week, this
 * month or a custom picked range. Every range change goes through applyDateRange, which widens the
 * bounds to whole days, updates the summary and asks the presenter to load, then stores the raw
 * bounds in startTime and endTime. onViewCreated wires the chips, adapter and presenter and seeds
 * the range with the current time, so the first onResume loads today; later resumes and retries
 * reload the stored range. onDetach releases the presenter and its DAO.
 */
package app.stockadjustment;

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

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentMainActivity;

import java.util.Calendar;
import java.util.Date;

import stock.adapter.SegmentInteractor;
import app.api.StockAdjustmentApi;
import app.stocktake.control.ResultCallback;
import app.stocktake.control.SegmentActions;
import app.domain.StockAdjustment;
import app.error.ValidationException;
import app.mapper.TransactionMapper;
import app.model.Reference;
import res.IdRes;
import res.LayoutId;
import res.ResourceStrings;
import segment.SegmentView;
import app.stock.StockAdjustmentSync;
import stockadjustment.StockAdjustmentDao;
import g9.DateUtils;

/**
 * Same list screen as StockAdjustmentFragmentLocal, but loads go through syncAdjustments, and opened
 * items are started with the final flag false.
 */
public class StockAdjustmentFragmentAll extends BaseStockAdjustmentFragment implements View.OnClickListener,
        SegmentView {
    private TextView summaryText;
    private Chip todayChip;
    private Chip weekChip;
    private Chip monthChip;
    private Chip customChip;
    private RecyclerView adjustmentList;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;

    /**
     * Created once with the fragment and handed to each new presenter built in onViewCreated.
     */
    private final StockAdjustmentApi repository = new StockAdjustmentApi();
    /**
     * Null until the view exists; built in onViewCreated and closed there or in onDetach before
     * being replaced.
     */
    private StockAdjustmentDao filterHelper = null;
    /**
     * The same mapper instance is given to both the presenter and SegmentActions in onViewCreated.
     */
    private final TransactionMapper mapper = new TransactionMapper();
    private StockAdjustmentSync presenter;
    private SegmentInteractor adapter;
    /**
     * Read from the fragment arguments; passed to the presenter and to each opened adjustment.
     */
    private boolean isSelfView;

    /**
     * Raw bounds of the last applied range in epoch millis, not widened to day edges; reused by
     * onResume, reloadCallback and as the picker's initial selection.
     */
    private long startTime;
    private long endTime;

    /**
     * Widens fromTime to 00:00:00.000 and toTime to 23:59:59.999 of their local days, so a range
     * from 14:30 on one day to 09:00 on another covers both days whole. The summary and the load
     * get the widened dates, while the fields keep the inputs.
     */
    private void applyDateRange(Reference outletID, long fromTime, long toTime) {
        Calendar fromCal = Calendar.getInstance();
        fromCal.setTimeInMillis(fromTime);
        fromCal.set(Calendar.HOUR_OF_DAY, fromCal.getActualMinimum(Calendar.HOUR_OF_DAY));
        fromCal.set(Calendar.MINUTE, fromCal.getActualMinimum(Calendar.MINUTE));
        fromCal.set(Calendar.SECOND, fromCal.getActualMinimum(Calendar.SECOND));
        fromCal.set(Calendar.MILLISECOND, fromCal.getActualMinimum(Calendar.MILLISECOND));
        Date fromDate = fromCal.getTime();

        Calendar toCal = Calendar.getInstance();
        toCal.setTimeInMillis(toTime);
        // The maxima of HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND do not depend on the date, so
        // reading them from fromCal gives 23, 59, 59 and 999 here.
        toCal.set(Calendar.HOUR_OF_DAY, fromCal.getActualMaximum(Calendar.HOUR_OF_DAY));
        toCal.set(Calendar.MINUTE, fromCal.getActualMaximum(Calendar.MINUTE));
        toCal.set(Calendar.SECOND, fromCal.getActualMaximum(Calendar.SECOND));
        toCal.set(Calendar.MILLISECOND, fromCal.getActualMaximum(Calendar.MILLISECOND));
        Date toDate = toCal.getTime();

        updateSummary(fromDate, toDate);
        loadAdjustments(fromDate, toDate, outletID, reloadCallback);

        // Stored after the load call; onResume and reloadCallback reapply these values.
        startTime = fromTime;
        endTime = toTime;
    }

    /**
     * Use this method to create instance of this fragment
     *
     * @return StockAdjustmentFragmentAll
     */
    public static StockAdjustmentFragmentAll newInstance(boolean defaultView) {
        // The flag goes into the arguments Bundle so it is restored with the fragment after
        // recreation and read back in onViewCreated.
        StockAdjustmentFragmentAll f = new StockAdjustmentFragmentAll();
        Bundle args = new Bundle();
        args.putBoolean("is.we.me", defaultView);
        f.setArguments(args);
        return f;
    }

    /**
     * Formats both dates with DateUtils.formatSimpleDate; only equal Date instants take the
     * single-date wording.
     */
    private void updateSummary(Date fromDate, Date toDate) {
        if (fromDate.equals(toDate)) {
            // One date selected
            summaryText.setText(String.format("Adjustment for %s", DateUtils.formatSimpleDate(fromDate)));
        } else {
            // Multiple date selected
            summaryText.setText(String.format("Adjustment from %s to %s", DateUtils.formatSimpleDate(fromDate), DateUtils.formatSimpleDate(toDate)));
        }
    }

    /**
     * Opens a date range picker preselected with the current range. The picker works on UTC
     * midnight millis, so each stored local time is reduced to its year, month and day and
     * converted with toUtcMillis.
     */
    private void showDatePicker() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);

        MaterialDatePicker.Builder<Pair<Long, Long>> materialDateBuilder = MaterialDatePicker.Builder.dateRangePicker();
        materialDateBuilder.setSelection(new Pair<>(DateUtils.DateConverter.toUtcMillis(start.get(Calendar.YEAR),
                start.get(Calendar.MONTH),
                start.get(Calendar.DAY_OF_MONTH)),
                DateUtils.DateConverter.toUtcMillis(end.get(Calendar.YEAR),
                        end.get(Calendar.MONTH),
                        end.get(Calendar.DAY_OF_MONTH))));

        MaterialDatePicker<Pair<Long, Long>> mMaterialDatePicker = materialDateBuilder.build();
        mMaterialDatePicker.show(getActivity().getSupportFragmentManager(), mMaterialDatePicker.toString());

        // On confirm, the UTC selections are turned back into local dates and applied; the locals
        // named startTime and endTime shadow the fields, which applyDateRange then sets.
        mMaterialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                Date startTime = DateUtils.DateConverter.toLocalDate(selection.first);
                Date endTime = DateUtils.DateConverter.toLocalDate(selection.second);

                applyDateRange(createPresenter().getOutlet(), startTime.getTime(), endTime.getTime());
            }
        });
    }

    @Override
    public void showError(String tag,
                          Exception cause,
                          ResultCallback callback,
                          boolean isDialog) {
        // A ValidationException shows its own message; any other exception shows its cause's
        // toString, or the default error string when it has no cause.
        if (cause instanceof ValidationException) {
            String errorMessage = cause.getMessage();

            errorView.show();
            errorView.setErrorDescription(errorMessage);
            // Retry text and listener are cleared first so a handler from an earlier error does
            // not stay attached when callback is null.
            errorView.setRetryText(null);
            errorView.setOnClickListener(null);
            if (callback != null) {
                errorView.setRetryText(getString(ResourceStrings.retry));
                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the original tag back to the callback; reloadCallback ignores it
                        // and reloads the stored range.
                        callback.onResult(tag);
                    }
                });
            }
        } else {
            String errorMessage = null;
            if (cause.getCause() != null) {
                errorMessage = cause.getCause().toString();
            } else {
                errorMessage = getString(ResourceStrings.default_error);
            }

            errorView.show();
            errorView.setErrorDescription(errorMessage);
            errorView.setRetryText(null);
            errorView.setOnClickListener(null);
            if (callback != null) {
                errorView.setRetryText(getString(ResourceStrings.retry));
                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onResult(tag);
                    }
                });
            }
        }
    }

    @Override
    public void hideError() {
        // Resets every part that showError sets, so the next error starts from an empty view.
        errorView.hide();
        errorView.setErrorDescription(null);
        errorView.setRetryText(null);
        errorView.setOnClickListener(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both null checks cover a detach before any view was created; otherwise the presenter and
        // DAO from onViewCreated are released.
        if (presenter != null) {
            presenter.release();
        }
        if (filterHelper != null) {
            filterHelper.close();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutId.fragment_stock_adjustment_list, container, false);
    }

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Ignores any click within 1000 ms of the last accepted one: a click at 5000 ms followed
        // by one at 5600 ms returns early. elapsedRealtime keeps counting regardless of wall-clock
        // changes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (IdRes.chip_today == v.getId()) {
            Calendar start = Calendar.getInstance();

            // Passes the same instant twice; applyDateRange widens it to the whole current day.
            applyDateRange(createPresenter().getOutlet(), start.getTimeInMillis(), start.getTimeInMillis());

        } else if (IdRes.chip_week == v.getId()) {
            Calendar start = Calendar.getInstance();
            // With Sunday as the first day, setting DAY_OF_WEEK lands on this week's Sunday; on a
            // Wednesday it steps back three days, and end then adds six days to reach Saturday.
            start.setFirstDayOfWeek(Calendar.SUNDAY);
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());

            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(start.getTimeInMillis());
            end.add(Calendar.DAY_OF_MONTH, 6);

            applyDateRange(createPresenter().getOutlet(), start.getTimeInMillis(), end.getTimeInMillis());

        } else if (IdRes.chip_month == v.getId()) {
            Calendar start = Calendar.getInstance();
            // From day 1 to the month's last day, for example 1 to 30 in April; applyDateRange
            // adds the day edges.
            start.set(Calendar.DATE, start.getActualMinimum(Calendar.DAY_OF_MONTH));

            Calendar end = Calendar.getInstance();
            end.set(Calendar.DATE, end.getActualMaximum(Calendar.DAY_OF_MONTH));

            applyDateRange(createPresenter().getOutlet(), start.getTimeInMillis(), end.getTimeInMillis());

        } else if (IdRes.chip_custom == v.getId()){
            showDatePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onViewCreated, so the first resume loads the today range seeded there; later
        // resumes reload the last chosen range.
        applyDateRange(createPresenter().getOutlet(), startTime, endTime);
    }

    /**
     * Passed with every load so a retry from the error view reapplies the stored range.
     */
    private ResultCallback reloadCallback = new ResultCallback() {
        @Override
        public void onResult(String tag) {
            applyDateRange(createPresenter().getOutlet(), startTime, endTime);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        summaryText = (TextView) view.findViewById(IdRes.summary_text);
        todayChip = (Chip) view.findViewById(IdRes.chip_today);
        weekChip = (Chip) view.findViewById(IdRes.chip_week);
        monthChip = (Chip) view.findViewById(IdRes.chip_month);
        customChip = (Chip) view.findViewById(IdRes.chip_custom);
        adjustmentList = (RecyclerView) view.findViewById(IdRes.adjustment_list);
        progressBar = (ContentLoadingProgressBar) view.findViewById(IdRes.progress_bar);
        errorView = (ErrorRetryView) view.findViewById(IdRes.error_view);

        // get passed in args
        if (getArguments() != null) {
            // Read before the adapter and presenter are built, since both capture isSelfView.
            isSelfView = getArguments().getBoolean("is.we.me", false);
        }

        // configure UI components
        todayChip.setOnClickListener(this);
        weekChip.setOnClickListener(this);
        monthChip.setOnClickListener(this);
        customChip.setOnClickListener(this);

        // The view can be created again while the fragment instance lives, so the previous
        // presenter and DAO are released before new ones replace them.
        if (presenter != null) {
            presenter.release();
        }
        if (filterHelper != null) {
            filterHelper.close();
        }
        filterHelper = new StockAdjustmentDao(createPresenter());
        adapter = new SegmentInteractor(null, new SegmentInteractor.OnRecordClickListener() {
            @Override
            public void onRecordClick(StockAdjustment stockAdjustment) {
                // Opens the tapped adjustment by document number and version, passing isSelfView
                // and a fixed false.
                StockAdjustmentMainActivity.start(StockAdjustmentFragmentAll.this.getActivity(),
                        stockAdjustment.getDocumentNumber(),
                        stockAdjustment.getVersion(),
                        isSelfView,
                        false);
            }
        });

        adjustmentList.setAdapter(adapter);
        adjustmentList.setLayoutManager(new LinearLayoutManager(getContext()));

        // configure presenter
        SegmentActions actions = new SegmentActions(this, mapper, adapter);
        // SegmentActions wraps this fragment, the mapper and the adapter for the presenter; the
        // DAO is the one built just above from createPresenter().
        presenter = new StockAdjustmentSync(repository,
                filterHelper,
                mapper,
                actions,
                isSelfView);

        // Seeds both bounds with the current time so the first load in onResume covers today.
        Calendar start = Calendar.getInstance();
        startTime = start.getTimeInMillis();
        endTime = start.getTimeInMillis();
    }

    /**
     * Loads the adjustments within the given date range.
     *
     * @param from          the start date of the range
     * @param to            the end date of the range
     * @param callback      callback passed on to the presenter
     */
    private void loadAdjustments(Date from,
                                 Date to,
                                 Reference outletID,
                                 ResultCallback callback) {
        // Loads through syncAdjustments rather than the local-only path used by
        // StockAdjustmentFragmentLocal. The fourth argument is fixed at false.
        presenter.syncAdjustments(from,
                to,
                outletID,
                false,
                callback);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        adjustmentList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        adjustmentList.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(String msg) {
        // msg is not shown; only the bar's visibility changes.
        progressBar.setVisibility(View.VISIBLE);
    }
}
