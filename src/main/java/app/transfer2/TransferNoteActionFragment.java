/*
 * Drives the action panel for one transfer note (save, cancel, confirm, ship, print), keeping each
 * button's look and clickability in step with the note's status and the user's rights. The note
 * itself is never stored here: every read goes through the presenter that the TransferNoteActivity
 * host exposes, which is why onAttach refuses any other host. onViewCreated binds the views and
 * calls refreshButtons, and onTransferNoteChanged calls it again whenever the presenter reports a
 * change. Save and confirm validate the note, ask for a yes in a dialog, then hand the presenter a
 * fresh request id; failures come back through handleError, whose retry reruns the same call.
 * Print turns the note into print-module records and queues one job per configured copy.
 */
package app.transfer2;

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

import com.google.android.material.snackbar.Snackbar;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteShipmentNewActivity;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.TransferPrintJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import app.api.TransferNoteApi;
import views.ErrorDetail;
import app.delivery.Delivery;
import app.delivery.Order;
import errors.TransferNoteException;
import app.feed.api.StockType;
import app.model.Reference;
import app.transfer4.TransferPresenter;
import app.printing.PrintModule;
import app.model7.CustomerOrderInfo;
import app.model7.LineItem;
import app.model7.TransactionRecord;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import transferview.TransferListener;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;

public class TransferNoteActionFragment extends BaseFragment implements View.OnClickListener, TransferListener {
    /**
     * Tag under which onAttach registers this fragment with the host.
     */
    public static final String TAG = LogTags.makeTag("TransferNoteActionFragment");

    private final TransferNoteApi helper = new TransferNoteApi();
    /**
     * Alpha for active buttons; inactive ones drop to disabledAlpha and lose clickability with
     * setClickable(false) instead of being disabled.
     */
    private float enabledAlpha = 1.0f;
    private float disabledAlpha = 0.3f;
    /**
     * SystemClock.elapsedRealtime of the last accepted click; onClick drops any click that comes
     * within 1000 ms of it, and the zero start lets the first click through.
     */
    private long lastClickTime = 0;


    /**
     * Bound in onViewCreated; updateButtons, setStatusText and showError all touch these, so they
     * may only run once the view exists.
     */
    private View saveContainer;
    private Button saveButton;
    private Button cancelButton;
    private Button confirmButton;
    private View statusContainer;
    private TextView statusText;
    private TextView referenceText;
    private TextView secondaryText;
    private View draftView;
    private View shipmentContainer;
    private TextView shipmentText;
    private Button shipButton;
    private Button printButton;
    private View printContainer;


