/*
 * Edits one adjustment line in a dialog: it shows the item's name, barcode, price, unit and stock
 * on hand, takes counted, system and adjusted quantities plus a unit cost, and reports them to the
 * host's listener. newInstance serialises the item to JSON in the arguments, and onCreate and
 * onCreateDialog read it back. onAttach opens the item and stock repositories for the current
 * account and onDetach closes them, so every lookup must happen between the two calls. The apply
 * button is rebound after the dialog shows, so an unparsable cost keeps the dialog open.
 */
package app.stockadjustment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.CostedItem;
import app.input.DecimalInputFilter;
import res.IdRes;
import res.LayoutId;
import res.ResourceStrings;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.KeyboardUtils;

public class StockAdjustmentQuantityDialog extends DialogFragment {

    /**
     * When true, the counted and system rows are hidden and the system quantity is reported as the
     * current one.
     */
    private boolean isSelfAdjustment = false;
    private CostedItem adjustmentLine;
    private TextView codeText;
    private TextView nameText;
    private TextView priceText;
    private TextView balanceText;
    private TextView unitText;
    private TextInputLayout quantityLayout;
    private TextInputEditText quantityEdit;
    private View countedRow;
    private QuantitySelectorView countedQuantityView;
    private QuantitySelectorView systemQuantityView;
    private View systemRow;
    private QuantitySelectorView adjustedQuantityView;
    private QuantityDialogListener listener;
    private UserProfile appSettings;
    private ItemDao itemRepository;
    private StockRepository balanceService;

    /**
     * Fills the header from the repositories; with no current account it returns before touching
     * any view, and a missing stock record leaves the balance text as laid out.
     */
    private void bindItem(CostedItem item) {

        UserProfile account = SessionManager.getInstance().getCurrentAccount();
        if (account == null) {
            return;
        }

        ProductPricing itemWithPrice = itemRepository.findItemById(item.getItemId());

        nameText.setText(item.getName());
        codeText.setText(item.getBarcode());

        priceText.setText(String.format("RM %s", itemWithPrice.getPrice()));
        // The editable field is seeded with the item's base cost and later read back as the
        // adjusted unit cost.
        quantityEdit.setText(String.format("%s", itemWithPrice.getBaseCost()));
        unitText.setText(itemWithPrice.getDescription());

        // Stock on hand is looked up for this item at the account's copy detail id.
        StockItem2 balanceItem = balanceService.findFirstStock(item.getItemId(), account.getCopyDetail().getId(), false, true);
        if (balanceItem == null) {
            return;
        }

        balanceText.setText(String.format("%s", balanceItem.getTotalOnHand()));
    }

    /**
     * The item and flag travel in the arguments as JSON and a boolean, so they are restored when
     * the fragment is recreated.
     */
    public static StockAdjustmentQuantityDialog newInstance(CostedItem item, boolean isSelfAdj) {

        StockAdjustmentQuantityDialog fragment = new StockAdjustmentQuantityDialog();
        Bundle args = new Bundle();
        args.putBoolean("arg.is.we.me", isSelfAdj);
        args.putString("arg.im.io", new Gson().toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View v = getActivity().getLayoutInflater().inflate(LayoutId.dialog_stock_adjustment_quantity, null);
        codeText = (TextView) v.findViewById(IdRes.code_text);
        nameText = (TextView) v.findViewById(IdRes.name_text);
        priceText = (TextView) v.findViewById(IdRes.price_text);
        balanceText = (TextView) v.findViewById(IdRes.balance_text);
        unitText = (TextView) v.findViewById(IdRes.unit_text);
        quantityLayout = (TextInputLayout) v.findViewById(IdRes.quantity_layout);
        quantityEdit = (TextInputEditText) v.findViewById(IdRes.quantity_input);

        countedRow = v.findViewById(IdRes.counted_row);
        countedQuantityView = (QuantitySelectorView) v.findViewById(IdRes.counted_quantity);
        systemQuantityView = (QuantitySelectorView) v.findViewById(IdRes.system_quantity);
        systemRow = v.findViewById(IdRes.system_row);
        adjustedQuantityView = (QuantitySelectorView) v.findViewById(IdRes.adjusted_quantity);

        if (getArguments() != null) {
            isSelfAdjustment = getArguments().getBoolean("arg.is.we.me", false);
            adjustmentLine = new Gson().fromJson(getArguments().getString("arg.im.io"), CostedItem.class);
        }

        // The edit field gets a decimal filter, while the three selectors take their
        // fraction-digit limit from the account setting read next.
        quantityEdit.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});

