/*
 * Shows a list of EOD records for the current site and outlet between two dates, and starts a new
 * EOD run. onViewCreated defaults both filter dates to the start of today and wires the pickers,
 * adapter and click handlers. onResume, the filter button and the retry action all call
 * loadEodListing with the fromDate and toDate fields. loadEodListing asks BusinessSessionApi for
 * EodLog records, drops those without a closing date, maps the rest to Journey items for the
 * adapter, and reports empty or failed results through the shared error view. The create button
 * checks for unsynced records before it offers to open EodActivity.
 */
package app.declaration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.BusinessSessionApi;
import app.common.callback.StringCallback;
import app.error2.AppException;
import app.fragments.BaseFragment;
import app.sales.Journey;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.api.logic.v2.model.EodLog;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.operation.OperationSyncDiagnosticActivity;
import com.obtevia.xilnex.module.sale.presentation.view.activity.EodActivity;
import com.obtevia.xilnex.module.sale.presentation.view.activity.EodReportActivity;
import com.obtevia.xilnex.module.sale.presentation.view.adapter.EodListingAdapter;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;

import app.net.Analytics;
import app.net.ErrorMessages;

import mapping.CatalogMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import syncrecord.SyncRecordDao;

/**
 * One onClick method serves both the filter button and the create button, telling them apart by
 * view id.
 */
public class EodListingFragment extends BaseFragment implements View.OnClickListener {
    // ===========================================================
    // Constants
    // ===========================================================
    private static final String TAG = LogTags.makeTag("tg.gt.ed.lt");
    // ===========================================================
    // Fields
    // ===========================================================

    private TextInputLayout fromDateLayout;
    private SmartTextInputEditText fromDateInput;
    private TextInputLayout toDateLayout;
    private SmartTextInputEditText toDateInput;

    private TextView filterInfoView;
    private RecyclerView recyclerView;
    private ContentLoadingProgressBar loadingIndicator;
    private ErrorRetryView errorView;

    // ===========================================================
    // Date Fields
    // ===========================================================

    private Date fromDate;
    private Date toDate;

    /**
     * Each controller ties a date input to its picker button; onClick reads the chosen dates back
     * from these controllers.
     */
    private DateUtils.DateController fromDatePicker;

    private DateUtils.DateController toDatePicker;


    /**
     * Each load goes through this one instance, whether it comes from resume, the filter button or
     * a retry.
     */
    private final BusinessSessionApi eodRepository = new BusinessSessionApi();

    private EodListingAdapter listingAdapter;

    /**
     * Reloads with whatever fromDate and toDate hold when it runs, not when it was created. It
     * passes itself along as the retry, so the error view keeps offering a retry after every
     * failed attempt. The string argument is ignored.
     */
    private StringCallback retryAction = new StringCallback() {
        @Override
        public void accept(String s) {
            loadEodListing(getSession().getSiteId(), fromDate, toDate, getSession().getOutlet().getId(), retryAction);
        }
    };

    // ===========================================================
    // Methods
    // ===========================================================


