/*
 * Shows the header fields of a receiving document (invoice number, date and amount, DO number and
 * date, PO number, posting date, terms and remarks) and writes each edit straight back to the
 * document held by the host activity's presenter, inside a write transaction on this fragment's
 * Realm. Text watchers are attached in onResume and removed in onPause, while the three date
 * buttons open a MaterialDatePicker whose choice is shown and stored at once.
 * updateFieldVisibility runs on resume and from close or onNoteUpdated: it resets visibility and
 * enabled state, hides or locks fields by the lock flag, status and per-type settings, then copies
 * the note's values into the inputs. The Realm is opened in onViewCreated and closed in
 * onDestroyView. The presenter and the choice of Realm both come from the host, which has to be
 * one of the two session activities that getPresenter and useCacheRealm cast to.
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

import app.receiving.ReceivingPresenter;
import app.receiving.check.NumberInputFilter;
import app.receiving.contract.StockTakeListView;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.transfer.StringCallback;
import g9.DateUtils;
import g9.NumberFormatter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionInfoActivity;

import io.realm.RealmObject;
import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

/**
 * Document information section of the received note screen.
 */
public class ReceivedNoteHeaderFragment extends BaseFragment implements View.OnClickListener, StockTakeListView, app.receiving.contract.ReceivedNoteEvents {
    /**
     * Text inputs bound in onViewCreated. Each one has a matching TextInputLayout, and
     * updateFieldVisibility always enables or disables the two together.
     */
    private SmartTextInputEditText doNoInput;
    private SmartTextInputEditText invoiceAmountInput;
    private SmartTextInputEditText invoiceNoInput;
    private SmartTextInputEditText doDateInput;
    private SmartTextInputEditText poNoInput;
    private SmartTextInputEditText termsInput;
    private SmartTextInputEditText termsRemarksInput;
    private SmartTextInputEditText postingDateInput;
    private SmartTextInputEditText invoiceDateInput;
    private TextInputLayout doNoLayout;
    private TextInputLayout invoiceAmountLayout;
    private TextInputLayout invoiceNoLayout;
    private TextInputLayout doDateLayout;
    private TextInputLayout poNoLayout;
    private TextInputLayout termsLayout;
    private TextInputLayout termsRemarksLayout;
    private TextInputLayout postingDateLayout;
    private TextInputLayout invoiceDateLayout;
    private ContentLoadingProgressBar loadingIndicator;
    private Drawable defaultInputBackground;

    /**
     * Number of decimal places, read from the receivingPriceDecimalPoint setting with a default of
     * 0. It sets the amount input filter and is the precision used whenever the stored amount is
     * formatted back into the field.
     */
    private int decimalPoints;
    /**
     * Opened in onViewCreated and closed in onDestroyView. Every watcher and date pick calls the
     * document setters between beginTransaction and commitTransaction on this instance.
     */
    private Realm realm;

