/*
 * Shows and edits the header of the purchase return held by the host activity's presenter: return
 * type, return number, return date and vendor. onViewCreated binds the views, opens a Realm and
 * wires the click handlers. onResume and the presenter callbacks onConfirm and onDataLoaded redraw
 * the screen from getPurchaseReturn(). Each edit to the date, vendor or return type is written
 * inside a begin/commit transaction on that Realm, so those handlers rely on onViewCreated having
 * run first. Vendors are fetched on demand, filtered to the current outlet, mapped to Customer
 * items and kept in vendors so that later vendor clicks open the dialog without a network call.
 */
package purchasereturn.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;
import com.obtevia.xilnex.api.logic.v2.model.VendorOutlet;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnActivity;

import app.api.VendorApi;
import app.data.item.PurchaseReturn;
import app.listener.ExtendedActionListener;
import app.mapper6.ItemMapper;
import app.model2.Customer;
import app.purchasereturn.realm.PurchaseReturnRealm;
import app.res.StringIds;
import app.sync.control.SyncListener;

import g9.DateUtils;
import g9.LogTags;

import app.net.Analytics;
import app.net.ErrorMessages;

import io.realm.Realm;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import purchasereturn.PurchaseReturnPresenter;

import receiving.ui.VendorSelectionDialog;

import resources.LayoutIds;
import resources.ViewIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Click handling covers the date button, the vendor button and the return-type dropdown. Item
 * clicks set the return type. Of the ExtendedActionListener callbacks, only onConfirm,
 * onDataLoaded, onError and onDismiss do anything here; the rest are empty.
 */
public class PurchaseReturnInfoSubInfoFragment extends PurchaseReturnFragment implements View.OnClickListener, AdapterView.OnItemClickListener, ExtendedActionListener {

    /**
     * Also serves as the key this fragment registers under in navigateTo, and as the tag for the
     * vendor-status parse error.
     */
    private static final String LOG_TAG = LogTags.tag("PurchaseReturnInfoSubInfoFragment");

    private TextView returnTypeText;
    private TextView returnNumberText;
    private View returnDateLayout;
    private TextView returnDateText;
    private MaterialButton returnDateButton;
    private View vendorLayout;
    private TextView vendorNameText;
    private MaterialButton vendorButton;
    private LinearLayout returnTypeLayout;
    private TextInputLayout vendorInputLayout;
    private AutoCompleteTextView returnTypeDropdown;
    private ContentLoadingProgressBar progressBar;

    private VendorApi requestHelper;
    /**
     * Stays null until a non-empty vendor response arrives; a non-null value makes the vendor
     * button reuse it instead of calling loadVendors.
     */
    private List<Customer> vendors;
    private Realm realm;
    /**
     * Held in a field so the selection listener built inside showVendorDialog can dismiss the
     * dialog it belongs to.
     */
    private VendorSelectionDialog vendorDialog = null;

    public PurchaseReturnInfoSubInfoFragment() {

    }

    /**
     * Only valid while attached. onAttach throws unless the host is a PurchaseReturnActivity, so this
     * cast holds after attach.
     */
    private PurchaseReturnPresenter getController() {
        return ((PurchaseReturnActivity)requireActivity()).getPresenter();
    }