        int digitsInEditText = appSettings.getSetting("globalQuantityDecimalPoint", 0);

        systemQuantityView.setMaximumFractionDigits(digitsInEditText);
        countedQuantityView.setMaximumFractionDigits(digitsInEditText);
        adjustedQuantityView.setMaximumFractionDigits(digitsInEditText);

        // All three selectors start at zero; nothing from the item fills them.
        systemQuantityView.setCurrentValue(0d);
        countedQuantityView.setCurrentValue(0d);
        adjustedQuantityView.setCurrentValue(0d);

        countedRow.setVisibility(View.VISIBLE);
        systemRow.setVisibility(View.VISIBLE);
        // The rows are shown by default and hidden only for a self adjustment; their selectors
        // still report values on apply.
        if (isSelfAdjustment) {

            countedRow.setVisibility(View.GONE);
            systemRow.setVisibility(View.GONE);
        }

        // Must run after the arguments are read, because it uses adjustmentLine.
        bindItem(adjustmentLine);

        // Not cancelable, so back presses and outside touches do not dismiss it, and only the two
        // buttons close it; the positive listener is null here and replaced in onShow.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(ResourceStrings.quantity_dialog_title))
                .setView(v)
                .setCancelable(false)
                .setPositiveButton(ResourceStrings.action_apply, null)
                .setNegativeButton(ResourceStrings.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Without a listener, cancel just closes the dialog.
                        if (listener != null) {

                            listener.onCancel();
                        }
                    }
                })
                .create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Fetched in onShow because the button exists only once the dialog is shown;
                // setting a listener on it directly replaces the default handler, which would
                // dismiss on every press.
                Button posBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                posBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (listener != null) {

                            Double countedQty = countedQuantityView.getCurrentValue();
                            Double systemQty = systemQuantityView.getCurrentValue();
                            Double adjustedQty = adjustedQuantityView.getCurrentValue();
                            Double adjustedUnitCost;
                            try {
                                // Blank cost text yields null; for example, 12.50 becomes 12.5.
                                adjustedUnitCost = TextUtils.isEmpty(quantityEdit.getText().toString().trim()) ? null : Double.parseDouble(quantityEdit.getText().toString());
                            } catch (NumberFormatException e) {
                                // A partial number keeps the dialog open so the cost can be corrected.
                                quantityEdit.requestFocus();
                                return;
                            }

                            // A self adjustment has no counted row, so the system quantity is reported as current
                            Double currentQty = isSelfAdjustment ? systemQty : countedQty;
                            listener.onConfirm(adjustmentLine, currentQty, systemQty, adjustedQty, adjustedUnitCost);
                        }

                        // Dismisses even when there is no listener, so apply always closes the
                        // dialog once parsing succeeds.
                        dismiss();
                    }
                });
            }
        });

        // Hides the soft keyboard before the dialog appears.
        KeyboardUtils.hideKeyboard(getActivity());
        return alertDialog;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // If the host does not implement the listener, it stays null, and apply and cancel then
        // only close the dialog.
        if (context instanceof StockAdjustmentQuantityDialog.QuantityDialogListener) {
            this.listener = (QuantityDialogListener) context;
        }

        // Repositories are opened per attach for the current account and closed in onDetach.
        appSettings = SessionManager.getInstance().getCurrentAccount();
        itemRepository = new ItemDao(appSettings);
        balanceService = new StockRepository(appSettings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The same arguments are read again in onCreateDialog, so both places see identical
        // values.
        if (getArguments() != null) {
            isSelfAdjustment = getArguments().getBoolean("arg.is.we.me", false);
            adjustmentLine = new Gson().fromJson(getArguments().getString("arg.im.io"), CostedItem.class);
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();

        // Drops the reference to the detached host; the repositories are recreated on the next
        // attach.
        listener = null;
        itemRepository.close();
        balanceService.close();
    }

    /**
     * Implemented by the host activity to receive the dialog's result.
     */
    public interface QuantityDialogListener {

        /**
         * currentQty is the counted quantity, or the system quantity for a self adjustment;
         * adjustedUnitCost is null when the field was left blank.
         */
        void onConfirm(CostedItem temp, Double currentQty, Double systemQty, Double adjustedQty, Double adjustedUnitCost);

        void onCancel();
    }
}