    /**
     * Only afterTextChanged does any work. The whole field is reparsed on every change: "  30 " is
     * stored as 30, while "abc" or an empty field is stored as 0.
     */
    private TextWatcher termsWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The check comes before beginTransaction, so when no note is loaded the watcher
            // returns without opening a transaction.
            if (getPresenter().getReceiving() == null) {
                return;
            }
            // The parse failure is caught inside the transaction, so commitTransaction is still
            // reached for any text.
            realm.beginTransaction();
            // Blank or whitespace-only text is stored as 0 terms. The parse uses the trimmed
            // text, and text that does not parse is also stored as 0.
            int terms = 0;
            if (termsInput.getText() != null && !TextUtils.isEmpty(termsInput.getText().toString().trim())) {
                try {
                    terms = Integer.parseInt(termsInput.getText().toString().trim());
                } catch (NumberFormatException ex) {
                    // unparsable input is stored as 0
                }
            }
            getPresenter().getReceiving().setTerms(terms);
            realm.commitTransaction();
        }
    };

    /**
     * Stores the trimmed DO number, or null when the field is empty or only whitespace. For
     * example, "  D12 " is stored as "D12" and "   " is stored as null.
     */
    private TextWatcher doNoWatcher = new TextWatcher() {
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
            getPresenter().getReceiving().setDoNo(doNoInput.getText() != null &&
                    !TextUtils.isEmpty(doNoInput.getText().toString().trim()) ? doNoInput.getText().toString().trim() : null);
            realm.commitTransaction();
        }
    };

    /**
     * Parses the trimmed text as a double. "12.5" is stored as 12.5, while blank or unparsable
     * text is stored as 0. Both branches commit, so the transaction is closed either way.
     */
    private TextWatcher invoiceAmountWatcher = new TextWatcher() {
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
            double amt = 0;
            if (invoiceAmountInput.getText() != null && !TextUtils.isEmpty(invoiceAmountInput.getText().toString().trim())) {
                try {
                    amt = Double.parseDouble(invoiceAmountInput.getText().toString().trim());
                } catch (NumberFormatException ex) {
                    // unparsable input is stored as 0
                }
                getPresenter().getReceiving().setInvoiceAmount(amt);
                realm.commitTransaction();
            } else {
                getPresenter().getReceiving().setInvoiceAmount(0);
                realm.commitTransaction();
            }
        }
    };

    /**
     * Same trim rule as the DO number: the trimmed text is stored, and blank or whitespace-only
     * input becomes null.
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
            if (getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            getPresenter().getReceiving().setInvoiceNo(invoiceNoInput.getText() != null &&
                    !TextUtils.isEmpty(invoiceNoInput.getText().toString().trim()) ? invoiceNoInput.getText().toString().trim() : null);
            realm.commitTransaction();
        }
    };

    /**
     * Same trim-or-null rule as the other text fields, applied to the PO number.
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
            if (getPresenter().getReceiving() == null) {
                return;
            }
            realm.beginTransaction();
            getPresenter().getReceiving().setPoNo(poNoInput.getText() != null &&
                    !TextUtils.isEmpty(poNoInput.getText().toString().trim()) ? poNoInput.getText().toString().trim() : null);
            realm.commitTransaction();
        }
    };

    /**
     * Same trim-or-null rule, applied to the terms remarks.
     */
    private TextWatcher termsRemarksWatcher = new TextWatcher() {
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
            getPresenter().getReceiving().setTermsRemarks(termsRemarksInput.getText() != null &&
                    !TextUtils.isEmpty(termsRemarksInput.getText().toString().trim()) ? termsRemarksInput.getText().toString().trim() : null);
            realm.commitTransaction();
        }
    };

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // Views
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    private View invoiceSection, invoiceNoRow, invoiceDateRow, invoiceAmountRow;
    /**
     * Sections group rows. Near the end of updateFieldVisibility, a section is hidden once every
     * row it checks has been hidden.
     */
    private View dateSection, doNoRow, doDateRow, postingDateRow;
    /**
     * Date buttons are the only way to set a date, because updateFieldVisibility always disables
     * the date inputs. The buttons are hidden when the note is locked or has status 4, 3 or 0.
     */
    private MaterialButton invoiceDateButton, doDateButton, postingDateButton;
    private View poNoRow;
    private View termsSection, termsRow;
    private View termsRemarksRow;

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // Overrides
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    @Override
    public void showConfirmDialog(String message, String text, StringCallback listener, boolean oncancel) {

    }

    /**
     * Clicking an item has no effect in this header.
     */
    @Override
    public void onItemClicked(ReceivingDocument virtualProductView) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_received_note_header, container, false);
    }

    @Override
    public void showProgress() {
    }

    /**
     * Forwards to whichever of the two session activities hosts the fragment. Under any other
     * host, nothing happens.
     */
    @Override
    public void hideProgress() {
        if (getActivity() instanceof ReceivedNoteSessionActivity) {
            ((ReceivedNoteSessionActivity) requireActivity()).hideProgress();
        } else if (getActivity() instanceof ReceivedNoteSessionInfoActivity) {
            ((ReceivedNoteSessionInfoActivity) requireActivity()).hideProgress();
        }

    }

    /**
     * Messages go to the host activity the same way as hideProgress, and are dropped under any
     * other host.
     */
    @Override
    public void showMessage(String message) {
        if (getActivity() instanceof ReceivedNoteSessionActivity) {
            ((ReceivedNoteSessionActivity) requireActivity()).showMessage(message);
        } else if (getActivity() instanceof ReceivedNoteSessionInfoActivity) {
            ((ReceivedNoteSessionInfoActivity) requireActivity()).showMessage(message);
        }
    }

    @Override
    public void showErrorDialog(String message) {
    }

    @Override
    public void showEmptyState() {
    }

    /**
     * Nothing is dismissed here. Instead, visibility, enabled state and the field values are
     * rebuilt from the presenter's current note.
     */
    @Override
    public void close() {
        updateFieldVisibility(getPresenter().getReceiving());
    }

    @Override
    public void refresh() {
    }

    /**
     * Ignores the passed document and redraws from the presenter's note through close.
     */
    @Override
    public void onNoteUpdated(ReceivingDocument receivingDocument) {
        close();
    }

    /**
     * Closes the Realm opened in onViewCreated. onPause runs before this in the fragment
     * lifecycle, so the watchers that write through this Realm are already detached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Watchers are removed together with this lifecycle step and re-added in onResume, so they are
        // never attached twice.
        unregisterTextWatchers();
    }

    /**
     * Each button seeds its picker with the stored date, or with today's date when no note or date
     * exists. The chosen day is shown in the input and, when a note is loaded, stored in the same
     * step.
     */
    @Override
    public void onClick(View v) {
        if (ResourceIds.invoice_date_button == v.getId()) {
            Calendar newCalendar = Calendar.getInstance();
            if (getPresenter().getReceiving() != null && getPresenter().getReceiving().getInvoiceDate() != null) {
                newCalendar.setTime(getPresenter().getReceiving().getInvoiceDate());
            }
            showDatePicker(newCalendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    // The picker reports its selection as UTC milliseconds, and
                    // DateUtils.DateConverter.toLocalDate turns it into the Date that is both
                    // formatted and stored.
                    Date date = DateUtils.DateConverter.toLocalDate(selection);
                    // The text is set before the null check, so with no note loaded the field
                    // shows a date that is never stored.
                    invoiceDateInput.setText(DateUtils.formatSimpleDate(date));
                    if (getPresenter().getReceiving() != null) {
                        realm.beginTransaction();
                        getPresenter().getReceiving().setInvoiceDate(date);
                        // When the setting is on, choosing an invoice date also fills an empty
                        // posting date, both stored and shown. A posting date already set is kept.
                        if (getSettings().getSetting("autoSetEmptyPostingDateAsCurrentDateWhenInvoiceDateExists", false)
                                && getPresenter().getReceiving().getPostingDate() == null) {
                            getPresenter().getReceiving().setPostingDate(date);
                            postingDateInput.setText(DateUtils.formatSimpleDate(date));
                        }
                        // The invoice date and any auto-filled posting date are written in this
                        // one transaction.
                        realm.commitTransaction();
                    }
                }
            });
        } else if (ResourceIds.do_date_button == v.getId()) {
            // Follows the same seed, pick, show and store steps as the invoice date, but with no
            // posting date side effect.
            Calendar newCalendar = Calendar.getInstance();
            if (getPresenter().getReceiving() != null && getPresenter().getReceiving().getDoDate() != null) {
                newCalendar.setTime(getPresenter().getReceiving().getDoDate());
            }
            showDatePicker(newCalendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    Date date = DateUtils.DateConverter.toLocalDate(selection);
                    doDateInput.setText(DateUtils.formatSimpleDate(date));
                    if (getPresenter().getReceiving() != null) {
                        realm.beginTransaction();
                        getPresenter().getReceiving().setDoDate(date);
                        realm.commitTransaction();
                    }
                }
            });
        } else if (ResourceIds.posting_date_button == v.getId()) {
            // Picking the posting date directly always overwrites the stored value, unlike the
            // auto-fill from the invoice date picker.
            Calendar newCalendar = Calendar.getInstance();
            if (getPresenter().getReceiving() != null && getPresenter().getReceiving().getPostingDate() != null) {
                newCalendar.setTime(getPresenter().getReceiving().getPostingDate());
            }
            showDatePicker(newCalendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    Date date = DateUtils.DateConverter.toLocalDate(selection);
                    postingDateInput.setText(DateUtils.formatSimpleDate(date));
                    if (getPresenter().getReceiving() != null) {
                        realm.beginTransaction();
                        getPresenter().getReceiving().setPostingDate(date);
                        realm.commitTransaction();
                    }
                }
            });
        }
    }

    /**
     * Fields are bound before the watchers are registered, so the setText calls in bindNoteFields
     * here do not write back. When close or onNoteUpdated runs while resumed, the watchers are
     * attached and those setText calls do pass through them.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateFieldVisibility(getPresenter().getReceiving());
        // This is paired with unregisterTextWatchers in onPause; each registration adds another
        // listener instance.
        registerTextWatchers();
    }

    /**
     * Views, listeners and the amount filter are set up here, and the Realm is opened here. All of
     * this happens before onResume, whose watchers rely on them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        invoiceSection = view.findViewById(ResourceIds.invoice_section);
        invoiceNoRow = view.findViewById(ResourceIds.invoice_no_row);
        invoiceNoLayout = view.findViewById(ResourceIds.invoice_no_layout);
        invoiceNoInput = view.findViewById(ResourceIds.invoice_no_input);
        invoiceDateRow = view.findViewById(ResourceIds.invoice_date_row);
        invoiceDateLayout = view.findViewById(ResourceIds.invoice_date_layout);
        invoiceDateInput = view.findViewById(ResourceIds.invoice_date_input);
        invoiceDateButton = view.findViewById(ResourceIds.invoice_date_button);
        invoiceAmountRow = view.findViewById(ResourceIds.invoice_amount_row);
        invoiceAmountLayout = view.findViewById(ResourceIds.invoice_amount_layout);
        invoiceAmountInput = view.findViewById(ResourceIds.invoice_amount_input);
        dateSection = view.findViewById(ResourceIds.date_section);
        doNoRow = view.findViewById(ResourceIds.do_no_row);
        doNoLayout = view.findViewById(ResourceIds.do_no_layout);
        doNoInput = view.findViewById(ResourceIds.do_no_input);
        doDateRow = view.findViewById(ResourceIds.do_date_row);
        doDateLayout = view.findViewById(ResourceIds.do_date_layout);
        doDateInput = view.findViewById(ResourceIds.do_date_input);
        doDateButton = view.findViewById(ResourceIds.do_date_button);
        poNoRow = view.findViewById(ResourceIds.po_no_row);
        poNoLayout = view.findViewById(ResourceIds.po_no_layout);
        poNoInput = view.findViewById(ResourceIds.po_no_input);
        postingDateRow = view.findViewById(ResourceIds.posting_date_row);
        postingDateLayout = view.findViewById(ResourceIds.posting_date_layout);
        postingDateInput = view.findViewById(ResourceIds.posting_date_input);
        postingDateButton = view.findViewById(ResourceIds.posting_date_button);
        termsSection = view.findViewById(ResourceIds.terms_section);
        termsRow = view.findViewById(ResourceIds.terms_row);
        termsLayout = view.findViewById(ResourceIds.terms_layout);
        termsInput = view.findViewById(ResourceIds.terms_input);
        termsRemarksRow = view.findViewById(ResourceIds.terms_remarks_row);
        termsRemarksLayout = view.findViewById(ResourceIds.terms_remarks_layout);
        termsRemarksInput = view.findViewById(ResourceIds.terms_remarks_input);
        // The loading indicator is hidden right after lookup. No other code in this fragment shows
        // it.
        loadingIndicator = (ContentLoadingProgressBar) view.findViewById(ResourceIds.loading_indicator);

        invoiceDateButton.setOnClickListener(this);
        doDateButton.setOnClickListener(this);
        postingDateButton.setOnClickListener(this);
        loadingIndicator.setVisibility(View.GONE);

        decimalPoints = getSettings().getSetting("receivingPriceDecimalPoint", 0);
        InputFilter[] filterArray = new InputFilter[1];
        // setFilters replaces the input's whole filter array, so this NumberInputFilter becomes
        // the only filter on the amount field.
        NumberInputFilter numFilter = new NumberInputFilter(9, decimalPoints);
        filterArray[0] = numFilter;
        invoiceAmountInput.setFilters(filterArray);

        defaultInputBackground = termsRemarksInput.getBackground();

        // The host decides which Realm is opened: the cache Realm or the main one.
        if (useCacheRealm()) {
            realm = ReceivingRealms.openCacheRealm(getSettings());
        } else {
            realm = ReceivingRealms.openRealm(getSettings());
        }
    }

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // Helpers
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    private void registerTextWatchers() {
        // Text watchers accumulate when added. onPause removes them so each resume leaves one of
        // each attached.
        invoiceNoInput.addTextChangedListener(invoiceNoWatcher);
        invoiceAmountInput.addTextChangedListener(invoiceAmountWatcher);
        // A view holds a single focus listener, so each resume replaces this one rather than
        // adding another.
        invoiceAmountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The field is reformatted on both gaining and losing focus when a note is
                // loaded; a null amount shows as 0. The setText fires the amount watcher again.
                ReceivingDocument note = getPresenter().getReceiving();
                if (note == null) {
                    return;
                }
                // The field shows the stored amount, formatted to decimalPoints places, rather
                // than the typed text. An unparsable entry that was stored as 0 is therefore
                // redisplayed as 0 on focus change.
                invoiceAmountInput.setText(NumberFormatter.format(note.getInvoiceAmount() != null
                        ? note.getInvoiceAmount().doubleValue() : 0.0, decimalPoints));
            }
        });
        doNoInput.addTextChangedListener(doNoWatcher);
        poNoInput.addTextChangedListener(poNoWatcher);
        termsInput.addTextChangedListener(termsWatcher);
        termsRemarksInput.addTextChangedListener(termsRemarksWatcher);
    }

    /**
     * Removes exactly the watcher instances added in registerTextWatchers. The instances are
     * fields, so removal matches them.
     */
    private void unregisterTextWatchers() {
        invoiceNoInput.removeTextChangedListener(invoiceNoWatcher);
        invoiceAmountInput.removeTextChangedListener(invoiceAmountWatcher);
        doNoInput.removeTextChangedListener(doNoWatcher);
        poNoInput.removeTextChangedListener(poNoWatcher);
        termsInput.removeTextChangedListener(termsWatcher);
        termsRemarksInput.removeTextChangedListener(termsRemarksWatcher);
    }

    /**
     * Writes only when RealmObject.isValid accepts the note. Text fields and dates are set only
     * when the note has a non-empty or non-null value, so an input keeps its previous text when
     * the note's value is empty. The invoice amount is always set, and a null amount shows as 0.
     */
    private void bindNoteFields(ReceivingDocument note) {
        if (RealmObject.isValid(note)) {
            if (note.getPostingDate() != null)
                postingDateInput.setText(DateUtils.formatSimpleDate(note.getPostingDate()));
            if (!TextUtils.isEmpty(note.getInvoiceNo()))
                invoiceNoInput.setText(note.getInvoiceNo());
            if (note.getInvoiceDate() != null)
                invoiceDateInput.setText(DateUtils.formatSimpleDate(note.getInvoiceDate()));
            invoiceAmountInput.setText(note.getInvoiceAmount() != null
                    ? NumberFormatter.format(note.getInvoiceAmount().doubleValue(), decimalPoints)
                    : NumberFormatter.format(0.0, decimalPoints));
            if (!TextUtils.isEmpty(note.getDoNo()))
                doNoInput.setText(String.valueOf(note.getDoNo()));
            if (note.getDoDate() != null)
                doDateInput.setText(DateUtils.formatSimpleDate(note.getDoDate()));
            if (!TextUtils.isEmpty(note.getPoNo()))
                poNoInput.setText(String.valueOf(note.getPoNo()));
            // Terms of 0 or less leave the field untouched. The terms watcher stores blank input
            // as 0, so a blank field stays blank on redisplay.
            if (note.getTerms() > 0)
                termsInput.setText(String.valueOf(note.getTerms()));
            if (!TextUtils.isEmpty(note.getTermsRemarks()))
                termsRemarksInput.setText(note.getTermsRemarks());
        }
    }

    /**
     * A null date falls back to today. The year, month and day are taken from the local calendar
     * and converted to UTC millis, because the picker selection is in UTC. This keeps the
     * highlighted day the same as the stored local day.
     */
    private void showDatePicker(Date dateTime, MaterialPickerOnPositiveButtonClickListener<Long> listener) {
        Calendar calendar = Calendar.getInstance();
        if (dateTime != null) {
            calendar.setTime(dateTime);
        }
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setSelection(DateUtils.DateConverter.toUtcMillis(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        MaterialDatePicker<Long> datePicker = builder.build();
        datePicker.addOnPositiveButtonClickListener(listener);
        // Shown through the child fragment manager, using the picker's toString as its tag.
        datePicker.show(getChildFragmentManager(), datePicker.toString());
    }

    /**
     * The check uses getContext but the cast uses requireActivity. Any host that is not the info
     * activity goes down the ReceivedNoteSessionActivity cast.
     */
    private boolean useCacheRealm() {
        if (getContext() instanceof ReceivedNoteSessionInfoActivity) {
            return ((ReceivedNoteSessionInfoActivity) requireActivity()).useCacheRealm();
        } else {
            return ((ReceivedNoteSessionActivity) requireActivity()).useCacheRealm();
        }
    }

    /**
     * Resolves the presenter in the same way as useCacheRealm. Every watcher, date pick and
     * refresh reads the current note through this method.
     */
    private ReceivingPresenter getPresenter() {
        if (getContext() instanceof ReceivedNoteSessionInfoActivity) {
            return ((ReceivedNoteSessionInfoActivity) requireActivity()).getPresenter();
        } else {
            return ((ReceivedNoteSessionActivity) requireActivity()).getPresenter();
        }
    }

    @SuppressLint("WrongConstant")
    private void updateFieldVisibility(ReceivingDocument receivingDocument) {
        // Reset
        invoiceNoRow.setVisibility(View.VISIBLE);
        // The amount row starts hidden and is shown again below only for document types 1 and 2.
        invoiceAmountRow.setVisibility(View.GONE);
        dateSection.setVisibility(View.VISIBLE);
        termsSection.setVisibility(View.VISIBLE);
        postingDateButton.setVisibility(View.VISIBLE);
        doDateButton.setVisibility(View.VISIBLE);
        invoiceDateButton.setVisibility(View.VISIBLE);

        // Date inputs always start disabled and can be changed only through their buttons. The
        // text inputs start enabled and may be disabled by the lock and status rules below.
        postingDateLayout.setEnabled(false);
        postingDateInput.setEnabled(false);
        invoiceNoLayout.setEnabled(true);
        invoiceNoInput.setEnabled(true);
        invoiceAmountLayout.setEnabled(true);
        invoiceAmountInput.setEnabled(true);
        invoiceDateLayout.setEnabled(false);
        invoiceDateInput.setEnabled(false);
        doNoLayout.setEnabled(true);
        doNoInput.setEnabled(true);
        poNoLayout.setEnabled(true);
        poNoInput.setEnabled(true);
        termsLayout.setEnabled(true);
        termsInput.setEnabled(true);
        doDateLayout.setEnabled(false);
        doDateInput.setEnabled(false);
        termsRemarksLayout.setEnabled(true);
        termsRemarksInput.setEnabled(true);


        // With no document, only the reset above and bindNoteFields run.
        if (receivingDocument != null) {
            // Show Invoice Amount field
            if (1 == receivingDocument.getDocumentType()
                    || 2 == receivingDocument.getDocumentType()) {
                // Type 3 never shows the amount row, which is why its settings block has no
                // InvoiceAmount key.
                invoiceAmountRow.setVisibility(View.VISIBLE);
            }

            // A locked note also hides the date section, the invoice number row and the terms
            // section. It binds the values and returns early, so the status, settings and section
            // rules below do not apply.
            if (receivingDocument.isLocked()) {
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                doDateButton.setVisibility(View.GONE);
                dateSection.setVisibility(View.GONE);
                invoiceNoRow.setVisibility(View.GONE);
                termsSection.setVisibility(View.GONE);
                postingDateLayout.setEnabled(false);
                postingDateInput.setEnabled(false);
                invoiceNoLayout.setEnabled(false);
                invoiceNoInput.setEnabled(false);
                invoiceAmountLayout.setEnabled(false);
                invoiceAmountInput.setEnabled(false);
                invoiceDateLayout.setEnabled(false);
                invoiceDateInput.setEnabled(false);
                doDateLayout.setEnabled(false);
                doDateInput.setEnabled(false);
                doNoLayout.setEnabled(false);
                doNoInput.setEnabled(false);
                poNoLayout.setEnabled(false);
                poNoInput.setEnabled(false);
                termsLayout.setEnabled(false);
                termsInput.setEnabled(false);
                termsRemarksLayout.setEnabled(false);
                termsRemarksInput.setEnabled(false);
                bindNoteFields(receivingDocument);
                return;
            }

            // Status 4 and status 3 apply the same lock: all date buttons are hidden and all
            // inputs disabled, while the rows stay visible.
            if (4 == receivingDocument.getStatus()) {
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                doDateButton.setVisibility(View.GONE);
                postingDateLayout.setEnabled(false);
                postingDateInput.setEnabled(false);
                invoiceNoLayout.setEnabled(false);
                invoiceNoInput.setEnabled(false);
                invoiceAmountLayout.setEnabled(false);
                invoiceAmountInput.setEnabled(false);
                invoiceDateLayout.setEnabled(false);
                invoiceDateInput.setEnabled(false);
                doDateLayout.setEnabled(false);
                doDateInput.setEnabled(false);
                doNoLayout.setEnabled(false);
                doNoInput.setEnabled(false);
                poNoLayout.setEnabled(false);
                poNoInput.setEnabled(false);
                termsLayout.setEnabled(false);
                termsInput.setEnabled(false);
                termsRemarksLayout.setEnabled(false);
                termsRemarksInput.setEnabled(false);
            } else if (3 == receivingDocument.getStatus()) {
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                doDateButton.setVisibility(View.GONE);
                postingDateLayout.setEnabled(false);
                postingDateInput.setEnabled(false);
                invoiceNoLayout.setEnabled(false);
                invoiceNoInput.setEnabled(false);
                invoiceAmountLayout.setEnabled(false);
                invoiceAmountInput.setEnabled(false);
                invoiceDateLayout.setEnabled(false);
                invoiceDateInput.setEnabled(false);
                doDateLayout.setEnabled(false);
                doDateInput.setEnabled(false);
                doNoLayout.setEnabled(false);
                doNoInput.setEnabled(false);
                poNoLayout.setEnabled(false);
                poNoInput.setEnabled(false);
                termsLayout.setEnabled(false);
                termsInput.setEnabled(false);
                termsRemarksLayout.setEnabled(false);
                termsRemarksInput.setEnabled(false);
            }

            // Lock the fields when the presenter's current note has status 4, 3 or 0
            if (4 == getPresenter().getReceiving().getStatus() ||
                    3 == getPresenter().getReceiving().getStatus() ||
                    getPresenter().getReceiving().getStatus() == 0) {
                // Unlike the two branches above, this block reads the presenter's note instead of
                // the argument, and it also locks status 0. Rows stay visible, only read-only.
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                doDateButton.setVisibility(View.GONE);

                postingDateLayout.setEnabled(false);
                postingDateInput.setEnabled(false);
                invoiceNoLayout.setEnabled(false);
                invoiceNoInput.setEnabled(false);
                invoiceAmountLayout.setEnabled(false);
                invoiceAmountInput.setEnabled(false);
                invoiceDateLayout.setEnabled(false);
                invoiceDateInput.setEnabled(false);
                doDateLayout.setEnabled(false);
                doDateInput.setEnabled(false);
                doNoLayout.setEnabled(false);
                doNoInput.setEnabled(false);
                poNoLayout.setEnabled(false);
                poNoInput.setEnabled(false);
                termsLayout.setEnabled(false);
                termsInput.setEnabled(false);
                termsRemarksLayout.setEnabled(false);
                termsRemarksInput.setEnabled(false);
            }

            // Every visibility key defaults to true, so a row is hidden only when its setting is
            // explicitly false. Type 1 reads the PurchaseReceive keys.
            if (1 == receivingDocument.getDocumentType()) {
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_PostingDate", true)) {
                    postingDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_DoNo", true)) {
                    doNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_DoDate", true)) {
                    doDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_PoNo", true)) {
                    poNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_InvoiceNo", true)) {
                    invoiceNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_InvoiceDate", true)) {
                    invoiceDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_InvoiceAmount", true)) {
                    invoiceAmountRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_Terms", true)) {
                    termsRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_PurchaseReceive_TermsRemarks", true)) {
                    termsRemarksRow.setVisibility(View.GONE);
                }
            } else if (3 == receivingDocument.getDocumentType()) {
                // Type 3 reads the TransferReceive keys. Its amount row is already hidden by the
                // type check above.
                if (!getSettings().getBoolean("Mobility_Show_TransferReceive_PostingDate", true)) {
                    postingDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_TransferReceive_DoNo", true)) {
                    doNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_TransferReceive_DoDate", true)) {
                    doDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_TransferReceive_PoNo", true)) {
                    poNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_TransferReceive_InvoiceNo", true)) {
                    invoiceNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_TransferReceive_InvoiceDate", true)) {
                    invoiceDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_TransferReceive_Terms", true)) {
                    termsRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_TransferReceive_TermsRemarks", true)) {
                    termsRemarksRow.setVisibility(View.GONE);
                }
            } else {
                // Direct Receive
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_PostingDate", true)) {
                    // Type 2 and every type other than 1 and 3 land here and read the
                    // DirectReceive keys. For type 2, the amount row stays shown unless
                    // Mobility_Show_DirectReceive_InvoiceAmount is false.
                    postingDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_DoNo", true)) {
                    doNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_DoDate", true)) {
                    doDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_PoNo", true)) {
                    poNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_InvoiceNo", true)) {
                    invoiceNoRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_InvoiceDate", true)) {
                    invoiceDateRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_InvoiceAmount", true)) {
                    invoiceAmountRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_Terms", true)) {
                    termsRow.setVisibility(View.GONE);
                }
                if (!getSettings().getBoolean("Mobility_Show_DirectReceive_TermsRemarks", true)) {
                    termsRemarksRow.setVisibility(View.GONE);
                }
            }
            // Only the DO number and DO date rows are checked. For example, with both DO settings
            // false the date section is hidden, even when the posting date row would still be
            // visible.
            if (doNoRow.getVisibility() == View.GONE && doDateRow.getVisibility() == View.GONE) {
                dateSection.setVisibility(View.GONE);
            }
            // The invoice section is hidden only when all three of its rows are hidden. For type 3
            // the amount row is always hidden, so turning off the invoice number and invoice date
            // settings is enough.
            if (invoiceNoRow.getVisibility() == View.GONE && invoiceDateRow.getVisibility() == View.GONE &&
                    invoiceAmountRow.getVisibility() == View.GONE) {
                invoiceSection.setVisibility(View.GONE);
            }
            if (termsRow.getVisibility() == View.GONE && termsRemarksRow.getVisibility() == View.GONE) {
                termsSection.setVisibility(View.GONE);
            }
        }
        // Runs on every path that does not return early, including a null document, so the inputs
        // reflect the note after the visibility rules are applied.
        bindNoteFields(receivingDocument);
    }

    /**
     * The fragment takes no arguments, because it reads the presenter, the Realm choice and the
     * settings from its host activity.
     */
    public static ReceivedNoteHeaderFragment newInstance() {
        return new ReceivedNoteHeaderFragment();
    }
}
