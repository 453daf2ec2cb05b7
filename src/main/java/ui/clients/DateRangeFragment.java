/*
 * Loads one client's OutletSales list through ClientApi and shows it in a GroupedAdapter, filtered
 * by a date range and two checkbox flags. startMillis and endMillis hold the range in the picker's
 * form, as UTC midnights. onViewCreated sets both to today, and each picker confirmation replaces
 * them. Every change of range or checkbox goes through applyDateRange, which turns the stored
 * values into local midnights, updates the range label and filters the adapter again. Requests are
 * tagged with the fragment itself and cancelled in onDestroy.
 */
package ui.clients;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ClientApi;
import app.ui.GroupedAdapter;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.OutletSales;

import g9.DateUtils;

import app.net.AppInitializer;
import app.net.Analytics;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import res.ids.LayoutResIds;
import res.ids.StringResIds;
import res.ids.ViewResIds;

/** Shows a client's sales for a chosen date range. */
public class DateRangeFragment extends Fragment implements View.OnClickListener {

    private ClientApi apiService;
    /**
     * Stays 0 when no "client.id" argument was set, and loadVisits then sends no request.
     */
    private long clientId;
    private TextView rangeText;
    private ImageButton pickDateButton;
    private CheckBox firstCheckBox;
    private CheckBox secondCheckBox;
    private ContentLoadingProgressBar loadingBar;
    private ErrorRetryView errorView;
    private RecyclerView recyclerView;
    private GroupedAdapter adapter;
    /**
     * UTC-midnight value of the selected start day, in the date picker's convention; endMillis is
     * the same for the end day.
     */
    private long startMillis;
    private long endMillis;

    public DateRangeFragment() {
        apiService = new ClientApi();
    }

    /**
     * Both ends take their calendar date in UTC, as the picker reports it, and are set to the start
     * of that day in the default time zone. For example a
     * picker value of 14:30 becomes 00:00 on the same day, so an equal start and end show as a
     * single date.
     */
    private void applyDateRange(long startDate, long endDate) {
        // One UTC calendar is reused for both ends; only its year, month and day are read.
        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCalendar.setTimeInMillis(startDate);
        Calendar startCalendar = Calendar.getInstance();
        // This set call leaves the time-of-day fields from getInstance unchanged, so the next four
        // lines clear them to zero.
        startCalendar.set(utcCalendar.get(Calendar.YEAR), utcCalendar.get(Calendar.MONTH), utcCalendar.get(Calendar.DAY_OF_MONTH));
        startCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.getActualMinimum(Calendar.HOUR_OF_DAY));
        startCalendar.set(Calendar.MINUTE, startCalendar.getActualMinimum(Calendar.MINUTE));
        startCalendar.set(Calendar.SECOND, startCalendar.getActualMinimum(Calendar.SECOND));
        startCalendar.set(Calendar.MILLISECOND, startCalendar.getActualMinimum(Calendar.MILLISECOND));
        // Reading the day in UTC keeps the picked day even west of UTC, where a UTC midnight falls
        // on the previous local day.
        utcCalendar.setTimeInMillis(endDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(utcCalendar.get(Calendar.YEAR), utcCalendar.get(Calendar.MONTH), utcCalendar.get(Calendar.DAY_OF_MONTH));
        endCalendar.set(Calendar.HOUR_OF_DAY, endCalendar.getActualMinimum(Calendar.HOUR_OF_DAY));
        endCalendar.set(Calendar.MINUTE, endCalendar.getActualMinimum(Calendar.MINUTE));
        endCalendar.set(Calendar.SECOND, endCalendar.getActualMinimum(Calendar.SECOND));
        endCalendar.set(Calendar.MILLISECOND, endCalendar.getActualMinimum(Calendar.MILLISECOND));
        showDateRange(startCalendar.getTime(), endCalendar.getTime());
        // The checkbox states are read at call time, so a checkbox click only needs to call this
        // method again with the stored range.
        adapter.filterByDate(
                startCalendar.getTime(),
                endCalendar.getTime(),
                firstCheckBox.isChecked(),
                secondCheckBox.isChecked());
    }