    public static PurchaseReturnInfoSubInfoFragment newInstance() {
        return new PurchaseReturnInfoSubInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.purchaseReturnInfoSubInfo, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any other host throws. A host that is a PurchaseReturnActivity but not a
        // FragmentNavigator only has the stack trace printed, and attaching carries on without
        // registering.
        if (context instanceof PurchaseReturnActivity) {
            try {
                ((FragmentNavigator) context).navigateTo(LOG_TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not PurchaseReturnActivity");
        }
    }

    /**
     * The Realm opened in onViewCreated is closed here, and the vendor-load timing started by loadVendors is
     * stopped under the same key.
     */
    @Override
    public void onDestroy() {
        // realm is still null if the view was never created, so the close is guarded.
        if(realm != null){
            realm.close();
        }
        Analytics.getInstance().stopTiming("tg.gt.vr.lt");
        super.onDestroy();
    }

    /**
     * Shows the progress bar and asks VendorApi for the vendors of the outlet whose id comes from
     * getDelegate().getCopyDetail().getId(). An empty reply and a network error both leave vendors
     * untouched and offer Retry, which calls loadVendors again; Cancel only closes the alert.
     */
    private void loadVendors() {
        showProgress(null);

        requestHelper.queryBranchVendors(getDelegate().getCopyDetail().getId(), new ApiCall.SuccessCallback2<List<Vendor>>() {
            @Override
            public void onSuccess(List<Vendor> response) {
                hideProgress();

                // A null or empty reply leaves vendors null, so the next vendor click fetches
                // again.
                if (response == null || response.size() < 1) {
                    new AlertDialog.Builder(requireContext())
                            .setMessage(StringIds.vendorListEmpty)
                            .setPositiveButton(StringIds.retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadVendors();
                                }
                            })
                            .setNegativeButton(StringIds.cancel, null)
                            .show();

                    return;
                }

                // Keep active vendors open to all outlets, or vendors active at the current outlet
                List<Vendor> filteredVendors = new ArrayList<>();
                // Example: an all-outlets vendor that is inactive is dropped. A restricted vendor
                // with outlet entries [blank, other, current (active)] skips the blank entry,
                // passes over "other", matches "current" and is added.
                for (Vendor vendor : response) {
                    if (vendor.isAllowAllOutlets()) {
                        if (vendor.isActive()) {
                            filteredVendors.add(vendor);
                        }
                    } else {
                        if (vendor.getBranchVendors().size() > 0) {
                            for (VendorOutlet branchVendor : vendor.getBranchVendors()) {
                                // Blank outlet ids are skipped before the comparison, which also
                                // keeps equalsIgnoreCase from being called on a null id.
                                if (TextUtils.isEmpty(branchVendor.getOutletId())) {
                                    continue;
                                }

                                // The outlet ids are compared case-insensitively against the same
                                // id that was sent in the request.
                                if (branchVendor.getOutletId().equalsIgnoreCase(getDelegate().getCopyDetail().getId())) {
                                    if (branchVendor.getBoolActive()) {
                                        filteredVendors.add(vendor);
                                    }

                                    // Scanning stops at the first entry for this outlet, whether
                                    // or not it is active, so a vendor is added at most once.
                                    break;
                                }
                            }
                        }
                    }
                }

                // The mapped list is cached even when filtering leaves it empty; later clicks then
                // open an empty dialog instead of fetching again.
                vendors = new ItemMapper().toItems(filteredVendors);
                showVendorDialog(vendors);
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // The progress bar is hidden before the alert, so it does not stay up behind the
                // retry prompt.
                hideProgress();
                new AlertDialog.Builder(requireContext())
                        .setMessage(ErrorMessages.messageFor(error))
                        .setPositiveButton(StringIds.retry, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadVendors();
                            }
                        })
                        .setNegativeButton(StringIds.cancel, null)
                        .show();
            }
        }, "tg.gt.vr.lt", true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        returnTypeText = (TextView)view.findViewById(ViewIds.returnTypeText);
        returnNumberText = (TextView)view.findViewById(ViewIds.returnNumberText);
        returnDateLayout = view.findViewById(ViewIds.returnDateLayout);
        returnDateText = (TextView)view.findViewById(ViewIds.returnDateText);
        returnDateButton = (MaterialButton)view.findViewById(ViewIds.returnDateButton);
        vendorLayout = view.findViewById(ViewIds.vendorLayout);
        vendorNameText = (TextView)view.findViewById(ViewIds.vendorNameText);
        vendorButton = (MaterialButton)view.findViewById(ViewIds.vendorButton);
        returnTypeLayout = (LinearLayout)view.findViewById(ViewIds.returnTypeLayout);
        vendorInputLayout = (TextInputLayout)view.findViewById(ViewIds.vendorInputLayout);
        returnTypeDropdown = (AutoCompleteTextView)view.findViewById(ViewIds.returnTypeDropdown);
        progressBar = (ContentLoadingProgressBar)view.findViewById(ViewIds.progressBar);

        // This is the Realm that every transaction in this fragment uses; onDestroy closes it.
        realm = PurchaseReturnRealm.openRealm(getDelegate());
        requestHelper = new VendorApi();

