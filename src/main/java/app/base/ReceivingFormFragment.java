/*
 * Shows and edits the header fields of the receiving document held by the host
 * ReceivingSessionActivity's presenter, and writes each change straight into that Realm object.
 * onViewCreated binds the views, installs numeric filters and opens an online or offline Realm
 * according to the activity's mode. onResume runs applyFieldVisibility, which resets every field,
 * applies the read-only and per-receiving-type visibility rules and then fills the inputs through
 * populateForm; only after that does it attach the text watchers. Each watcher and each
 * date-picker callback wraps its setter in a transaction on the shared realm field, which
 * onDestroyView closes; onPause detaches the watchers again. The formattingText flag is shared
 * between populateForm and the exchange-rate watcher, and close, refresh and onItemSelected all
 * rerun the same visibility pass.
 */
package app.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;

import app.receiving.check.NumberInputFilter;
import app.receiving.contract.StockTakeListView;
import app.receiving2.ReceivingDocument;
import app.receiving.ReceivingPresenter;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.transfer.StringCallback;

import g9.DateUtils;
import g9.NumberFormatter;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;

/**
 * Serves as the form view for the receiving screens. close, refresh and onItemSelected redraw the
 * form from the session document, and showProgress, hideProgress and showErrorDialog report work
 * through the host activity or a toast. The remaining callbacks of the implemented view interfaces
 * have empty bodies here.
 */
public class ReceivingFormFragment extends BaseReceivingFragment implements View.OnClickListener, StockTakeListView, app.receiving.contract.FormStateView {

    /**
     * Every form field is a trio of container, TextInputLayout and input. Visibility is switched
     * on the container, while the enabled state and background are switched on both the layout and
     * the input, so a new field needs all three kept in step in every branch of
     * applyFieldVisibility.
     */
    private RelativeLayout remarksContainer;
    private TextInputLayout remarksLayout;
    private SmartTextInputEditText remarksInput;
    private RelativeLayout poNoContainer;
    private TextInputLayout poNoLayout;
    private SmartTextInputEditText poNoInput;
    private RelativeLayout postingDateContainer;
    private TextInputLayout postingDateLayout;
    private SmartTextInputEditText postingDateInput;
    /**
     * Date fields also carry a button, which is the only way to change their value. Hiding the
     * button is how a date field becomes read-only, because the date input itself is always
     * disabled.
     */
    private MaterialButton postingDateButton;
    /**
     * The LinearLayout groups wrap related containers. applyFieldVisibility shows them again on
     * every pass and hides a group when every container inside it is GONE.
     */
    private LinearLayout forwarderGroup;
    private RelativeLayout forwarderInvoiceNo1Container;
    private TextInputLayout forwarderInvoiceNo1Layout;
    private SmartTextInputEditText forwarderInvoiceNo1Input;
    private RelativeLayout forwarderInvoiceDate1Container;
    private TextInputLayout forwarderInvoiceDate1Layout;
    private SmartTextInputEditText forwarderInvoiceDate1Input;
    private MaterialButton forwarderInvoiceDate1Button;
    private RelativeLayout forwarderCost1Container;
    private TextInputLayout forwarderCost1Layout;
    private SmartTextInputEditText forwarderCost1Input;
    private RelativeLayout forwarderInvoiceNo2Container;
    private TextInputLayout forwarderInvoiceNo2Layout;
    private SmartTextInputEditText forwarderInvoiceNo2Input;
    private RelativeLayout forwarderInvoiceDate2Container;
    private TextInputLayout forwarderInvoiceDate2Layout;
    private SmartTextInputEditText forwarderInvoiceDate2Input;
    private MaterialButton forwarderInvoiceDate2Button;
    private RelativeLayout forwarderCost2Container;
    private TextInputLayout forwarderCost2Layout;
    private SmartTextInputEditText forwarderCost2Input;
    private LinearLayout invoiceGroup;
    private RelativeLayout invoiceNoContainer;
    private TextInputLayout invoiceNoLayout;
    private SmartTextInputEditText invoiceNoInput;
    private RelativeLayout invoiceDateContainer;
    private TextInputLayout invoiceDateLayout;
    private SmartTextInputEditText invoiceDateInput;
    private MaterialButton invoiceDateButton;
    private RelativeLayout invoiceAmountContainer;
    private TextInputLayout invoiceAmountLayout;
    private SmartTextInputEditText invoiceAmountInput;
    private LinearLayout doGroup;
    private RelativeLayout doNoContainer;
    private TextInputLayout doNoLayout;
    private SmartTextInputEditText doNoInput;
    private RelativeLayout doDateContainer;
    private TextInputLayout doDateLayout;
    private SmartTextInputEditText doDateInput;
    private MaterialButton doDateButton;
    private LinearLayout termsGroup;
    private RelativeLayout termsContainer;
    private TextInputLayout termsLayout;
    private SmartTextInputEditText termsInput;
    private RelativeLayout termsRemarksContainer;
    private TextInputLayout termsRemarksLayout;
    private SmartTextInputEditText termsRemarksInput;
    private LinearLayout currencyGroup;
    private RelativeLayout exchangeRateContainer;
    private TextInputLayout exchangeRateLayout;
    private SmartTextInputEditText exchangeRateInput;
    private RelativeLayout currencyCodeContainer;
    private TextInputLayout currencyCodeLayout;
    private SmartTextInputEditText currencyCodeInput;
    /**
     * Hidden in onViewCreated and not touched again here; showProgress and hideProgress go through
     * the activity instead.
     */
    private ContentLoadingProgressBar progressBar;
    /**
     * Opened in onViewCreated and closed in onDestroyView. Every write to the session document in
     * this class happens inside a transaction begun and committed on this instance.
     */
    private Realm realm;
    /**
     * The layout's original background of remarksInput, captured before any input is made
     * transparent. applyFieldVisibility reuses it for every input it turns editable.
     */
    private Drawable defaultInputBackground;

    /**
     * Decimal places used by the filters on the three money inputs and by every NumberFormatter
     * call for costs, invoice amount and exchange rate.
     */
    private int priceDecimalPoint;
    /**
     * True only around the exchange-rate setText in populateForm; while it is set,
     * exchangeRateWatcher returns without storing anything.
     */
    private boolean formattingText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragment_receiving_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each lookup assumes the layout defines that id; a missing id yields null and fails at
        // the first method call on that field.
        remarksContainer = view.findViewById(ResourceIds.remarks_container);
        remarksLayout = view.findViewById(ResourceIds.remarks_layout);
        remarksInput = view.findViewById(ResourceIds.remarks_input);
        poNoContainer = view.findViewById(ResourceIds.po_no_container);
        poNoLayout = view.findViewById(ResourceIds.po_no_layout);
        poNoInput = view.findViewById(ResourceIds.po_no_input);
        postingDateContainer = view.findViewById(ResourceIds.posting_date_container);
        postingDateLayout = view.findViewById(ResourceIds.posting_date_layout);
        postingDateInput = view.findViewById(ResourceIds.posting_date_input);
        postingDateButton = view.findViewById(ResourceIds.posting_date_button);
        forwarderGroup = view.findViewById(ResourceIds.forwarder_group);
        forwarderInvoiceNo1Container = view.findViewById(ResourceIds.forwarder_invoice_no_1_container);
        forwarderInvoiceNo1Layout = view.findViewById(ResourceIds.forwarder_invoice_no_1_layout);
        forwarderInvoiceNo1Input = view.findViewById(ResourceIds.forwarder_invoice_no_1_input);
        forwarderInvoiceDate1Container = view.findViewById(ResourceIds.forwarder_invoice_date_1_container);
        forwarderInvoiceDate1Layout = view.findViewById(ResourceIds.forwarder_invoice_date_1_layout);
        forwarderInvoiceDate1Input = view.findViewById(ResourceIds.forwarder_invoice_date_1_input);
        forwarderInvoiceDate1Button = view.findViewById(ResourceIds.forwarder_invoice_date_1_button);
        forwarderCost1Container = view.findViewById(ResourceIds.forwarder_cost_1_container);
        forwarderCost1Layout = view.findViewById(ResourceIds.forwarder_cost_1_layout);
        forwarderCost1Input = view.findViewById(ResourceIds.forwarder_cost_1_input);
        forwarderInvoiceNo2Container = view.findViewById(ResourceIds.forwarder_invoice_no_2_container);
        forwarderInvoiceNo2Layout = view.findViewById(ResourceIds.forwarder_invoice_no_2_layout);
        forwarderInvoiceNo2Input = view.findViewById(ResourceIds.forwarder_invoice_no_2_input);
        forwarderInvoiceDate2Container = view.findViewById(ResourceIds.forwarder_invoice_date_2_container);
        forwarderInvoiceDate2Layout = view.findViewById(ResourceIds.forwarder_invoice_date_2_layout);
        forwarderInvoiceDate2Input = view.findViewById(ResourceIds.forwarder_invoice_date_2_input);
        forwarderInvoiceDate2Button = view.findViewById(ResourceIds.forwarder_invoice_date_2_button);
        forwarderCost2Container = view.findViewById(ResourceIds.forwarder_cost_2_container);
        forwarderCost2Layout = view.findViewById(ResourceIds.forwarder_cost_2_layout);
        forwarderCost2Input = view.findViewById(ResourceIds.forwarder_cost_2_input);
        invoiceGroup = view.findViewById(ResourceIds.invoice_group);
        invoiceNoContainer = view.findViewById(ResourceIds.invoice_no_container);
        invoiceNoLayout = view.findViewById(ResourceIds.invoice_no_layout);
        invoiceNoInput = view.findViewById(ResourceIds.invoice_no_input);
        invoiceDateContainer = view.findViewById(ResourceIds.invoice_date_container);
        invoiceDateLayout = view.findViewById(ResourceIds.invoice_date_layout);
        invoiceDateInput = view.findViewById(ResourceIds.invoice_date_input);
        invoiceDateButton = view.findViewById(ResourceIds.invoice_date_button);
        invoiceAmountContainer = view.findViewById(ResourceIds.invoice_amount_container);
        invoiceAmountLayout = view.findViewById(ResourceIds.invoice_amount_layout);
        invoiceAmountInput = view.findViewById(ResourceIds.invoice_amount_input);

