/*
 * Edits the header of the purchase order held by the hosting PurchaseOrderActivity: order and
 * delivery dates, the supplier and an outlet name. onViewCreated opens a Realm and reads the dates
 * from the session, and onResume binds the session into the fields. Taps open date, vendor or
 * outlet pickers whose choices are held in fields. Vendors are fetched on the first tap, filtered
 * for the current outlet and cached in contacts. savePurchaseOrder copies the held values into the
 * session inside a Realm transaction. It must run while the view exists, because onDestroyView
 * closes the Realm.
 */
package app.picker;

import app.dialog.OutletPickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;
import com.obtevia.xilnex.api.logic.v2.model.VendorOutlet;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity;

import app.api.VendorApi;
import app.cart.CartService;
import app.model.Reference;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.resources3.LayoutIds;
import app.resources3.IdResIds;
import app.resources3.Strings;
import g9.DateUtils;
import g9.DialogBuilder;
import data.realm.PurchaseOrderRealmProvider;
import io.realm.Realm;
import mapper3.CustomerMapper;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import purchaseorder.Contact;
import purchaseorder.PurchaseOrder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PurchaseOrderFormFragment extends BaseFragment implements View.OnClickListener {
    private TextInputEditText numberInput;
    private TextInputLayout remarkLayout;
    private TextInputEditText contactInput;
    private TextInputEditText paymentInput;
    private TextInputEditText statusInput;
    private TextInputLayout dateLayout;
    private TextInputEditText fromDateInput;
    /**
     * Order date. It is set from the session in onViewCreated and from the first date picker, and
     * it bounds the earliest delivery day offered.
     */
    private Date fromDate;
    private TextInputLayout toDateLayout;
    private TextInputEditText toDateInput;
    /**
     * Delivery date; it defaults to the current time when the session has none.
     */
    private Date toDate;
    private Realm realm;
    private TextInputLayout supplierLayout;
    /**
     * Called with each vendor chosen in the picker without a null check, so it must be set before
     * a vendor can be picked.
     */
    private SupplierSelectListener supplierSelectListener;
    /**
     * Null until the first successful vendor query. After that, even if the list is empty, onClick
     * reopens the picker from it instead of querying again.
     */
    private List<Contact> contacts;
    private VendorApi supplierRepository;
    /**
     * Copy of the picked vendor. It stays null until a vendor is picked, and while it is null
     * savePurchaseOrder leaves the supplier fields unchanged.
     */
    private Contact selectedContact;

    public void setSupplierSelectListener(SupplierSelectListener supplierSelectListener) {
        this.supplierSelectListener = supplierSelectListener;
    }

    /**
     * Shows the activity's progress indicator and queries vendors for the current outlet; each
     * success and error path below hides it again.
     */
    private void loadSuppliers() {


        ((PurchaseOrderActivity) requireActivity()).showProgress(null);
        supplierRepository.queryBranchVendors(getRepository().getOutlet().getId(),

                new ApiCall.SuccessCallback2<List<Vendor>>() {


                    @Override
                    public void onSuccess(List<Vendor> response) {
                        contacts = new ArrayList<>();
                        List<Vendor> vendors = new ArrayList<>();
                        if (response != null && response.size() >= 1) {
                            // Vendors limited to certain outlets are kept only if active for the current outlet
                            for (Vendor vendor : response) {
                                // For a vendor restricted to some outlets, the first branch entry
                                // whose outlet id matches the current outlet, ignoring case,
                                // decides. An active entry keeps the vendor, an inactive one drops
                                // it, and the loop stops either way. A vendor with no matching
                                // entry is dropped.
                                if (!vendor.isAllowAllOutlets()) {
                                    if (vendor.getBranchVendors().size() > 0) {
                                        for (VendorOutlet vendorOutlet :
                                                vendor.getBranchVendors()) {
                                            if (!TextUtils.isEmpty(vendorOutlet.getOutletId())) {
                                                if (vendorOutlet.getOutletId()
                                                        .equalsIgnoreCase(
                                                                getRepository().getOutlet()
                                                                        .getId())) {
                                                    if (vendorOutlet.getBoolActive()) {
                                                        vendors.add(vendor);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Vendors open to every outlet are filtered only by their own
                                    // active flag.
                                    if (vendor.isActive()) {
                                        vendors.add(vendor);

                                    }
                                }
                            }
                            // The picker opens even when filtering removed every vendor, and it
                            // then shows an empty list.
                            contacts = new CustomerMapper().toCustomers(vendors);
                            showContactPicker(contacts);
                            ((PurchaseOrderActivity) requireActivity()).hideProgress();
                        } else {
                            // A null or empty response shows the no-vendors alert. contacts has
                            // already been set to an empty list above, so later taps open an empty
                            // picker.
                            DialogBuilder.createAlertDialog(requireContext(), null,
                                    getString(Strings.noVendors),
                                    true, getString(Strings.close), null).show();
                            ((PurchaseOrderActivity) requireActivity()).hideProgress();
                        }

                    }
                },
                new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {

                        ((PurchaseOrderActivity) requireActivity()).hideProgress();
                        // The retry button calls loadSuppliers again, which shows the progress
                        // indicator anew.
                        DialogBuilder.createAlertDialogWithNegative(requireContext(), null,
                                ErrorMessages.describe(error),
                                false, getString(Strings.retry)
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        loadSuppliers();
                                    }
                                }, getString(Strings.close), null).show();

                    }
                },
                this + "tg.gt.vr.lt",
                true);
    }

    /**
     * Tag 0 edits the order date and tag 1 the delivery date. The initial selection is the given
     * date's calendar day as a UTC midnight, the form MaterialDatePicker expects.
     */
    private void showDatePicker(Date date, final int tag) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        MaterialDatePicker.Builder<Long> datePickerBuilder =
                MaterialDatePicker.Builder.datePicker();
        datePickerBuilder.setSelection(
                DateUtils.DateConverter.toUtcMillis(
                        instance.get(Calendar.YEAR),
                        instance.get(Calendar.MONTH),
                        instance.get(Calendar.DAY_OF_MONTH)));
        // For the delivery date, DateValidatorPointForward disables the days before the order
        // date's day, so an earlier delivery day cannot be picked.
        if (tag == 1) {

            CalendarConstraints.Builder constraintsBuilder =
                    new CalendarConstraints.Builder();

            Calendar instance1 = Calendar.getInstance();
            instance1.setTimeInMillis(this.fromDate.getTime());
            constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointForward.from(
                    DateUtils.DateConverter.toUtcMillis(
                            instance1.get(Calendar.YEAR),
                            instance1.get(Calendar.MONTH),
                            instance1.get(Calendar.DAY_OF_MONTH))));
            datePickerBuilder.setCalendarConstraints(constraintsBuilder.build());

        }
        MaterialDatePicker<Long> picker = datePickerBuilder.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                Date date = DateUtils.DateConverter.toLocalDate(selection);
                // Picked dates arrive as midnight. Picking today as the order date stores the
                // current time instead, so an order dated today keeps its time of day.
                if (tag == 0) {
                    if (DateUtils.truncateToDay(date).compareTo(DateUtils.truncateToDay(new Date())) ==
                            0) {
                        date = Calendar.getInstance().getTime();
                    }
                    fromDate = date;
                    fromDateInput.setText(DateUtils.formatSimpleDate(fromDate));
                    // If the new order date falls after the delivery date, the delivery date moves
                    // to the same value. For example, setting the order date to the 20th while
                    // delivery is the 15th sets both to the 20th.
                    if (toDate != null) {
                        if (fromDate.after(toDate)) {
                            toDate = date;
                            toDateInput.setText(DateUtils.formatSimpleDate(toDate));
                        }
                    }
                } else {
                    toDate = date;
                    toDateInput.setText(DateUtils.formatSimpleDate(toDate));
                }

            }
        });
    }

    private void showContactPicker(List<Contact> contacts) {

        // The picker receives a copy of the list.
        VendorPickerDialog.newInstance(new ArrayList<>(
                contacts), new VendorPickerDialog.OnVendorSelectedListener() {
            @Override
            public void onVendorSelected(Contact contact) {
                // Only id, code, name and the closed flag are copied, which are the fields
                // savePurchaseOrder reads.
                selectedContact = new Contact();
                selectedContact.setId(contact.getId());
                selectedContact.setCode(contact.getCode());
                selectedContact.setName(contact.getName());
                selectedContact.setClosed(contact.isClosed());
                // The text is "(code)name" when both exist, as in "(V01)North", and otherwise
                // "(code)" or "(name)". When both are empty the field keeps its previous text, but
                // the listener below is still called.
                if (!(TextUtils.isEmpty(selectedContact.getName()) && TextUtils.isEmpty(selectedContact.getCode()))) {
                    String contactCode = "";
                    if (!TextUtils.isEmpty(selectedContact.getCode()) &&
                            !TextUtils.isEmpty(selectedContact.getName())) {
                        contactCode = "(" + selectedContact.getCode() + ")" + selectedContact.getName();
                    } else if (!TextUtils.isEmpty(selectedContact.getCode())) {
                        contactCode = "(" + selectedContact.getCode() + ")";
                    } else if (!TextUtils.isEmpty(selectedContact.getName())) {
                        contactCode = "(" + selectedContact.getName() + ")";
                    }
                    contactInput.setText(contactCode);
                }
                supplierSelectListener.onSelected(contact);
            }
        })
                .show(getChildFragmentManager(), "tg.vd.sn.dg");
    }

    /**
     * Offers the repository's outlets. The chosen name is written into paymentInput, which
     * savePurchaseOrder stores with setUpdatedBy.
     */
    private void showPaymentPicker() {
        DialogFragment dialog = OutletPickerDialog.newInstance(new ArrayList<>(
                getRepository().getOutlets()), new OutletPickerDialog.OnOutletSelectedListener() {
            @Override
            public void onOutletSelected(Reference reference) {
                paymentInput.setText(reference.getName());
            }
        });
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), "tg.ot.sn.dg");
    }

    /**
     * Fields are locked for states 2 to 5, for orders with a warehouse, and for state 1 when the
     * user lacks AllowToModifySavedPurchaseOrder. Otherwise they keep their current enabled state.
     * Field text is refreshed in every case.
     */
    private void bindPurchaseOrder(PurchaseOrder purchaseOrder) {
        if (purchaseOrder != null) {
            if (2 == purchaseOrder.getState() || 3 == purchaseOrder.getState() ||
                    4 == purchaseOrder.getState() || 5 == purchaseOrder.getState() ||
                    purchaseOrder.getWarehouse() != null
                    ||
                    (1 == purchaseOrder.getState() && !getRepository()
                            .hasPermission("AllowToModifySavedPurchaseOrder"))) {
                contactInput.setEnabled(false);
                remarkLayout.setEndIconVisible(false);
                fromDateInput.setEnabled(false);
                dateLayout.setEnabled(false);
                toDateInput.setEnabled(false);
                toDateLayout.setEnabled(false);
                paymentInput.setEnabled(false);
                supplierLayout.setEnabled(false);
            }
            statusInput.setText(PurchaseOrder.statusName(purchaseOrder.getState()));
            // A getLastModified of 0 shows the auto-number placeholder instead of a number.
            numberInput.setText(purchaseOrder.getLastModified() == 0 ? "<Auto Number>" :
                    Long.toString(purchaseOrder.getLastModified()));
            fromDateInput.setText(DateUtils.formatSimpleDate(purchaseOrder.getOrderDate()));
            contactInput.setText(purchaseOrder.getSupplier());
            toDateInput.setText(purchaseOrder.getDeliveryDate() == null ? null : DateUtils.formatSimpleDate(
                    purchaseOrder.getDeliveryDate()));
            paymentInput.setText(purchaseOrder.getUpdatedBy());

        }
    }

    /**
     * Dates and supplier come from the fields this fragment holds, not from the text inputs; only
     * the outlet name is read from its input. A blank outlet text leaves the session's earlier
     * value unchanged.
     */
    public void savePurchaseOrder() {
        realm.beginTransaction();
        getPurchaseOrderSession().getSession().setOrderDate(fromDate);
        getPurchaseOrderSession().getSession().setDeliveryDate(toDate);
        if (!(paymentInput.getText() == null ||
                TextUtils.isEmpty(paymentInput.getText().toString().trim()))) {
            getPurchaseOrderSession().getSession().setUpdatedBy(
                    paymentInput.getText().toString().trim());
        }

        if (selectedContact != null) {
            getPurchaseOrderSession().getSession().setSupplier(selectedContact.getName());
            // The vendor id is stored as text in the delivery note, and its code as the submitter
            // outlet.
            getPurchaseOrderSession().getSession().setDeliveryNote(
                    String.valueOf(selectedContact.getId()));
            getPurchaseOrderSession().getSession().setClosed(selectedContact.isClosed());
            getPurchaseOrderSession().getSession().setSubmitterOutlet(selectedContact.getCode());
        }
        realm.commitTransaction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The realm is closed here rather than in onDestroy, so no save may run after onDestroyView.
        realm.close();
        Analytics.getInstance().cancelAll(this + "tg.gt.vr.lt");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        supplierLayout = view.findViewById(IdResIds.supplierLayout);
        paymentInput = view.findViewById(IdResIds.paymentInput);
        statusInput = view.findViewById(IdResIds.statusInput);
        numberInput = view.findViewById(IdResIds.numberInput);
        dateLayout = view.findViewById(IdResIds.dateLayout);
        fromDateInput = view.findViewById(IdResIds.fromDateInput);
        toDateLayout = view.findViewById(IdResIds.toDateLayout);
        toDateInput = view.findViewById(IdResIds.toDateInput);
        remarkLayout = view.findViewById(IdResIds.remarkLayout);
        contactInput = view.findViewById(IdResIds.contactInput);
        // Opened here and closed in onDestroyView, so the Realm lives exactly as long as the view.
        realm = PurchaseOrderRealmProvider.openRealm(getRepository());
        supplierRepository = new VendorApi();
        fromDateInput.setOnClickListener(this);
        contactInput.setOnClickListener(this);
        toDateInput.setOnClickListener(this);
        paymentInput.setOnClickListener(this);
        // Both dates start from the session, so the pickers open on the saved values.
        fromDate = getPurchaseOrderSession().getSession().getOrderDate();
        toDate = getPurchaseOrderSession().getSession().getDeliveryDate() == null ? new Date() :
                getPurchaseOrderSession().getSession().getDeliveryDate();
    }

    /**
     * The host must be a PurchaseOrderActivity or the cast fails, and requireActivity throws if
     * the fragment is detached.
     */
    private CartService getPurchaseOrderSession() {
        return ((PurchaseOrderActivity) requireActivity()).getOrderManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.purchaseOrderForm, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        bindPurchaseOrder(getPurchaseOrderSession().getSession());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdResIds.paymentInput) {
            showPaymentPicker();
        } else if (v.getId() == IdResIds.fromDateInput) {
            showDatePicker(fromDate, 0);
        } else if (v.getId() == IdResIds.toDateInput) {
            showDatePicker(toDate, 1);
        } else if (v.getId() == IdResIds.contactInput) {
            // Cached vendors are reused after the first successful query.
            if (contacts != null) {
                showContactPicker(contacts);
            } else {
                loadSuppliers();
            }
        }
    }

    /**
     * Receives the vendor object exactly as the picker returned it, not the copy kept in
     * selectedContact.
     */
    public interface SupplierSelectListener {
        void onSelected(Contact selectedContact);
    }
}
