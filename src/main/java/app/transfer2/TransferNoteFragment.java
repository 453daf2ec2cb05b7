/*
 * Shows and edits the header details of a transfer note held by the host activity's presenter:
 * reference, tracking number, transfer type, estimated delivery date and price scheme. Each
 * refresh reads the current order from the presenter and sets which sections show from boolean
 * settings. It then locks the fields for cancelled, completed, shipped, partially shipped,
 * confirmed and received notes, and writes the order's values into the views. Edits flow back the
 * other way: text watchers, the price spinner listener and the date picker write straight into the
 * same order object. Watchers are attached in onResume after the refresh and detached in onPause,
 * and transfer types are fetched only when the dropdown icon is pressed.
 */
package app.transfer2;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;
import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSetting;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteActivity;

import views.ErrorDetail;
import errors.TransferNoteException;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import listeners.TransferListener;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.delivery.Order;
import app.transfer4.TransferPresenter;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;
import app.api.GeneralSettingApi;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.KeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Besides the date button clicks, it takes item clicks from the transfer type dropdown (left
 * empty) and the listener callbacks for loading, errors and note changes. Methods that reach the
 * presenter or the progress dialog cast getActivity() to TransferNoteActivity, so the fragment
 * must be hosted there.
 */
public class TransferNoteFragment extends SettingsFragment implements View.OnClickListener, AdapterView.OnItemClickListener, TransferListener {

    /**
     * Attaches an empty arguments bundle; no state is passed in, and everything is read later from
     * the host activity.
     */
    public static TransferNoteFragment newInstance() {

        TransferNoteFragment fragment = new TransferNoteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Transfer type picker; the typed or chosen text is stored on the order as its close note, as
     * transferTypeWatcher and bindTransferNote show.
     */
    private TextInputLayout transferTypeLayout;
    private AutoCompleteTextView transferTypeInput;

    /**
     * Names of fetched transfer types, backing the dropdown adapter; null until the dropdown icon
     * is first pressed.
     */
    private List<String> transferTypes;
    private GeneralSettingApi transferTypeApi;
    /**
     * Adapter for the price scheme spinner, built over priceSchemaLabels in onViewCreated.
     */
    private ArrayAdapter<String> priceSchemaAdapter;

    private TextInputLayout dateLayout;
    /**
     * Display of the due date; only the date picker changes it.
     */
    private SmartTextInputEditText dateInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the views are looked up in onViewCreated.
        return inflater.inflate(LayoutIds.fragment_transfer_note_details, container, false);
    }

    private TextInputLayout referenceLayout;
    private SmartTextInputEditText referenceInput;
    private TextInputLayout trackingLayout;
    private SmartTextInputEditText trackingInput;

    /**
     * Bound to the delivery date button view; clicks open the date picker, and it is hidden
     * whenever the note's status locks the fields.
     */
    private Button submitButton;

    private LinearLayout transferTypeContainer;
    private View deliveryDateView;
    private View priceSchemaView;

    /**
     * Background of the reference input, captured once so editable fields can get it back after a
     * locked status set them transparent.
     */
    private Drawable inputBackground;

    private Spinner priceSchemaSpinner;
    /**
     * Display texts of the price schemes in spinner order; indices here are the spinner positions
     * that bindTransferNote selects.
     */
    private List<String> priceSchemaLabels;

    /**
     * The API helper and label list are created with the fragment; the list is replaced in
     * onViewCreated once a context is available.
     */
    public TransferNoteFragment() {
        transferTypeApi = new GeneralSettingApi();
        priceSchemaLabels = new ArrayList<>();
    }


    /**
     * Empty; the view is filled from onResume and onTransferNoteChanged instead.
     */
    @Override
    public void onTransferNoteLoaded(Order order) {
    }

    @Override
    public void onTransferNoteChanged(Order order) {
        // Rebinds everything from the presenter's current order whenever the activity reports a
        // change.
        refresh();
    }

