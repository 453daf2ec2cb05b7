/*
 * Shows a dialog where the user sets the quantity, price, unit of measure and notes for one
 * stock-request line item, or sets quantities for every variant of a matrix group. newInstance
 * turns the item into JSON and puts it in the fragment arguments. onCreate needs a callback
 * already set; it reads the arguments back, opens the data stores and, for a matrix group, loads
 * the variants into matrixItems. onCreateDialog may rebuild the item for a package unit, then
 * loads the unit options, fills the fields and builds an AlertDialog whose positive button sends
 * the result to SelectionCallback once the optional SaveValidator allows it. The listeners share
 * the fields item, selectedUom, uomOptions and matrixItems, and onDismiss closes every store.
 */
package stockrequest.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.widget.SmartTextInputEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.adapters2.ProductFilterAdapter;
import app.AppContext;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ItemRepository;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.data.UniqueItemStore;
import declaration.DeclarationItem;
import app.dialog2.ChipFilterDialog;
import app.inventory.data.MatrixItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.VariantItem;
import app.feed.api.CostedItem;
import app.inventory.data.StockItem;
import app.feed.api.PricedItem;
import app.feed.api.StockType;
import app.feed.api.VendorItem;
import app.resid.LayoutIds;
import app.resid.StringIds;
import app.resid.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;
import widget.DecimalInputFilter;

/**
 * Handles clicks on the unit dropdown and the filter button through onClick, and handles choosing
 * a unit in the dropdown list through onItemClick; this fragment is registered as the listener for
 * both.
 */
