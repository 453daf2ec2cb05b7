/*
 * Lists approval requests for the session's user, loaded from ApprovalApi either for a date range
 * or for one numeric id, and narrows them on the client by status, document type and free text. A
 * date chip, the range picker or the saved default range goes through loadWithFilter, which widens
 * the range to whole local days, updates the date label and calls loadApprovals. Results pass
 * through OrderCacheMapper into OrderListAdapter, and the text in the filter box is then applied
 * again. Dialog listeners are attached in onAttachFragment. On a fresh start onCreate requests
 * nothing; the default range is applied from the document-type filter dialog's callbacks. Load
 * errors go to package-visible handlers that set this activity's loading flag and status views.
 */
package com.obtevia.xilnex.module.approval.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.OrderListAdapter;
import app.api.ApprovalApi;
import app.base2.BaseActivity;
import app.ui.dialog.ApprovalStatusDialog;
import app.ui.dialog.DocTypeFilterDialog;
import app.ui.dialog.DocTypeSortDialog;
import app.mapping2.OrderCacheMapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;

import beep.LoadingIndicator;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.KeyboardUtils;

import app.net.Analytics;

import io.realm.RealmList;

import resources.R;

import app.net.ApiCall;

import model.Approval;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Serves as the click listener for every date chip, the sort button and the search controls, as
 * the item listener for the search-type drop-down and as the query listener for the filter box, so
 * each handler branches on the view id or the item text.
 */
