/*
 * Shows a dialog in which the user confirms the quantity and cost of one receiving line,
 * optionally against a unit-of-measure package, and reports the outcome through CostListener.
 * newInstance packs the line and its context into arguments. onAttach opens the data stores for
 * the current account, and onCreate unpacks the arguments. onCreateDialog binds the views and may
 * swap a postpack line for its content item. It then loads the package choices, looks for an
 * earlier unit cost on the receiving record named by the serial number (falling back to a price
 * rule), and fills the form. selectedUom, the quantity selector and the cost input together drive
 * the factor label and the total, and the stores are closed in onDetach.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.receiving.check.NumberInputFilter;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingItem;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.NumberFormatter;

/**
 * Both listener interfaces serve the unit-of-measure dropdown: onClick opens it and onItemClick
 * handles a chosen entry.
 */
public class ItemCostDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Set from the host Activity in onAttach or through setCostListener, and cleared in onDetach;
     * every callback site checks it for null first.
     */
    private ItemCostDialog.CostListener costListener;
    private CostedItem receivingLine;
    /**
     * A value above 0 turns on the price-rule fallback at the end of findUnitPrice; 0, the default
     * in onCreate, turns it off.
     */
    private long revisionId;
    private Date receivedDate;
    /**
     * Names the receiving record that findUnitPrice searches; when it is null or empty, no earlier
     * cost is looked up.
     */
    private String serialNumber = null;
    /**
     * Package name to preselect in populateUomDropdown; set only by the postpack branch of
     * onCreateDialog.
     */
    private String uomName = null;
    private UserProfile session;
    private BatchStockStore itemStore;
    private ItemDao itemRepository;
    private StockRepository priceRepository;
    private ItemLocationPriceDao costRepository;
    private PackageContentStore uomRepository;
    /**
     * Null means the item's base unit with a factor of 1; otherwise its getQuantity value
     * multiplies the quantity in the factor label and in updateTotal.
     */
    private PackageContent selectedUom = null;
    /**
     * Read from the account setting in onCreateDialog before any lookup; it picks between the two
     * matching rule sets in findUnitPrice and enables the dropdown.
     */
    private boolean uomFunctionEnabled = false;

    private TextView codeView;
    private TextView nameView;
    private TextView descriptionView;
    private TextView extraCostView;
    private LinearLayout costLayout;
    private TextView unitCostView;
    private TextView uomLabelView;

    private LinearLayout uomLayout;
    private TextView uomFactorView;
    private AutoCompleteTextView uomAutoComplete;
    private TextInputEditText costInput;

    private TextView totalView;
    private QuantitySelectorView quantitySelector;
    /**
     * Product record for the line's item id, loaded in onCreateDialog; it supplies the base unit
     * name, default price and cost, and the price-rule lookup.
     */
    private ProductPricing item;
    /**
     * Null until the first load; the dropdown's click handlers use null as the sign that
     * loadUomOptions still has to run.
     */
    private List<PackageContent> uomOptions;
    /**
     * Decimal places from the receiving settings (default 0), used both to format values and to
     * filter input.
     */
    private int priceDecimals;
    private int quantityDecimals;
    private View divider;
    private TextInputLayout uomInputLayout;

    /**
     * receivedDate must not be null because its epoch milliseconds are stored; serialNumber may be
     * null. The keys written here are the ones onCreate reads back.
     */
    public static ItemCostDialog newInstance(CostedItem line, String serialNumber, long revisionId, Date receivedDate) {
        ItemCostDialog dialog = new ItemCostDialog();
        Bundle args = new Bundle();
        // The dialog works on a Gson JSON round-trip of the line, not on the caller's instance.
        args.putString("ars.im.io", new Gson().toJson(line));
        args.putString("ars.sn.id", serialNumber);
        args.putLong("ars.vr.id", revisionId);
        args.putLong("ars.rg.de", receivedDate.getTime());
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Fills the form from the line, the location price and the location stock. existingCost
     * replaces the stored cost only when it is above 0. Needs this.item to be loaded and the
     * stores open.
     */
    private void bindItem(CostedItem item, Double existingCost) {
        // Both lookups are scoped to the session's location code; either result may be null, and
        // each use below checks for that.
        StockItem2 stock = priceRepository.findFirstStock(item.getItemId(), session.getCopyDetail().getCode(), false, true);
        ItemLocationPrice price = costRepository.findPrice(item.getItemId(), session.getCopyDetail().getCode());
        nameView.setText(item.getName());
        codeView.setText(item.getBarcode());
        descriptionView.setText(item.getSupplier());

        // Read-only unit price: the location's default price when a location price row exists,
        // otherwise the product's price.
        double unitCost = price != null ? price.getDefaultPrice() : this.item.getPrice();
        unitCostView.setText(NumberFormatter.format(unitCost, priceDecimals));

        // The unit label comes from the product record (this.item), not from the line argument.
        String defaultUom = this.item.getUnitOfMeasure();
        uomLabelView.setText(defaultUom);

        // The selector starts from the line's getCost value; the confirm handler builds its
        // CostedItem with the selector value as the third constructor argument, the same slot that
        // getCost reads.
        quantitySelector.setCurrentValue(item.getCost());

        // When no location stock row exists, the on-hand view keeps whatever text the layout gave
        // it.
        if (stock != null) {
            extraCostView.setText(NumberFormatter.format(stock.getTotalOnHand(), quantityDecimals));
        }

        // Cost precedence: existingCost above 0, then location cost, then product cost. For
        // example, a location cost of 4.5 with existingCost 5.2 shows 5.2, while existingCost 0 or
        // null shows 4.5.
        double costValue;
        if (price != null) {
            costValue = price.getCost();
        } else {
            costValue = this.item.getCost();
        }

        if (existingCost != null && existingCost > 0) {
            costValue = existingCost;
        }

        // setText fires the cost TextWatcher, so the total is computed here as soon as the cost is
        // filled in.
        costInput.setText(NumberFormatter.format(costValue, priceDecimals));

        // One permission controls the visibility of both the unit-of-measure and the cost
        // sections.
        if (session.hasAccess("AllowCostView")) {
            uomLayout.setVisibility(View.VISIBLE);
            costLayout.setVisibility(View.VISIBLE);
        } else {
            uomLayout.setVisibility(View.GONE);
            costLayout.setVisibility(View.GONE);
        }

        // Serial lines cannot change quantity. A user without the cost-view permission never sees
        // the dialog: the computed cost and the base unit are reported at once, with no package,
        // and the dialog is dismissed while it is still being built.
        if (StockType.SERIAL == (item.getPriceType())) {
            quantitySelector.setEnabled(false);
            if (!session.hasAccess("AllowCostView")) {
                if (costListener != null) {
                    costListener.onCostConfirmed(item, costValue, this.item.getUnitOfMeasure(), null);
                }
                dismiss();
            }
        }

        // Recipe lines hide the unit-of-measure section even when the permission would show it.
        if (StockType.RECIPE == (item.getPriceType())) {
            uomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the lines of the receiving record for the first line that matches this item and has a
     * positive unit cost, and returns that cost. When none matches and revisionId is above 0, it
     * falls back to the product's price rule. Reads this.item, selectedUom and the dropdown text,
     * so it must run after loadUomOptions.
     */
    private Double findUnitPrice(CostedItem item, String serialNumber) {
        if (!(item != null && !TextUtils.isEmpty(serialNumber))) {
            return null;
        }

        // Stays null when no line matches, which lets the price-rule fallback below run.
        Double unitPrice = null;
        ReceivingDao dao = new ReceivingDao(session);
        List<ReceivingItem> items = dao.findByUid(serialNumber).getItems();

        for (ReceivingItem receivingItem : items) {
            // Lines without a positive storage id are never considered.
            if (!(receivingItem.getStorageId() != null && receivingItem.getStorageId() > 0)) {
                continue;
            }

            // Serial items match on barcode plus vendor code, both compared without regard to case
            // and both required to be non-empty.
            if (StockType.SERIAL == item.getPriceType()) {
                if (!TextUtils.isEmpty(receivingItem.getBarcode()) &&
                        !TextUtils.isEmpty(item.getBarcode()) &&
                        receivingItem.getBarcode().equalsIgnoreCase(item.getBarcode())) {
                    if (!TextUtils.isEmpty(receivingItem.getVendorCode()) &&
                            !TextUtils.isEmpty(item.getVendorCode()) &&
                            receivingItem.getVendorCode().equalsIgnoreCase(item.getVendorCode())) {
                        if (receivingItem.getUnitCostValue() != null && receivingItem.getUnitCostValue() > 0) {
                            unitPrice = receivingItem.getUnitCostValue();
                            break;
                        }
                    }
                }
            } else if (StockType.MATRIX == (item.getPriceType())) {
                // Matrix items match on barcode plus vendor name. A failed match here or in the
                // serial branch ends the check for this line, with no further rules tried.
                if (!TextUtils.isEmpty(receivingItem.getBarcode()) &&
                        !TextUtils.isEmpty(item.getBarcode()) &&
                        receivingItem.getBarcode().equalsIgnoreCase(item.getBarcode())) {
                    if (!TextUtils.isEmpty(receivingItem.getVendorName()) &&
                            !TextUtils.isEmpty(item.getVendorName()) &&
                            receivingItem.getVendorName().equalsIgnoreCase(item.getVendorName())) {
                        if (receivingItem.getUnitCostValue() != null && receivingItem.getUnitCostValue() > 0) {
                            unitPrice = receivingItem.getUnitCostValue();
                            break;
                        }
                    }
                }
            } else if (receivingItem.isTaxable() &&
                    !TextUtils.isEmpty(receivingItem.getBarcode()) &&
                    !TextUtils.isEmpty(item.getBarcode()) &&
                    receivingItem.getBarcode().equalsIgnoreCase(item.getBarcode()) &&
                    !TextUtils.isEmpty(receivingItem.getCode()) &&
                    !TextUtils.isEmpty(item.getCode()) &&
                    receivingItem.getCode().equalsIgnoreCase(item.getCode()) &&
                    receivingItem.getUnitCostValue() != null && receivingItem.getUnitCostValue() > 0) {
                // For other types, a taxable line that matches on both barcode and code wins here.
                // If any part of this combined test fails, the line drops into the unit-of-measure
                // rules below instead.
                unitPrice = receivingItem.getUnitCostValue();
                break;
            } else {
                // With the unit-of-measure function on, the rules compare the line's batch outlet
                // name with the unit text currently shown in the dropdown.
                if (uomFunctionEnabled) {
                    // This is the text populateUomDropdown placed in the field, or the user's
                    // choice if they have picked one.
                    final String uom = uomAutoComplete.getText().toString();
                    if (!TextUtils.isEmpty(receivingItem.getBarcode()) && !TextUtils.isEmpty(item.getBarcode()) && receivingItem.getUnitCostValue() != null && receivingItem.getUnitCostValue() > 0) {
                        // First rule: the line's lot id equals the chosen package's id, and its
                        // outlet name equals the dropdown text and is not EACH.
                        if (receivingItem.getBarcode().equalsIgnoreCase(item.getBarcode()) &&
                                receivingItem.getLotId() != null && receivingItem.getLotId() > 0 && selectedUom != null &&
                                receivingItem.getLotId() == selectedUom.getPackageId() &&
                                !TextUtils.isEmpty(receivingItem.getBatchOutletName()) &&
                                !TextUtils.isEmpty(uom) && !"EACH".equalsIgnoreCase(receivingItem.getBatchOutletName()) &&
                                uom.equalsIgnoreCase(receivingItem.getBatchOutletName())) {
                            unitPrice = receivingItem.getUnitCostValue();
                            break;
                        } else {
                            // Second rule, with no package chosen: a line without a lot id whose
                            // outlet name equals the dropdown text, neither being EACH. For
                            // example, a dropdown showing CASE matches a line with outlet name
                            // case and lot id 0.
                            if (!TextUtils.isEmpty(receivingItem.getBarcode()) &&
                                    !TextUtils.isEmpty(item.getBarcode())
                                    && receivingItem.getBarcode().equalsIgnoreCase(item.getBarcode())
                                    && receivingItem.getUnitCostValue() != null &&
                                    receivingItem.getUnitCostValue() > 0 &&
                                    (receivingItem.getLotId() == null || receivingItem.getLotId() < 1)
                                    && selectedUom == null &&
                                    !TextUtils.isEmpty(receivingItem.getBatchOutletName()) &&
                                    !"EACH".equalsIgnoreCase(receivingItem.getBatchOutletName()) && !TextUtils.isEmpty(uom)
                                    && !"EACH".equalsIgnoreCase(uom) &&
                                    receivingItem.getBatchOutletName().equalsIgnoreCase(uom)) {
                                unitPrice = receivingItem.getUnitCostValue();
                                break;
                            } else {
                                // Third rule, with no package chosen: a line without a lot id
                                // where both the dropdown text and the outlet name are empty or
                                // EACH, so the base unit matches an unlabelled line.
                                if (!TextUtils.isEmpty(receivingItem.getBarcode()) &&
                                        !TextUtils.isEmpty(item.getBarcode()) &&
                                        receivingItem.getBarcode().equalsIgnoreCase(item.getBarcode()) &&
                                        receivingItem.getUnitCostValue() != null &&
                                        receivingItem.getUnitCostValue() > 0 &&
                                        (receivingItem.getLotId() == null || receivingItem.getLotId() < 1)
                                        && selectedUom == null && (TextUtils.isEmpty(uom)
                                        || (!TextUtils.isEmpty(uom) && "EACH".equalsIgnoreCase(uom))) &&
                                        (TextUtils.isEmpty(receivingItem.getBatchOutletName()) ||
                                                (!TextUtils.isEmpty(receivingItem.getBatchOutletName()) && "EACH"
                                                        .equalsIgnoreCase(receivingItem.getBatchOutletName())))) {
                                    unitPrice = receivingItem.getUnitCostValue();
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // With the function off, the product's base unit is used in place of the
                    // dropdown text.
                    String defaultUom = this.item.getUnitOfMeasure();
                    if (!TextUtils.isEmpty(receivingItem.getBarcode()) && !TextUtils.isEmpty(item.getBarcode())) {
                        if (receivingItem.getBarcode().equalsIgnoreCase(item.getBarcode()) &&
                                receivingItem.getUnitCostValue() != null && receivingItem.getUnitCostValue() > 0) {
                            // A line without a lot id whose outlet name equals the base unit,
                            // compared without regard to case.
                            if (selectedUom == null && (receivingItem.getLotId() == null || receivingItem.getLotId() < 1)
                                    && !TextUtils.isEmpty(receivingItem.getBatchOutletName()) &&
                                    !TextUtils.isEmpty(defaultUom) && defaultUom.equalsIgnoreCase(receivingItem.getBatchOutletName())) {
                                unitPrice = receivingItem.getUnitCostValue();
                                break;
                            } else {
                                // Otherwise the line still matches when both the base unit and the
                                // outlet name are empty or EACH.
                                if (!TextUtils.isEmpty(receivingItem.getBarcode()) &&
                                        !TextUtils.isEmpty(item.getBarcode()) &&
                                        receivingItem.getUnitCostValue() != null &&
                                        receivingItem.getUnitCostValue() > 0 &&
                                        receivingItem.getBarcode().equalsIgnoreCase(item.getBarcode()) &&
                                        selectedUom == null && (receivingItem.getLotId() == null || receivingItem.getLotId() < 1)
                                        && (TextUtils.isEmpty(defaultUom) || (!TextUtils.isEmpty(defaultUom) && "EACH".equalsIgnoreCase(defaultUom)))
                                        && (TextUtils.isEmpty(receivingItem.getBatchOutletName()) ||
                                        (!TextUtils.isEmpty(receivingItem.getBatchOutletName()) && "EACH".equalsIgnoreCase(receivingItem.getBatchOutletName())))) {
                                    unitPrice = receivingItem.getUnitCostValue();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // A break leaves only the loop, so the DAO is closed whether or not a match was found.
        dao.close();

        // The price rule is looked up for the session's location, the revision and the received
        // date.
        if (unitPrice == null && revisionId > 0) {
            unitPrice = this.item.findPriceRuleValue(session.getCopyDetail().getCode(), revisionId, receivedDate);
        }
        return unitPrice;
    }

    /**
     * Collects the packages whose content item is this line's item, keeps the usable ones in
     * uomOptions, and rebuilds the dropdown.
     */
    private void loadUomOptions() {
        final long itemId = receivingLine.getItemId();
        List<PackageContent> result;
        List<PackageContent> contents = uomRepository.findAllByContentItem(itemId);
        result = new ArrayList<>();

        if (contents != null) {
            for (PackageContent packageContent : contents) {
                ProductPricing item = itemRepository.findItemById(packageContent.getPackageId());
                StockItem2 stock = priceRepository.findFirstStock(packageContent.getPackageId(), session.getCopyDetail().getCode(), false, true);
                StockItem2 globalStock = priceRepository.findFirstStock(packageContent.getPackageId(), "", false, true);

                // A package is skipped only when its product record exists and is inactive; a
                // missing product record does not exclude it.
                if (item != null && item.isInactive()) {
                    continue;
                }

                boolean hasStock = false;
                boolean isStock = false;
                boolean isGlobalStock = false;

                // Location stock takes priority: if a location row exists, only its active flag
                // counts. For example, an inactive location row excludes the package even when the
                // global row is active.
                if (stock != null) {
                    hasStock = true;
                    isStock = stock.isActive();
                }
                // The stock lookup with an empty location code gives the global row, which is
                // consulted only when no location row exists.
                if (globalStock != null) {
                    isGlobalStock = globalStock.isActive();
                }

                if (hasStock && isStock) {
                    result.add(packageContent);
                } else if (!hasStock && isGlobalStock) {
                    result.add(packageContent);
                }

            }
        }
        uomOptions = result;
        populateUomDropdown();
    }

    /**
     * Builds the dropdown entries: the base unit first (the product's unit, or EACH when it has
     * none, with id 0), then every package that has non-empty notes. It then selects an entry and
     * refreshes the factor label.
     */
    private void populateUomDropdown() {
        List<UomOption> options = new ArrayList<>();
        String itemUomName;
        if (item != null && !TextUtils.isEmpty(item.getUnitOfMeasure())) {
            itemUomName = item.getUnitOfMeasure();
        } else {
            itemUomName = "EACH";
        }
        options.add(new UomOption(itemUomName));
        if (uomOptions != null && uomOptions.size() > 0) {
            for (PackageContent packageContent : uomOptions) {
                if (TextUtils.isEmpty(packageContent.getNotes())) {
                    continue;
                }
                options.add(new UomOption(packageContent));

            }
            // The adapter is replaced and the list opened only when at least one package was
            // loaded; otherwise the field keeps its earlier adapter.
            ArrayAdapter<UomOption> adapter = new ArrayAdapter<>(requireContext(), LayoutRes.uomDropdownItem, options);
            uomAutoComplete.setAdapter(adapter);
            uomAutoComplete.showDropDown();
        }
        // A preset uomName selects the first entry with the same name, ignoring case, and uses
        // selectedUom's quantity as the factor. For example, quantity 3 with a package quantity of
        // 12 shows factor 12.0 and unit quantity 36.0. When no entry matches, the field and the
        // label stay as they were.
        if (!TextUtils.isEmpty(uomName)) {
            for (int i = 0; i < options.size(); i++) {
                String item = options.get(i).getUomName();
                if (uomName.equalsIgnoreCase(item)) {
                    uomAutoComplete.setListSelection(i);
                    uomAutoComplete.setText(item, false);
                    double quantity = quantitySelector.getCurrentValue();
                    double coefficient = 1d;
                    if (selectedUom != null) {
                        coefficient = selectedUom.getQuantity();
                    }
                    double uomQuantity = quantity * coefficient;
                    String uomFactorAndQuantity = "(" + "Uom factor" + " : " + coefficient + " . " + "Uom Qty" + " : " + uomQuantity + ")";
                    uomFactorView.setText(uomFactorAndQuantity);
                    break;
                }
            }

        } else {
            // With no preset, the base unit is shown at factor 1; selectedUom is left as it is.
            String item = options.get(0).getUomName();
            uomAutoComplete.setListSelection(0);
            uomAutoComplete.setText(item, false);
            double quantity = quantitySelector.getCurrentValue();
            double coefficient = 1d;
            double uomQuantity = quantity * coefficient;
            String uomFactorAndQuantity = "(" + "Uom factor" + " : " + coefficient + " . " + "Uom Qty" + " : " + uomQuantity + ")";
            uomFactorView.setText(uomFactorAndQuantity);
        }


    }


    /**
     * Data stores are opened here for the current account and closed in onDetach. An Activity that
     * implements CostListener is wired up automatically; otherwise setCostListener must be called.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ItemCostDialog.CostListener) {
            costListener = (ItemCostDialog.CostListener) context;
        }

        // The session set here supplies the location code, the permissions and the settings that
        // every later step reads.
        session = SessionManager.getInstance().getCurrentAccount();
        itemRepository = new ItemDao(session);
        itemStore = new BatchStockStore(session);
        priceRepository = new StockRepository(session);
        uomRepository = new PackageContentStore(session);
        costRepository = new ItemLocationPriceDao(session);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are expected from newInstance. Without them, receivingLine stays null, and
        // onCreateDialog dereferences it.
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            receivingLine = new Gson().fromJson(getArguments().getString("ars.im.io"), CostedItem.class);
            serialNumber = getArguments().getString("ars.sn.id", null);
            revisionId = getArguments().getLong("ars.vr.id", 0);
            // A missing date defaults to the current time, and a missing revision defaults to 0,
            // which turns off the price-rule fallback.
            receivedDate = new Date(getArguments().getLong("ars.rg.de", new Date().getTime()));
        }
    }

    /**
     * The steps run in a set order: settings and listeners, the optional postpack swap, the
     * product lookup, loading the units, finding an earlier unit price, and binding. Each later
     * step reads state set by the ones before it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(LayoutRes.itemCostDialog, null);

        this.codeView = view.findViewById(ResourceIds.code);
        this.nameView = view.findViewById(ResourceIds.name);
        this.descriptionView = view.findViewById(ResourceIds.description);
        this.extraCostView = view.findViewById(ResourceIds.extraCost);
        this.costLayout = view.findViewById(ResourceIds.costLayout);
        this.unitCostView = view.findViewById(ResourceIds.unitCost);
        this.uomLabelView = view.findViewById(ResourceIds.uomLabel);
        this.uomLayout = view.findViewById(ResourceIds.uomLayout);
        this.costInput = view.findViewById(ResourceIds.costInput);
        this.totalView = view.findViewById(ResourceIds.total);
        this.quantitySelector = view.findViewById(ResourceIds.quantitySelector);
        this.divider = view.findViewById(ResourceIds.divider);
        this.uomInputLayout = view.findViewById(ResourceIds.uomInputLayout);
        this.uomAutoComplete = view.findViewById(ResourceIds.uomAutoComplete);
        this.uomFactorView = view.findViewById(ResourceIds.uomFactor);

        // Read before the postpack branch and findUnitPrice, because both of them depend on it.
        uomFunctionEnabled = session.getSetting("allowUomFunction", false);

        // Without this permission the cost field is read-only, but its filled-in value is still
        // sent on confirm.
        if (!session.hasAccess("AllowToModifyReceivingItemsCostInOpenAndSavedReceive")) {
            costInput.setEnabled(false);
        }

        priceDecimals = session.getSetting("receivingPriceDecimalPoint", 0);
        quantityDecimals = session.getSetting("receivingQuantityDecimalPoint", 0);
        quantitySelector.setMaximumFractionDigits(quantityDecimals);

        // A quantity change redraws the factor label with the current selectedUom and recomputes
        // the total.
        quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {
            @Override
            public void onValueChanged(QuantitySelectorView quantitySelectorView, double oldValue, double newValue) {
                double quantity = quantitySelector.getCurrentValue();
                double coefficient = 1d;
                if (selectedUom != null) {
                    coefficient = selectedUom.getQuantity();
                }
                double uomQuantity = quantity * coefficient;
                String uomFactorAndQuantity = "(" + "Uom factor" + " : " + coefficient + " . " + "Uom Qty" + " : " + uomQuantity + ")";
                uomFactorView.setText(uomFactorAndQuantity);
                updateTotal();
            }
        });

        // The same priceDecimals used for formatting is passed to the input filter.
        costInput.setFilters(new InputFilter[]{new NumberInputFilter(9, priceDecimals)});
        costInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on typing and on programmatic setText alike, so the total always follows
                // the field.
                updateTotal();
            }
        });

        // For a new dialog, selectedUom is still null here, so the label shows factor 1 until
        // populateUomDropdown rewrites it.
        double quantity = quantitySelector.getCurrentValue();
        double coefficient = 1d;
        if (selectedUom != null) {
            coefficient = selectedUom.getQuantity();
        }
        double uomQuantity = quantity * coefficient;
        String uomFactorAndQuantity = "(" + "Uom factor" + " : " + coefficient + " . " + "Uom Qty" + " : " + uomQuantity + ")";
        uomFactorView.setText(uomFactorAndQuantity);
        divider.setVisibility(View.VISIBLE);
        uomAutoComplete.setOnClickListener(this);
        uomAutoComplete.setOnItemClickListener(this);

        // Uses the same lazy load-or-show logic as onClick. After the loadUomOptions call below,
        // uomOptions is non-null, so both handlers simply open the list.
        uomInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uomOptions == null) {
                    uomOptions = new ArrayList<>();
                    loadUomOptions();
                } else {
                    uomAutoComplete.showDropDown();
                }
            }
        });
        // When the unit-of-measure function is on and the line is a postpack, the line is replaced
        // with the package's content item, keeping the original getCost value. The package is
        // preselected through uomName and selectedUom, so the lookup, the pricing and the result
        // below all refer to the content item.
        if (uomFunctionEnabled) {
            if (StockType.POSTPACK == receivingLine.getPriceType()) {
                long itemId = receivingLine.getItemId();
                PackageContent packageContent = uomRepository.findByPackItemId(itemId);
                if (packageContent != null) {
                    uomName = packageContent.getNotes();
                    selectedUom = packageContent;
                    long packItemId = packageContent.getContentItemId();
                    ProductPricing pricing = itemRepository.findItemById(packItemId);
                    double cost = receivingLine.getCost();
                    if (pricing != null) {
                        receivingLine = new CostedItem(new ItemDetails() {
                            @Override
                            public StockType getPriceType() {
                                // Maps the product's type text to StockType without regard to
                                // case; any other text gives UNKNOWN.
                                if ("Normal".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.NORMAL;
                                } else if ("Matrix".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.MATRIX;
                                } else if ("Bundle".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.BUNDLE;
                                } else if ("Postpack".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.POSTPACK;
                                } else if ("Prepack".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.PREPACK;
                                } else if ("Service".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.SERVICE;
                                } else if ("Serial".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.SERIAL;
                                } else if ("Weighted".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.WEIGHTED;
                                } else if ("Voucher".equalsIgnoreCase(pricing.getItemType())) {
                                    return StockType.VOUCHER;
                                }
                                return StockType.UNKNOWN;
                            }

                            @Override
                            public String getName() {
                                return pricing.getName();
                            }

                            @Override
                            public String getTitle() {
                                // Code, vendor name and vendor code are null for this line, so the
                                // serial, matrix and taxable-code branches of findUnitPrice cannot
                                // match it.
                                return null;
                            }

                            @Override
                            public String getSupplier() {
                                return pricing.getSupplier();
                            }

                            @Override
                            public String getSubtitle() {
                                return null;
                            }


                            @Override
                            public long getItemId() {
                                return pricing.getItemId();
                            }

                            @Override
                            public Date getExpiration() {
                                return null;
                            }

                            @Override
                            public String getCode() {
                                return null;
                            }

                            @Override
                            public String getBarcode() {
                                return pricing.getBarcode();
                            }

                            @Override
                            public String getDescription() {
                                return null;
                            }

                            @Override
                            public String getCategory() {
                                return pricing.getCategory();
                            }

                            @Override
                            public boolean isTaxable() {
                                return pricing.isTaxable();
                            }

                            @Override
                            public String getVendorName() {
                                return null;
                            }

                            @Override
                            public String getVendorContact() {
                                return null;
                            }

                            @Override
                            public String getVendorCode() {
                                return null;
                            }
                        }, null, cost);
                    }
                }
            }
        }


        // Uses the possibly replaced line's item id. It must come before loadUomOptions,
        // findUnitPrice and bindItem, which all read this.item.
        item = itemRepository.findItemById(receivingLine.getItemId());
        loadUomOptions();

        // The field still shows the base unit, but it cannot be changed.
        if (!uomFunctionEnabled) {
            uomAutoComplete.setEnabled(false);
        }

        Double unitPrice = null;
        // The earlier-cost lookup runs only for a non-empty serial number; a null result leaves
        // the stored costs in force in bindItem.
        if (!TextUtils.isEmpty(serialNumber)) {
            unitPrice = findUnitPrice(receivingLine, serialNumber);
        }

        bindItem(receivingLine, unitPrice);

        // The positive button has a null listener here, so that AlertDialog's default close does
        // not run. The real handler is attached in onShow. setCancelable(false) stops the dialog being
        // cancelled by an outside tap, so the listener always hears either a confirm or a cancel.
        setCancelable(false);
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(getString(StringResourceIds.dialogTitle))
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.confirm, null)
                .setNegativeButton(StringResourceIds.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog closes itself after a negative click, so only the listener
                        // needs telling.
                        if (costListener != null) {
                            costListener.onCostCancelled();
                        }
                    }
                })
                .create();

        // The positive button is handled here so a zero quantity keeps the dialog open.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check is for exactly 0; the alert is shown on top and the cost
                        // dialog stays open.
                        if (quantitySelector.getCurrentValue() == 0) {
                            DialogBuilder.createAlertDialog(requireContext(), null, getString(StringResourceIds.zeroQuantity), true, getString(StringResourceIds.ok), null).show();
                        } else {
                            if (costListener != null) {
                                Double itemCost = null;
                                // A blank or unparsable cost is sent as null, so the listener must
                                // accept a null itemCost.
                                if (!(costInput.getText() == null || TextUtils.isEmpty(costInput.getText().toString().trim()))) {
                                    try {
                                        itemCost = Double.parseDouble(costInput.getText().toString());
                                    } catch (NumberFormatException ex) {
                                        itemCost = null;
                                    }
                                }
                                // The unit name sent is always the product's base unit; a chosen
                                // package goes separately as the last argument, or null for the
                                // base unit.
                                String name = item.getUnitOfMeasure();
                                costListener.onCostConfirmed(new CostedItem(receivingLine, null, quantitySelector.getCurrentValue()), itemCost, name, selectedUom);
                            }
                            dismiss();
                        }

                    }
                });
            }
        });

        KeyboardUtils.hideKeyboard(requireActivity());
        return dialog;
    }


    @Override
    public void onDetach() {
        // After this, callbacks go nowhere until a listener is set again, and every store opened
        // in onAttach is closed, the package store through its closeRealm call.
        super.onDetach();

        costListener = null;

        if (itemRepository != null) {
            itemRepository.close();
        }

        if (itemStore != null) {
            itemStore.close();
        }

        if (priceRepository != null) {
            priceRepository.close();
        }

        if (uomRepository != null) {
            uomRepository.closeRealm();
        }

        if (costRepository != null) {
            costRepository.close();
        }

    }

    /**
     * Replaces any current listener. onAttach overwrites it when the host Activity implements
     * CostListener, and onDetach clears it.
     */
    public void setCostListener(ItemCostDialog.CostListener dialog) {
        costListener = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


        // An id of 0 marks the base-unit entry, which clears selectedUom. Any other id loads that
        // package and uses its quantity as the factor; for example, quantity 2 with a package
        // quantity of 6 shows unit quantity 12.0.
        UomOption selected = (UomOption) adapterView.getItemAtPosition(position);
        if (selected != null && selected.uomId != 0) {
            selectedUom = uomRepository.findById(selected.getUomId());
            double quantity = quantitySelector.getCurrentValue();
            double coefficient = selectedUom.getQuantity();
            double uomQuantity = quantity * coefficient;
            String uomFactorAndQuantity = "(" + "Uom factor" + " : " + coefficient + " . " + "Uom Qty" + " : " + uomQuantity + ")";
            uomFactorView.setText(uomFactorAndQuantity);
            updateTotal();
        } else {
            selectedUom = null;
            double coefficient = 1d;
            double quantity = quantitySelector.getCurrentValue();
            double uomQuantity = quantity * coefficient;
            String uomFactorAndQuantity = "(" + "Uom factor" + " : " + coefficient + " . " + "Uom Qty" + " : " + uomQuantity + ")";
            uomFactorView.setText(uomFactorAndQuantity);
            updateTotal();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the unit field is registered with this handler; on first use it loads the choices,
        // after that it opens the list.
        if (v.getId() == ResourceIds.uomAutoComplete) {
            if (uomOptions == null) {
                uomOptions = new ArrayList<>();
                loadUomOptions();
            } else {
                uomAutoComplete.showDropDown();
            }

        }
    }


    /**
     * Receives the user's decision; exactly one method is called per confirm or cancel, and only
     * while a listener is set.
     */
    public interface CostListener {

        /**
         * itemCost may be null when the cost field was blank or unparsable; packageContent is null
         * when the base unit is chosen.
         */
        void onCostConfirmed(CostedItem item, Double itemCost, String uomName, PackageContent packageContent);

        void onCostCancelled();
    }

    /**
     * One dropdown entry; ArrayAdapter displays it through toString, which returns the unit name.
     */
    public static class UomOption {

        private final long uomId;
        private final String uomName;

        public UomOption(PackageContent packageContent) {
            uomId = packageContent.getPackageId();
            uomName = packageContent.getNotes();
        }

        public UomOption(String uomName) {
            // An id of 0 is what onItemClick reads as the base unit.
            uomId = 0;
            this.uomName = uomName;
        }

        public long getUomId() {
            return uomId;
        }

        public String getUomName() {
            return uomName;
        }

        @Override
        public String toString() {
            return uomName;
        }
    }

    /**
     * Total equals cost × package factor × quantity, with a blank or unparsable cost counted as 0.
     * For example, cost 2.5 with factor 12 and quantity 3 gives 90, formatted with priceDecimals
     * into the total string.
     */
    private void updateTotal() {
        double cost = 0;
        if (costInput.getText() != null) {
            if (!TextUtils.isEmpty(costInput.getText())) {
                try {
                    cost = Double.parseDouble(costInput.getText().toString());
                } catch (NumberFormatException e) {
                    cost = 0;
                }
            }
        }
        double coefficient = 1d;
        if (selectedUom != null) {
            coefficient = selectedUom.getQuantity();
        }
        double total = cost * coefficient * quantitySelector.getCurrentValue();
        totalView.setText(getString(StringResourceIds.totalValue, NumberFormatter.format(total, priceDecimals)));
    }

}
