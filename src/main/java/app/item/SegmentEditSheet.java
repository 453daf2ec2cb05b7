/*
 * Bottom sheet that shows the fields of the current stock take record from the hosting activity's
 * presenter and lets the user change its created date and its remark. onResume reads the record
 * through getSession, and bindSegment fills the inputs, keeps the date in a field and locks
 * editing for three state names. Tapping the date input opens a MaterialDatePicker set to that
 * date; a picked day is written back to the field and shown in the input. Confirm writes the date
 * and the remark to the record, inside a Realm transaction when the object is Realm-managed, and
 * then closes the sheet.
 */
package app.item;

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
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentActivity;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.stock.take.StockTakeSegmentPresenter;
import app.stocktake.data.ReceivingSession;
import g9.DateUtils;
import g9.DateUtils.DateConverter;
import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;

public class SegmentEditSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextInputEditText nameInput;
    private TextInputEditText codeInput;
    private TextInputEditText numberInput;
    private TextInputEditText noteInput;
    private TextInputEditText dateInput;
    private TextInputEditText remarkInput;
    private MaterialButton cancelButton;
    private MaterialButton confirmButton;

    /**
     * Created time of the bound record, or the date picked since then. It is both what confirm
     * writes back and what the picker opens on.
     */
    private Date date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.sheetSegmentEdit, container, false);
        nameInput = view.findViewById(ViewIds.nameInput);
        codeInput = view.findViewById(ViewIds.codeInput);
        numberInput = view.findViewById(ViewIds.numberInput);
        noteInput = view.findViewById(ViewIds.noteInput);
        dateInput = view.findViewById(ViewIds.dateInput);
        remarkInput = view.findViewById(ViewIds.remarkInput);
        cancelButton = view.findViewById(ViewIds.cancelButton);
        confirmButton = view.findViewById(ViewIds.confirmButton);

        dateInput.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        return view;
    }


    /**
     * The local year, month and day are converted to UTC millis because the picker's selection is
     * a UTC day. For example, a local date on the 5th of a month opens the picker on the 5th,
     * whatever the time of day.
     */
    private void showDatePicker(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setSelection(DateConverter.toUtcMillis(year, month, day));
        MaterialDatePicker<Long> picker = builder.build();
        // The listener is added after show; it still takes effect because the positive click can
        // only come later.
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                Date date = DateConverter.toLocalDate(selection);
                // Picking today keeps the current time of day
                if (DateUtils.truncateToDay(date).compareTo(DateUtils.truncateToDay(new Date())) == 0) {
                    date = Calendar.getInstance().getTime();
                }
                SegmentEditSheet.this.date = date;
                SegmentEditSheet.this.dateInput.setText(DateUtils.format(date));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.confirmButton) {
            // isManaged is called on the same object before the writes and again before the
            // commit, so the two checks agree: the transaction is either opened and committed, or
            // never opened.
            if (RealmObject.isManaged(getSession().getStockTake())) {
                RealmObject.getRealm(getSession().getStockTake()).beginTransaction();
            }
            if (getSession().getStockTake().getCreatedTime() != date) {
                getSession().getStockTake().updateCreatedAt(date);
            }
            getSession().getStockTake().setRemarks(remarkInput.getText().toString());
            if (RealmObject.isManaged(getSession().getStockTake())) {
                RealmObject.getRealm(getSession().getStockTake()).commitTransaction();
            }
            dismiss();
        } else if (view.getId() == ViewIds.cancelButton) {
            dismiss();
        } else if (view.getId() == ViewIds.dateInput) {
            showDatePicker(date);
        }
    }

    private void bindSegment(ReceivingSession segment) {
        date = segment.getCreatedTime();
        nameInput.setText(segment.getDescriptionText());
        codeInput.setText(segment.getLocationName());
        // A local id of 0 shows fixed placeholder text instead of a number.
        numberInput.setText(segment.getLocalIdValue() == 0 ? "<Auto Number>" : Long.toString(segment.getLocalIdValue()));
        noteInput.setText(segment.getSessionNumberValue());
        dateInput.setText(DateUtils.format(segment.getCreatedTime()));
        // An empty vendor name is shown as a single space. Unless the user edits it, that space is
        // what confirm then saves as the remark.
        remarkInput.setText(TextUtils.isEmpty(segment.getVendorName()) ? " " : segment.getVendorName());
        // The comparison is case-insensitive against three state words. Any match disables the
        // remark and date inputs and hides confirm, leaving only cancel.
        if ("Saved".equalsIgnoreCase(segment.getLocationName()) || "Confirmed".equalsIgnoreCase(segment.getLocationName())
        || "Cancelled".equalsIgnoreCase(segment.getLocationName())) {
            remarkInput.setEnabled(false);
            confirmButton.setVisibility(View.GONE);
            dateInput.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding in onResume reloads the fields from the session on each start and replaces unsaved
        // edits.
        bindSegment(getSession().getStockTake());
    }

    /**
     * Casts the host activity, so the sheet works only inside StockTakeSegmentActivity; any other
     * host throws ClassCastException.
     */
    private StockTakeSegmentPresenter getSession() {
        return ((StockTakeSegmentActivity) requireActivity()).getController();
    }
}
