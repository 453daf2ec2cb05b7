/*
 * Drives the save, void, submit and print buttons for the stock request held by the hosting
 * activity's presenter. Button states follow the request's state each time refreshView runs, which
 * is when the view is created and when onStockRequestChanged fires. Each click is checked against
 * the request and the user's access rights and confirmed in a dialog. It is then passed to the
 * presenter's checkout, commitOrder or saveOrder with a fresh random id and a DialogOwner whose
 * retry repeats the same call. Failures return through onRequestFailed, which offers that retry.
 * Printing builds print jobs from the request and sends them to the default print handler.
 */
package stockrequest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.module.stockrequest.presentation.view.activity.StockRequestActivity;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.SearchPrintJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.cart.sync.CartSyncManager;
import app.core.exception.MessageException;
import app.feed.api.StockType;
import app.model.Company;
import app.model.Reference;
import app.model7.CustomerOrderInfo;
import model.LotParcel;
import app.model7.OrderLine;
import app.model7.PaymentInfo;
import app.printing.PrintModule;
import app.resid.LayoutIds;
import app.resid.StringIds;
import app.resid.ViewIds;
import app.settings.UserProfile;
import app.dialog.DialogOwner;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;
import contract.StockRequestContract;
import declaration.Declaration;
import declaration.DeclarationItem;

/**
 * Must be attached to a StockRequestActivity; getController, showToast and the callbacks cast the
 * activity to that type.
 */