public class ApprovalListingActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    private View                    layoutSearch;
    private SearchView              orderSearchView;
    private TextInputLayout         searchTypeInput;
    private AutoCompleteTextView    searchTypeView;
    private MaterialButton          searchButton;
    private View                    dataFilterLayout;
    private SearchView              dataFilterView;
    private MaterialButton          docTypeSortButton;
    private TextView                statusFilterInfo;
    private TextView                docTypeFilterInfo;
    private TextView                dateFilterInfo;
    private Chip                    chipAll;
    private Chip                    chipLastYear;
    private Chip                    chipToday;
    private Chip                    chipLast7Days;
    private Chip                    chipLast14Days;
    private Chip                    chipLast30Days;
    private Chip                    chipLast2Months;
    private Chip                    chipLast3Months;
    private Chip                    chipLast6Months;
    private Chip                    chipDateRange;
    /**
     * Package-visible because ByIdErrorHandler hides or shows these views directly when a request
     * fails.
     */
    View listContainer;
    private RecyclerView            approvalList;
    ContentLoadingProgressBar       loadingBar;
    ErrorRetryView                  errorView;

    private ApprovalApi approvalApi;
    private OrderListAdapter        listAdapter;
    private List<Approval>        approvals                = new ArrayList<>();
    private List<String>            docTypes                = new ArrayList<>();
    private List<String>            searchTypes                = new ArrayList<>();
    private LoadingIndicator        loadingIndicator;
    /**
     * Set when a request starts and cleared by its success or error callback; while it is set the
     * sort button only shows a toast.
     */
    boolean                         loading                = false;
    /**
     * Today's local calendar date written as midnight in UTC, the form MaterialDatePicker uses; it
     * only seeds fromMillis and toMillis in onCreate.
     */
    private Calendar                todayUtc;
    /**
     * Captured once in onCreate and used as the end of every preset range, so presets measure back
     * from that moment and not from the time of the click.
     */
    private long                    nowMillis;
    /**
     * Raw start of the last range passed to loadWithFilter, before whole-day widening; together
     * with toMillis, 0 and 0 mean no date bound. Both are reused to reload after the details
     * screen returns, by the Ref. PO No and DOC ID search branches, and as the picker's initial
     * selection.
     */
    private long fromMillis;
    private long toMillis;
    /**
     * Preset code read from preferences: 1 today, 2 seven days, 3 fourteen days, 4 thirty days, 5
     * two months, 6 three months, 7 six months; 0 or any other value selects the 365-day chip.
     */
    private int                     defaultDateRange                = 0;
    /**
     * Cleared by the first applyDefaultDateRange call, so cancelling the document-type dialog
     * starts a load only the first time.
     */
    private boolean                 firstLoad                = true;

    // Re-selects the chip of the saved default date range
    private void applyDefaultDateRange() {
        // performClick routes into onClick, which stores the code again, clears the id search box
        // and starts the load. For example, code 3 clicks the fourteen-day chip, giving a range
        // from 14 days before nowMillis to the end of that day.
        if (1 == defaultDateRange) {
            chipToday.setChecked(true);
            chipToday.performClick();
        } else if (2 == defaultDateRange) {
            chipLast7Days.setChecked(true);
            chipLast7Days.performClick();
        } else if (3 == defaultDateRange) {
            chipLast14Days.setChecked(true);
            chipLast14Days.performClick();
        } else if (4 == defaultDateRange) {
            chipLast30Days.setChecked(true);
            chipLast30Days.performClick();
        } else if (5 == defaultDateRange) {
            chipLast2Months.setChecked(true);
            chipLast2Months.performClick();
        } else if (6 == defaultDateRange) {
            chipLast3Months.setChecked(true);
            chipLast3Months.performClick();
        } else if (7 == defaultDateRange) {
            chipLast6Months.setChecked(true);
            chipLast6Months.performClick();
        } else {
            chipLastYear.setChecked(true);
            chipLastYear.performClick();
        }
        if (firstLoad) {
            firstLoad = false;
        }
    }

    // Load approvals according to user filter selection
    private void loadWithFilter(long startTime, long endTime, List<String> selectedIds) {
        // Start is pulled back to 00:00:00.000 of its local day, so a start at 15:20 still
        // includes the whole first day.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(startTime);
        cal1.set(Calendar.HOUR_OF_DAY, cal1.getActualMinimum(Calendar.HOUR_OF_DAY));
        cal1.set(Calendar.MINUTE, cal1.getActualMinimum(Calendar.MINUTE));
        cal1.set(Calendar.SECOND, cal1.getActualMinimum(Calendar.SECOND));
        cal1.set(Calendar.MILLISECOND, cal1.getActualMinimum(Calendar.MILLISECOND));

        // End is pushed to 23:59:59.999 of its local day, using each field's actual maximum.
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(endTime);
        cal2.set(Calendar.HOUR_OF_DAY, cal2.getActualMaximum(Calendar.HOUR_OF_DAY));
        cal2.set(Calendar.MINUTE, cal2.getActualMaximum(Calendar.MINUTE));
        cal2.set(Calendar.SECOND, cal2.getActualMaximum(Calendar.SECOND));
        cal2.set(Calendar.MILLISECOND, cal2.getActualMaximum(Calendar.MILLISECOND));

        // 0 and 0 come only from the all chip or from a stored range that was never set; both
        // bounds are then sent as null and the label shows all dates.
        if (startTime == 0 && endTime == 0) {
            fromMillis = 0;
            toMillis = 0;
            showDateFilterInfo(null, null);
            loadApprovals(null, null, selectedIds);
        } else {
            // The raw inputs are stored, not the widened values; widening them again on a reload
            // yields the same whole days.
            fromMillis = startTime;
            toMillis = endTime;
            showDateFilterInfo(new Date(cal1.getTimeInMillis()), new Date(cal2.getTimeInMillis()));
            loadApprovals(new Date(cal1.getTimeInMillis()), new Date(cal2.getTimeInMillis()), selectedIds);
        }
    }

    /**
     * Requests the list for the given bounds (null for none) with the session's user and copy-info
     * ids; selectedIds are the document types to filter on, reapplied when the result arrives.
     */
    final void loadApprovals(Date cal1, Date cal2, final List<String> selectedIds) {

        // The loading bar replaces both the list and any earlier error until a callback runs.
        loading    = true;
        loadingBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        listContainer.setVisibility(View.GONE);

        // Clears both tags that the list and by-id requests are sent under before a new request
        // goes out.
        Analytics.getInstance().cancel("tg.gt.al.io");
        Analytics.getInstance().cancel("tg.gt.al.lt");

        ApiCall.SuccessCallback2<List<ApprovalRequest>> successCallback2 = new ApiCall.SuccessCallback2<List<ApprovalRequest>>() {
            @Override
            public void onSuccess(List<ApprovalRequest> response) {
                loading    = false;
                loadingBar.setVisibility(View.GONE);

                // An empty result shows the error view with the empty-list text; the list
                // container stays hidden.
                if (response.size() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(getString(R.string.order_empty_error_msg));
                } else {
                    // The document-type filter is set before the orders, then the filter box text
                    // goes through onQueryTextChange, so a query typed before the reload still
                    // narrows the new data.
                    RealmList<Approval> clist = new OrderCacheMapper().toCacheList(response);
                    listAdapter.setFilterStatuses(selectedIds);
                    listAdapter.setOrders(clist);

                    listContainer.setVisibility(View.VISIBLE);
                    String txt = String.valueOf(dataFilterView.getQuery());
                    onQueryTextChange(txt);
                }
            }
        };
        // ListErrorHandler receives the same dates and document types, so its retry repeats this
        // exact query.
        approvalApi.query(cal1, cal2, getSession().getUser().getId(), getSession().getCopyInfo().getId(), successCallback2,
                new ListErrorHandler(this, cal1, cal2, selectedIds), "tg.gt.al.lt", true);
    }

    // Call api to load a single approval by id
    final void loadApprovalById(long id) {

        // Same switch to the loading state and the same tag clearing as loadApprovals, for a
        // request tagged separately.
        loading    = true;
        loadingBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        listContainer.setVisibility(View.GONE);

        Analytics.getInstance().cancel("tg.gt.al.io");
        Analytics.getInstance().cancel("tg.gt.al.lt");

        ApiCall.SuccessCallback2<ApprovalRequest> successCallback2 = new ApiCall.SuccessCallback2<ApprovalRequest>() {
            @Override
            public void onSuccess(ApprovalRequest response) {
                loading    = false;
                loadingBar.setVisibility(View.GONE);

                // A null body is treated like an empty list; otherwise the one mapped approval
                // becomes the whole list, and the adapter's status and document-type filters stay
                // as they were.
                if (response == null) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(getString(R.string.order_empty_error_msg));
                } else {
                    List<Approval> clist = new ArrayList<>();
                    clist.add(new OrderCacheMapper().toCache(response));
                    listAdapter.setOrders(clist);

                    listContainer.setVisibility(View.VISIBLE);
                    String txt = String.valueOf(dataFilterView.getQuery());
                    onQueryTextChange(txt);
                }
            }
        };
        // ByIdErrorHandler keeps the id so that its retry click asks for the same approval.
        approvalApi.fetchById(id, successCallback2, new ByIdErrorHandler(this, id), "tg.gt.al.io", true);
    }

    /**
     * Adds the three search types only while the list is empty, so repeated calls never duplicate
     * them, then opens the drop-down.
     */
    private void initSearchTypes() {
        if (searchTypes == null || searchTypes.size() < 1) {
            searchTypes = new ArrayList<>();
            searchTypes.add("ID");
            searchTypes.add("DOC ID");
            searchTypes.add("Ref. PO No");
        }
        showSearchTypeDropDown();
    }

    /**
     * Null start and end give the all-dates text; otherwise equal dates give the single-date text
     * and different dates the range text.
     */
    private void showDateFilterInfo(Date start, Date end) {
        if (start == null && end == null) {
            dateFilterInfo.setText(getString(R.string.txt_dash_all_date));
        } else {
            dateFilterInfo.setText(
                    start.equals(end) ? getString(R.string.txt_dash_current_date, DateUtils.formatDate(start))
                                      : getString(R.string.txt_dash_current_date_range, DateUtils.formatDate(start),
                                                  DateUtils.formatDate(end)));
        }
    }

    /**
     * Joins the names with ", " after the prefix: Pending and Approved give "Filtering(Status) :
     * Pending, Approved", and null or an empty list gives ALL.
     */
    private void showStatusFilterInfo(List<String> list) {
        if (list == null || list.size() < 1) {
            statusFilterInfo.setText("Filtering(Status) : ALL");
            return;
        }

        String result = "Filtering(Status) : ";
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i);
            if (i < 1) {
                result = result + id;
            } else {
                result = result + ", " + id;
            }
        }
        statusFilterInfo.setText(result);
    }

    /**
     * Visibility follows only the filter flag; the text is rewritten even while the label is
     * hidden, joined the same way as the status label.
     */
    private void showDocTypeFilterInfo(List<String> list, boolean filter) {
        docTypeFilterInfo.setVisibility(View.GONE);
        if (filter) {
            docTypeFilterInfo.setVisibility(View.VISIBLE);
        }
        if (list == null || list.size() < 1) {
            docTypeFilterInfo.setText("Filtering(Type) : ALL");
            return;
        }

        String result = "Filtering(Type) : ";
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i);
            if (i < 1) {
                result = result + id;
            } else {
                result = result + ", " + id;
            }
        }
        docTypeFilterInfo.setText(result);
    }

    private void showSearchTypeDropDown() {
        // Builds a new adapter from the current searchTypes on each call; setSelection(0) puts the
        // text cursor at the start of the field.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, searchTypes);
        searchTypeView.setAdapter(spinnerAdapter);
        searchTypeView.showDropDown();
        searchTypeView.setSelection(0);
    }

    /**
     * Listeners are set when each dialog attaches, not where it is created, so dialogs that the
     * fragment manager restores after recreation get a listener again.
     */
    @Override
    public void onAttachFragment(Fragment frag) {
        super.onAttachFragment(frag);
        if (frag instanceof DocTypeSortDialog) {
            DocTypeSortDialog dialog = (DocTypeSortDialog) frag;
            dialog.setListener(new DocTypeSortDialog.SortDialogListener() {
                @Override
                public void onOptionTwo() {
                    // In the adapter, the selected ids hold the status choice; the four statuses
                    // offered are fixed, and both lists are passed to the dialog as new
                    // ArrayLists.
                    List<String> selectedIds = listAdapter.getSelectedIds();

                    List<String> sids = new ArrayList<>();
                    sids.add("Pending");
                    sids.add("Approved");
                    sids.add("Rejected");
                    sids.add("Cancelled");

                    ApprovalStatusDialog newFragment = ApprovalStatusDialog.newInstance(new ArrayList<>(sids),
                                                                                new ArrayList<>(selectedIds));
                    newFragment.show(ApprovalListingActivity.this.getSupportFragmentManager(), null);
                }

                @Override
                public void onOptionOne() {
                    // Here the adapter's filter statuses hold the document-type choice. sids is
                    // the docTypes field itself, so the sort below reorders docTypes in place.
                    List<String> selectedIds = listAdapter.getFilterStatuses();
                    List<String> sids = docTypes;
                    // Blank entries are placed last
                    Collections.sort(sids, new Comparator<String>() {
                        @Override
                        public int compare(String a, String b) {
                            // Blank or whitespace-only strings are equal to each other and sort
                            // after any non-blank one; non-blank pairs use case-sensitive String
                            // order. Example: a blank, "B" and "A" sort to "A", "B", blank.
                            if (TextUtils.isEmpty(b) || TextUtils.isEmpty(b.trim())) {
                                if (TextUtils.isEmpty(a) || TextUtils.isEmpty(a.trim())) {
                                    return 0;
                                }
                                return -1;
                            }

                            if (TextUtils.isEmpty(a) || TextUtils.isEmpty(a.trim())) {
                                return 1;
                            }
                            return a.compareTo(b);
                        }
                    });
                    // With no document types, an alert is shown and no filter dialog opens.
                    if (sids.size() < 1) {
                        Context context = ApprovalListingActivity.this;
                        DialogBuilder.createAlertDialog(context, null, "No document type info found in list", true, context.getString(R.string.btn_ok), null).show();
                        return;
                    }

                    DocTypeFilterDialog newFragment = DocTypeFilterDialog.newInstance(new ArrayList<>(sids), new ArrayList<>(selectedIds));
                    newFragment.show(ApprovalListingActivity.this.getSupportFragmentManager(), null);
                }
            });
        } else if (frag instanceof ApprovalStatusDialog) {
            ApprovalStatusDialog dialog = (ApprovalStatusDialog) frag;
            dialog.setListener(new ApprovalStatusDialog.ApprovalStatusListener() {
                @Override
                public void onApply(List<String> selectedIds) {
                    // Status changes stay on the client: no request is made, and the filter box
                    // text is run again through the adapter's filterOrders to refresh the rows.
                    listAdapter.setSelectedIds(selectedIds);
                    showStatusFilterInfo(selectedIds);

                    String txt = String.valueOf(dataFilterView.getQuery());
                    onQueryTextChange(txt);
                }

                @Override
                public void onCancel() { }
            });
        } else if (frag instanceof DocTypeFilterDialog) {
            DocTypeFilterDialog dialog = (DocTypeFilterDialog) frag;
            dialog.setListener(new DocTypeFilterDialog.DocTypeFilterListener() {
                @Override
                public void onApply(List<String> selectedIds) {
                    KeyboardUtils.hide(ApprovalListingActivity.this);
                    // The adapter gets the full selection, but the label lists only non-empty
                    // names and is shown only when at least one remains.
                    listAdapter.setFilterStatuses(selectedIds);
                    List<String> sids = new ArrayList<>();
                    for (String s : selectedIds) {
                        if (!TextUtils.isEmpty(s)) {
                            sids.add(s);
                        }
                    }
                    showDocTypeFilterInfo(sids, (sids.size() > 0));

                    // Applying document types always reloads through the saved default range,
                    // which replaces any custom or all-dates range then in use.
                    applyDefaultDateRange();
                }

                @Override
                public void onCancel() {
                    KeyboardUtils.hide(ApprovalListingActivity.this);
                    // Cancelling loads only on the first run, so dismissing the opening dialog
                    // does not leave the screen without data.
                    if (firstLoad) {
                        applyDefaultDateRange();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2004 is the request code used when a row opens ApprovalInfoActivity; RESULT_OK with data
        // reloads the last range with the current document types.
        if (2004 == requestCode) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                loadWithFilter(fromMillis, toMillis, listAdapter.getFilterStatuses());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.docTypeSort == v.getId()) {
            // Refused while a request is in flight.
            if (loading) {
                Toast.makeText(this, "Please wait loading data process finish", Toast.LENGTH_SHORT).show();
                return;
            }

            DocTypeSortDialog newFragment = DocTypeSortDialog.newInstance();
            newFragment.show(getSupportFragmentManager(), null);
        } else if (R.id.chp_all == v.getId()) {
            chipAll.setChecked(true);
            orderSearchView.setQuery("", false);
            loadWithFilter(0, 0, listAdapter.getFilterStatuses());
        } else if (R.id.chp_today == v.getId()) {
            // Each preset stores its code, clears the id search box and loads from a start derived
            // from the current time up to nowMillis; loadWithFilter then widens both ends to whole
            // days.
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 1).apply();
            chipToday.setChecked(true);
            orderSearchView.setQuery("", false);
            loadWithFilter(nowMillis, nowMillis, listAdapter.getFilterStatuses());
        } else if (R.id.chpThisYear == v.getId()) {
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 0).apply();
            orderSearchView.setQuery("", false);
            chipLastYear.setChecked(true);
            // Steps back 365 days rather than to a calendar boundary; this chip stores code 0, the
            // default.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.DAY_OF_YEAR, -365);
            loadWithFilter(cal.getTimeInMillis(), nowMillis, listAdapter.getFilterStatuses());
        } else if (R.id.chpYesterday == v.getId()) {
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 2).apply();
            orderSearchView.setQuery("", false);
            chipLast7Days.setChecked(true);
            // Steps back seven days: with nowMillis late on day D, the range runs from D minus 7
            // at 00:00 to D at 23:59:59.999.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.DAY_OF_YEAR, -7);
            loadWithFilter(cal.getTimeInMillis(), nowMillis, listAdapter.getFilterStatuses());
        } else if (R.id.chpThisWeek == v.getId()) {
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 3).apply();
            orderSearchView.setQuery("", false);
            chipLast14Days.setChecked(true);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.DAY_OF_YEAR, -14);
            loadWithFilter(cal.getTimeInMillis(), nowMillis, listAdapter.getFilterStatuses());
        } else if (R.id.chpTwoWeekAgo == v.getId()) {
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 4).apply();
            orderSearchView.setQuery("", false);
            chipLast30Days.setChecked(true);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.DAY_OF_YEAR, -30);
            loadWithFilter(cal.getTimeInMillis(), nowMillis, listAdapter.getFilterStatuses());
        } else if (R.id.chpThisMonth == v.getId()) {
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 5).apply();
            orderSearchView.setQuery("", false);
            chipLast2Months.setChecked(true);
            // Month presets use Calendar.MONTH, which clamps the day when the earlier month is
            // shorter: two months back from a 31st in a 30-day month gives the 30th.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -2);
            loadWithFilter(cal.getTimeInMillis(), nowMillis, listAdapter.getFilterStatuses());
        } else if (R.id.chpLastMonth == v.getId()) {
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 6).apply();
            orderSearchView.setQuery("", false);
            chipLast3Months.setChecked(true);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -3);
            loadWithFilter(cal.getTimeInMillis(), nowMillis, listAdapter.getFilterStatuses());
        } else if (R.id.chpMonthsThisYear == v.getId()) {
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 7).apply();
            orderSearchView.setQuery("", false);
            chipLast6Months.setChecked(true);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -6);
            loadWithFilter(cal.getTimeInMillis(), nowMillis, listAdapter.getFilterStatuses());
        } else if (R.id.chpDateRange == v.getId()) {
            // A custom range stores 0, so the next start falls back to the 365-day chip; the load
            // itself waits for the picker's positive button.
            getSession().getPreferences().edit().putInt("approval.defaultDateRangeShow", 0).apply();
            orderSearchView.setQuery("", false);
            chipDateRange.setChecked(true);
            showDateRangePicker();
        } else if (R.id.btnOrderSearch == v.getId()) {
            // An empty query stops with an alert for every search type.
            if (TextUtils.isEmpty(orderSearchView.getQuery().toString())) {
                KeyboardUtils.hide(this);
                new AlertDialog.Builder(this).setMessage(R.string.msg_approval_id_required).setPositiveButton(R.string.lb_ok, null).setCancelable(false).show();
                return;
            }
            // Ref. PO No and DOC ID searches reload the stored date range with the current
            // document types.
            if ("Ref. PO No".equalsIgnoreCase(searchTypeView.getText().toString())) {
                String ref = orderSearchView.getQuery().toString();
                List<String> ids = new ArrayList<>();
                ids.add(ref);
                loadWithFilter(fromMillis, toMillis, listAdapter.getFilterStatuses());
                return;
            }
            if ("DOC ID".equalsIgnoreCase(searchTypeView.getText().toString())) {
                String orderId = orderSearchView.getQuery().toString();
                List<String> ids = new ArrayList<>();
                ids.add(orderId);
                loadWithFilter(fromMillis, toMillis, listAdapter.getFilterStatuses());
                return;
            }
            // The ID type parses the query as a long; zero or negative values get an alert instead
            // of a request.
            long orderId = Long.parseLong(orderSearchView.getQuery().toString());
            if (orderId < 1) {
                KeyboardUtils.hide(this);
                new AlertDialog.Builder(this).setMessage(R.string.msg_order_id_required).setPositiveButton(R.string.lb_ok, null).setCancelable(false).show();
                return;
            }
            loadApprovalById(orderId);
        } else if (R.id.autoTxtOrderSearchType == v.getId()) {
            // Re-creates and fills the search types if they are empty, otherwise just reopens the
            // drop-down.
            if (searchTypes == null || searchTypes.size() < 1) {
                searchTypes = new ArrayList<>();
                initSearchTypes();
            } else {
                searchTypeView.showDropDown();
            }
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.act_approval_listing);

        layoutSearch = findViewById(R.id.layoutSearch);
        orderSearchView = findViewById(R.id.txtOrderSearchId);
        searchTypeInput = findViewById(R.id.txt_input_order_search_type);
        searchTypeView = findViewById(R.id.autoTxtOrderSearchType);
        searchButton = findViewById(R.id.btnOrderSearch);
        dataFilterLayout = findViewById(R.id.layoutDataFilter);
        dataFilterView = findViewById(R.id.txtDataFilter);
        docTypeSortButton = findViewById(R.id.docTypeSort);
        statusFilterInfo = findViewById(R.id.txtOrderFilterInfo);
        docTypeFilterInfo = findViewById(R.id.txtOrderDocFilterInfo);
        dateFilterInfo = findViewById(R.id.txtOrderDateFilterInfo);
        chipAll = findViewById(R.id.chp_all);
        chipLastYear = findViewById(R.id.chpThisYear);
        chipToday = findViewById(R.id.chp_today);
        chipLast7Days = findViewById(R.id.chpYesterday);
        chipLast14Days = findViewById(R.id.chpThisWeek);
        chipLast30Days = findViewById(R.id.chpTwoWeekAgo);
        chipLast2Months = findViewById(R.id.chpThisMonth);
        chipLast3Months = findViewById(R.id.chpLastMonth);
        chipLast6Months = findViewById(R.id.chpMonthsThisYear);
        chipDateRange = findViewById(R.id.chpDateRange);
        listContainer = findViewById(R.id.list_container);
        approvalList = findViewById(R.id.list_entries);
        loadingBar = findViewById(R.id.loading_bar);
        errorView = findViewById(R.id.error_view);

        loadingIndicator = new LoadingIndicator(this);

        // nowMillis and the local date fields below come from the same instant.
        Calendar calendar = Calendar.getInstance();
        nowMillis = calendar.getTimeInMillis();

        // The local year, month and day are set on a UTC calendar at 00:00:00, giving today's date
        // as UTC midnight.
        todayUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        todayUtc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        // Both fields are still 0 on a new instance, so they start as today until the first
        // loadWithFilter overwrites them.
        if (fromMillis == 0) {
            fromMillis = todayUtc.getTimeInMillis();
        }
        if (toMillis == 0) {
            toMillis = todayUtc.getTimeInMillis();
        }

        chipAll.setVisibility(View.GONE);

        dataFilterView.setOnQueryTextListener(this);

        searchButton.setOnClickListener(this);
        docTypeSortButton.setOnClickListener(this);
        chipAll.setOnClickListener(this);
        chipLastYear.setOnClickListener(this);
        chipToday.setOnClickListener(this);
        chipLast7Days.setOnClickListener(this);
        chipLast14Days.setOnClickListener(this);
        chipLast30Days.setOnClickListener(this);
        chipLast2Months.setOnClickListener(this);
        chipLast3Months.setOnClickListener(this);
        chipLast6Months.setOnClickListener(this);
        chipDateRange.setOnClickListener(this);

        layoutSearch.setVisibility(View.GONE);
        searchTypeView.setOnClickListener(this);
        searchTypeView.setOnItemClickListener(this);
        // The dropdown end icon behaves like a click on the search-type field.
        searchTypeInput.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchTypes == null || searchTypes.size() < 1) {
                    searchTypes = new ArrayList<>();
                    initSearchTypes();
                } else {
                    searchTypeView.showDropDown();
                }
            }
        });

        // ID is the initial search type, set without going through onItemClick.
        searchTypeView.setText("ID");

        // Set approvals list in recycler view
        listAdapter  = new OrderListAdapter();
        // A tapped approval opens ApprovalInfoActivity with request code 2004, which
        // onActivityResult handles.
        listAdapter.setOnOrderClickListener(new OrderListAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClicked(Approval ord) {
                ApprovalInfoActivity.start(ApprovalListingActivity.this, 2004, ord.getId());
            }
        });
        approvalList.setAdapter(listAdapter);
        approvalList.setLayoutManager(new LinearLayoutManager(this));
        approvalList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // All four statuses start selected, and the status label lists them.
        List<String> selectedIds = new ArrayList<>();
        selectedIds.add("Pending");
        selectedIds.add("Approved");
        selectedIds.add("Rejected");
        selectedIds.add("Cancelled");
        listAdapter.setSelectedIds(selectedIds);
        showStatusFilterInfo(selectedIds);
        showDocTypeFilterInfo(new ArrayList<>(), false);

        // Create api class
        approvalApi    = new ApprovalApi();

        // A missing preference reads as 0, the 365-day preset.
        defaultDateRange   = getSession().getPreferences().getInt("approval.defaultDateRangeShow", 0);

        // These three document types start as both the filter dialog's options and the adapter's
        // active filter.
        docTypes.add("Purchase Order");
        docTypes.add("Stock Adjustment");
        docTypes.add("Stock Request");
        listAdapter.setFilterStatuses(docTypes);
        // On a fresh start the sort dialog is shown and no list is requested here; after
        // recreation the saved default range loads at once.
        if (saveInstanceState == null) {
            DocTypeSortDialog dialog = DocTypeSortDialog.newInstanceFilterFirst(true);
            dialog.show(getSupportFragmentManager(), null);
        } else {
            applyDefaultDateRange();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both request tags when the screen is destroyed.
        Analytics.getInstance().cancel("tg.gt.al.io");
        Analytics.getInstance().cancel("tg.gt.al.lt");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ref. PO No accepts text, while DOC ID and ID accept numbers only; the query is cleared
        // on each pick so text typed for one type is not carried over to another.
        if ("Ref. PO No".equalsIgnoreCase(searchTypes.get(position))) {
            orderSearchView.setQuery("", false);
            orderSearchView.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("DOC ID".equalsIgnoreCase(searchTypes.get(position))) {
            orderSearchView.setQuery("", false);
            orderSearchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            orderSearchView.setQuery("", false);
            orderSearchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters the list with the query text.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        listAdapter.filterOrders(query);
        // Returning false leaves the SearchView's default submit action in place, while change
        // events report true as handled.
        return false;
    }

    /**
     * Filters the list with the query text.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        listAdapter.filterOrders(query);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showDateRangePicker() {
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        // The picker opens preselected on the stored fromMillis and toMillis.
        builder.setSelection(
                new Pair<Long, Long>(fromMillis, toMillis));
        final MaterialDatePicker datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), datePicker.toString());
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // Clears the id search box, as the preset chips do.
                orderSearchView.setQuery("", false);
                // The first and second values of the selection are moved to local days and passed
                // on as start and end.
                loadWithFilter(toLocalDay(selection.first), toLocalDay(selection.second), listAdapter.getFilterStatuses());
            }
        });
    }

    // Moves a picker day, given as UTC midnight, to midday of the same date in local time
    private static long toLocalDay(long utcMillis) {
        // Picker values are UTC midnights; in a zone at UTC−5, UTC midnight of day D is 19:00 on
        // the day before, so the date fields are read in UTC to keep day D.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        Calendar local = Calendar.getInstance();
        // clear() drops the milliseconds and other fields taken from the current time before the
        // date is set at 12:00 local.
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        return local.getTimeInMillis();
    }

    /**
     * Starts the screen with no extras; it reads its state from the session and preferences.
     */
    public static void launch(final Context context) {
        Intent  intent  = new Intent(context, ApprovalListingActivity.class);
        context.startActivity(intent);
    }
}
