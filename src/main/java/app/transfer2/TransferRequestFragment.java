/*
 * Edits the header of the transfer request held by the hosting activity's presenter: the tracking
 * reference, the internal note, the close note picked from loaded transfer types, the price type
 * and the due date. Each edit is written straight into the presenter's current Order by text
 * watchers, the spinner listener or the date dialog, and this class never saves anything itself.
 * onResume and onTransferNoteChanged refill every field with the watchers detached, so filling a
 * field in code is not written back to the order. Which fields can be edited depends on the order
 * status. The host must be TransferRequestActivity, because the presenter, progress and alert
 * calls all cast getActivity() to it.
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
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferRequestActivity;

import app.R;
import app.api.GeneralSettingApi;
import app.delivery.Order;
import app.transfer4.TransferPresenter;
import views.ErrorDetail;
import errors.TransferNoteException;
import app.net.Analytics;
import app.net.ErrorMessages;
import listeners.TransferListener;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.KeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Of the callback methods below, onNoteLoaded, onItemClick, onDetachListeners, onRefresh,
 * showInfo, showError and showMessage do nothing; the ones that act are refreshFields,
 * onTransferNoteChanged, onError and the two progress hooks.
 */
public class TransferRequestFragment extends SettingsFragment implements View.OnClickListener, AdapterView.OnItemClickListener, TransferListener {
    private TextInputLayout referenceLayout, secondaryLayout;
    private SmartTextInputEditText referenceInput, quantityInput;
    private Drawable editTextBackground;
    /**
     * Used only by loadTransferTypes, to fetch the "Transfer" / "Transfer Type" maintenance
     * settings.
     */
    private GeneralSettingApi transferService = new GeneralSettingApi();

    private View priceSchemaView;
    private Spinner priceTypeSpinner;
    private ArrayAdapter<String> priceTypeAdapter;
    /**
     * Holds the spinner labels in display order, so a spinner position is an index into this list.
     * fillFields and the item-selected listener both turn a label back into a PriceType with
     * parsePriceType.
     */
    private List<String> priceTypeLabels = new ArrayList<>();

    private LinearLayout transferTypeContainer;
    private TextInputLayout transferTypeLayout;
    private AutoCompleteTextView transferTypeInput;
    /**
     * Stays null until the end icon is first clicked. Before each fetch started there, the
     * end-icon handler replaces it with an empty list, which loadTransferTypes then appends to.
     */
    private List<String> transferTypes;

    private View deliveryDateView;
    private TextInputLayout dateLayout;
    private SmartTextInputEditText dateInput;
    private Button dateButton;