    @Override
    public void refresh() {
        // May pass null when the presenter has no order yet; updateFieldStates then keeps the
        // fields editable and bindTransferNote clears the texts.
        updateFieldStates(getTransferNoteHolder().getTransfer());

    }

    @Override
    public void onDestroyView() {
        // Cancels work registered under the same tag that loadTransferTypes passes to the fetch,
        // so its callbacks do not run against a view that is gone.
        Analytics.getInstance().cancelAll("tg.gt.tr.te.lt");
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        referenceLayout = (TextInputLayout) view.findViewById(ViewIds.reference_layout);
        referenceInput = (SmartTextInputEditText) view.findViewById(ViewIds.reference_input);
        trackingLayout = (TextInputLayout) view.findViewById(ViewIds.tracking_layout);
        trackingInput = (SmartTextInputEditText) view.findViewById(ViewIds.tracking_input);
        priceSchemaView = view.findViewById(ViewIds.price_schema_view);
        priceSchemaSpinner = (Spinner) view.findViewById(ViewIds.price_schema_spinner);
        transferTypeContainer = (LinearLayout) view.findViewById(ViewIds.transfer_type_container);
        transferTypeLayout = (TextInputLayout) view.findViewById(ViewIds.transfer_type_layout);
        transferTypeInput = (AutoCompleteTextView) view.findViewById(ViewIds.transfer_type_input);
        deliveryDateView = view.findViewById(ViewIds.delivery_date_view);
        dateLayout = (TextInputLayout) view.findViewById(ViewIds.delivery_date_layout);
        dateInput = (SmartTextInputEditText) view.findViewById(ViewIds.delivery_date_input);
        submitButton = (Button) view.findViewById(ViewIds.delivery_date_button);

        // Must be captured before updateFieldStates runs, since that may replace the background
        // with a transparent one.
        inputBackground = referenceInput.getBackground();

        // Clicks on the input itself go to onClick, which ignores any view but the date button;
        // only the end icon starts a fetch.
        transferTypeInput.setOnClickListener(this);
        transferTypeInput.setOnItemClickListener(this);
        transferTypeLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(requireView());
                // A null list means the types have not been fetched yet. The list is created
                // before the fetch so the callback can append to it. Once it is non-null and the
                // input has an adapter, later clicks only show the dropdown; otherwise the list is
                // recreated and fetched again.
                if (transferTypes == null || transferTypeInput.getAdapter() == null) {
                    transferTypes = new ArrayList<>();
                    loadTransferTypes();
                } else {
                    transferTypeInput.showDropDown();
                }
            }
        });

        submitButton.setOnClickListener(this);

        // Rebuilt on each view creation so the spinner always starts from the full list of scheme
        // display texts.
        priceSchemaLabels = new ArrayList<>();
        priceSchemaLabels.addAll(StockTransfer2.PriceScheme.getAllDisplayText());
        priceSchemaAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, priceSchemaLabels);
        priceSchemaAdapter.setDropDownViewResource(LayoutIds.dropdown_item);
        priceSchemaSpinner.setAdapter(priceSchemaAdapter);
        priceSchemaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // With no order yet, the selection is not recorded anywhere.
                if (getTransferNoteHolder().getTransfer() == null) {
                    return;
                }
                String priceSchemaLabel = priceSchemaSpinner.getSelectedItem().toString();
                // Null when the label matches none of the eight known texts.
                Order.PriceType type = parsePriceType(priceSchemaLabel);

                // A null or unlisted type falls back to custom cost. Example: an unmatched label
                // gives null, so type becomes CUSTOM_COST and 7 is written through setCopies.
                if (Order.PriceType.SALE_PRICE != type &&
                        Order.PriceType.EMPLOYEE_PRICE != type &&
                        Order.PriceType.WHOLESALE_PRICE != type &&
                        Order.PriceType.CUSTOM_PRICE != type &&
                        Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE != type &&
                        Order.PriceType.WEB_PRICE != type &&
                        Order.PriceType.WEB_DEALER_PRICE != type &&
                        Order.PriceType.CUSTOM_COST != type) {
                    type = Order.PriceType.CUSTOM_COST;
                    getTransferNoteHolder().getTransfer().setCopies(7);
                    getTransferNoteHolder().getTransfer().setPriceType(type);
                } else {

                    // Each known type is also written as a number through setCopies, from 0 for
                    // sale price up to 7 for custom cost, in the same order in which
                    // parsePriceType checks labels. Example: "Web Price" gives WEB_PRICE and 5.
                    getTransferNoteHolder().getTransfer().setPriceType(type);
                    if (Order.PriceType.SALE_PRICE == type) {
                        getTransferNoteHolder().getTransfer().setCopies(0);
                        getTransferNoteHolder().getTransfer().setPriceType(Order.PriceType.SALE_PRICE);
                    } else if (Order.PriceType.EMPLOYEE_PRICE == type) {
                        getTransferNoteHolder().getTransfer().setCopies(1);
                        getTransferNoteHolder().getTransfer().setPriceType(Order.PriceType.EMPLOYEE_PRICE);
                    } else if (Order.PriceType.WHOLESALE_PRICE == type) {
                        getTransferNoteHolder().getTransfer().setCopies(2);
                        getTransferNoteHolder().getTransfer().setPriceType(Order.PriceType.WHOLESALE_PRICE);
                    } else if (Order.PriceType.CUSTOM_PRICE == type) {
                        getTransferNoteHolder().getTransfer().setCopies(3);
                        getTransferNoteHolder().getTransfer().setPriceType(Order.PriceType.CUSTOM_PRICE);
                    } else if (Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE == type) {
                        getTransferNoteHolder().getTransfer().setCopies(4);
                        getTransferNoteHolder().getTransfer().setPriceType(Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE);
                    } else if (Order.PriceType.WEB_PRICE == type) {
                        getTransferNoteHolder().getTransfer().setCopies(5);
                        getTransferNoteHolder().getTransfer().setPriceType(Order.PriceType.WEB_PRICE);
                    } else if (Order.PriceType.WEB_DEALER_PRICE == type) {
                        getTransferNoteHolder().getTransfer().setCopies(6);
                        getTransferNoteHolder().getTransfer().setPriceType(Order.PriceType.WEB_DEALER_PRICE);
                    } else {
                        // Only CUSTOM_COST reaches here, since the outer check let through just
                        // the eight listed types.
                        type = Order.PriceType.CUSTOM_COST;
                        getTransferNoteHolder().getTransfer().setCopies(7);
                        getTransferNoteHolder().getTransfer().setPriceType(type);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps a spinner label to a price type by case-insensitive comparison with eight fixed texts;
     * any other text, including null, returns null. Labels from getAllDisplayText must use these
     * same texts for a selection to be recognised.
     */
    public Order.PriceType parsePriceType(String label) {

        if ("Sale Price".equalsIgnoreCase(label)) {
            return Order.PriceType.SALE_PRICE;
        } else if ("Employee Price".equalsIgnoreCase(label)) {
            return Order.PriceType.EMPLOYEE_PRICE;
        } else if ("Wholesale Price".equalsIgnoreCase(label)) {
            return Order.PriceType.WHOLESALE_PRICE;
        } else if ("Custom Price".equalsIgnoreCase(label)) {
            return Order.PriceType.CUSTOM_PRICE;
        } else if ("Suggested Price".equalsIgnoreCase(label)) {
            return Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE;
        } else if ("Web Price".equalsIgnoreCase(label)) {
            return Order.PriceType.WEB_PRICE;
        } else if ("Web Dealer Price".equalsIgnoreCase(label)) {
            return Order.PriceType.WEB_DEALER_PRICE;
        }else if ("Custom Cost".equalsIgnoreCase(label)) {
            return Order.PriceType.CUSTOM_COST;
        }

        return null;
    }

    @SuppressLint("SetTextI18n")
    private void bindTransferNote(Order transferNote) {

        referenceInput.setText(transferNote != null && transferNote.getReferenceNumber() != null ? transferNote.getReferenceNumber() : "");
        trackingInput.setText(transferNote != null && !TextUtils.isEmpty(transferNote.getTrackingNumber()) ? transferNote.getTrackingNumber() : "");
        // The transfer type text is kept in the order's close note field, mirroring
        // transferTypeWatcher.
        transferTypeInput.setText(transferNote != null && !TextUtils.isEmpty(transferNote.getCloseNote()) ? transferNote.getCloseNote() : "");

        dateInput.setText(transferNote != null && transferNote.getDueDate() != null ? DateUtils.formatSimpleDate(transferNote.getDueDate()) : " ");

        boolean selectedAPriceSchema = false;
        if (transferNote != null && transferNote.getPriceType() != null) {
            switch (transferNote.getPriceType()) {
                case SALE_PRICE:
                case EMPLOYEE_PRICE:
                case WHOLESALE_PRICE:
                case CUSTOM_PRICE:
                case MANUFACTURER_SUGGESTED_RETAIL_PRICE:
                case WEB_PRICE:
                case WEB_DEALER_PRICE:
                case CUSTOM_COST:

                    // Scans every label and selects the position whose parsed type equals the
                    // order's; if several matched, the last one would win. Example: an order with
                    // WEB_PRICE selects the position labelled "Web Price".
                    for (int i = 0; i < priceSchemaLabels.size(); i++) {
                        Order.PriceType type = parsePriceType(priceSchemaLabels.get(i));
                        if (transferNote.getPriceType() != null && transferNote.getPriceType() == type) {
                            priceSchemaSpinner.setSelection(i);
                        }
                    }
                    selectedAPriceSchema = true;
                    break;

                default:
                    break;
            }
        }

        // A null price type or one outside the eight listed cases resets the spinner to its first
        // position.
        if (!selectedAPriceSchema) {
            priceSchemaSpinner.setSelection(0);
        }
    }

    /**
     * Applies the settings-driven visibility, then an editable default, then a locked state for
     * some statuses, and only then binds the values. Each refresh therefore starts from the same
     * baseline instead of keeping a previous note's locked state.
     */
    private void updateFieldStates(Order transferNote) {
        /**
         * Update the visibility of field first before changing the states them
         */
        this.priceSchemaView.setVisibility(getSettings().getBoolean("Mobility_Show_TransferNote_PriceSchema", true) ? View.VISIBLE : View.GONE);
        this.transferTypeContainer.setVisibility(getSettings().getBoolean("Mobility_Show_TransferNote_TransferType", true) ? View.VISIBLE : View.GONE);
        this.deliveryDateView.setVisibility(getSettings().getBoolean("Mobility_Show_TransferNote_EstimatedDeliveryDate", true) ? View.VISIBLE : View.GONE);

        // The date field stays disabled even for editable notes; the date changes only through the
        // button and picker.
        dateLayout.setEnabled(false);
        dateInput.setEnabled(false);
        dateInput.setBackgroundResource(android.R.color.transparent);
        priceSchemaSpinner.setClickable(true);
        priceSchemaSpinner.setEnabled(true);

        referenceLayout.setEnabled(true);
        referenceInput.setEnabled(true);
        referenceInput.setBackground(inputBackground);

        trackingLayout.setEnabled(true);
        trackingInput.setEnabled(true);
        trackingInput.setBackground(inputBackground);

        transferTypeLayout.setEnabled(true);
        submitButton.setVisibility(View.VISIBLE);

        // A null order keeps the editable defaults.
        if (transferNote != null) {
            // Cancelled, completed, shipped, partially shipped, confirmed and received notes all
            // get the same locked state: each input disabled, backgrounds transparent and the date
            // button hidden. Any other status keeps the editable defaults.
            if (Order.OrderStatus.CANCELLED == transferNote.getOrderStatus() ||
                    Order.OrderStatus.COMPLETED == transferNote.getOrderStatus()) {

                dateLayout.setEnabled(false);
                dateInput.setEnabled(false);
                dateInput.setBackgroundResource(android.R.color.transparent);
                priceSchemaSpinner.setClickable(false);
                priceSchemaSpinner.setEnabled(false);

                transferTypeLayout.setEnabled(false);

                referenceLayout.setEnabled(false);
                referenceInput.setEnabled(false);
                referenceInput.setBackgroundResource(android.R.color.transparent);

                trackingLayout.setEnabled(false);
                trackingInput.setEnabled(false);
                trackingInput.setBackgroundResource(android.R.color.transparent);

                submitButton.setVisibility(View.GONE);
            } else if (Order.OrderStatus.SHIPPED == transferNote.getOrderStatus() ||
                    Order.OrderStatus.PARTIALLY_SHIPPED == transferNote.getOrderStatus()) {

                dateLayout.setEnabled(false);
                dateInput.setEnabled(false);
                dateInput.setBackgroundResource(android.R.color.transparent);
                priceSchemaSpinner.setClickable(false);
                priceSchemaSpinner.setEnabled(false);

                transferTypeLayout.setEnabled(false);

                referenceLayout.setEnabled(false);
                referenceInput.setEnabled(false);
                referenceInput.setBackgroundResource(android.R.color.transparent);

                trackingLayout.setEnabled(false);
                trackingInput.setEnabled(false);
                trackingInput.setBackgroundResource(android.R.color.transparent);

                submitButton.setVisibility(View.GONE);
            } else if (Order.OrderStatus.CONFIRMED == transferNote.getOrderStatus()) {
                dateLayout.setEnabled(false);
                dateInput.setEnabled(false);
                dateInput.setBackgroundResource(android.R.color.transparent);
                priceSchemaSpinner.setClickable(false);
                priceSchemaSpinner.setEnabled(false);

                transferTypeLayout.setEnabled(false);
                referenceLayout.setEnabled(false);
                referenceInput.setEnabled(false);
                referenceInput.setBackgroundResource(android.R.color.transparent);

                trackingLayout.setEnabled(false);
                trackingInput.setEnabled(false);
                trackingInput.setBackgroundResource(android.R.color.transparent);

                submitButton.setVisibility(View.GONE);
            } else if (Order.OrderStatus.RECEIVED == transferNote.getOrderStatus()) {
                dateLayout.setEnabled(false);
                dateInput.setEnabled(false);
                dateInput.setBackgroundResource(android.R.color.transparent);
                priceSchemaSpinner.setClickable(false);
                priceSchemaSpinner.setEnabled(false);

                transferTypeLayout.setEnabled(false);

                referenceLayout.setEnabled(false);
                referenceInput.setEnabled(false);
                referenceInput.setBackgroundResource(android.R.color.transparent);

                trackingLayout.setEnabled(false);
                trackingInput.setEnabled(false);
                trackingInput.setBackgroundResource(android.R.color.transparent);

                submitButton.setVisibility(View.GONE);
            }
        }
        // Runs for null orders too, which clears the inputs and resets the spinner.
        bindTransferNote(transferNote);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The watchers are detached here and attached again in onResume, so each input holds at most one
        // copy of each watcher.
        removeTextWatchers();
    }

    /**
     * The presenter lives in the host activity and owns the current order; all reads and writes of
     * the order here go through it, and the cast fails if the host is another activity type.
     */
    private TransferPresenter getTransferNoteHolder() {

        return ((TransferNoteActivity) getActivity()).getTransferService();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh runs before the watchers are added, so the setText calls in bindTransferNote do
        // not write back into the order on resume.
        refresh();
        addTextWatchers();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void showError(String message) {

        if (getActivity() != null) {
            ((TransferNoteActivity) getActivity()).showErrorMessage(message);
        }
    }


    /**
     * Paired with removeTextWatchers; adding without removing would attach a second copy of each
     * watcher.
     */
    private void addTextWatchers() {

        referenceInput.addTextChangedListener(referenceWatcher);
        trackingInput.addTextChangedListener(trackingWatcher);
        transferTypeInput.addTextChangedListener(transferTypeWatcher);
    }

    private void removeTextWatchers() {

        referenceInput.removeTextChangedListener(referenceWatcher);
        trackingInput.removeTextChangedListener(trackingWatcher);
        transferTypeInput.removeTextChangedListener(transferTypeWatcher);
    }


    /**
     * Copies the trimmed reference text into the order on every edit, and blank or whitespace-only
     * text stores null. Example: "  R12 " becomes "R12". Nothing is stored when the presenter has
     * no order.
     */
    private TextWatcher referenceWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (getTransferNoteHolder().getTransfer() != null) {

                if (referenceInput.getText() != null && !TextUtils.isEmpty(referenceInput.getText().toString().trim())) {
                    getTransferNoteHolder().getTransfer().setReferenceNumber(referenceInput.getText().toString().trim());
                } else {
                    getTransferNoteHolder().getTransfer().setReferenceNumber(null);
                }
            }
        }
    };


    /**
     * Same rule as referenceWatcher, applied to the tracking number.
     */
    private TextWatcher trackingWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (getTransferNoteHolder().getTransfer() != null) {

                if (trackingInput.getText() != null && !TextUtils.isEmpty(trackingInput.getText().toString().trim())) {
                    getTransferNoteHolder().getTransfer().setTrackingNumber(trackingInput.getText().toString().trim());
                } else {
                    getTransferNoteHolder().getTransfer().setTrackingNumber(null);
                }
            }
        }
    };


    /**
     * Same rule for the transfer type text, stored as the order's close note, so typed text that
     * is not one of the fetched types is kept as well.
     */
    private TextWatcher transferTypeWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (getTransferNoteHolder().getTransfer() != null) {

                if (transferTypeInput.getText() != null && !TextUtils.isEmpty(transferTypeInput.getText().toString().trim())) {
                    getTransferNoteHolder().getTransfer().setCloseNote(transferTypeInput.getText().toString().trim());
                } else {
                    getTransferNoteHolder().getTransfer().setCloseNote(null);
                }
            }
        }
    };

    /**
     * Shows the progress dialog and cancels any earlier request under the same tag, so only one
     * fetch is pending. It then requests the maintenance settings for the "Transfer" and "Transfer
     * Type" pair and appends the results to the transferTypes list that the end icon handler
     * created.
     */
    private void loadTransferTypes() {

        showLoading(null);
        Analytics.getInstance().cancelAll("tg.gt.tr.te.lt");
        transferTypeApi.fetchMaintenanceSettings("Transfer", "Transfer Type", new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {
            @Override
            public void onSuccess(List<MaintenanceSetting> transferTypes) {

                hideLoading();

                // A null or empty result shows a toast and leaves the input without an adapter, so
                // a later click fetches again.
                if (transferTypes == null || transferTypes.size() == 0) {
                    Toast.makeText(requireActivity(), "Transfer Type is not setup", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (MaintenanceSetting transferType : transferTypes) {
                    // The qualified name is needed because the callback parameter of the same name
                    // hides the field.
                    TransferNoteFragment.this.transferTypes.add(transferType.getName());
                }
                // Reached only for a non-empty result, so an adapter exists only when there are
                // types to show.
                setupTransferTypeAdapter();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {

                hideLoading();
                // The retry button calls loadTransferTypes again, appending into the same list;
                // cancel only closes the dialog.
                DialogBuilder.createAlertDialogWithNegative(requireActivity(), null, ErrorMessages.getErrorMessage(error), true, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadTransferTypes();
                    }
                }, getString(StringIds.cancel), null).show();

            }

        }, "tg.gt.tr.te.lt", true);
    }

    private void setupTransferTypeAdapter() {

        // The adapter wraps the transferTypes list itself.
        ArrayAdapter<String> groupAdapter = new ArrayAdapter<String>(requireActivity(), LayoutIds.dropdown_item, transferTypes);
        transferTypeInput.setAdapter(groupAdapter);
        // Opens the list right away, so the click that started the fetch shows its result.
        transferTypeInput.showDropDown();

    }

    @Override
    public void onClick(final View view) {

        // Other views using this listener, such as the transfer type input, fall through with no
        // effect.
        if (ViewIds.delivery_date_button == view.getId()) {
            // Checked before opening the picker, so a date is never chosen that has nowhere to be
            // stored.
            if (getTransferNoteHolder().getTransfer() == null) {
                showError("Failed to set date information into transfer note object");
                return;
            }

            showDatePicker();
        }
    }

    private void showDatePicker() {

        // The picker opens on today's date, read from three separate Calendar instances.
        final DatePickerDialog picker = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // clear() resets every field, including the time, so the stored date is midnight
                // of the chosen day in the default time zone; the month is zero-based, as the
                // picker passes it.
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(year, month, dayOfMonth);
                Date date = calendar.getTime();
                if (getTransferNoteHolder().getTransfer() != null) {
                    // The text and the order's due date are set together here, since the date
                    // input has no watcher to copy it.
                    dateInput.setText(DateUtils.formatSimpleDate(date));
                    getTransferNoteHolder().getTransfer().setDueDate(date);
                } else {
                    showError("Failed to set date information into TransferNote object");
                }
            }
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // The cancel button and touches outside both just dismiss the dialog without touching the
        // order.
        picker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(StringIds.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                picker.dismiss();
            }
        });
        picker.setCancelable(true);
        picker.setCanceledOnTouchOutside(true);
        picker.show();
    }

    @Override
    public void onItemRemoved(String itemName) {

    }

    @Override
    public void onItemAdded(String itemName) {

    }

    @Override
    public void onItemUpdated(String itemName) {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * Delegates to the host activity's progress dialog, paired with showLoading around the
     * transfer type fetch.
     */
    @Override
    public void hideLoading() {

        ((TransferNoteActivity) getActivity()).dismissProgress();
    }

    @Override
    public void showLoading(String message) {

        ((TransferNoteActivity) getActivity()).showProgress(message);
    }

    /**
     * Handles only TransferNoteException; other errors are ignored. With an error detail and a
     * cancel option, the alert offers retry and cancel; with an error detail alone it offers retry
     * only; without one it offers just OK. Retry hands the title back to errorDetail.retry.
     */
    @Override
    public void onError(String title, Exception error, final ErrorDetail errorDetail, boolean cancelButtonAvailable) {

        if (error instanceof TransferNoteException) {
            final String message = error.getMessage();
            if (errorDetail != null) {
                if (cancelButtonAvailable) {

                    ((TransferNoteActivity) getActivity()).showAlertDialog(false, null, message, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            errorDetail.retry(title);
                        }
                    }, getString(StringIds.cancel), null, null, null);
                    return;
                }
                ((TransferNoteActivity) getActivity()).showAlertDialog(false, null, message, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        errorDetail.retry(title);
                    }
                }, null, null, null, null);
                return;
            }
            ((TransferNoteActivity) getActivity()).showAlertDialog(false, null, message, getString(StringIds.ok), null, null, null, null, null);
        }
    }

    @Override
    public void onCancelled() {

    }
}
