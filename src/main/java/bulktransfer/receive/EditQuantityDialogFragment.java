/*
 * Modal dialog for editing a CostedItem's quantity and, for accounts with cost access, its cost.
 * The item arrives as JSON in the arguments; onAttach must supply the current account, its
 * repositories and an optional listener before onCreateDialog reads precisions, wires listeners
 * and fills the views from the stock and pricing lookups. A summary line shows cost times quantity
 * and is recomputed on every quantity or cost edit. Save rejects a zero quantity and otherwise
 * passes a new CostedItem and the parsed cost to the listener; cancel calls onCancel, and onDetach
 * drops the listener and closes the repositories.
 */
package bulktransfer.receive;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

import app.data.ItemDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import g9.DecimalInputFilter;
import resources.R;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.NumberFormatter;

public class EditQuantityDialogFragment extends DialogFragment {

    /**
     * Pricing and stock lookups; both are opened for the current account in onAttach and closed in
     * onDetach.
     */
    private ItemDao itemRepository;

    private StockRepository transferRepository;

    private QuantitySelectorView quantitySelector;

    private TextView titleView;

    private TextView nameView;

    private TextView subtitleView;

    private TextView totalView;

    private LinearLayout costContainer;

    private TextView unitCostView;

    private TextView quantityView;

    private LinearLayout costLayout;

    private TextInputEditText costInput;

    private TextView summaryView;

    /**
     * Digits after the decimal point for prices and quantities, read from account settings in
     * onCreateDialog.
     */
    private int pricePrecision;

    private int quantityPrecision;

    /**
     * A copy of the item rebuilt from the JSON arguments, not the caller's instance.
     */
    private CostedItem item;

    private UserProfile settings;

    /**
     * Null unless the attaching context implements the interface, so every call to it is
     * null-checked.
     */
    private QuantityDialogListener listener;

    public interface QuantityDialogListener {

        /**
         * From the Save button, newCost is null when the cost field is blank or does not parse;
         * the serial-item path in bindItem passes the base cost instead.
         */
        void onSave(CostedItem item, Double newCost);

        void onCancel();
    }

    /**
     * Binds the item to the view.
     * @param item The item to bind.
     */
    private void bindItem(CostedItem item){
        // Stock is looked up under the current account's copy detail id; when no row comes back,
        // the total view keeps whatever text it already had.
        StockItem2 quantity = this.transferRepository.findFirstStock(item.getItemId(), this.settings.getCopyDetail().getId(), false, true);
        ProductPricing setting = this.itemRepository.findItemById(item.getItemId());
        this.nameView.setText(item.getName());
        this.titleView.setText(item.getTitle());
        this.subtitleView.setText(item.getSubtitle());
        this.unitCostView.setText(NumberFormatter.format(setting.getCostPrice(), this.pricePrecision));
        this.quantityView.setText(setting.getUnit());
        this.quantitySelector.setCurrentValue(item.getCost());

        if (quantity != null)
            this.totalView.setText(NumberFormatter.format(quantity.getTotalOnHand(), this.quantityPrecision));

        // With cost access the cost input is prefilled with the base cost at price precision,
        // which also fires the text watcher and refreshes the summary.
        if (settings.hasAccess("AllowCostView")){
            this.costLayout.setVisibility(View.VISIBLE);
            this.costContainer.setVisibility(View.VISIBLE);
            this.costInput.setText(NumberFormatter.format(setting.getBaseCost(), this.pricePrecision));
        } else {
            this.costLayout.setVisibility(View.GONE);
            this.costContainer.setVisibility(View.GONE);
        }

        this.costLayout.setVisibility(View.GONE);

        // Quantity cannot be changed for serial items. Without cost access the base cost is sent
        // straight to onSave before dismiss is called.
        if (item.getStockType() == StockType.SERIAL) {
            this.quantitySelector.setEnabled(false);

            if (!this.settings.hasAccess("AllowCostView")){
                if (listener != null) listener.onSave(item, setting.getBaseCost());
                dismiss();
            }
        }
    }

    public static EditQuantityDialogFragment newInstance(CostedItem item) {
        EditQuantityDialogFragment setItemQuantityDialogFragment = new EditQuantityDialogFragment();
        Bundle bundle = new Bundle();
        // onCreate reads the item back under this same key, so the two must change together.
        bundle.putString("ars.im.io", (new Gson()).toJson(item));
        setItemQuantityDialogFragment.setArguments(bundle);
        return setItemQuantityDialogFragment;
    }

