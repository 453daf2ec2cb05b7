/*
 * Shows one received line of a receiving session in an alert dialog and hands the user's choice to
 * a ReceivingEditListener: save with the batch text, date and note, delete, or cancel. newInstance
 * packs ids and quantities into the fragment arguments. onCreate reads them back, opens a
 * ReceivingDao and loads the session and its line, which onCreateDialog needs before it fills the
 * views. Save and Delete get their click handlers in DialogShowListener.onShow, once the dialog's
 * buttons exist. onDetach drops the listener and closes the DAO opened in onCreate.
 */
package receiving.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;

import g9.DateUtils;
import g9.KeyboardUtils;

import io.realm.Realm;

import app.receiving2.FeedItem;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.settings.SessionManager;
import app.settings.UserProfile;

import java.util.Calendar;
import java.util.Date;

public class ReceivingEditDialog extends DialogFragment implements View.OnClickListener {

    public interface ReceivingEditListener {
        void onSave(String sessionId, String lineId, String receivingUid, String itemUid, String itemBarcode,
                    double itemQuantity, String itemName, String itemBatch, boolean required, String receiptNumber,
                    Date receiptDate, String dropLocation);
        void onDelete(String sessionId, String lineId, String receivingUid);
        void onCancel();
    }

    /**
     * Filled from the arguments in onCreate and passed back unchanged to onSave and onDelete.
     */
    String sessionId = null, lineId = null, receivingUid = null;
    /**
     * The three quantities only feed the selector's maximum in onCreateDialog.
     */
    private double expectedQuantity = 0d, receivedQuantity = 0d, extraQuantity = 0d;

    private TextView itemNameView;
    EditText primaryInput;
    private LinearLayout receiptContainer;
    TextView receiptView;
    private TextView dateView;
    private MaterialButton saveButton;
    EditText noteInput;
    QuantitySelectorView quantitySelector;
    private TextView warningView;

    /**
     * Loaded in onCreate, which throws instead of leaving it null, so onCreateDialog and the click
     * handlers can use it directly.
     */
    FeedItem receivingLine;
    /**
     * Starts from the line's expiration when the line has a code, is replaced by a date picked in
     * showDatePicker, and goes to onSave as receiptDate; it can be null.
     */
    Date receivedDate = null;
    /**
     * True only when the line has a non-empty code; onSave receives it as its required argument.
     */
    boolean receiptPresent = false;

    private ReceivingDao sessionRepository;
    private ReceivingDocument session;

    ReceivingEditListener listener;

    private UserProfile settings;

