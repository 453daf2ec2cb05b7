/*
 * Shows and edits the header details of a receiving note held by the host activity's presenter:
 * remarks, two groups of forwarder invoice fields, and currency data. Each editable field has a
 * TextWatcher that trims or parses the field's text and writes it straight to the presenter's note
 * inside a transaction. The transaction runs on the realm opened in onViewCreated, which is chosen
 * by whether the host is in info mode. onResume first runs applyNoteState, which enables or
 * disables fields from the note's flags and status, hides rows based on per-receive-type
 * preferences, and fills the fields through bindNote; only after that are the watchers attached,
 * and onPause removes them again. Dates are set only through a date picker, and the shared
 * formattingText flag stops focus-driven reformatting of the numeric fields from being written
 * back.
 */
package app.receiving.ui2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionInfoActivity;

import app.receiving.ReceivingPresenter;
import app.receiving.check.NumberInputFilter;
import app.receiving.contract.StockTakeListView;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.transfer.StringCallback;
import g9.DateUtils;
import g9.NumberFormatter;

import io.realm.RealmObject;
import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

/**
 * Must be hosted by ReceivedNoteSessionActivity or ReceivedNoteSessionInfoActivity, because
 * getPresenter and isInfoMode cast the activity to one of them. Any other host makes those casts
 * throw ClassCastException, and that happens on the first watcher, click or resume.
 */
public class ReceivedNoteDetailFragment extends BaseFragment implements View.OnClickListener, StockTakeListView, app.receiving.contract.ReceivedNoteEvents {

    private TextInputLayout remarksLayout;
    private TextInputLayout forwarderInvoiceNo1Layout;
    private TextInputLayout forwarderInvoiceDate1Layout;
    private TextInputLayout forwarderCost1Layout;
    /**
     * Holds the layout found by the forwarderInvoiceNo2Layout id in onViewCreated, so it wraps the
     * forwarder invoice number 2 field, not a cost field.
     */
    private TextInputLayout forwarderCost2Layout;
    private TextInputLayout forwarderInvoiceDate2Layout;
    /**
     * Found by the forwarderCost2Layout id, so it wraps the field whose text is stored as
     * forwarder cost 2.
     */
    private TextInputLayout exchangeRateLayoutOld;
    private TextInputLayout currencyCodeLayout;
    /**
     * Found by the exchangeRateLayout id, so it wraps exchangeRateValueInput.
     */
    private TextInputLayout currencyCodeLayoutOld;

    private SmartTextInputEditText remarksInput;
    private SmartTextInputEditText forwarderInvoiceNo1Input;
    private SmartTextInputEditText forwarderInvoiceDate1Input;
    private SmartTextInputEditText forwarderCost1Input;
    /**
     * Found by the forwarderInvoiceNo2Input id. forwarderCost2Watcher stores its trimmed text as
     * forwarder invoice number 2, and bindNote fills it from that same field.
     */
    private SmartTextInputEditText forwarderCost2Input;
    private SmartTextInputEditText forwarderInvoiceDate2Input;
    /**
     * Found by the forwarderCost2Input id. Its watcher, its focus listener and bindNote all read
     * or write the note's forwarder cost 2, not its exchange rate.
     */
    private SmartTextInputEditText exchangeRateInput;
    private SmartTextInputEditText currencyCodeInput;
    /**
     * The field whose parsed text exchangeRateWatcher stores as the note's exchange rate.
     */
    private SmartTextInputEditText exchangeRateValueInput;

    /**
     * Hidden once in onViewCreated; nothing in this class makes it visible again.
     */
    private ContentLoadingProgressBar progressBar;

    /**
     * The two date buttons are the only way to change an invoice date, because applyNoteState
     * always disables both date inputs.
     */
    private MaterialButton forwarderInvoiceDate1Button;
    private MaterialButton forwarderInvoiceDate2Button;

    /**
     * Row containers that applyNoteState hides one by one from preferences. The two section views
     * are hidden only when every row they contain is hidden.
     */
    private View remarksRow;
    private View forwarderSection;
    private View forwarderTitle;
    private View forwarderInvoiceNo1Row;
    private View forwarderInvoiceDate1Row;
    private View forwarderCost1Row;
    private View forwarderCostDivider;
    private View forwarderInvoiceNo2Row;
    private View forwarderInvoiceDate2Row;
    private View forwarderCost2Row;
    private View exchangeRateRow;
    private View currencySection;
    private View currencyCodeRow;

    private Drawable defaultInputBackground;

