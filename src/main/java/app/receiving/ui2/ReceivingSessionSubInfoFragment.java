/*
 * Shows the header of a goods-receiving note as read-only fields: number, status, type, date,
 * vendor, reference documents and quantity. The receiving date and the vendor can be changed only
 * through two buttons, a date picker and a vendor selection dialog fed by a vendor API call. Both
 * write into the host activity's receiving object inside Realm write transactions. The host must
 * be one of two session activities; the fragment gets its presenter, editability and progress UI
 * from it. The fields are refilled from the host's receiving object by bindNote, which runs on
 * every resume and whenever close or onNoteChanged is called.
 */
package app.receiving.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.SmartTextInputEditText;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;
import com.obtevia.xilnex.api.logic.v2.model.VendorOutlet;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionInfoActivity;

import app.api.VendorApi;
import app.base.FragmentResultListener;
import app.net.ErrorMessages;
import app.model2.Customer;
import app.mapper6.ItemMapper;
import app.receiving.ReceivingPresenter;
import app.receiving.contract.StockTakeListView;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingSummary;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.transfer.StringCallback;
import g9.DateUtils;
import g9.LineJoiner;
import g9.LogTags;
import io.realm.Realm;
import io.realm.RealmObject;
import receiving.ui.VendorSelectionDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Works only inside ReceivedNoteSessionActivity or ReceivedNoteSessionInfoActivity: onAttach
 * throws for any other host, and the helper methods below cast the activity to one of those two
 * types.
 */
