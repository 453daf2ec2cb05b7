/*
 * Edits the source and destination names of the order held by the activity's presenter, and shows
 * them along with the order id, status and billing text. Creating the view copies the destination
 * list from settings, may prefill the current location, and redraws through refreshView,
 * updateControls and bindTransfer; onTransferNoteChanged redraws the same way. The source list is
 * only built on the first source click, from settings or from the outlet API, then sorted and
 * offered in a picker. Either picker writes the chosen name straight into the presenter's order,
 * and loading dialogs go through the host activity.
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obtevia.xilnex.api.logic.v2.model.Outlet;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferRequestActivity;

import app.api.OutletApi;
import app.delivery.Order;
import app.dialog.OutletPickerDialog;
import app.model.Reference;
import app.transfer4.TransferPresenter;
import app.listener.TransferListener;
import g9.DialogBuilder;
import g9.LogTags;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import views.ErrorDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Screen for picking the source and destination locations of a transfer and showing its order
 * number, status and billing state. It must be attached to a TransferRequestActivity, because
 * progress dialogs and the presenter are both reached through that activity.
 */
public class TransferRequestSubInfoFragment extends BaseFragment implements  View.OnClickListener, TransferListener {

    /**
     * The key this page registers under in onAttach.
     */
    public static final String TAG = LogTags.makeTag("TransferRequestSubTransferRequestFragment");

    /**
     * Shows the order id, as bindTransfer fills it.
     */
    private TextView quantityText;
    private TextView fromLocationText;
    private Button fromLocationButton;
    private TextView toLocationText;
    private Button toLocationButton;
    private TextView statusText;
    private TextView billingText;

    /**
     * Only used when the account has the AllowTransferAllLocationStocks access; otherwise source
     * locations come from settings.
     */
    private OutletApi outletLoader;

    /**
     * Holds the elapsedRealtime of the last accepted click. Starting at 0 lets the first click
     * through, since elapsedRealtime counts from boot.
     */
    private long lastClickTime;

    /**
     * Stays null until the first click on the source button. A null or empty list tells onClick to
     * load locations. Once filled, the list is reused, so the picker opens without another load.
     */
    private ArrayList<Reference> fromLocations;
    /**
     * Rebuilt from the settings locations each time the view is created.
     */
    private ArrayList<Reference> toLocations;


    /**
     * The framework recreates fragments through this public no-argument constructor, so the loader
     * and lists are set up here and not in newInstance.
     */
    public TransferRequestSubInfoFragment() {
        this.outletLoader = new OutletApi();
        this.lastClickTime = 0;

        this.fromLocations = null;
        this.toLocations = new ArrayList<>();
    }


    /**
     * Every field is reset to a blank or default text first, so values from a previously bound
     * order never remain when the new order lacks them.
     */
    @SuppressLint("SetTextI18n")
    private void bindTransfer(Order order) {

        this.quantityText.setText(" ");
        this.toLocationText.setText(" ");
        this.fromLocationText.setText(" ");
        this.statusText.setText( getString(StringIds.DASH_TEXT));
        this.billingText.setText( getString(StringIds.DASH_TEXT));

        if (order != null) {
            // An order id of zero or less is left showing as a blank.
            if (order.getOrderId() > 0) {
                this.quantityText.setText(String.valueOf(order.getOrderId()));
            }

            // The shipping note holds the source location name, set by the source picker.
            if (!TextUtils.isEmpty(order.getShippingNote())) {
                this.fromLocationText.setText(order.getShippingNote());
            }

            // The void reason holds the destination location name, set by the destination picker
            // and prefilled in onViewCreated.
            if( !TextUtils.isEmpty(order.getVoidReason())){
                this.toLocationText.setText(order.getVoidReason());
            }

            if (Order.OrderStatus.SAVED == order.getOrderStatus()) {
                this.statusText.setText(getString(StringIds.STATUS_SAVED));
            } else if (Order.OrderStatus.CANCELLED == order.getOrderStatus()) {
                this.statusText.setText(getString(StringIds.STATUS_CANCELLED));
            } else if (Order.OrderStatus.CONFIRMED == order.getOrderStatus()) {
                this.statusText.setText(getString(StringIds.STATUS_CONFIRMED));
            } else if (Order.OrderStatus.COMPLETED == order.getOrderStatus()) {
                this.statusText.setText(getString(StringIds.STATUS_COMPLETED));
            } else if (Order.OrderStatus.RECEIVED == order.getOrderStatus()) {
                this.statusText.setText(getString(StringIds.STATUS_RECEIVED));
            } else if (Order.OrderStatus.SHIPPED == order.getOrderStatus()) {
                this.statusText.setText(getString(StringIds.STATUS_SHIPPED));
            } else if (Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus()) {
                this.statusText.setText(getString(StringIds.STATUS_PARTIALLY_SHIPPED));
            } else {
                // An unknown or null status clears the text rather than keeping the default set
                // above.
                this.statusText.setText("");
            }


            // A null or unlisted billing status leaves the default text set at the top of the
            // method.
            if (Order.BillingStatus.BILLED == order.getBillingStatus()) {
                // Unlike the status labels, the billing labels are fixed literals and not string
                // resources, so they do not follow the locale.
                this.billingText.setText( "BILLED");
            } else if (Order.BillingStatus.UNBILLED == order.getBillingStatus()) {
                this.billingText.setText( "UNBILLED");
            } else if (Order.BillingStatus.NON_BILLABLE == order.getBillingStatus()) {
                this.billingText.setText( "NON_BILLABLE");
            }

        }
    }


