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

import io.realm.d1_2;

import java.util.Calendar;
import java.util.Date;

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
    private TextInputEditText quantityField;
    private MaterialButton saveButton;
    private MaterialButton cancelButton;

    private Date selectedDate;

    /**
     * Opens a date picker starting on the given date's day; a confirmed pick updates selectedDate
     * and the date field.
     */
    private void showDatePicker(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        // Only year, month and day go to the picker, so the time of day is dropped from the
        // initial selection.
        builder.setSelection(DateUtils.DateConverter.toMillis(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)));
        final MaterialDatePicker<Long> datePicker = builder.build();
        datePicker.O3(X0(), datePicker.toString());
        datePicker.X3(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                Date result  = DateUtils.DateConverter.toDate(selection);
                // picking today keeps the current time of day
                if (DateUtils.toDateOnly(result).compareTo(DateUtils.toDateOnly(new Date())) == 0){
                    // Any other picked day keeps the time that toDate returns.
                    result = Calendar.getInstance().getTime();
                }
                selectedDate = result;
                dateField.setText(DateUtils.formatDate(result));
            }
        });
    }

    private void bindCalnetor(Calnetor data) {
        selectedDate = data.getCalnetorDateTime();
        dateField.setText(DateUtils.formatDate(data.getCalnetorDateTime()));
        // A row id of zero means the document has no number yet, so a placeholder is shown
        // instead.
        numberField.setText(data.getRowId() == 0 ? "<Auto Number>" : Long.toString(data.getRowId()));
        codeField.setText(data.getStatusLabel());
        nameField.setText(data.getCode());
        notesField.setText(data.getNote());
        // An empty remark is shown as null so the field's hint can appear.
        quantityField.setText(TextUtils.isEmpty(data.getRemark()) ? null : data.getRemark());

        // status 2 and 3 are read-only
        if (data.getStatus() == 2 || data.getStatus() == 3){
            // Both branches set all three controls, so a reused view never keeps the state of an
            // earlier document.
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
        View view = inflater.inflate(ItemLayoutIds.e, container, false);
        this.dateField = (TextInputEditText) view.findViewById(IdRes.W);
        this.numberField = (TextInputEditText) view.findViewById(IdRes.m0);
        this.codeField = (TextInputEditText) view.findViewById(IdRes.I0);
        this.nameField = (TextInputEditText) view.findViewById(IdRes.j0);
        this.notesField = (TextInputEditText) view.findViewById(IdRes.X);
        this.quantityField = (TextInputEditText) view.findViewById(IdRes.y0);
        this.saveButton = (MaterialButton) view.findViewById(IdRes.n);
        this.cancelButton = (MaterialButton) view.findViewById(IdRes.s);
        this.dateField.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.n){
            //save data
            if (d1_2.d(getController().getDocument())){
                d1_2.b(getController().getDocument()).beginTransaction();
            }
            // This is a reference comparison, so an equal date held in a different Date object is
            // still written.
            if (getController().getDocument().getCalnetorDateTime() != selectedDate){
                getController().getDocument().setCalnetorDateTime(selectedDate);
            }
            // A missing text value is stored as null rather than as an empty string.
            getController().getDocument().setRemark(quantityField.getText() == null ? null : quantityField.getText().toString());
            // The second call on the same object guarded by the first check, presumably ending the
            // transaction begun above.
            if (d1_2.d(getController().getDocument())){
                d1_2.b(getController().getDocument()).i();
            }
            A3();
        } else if (v.getId() == IdRes.s){
            //cancel data
            A3();
        } else if (v.getId() == IdRes.W){
            // show calendar
            showDatePicker(selectedDate);
        }
    }

    @Override
    public void t2() {
        super.t2();
        // The document is bound again on each call to t2, so the sheet shows the current document.
        bindCalnetor(getController().getDocument());
    }

    private DocumentRepository getController() {
        return ((CalnetorActivity) a3()).getPresenter();
    }
}