    /**
     * This is a factory method
     */
    public static ReceivingEditDialog newInstance(String sessionId, String lineId, String lineUid,
                                                  double totalQuantity, double completedQuantity, double pendingQuantity,
                                                  boolean overReceive, ReceivingEditListener listener) {

        ReceivingEditDialog dialogFragment = new ReceivingEditDialog();

        // The keys must match those read in onCreate; pendingQuantity is read back there as
        // extraQuantity.
        Bundle args = new Bundle();
        args.putString("tt.sn.id", sessionId);
        args.putString("tt.im.id", lineId);
        args.putString("tt.rd.im.uid", lineUid);
        args.putDouble("im.tt.ed.qy", totalQuantity);
        args.putDouble("im.tt.ct.rd.qy", completedQuantity);
        args.putDouble("im.tt.rd.ct.rd.qy", pendingQuantity);
        args.putBoolean("is.oe.me", overReceive);
        dialogFragment.setArguments(args);

        // The listener is held in a field, not in the arguments bundle; an instance the system
        // recreates takes its host screen as listener in onAttach.
        dialogFragment.setListener(listener);

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = this.getActivity().getLayoutInflater();
        View contentView = inflater.inflate(LayoutRes.receivingEditDialog, null);

        itemNameView = (TextView) contentView.findViewById(ResourceIds.itemNameText);
        quantitySelector = (QuantitySelectorView) contentView.findViewById(ResourceIds.quantitySelector);
        primaryInput = (EditText) contentView.findViewById(ResourceIds.primaryInput);
        receiptContainer = (LinearLayout) contentView.findViewById(ResourceIds.receiptContainer);
        receiptView = (TextView) contentView.findViewById(ResourceIds.receiptText);
        dateView = (TextView) contentView.findViewById(ResourceIds.dateText);
        noteInput = (EditText) contentView.findViewById(ResourceIds.noteInput);
        // saveButton is bound to the date button id, and its click opens the date picker through
        // onClick below; the dialog's Save is the AlertDialog positive button.
        saveButton = (MaterialButton) contentView.findViewById(ResourceIds.dateButton);
        warningView = (TextView)contentView.findViewById(ResourceIds.warningText);
        saveButton.setOnClickListener(this);

        // initialize variables and show them
        warningView.setVisibility(View.GONE);

        receiptContainer.setVisibility(View.VISIBLE);
        itemNameView.setText(receivingLine.getTitle());
        // The primary input starts with the line's subtitle, so the batch text sent on save is
        // that value unless the user edits it.
        primaryInput.setText(receivingLine.getSubtitle());

        // The receipt section starts hidden and empty; only a line whose code is neither null nor
        // empty shows it and sets receiptPresent.
        receiptPresent = false;
        receiptContainer.setVisibility(View.GONE);
        receivedDate = null;
        receiptView.setText(null);
        dateView.setText(null);
        noteInput.setText(null);
        if (!TextUtils.isEmpty(receivingLine.getCode())) {
            receiptPresent = true;

            receiptContainer.setVisibility(View.VISIBLE);
            receiptView.setText(receivingLine.getCode());
            if (receivingLine.getExpiration() != null) {
                receivedDate = receivingLine.getExpiration();
                dateView.setText(DateUtils.DateFormatter.formatDateTime12h(receivingLine.getExpiration()));
            }
            // The note is filled only inside this branch, so a line without a code always opens
            // with an empty note.
            if (!TextUtils.isEmpty(receivingLine.getNote())) {
                noteInput.setText(receivingLine.getNote());
            }
        }

        // The account setting gives how many fraction digits the selector uses, and defaults to 0
        // when the account has no value.
        int decimalPowers = settings.getSetting("receivingQuantityDecimalPoint", 0);
        quantitySelector.setMaximumFractionDigits(decimalPowers);
        // Minimum 1 and maximum Integer.MAX_VALUE, which the block below lowers only when an
        // expected quantity is known.
        quantitySelector.setMinValue(1d);
        quantitySelector.setMaxValue(Integer.MAX_VALUE);

        if (expectedQuantity > 0d) {
            double defaultMaximum = expectedQuantity - receivedQuantity;
            // Caps the selectable amount at what is still open plus the extra allowance. With
            // expected 10, received 4 and extra 2 the maximum is 10 - 4 + 2 = 8. The cap never falls
            // below the line's own quantity, so expected 5, received 9 and extra 0 keeps that
            // quantity. When expected is 0 or below, the cap stays at Integer.MAX_VALUE.
            quantitySelector.setMaxValue(Math.max(defaultMaximum + extraQuantity, Math.abs(receivingLine.getLineQuantity())));
        }
        // Math.abs shows a negative line quantity as positive, so -3 shows as 3; Save later reads
        // this value back from the selector.
        quantitySelector.setCurrentValue(Math.abs(receivingLine.getLineQuantity()));
        quantitySelector.setEnabled(false);

        final AlertDialog alertDialog = new AlertDialog.Builder(this.getActivity())
                .setTitle(null)
                .setView(contentView)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.saveLabel, null) //Set to null. We override the onclick
                .setNeutralButton(StringResourceIds.deleteLabel, null)
                .setNegativeButton(StringResourceIds.cancelLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener must be non-null here: set through newInstance, or the
                        // host screen taken in onAttach.
                        KeyboardUtils.hideKeyboard(getActivity());
                        listener.onCancel();
                    }
                })
                .create();
        // The buttons exist only once the dialog is shown, so the handlers are attached in onShow.
        // Replacing the positive and neutral buttons' click listeners there means a press no
        // longer dismisses on its own, and the handlers call dismiss themselves.
        alertDialog.setOnShowListener(new DialogShowListener(this, alertDialog));

        KeyboardUtils.hideKeyboard(getActivity());

        return alertDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check for given parameter
        if (this.getArguments() == null) {
            // Without arguments there are no ids or quantities to load, so creation fails at once.
            throw new IllegalStateException("Use #newInstance() instead");
        }

        // Read first, because both repository branches below and the selector setup in
        // onCreateDialog use it.
        settings = SessionManager.getInstance().getCurrentAccount();
        // extract the parameters
        sessionId = this.getArguments().getString("tt.sn.id", null);
        lineId = this.getArguments().getString("tt.im.id", null);
        receivingUid = this.getArguments().getString("tt.rd.im.uid", null);
        expectedQuantity = this.getArguments().getDouble("im.tt.ed.qy");
        receivedQuantity = this.getArguments().getDouble("im.tt.ct.rd.qy");
        extraQuantity = this.getArguments().getDouble("im.tt.rd.ct.rd.qy");
        // Must be read before the repository choice below, which depends on it; a missing key
        // gives false.
        allowOverReceive = this.getArguments().getBoolean("is.oe.me", false);

        // With over-receive allowed, the repository works on the cache Realm opened here.
        // Otherwise it is built from the account settings. In either case onDetach closes it.
        if (isOverReceiveAllowed()) {
            Realm realm = ReceivingRealms.openCacheRealm(settings);
            sessionRepository = new ReceivingDao(realm);
        } else {
            sessionRepository = new ReceivingDao(settings);
        }

        session = sessionRepository.findByUid(sessionId);
        if (session == null) {
            throw new IllegalStateException("Missing receiving session info");
        }
        // The session's over-receive flag comes from the account's access rights, not from the
        // argument that chose the repository.
        session.setAllowOverReceive( settings.hasAccess("AllowToOverReceive") );
        // The line is looked up by receivingUid within the loaded session.
        receivingLine = session.findReceivedLineByUid(receivingUid);

        if (receivingLine == null) {
            throw new IllegalStateException("Missing receiving received item info");
        }
    }

    private void showDatePicker() {
        // year, month and day are read only when receivedDate is set; otherwise the picker stays
        // on today's date, which its constructor is given.
        int year = 0, month = 0, day = 0;
        if (receivedDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(receivedDate);

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        final DatePickerDialog datePickerDialog = new DatePickerDialog(this.requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar c = Calendar.getInstance();
                // clear() drops the current time of day, so the stored date is midnight at the
                // start of the chosen day; month is zero-based, as Calendar expects.
                c.clear();
                c.set(year, month, dayOfMonth);
                Date date = c.getTime();

                receivedDate = date;
                dateView.setText(DateUtils.DateFormatter.formatDateTime12h(receivedDate));
            }
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // Cancel only dismisses the picker, leaving receivedDate and the date text as they were.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.getString(StringResourceIds.cancelLabel),
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                datePickerDialog.dismiss();
            }
        });

        // With both set, back and outside touches do not close the picker, so it ends through a
        // date choice or Cancel.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);

        if (receivedDate != null) {
            datePickerDialog.updateDate(year, month, day);
        }
        datePickerDialog.show();
    }

    @Override
    public void onDetach() {
        // Drops the listener and closes the repository created in onCreate before calling through to
        // super.
        listener = null;
        sessionRepository.close();

        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Only the date button is handled; clicks from other views do nothing.
        if (v.getId() == ResourceIds.dateButton) {
            showDatePicker();
        }
    }

    private void setListener(ReceivingEditDialog.ReceivingEditListener mListener) {
        this.listener = mListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener passed to newInstance is kept; otherwise the host is used when it implements
        // the interface, and the field stays null when it does not.
        if (listener == null && context instanceof ReceivingEditListener) {
            listener = (ReceivingEditListener) context;
        }
    }

    /**
     * Stays false until onCreate reads the argument.
     */
    private boolean allowOverReceive = false;

    public boolean isOverReceiveAllowed() {
        return allowOverReceive;
    }

    /**
     * Wires the dialog's buttons and the primary input once the dialog is shown; the nested
     * listeners reach the fragment's fields through editDialog.
     */
    class DialogShowListener implements DialogInterface.OnShowListener {
        final AlertDialog alertDialog;
        final ReceivingEditDialog editDialog;
        private Button positiveButton;

        DialogShowListener(ReceivingEditDialog dialog, AlertDialog dialog2) {
            editDialog = dialog;
            alertDialog = dialog2;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Kept in a field so onInputSubmit can click it for Enter or Done.
            positiveButton = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new SaveClickListener(this));
            Button neutralButton = alertDialog.getButton(Dialog.BUTTON_NEUTRAL);
            neutralButton.setOnClickListener(new DeleteClickListener(this));

            editDialog.primaryInput.setOnKeyListener(new EnterKeyListener(this));
            editDialog.primaryInput.setOnEditorActionListener(new EditorActionListener(this));
        }

        class SaveClickListener implements View.OnClickListener {
            final DialogShowListener dialogListener;

            SaveClickListener(DialogShowListener parent) {
                dialogListener = parent;
            }

            @Override
            public void onClick(View v) {
                // An itemId of 0 or below is sent as an empty string: 42 gives "42", and 0 gives
                // "".
                String itemUid = dialogListener.editDialog.receivingLine.getItemId() > 0? String.valueOf(dialogListener.editDialog.receivingLine.getItemId()) : "";
                String itemCode = dialogListener.editDialog.receivingLine.getBarcode();
                double receivedQty = dialogListener.editDialog.quantitySelector.getCurrentValue();
                String itemName = dialogListener.editDialog.receivingLine.getTitle();
                String receiptNumber = dialogListener.editDialog.receivingLine.getCode();
                // Batch and drop location are the current texts of the primary and note inputs;
                // receiptDate stays null when no date was loaded or picked.
                String itemBatch = dialogListener.editDialog.primaryInput.getText().toString();
                String dropLocation = dialogListener.editDialog.noteInput.getText().toString();
                Date receiptDate = dialogListener.editDialog.receivedDate;

                // The listener is notified before dismiss is called.
                dialogListener.editDialog.listener.onSave(dialogListener.editDialog.sessionId,
                        dialogListener.editDialog.lineId, dialogListener.editDialog.receivingUid,
                        itemUid, itemCode, receivedQty, itemName, itemBatch, dialogListener.editDialog.receiptPresent,
                        receiptNumber, receiptDate, dropLocation);
                dialogListener.editDialog.dismiss();
            }
        }

        class DeleteClickListener implements View.OnClickListener {
            final DialogShowListener dialogListener;

            DeleteClickListener(DialogShowListener parent) {
                dialogListener = parent;
            }

            @Override
            public void onClick(View view) {
                // Delete sends only the three ids, then closes the dialog.
                dialogListener.editDialog.listener.onDelete(dialogListener.editDialog.sessionId,
                        dialogListener.editDialog.lineId, dialogListener.editDialog.receivingUid);
                dialogListener.editDialog.dismiss();
            }
        }

        /**
         * Enter or Done in the primary input moves focus to the receipt text when it is on screen.
         * isShown is false while receiptContainer is GONE, so for a line without a code the same
         * key presses Save.
         */
        void onInputSubmit(View view) {
            if (view.getId() == ResourceIds.primaryInput) {
                if (this.editDialog.receiptView.isShown()) {
                    this.editDialog.receiptView.requestFocus();
                } else {
                    positiveButton.performClick();
                }
            }
        }

        class EnterKeyListener implements View.OnKeyListener {
            final DialogShowListener dialogListener;

            EnterKeyListener(DialogShowListener parent) {
                dialogListener = parent;
            }

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press, which also sends ACTION_UP,
                // submits once; returning true consumes it.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    dialogListener.onInputSubmit(dialogListener.editDialog.primaryInput);
                    return true;
                }
                return false;
            }
        }

        class EditorActionListener implements TextView.OnEditorActionListener {
            final DialogShowListener dialogListener;

            EditorActionListener(DialogShowListener parent) {
                dialogListener = parent;
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dialogListener.onInputSubmit(dialogListener.editDialog.primaryInput);
                    return true;
                }

                return false;
            }
        }
    }
}