        doGroup = view.findViewById(ResourceIds.do_group);
        doNoContainer = view.findViewById(ResourceIds.do_no_container);
        doNoLayout = view.findViewById(ResourceIds.do_no_layout);
        doNoInput = view.findViewById(ResourceIds.do_no_input);
        doDateContainer = view.findViewById(ResourceIds.do_date_container);
        doDateLayout = view.findViewById(ResourceIds.do_date_layout);
        doDateInput = view.findViewById(ResourceIds.do_date_input);
        doDateButton = view.findViewById(ResourceIds.do_date_button);

        termsGroup = view.findViewById(ResourceIds.terms_group);
        termsContainer = view.findViewById(ResourceIds.terms_container);
        termsLayout = view.findViewById(ResourceIds.terms_layout);
        termsInput = view.findViewById(ResourceIds.terms_input);
        termsRemarksContainer = view.findViewById(ResourceIds.terms_remarks_container);
        termsRemarksLayout = view.findViewById(ResourceIds.terms_remarks_layout);
        termsRemarksInput = view.findViewById(ResourceIds.terms_remarks_input);

        currencyGroup = view.findViewById(ResourceIds.currency_group);
        exchangeRateContainer = view.findViewById(ResourceIds.exchange_rate_container);
        exchangeRateLayout = view.findViewById(ResourceIds.exchange_rate_layout);
        exchangeRateInput = view.findViewById(ResourceIds.exchange_rate_input);
        currencyCodeContainer = view.findViewById(ResourceIds.currency_code_container);
        currencyCodeLayout = view.findViewById(ResourceIds.currency_code_layout);
        currencyCodeInput = view.findViewById(ResourceIds.currency_code_input);

        progressBar = view.findViewById(ResourceIds.progress_bar);

        // All five date buttons share this fragment as their listener, and onClick tells them
        // apart by view id.
        postingDateButton.setOnClickListener(this);
        doDateButton.setOnClickListener(this);
        invoiceDateButton.setOnClickListener(this);
        forwarderInvoiceDate1Button.setOnClickListener(this);
        forwarderInvoiceDate2Button.setOnClickListener(this);

        // The form's own progress bar stays hidden; progress is shown by the activity.
        progressBar.setVisibility(View.GONE);

        // Falls back to 0 decimal places when the setting is absent. It is read once per created
        // view, so a changed setting takes effect only when the view is created again.
        priceDecimalPoint = getRepository().getSetting("receivingPriceDecimalPoint", 0);

        // setFilters replaces the input's whole filter array, so any filter declared in the layout
        // no longer applies. Each money input gets its own NumberInputFilter instance built from 9
        // and priceDecimalPoint.
        forwarderCost1Input.setFilters(new InputFilter[]{
                new NumberInputFilter(9, priceDecimalPoint)
        });

        forwarderCost2Input.setFilters(new InputFilter[]{
                new NumberInputFilter(9, priceDecimalPoint)
        });

        invoiceAmountInput.setFilters(new InputFilter[]{
                new NumberInputFilter(9, priceDecimalPoint)
        });

        // This has to run before applyFieldVisibility (first called from onResume) sets any
        // transparent background; otherwise the saved drawable would not be the layout's original.
        defaultInputBackground = remarksInput.getBackground();

