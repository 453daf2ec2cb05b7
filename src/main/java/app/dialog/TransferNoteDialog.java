/*
 * Shows a modal for one costed item in which the user sets a quantity and, when allowed, a unit
 * cost, then reports the result through TransferNoteCallback. newInstance stores the item as JSON
 * in the arguments. onAttach takes the callback from a host that implements the interface, reads
 * the current account and opens the three repositories. onCreate parses the item back, and
 * onCreateDialog wires the views, binds the item and builds the dialog. The total label is
 * recomputed from the cost text and the selector value whenever either changes. onDetach drops the
 * callback and closes the repositories opened in onAttach.
 */
package app.dialog;

import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import g9.DecimalInputFilter;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.NumberFormatter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

/**
 * The transfer note modal.
 */
public class TransferNoteDialog extends DialogFragment {

    // Repositories
    private StockRepository transferRepository;
    /**
     * The repositories are created in onAttach from the current account and closed in onDetach, so
     * they can be used only while the fragment is attached.
     */
    private ItemDao itemRepository;

    // Listeners
    private TransferNoteCallback callback;

    // Class attributes
    private UserProfile settings;

    /**
     * Parsed from the arguments in onCreate; it stays null if the fragment has no arguments.
     */
    private CostedItem item;
    private ItemLocationPriceDao costRepository;

    // UI components
    private TextView itemNameView;
    private TextView itemCodeView;
    private TextView quantityView;
    private TextView totalView;
    private LinearLayout detailsRow;
    private TextView costView;
    private TextView unitView;
    private LinearLayout costRow;
    private TextInputEditText costInput;
    private TextView totalLabelView;
    private QuantitySelectorView quantitySelector;

    // Decimal Points
    private int priceDecimals;
    /**
     * Both decimal counts are read from the profile in onCreateDialog with a default of 0, and
     * they drive the number formatting and input limits in this dialog.
     */
    private int quantityDecimals;

    /**
     * Create a new dialog for the provided item.
     *
     * @param item The item information
     */
    public static TransferNoteDialog newInstance(CostedItem item) {
        TransferNoteDialog fragment = new TransferNoteDialog();
        Bundle args = new Bundle();
        // The item is stored as a JSON string so that onCreate can rebuild it with Gson from the
        // arguments, which the fragment keeps when the system recreates it.
        args.putString("ars.im.io", new Gson().toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bind the data to the UI components.
     *
     * @param itemData The item data
     */
    private void bindItem(CostedItem itemData) {
        // Stock, product and location price are all looked up for the item at the id from
        // settings.getCopyDetail(). When a location price row exists, it overrides the product's
        // default price and base cost below.
        StockItem2 location = transferRepository.findFirstStock(itemData.getItemId(), settings.getCopyDetail().getId(), false, true);
        ProductPricing item = itemRepository.findItemById(itemData.getItemId());
        ItemLocationPrice locationPrice = costRepository.findPrice(itemData.getItemId(), settings.getCopyDetail().getId());

        itemCodeView.setText(itemData.getName());
        itemNameView.setText(itemData.getBarcode());
        quantityView.setText(itemData.getSupplier());

        // The location price wins when a row exists; otherwise the product's default price is
        // shown.
        double price = locationPrice != null ? locationPrice.getDefaultPrice() : item.getDefaultPrice();
        costView.setText(NumberFormatter.format(price, priceDecimals));
        unitView.setText(item.getUnit());

        quantitySelector.setCurrentValue(itemData.getCost());

        // With no stock row, the total view keeps the text from the layout.
        if (location != null)
            totalView.setText(NumberFormatter.format(location.getTotalOnHand(), quantityDecimals));

        // Setting this text fires the cost TextWatcher, which was added before bindItem runs, so
        // the total label is recomputed from this cost.
        double cost = locationPrice != null ? locationPrice.getCost() : item.getBaseCost();
        costInput.setText(NumberFormatter.format(cost, priceDecimals));

        // If type is serial
        if (itemData.getPriceType() == StockType.SERIAL) {
            // Disable quantity selector
            quantitySelector.setEnabled(false);

            // If user does not have access to costs
            if (!settings.hasAccess("AllowCostView")) {
                // Auto confirm
                if (callback != null)
                    callback.onItemSaved(itemData, item.getBaseCost());
                // For serial items, a user without cost access never gets to edit. The item is
                // reported with the product's base cost rather than the location cost, and the
                // dialog is dismissed while it is still being created.
                dismiss();
            }
        }
    }


    /**
     * Update the UI when the total changes.
     */
    private void updateTotal() {
        // The total is the parsed cost times the selector value, and an empty or unparsable cost
        // counts as 0. For example, cost text 2.5 with quantity 4 gives a total of 10, which is
        // formatted with priceDecimals into the TOTAL_FORMAT string.
        double cost = 0;

        if (costInput.getText() != null && !TextUtils.isEmpty(costInput.getText().toString().trim())) {
            try {
                cost = Double.parseDouble(costInput.getText().toString());
            } catch (NumberFormatException ignored) {
            }
        }

        double total = cost * quantitySelector.getCurrentValue();

        totalLabelView.setText(getString(StringIds.TOTAL_FORMAT, NumberFormatter.format(total, priceDecimals)));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Generate the layout views
        View dialogView = requireActivity().getLayoutInflater().inflate(LayoutIds.TRANSFER_NOTE, null);

        itemNameView = (TextView) dialogView.findViewById(ViewIds.ITEM_NAME);
        itemCodeView = (TextView) dialogView.findViewById(ViewIds.ITEM_CODE);
        quantityView = (TextView) dialogView.findViewById(ViewIds.QUANTITY);
        totalView = (TextView) dialogView.findViewById(ViewIds.TOTAL);
        detailsRow = (LinearLayout) dialogView.findViewById(ViewIds.DETAILS_ROW);
        costView = (TextView) dialogView.findViewById(ViewIds.COST);
        unitView = (TextView) dialogView.findViewById(ViewIds.UNIT);
        costRow = (LinearLayout) dialogView.findViewById(ViewIds.COST_ROW);
        costInput = (TextInputEditText) dialogView.findViewById(ViewIds.COST_INPUT);
        totalLabelView = (TextView) dialogView.findViewById(ViewIds.TOTAL_LABEL);
        quantitySelector = (QuantitySelectorView) dialogView.findViewById(ViewIds.QUANTITY_SELECTOR);

        // Read the decimal points settings from the profile
        priceDecimals = settings.getSetting("transferNotePriceDecimalPoint", 0);
        quantityDecimals = settings.getSetting("transferNoteQuantityDecimalPoint", 0);

        // The selector allows as many fraction digits as quantities are formatted with.
        quantitySelector.setMaximumFractionDigits(quantityDecimals);

        // Every quantity change refreshes the total label.
        quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {
            @Override
            public void onValueChanged(QuantitySelectorView source, double oldValue, double newValue) {
                updateTotal();
            }
        });

        // Hide cost if not permissioned
        if (!settings.hasAccess("AllowCostView"))
            costRow.setVisibility(View.GONE);

        // Limit the digits of the cost input
        costInput.setFilters(new InputFilter[]{new DecimalInputFilter(9, priceDecimals)});

        // Every edit of the cost text, including the one made by bindItem, refreshes the total
        // label.
        costInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        });

