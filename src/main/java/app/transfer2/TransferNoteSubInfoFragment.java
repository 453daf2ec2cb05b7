/*
 * Shows and edits the header details of a transfer note held by the hosting TransferNoteActivity's
 * presenter: status, billing, number, completed date, and the from and to outlets. onViewCreated
 * binds the views, seeds a default from-outlet and calls refreshView. refreshView passes the
 * presenter's current Order through updateViews, which sets button visibility, and
 * showTransferNote, which fills the text. Taps reach onClick, which opens a date picker or one of
 * two outlet pickers, and each picker writes its choice both to the view and back onto the
 * presenter's Order. The to-outlet list is filled on first use, either from settings or from a
 * network fetch with a request tag.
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

import app.api.OutletApi;
import app.model.Reference;
import app.dialog.OutletPickerDialog;
import app.transfer4.TransferPresenter;
import com.obtevia.xilnex.api.logic.v2.model.Outlet;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteActivity;
import transferview.TransferListener;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;
import app.delivery.Order;
import views.ErrorDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Must be attached to a TransferNoteActivity: onAttach throws otherwise, and getPresenter,
 * showProgress and hideProgress all cast getActivity() to that type.
 */
public class TransferNoteSubInfoFragment extends BaseFragment implements View.OnClickListener, TransferListener {

    /**
     * Key under which onAttach registers this fragment with the host activity.
     */
    public static final String TAG = LogTags.makeTag("TransferNoteSubInfoFragment");
    private final OutletApi requestManager = new OutletApi();
    /**
     * Elapsed-realtime timestamp of the last accepted tap, which onClick uses to drop taps that
     * come within one second of it.
     */
    private long lastClickTime = 0;
    /**
     * Outlets offered by the from-outlet picker; onViewCreated replaces this with a copy of the
     * outlets from settings.
     */
    private ArrayList<Reference> fromOutlets = new ArrayList<>();
    private ArrayList<Reference> toOutlets = null;

    private View headerSection;
    private TextView statusText;
    private TextView billingText;
    private View itemsSection;
    private TextView dateText;
    private Button dateButton;
    private View summarySection;
    private TextView fromOutletText;
    private Button fromOutletButton;
    private TextView toOutletText;
    private Button toOutletButton;
    private View notesSection;
    private TextView numberText;
    /**
     * Date shown in the date picker and written to the transfer's completed date; it may be null
     * until the picker first runs, which then sets it to today.
     */
    private Date selectedDate;