    /**
     * Shows a confirmation and, on Print, prints the presenter's current note; with no note or an
     * order id of zero or below it shows nothing. The Cancel choice has a null listener and just
     * closes the dialog.
     */
    private void confirmAndPrint() {

        if (getTransferNoteService().getTransfer() != null && getTransferNoteService().getTransfer().getOrderId() > 0) {
            //print transfer note to printer
            DialogBuilder.createAlertDialogWithNegative(getContext(),
                    null,
                    getString(StringIds.confirmPrintMessage),
                    true,
                    getString(StringIds.print),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The note is read again at tap time, so whatever note the presenter
                            // holds when Print is pressed is the one printed.
                            printTransferNote(getTransferNoteService().getTransfer());

                        }
                    },
                    getString(StringIds.cancel),
                    null
            ).show();

        }
    }

    /**
     * Resets the reference, secondary and shipment texts to a single space, then shows the label
     * for the order's status; a null order or a status not listed here keeps the default label.
     */
    @SuppressLint("SetTextI18n")
    private void setStatusText(Order order) {

        referenceText.setText(" ");

        secondaryText.setText(" ");

        statusText.setText(String.format("%s", getString(StringIds.statusDefault)));
        shipmentText.setText(" ");
        if (order != null) {
            if (Order.OrderStatus.OPEN == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.statusOpen));
            } else if (Order.OrderStatus.SAVED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.statusSaved));
            } else if (Order.OrderStatus.CONFIRMED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.statusConfirmed));
            } else if (Order.OrderStatus.COMPLETED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.statusCompleted));
            } else if (Order.OrderStatus.CANCELLED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.statusCancelled));
            } else if (Order.OrderStatus.SHIPPED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.statusShipped));
            } else if (Order.OrderStatus.RECEIVED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.statusReceived));
            } else if (Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.statusPartiallyShipped));
            }
        }
    }


    /**
     * Routes the message to the host activity's onMessage; skipped when getActivity() returns
     * null, so a dialog callback that fires after detach does not crash here.
     */
    private void showMessage(String message) {
        if (getActivity() != null) {
            ((TransferNoteActivity) getActivity()).onMessage(message);
        }
    }


    /**
     * Arguments bundle is empty: the fragment takes all its state from the host's presenter, not
     * from arguments.
     */
    public static TransferNoteActionFragment newInstance() {
        TransferNoteActionFragment fragment = new TransferNoteActionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps an order into the print module's types: two CustomerOrderInfo blocks, a
     * TransactionRecord with one LineItem per delivery, then a job list printed through the
     * default handler. The order and its item list must be non-null.
     */
    private void printTransferNote(Order order) {

        UserProfile settings = getSettings();
        // Copy count from settings, 1 when unset; values below 1 are raised to 1 further down.
        int copy = settings.getSetting("mobilityTransferNotePrintCopyNumber", 1);

        // The first block carries the order's shipping note and pickup note; the second carries
        // its void reason and cancel reason, the two fields confirm compares as the pair that must
        // differ.
        CustomerOrderInfo shippingHeaderInfo = new CustomerOrderInfo();
        shippingHeaderInfo.setOrderName(order.getShippingNote());
        shippingHeaderInfo.setOrderAddress1(order.getPickupNote());

        CustomerOrderInfo billingInfo = new CustomerOrderInfo();
        billingInfo.setOrderName(order.getVoidReason());
        billingInfo.setOrderAddress1(order.getCancelReason());

        TransactionRecord record = new TransactionRecord();
        // Transaction name is the localized status label, the same mapping setStatusText uses; a
        // status not listed leaves the name unset.
        record.setTransactionId(order.getOrderId());

        if (Order.OrderStatus.OPEN == order.getOrderStatus()) {
            record.setTransactionName(getString(StringIds.statusOpen));
        } else if (Order.OrderStatus.SAVED == order.getOrderStatus()) {
            record.setTransactionName(getString(StringIds.statusSaved));
        } else if (Order.OrderStatus.CONFIRMED == order.getOrderStatus()) {
            record.setTransactionName(getString(StringIds.statusConfirmed));
        } else if (Order.OrderStatus.COMPLETED == order.getOrderStatus()) {
            record.setTransactionName(getString(StringIds.statusCompleted));
        } else if (Order.OrderStatus.CANCELLED == order.getOrderStatus()) {
            record.setTransactionName(getString(StringIds.statusCancelled));
        } else if (Order.OrderStatus.SHIPPED == order.getOrderStatus()) {
            record.setTransactionName(getString(StringIds.statusShipped));
        } else if (Order.OrderStatus.RECEIVED == order.getOrderStatus()) {
            record.setTransactionName(getString(StringIds.statusReceived));
        } else if (Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus()) {
            record.setTransactionName(getString(StringIds.statusPartiallyShipped));
        }

        // Billing detail is filled only when the order has a completed date, formatted with
        // DateUtils' 12-hour formatter; otherwise it stays unset.
        if (order.getCompletedDate() != null) {
            record.setBillingDetail(DateUtils.DateFormatter.formatDateTime12h(order.getCompletedDate()));
        }
        // A null tracking number, or "NA" in any letter case, becomes a null reference key: "na"
        // gives null, while "TR-5" is kept as is.
        record.setReferenceKey(order.getTrackingNumber() == null ||
                order.getTrackingNumber().equalsIgnoreCase("NA") ? null : order.getTrackingNumber());

        record.setTotalItemQuantity(order.getTotal());
        record.setTotalTax(order.getSubtotal());


        // One line item per delivery, in the order getItems returns them; quantity is taken from
        // the delivery's discount and total price from its insured value.
        ArrayList<LineItem> items = new ArrayList<>();
        for (Delivery item : order.getItems()) {
            LineItem info = new LineItem();
            info.setItemName(item.getName());
            info.setItemCode(item.getBarcode());
            info.setQuantity(item.getDiscount());
            info.setTotalPrice(item.getInsuredValue());
            // Stock type becomes a numeric status code in the order tested: SERIAL gives 3,
            // VOUCHER gives 9, and a null or any other type gives 0 because every == test fails.
            if (StockType.NORMAL == item.getPriceType()) {
                info.setStatus(1);
            } else if (StockType.MATRIX == item.getPriceType()) {
                info.setStatus(2);
            } else if (StockType.SERIAL == item.getPriceType()) {
                info.setStatus(3);
            } else if (StockType.BUNDLE == item.getPriceType()) {
                info.setStatus(4);
            } else if (StockType.POSTPACK == item.getPriceType()) {
                info.setStatus(5);
            } else if (StockType.PREPACK == item.getPriceType()) {
                info.setStatus(6);
            } else if (StockType.SERVICE == item.getPriceType()) {
                info.setStatus(7);
            } else if (StockType.WEIGHTED == item.getPriceType()) {
                info.setStatus(8);
            } else if (StockType.VOUCHER == item.getPriceType()) {
                info.setStatus(9);
            } else {
                info.setStatus(0);
            }

            // Vendor name is printed as the item's brand and the delivery title as its serial
            // number.
            info.setItemBrand(item.getVendorName());
            info.setSerialNumber(item.getTitle());

            items.add(info);
        }
        record.setTransactionItems(items);

        // Clamp to at least one copy: a setting of 0 or -2 prints 1 copy, a setting of 3 prints 3.
        int copies = (copy < 1) ? 1 : copy;

        // The list holds the same TransferPrintJob instance once per copy; with 3 copies it has 3
        // entries that all point at one job.
        JobListPrintJob listJobs = new JobListPrintJob(new ArrayList<>());
        TransferPrintJob job = new TransferPrintJob(shippingHeaderInfo, billingInfo, record, null);
        for (int i = 0; i < copies; i++) {
            listJobs.getJobs().add(job);
        }

        // PrintModule.init already ran in onCreateView, before any button could be tapped;
        // requireActivity throws if the fragment has detached by now.
        PrintModule.getInstance().getDefaultHandler().print(requireActivity(), listJobs);


    }

    /**
     * Sets each section's visibility from settings flags, applies defaults that hold for a null
     * order, for OPEN and for any status not matched below, then overrides per status and finally
     * refreshes the status text.
     */
    private void updateButtons(Order order) {

        // Button rights here come from the session's current account, while onClick checks
        // getSettings(); a save goes through only when both grant it, since an unclickable button
        // never reaches onClick.
        UserProfile user = SessionManager.getInstance().getCurrentAccount();

        // Each flag defaults to true, so a section shows unless a setting turns it off; a hidden
        // section is GONE and gives up its space.
        saveContainer.setVisibility(getSettings().getFlag("Mobility_Show_TransferNote_Save", true) ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(getSettings().getFlag("Mobility_Show_TransferNote_Confirm", true) ? View.VISIBLE : View.GONE);
        shipmentContainer.setVisibility(getSettings().getFlag("Mobility_Show_TransferNote_Shipment", true) ? View.VISIBLE : View.GONE);
        printContainer.setVisibility(getSettings().getFlag("Mobility_Show_TransferNote_Print", true) ? View.VISIBLE : View.GONE);


        if (user.hasAccess("AllowToSaveTransfernote")) {
            saveButton.setAlpha(enabledAlpha);
            saveButton.setClickable(true);
        } else {
            saveButton.setAlpha(disabledAlpha);
            saveButton.setClickable(false);
        }

        draftView.setVisibility(View.GONE);


        // Cancel, ship and print start inactive; only one of the status branches below can turn
        // them on.
        cancelButton.setAlpha(disabledAlpha);
        cancelButton.setClickable(false);

        if (user.hasAccess("AllowTransfernote")) {
            confirmButton.setAlpha(enabledAlpha);
            confirmButton.setClickable(true);
        } else {
            confirmButton.setAlpha(disabledAlpha);
            confirmButton.setClickable(false);
        }

        shipButton.setAlpha(disabledAlpha);
        shipButton.setClickable(false);

        printButton.setAlpha(disabledAlpha);
        printButton.setClickable(false);


        if (order != null) {
            // SAVED keeps the same permission-based save and confirm as the defaults and adds
            // cancel; ship and print stay off.
            if (Order.OrderStatus.SAVED == order.getOrderStatus()) {
                if (user.hasAccess("AllowToSaveTransfernote")) {
                    saveButton.setAlpha(enabledAlpha);
                    saveButton.setClickable(true);
                } else {
                    saveButton.setAlpha(disabledAlpha);
                    saveButton.setClickable(false);
                }
                cancelButton.setAlpha(enabledAlpha);
                cancelButton.setClickable(true);


                if (user.hasAccess("AllowTransfernote")) {
                    confirmButton.setAlpha(enabledAlpha);
                    confirmButton.setClickable(true);
                } else {
                    confirmButton.setAlpha(disabledAlpha);
                    confirmButton.setClickable(false);
                }

                shipButton.setAlpha(disabledAlpha);
                shipButton.setClickable(false);
                printButton.setAlpha(disabledAlpha);
                printButton.setClickable(false);

            } else if (Order.OrderStatus.CANCELLED == order.getOrderStatus()) {
                //no action
                saveButton.setAlpha(disabledAlpha);
                saveButton.setClickable(false);
                cancelButton.setAlpha(disabledAlpha);
                cancelButton.setClickable(false);
                confirmButton.setAlpha(disabledAlpha);
                confirmButton.setClickable(false);
                shipButton.setAlpha(disabledAlpha);
                shipButton.setClickable(false);
                printButton.setAlpha(disabledAlpha);
                printButton.setClickable(false);
            } else if (Order.OrderStatus.CONFIRMED == order.getOrderStatus()) {
                // CONFIRMED locks save and confirm, opens cancel and print, and leaves ship off
                // unless the location check below passes.
                saveButton.setAlpha(disabledAlpha);
                saveButton.setClickable(false);
                cancelButton.setAlpha(enabledAlpha);
                cancelButton.setClickable(true);
                confirmButton.setAlpha(disabledAlpha);
                confirmButton.setClickable(false);
                shipButton.setAlpha(disabledAlpha);
                shipButton.setClickable(false);
                // only the source location may ship
                if (!TextUtils.isEmpty(order.getShippingNote()) &&
                        order.getShippingNote().equalsIgnoreCase(getSettings().getCopyDetail().getName())) {
                    // The shipping note is compared, ignoring case, with the current copy detail
                    // name: "Store A" against "STORE A" enables ship, and an empty shipping note
                    // never does.
                    shipButton.setAlpha(enabledAlpha);
                    shipButton.setClickable(true);
                }
                printButton.setAlpha(enabledAlpha);
                printButton.setClickable(true);
            } else if (Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus() ||
                    Order.OrderStatus.SHIPPED == order.getOrderStatus()) {
                // Both shipped states open cancel and print; only PARTIALLY_SHIPPED can ship
                // again, under the same name match, so a fully SHIPPED note keeps ship off.
                saveButton.setAlpha(disabledAlpha);
                saveButton.setClickable(false);
                cancelButton.setAlpha(enabledAlpha);
                cancelButton.setClickable(true);
                confirmButton.setAlpha(disabledAlpha);
                confirmButton.setClickable(false);
                shipButton.setAlpha(disabledAlpha);
                shipButton.setClickable(false);
                if (Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus() &&
                        !TextUtils.isEmpty(order.getShippingNote()) &&
                        order.getShippingNote().equalsIgnoreCase(getSettings().getCopyDetail().getName())) {
                    shipButton.setAlpha(enabledAlpha);
                    shipButton.setClickable(true);
                }
                printButton.setAlpha(enabledAlpha);
                printButton.setClickable(true);
            } else if (Order.OrderStatus.RECEIVED == order.getOrderStatus() ||
                    Order.OrderStatus.COMPLETED == order.getOrderStatus()) {
                // RECEIVED and COMPLETED leave only cancel and print active.
                saveButton.setAlpha(disabledAlpha);
                saveButton.setClickable(false);
                cancelButton.setAlpha(enabledAlpha);
                cancelButton.setClickable(true);
                confirmButton.setAlpha(disabledAlpha);
                confirmButton.setClickable(false);
                shipButton.setAlpha(disabledAlpha);
                shipButton.setClickable(false);
                printButton.setAlpha(enabledAlpha);
                printButton.setClickable(true);
            }
        }

        // Status text is refreshed on the same call, so buttons and label never disagree after a
        // refresh.
        setStatusText(order);

    }

    /**
     * Only a TransferNoteException produces a dialog, showing the exception's own message; any
     * other error type falls through with nothing shown.
     */
    @Override
    public void handleError(String requestId, Exception error, ErrorDetail errorDetail, boolean canRetry) {

        if (error instanceof TransferNoteException) {

            String _error = error.getMessage();

            // With an ErrorDetail, the dialog's Retry calls errorDetail.retry(requestId), which
            // reruns the original save or confirm; the return keeps the plain OK dialog below from
            // also appearing.
            if (errorDetail != null) {
                if (canRetry) {

                    ((TransferNoteActivity) getActivity()).showAlertDialog(
                            false,
                            null,
                            _error,
                            getString(StringIds.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    errorDetail.retry(requestId);
                                }
                            },
                            getString(StringIds.cancel),
                            null,
                            null,
                            null
                    );
                } else {

                    ((TransferNoteActivity) getActivity()).showAlertDialog(
                            false,
                            null,
                            _error,
                            getString(StringIds.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    errorDetail.retry(requestId);
                                }
                            },
                            null,
                            null,
                            null,
                            null
                    );

                }
                return;
            }

            ((TransferNoteActivity) getActivity()).showAlertDialog(
                    false,
                    null,
                    _error,
                    getString(StringIds.ok),
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }

    }

    /**
     * Fails fast unless hosted by TransferNoteActivity, since getTransferNoteService, showMessage,
     * handleError and the progress methods all cast getActivity() to it unchecked.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof TransferNoteActivity)) {
            throw new IllegalStateException("base activity is not TransferNoteActivity");
        }
        // Registration under TAG is best effort: a host that is not a FragmentRegistrar only logs
        // the ClassCastException and the fragment still attaches.
        try {
            FragmentRegistrar host = (FragmentRegistrar) context;
            host.registerFragment(TAG, this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The print module is set up with the application context rather than the activity, and
        // this runs each time the view is created.
        PrintModule.init(requireContext().getApplicationContext());
        return inflater.inflate(LayoutIds.transferNoteAction, container, false);


    }

    /**
     * One handler for all five buttons, told apart by view id; the shared debounce runs before any
     * branch.
     */
    @Override
    public void onClick(View view) {

        // Debounce: clicks at 5000 ms and 5600 ms since boot drop the second (600 < 1000);
        // lastClickTime moves only on accepted clicks, so a click at 6100 ms passes (1100 ≥ 1000).
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (ViewIds.saveButton == view.getId()) {

            // Permission is checked again here through getSettings(), separately from the
            // session-account check that set the button's clickability.
            if (!getSettings().hasAccess("AllowToSaveTransfernote")) {
                //alert

                DialogBuilder.createAlertDialog(
                        requireContext(),
                        null,
                        getString(StringIds.noPermission),
                        true,
                        getString(StringIds.ok),
                        null
                ).show();

                return;
            }


            // Checks stop at the first failure, in this order: no note, empty shipping note, empty
            // void reason, then no items; each shows its own message through the host.
            if (getTransferNoteService().getTransfer() == null) {
                showMessage(getString(StringIds.noTransferNote));
            } else if (TextUtils.isEmpty(getTransferNoteService().getTransfer().getShippingNote())) {
                showMessage(getString(StringIds.fromLocationRequired));
            } else if (TextUtils.isEmpty(getTransferNoteService().getTransfer().getVoidReason())) {
                showMessage(getString(StringIds.toLocationRequired));
            } else if (getTransferNoteService().getTransfer().getItems().size() < 1) {
                showMessage(getString(StringIds.noItems));
            } else {

                DialogBuilder.createAlertDialogWithNegative(
                        getContext(),
                        null,
                        getString(StringIds.confirmSaveMessage),
                        true,
                        getString(StringIds.save),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Each confirmed save gets a new UUID as its request id; a retry
                                // from handleError goes back through saveTransferNote with the id
                                // handed to retry.
                                saveTransferNote(UUID.randomUUID().toString(), getSettings().getCopyDetail());
                            }
                        },
                        getString(StringIds.cancel),
                        null
                ).show();


            }

        } else if (ViewIds.cancelButton == view.getId()) {

            showMessage("Currently Cancel function not yet support in mobile application.");

        } else if (ViewIds.confirmButton == view.getId()) {

            // Confirm checks, in order: a note exists (reported with the noItems message),
            // shipping note and void reason are both set and differ ignoring case ("Main" and
            // "main" count as the same), a completed date exists, and there is at least one item.
            if (getTransferNoteService().getTransfer() == null) {
                showMessage(getString(StringIds.noItems));
            } else if (TextUtils.isEmpty(getTransferNoteService().getTransfer().getShippingNote())) {
                showMessage(getString(StringIds.fromLocationRequired));
            } else if (TextUtils.isEmpty(getTransferNoteService().getTransfer().getVoidReason())) {
                showMessage(getString(StringIds.toLocationRequired));
            } else if (getTransferNoteService().getTransfer().getShippingNote().equalsIgnoreCase(getTransferNoteService().getTransfer().getVoidReason())) {
                showMessage(getString(StringIds.sameLocation));
            } else if (getTransferNoteService().getTransfer().getCompletedDate() == null) {
                showMessage(getString(StringIds.dateRequired));
            } else if (getTransferNoteService().getTransfer().getItems().size() < 1) {
                showMessage(getString(StringIds.noItems));
            } else {

                // The back-date check runs only when the AllowToConfirmBackDateTransferNote flag
                // is off; the flag defaults to true, so without that setting earlier dates are
                // accepted.
                if (!getSettings().getAccessFlag("AllowToConfirmBackDateTransferNote", true)) {
                    Date date = DateUtils.truncateToDay(new Date());

                    Date _date = DateUtils.truncateToDay(getTransferNoteService().getTransfer().getCompletedDate());

                    // Both dates pass through the same truncateToDay call, and only a strictly
                    // earlier result is refused, so a date that truncates to the same value as now
                    // passes.
                    if (_date.before(date)) {
                        showMessage(getString(StringIds.backDateNotAllowed));

                        return;
                    }
                }

                DialogBuilder.createAlertDialogWithNegative(
                        getContext(),
                        null,
                        getString(StringIds.confirmTransferMessage),
                        true,
                        getString(StringIds.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                confirmTransferNote(UUID.randomUUID().toString(), getSettings().getCopyDetail());
                            }
                        },
                        getString(StringIds.cancel),
                        null
                ).show();

            }
        } else if (ViewIds.shipButton == view.getId()) {

            // Shipping needs AllowPerformShipment at click time; updateButtons never checks this
            // right, so an active-looking ship button can still be refused here.
            if (!getSettings().hasAccess("AllowPerformShipment")) {
                //alert

                DialogBuilder.createAlertDialog(
                        requireContext(),
                        null,
                        getString(StringIds.noPermission),
                        true,
                        getString(StringIds.ok),
                        null
                ).show();

                return;
            }


            // Opens the shipment screen only for a note with a positive order id; otherwise the
            // tap does nothing.
            if (getTransferNoteService().getTransfer() != null && getTransferNoteService().getTransfer().getOrderId() > 0) {
                long orderId = getTransferNoteService().getTransfer().getOrderId();

                TransferNoteShipmentNewActivity.launch(getActivity(), orderId, 31007);
            }

        } else if (ViewIds.printButton == view.getId()) {


            // Same positive-order-id guard that confirmAndPrint repeats before showing its dialog.
            if (getTransferNoteService().getTransfer() != null && getTransferNoteService().getTransfer().getOrderId() > 0) {
                confirmAndPrint();
            }

        }
    }


    /**
     * Binds every view field before attaching listeners and calling refreshButtons, because
     * updateButtons touches all of them; the host's presenter must already be reachable at this
     * point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        saveContainer = view.findViewById(ViewIds.saveContainer);

        referenceText = view.findViewById(ViewIds.referenceText);

        saveButton = view.findViewById(ViewIds.saveButton);
        draftView = view.findViewById(ViewIds.draftView);

        secondaryText = view.findViewById(ViewIds.secondaryText);

        cancelButton = view.findViewById(ViewIds.cancelButton);

        statusContainer = view.findViewById(ViewIds.statusContainer);
        statusText = view.findViewById(ViewIds.statusText);
        confirmButton = view.findViewById(ViewIds.confirmButton);


        shipmentContainer = view.findViewById(ViewIds.shipmentContainer);
        shipmentText = view.findViewById(ViewIds.shipmentText);
        shipButton = view.findViewById(ViewIds.shipButton);

        printContainer = view.findViewById(ViewIds.printContainer);
        printButton = view.findViewById(ViewIds.printButton);


        // The fragment listens to all five buttons itself; setClickable(false) in updateButtons is
        // what keeps taps on inactive buttons from arriving.
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        shipButton.setOnClickListener(this);
        printButton.setOnClickListener(this);

        refreshButtons();

    }


    /**
     * Nothing to do on load: button state follows onViewCreated and onTransferNoteChanged.
     */
    @Override
    public void onTransferNoteLoaded(Order order) {

    }


    /**
     * Re-reads the presenter's current note, possibly null, and redraws buttons and status from
     * it.
     */
    @Override
    public void refreshButtons() {
        //update buttons and status based on the current transfer note status
        updateButtons(getTransferNoteService().getTransfer());
    }

    @Override
    public void onEmpty() {
    }

    /**
     * Ends the host activity's progress indicator.
     */
    @Override
    public void onDismiss() {
        ((TransferNoteActivity) getActivity()).dismissProgress();
    }

    /**
     * Shows the host activity's progress indicator with the given text.
     */
    @Override
    public void showError2(String error) {
        ((TransferNoteActivity) getActivity()).showProgress(error);
    }

    /**
     * Messages arriving through the listener are shown as a Snackbar via showError.
     */
    @Override
    public void onMessage(String message) {
        showError(message);
    }

    /**
     * The Snackbar is anchored on saveContainer, so this needs the view to have been created.
     */
    @Override
    public void showError(String error) {
        Snackbar.make(saveContainer, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onNotify(String message) {

    }

    /**
     * Every presenter change redraws from the presenter's own note; the order argument is not
     * read.
     */
    @Override
    public void onTransferNoteChanged(Order order) {
        refreshButtons();
    }

    @Override
    public void onDataCleared() {

    }

    /**
     * Sends confirm to the presenter with the given request id and copy-detail reference. Its
     * ErrorDetail lets handleError's retry rerun this method: it keeps the id it receives, makes a
     * new UUID only when handed null, and builds a fresh ErrorDetail for the next failure.
     */
    private void confirmTransferNote(String requestId, Reference settings) {
        getTransferNoteService().confirmTransfer(
                requestId,
                settings,
                false,
                new ErrorDetail() {
                    @Override
                    public void retry(String requestId) {
                        if (requestId == null) {
                            requestId = UUID.randomUUID().toString();
                        }
                        confirmTransferNote(requestId, settings);
                    }
                });
    }


    /**
     * Same retry pattern as confirmTransferNote, but the presenter's saveTransfer is called.
     */
    private void saveTransferNote(String requestId, Reference settings) {

        getTransferNoteService().saveTransfer(
                requestId,
                settings,
                false,
                new ErrorDetail() {
                    @Override
                    public void retry(String requestId) {
                        if (requestId == null) {
                            requestId = UUID.randomUUID().toString();
                        }
                        saveTransferNote(requestId, settings);
                    }
                });

    }

    /**
     * The note lives in the host's presenter, not in this fragment, so every read of it starts
     * here with a cast of getActivity().
     */
    private TransferPresenter getTransferNoteService() {
        return ((TransferNoteActivity) getActivity()).getTransferService();
    }

}