        // Bind item data to the UI components
        bindItem(this.item);

        // Create the dialog
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(getString(StringIds.TITLE))
                .setView(dialogView)
                .setCancelable(false).setPositiveButton(getString(StringIds.SAVE), null).setNegativeButton(getString(StringIds.CANCEL), new DialogInterface.OnClickListener() {
                    // Cancel notifies the callback if one is set, after which the AlertDialog
                    // closes itself as usual for its buttons.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null)
                            callback.onCancelled();
                    }
                }).create();

        // Override the positive button once the dialog has been created
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The positive button was given a null listener and is rewired here, once the
                // dialog is shown and the button exists. A listener set directly on the button
                // does not auto-dismiss, so the dialog can stay open when the quantity is zero.
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Show prompt if quantity value is zero
                        if (quantitySelector.getCurrentValue() == 0) {
                            // A zero quantity shows an alert and leaves this dialog open.
                            DialogBuilder.createAlertDialog(requireContext(), null, getString(StringIds.QUANTITY_REQUIRED), true, getString(StringIds.OK), null).show();
                        } else {
                            if (callback != null) {
                                // The cost stays null when the field is empty or unparsable, so in
                                // that case the callback receives null rather than 0.
                                Double cost = null;

                                if (costInput.getText() != null && !TextUtils.isEmpty(costInput.getText().toString().trim())) {
                                    // Prepare the cost
                                    try {
                                        cost = Double.parseDouble(costInput.getText().toString());
                                    } catch (NumberFormatException ignored) {
                                    }
                                }

                                // A new CostedItem is built from the original item with the chosen
                                // quantity. Without a callback, the dialog still closes.
                                callback.onItemSaved(new CostedItem(item, null, quantitySelector.getCurrentValue()), cost);
                            }

                            dismiss();
                        }
                    }
                });
            }
        });

        // Ensure keyboard is hidden
        KeyboardUtils.hideKeyboard(requireActivity());

        // Return the modal
        return dialog;
    }

    /**
     * This runs before onCreate and onCreateDialog, so settings and the repositories are ready
     * when bindItem uses them. A host that implements TransferNoteCallback replaces any callback
     * set earlier through setCallback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Ensure class receives callback
        if (context instanceof TransferNoteCallback)
            callback = (TransferNoteCallback) context;

        // Retrieve the active profile
        settings = SessionManager.getInstance().getCurrentAccount();

        // Instantiate the product repository
        itemRepository = new ItemDao(settings);

        // Instantiate the stock repository
        transferRepository = new StockRepository(settings);

        // Instantiate the prices repository
        costRepository = new ItemLocationPriceDao(settings);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Get the item data
        if (getArguments() != null) {
            Gson gson = new Gson();
            this.item = gson.fromJson(getArguments().getString("ars.im.io"), CostedItem.class);
        }
    }

    @Override
    public void onDetach() {
        // The callback is cleared here, so a callback given through setCallback does not survive a
        // detach; after reattaching, only a host that implements the interface supplies one.
        super.onDetach();

        // Reset the callback
        this.callback = null;

        // Close the product repository
        itemRepository.close();

        // Close the stock repository
        transferRepository.close();

        // Close the prices repository
        costRepository.close();
    }

    /**
     * Set the callback.
     *
     * @param callback The new callback
     */
    public void setCallback(TransferNoteCallback callback) {
        // If the host implements TransferNoteCallback, call this after onAttach, since onAttach
        // would otherwise overwrite the value.
        this.callback = callback;
    }

    /**
     * The transfer note listener.
     */
    public interface TransferNoteCallback {
        /**
         * Called when the item is saved.
         *
         * @param item      The item
         * @param unitPrice The new unit price
         */
        void onItemSaved(CostedItem item, Double unitPrice);

        /**
         * Called when the dialog is cancelled.
         */
        void onCancelled();
    }
}
