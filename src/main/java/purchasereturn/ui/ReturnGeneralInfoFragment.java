/*
 * Edits the general-info fields of the purchase return held by the host activity's presenter,
 * writing each change straight into that record inside a realm transaction. onViewCreated binds
 * the views, opens the realm and reads the price decimals. Each onResume first fills the fields
 * from the record and only then attaches the text watchers, so those setText calls are not written
 * back. onPause detaches them again. The list of return types is fetched from the server on the
 * first tap and kept for later taps, and session flags can hide single rows.
 */
package purchasereturn.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSetting;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnActivity;

import app.api.GeneralSettingApi;
import app.data.item.PurchaseReturn;
import app.listener.ExtendedActionListener;
import app.purchasereturn.realm.PurchaseReturnRealm;
import app.receiving.check.NumberInputFilter;
import app.sync.control.SyncListener;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;
import g9.NumberFormatter;
import app.net.Analytics;
import app.net.ErrorMessages;
import io.realm.Realm;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import resources.LayoutIds;
import resources.ResString;
import resources.ViewIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import purchasereturn.PurchaseReturnPresenter;

public class ReturnGeneralInfoFragment extends PurchaseReturnFragment implements
        View.OnClickListener, AdapterView.OnItemClickListener, ExtendedActionListener {
    /**
     * Key this fragment registers under with the navigator in onAttach.
     */
    private static final String TAG = LogTags.makeTag("PurchaseReturnInfoSubGeneralInfoFragment");
    /**
     * Opened in onViewCreated and closed in onDestroy; every write in this class begins and
     * commits a transaction on it.
     */
    private Realm realm;
    private GeneralSettingApi typeRepository;
    /**
     * Null means the type list was never asked for. Once it is non-null, taps only reopen the
     * dropdown and do not fetch again; loadTypes appends names to it.
     */
    private List<String> typeNames;
    private MaterialButton invoiceDateButton;
    private MaterialButton postingDateButton;
    private TextInputEditText invoiceNoEdit;
    private TextInputEditText amountEdit;
    private TextInputEditText poNoEdit;
    private AutoCompleteTextView typeDropdown;
    private TextView invoiceDateText;
    /**
     * Copies the trimmed invoice number into the record's reference number after each change. For
     * example "  INV1 " is stored as "INV1", while blank or spaces only is stored as null. Nothing
     * is written when the presenter has no record.
     */
    private TextWatcher invoiceNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getReturnPresenter().getPurchaseReturn() != null) {
                realm.beginTransaction();
                if (invoiceNoEdit.getText() != null && !TextUtils.isEmpty(
                        invoiceNoEdit.getText().toString().trim())) {
                    getReturnPresenter().getPurchaseReturn()
                            .setReferenceNumber(
                                    invoiceNoEdit.getText()
                                            .toString().trim());
                } else {
                    getReturnPresenter().getPurchaseReturn()
                            .setReferenceNumber(null);
                }
                realm.commitTransaction();
            }
        }
    };
    /**
     * Same pattern as invoiceNoWatcher, but the trimmed PO number goes into the record's note, and
     * blank becomes null.
     */
    private TextWatcher poNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getReturnPresenter().getPurchaseReturn() != null) {
                realm.beginTransaction();
                if (poNoEdit.getText() != null && !TextUtils
                        .isEmpty(poNoEdit.getText().toString().trim())) {
                    getReturnPresenter().getPurchaseReturn()
                            .setNote(poNoEdit.getText().toString().trim());
                } else {
                    getReturnPresenter().getPurchaseReturn()
                            .setNote(null);
                }
                realm.commitTransaction();
            }
        }
    };
    /**
     * Decimal places for the amount, read from the session in onViewCreated with a default of 0.
     * It is used both to format the amount and to limit its input.
     */
    private int priceDecimals;
    private LinearLayout invoiceNoLayout;
    private TextInputLayout invoiceNoInputLayout;
    private LinearLayout invoiceDateLayout;
    private LinearLayout amountLayout;
    private TextInputLayout amountInputLayout;
    private LinearLayout outletLayout;
    private TextView outletText;
    private LinearLayout poNoLayout;
    private TextInputLayout poNoInputLayout;
    private LinearLayout typeLayout;
    private TextInputLayout typeInputLayout;
    private LinearLayout postingDateLayout;
    private TextView postingDateText;
    private ContentLoadingProgressBar progressBar;

    /**
     * Called from each onResume after refresh. The focus listener and filters are replaced on
     * every call rather than added, so they do not pile up.
     */
    private void attachListeners() {
        invoiceNoEdit.addTextChangedListener(invoiceNoWatcher);
        poNoEdit.addTextChangedListener(poNoWatcher);
        // Commits the amount only when focus leaves the field. Blank or unparsable text is stored
        // as 0, and the field is then rewritten from the stored discount so it shows the formatted
        // value. No text watcher sits on this field, so the rewrite does not trigger another
        // write.
        amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    double amount = 0;
                    if (amountEdit.getText() != null && !TextUtils.isEmpty(
                            amountEdit.getText()
                                    .toString().trim())) {
                        try {
                            amount = Double.parseDouble(amountEdit.getText()
                                    .toString().trim());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    realm.beginTransaction();
                    getReturnPresenter().getPurchaseReturn()
                            .setDiscount(amount);
                    realm.commitTransaction();
                    amountEdit.setText(NumberFormatter.format(
                            getReturnPresenter().getPurchaseReturn().getDiscount(),
                            priceDecimals));
                }
            }
        });
        // Input is limited by NumberInputFilter with the arguments 9 and priceDecimals.
        // priceDecimals must already be read from the session in onViewCreated, which runs before onResume calls
        // this.
        amountEdit.setFilters(new InputFilter[]{
                new NumberInputFilter(9, priceDecimals)
        });
    }

    /**
     * Removes only the two text watchers. The amount focus listener and filter stay in place.
     */
    private void detachListeners() {
        invoiceNoEdit.removeTextChangedListener(invoiceNoWatcher);
        poNoEdit.removeTextChangedListener(poNoWatcher);
    }

    /**
     * Shows the progress bar and cancels any earlier request with the same tag before asking for
     * the "Return Type" settings of "PurchaseReturn", so only one such request is in flight. On
     * success the names are appended to typeNames and the dropdown opens. An empty or null result
     * shows a toast instead. On error a dialog offers a retry that calls this method again.
     */
    private void loadTypes() {
        showLoading(null);
        Analytics.getInstance().cancelAll("tg.gt.te.lt");
        typeRepository.fetchMaintenanceSettings
                ("PurchaseReturn", "Return Type",
                        new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {

                            @Override
                            public void onSuccess(List<MaintenanceSetting> maintenanceSettings) {
                                hideLoading();
                                // A null or empty list leaves typeNames empty but non-null, so
                                // later taps only reopen the empty dropdown.
                                if (maintenanceSettings == null || maintenanceSettings.size() == 0) {
                                    Toast.makeText(requireContext(), "Type is not setup", Toast.LENGTH_SHORT).show();
                                } else {
                                    for (MaintenanceSetting maintenanceSetting : maintenanceSettings) {
                                        typeNames.add(maintenanceSetting.getName());
                                    }
                                    showTypeDropdown();
                                }
                            }
                        },
                        new ApiCall.ErrorCallback() {
                            @Override
                            public void onError(VolleyError error) {
                                hideLoading();
                                DialogBuilder.createAlertDialogWithNegative(requireContext(), null,
                                        ErrorMessages.getMessage(error),
                                        true,
                                        getString(ResString.retry),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                loadTypes();
                                            }
                                        }, getString(ResString.cancel), null)
                                        .show();
                            }
                        }, "tg.gt.te.lt", true);
    }

    /**
     * Builds a new adapter over typeNames each time and opens the list at once.
     */
    private void showTypeDropdown() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                LayoutIds.dropdownItem,
                typeNames
        );
        typeDropdown.setAdapter(adapter);
        typeDropdown.showDropDown();
    }

    /**
     * Preselects the given date, or today when it is null. The local year, month and day are
     * turned into UTC millis because the Material date picker keeps its selection as UTC midnight.
     */
    private void showDatePicker(Date date, com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Long> listener) {
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        com.google.android.material.datepicker.MaterialDatePicker.Builder<Long> builder =
                com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
        builder.setSelection(DateUtils.DateConverter
                .toUtcMillis(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)));
        final com.google.android.material.datepicker.MaterialDatePicker<Long> picker = builder.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(listener);
    }

    @Override
    public void onDetailLoaded(PurchaseReturn purchaseReturn) {

    }

    /**
     * getReturnPresenter casts the context to PurchaseReturnActivity, so any other host is refused
     * here at once. A navigator cast failure is only logged and does not stop the attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof PurchaseReturnActivity)) {
            throw new IllegalStateException("base activity is not PurchaseReturnActivity");
        }
        try {
            FragmentNavigator fragmentNavigator = (FragmentNavigator) context;
            fragmentNavigator.navigateTo(TAG, this);
        } catch (ClassCastException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Each row shows unless its session flag is false; a missing flag defaults to true. Rows are
     * only hidden here and never made visible again. For a completed record the input layouts are
     * disabled and the date buttons hidden.
     */
    private void populateFields(PurchaseReturn purchaseReturn) {
        if (!getSession().getBoolean("Mobility_Show_PurchaseReturn_InvoiceNo", true)) {
            invoiceNoLayout.setVisibility(View.GONE);
        }
        if (!getSession().getBoolean("Mobility_Show_PurchaseReturn_InvoiceDate", true)) {
            invoiceDateLayout.setVisibility(View.GONE);
        }
        if (!getSession().getBoolean("Mobility_Show_PurchaseReturn_InvoiceAmount", true)) {
            amountLayout.setVisibility(View.GONE);
        }
        if (!getSession().getBoolean("Mobility_Show_PurchaseReturn_Outlet", true)) {
            outletLayout.setVisibility(View.GONE);
        }
        if (!getSession().getBoolean("Mobility_Show_PurchaseReturn_PoNo", true)) {
            poNoLayout.setVisibility(View.GONE);
        }
        if (!getSession().getBoolean("Mobility_Show_PurchaseReturn_PostingDate", true)) {
            postingDateLayout.setVisibility(View.GONE);
        }
        if (!getSession().getBoolean("Mobility_Show_PurchaseReturn_Type", true)) {
            typeLayout.setVisibility(View.GONE);
        }
        // Runs on every refresh. The edit fields are switched on here, while the completed branch
        // below disables their surrounding input layouts.
        invoiceNoEdit.setEnabled(true);
        poNoEdit.setEnabled(true);
        if (purchaseReturn != null) {
            // A completed return is locked against editing.
            if (purchaseReturn.getStatus() == PurchaseReturn.STATUS_COMPLETED) {
                invoiceNoInputLayout.setEnabled(false);
                poNoInputLayout.setEnabled(false);
                typeInputLayout.setEnabled(false);
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                amountInputLayout.setEnabled(false);
            }
            invoiceNoEdit.setText(purchaseReturn.getReferenceNumber());
            // A null date leaves the label empty instead of showing a formatted date.
            invoiceDateText.setText(purchaseReturn.getReturnDate() == null ? null : DateUtils.format(purchaseReturn.getReturnDate()));
            // A null discount shows as 0 formatted with priceDecimals.
            amountEdit.setText(purchaseReturn.getDiscount() == null ? NumberFormatter.format(0.0,
                    priceDecimals) : NumberFormatter.format(purchaseReturn.getDiscount(),
                    priceDecimals));
            // The outlet row shows the record's vendor code.
            outletText.setText(purchaseReturn.getVendorCode());
            poNoEdit.setText(
                    TextUtils.isEmpty(purchaseReturn.getNote()) ? null : purchaseReturn.getNote());
            postingDateText.setText(
                    purchaseReturn.getUpdatedDate() != null ? DateUtils.format(
                            purchaseReturn.getUpdatedDate()) : null);
            //noinspection ConstantConditions
            typeDropdown.setText(purchaseReturn.getReference(), false);
        }
    }

    @Override
    public void onEdit(String message) {

    }

    /**
     * Cancels a type request still tagged with the same string as loadTypes, so its callbacks do
     * not run after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        Analytics.getInstance().cancelAll("tg.gt.te.lt");
        super.onDestroy();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showDialog(String title, String message, SyncListener listener, boolean cancellable) {

    }

    @Override
    public void onDismiss() {
        // hideLoading routes here, so this hides the progress bar.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentReturnGeneralInfo, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching on pause pairs with onResume, where refresh runs before the watchers are
        // attached again.
        detachListeners();
    }

    @Override
    public void onError(String message) {
        // showLoading routes here, so this shows the progress bar and ignores the message.
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the two date buttons and a tap on the type field. Each date is written into the
     * record inside a transaction before its label updates, and the posting date is stored as the
     * record's updated date.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.invoiceDateButton) {
            showDatePicker
                    (getReturnPresenter().getPurchaseReturn()
                            .getReturnDate(), new com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Long>() {
                        @Override
                        public void onPositiveButtonClick(Long aLong) {
                            realm.beginTransaction();
                            // Turns the picker's UTC-midnight millis back into a local date.
                            Date date = DateUtils.DateConverter.toLocalDate(aLong);
                            getReturnPresenter().getPurchaseReturn()
                                    .setReturnDate(date);
                            realm.commitTransaction();
                            invoiceDateText.setText(DateUtils.format(date));
                        }
                    });
        } else if (v.getId() == ViewIds.postingDateButton) {
            showDatePicker
                    (getReturnPresenter().getPurchaseReturn()
                            .getUpdatedDate(), new com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Long>() {
                        @Override
                        public void onPositiveButtonClick(Long aLong) {
                            realm.beginTransaction();
                            Date date = DateUtils.DateConverter.toLocalDate(aLong);
                            getReturnPresenter().getPurchaseReturn()
                                    .setUpdatedDate(date);
                            realm.commitTransaction();
                            postingDateText.setText(DateUtils.format(date));
                        }
                    });
        } else if (v.getId() == ViewIds.typeDropdown) {
            // The first tap creates the list and fetches it, and later taps reuse it. The end icon
            // listener set in onViewCreated does the same.
            if (typeNames == null) {
                typeNames = new ArrayList<>();
                loadTypes();
            } else {
                typeDropdown.showDropDown();
            }
        }
    }

    /**
     * Stores the dropdown's text, which now holds the chosen name, as the record's reference.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        realm.beginTransaction();
        getReturnPresenter().getPurchaseReturn()
                .setReference(typeDropdown.getText().toString());
        realm.commitTransaction();
    }

    /**
     * refresh must run before attachListeners. Otherwise the setText calls in populateFields would
     * fire the watchers and write the same values back.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
        attachListeners();
    }

    @Override
    public void onToggle(String status, boolean isLoading) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        invoiceNoLayout = view.findViewById(ViewIds.invoiceNoLayout);
        invoiceNoInputLayout = view.findViewById(ViewIds.invoiceNoInputLayout);
        invoiceNoEdit = view.findViewById(ViewIds.invoiceNoEdit);
        invoiceDateLayout = view.findViewById(ViewIds.invoiceDateLayout);
        invoiceDateText = view.findViewById(ViewIds.invoiceDateText);
        amountLayout = view.findViewById(ViewIds.invoiceAmountLayout);
        amountEdit = view.findViewById(ViewIds.invoiceAmountEdit);
        invoiceDateButton = view.findViewById(ViewIds.invoiceDateButton);
        amountInputLayout = view.findViewById(ViewIds.invoiceAmountInputLayout);
        outletLayout = view.findViewById(ViewIds.outletLayout);
        outletText = view.findViewById(ViewIds.outletText);
        poNoLayout = view.findViewById(ViewIds.poNoLayout);
        poNoInputLayout = view.findViewById(ViewIds.poNoInputLayout);
        poNoEdit = view.findViewById(ViewIds.poNoEdit);
        postingDateLayout = view.findViewById(ViewIds.postingDateLayout);
        postingDateText = view.findViewById(ViewIds.postingDateText);
        postingDateButton = view.findViewById(ViewIds.postingDateButton);
        typeLayout = view.findViewById(ViewIds.typeLayout);
        typeInputLayout = view.findViewById(ViewIds.typeInputLayout);
        typeDropdown = view.findViewById(ViewIds.typeDropdown);
        // All views are bound before anything below uses them.
        progressBar = view.findViewById(ViewIds.progressBar);
        // Opens the realm that all field writes use. It must be the same realm that holds the
        // presenter's record, or the writes fail. It is closed in onDestroy.
        realm = PurchaseReturnRealm.openRealm(getSession());
        typeRepository = new GeneralSettingApi();
        invoiceDateButton.setOnClickListener(this);
        postingDateButton.setOnClickListener(this);
        typeDropdown.setOnClickListener(this);
        typeDropdown.setOnItemClickListener(this);
        typeInputLayout
                .setEndIconOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (typeNames == null) {
                            typeNames = new ArrayList<>();
                            loadTypes();
                        } else {
                            typeDropdown.showDropDown();
                        }
                    }
                });
        // Read here so it is set before onResume calls populateFields and attachListeners.
        priceDecimals = getSession().getInteger("receivingPriceDecimalPoint", 0);
    }

    /**
     * Looks up the presenter on every call. requireContext throws if the fragment is no longer
     * attached.
     */
    private PurchaseReturnPresenter getReturnPresenter() {
        return ((PurchaseReturnActivity) requireContext()).getPresenter();
    }

    @Override
    public void onConfirm() {
        // Refills every field from the presenter's current record. refresh routes here.
        populateFields(getReturnPresenter().getPurchaseReturn());
    }

    @Override
    public void onClear() {

    }

    @Override
    public void onQueryChanged(String message) {

    }

    public static ReturnGeneralInfoFragment newInstance() {
        return new ReturnGeneralInfoFragment();
    }

    /** Same as {@link #onDismiss}; the name the code here calls it by. */
    private void hideLoading() {
        onDismiss();
    }

    /** Same as {@link #onError}; the name the code here calls it by. */
    private void showLoading(String message) {
        onError(message);
    }

    /** Same as {@link #onConfirm}; the name the code here calls it by. */
    private void refresh() {
        onConfirm();
    }
}