    /**
     * Fills fromLocations and opens the picker. The data comes from settings when
     * AllowTransferAllLocationStocks is off, and from the outlet API when it is on. The caller
     * must have made fromLocations non-null first.
     */
    private void loadLocations() {

        showLoading(null);

        // Cancels any earlier request under the same tag, so a retry does not run alongside a
        // pending load.
        Analytics.getInstance().cancelAll("tg.gt.tr.fm.ot.lt");

        if (!this.getSettings().hasAccess("AllowTransferAllLocationStocks")) {

            // The settings branch makes no request, so the loading shown just above is hidden
            // again at once.
            hideLoading();

            // This is the same settings list that onViewCreated copies into toLocations. Without
            // the access, both pickers therefore offer the same locations.
            List<Reference> outlets = this.getSettings().getPolicies();
            // Items are appended, not replaced. The list is only filled here while it is empty
            // after onClick creates it, but a retry adds to whatever is already there.
            fromLocations.addAll(outlets);
            // Sort by name, blank names last
            Collections.sort(this.fromLocations, new Comparator<Reference>() {
                @Override
                public int compare(Reference lhs, Reference rhs) {

                    // The comparator orders non-blank names by String.compareTo, which is
                    // case-sensitive, and places null or whitespace-only names after them. Two
                    // blank names compare as equal.
                    if (rhs.getName() == null || TextUtils.isEmpty(rhs.getName().trim())) {
                        return (lhs.getName() == null || TextUtils.isEmpty(lhs.getName().trim())) ? 0 : -1;
                    } else
                    {
                        // For names "b", "A", null and " ", the order is "A", "b" and then the two
                        // blank entries in their original order, since Collections.sort is stable.
                        // "A" comes first because compareTo puts uppercase before lowercase.
                        return (lhs.getName() == null || TextUtils.isEmpty(lhs.getName().trim())) ? 1 : lhs.getName().compareTo(rhs.getName());
                    }
                }
            });

            // The list is ready at once here, so the picker opens in the same call.
            showFromLocationPicker();

        } else {

            this.outletLoader.fetchOutlets(new ApiCall.SuccessCallback2<List<Outlet>>() {
                @Override
                public void onSuccess(List<Outlet> outlets) {

                    // Loading is hidden before the outcome is checked, so every path below starts
                    // with no progress dialog.
                    hideLoading();

                    // A null list is treated as a failure and offers a retry. An empty list is
                    // not: it reaches showFromLocationPicker, which shows the "no locations"
                    // message.
                    if (outlets == null){

                        DialogBuilder.createAlertDialogWithNegative(requireActivity(), null, "Outlet info is not found", true, getString(StringIds.RETRY), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The retry re-enters loadLocations, which appends to
                                // fromLocations again.
                                loadLocations();
                            }
                        }, getString(StringIds.CANCEL), null ).show();
                        return;
                    }

                    for (Outlet outlet : outlets) {
                        // Each outlet becomes a Reference with its id and name, the same shape the
                        // settings branch supplies.
                        Reference outletRef = new Reference(outlet.getId(), outlet.getName());
                        fromLocations.add(outletRef);
                    }

                    // Sort by name, blank names last
                    Collections.sort(fromLocations, new Comparator<Reference>() {
                        @Override
                        public int compare(Reference lhs, Reference rhs) {

                            if (rhs.getName() == null || TextUtils.isEmpty(rhs.getName().trim())) {
                                return (lhs.getName() == null || TextUtils.isEmpty(lhs.getName().trim())) ? 0 : -1;
                            } else
                            {
                                return (lhs.getName() == null || TextUtils.isEmpty(lhs.getName().trim())) ? 1 : lhs.getName().compareTo(rhs.getName());
                            }
                        }
                    });
                    showFromLocationPicker();
                }
            }, new ApiCall.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {

                    hideLoading();

                    // A failed request adds nothing, so Retry re-enters loadLocations with the
                    // list as it stood. Cancel leaves it empty, and the next source click creates
                    // a new list and loads again.
                    DialogBuilder.createAlertDialogWithNegative(requireActivity(), null, ErrorMessages.getErrorMessage(error), true, getString(StringIds.RETRY), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadLocations();
                        }
                    }, getString(StringIds.CANCEL), null ).show();
                }
            }, "tg.gt.tr.fm.ot.lt", true);
        }
    }


    /**
     * The argument bundle is empty; the page gets its order from the presenter, not from
     * arguments.
     */
    public static TransferRequestSubInfoFragment newInstance() {

        TransferRequestSubInfoFragment fragment = new TransferRequestSubInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like onMessage, onWarning, showError, onRefresh, onTransferLoaded and onTransferError below,
     * this listener call is accepted and does nothing here. The page redraws only through
     * refreshView and onTransferNoteChanged.
     */
    @Override
    public void onComplete() {

    }

    /**
     * The cast holds because onAttach refuses any other host. The host's progress dialog is the
     * only loading indicator this page uses.
     */
    @Override
    public void hideLoading() {
        ((TransferRequestActivity)getActivity()).hideProgress();
    }


    @Override
    public void onMessage(String s) {

    }

    @Override
    public void onWarning(String s) {

    }

    @Override
    public void showError(String s) {

    }

    /**
     * The message is passed through unchanged; loadLocations passes null.
     */
    @Override
    public void showLoading(String s) {

        ((TransferRequestActivity)getActivity()).showProgress(s);
    }


    @Override
    public void onRefresh() {

    }

    /**
     * The order is read from the presenter each time. After a picker writes a name into it, the
     * next refresh shows that name.
     */
    @Override
    public void refreshView() {
        this.updateControls(getController().getTransfer());
    }



    /**
     * With zero entries, a simple dismissable message is shown instead of the picker.
     */
    private void showFromLocationPicker() {
        if (this.fromLocations.size() < 1) {

            AlertDialog.Builder builder = new AlertDialog.Builder( requireContext() );
            builder.setCancelable(true);
            builder.setMessage(getString(StringIds.NO_LOCATION_AVAILABLE));
            builder.setPositiveButton( StringIds.OK, null);
            builder.show();

        } else {

            DialogFragment dialog = OutletPickerDialog.newInstance(this.fromLocations, new OutletPickerDialog.OnOutletSelectedListener() {
                @Override
                public void onOutletSelected(Reference outlet) {
                    // The label is set directly, so the chosen name shows without waiting for a
                    // refresh.
                    fromLocationText.setText(outlet.getName());
                    // The chosen source name is stored in the order's shipping note, which is
                    // where bindTransfer reads it back from.
                    getController().getTransfer().setShippingNote(outlet.getName());
                }
            });

            dialog.setCancelable(true);
            // The source and destination pickers use different tags on the child fragment manager.
            dialog.show(getChildFragmentManager(), "tag.fm.ot.sn.dg");
        }
    }

    
    /**
     * Both buttons are shown by default. Any status past SAVED hides both of them. The setting
     * check then hides the source button on its own, regardless of status.
     */
    private void updateControls(Order order) {

        // Both buttons are made visible first, so a hide from an earlier order does not stick when
        // the new order is SAVED or null.
        this.toLocationButton.setVisibility(View.VISIBLE);
        this.fromLocationButton.setVisibility(View.VISIBLE);

        if (order != null) {
            // For example, a SAVED or null status keeps both buttons, and SHIPPED hides both.
            // SAVED without AllowToSetTransferFromLocation leaves only the destination button.
            if ( order.getOrderStatus() != null &&
                (   Order.OrderStatus.CANCELLED == order.getOrderStatus() ||
                    Order.OrderStatus.CONFIRMED == order.getOrderStatus() ||
                    Order.OrderStatus.COMPLETED == order.getOrderStatus() ||
                    Order.OrderStatus.RECEIVED == order.getOrderStatus() ||
                    Order.OrderStatus.SHIPPED == order.getOrderStatus() ||
                    Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus()
                  )
                ) {
                this.fromLocationButton.setVisibility(View.GONE);
                this.toLocationButton.setVisibility(View.GONE);
            }
        }

        if (!this.getSettings().hasAccess("AllowToSetTransferFromLocation")) {
            this.fromLocationButton.setVisibility(View.GONE);
        }

        // Binding happens after the visibility changes, so a null order still gets cleared texts.
        this.bindTransfer(order);
    }


    /**
     * Each call goes through the current activity, so the page keeps no reference to the presenter
     * or its order.
     */
    private TransferPresenter getController() {
        return ((TransferRequestActivity) getActivity()).getPresenter();
    }



    /**
     * Rejects any host other than TransferRequestActivity at once. A later cast in hideLoading,
     * showLoading or getController would fail less clearly.
     */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        if (context instanceof TransferRequestActivity) {
            try {
                // If the activity does not implement FragmentRegistrar, the cast failure is only
                // logged, and the fragment stays unregistered.
                FragmentRegistrar frm_g = (FragmentRegistrar) context;
                frm_g.registerFragment(TAG, this);

            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not TransferRequestActivity");
        }

    }


    @Override
    public void onDestroy() {

        // Stops the outlet request before the view goes away, so its callbacks do not touch views
        // that are gone.
        Analytics.getInstance().cancelAll("tg.gt.tr.fm.ot.lt");
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {

        // Clicks within 1000 ms of the last accepted click are ignored. For example, clicks at
        // 5000 ms and 5600 ms result in only the first being handled.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000){
            // Too many clicks:
            return;
        }

        // The timestamp is only updated for accepted clicks, so ignored taps do not extend the
        // window.
        this.lastClickTime = SystemClock.elapsedRealtime();

        // Both buttons share this handler, which tells them apart only by view id.
        if(ViewIds.fromLocationButton == v.getId()) {

            // While the list is missing or empty, a fresh list is created before loading starts.
            // A filled list opens the picker on the list as it stands.
            if( this.fromLocations == null || this.fromLocations.isEmpty()){
                this.fromLocations = new ArrayList<>();
                loadLocations();
            } else
                showFromLocationPicker();

        } else if( ViewIds.toLocationButton == v.getId() ){
            // toLocations was copied from settings in onViewCreated. An empty settings list
            // therefore gives the message at once, with no load.
            if( this.toLocations.size() < 1){

                AlertDialog.Builder builder = new AlertDialog.Builder(  requireContext());
                builder.setCancelable(true);
                builder.setMessage(getString(StringIds.NO_LOCATION_AVAILABLE));
                builder.setPositiveButton(StringIds.OK, null);
                builder.show();

            } else {

                // The chosen name goes to both the label and the order, as with the source picker.
                DialogFragment dialog = OutletPickerDialog.newInstance(this.toLocations, new OutletPickerDialog.OnOutletSelectedListener() {
                    @Override
                    public void onOutletSelected(Reference outlet) {
                        toLocationText.setText(outlet.getName());
                        // The chosen destination name is stored in the void reason, which is where
                        // bindTransfer reads it back from.
                        getController().getTransfer().setVoidReason( outlet.getName());
                    }
                });

                dialog.setCancelable(true);
                dialog.show(getChildFragmentManager(), "tag.to.ot.sn.dg");
            }
        }
    }



    @Override
    public void onTransferLoaded(Order order) {
    }

    @Override
    public void onTransferError(String message, Exception ex, ErrorDetail errorDetail, boolean warehouseMoved) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragmentTransferRequestLocations, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.quantityText = (TextView) view.findViewById(ViewIds.numberText);
        this.statusText = (TextView) view.findViewById(ViewIds.statusText);
        this.billingText = (TextView) view.findViewById( ViewIds.billingText);

        this.fromLocationText = (TextView) view.findViewById(ViewIds.fromLocationText);
        this.fromLocationButton = (Button) view.findViewById(ViewIds.fromLocationButton);
        this.toLocationText = (TextView) view.findViewById(ViewIds.toLocationText);
        this.toLocationButton = (Button) view.findViewById(ViewIds.toLocationButton);

        // The buttons are wired only after every view field is set, because a click reaches
        // updateControls-era fields through the pickers.
        this.fromLocationButton.setOnClickListener( this);
        this.toLocationButton.setOnClickListener( this);

        // The list is copied, so the destination picker does not share a list with settings.
        this.toLocations = new ArrayList<>(this.getSettings().getPolicies());

        // The current location is prefilled as the destination only when none is set yet. It is
        // only used if its id appears in toLocations, matched without regard to case.
        if( TextUtils.isEmpty(this.getController().getTransfer().getVoidReason())){

            String curId = getSettings().getCopyDetail().getId();
            String curName = getSettings().getCopyDetail().getName();
            for( Reference ref : this.toLocations){
                // For example, curId "OUT1" matches an entry with id "out1" and stores curName. If
                // curId is empty or no entry matches, the void reason stays empty. The loop does
                // not stop at a match, so further matches write the same name again.
                if( ref != null && !TextUtils.isEmpty( ref.getId()) && !TextUtils.isEmpty( curId) && ref.getId().equalsIgnoreCase(curId)){
                    // The stored value is the name taken from the current location, not the
                    // matched entry's name.
                    this.getController().getTransfer().setVoidReason( curName);
                }
            }
        }

        // Must run after the views are found above, because updateControls writes to all of them.
        this.refreshView();
    }

    @Override
    public void onTransferNoteChanged(Order order) {


        // A note change can alter the shipping note or the void reason, and bindTransfer shows
        // both, so a full redraw follows.
        this.refreshView();
    }


    /**
     * This and the two overrides below only call through to the base class.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
