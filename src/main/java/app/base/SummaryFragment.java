/*
 * Shows and edits the header details of one goods-receiving session: status, receiving type,
 * receiving date, vendor, reference documents and saved reference number. Views are bound once in
 * onViewCreated, and every render goes through close(), which reads the session document from the
 * activity's presenter and fills the views; onResume, refresh and onItemSelected all call it. The
 * date button opens a date picker and the vendor button opens a vendor picker, loading vendors
 * from the API when vendorList is empty. Both pickers write the choice into the session's Realm
 * object inside a transaction on saleDb. When the activity reports the session as saved, both edit
 * buttons are hidden and the reference number and status are shown.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;
import com.obtevia.xilnex.api.logic.v2.model.VendorOutlet;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;

import app.api.VendorApi;
import app.net.ErrorMessages;
import app.mapper6.ItemMapper;
import app.model2.Customer;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.receiving.ReceivingPresenter;
import app.receiving.contract.StockTakeListView;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingSummary;
import app.res.R;
import app.transfer.StringCallback;
import g9.DateUtils;
import g9.LineJoiner;
import g9.LogTags;
import receiving.ui.VendorSelectionDialog;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Must be attached to a ReceivingSessionActivity, because onAttach throws for any other host and
 * every cast to that activity in this class depends on it. Several view-contract callbacks are
 * left empty, so only the rendering, progress and toast hooks have any effect.
 */
public class SummaryFragment extends BaseReceivingFragment implements View.OnClickListener, StockTakeListView, app.receiving.contract.ContentStateView {

    /**
     * Used both as the log tag and as the key this fragment registers itself under with the
     * activity in onAttach.
     */
    private static final String TAG = LogTags.makeTag("ReceivingSessionSubInfoFragment");

    private TextView statusText, typeText, receivingDateText, vendorText, referenceText, savedInfoText;
    private LinearLayout receivingDateLayout, savedInfoLayout;
    private View vendorLayout;
    private ContentLoadingProgressBar progressBar;
    private MaterialButton scanButton, vendorButton;

    private VendorSelectionDialog vendorDialog;
    /**
     * Starts empty, and this class never adds to it, so the vendor button goes through
     * loadVendorList unless the list is filled some other way.
     */
    private List<Customer> vendorList = new ArrayList<>();

    // Stores
    private Realm saleDb;
    /**
     * Holds the most recently chosen receiving date. onClick resets it from the session before
     * opening the picker, and the picker's confirm handler sets it and writes it back to the
     * session.
     */
    private Date receivingDate;

    // APIs
    private VendorApi vendorRepository;

    // <editor-fold defaultstate="collapsed" desc="Events">
    @Override
    public void onClick(View view) {
        // The btnScan button opens the receiving-date picker, preselecting the session's stored
        // date; a missing session or date passes null, which the picker turns into today.
        if (view.getId() == R.id.btnScan) {
            Date selectedDate = null;
            if (getSessionHolder().getReceiving() != null && getSessionHolder().getReceiving().getReceivingDate() != null) {
                selectedDate = getSessionHolder().getReceiving().getReceivingDate();
            }
            receivingDate = selectedDate;
            showReceivingDatePicker(selectedDate);
        } else if (view.getId() == R.id.btnEdit) {
            // The null check matters only if vendorList is replaced, because the field starts as
            // an empty list.
            if (vendorList != null && vendorList.size() > 0) {
                showVendorPicker(vendorList);
            } else {
                loadVendorList();
            }
        }
    }

    @Override
    public void onItemClicked(ReceivingDocument session) {
    }