        // Picks the online or offline Realm by the activity's isOnline flag. The same flag later
        // forces every field read-only in applyFieldVisibility.
        if (isInternalMode()) {
            realm = ReceivingRealms.getOnlineRealm(getRepository());
        } else {
            realm = ReceivingRealms.getOfflineRealm(getRepository());
        }
    }

    /**
     * Read afresh on each call rather than cached, so watchers and callbacks act on whichever
     * document the presenter holds at that moment. requireActivity throws when the fragment is
     * detached, and the cast fails for any other host activity.
     */
    private ReceivingPresenter getSession() {
        return ((ReceivingSessionActivity) requireActivity()).getPresenter2();
    }

    /**
     * True when the host activity reports it is online. It both selects the Realm in onViewCreated
     * and makes the whole form read-only.
     */
    private boolean isInternalMode() {
        return ((ReceivingSessionActivity) requireActivity()).isOnline();
    }

    /**
     * Takes no arguments; all the state the fragment needs comes from the host activity at run
     * time.
     */
    public static ReceivingFormFragment newInstance() {
        return new ReceivingFormFragment();
    }

    /**
     * Recomputes visibility and editability from scratch for the given document. Every field is
     * first reset to the editable, visible state so that a repeated call (from onResume, close or
     * onItemSelected) does not keep restrictions left by a previous document. The checks that
     * follow can only hide or disable.
     */
    private void applyFieldVisibility(ReceivingDocument document) {
        // These groups and fields may have been hidden by a previous call for a received document
        // or by the previous document's settings, so they are made visible again before the rules
        // below run.
        forwarderGroup.setVisibility(View.VISIBLE);
        invoiceGroup.setVisibility(View.VISIBLE);
        invoiceNoContainer.setVisibility(View.VISIBLE);
        doGroup.setVisibility(View.VISIBLE);
        termsGroup.setVisibility(View.VISIBLE);
        currencyGroup.setVisibility(View.VISIBLE);

        remarksContainer.setVisibility(View.VISIBLE);
        postingDateContainer.setVisibility(View.VISIBLE);
        poNoContainer.setVisibility(View.VISIBLE);
        forwarderInvoiceNo1Container.setVisibility(View.VISIBLE);
        forwarderInvoiceDate1Container.setVisibility(View.VISIBLE);
        forwarderCost1Container.setVisibility(View.VISIBLE);
        forwarderInvoiceNo2Container.setVisibility(View.VISIBLE);
        forwarderInvoiceDate2Container.setVisibility(View.VISIBLE);
        forwarderCost2Container.setVisibility(View.VISIBLE);
        doNoContainer.setVisibility(View.VISIBLE);
        doDateContainer.setVisibility(View.VISIBLE);
        invoiceDateContainer.setVisibility(View.VISIBLE);
        termsContainer.setVisibility(View.VISIBLE);
        termsRemarksContainer.setVisibility(View.VISIBLE);
        exchangeRateContainer.setVisibility(View.VISIBLE);
        currencyCodeContainer.setVisibility(View.VISIBLE);

        // Unlike every other field, the invoice amount starts hidden. It is shown only for
        // receiving types 1 and 2 further down, so a null document or any other type leaves it
        // hidden.
        invoiceAmountContainer.setVisibility(View.GONE);

        // Showing the date buttons is what makes the date fields editable in the baseline state.
        postingDateButton.setVisibility(View.VISIBLE);
        forwarderInvoiceDate1Button.setVisibility(View.VISIBLE);
        forwarderInvoiceDate2Button.setVisibility(View.VISIBLE);
        doDateButton.setVisibility(View.VISIBLE);
        invoiceDateButton.setVisibility(View.VISIBLE);

        // Editable inputs get the saved default background back, and disabled ones get a
        // transparent background so their value reads as plain text.
        remarksLayout.setEnabled(true);
        remarksInput.setEnabled(true);
        remarksInput.setBackground(defaultInputBackground);

        // Date inputs are disabled even in the editable baseline. Their text is written only by
        // populateForm and the picker callbacks.
        postingDateLayout.setEnabled(false);
        postingDateInput.setEnabled(false);
        postingDateInput.setBackgroundResource(android.R.color.transparent);

        poNoLayout.setEnabled(true);
        poNoInput.setEnabled(true);
        poNoInput.setBackground(defaultInputBackground);

        forwarderInvoiceNo1Layout.setEnabled(true);
        forwarderInvoiceNo1Input.setEnabled(true);
        forwarderInvoiceNo1Input.setBackground(defaultInputBackground);

        forwarderInvoiceDate1Layout.setEnabled(false);
        forwarderInvoiceDate1Input.setEnabled(false);
        forwarderInvoiceDate1Input.setBackgroundResource(android.R.color.transparent);

        forwarderCost1Layout.setEnabled(true);
        forwarderCost1Input.setEnabled(true);
        forwarderCost1Input.setBackground(defaultInputBackground);

        forwarderInvoiceNo2Layout.setEnabled(true);
        forwarderInvoiceNo2Input.setEnabled(true);
        forwarderInvoiceNo2Input.setBackground(defaultInputBackground);

        forwarderInvoiceDate2Layout.setEnabled(false);
        forwarderInvoiceDate2Input.setEnabled(false);
        forwarderInvoiceDate2Input.setBackgroundResource(android.R.color.transparent);

        forwarderCost2Layout.setEnabled(true);
        forwarderCost2Input.setEnabled(true);
        forwarderCost2Input.setBackground(defaultInputBackground);

        invoiceNoLayout.setEnabled(true);
        invoiceNoInput.setEnabled(true);
        invoiceNoInput.setBackground(defaultInputBackground);

        invoiceAmountLayout.setEnabled(true);
        invoiceAmountInput.setEnabled(true);
        invoiceAmountInput.setBackground(defaultInputBackground);

        invoiceDateLayout.setEnabled(false);
        invoiceDateInput.setEnabled(false);
        invoiceDateInput.setBackgroundResource(android.R.color.transparent);

        doNoLayout.setEnabled(true);
        doNoInput.setEnabled(true);
        doNoInput.setBackground(defaultInputBackground);

        doDateLayout.setEnabled(false);
        doDateInput.setEnabled(false);
        doDateInput.setBackgroundResource(android.R.color.transparent);

        termsLayout.setEnabled(true);
        termsInput.setEnabled(true);
        termsInput.setBackground(defaultInputBackground);

        termsRemarksLayout.setEnabled(true);
        termsRemarksInput.setEnabled(true);
        termsRemarksInput.setBackground(defaultInputBackground);

        exchangeRateLayout.setEnabled(true);
        exchangeRateInput.setEnabled(true);
        exchangeRateInput.setBackground(defaultInputBackground);

        currencyCodeLayout.setEnabled(true);
        currencyCodeInput.setEnabled(true);
        currencyCodeInput.setBackground(defaultInputBackground);

        // With no document every rule below is skipped. All fields keep the editable baseline, the
        // invoice amount stays hidden, and populateForm is still called at the end.
        if (document != null) {
            // For example, type 1 or 2 shows the invoice amount, while type 3 leaves it hidden;
            // the type-3 settings below have no invoice-amount key because there is nothing to
            // hide.
            if (1 == document.getReceivingType() ||
                    2 == document.getReceivingType()) {
                invoiceAmountContainer.setVisibility(View.VISIBLE);
            }

            // only the remarks stay editable
            if (document.isReceived()) {
                // A received document hides every date button, the forwarder, doGroup, terms and
                // currency groups, and the invoice number. The posting date, the invoice date and,
                // for types 1 and 2, the invoice amount stay on screen but disabled.
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                doDateButton.setVisibility(View.GONE);
                forwarderInvoiceDate1Button.setVisibility(View.GONE);
                forwarderInvoiceDate2Button.setVisibility(View.GONE);

                forwarderGroup.setVisibility(View.GONE);
                doGroup.setVisibility(View.GONE);
                invoiceNoContainer.setVisibility(View.GONE);
                termsGroup.setVisibility(View.GONE);
                currencyGroup.setVisibility(View.GONE);

                // Remarks are enabled again here even though the baseline already did so. Because
                // this branch returns early, the online-mode rule below never disables remarks for
                // a received document.
                remarksLayout.setEnabled(true);
                remarksInput.setEnabled(true);
                remarksInput.setBackground(defaultInputBackground);

                postingDateLayout.setEnabled(false);
                postingDateInput.setEnabled(false);
                postingDateInput.setBackgroundResource(android.R.color.transparent);

                poNoLayout.setEnabled(false);
                poNoInput.setEnabled(false);
                poNoInput.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceNo1Layout.setEnabled(false);
                forwarderInvoiceNo1Input.setEnabled(false);
                forwarderInvoiceNo1Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceDate1Layout.setEnabled(false);
                forwarderInvoiceDate1Input.setEnabled(false);
                forwarderInvoiceDate1Input.setBackgroundResource(android.R.color.transparent);

                forwarderCost1Layout.setEnabled(false);
                forwarderCost1Input.setEnabled(false);
                forwarderCost1Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceNo2Layout.setEnabled(false);
                forwarderInvoiceNo2Input.setEnabled(false);
                forwarderInvoiceNo2Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceDate2Layout.setEnabled(false);
                forwarderInvoiceDate2Input.setEnabled(false);
                forwarderInvoiceDate2Input.setBackgroundResource(android.R.color.transparent);

                forwarderCost2Layout.setEnabled(false);
                forwarderCost2Input.setEnabled(false);
                forwarderCost2Input.setBackgroundResource(android.R.color.transparent);

                invoiceNoLayout.setEnabled(false);
                invoiceNoInput.setEnabled(false);
                invoiceNoInput.setBackgroundResource(android.R.color.transparent);

                invoiceAmountLayout.setEnabled(false);
                invoiceAmountInput.setEnabled(false);
                invoiceAmountInput.setBackgroundResource(android.R.color.transparent);

                invoiceDateLayout.setEnabled(false);
                invoiceDateInput.setEnabled(false);
                invoiceDateInput.setBackgroundResource(android.R.color.transparent);

                doDateLayout.setEnabled(false);
                doDateInput.setEnabled(false);
                doDateInput.setBackgroundResource(android.R.color.transparent);

                doNoLayout.setEnabled(false);
                doNoInput.setEnabled(false);
                doNoInput.setBackgroundResource(android.R.color.transparent);

                termsLayout.setEnabled(false);
                termsInput.setEnabled(false);
                termsInput.setBackgroundResource(android.R.color.transparent);

                termsRemarksLayout.setEnabled(false);
                termsRemarksInput.setEnabled(false);
                termsRemarksInput.setBackgroundResource(android.R.color.transparent);

                exchangeRateLayout.setEnabled(false);
                exchangeRateInput.setEnabled(false);
                exchangeRateInput.setBackgroundResource(android.R.color.transparent);

                currencyCodeLayout.setEnabled(false);
                currencyCodeInput.setEnabled(false);
                currencyCodeInput.setBackgroundResource(android.R.color.transparent);

                // populateForm is called here because the return skips the call at the end of the
                // method. The per-type settings and group-collapse checks are skipped as well, so
                // the groups hidden above stay hidden and the invoice group stays visible.
                populateForm(document);
                return;
            }

            // operation types 4 and 3 are read-only
            if (4 == document.getOperationType()) {
                // This branch and the type-3 branch make the same changes: every date button is
                // hidden and every input, remarks included, is disabled with a transparent
                // background. Container visibility is left unchanged.
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                doDateButton.setVisibility(View.GONE);
                forwarderInvoiceDate1Button.setVisibility(View.GONE);
                forwarderInvoiceDate2Button.setVisibility(View.GONE);

                remarksLayout.setEnabled(false);
                remarksInput.setEnabled(false);
                remarksInput.setBackgroundResource(android.R.color.transparent);

                postingDateLayout.setEnabled(false);
                postingDateInput.setEnabled(false);
                postingDateInput.setBackgroundResource(android.R.color.transparent);

                poNoLayout.setEnabled(false);
                poNoInput.setEnabled(false);
                poNoInput.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceNo1Layout.setEnabled(false);
                forwarderInvoiceNo1Input.setEnabled(false);
                forwarderInvoiceNo1Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceDate1Layout.setEnabled(false);
                forwarderInvoiceDate1Input.setEnabled(false);
                forwarderInvoiceDate1Input.setBackgroundResource(android.R.color.transparent);

                forwarderCost1Layout.setEnabled(false);
                forwarderCost1Input.setEnabled(false);
                forwarderCost1Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceNo2Layout.setEnabled(false);
                forwarderInvoiceNo2Input.setEnabled(false);
                forwarderInvoiceNo2Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceDate2Layout.setEnabled(false);
                forwarderInvoiceDate2Input.setEnabled(false);
                forwarderInvoiceDate2Input.setBackgroundResource(android.R.color.transparent);

                forwarderCost2Layout.setEnabled(false);
                forwarderCost2Input.setEnabled(false);
                forwarderCost2Input.setBackgroundResource(android.R.color.transparent);

                invoiceNoLayout.setEnabled(false);
                invoiceNoInput.setEnabled(false);
                invoiceNoInput.setBackgroundResource(android.R.color.transparent);

                invoiceAmountLayout.setEnabled(false);
                invoiceAmountInput.setEnabled(false);
                invoiceAmountInput.setBackgroundResource(android.R.color.transparent);

                invoiceDateLayout.setEnabled(false);
                invoiceDateInput.setEnabled(false);
                invoiceDateInput.setBackgroundResource(android.R.color.transparent);

                doDateLayout.setEnabled(false);
                doDateInput.setEnabled(false);
                doDateInput.setBackgroundResource(android.R.color.transparent);

                doNoLayout.setEnabled(false);
                doNoInput.setEnabled(false);
                doNoInput.setBackgroundResource(android.R.color.transparent);

                termsLayout.setEnabled(false);
                termsInput.setEnabled(false);
                termsInput.setBackgroundResource(android.R.color.transparent);

                termsRemarksLayout.setEnabled(false);
                termsRemarksInput.setEnabled(false);
                termsRemarksInput.setBackgroundResource(android.R.color.transparent);

                exchangeRateLayout.setEnabled(false);
                exchangeRateInput.setEnabled(false);
                exchangeRateInput.setBackgroundResource(android.R.color.transparent);

                currencyCodeLayout.setEnabled(false);
                currencyCodeInput.setEnabled(false);
                currencyCodeInput.setBackgroundResource(android.R.color.transparent);

            } else if (3 == document.getOperationType()) {
                // Same effect as the type-4 branch above. Any other operation type keeps the
                // editable baseline unless online mode below applies.
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                doDateButton.setVisibility(View.GONE);
                forwarderInvoiceDate1Button.setVisibility(View.GONE);
                forwarderInvoiceDate2Button.setVisibility(View.GONE);

                remarksLayout.setEnabled(false);
                remarksInput.setEnabled(false);
                remarksInput.setBackgroundResource(android.R.color.transparent);

                postingDateLayout.setEnabled(false);
                postingDateInput.setEnabled(false);
                postingDateInput.setBackgroundResource(android.R.color.transparent);

                poNoLayout.setEnabled(false);
                poNoInput.setEnabled(false);
                poNoInput.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceNo1Layout.setEnabled(false);
                forwarderInvoiceNo1Input.setEnabled(false);
                forwarderInvoiceNo1Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceDate1Layout.setEnabled(false);
                forwarderInvoiceDate1Input.setEnabled(false);
                forwarderInvoiceDate1Input.setBackgroundResource(android.R.color.transparent);

                forwarderCost1Layout.setEnabled(false);
                forwarderCost1Input.setEnabled(false);
                forwarderCost1Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceNo2Layout.setEnabled(false);
                forwarderInvoiceNo2Input.setEnabled(false);
                forwarderInvoiceNo2Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceDate2Layout.setEnabled(false);
                forwarderInvoiceDate2Input.setEnabled(false);
                forwarderInvoiceDate2Input.setBackgroundResource(android.R.color.transparent);

                forwarderCost2Layout.setEnabled(false);
                forwarderCost2Input.setEnabled(false);
                forwarderCost2Input.setBackgroundResource(android.R.color.transparent);

                invoiceNoLayout.setEnabled(false);
                invoiceNoInput.setEnabled(false);
                invoiceNoInput.setBackgroundResource(android.R.color.transparent);

                invoiceAmountLayout.setEnabled(false);
                invoiceAmountInput.setEnabled(false);
                invoiceAmountInput.setBackgroundResource(android.R.color.transparent);

                invoiceDateLayout.setEnabled(false);
                invoiceDateInput.setEnabled(false);
                invoiceDateInput.setBackgroundResource(android.R.color.transparent);

                doDateLayout.setEnabled(false);
                doDateInput.setEnabled(false);
                doDateInput.setBackgroundResource(android.R.color.transparent);

                doNoLayout.setEnabled(false);
                doNoInput.setEnabled(false);
                doNoInput.setBackgroundResource(android.R.color.transparent);

                termsLayout.setEnabled(false);
                termsInput.setEnabled(false);
                termsInput.setBackgroundResource(android.R.color.transparent);

                termsRemarksLayout.setEnabled(false);
                termsRemarksInput.setEnabled(false);
                termsRemarksInput.setBackgroundResource(android.R.color.transparent);

                exchangeRateLayout.setEnabled(false);
                exchangeRateInput.setEnabled(false);
                exchangeRateInput.setBackgroundResource(android.R.color.transparent);

                currencyCodeLayout.setEnabled(false);
                currencyCodeInput.setEnabled(false);
                currencyCodeInput.setBackgroundResource(android.R.color.transparent);
            }

            // read-only in online mode
            if (isInternalMode()) {
                // Runs after the operation-type rules and repeats their effect, so a type 3 or 4
                // document viewed online ends in the same read-only state.
                postingDateButton.setVisibility(View.GONE);
                invoiceDateButton.setVisibility(View.GONE);
                doDateButton.setVisibility(View.GONE);
                forwarderInvoiceDate1Button.setVisibility(View.GONE);
                forwarderInvoiceDate2Button.setVisibility(View.GONE);

                remarksLayout.setEnabled(false);
                remarksInput.setEnabled(false);
                remarksInput.setBackgroundResource(android.R.color.transparent);

                postingDateLayout.setEnabled(false);
                postingDateInput.setEnabled(false);
                postingDateInput.setBackgroundResource(android.R.color.transparent);

                poNoLayout.setEnabled(false);
                poNoInput.setEnabled(false);
                poNoInput.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceNo1Layout.setEnabled(false);
                forwarderInvoiceNo1Input.setEnabled(false);
                forwarderInvoiceNo1Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceDate1Layout.setEnabled(false);
                forwarderInvoiceDate1Input.setEnabled(false);
                forwarderInvoiceDate1Input.setBackgroundResource(android.R.color.transparent);

                forwarderCost1Layout.setEnabled(false);
                forwarderCost1Input.setEnabled(false);
                forwarderCost1Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceNo2Layout.setEnabled(false);
                forwarderInvoiceNo2Input.setEnabled(false);
                forwarderInvoiceNo2Input.setBackgroundResource(android.R.color.transparent);

                forwarderInvoiceDate2Layout.setEnabled(false);
                forwarderInvoiceDate2Input.setEnabled(false);
                forwarderInvoiceDate2Input.setBackgroundResource(android.R.color.transparent);

                forwarderCost2Layout.setEnabled(false);
                forwarderCost2Input.setEnabled(false);
                forwarderCost2Input.setBackgroundResource(android.R.color.transparent);

                invoiceNoLayout.setEnabled(false);
                invoiceNoInput.setEnabled(false);
                invoiceNoInput.setBackgroundResource(android.R.color.transparent);

                invoiceAmountLayout.setEnabled(false);
                invoiceAmountInput.setEnabled(false);
                invoiceAmountInput.setBackgroundResource(android.R.color.transparent);

                invoiceDateLayout.setEnabled(false);
                invoiceDateInput.setEnabled(false);
                invoiceDateInput.setBackgroundResource(android.R.color.transparent);

                doDateLayout.setEnabled(false);
                doDateInput.setEnabled(false);
                doDateInput.setBackgroundResource(android.R.color.transparent);

                doNoLayout.setEnabled(false);
                doNoInput.setEnabled(false);
                doNoInput.setBackgroundResource(android.R.color.transparent);

                termsLayout.setEnabled(false);
                termsInput.setEnabled(false);
                termsInput.setBackgroundResource(android.R.color.transparent);

                termsRemarksLayout.setEnabled(false);
                termsRemarksInput.setEnabled(false);
                termsRemarksInput.setBackgroundResource(android.R.color.transparent);

                exchangeRateLayout.setEnabled(false);
                exchangeRateInput.setEnabled(false);
                exchangeRateInput.setBackgroundResource(android.R.color.transparent);

                currencyCodeLayout.setEnabled(false);
                currencyCodeInput.setEnabled(false);
                currencyCodeInput.setBackgroundResource(android.R.color.transparent);
            }

            // The per-type visibility settings apply to every document that is not received,
            // whether read-only or not. Each key defaults to true, so a missing setting shows the
            // field. Hiding acts on the container only, so a hidden field's value stays in the
            // document unchanged.
            if (1 == document.getReceivingType()) {
                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_Remarks", true)) {
                    remarksContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_PostingDate", true)) {
                    postingDateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_PoNo", true)) {
                    poNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_ForwarderInvoiceNo1", true)) {
                    forwarderInvoiceNo1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_ForwarderInvoiceDate1", true)) {
                    forwarderInvoiceDate1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_ForwarderCost1", true)) {
                    forwarderCost1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_ForwarderInvoiceNo2", true)) {
                    forwarderInvoiceNo2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_ForwarderInvoiceDate2", true)) {
                    forwarderInvoiceDate2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_ForwarderCost2", true)) {
                    forwarderCost2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_DoNo", true)) {
                    doNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_DoDate", true)) {
                    doDateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_InvoiceNo", true)) {
                    invoiceNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_InvoiceDate", true)) {
                    invoiceDateContainer.setVisibility(View.GONE);
                }

                // Only type 1 and the fallback branch check an invoice-amount key, matching the
                // types for which the container can be visible.
                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_InvoiceAmount", true)) {
                    invoiceAmountContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_Terms", true)) {
                    termsContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_TermsRemarks", true)) {
                    termsRemarksContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_ExchangeRate", true)) {
                    exchangeRateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_PurchaseReceive_CurrencyCode", true)) {
                    currencyCodeContainer.setVisibility(View.GONE);
                }
            } else if (3 == document.getReceivingType()) {
                // Receiving type 3 reads the TransferReceive key family, with the same field keys
                // as type 1 except the invoice amount.
                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_Remarks", true)) {
                    remarksContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_PostingDate", true)) {
                    postingDateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_PoNo", true)) {
                    poNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_ForwarderInvoiceNo1", true)) {
                    forwarderInvoiceNo1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_ForwarderInvoiceDate1", true)) {
                    forwarderInvoiceDate1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_ForwarderCost1", true)) {
                    forwarderCost1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_ForwarderInvoiceNo2", true)) {
                    forwarderInvoiceNo2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_ForwarderInvoiceDate2", true)) {
                    forwarderInvoiceDate2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_ForwarderCost2", true)) {
                    forwarderCost2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_DoNo", true)) {
                    doNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_DoDate", true)) {
                    doDateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_InvoiceNo", true)) {
                    invoiceNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_InvoiceDate", true)) {
                    invoiceDateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_Terms", true)) {
                    termsContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_TermsRemarks", true)) {
                    termsRemarksContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_ExchangeRate", true)) {
                    exchangeRateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_TransferReceive_CurrencyCode", true)) {
                    currencyCodeContainer.setVisibility(View.GONE);
                }
            } else {
                // Every receiving type other than 1 and 3, type 2 included, reads the
                // DirectReceive keys.
                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_Remarks", true)) {
                    remarksContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_PostingDate", true)) {
                    postingDateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_PoNo", true)) {
                    poNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_ForwarderInvoiceNo1", true)) {
                    forwarderInvoiceNo1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_ForwarderInvoiceDate1", true)) {
                    forwarderInvoiceDate1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_ForwarderCost1", true)) {
                    forwarderCost1Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_ForwarderInvoiceNo2", true)) {
                    forwarderInvoiceNo2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_ForwarderInvoiceDate2", true)) {
                    forwarderInvoiceDate2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_ForwarderCost2", true)) {
                    forwarderCost2Container.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_DoNo", true)) {
                    doNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_DoDate", true)) {
                    doDateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_InvoiceNo", true)) {
                    invoiceNoContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_InvoiceDate", true)) {
                    invoiceDateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_InvoiceAmount", true)) {
                    invoiceAmountContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_Terms", true)) {
                    termsContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_TermsRemarks", true)) {
                    termsRemarksContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_ExchangeRate", true)) {
                    exchangeRateContainer.setVisibility(View.GONE);
                }

                if (!getRepository().getBoolean("Mobility_Show_DirectReceive_CurrencyCode", true)) {
                    currencyCodeContainer.setVisibility(View.GONE);
                }
            }

            // A group is hidden once every container inside it is GONE, so this must run after all
            // the per-type settings. For example, turning off both DoNo and DoDate hides doGroup,
            // while turning off only DoNo leaves the group showing the date.
            if (forwarderInvoiceNo1Container.getVisibility() == View.GONE && forwarderInvoiceDate1Container.getVisibility() == View.GONE
                    && forwarderCost1Container.getVisibility() == View.GONE && forwarderInvoiceNo2Container.getVisibility() == View.GONE
                    && forwarderInvoiceDate2Container.getVisibility() == View.GONE && forwarderCost2Container.getVisibility() == View.GONE) {
                forwarderGroup.setVisibility(View.GONE);
            }

            if (doNoContainer.getVisibility() == View.GONE && doDateContainer.getVisibility() == View.GONE) {
                doGroup.setVisibility(View.GONE);
            }

            // The invoice amount counts here. For type 3, where the amount is never shown, the
            // invoice group disappears as soon as the invoice number and date settings are both
            // off.
            if (invoiceNoContainer.getVisibility() == View.GONE && invoiceDateContainer.getVisibility() == View.GONE
                    && invoiceAmountContainer.getVisibility() == View.GONE) {
                invoiceGroup.setVisibility(View.GONE);
            }

            if (termsContainer.getVisibility() == View.GONE && termsRemarksContainer.getVisibility() == View.GONE) {
                termsGroup.setVisibility(View.GONE);
            }

            if (exchangeRateContainer.getVisibility() == View.GONE && currencyCodeContainer.getVisibility() == View.GONE) {
                currencyGroup.setVisibility(View.GONE);
            }
        }

        // Every path that does not return early fills the values last, after visibility and
        // enabled state are settled.
        populateForm(document);
    }

    /**
     * This view shows no confirmation dialog; the body is empty and the callback is not invoked
     * here.
     */
    @Override
    public void showConfirmDialog(String title, String message, StringCallback callback, boolean clearSessionOnPositive) {}

    @Override
    public void onResume() {
        super.onResume();

        // Visibility and values are applied before the watchers are attached, so populateForm's
        // setText calls do not write the loaded values back into the document.
        applyFieldVisibility(getSession().getDocument());

        // Paired with unregisterWatchers in onPause. TextView keeps a list of watchers and does
        // not drop repeats, so attaching here without that detach would store each edit more than
        // once.
        registerWatchers();
    }

    /**
     * Attaches one watcher to each free-text or numeric input. The date inputs get none because
     * only the picker callbacks change them. The three money inputs also get a focus listener.
     */
    private void registerWatchers() {
        remarksInput.addTextChangedListener(remarksWatcher);
        poNoInput.addTextChangedListener(poNoWatcher);
        forwarderInvoiceNo1Input.addTextChangedListener(forwarderInvoiceNo1Watcher);
        forwarderCost1Input.addTextChangedListener(forwarderCost1Watcher);
        // setOnFocusChangeListener replaces any earlier listener, so reattaching on each resume
        // keeps a single one. unregisterWatchers does not clear it.
        forwarderCost1Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves, the text is replaced by NumberFormatter's rendering of the
                // stored value. Because forwarderCost1Watcher is attached, that setText parses the
                // new text and stores it again in a new transaction.
                if (!hasFocus) {
                    forwarderCost1Input.setText(NumberFormatter.format(getSession().getDocument().getForwarderCost1(), priceDecimalPoint));
                }
            }
        });
        forwarderInvoiceNo2Input.addTextChangedListener(forwarderInvoiceNo2Watcher);
        forwarderCost2Input.addTextChangedListener(forwarderCost2Watcher);
        forwarderCost2Input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    forwarderCost2Input.setText(NumberFormatter.format(getSession().getDocument().getForwarderCost2(), priceDecimalPoint));
                }
            }
        });
        invoiceNoInput.addTextChangedListener(invoiceNoWatcher);
        invoiceAmountInput.addTextChangedListener(invoiceAmountWatcher);
        invoiceAmountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    invoiceAmountInput.setText(NumberFormatter.format(getSession().getDocument().getInvoiceAmount(), priceDecimalPoint));
                }
            }
        });
        // The doNo, terms, terms-remarks, exchange-rate and currency-code inputs get watchers
        // only; none of them is reformatted when it loses focus.
        doNoInput.addTextChangedListener(doNoWatcher);
        termsInput.addTextChangedListener(termsWatcher);
        termsRemarksInput.addTextChangedListener(termsRemarksWatcher);
        exchangeRateInput.addTextChangedListener(exchangeRateWatcher);
        currencyCodeInput.addTextChangedListener(currencyCodeWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Detaches the watchers that onResume attached, keeping exactly one copy of each per visible
        // period.
        unregisterWatchers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes the Realm opened in onViewCreated; the watchers and picker callbacks use this field, so none
        // of them may run after this point.
        realm.close();
    }

    /**
     * Copies the document's values into the inputs. It writes only fields that hold a value, so an
     * empty string, a null date, or a cost or terms of zero leaves that input's current text as it
     * is. With the watchers attached, each setText here also stores the value again, except for
     * the exchange rate.
     */
    private void populateForm(ReceivingDocument receivingSession) {
        // RealmObject.isValid filters out a document that is deleted or whose Realm is closed;
        // reading such an object's getters throws.
        if (RealmObject.isValid(receivingSession)) {
            if (!TextUtils.isEmpty(receivingSession.getRemarks())) {
                remarksInput.setText(receivingSession.getRemarks());
            }

            if (receivingSession.getPostingDate() != null) {
                // Dates are shown in DateUtils' simple format. The date inputs have no watcher, so
                // this text is never parsed back into the document.
                postingDateInput.setText(DateUtils.formatSimpleDate(receivingSession.getPostingDate()));
            }

            if (!TextUtils.isEmpty(receivingSession.getPoNo())) {
                poNoInput.setText(String.valueOf(receivingSession.getPoNo()));
            }

            if (!TextUtils.isEmpty(receivingSession.getForwarderInvoiceNo1())) {
                forwarderInvoiceNo1Input.setText(receivingSession.getForwarderInvoiceNo1());
            }

            if (receivingSession.getForwarderInvoiceDate1() != null) {
                forwarderInvoiceDate1Input.setText(DateUtils.formatSimpleDate(receivingSession.getForwarderInvoiceDate1()));
            }

            // A cost of zero or below is not written into the input.
            if (receivingSession.getForwarderCost1() > 0.0) {
                forwarderCost1Input.setText(NumberFormatter.format(receivingSession.getForwarderCost1(), priceDecimalPoint));
            }

            if (!TextUtils.isEmpty(receivingSession.getForwarderInvoiceNo2())) {
                forwarderInvoiceNo2Input.setText(receivingSession.getForwarderInvoiceNo2());
            }

            if (receivingSession.getForwarderInvoiceDate2() != null) {
                forwarderInvoiceDate2Input.setText(DateUtils.formatSimpleDate(receivingSession.getForwarderInvoiceDate2()));
            }

            if (receivingSession.getForwarderCost2() > 0.0) {
                forwarderCost2Input.setText(NumberFormatter.format(receivingSession.getForwarderCost2(), priceDecimalPoint));
            }

            if (!TextUtils.isEmpty(receivingSession.getInvoiceNo())) {
                invoiceNoInput.setText(receivingSession.getInvoiceNo());
            }

            if (receivingSession.getInvoiceDate() != null) {
                invoiceDateInput.setText(DateUtils.formatSimpleDate(receivingSession.getInvoiceDate()));
            }

            // Unlike the costs, the invoice amount is always written. A null amount is shown as
            // NumberFormatter's rendering of 0.0, so this input always receives text from this
            // call.
            invoiceAmountInput.setText(receivingSession.getInvoiceAmount() != null ? NumberFormatter.format(receivingSession.getInvoiceAmount(), priceDecimalPoint) : NumberFormatter.format(0.0, priceDecimalPoint));

            if (!TextUtils.isEmpty(receivingSession.getDoNo())) {
                doNoInput.setText(String.valueOf(receivingSession.getDoNo()));
            }

            if (receivingSession.getDoDate() != null) {
                doDateInput.setText(DateUtils.formatSimpleDate(receivingSession.getDoDate()));
            }

            // Terms of zero or below are not written; any other value is shown as plain integer
            // text, without priceDecimalPoint formatting.
            if (receivingSession.getTerms() > 0) {
                termsInput.setText(String.valueOf(receivingSession.getTerms()));
            }

            if (!TextUtils.isEmpty(receivingSession.getTermsRemarks())) {
                termsRemarksInput.setText(receivingSession.getTermsRemarks());
            }

            // Exchange rate is formatted with the price decimal places, not a precision of its
            // own; that rounded text is not written back to the document.
            if (receivingSession.getExchangeRate() > 0.0) {
                // The flag makes exchangeRateWatcher return early during this setText, which
                // matters when close runs with the watchers attached. It is reset right afterwards
                // because setText calls the watchers synchronously.
                formattingText = true;
                exchangeRateInput.setText(NumberFormatter.format(receivingSession.getExchangeRate(), priceDecimalPoint));
                formattingText = false;
            }

            if (!TextUtils.isEmpty(receivingSession.getCurrencyCode())) {
                currencyCodeInput.setText(receivingSession.getCurrencyCode());
            }
        }
    }

    /**
     * Text watchers write each edit straight into the session document. Each one exits early when
     * there is no document, and otherwise opens a transaction that is always followed by realm.commitTransaction()
     * on every path.
     */
    private TextWatcher remarksWatcher = new TextWatcher() {
        // Only afterTextChanged does any work, reading the whole input once the edit has been
        // applied; the same holds for every watcher below.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The presenter may hold no document. In that case the edit stays on screen only and
            // nothing is stored.
            if (getSession().getDocument() == null) {
                return;
            }

            // A Realm throws when beginTransaction is called while a write is already open, so
            // this watcher must not fire inside another transaction. The picker callbacks set text
            // inside their transactions only on date inputs, which have no watcher.
            realm.beginTransaction();

            // Text is trimmed before it is stored, and empty or whitespace-only text stores null
            // rather than an empty string. For example, "  AB12 " stores "AB12", and "   " stores
            // null.
            getSession().getDocument().setRemarks(remarksInput.getText() != null && !TextUtils.isEmpty(remarksInput.getText().toString().trim()) ?
                    remarksInput.getText().toString().trim() : null);

            realm.commitTransaction();
        }
    };

    /**
     * Same pattern as remarksWatcher, storing the trimmed poNo text or null.
     */
    private TextWatcher poNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            getSession().getDocument().setPoNo(poNoInput.getText() != null && !TextUtils.isEmpty(poNoInput.getText().toString().trim()) ?
                    poNoInput.getText().toString().trim() : null);

            realm.commitTransaction();
        }
    };

    /**
     * Same string pattern, for the invoice number.
     */
    private TextWatcher invoiceNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            getSession().getDocument().setInvoiceNo(invoiceNoInput.getText() != null && !TextUtils.isEmpty(invoiceNoInput.getText().toString().trim()) ?
                    invoiceNoInput.getText().toString().trim() : null);

            realm.commitTransaction();
        }
    };

    /**
     * Numeric variant: parses the trimmed text as a double and stores it as the invoice amount,
     * committing on both the filled and the blank path.
     */
    private TextWatcher invoiceAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            // Starts at 0.0, so text that Double.parseDouble rejects stores 0.0 instead of keeping
            // the previous amount. For example, "12.5" stores 12.5, while a lone "." or "-" throws
            // NumberFormatException and stores 0.0.
            double cost = 0.0;

            if (invoiceAmountInput.getText() != null && !TextUtils.isEmpty(invoiceAmountInput.getText().toString().trim())) {
                try {
                    cost = Double.parseDouble(invoiceAmountInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // no impl
                }

                getSession().getDocument().setInvoiceAmount(cost);

                realm.commitTransaction();
            } else {
                // Blank text stores 0.0, the same value populateForm displays for a null amount.
                getSession().getDocument().setInvoiceAmount(0.0);

                realm.commitTransaction();
            }
        }
    };

    /**
     * Same string pattern, for the first forwarder invoice number.
     */
    private TextWatcher forwarderInvoiceNo1Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            getSession().getDocument().setForwarderInvoiceNo1(forwarderInvoiceNo1Input.getText() != null && !TextUtils.isEmpty(forwarderInvoiceNo1Input.getText().toString().trim()) ?
                    forwarderInvoiceNo1Input.getText().toString().trim() : null);

            realm.commitTransaction();
        }
    };

    /**
     * Same parsing rules as invoiceAmountWatcher, for the first forwarder cost. The 0.0 stored for
     * blank or unparseable text is not written back into the input by populateForm.
     */
    private TextWatcher forwarderCost1Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            double forwarderCost = 0.0;

            if (forwarderCost1Input.getText() != null && !TextUtils.isEmpty(forwarderCost1Input.getText().toString().trim())) {
                try {
                    forwarderCost = Double.parseDouble(forwarderCost1Input.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // no impl
                }

                getSession().getDocument().setForwarderCost1(forwarderCost);

                realm.commitTransaction();
            } else {
                getSession().getDocument().setForwarderCost1(0.0);

                realm.commitTransaction();
            }
        }
    };

    /**
     * Same string pattern, for the second forwarder invoice number.
     */
    private TextWatcher forwarderInvoiceNo2Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            getSession().getDocument().setForwarderInvoiceNo2(forwarderInvoiceNo2Input.getText() != null && !TextUtils.isEmpty(forwarderInvoiceNo2Input.getText().toString().trim()) ?
                    forwarderInvoiceNo2Input.getText().toString().trim() : null);

            realm.commitTransaction();
        }
    };

    /**
     * Same parsing rules as forwarderCost1Watcher, for the second forwarder cost.
     */
    private TextWatcher forwarderCost2Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            double forwarderCost = 0.0;

            if (forwarderCost2Input.getText() != null && !TextUtils.isEmpty(forwarderCost2Input.getText().toString().trim())) {
                try {
                    forwarderCost = Double.parseDouble(forwarderCost2Input.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // no impl
                }

                getSession().getDocument().setForwarderCost2(forwarderCost);

                realm.commitTransaction();
            } else {
                getSession().getDocument().setForwarderCost2(0.0);

                realm.commitTransaction();
            }
        }
    };

    /**
     * Same string pattern, for the doNo field.
     */
    private TextWatcher doNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            getSession().getDocument().setDoNo(doNoInput.getText() != null && !TextUtils.isEmpty(doNoInput.getText().toString().trim()) ?
                    doNoInput.getText().toString().trim() : null);

            realm.commitTransaction();
        }
    };

    /**
     * Integer variant for the terms field.
     */
    private TextWatcher termsWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            // An empty input stores 0, matching populateForm, which leaves the field blank for 0.
            // Text that does not parse as a whole number also stores 0, as in the cost inputs.
            int terms = 0;

            // Integer.parseInt rejects decimals and values outside the int range. For example,
            // "30" stores 30, while "30.5" or "9999999999" stores 0.
            if (termsInput.getText() != null && !TextUtils.isEmpty(termsInput.getText().toString().trim())) {
                try {
                    terms = Integer.parseInt(termsInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // no impl
                }
            }

            // Unlike the double watchers, a single setter call and commit cover both the blank and
            // the filled case.
            getSession().getDocument().setTerms(terms);

            realm.commitTransaction();
        }
    };

    /**
     * Same string pattern, for the terms remarks.
     */
    private TextWatcher termsRemarksWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            getSession().getDocument().setTermsRemarks(termsRemarksInput.getText() != null && !TextUtils.isEmpty(termsRemarksInput.getText().toString().trim()) ?
                    termsRemarksInput.getText().toString().trim() : null);

            realm.commitTransaction();
        }
    };

    /**
     * Parses like the other numeric watchers and stores the exchange rate, with one extra early
     * exit.
     */
    private TextWatcher exchangeRateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // formattingText is checked before the document, so the guarded setText in
            // populateForm skips the whole store, transaction included.
            if (formattingText || getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            // For example, "4.25" stores 4.25, while blank text or "abc" stores 0.0, which
            // populateForm then does not write into the input.
            double exchangeRate = 0.0;

            if (exchangeRateInput.getText() != null && !TextUtils.isEmpty(exchangeRateInput.getText().toString().trim())) {
                try {
                    exchangeRate = Double.parseDouble(exchangeRateInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // no impl
                }

                getSession().getDocument().setExchangeRate(exchangeRate);

                realm.commitTransaction();
            } else {
                getSession().getDocument().setExchangeRate(0.0);

                realm.commitTransaction();
            }
        }
    };

    /**
     * Same string pattern, for the currency code.
     */
    private TextWatcher currencyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (getSession().getDocument() == null) {
                return;
            }

            realm.beginTransaction();

            getSession().getDocument().setCurrencyCode(currencyCodeInput.getText() != null && !TextUtils.isEmpty(currencyCodeInput.getText().toString().trim()) ?
                    currencyCodeInput.getText().toString().trim() : null);

            realm.commitTransaction();
        }
    };

    /**
     * Removes exactly the watcher instances that registerWatchers added. The three focus listeners
     * are not removed here.
     */
    private void unregisterWatchers() {
        remarksInput.removeTextChangedListener(remarksWatcher);
        poNoInput.removeTextChangedListener(poNoWatcher);
        forwarderInvoiceNo1Input.removeTextChangedListener(forwarderInvoiceNo1Watcher);
        forwarderCost1Input.removeTextChangedListener(forwarderCost1Watcher);
        forwarderInvoiceNo2Input.removeTextChangedListener(forwarderInvoiceNo2Watcher);
        forwarderCost2Input.removeTextChangedListener(forwarderCost2Watcher);
        invoiceNoInput.removeTextChangedListener(invoiceNoWatcher);
        invoiceAmountInput.removeTextChangedListener(invoiceAmountWatcher);
        doNoInput.removeTextChangedListener(doNoWatcher);
        termsInput.removeTextChangedListener(termsWatcher);
        termsRemarksInput.removeTextChangedListener(termsRemarksWatcher);
        exchangeRateInput.removeTextChangedListener(exchangeRateWatcher);
        currencyCodeInput.removeTextChangedListener(currencyCodeWatcher);
    }

    /**
     * Completion, message, cancel, clear and item-click callbacks have empty bodies in this view.
     */
    @Override
    public void onCompleted() {

    }

    /**
     * The instanceof test is false both for a null activity and for any other host, so a detached
     * fragment skips the call instead of throwing.
     */
    @Override
    public void hideProgress() {
        if (getActivity() instanceof ReceivingSessionActivity) {
            ((ReceivingSessionActivity) requireActivity()).dismissProgress();
        }
    }

    /**
     * Same guard as hideProgress; the message goes to the activity unchanged.
     */
    @Override
    public void showProgress(String message) {
        if (getActivity() instanceof ReceivingSessionActivity) {
            ((ReceivingSessionActivity) requireActivity()).showProgress(message);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void close() {
        // Unlike the call in onResume, this one runs while the watchers are attached, so every field
        // that populateForm sets, except the exchange rate, also triggers that field's watcher and
        // rewrites the same value into the document.
        applyFieldVisibility(getSession().getDocument());
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onItemClicked(ReceivingDocument data) {

    }

    /**
     * Selecting an item redraws the form for the presenter's current document; the passed data
     * itself is not read.
     */
    @Override
    public void onItemSelected(ReceivingDocument data) {
        close();
    }

    /**
     * Opens a Material date picker preselected on the day of the given date and hands the chosen
     * selection to the listener, which must convert it back itself. Only the year, month and day
     * of the date are used.
     */
    private void showDatePicker(Date date, final MaterialPickerOnPositiveButtonClickListener<Long> onDatePickListener) {
        // The date must not be null, since Calendar.setTime throws on null; every caller passes a
        // Calendar's time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        // MaterialDatePicker selections are UTC-midnight milliseconds, so the local year, month
        // and day are rebuilt as a UTC date. Passing the local millis directly could preselect the
        // wrong day: local midnight in a UTC+8 zone is 16:00 of the previous UTC day.
        builder.setSelection(DateUtils.DateConverter.toUtcMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        final MaterialDatePicker<Long> materialDatePicker = builder.build();
        materialDatePicker.addOnPositiveButtonClickListener(onDatePickListener);
        // Shown through the child fragment manager, so the picker is tied to this fragment. The
        // tag is the picker's own toString and is not looked up anywhere here.
        materialDatePicker.show(getChildFragmentManager(), materialDatePicker.toString());
    }

    /**
     * Dispatches among the five date buttons by view id. Each branch opens the picker on the
     * stored date, or on the current time when there is no document or no date. Its callback shows
     * the chosen date and then, if a document exists, stores it in one transaction.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceIds.posting_date_button) {
            Calendar calendar = Calendar.getInstance();

            if (getSession().getDocument() != null && getSession().getDocument().getPostingDate() != null) {
                calendar.setTime(getSession().getDocument().getPostingDate());
            }

            showDatePicker(calendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    // Converts the picker's UTC selection back to a local Date, reversing the
                    // conversion in showDatePicker.
                    Date date = DateUtils.DateConverter.toLocalDate(selection);

                    // The input is updated before the null check, so with no document the chosen
                    // date is shown but not stored.
                    postingDateInput.setText(DateUtils.formatSimpleDate(date));

                    if (getSession().getDocument() != null) {
                        realm.beginTransaction();

                        getSession().getDocument().setPostingDate(date);

                        realm.commitTransaction();
                    }
                }
            });
        } else if (view.getId() == ResourceIds.forwarder_invoice_date_1_button) {
            // Same flow as the posting date, for the first forwarder invoice date.
            Calendar calendar = Calendar.getInstance();

            if (getSession().getDocument() != null && getSession().getDocument().getForwarderInvoiceDate1() != null) {
                calendar.setTime(getSession().getDocument().getForwarderInvoiceDate1());
            }

            showDatePicker(calendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    Date date = DateUtils.DateConverter.toLocalDate(selection);

                    forwarderInvoiceDate1Input.setText(DateUtils.formatSimpleDate(date));

                    if (getSession().getDocument() != null) {
                        realm.beginTransaction();

                        getSession().getDocument().setForwarderInvoiceDate1(date);

                        realm.commitTransaction();
                    }
                }
            });
        } else if (view.getId() == ResourceIds.forwarder_invoice_date_2_button) {
            // Same flow, for the second forwarder invoice date.
            Calendar calendar = Calendar.getInstance();

            if (getSession().getDocument() != null && getSession().getDocument().getForwarderInvoiceDate2() != null) {
                calendar.setTime(getSession().getDocument().getForwarderInvoiceDate2());
            }

            showDatePicker(calendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    Date date = DateUtils.DateConverter.toLocalDate(selection);

                    forwarderInvoiceDate2Input.setText(DateUtils.formatSimpleDate(date));

                    if (getSession().getDocument() != null) {
                        realm.beginTransaction();

                        getSession().getDocument().setForwarderInvoiceDate2(date);

                        realm.commitTransaction();
                    }
                }
            });
        } else if (view.getId() == ResourceIds.invoice_date_button) {
            // Same flow, for the invoice date, with one extra step inside the callback's
            // transaction.
            Calendar calendar = Calendar.getInstance();

            if (getSession().getDocument() != null && getSession().getDocument().getInvoiceDate() != null) {
                calendar.setTime(getSession().getDocument().getInvoiceDate());
            }

            showDatePicker(calendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    Date date = DateUtils.DateConverter.toLocalDate(selection);

                    invoiceDateInput.setText(DateUtils.formatSimpleDate(date));

                    if (getSession().getDocument() != null) {
                        realm.beginTransaction();

                        getSession().getDocument().setInvoiceDate(date);

                        // When this setting is on, picking an invoice date also sets an empty
                        // posting date to that same day; a posting date already stored is kept.
                        // Both writes fall inside the one transaction opened above.
                        if (getRepository().getSetting(
                                "autoSetEmptyPostingDateAsCurrentDateWhenInvoiceDateExists",
                                false) && getSession().getDocument().getPostingDate() == null) {
                            getSession().getDocument().setPostingDate(date);
                            // postingDateInput has no watcher, so this setText inside the open
                            // transaction does not start a second one.
                            postingDateInput.setText(DateUtils.formatSimpleDate(date));
                        }

                        realm.commitTransaction();
                    }
                }
            });
        } else if (view.getId() == ResourceIds.do_date_button) {
            // Same flow, for the doDate field.
            Calendar calendar = Calendar.getInstance();

            if (getSession().getDocument() != null && getSession().getDocument().getDoDate() != null) {
                calendar.setTime(getSession().getDocument().getDoDate());
            }

            showDatePicker(calendar.getTime(), new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    Date date = DateUtils.DateConverter.toLocalDate(selection);

                    doDateInput.setText(DateUtils.formatSimpleDate(date));

                    if (getSession().getDocument() != null) {
                        realm.beginTransaction();

                        getSession().getDocument().setDoDate(date);

                        realm.commitTransaction();
                    }
                }
            });
        }
    }

    /**
     * Has the same effect as close: a full visibility and value pass with the watchers attached.
     */
    @Override
    public void refresh() {
        close();
    }

    /**
     * Delegates with a null message; what the activity shows for null depends on its own
     * showProgress.
     */
    @Override
    public void showProgress() {
        showProgress(null);
    }

    /**
     * No empty-state view exists in this form, so the call does nothing.
     */
    @Override
    public void showEmptyState() {
    }

    @Override
    public void showErrorDialog(String message) {
        // Errors appear as a short toast; requireContext throws if the fragment is not attached.
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