public class StockRequestItemQuantityEditorDialog extends DialogFragment implements OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Used only for the error logged when onCreate finds no callback.
     */
    private static final String TAG = LogTags.makeTag("StockRequestItemQuantityEditorDialog");

    /**
     * Argument keys: each one is written in newInstance and read back in onCreate, so both sides
     * must use the same constant or the value is silently lost.
     */
    private static final String ARS_IS_AN_ET = "ars.is.an.et";
    private static final String ARS_RR_IM_UID = "ars.rr.im.uid";
    private static final String ARS_RD_BY = "ars.rd.by";
    private static final String ARS_RT_DE = "ars.rt.de";
    private static final String ARS_IS_EE = "ars.is.ee";
    private static final String ARS_IS_MX_GP_IM = "ars.is.mx.gp.im";
    private static final String ARS_IM_IO = "ars.im.io";
    private static final String ARS_SN_UID = "ars.sn.uid";
    // Session uid
    private String sessionUid;

    /**
     * Builds the dialog with all of its input in the arguments Bundle, so the values come back
     * after the fragment is recreated; the callback is not stored here and must be set separately.
     * clientItemId is returned unchanged to onItemUpdated and onItemRemoved so the caller can
     * match the result to its row.
     */
    public static StockRequestItemQuantityEditorDialog newInstance(final DeclarationItem item, final String sessionUid, final Date deliveryDate, final String remarks, final String clientItemId, final boolean stShowMatrix, final boolean stModifyOnly, final boolean editable) {

        final StockRequestItemQuantityEditorDialog dialog = new StockRequestItemQuantityEditorDialog();
        final Bundle args = new Bundle();

        final Gson gson = new Gson();
        // The Bundle cannot hold a DeclarationItem, so the item travels as a Gson JSON string;
        // onCreate parses it back into a new instance.
        final String itemJSON = gson.toJson(item);

        args.putBoolean(ARS_IS_AN_ET, stModifyOnly);
        args.putBoolean(ARS_IS_EE, editable);

        args.putBoolean(ARS_IS_MX_GP_IM, stShowMatrix);

        args.putString(ARS_IM_IO, itemJSON);

        args.putString(ARS_RR_IM_UID, clientItemId);

        args.putString(ARS_RD_BY, remarks);
        // Stored as epoch milliseconds; deliveryDate must not be null because getTime is called on
        // it directly.
        args.putLong(ARS_RT_DE, deliveryDate.getTime());
        args.putString(ARS_SN_UID, sessionUid);

        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Result channel: onItemsSubmitted fires in matrix-list mode, onItemUpdated when editing,
     * onItemAdded for a new item, onItemRemoved from the remove button, and onCancelled from the
     * cancel button.
     */
    public interface SelectionCallback {

        /**
         * Receives one CostedItem for each entry in the matrix adapter's quantity map, carrying
         * that entry's quantity.
         */
        void onItemsSubmitted(final List<CostedItem> matrixItems);

        /**
         * @param clientItemId The client-side identifier of the {@link DeclarationItem},
         *                     used to correlate the dialog's invocation with the result.
         * @param item         The item instance containing the updated data.
         * @param cost         The new cost of the item as entered by the user; may be null.
         */
        void onItemUpdated(final String clientItemId, final DeclarationItem item, final Double cost);

        /**
         * Called only for a new item, after the validator passes; the soft keyboard is hidden
         * right after it.
         */
        void onItemAdded(final DeclarationItem item);

        /**
         * itemDesc is a ready-made message such as "Item 'Shirt (Red-M)' removed", built from the
         * name plus either the matrix name or the barcode.
         */
        void onItemRemoved(final String clientItemId, final String itemDesc);

        /**
         * The dialog has been cancelled.
         */
        void onCancelled();

    }

    /**
     * Checks the edited item before the result is delivered; returning false keeps the dialog open.
     */
    public interface SaveValidator {
        /**
         * Receives the dialog itself and the item already filled with the entered values;
         * returning false stops the handler before any callback and before dismiss.
         */
        boolean validate(final StockRequestItemQuantityEditorDialog dialog, final DeclarationItem item);
    }

    /**
     * The current account, set in onCreate; its copy detail id is the warehouse used for stock and
     * price lookups, and it also supplies the permissions and numeric settings.
     */
    private UserProfile settings;

    /**
     * Opened in onCreate and closed in onDismiss, like the other stores.
     */
    private ItemRepository itemCache;
    private BatchStockStore priceRepository;

    // Special save logic
    private SaveValidator saveValidator;

    /**
     * Must be set through setCallback before onCreate runs, or the dialog dismisses itself at
     * once; it is cleared in onDismiss.
     */
    private SelectionCallback callback;
    /**
     * Forwarded every dismiss event by onDismiss.
     */
    private DialogInterface.OnDismissListener dismissListener;

    /** The item passed for editing. */
    private DeclarationItem originalItem;
    /** The item that carries the edit data. */
    private DeclarationItem item;
    /**
     * Read from the arguments. It picks the edit title, adds the remove button, routes the result
     * to onItemUpdated instead of onItemAdded, locks the unit dropdown and keeps the stored value
     * instead of the default-price lookup.
     */
    private boolean isEditing = false;

    /**
     * Holds the quantity; its value times the current unit factor feeds the factor label and the
     * total.
     */
    private QuantitySelectorView quantitySelector;
    /**
     * Visible only in matrix-list mode; the positive button checks this visibility to choose
     * between onItemsSubmitted and the single-item path.
     */
    private LinearLayout listContainer;
    /**
     * Hidden in matrix-list mode, and bindItem stops early when it is gone.
     */
    private View listSection;
    private TextView totalText;

    /**
     * Comes from the "allowUomFunction" setting; it controls the postpack rebuild and whether the
     * unit dropdown can be used.
     */
    private boolean uomEnabled = false;
    private boolean isEditable = true; // True if the invoice view is to be editable.
    private boolean isMatrixGroup = false; // TRUE if matrix group item.
    private long lastClickTime = 0L; // Last time a button click was acknowledged
    private SmartTextInputEditText descriptionInput, codeInput, skuInput, costInput, priceInput, retailPriceInput, matrixInput, lotInput, serialInput, notesInput;
    private Chip itemTypeChip;
    private TextInputLayout descriptionLayout, codeLayout, skuLayout, matrixLayout, costLayout, uomLayout, priceLayout, retailPriceLayout, lotLayout, expiryLayout, notesLayout;
    private AutoCompleteTextView uomDropdown;
    /**
     * Null means "not loaded yet" to the click and end-icon handlers; loadUomOptions always
     * assigns a non-null list, which may be empty.
     */
    private List<PackageContent> uomOptions;
    /**
     * Name of the unit to preselect in the dropdown, compared case-insensitively with the option
     * names.
     */
    private String selectedUomName = null;
    /**
     * Catalogue record for the item's id after any rebuild; it supplies the fallback price and
     * cost and the base unit name.
     */
    private ProductPricing product;
    /**
     * The chosen package; its quantity is the unit factor. Null means the base unit, which
     * updateTotal treats as factor 1.
     */
    private PackageContent selectedUom = null;
    private View costRow, costView, matrixSection;
    private ProductFilterAdapter matrixAdapter;
    /**
     * Stays null unless onCreate finds a MatrixItem for a matrix group; when it is non-null the
     * dialog shows the variant list instead of the single-item form.
     */
    private List<VendorItem> matrixItems = null;
    /**
     * Collects the distinct vendor codes of all variants for the filter dialog; it keeps growing
     * across opens, but duplicates are skipped.
     */
    private List<String> selectedIds = new ArrayList<>();

    /**
     * Collects the distinct vendor contacts in the same way, paired with selectedIds when the
     * filter dialog opens.
     */
    private List<String> selectedCodes = new ArrayList<>();

    private Drawable inputBackground;
    private String requestItemUid;
    private String requestedBy;
    private Date requestDate;
    private ItemDao productRepository;
    private ItemLocationPriceDao costRepository;
    private PackageContentStore uomRepository;
    private StockRepository stockRepository;
    private TextView uomFactorText;
    private UniqueItemStore barcodeRepository;
    /**
     * Both come from settings with a default of 0 and set the scale for formatting and for the
     * BigDecimal rounding in updateTotal.
     */
    private int priceDecimals;
    private int quantityDecimals;

    /**
     * Tells the dialog which item to initially show for the user to decide the quantity for.
     */
    private void bindItem(final DeclarationItem item, Double cost) {
        // Looks up the stock record and the location price for the current warehouse; either can
        // be null, and then the product's own figures are used, so product must already be loaded,
        // as onCreateDialog does just before this call.
        StockItem2 realm = stockRepository.findFirstStock(item.getItemId(), settings.getCopyDetail().getId(), false, true);
        ItemLocationPrice pricesRealm = costRepository.findPrice(item.getItemId(), settings.getCopyDetail().getId());

        // Identity and stock fields are always read-only here, even in an editable dialog; only
        // price, unit, notes and quantity stay open to input.
        descriptionLayout.setEnabled(false);
        descriptionInput.setEnabled(false);
        codeLayout.setEnabled(false);
        codeInput.setEnabled(false);
        skuLayout.setEnabled(false);
        skuInput.setEnabled(false);
        costLayout.setEnabled(false);
        costInput.setEnabled(false);


        retailPriceLayout.setEnabled(false);
        retailPriceInput.setEnabled(false);
        matrixLayout.setEnabled(false);
        matrixInput.setEnabled(false);
        lotLayout.setEnabled(false);
        lotInput.setEnabled(false);
        expiryLayout.setEnabled(false);
        serialInput.setEnabled(false);


        // Maps each known stock type to its chip label; any other type leaves the chip empty.
        String type = "";
        if (StockType.NORMAL == item.getPriceType()) {
            type = "Normal Item";

        } else if (StockType.MATRIX == item.getPriceType()) {
            type = "Matrix Item";
        } else if (StockType.SERIAL == item.getPriceType()) {
            type = "Serial Item";
        } else if (StockType.BUNDLE == item.getPriceType()) {
            type = "Bundle Item";
        } else if (StockType.POSTPACK == item.getPriceType()) {
            type = "Postpack Item";
        } else if (StockType.PREPACK == item.getPriceType()) {
            type = "Prepack Item";
        } else if (StockType.SERVICE == item.getPriceType()) {
            type = "Service Item";
        } else if (StockType.WEIGHTED == item.getPriceType()) {
            type = "Weighted Item";
        } else if (StockType.VOUCHER == item.getPriceType()) {
            type = "Voucher Item";
        } else if (StockType.RECIPE == item.getPriceType()) {
            type = "Recipe Item";
        }


        itemTypeChip.setText(type);
        descriptionInput.setText(item.getName());
        codeInput.setText(item.getBarcode());
        skuInput.setText(item.getSku());
        // Shows the location's default price when a location price exists, otherwise the product's
        // default price.
        costInput.setText(NumberFormatter.format(pricesRealm!=null?pricesRealm.getDefaultPrice():product.getDefaultPrice(), priceDecimals));

        // Seeds the selector from the item's getUnitPrice value; when the quantity section is
        // visible this is replaced further down.
        quantitySelector.setCurrentValue(item.getUnitPrice());
        if(realm!=null)
            retailPriceInput.setText(NumberFormatter.format(realm.getTotalOnHand(), quantityDecimals));

        // The cost starts from the location cost or the product base cost, and a positive cost
        // argument replaces it; with a location cost of 4.5, a null or 0 argument shows 4.5 and an
        // argument of 6 shows 6.
        double itemCost = pricesRealm!=null ? pricesRealm.getCost() : product.getBaseCost();
        if (cost != null && cost > 0) {
            itemCost = cost;
        }
        priceInput.setText(NumberFormatter.format(itemCost, priceDecimals));
        // When editing, the item's stored value replaces whichever cost was chosen above.
        if (isEditing) {
            double value = item.getValue();

            priceInput.setText(NumberFormatter.format(value, priceDecimals));
        }

        // Show/Hide cost view based on permission

        if (settings.hasAccess("AllowCostView")) { // Shows cost field when user has access to view it
            costRow.setVisibility(View.VISIBLE);
            costView.setVisibility(View.VISIBLE);
        } else {
            costRow.setVisibility(View.GONE);
            costView.setVisibility(View.GONE);
        }

        // Matrix details appear only for a single matrix item that has a matrix name, never in
        // matrix-list mode.
        if (StockType.MATRIX == item.getPriceType() && !TextUtils.isEmpty(item.getMatrixName()) && matrixItems == null) {
            matrixSection.setVisibility(View.VISIBLE);
            matrixLayout.setEnabled(true);
            matrixInput.setEnabled(true);
            matrixInput.setText(item.getMatrixName());
            lotInput.setText(item.getLot());
            serialInput.setText(item.getSerialNumber());

        }
        if (StockType.RECIPE == item.getPriceType()) { // Hides cost row for recipe items
            costRow.setVisibility(View.GONE);
        }

        // The notes field is filled from the item's tariff code value.
        notesInput.setText(item.getTariffCode());
        if (listSection.getVisibility() == View.GONE) {
            return; // Quantity section is hidden, nothing more to fill in
        }

        // A zero value starts the selector at 1, so a new line begins with one unit; 2.5 stays
        // 2.5.
        quantitySelector.setCurrentValue(item.getUnitPrice() == 0 ? 1 : item.getUnitPrice());

        // Read-only mode also disables price, unit, notes and both selector buttons, which the
        // block above leaves alone.
        if (!isEditable) {
            descriptionLayout.setEnabled(false);
            descriptionInput.setEnabled(false);
            codeLayout.setEnabled(false);
            codeInput.setEnabled(false);
            skuLayout.setEnabled(false);
            skuInput.setEnabled(false);
            costLayout.setEnabled(false);
            costInput.setEnabled(false);


            retailPriceLayout.setEnabled(false);
            retailPriceInput.setEnabled(false);
            priceLayout.setEnabled(false);
            priceInput.setEnabled(false);
            uomLayout.setEnabled(false);
            uomDropdown.setEnabled(false);
            matrixLayout.setEnabled(false);
            matrixInput.setEnabled(false);
            lotLayout.setEnabled(false);
            lotInput.setEnabled(false);
            expiryLayout.setEnabled(false);
            serialInput.setEnabled(false);


            notesLayout.setEnabled(false);
            notesInput.setEnabled(false);

            quantitySelector.setTouchEditable(false);
            quantitySelector.getIncrementButton().setClickable(false);
            quantitySelector.getDecrementButton().setClickable(false);
        }
    }


    /**
     * Retrieve list of UOM options for the current item
     */
    private void loadUomOptions() {
        // Finds every package content record for this item; the loop below decides which of them
        // become dropdown options.
        final List<PackageContent> items = uomRepository.findAllByContentItem(item.getItemId());

        List<PackageContent> packageContentsList = new ArrayList<>();
        if (items != null) {
            Iterator<PackageContent> iterator = items.iterator();
            while (iterator.hasNext()) {
                PackageContent packageContent = iterator.next();
                // Three lookups per package: the product, to skip disabled ones, then stock
                // records from the current warehouse and from a blank warehouse id.
                ProductPricing itemForContent = productRepository.findItemById(packageContent.getId());
                StockItem2 localItem = stockRepository.findFirstStock(packageContent.getId(), settings.getCopyDetail().getId(), false, true);
                StockItem2 localItemAnyWarehouse = stockRepository.findFirstStock(packageContent.getId(), "", false, true);

                if ((itemForContent != null && itemForContent.isDisabled())) // Skips disabled items
                    continue;

                boolean isExist = false, isAnyWareHouse = false;
                if (localItem != null)
                    isExist = true;

                if (localItemAnyWarehouse != null)
                    isAnyWareHouse = localItemAnyWarehouse.isArchived();

                // A package with a stock record in the current warehouse is listed only if that
                // record is archived. The second lookup is checked only when the current warehouse
                // has no record, so an unarchived local record hides the package even when the
                // other record is archived.
                if (isExist) {

                    if (localItem.isArchived()) // Checks the item in the current warehouse
                        packageContentsList.add(packageContent);
                    else
                        continue;

                } else if (isAnyWareHouse) { // Falls back to any warehouse when not in the current one
                    packageContentsList.add(packageContent);
                }
            }
        }

        // Replaces the whole option list and then rebuilds the dropdown from it.
        uomOptions = packageContentsList;
        populateUomDropdown();
    }

    /**
     * Builds the list of matrix variants of the given matrix item
     */

    private List<VendorItem> loadMatrixItems(StockItem item) {
        // The cast needs a MatrixItem; onCreate checks instanceof before calling this.
        MatrixItem matrixItem = ((MatrixItem) item);

        // Assigning the field, not only returning the list, is what switches onCreateDialog into
        // matrix-list mode.
        matrixItems = new ArrayList<>();

        for (VariantItem variant : matrixItem.getVariants()) {
            // Each variant is wrapped in a PricedItem, passed in two of the argument positions
            // with null in the rest.
            matrixItems.add(new PricedItem(variant, null, variant, null, null));
        }

        return matrixItems;
    }

    /**
     * Fills the UOM dropdown with the base unit and package options and selects the current one.
     */

    private void populateUomDropdown() {
        // The base unit is always option 0 with id 0; onItemClick treats id 0 as the base unit
        // with factor 1.
        List<UomOption> options = new ArrayList<>();

        // Add base unit
        String unitName = "EACH";

        // The product's unit name replaces the "EACH" default only when it is not empty.
        if (product != null && !TextUtils.isEmpty(product.getUnitName()))
            unitName = product.getUnitName();


        double quantity = 1.0;
        options.add(new UomOption(unitName, quantity));

        // Add package options

        if (uomOptions != null && uomOptions.size() > 0) {

            for (PackageContent pkg : uomOptions) {
                options.add(new UomOption(pkg));
            }
            // The adapter is set and the list popped open only when at least one package option
            // exists; with none, the field just shows the base unit text set below.
            ArrayAdapter<UomOption> adapter = new ArrayAdapter<>(requireContext(), LayoutIds.dropdownItem, options);
            uomDropdown.setAdapter(adapter);
            uomDropdown.showDropDown();

        }


        // Preselects the option whose name matches case-insensitively. The factor comes from
        // selectedUom, otherwise from a positive duty rate, otherwise 1; with quantity 3 and a
        // package quantity of 12 the label reads "(Uom factor : 12.0 . Uom Qty : 36.0)".
        if (!TextUtils.isEmpty(selectedUomName)) {
            for (int i = 0; i < options.size(); i++) {
                UomOption option = options.get(i);
                String sname = option.getName();
                if (selectedUomName.equalsIgnoreCase(sname)) {
                    uomDropdown.setListSelection(i);
                    uomDropdown.setText(sname, false);
                    double quatity1 = quantitySelector.getCurrentValue();
                    double uomFactor = selectedUom != null ? selectedUom.getQuantity() : item.getDutyRate() > 0 ? item.getDutyRate() : quantity;
                    String text = "(Uom factor : " + uomFactor + " . Uom Qty : " + (quatity1 * uomFactor) + ")";
                    uomFactorText.setText(text);

                    break;
                }
            }
        } else {
            // With no preselected name, the base unit at index 0 is shown with factor 1.
            String sname = options.get(0).getName();
            uomDropdown.setListSelection(0);
            uomDropdown.setText(sname, false);
            double quatity1 = quantitySelector.getCurrentValue();
            String text = "(Uom factor : " + quantity + " . Uom Qty : " + (quatity1 * quantity) + ")";
            uomFactorText.setText(text);

        }

        // An existing line keeps its unit, so the dropdown is locked while editing.
        if (isEditing) {
            uomDropdown.setEnabled(false);
        }
    }


    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Must run after the argument restore, since it reads settings, item and matrixItems set
        // there; without a callback onCreate skips that restore and this dialog is only dismissed.
        if (item == null) {
            // onCreateDialog must return a dialog, so an empty one stands in while the dismiss
            // already requested in onCreate runs.
            return new AlertDialog.Builder(requireContext()).create();
        }
        // Inflated without a parent because the AlertDialog hosts the view via setView.
        final View dialogLayout = requireActivity().getLayoutInflater().inflate(LayoutIds.quantityEditor, null);
        MaterialButton filterButton;
        RecyclerView listView;
        View matrixDivider, uomRow;

        itemTypeChip = (Chip) dialogLayout.findViewById(ViewIds.itemTypeChip);
        descriptionLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.descriptionLayout);
        descriptionInput = dialogLayout.findViewById(ViewIds.descriptionInput);
        codeLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.codeLayout);
        codeInput = dialogLayout.findViewById(ViewIds.codeInput);

        skuLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.skuLayout);
        skuInput = dialogLayout.findViewById(ViewIds.skuInput);
        costView = dialogLayout.findViewById(ViewIds.costView);

        costLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.costLayout);
        costInput = dialogLayout.findViewById(ViewIds.costInput);
        matrixDivider = dialogLayout.findViewById(ViewIds.matrixDivider);

        retailPriceLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.retailPriceLayout);
        retailPriceInput = dialogLayout.findViewById(ViewIds.retailPriceInput);
        costRow = dialogLayout.findViewById(ViewIds.costRow);
        priceLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.priceLayout);
        priceInput = dialogLayout.findViewById(ViewIds.priceInput);
        totalText = dialogLayout.findViewById(ViewIds.totalText);
        uomRow = dialogLayout.findViewById(ViewIds.uomRow);
        uomLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.uomLayout);
        uomDropdown = dialogLayout.findViewById(ViewIds.uomDropdown);
        uomFactorText = dialogLayout.findViewById(ViewIds.uomFactorText);
        matrixSection = dialogLayout.findViewById(ViewIds.matrixSection);
        matrixLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.matrixLayout);
        matrixInput = dialogLayout.findViewById(ViewIds.matrixInput);
        lotLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.lotLayout);
        lotInput = dialogLayout.findViewById(ViewIds.lotInput);
        expiryLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.expiryLayout);

        serialInput = dialogLayout.findViewById(ViewIds.serialInput);

        listContainer = dialogLayout.findViewById(ViewIds.listContainer);
        filterButton = dialogLayout.findViewById(ViewIds.filterButton);
        listView = dialogLayout.findViewById(ViewIds.listView);
        notesLayout = (TextInputLayout) dialogLayout.findViewById(ViewIds.notesLayout);
        notesInput = dialogLayout.findViewById(ViewIds.notesInput);
        listSection = dialogLayout.findViewById(ViewIds.listSection);
        quantitySelector = (QuantitySelectorView) dialogLayout.findViewById(ViewIds.quantitySelector);

        inputBackground = notesInput.getBackground();

        // Settings default to the unit function being off and 0 decimals for both price and
        // quantity.
        uomEnabled = settings.getSetting("allowUomFunction", false);
        priceDecimals = settings.getSetting("priceDecimalPoint", 0);
        quantityDecimals = settings.getSetting("globalQuantityDecimalPoint", 0);
        // Limits typed quantities to the same number of decimals that updateTotal rounds to.
        quantitySelector.setMaximumFractionDigits(quantityDecimals);

        // Every quantity change rewrites the factor label, using the same selectedUom, then duty
        // rate, then 1 order, and recomputes the total.
        quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {
            @Override
            public void onValueChanged(QuantitySelectorView view, double oldValue, double newValue) {
                double quatity = quantitySelector.getCurrentValue();
                double uomFactor = selectedUom != null ? selectedUom.getQuantity() : item.getDutyRate() > 0 ? item.getDutyRate() : 1.0;
                String text = "(Uom factor : " + uomFactor + " . Uom Qty : " + (quatity * uomFactor) + ")";
                uomFactorText.setText(text);
                updateTotal();
            }
        });

        // Restricts what can be typed into the price field, using the configured price decimals.
        priceInput.setFilters(new InputFilter[]{new DecimalInputFilter(9, priceDecimals)});

        // Each price edit recomputes the total; afterTextChanged also fires when bindItem sets the
        // text, which fills in the first total.
        priceInput.addTextChangedListener(new TextWatcher() {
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

        // Initial label before any unit is chosen; the local uomFactor is also used later by the
        // postpack rebuild and by the edit path of the positive button.
        double quatity = quantitySelector.getCurrentValue();

        double uomFactor = selectedUom != null ? selectedUom.getQuantity() : item.getDutyRate() > 0 ? item.getDutyRate() : 1.0;
        String text = "(Uom factor : " + uomFactor + " . Uom Qty : " + (quatity * uomFactor) + ")";
        uomFactorText.setText(text);

        // The unit row is always shown; whether it can be used is decided after loadUomOptions.
        uomRow.setVisibility(View.VISIBLE);
        uomDropdown.setOnClickListener(this);
        uomDropdown.setOnItemClickListener(this);
        // The end icon loads the options on first use and afterwards only reopens the list.
        uomLayout.setEndIconOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uomOptions == null) {
                    uomOptions = new ArrayList<>();
                    loadUomOptions();
                } else
                    uomDropdown.showDropDown();
            }
        });


        // Matrix fields apply to a single matrix item only; for an existing request item they stay read-only
        if (StockType.MATRIX == item.getPriceType() && matrixItems == null) {
            // For an existing request line the matrix, lot and serial fields are locked; bindItem
            // may enable the matrix field again when a matrix name is present.
            if (requestItemUid != null) {

                matrixInput.setEnabled(false);
                lotInput.setEnabled(false);
                serialInput.setEnabled(false);

            }

        } else {
            matrixSection.setVisibility(View.GONE);

        }


        // Exactly one mode is shown: without variants the variant list is hidden; with variants
        // the quantity section and matrix divider are hidden instead.
        if (matrixItems == null) {
            listContainer.setVisibility(View.GONE);
        } else {
            listSection.setVisibility(View.GONE);
            matrixDivider.setVisibility(View.GONE);
            filterButton.setOnClickListener(this);

            // The adapter keeps the quantity entered per variant, which the positive button reads
            // through getQuantities.
            matrixAdapter = new ProductFilterAdapter(matrixItems);
            listView.setAdapter(matrixAdapter);
            listView.setLayoutManager(new LinearLayoutManager(requireContext()));
            listView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        }

        // With the unit function on, a postpack item is replaced by a new item for the content
        // product inside the package; with a value of 2 and a content quantity of 6, qty is 12 and
        // the total is the base cost times 12.
        if (uomEnabled && StockType.POSTPACK == item.getPriceType()) {

            long packageId = item.getItemId();
            PackageContent content = uomRepository.findPrimaryInPackage(packageId);
            if (content != null) {
                // The content notes become the preselected unit name and selectedUom becomes this
                // content, so later factors come from its quantity.
                selectedUomName = content.getNotes();
                selectedUom = content;
                long contentId = content.getContentItemId();

                ProductPricing pItem = productRepository.findItemById(contentId);
                double unitPrice = item.getUnitPrice();
                double qty = unitPrice * content.getQuantity();
                if (pItem != null) {

                    // Maps the product's type string case-insensitively; an unrecognised string
                    // stays UNKNOWN.
                    StockType packaging = StockType.UNKNOWN;
                    if ("Normal".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.NORMAL;
                    } else if ("Matrix".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.MATRIX;
                    } else if ("Bundle".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.BUNDLE;
                    } else if ("Postpack".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.POSTPACK;
                    } else if ("Prepack".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.PREPACK;
                    } else if ("Service".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.SERVICE;
                    } else if ("Serial".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.SERIAL;
                    } else if ("Weighted".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.WEIGHTED;
                    } else if ("Voucher".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.VOUCHER;
                    } else if ("Recipe".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.RECIPE;
                    }

                    double baseCost = pItem.getBaseCost();
                    double baseTotal = pItem.getBaseCost() * qty;
                    // A random UUID gives the rebuilt item its own identifier; the package and uom
                    // factor fields take the local uomFactor computed above.
                    item = new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                            .unitCode(pItem.getUnitCode())
                            .preferential(pItem.isPreferential())
                            .quantity(unitPrice)
                            .pieces(null)
                            .totalQuantity(qty)
                            .packageName(content.getNotes())
                            .packageFactor(uomFactor)
                            .baseCost(baseCost)
                            .packageId(0L)
                            .previousProcedure(pItem.getPreviousProcedure())
                            .itemId(pItem.getItemId())
                            .procedure(pItem.getProcedure())
                            .lot(null)
                            .taxCode(pItem.getTaxCode())
                            .serialNumber(null)
                            .matrixName(null)
                            .remarks(null)
                            .requestedBy(!TextUtils.isEmpty(this.requestedBy) ? this.requestedBy : null)
                            .expiryDate(null)
                            .requestedQuantity(unitPrice)
                            .requestedUomQuantity(qty)
                            .requestedUomName(content.getNotes())
                            .requestedUomFactor(uomFactor)
                            .reference(AppContext.getContext().getString(StringIds.generatedReference))
                            .packaging(packaging)
                            .total(baseTotal)
                            .description(content.getNotes())
                            .uomFactor(uomFactor)
                            .build();
                }
            }

        } else if (!uomEnabled && StockType.NORMAL == item.getPriceType() && item.getPieces() != null && item.getPieces() > 0 && this.isEditing) {
            // This branch runs only when the unit function is off, the item is normal with
            // positive pieces, and it is being edited; pieces is read as a package id and the
            // rebuild matches the postpack branch.
            selectedUomName = item.getSupplier3();// For an edited normal item the package id is carried in pieces
            long packageId = item.getPieces();
            PackageContent content = uomRepository.findPrimaryInPackage(packageId);
            if (content != null) {
                selectedUomName = content.getNotes();
                selectedUom = content;
                long contentId = content.getContentItemId();

                ProductPricing pItem = productRepository.findItemById(contentId);
                double unitPrice = item.getUnitPrice();
                double qty = unitPrice * content.getQuantity();
                if (pItem != null) {

                    StockType packaging = StockType.UNKNOWN;
                    if ("Normal".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.NORMAL;
                    } else if ("Matrix".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.MATRIX;
                    } else if ("Bundle".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.BUNDLE;
                    } else if ("Postpack".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.POSTPACK;
                    } else if ("Prepack".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.PREPACK;
                    } else if ("Service".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.SERVICE;
                    } else if ("Serial".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.SERIAL;
                    } else if ("Weighted".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.WEIGHTED;
                    } else if ("Voucher".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.VOUCHER;
                    } else if ("Recipe".equalsIgnoreCase(pItem.getItemType())) {
                        packaging = StockType.RECIPE;
                    }

                    double baseCost = pItem.getBaseCost();
                    double baseTotal = pItem.getBaseCost() * qty;
                    item = new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                            .unitCode(pItem.getUnitCode())
                            .preferential(pItem.isPreferential())
                            .quantity(unitPrice)
                            .pieces(null)
                            .totalQuantity(qty)
                            .packageName(content.getNotes())
                            .packageFactor(uomFactor)
                            .baseCost(baseCost)
                            .packageId(0L)
                            .previousProcedure(pItem.getPreviousProcedure())
                            .itemId(pItem.getItemId())
                            .procedure(pItem.getProcedure())
                            .lot(null)
                            .taxCode(pItem.getTaxCode())
                            .serialNumber(null)
                            .matrixName(null)
                            .remarks(null)
                            .requestedBy(!TextUtils.isEmpty(this.requestedBy) ? this.requestedBy : null)
                            .expiryDate(null)
                            .requestedQuantity(unitPrice)
                            .requestedUomQuantity(qty)
                            .requestedUomName(content.getNotes())
                            .requestedUomFactor(uomFactor)
                            .reference(AppContext.getContext().getString(StringIds.generatedReference))
                            .packaging(packaging)
                            .total(baseTotal)
                            .description(content.getNotes())
                            .uomFactor(uomFactor)
                            .build();
                }
            }

        }

        // Must run after any rebuild and before loadUomOptions, because populateUomDropdown reads
        // the product's unit name and bindItem reads its prices.
        product = productRepository.findItemById(item.getItemId());
        loadUomOptions();
        // Dropdown is read-only when the UOM function is disabled or the dialog is not editable
        if (!uomEnabled || !isEditable)
            uomDropdown.setEnabled(false);



        // Existing lines and read-only dialogs keep the stored value; new editable lines take
        // calculateDefaultPrice's result, and when that is null bindItem falls back to the stored
        // cost.
        Double value = item.getValue();
        if (isEditable && !this.isEditing) {
            value = calculateDefaultPrice(item, sessionUid);
        }

        bindItem(item, value);


        // The title resource is used as the positive button's label, since the dialog title itself
        // is null.
        int dialogTitle = StringIds.dialogTitleAdd;
        if (isEditing) {
            dialogTitle = StringIds.dialogTitleEdit;
        }

        final AlertDialog alert;
        // Editable dialogs get a cancel button, and existing lines also get a remove button. The
        // positive listener is null here because the real one is attached in onShow.
        if (isEditable) {

            if (isEditing) {
                alert = new AlertDialog.Builder(requireContext())
                        .setTitle(null)
                        .setView(dialogLayout)
                        .setCancelable(false)
                        .setPositiveButton(dialogTitle, null)
                        .setNegativeButton(StringIds.cancelButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // AlertDialog closes itself after the negative and neutral
                                // buttons, so these handlers only notify.
                                if (callback != null) {
                                    callback.onCancelled();
                                }
                            }
                        })
                        .setNeutralButton(StringIds.removeButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    // The message names the item with its matrix name for matrix
                                    // items and its barcode for every other type.
                                    String description = "";
                                    if (StockType.MATRIX == item.getPriceType()) {
                                        description = "Item '" + item.getName()
                                                + " (" + item.getMatrixName() + ")' removed";
                                    } else {
                                        description = "Item '" + item.getName()
                                                + " (" + item.getBarcode() + ")' removed";
                                    }
                                    callback.onItemRemoved(requestItemUid, description);
                                }
                            }
                        })
                        .create();
            } else {



                alert = new AlertDialog.Builder(requireContext())
                        .setTitle(null)
                        .setView(dialogLayout)
                        .setCancelable(false)
                        .setPositiveButton(dialogTitle, null)
                        .setNegativeButton(StringIds.cancelButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.onCancelled();
                                }
                            }
                        })
                        .create();
            }

            // Replacing the positive button's click listener after show stops AlertDialog from
            // closing on its own, so a rejecting validator keeps the dialog open.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                        Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (callback != null) {
                                    // In list mode every entry of the adapter's quantity map
                                    // becomes a CostedItem, and nothing from the single-item
                                    // fields is read.
                                    if (listContainer.getVisibility() == View.VISIBLE) {
                                        List<CostedItem> result = new ArrayList<>();
                                        for (Map.Entry<VendorItem, Double> entry : matrixAdapter.getQuantities().entrySet()) {
                                            result.add(new CostedItem(entry.getKey(), null, entry.getKey(), null, null, entry.getValue()));
                                        }
                                        callback.onItemsSubmitted(result);
                                    } else {

                                        Double value = null;
                                        // A blank or unparseable price gives a null value, not
                                        // zero.
                                        if (priceInput.getText() != null && !TextUtils.isEmpty(priceInput.getText().toString().trim())) {
                                            try {
                                                value = Double.parseDouble(priceInput.getText().toString());
                                            } catch (NumberFormatException e) {
                                                value = null;
                                            }
                                        }
                                        String remarks = null ;
                                        if(notesInput.getText()!=null)
                                            remarks = notesInput.getText().toString();

                                        // Matches the dropdown text against package notes
                                        // case-insensitively and keeps the last match; the base
                                        // unit name matches none, so the package stays null.
                                        PackageContent packageContext = null;
                                        if (!TextUtils.isEmpty(uomDropdown.getText())) {
                                            for (PackageContent pkg : uomOptions) {
                                                String sname = uomDropdown.getText().toString();
                                                String dscrp = pkg.getNotes();
                                                if (sname.equalsIgnoreCase(dscrp)) {
                                                    packageContext = pkg;
                                                }
                                            }
                                        }

                                        product.getUnitName();
                                        // result is the same object as item, so the edits below
                                        // also change the dialog's item.
                                        DeclarationItem result = item;
                                        // The selector value is written to both quantity and
                                        // requested quantity; when editing, requested quantity is
                                        // written again from getUnitPrice.
                                        result.setQuantity(quantitySelector.getCurrentValue());
                                        result.setPackageId(packageContext != null ? packageContext.getPackageId() : null);
                                        result.setValue(value);
                                        result.setRemarks(remarks);
                                        result.setRequestedQuantity(quantitySelector.getCurrentValue());

                                        // When editing, the requested figures use the uomFactor
                                        // captured when the dialog was built; with a value of 4
                                        // and a factor of 6 the requested unit quantity is 24 and
                                        // the requested total is the price times 6.
                                        if (isEditing) {
                                            double unitPrice = result.getUnitPrice();
                                            double totalValue = (result.getValue() * uomFactor);
                                            result.setRequestedQuantity(unitPrice);
                                            result.setRequestedUomQuantity(uomFactor * unitPrice);
                                            result.setRequestedUomName(packageContext != null ? packageContext.getNotes() : item.getOrigin());
                                            result.setRequestedUomFactor(uomFactor);
                                            result.setRequestedTotal(totalValue);
                                        }
                                        // Package id and description follow the matched package,
                                        // and fall back to null and the item's origin for the base
                                        // unit.
                                        result.setUomPackageId(
                                                packageContext != null ? packageContext.getPackageId() : null // Setting package Id
                                        );
                                        result.setDescription(packageContext != null ? packageContext.getNotes() : item.getOrigin()); // Setting UOM name

                                        // Factor order: a positive package quantity, then a
                                        // positive duty rate, then 1.
                                        result.setUomFactor(
                                                packageContext != null && packageContext.getQuantity() > 0 ? packageContext.getQuantity() : item != null && item.getDutyRate() > 0 ? item.getDutyRate() : 1.0 // Setting UOM Factor
                                        );

                                        // A failing validator returns before any callback or
                                        // dismiss, so the user can correct the input.
                                        if (saveValidator != null && !saveValidator.validate(StockRequestItemQuantityEditorDialog.this, result)) {
                                            return;
                                        }
                                        if (isEditing)
                                            callback.onItemUpdated(requestItemUid, result, value);
                                        else {
                                            callback.onItemAdded(result);
                                            KeyboardUtils.hideKeyboard(requireActivity());
                                        }

                                    }
                                }
                                // Dismisses even when no callback is set.
                                dismiss();
                            }
                        });
                    }
                }

            );


        } else {
            // A read-only dialog has a single button, which only closes it.
            alert = new AlertDialog.Builder(requireContext())
                    .setTitle(null)
                    .setView(dialogLayout)
                    .setCancelable(false)
                    .setPositiveButton(StringIds.readOnlyTitle, null)
                    .create();
        }


        // Hides the keyboard before the dialog is shown.
        KeyboardUtils.hideKeyboard(requireActivity());
        return alert;
    }

    /**
     * The total is price × unit factor × quantity, each rounded HALF_UP to its decimals; with 2
     * price decimals, a price of 2.50, package quantity 12 and quantity 3 give 90.00. The factor
     * here uses only selectedUom, never the duty rate.
     */
    private void updateTotal() {
        double price = 0.0;

        if(priceInput.getText()!=null && !TextUtils.isEmpty(priceInput.getText())) {
            try {
                price = Double.parseDouble(priceInput.getText().toString());
            } catch (NumberFormatException e) {
                price = 0.0;
            }
        }
        // new BigDecimal(double) keeps the double's exact binary value, so rounding works on that
        // value rather than on the typed text.
        BigDecimal priceDecimal = new BigDecimal(price).setScale(priceDecimals, RoundingMode.HALF_UP);
        double uomFactor = selectedUom != null ? selectedUom.getQuantity() : 1.0;
        // With quantityDecimals 0, a factor or quantity of 2.5 counts as 3 under HALF_UP.
        BigDecimal qtyPerPack = new BigDecimal(uomFactor).setScale(quantityDecimals, RoundingMode.HALF_UP);
        BigDecimal pricePerPack = priceDecimal.setScale(priceDecimals, RoundingMode.HALF_UP);
        double uomQuantity = quantitySelector.getCurrentValue();
        BigDecimal totalQty = new BigDecimal(uomQuantity).setScale(quantityDecimals, RoundingMode.HALF_UP);
        BigDecimal totalValue = pricePerPack.multiply(qtyPerPack).multiply(totalQty).setScale(priceDecimals,RoundingMode.HALF_UP);
        String formatted = NumberFormatter.format(totalValue.doubleValue(), priceDecimals);
        String formattedText = getString(StringIds.totalFormat, formatted);
        totalText.setText(formattedText);
    }

    private Double calculateDefaultPrice(DeclarationItem item, String sessionUid) {

        return null;
    }

    /**
     * Links any attached ChipFilterDialog's confirm to the adapter filter; this runs on every
     * attach, including after recreation, and the filter dialog is opened only from list mode,
     * where matrixAdapter exists.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof ChipFilterDialog) {
            ((ChipFilterDialog) childFragment).setListener(new ChipFilterDialog.OnConfirmListener() {
                @Override
                public void onConfirm(List<String> selectedIds, List<String> selectedCodes) {
                    matrixAdapter.filter(selectedIds, selectedCodes);
                }
            });
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Without a callback the fragment logs, shows a toast, requests dismiss and returns before
        // opening any store, leaving item null for onCreateDialog.
        super.onCreate(savedInstanceState);
        if (callback == null) {
            /*
             * The enclosing/calling activity is responsible for attaching a callback!
             */
            Log.e(TAG, "Callback is required. To survive configuration changes, best to attach the callback in [Activity|Fragment]#onAttachFragment(fragment) callback by calling #setCallback(...)");
            Toast.makeText(requireContext(), "Callback not attached", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // Arguments are required because every field below comes from them.
        if (getArguments() == null) {
            throw new IllegalStateException();
        }

        final Gson gson = new Gson();
        // item and originalItem start as the same parsed object; a rebuild in onCreateDialog
        // reassigns only item.
        item = originalItem = gson.fromJson(getArguments().getString(ARS_IM_IO), DeclarationItem.class);
        isEditing = getArguments().getBoolean(ARS_IS_AN_ET, false);
        isEditable = getArguments().getBoolean(ARS_IS_EE, true);
        isMatrixGroup = getArguments().getBoolean(ARS_IS_MX_GP_IM, false);
        requestItemUid = getArguments().getString(ARS_RR_IM_UID);
        requestedBy = getArguments().getString(ARS_RD_BY);
        // A missing date falls back to the current time.
        requestDate = new Date(getArguments().getLong(ARS_RT_DE, new Date().getTime()));
        sessionUid = getArguments().getString(ARS_SN_UID, null);
        settings = SessionManager.getInstance().getCurrentAccount();

        // The searcher is set to the current outlet and used here only to find the matrix parent.
        RealmItemSearcher searcher = new RealmItemSearcher(settings);
        searcher.setOutlet(settings.getCopyDetail());
        searcher.setBusy(true);

        // Every store opened here is closed in onDismiss.
        itemCache = new ItemRepository(settings);
        priceRepository = new BatchStockStore(settings);


        productRepository = new ItemDao(settings);
        costRepository = new ItemLocationPriceDao(settings);
        uomRepository = new PackageContentStore(settings);
        stockRepository = new StockRepository(settings);
        barcodeRepository = new UniqueItemStore(settings);


        // For a matrix group, a MatrixItem parent fills matrixItems; any other result leaves the
        // dialog in single-item mode.
        if (isMatrixGroup && this.item != null) {
            final StockItem parentItem = searcher.findItem(this.item.getItemId());

            if (parentItem instanceof MatrixItem) {
                loadMatrixItems(parentItem);

            }
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(final View view) {

        // Mis-click prevention, using threshold of 2000 ms (2 seconds)
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000L) {
            // Both buttons share one timestamp, so any press within 2000 ms of the last accepted
            // one is ignored.
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Loads the options on the first tap and afterwards only reopens the list, the same as the
        // end icon.
        if (ViewIds.uomDropdown == view.getId()) {
            if (uomOptions == null) {
                uomOptions = new ArrayList<>();
                loadUomOptions();
            } else
                uomDropdown.showDropDown();

        } else if (ViewIds.filterButton == view.getId()) {
            // Adds each variant's vendor code and contact only when it is not already present.
            for (final VendorItem pricedItem : matrixItems) {

                if (!selectedIds.contains(pricedItem.getVendorCode())) {
                    selectedIds.add(pricedItem.getVendorCode());
                }
                if (!selectedCodes.contains(pricedItem.getVendorContact())) {
                    selectedCodes.add(pricedItem.getVendorContact());
                }

            }
            // The lists are copied, and the dialog is shown on the child fragment manager so that
            // this fragment's onAttachFragment can wire its confirm listener.
            ChipFilterDialog.newInstance(new ArrayList<>(selectedIds), new ArrayList<>(selectedCodes)).show(getChildFragmentManager(), null);


        }
    }

// UOM Drop down Option data class

    public static class UomOption {
        /**
         * id 0 marks the base unit; package options carry the package id used by onItemClick to
         * look up the factor.
         */
        private long id;
        private String name;

        public UomOption(PackageContent content) {
            this.id = content.getPackageId();
            this.name = content.getNotes();
        }

        public UomOption(String name, double quantity) {
            this.id = 0;
            this.name = name;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @NonNull
        @Override
        public String toString() {
            // The dropdown displays and fills in this text, so it must be the name that the
            // positive button compares with package notes.
            return name;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Each store is null-checked because onCreate can return before opening them.
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }

        // Dropping the callback means a late button event after dismiss reaches no caller.
        callback = null;


        if (itemCache != null) {
            itemCache.close();
        }

        if (priceRepository != null) {

            priceRepository.close();
        }


        if (productRepository != null) {
            productRepository.close();
        }
        if (costRepository != null) {
            costRepository.close();
        }
        if (uomRepository != null) {
            uomRepository.close();
        }
        if (stockRepository != null) {
            stockRepository.close();
        }
        if (barcodeRepository != null) {
            barcodeRepository.close();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A package option takes its quantity from the store as the factor; the base unit resets
        // to factor 1. With quantity 2 and a package quantity of 24 the label shows "Uom Qty :
        // 48.0".
        UomOption option = (UomOption) adapterView.getItemAtPosition(position);

        if (option != null && option.id != 0) {
            selectedUom = uomRepository.findById(option.getId());
            double quatity = quantitySelector.getCurrentValue();
            double uomFactor = selectedUom.getQuantity();
            String text = "(Uom factor : " + uomFactor + " . Uom Qty : " + (quatity * uomFactor) + ")";
            uomFactorText.setText(text);
            updateTotal();
        } else {
            selectedUom = null;
            double quantity = 1.0;
            double uomFactor = quantity;
            String text = "(Uom factor : " + uomFactor + " . Uom Qty : " + (quantitySelector.getCurrentValue() * uomFactor) + ")";
            uomFactorText.setText(text);
            updateTotal();
        }

    }

    // Public Method to set listeners

    public void setCallback(final SelectionCallback callback) {
        // Must be called before onCreate, for example right after newInstance or from the host's
        // onAttachFragment so it is set again after recreation.
        this.callback = callback;
    }

    public void setSaveValidator(final SaveValidator validator) {
        // Optional; when null, every save goes straight to the callback.
        saveValidator = validator;
    }


    public void setDismissListener(final DialogInterface.OnDismissListener listener) {
        // Optional; receives every dismiss, whatever the button or path that caused it.
        dismissListener = listener;
    }

}
