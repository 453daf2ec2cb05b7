/*
 * A bottom sheet edits a document held by the host activity's presenter. getController reaches the
 * presenter by casting the context to CalnetorActivity, so the sheet needs that host. onCreateView
 * finds the fields and routes clicks to onClick, and onResume binds the document into the fields.
 * The date field opens a picker that updates selectedDate. Save writes selectedDate and the remark
 * back, inside a Realm transaction when the document is managed, then calls saveDraft and
 * dismisses the sheet.
 */
package renrovan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.module.materialprocess.presentation.view.activity.CalnetorActivity;

import app.document.DocumentRepository;
import app.calnetor.Calnetor;

import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;

import g9.DateUtils;

/**
 * Bottom sheet for editing the date and remark of the current calnetor document, which comes
 * from the host CalnetorActivity.
 */
public class CalnetorEditDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextInputEditText dateField;
    private TextInputEditText numberField;
    private TextInputEditText codeField;
    private TextInputEditText nameField;
    private TextInputEditText notesField;
    /**
     * Holds the document's remark, not a quantity. It is the only text field written back on save.
     */
    private TextInputEditText quantityField;
    private MaterialButton saveButton;
    private MaterialButton cancelButton;

    /**
     * This is the date that save writes back. bindCalnetor sets it from the document, and a
     * confirmed picker choice replaces it.
     */
    private Date selectedDate;

    private void showDatePicker(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        // The local year, month and day of the date go to DateUtils.DateConverter.toUtcMillis to
        // form the initial selection. MaterialDatePicker expects that selection as UTC
        // milliseconds.
        builder.setSelection(DateUtils.DateConverter.toUtcMillis(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)));
        final MaterialDatePicker<Long> datePicker = builder.build();
        datePicker.show(getChildFragmentManager(), datePicker.toString());
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                Date result  = DateUtils.DateConverter.toLocalDate(selection);
                // picking today keeps the current time of day
                if (DateUtils.truncateToDay(result).compareTo(DateUtils.truncateToDay(new Date())) == 0){
                    result = Calendar.getInstance().getTime();
                }
                // selectedDate changes only when the user confirms a date. Dismissing the picker
                // keeps the previous date, and the document itself stays unchanged until save.
                selectedDate = result;
                dateField.setText(DateUtils.formatSimpleDate(result));
            }
        });
    }

    /**
     * onResume calls this, so text typed before the sheet was paused is overwritten with the
     * document's values.
     */
    private void bindCalnetor(Calnetor data) {
        selectedDate = data.getCalnetorDateTime();
        dateField.setText(DateUtils.formatSimpleDate(data.getCalnetorDateTime()));
        // A row id of 0 shows the placeholder text; any other id shows as its number, so 42 shows
        // "42".
        numberField.setText(data.getRowId() == 0 ? "<Auto Number>" : Long.toString(data.getRowId()));
        // Field names do not match their contents: codeField shows the status label, nameField the
        // code and quantityField the remark. This matches the ids each field is looked up by in
        // onCreateView.
        codeField.setText(data.getStatusLabel());
        nameField.setText(data.getCode());
        notesField.setText(data.getNote());
        // TextUtils.isEmpty covers both null and "", and either case leaves the field blank.
        quantityField.setText(TextUtils.isEmpty(data.getRemark()) ? null : data.getRemark());

        // status 2 and 3 are read-only
        if (data.getStatus() == 2 || data.getStatus() == 3){
            // Only the date field, the remark field and the save button are toggled. The other
            // fields keep the enabled state the layout gives them.
            dateField.setEnabled(false);
            quantityField.setEnabled(false);
            saveButton.setVisibility(View.GONE);
        } else {
            quantityField.setEnabled(true);
            dateField.setEnabled(true);
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ItemLayoutIds.calnetorEditSheet, container, false);
        this.dateField = (TextInputEditText) view.findViewById(IdRes.calnetorEditDate);
        this.numberField = (TextInputEditText) view.findViewById(IdRes.calnetorEditNumber);
        this.codeField = (TextInputEditText) view.findViewById(IdRes.calnetorEditStatus);
        this.nameField = (TextInputEditText) view.findViewById(IdRes.calnetorEditCode);
        this.notesField = (TextInputEditText) view.findViewById(IdRes.calnetorEditNotes);
        this.quantityField = (TextInputEditText) view.findViewById(IdRes.calnetorEditRemark);
        this.saveButton = (MaterialButton) view.findViewById(IdRes.calnetorEditSave);
        this.cancelButton = (MaterialButton) view.findViewById(IdRes.calnetorEditCancel);
        // Only the date field, cancel and save get click listeners, and onClick tells them apart
        // by view id.
        this.dateField.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.calnetorEditSave){
            //save data
            if (RealmObject.isManaged(getController().getDocument())){
                RealmObject.getRealm(getController().getDocument()).beginTransaction();
            }
            // The comparison is by object identity, so any other Date instance is written, even
            // one holding the same time.
            if (getController().getDocument().getCalnetorDateTime() != selectedDate){
                getController().getDocument().setCalnetorDateTime(selectedDate);
            }
            // The remark is written even when unchanged. A null Editable stores null, and an empty
            // field stores an empty string.
            getController().getDocument().setRemark(quantityField.getText() == null ? null : quantityField.getText().toString());
            if (RealmObject.isManaged(getController().getDocument())){
                RealmObject.getRealm(getController().getDocument()).commitTransaction();
            }
            // The edited document goes to the server as a draft through the host's repository.
            getController().saveDraft(UUID.randomUUID().toString(), getController().getDocument(), null);
            dismiss();
        } else if (v.getId() == IdRes.calnetorEditCancel){
            //cancel data
            dismiss();
        } else if (v.getId() == IdRes.calnetorEditDate){
            // show calendar
            showDatePicker(selectedDate);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The document is bound again on each call to onResume, so the sheet shows the current document.
        bindCalnetor(getController().getDocument());
    }

    /**
     * The cast throws ClassCastException under any other activity, and requireContext throws
     * IllegalStateException once the fragment is detached. Each call reads the presenter again.
     */
    private DocumentRepository getController() {
        return ((CalnetorActivity) requireContext()).getPresenter();
    }
}