        vendorButton.setOnClickListener(this);
        returnDateButton.setOnClickListener(this);
        // The adapter is set before the item-click listener is attached, so onItemClick only ever
        // sees the three names built there.
        setupReturnTypes();
        returnTypeDropdown.setOnClickListener(this);
        // The end icon of vendorInputLayout opens the return-type dropdown, the same as clicking
        // the dropdown itself.
        vendorInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnTypeDropdown.showDropDown();
            }
        });
        returnTypeDropdown.setOnItemClickListener(this);
    }

    /**
     * The dropdown lists the names for return-type codes 1, 2 and 3 in that order. onItemClick
     * maps the choice back by parsing the displayed text, not by its position.
     */
    private void setupReturnTypes() {
        List<String> returnTypes = new ArrayList<>();
        returnTypes.add(PurchaseReturn.returnTypeName(1));
        returnTypes.add(PurchaseReturn.returnTypeName(2));
        returnTypes.add(PurchaseReturn.returnTypeName(3));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), LayoutIds.dropdownItem, returnTypes);
        returnTypeDropdown.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == ViewIds.returnDateButton){
            // The picker opens on the return's current createdDate.
            showDatePicker(getController().getPurchaseReturn().getCreatedDate());
        }else if(v.getId() == ViewIds.vendorButton){
            // Once the list has been loaded, it is reused on every click without another request.
            if(vendors != null){
                showVendorDialog(vendors);
                return;
            }

            loadVendors();
        }else if(v.getId() == ViewIds.returnTypeDropdown){
            returnTypeDropdown.showDropDown();
        }
    }

    /**
     * The picker opens on the given day and rejects any date after the value returned by
     * MaterialDatePicker.todayInUtcMilliseconds().
     */
    private void showDatePicker(Date date){
        // The local year, the zero-based Calendar month and the day of date are passed to
        // toUtcMillis to form the picker's initial selection.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setSelection(DateUtils.DateConverter.toUtcMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
        // setEnd stops the picker from paging past the current month; the validator below then
        // disables the days in that month that come after today.
        constraints.setEnd(MaterialDatePicker.thisMonthInUtcMilliseconds());
        constraints.setValidator(new CalendarConstraints.DateValidator() {
            @Override
            public boolean isValid(long date) {
                return date <= MaterialDatePicker.todayInUtcMilliseconds();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Only today's millis is written to the parcel; isValid reads the clock on every
                // call and does not use this stored value.
                dest.writeLong(MaterialDatePicker.todayInUtcMilliseconds());
            }
        });
        builder.setCalendarConstraints(constraints.build());
        MaterialDatePicker<Long> picker = builder.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // The picked UTC millis is turned into a local Date, saved as createdDate inside
                // the transaction, and shown only after the commit.
                realm.beginTransaction();
                Date date = DateUtils.DateConverter.toLocalDate(selection);
                getController().getPurchaseReturn().setCreatedDate(date);
                realm.commitTransaction();

                returnDateText.setText(DateUtils.formatDate(date));
            }
        });
    }

    private void showVendorDialog(List<Customer> suppliers) {
        // The dialog gets its own ArrayList copy of the list reference it is given.
        vendorDialog = VendorSelectionDialog.newInstance(new ArrayList<>(suppliers), new VendorSelectionDialog.OnVendorSelectedListener() {
            @Override
            public void onVendorSelected(Customer vendor) {
                // A vendor with an id of 0 or less writes nothing and skips finish; the dialog is
                // still dismissed at the end.
                if (vendor.getId() > 0) {
                    // Example: accountNumber "12" gives status 12, while "12a" is logged and
                    // leaves 0. A blank accountNumber also gives 0.
                    int vendorStatus = 0;
                    realm.beginTransaction();
                    // Fields are copied as they stand: firstName to outlet, lastName to
                    // vendorReference, paymentTerms to remarks, accountNumber to status and
                    // isVerified to completed.
                    getController().getPurchaseReturn().setOutlet(vendor.getFirstName());
                    getController().getPurchaseReturn().setVendorReference(vendor.getLastName());
                    getController().getPurchaseReturn().setRemarks(vendor.getPaymentTerms());
                    if (!TextUtils.isEmpty(vendor.getAccountNumber())) {
                        try {
                            vendorStatus = Integer.valueOf(vendor.getAccountNumber());
                        } catch (Exception e) {
                            Log.e(LOG_TAG, "onVendorSelect (Error): ", e);
                        }
                    }
                    getController().getPurchaseReturn().setStatus(vendorStatus);
                    getController().getPurchaseReturn().setCompleted(vendor.isVerified());
                    realm.commitTransaction();
                    String vendorName = "";
                    // Example labels: outlet "A" with reference "B" gives "(A) B", outlet alone
                    // gives "(A)", reference alone gives "(B)". When both are empty, the label
                    // keeps its earlier text.
                    if (!TextUtils.isEmpty(getController().getPurchaseReturn().getVendorReference()) || !TextUtils.isEmpty(getController().getPurchaseReturn().getOutlet())) {
                        if (!TextUtils.isEmpty(getController().getPurchaseReturn().getOutlet()) && !TextUtils.isEmpty(getController().getPurchaseReturn().getVendorReference())) {
                            vendorName = new StringBuilder()
                                    .append("(").append(getController().getPurchaseReturn().getOutlet()).append(") ")
                                    .append(getController().getPurchaseReturn().getVendorReference())
                                    .toString();
                        } else if (!TextUtils.isEmpty(getController().getPurchaseReturn().getOutlet())) {
                            vendorName = new StringBuilder()
                                    .append("(").append(getController().getPurchaseReturn().getOutlet()).append(")")
                                    .toString();
                        } else if (!TextUtils.isEmpty(getController().getPurchaseReturn().getVendorReference())) {
                            vendorName = new StringBuilder()
                                    .append("(").append(getController().getPurchaseReturn().getVendorReference()).append(")")
                                    .toString();
                        }

                        vendorNameText.setText(vendorName);
                    }

                    // The presenter's finish runs only after a valid vendor has been saved, and
                    // before the dialog is dismissed.
                    getController().finish();
                }

                vendorDialog.dismiss();
            }
        });

        vendorDialog.show(getChildFragmentManager(), "tag.vr.sn.dg");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the screen each time the fragment resumes, so changes made elsewhere in the
        // presenter's return appear here.
        refreshView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void bindPurchaseReturn(PurchaseReturn purchaseReturn){
        // Each flag defaults to true, so a section is hidden only when its setting is false. This
        // method never makes a hidden section visible again.
        if(!getDelegate().getBoolean("Mobility_Show_PurchaseReturn_ReturnType", true)){
            returnTypeLayout.setVisibility(View.GONE);
        }

        if(!getDelegate().getBoolean("Mobility_Show_PurchaseReturn_Vendor", true)){
            vendorLayout.setVisibility(View.GONE);
        }

        if(!getDelegate().getBoolean("Mobility_Show_PurchaseReturn_ReturnDate", true)){
            returnDateLayout.setVisibility(View.GONE);
        }

        // Buttons and texts are reset first, so a null purchase return leaves the screen blank
        // with both buttons showing.
        returnDateButton.setVisibility(View.VISIBLE);
        vendorButton.setVisibility(View.VISIBLE);
        returnTypeText.setText(null);
        returnNumberText.setText(null);
        returnDateText.setText(null);
        vendorNameText.setText(null);

        if(purchaseReturn != null){
            // A lineCount of 2 or 3 locks the header: both buttons are hidden, and the dropdown
            // and vendor input are disabled.
            if(purchaseReturn.getLineCount() == 2 || purchaseReturn.getLineCount() == 3){
                returnDateButton.setVisibility(View.GONE);
                vendorButton.setVisibility(View.GONE);
                returnTypeDropdown.setEnabled(false);
                vendorInputLayout.setEnabled(false);
            }

            // returnTypeText shows PurchaseReturn.statusName of lineCount; the return type itself
            // appears in the dropdown below.
            returnTypeText.setText(PurchaseReturn.statusName(purchaseReturn.getLineCount()));
            // A return with no serverId shows "-" as its number.
            returnNumberText.setText(purchaseReturn.getServerId() == null ? "-" : String.valueOf(purchaseReturn.getServerId()));
            returnDateText.setText(DateUtils.formatDate(purchaseReturn.getCreatedDate()));
            vendorNameText.setText(purchaseReturn.getVendorReference());

            // Passing false stops AutoCompleteTextView from filtering and popping up its list
            // while the text is set.
            returnTypeDropdown.setText(PurchaseReturn.returnTypeName(purchaseReturn.getReturnType()), false);
        }
    }

    @Override
    public void onConfirm() {
        bindPurchaseReturn(getController().getPurchaseReturn());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The text has already been replaced by the picked name when this runs; parseReturnType
        // maps that name back to a code, which is saved in a transaction.
        realm.beginTransaction();
        getController().getPurchaseReturn().setReturnType(PurchaseReturn.parseReturnType(returnTypeDropdown.getText().toString()));
        realm.commitTransaction();
    }

    @Override
    public void onDataLoaded(PurchaseReturn batch) {
        refreshView();
    }

    @Override
    public void onError(String message) {
        // showProgress routes here, so this callback shows the progress bar whatever message it is
        // given.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss() {
        // hideProgress routes here.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onQueryChanged(String query) {

    }

    @Override
    public void onDetailLoaded(PurchaseReturn item) {

    }

    @Override
    public void onEdit(String query) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onToggle(String option, boolean state) {

    }

    @Override
    public void showDialog(String message, String dialogId, SyncListener listener, boolean cancel) {

    }

    @Override
    public void onCancel() {

    }

    /** Same as {@link #onConfirm}; the name the code here calls it by. */
    private void refreshView() {
        onConfirm();
    }

    /** Same as {@link #onError}; the name the code here calls it by. */
    private void showProgress(String message) {
        onError(message);
    }

    /** Same as {@link #onDismiss}; the name the code here calls it by. */
    private void hideProgress() {
        onDismiss();
    }
}