    /**
     * Blanks every text field before filling, so a refresh with a different or null order leaves
     * nothing from the previous one. Status and billing start as the placeholder. Other fields
     * stay blank unless the order has a positive id, a completed date, or a non-empty shipping
     * note or void reason.
     */
    @SuppressLint("SetTextI18n")
    private void showTransferNote(Order order){
        statusText.setText(" ");
        billingText.setText(" ");
        dateText.setText(" ");
        fromOutletText.setText(" ");
        toOutletText.setText(" ");
        numberText.setText(" ");

        statusText.setText(getString(StringIds.placeholder));
        billingText.setText(getString(StringIds.placeholder));

        if(order !=null) {
            if (order.getOrderId() > 0) {
                numberText.setText(String.valueOf(order.getOrderId()));
            }

            if (order.getCompletedDate() != null) {
                dateText.setText(DateUtils.formatSimpleDate(order.getCompletedDate()));
            }

            if(!TextUtils.isEmpty(order.getShippingNote())) {
                fromOutletText.setText(order.getShippingNote());
            }

            if(!TextUtils.isEmpty(order.getVoidReason())){
                toOutletText.setText(order.getVoidReason());
            }

            if (Order.OrderStatus.SAVED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.status_saved));
            } else if (Order.OrderStatus.CANCELLED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.status_cancelled));
            } else if (Order.OrderStatus.CONFIRMED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.status_confirmed));
            } else if (Order.OrderStatus.COMPLETED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.status_completed));
            } else if (Order.OrderStatus.RECEIVED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.status_received));
            } else if (Order.OrderStatus.SHIPPED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.status_shipped));
            } else if (Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus()) {
                statusText.setText(getString(StringIds.status_partially_shipped));
            } else {
                // A status outside the listed ones, including null, shows an empty status rather
                // than the placeholder.
                statusText.setText("");
            }

            // Billing has no else branch, so a null or unlisted billing status keeps the
            // placeholder text set above.
            if (Order.BillingStatus.BILLED == order.getBillingStatus()) {
                billingText.setText("BILLED");
            } else if (Order.BillingStatus.UNBILLED == order.getBillingStatus()) {
                billingText.setText("UNBILLED");
            } else if (Order.BillingStatus.NON_BILLABLE == order.getBillingStatus()) {
                billingText.setText("NON_BILLABLE");
            }
        }
    }

    /**
     * Fills toOutlets, then opens the to-outlet picker, and expects toOutlets to be non-null
     * because onClick creates it before calling. Users without the AllowTransferAllLocationStocks
     * access get only the outlets from settings and no request is made. Users with that access get
     * the outlet list from fetchOutlets.
     */
    private void loadOutlets() {
        showProgress(null);
        Analytics.getInstance().cancelAll("tg.gt.tr.to.ot.lt");
        // showProgress was already called above, so this branch hides it again at once before
        // building the list locally.
        if (!getSettings().hasAccess("AllowTransferAllLocationStocks")) {
            hideProgress();
            List<Reference> outlets = getSettings().getOutlets();
            toOutlets.addAll(outlets);
            // Orders by name with null or blank names last, and two blank names compare equal;
            // other names compare case-sensitively with String.compareTo. Example: names "b", "",
            // "A" sort to "A", "b", "" because 'A' (65) comes before 'b' (98).
            Collections.sort(toOutlets, new Comparator<Reference>() {
                @Override
                public int compare(Reference o1, Reference o2) {
                    if (o2.getName() == null || TextUtils.isEmpty(o2.getName().trim())) {
                        return (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) ? 0 : -1;
                    }
                    if (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) {
                        return 1;
                    }
                    return o1.getName().compareTo(o2.getName());
                }
            });
            showToOutletPicker();
            return;

        }
        // The same request tag is cancelled on entry and in onDestroy, so a new load replaces one still
        // in flight and no callback arrives after the fragment is torn down.
        requestManager.fetchOutlets(new ApiCall.SuccessCallback2<List<Outlet>>() {
            @Override
            public void onSuccess(List<Outlet> outlets) {
                hideProgress();
                // A null body counts as missing data: the picker is not opened, and the alert's
                // retry calls loadOutlets again.
                if (outlets == null) {
                    DialogBuilder.createAlertDialogWithNegative(requireActivity(), null, "Outlet info is not found", true, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            loadOutlets();
                        }
                    }, getString(StringIds.cancel), null).show();
                } else {
                    // Each Outlet becomes a Reference holding its id and name, the type the picker
                    // takes; the list is then sorted with the same comparator as the local branch.
                    for (Outlet outlet : outlets) {
                        Reference outletRef = new Reference(outlet.getId(), outlet.getName());
                        toOutlets.add(outletRef);
                    }
                    Collections.sort(toOutlets, new Comparator<Reference>() {
                        @Override
                        public int compare(Reference o1, Reference o2) {
                            if (o2.getName() == null || TextUtils.isEmpty(o2.getName().trim())) {
                                return (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) ? 0 : -1;
                            }
                            if (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) {
                                return 1;
                            }
                            return o1.getName().compareTo(o2.getName());
                        }
                    });
                    showToOutletPicker();
                }
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError apiError) {
                hideProgress();
                // On error the dialog offers a retry that calls loadOutlets again; cancel leaves
                // toOutlets as an empty non-null list, so a later tap loads the outlets again.
                DialogBuilder.createAlertDialogWithNegative(requireActivity(), null, ErrorMessages.getErrorMessage(apiError), true, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        loadOutlets();
                    }
                }, getString(StringIds.cancel), null).show();
            }
        }, "tg.gt.tr.to.ot.lt", true);
    }

    /**
     * Creates the fragment with an empty argument bundle; all data comes from the host activity's
     * presenter, not from arguments.
     */
    public static TransferNoteSubInfoFragment newInstance() {
        TransferNoteSubInfoFragment noteFragment = new TransferNoteSubInfoFragment();
        Bundle args = new Bundle();
        noteFragment.setArguments(args);
        return noteFragment;
    }

    // Update the TextView when the user picked the date
    private void showDatePicker() {
        // The AllowBackDateTransferNote setting defaults to true when absent, so the picker has no
        // limit unless the setting turns it off.
        boolean allowBackDate = getSettings().getBoolean("AllowBackDateTransferNote", true);

        if (selectedDate == null) {
            selectedDate = DateUtils.truncateToDay(new Date());
        }
        Calendar selectedDateTime = Calendar.getInstance();
        selectedDateTime.setTime(selectedDate);
        com.google.android.material.datepicker.MaterialDatePicker.Builder<Long> builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
        // MaterialDatePicker selections are UTC midnight milliseconds, so the local year, month
        // and day are converted with toUtcMillis instead of passing selectedDate.getTime()
        // directly.
        builder.setSelection(DateUtils.DateConverter.toUtcMillis(selectedDateTime.get(Calendar.YEAR), selectedDateTime.get(Calendar.MONTH), selectedDateTime.get(Calendar.DAY_OF_MONTH)));
        if (!allowBackDate) {
            // With back-dating off, DateValidatorPointForward disables every day before the
            // currently selected date, not before today. So once a day later than today is chosen,
            // today and the days before it can no longer be picked.
            com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilderRange = new com.google.android.material.datepicker.CalendarConstraints.Builder();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(selectedDate.getTime());
            constraintsBuilderRange.setValidator(com.google.android.material.datepicker.DateValidatorPointForward.from(DateUtils.DateConverter.toUtcMillis(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))));
            builder.setCalendarConstraints(constraintsBuilderRange.build());
        }
        com.google.android.material.datepicker.MaterialDatePicker<Long> materialDatePicker = builder.build();
        materialDatePicker.show(getChildFragmentManager(), materialDatePicker.toString());
        materialDatePicker.addOnPositiveButtonClickListener(new com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // The UTC selection is turned back into a local Date before the days are compared.
                Date date = DateUtils.DateConverter.toLocalDate(selection);
                // Picking today stores the current time instead of the start of the day; any other
                // day is stored as the converted date unchanged.
                if (DateUtils.truncateToDay(date).compareTo(DateUtils.truncateToDay(new Date())) == 0) { //For same day, get the current time
                    Calendar calendar = Calendar.getInstance();
                    date = calendar.getTime();
                }
                selectedDate = date;
                dateText.setText(DateUtils.formatSimpleDate(selectedDate));

                // The transfer can be null, and then only the view and selectedDate change.
                if (getPresenter().getTransfer() != null) {
                    getPresenter().getTransfer().setCompletedDate(selectedDate);
                }

            }
        });
    }

    /**
     * An empty list shows a plain no-outlet alert instead of a picker with nothing to choose.
     */
    private void showToOutletPicker() {
        if (toOutlets.size() < 1) {
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
            alertBuilder.setCancelable(true);
            alertBuilder.setMessage(getString(StringIds.no_outlet_available));
            alertBuilder.setPositiveButton(StringIds.ok, null);
            alertBuilder.show();
        } else {
            // Create an instance
            androidx.fragment.app.DialogFragment outletPickerDialog = OutletPickerDialog.newInstance(toOutlets, new OutletPickerDialog.OnOutletSelectedListener() {
                @Override
                public void onOutletSelected(Reference selectedOutlet) {
                    toOutletText.setText(selectedOutlet.getName());
                    // The chosen "to" outlet name is stored on the transfer through setVoidReason,
                    // and the "from" outlet through setShippingNote; the views read these fields
                    // back for display.
                    getPresenter().getTransfer().setVoidReason(selectedOutlet.getName());
                }
            });
            // Show
            outletPickerDialog.setCancelable(true);
            // This dialog tag differs from the from-outlet picker's tag, so the two child dialogs
            // are told apart in the child fragment manager.
            outletPickerDialog.show(getChildFragmentManager(), "tag.to.ot.sn.dg");
        }
    }

    /**
     * Every section and button is made visible first because refreshView can run many times, and a
     * button hidden for one order would otherwise stay hidden for the next.
     */
    private void updateViews(Order order) {

        headerSection.setVisibility(View.VISIBLE);
        itemsSection.setVisibility(View.VISIBLE);
        summarySection.setVisibility(View.VISIBLE);
        dateButton.setVisibility(View.VISIBLE);
        fromOutletButton.setVisibility(View.VISIBLE);
        toOutletButton.setVisibility(View.VISIBLE);
        notesSection.setVisibility(View.VISIBLE);

        // The editing buttons are hidden for every status in this list. A null order, a null
        // status, SAVED or any other unlisted status keeps the date and outlet buttons.
        if (order != null && order.getOrderStatus() != null && (Order.OrderStatus.CANCELLED == order.getOrderStatus() || Order.OrderStatus.CONFIRMED == order.getOrderStatus()
                || Order.OrderStatus.COMPLETED == order.getOrderStatus() || Order.OrderStatus.RECEIVED == order.getOrderStatus()
                || Order.OrderStatus.SHIPPED == order.getOrderStatus() || Order.OrderStatus.PARTIALLY_SHIPPED == order.getOrderStatus())) {
            dateButton.setVisibility(View.GONE);
            fromOutletButton.setVisibility(View.GONE);
            toOutletButton.setVisibility(View.GONE);
        }

        // Apart from status, the from-outlet button is also hidden for users without the
        // AllowToSetTransferFromLocation access.
        if (!getSettings().hasAccess("AllowToSetTransferFromLocation")) {
            fromOutletButton.setVisibility(View.GONE);
        }

        showTransferNote(order);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of the wrong type fails here at once. The cast to FragmentRegistrar is a separate
        // check: if it fails, the trace is only printed and the fragment stays unregistered.
        if (context instanceof TransferNoteActivity) {
            try {
                ((FragmentRegistrar) context).registerFragment(TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not TransferNoteActivity");
        }
    }

    @Override
    public void onDestroy() {
        Analytics.getInstance().cancelAll("tg.gt.tr.to.ot.lt");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        // Taps within one second of the last accepted tap are dropped, and lastClickTime moves
        // only on accepted taps. Taps at 5000 ms, 5600 ms and 6100 ms act at 5000, ignore 5600 and
        // accept 6100, since 6100 − 5000 = 1100. elapsedRealtime is monotonic, so changes to the
        // wall clock do not affect this.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        if (ViewIds.date_button == v.getId()) {
            showDatePicker();
        } else if (ViewIds.from_outlet_button == v.getId()) {
            // Unlike the to-outlet list, fromOutlets is never fetched; when the settings list is
            // empty, the tap just shows the alert.
            if (fromOutlets.size() < 1) {
                androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
                alertBuilder.setCancelable(true);
                alertBuilder.setMessage(getString(StringIds.no_outlet_available));
                alertBuilder.setPositiveButton(StringIds.ok, null);
                alertBuilder.show();
            } else {
                // Create an instance
                androidx.fragment.app.DialogFragment outletPickerDialog = OutletPickerDialog.newInstance(fromOutlets, new OutletPickerDialog.OnOutletSelectedListener() {
                    @Override
                    public void onOutletSelected(Reference selectedOutlet) {
                        fromOutletText.setText(selectedOutlet.getName());
                        getPresenter().getTransfer().setShippingNote(selectedOutlet.getName());
                    }
                });
                // Show
                outletPickerDialog.setCancelable(true);
                outletPickerDialog.show(getChildFragmentManager(), "tag.fm.ot.sn.dg");
            }
        } else if (ViewIds.to_outlet_button == v.getId()) {

            // toOutlets stays null until the first tap on this button; null or an empty list is the
            // signal that outlets still need loading. Once it holds outlets, a tap only shows the
            // picker.
            if (toOutlets == null || toOutlets.isEmpty()) {
                toOutlets = new ArrayList<>();
                loadOutlets();

            } else {
                showToOutletPicker();
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerSection = view.findViewById(ViewIds.header_section);
        statusText = (TextView) view.findViewById(ViewIds.status_text);
        billingText = (TextView) view.findViewById(ViewIds.billing_text);
        itemsSection = view.findViewById(ViewIds.items_section);
        dateText = (TextView) view.findViewById(ViewIds.date_text);
        dateButton = (Button) view.findViewById(ViewIds.date_button);
        summarySection = view.findViewById(ViewIds.summary_section);
        fromOutletText = (TextView) view.findViewById(ViewIds.from_outlet_text);
        fromOutletButton = (Button) view.findViewById(ViewIds.from_outlet_button);
        toOutletText = (TextView) view.findViewById(ViewIds.to_outlet_text);
        toOutletButton = (Button) view.findViewById(ViewIds.to_outlet_button);
        notesSection = view.findViewById(ViewIds.notes_section);
        numberText = (TextView) view.findViewById(ViewIds.number_text);

        dateButton.setOnClickListener(this);
        fromOutletButton.setOnClickListener(this);
        toOutletButton.setOnClickListener(this);
        // May be null for a new transfer; showDatePicker then starts at today.
        selectedDate = getPresenter().getTransfer().getCompletedDate();
        // A new list, so this picker's list is not shared with the one returned by settings.
        fromOutlets = new ArrayList<>(getSettings().getOutlets());
        // Runs only when no from-outlet is stored yet. The default outlet's name is written if its
        // id matches, ignoring case, the id of an outlet in fromOutlets. If nothing matches, or
        // the default id is empty, the shipping note stays empty.
        if(TextUtils.isEmpty(getPresenter().getTransfer().getShippingNote())){
            String defOutletId = getSettings().getDefaultOutlet().getId();
            String defOutletName = getSettings().getDefaultOutlet().getName();
                for (Reference reference: fromOutlets) {
                    if (reference != null && !TextUtils.isEmpty(reference.getId()) && !TextUtils.isEmpty(defOutletId) && reference.getId().equalsIgnoreCase(defOutletId)) {
                        getPresenter().getTransfer().setShippingNote(defOutletName);
                    }
                }
        }
        // Called last, so the default from-outlet is already on the transfer when showTransferNote
        // reads it.
        refreshView();
    }

    private TransferPresenter getPresenter() {
        // Only usable while attached, since it reads the presenter through getActivity().
        return ((TransferNoteActivity) getActivity()).getTransferService();
    }

    @Override
    public void showProgress(String title) {
        ((TransferNoteActivity) getActivity()).showProgress(title);
    }

    @Override
    public void hideProgress() {
        ((TransferNoteActivity) getActivity()).dismissProgress();
    }

    @Override
    public void refreshView() {

        // Both branches go through updateViews. With null it shows placeholders and keeps the
        // editing buttons visible.
        if (getPresenter().getTransfer() != null) {
            updateViews(getPresenter().getTransfer());
        } else {
            updateViews(null);
        }
    }

    /**
     * Left empty; this fragment redraws only through onTransferNoteChanged and refreshView.
     */
    @Override
    public void onTransferNoteLoaded(Order order) {

    }

    @Override
    public void onTransferNoteChanged(Order order) {
        // Ignores the passed order and reads the transfer again from the presenter.
        refreshView();
    }

    @Override
    public void onLoadError(String urlPart, Exception e, ErrorDetail errorDetail, boolean isReceipt) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_transfer_note_sub_info, container, false);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onInfo(String message) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onToast(String message) {

    }
}
