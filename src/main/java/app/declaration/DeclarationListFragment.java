/*
 * Lists sales declarations for the current site within a from/to date range and lets the user open
 * or start a declaration. onViewCreated wires the views, defaults both dates to the start of today
 * and attaches the adapter. onResume, the apply-filter button and the error view's retry each call
 * loadDeclarations, which shows the loader, queries BusinessSessionApi and then either fills the
 * adapter or shows an error. The fromDate and toDate fields are the committed filter shared by all
 * of these paths. Starting a new declaration is refused with a dialog while any unsynced
 * SyncRecord remains.
 */
package app.declaration;

import android.content.DialogInterface;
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.api.logic.v2.model.SessionDeclaration;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.operation.OperationSyncDiagnosticActivity;
import com.obtevia.xilnex.module.sale.presentation.view.activity.DeclarationActivity;
import com.obtevia.xilnex.module.sale.presentation.view.adapter.DeclarationListingAdapter;

import app.common.callback.StringCallback;
import app.error2.AppException;
import app.fragments.BaseFragment;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import io.realm.RealmResults;
import mapping.ProductMapper;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.api.BusinessSessionApi;
import app.sales.SalesDocument;
import syncrecord.SyncRecord;
import syncrecord.SyncRecordDao;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeclarationListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Sent with every declaration query and also passed to the analytics tracker, both on each
     * load and in onDestroy.
     */
    private static final String requestTag = LogTags.tag("tg.gt.dn.lt");

    /**
     * Source of the declaration query used by loadDeclarations.
     */
    private final BusinessSessionApi repository = new BusinessSessionApi();

    private TextInputLayout fromDateLayout;
    private SmartTextInputEditText fromDateInput;
    private DateUtils.DateController fromDatePicker;
    /**
     * Committed start of the filter, kept apart from the picker's current selection and read by
     * updateFilterInfo and every reload; it lives as long as the fragment instance, so it survives
     * the view being rebuilt.
     */
    private Date fromDate;

    private TextInputLayout toDateLayout;
    private SmartTextInputEditText toDateInput;
    private DateUtils.DateController toDatePicker;
    /**
     * Committed end of the filter, handled the same way as fromDate.
     */
    private Date toDate;

    private TextView filterInfo;
    private RecyclerView listing;
    private DeclarationListingAdapter adapter;
    private ContentLoadingProgressBar loadingIcon;
    private ErrorRetryView errorView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.getTracker().track(requestTag);
    }

    @Override
    public void onClick(View view) {
        if (R.id.vApplyFilter == view.getId()) {

            // Both picker values are read first; if either is null the previous range is kept, but
            // the list is still queried again below.
            Date tFromDate = fromDatePicker.getSelectedDate();
            Date tToDate = toDatePicker.getSelectedDate();
            if (tFromDate != null && tToDate != null) {
                fromDate = tFromDate;
                toDate = tToDate;
            }

            // The label is refreshed from the committed fields, so it matches the range actually
            // queried.
            updateFilterInfo();
            // re-query listing
            loadDeclarations(getSession().getSiteIndex(), fromDate, toDate,
                    getSession().getCopyDetail().getId(), retryAction);

        } else if (R.id.vCreateSegmentButton == view.getId()) {
            // Opens a Realm for the current session's profile; it is closed on both branches below
            // once the count has been read.
            SyncRecordDao recordDao = new SyncRecordDao(getSession());
            // A limit of 0 means no limit, so this returns every unsynced record sorted oldest
            // first; only the count is used.
            RealmResults<SyncRecord> syncRecords = recordDao.queryUnsynced(0);

            // Any single pending record is enough to block creation and offer the diagnostic
            // screen instead.
            if (syncRecords.size() > 0) {
                DialogBuilder.createAlertDialogWithNegative(requireContext(), null, getString(R.string.com_obtevia_xilnex_module_sale_pendingOperation_warning), true, getString(R.string.com_obtevia_xilnex_module_sale_more_info), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OperationSyncDiagnosticActivity.start(requireContext());
                    }
                }, getString(R.string.general_cancel), null).show();
                // Closing here is fine because the dialog's listener never touches the query
                // results.
                recordDao.closeRealm();
                return;
            }
            recordDao.closeRealm();

            DialogBuilder.createAlertDialogWithNegative(requireContext(), null, getString(R.string.com_obtevia_xilnex_module_sale_createDeclarationMsg), true, getString(R.string.com_obtevia_xilnex_module_sale_createDeclaration), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Passes order id 0, whereas a tap on a listed row passes that document's
                    // order id; both use request code 10001.
                    DeclarationActivity.start(requireActivity(), 0L, 10001);
                }
            }, getString(R.string.general_cancel), null).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each onResume call, so returning from DeclarationActivity refreshes the list.
        loadDeclarations(getSession().getSiteIndex(), fromDate, toDate,
                getSession().getCopyDetail().getId(), retryAction);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fromDateLayout = view.findViewById(R.id.vFromDateLayout);
        fromDateInput = view.findViewById(R.id.vFromDate);
        toDateLayout = view.findViewById(R.id.vToDateLayout);
        toDateInput = view.findViewById(R.id.vToDate);
        filterInfo = view.findViewById(R.id.vCurrentFilterInfo);
        listing = view.findViewById(R.id.vDeclarationListing);
        loadingIcon = view.findViewById(R.id.vLoadingIcon);
        errorView = view.findViewById(R.id.vErrorRetryView);
        final ImageButton applyFilter = view.findViewById(R.id.vApplyFilter);
        final ExtendedFloatingActionButton createDeclaration = view.findViewById(R.id.vCreateSegmentButton);

        // Both date layouts are disabled, so the dates they show are set through the
        // DateControllers built below.
        fromDateLayout.setEnabled(false);
        toDateLayout.setEnabled(false);

        applyFilter.setOnClickListener(this);
        createDeclaration.setOnClickListener(this);

        filterInfo.setVisibility(View.GONE);

        // Truncates the current time to midnight of today in the default time zone, e.g.
        // 14:35:12.345 becomes 00:00:00.000 on the same day, so the default range is a single day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND));

        fromDatePicker = new DateUtils.DateController(fromDateInput, view.findViewById(R.id.vFromDateButton));
        toDatePicker = new DateUtils.DateController(toDateInput, view.findViewById(R.id.vToDateButton));
        // Defaults apply only when no date is held yet, so a rebuilt view keeps the earlier range.
        // The field is read back from the picker so it holds exactly what the picker holds.
        if (fromDate == null) {
            fromDatePicker.setDate(calendar.getTime());
            fromDate = fromDatePicker.getSelectedDate();
        }
        if (toDate == null) {
            toDatePicker.setDate(calendar.getTime());
            toDate = toDatePicker.getSelectedDate();
        }
        // The label stays hidden until both dates are set, because updateFilterInfo needs them to
        // be non-null.
        filterInfo.setVisibility(View.VISIBLE);
        updateFilterInfo();

        // A new adapter is made each time the view is created; it is filled by the next
        // loadDeclarations reply.
        adapter = new DeclarationListingAdapter();
        listing.setAdapter(adapter);
        listing.setLayoutManager(new LinearLayoutManager(getContext()));
        listing.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Tapping a row opens DeclarationActivity for that document's order id.
        adapter.setClickListener(new DeclarationListingAdapter.OnDeclarationSelectedListener() {
            @Override
            public void onDeclarationSelected(SalesDocument document) {
                DeclarationActivity.start(requireActivity(), document.getOrderId(), 10001);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_declaration_listing, container, false);
    }

    private void updateFilterInfo() {
        // Date.equals compares exact millisecond values, so only identical instants get the
        // single-date text. With both dates at the default midnight, the same-date string is
        // shown.
        String dateRangeString = fromDate.equals(toDate) ?
                getString(R.string.com_obtevia_xilnex_module_sale_declarationSameDate, DateUtils.format(fromDate)) :
                getString(R.string.com_obtevia_xilnex_module_sale_declarationDifferentDate, DateUtils.format(fromDate), DateUtils.format(toDate));

        filterInfo.setText(dateRangeString);
    }

    /**
     * Shared retry callback: it is passed to loadDeclarations and then to showError. It ignores
     * its argument and reloads using the current filter fields and session, not the values from
     * the failed call.
     */
    private StringCallback retryAction = new StringCallback() {
        @Override
        public void accept(String action) {
            loadDeclarations(getSession().getSiteIndex(), fromDate, toDate,
                    getSession().getCopyDetail().getId(), retryAction);
        }
    };

    /**
     * Loads the declarations of the given site within the date range.
     */
    private void loadDeclarations(int siteIndex, Date startDate, Date endDate, String syncTimeStamp, StringCallback retryAction) {
        // Clears any earlier error and its click listener first, so a stale retry cannot remain
        // while a new request is running.
        hideError();
        showLoading(getString(R.string.general_loading));

        // Each load is tracked under the same tag that the request carries.
        Analytics.getTracker().track(requestTag);

        // The callbacks run later, when the reply arrives, possibly after the view has gone.
        repository.queryDeclarations(siteIndex, startDate, endDate, syncTimeStamp, new ApiCall.SuccessCallback2<List<SessionDeclaration>>() {
            @Override
            public void onSuccess(List<SessionDeclaration> result) {
                // Skips all UI work if the fragment has been detached or its view destroyed before
                // the reply arrived.
                if (getView() != null && isAdded()) {
                    hideLoading();
                    // The adapter is updated even for an empty list, so rows from an earlier range
                    // are cleared.
                    adapter.updateItems(new ProductMapper().convertAll(result));

                    // An empty result is shown through the error view with a retry, rather than as
                    // an empty list.
                    if (result.size() == 0) {
                        showError(null, new AppException("No result(s) found"), retryAction);
                    } else {
                        showListing();
                        hideError();
                    }

                }
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError apiError) {
                if (getView() != null && isAdded()) {
                    hideLoading();
                    // The Volley error is turned into a readable message and wrapped in an
                    // AppException, so showError displays that message.
                    showError(null, new AppException(ErrorMessages.getMessage(apiError)), retryAction);
                }
            }
        }, requestTag, true);
    }

    public static DeclarationListFragment newInstance() {
        return new DeclarationListFragment();
    }

    public void showListing() {
        listing.setVisibility(View.VISIBLE);
    }

    public void showLoading(final String prompt) {
        loadingIcon.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingIcon.setVisibility(View.GONE);
    }

    public void showError(final String context, final Exception cause, StringCallback retry) {
        errorView.show();
        // Both callers in this class pass an AppException, so its message becomes the description.
        errorView.setErrorDescription(cause instanceof AppException ? cause.getMessage() : cause.getCause().toString());
        if (retry != null) {
            final StringCallback parentRetry = retry;
            errorView.setRetryText(getString(R.string.general_retry));
            // The whole error view acts as the retry button and passes the given context string,
            // which is null from both callers here.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parentRetry.accept(context);
                }
            });
        }
    }

    /**
     * Undoes everything showError sets: visibility, description, retry text and click listener.
     */
    public void hideError() {
        errorView.hide();
        errorView.setErrorDescription(null);
        errorView.setRetryText(null);
        errorView.setOnClickListener(null);
    }
}