public class ReceivingSessionSubInfoFragment
        extends BaseFragment
        implements View.OnClickListener, StockTakeListView, app.receiving.contract.ReceivedNoteEvents {

    /**
     * Serves both as the log tag and as the key this fragment passes to the host's onResult in
     * onAttach.
     */
    private static final String TAG = LogTags.makeTag("ReceivingSessionSubInfoFragment");

    private View sessionRow;
    private TextInputLayout numberLayout;
    private SmartTextInputEditText numberEdit;

    private View statusRow;
    private View statusContainer;
    private TextInputLayout statusLayout;
    private SmartTextInputEditText statusEdit;

    private View quantityRow;
    private TextInputLayout quantityLayout;
    private SmartTextInputEditText quantityEdit;

    private View typeRow;
    private View typeContainer;
    private TextInputLayout typeLayout;
    private SmartTextInputEditText typeEdit;

    private View receivingDateRow;
    private TextInputLayout dateLayout;
    private SmartTextInputEditText dateEdit;
    private MaterialButton dateButton;

    private View vendorRow;
    private TextInputLayout vendorLayout;
    private SmartTextInputEditText vendorEdit;

    private View referenceRow;
    private TextInputLayout referenceLayout;
    private SmartTextInputEditText referenceEdit;

    private MaterialButton vendorButton;
    private ContentLoadingProgressBar progressBar;

    /**
     * Taken from the host's receiving object in onViewCreated, so every edit to that object here
     * runs in a transaction on the Realm that owns it; it is null until the view is created.
     */
    private Realm realm;
    /**
     * Seeded from the note in onViewCreated; showDatePicker falls back to today at midnight when
     * it is null.
     */
    private Date receivingDate;

    private VendorApi vendorApi;

    /**
     * Cache checked by onClick: when it is non-empty the dialog opens straight from it, otherwise
     * loadVendors queries the API.
     */
    private java.util.List<Customer> vendors = new ArrayList<>();
    /**
     * Kept so that the selection listener can dismiss the dialog it belongs to.
     */
    private VendorSelectionDialog vendorDialog=null;

    /**
     * Any host that is not the info activity is cast to ReceivedNoteSessionActivity, which holds
     * because onAttach rejects every other host type.
     */
    private ReceivingPresenter getNoteHost(){
        if(getContext() instanceof ReceivedNoteSessionInfoActivity){
            return ((ReceivedNoteSessionInfoActivity)requireActivity()).getReceivingPresenter();
        }else{
            return ((ReceivedNoteSessionActivity)requireActivity()).getReceivingPresenter();
        }
    }

    /**
     * Shows the host's progress, asks for the vendors of the current outlet, then filters them and
     * opens the selection dialog. Both the empty-result prompt and the error prompt offer a retry
     * that calls this method again, so the user can keep retrying until a list arrives or they
     * cancel.
     */
    private void loadVendors(){
        showMessage("Get Vendor List ...");
        vendorApi.queryBranchVendors(getSettings().getOutlet().getId(),
                new app.net.ApiCall.SuccessCallback2<java.util.List<Vendor>>() {@Override
                public void onSuccess(java.util.List<Vendor> response) {

                    hideProgress();
                    // An empty reply gets its own message instead of an empty dialog.
                    if(response.size()<1){
                        new AlertDialog.Builder(requireContext()).setMessage(StringResourceIds.vendorListEmpty)
                                .setPositiveButton(StringResourceIds.retry, new DialogInterface.OnClickListener() {@Override
                                public void onClick(DialogInterface dialog, int which) { loadVendors(); }}).setNegativeButton(StringResourceIds.cancel, null).show();
                    }else{
                        // keep vendors that serve every outlet, or are active at the current outlet
                        java.util.List<Vendor> vendors = new ArrayList<>();
                        // A vendor limited to certain outlets is kept only if its first branch
                        // entry whose outlet id matches the current outlet (ignoring case) is
                        // active; the break stops at that first match. A limited vendor with no
                        // branch entries is dropped. Example: entries for outlets "A" (inactive)
                        // and "B" (active) at outlet "a" leave the vendor out.
                        for(Vendor v: response){
                            if(!v.isAllowAllOutlets()){
                                if(v.getBranchVendors().size()>0){
                                    for(VendorOutlet vo: v.getBranchVendors()){
                                        // The isEmpty check keeps equalsIgnoreCase from being
                                        // called on a null outlet id.
                                        if(!TextUtils.isEmpty(vo.getOutletId()) && vo.getOutletId().equalsIgnoreCase(getSettings().getOutlet().getId())){
                                            if(vo.getBoolActive()){ vendors.add(v); } break;
                                        }
                                    }
                                }
                            }else{
                                if(v.isActive()){ vendors.add(v); }
                            }
                        }
                        // Converts the filtered vendors into the Customer items that
                        // VendorSelectionDialog takes.
                        java.util.List<Customer> vendorItems = new ItemMapper().toItems(vendors);
                        showVendorDialog(vendorItems);
                    }
                }}, new app.net.ApiCall.ErrorCallback() {@Override
                public void onError(VolleyError error) {
                    hideProgress();
                    new AlertDialog.Builder(requireContext()).setMessage(ErrorMessages.getErrorMessage(error))
                            .setPositiveButton(StringResourceIds.retry, new DialogInterface.OnClickListener() {@Override
                                public void onClick(DialogInterface dialog, int which) { loadVendors(); }}).setNegativeButton(StringResourceIds.cancel, null).show();
                }}, this, true);
    }

    /**
     * Asks whichever of the two host activities is attached; bindNote uses the answer to decide
     * whether to show the quantity and the real status.
     */
    private boolean isEditable(){
        if(getContext() instanceof ReceivedNoteSessionInfoActivity){
            return ((ReceivedNoteSessionInfoActivity)requireActivity()).isEditable();
        }else{
            return ((ReceivedNoteSessionActivity)requireActivity()).isEditable();
        }
    }

    /**
     * Opens a date picker preset to the current receiving date, limited to later dates when
     * backdating is off, and stores the picked date in both the field and the Realm note.
     */
    private void showDatePicker(){
        // The flag defaults to true, so backdating stays allowed unless the setting turns it off.
        boolean allowDate = getSettings().getAccessFlag("AllowBackdateGoodsReceiveNotes",true);
        if(receivingDate==null){ receivingDate = DateUtils.truncateToDay( new Date()); }
        Calendar cal = Calendar.getInstance(); cal.setTime(receivingDate);
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        // MaterialDatePicker works in UTC midnight milliseconds, so the local year, month and day
        // of receivingDate are converted to that form rather than passing getTime() directly.
        builder.setSelection(DateUtils.DateConverter.toUtcMillis(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)));
        if(!allowDate){
            // without backdating only dates from the current receiving date on can be picked
            CalendarConstraints.Builder dateConstrainBuilder = new CalendarConstraints.Builder();
            // The lower bound is the same local day converted the same way;
            // DateValidatorPointForward.from accepts that day and every later one.
            Calendar calF = Calendar.getInstance();
            calF.setTimeInMillis(receivingDate.getTime());
            long calFrom = DateUtils.DateConverter.toUtcMillis(calF.get(Calendar.YEAR), calF.get(Calendar.MONTH), calF.get(Calendar.DATE));
            dateConstrainBuilder.setValidator(DateValidatorPointForward.from(calFrom));
            CalendarConstraints dateConstraints = dateConstrainBuilder.build();
            builder.setCalendarConstraints(dateConstraints);
        }
        MaterialDatePicker<Long> picker = builder.build();
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {@Override
        public void onPositiveButtonClick(Long selection) {
            // Turns the picker's UTC day value back into a local Date.
            Date select = DateUtils.DateConverter.toLocalDate(selection);
            // picking today keeps the current time of day
            if(DateUtils.truncateToDay(select).compareTo(DateUtils.truncateToDay(new Date()))==0){ select = Calendar.getInstance().getTime(); }
            // A day other than today keeps the value from toLocalDate.
            receivingDate = select;
            dateEdit.setText(DateUtils.DateFormatter.formatMonthAbbrev(receivingDate));
            // The Realm write only happens when the host has a receiving object, and the setter is
            // wrapped in begin/commit because Realm-managed objects may only be changed inside a
            // write transaction.
            if(getNoteHost().getReceiving()!=null){
                realm.beginTransaction();
                getNoteHost().getReceiving().setReceivingDate(receivingDate);
                realm.commitTransaction();
            }
        }});
        picker.show(getChildFragmentManager(), picker.toString());
    }

    /**
     * The listener copies the chosen vendor's fields into the note, refreshes the vendor text and
     * notifies the presenter. The dialog gets its own copy of the list.
     */
    private void showVendorDialog(java.util.List<Customer> vendors){
        vendorDialog = VendorSelectionDialog.newInstance(new ArrayList<>(vendors), new VendorSelectionDialog.OnVendorSelectedListener() {@Override
        public void onVendorSelected(Customer vendor) {
            // A vendor with an id of 0 or less changes nothing, but the dialog is still dismissed
            // below.
            if(vendor.getId()>0 ){
                realm.beginTransaction();
                getNoteHost().getReceiving().setVendorId(vendor.getId());
                getNoteHost().getReceiving().setVendorCode(vendor.getFirstName());
                getNoteHost().getReceiving().setVendorName(vendor.getLastName());
                getNoteHost().getReceiving().setVendorAddress(vendor.getAddress());

                // Term days are parsed from the account number; text that is not a plain integer
                // is logged and leaves 0. Example: "30" gives 30, while "30d" gives 0.
                int vendor_id =0;
                if(!TextUtils.isEmpty(vendor.getAccountNumber())){
                    try { vendor_id = Integer.valueOf( vendor.getAccountNumber()); }
                    catch (Exception ex){ Log.e(TAG,"onVendorSelect (Error): ",ex); }
                }
                getNoteHost().getReceiving().setVendorTermDays(vendor_id);
                getNoteHost().getReceiving().setVendorContact(vendor.getContact());
                // The commit comes before the values are read back for display and before the
                // presenter is notified, so both see the new vendor.
                realm.commitTransaction();

                // Formats the vendor text. Example: code "V01" and name "North" give "(V01)
                // North"; code only gives "(V01)"; name only gives "(North)".
                if(!TextUtils.isEmpty(getNoteHost().getReceiving().getVendorName()) || !TextUtils.isEmpty(getNoteHost().getReceiving().getVendorCode())){

                    String _vendorInfo = "";
                    if(!TextUtils.isEmpty(getNoteHost().getReceiving().getVendorCode()) && !TextUtils.isEmpty(getNoteHost().getReceiving().getVendorName())){
                        _vendorInfo="("+getNoteHost().getReceiving().getVendorCode()+") "+getNoteHost().getReceiving().getVendorName();
                    }else if(!TextUtils.isEmpty(getNoteHost().getReceiving().getVendorCode())){
                        _vendorInfo="("+getNoteHost().getReceiving().getVendorCode()+")";
                    }else if(!TextUtils.isEmpty(getNoteHost().getReceiving().getVendorName())){
                        _vendorInfo="("+getNoteHost().getReceiving().getVendorName()+")";
                    }
                   vendorEdit.setText(_vendorInfo);
                }
                // Tells the presenter that the session has changed after the vendor has been
                // written.
                getNoteHost().notifySessionChanged();
            }
            vendorDialog.dismiss();
        }});
        vendorDialog.show(getChildFragmentManager(),"tag.vr.sn.dg");
    }

    /**
     * Resets every row, button and field to defaults and then fills them from the note. A null
     * note leaves the dashes and the NEW status. Because this runs on every resume, each
     * visibility is set again here rather than assumed from an earlier call.
     */
    @SuppressLint("WrongConstant")
    private void bindNote(ReceivingDocument note){
        // Rows and buttons are made visible first, so that a row hidden in an earlier bind can
        // reappear once the conditions change.
        vendorRow.setVisibility(View.VISIBLE);
        quantityRow.setVisibility(View.GONE);
        dateButton.setVisibility(View.VISIBLE);
        vendorButton.setVisibility(View.VISIBLE);

        if(note != null){
            if(note.isVendorHidden()){ vendorRow.setVisibility(View.GONE); }
        }

        // Every text field is disabled; the date and vendor change only through their buttons.
        numberLayout.setEnabled(false);
        numberEdit.setEnabled(false);
        statusLayout.setEnabled(false);
        statusEdit.setEnabled(false);
        quantityLayout.setEnabled(false);
        quantityEdit.setEnabled(false);
        typeLayout.setEnabled(false);
        typeEdit.setEnabled(false);
        dateLayout.setEnabled(false);
        dateEdit.setEnabled(false);
        vendorLayout.setEnabled(false);
        vendorEdit.setEnabled(false);
        referenceLayout.setEnabled(false); referenceEdit.setEnabled(false);

        // Placeholders that stay in place for any value the note does not provide.
        statusEdit.setText(GoodsReceive.ReceivedStatus.NEW.toString());
        numberEdit.setText(" - ");
        dateEdit.setText(" - ");
        vendorEdit.setText(" - ");
        referenceEdit.setText(" - ");
        typeEdit.setText(" - ");
        quantityEdit.setText(" - ");

        if(note != null){
            // A null document number clears the field instead of showing "null".
            numberEdit.setText(note.getDocumentNumber() == null ? null : String.valueOf(note.getDocumentNumber()));
            // Receive types 1, 3 and 2 map to their string resources; any other value leaves " -
            // ".
            if(1 == note.getReceiveType()){
                typeEdit.setText(getString(StringResourceIds.purchaseReceive));
            }else if(3 == note.getReceiveType()){
                typeEdit.setText(getString(StringResourceIds.transferReceive));
            }else if(2 == note.getReceiveType()){
                typeEdit.setText(getString(StringResourceIds.directReceive));
            }
            if(note.getReceivingDate() != null ){ dateEdit.setText(DateUtils.DateFormatter.formatMonthAbbrev(note.getReceivingDate())); }
            if(!TextUtils.isEmpty(note.getVendorName()) || !TextUtils.isEmpty(note.getVendorCode())){
                String _vendorInfo = "";
                if(!TextUtils.isEmpty(note.getVendorCode()) && !TextUtils.isEmpty(note.getVendorName())){
                    _vendorInfo="("+note.getVendorCode()+") "+note.getVendorName();
                }else if(!TextUtils.isEmpty(note.getVendorCode())){
                    _vendorInfo="("+note.getVendorCode()+")";
                }else if(!TextUtils.isEmpty(note.getVendorName())){
                    _vendorInfo="( - ) "+note.getVendorName();
                }
                vendorEdit.setText(_vendorInfo);
            }
            // An empty list keeps " - ". Otherwise each reference id above zero is added to a
            // joiner with ", " as the separator, and null or non-positive entries are skipped;
            // setEmptyText gives the text for the case where none are added.
            if(note.getReferenceDocuments().size() > 0){
                LineJoiner joiner = new LineJoiner(", ");
                joiner.setEmptyText("- No reference documents -");
                for(ReceivingSummary s: note.getReferenceDocuments()){
                    if(s != null && s.getReferenceId() > 0){ joiner.add(String.valueOf(s.getReferenceId())); }
                }
                referenceEdit.setText( joiner.toString());
            }

            // The status comes from the host's receiving object rather than from the note that was
            // passed in; statuses 0, 3 and 4 hide both edit buttons.
            if(4 == getNoteHost().getReceiving().getStatus()
                    || 3 == getNoteHost().getReceiving().getStatus()
                    || getNoteHost().getReceiving().getStatus() == 0){
                dateButton.setVisibility(View.GONE);
                vendorButton.setVisibility(View.GONE);
            }

            // Quantity and the actual status are shown only when the host reports the note as
            // editable; otherwise the quantity row stays hidden and the status reads NEW. Statuses
            // outside 2 to 4 also show NEW.
            if(isEditable()){
                quantityRow.setVisibility(View.VISIBLE);
                quantityEdit.setText(String.valueOf(note.getTotalQuantity()));
                String noteSatus = GoodsReceive.ReceivedStatus.NEW.toString();
                if(2 == note.getStatus()){
                    noteSatus = GoodsReceive.ReceivedStatus.SAVED.toString();
                }else if(3 == note.getStatus()){
                    noteSatus = GoodsReceive.ReceivedStatus.COMPLETED.toString();
                }else if(4 == note.getStatus()){
                    noteSatus = GoodsReceive.ReceivedStatus.CANCELLED.toString();
                }
                statusEdit.setText(noteSatus);
            }

            // Per-type settings can hide the date and vendor rows; each defaults to true, which
            // shows the row. Types other than 1 and 3 use the direct-receive keys. These checks
            // run after the isVendorHidden check, so either one can hide the vendor row.
            if(1 == note.getReceiveType()){
                if(!getSettings().getBoolean("Mobility_Show_PurchaseReceive_ReceivingDate",true)){ receivingDateRow.setVisibility(View.GONE); }
                if(!getSettings().getBoolean("Mobility_Show_PurchaseReceive_Vendor",true)){ vendorRow.setVisibility(View.GONE); }
            }else if(3 == note.getReceiveType()){
                if(!getSettings().getBoolean("Mobility_Show_TransferReceive_ReceivingDate",true)){ receivingDateRow.setVisibility(View.GONE); }
                if(!getSettings().getBoolean("Mobility_Show_TransferReceive_Vendor",true)){ vendorRow.setVisibility(View.GONE); }
            }else{
                if(!getSettings().getBoolean("Mobility_Show_DirectReceive_ReceivingDate",true)){ receivingDateRow.setVisibility(View.GONE); }
                if(!getSettings().getBoolean("Mobility_Show_DirectReceive_Vendor",true)){ vendorRow.setVisibility(View.GONE); }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // The view is inflated without attaching it, because the fragment manager adds it to the
        // container.
        return inflater.inflate(LayoutRes.fragmentReceivingSessionSubInfo, container, false);}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if((context instanceof ReceivedNoteSessionActivity || context instanceof ReceivedNoteSessionInfoActivity)){
            try { ((FragmentResultListener)context).onResult(TAG,this); }
            catch (ClassCastException e) { e.printStackTrace(); }
        } else {throw new IllegalStateException("base activity is not ReceivedNoteSessionActivity or " +
                "ReceivedNoteSessionInfoActivity");}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        sessionRow = view.findViewById(ResourceIds.sessionNumberRow);
        numberLayout = view.findViewById(ResourceIds.sessionNumberLayout);
        numberEdit = view.findViewById(ResourceIds.sessionNumberEdit);

        statusRow = view.findViewById(ResourceIds.statusRow);
        statusContainer = view.findViewById(ResourceIds.statusContainer);
        statusLayout = view.findViewById(ResourceIds.statusLayout);
        statusEdit = view.findViewById(ResourceIds.statusEdit);

        quantityRow = view.findViewById(ResourceIds.quantityRow);
        quantityLayout = view.findViewById(ResourceIds.quantityLayout);
        quantityEdit = view.findViewById(ResourceIds.quantityEdit);

        typeRow = view.findViewById(ResourceIds.typeRow);
        typeContainer = view.findViewById(ResourceIds.typeContainer);
        typeLayout = view.findViewById(ResourceIds.typeLayout);
        typeEdit = view.findViewById(ResourceIds.typeEdit);

        receivingDateRow = view.findViewById(ResourceIds.receivingDateRow);
        dateLayout = view.findViewById(ResourceIds.receivingDateLayout);
        dateEdit = view.findViewById(ResourceIds.receivingDateEdit);
        dateButton = view.findViewById(ResourceIds.receivingDateButton);

        vendorRow = view.findViewById(ResourceIds.vendorRow);
        vendorLayout = view.findViewById(ResourceIds.vendorLayout);
        vendorEdit = view.findViewById(ResourceIds.vendorEdit);

        referenceRow = view.findViewById(ResourceIds.referenceRow);
        referenceLayout = view.findViewById(ResourceIds.referenceLayout);
        referenceEdit = view.findViewById(ResourceIds.referenceEdit);

        vendorButton = view.findViewById(ResourceIds.vendorButton);
        progressBar = view.findViewById(ResourceIds.progressBar);

        dateButton.setOnClickListener(ReceivingSessionSubInfoFragment.this);
        vendorButton.setOnClickListener(ReceivingSessionSubInfoFragment.this);

        // The fragment's own bar stays hidden; progress is shown through the host activity
        // instead, in showMessage.
        progressBar.setVisibility(View.GONE);
        vendorApi = new VendorApi();

        realm = RealmObject.getRealm(getNoteHost().getReceiving());
        receivingDate = getNoteHost().getReceiving().getReceivingDate();
    }

    @Override
    public void showMessage(String message) {
        if(getActivity() instanceof ReceivedNoteSessionActivity){
            ((ReceivedNoteSessionActivity)requireActivity()).showProgress(message);
        } else if(getActivity() instanceof ReceivedNoteSessionInfoActivity){
            ((ReceivedNoteSessionInfoActivity)requireActivity()).showLoadingDialog(message);
        }
    }

    @Override
    public void hideProgress() {
        if(getActivity() instanceof ReceivedNoteSessionActivity){
            ((ReceivedNoteSessionActivity)requireActivity()).dismissProgress();
        } else if(getActivity() instanceof ReceivedNoteSessionInfoActivity){
            ((ReceivedNoteSessionInfoActivity)requireActivity()).dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorDialog(String message) {

    }

    @Override
    public void onItemClicked(ReceivingDocument _session) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onSessionSaved() {

    }

    @Override
    public void onSessionCompleted() {

    }

    @Override
    public void onNoteChanged(ReceivingDocument note) {
        close();
    }

    public static ReceivingSessionSubInfoFragment newInstance() {
        return new ReceivingSessionSubInfoFragment();
    }

    /**
     * The date button always opens the picker. The vendor button uses the cached list when it has
     * entries and otherwise fetches the vendors first.
     */
    @Override
    public void onClick(View v) {
        if(ResourceIds.receivingDateButton == v.getId()){
            showDatePicker();
        }else if(ResourceIds.vendorButton == v.getId()){
            if(vendors != null && vendors.size() > 0){
                showVendorDialog(vendors);
            }else{ loadVendors(); }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        close();
    }

    @Override
    public void showConfirmDialog(String msg, String errorMsg, StringCallback callback, boolean setMsgToError) {

    }

    @Override
    public void close() {
        bindNote(getNoteHost().getReceiving());
    }

    @Override
    public void showProgress() {
        showMessage(null);
    }

    @Override
    public void showEmptyState() {
    }
}
