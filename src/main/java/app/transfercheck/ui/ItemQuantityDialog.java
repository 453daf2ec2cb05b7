/*
 * Lets the user confirm a quantity and an optional cost for one CostedItem, and shows its name,
 * barcode, supplier, price, description and stock on hand. newInstance stores the item as JSON in
 * the arguments, and onCreate reads it back. onAttach gets the current account and opens three
 * data access objects, which bindItem uses during onCreateDialog and onDetach closes. Decimal
 * places for quantity and price come from the account's receiving settings. On confirm the
 * quantity must be positive, and the cost field is parsed before both go to
 * QuantityDialogListener.
 */
package app.transfercheck.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.KeyboardUtils;
import g9.NumberFormatter;
import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.StockRepository;
import app.data.StockItem2;

public class ItemQuantityDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Read in onCreateDialog. They set the cost input filter, the quantity selector's fraction
     * digits and the number formatting in bindItem.
     */
    private int quantityDecimals, priceDecimals;

    private TextView nameText, barcodeText, supplierText, priceText, stockText, descriptionText, errorText;
    private TextInputLayout costInputLayout;
    private TextInputEditText costInput;
    private View detailView;
    private QuantitySelectorView quantitySelector;

    /**
     * A Gson-deserialised copy built in onCreate, so it is a separate object from the one given to
     * newInstance.
     */
    private app.feed.api.CostedItem item;
    private UserProfile profile;

    private QuantityDialogListener listener;
    private ItemDao itemDao;
    private ItemLocationPriceDao locationPriceDao;
    private StockRepository stockRepository;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(fh.Layout.dialog_item_quantity, null);

        barcodeText = view.findViewById(fh.Id.tv_barcode);
        nameText = view.findViewById(fh.Id.tv_item_name);
        supplierText = view.findViewById(fh.Id.tv_supplier);
        priceText = view.findViewById(fh.Id.tv_price);
        stockText = view.findViewById(fh.Id.tv_stock);
        descriptionText = view.findViewById(fh.Id.tv_description);
        costInputLayout = view.findViewById(fh.Id.til_cost);
        costInput = view.findViewById(fh.Id.et_cost);
        detailView = view.findViewById(fh.Id.view_detail);
        quantitySelector = view.findViewById(fh.Id.quantity_selector);
        errorText = view.findViewById(fh.Id.tv_error);

        LinearLayout ll_costingDetail = view.findViewById(fh.Id.ll_costing_detail);

        // profile is set in onAttach, which runs before onCreateDialog. A missing setting defaults
        // to 0 decimal places.
        quantityDecimals = profile.getSetting("receivingQuantityDecimalPoint", 0).intValue();
        priceDecimals = profile.getSetting("receivingPriceDecimalPoint", 0).intValue();

        // The cost field's input filter uses the same price decimal setting that formats the cost
        // text in bindItem.
        costInput.setFilters(new InputFilter[]{new g9.DecimalInputFilter(9, priceDecimals)});

        ll_costingDetail.setVisibility(View.GONE);
        quantitySelector.setMaximumFractionDigits(quantityDecimals);
        errorText.setVisibility(View.GONE);

        // Must come after the view lookups and the decimal settings above, because bindItem writes
        // to those views and formats with those settings.
        bindItem(item);

        // Cancel reports onCancelled before the dialog's default dismissal.
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setTitle(getString(fh.Strings.item_quantity_title)).setView(view).setCancelable(false).setPositiveButton(fh.Strings.confirm, null).setNegativeButton(fh.Strings.cancel, (dialog1, which) -> {
            if (listener != null)
                listener.onCancelled();
        }).create();

        // set the positive button handler after showing so that invalid input keeps the dialog open
        dialog.setOnShowListener(d-> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // A zero or negative quantity shows the error and returns before dismiss, so the
            // dialog stays open. For example, 0 or -1 is blocked and 1 passes.
            if(this.quantitySelector.getCurrentValue() <= 0) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText("Item cannot have 0 quantity or negative quantity.");
                return;
            } else {
                errorText.setVisibility(View.GONE);
                errorText.setText(null);
            }

            if (listener != null) {
                // The price stays null when the field is blank or not a number. For example, "" or
                // "." gives null and "12.50" gives 12.5.
                Double price = null;
                if(costInput.getText() != null) {
                    if (!TextUtils.isEmpty(costInput.getText().toString().trim())) {
                        try {
                            price = Double.parseDouble(costInput.getText().toString());
                        } catch (NumberFormatException e) {
                            // price stays null
                        }
                    }
                }

                listener.onQuantityConfirmed(item, quantitySelector.getCurrentValue(), price);
            }

            // Runs after a valid quantity whether or not a listener is set.
            dismiss();
        }));

        KeyboardUtils.hideKeyboard(getActivity());
        return dialog;
    }

    private void bindItem(app.feed.api.CostedItem item) {
        nameText.setText(item.getName());
        barcodeText.setText(item.getBarcode());
        supplierText.setText(item.getSupplier());

        quantitySelector.setCurrentValue(item.getCost());

        app.data.ProductPricing product = itemDao.findItemById(item.getItemId());
        // Looks up a price record specific to the current account's copy detail id for this item.
        ItemLocationPrice itemPrice = locationPriceDao.findPrice(item.getItemId(), profile.getCopyDetail().getId());

        // When no product row is found, the price, cost and description stay empty, so a confirm
        // would then send a null price unless the user types one.
        if (product != null) {
            // A location price record, if present, overrides the product's price and cost.
            // Otherwise the product's own values are shown, with the price after an "RM " prefix
            // at priceDecimals places.
            double price = itemPrice != null ? itemPrice.getDefaultPrice() : product.getPrice();

            priceText.setText(String.format("RM %s", NumberFormatter.format(price, priceDecimals)));
            double cost = itemPrice != null ? itemPrice.getCost() : product.getCost();
            costInput.setText(String.format("%s", NumberFormatter.format(cost, priceDecimals)));
            descriptionText.setText(product.getDescription());
        }

        // The stock lookup fetches the session's current account again rather than using the
        // profile field. With no account, the stock text is left unset.
        UserProfile account = SessionManager.getInstance().getCurrentAccount();

        if (account != null) {
            StockItem2 stockItem = stockRepository.findFirstStock(item.getItemId(), account.getCopyDetail().getId(), false, true);

            if(stockItem != null) {
                stockText.setText(String.format("%s", NumberFormatter.format(stockItem.getTotalOnHand(), quantityDecimals)));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is taken only from the host context. Without it, confirm and cancel report
        // nothing.
        if (context instanceof QuantityDialogListener) {
            this.listener = (QuantityDialogListener) context;
        }

        // A new set of data access objects is created on each attach, and onDetach closes them.
        profile = SessionManager.getInstance().getCurrentAccount();
        itemDao = new ItemDao(profile);
        stockRepository = new StockRepository(profile);
        locationPriceDao = new ItemLocationPriceDao(profile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The key must match the one written in newInstance. Without arguments, item stays
            // null.
            item = new Gson().fromJson(getArguments().getString("arg.im.io"), app.feed.api.CostedItem.class);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so that nothing is reported to a detached host, then closes all
        // three data access objects opened in onAttach.
        listener = null;
        itemDao.close();
        stockRepository.close();
        locationPriceDao.close();
    }

    public static ItemQuantityDialog newInstance(app.feed.api.CostedItem item) {
        ItemQuantityDialog dialog = new ItemQuantityDialog();
        Bundle args = new Bundle();

        args.putString("arg.im.io", new Gson().toJson(item));

        dialog.setArguments(args);
        return dialog;
    }

    public interface QuantityDialogListener {
        void onQuantityConfirmed(app.feed.api.CostedItem id, double quantity, Double priceAmount);

        void onCancelled();
    }
}