    /**
     * Opened in onViewCreated and closed in onDestroyView. Every write to the presenter's note in
     * this fragment runs inside a transaction on this realm.
     */
    private Realm realm;
    /**
     * Read from preferences in onViewCreated. It sizes the numeric input filters and sets how
     * stored amounts are formatted back into text.
     */
    private int decimalPlaces;
    /**
     * Set to true only while a focus listener rewrites a numeric field, so the three numeric
     * watchers return early instead of storing the text they triggered. The remarks, invoice
     * number and currency watchers do not check it.
     */
    private boolean formattingText;


    /**
     * Stores the remarks text on the note every time the text changes, with no delay, so each
     * keystroke is its own transaction.
     */
    private TextWatcher remarksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Returns before beginTransaction when there is no note, so no transaction is left
            // open.
            if (getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            // Stores the trimmed text, or null when the text is blank. For example, "  ABC " is
            // stored as "ABC", while "   " and an empty field are both stored as null.
            getPresenter().getReceiving().setRemarks(remarksInput.getText() != null && !TextUtils.isEmpty(remarksInput.getText().toString().trim()) ? remarksInput.getText().toString().trim() : null);
            realm.commitTransaction();
        }
    };

    /**
     * Same trim-or-null rule as remarks, writing forwarder invoice number 1.
     */
    private TextWatcher forwarderInvoiceNo1Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            getPresenter().getReceiving().setForwarderInvoiceNo1(forwarderInvoiceNo1Input.getText() != null && !TextUtils.isEmpty(forwarderInvoiceNo1Input.getText().toString().trim()) ? forwarderInvoiceNo1Input.getText().toString().trim() : null);
            realm.commitTransaction();
        }
    };

    /**
     * Parses the forwarder cost 1 text as a double and stores it on every change. Empty text
     * stores 0.0, and so does text that fails to parse. For example, "12.5" stores 12.5, while ""
     * or a lone "." stores 0.0.
     */
    private TextWatcher forwarderCost1Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips writes triggered by the focus listener's reformatting. Without this check, the
            // formatted text would be parsed and stored again, and a transaction would open during
            // every focus change.
            if (formattingText || getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            double value = 0.0;
            // Both branches store value and commit. The non-empty branch only adds the parse
            // attempt before returning, so an empty field ends with 0.0 stored.
            if (forwarderCost1Input.getText() != null && !TextUtils.isEmpty(forwarderCost1Input.getText().toString().trim())) {
                try {
                    value = Double.parseDouble(forwarderCost1Input.getText().toString().trim());
                } catch (NumberFormatException e) {
                    value = 0.0;
                }
                getPresenter().getReceiving().setForwarderCost1(value);
                realm.commitTransaction();
                return;
            }
            getPresenter().getReceiving().setForwarderCost1(value);
            realm.commitTransaction();
        }
    };

    /**
     * Attached to forwarderCost2Input. Despite its name, it applies the trim-or-null rule and
     * stores the result as forwarder invoice number 2.
     */
    private TextWatcher forwarderCost2Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            getPresenter().getReceiving().setForwarderInvoiceNo2(forwarderCost2Input.getText() != null && !TextUtils.isEmpty(forwarderCost2Input.getText().toString().trim()) ? forwarderCost2Input.getText().toString().trim() : null);
            realm.commitTransaction();
        }
    };

    /**
     * Attached to exchangeRateInput and stores forwarder cost 2, using the same parse rules as
     * forwarderCost1Watcher: empty or unparseable text stores 0.0.
     */
    private TextWatcher forwarderCost2InputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formattingText || getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            double value = 0.0;
            if (exchangeRateInput.getText() != null && !TextUtils.isEmpty(exchangeRateInput.getText().toString().trim())) {
                try {
                    value = Double.parseDouble(exchangeRateInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    value = 0.0;
                }
                getPresenter().getReceiving().setForwarderCost2(value);
                realm.commitTransaction();
                return;
            }
            getPresenter().getReceiving().setForwarderCost2(value);
            realm.commitTransaction();
        }
    };

    /**
     * Attached to exchangeRateValueInput and stores the note's exchange rate. Empty or unparseable
     * text stores 0.0, for example "" gives a rate of 0.0.
     */
    private TextWatcher exchangeRateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formattingText || getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            double value = 0.0;
            if (exchangeRateValueInput.getText() != null && !TextUtils.isEmpty(exchangeRateValueInput.getText().toString().trim())) {
                try {
                    value = Double.parseDouble(exchangeRateValueInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    value = 0.0;
                }
                getPresenter().getReceiving().setExchangeRate(value);
                realm.commitTransaction();
                return;
            }
            getPresenter().getReceiving().setExchangeRate(value);
            realm.commitTransaction();
        }
    };

    /**
     * Stores the currency code with the trim-or-null rule. Case is kept as typed, so " usd " is
     * stored as "usd".
     */
    private TextWatcher currencyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            getPresenter().getReceiving().setCurrencyCode(currencyCodeInput.getText() != null && !TextUtils.isEmpty(currencyCodeInput.getText().toString().trim()) ? currencyCodeInput.getText().toString().trim() : null);
            realm.commitTransaction();
        }
    };

    /**
     * Takes no arguments. The fragment reads all of its state from the host activity's presenter
     * and from preferences.
     */
    public static ReceivedNoteDetailFragment newInstance() {
        return new ReceivedNoteDetailFragment();
    }

    /*** Fragment lifecycle ***/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragmentReceivedNoteDetail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        remarksRow = view.findViewById(ResourceIds.remarksRow);
        remarksLayout = view.findViewById(ResourceIds.remarksLayout);
        remarksInput = view.findViewById(ResourceIds.remarksInput);

        forwarderSection = view.findViewById(ResourceIds.forwarderSection);
        forwarderTitle = view.findViewById(ResourceIds.forwarderTitle);
        forwarderInvoiceNo1Row = view.findViewById(ResourceIds.forwarderInvoiceNo1Row);
        forwarderInvoiceNo1Layout = view.findViewById(ResourceIds.forwarderInvoiceNo1Layout);
        forwarderInvoiceNo1Input = view.findViewById(ResourceIds.forwarderInvoiceNo1Input);
        forwarderInvoiceDate1Row = view.findViewById(ResourceIds.forwarderInvoiceDate1Row);
        forwarderInvoiceDate1Layout = view.findViewById(ResourceIds.forwarderInvoiceDate1Layout);
        forwarderInvoiceDate1Input = view.findViewById(ResourceIds.forwarderInvoiceDate1Input);
        forwarderInvoiceDate1Button = view.findViewById(ResourceIds.forwarderInvoiceDate1Button);
        forwarderCost1Row = view.findViewById(ResourceIds.forwarderCost1Row);
        forwarderCost1Layout = view.findViewById(ResourceIds.forwarderCost1Layout);
        forwarderCost1Input = view.findViewById(ResourceIds.forwarderCost1Input);
        forwarderCostDivider = view.findViewById(ResourceIds.forwarderCostDivider);
        forwarderInvoiceNo2Row = view.findViewById(ResourceIds.forwarderInvoiceNo2Row);
        forwarderCost2Layout = view.findViewById(ResourceIds.forwarderInvoiceNo2Layout);
        forwarderCost2Input = view.findViewById(ResourceIds.forwarderInvoiceNo2Input);
        forwarderInvoiceDate2Row = view.findViewById(ResourceIds.forwarderInvoiceDate2Row);
        forwarderInvoiceDate2Layout = view.findViewById(ResourceIds.forwarderInvoiceDate2Layout);
        forwarderInvoiceDate2Input = view.findViewById(ResourceIds.forwarderInvoiceDate2Input);
        forwarderInvoiceDate2Button = view.findViewById(ResourceIds.forwarderInvoiceDate2Button);
        forwarderCost2Row = view.findViewById(ResourceIds.forwarderCost2Row);
        exchangeRateLayoutOld = view.findViewById(ResourceIds.forwarderCost2Layout);
        exchangeRateInput = view.findViewById(ResourceIds.forwarderCost2Input);
        currencySection = view.findViewById(ResourceIds.currencySection);
        exchangeRateRow = view.findViewById(ResourceIds.exchangeRateRow);
        currencyCodeLayoutOld = view.findViewById(ResourceIds.exchangeRateLayout);
        exchangeRateValueInput = view.findViewById(ResourceIds.exchangeRateInput);
        currencyCodeRow = view.findViewById(ResourceIds.currencyCodeRow);
        currencyCodeLayout = view.findViewById(ResourceIds.currencyCodeLayout);
        currencyCodeInput = view.findViewById(ResourceIds.currencyCodeInput);

        progressBar = view.findViewById(ResourceIds.progressBar);

        // The fragment is the single click listener for both date buttons, and onClick tells them
        // apart by view id.
        forwarderInvoiceDate1Button.setOnClickListener(this);
        forwarderInvoiceDate2Button.setOnClickListener(this);
        progressBar.setVisibility(View.GONE);
        // A missing key gives 0 decimal places. The same value is used both for input filtering
        // and for formatting stored numbers in bindNote and the focus listeners.
        decimalPlaces = getPreferences().getInt("receivingPriceDecimalPoint", 0);
        // All three numeric fields share the same NumberInputFilter settings: 9 and decimalPlaces.
        // setFilters replaces any filters set in the layout.
        forwarderCost1Input.setFilters(new InputFilter[]{new NumberInputFilter(9, decimalPlaces)});
        exchangeRateInput.setFilters(new InputFilter[]{new NumberInputFilter(9, decimalPlaces)});
        exchangeRateValueInput.setFilters(new InputFilter[]{new NumberInputFilter(9, decimalPlaces)});
        defaultInputBackground = remarksInput.getBackground();
        // Info mode uses the cache realm and other modes use the main realm. The realm opened here
        // is closed in onDestroyView, so every transaction in this fragment runs against whichever one was
        // chosen.
        if (isInfoMode()){
            realm = ReceivingRealms.openCacheRealm(getPreferences());
        } else{
            realm = ReceivingRealms.openRealm(getPreferences());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // applyNoteState runs before attachListeners so the setText calls in bindNote do not fire
        // the watchers and write the just-loaded values back into the note.
        applyNoteState(getPresenter().getReceiving());
        attachListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Watchers are removed on each pause, which keeps the add in attachListeners from stacking
        // duplicate watchers across resume cycles.
        detachListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onPause has already run by the time this is reached, so the text watchers are detached
        // before the realm they write through is closed.
        realm.close();
    }

    /*** View listeners ***/
    @Override
    public void onClick(View v) {
        // Both branches follow the same steps: seed the picker from the stored date, then on
        // confirm write the date to the input and the note.
        if (ResourceIds.forwarderInvoiceDate1Button == v.getId()) {
            Calendar calendar = Calendar.getInstance();
            // When there is no note or no stored date, the calendar keeps the current time, so the
            // picker opens on today.
            if (getPresenter().getReceiving() != null && getPresenter().getReceiving().getForwarderInvoiceDate1() != null) {
                calendar.setTime(getPresenter().getReceiving().getForwarderInvoiceDate1());
            }
            showDatePicker(calendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long aLong) {
                    // Converts the picker's millisecond selection into a Date through DateUtils
                    // before it is displayed and stored.
                    Date date = DateUtils.DateConverter.toLocalDate(aLong);
                    // The input text is updated even when there is no note; only the store is
                    // skipped in that case.
                    forwarderInvoiceDate1Input.setText(DateUtils.formatSimpleDate(date));
                    if (getPresenter().getReceiving() != null) {
                        realm.beginTransaction();
                        getPresenter().getReceiving().setForwarderInvoiceDate1(date);
                        realm.commitTransaction();
                    }
                }
            });
        } else if (ResourceIds.forwarderInvoiceDate2Button == v.getId()) {
            Calendar calendar = Calendar.getInstance();
            if (getPresenter().getReceiving() != null && getPresenter().getReceiving().getForwarderInvoiceDate2() != null) {
                calendar.setTime(getPresenter().getReceiving().getForwarderInvoiceDate2());
            }
            showDatePicker(calendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long aLong) {
                    Date date = DateUtils.DateConverter.toLocalDate(aLong);
                    forwarderInvoiceDate2Input.setText(DateUtils.formatSimpleDate(date));
                    if (getPresenter().getReceiving() != null) {
                        realm.beginTransaction();
                        getPresenter().getReceiving().setForwarderInvoiceDate2(date);
                        realm.commitTransaction();
                    }
                }
            });
        }
    }


    @Override
    public void notifyHost() {
        // Forwards the notification to whichever of the two known host types is present. With any
        // other activity, or none, nothing happens.
        if(getActivity() instanceof ReceivedNoteSessionActivity){
            ((ReceivedNoteSessionActivity) requireActivity()).onChildFragmentNotified();
        } else if(getActivity() instanceof ReceivedNoteSessionInfoActivity){
            ((ReceivedNoteSessionInfoActivity) requireActivity()).onChildFragmentNotified();
        }
    }

    @Override
    public void relayMessage(String message) {
        // Only the two session activities receive messages. Under any other host the message is
        // dropped.
        if(getActivity() instanceof ReceivedNoteSessionActivity){
            ((ReceivedNoteSessionActivity) requireActivity()).handleMessage(message);
        }
        else if(getActivity() instanceof ReceivedNoteSessionInfoActivity){
            ((ReceivedNoteSessionInfoActivity) requireActivity()).handleMessage(message);
        }
    }

    @Override
    public void close() {
        // Re-runs the full state pass. Rows that an earlier pass hid stay hidden, because
        // applyNoteState never sets a row back to VISIBLE.
        applyNoteState(getPresenter().getReceiving());
    }

    /**
     * Left empty, as are showProgress, showErrorDialog, showEmptyState, onItemClicked and
     * showConfirmDialog. These interface callbacks have no effect in this fragment.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void showProgress() {

    }


    @Override
    public void showErrorDialog(String message) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void onNoteLoaded(ReceivingDocument note) {
        // Ignores the note passed in and refreshes from the presenter's note through close. If the
        // watchers are attached at that point, each setText in bindNote fires its watcher, which
        // writes the field back in its own transaction.
        close();
    }

    @Override
    public void onItemClicked(ReceivingDocument note) {

    }

    @Override
    public void showConfirmDialog(String question, String title, StringCallback listener, boolean clear) {

    }

    /**
     * Decides the host from getContext but casts requireActivity. Because of that, it must only be
     * called while the fragment is attached, as it is from the watchers and lifecycle methods
     * here.
     */
    private ReceivingPresenter getPresenter() {
        if(getContext() instanceof ReceivedNoteSessionInfoActivity){
            return ((ReceivedNoteSessionInfoActivity) requireActivity()).getPresenter();
        } else
            return ((ReceivedNoteSessionActivity) requireActivity()).getPresenter();
    }

    /**
     * Decides which realm onViewCreated opens, so it must already return the right mode when the
     * view is created.
     */
    private boolean isInfoMode() {
        if(getContext() instanceof ReceivedNoteSessionInfoActivity){
            return ((ReceivedNoteSessionInfoActivity) requireActivity()).isInfoMode();
        } else
            return ((ReceivedNoteSessionActivity) requireActivity()).isInfoMode();
    }

    /**
     * Copies note values into the inputs. A field is only overwritten when the note has a usable
     * value, so an empty or zero value leaves whatever text the input already shows.
     */
    private void bindNote(ReceivingDocument note) {
        if (RealmObject.isValid(note) == false) {
            return;
        }
        // An empty or null remarks value leaves the remarks input unchanged rather than clearing
        // it.
        if(!TextUtils.isEmpty(note.getRemarks())){
            remarksInput.setText(note.getRemarks());
        }

        if(!TextUtils.isEmpty(note.getForwarderInvoiceNo1())){
            forwarderInvoiceNo1Input.setText(note.getForwarderInvoiceNo1());
        }

        if(note.getForwarderInvoiceDate1() != null){
            forwarderInvoiceDate1Input.setText(DateUtils.formatSimpleDate(note.getForwarderInvoiceDate1()));
        }

        // Only a cost above zero is shown. A stored 0.0 leaves the field as it is, so a cleared
        // cost does not appear as a formatted zero.
        if(note.getForwarderCost1() > 0.0){
            forwarderCost1Input.setText(NumberFormatter.format(note.getForwarderCost1(), decimalPlaces));
        }

        if(!TextUtils.isEmpty(note.getForwarderInvoiceNo2())){
            // Forwarder invoice number 2 goes into forwarderCost2Input, matching the field its
            // watcher writes.
            forwarderCost2Input.setText(note.getForwarderInvoiceNo2());
        }

        if(note.getForwarderInvoiceDate2() != null){
            forwarderInvoiceDate2Input.setText(DateUtils.formatSimpleDate(note.getForwarderInvoiceDate2()));
        }

        if(note.getForwarderCost2() > 0.0){
            // Forwarder cost 2 goes into exchangeRateInput, matching the field its watcher writes.
            exchangeRateInput.setText(NumberFormatter.format(note.getForwarderCost2(), decimalPlaces));
        }

        if(!TextUtils.isEmpty(note.getCurrencyCode())){
            currencyCodeInput.setText(note.getCurrencyCode());
        }

        // Unlike the other fields, the exchange rate is always written, even when it is 0.0.
        exchangeRateValueInput.setText(NumberFormatter.format(note.getExchangeRate(), decimalPlaces));
    }



    /**
     * Called on each resume and undone by detachListeners, so each watcher is attached exactly
     * once while the fragment is resumed.
     */
    private void attachListeners() {
        remarksInput.addTextChangedListener(remarksWatcher);

        forwarderInvoiceNo1Input.addTextChangedListener(forwarderInvoiceNo1Watcher);

        forwarderCost1Input.addTextChangedListener(forwarderCost1Watcher);
        // This runs on both focus gain and focus loss. It replaces the text with the stored cost
        // formatted to decimalPlaces. That setText is not written back to the note.
        forwarderCost1Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (getPresenter().getReceiving() == null) {
                    return;
                }
                // Raising the flag before setText makes forwarderCost1Watcher return at once. The
                // flag is lowered right after, so later typing is stored normally.
                formattingText = true;
                forwarderCost1Input.setText(NumberFormatter.format(getPresenter().getReceiving().getForwarderCost1(), decimalPlaces));
                formattingText = false;
            }
        });

        forwarderCost2Input.addTextChangedListener(forwarderCost2Watcher);

        // This field stores forwarder cost 2, so its watcher and focus listener both use
        // getForwarderCost2.
        exchangeRateInput.addTextChangedListener(forwarderCost2InputWatcher);
        exchangeRateInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (getPresenter().getReceiving() == null) {
                    return;
                }
                formattingText = true;
                exchangeRateInput.setText(NumberFormatter.format(getPresenter().getReceiving().getForwarderCost2(), decimalPlaces));
                formattingText = false;
            }
        });

        // The currency watcher has no focus listener, so its text is never reformatted.
        currencyCodeInput.addTextChangedListener(currencyCodeWatcher);
        exchangeRateValueInput.addTextChangedListener(exchangeRateWatcher);

        // Like the cost fields, this reformats the stored exchange rate on every focus change
        // without writing it back to the note.
        exchangeRateValueInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (getPresenter().getReceiving() == null) {
                    return;
                }
                formattingText = true;
                exchangeRateValueInput.setText(NumberFormatter.format(getPresenter().getReceiving().getExchangeRate(), decimalPlaces));
                formattingText = false;
            }
        });
    }

    /**
     * Only text watchers are removed. The focus listeners stay set, but they only reformat text
     * and never open a transaction.
     */
    private void detachListeners() {
        remarksInput.removeTextChangedListener(remarksWatcher);
        forwarderInvoiceNo1Input.removeTextChangedListener(forwarderInvoiceNo1Watcher);
        forwarderCost1Input.removeTextChangedListener(forwarderCost1Watcher);
        forwarderCost2Input.removeTextChangedListener(forwarderCost2Watcher);
        exchangeRateInput.removeTextChangedListener(forwarderCost2InputWatcher);
        currencyCodeInput.removeTextChangedListener(currencyCodeWatcher);
        exchangeRateValueInput.removeTextChangedListener(exchangeRateWatcher);
    }

    /**
     * Opens a Material date picker preset to the day of current, then runs callback when the user
     * confirms. Dismissing the picker calls nothing.
     */
    private void showDatePicker(Date current, MaterialPickerOnPositiveButtonClickListener<Long> callback) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();

        // The selection is built from the local calendar's year, month and day, not from the raw
        // time, so the picker highlights the same calendar day the user sees locally.
        builder.setSelection(DateUtils.DateConverter.toUtcMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));

        MaterialDatePicker<Long> picker = builder.build();
        picker.addOnPositiveButtonClickListener(callback);
        // Shown through the child fragment manager, so the picker belongs to this fragment. Its
        // own toString serves as the tag.
        picker.show(getChildFragmentManager(), picker.toString());
    }


    /**
     * Sets field access and visibility for receiving, then binds its values. The order is: reset
     * to editable defaults, apply the remarks-only or status lockouts, hide rows from preferences,
     * hide sections left empty, and finally call bindNote. A null note keeps the defaults and
     * skips every later check except the final bindNote call.
     */
    @SuppressLint("WrongConstant")
    private void applyNoteState(ReceivingDocument receiving){

        // Resets everything that a later branch can turn off, so a note that changed status since
        // the last call is judged afresh. Rows themselves are not reset here.
        forwarderSection.setVisibility(View.VISIBLE);
        currencySection.setVisibility(View.VISIBLE);
        forwarderInvoiceDate1Button.setVisibility(View.VISIBLE);
        forwarderInvoiceDate2Button.setVisibility(View.VISIBLE);
        remarksLayout.setEnabled(true);
        remarksInput.setEnabled(true);
        forwarderInvoiceNo1Layout.setEnabled(true);
        forwarderInvoiceNo1Input.setEnabled(true);
        // Both date inputs are always disabled, even in the default state. Dates can only change
        // through the picker buttons.
        forwarderInvoiceDate1Layout.setEnabled(false);
        forwarderInvoiceDate1Input.setEnabled(false);
        forwarderCost1Layout.setEnabled(true);
        forwarderCost1Input.setEnabled(true);
        forwarderCost2Layout.setEnabled(true);
        forwarderCost2Input.setEnabled(true);
        forwarderInvoiceDate2Layout.setEnabled(false);
        forwarderInvoiceDate2Input.setEnabled(false);
        exchangeRateLayoutOld.setEnabled(true);
        exchangeRateInput.setEnabled(true);
        currencyCodeLayout.setEnabled(true);
        currencyCodeInput.setEnabled(true);
        currencyCodeLayoutOld.setEnabled(true);
        exchangeRateValueInput.setEnabled(true);

        if(receiving != null) {
            // only the remarks stay editable
            if (receiving.isRemarksOnly()) {
                // This branch binds and returns early, so the status checks and preference-driven
                // row hiding below are skipped, and currencySection stays visible.
                forwarderInvoiceDate1Button.setVisibility(View.GONE);
                forwarderInvoiceDate2Button.setVisibility(View.GONE);
                forwarderSection.setVisibility(View.GONE);
                remarksLayout.setEnabled(true);
                remarksInput.setEnabled(true);
                forwarderInvoiceNo1Layout.setEnabled(false);
                forwarderInvoiceNo1Input.setEnabled(false);
                forwarderInvoiceDate1Layout.setEnabled(false);
                forwarderInvoiceDate1Input.setEnabled(false);
                forwarderCost1Layout.setEnabled(false);
                forwarderCost1Input.setEnabled(false);
                forwarderCost2Layout.setEnabled(false);
                forwarderCost2Input.setEnabled(false);
                forwarderInvoiceDate2Layout.setEnabled(false);
                forwarderInvoiceDate2Input.setEnabled(false);
                exchangeRateLayoutOld.setEnabled(false);
                exchangeRateInput.setEnabled(false);
                currencyCodeLayout.setEnabled(false);
                currencyCodeInput.setEnabled(false);
                currencyCodeLayoutOld.setEnabled(false);
                exchangeRateValueInput.setEnabled(false);
                bindNote(receiving);
                return;
            }
            // Status 4 and status 3 apply the same full lockout: every input disabled and both
            // date buttons hidden.
            if (4 == receiving.getStatus()) {
                forwarderInvoiceDate1Button.setVisibility(View.GONE);
                forwarderInvoiceDate2Button.setVisibility(View.GONE);
                remarksLayout.setEnabled(false);
                remarksInput.setEnabled(false);
                forwarderInvoiceNo1Layout.setEnabled(false);
                forwarderInvoiceNo1Input.setEnabled(false);
                forwarderInvoiceDate1Layout.setEnabled(false);
                forwarderInvoiceDate1Input.setEnabled(false);
                forwarderCost1Layout.setEnabled(false);
                forwarderCost1Input.setEnabled(false);
                forwarderCost2Layout.setEnabled(false);
                forwarderCost2Input.setEnabled(false);
                forwarderInvoiceDate2Layout.setEnabled(false);
                forwarderInvoiceDate2Input.setEnabled(false);
                exchangeRateLayoutOld.setEnabled(false);
                exchangeRateInput.setEnabled(false);
                currencyCodeLayout.setEnabled(false);
                currencyCodeInput.setEnabled(false);
                currencyCodeLayoutOld.setEnabled(false);
                exchangeRateValueInput.setEnabled(false);
            } else if (3 == receiving.getStatus()) {
                forwarderInvoiceDate1Button.setVisibility(View.GONE);
                forwarderInvoiceDate2Button.setVisibility(View.GONE);
                remarksLayout.setEnabled(false);
                remarksInput.setEnabled(false);
                forwarderInvoiceNo1Layout.setEnabled(false);
                forwarderInvoiceNo1Input.setEnabled(false);
                forwarderInvoiceDate1Layout.setEnabled(false);
                forwarderInvoiceDate1Input.setEnabled(false);
                forwarderCost1Layout.setEnabled(false);
                forwarderCost1Input.setEnabled(false);
                forwarderCost2Layout.setEnabled(false);
                forwarderCost2Input.setEnabled(false);
                forwarderInvoiceDate2Layout.setEnabled(false);
                forwarderInvoiceDate2Input.setEnabled(false);
                exchangeRateLayoutOld.setEnabled(false);
                exchangeRateInput.setEnabled(false);
                currencyCodeLayout.setEnabled(false);
                currencyCodeInput.setEnabled(false);
                currencyCodeLayoutOld.setEnabled(false);
                exchangeRateValueInput.setEnabled(false);
            }

            // Reads the status from the presenter's note rather than from the receiving parameter,
            // and also locks everything for status 0. For example, a note with status 0 ends with
            // every field disabled, the remarks field included.
            if(4 == getPresenter().getReceiving().getStatus() || 3 == getPresenter().getReceiving().getStatus() || getPresenter().getReceiving().getStatus() == 0){
                forwarderInvoiceDate1Button.setVisibility(View.GONE);
                forwarderInvoiceDate2Button.setVisibility(View.GONE);
                remarksLayout.setEnabled(false);
                remarksInput.setEnabled(false);
                forwarderInvoiceNo1Layout.setEnabled(false);
                forwarderInvoiceNo1Input.setEnabled(false);
                forwarderInvoiceDate1Layout.setEnabled(false);
                forwarderInvoiceDate1Input.setEnabled(false);
                forwarderCost1Layout.setEnabled(false);
                forwarderCost1Input.setEnabled(false);
                forwarderCost2Layout.setEnabled(false);
                forwarderCost2Input.setEnabled(false);
                forwarderInvoiceDate2Layout.setEnabled(false);
                forwarderInvoiceDate2Input.setEnabled(false);
                exchangeRateLayoutOld.setEnabled(false);
                exchangeRateInput.setEnabled(false);
                currencyCodeLayout.setEnabled(false);
                currencyCodeInput.setEnabled(false);
                currencyCodeLayoutOld.setEnabled(false);
                exchangeRateValueInput.setEnabled(false);
            }


            if(1 == receiving.getReceiveType()){ // purchase
                // Each preference defaults to true, so a missing key keeps its row shown. Rows are
                // only ever set to GONE in this method.
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_Remarks", true)) {
                    remarksRow.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_ForwarderInvoiceNo1", true)) {
                    forwarderInvoiceNo1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_ForwarderInvoiceDate1", true)) {
                    forwarderInvoiceDate1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_ForwarderCost1", true)) {
                    forwarderCost1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_ForwarderInvoiceNo2", true)) {
                    forwarderInvoiceNo2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_ForwarderInvoiceDate2", true)) {
                    forwarderInvoiceDate2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_ForwarderCost2", true)) {
                    forwarderCost2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_ExchangeRate", true)) {
                    exchangeRateRow.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_PurchaseReceive_CurrencyCode", true)) {
                    currencyCodeRow.setVisibility(View.GONE);
                }
            }
            else if(3 == receiving.getReceiveType()){ //Transfer
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_Remarks", true)) {
                    remarksRow.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_ForwarderInvoiceNo1", true)) {
                    forwarderInvoiceNo1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_ForwarderInvoiceDate1", true)) {
                    forwarderInvoiceDate1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_ForwarderCost1", true)) {
                    forwarderCost1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_ForwarderInvoiceNo2", true)) {
                    forwarderInvoiceNo2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_ForwarderInvoiceDate2", true)) {
                    forwarderInvoiceDate2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_ForwarderCost2", true)) {
                    forwarderCost2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_ExchangeRate", true)) {
                    exchangeRateRow.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_TransferReceive_CurrencyCode", true)) {
                    currencyCodeRow.setVisibility(View.GONE);
                }
            }
            else{
                // Reached for any receive type other than 1 and 3, and uses the DirectReceive
                // preference keys.
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_Remarks", true)) {
                    remarksRow.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_ForwarderInvoiceNo1", true)) {
                    forwarderInvoiceNo1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_ForwarderInvoiceDate1", true)) {
                    forwarderInvoiceDate1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_ForwarderCost1", true)) {
                    forwarderCost1Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_ForwarderInvoiceNo2", true)) {
                    forwarderInvoiceNo2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_ForwarderInvoiceDate2", true)) {
                    forwarderInvoiceDate2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_ForwarderCost2", true)) {
                    forwarderCost2Row.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_ExchangeRate", true)) {
                    exchangeRateRow.setVisibility(View.GONE);
                }
                if(!getPreferences().getBoolean("Mobility_Show_DirectReceive_CurrencyCode", true)) {
                    currencyCodeRow.setVisibility(View.GONE);
                }
            }
            // The forwarder section is hidden only when all six forwarder rows are hidden. For
            // example, with only Cost2 turned off, five rows remain and the section stays visible.
            if((forwarderInvoiceNo1Row.getVisibility() == View.GONE) && (forwarderInvoiceDate1Row.getVisibility() == View.GONE) &&
                    (forwarderCost1Row.getVisibility() == View.GONE) &&(forwarderInvoiceNo2Row.getVisibility() == View.GONE) && (forwarderInvoiceDate2Row.getVisibility() == View.GONE) &&(forwarderCost2Row.getVisibility() == View.GONE)) {
                forwarderSection.setVisibility(View.GONE);
            }
            // The currency section needs both of its rows hidden. If only the exchange rate row is
            // off, the currency code row keeps the section visible.
            if((currencyCodeRow.getVisibility() == View.GONE) && (exchangeRateRow.getVisibility() == View.GONE)){
                currencySection.setVisibility(View.GONE);
            }
        }
        // Binding runs after visibility and enablement are set, on every path except the
        // remarks-only branch, which binds by itself before returning.
        bindNote(receiving);
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter are passed on to the host activity through relayMessage.
        relayMessage(message);
    }

    /**
     * Left empty to match showProgress, since this fragment never shows its progress bar.
     */
    @Override
    public void hideProgress() {
    }
}