    /**
     * Selecting a document only re-renders the header from the presenter's current session; the
     * argument is not used.
     */
    @Override
    public void onItemSelected(ReceivingDocument session) {
        close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receiving_session_sub_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views
        statusText = view.findViewById(R.id.tvValueStatus);
        typeText = view.findViewById(R.id.tvValueReceivingType);
        receivingDateLayout = view.findViewById(R.id.layoutReceivingDate);
        receivingDateText = view.findViewById(R.id.tvValueReceivingDate);
        scanButton = view.findViewById(R.id.btnScan);
        vendorLayout = view.findViewById(R.id.layoutVendor);
        vendorText = view.findViewById(R.id.tvValueVendor);
        vendorButton = view.findViewById(R.id.btnEdit);
        referenceText = view.findViewById(R.id.tvValueDocumentRef);
        savedInfoLayout = view.findViewById(R.id.layoutSavedInfo);
        savedInfoText = view.findViewById(R.id.tvValueSavedReference);
        progressBar = view.findViewById(R.id.progressBar);

        // Event Listeners
        scanButton.setOnClickListener(this);
        vendorButton.setOnClickListener(this);

        // The inline progress bar is always hidden; loading feedback goes through the activity's
        // progress display in showMessage instead.
        progressBar.setVisibility(View.GONE);

        // Stores
        vendorRepository = new VendorApi();

        // The Realm is taken from the session object itself, so later transactions run on the same
        // Realm instance that owns the object being modified. This step and the next assume the
        // presenter already holds a session when the view is created; a null session makes the
        // next line throw.
        saleDb = RealmObject.getRealm(getSessionHolder().getReceiving());
        receivingDate = getSessionHolder().getReceiving().getReceivingDate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views are bound again each time onResume runs, so edits made elsewhere in the session
        // appear here.
        close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment with the activity under TAG. If the activity does not implement
        // FragmentResultListener, the cast failure is only printed and the fragment still works.
        if (context instanceof ReceivingSessionActivity) {
            try {
                ((FragmentResultListener) context).onResult(TAG, this);
            } catch (ClassCastException cce) {
                cce.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not ReceivingSessionActivity");
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Config">
    private boolean isSessionSaved() {
        // The activity's isOnline flag decides whether the session counts as saved, which switches
        // bindSessionViews to its read-only layout.
        return ((ReceivingSessionActivity) requireActivity()).isOnline();
    }

    private ReceivingPresenter getSessionHolder() {
        // The presenter, owned by the activity, is the single source of the current session
        // document; nothing here caches the document itself.
        return ((ReceivingSessionActivity) requireActivity()).getPresenter2();
    }
    // </editor-fold>

    public static SummaryFragment newInstance() {
        return new SummaryFragment();
    }

    // <editor-fold defaultstate="collapsed" desc="View Methods">
    @Override
    public void close() {
        // re-render info views
        bindSessionViews(getSessionHolder().getReceiving());
    }

    /**
     * Every view is first reset to a default (rows visible, " - " placeholders, NEW status), so a
     * re-render never keeps values from an earlier state. The session's data is then laid over
     * those defaults. A null session leaves only the defaults.
     */
    private void bindSessionViews(ReceivingDocument session) {
        vendorLayout.setVisibility(View.VISIBLE);
        savedInfoLayout.setVisibility(View.GONE);
        scanButton.setVisibility(View.VISIBLE);
        vendorButton.setVisibility(View.VISIBLE);

        if (session != null) {
            // This visibility flag is applied before the per-type settings checks further down, so
            // either one can hide the vendor row.
            if (session.isVendorHidden()) {
                vendorLayout.setVisibility(View.GONE);
            }
        }

        statusText.setText(GoodsReceive.ReceivedStatus.NEW.toString());
        receivingDateText.setText(" - ");
        vendorText.setText(" - ");
        referenceText.setText(" - ");
        typeText.setText(" - ");
        savedInfoText.setText(" - ");

        if (session != null) {
            // receiving type: 1 = purchase, 3 = transfer, 2 = outlet
            if (1 == session.getReceivingType()) {
                typeText.setText(getString(R.string.lebel_vendor));
            } else if (3 == session.getReceivingType()) {
                typeText.setText(getString(R.string.lebel_transfer));
            } else if (2 == session.getReceivingType()) {
                typeText.setText(getString(R.string.lebel_outlet));
            }

            if (session.getReceivingDate() != null) {
                // The date is formatted with a month abbreviation. A null date leaves the " - "
                // placeholder.
                receivingDateText.setText(DateUtils.DateFormatter.formatMonthAbbrev(session.getReceivingDate()));
            }

            // Code "V01" with name "Alpha" gives "(V01) Alpha", code alone gives "(V01)", and name
            // alone gives "( - ) Alpha". When both are empty, the placeholder stays.
            if (!TextUtils.isEmpty(session.getVendorName()) || !TextUtils.isEmpty(session.getVendorCode())) {
                String vendorInfo = "";
                if (!TextUtils.isEmpty(session.getVendorCode()) && !TextUtils.isEmpty(session.getVendorName())) {
                    vendorInfo = "(" +session.getVendorCode() +") " +session.getVendorName();
                } else if (!TextUtils.isEmpty(session.getVendorCode())) {
                    vendorInfo = "(" +session.getVendorCode() +")";
                } else if (!TextUtils.isEmpty(session.getVendorName())) {
                    vendorInfo = "( - ) " +session.getVendorName();
                }
                vendorText.setText(vendorInfo);
            }

            // Only entries that are non-null and have a positive timestamp are joined. For
            // example, timestamps 100, 0 and 200 give "100, 200". An empty stash keeps " - ".
            if (session.getStashItems().size() > 0) {
                LineJoiner referencesJoiner = new LineJoiner(", ");
                referencesJoiner.setEmptyText("- No reference documents -");
                for (ReceivingSummary referenceItem: session.getStashItems()) {
                    if (referenceItem != null && referenceItem.getTimestamp() > 0) {
                        referencesJoiner.add(String.valueOf(referenceItem.getTimestamp()));
                    }
                }
                referenceText.setText(referencesJoiner.toString());
            }

            // A saved session cannot change its date or vendor, so both buttons are hidden and the
            // saved reference row is shown instead.
            if (isSessionSaved()) {
                scanButton.setVisibility(View.GONE);
                vendorButton.setVisibility(View.GONE);
                savedInfoLayout.setVisibility(View.VISIBLE);
                savedInfoText.setText(String.valueOf(session.getReferenceNo()));
                String statusInfo = GoodsReceive.ReceivedStatus.NEW.toString();
                // Status 2, 3 and 4 map to SAVED, COMPLETED and CANCELLED, and any other value
                // keeps NEW. Status is shown only for saved sessions, so unsaved ones always read
                // NEW.
                if (2 == session.getStatus()) {
                    statusInfo = GoodsReceive.ReceivedStatus.SAVED.toString();
                } else if (3 == session.getStatus()) {
                    statusInfo = GoodsReceive.ReceivedStatus.COMPLETED.toString();
                } else if (4 == session.getStatus()) {
                    statusInfo = GoodsReceive.ReceivedStatus.CANCELLED.toString();
                }
                statusText.setText(statusInfo);
            }

            // Per-type settings can hide the date and vendor rows, with each lookup passing true
            // as its second argument. Type 1 uses the purchase keys and type 3 the transfer keys;
            // type 2 and any other type fall through to the direct-receive keys.
            if (1 == session.getReceivingType()) {
                if (!getRepository().isSettingEnabled("Mobility_Show_PurchaseReceive_ReceivingDate", true)) {
                    receivingDateLayout.setVisibility(View.GONE);
                }
                if (!getRepository().isSettingEnabled("Mobility_Show_PurchaseReceive_Vendor", true)) {
                    vendorLayout.setVisibility(View.GONE);
                }
            } else if (3 == session.getReceivingType()) {
                if (!getRepository().isSettingEnabled("Mobility_Show_TransferReceive_ReceivingDate", true)) {
                    receivingDateLayout.setVisibility(View.GONE);
                }
                if (!getRepository().isSettingEnabled("Mobility_Show_TransferReceive_Vendor", true)) {
                    vendorLayout.setVisibility(View.GONE);
                }
            } else {
                if (!getRepository().isSettingEnabled("Mobility_Show_DirectReceive_ReceivingDate", true)) {
                    receivingDateLayout.setVisibility(View.GONE);
                }
                if (!getRepository().isSettingEnabled("Mobility_Show_DirectReceive_Vendor", true)) {
                    vendorLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Display a date picker for the receiving date of the transaction
     * @param selectedDate date to preselect, or null for today
     */
    private void showReceivingDatePicker(Date selectedDate) {
        // Read before the picker is built because it decides whether earlier days are blocked.
        final boolean allowBackDateGRN = getRepository().getAccessFlag("AllowBackdateGoodsReceiveNotes", true);
        // A null date becomes today at midnight, so both the preselection and the back-dating
        // limit start from today.
        if (selectedDate == null) {
            selectedDate = DateUtils.truncateToDay(new Date());
        }

        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(selectedDate);

        MaterialDatePicker.Builder<Long> dateBuilder =
                MaterialDatePicker.Builder.datePicker();
        // MaterialDatePicker works in UTC milliseconds, so the local year, month and day are
        // converted to UTC midnight of that day. A direct local timestamp could otherwise show the
        // neighbouring day in some time zones.
        dateBuilder.setSelection(DateUtils.DateConverter.toUtcMillis(
                selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH)));

        // Without back-dating, days before the preselected date are disabled, counted from the
        // date the picker opens on rather than from today. For example, a stored date of the 10th
        // allows picking the 10th or later.
        if (!allowBackDateGRN) {
            CalendarConstraints.Builder constraintBuilder = new CalendarConstraints.Builder();
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.setTimeInMillis(selectedDate.getTime());
            constraintBuilder.setValidator(DateValidatorPointForward.from(DateUtils.DateConverter.toUtcMillis(
                    calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH))));
            dateBuilder.setCalendarConstraints(constraintBuilder.build());
        }

        MaterialDatePicker<Long> picker = dateBuilder.build();
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // The UTC selection is turned back into a local date. If it falls on today, it is
                // replaced by the current moment so today's date carries a time of day; other days
                // keep the converted value.
                Date date = DateUtils.DateConverter.toLocalDate(selection);
                if (DateUtils.truncateToDay(date).compareTo(DateUtils.truncateToDay(new Date())) == 0) {
                    date = Calendar.getInstance().getTime();
                }

                receivingDate = date;
                // The label is updated straight away, before the session write below, so it shows
                // the choice even when the presenter holds no session.
                receivingDateText.setText(DateUtils.DateFormatter.formatMonthAbbrev(receivingDate));

                // When no session is held, the chosen date stays only in receivingDate and the
                // label, and nothing is persisted.
                if (getSessionHolder().getReceiving() != null) {
                    // The session document is a Realm object, so its date may only be changed
                    // inside a write transaction on the Realm it belongs to; saleDb was taken from
                    // that object in onViewCreated.
                    saleDb.beginTransaction();
                    getSessionHolder().getReceiving().setReceivingDate(receivingDate);
                    saleDb.commitTransaction();
                }
            }
        });
        // Shown through the child fragment manager, so the picker belongs to this fragment rather
        // than to the activity.
        picker.show(getChildFragmentManager(), picker.toString());
    }

    /**
     * Display the vendor selector
     * @param vendorItems vendors to choose from
     */
    private void showVendorPicker(List<Customer> vendorItems) {
        // A copy of the list is handed to the dialog, so the dialog never holds the caller's list.
        vendorDialog = VendorSelectionDialog.newInstance(new ArrayList<>(vendorItems),
                new VendorSelectionDialog.OnVendorSelectedListener() {
                    @Override
                    public void onVendorSelected(Customer vendor) {
                        // Only vendors with a positive id are written to the session; the dialog
                        // is dismissed in every case. In the Customer mapping, first name carries
                        // the vendor code, last name the vendor name, and account number the
                        // payment term.
                        if (vendor.getId() > 0) {
                            // Save in session
                            saleDb.beginTransaction();
                            getSessionHolder().getReceiving().setVendorId(vendor.getId());
                            getSessionHolder().getReceiving().setVendorCode(vendor.getFirstName());
                            getSessionHolder().getReceiving().setVendorName(vendor.getLastName());
                            getSessionHolder().getReceiving().setVendorAddress(vendor.getAddress());
                            int paymentTerm = 0;
                            // The payment term is parsed from the account number. "30" gives 30,
                            // while an empty or non-numeric value leaves 0, and a parse failure is
                            // logged.
                            if (!TextUtils.isEmpty(vendor.getAccountNumber())) {
                                try {
                                    paymentTerm = Integer.valueOf(vendor.getAccountNumber());
                                } catch (Exception e1) {
                                    Log.e(TAG, "onVendorSelect (Error): ", e1);
                                }
                            }
                            getSessionHolder().getReceiving().setPaymentTerm(paymentTerm);
                            getSessionHolder().getReceiving().setVendorTaxCode(vendor.getTaxCode());
                            saleDb.commitTransaction();

                            // Render changes
                            if (!TextUtils.isEmpty(getSessionHolder().getReceiving().getVendorName()) || !TextUtils.isEmpty(getSessionHolder().getReceiving().getVendorCode())) {
                                String vendorInfo = "";
                                if (!TextUtils.isEmpty(getSessionHolder().getReceiving().getVendorCode()) && !TextUtils.isEmpty(getSessionHolder().getReceiving().getVendorName())) {
                                    vendorInfo = "(" +getSessionHolder().getReceiving().getVendorCode() +") " +getSessionHolder().getReceiving().getVendorName();
                                } else if (!TextUtils.isEmpty(getSessionHolder().getReceiving().getVendorCode())) {
                                    vendorInfo = "(" +getSessionHolder().getReceiving().getVendorCode() +")";
                                } else if (!TextUtils.isEmpty(getSessionHolder().getReceiving().getVendorName())) {
                                    vendorInfo = "(" +getSessionHolder().getReceiving().getVendorName() +")";
                                }
                                vendorText.setText(vendorInfo);
                            }
                            // Called after the commit so listeners of the presenter see the new
                            // vendor fields.
                            getSessionHolder().notifySessionChanged();
                        }
                        vendorDialog.dismiss();
                    }
                });
        vendorDialog.show(getChildFragmentManager(), "tag.vr.sn.dg");
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Actions">
    private void loadVendorList() {
        // Starts the activity's progress display, which both callbacks close with hideProgress
        // before showing anything else.
        showMessage("Get Vendor List ...");
        vendorRepository.queryBranchVendors(getRepository().getOutlet().getId(),
                new ApiCall.SuccessCallback2<List<Vendor>>() {
                    @Override
                    public void onSuccess(List<Vendor> vendors) {
                        hideProgress();
                        // An empty result offers a retry that calls this method again. Cancel only
                        // closes the alert, and no picker is shown.
                        if (vendors.size() < 1) {
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(R.string.error_no_vendors)
                                    .setPositiveButton(R.string.lebel_retry, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int i) {
                                            // retry again
                                            loadVendorList();
                                        }
                                    })
                                    .setNegativeButton(R.string.lebel_cancel, null)
                                    .show();
                        } else {
                            // Vendors allowed at all outlets are kept when active. Any other
                            // vendor is kept only if its first branch link whose outlet id matches
                            // the current outlet, ignoring case, is active. Later duplicate links
                            // for the same outlet are never checked because of the break.
                            List<Vendor> filteredVendors = new ArrayList<>();
                            for (Vendor vendorItem: vendors) {
                                // verify vendor is allowed for outlet
                                if (!vendorItem.isAllowAllOutlets()) {
                                    if (vendorItem.getBranchVendors().size() > 0) {
                                        for (VendorOutlet outletItem: vendorItem.getBranchVendors()) {
                                            if (!TextUtils.isEmpty(outletItem.getOutletId())) {
                                                if (outletItem.getOutletId().equalsIgnoreCase(getRepository().getOutlet().getId())) {
                                                    // OK: it does exists
                                                    if (outletItem.getBoolActive()) {
                                                        filteredVendors.add(vendorItem);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (vendorItem.isActive()) {
                                        filteredVendors.add(vendorItem);
                                    }
                                }
                            }

                            // The filtered vendors are mapped to Customer items and passed
                            // straight to the picker without being stored in vendorList, so the
                            // next vendor click loads them again.
                            List<Customer> vendorItems = new ItemMapper().toItems(filteredVendors);
                            showVendorPicker(vendorItems);
                        }
                    }
                },
                new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError apiError) {
                        // Network and server failures show the message from ErrorMessages with the
                        // same retry and cancel choices as the empty case.
                        hideProgress();
                        new AlertDialog.Builder(requireContext())
                                .setMessage(ErrorMessages.getErrorMessage(apiError))
                                .setPositiveButton(R.string.lebel_retry, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        // retry again
                                        loadVendorList();
                                    }
                                })
                                .setNegativeButton(R.string.lebel_cancel, null)
                                .show();
                    }
                },
                this, true);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Network State">
    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
        // The type check also makes this a no-op when the fragment is detached and getActivity
        // returns null, avoiding the exception requireActivity would throw.
        if (getActivity() instanceof ReceivingSessionActivity) {
            ((ReceivingSessionActivity) requireActivity()).showProgress(message);
        }
    }

    @Override
    public void hideProgress() {
        // Guarded the same way as showMessage, so a callback arriving after detach only skips
        // closing the progress display.
        if (getActivity() instanceof ReceivingSessionActivity) {
            ((ReceivingSessionActivity) requireActivity()).dismissProgress();
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showConfirmDialog(String title, String message, StringCallback callbackAction, boolean needConfirm) {
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Session View">
    @Override
    public void refresh() {
        // A refresh from the presenter is the same full re-render as close().
        close();
    }

    @Override
    public void showProgress() {
        // Shows the activity's progress with a null message.
        showMessage(null);
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showErrorDialog(String message) {
        // Errors are shown as a short toast rather than a dialog, and requireContext means this
        // must run while the fragment is attached.
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
    // </editor-fold>
}