public class StockRequestActionFragment
        extends StockRequestEmptyFragment
        implements View.OnClickListener, StockRequestContract {

    /**
     * Tag under which onAttach registers this fragment with the host.
     */
    public static final String TAG = LogTags.makeTag("StockRequestActionFragment");

    private Button saveButton;
    private Button voidButton;
    private Button submitButton;
    private Button printButton;
    private View saveContainer;
    private TextView referenceText;
    private View headerContainer;
    private TextView dateText;
    private View submitContainer;
    private TextView statusText;
    private View printContainer;
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds; 0 lets the first click
     * through.
     */
    private long lastClickTime = 0;

    private float ALPHA_ENABLED = 1.0F;
    private float ALPHA_DISABLED = 0.3F;

    public static StockRequestActionFragment newInstance() {

        StockRequestActionFragment fragment = new StockRequestActionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the request into one SearchPrintJob. It takes customer details from the company copy
     * info, builds one OrderLine per item and formats the dates. The trimmed display name of the
     * current experience becomes the payer. The same job object is added once per copy, so a copy
     * setting of 3 sends three identical entries to the handler.
     */
    private void printRequest(Declaration cart) {

        UserProfile settings = getSettings();
        int copyMax = settings.getSetting("mobilityStockRequestPrintCopyNumber",
                1).intValue();

        CustomerOrderInfo customerOrderInfo = new CustomerOrderInfo();
        Company copyInfo = getSettings().getCopyInfo();
        if (copyInfo != null) {
            customerOrderInfo.setCustomerName(copyInfo.getPhone());
            customerOrderInfo.setCustomerRegNumber(copyInfo.getRegistrationNumber());
            customerOrderInfo.setOrderAddress1(copyInfo.getAddress());
            // The tax rate label and tax id are set only when the tax number has non-whitespace
            // text; a null or blank number leaves both null.
            customerOrderInfo
                    .setTaxRate(copyInfo.getTaxNumber() == null || copyInfo.getTaxNumber().trim()
                            .length() == 0 ? null : "SST");
            customerOrderInfo.setTaxId(TextUtils.isEmpty(copyInfo.getTaxNumber()) || copyInfo
                    .getTaxNumber().trim().length() == 0 ? null : copyInfo.getTaxNumber());
            customerOrderInfo.setOrderContactName(copyInfo.getContactPerson());
            customerOrderInfo.setOrderContactNumber(copyInfo.getContactNumber());
            customerOrderInfo.setFax(copyInfo.getFax());
        }

        List<OrderLine> orderLineItems = new ArrayList<>();

        // Maps each item's price type to a number from 1 to 9, in the order NORMAL through
        // VOUCHER. For example, a SERIAL item gets 3, and a type outside these nine stays 0.
        for (DeclarationItem orderLine : cart.getItems()) {
            int value = 0;
            if (StockType.NORMAL == orderLine.getPriceType()) {
                value = 1;
            } else if (StockType.MATRIX == orderLine.getPriceType()) {
                value = 2;
            } else if (StockType.SERIAL == orderLine.getPriceType()) {
                value = 3;
            } else if (StockType.BUNDLE == orderLine.getPriceType()) {
                value = 4;
            } else if (StockType.POSTPACK == orderLine.getPriceType()) {
                value = 5;
            } else if (StockType.PREPACK == orderLine.getPriceType()) {
                value = 6;
            } else if (StockType.SERVICE == orderLine.getPriceType()) {
                value = 7;
            } else if (StockType.WEIGHTED == orderLine.getPriceType()) {
                value = 8;
            } else if (StockType.VOUCHER == orderLine.getPriceType()) {
                value = 9;
            }
            OrderLine info = new OrderLine(orderLine.getItemId(), orderLine.getName(),
                    value, orderLine.getBarcode(), orderLine.getCategory(),
                    orderLine.getSupplier(), orderLine.isTaxable(), orderLine.getVendorName(),
                    orderLine.getVendorCode(), orderLine.getVendorContact(),
                    orderLine.getCurrency(), orderLine.getCountryCode(),
                    orderLine.getHsCode(), orderLine.getOriginCode(), orderLine.getGrossWeight(),
                    orderLine.getNetWeight(), orderLine.getRemark(), orderLine.getRemark(),
                    orderLine.getNoteCode(), orderLine.getNoteCode(), orderLine.getUnit(),
                    orderLine.getReference(), orderLine.getConsignee(),
                    orderLine.getTariffCode(), orderLine.getSequence(),
                    orderLine.getTax(), orderLine.getQuantityFactor(), orderLine.getAdjustment(),
                    orderLine.getCount(), orderLine.getSupplier3(), orderLine.getUnitPrice(),
                    orderLine.getDutyRate(), orderLine.getPieces(),
                    orderLine.getQuantity(),
                    orderLine.getValue(), orderLine.getWeight(), orderLine.getOrigin(),
                    orderLine.getExtra());
            orderLineItems.add(info);
        }

        // Each date is null when the request lacks it, otherwise formatted by
        // DateUtils.formatSimpleDate.
        String eta = null;
        if (cart.getEndDate() != null) {
            eta = DateUtils.formatSimpleDate(cart.getEndDate());
        }

        String date = null;
        if (cart.getDate() != null) {
            date = DateUtils.formatSimpleDate(cart.getDate());
        }
        // The same trimmed name is used as the order's payer and as the payment's paidBy.
        String paidBy=getSettings().getExperience().getDisplayName().trim();
        long now   = new Date().getTime();

        // now is the time of printing, not of the request.
        LotParcel order = new LotParcel(cart.getId(), cart.getNumber(), date,
                eta, cart.getCustomsOffice(), cart.getStatus(),
                cart.getRegime(), cart.getState(), null, 0L,
                cart.getTotal(), orderLineItems, paidBy,
                now,
                true);

        PaymentInfo payment = new PaymentInfo();
        // The payee order number comes from the current date through formatMonthAbbrev, not from
        // the request.
        payment.setPayeeOrderNumber(DateUtils.DateFormatter.formatMonthAbbrev(new Date()));
        payment.setPaidBy(paidBy);

        // A copy setting of 0 or less still prints one copy; for example, -2 becomes 1.
        if (copyMax < 1) {
            copyMax = 1;
        }

        JobListPrintJob jobListPrintJob = new JobListPrintJob(new ArrayList<>());
        SearchPrintJob job = new SearchPrintJob(customerOrderInfo, order, null, payment);
        for (int i = 0; i < copyMax; i++) {
            jobListPrintJob.getJobs().add(job);
        }

        // Sent to the handler PrintModule reports as default; PrintModule.init has run in
        // onCreateView.
        PrintModule.getInstance().getDefaultHandler().print(getActivity(), jobListPrintJob);
    }

    /**
     * Sets every button to a baseline, then adjusts it by the request's state, compared
     * case-insensitively. No request, no state, OPEN or any unknown state keep the baseline: save
     * and submit on, void and print off. SAVED turns all four on. CONFIRMED allows only void and
     * print. CANCELLED allows only print. The three containers are shown or hidden by settings
     * flags that default to shown, whatever the state.
     */
    private void updateButtons(Declaration cart) {

        saveContainer.setVisibility(getSettings().getFlag("Mobility_Show_StockRequest_Save", true)
                ? View.VISIBLE : View.GONE);
        saveButton.setEnabled(true);
        voidButton.setEnabled(false);

        submitContainer.setVisibility(getSettings().getFlag("Mobility_Show_StockRequest_Confirm", true)
                ? View.VISIBLE : View.GONE);
        submitButton.setEnabled(true);

        printContainer.setVisibility(getSettings().getFlag("Mobility_Show_StockRequest_Print", true)
                ? View.VISIBLE : View.GONE);
        printButton.setEnabled(false);

        if (cart == null || cart.getState() == null || "OPEN".equalsIgnoreCase
                (cart.getState())) {
            // nothing to do here
        } else if ("SAVED".equalsIgnoreCase(cart.getState())) {
            saveButton.setEnabled(true);
            voidButton.setEnabled(true);
            submitButton.setEnabled(true);
            printButton.setEnabled(true);
        } else if ("CONFIRMED".equalsIgnoreCase(cart.getState()) || "CANCELLED"
                .equalsIgnoreCase(cart.getState())) {
            saveButton.setEnabled(false);
            voidButton.setEnabled(false);

            // Within the shared branch, void is turned back on only for CONFIRMED, so CANCELLED
            // ends with void off.
            if ("CONFIRMED".equalsIgnoreCase(cart.getState())) {
                voidButton.setEnabled(true);
            }
            submitButton.setEnabled(false);
            printButton.setEnabled(true);
        }

        // The status text is refreshed together with the buttons, so both reflect the same
        // request.
        updateStatus(cart);
    }

    /**
     * Clears the reference and date texts. It then shows the stored state as is, the literal OPEN
     * when the request has no state, or the string resource when there is no request at all.
     */
    @SuppressLint("SetTextI18n")
    private void updateStatus(Declaration cart) {
        referenceText.setText(null);
        dateText.setText(null);
        statusText.setText(getString(StringIds.cart_status_open));

        if (cart != null) {
            if (cart.getState() != null) {
                statusText.setText(cart.getState());
            } else {
                statusText.setText("OPEN");
            }
        }
    }

    /**
     * Skipped when the fragment is detached, since the toast goes through the activity.
     */
    private void showToast(String message) {
        if (getActivity() != null) {
            ((StockRequestActivity) getActivity()).showToast(message);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any other host is rejected, and the throw comes before registration.
        if (!(context instanceof StockRequestActivity)) {
            throw new IllegalStateException("base activity is not StockRequestActivity");
        }
        // A StockRequestActivity that is not a FragmentRegistrar only logs the cast failure; the
        // fragment stays attached but unregistered.
        try {
            ((FragmentRegistrar) context).registerFragment(TAG, this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Printing is initialised with the application context each time the view is created, so
        // it is ready before printRequest can run.
        PrintModule.init(requireContext().getApplicationContext());
        return inflater.inflate(LayoutIds.fragment_stock_request_action, container, false);
    }

    /**
     * Routes by view id. Each branch checks its preconditions in order and stops at the first
     * failing one with a toast.
     */
    @Override
    public void onClick(View v) {
        // ignore a click that comes within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        // Updated only for accepted clicks, so the one-second window runs from the last click
        // acted on. For example, a click accepted at 5000 ms makes one at 5600 ms dropped and one
        // at 6100 ms accepted.
        lastClickTime = SystemClock.elapsedRealtime();
        if (ViewIds.btn_save == v.getId()) {
            // Save needs a request, a non-empty status and at least one item before the
            // confirmation dialog opens.
            if (getController().getCart() == null) {
                showToast(getString(StringIds.no_stock_request));
                return;
            }
            if (TextUtils.isEmpty(getController().getCart().getStatus())) {
                showToast(getString(StringIds.status_required));
                return;
            }
            if (getController().getCart().getItems().size() < 1) {
                showToast(getString(StringIds.no_items));
                return;
            }
            invokeCartCheckout();
        } else if (ViewIds.btn_void == v.getId()) {
            if (getController().getCart() == null) {
                showToast(getString(StringIds.nothing_to_void));
                return;
            }
            // The void checks run in this order: the request exists and is not OPEN or CANCELLED,
            // the general void right, the state-specific right for CONFIRMED or SAVED, then the
            // backdate right. A null state matches none of these names and passes on to the access
            // checks.
            if ("OPEN".equalsIgnoreCase(getController().getCart().getState()) ||
                    "CANCELLED".equalsIgnoreCase(getController().getCart().getState())) {
                String state = getController().getCart().getState();
                showToast(getString(StringIds.cannot_void_in_state, state));
                return;
            }

            if (!getSettings().hasAccess("AllowToVoidStockRequest")) {
                showToast(getString(StringIds.no_void_permission));
                return;
            }

            boolean allowVoidConfirm = getSettings().hasAccess("AllowToVoidStockRequestInConfirmed");
            if ("CONFIRMED".equalsIgnoreCase(getController().getCart().getState()) && !allowVoidConfirm) {
                String state = getController().getCart().getState();
                showToast(getString(StringIds.void_not_allowed_in_state, state));
                return;
            }

            boolean allowVoidSaved = getSettings().hasAccess("AllowToVoidStockRequestInSaved");
            if ("SAVED".equalsIgnoreCase(getController().getCart().getState()) && !allowVoidSaved) {
                String state = getController().getCart().getState();
                showToast(getString(StringIds.void_not_allowed_in_state, state));
                return;
            }

            boolean allowToCancelBackdateInStockRequest = getSettings().hasAccess("AllowToCancelBackdateInStockRequest");
            Date date = getController().getCart().getDate();
            // Both dates are cut to the day. A request dated earlier today is not a backdate,
            // while one dated yesterday is and needs the backdate right.
            if (date != null && DateUtils.truncateToDay(date).before(DateUtils.truncateToDay
                    (new Date())) && !allowToCancelBackdateInStockRequest) {
                showToast(getString(StringIds.backdate_void_not_allowed));
                return;
            }

            View customView = getLayoutInflater().inflate(LayoutIds.dialog_specify_reference, null);
            final TextInputEditText reference = customView.findViewById(ViewIds.et_reference);

            // The positive button listener is left null and set in ReferenceInputShowListener, so
            // an empty reference keeps the dialog open; Cancel just closes it.
            final AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                    .setTitle(getString(StringIds.void_title))
                    .setView(customView)
                    .setMessage(StringIds.please_provide_reference)
                    .setCancelable(false)
                    .setPositiveButton(getString(StringIds.action_void), null)
                    .setNegativeButton(getString(StringIds.action_cancel), null)
                    .create();

            dialog.setOnShowListener(new ReferenceInputShowListener(StockRequestActionFragment.this, dialog, reference));

            dialog.show();
        } else if (ViewIds.btn_submit == v.getId()) {
            if (getController().getCart() == null) {
                showToast(getString(StringIds.no_stock_request));
                return;
            }
            // Submit repeats the save checks. When the enforceStockRequestETA setting is true, it
            // also requires an end date, checked before the item count.
            if (TextUtils.isEmpty(getController().getCart().getStatus())) {
                showToast(getString(StringIds.status_required));
                return;
            }
            if (getSettings().getSetting("enforceStockRequestETA", Boolean.FALSE).booleanValue()
                    && getController().getCart()
                    .getEndDate() == null) {
                showToast(getString(StringIds.eta_required));
                return;
            }

            if (getController().getCart().getItems().size() < 1) {
                showToast(getString(StringIds.no_items));
                return;
            }
            invokeCartCommit();
        } else if (ViewIds.btn_print == v.getId()) {
            // Only a request with a positive id is printed; with no request, or an id of 0 or
            // less, the click does nothing.
            if (getController().getCart() == null) {
                // nothing to do here
            } else if (getController().getCart().getId() > 0) {
                confirmPrint();
            }
        }
    }

    /**
     * Repeats the request and id checks, then asks for confirmation. Printing uses the request the
     * presenter holds when Print is tapped, not when the dialog opened.
     */
    private void confirmPrint() {
        if (getController().getCart() == null) {
            return;
        }
        if (getController().getCart().getId() <= 0) {
            return;
        }
        DialogBuilder.createAlertDialogWithNegative(getContext(),
                null,
                getString(StringIds.confirm_print_message),
                true,
                getString(StringIds.action_print),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        printRequest(getController().getCart());
                    }
                },
                getString(StringIds.action_cancel),
                null)
                .show();
    }

    /**
     * Called with the reference typed in the void dialog and passes it to the presenter's checkout
     * with a DialogOwner. onRequestFailed hands the failed call's id back to retry, so a retry
     * reuses that id. Only a null id is replaced with a new random UUID, and the reference stays
     * the same.
     */
    final void saveDraft(final String uniqueId, final String reference) {

        getController().checkout(uniqueId, reference, new DialogOwner() {

            @Override
            public void retry(String newUniqueId) {
                if (newUniqueId == null) {
                    newUniqueId = UUID.randomUUID().toString();
                }
                saveDraft(newUniqueId, reference);
            }
        });
    }


    /**
     * Same retry scheme as saveDraft, calling commitOrder for a request that already has a
     * positive id.
     */
    private void updateRequest(final String uniqueId, final Reference meta) {
        getController().commitOrder(uniqueId, meta, new DialogOwner() {

            @Override
            public void retry(String newUniqueId) {
                if (newUniqueId == null) {
                    newUniqueId = UUID.randomUUID().toString();
                }
                updateRequest(newUniqueId, meta);
            }
        });
    }

    /**
     * Same retry scheme, calling saveOrder. commit is false from Save and true from Submit on a
     * request without a positive id, and it is kept across retries.
     */
    private void createRequest(final String uniqueId, final Reference meta, final boolean commit) {
        getController().saveOrder(uniqueId, meta, commit, new DialogOwner() {

            @Override
            public void retry(String newUniqueId) {
                if (newUniqueId == null) {
                    newUniqueId = UUID.randomUUID().toString();
                }
                createRequest(newUniqueId, meta, commit);
            }
        });
    }

    /**
     * On confirmation, a new request is sent through createRequest with commit false and the
     * settings' copy detail as the reference meta.
     */
    private void invokeCartCheckout() {
        DialogBuilder.createAlertDialogWithNegative(getContext(),
                null,
                getString(StringIds.confirm_save_message),
                true,
                getString(StringIds.action_save),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        createRequest(UUID.randomUUID().toString(), getSettings().getCopyDetail(), false);
                    }
                },
                getString(StringIds.action_cancel),
                null)
                .show();
    }

    private void invokeCartCommit() {

        DialogBuilder.createAlertDialogWithNegative(getContext(),
                null,
                getString(StringIds.confirm_submit_message),
                true,
                getString(StringIds.action_confirm),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The id is read when Confirm is tapped. A positive id updates the
                        // existing request through commitOrder; otherwise saveOrder creates it
                        // with commit true.
                        if (getController().getCart().getId() > 0) {
                            updateRequest(UUID.randomUUID().toString(), getSettings().getCopyDetail());
                        } else {
                            createRequest(UUID.randomUUID().toString(), getSettings().getCopyDetail(), true);
                        }
                    }
                },
                getString(StringIds.action_cancel),
                null)
                .show();
    }

    /**
     * Finds all views before refreshView, since updateButtons and updateStatus use these fields;
     * all four buttons share this fragment's onClick.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        saveContainer = view.findViewById(ViewIds.layout_save);
        referenceText = view.findViewById(ViewIds.tv_reference);
        saveButton = view.findViewById(ViewIds.btn_save);
        headerContainer = view.findViewById(ViewIds.layout_header);
        dateText = view.findViewById(ViewIds.tv_date);
        voidButton = view.findViewById(ViewIds.btn_void);
        submitContainer = view.findViewById(ViewIds.layout_submit);
        statusText = view.findViewById(ViewIds.tv_status);
        submitButton = view.findViewById(ViewIds.btn_submit);
        printContainer = view.findViewById(ViewIds.layout_print);
        printButton = view.findViewById(ViewIds.btn_print);

        saveButton.setOnClickListener(this);
        voidButton.setOnClickListener(StockRequestActionFragment.this);
        submitButton.setOnClickListener(this);
        printButton.setOnClickListener(this);

        refreshView();
    }

    /**
     * Needs an attached StockRequestActivity. The presenter owns the current request, which may be
     * null.
     */
    private CartSyncManager getController() {
        return ((StockRequestActivity) getActivity()).getPresenter();
    }

    @Override
    public void onStockRequestLoaded(Declaration order) {

    }

    /**
     * Reruns updateButtons with the presenter's current request, not with the declaration passed
     * in.
     */
    @Override
    public void onStockRequestChanged(Declaration order) {
        refreshView();
    }

    @Override
    public void onRequestCleared() {

    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void goBack() {
        ((StockRequestActivity) getActivity()).dismissProgress();
    }


    @Override
    public void showError(String message) {
        ((StockRequestActivity) getActivity()).showProgress(message);
    }

    @Override
    public void onInfo(String message) {

    }

    /**
     * Only a MessageException produces a dialog, showing its message; other exceptions are dropped
     * here. With an owner, Retry calls owner.retry with the failed call's id. partialCommit adds a
     * Cancel button; without it, Retry is the only button. With no owner, only an OK button is
     * shown.
     */
    @Override
    public void onRequestFailed(final String uniqueId, Exception e, final DialogOwner owner, boolean partialCommit) {

        if (e instanceof MessageException) {
            final String msg = e.getMessage();
            if (owner != null) {
                if (partialCommit) {
                    ((StockRequestActivity) getActivity()).showAlertDialog(false,
                            null,
                            msg,
                            getString(StringIds.action_retry),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    owner.retry(uniqueId);
                                }
                            },
                            getString(StringIds.action_cancel),
                            null,
                            null,
                            null);
                } else {
                    ((StockRequestActivity) getActivity()).showAlertDialog(false,
                            null,
                            msg,
                            getString(StringIds.action_retry),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    owner.retry(uniqueId);
                                }
                            },
                            null,
                            null,
                            null,
                            null);
                }
            } else {
                ((StockRequestActivity) getActivity()).showAlertDialog(false,
                        null,
                        msg,
                        getString(StringIds.action_ok),
                        null,
                        null,
                        null,
                        null,
                        null);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Anchored on saveContainer, so it needs the view from onViewCreated.
        Snackbar.make(saveContainer, message, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void refreshView() {
        updateButtons(getController().getCart());
    }

    /**
     * Installed as the void dialog's show listener. Once the dialog shows, it replaces the
     * positive button's click handling so that validation can keep the dialog open.
     */
    class ReferenceInputShowListener implements DialogInterface.OnShowListener {

        final StockRequestActionFragment fragment;
        final AlertDialog dialog;
        final TextInputEditText input;

        ReferenceInputShowListener(StockRequestActionFragment fragment, AlertDialog dialog,
                                   TextInputEditText input) {

            this.fragment = fragment;
            this.dialog = dialog;
            this.input = input;
        }

        @Override
        public void onShow(DialogInterface d) {
            // The button is taken in onShow because the dialog's buttons are only reachable once
            // it is shown.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener
                    (new ReferenceInputClickListener(ReferenceInputShowListener.this));
        }

        class ReferenceInputClickListener implements View.OnClickListener {

            final ReferenceInputShowListener showListener;

            ReferenceInputClickListener(ReferenceInputShowListener showListener) {
                this.showListener = showListener;
            }


            /**
             * Clears any earlier error first. A null or whitespace-only reference, such as three
             * spaces, sets the error and leaves the dialog open. Otherwise the untrimmed text goes
             * to saveDraft with a new random id and the dialog closes.
             */
            @Override
            public void onClick(View v) {
                showListener.input.setError(null);
                if (showListener.input.getText() == null || TextUtils.isEmpty(showListener.input.getText().toString().trim()
                )) {
                    showListener.input.setError(showListener.fragment.getString(StringIds.please_provide_reference));
                    return;
                }
                // fragment, input and dialog resolve to the enclosing listener's fields, the same
                // objects reached through showListener.
                fragment.saveDraft(UUID.randomUUID().toString(), input.getText().toString());
                dialog.dismiss();
            }
        }
    }
}
