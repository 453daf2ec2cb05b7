/*
 * Builds the quantity dialog for one stock adjustment line from the values create packs into the
 * fragment arguments. onCreateDialog parses the line back from JSON, decides whether it is
 * editable and fills the views. When editable, it validates the typed quantity before writing it
 * into the line and calling onAdd or onUpdate. The remove button sends onRemove, and every
 * dismissal, whatever its cause, ends with onDismiss. The listener is a plain field, so the host
 * must call setListener before the buttons are used.
 */
package adjustment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.mobility.R;

import app.domain.ReceivedItem;

/**
 * Shows one line of a stock adjustment and lets the user enter its quantity. A new
 * line is handed back through {@link ItemDialogListener#onAdd}, an existing one through
 * {@link ItemDialogListener#onUpdate} or {@link ItemDialogListener#onRemove}. The host sets the
 * listener when the dialog attaches (see {@link #setListener}).
 */
public class StockAdjustmentItemDialog extends DialogFragment {

    /** Receives the outcome of the dialog. */
    public interface ItemDialogListener {
        void onAdd(ReceivedItem item);

        void onRemove(ReceivedItem item, String originalUid);

        void onUpdate(ReceivedItem item);

        void onDismiss();
    }

    /**
     * Bundle keys for the values create stores; the arguments keep these values when the fragment
     * is recreated.
     */
    private static final String ARG_ADJUSTMENT_ID = "arg.at.id";
    private static final String ARG_STATUS = "arg.at.ss";
    private static final String ARG_STOCK = "arg.at.sk";
    private static final String ARG_REF_ID = "arg.at.rf";
    private static final String ARG_WASTAGE = "arg.at.we";
    private static final String ARG_ITEM = "arg.at.im";
    private static final String ARG_FROM_APPROVAL = "arg.at.al";
    private static final String ARG_EXISTING = "arg.at.et";
    private static final String ARG_EDITABLE = "arg.at.ee";

    /**
     * Not kept in the arguments, so after recreation it stays null until setListener is called
     * again; every call site checks it for null.
     */
    private ItemDialogListener listener;
    /**
     * The working copy parsed from the arguments; the buttons change and hand out this object, not
     * the one given to create.
     */
    private ReceivedItem item;

    /**
     * @param adjustmentId server id of the adjustment (0 when not saved yet)
     * @param status       status of the adjustment
     * @param stock        stock on hand of the item, shown to the user when above 0 (0: not known)
     * @param refId        reference id of the line
     * @param isWastage    whether this is a wastage adjustment (titles the dialog)
     * @param item         the line to show
     * @param fromApproval whether the line comes from an approval (shown read-only)
     * @param isExisting   true for a line already in the adjustment (update/remove), false for a
     *                     new line (add)
     * @param editable     whether the values can be changed
     */
    public static StockAdjustmentItemDialog create(long adjustmentId, String status, double stock, String refId,
                                                   boolean isWastage, ReceivedItem item, boolean fromApproval,
                                                   boolean isExisting, boolean editable) {
        StockAdjustmentItemDialog dialog = new StockAdjustmentItemDialog();
        Bundle args = new Bundle();
        args.putLong(ARG_ADJUSTMENT_ID, adjustmentId);
        args.putString(ARG_STATUS, status);
        args.putDouble(ARG_STOCK, stock);
        args.putString(ARG_REF_ID, refId);
        args.putBoolean(ARG_WASTAGE, isWastage);
        // The line is stored as JSON text, so onCreateDialog gets a fresh object each time it
        // runs.
        args.putString(ARG_ITEM, item.toJson());
        args.putBoolean(ARG_FROM_APPROVAL, fromApproval);
        args.putBoolean(ARG_EXISTING, isExisting);
        args.putBoolean(ARG_EDITABLE, editable);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(ItemDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Parsed anew on every call, so values typed before a recreation but never confirmed are
        // not carried into item.
        item = ReceivedItem.fromJson(args.getString(ARG_ITEM));
        final boolean isWastage = args.getBoolean(ARG_WASTAGE);
        final boolean isExisting = args.getBoolean(ARG_EXISTING);
        // A line from an approval is read-only even when editable was passed as true.
        final boolean editable = args.getBoolean(ARG_EDITABLE) && !args.getBoolean(ARG_FROM_APPROVAL);

        Context context = requireContext();
        View view = View.inflate(context, R.layout.dialog_stock_adjustment_item, null);
        TextView nameText = view.findViewById(R.id.item_name);
        TextView codeText = view.findViewById(R.id.item_code);
        TextView stockText = view.findViewById(R.id.stock_text);
        final TextInputEditText quantityInput = view.findViewById(R.id.quantity_input);

        nameText.setText(item.getName());
        codeText.setText(item.getBarcode());
        // The stock is shown as String.valueOf gives it, so 12 reads as "12.0"; at 0 or below the
        // text is hidden.
        stockText.setText(getString(R.string.sa_stock_on_hand, String.valueOf(args.getDouble(ARG_STOCK))));
        stockText.setVisibility(args.getDouble(ARG_STOCK) > 0 ? View.VISIBLE : View.GONE);
        // A listed line keeps its adjust quantity in its unit cost (the figure the list shows).
        if (isExisting && item.getUnitCost() != null) {
            quantityInput.setText(String.valueOf(item.getUnitCost()));
        }
        // A disabled input still shows the value; which buttons exist decides what can be sent.
        quantityInput.setEnabled(editable);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(isWastage ? R.string.wastage : R.string.adjustment)
                .setView(view)
                .setNegativeButton(R.string.action_cancel, null);
        if (editable) {
            // Without editable there is no positive or remove button, only Cancel.
            builder.setPositiveButton(isExisting ? R.string.action_save : R.string.action_apply, null);
            if (isExisting) {
                builder.setNeutralButton(R.string.action_remove, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The original uid is always passed as null here; the AlertDialog
                            // closes itself after this neutral button, which then triggers
                            // onDismiss.
                            listener.onRemove(item, null);
                        }
                    }
                });
            }
        }
        final AlertDialog dialog = builder.create();
        if (editable) {
            // The positive button is wired after showing, so an invalid quantity keeps the dialog
            // open.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Double quantity = parse(quantityInput);
                            // Empty, unreadable or zero input keeps the dialog open with an error;
                            // any other value, negative included, is accepted, for example "-3"
                            // gives -3.0.
                            if (quantity == null || quantity == 0d) {
                                quantityInput.setError(getString(R.string.quantity_required));
                                return;
                            }
                            item.setReceivedQuantity(quantity);
                            // The screen reads a new entry's adjust quantity from its total cost
                            // (onAdd) and a listed line's from its unit cost; a listed line's total
                            // cost (the row's second box, the total quantity) takes it too.
                            if (isExisting) {
                                item.setUnitCost(quantity);
                            }
                            item.setTotalCost(quantity);
                            if (listener != null) {
                                if (isExisting) {
                                    listener.onUpdate(item);
                                } else {
                                    listener.onAdd(item);
                                }
                            }
                            // Dismissed only after the listener ran, so the host sees onAdd or
                            // onUpdate before onDismiss.
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs however the dialog closes: Cancel, remove, a confirmed quantity, back or a tap
        // outside.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private static Double parse(TextInputEditText input) {
        // Surrounding spaces are trimmed; empty text returns null.
        String text = input.getText() == null ? null : input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Double.valueOf also takes forms such as "1e3", giving 1000.0; text it cannot read
            // returns null instead of throwing.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
