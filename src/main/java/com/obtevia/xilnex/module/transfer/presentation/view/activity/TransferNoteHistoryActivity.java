/*
 * Shows the transfer notes of the session's store for a chosen date range, filtered by whether
 * that store is the sender ("from") or the receiver ("to"). onCreate wires the views, builds a
 * loader and presenter that share one mapper and one adapter, restores the saved radio choice and
 * hands the presenter a fixed status list. onResume, radio clicks, the date picker's confirm and
 * the error retry all funnel into loadNotes, which truncates the range, updates the header and
 * asks the presenter to fetch. The startTime and endTime fields carry the last requested range
 * between these calls. The TransferHistoryView methods only toggle the progress, list and error
 * views.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obtevia.widget.ErrorRetryView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.adapters3.TransferNoteAdapter;

import app.api.TransferNoteApi;
import app.delivery.Order;
import app.mapper4.LineItemMapper;
import app.model.Reference;
import app.transfer4.TransferNotePresenter;

import contract.TransferHistoryView;

import g9.DateUtils;
import g9.DialogBuilder;

import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

import errors.TransferNoteException;

import views.ErrorDetail;
import listener.TransferNoteLoader;

public class TransferNoteHistoryActivity extends BaseActivity implements View.OnClickListener, TransferHistoryView {

    private RadioGroup filterGroup;
    private RadioButton toRadio;
    private RadioButton fromRadio;
    private TextView headerText;
    private RecyclerView noteList;
    private ContentLoadingProgressBar progressBar;
    private ErrorRetryView errorView;
    private MaterialButton newNoteButton;

    private TransferNotePresenter presenter;

    /**
     * The same mapper instance is given to both the loader and the presenter in onCreate, so both
     * work on one store of line items.
     */
    private TransferNoteApi transferRepository = new TransferNoteApi();
    private LineItemMapper noteStore = new LineItemMapper();
    private TransferNoteAdapter adapter;

    /**
     * Epoch millis of the last requested range, kept untruncated; zero means unset, and onCreate
     * replaces zero with the current time.
     */
    private long startTime;
    private long endTime;

    /**
     * Passed with every fetch so error handling can offer a retry; it ignores resourcePath and
     * reads the radio state at retry time, not at the time of the failed request.
     */
    private ErrorDetail reloadListener = new ErrorDetail() {
        @Override
        public void retry(final String resourcePath) {
            // A retry reloads with the checked direction and the last stored range.
            if (fromRadio.isChecked())
                loadNotes(getSession().getCopyDetail(), null, startTime, endTime);
            else
                loadNotes(null, getSession().getCopyDetail(), startTime, endTime);
        }
    };

    /**
     * Filled with seven statuses in onCreate and handed to the presenter once.
     */
    private List<Order.OrderStatus> statusFilter = new ArrayList<Order.OrderStatus>();


    public static void start(Context context) {
        android.content.Intent intent = new android.content.Intent(context, TransferNoteHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Exactly one of from and to is non-null at each call site; the session's copy detail goes
     * into from when the "from" radio is checked, otherwise into to. Each bound is cut back to
     * 00:00:00.000 of its own local day, so 14:35 on a day becomes midnight of that same day, and
     * a start and end on one day become equal.
     */
    private void loadNotes(Reference from, Reference to, long startTime, long endTime) {
        // Truncate both bounds to the start of their day
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTime);
        startCal.set(Calendar.HOUR_OF_DAY, startCal.getActualMinimum(Calendar.HOUR_OF_DAY));
        startCal.set(Calendar.MINUTE, startCal.getActualMinimum(Calendar.MINUTE));
        startCal.set(Calendar.SECOND, startCal.getActualMinimum(Calendar.SECOND));
        startCal.set(Calendar.MILLISECOND, startCal.getActualMinimum(Calendar.MILLISECOND));

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endTime);
        endCal.set(Calendar.HOUR_OF_DAY, endCal.getActualMinimum(Calendar.HOUR_OF_DAY));
        endCal.set(Calendar.MINUTE, endCal.getActualMinimum(Calendar.MINUTE));
        endCal.set(Calendar.SECOND, endCal.getActualMinimum(Calendar.SECOND));
        endCal.set(Calendar.MILLISECOND, endCal.getActualMinimum(Calendar.MILLISECOND));

        // Called with the truncated dates so the equality test in updateTitle compares days only,
        // not times.
        updateTitle(startCal.getTime(), endCal.getTime());
        fetchNotes(startCal.getTime(), endCal.getTime(), from, to, reloadListener);

        // The raw, untruncated values are stored after the fetch starts, so a range picked in the
        // dialog becomes the range used by later reloads and retries.
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Equal dates select the single-day wording; any other pair shows both dates, with no check
     * that start precedes end.
     */
    private void updateTitle(Date start, Date end) {
        if (start.equals(end))
            headerText.setText(String.format("Transfer Note for %s", DateUtils.formatSimpleDate(start)));
        else
            headerText.setText(String.format("Transfer note from %s to %s", DateUtils.formatSimpleDate(start), DateUtils.formatSimpleDate(end)));

    }

    /**
     * Persists the view id of the clicked radio; onCreate reads it back with the "to" radio as
     * default and passes it to RadioGroup.check.
     */
    private void saveFilter(int radioId) {
        getSession().getPreferences().edit()
                .putInt("tg.tr.ne.hy.ay", radioId).apply();
    }

    /**
     * The range picker works with UTC midnight millis, so the local year, month and day of each
     * stored bound are converted with toUtcMillis to preselect the current range.
     */
    private void showDatePicker() {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTime);

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endTime);

        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(
                new Pair<>(
                        DateUtils.DateConverter.toUtcMillis(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH)),
                        DateUtils.DateConverter.toUtcMillis(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), endCal.get(Calendar.DAY_OF_MONTH))
                )
        );

        MaterialDatePicker<Pair<Long, Long>> datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), datePicker.toString());
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // Converts the picker's UTC values back to local dates before loading, mirroring
                // the conversion used for the preselection.
                Date startDate = DateUtils.DateConverter.toLocalDate(selection.first.longValue());
                final Date endDate = DateUtils.DateConverter.toLocalDate(selection.second.longValue());
                // The direction is read when the user confirms, so changing the radio while the
                // dialog is open affects this load.
                if (fromRadio.isChecked())
                    loadNotes(getSession().getCopyDetail(), null, startDate.getTime(), endDate.getTime());
                else
                    loadNotes(null, getSession().getCopyDetail(), startDate.getTime(), endDate.getTime());
            }
        });
    }


    /**
     * Both branches build the same retry view and differ only in the message: a
     * TransferNoteException shows its own message, any other exception shows its cause.
     */
    @Override
    public void showError(final String resourcePath, Exception e, final ErrorDetail reloadListener, boolean isCachePresent) {
        if (e instanceof TransferNoteException) {
            String errorMessage = e.getMessage();
            errorView.show();
            errorView.setErrorDescription(errorMessage);
            // Retry text and click handler are cleared before being set again, so a retry from an
            // earlier error does not linger when this error comes with no reloadListener.
            errorView.setRetryText(null);
            errorView.setOnClickListener(null);
            if (reloadListener != null) {
                errorView.setRetryText(getString(StringIds.retry));
                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadListener.retry(resourcePath);
                    }
                });
            }
            return;
        }

        // An exception with no cause falls back to the generic error string; one with a cause
        // shows the cause's toString, class name included.
        String error = (e.getCause() != null) ? e.getCause().toString() : getString(StringIds.generic_error);
        errorView.show();
        errorView.setErrorDescription(error);
        errorView.setRetryText(null);
        errorView.setOnClickListener(null);
        if (reloadListener != null) {
            errorView.setRetryText(getString(StringIds.retry));
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadListener.retry(resourcePath);
                }
            });
        }
    }


    /**
     * Clears description, retry text and handler as well as hiding, so a later showError starts
     * from an empty view.
     */
    @Override
    public void hideError() {
        errorView.hide();
        errorView.setErrorDescription(null);
        errorView.setRetryText(null);
        errorView.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; each radio click saves the choice and reloads using the stored
        // range, swapping which argument carries the session's copy detail.
        if (ViewIds.date_range_button == v.getId()) {
            showDatePicker();
        } else if (ViewIds.from_radio == v.getId()) {
            saveFilter(v.getId());
            loadNotes(getSession().getCopyDetail(), null, startTime, endTime);
        } else if (ViewIds.to_radio == v.getId()) {
            saveFilter(v.getId());
            loadNotes(null, getSession().getCopyDetail(), startTime, endTime);
        } else if (ViewIds.new_note_fab == v.getId()) {
            // Without the "AllowTransfernote" access the user only gets an alert dialog and no
            // screen opens.
            if (!getSession().hasAccess("AllowTransfernote")) {
                DialogBuilder.createAlertDialog(
                        this,
                        null,
                        getString(StringIds.transfer_note_not_allowed),
                        true,
                        getString(StringIds.ok),
                        null
                ).show();
                return;
            }
            // Passes 0L where a list click passes the tapped note's order id.
            TransferNoteActivity.launch(this, 0L);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.transfer_note_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        filterGroup = (RadioGroup) findViewById(ViewIds.filter_group);
        toRadio = (RadioButton) findViewById(ViewIds.to_radio);
        fromRadio = (RadioButton) findViewById(ViewIds.from_radio);
        headerText = (TextView) findViewById(ViewIds.header_text);
        noteList = (RecyclerView) findViewById(ViewIds.note_list);
        progressBar = (ContentLoadingProgressBar) findViewById(ViewIds.progress_bar);
        errorView = (ErrorRetryView) findViewById(ViewIds.error_view);
        // The field named newNoteButton holds the date range button, which opens the picker; the
        // extended FAB is the button that starts a new note.
        newNoteButton = (MaterialButton) findViewById(ViewIds.date_range_button);
        View extendedFab = (ExtendedFloatingActionButton) findViewById(ViewIds.new_note_fab);

        newNoteButton.setOnClickListener(this);
        toRadio.setOnClickListener(this);
        fromRadio.setOnClickListener(this);
        extendedFab.setOnClickListener(this);

        // This default is overridden a few lines later by the saved filter; neither call loads
        // data, because loading is driven by click listeners and onResume.
        toRadio.setChecked(true);
        adapter = new TransferNoteAdapter(null);
        noteList.setAdapter(adapter);
        noteList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnOrderClickListener(new TransferNoteAdapter.OnNoteClickListener() {
            @Override
            public void onOrderClick(Order note) {
                TransferNoteActivity.launch(TransferNoteHistoryActivity.this, note.getOrderId());
            }
        });

        // The loader gets this activity, the shared mapper and the adapter; the presenter gets the
        // API, the same mapper and that loader.
        TransferNoteLoader loader = new TransferNoteLoader(this, noteStore, adapter);
        presenter = new TransferNotePresenter(transferRepository, noteStore, loader);

        // On a fresh instance both bounds are zero, so they start as the current moment, giving a
        // one-day range for today.
        Calendar now = Calendar.getInstance();
        if (startTime == 0L) {
            startTime = now.getTimeInMillis();
        }
        if (endTime == 0L) {
            endTime = now.getTimeInMillis();
        }

        // Shows today's header right away, before onResume triggers the first fetch.
        updateTitle(now.getTime(), now.getTime());

        int savedFilter = getSession().getPreferences().getInt("tg.tr.ne.hy.ay", ViewIds.to_radio);
        filterGroup.check(savedFilter);

        statusFilter.add(Order.OrderStatus.CANCELLED);
        statusFilter.add(Order.OrderStatus.COMPLETED);
        statusFilter.add(Order.OrderStatus.CONFIRMED);
        statusFilter.add(Order.OrderStatus.PARTIALLY_SHIPPED);
        statusFilter.add(Order.OrderStatus.RECEIVED);
        statusFilter.add(Order.OrderStatus.SAVED);
        statusFilter.add(Order.OrderStatus.SHIPPED);

        presenter.setStatuses(statusFilter);
    }

    /**
     * The null check covers a destroy that happens before onCreate has created the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate and each time the screen returns, so the list is refreshed with the last
     * range and the checked direction.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (fromRadio.isChecked()) {
            loadNotes(getSession().getCopyDetail(), null, startTime, endTime);
        } else {
            loadNotes(null, getSession().getCopyDetail(), startTime, endTime);
        }

    }

    /**
     * A thin pass-through to the presenter; it keeps the argument order from and to dates first,
     * then the two store references.
     */
    private void fetchNotes(Date from, Date to, Reference fromStore, Reference toStore, ErrorDetail reloadListener) {
        presenter.fetch(from, to, fromStore, toStore, reloadListener);
    }


    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * resourcePath is not used; the single progress bar is shown for any request.
     */
    @Override
    public void showProgress(String resourcePath) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList() {
        noteList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        noteList.setVisibility(View.GONE);
    }
}
