/*
 * Screen that lists transfer notes for a date range, filtered by direction relative to the
 * session's own reference. Choosing outgoing passes that reference as fromOutlet, and choosing
 * incoming passes it as toOutlet. Every load path goes through loadTransfers: filter clicks, date
 * picks, error retry and onResume. That method widens the range to whole days, updates the label
 * and asks the presenter to fetch. The presenter reports back through the TransferHistoryView
 * callbacks at the end of the class. startMillis and endMillis hold the last requested range, and
 * the checked radio decides the direction. The filter choice is saved in session preferences and
 * restored in onCreate.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import app.adapters3.TransferHistoryAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TransferNoteApi;
import app.delivery.Order;
import app.mapper4.LineItemMapper;
import app.model.Reference;
import app.transfer4.TransferHistoryPresenter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obtevia.widget.ErrorRetryView;

import contract.TransferHistoryView;
import g9.DateUtils;
import res.R;
import errors.TransferNoteException;
import views.ErrorDetail;
import handler.TransferErrorHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransferRequestHistoryActivity extends BaseActivity implements View.OnClickListener, TransferHistoryView {
    /**
     * Uses an explicit intent with no extras; the range and filter come from field defaults and
     * session preferences.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TransferRequestHistoryActivity.class);
        context.startActivity(intent);
    }

    private RadioButton outgoingRadio;
    private TextView rangeLabel;
    private RecyclerView historyList;
    private ContentLoadingProgressBar loadingBar;
    private ErrorRetryView errorView;

    private TransferHistoryAdapter adapter;
    private TransferHistoryPresenter presenter;

    private TransferNoteApi transferNoteApi = new TransferNoteApi();
    /**
     * Shared by the presenter and the error handler built in onCreate, so both work on this same
     * mapper instance.
     */
    private LineItemMapper dataSource = new LineItemMapper();

    /**
     * Last requested range as raw epoch millis, before day widening. Both are zero until onCreate
     * sets them to the current time. Retry, filter clicks, onResume and the date picker all reuse
     * them.
     */
    private long startMillis;
    private long endMillis;

    /**
     * The retry reloads the view that matches the currently checked direction filter.
     */
    private ErrorDetail retryAction = new ErrorDetail() {
        @Override
        public void retry(String tag) {
            // The tag is ignored; the stored range is reused, so a retry repeats the last request
            // for the current direction.
            if(outgoingRadio.isChecked()) {
                loadTransfers(getSession().getCopyDetail(), null, startMillis, endMillis);
            } else {
                loadTransfers(null, getSession().getCopyDetail(), startMillis, endMillis);
            }
        }
    };

    /**
     * Widens the range to full local days before fetching. For example, a start at 14:30 on one
     * day becomes 00:00:00.000 of that day. An end at 09:10 on a later day becomes 23:59:59.999 of
     * that later day.
     */
    private void loadTransfers(Reference fromOutlet, Reference toOutlet, long startTime, long endTime) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startTime);
        // Each field is set to the smallest value Calendar allows, in the default time zone.
        startDate.set(Calendar.HOUR_OF_DAY, startDate.getActualMinimum(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, startDate.getActualMinimum(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, startDate.getActualMinimum(Calendar.SECOND));
        startDate.set(Calendar.MILLISECOND, startDate.getActualMinimum(Calendar.MILLISECOND));

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(endTime);
        // The maxima make the end inclusive of the whole last day.
        endDate.set(Calendar.HOUR_OF_DAY, endDate.getActualMaximum(Calendar.HOUR_OF_DAY));
        endDate.set(Calendar.MINUTE, endDate.getActualMaximum(Calendar.MINUTE));
        endDate.set(Calendar.SECOND, endDate.getActualMaximum(Calendar.SECOND));
        endDate.set(Calendar.MILLISECOND, endDate.getActualMaximum(Calendar.MILLISECOND));

        updateRangeLabel(startDate.getTime(), endDate.getTime());
        fetchTransfers(startDate.getTime(), endDate.getTime(), fromOutlet, toOutlet, retryAction);
        // The raw inputs are stored, not the widened ones; widening again gives the same bounds,
        // so repeated loads stay stable.
        this.startMillis = startTime;
        this.endMillis = endTime;
    }

    private void updateRangeLabel(Date startDate, Date endDate) {
        // Compares exact millisecond instants, not calendar days; onCreate passes the same Date
        // twice to get the single-date wording.
        if(startDate.equals(endDate)) {
            rangeLabel.setText(String.format("Transfer Note for %s", DateUtils.formatSimpleDate(startDate)));
        } else {
            rangeLabel.setText(String.format("Transfer note from %s to %s", DateUtils.formatSimpleDate(startDate), DateUtils.formatSimpleDate(endDate)));
        }
    }

    private void saveFilterChoice(int choiceId) {
        SharedPreferences sp = getSession().getPreferences();
        // Stores the clicked view id, which onCreate later feeds to RadioGroup.check. apply()
        // writes asynchronously.
        sp.edit().putInt("tg.tr.qt.hy.ay", choiceId).apply();
    }

    private void showDatePicker() {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(this.startMillis);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(this.endMillis);

        // The range picker selects and returns UTC-midnight millis, so local times must be
        // converted each way.
        MaterialDatePicker.Builder<Pair<Long, Long>> aBuilder = MaterialDatePicker.Builder.dateRangePicker();

        // Takes the local year, month and day of each stored bound and turns them into UTC millis.
        // This makes the picker highlight the same calendar days as the current range.
        aBuilder.setSelection(new Pair<Long, Long>(DateUtils.DateConverter.toUtcMillis(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH)),
                DateUtils.DateConverter.toUtcMillis(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), endCal.get(Calendar.DAY_OF_MONTH))));
        MaterialDatePicker<Pair<Long, Long>> aPickerDialog = aBuilder.build();
        aPickerDialog.show(getSupportFragmentManager(), aPickerDialog.toString());
        aPickerDialog.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> longLongPair) {
                // Converts the UTC selections back to local dates. Choosing a single day gives
                // equal first and second values, and loadTransfers then widens that to one full
                // day.
                Date startDate = DateUtils.DateConverter.toLocalDate(longLongPair.first);
                Date endDate = DateUtils.DateConverter.toLocalDate(longLongPair.second);

                if(outgoingRadio.isChecked()) {
                    loadTransfers(getSession().getCopyDetail(), null, startDate.getTime(), endDate.getTime());
                } else {
                    loadTransfers(null, getSession().getCopyDetail(), startDate.getTime(), endDate.getTime());
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // One listener serves four views, so the action is picked by view id. The radios save the
        // choice and reload with the current range. The create button passes 0L instead of an
        // order id.
        if(R.id.transfer_history_pick_dates == view.getId()) {
            showDatePicker();
        } else if(R.id.transfer_history_filter_radio_outgoing == view.getId()) {
            // first, save this choice
            saveFilterChoice(view.getId());

            // next, update the results with "to ALL outlets" i.e. enforce an outgoing view where I sender am the "from" aka "from me" * there is no choice
            loadTransfers(getSession().getCopyDetail(), null, startMillis, endMillis);
        } else if(R.id.transfer_history_filter_radio_incoming == view.getId()) {
            // first, save this choice
            saveFilterChoice(view.getId());

            // next, update the results with "from ALL outlets" i.e. enforce an incoming view where I am am the "to" aka "to me" * there is no choice
            loadTransfers(null, getSession().getCopyDetail(), startMillis, endMillis);
        } else if(R.id.transfer_create_btn == view.getId()) {
            // start a new transfer request
            TransferRequestActivity.launch(this, 0L);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_transfer_request_history);

        // The group is used only to restore the saved choice below.
        RadioGroup filterGroup = (RadioGroup) findViewById(R.id.transfer_history_filter_categories);
        RadioButton incomingRadio = (RadioButton) findViewById(R.id.transfer_history_filter_radio_incoming);
        outgoingRadio = (RadioButton) findViewById(R.id.transfer_history_filter_radio_outgoing);

        rangeLabel = (TextView) findViewById(R.id.transfer_history_date_range);
        historyList = (RecyclerView) findViewById(R.id.transfer_history_list);
        loadingBar = (ContentLoadingProgressBar) findViewById(R.id.transfer_history_loading);
        errorView = (ErrorRetryView) findViewById(R.id.transfer_history_error_view);

        MaterialButton datePicker = (MaterialButton) findViewById(R.id.transfer_history_pick_dates);
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) findViewById(R.id.transfer_create_btn);

        // This activity handles the clicks; see onClick for the dispatch.
        datePicker.setOnClickListener(this);
        incomingRadio.setOnClickListener(this);
        outgoingRadio.setOnClickListener(this);
        fab.setOnClickListener(this);

        // defaults to inbound
        incomingRadio.setChecked(true);

        // Created with null data. The same adapter instance is later handed to the error handler.
        adapter = new TransferHistoryAdapter(null);
        historyList.setAdapter(adapter);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a row opens that order by its id in TransferRequestActivity.
        adapter.setOnOrderClickListener(new TransferHistoryAdapter.OnItemClickListener() {
            @Override
            public void onOrderClick(Order order) {
                TransferRequestActivity.launch(TransferRequestHistoryActivity.this, order.getOrderId());
            }
        });

        // The error handler shares the mapper and adapter with the presenter, so error handling
        // can act on the same list.
        TransferErrorHandler errorHandler = new TransferErrorHandler(this, dataSource, adapter);
        presenter = new TransferHistoryPresenter(transferNoteApi, dataSource, errorHandler);

        // set the defaults
        Calendar defaultCal = Calendar.getInstance();
        // defaults for days
        startMillis = (startMillis == 0 ? defaultCal.getTimeInMillis() : startMillis);
        // Zero means unset, and on a fresh instance both bounds become now, so the first load
        // covers today only.
        endMillis = (endMillis == 0 ? defaultCal.getTimeInMillis() : endMillis);
        // Shows today before any fetch. The saved filter id then overrides the incoming default
        // through RadioGroup.check. That call does not fire click listeners, so the first fetch
        // happens in onResume.
        updateRangeLabel(defaultCal.getTime(), defaultCal.getTime());

        // defaults for the button choice
        filterGroup.check(getSession().getPreferences().getInt("tg.tr.qt.hy.ay", R.id.transfer_history_filter_radio_incoming));

        // Seven statuses are added and then passed to the presenter. The list field is initialised
        // at construction, so it exists before onCreate runs.
        statusFilters.add(Order.OrderStatus.CANCELLED);
        statusFilters.add(Order.OrderStatus.COMPLETED);
        statusFilters.add(Order.OrderStatus.CONFIRMED);
        statusFilters.add(Order.OrderStatus.PARTIALLY_SHIPPED);
        statusFilters.add(Order.OrderStatus.RECEIVED);
        statusFilters.add(Order.OrderStatus.SAVED);
        statusFilters.add(Order.OrderStatus.SHIPPED);

        presenter.setStatusFilters(statusFilters);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only assigned in onCreate; the check keeps destroy from running on an
        // unset field.
        if(presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow simply finishes this screen.
        if(android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including the first after onCreate and coming
        // back from TransferRequestActivity. It reloads the list for the checked direction and the
        // stored range.
        super.onResume();

        // check the current filter and enforce update
        if(outgoingRadio.isChecked()) {
            loadTransfers(getSession().getCopyDetail(), null, startMillis, endMillis);
        } else {
            loadTransfers(null, getSession().getCopyDetail(), startMillis, endMillis);
        }
    }

    /**
     * Thin pass-through so all fetches reach the presenter through one place.
     */
    private void fetchTransfers(Date fromDate, Date toDate, Reference fromOutlet, Reference toOutlet, ErrorDetail detail) {
        presenter.fetchTransfers(fromDate, toDate, fromOutlet, toOutlet, detail);
    }

    private List<Order.OrderStatus> statusFilters = new ArrayList<>();

    @Override
    public void showError(final String tag, Exception e, final ErrorDetail detail, boolean isAutoCancelled) {
        String errorMessage = null;
        // A TransferNoteException shows its own message. Any other exception shows its cause's
        // toString, or the generic error string when there is no cause.
        if (e instanceof TransferNoteException) {
            errorMessage = e.getMessage();

            // Old retry text and listener are cleared first, so a previous retry never stays
            // attached.
            errorView.show();
            errorView.setErrorDescription(errorMessage);
            errorView.setRetryText(null);
            errorView.setOnClickListener(null);

            // The retry button appears only when a retry action is given, and it passes the
            // original tag back.
            if(detail != null) {
                errorView.setRetryText(getString(R.string.generic_retry));
                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detail.retry(tag);
                    }
                });
            }
        } else {
            errorMessage = (e.getCause() != null ? e.getCause().toString() : getString(R.string.generic_error));
            errorView.show();
            errorView.setErrorDescription(errorMessage);
            errorView.setRetryText(null);
            errorView.setOnClickListener(null);

            if(detail != null) {
                errorView.setRetryText(getString(R.string.generic_retry));
                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detail.retry(tag);
                    }
                });
            }
        }
    }

    @Override
    public void hideError() {
        // Resets text, button label and listener along with hiding, so the next showError starts
        // clean.
        errorView.hide();
        errorView.setErrorDescription(null);
        errorView.setRetryText(null);
        errorView.setOnClickListener(null);
    }

    @Override
    public void hideProgress() {
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(String tag) {
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList() {
        historyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        historyList.setVisibility(View.GONE);
    }
}