    /** Creates fragment for the given client ID; an ID of 0 leaves the arguments unset. */
    public static DateRangeFragment newInstance(long clientId) {
        final DateRangeFragment fragment = new DateRangeFragment();
        if (!Long.valueOf(clientId).equals(0L)) {
            final Bundle args = new Bundle();
            args.putLong("client.id", clientId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    private void showDateRange(Date start, Date end) {
        // The dates are equal only when both ends are the same local midnight, which happens for a
        // one-day selection.
        if (start.equals(end)) {
            rangeText.setText(String.format(getString(StringResIds.DATE_SINGLE_FORMAT), DateUtils.formatDate(start)));
            return;
        }
        rangeText.setText(String.format(getString(StringResIds.DATE_RANGE_FORMAT), DateUtils.formatDate(start), DateUtils.formatDate(end)));
    }

    /**
     * A retry listener reruns loadVisits; without one, tapping the error view does nothing.
     */
    private void showError(String error, boolean shouldRetry) {
        loadingBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorView.setErrorDescription(error);
        errorView.setOnClickListener(shouldRetry ? (v) -> loadVisits() : null);
        errorView.show();
    }

    private void loadVisits() {
        loadingBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorView.hide();
        // The fragment is passed as the request tag, so the cancellation in onDestroy covers this
        // call.
        if (!Long.valueOf(clientId).equals(0L))
            apiService.getClientSales(
                    clientId, this::showVisits, (e) -> showError(AppInitializer.getErrorMessage(getContext(), e), true), this, true);
    }

    private void showVisits(List<OutletSales> visits) {
        // A null list is treated as a retryable failure; an empty list is a final no-visits state
        // with no retry.
        if (visits == null) {
            showError(getString(StringResIds.VISITS_UNAVAILABLE), true);
            return;
        }
        if (visits.size() == 0) {
            showError(getString(StringResIds.NO_VISITS), false);
            return;
        }
        loadingBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        errorView.hide();
        adapter.updateGroups(visits);
        // New groups are filtered at once with the stored range and the current checkbox states.
        applyDateRange(startMillis, endMillis);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void onClick(View selection) {
        if (selection.getId() == ViewResIds.PICK_DATE_BUTTON) {
            final MaterialDatePicker.Builder<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker();
            // The picker opens on the currently stored range, not on today.
            picker.setSelection(new Pair<>(startMillis, endMillis));
            final MaterialDatePicker<Pair<Long, Long>> dialog = picker.build();
            dialog.show(getChildFragmentManager(), dialog.toString());
            dialog.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
                @Override
                public void onPositiveButtonClick(Pair<Long, Long> selection) {
                    // The raw picker values are stored so that later checkbox clicks and reloads
                    // use the same range.
                    startMillis = selection.first;
                    endMillis = selection.second;
                    applyDateRange(selection.first, selection.second);
                }
            });
        } else if (selection.getId() == ViewResIds.FIRST_CHECKBOX
                || selection.getId() == ViewResIds.SECOND_CHECKBOX)
            applyDateRange(startMillis, endMillis);
        else loadVisits();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rangeText = view.findViewById(ViewResIds.RANGE_TEXT);
        pickDateButton = view.findViewById(ViewResIds.PICK_DATE_BUTTON);
        firstCheckBox = view.findViewById(ViewResIds.FIRST_CHECKBOX);
        secondCheckBox = view.findViewById(ViewResIds.SECOND_CHECKBOX);
        loadingBar = view.findViewById(ViewResIds.LOADING_BAR);
        errorView = view.findViewById(ViewResIds.ERROR_VIEW);
        recyclerView = view.findViewById(ViewResIds.CONTENT_VIEW);
        firstCheckBox.setOnClickListener(this);
        firstCheckBox.setChecked(true);
        secondCheckBox.setOnClickListener(this);
        secondCheckBox.setChecked(true);
        pickDateButton.setOnClickListener(this);
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Today's local calendar date is written as a UTC midnight, matching the values the picker
        // returns.
        calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        startMillis = calendar.getTimeInMillis();
        endMillis = calendar.getTimeInMillis();
        // The label is set before loading, so the range shows while data is still loading.
        showDateRange(calendar.getTime(), calendar.getTime());
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        // The adapter starts with no groups; showVisits fills it once the request returns.
        adapter = new GroupedAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        // clientId must be read before loadVisits, which checks it to decide whether to send a
        // request.
        if (getArguments() != null) {
            clientId = getArguments().getLong("client.id");
        }
        loadVisits();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup c, Bundle b) {
        return inflater.inflate(LayoutResIds.DATE_RANGE_LAYOUT, c, false);
    }
}