    public static EodListingFragment newInstance() {
        return new EodListingFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fromDateLayout = view.findViewById(R.id.vFromDateLayout);
        fromDateInput = view.findViewById(R.id.vFromDate);

        toDateLayout = view.findViewById(R.id.vToDateLayout);
        toDateInput = view.findViewById(R.id.vToDate);

        filterInfoView = view.findViewById(R.id.vCurrentFilterInfo);

        recyclerView = view.findViewById(R.id.vRecyclerView);

        loadingIndicator = view.findViewById(R.id.vLoadingIcon);

        errorView = view.findViewById(R.id.vErrorRetryView);

        ImageButton applyFilter = view.findViewById(R.id.vApplyFilter);

        ExtendedFloatingActionButton createSegmentButton = view.findViewById(R.id.vCreateSegmentButton);

        // Both date layouts are disabled, so the dates are set through the DateControllers built
        // below.
        fromDateLayout.setEnabled(false);
        toDateLayout.setEnabled(false);


        applyFilter.setOnClickListener(this);
        createSegmentButton.setOnClickListener(this);

        filterInfoView.setVisibility(View.GONE);

        // Start of the current day
        Calendar calendar = Calendar.getInstance();
        // Each field is moved to its minimum, so a call at 15:42:10.500 yields 00:00:00.000 of the
        // same day.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND));


        fromDatePicker = new DateUtils.DateController(fromDateInput, view.findViewById(R.id.vFromDateButton));
        toDatePicker = new DateUtils.DateController(toDateInput, view.findViewById(R.id.vToDateButton));

        // Both defaults use the same midnight instant, so on a first load updateFilterInfo picks
        // the same-date text.
        if (fromDate == null) {
            fromDatePicker.setDate(calendar.getTime());
            // The field takes the controller's selected value, not calendar.getTime() directly, so
            // the field matches what the picker holds.
            fromDate = fromDatePicker.getSelectedDate();
        }

        if (toDate == null) {
            toDatePicker.setDate(calendar.getTime());

            toDate = toDatePicker.getSelectedDate();
        }

        filterInfoView.setVisibility(View.VISIBLE);
        updateFilterInfo();
        // The adapter starts empty; items arrive only through updateItems in the load callbacks.
        listingAdapter = new EodListingAdapter();
        recyclerView.setAdapter(listingAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        listingAdapter.setClickListener(new EodListingAdapter.OnEodClickListener() {
            @Override
            public void onEodClicked(Journey eod) {
                // The EOD report opens for the clicked item's serial with request code 40001.
                EodReportActivity.startForResult(requireActivity(), eod.getSerial(), 40001);
            }
        });


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eod_listing, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The listing is loaded on every call of onResume, not once in onViewCreated, so each call
        // re-queries with the current filter.
        loadEodListing(getSession().getSiteId(), fromDate, toDate, getSession().getOutlet().getId(), retryAction);
    }

    public void hideLoading() {
        loadingIndicator.setVisibility(View.GONE);
    }

    public void showLoading(String loadingMessage) {
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the retry text and click listener along with the description, so a later showError
     * without a retryAction cannot leave an old retry handler in place.
     */
    public void clearError() {
        errorView.hide();
        errorView.setErrorDescription(null);
        errorView.setRetryText(null);
        errorView.setOnClickListener(null);
    }

    /**
     * Every call in this file passes null as loadingMessage, so the retry action receives null
     * when the error view is tapped.
     */
    public void showError(String loadingMessage,
                          Exception cause, StringCallback retryAction) {
        errorView.show();

        final String message;

        // Every caller here wraps its text in AppException, so the message is read directly; any
        // other exception type shows the string of its wrapped cause instead.
        if (cause instanceof AppException) {
            message = cause.getMessage();
        } else {
            message = cause.getCause().toString();
        }

        errorView.setErrorDescription(message);

        // With a null retryAction the click listener is left as clearError set it, which is null.
        if (retryAction != null) {
            errorView.setRetryText(getString(R.string.general_retry));
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryAction.accept(loadingMessage);
                }
            });
        }

    }

    /**
     * Clears any old error and shows the progress bar before the request. The request is tagged
     * with TAG so that onDestroyView can cancel it. The success and error callbacks each hide the
     * progress bar and then either fill the list or show the error view.
     */
    private void loadEodListing(int siteId,
                                Date from,
                                Date to,
                                String outletId, final StringCallback retryAction) {
        clearError();

        showLoading(getString(R.string.general_loading));

        eodRepository.queryEods(
                siteId,
                from,
                to,
                outletId,
                new ApiCall.SuccessCallback2<List<EodLog>>() {
                    @Override
                    public void onSuccess(List<EodLog> eodLogs) {
                        // The response can arrive after the view is gone; touching views then
                        // would fail, so the callback stops here.
                        if (getView() == null || !isAdded()) {
                            return;
                        }

                        hideLoading();

                        // An empty response empties the list and reuses the error view with a
                        // retry action.
                        if (eodLogs.size() == 0) {
                            listingAdapter.updateItems(new ArrayList<>());
                            EodListingFragment.this.showError(
                                    null,
                                    new AppException("No result(s) found"),
                                    retryAction);
                            return;
                        }

                        List<Journey> items = new ArrayList<>();

                        for (EodLog eodLog : eodLogs) {

                            // Logs without a closing date are skipped: if 3 arrive and 2 lack a
                            // closing date, only 1 row is shown.
                            if (eodLog.getClosingDate() == null) {
                                continue;
                            }

                            Journey journey = new CatalogMapper().convert(eodLog);

                            items.add(journey);
                        }

                        listingAdapter.updateItems(items);
                        // If every log was skipped, the adapter is already empty and the same
                        // no-result error is shown as for an empty response.
                        if (items.size() == 0) {
                            EodListingFragment.this.showError(
                                    null,
                                    new AppException("No result(s) found"),
                                    retryAction);
                            return;
                        }

                        // The error view is cleared only after the adapter has the new items and
                        // the list is shown, so a stale error never sits over fresh data.
                        // Show loaded data
                        showRecyclerView();
                        // Successfully loaded, so clear error
                        clearError();

                    }
                },
                new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        if (getView() == null || !isAdded()) {
                            return;
                        }

                        hideLoading();

                        // The network error is turned into display text by ErrorMessages and
                        // wrapped in AppException, so showError uses that text directly.
                        EodListingFragment.this.showError(
                                null,
                                new AppException(ErrorMessages.getMessage(error)),
                                retryAction);
                    }
                }, TAG, true);
    }

    /**
     * Must run after fromDate and toDate are non-null, since equals is called on fromDate.
     */
    private void updateFilterInfo() {

        String filterInfo;

        // equals compares the exact instants, so the same-date text appears only when both bounds
        // hold the same millisecond, as the two start-of-today defaults do.
        if (fromDate.equals(toDate)) {

            filterInfo = getString(R.string.com_obtevia_xilnex_module_sale_eodSameDate,
                    DateUtils.formatDate(fromDate));

        } else {
            filterInfo = getString(R.string.com_obtevia_xilnex_module_sale_eodDifferentDate,
                    DateUtils.formatDate(fromDate),
                    DateUtils.formatDate(toDate));
        }

        filterInfoView.setText(filterInfo);
    }

    public void showRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with TAG, so a pending EOD query does not call back after onDestroyView.
        Analytics.getInstance().cancelRequests(TAG);
    }

    @Override
    public void onClick(View v) {
        // The locals shadow the fields, so the controller values can be checked before they
        // replace the current filter.
        if (R.id.vApplyFilter == v.getId()) {

            final Date fromDate = this.fromDatePicker.getSelectedDate();
            final Date toDate = this.toDatePicker.getSelectedDate();

            // If either picker has no date, the previous range is kept and loaded again; only a
            // complete pair replaces the filter.
            if (fromDate != null && toDate != null) {
                this.fromDate = fromDate;
                this.toDate = toDate;
            }

            updateFilterInfo();
            loadEodListing(getSession().getSiteId(), this.fromDate, this.toDate, getSession().getOutlet().getId(), retryAction);
        } else if (R.id.vCreateSegmentButton == v.getId()) {
            // An unsynced record, found by queryUnsynced(0), blocks the EOD offer and shows a
            // warning instead, which links to the sync diagnostic screen.
            SyncRecordDao syncRecordDao = new SyncRecordDao(getSession());
            if (syncRecordDao.queryUnsynced(0).size() > 0) {
                DialogBuilder.createAlertDialogWithNegative(requireContext(),
                        null,
                        getString(R.string.com_obtevia_xilnex_module_sale_pendingOperation_warning),
                        true,
                        getString(R.string.com_obtevia_xilnex_module_sale_more_info),(dialog1, which) -> OperationSyncDiagnosticActivity.start(requireContext()),
                        getString(R.string.general_cancel),null).show();
                // The DAO is not needed once the count is known, so its Realm is closed in both
                // branches.
                syncRecordDao.closeRealm();
            } else {
                syncRecordDao.closeRealm();
                // With nothing pending, the user confirms before EodActivity starts with request
                // code 20001.
                DialogBuilder.createAlertDialogWithNegative(requireContext(),
                        null,
                        getString(R.string.com_obtevia_xilnex_module_sale_performEodMsg),
                        true,
                        getString(R.string.com_obtevia_xilnex_module_sale_performEod),(dialog1, which) -> EodActivity.start(requireActivity(), 20001),
                        getString(R.string.general_cancel),null).show();
            }
        }
    }
}