    /**
     * Copies the trimmed reference text into the order's tracking number. For example, " AB12 "
     * stores "AB12", while an empty or whitespace-only field stores null.
     */
    private TextWatcher referenceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no order in the presenter, the edit stays on screen only and nothing is stored.
            if (getNoteHolder().getTransfer() != null) {
                if (referenceInput.getText() != null && !TextUtils.isEmpty(referenceInput.getText().toString().trim())) {
                    getNoteHolder().getTransfer().setTrackingNumber(referenceInput.getText().toString().trim());
                } else {
                    getNoteHolder().getTransfer().setTrackingNumber(null);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the reference watcher, but writes the trimmed text of
     * quantityInput into the order's internal note, or null when the field is blank.
     */
    private TextWatcher quantityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getNoteHolder().getTransfer() != null) {
                if (quantityInput.getText() != null && !TextUtils.isEmpty(quantityInput.getText().toString().trim())) {
                    getNoteHolder().getTransfer().setInternalNote(quantityInput.getText().toString().trim());
                } else {
                    getNoteHolder().getTransfer().setInternalNote(null);
                }
            }

        }
    };

    private TextWatcher transferTypeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing and picking from the dropdown both end up here, so the transfer type always
            // mirrors the field's trimmed text.
            if (getNoteHolder().getTransfer() != null) {
                if (transferTypeInput.getText() != null && !TextUtils.isEmpty(transferTypeInput.getText().toString().trim())) {
                    getNoteHolder().getTransfer().setCloseNote(transferTypeInput.getText().toString().trim());
                } else {
                    getNoteHolder().getTransfer().setCloseNote(null);
                }
            }
        }
    };

    /**
     * Called only after the fields have been filled, in onResume and in onTransferNoteChanged
     * while resumed. Filling the fields therefore does not set off a write into the order.
     */
    private void addTextWatchers() {
        referenceInput.addTextChangedListener(referenceWatcher);
        quantityInput.addTextChangedListener(quantityWatcher);
        transferTypeInput.addTextChangedListener(transferTypeWatcher);
    }

    /**
     * Removing a watcher that is not attached does nothing, so onTransferNoteChanged can call this
     * while paused.
     */
    private void removeTextWatchers() {
        referenceInput.removeTextChangedListener(referenceWatcher);
        quantityInput.removeTextChangedListener(quantityWatcher);
        transferTypeInput.removeTextChangedListener(transferTypeWatcher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_transfer_request, container, false);
    }

    @SuppressLint("SetTextI18n")
    private void fillFields(Order note) {
        referenceInput.setText((note != null && note.getTrackingNumber() != null) ? note.getTrackingNumber() : "");
        quantityInput.setText((note != null && !TextUtils.isEmpty(note.getInternalNote())) ? note.getInternalNote() : getSettings().getUsername());
        transferTypeInput.setText((note != null && !TextUtils.isEmpty(note.getCloseNote())) ? note.getCloseNote() : "");
        // A missing due date shows a single space rather than an empty string.
        dateInput.setText(note != null && note.getDueDate() != null ? DateUtils.formatSimpleDate(note.getDueDate()) : " ");
        // The cases list every PriceType that parsePriceType can return. For those, the label loop
        // selects the matching position and returns early, which skips the reset to position 0.
        // The loop does not break, and if no label matches, the spinner keeps its earlier
        // selection.
        if (note != null && note.getPriceType() != null) {
            switch (note.getPriceType()) {
                case CUSTOM_PRICE:
                case EMPLOYEE_PRICE:
                case MANUFACTURER_SUGGESTED_RETAIL_PRICE:
                case SALE_PRICE:
                case WEB_PRICE:
                case WEB_DEALER_PRICE:
                case WHOLESALE_PRICE:
                case CUSTOM_COST:
                    for (int i = 0; i < priceTypeLabels.size(); i++) {
                        Order.PriceType ot = parsePriceType(priceTypeLabels.get(i));
                        if (note.getPriceType() != null && note.getPriceType() == ot) {
                            priceTypeSpinner.setSelection(i);
                        }
                    }
                    return;
                default:
                    break;
            }
        }
        // A null price type, or any type not listed above, selects the first label. A change of
        // selection reaches the item-selected listener, which writes the spinner's price type back
        // to the order.
        priceTypeSpinner.setSelection(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        referenceLayout = view.findViewById(R.id.totr_txtlayout_refrence);
        referenceInput = view.findViewById(R.id.totr_input_reference);
        secondaryLayout = view.findViewById(R.id.totr_txtlayout_secondary);
        quantityInput = view.findViewById(R.id.totr_input_secondary);

        priceSchemaView = view.findViewById(R.id.reqticket_pricescheme_view);
        priceTypeSpinner = view.findViewById(R.id.reqticket_pricescheme_spinner);

        transferTypeContainer = view.findViewById(R.id.totr_transfertype_layout); // container
        transferTypeLayout = view.findViewById(R.id.totr_transfertype_txtlayout);
        transferTypeInput = view.findViewById(R.id.totr_transfertype_input);
        deliveryDateView = view.findViewById(R.id.reqticket_date_view);
        dateLayout = view.findViewById(R.id.reqticket_date_txtlayout);
        dateInput = view.findViewById(R.id.reqticket_date_input);
        dateButton = view.findViewById(R.id.reqticket_date_button);

        editTextBackground = referenceInput.getBackground();

        //set Listeners
        transferTypeInput.setOnClickListener(this);
        // onItemClick is empty. Picking a dropdown item sets the input's text, and
        // transferTypeWatcher then stores that text as the close note.
        transferTypeInput.setOnItemClickListener(this);
        transferTypeLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the dropdown opens or the load starts, so it does
                // not cover the list.
                KeyboardUtils.hideKeyboard(requireView());
                // transfer types are loaded on the first click, and again while the input has no
                // adapter
                if (transferTypes == null || transferTypeInput.getAdapter() == null) {
                    // The list is created before the request. After an empty or failed load, or on
                    // a recreated view, the input has no adapter, so a later click fetches again.
                    transferTypes = new ArrayList<>();
                    loadTransferTypes();
                } else {
                    // The types are already loaded and bound, so the dropdown is only reopened and
                    // nothing is fetched.
                    transferTypeInput.showDropDown();
                }
            }
        });
        // The date can only be changed through this button and its dialog; bindNote keeps the date
        // input itself disabled.
        dateButton.setOnClickListener(this);

        // The label list is rebuilt each time the view is created, in PriceScheme display order.
        priceTypeLabels = new ArrayList<>();
        priceTypeLabels.addAll(StockTransfer2.PriceScheme.getAllDisplayText());
        // The closed spinner uses the platform layout, and the open list uses the app's
        // dropdown_item layout.
        priceTypeAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, priceTypeLabels);
        priceTypeAdapter.setDropDownViewResource(R.layout.dropdown_item);
        priceTypeSpinner.setAdapter(priceTypeAdapter);
        priceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This reads the spinner's current selection rather than the position argument. With
                // no note in the holder yet, nothing is stored.
                if (getNoteHolder().getTransfer() == null) {
                    return;
                }
                // For example, "Web Price" parses to WEB_PRICE, which stores WEB_PRICE with index
                // 5.
                String item = priceTypeSpinner.getSelectedItem().toString();
                Order.PriceType pricetype = parsePriceType(item);
                // store the selected price scheme and its index on the note; unknown labels fall back to custom cost
                if (Order.PriceType.CUSTOM_COST == pricetype || Order.PriceType.EMPLOYEE_PRICE == pricetype
                        || Order.PriceType.SALE_PRICE == pricetype || Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE == pricetype
                        || Order.PriceType.WHOLESALE_PRICE == pricetype || Order.PriceType.WEB_PRICE == pricetype
                        || Order.PriceType.WEB_DEALER_PRICE == pricetype || Order.PriceType.CUSTOM_PRICE == pricetype) {
                    // The indices run in this order: sale 0, employee 1, wholesale 2, custom price
                    // 3, suggested 4, web 5, web dealer 6, and custom cost 7.
                    getNoteHolder().getTransfer().setPriceType(pricetype);
                    if (Order.PriceType.SALE_PRICE == pricetype) {
                        getNoteHolder().getTransfer().setCopies(0);
                        getNoteHolder().getTransfer().setPriceType(pricetype);
                    } else if (Order.PriceType.EMPLOYEE_PRICE == pricetype) {
                        getNoteHolder().getTransfer().setCopies(1);
                        getNoteHolder().getTransfer().setPriceType(pricetype);
                    } else if (Order.PriceType.WHOLESALE_PRICE == pricetype) {
                        getNoteHolder().getTransfer().setCopies(2);
                        getNoteHolder().getTransfer().setPriceType(pricetype);
                    } else if (Order.PriceType.CUSTOM_PRICE == pricetype) {
                        getNoteHolder().getTransfer().setCopies(3);
                        getNoteHolder().getTransfer().setPriceType(pricetype);
                    } else if (Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE == pricetype) {
                        getNoteHolder().getTransfer().setCopies(4);
                        getNoteHolder().getTransfer().setPriceType(pricetype);
                    } else if (Order.PriceType.WEB_PRICE == pricetype) {
                        getNoteHolder().getTransfer().setCopies(5);
                        getNoteHolder().getTransfer().setPriceType(pricetype);
                    } else if (Order.PriceType.WEB_DEALER_PRICE == pricetype) {
                        getNoteHolder().getTransfer().setCopies(6);
                        getNoteHolder().getTransfer().setPriceType(pricetype);
                    } else {
                        // Among the accepted types, only CUSTOM_COST reaches this branch, because
                        // each other type has its own case above.
                        getNoteHolder().getTransfer().setCopies(7);
                        getNoteHolder().getTransfer().setPriceType(Order.PriceType.CUSTOM_COST);
                    }
                } else {
                    // Reached when parsePriceType returns null, meaning the label matched none of
                    // its known texts.
                    getNoteHolder().getTransfer().setCopies(7);
                    getNoteHolder().getTransfer().setPriceType(Order.PriceType.CUSTOM_COST);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The arguments bundle is empty, and no shown code reads it.
     */
    public static TransferRequestFragment newInstance() {
        TransferRequestFragment fragment = new TransferRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Matches the whole label ignoring case, without trimming. So "sale price" gives SALE_PRICE,
     * but "Sale Price " with a trailing space gives null. A null item also gives null, because
     * equalsIgnoreCase(null) is false.
     */
    public Order.PriceType parsePriceType(String item) {
        if ("Sale Price".equalsIgnoreCase(item)) {
            return Order.PriceType.SALE_PRICE;
        } else if ("Employee Price".equalsIgnoreCase(item)) {
            return Order.PriceType.EMPLOYEE_PRICE;
        } else if ("Wholesale Price".equalsIgnoreCase(item)) {
            return Order.PriceType.WHOLESALE_PRICE;
        } else if ("Custom Price".equalsIgnoreCase(item)) {
            return Order.PriceType.CUSTOM_PRICE;
        } else if ("Suggested Price".equalsIgnoreCase(item)) {
            return Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE;
        } else if ("Web Price".equalsIgnoreCase(item)) {
            return Order.PriceType.WEB_PRICE;
        } else if ("Web Dealer Price".equalsIgnoreCase(item)) {
            return Order.PriceType.WEB_DEALER_PRICE;
        } else if ("Custom Cost".equalsIgnoreCase(item)) {
            return Order.PriceType.CUSTOM_COST;
        } else {
            return null;
        }
    }

    /**
     * The dialog opens on today's date. Cancelling it by the button, the back key or a tap outside
     * leaves the stored due date unchanged.
     */
    private void showDatePicker() {
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                Calendar mCalendar = Calendar.getInstance();
                // clear() zeroes every calendar field, so the stored Date falls at midnight local
                // time on the chosen day. The month stays zero-based in both DatePicker and
                // Calendar, so it is passed through unchanged.
                mCalendar.clear();
                mCalendar.set(selectedYear, selectedMonth, selectedDay);
                Date date = mCalendar.getTime();
                // The order is checked again at the moment the date is picked, and the field and
                // the order are updated only together.
                if (getNoteHolder().getTransfer() != null) {
                    dateInput.setText(DateUtils.formatSimpleDate(date));
                    getNoteHolder().getTransfer().setDueDate(date);
                } else {
                    showError5("Failed to set date information into TransferNote object");
                }
            }

        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The negative button is set to the app's own cancel string, and it only closes the
        // dialog.
        mDatePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mDatePickerDialog.dismiss();
            }
        });
        mDatePickerDialog.setCancelable(true);
        mDatePickerDialog.setCanceledOnTouchOutside(true);
        mDatePickerDialog.show();
    }

    /**
     * First puts every control in its editable default state, then locks some of them by order
     * status, and finally fills the values. The three optional sections each follow a settings
     * flag read with true as the second argument. The date input and the internal-note field stay
     * disabled here whatever the status.
     */
    private void bindNote(Order note) {
        priceSchemaView.setVisibility((getSettings().getBoolean("Mobility_Show_TransferRequest_PriceSchema", true)) ? View.VISIBLE : View.GONE);
        transferTypeContainer.setVisibility((getSettings().getBoolean("Mobility_Show_TransferRequest_TransferType", true)) ? View.VISIBLE : View.GONE);
        deliveryDateView.setVisibility((getSettings().getBoolean("Mobility_Show_TransferRequest_EstimatedDeliveryDate", true)) ? View.VISIBLE : View.GONE);
        dateLayout.setEnabled(false);
        dateInput.setEnabled(false);
        priceTypeSpinner.setClickable(true);
        priceTypeSpinner.setEnabled(true);

        referenceLayout.setEnabled(true);
        referenceInput.setEnabled(true);

        secondaryLayout.setEnabled(false);
        quantityInput.setEnabled(false);

        transferTypeLayout.setEnabled(true);

        dateButton.setVisibility(View.VISIBLE);

        // notes past the draft stage are read-only
        if (note != null) {
            // The four status branches apply the same lock: the date, the spinner, the transfer
            // type and the reference are disabled, and the date button is hidden. Any other
            // status, or a null order, keeps the defaults set above.
            if (Order.OrderStatus.CANCELLED == note.getOrderStatus() || Order.OrderStatus.COMPLETED == note.getOrderStatus()) {
                dateLayout.setEnabled(false);
                dateInput.setEnabled(false);
                priceTypeSpinner.setClickable(false);
                priceTypeSpinner.setEnabled(false);
                transferTypeLayout.setEnabled(false);

                referenceLayout.setEnabled(false);
                referenceInput.setEnabled(false);

                dateButton.setVisibility(View.GONE);
            } else if (Order.OrderStatus.SHIPPED == note.getOrderStatus() || Order.OrderStatus.PARTIALLY_SHIPPED == note.getOrderStatus()) {
                dateLayout.setEnabled(false);
                dateInput.setEnabled(false);
                priceTypeSpinner.setClickable(false);
                priceTypeSpinner.setEnabled(false);
                transferTypeLayout.setEnabled(false);

                referenceLayout.setEnabled(false);
                referenceInput.setEnabled(false);

                dateButton.setVisibility(View.GONE);
            } else if (Order.OrderStatus.CONFIRMED == note.getOrderStatus()) {
                dateLayout.setEnabled(false);
                dateInput.setEnabled(false);
                priceTypeSpinner.setClickable(false);
                priceTypeSpinner.setEnabled(false);
                transferTypeLayout.setEnabled(false);

                referenceLayout.setEnabled(false);
                referenceInput.setEnabled(false);

                dateButton.setVisibility(View.GONE);
            } else if (Order.OrderStatus.RECEIVED == note.getOrderStatus()) {
                dateLayout.setEnabled(false);
                dateInput.setEnabled(false);
                priceTypeSpinner.setClickable(false);
                priceTypeSpinner.setEnabled(false);
                transferTypeLayout.setEnabled(false);

                referenceLayout.setEnabled(false);
                referenceInput.setEnabled(false);

                dateButton.setVisibility(View.GONE);
            }
        }
        // Runs after the enabled states are set, so the values are written into controls that are
        // already locked or unlocked.
        fillFields(note);
    }

    /**
     * Every read or write of the order goes through this presenter. getActivity() is null once the
     * fragment is detached, and the cast fails under any other host.
     */
    private TransferPresenter getNoteHolder() {
        return ((TransferRequestActivity) getActivity()).getPresenter();
    }

    @Override
    public void onNoteLoaded(Order note) {
    }

    @Override
    public void refreshFields() {
        // The presenter's current transfer may be null, in which case fillFields shows its empty
        // defaults.
        bindNote(getNoteHolder().getTransfer());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void hideProgress() {
        ((TransferRequestActivity) getActivity()).hideProgress();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onDetachListeners() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onTransferNoteChanged(Order note) {
        // As in onResume, the fields are refilled with the watchers off, and the watchers are
        // attached again only while resumed, where onPause can detach them.
        removeTextWatchers();
        refreshFields();
        if (isResumed()) {
            addTextWatchers();
        }
    }

    @Override
    public void showProgress(String desc) {
        ((TransferRequestActivity) getActivity()).showProgress(desc);
    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String mesg) {

    }

    /**
     * Sends the message to the host's onMessage, and drops it silently while detached.
     */
    private void showError5(String message) {
        if (getActivity() != null) {
            ((TransferRequestActivity) getActivity()).onMessage(message);
        }
    }

    @Override
    public void onError(String tag, Exception e, ErrorDetail ed, boolean isRetry) {
        // Errors that are not TransferNoteException are ignored here. With an ErrorDetail, the
        // alert offers a retry that calls error.retry with the same tag, and isRetry adds a cancel
        // button. Without an ErrorDetail, the alert only has OK.
        if (e instanceof TransferNoteException) {
            final String message = e.getMessage();
            final ErrorDetail error = ed;
            final String fTag = tag;
            if (error != null) {
                if (isRetry) {
                    ((TransferRequestActivity) getActivity()).showAlert(false, null, message, getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    error.retry(fTag);
                                }
                            },
                            getString(R.string.cancel), null, null, null);
                } else {
                    ((TransferRequestActivity) getActivity()).showAlert(false, null, message, getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    error.retry(fTag);
                                }
                            },
                            null, null, null, null);
                }
            } else {
                ((TransferRequestActivity) getActivity()).showAlert(false, null, message, getString(R.string.ok),
                        null,
                        null, null, null, null);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending transfer-type request under the tag that loadTransferTypes uses. Its
        // callbacks touch transferTypeInput and call requireActivity.
        Analytics.getInstance().cancelAll("tg.gt.tr.te.lt");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here means the refill at the next onResume is not written back into the order.
        removeTextWatchers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order matters: the fields are filled first and the watchers attached after, so only
        // user edits reach the order.
        refreshFields();
        addTextWatchers();
    }

    @Override
    public void onClick(View v) {
        // This is the only view id handled. Without an order in the presenter, the picker is not
        // opened and an error message is shown instead.
        if (R.id.reqticket_date_button == v.getId()) { // transfer date button
            if (getNoteHolder().getTransfer() != null) {
                showDatePicker();
            } else {
                showError5("Failed to set date information into transfer note object");
            }
        }
    }

    private void loadTransferTypes() {
        // Progress is shown through the host activity and hidden again in both the success and the
        // error callback.
        showProgress(null);
        // Any earlier request under the same tag is cancelled first, so only one load is in
        // flight. onDestroyView cancels this same tag.
        Analytics.getInstance().cancelAll("tg.gt.tr.te.lt");
        // The tag passed below is the same one cancelled above and in onDestroyView.
        transferService.fetchMaintenanceSettings("Transfer", "Transfer Type",
                new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {
                    @Override
                    public void onSuccess(List<MaintenanceSetting> list) {
                        hideProgress();
                        // A null or empty result leaves the input without an adapter, so a later
                        // end-icon click fetches again.
                        if (list != null && list.size() != 0) {
                            for (MaintenanceSetting ti : list) {
                                // Each setting's value is appended in the order returned, and
                                // duplicates are kept.
                                transferTypes.add(ti.getValue());
                            }
                            showTransferTypes();
                        } else {
                            Toast.makeText(requireActivity(), "Transfer Type is not setup", Toast.LENGTH_SHORT).show();
                        }
                    }

                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError apiError) {
                        hideProgress();
                        // A retry calls loadTransferTypes again without resetting the list. A
                        // failed attempt appended nothing, so the list holds only what it had
                        // before.
                        final DialogInterface.OnClickListener onDialogPositiveClickListener = (dialog, which) -> {
                            TransferRequestFragment.this.loadTransferTypes();
                        };
                        DialogBuilder.createAlertDialogWithNegative(TransferRequestFragment.this.requireActivity(),
                                        null,
                                        ErrorMessages.getErrorMessage(apiError),
                                        true,
                                        TransferRequestFragment.this.getString(R.string.retry),
                                        onDialogPositiveClickListener,
                                        TransferRequestFragment.this.getString(R.string.cancel),
                                        null)
                                .show();
                    }
                }, "tg.gt.tr.te.lt", true
        );
    }

    private void showTransferTypes() {
        // The adapter wraps the transferTypes list itself. Binding it is what lets the end-icon
        // handler reopen the dropdown on later clicks instead of fetching again.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), R.layout.dropdown_item, transferTypes);
        transferTypeInput.setAdapter(adapter);
        transferTypeInput.showDropDown();
    }
}
