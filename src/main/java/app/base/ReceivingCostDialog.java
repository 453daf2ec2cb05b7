/*
 * Shows a dialog for receiving one item, where the user sets a quantity and can also set a unit
 * cost and a unit of measure; the result goes back through ReceivingDialogCallback. newInstance
 * packs the inputs into arguments, onAttach opens the repositories and picks up the callback, and
 * onCreate unpacks the arguments. onCreateDialog wires the views, applies quantity limits, may
 * swap a postpack item for its primary package content, then loads units and binds the item.
 * selectedUom is the shared state that sets the unit factor used by the factor label and by
 * updateTotal. Confirming with a non-zero quantity reports the item, the parsed cost, the master
 * unit, the chosen package content and the received UID list, and onDetach closes the
 * repositories.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.receiving.check.NumberInputFilter;
import app.res.R;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.NumberFormatter;

/**
 * Implements View.OnClickListener for taps on the unit text field and
 * AdapterView.OnItemClickListener for picks from the unit list; both are registered in
 * onCreateDialog.
 */
public class ReceivingCostDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Host-side receiver of the outcome; each method matches one of the dialog's three buttons,
     * and onItemReceived is also called early for serial items in bindItem.
     */
    public interface ReceivingDialogCallback {
        /**
         * uomItem is null when the default unit is chosen or when a serial item is reported early;
         * the UID list is the one passed to newInstance, handed back unchanged by this dialog.
         */
        void onItemReceived(CostedItem item, Double unitCost, String masterUoM, PackageContent uoMItem, ArrayList<String> RecievedUIDList);
        void onUidsConfirmed(ArrayList<String> updatedRecievedUIDList);
        void onCancelled();
    }

    /**
     * Set in onAttach when the host implements the interface, or by setCallback; cleared in
     * onDetach, which is why the button handlers check it for null.
     */
    private ReceivingDialogCallback callback;
    private TextView itemNameView;
    private TextView itemDescriptionView;
    private TextView itemCodeView;
    private TextView itemPriceView;
    private LinearLayout priceLayout;
    private TextView unitPriceView;
    private TextView uomView;
    private LinearLayout costLayout;
    private TextInputEditText costInput;
    private TextView totalView;
    private QuantitySelectorView quantitySelector;
    /**
     * Current account from SessionManager; it supplies permissions through hasAccess and numeric
     * settings, and it is handed to each repository.
     */
    private UserProfile settings;
    private ItemDao itemRepository;
    private BatchStockStore taxRepository;
    private StockRepository priceRepository;
    private PackageContentStore uomRepository;

    /**
     * Rebuilt from JSON in onCreate; onCreateDialog may replace it with a postpack's content item,
     * after which masterItem and the reported result refer to that item.
     */
    private CostedItem receivingItem;
    /**
     * Looked up from receivingItem's id after any postpack swap; it supplies the price, base cost
     * and master unit of measure.
     */
    private ProductPricing masterItem;
    /**
     * Null means units have not been loaded yet; the click handlers use that to choose between
     * loading and just reopening the list.
     */
    private List<PackageContent> uomList;
    /**
     * Starts as the master unit from the arguments and is overwritten by the primary package's
     * notes for postpacks; populateUomDropdown preselects the option whose name matches it,
     * ignoring case.
     */
    private String uomName = null;
    /**
     * Null stands for the default unit with factor 1; otherwise its getQuantity is the multiplier
     * used in the label and in updateTotal.
     */
    private PackageContent selectedUom = null;
    private View divider;
    private TextInputLayout uomInputLayout;
    private AutoCompleteTextView uomDropdown;
    private TextView uomFactorView;
    /**
     * Decimal places from settings, 0 when unset; the price precision also configures the cost
     * input filter.
     */
    private int pricePrecision, quantityPrecision;
    private String serialNumber = null;
    private boolean allowUomFunction = false;
    /**
     * Read with getDouble in onCreate, so an absent value arrives as 0.0, which bindItem treats as
     * no cost supplied.
     */
    private Double unitCost = null;// to get the unit cost
    /**
     * Like the two fields below, this arrives as 0 when absent, which the checks in onCreateDialog
     * treat as no limit, no tolerance and no rounding.
     */
    private Double maxQuantity = null;
    private Double tolerancePercent = null;
    private Integer roundingMode = null;
    /**
     * onCreate overwrites this with the argument; true disables any maximum quantity.
     */
    private boolean allowOverReceive = true;
    /**
     * Only stored and passed back through the callback; no method here adds to it or removes from
     * it.
     */
    private ArrayList<String> receivedUids = new ArrayList<String>();


    /**
     * Fetches every package content for the current item and rebuilds the dropdown; it reads
     * receivingItem, so after a postpack swap it loads the content item's units.
     */
    private void loadUoms() {
        long itemId = receivingItem.getItemId();

        uomList=uomRepository.findAllByContentItem(itemId);
        populateUomDropdown();


    }

    /**
     * Packs every argument into the Bundle so the dialog can be recreated. unitCost, maxQuantity,
     * tolerancePercent and roundingMode are only stored when non-null; an absent key reads back
     * as 0.
     */
    public static ReceivingCostDialog newInstance(CostedItem costedItem, String serialNumber, Double unitCost,String masteruom, Double maxQuantity, Double tolerancePercent, Integer roundingMode, boolean allowOverReceive,ArrayList<String> receivedUids) {
        // Each key written here must match the one read in onCreate; a mismatch silently yields
        // null or 0 there.
        ReceivingCostDialog dialog = new ReceivingCostDialog();
        Bundle args = new Bundle();
        // Gson round-trips the item, so the dialog works on a new object built in onCreate rather
        // than on the caller's instance.
        args.putString("ars.im.io", new Gson().toJson(costedItem));
        args.putString("ars.sn.id", serialNumber);
        if (unitCost != null) args.putDouble("ars.ps.ct", unitCost);
        args.putString("ars.ps.um", masteruom);

        if (maxQuantity != null) args.putDouble("ars.ps.mx.ed.qy",maxQuantity);
        if (tolerancePercent != null) args.putDouble("ars.ps.po.re.qy.ed.td.pt",tolerancePercent);
        if (roundingMode != null) args.putInt("ars.ps.po.re.qy.ed.td.rg",roundingMode);
        args.putBoolean("ars.paw.or.lt",allowOverReceive);
        args.putStringArrayList("ars.rr.mt.im.uid.lt",receivedUids);
        // Sets the arguments read back in onCreate; keys must match there exactly.
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Fills the views from item and masterItem and picks the cost shown in the input; it must run
     * after masterItem is set, since it reads its price, unit and base cost.
     */
    private void bindItem(CostedItem item,Double unitCost) {

        // Stock record for this item at the account's copy-detail id; when none is found, the
        // on-hand view keeps the text it already had.
        StockItem2 entity = priceRepository.findFirstStock(item.getItemId(), settings.getCopyDetail().getId(), false, true);
        itemNameView.setText(item.getBarcode());
        itemDescriptionView.setText(item.getName());
        itemCodeView.setText(item.getSupplier());
        unitPriceView.setText(NumberFormatter.format(masterItem.getPrice(),pricePrecision));
        String uom=masterItem.getUnitOfMeasure();

        uomView.setText(uom);
        quantitySelector.setCurrentValue(item.getCost());
        if (entity != null)
            itemPriceView.setText(NumberFormatter.format(entity.getTotalOnHand(), quantityPrecision));

        double cost;
        // Zero or negative counts as "no cost supplied". Because onCreate reads an absent key as 0.0, a
        // missing value also falls back to the base cost.
        if (unitCost != null && unitCost > 0) {
            cost = unitCost;
        } else {
            cost = masterItem.getBaseCost();
        }
        costInput.setText(NumberFormatter.format(cost, pricePrecision));
        // Users without AllowCostView see neither the unit price nor the cost input, but the
        // confirm handler still reads the hidden input and reports that cost.
        if (settings.hasAccess("AllowCostView")) {
            priceLayout.setVisibility(View.VISIBLE);
            costLayout.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.GONE);
            costLayout.setVisibility(View.GONE);
        }

        // Serial items get a locked quantity selector; if the user also cannot see costs there is
        // nothing to enter, so the item is reported at once with the computed cost, the master
        // unit and no package content, and the dialog dismisses itself while still being created.
        if (StockType.SERIAL == item.getPriceType()) {
            quantitySelector.setEnabled(false);
            if (!settings.hasAccess("AllowCostView")) { // just pass on to callback
                callback.onItemReceived(item, cost, uom, null,receivedUids);
                dismiss();
            }
        }

    }

    /**
     * Builds the whole dialog in a fixed order: listeners and limits first, then the postpack
     * swap, then the masterItem lookup, unit loading and binding, and last the AlertDialog with
     * its buttons.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_receiving_cost_item, null);
        itemNameView = view.findViewById(R.id.f39nf629_receiving_cost_item_name);
        itemDescriptionView = view.findViewById(R.id.f39nf629_receiving_cost_item_description);
        itemCodeView = view.findViewById(R.id.f39nf629_receiving_cost_item_code);
        itemPriceView = view.findViewById(R.id.f39nf629_receiving_cost_item_available_quantity);
        priceLayout = view.findViewById(R.id.f39nf629_receiving_cost_price_layout);
        unitPriceView = view.findViewById(R.id.f39nf629_receiving_cost_item_price_unit);
        uomView = view.findViewById(R.id.f39nf629_receiving_cost_item_uom);
        costLayout = view.findViewById(R.id.f39nf629_receiving_cost_layout);
        costInput = view.findViewById(R.id.f39nf629_receiving_cost_item_price_input);
        totalView = view.findViewById(R.id.f39nf629_receiving_total_cost);
        quantitySelector = view.findViewById(R.id.f39nf629_receiving_cost_quantity_selector);

        divider = view.findViewById(R.id.f55nf629_receive_quantity_divider);
        uomInputLayout = view.findViewById(R.id.f55nf629_receive_quantity_uom_input);
        uomDropdown = view.findViewById(R.id.f55nf629_receive_quantity_uom_input_text);
        uomFactorView = view.findViewById(R.id.f55nf629_receive_quantity_uom_factor_qty);

        // Defaults to false, which skips the postpack swap below.
        allowUomFunction = settings.getSetting("allowUomFunction", false);

        // Without this permission the cost stays visible when AllowCostView allows it but is
        // read-only, so the confirmed cost is the one bindItem filled in.
        if (!settings.hasAccess("AllowToModifyReceivingItemsCostInOpenAndSavedReceive"))
            costInput.setEnabled(false);
        pricePrecision = settings.getSetting("receivingPriceDecimalPoint", 0);
        quantityPrecision = settings.getSetting("receivingQuantityDecimalPoint", 0);
        quantitySelector.setMaximumFractionDigits(quantityPrecision);
        // Every quantity change refreshes the factor label and the total; for example, quantity 3
        // with a package quantity of 12 shows "(Uom factor : 12.0 . Uom Qty : 36.0)".
        quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {
            @Override
            public void onValueChanged(QuantitySelectorView view, double oldValue, double newValue) {

                double factorValue;

                double uomQty = quantitySelector.getCurrentValue();

                if (selectedUom != null) {

                    factorValue = selectedUom.getQuantity();

                } else {

                    factorValue = 1;
                }

                double uomTotal = uomQty * factorValue;

                String uomFactorView1 = "(Uom factor : " + factorValue + " . Uom Qty : " + uomTotal + ")";

                uomFactorView.setText(uomFactorView1);

                updateTotal();
            }
        });
        // Passes typed cost text through NumberInputFilter, configured with 9 and pricePrecision,
        // before updateTotal and the confirm handler parse it.
        costInput.setFilters(new InputFilter[]{
                new NumberInputFilter(9, pricePrecision)
        });
        costInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Any edit recomputes the total, including the setText call in bindItem.
            @Override
            public void afterTextChanged(Editable editable) {
                updateTotal();
            }
        });
        // A cap applies only when over-receiving is off and a positive maximum was given; the
        // block below may replace this cap with one widened by the tolerance.
        if(!allowOverReceive) {
            if (maxQuantity != null && maxQuantity > 0)
                quantitySelector.setMaxValue(maxQuantity);

        }
        if(!allowOverReceive) {
            if (maxQuantity != null && maxQuantity > 0) {

                if (tolerancePercent != null && tolerancePercent > 0) {

                    // Widens the maximum by the tolerance: maxQuantity 10 with tolerancePercent 15
                    // gives 10 × 115 / 100 = 11.5. Dividing by 100 always gives a finite decimal,
                    // so BigDecimal.divide without a scale does not throw.
                    double maxAllowedQty = BigDecimal.valueOf(maxQuantity).multiply(BigDecimal.valueOf(100 + tolerancePercent)).divide(BigDecimal.valueOf(100)).doubleValue();

                    // Mode 1 rounds away from zero, so 11.5 becomes 12, and mode 2 truncates it to
                    // 11; mode 0 (absent) or any other value keeps 11.5.
                    if (roundingMode != null) {
                        // round the tolerance-adjusted maximum as configured
                        if (1 == roundingMode) { //roundup

                            maxAllowedQty = new BigDecimal(maxAllowedQty).setScale(0, RoundingMode.UP).doubleValue();


                        } else if (2 == roundingMode) { //rounddown

                            maxAllowedQty = new BigDecimal(maxAllowedQty).setScale(0, RoundingMode.DOWN).doubleValue();

                        }

                    }
                    // Overrides the plain maxQuantity cap set above.
                    quantitySelector.setMaxValue(maxAllowedQty);
                }
            }
        }

        // Sets the first label from the current selectedUom; populateUomDropdown rewrites it after
        // loading when uomName matches an option or is empty.
        double uomQty = quantitySelector.getCurrentValue();

        double factorValue;

        if (selectedUom != null) {

            factorValue = selectedUom.getQuantity();

        } else {

            factorValue = 1;

        }

        double uomTotal = uomQty * factorValue;

        String uomFactorView1 = "(Uom factor : " + factorValue + " . Uom Qty : " + uomTotal + ")";

        uomFactorView.setText(uomFactorView1);

        divider.setVisibility(View.VISIBLE);

        // Taps on the unit text and picks from its list go to onClick and onItemClick below.
        uomDropdown.setOnClickListener(this);
        uomDropdown.setOnItemClickListener(this);

        // A tap on the end icon loads units on first use and otherwise reopens the cached list;
        // because onCreateDialog already calls loadUoms, later taps normally take the cached
        // branch.
        uomInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty list only marks that loading has started; loadUoms replaces it with
                // the repository result.
                if (uomList == null) { // first time → load
                    uomList = new ArrayList<>();
                    loadUoms();                   // load + populate
                } else {
                    uomDropdown.showDropDown();    // Show cached dropdown immediately
                }
            }
        });


        // For postpack items with the unit feature on, the dialog switches to the primary package
        // content: its notes become the preselected unit, it becomes selectedUom, and its content
        // item replaces receivingItem while keeping the original cost value.
        if (allowUomFunction) {
            if (StockType.POSTPACK==receivingItem.getPriceType()) {

                long itemId = receivingItem.getItemId();

                // When no primary package exists, the item is received as it is with the default
                // unit.
                PackageContent uomData = uomRepository.findPrimaryInPackage(itemId);


                if (uomData != null) {

                    uomName = uomData.getNotes();

                    selectedUom = uomData;

                    long packageContent = uomData.getContentItemId();

                    // If the content item cannot be found, selectedUom and uomName still point at
                    // the package, but receivingItem stays the postpack.
                    ProductPricing updatedItem = itemRepository.findItemById(packageContent);

                    double costToSetOnRcvItem = receivingItem.getCost();

                    if (updatedItem != null) {

                        // Wraps the content item in an ItemDetails whose getters read it directly;
                        // fields with no source here return null.
                        receivingItem = new CostedItem(new ItemDetails() {

                                                           @Override
                                                           public StockType getPriceType() {


                                                               // Maps the item type text to StockType ignoring
                                                               // case, so "postpack" gives POSTPACK; any unlisted
                                                               // text, including null, gives UNKNOWN.
                                                               if ("Normal".equalsIgnoreCase(updatedItem.getItemType())) {

                                                                   return StockType.NORMAL;

                                                               } else if ("Matrix".equalsIgnoreCase(updatedItem.getItemType())) {


                                                                   return StockType.MATRIX;

                                                               } else if ("Bundle".equalsIgnoreCase(updatedItem.getItemType())) {


                                                                   return StockType.BUNDLE;

                                                               } else if ("Postpack".equalsIgnoreCase(updatedItem.getItemType())) {


                                                                   return StockType.POSTPACK;

                                                               } else if ("Prepack".equalsIgnoreCase(updatedItem.getItemType())) {


                                                                   return StockType.PREPACK;

                                                               } else if ("Service".equalsIgnoreCase(updatedItem.getItemType())) {


                                                                   return StockType.SERVICE;

                                                               } else if ("Serial".equalsIgnoreCase(updatedItem.getItemType())) {


                                                                   return StockType.SERIAL;

                                                               } else if ("Weighted".equalsIgnoreCase(updatedItem.getItemType())) {


                                                                   return StockType.WEIGHTED;

                                                               } else if ("Voucher".equalsIgnoreCase(updatedItem.getItemType())) {

                                                                   return StockType.VOUCHER;

                                                               } else {

                                                                   return StockType.UNKNOWN;

                                                               }
                                                           }

                                                           @Override
                                                           public String getSubtitle() {


                                                               return null;
                                                           }

                                                           @Override
                                                           public String getName() {

                                                               return updatedItem.getItemName();
                                                           }

                                                           @Override
                                                           public String getBarcode() {
                                                               return updatedItem.getBarcode();
                                                           }

                                                           @Override
                                                           public Date getExpiration() {
                                                               return null;
                                                           }

                                                           @Override
                                                           public String getCategory() {
                                                               return updatedItem.getCategory();
                                                           }

                                                           @Override
                                                           public String getSupplier() {
                                                               return updatedItem.getSupplier();
                                                           }

                                                           @Override
                                                           public String getVendorName() {
                                                               return null;
                                                           }

                                                           @Override
                                                           public String getVendorCode() {
                                                               return null;
                                                           }

                                                           @Override
                                                           public String getTitle() {
                                                               return null;
                                                           }

                                                           @Override
                                                           public long getItemId() {

                                                               return updatedItem.getItemId();
                                                           }

                                                           @Override
                                                           public String getDescription() {
                                                               return null;
                                                           }

                                                           @Override
                                                           public String getCode() {
                                                               return null;
                                                           }

                                                           @Override
                                                           public String getVendorContact() {
                                                               return null;
                                                           }

                                                           @Override
                                                           public boolean isTaxable() {
                                                               return updatedItem.isTaxable();
                                                           }
                                                       }, null,

                                costToSetOnRcvItem);
                    }

                }

            }

        }
        // Must come after the swap so the price, base cost and master unit come from the item
        // actually being received.
        masterItem = itemRepository.findItemById(receivingItem.getItemId());
        // Loads units before bindItem runs; populateUomDropdown names the default option after
        // masterItem's unit.
        loadUoms();
        bindItem(receivingItem,unitCost);

        // With the builder's setCancelable(false) as well, back presses and outside taps do not
        // close the dialog; only the three buttons or the serial shortcut in bindItem do.
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.dialog_receiving_cost_title))
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.generic_confirm, null)
                .setNegativeButton(R.string.generic_cancel, new DialogInterface.OnClickListener() {
                    // Buttons registered through the builder close the dialog after their listener
                    // runs, so the cancel and UID buttons need no dismiss call.
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        if (callback != null)
                            callback.onCancelled();
                    }
                })
                .setNeutralButton(R.string.f79nf629_received_items_action,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands back the UID list as it was received; this path does not report
                        // the item.
                        if (callback != null)
                            callback.onUidsConfirmed(receivedUids);
                    }
                })
                .create();
        // The builder gave the positive button a null listener; replacing its click listener once
        // the dialog is shown stops the automatic dismissal, so a zero quantity can keep the
        // dialog open.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A quantity of exactly zero shows a warning and returns without reporting
                        // or dismissing.
                        if (quantitySelector.getCurrentValue() == 0) {
                            DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.f282nf629_received_with_0_quantity), true, getString(R.string.generic_understand), null).show();
                            return;
                        } else {
                            if (callback != null) {
                                // Local variable, separate from the field; it carries only what
                                // the user left in the input.
                                Double unitCost = null;// use the unit cost to pass along
                                // Blank or unparsable text is reported as a null cost, not as 0 or
                                // the base cost.
                                if (costInput.getText() != null && !TextUtils.isEmpty(costInput.getText().toString().trim())) {
                                    try {
                                        unitCost = Double.parseDouble(costInput.getText().toString());
                                    } catch (NumberFormatException ignore) {
                                        unitCost = null;
                                    }

                                }
                                String masterUoM=masterItem.getUnitOfMeasure();
                                // The result item wraps receivingItem with the selected quantity;
                                // the dismiss below runs even when no callback is set.
                                callback.onItemReceived(new CostedItem(receivingItem, null, quantitySelector.getCurrentValue()), unitCost,masterUoM, selectedUom,receivedUids);
                            }
                        }

                        dismiss();
                    }
                });
            }
        });
        KeyboardUtils.hideKeyboard(requireActivity());
        return dialog;
    }


    /**
     * Total = cost × unit factor × quantity, so cost 2.5 with factor 12 and quantity 3 gives 90,
     * formatted to pricePrecision; an empty or unparsable cost counts as 0.
     */
    private void updateTotal() {
        double enteredValue = 0;

        if (costInput.getText() != null&&!TextUtils.isEmpty(costInput.getText())) {
            try {
                enteredValue = Double.parseDouble(costInput.getText().toString());

            } catch (NumberFormatException ignore) {
                enteredValue = 0;
            }

        }
        double factor;

        if (selectedUom != null) {

            factor = selectedUom.getQuantity();

        } else {

            factor = 1;
        }
        double quantityVal = enteredValue * factor * quantitySelector.getCurrentValue();

        totalView.setText(getString(R.string.f43nf589_amount, NumberFormatter.format(quantityVal, pricePrecision)));
    }

    /**
     * Picks up the callback from the host if it implements it; otherwise setCallback must be used.
     * Repositories are created per attachment and closed in onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, a callback stored earlier through
        // setCallback is kept.
        if (context instanceof ReceivingDialogCallback)
            callback = (ReceivingDialogCallback) context;
        // Repositories are tied to the current account; onDetach closes all four.
        settings = SessionManager.getInstance().getCurrentAccount();
        itemRepository = new ItemDao(settings);
        taxRepository = new BatchStockStore(settings);
        priceRepository = new StockRepository(settings);
        uomRepository = new PackageContentStore(settings);
    }

    /**
     * Reads every argument written by newInstance; Bundle getters return 0, 0.0 or false for
     * absent keys, so the Double and Integer fields hold those values instead of null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String serialized = getArguments().getString("ars.im.io");
            receivingItem = new Gson().fromJson(serialized, CostedItem.class);
            serialNumber = getArguments().getString("ars.sn.id", null);
            unitCost = getArguments().getDouble("ars.ps.ct");// to get the unit cost
            uomName=getArguments().getString("ars.ps.um", null);
            maxQuantity=getArguments().getDouble("ars.ps.mx.ed.qy");
            tolerancePercent=getArguments().getDouble("ars.ps.po.re.qy.ed.td.pt");
            roundingMode=getArguments().getInt("ars.ps.po.re.qy.ed.td.rg");
            allowOverReceive=getArguments().getBoolean("ars.paw.or.lt");
            receivedUids=getArguments().getStringArrayList("ars.rr.mt.im.uid.lt");
        }
    }

    /**
     * Clears the callback and closes every repository opened in onAttach; uomRepository is closed
     * with closeRealm rather than close.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
        if (itemRepository != null)
            itemRepository.close();
        if (taxRepository != null)
            taxRepository.close();
        if (priceRepository != null)
            priceRepository.close();
        if (uomRepository != null)
            uomRepository.closeRealm();
    }


    /**
     * Follows the same lazy-load rule as the end icon, and only for the unit text field.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.f55nf629_receive_quantity_uom_input_text) {
            if (uomList == null) {
                uomList = new ArrayList<>();
                loadUoms(); // First load → fetch + populate
            } else {
                uomDropdown.showDropDown(); // Show existing list
            }
        }
    }

    /**
     * For hosts that are not the callback themselves; onAttach overwrites it only when the context
     * implements the interface, and onDetach clears it.
     */
    public void setCallback(ReceivingDialogCallback callback) {
        this.callback = callback;
    }


    /**
     * Builds the option list: a default entry with id 0, named after the master unit or "EACH"
     * when there is none, then one entry per package content. The adapter is attached and the list
     * opened only when package contents exist.
     */
    private void populateUomDropdown() {

        String uom;

        List<UomOption> options = new ArrayList<>();

        if (masterItem != null) {

            if (!TextUtils.isEmpty(masterItem.getUnitOfMeasure())) {

                uom = masterItem.getUnitOfMeasure();

            } else {
                uom = "EACH";
            }
        } else
            uom = "EACH";

        // Add default option
        UomOption defaultOption = new UomOption(uom, 1);
        options.add(defaultOption);

        double uomTotal, factorValue;

        if (uomList != null && uomList.size()>0) {
            for (PackageContent uom1 : uomList) {
                options.add(new UomOption(uom1));
            }
            ArrayAdapter<UomOption> adapter = new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, options);
            uomDropdown.setAdapter(adapter);
            uomDropdown.showDropDown();
        }
        // Preselects the first option whose name matches uomName ignoring case; if none matches,
        // the field text is left as it is.
        if(!TextUtils.isEmpty(uomName)){
            for (int i = 0; i < options.size(); i++) {
                String name = options.get(i).getName();
                if (uomName.equalsIgnoreCase(name)) {
                    uomDropdown.setListSelection(i);
                    uomDropdown.setText(name, false);
                    double uomQty = quantitySelector.getCurrentValue();



                    if (selectedUom != null) {

                        factorValue = selectedUom.getQuantity();

                    } else {

                        factorValue = 1;
                    }

                    uomTotal = uomQty * factorValue;

                    String uomFactorView1 = "(Uom factor : " + factorValue + " . Uom Qty : " + uomTotal + ")";

                    uomFactorView.setText(uomFactorView1);
                    break;
                }
            }

        }
        // With no uomName the default option is chosen and the label shows factor 1, whatever
        // selectedUom holds.
        if(TextUtils.isEmpty(uomName)) {
            String name = options.get(0).getName();
            uomDropdown.setListSelection(0);
            uomDropdown.setText(name, false);
            factorValue = 1;
            double uomQty = quantitySelector.getCurrentValue();
            uomTotal = uomQty * factorValue;

            String uomFactorView1 = "(Uom factor : " + factorValue + " . Uom Qty : " + uomTotal + ")";

            uomFactorView.setText(uomFactorView1);
        }

        // The field ends up disabled on every path, after any selection made above.
        uomDropdown.setEnabled(false);
    }

    /**
     * An id of 0 marks the default option, which clears selectedUom and uses factor 1; any other
     * id is reloaded from uomRepository, and its quantity becomes the factor for the label and the
     * total.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        UomOption selected = (UomOption) parent.getItemAtPosition(position);


        if (selected != null && selected.getId() != 0) {

            selectedUom = uomRepository.findById(selected.getId());

            double uomQty = quantitySelector.getCurrentValue();

            double factorValue = selectedUom.getQuantity();

            double uomTotal = uomQty * factorValue;

            String uomFactorView1 = "(Uom factor : " + factorValue + " . Uom Qty : " + uomTotal + ")";

            uomFactorView.setText(uomFactorView1);

            updateTotal();
        } else {
            selectedUom = null;


            double factorValue = 1;
            double uomQty = quantitySelector.getCurrentValue();
            double uomTotal = uomQty * factorValue;

            String uomFactorView1 = "(Uom factor : " + factorValue + " . Uom Qty : " + uomTotal + ")";

            uomFactorView.setText(uomFactorView1);

            updateTotal();

        }

    }


    /**
     * Dropdown entry whose toString gives the shown text; id 0 is reserved for the default unit.
     */
    public static class UomOption {
        private long id;
        private String name;

        public UomOption(PackageContent uomUnit) {
            // The package id stored here is what onItemClick passes to uomRepository.findById.
            this.id = uomUnit.getPackageId();
            this.name = uomUnit.getNotes();
        }
        /**
         * quantity is not stored; the default option's factor of 1 comes from onItemClick and the
         * label code instead.
         */
        public UomOption(String name, double quantity) {
            this.id = 0L;
            this.name = name;
        }



        public long getId() { return id; }
        public String getName() { return name; }

        @Override
        public String toString() {
            return name; // what shows in dropdown
        }
    }

}