    /**
     * Updates the summary of the current price.
     */
    private void updateSummary() {
        double costPrice = 0;

        // An empty or unparsable cost counts as zero, so the summary then shows zero; for example
        // cost 2.5 and quantity 4 give 10.0, formatted to pricePrecision digits.
        if (!TextUtils.isEmpty(costInput.getText())) {
            try {
                costPrice = Double.parseDouble(costInput.getText().toString());
            } catch (NumberFormatException e) { }
        }

        double value = costPrice * quantitySelector.getCurrentValue();

        summaryView.setText(getString(R.string.summary_format, NumberFormatter.format(value, pricePrecision)));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        LayoutInflater layoutInflater = this.requireActivity().getLayoutInflater();
        // Inflated without a parent because AlertDialog.setView attaches it later; the lint
        // suppression covers the null root.
        @SuppressLint({"InflateParams"}) View root = layoutInflater.inflate(R.layout.dialog_edit_quantity, null);
        this.titleView = root.findViewById(R.id.title_view);
        this.nameView = root.findViewById(R.id.name_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.totalView = root.findViewById(R.id.total_view);
        this.costContainer = root.findViewById(R.id.cost_container);
        this.unitCostView = root.findViewById(R.id.unit_cost_view);
        this.quantityView = root.findViewById(R.id.quantity_view);
        this.costLayout = root.findViewById(R.id.cost_layout);
        this.costInput = root.findViewById(R.id.cost_input);
        this.summaryView = root.findViewById(R.id.summary_view);
        this.quantitySelector = root.findViewById(R.id.quantity_selector);

        // Both precisions default to 0 digits. settings is assigned only in onAttach, so onAttach must have
        // run before this.
        this.pricePrecision = this.settings.getSetting("transferNotePriceDecimalPoint", 0);
        this.quantityPrecision = this.settings.getSetting("transferNoteQuantityDecimalPoint", 0);

        // The selector is limited to quantityPrecision fraction digits, and any value change
        // recomputes the summary.
        this.quantitySelector.setMaximumFractionDigits(this.quantityPrecision);
        this.quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {

            @Override
            public void onValueChanged(QuantitySelectorView view, double oldValue, double newValue) {
                updateSummary();
            }
        });

        // The decimal filter, built with the price precision, limits what the cost field accepts,
        // and each edit recomputes the summary.
        InputFilter decFilter = new DecimalInputFilter(9, this.pricePrecision);
        InputFilter[] fArray = new InputFilter[]{decFilter};
        this.costInput.setFilters(fArray);

        this.costInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSummary();
            }
        });

        // Binding runs after both listeners are registered, so the prefilled cost already produces
        // a summary.
        this.bindItem(this.item);

        // Not cancelable, so only the buttons close it; Save gets a null listener here because its
        // real handler is attached in onShow.
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.edit_quantity_title))
            .setView(root)
            .setCancelable(false)
            .setPositiveButton(R.string.action_save, null)
            .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {

               // The negative button keeps AlertDialog's default dismiss after onCancel runs.
               public void onClick(DialogInterface dialog, int whichButton) {

                   if (listener != null) listener.onCancel();
               }

            }).create();

        // getButton returns the button only once the dialog is shown, and setting its click
        // listener directly replaces the default handler that would dismiss on every click.
        dialog.setOnShowListener(new DialogInterface.OnShowListener(){

            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The handler is attached once the dialog is shown, so a zero quantity shows an
                // alert. Only a nonzero quantity reaches onSave and dismiss.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        if (quantitySelector.getCurrentValue() == 0){
                            DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.zero_quantity_message), true, getString(R.string.action_ok), null).show();
                        } else {
                            if (listener != null){
                                Double costPrice = null;

                                // A blank or unparsable cost leaves costPrice null, which the
                                // listener receives as is.
                                if (costInput.getText() != null && !TextUtils.isEmpty(costInput.getText().toString().trim())) {
                                    try {
                                        costPrice = Double.parseDouble(costInput.getText().toString());
                                    } catch (NumberFormatException e) { }
                                }

                                // The saved item is a new CostedItem built from the original, a
                                // null stock and the selected quantity.
                                listener.onSave(new CostedItem(item, (app.feed.api.Stock) null, quantitySelector.getCurrentValue()), costPrice);
                            }

                            // Dismiss runs even when there is no listener, so a nonzero quantity
                            // always closes the dialog.
                            dismiss();
                        }
                    }
                });

            }
        });

        KeyboardUtils.hideKeyboard(this.requireActivity());

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof QuantityDialogListener)
            this.listener = (QuantityDialogListener) context;

        // Settings and repositories are captured for whichever account is current at attach time.
        this.settings = SessionManager.getInstance().getCurrentAccount();
        this.itemRepository = new ItemDao(this.settings);
        this.transferRepository = new StockRepository(this.settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // item is set only when arguments exist; newInstance always supplies them.
        if (this.getArguments() != null)
            this.item = new Gson().fromJson(this.getArguments().getString("ars.im.io"), CostedItem.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both repositories are created again in onAttach, so closing them here is matched by fresh ones
        // on the next attach.
        this.listener = null;
        this.itemRepository.close();
        this.transferRepository.close();
    }

}
