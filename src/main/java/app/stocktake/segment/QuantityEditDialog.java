/*
 * Shows one costed item in a confirm dialog where the user sets its quantity and, with cost
 * access, sees a unit cost. newInstance serialises the item with Gson into the arguments. onAttach
 * must run first to set the account and open the three DAOs, then onCreate restores the arguments,
 * and onCreateDialog builds the views, binds the item and wires validation. The result goes to a
 * QuantityEditListener, either the host context or one given to setListener, and onDetach closes
 * the DAOs again. A total of cost times quantity is refreshed whenever either input changes.
 */
package app.stocktake.segment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import resources.R;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.NumberFormatter;

public class QuantityEditDialog extends DialogFragment {

    private CostedItem item;
    /**
     * Upper bound checked on confirm; a value of zero or less turns the check off.
     */
    private double maxQuantity;
    /**
     * Not used by this class's own logic; it is passed unchanged to onConfirm.
     */
    private boolean isRealTime = false;
    private QuantityEditListener listener;

    private TextView nameText;
    private TextView codeText;
    private TextView barcodeText;
    private TextView quantityText;
    private LinearLayout costLayout;
    private TextView priceText;
    private TextView stockText;
    private TextInputEditText costInput;
    private TextView totalText;
    private QuantitySelectorView quantitySelector;
    private LinearLayout costSection;
    private LinearLayout quantityRow;

    private UserProfile settings;
    /**
     * Fraction digits for quantities, from globalQuantityDecimalPoint with 0 by default; it shapes
     * the selector, the on-hand text and the limit message.
     */
    private int quantityDecimals;

    private StockRepository inventoryService;
    private ItemDao productRepository;
    private ItemLocationPriceDao costRepository;

    /**
     * Looks up the stock level, the location price and the product record for the item at the
     * current outlet, then fills the views and shows or hides sections by access rights.
     */
    private void bindItem(CostedItem o) {
        StockItem2 iLevel = inventoryService.findFirstStock
                (o.getItemId(), settings.getCopyDetail().getId(), false,true);
        ItemLocationPrice cost = costRepository.findPrice
                (o.getItemId(), settings.getCopyDetail().getId());
        ProductPricing pi = productRepository.findItemById(o.getItemId());

        // Fraction digits for price and cost text, 0 when the setting is absent.
        int decimals = settings.getSetting("priceDecimalPoint", 0);

        nameText.setText(o.getName());
        codeText.setText(o.getBarcode());

        barcodeText.setText(o.getSupplier());

        // A location-specific price wins; the product's own price is used only when no location
        // record exists.
        double price = 0;
        if (cost != null) price = cost.getDefaultPrice();
        else price = pi.getPrice();
        priceText.setText(NumberFormatter.format(price, decimals));

        stockText.setText(pi.getUnitOfMeasure());

        quantitySelector.setCurrentValue( o.getCost());
        quantitySelector.setMaximumFractionDigits(quantityDecimals);

        // The on-hand row needs both a stock record and the view-quantity access right; otherwise
        // it is hidden.
        if (iLevel != null && settings.hasAccess("AllowToViewQuantityInQuantityEditor")) {
            quantityRow.setVisibility(View.VISIBLE);
            quantityText.setText(NumberFormatter.format(iLevel.getTotalOnHand(), quantityDecimals));
        }
        else {
            quantityRow.setVisibility(View.GONE);
        }

        if (settings.hasAccess("AllowCostView")) {
            costSection.setVisibility(View.VISIBLE);
            costLayout.setVisibility(View.VISIBLE);

            // Cost follows the same order as price: location record first, product cost otherwise.
            // Setting costInput's text fires the text watcher added in onCreateDialog, so the
            // total is filled in at once.
            double c = 0;
            if (cost != null) c = cost.getCost();
            else c = pi.getCost();
            costInput.setText(NumberFormatter.format(c, decimals));
        }
        else {
            costSection.setVisibility(View.GONE);
            costLayout.setVisibility(View.GONE);
        }

        // costSection ends hidden in every case; only costLayout keeps the visibility chosen
        // above.
        costSection.setVisibility(View.GONE);

        // Serial items cannot change quantity; without cost editing they are confirmed right away
        if (StockType.SERIAL == o.getPriceType()) {
            quantitySelector.setEnabled(false);
            if (!settings.hasAccess("AllowCostView")) {
                // The listener is called only when one is set.
                if (listener != null)
                    listener.onConfirm(o, isRealTime, pi.getCost());
                dismiss();
            }
        }
    }

    /**
     * The item enters the fragment as JSON and is rebuilt in onCreate, so the dialog works on its
     * own deserialised copy.
     */
    public static QuantityEditDialog newInstance(CostedItem costedItem, boolean isRealTime,
                                                 double maxQuantity) {
        QuantityEditDialog dialog = new QuantityEditDialog();

        Bundle args = new Bundle();
        args.putString("ars.im.io", new Gson().toJson(costedItem));
        args.putBoolean("ars.is.rt.sk", isRealTime);
        args.putDouble("ars.qty.mx.ve", maxQuantity);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * An empty or unparsable cost counts as 0. Example: cost 2.5 and quantity 4 show 10, formatted
     * with NumberFormatter's default format.
     */
    private void updateTotal() {
        double costVal = 0;
        if (!TextUtils.isEmpty(costInput.getText())) {
            try {
                costVal = Double.parseDouble(costInput.getText().toString());
            } catch (NumberFormatException ignored) { }
        }

        double selectedQuantity = quantitySelector.getCurrentValue();
        double total = costVal * selectedQuantity;

        totalText.setText(
                getString(R.string.label_template_value, NumberFormatter.format(total))
        );
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View v = requireActivity().getLayoutInflater().inflate(R.layout.fragment_quantity_edit, null);
        nameText = v.findViewById(R.id.itemNameText);
        codeText = v.findViewById(R.id.itemCodeText);
        barcodeText = v.findViewById(R.id.itemBarcodeText);
        quantityText = v.findViewById(R.id.quantityText);
        costLayout = v.findViewById(R.id.priceLayout);
        priceText = v.findViewById(R.id.barcodeText);
        stockText = v.findViewById(R.id.stockText);
        costSection = v.findViewById(R.id.costSection);
        costInput = v.findViewById(R.id.costInput);
        totalText = v.findViewById(R.id.totalCost);
        quantitySelector = v.findViewById(R.id.quantitySelector);
        quantityRow = v.findViewById(R.id.availableQuantityLayout);


        // settings comes from onAttach, which the fragment lifecycle runs before onCreateDialog.
        quantityDecimals = settings.getSetting("globalQuantityDecimalPoint", 0);

        quantitySelector.setOnValueChangeListener((numberPicker, oV, nV) -> updateTotal());
        costInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int a) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        });

        // For serial items without cost access, bindItem may confirm and dismiss right away.
        bindItem(item);

        // Not cancelable, so the dialog closes only through its buttons or dismiss(). The positive
        // button gets a null handler here because its real handler is installed once the dialog is
        // shown.
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_selected_item))
                .setView(v)
                .setCancelable(false)
                .setPositiveButton(R.string.button_caption_confirm, null)
                .setNegativeButton(
                        R.string.button_caption_cancel,
                        (dialogInterface, i) -> {
                            if (listener != null)
                                listener.onCancel();
                        })
                .create();


        // Replacing the positive button's click listener after showing bypasses AlertDialog's
        // automatic dismiss, so a failed check leaves the dialog open for correction.
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(button -> {
                    if (quantitySelector.getCurrentValue() < 0) {
                        DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.message_no_negative_quantity), true, getString(R.string.button_caption_ok), null)
                                .show();
                        return;
                    }

                    // The limit is skipped when the account may exceed it or when maxQuantity is 0
                    // or less. Example: with limit 10, quantity 12 shows the message and keeps the
                    // dialog open, while 10 passes.
                    if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {
                        if (maxQuantity > 0 && quantitySelector.getCurrentValue() > maxQuantity) {
                            DialogBuilder.createAlertDialog(requireContext(), null,
                                    getString(R.string.message_exceed_maximum_order, NumberFormatter.format(maxQuantity, quantityDecimals)),
                                    true, getString(R.string.button_caption_ok), null).show();
                            return;
                        }
                    }

                    if (listener != null) {
                        // Stays null when the cost text is blank or not a number, and then
                        // onConfirm receives null as the price.
                        Double costInputVal = null;
                        if(costInput.getText() != null &&
                                !TextUtils.isEmpty(costInput.getText().toString().trim())) {
                            try {
                                costInputVal = Double.parseDouble(costInput.getText().toString());
                            } catch (NumberFormatException ignored) { }
                        }
                        // A new CostedItem is built from the stored item and the chosen quantity.
                        listener.onConfirm(new CostedItem(item, item, quantitySelector.getCurrentValue()),
                                isRealTime, costInputVal);
                    }
                    dismiss();
                }));

        KeyboardUtils.hideKeyboard(requireActivity());
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that implements the interface becomes the listener; setListener can still replace
        // it afterwards.
        if (context instanceof QuantityEditListener) {
            this.listener = (QuantityEditListener) context;
        }

        // Each attach opens new DAOs for the current account, and onDetach closes them.
        settings = SessionManager.getInstance().getCurrentAccount();
        productRepository = new ItemDao(settings);
        costRepository = new ItemLocationPriceDao(settings);
        inventoryService = new StockRepository(settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, item stays null and the defaults remain: not real time and no
        // quantity limit.
        if (getArguments() != null) {
            isRealTime = getArguments().getBoolean("ars.is.rt.sk");
            item = new Gson()
                    .fromJson(getArguments().getString("ars.im.io"), CostedItem.class);
            maxQuantity = getArguments().getDouble("ars.qty.mx.ve");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Mirrors onAttach: the listener is cleared and each DAO opened there is closed.
        listener = null;
        productRepository.close();
        costRepository.close();
        inventoryService.close();
    }

    public void setListener(QuantityEditListener listener) { this.listener = listener; }

    /**
     * onConfirm's price is the parsed cost input, or null when it is blank or invalid; the serial
     * auto-confirm path passes the product cost instead.
     */
    public interface QuantityEditListener {
        void onConfirm(CostedItem o, boolean realTime, Double price);

        void onCancel();
    }
}
