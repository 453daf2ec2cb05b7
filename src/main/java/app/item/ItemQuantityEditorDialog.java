/*
 * Shows an editor dialog for one item, or for each variant of a matrix item. The user sets a
 * quantity along with batch code and expiry, serial, matrix attributes and storage, and the result
 * goes to a Callback. A factory puts an ItemQuantityConfig in the fragment arguments, plus either
 * a numeric item id or an entry uid with the item's parts. onCreate rebuilds the item from these
 * and opens repositories from the current session. onCreateDialog inflates the layout, hides or
 * locks rows by item type, config and whether an entry uid exists, and then bindItem fills the
 * fields. onStart replaces the positive button's handler so failed checks can keep the dialog
 * open, and onDismiss closes the repositories; a Callback must be set before onCreate runs.
 */
package app.item;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.module.item.widget.StorageSelectorView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.feed.api.CostedItem;
import app.feed.api.Costed;
import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.Item;
import app.feed.api.ItemSnapshot;
import app.feed.api.PricedItem;
import app.feed.api.SimpleCoupon;
import app.feed.api.SimpleStock;
import app.feed.api.Stock;
import app.feed.api.StockChecks;
import app.feed.api.StockType;
import app.feed.api.TextValidator;
import app.feed.api.TitledItem;
import app.feed.api.TitledParcel;
import app.feed.api.Vendor;
import app.feed.api.VendorChecks;
import app.feed.api.VendorInfo;
import app.feed.api.VendorItem;

import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ProductPricing;
import app.data.StockItem;
import app.data.StockItem2;
import app.data.StockItemStore;
import app.data.StockRepository;

import app.inventory.data.MatrixItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.VariantItem;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import app.settings.SessionManager;
import app.settings.UserProfile;

import app.stocktake.StockTakeAdapter;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;
import g9.NumberFormatter;

public class ItemQuantityEditorDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = LogTags.tag("ItemQuantityEditorDialog");

    /**
     * Argument keys shared by the factories and onCreate. Each optional part of the uid path has
     * its own key, and getParcelable returns null for a key that was never stored, so a mismatched
     * key silently yields a missing part.
     */
    private static final String ARG_ITEM_ID = "args.im.id";
    private static final String ARG_ITEM_UID = "args.im.uid";
    private static final String ARG_ITEM_TITLE = "args.sl";
    private static final String ARG_ITEM_BATCH_HEADER = "args.bh";
    private static final String ARG_ITEM_ITEM = "args.im";
    private static final String ARG_ITEM_MATRIX = "args.mx";

    private static final String ARG_STOCK_ENTRY = "args.se";

    private static final String ARG_CONFIG = "args.cfg";

    private static final String ARG_ITEM_QUANTITY = "args.qty";
    private static final String ARG_ITEM_TOTAL = "args.it.ct";

    /**
     * Required: onCreate dismisses the dialog when this is null. It is a plain field and not an
     * argument, so it has to be set again on a recreated instance.
     */
    private Callback callback;
    private SaveInterceptor saveInterceptor;
    private SerialChecker serialChecker;
    private StorageChecker saveChecker;
    private ItemChecker itemChecker;

    /**
     * Opened from the session in onCreate and closed together in onDismiss; bindItem reads prices,
     * location prices, stock and matrix sales prices through them.
     */
    private RealmItemSearcher itemRepository;
    private ItemDao priceRepository;
    private ItemLocationPriceDao discountRepository;
    private StockRepository stockRepository;
    private StockItemStore costRepository;

    private Chip typeChip;

    private TextInputEditText nameField;
    private TextInputEditText skuField;
    private TextInputEditText barcodeField;
    private TextInputEditText stockField;
    private TextInputEditText costField;
    private TextInputEditText supplierField;
    private TextInputEditText discountField;

    private TextInputEditText costInput;
    private TextInputEditText dateInput;
    private TextInputEditText serialInput;
    private TextInputEditText serialNoteInput;

    private TextInputEditText sizeInput;
    private TextInputEditText colourInput;
    private TextInputEditText styleInput;

    private LinearLayout priceRow;

    private LinearLayout serialRow;

    /**
     * Assigned in onCreateDialog only when default prices are on, one of three selectors chosen by
     * pricingMode; every getStorage() call is guarded by config.useDefaultPrices for that reason.
     */
    private StorageSelectorView storageSelector;

    private LinearLayout storageRow;

    private LinearLayout costRow;

    private TextInputLayout costLayout;

    private QuantitySelectorView quantitySelector;

    private LinearLayout quantityRow;
    private LinearLayout matrixRow;

    private LinearLayout variantRow;
    /**
     * Bound to the filter button id; it opens the colour and style chip filter for the variant
     * list and does not save anything.
     */
    private MaterialButton saveButton;
    private RecyclerView variantList;
    private StockTakeAdapter variantAdapter;
    /**
     * Read from arguments in onCreate; onCreateDialog, bindItem and the save path all rely on it
     * being non-null.
     */
    private ItemQuantityConfig config;

    /**
     * Starting date for the expiry picker; onCreate always sets it, from the batch expiration or
     * the current time.
     */
    private Date selectedDate;

    /**
     * Non-null only for the uid factory, meaning an existing entry is edited: it locks batch,
     * serial and matrix inputs, shows the remove button and turns a save into an update.
     */
    private String itemUid;
    /**
     * Set only when the item opened by id is a MatrixItem; when non-null the dialog switches to
     * the per-variant quantity list.
     */
    private List<VendorItem> matrixItems;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * The item being edited, rebuilt in onCreate as a PricedItem from a lookup or a CostedItem
     * from parcelled parts; later code casts it to Coupon, Vendor, TitledItem and Stock.
     */
    private Item item;
    /**
     * Distinct colours and styles gathered from the variants for the chip filter; they accumulate
     * across clicks of the filter button.
     */
    private List<String> selectedColours = new ArrayList<>();
    private List<String> selectedStyles = new ArrayList<>();

    /**
     * Fills the batch code and expiry inputs from a valid coupon, or clears both for null. It does
     * nothing while the batch row is hidden, so it has to run after onCreateDialog sets row
     * visibility.
     */
    private void bindCostFields(Coupon item) {
        if (costRow.getVisibility() == View.GONE) {
            return;
        }
        if (item != null) {
            costInput.setText(item.getCode());
            dateInput.setText(DateUtils.format(item.getExpiration()));
        } else {
            costInput.setText(null);
            dateInput.setText(null);
        }
    }

    /**
     * Copies the vendor name, code and contact into the size, colour and style inputs, or clears
     * them for null; skipped when the matrix row is hidden.
     */
    private void bindMatrixFields(Vendor item) {
        if (matrixRow.getVisibility() == View.GONE) {
            return;
        }
        if (item != null) {
            sizeInput.setText(item.getVendorName());
            colourInput.setText(item.getVendorCode());
            styleInput.setText(item.getVendorContact());
        } else {
            sizeInput.setText(null);
            colourInput.setText(null);
            styleInput.setText(null);
        }
    }

    /**
     * Wraps each variant of a MatrixItem in a PricedItem that uses the variant as both item and
     * vendor, and keeps the list in matrixItems. The cast throws ClassCastException for any other
     * Item, so callers check instanceof first.
     */
    private List<VendorItem> buildMatrixRows(Item item) {
        MatrixItem vendorItem = (MatrixItem) item;
        matrixItems = new ArrayList<>();
        for (VariantItem child : vendorItem.getVariants()) {
            matrixItems.add(new PricedItem(child, null, child, null, null));
        }
        return matrixItems;
    }

    /**
     * Builds a dialog that looks the item up by id in onCreate; a stock entry is copied only when
     * StockChecks reports it in stock. The id is unboxed, so a null itemId throws
     * NullPointerException. An id of -1 reads as absent in onCreate, which then finds no snapshot
     * and throws IllegalStateException.
     */
    public static ItemQuantityEditorDialog newInstanceForId(ItemQuantityConfig config, Long itemId, Stock stock) {
        ItemQuantityEditorDialog dialog = new ItemQuantityEditorDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CONFIG, config);
        args.putLong(ARG_ITEM_ID, itemId);
        if (StockChecks.isInStock(stock)) {
            args.putParcelable(ARG_STOCK_ENTRY, new SimpleStock(stock.getQuantity(), stock.getLabel(), stock.getSku()));
        }
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Builds a dialog for an existing entry. The item is snapshotted, and matrix vendor info,
     * serial title, batch coupon and stock are each stored only when their check passes, so
     * onCreate reads null for the rest. The cost goes under the quantity key only for a Costed
     * item; when it is absent onCreate reads 0, which bindQuantity shows as 1.
     */
    public static ItemQuantityEditorDialog newInstanceForUid(ItemQuantityConfig config, String itemUid, CostedItem item, Double unitPrice) {
        ItemQuantityEditorDialog dialog = new ItemQuantityEditorDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CONFIG, config);
        args.putString(ARG_ITEM_UID, itemUid);
        args.putParcelable(ARG_ITEM_ITEM, new ItemSnapshot(item));

        if (VendorChecks.isValid(item)) {
            args.putParcelable(ARG_ITEM_MATRIX, new VendorInfo(item.getVendorName(), item.getVendorCode(), item.getVendorContact()));
        }
        if (TextValidator.hasNonBlankLabel(item)) {
            args.putParcelable(ARG_ITEM_TITLE, new TitledParcel(item.getTitle(), item.getSubtitle()));
        }
        if (CouponChecks.isValid(item)) {
            args.putParcelable(ARG_ITEM_BATCH_HEADER, new SimpleCoupon(item.getCode(), item.getExpiration(), item.getDescription()));
        }
        if (StockChecks.isInStock(item)) {
            args.putParcelable(ARG_STOCK_ENTRY, new SimpleStock(item.getQuantity(), item.getLabel(), item.getSku()));
        }
        if (item instanceof Costed) {
            args.putDouble(ARG_ITEM_QUANTITY, item.getCost());
        }
        if (unitPrice != null) {
            args.putDouble(ARG_ITEM_TOTAL, unitPrice);
        }
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Opens a Material date picker preset to selectedDate. The local year, month and day are
     * turned into UTC millis because the picker works in UTC. The chosen millis become a local
     * Date again, stored as selectedDate and written to the date input, where the positive button
     * parses the expiry.
     */
    private void showDatePicker() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(selectedDate);

        MaterialDatePicker.Builder<Long> builder =
                MaterialDatePicker.Builder.datePicker();

        builder.setSelection(DateUtils.DateConverter.toUtcMillis(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)));

        final MaterialDatePicker<Long> picker = builder.build();
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                Date date = DateUtils.DateConverter.toLocalDate(selection);
                selectedDate = date;
                dateInput.setText(DateUtils.format(date));
            }
        });
    }

    /**
     * Fills the header and price fields, then the part rows. The chip colour and label follow the
     * price type, with a default pair for any type not listed. The bind methods at the end skip
     * rows that onCreateDialog hid, so this must run after that setup.
     */
    private void bindItem(Item item) {
        // this.item and the parameter are the same object in the only call, from onCreateDialog.
        switch (this.item.getPriceType()) {
            case BUNDLE:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeBundle);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeBundle));
                break;
            case MATRIX:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeMatrix);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeMatrix));
                break;
            case NORMAL:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeNormal);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeNormal));
                break;
            case PREPACK:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypePrepack);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypePrepack));
                break;
            case POSTPACK:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypePostpack);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypePostpack));
                break;
            case SERIAL:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeSerial);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeSerial));
                break;
            case SERVICE:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeService);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeService));
                break;
            case VOUCHER:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeVoucher);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeVoucher));
                break;
            case WEIGHTED:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeWeighted);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeWeighted));
                break;
            case RECIPE:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeRecipe);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeRecipe));
                break;
            default:
                typeChip.setChipBackgroundColorResource(ColorResources.itemTypeDefault);
                typeChip.setText(requireContext().getString(LayoutIds.itemTypeDefault));
                break;
        }

        {
            nameField.setText(this.item.getName());
            skuField.setText(this.item.getItemCode());
            barcodeField.setText(this.item.getBarcode());

            if (!(this.item instanceof MatrixItem)) {
                // Pricing comes by item id alone; location price and stock are looked up by item
                // id and the session outlet id.
                ProductPricing pricing = priceRepository.findItemById(this.item.getItemId());
                ItemLocationPrice locationPrice = discountRepository.findPrice(this.item.getItemId(), getSession().getCopyDetail().getId());
                StockItem2 stock = stockRepository.findFirstStock(this.item.getItemId(), getSession().getCopyDetail().getId(), false, true);

                if (stock != null) {
                    // Stock is shown with maxDigits decimals, 0 when unset; without a stock record
                    // the field stays as inflated.
                    stockField.setText(NumberFormatter.format(stock.getTotalOnHand(), config.maxDigits == null ? 0 : config.maxDigits));
                }

                // A location price takes precedence. For example, a location default price of 12
                // shows 12 even when the pricing record says 10; without one, the pricing record's
                // price is used.
                double price = 0d;
                if (locationPrice != null) {
                    price = locationPrice.getDefaultPrice();
                } else {
                    price = pricing.getPrice();
                }

                costField.setText(NumberFormatter.format(price, config.minDigits == null ? 0 : config.minDigits));

                supplierField.setText(pricing.getSupplier());

                // Discount follows the same precedence as price: the location record first, then
                // the pricing record.
                double discount = 0d;
                if (locationPrice != null) {
                    discount = locationPrice.getDiscount();
                } else {
                    discount = pricing.getDiscount();
                }

                discountField.setText(NumberFormatter.format(discount, config.minDigits == null ? 0 : config.minDigits));

                // A MATRIX item with a vendor name takes sales price and discount from the
                // StockItem found by that name as barcode and the session outlet, overwriting the
                // values set just above.
                if (this.item.getPriceType() == StockType.MATRIX && this.item instanceof VendorItem && ((VendorItem) this.item).getVendorName() != null) {
                    StockItem object = costRepository.findByBarcodeAndOutlet(((VendorItem) this.item).getVendorName(), getSession().getCopyDetail().getId());

                    costField.setText(NumberFormatter.format(object.getSalesPrice(), config.minDigits == null ? 0 : config.minDigits));
                    discountField.setText(NumberFormatter.format(object.getDiscount(), config.minDigits == null ? 0 : config.minDigits));
                }
            }
        }

        // Each cast needs the item to implement Coupon, Vendor, TitledItem and Stock, otherwise
        // ClassCastException. A part that fails its check is passed as null, so its row is cleared
        // instead of filled.
        bindCostFields(!CouponChecks.isValid((Coupon) item) ? null : (Coupon) item);
        bindMatrixFields(!VendorChecks.isValid((Vendor) item) ? null : (Vendor) item);
        bindSerialFields(!TextValidator.hasNonBlankLabel((TitledItem) item) ? null : (TitledItem) item);
        bindStorage(StockChecks.isInStock((Stock) item) ? (Stock) item : null);
        // Only a Costed item carries a starting amount; any other item passes 0, which
        // bindQuantity turns into 1.
        bindQuantity(item instanceof Costed ? ((Costed) item).getCost() : 0);
    }

    /**
     * Sets the selector's starting value from the stored amount; for example 2.5 starts at 2.5. It
     * is skipped in variant mode, where the quantity row is hidden.
     */
    private void bindQuantity(double cost) {
        if (quantityRow.getVisibility() == View.GONE) {
            return;
        }
        // A zero quantity starts the selector at one
        this.quantitySelector.setCurrentValue(cost == 0d ? 1d : cost);
    }

    /**
     * Shows the serial and its note from the title and subtitle, or clears both for null; skipped
     * unless the item is SERIAL and the row is visible.
     */
    private void bindSerialFields(TitledItem serial) {
        if (serialRow.getVisibility() == View.GONE) {
            return;
        }
        if (serial != null) {
            serialInput.setText(serial.getTitle());
            serialNoteInput.setText(serial.getSubtitle());
        } else {
            serialInput.setText(null);
            serialNoteInput.setText(null);
        }
    }

    /**
     * Preselects the given storage, or clears the selector for null. It is skipped while the
     * storage row is hidden, which covers the case where default prices are off and
     * storageSelector was never assigned.
     */
    private void bindStorage(Stock storage) {
        if (storageRow.getVisibility() == View.GONE) {
            return;
        }
        if (storage != null) {
            storageSelector.setStorage(storage);
        } else {
            storageSelector.setStorage(null);
        }
    }

    /**
     * Inflates the editor and sets row visibility and edit locks before bindItem runs, because
     * each bind method reads that visibility. When onCreate returned early without a callback,
     * item is still null and an empty AlertDialog is returned instead.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.item == null) {
            return new AlertDialog.Builder(requireContext()).create();
        }

        View root = LayoutInflater.from(requireContext()).inflate(LayoutResources.itemQuantityEditorDialog, null, false);
        {
            typeChip = root.findViewById(ViewIds.typeChip);
            nameField = root.findViewById(ViewIds.nameField);
            skuField = root.findViewById(ViewIds.skuField);
            barcodeField = root.findViewById(ViewIds.barcodeField);
            priceRow = root.findViewById(ViewIds.priceRow);

            stockField = root.findViewById(ViewIds.stockField);
            costField = root.findViewById(ViewIds.costField);
            supplierField = root.findViewById(ViewIds.supplierField);
            costLayout = root.findViewById(ViewIds.costLayout);
            discountField = root.findViewById(ViewIds.discountField);

            storageRow = root.findViewById(ViewIds.storageRow);

            costRow = root.findViewById(ViewIds.costRow);
            costInput = root.findViewById(ViewIds.costInput);
            dateInput = root.findViewById(ViewIds.dateInput);

            serialRow = root.findViewById(ViewIds.serialRow);
            serialInput = root.findViewById(ViewIds.serialInput);
            serialNoteInput = root.findViewById(ViewIds.serialNoteInput);

            matrixRow = root.findViewById(ViewIds.matrixRow);
            sizeInput = root.findViewById(ViewIds.sizeInput);
            colourInput = root.findViewById(ViewIds.colourInput);
            styleInput = root.findViewById(ViewIds.styleInput);

            variantRow = root.findViewById(ViewIds.variantRow);
            saveButton = root.findViewById(ViewIds.filterButton);
            variantList = root.findViewById(ViewIds.variantList);

            quantityRow = root.findViewById(ViewIds.quantityRow);
            quantitySelector = root.findViewById(ViewIds.quantitySelector);
        }

        // Without batch tracking the batch row is hidden. Otherwise the date input opens the
        // picker, and when an existing entry is edited the batch code is locked so only the expiry
        // can change.
        if (!this.item.hasBatch()) {
            costRow.setVisibility(View.GONE);
        } else {
            dateInput.setOnClickListener(this);
            if (itemUid != null) {
                costInput.setEnabled(false);
            } else {
                dateInput.setOnClickListener(this);
            }
        }

        // The serial row stays only for SERIAL items, and its inputs are locked when editing an
        // existing entry.
        if (this.item.getPriceType() == StockType.SERIAL) {
            if (itemUid != null) {
                serialInput.setEnabled(false);
                serialNoteInput.setEnabled(false);
            }
        } else {
            serialRow.setVisibility(View.GONE);
        }

        // With default prices off no storage is chosen, the row is hidden and storageSelector
        // stays null.
        if (!config.useDefaultPrices) {
            storageRow.setVisibility(View.GONE);
        } else {
            // The pricing mode picks which storage selector stays visible
            switch (config.pricingMode) {
                // Mode 0 keeps the individual selector, 1 the location selector and 2 the multi
                // selector; the other two are hidden in each case.
                case 0:
                    storageSelector = root.findViewById(ViewIds.individualStorageSelector);
                    root.findViewById(ViewIds.multiStorageSelector).setVisibility(View.GONE);
                    root.findViewById(ViewIds.locationStorageSelector).setVisibility(View.GONE);
                    break;
                case 1:
                    storageSelector = root.findViewById(ViewIds.locationStorageSelector);
                    root.findViewById(ViewIds.individualStorageSelector).setVisibility(View.GONE);
                    root.findViewById(ViewIds.multiStorageSelector).setVisibility(View.GONE);
                    break;
                case 2:
                    storageSelector = root.findViewById(ViewIds.multiStorageSelector);
                    root.findViewById(ViewIds.individualStorageSelector).setVisibility(View.GONE);
                    root.findViewById(ViewIds.locationStorageSelector).setVisibility(View.GONE);
                    break;
            }
        }

        // INVISIBLE hides the price layout but keeps the space it takes, unlike GONE.
        if (!config.allowEdit) {
            costLayout.setVisibility(View.INVISIBLE);
        } else {
            costLayout.setVisibility(View.VISIBLE);
        }

        // The matrix attribute row shows only for a MATRIX item when no variant list was built,
        // and its inputs are locked when editing an existing entry.
        if (this.item.getPriceType() != StockType.MATRIX || matrixItems != null) {
            matrixRow.setVisibility(View.GONE);
        } else if (itemUid != null) {
            sizeInput.setEnabled(false);
            colourInput.setEnabled(false);
            styleInput.setEnabled(false);
        }

        // Variant mode: a list with one quantity per variant replaces the single quantity and
        // price rows. The button wired here opens the chip filter, and the adapter is capped at
        // maxValue when one is set.
        if (matrixItems != null) {
            quantityRow.setVisibility(View.GONE);
            priceRow.setVisibility(View.GONE);
            saveButton.setOnClickListener(this);
            variantAdapter = new StockTakeAdapter(matrixItems);
            if (config.maxValue != null) {
                variantAdapter.setMaxAllowed(config.maxValue);
            }
            variantList.setAdapter(variantAdapter);
            variantList.setLayoutManager(new LinearLayoutManager(requireContext()));
            variantList.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        } else {
            variantRow.setVisibility(View.GONE);
        }

        // Selector settings apply only in single-item mode. The enabled state follows
        // allowFloatQuantity and fractional input follows allowDecimal, while null digit, step and
        // minimum settings leave the selector's own defaults.
        if (quantityRow.getVisibility() == View.VISIBLE) {
            quantitySelector.setEnabled(config.allowFloatQuantity);
            quantitySelector.setFloatEnabled(config.allowDecimal);
            if (config.maxDigits != null) {
                quantitySelector.setMaximumFractionDigits(config.maxDigits);
            }
            if (config.stepSize != null) {
                quantitySelector.setStepSize(config.stepSize);
            }
            if (config.minValue != null) {
                quantitySelector.setMinValue(config.minValue);
            }
        }

        // Runs last so that the bind methods see the final row visibility.
        bindItem(this.item);

        // Build AlertDialog
        return new AlertDialog.Builder(requireContext())
                .setView(root)
                .setPositiveButton(LayoutIds.dialogPositive, null)
                .setNegativeButton(LayoutIds.dialogNegative, null)
                .setNeutralButton(LayoutIds.dialogNeutral, new DialogInterface.OnClickListener() {
                    // The neutral button asks the callback to remove the entry by uid. onStart
                    // hides it when there is no uid, so removal is offered only when editing.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onItemRemoved(itemUid);
                        }
                    }
                }).create();
    }

    /**
     * Sets the filter listener whenever a ChipDialog child is attached, whether newly shown from
     * the filter button or restored with this fragment. The chosen colours and styles filter the
     * variant list.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof ChipDialog) {
            ((ChipDialog) childFragment).setListener(new ChipDialog.ChipListener() {
                @Override
                public void onChipsSelected(List<String> selectedColours, List<String> selectedStyles) {
                    variantAdapter.filterItems(selectedColours, selectedStyles);
                }
            });
        }
    }

    /**
     * Reads the config and rebuilds the item before any view exists, since onCreateDialog and the
     * save path depend on both. A missing callback is reported and the dialog dismissed before any
     * repository opens, which is why onDismiss checks itemRepository and onCreateDialog checks
     * item. Missing arguments or config throw IllegalStateException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.callback == null) {
            Log.e(TAG, "Callback is required. To survive configuration changes, best to " +
                    "attach the callback in [Activity|Fragment]#onAttachFragment(fragment) callback" +
                    " by calling #setCallback(...)");
            Toast.makeText(requireContext(), "Callback not attached", Toast.LENGTH_SHORT).show();

            // Delegate dismissal
            dismiss();
            return;
        }

        if (getArguments() == null) {
            throw new IllegalStateException();
        }

        this.config = getArguments().getParcelable(ARG_CONFIG);

        if (this.config == null) {
            throw new IllegalStateException("Configuration not found");
        }

        // All repositories share the current account and are closed in onDismiss; the item
        // searcher is scoped to the session outlet.
        UserProfile session = SessionManager.getInstance().getCurrentAccount();
        itemRepository = new RealmItemSearcher(session);
        itemRepository.setOutlet(session.getCopyDetail());
        itemRepository.setBusy(true);

        priceRepository = new ItemDao(session);
        stockRepository = new StockRepository(session);
        costRepository = new StockItemStore(session);
        discountRepository = new ItemLocationPriceDao(session);


        // A stored id other than -1 selects the lookup path; otherwise the item is rebuilt from
        // the parts that newInstanceForUid parcelled.
        long pid = getArguments().getLong(ARG_ITEM_ID, -1);
        if (pid != -1) {
            // The found item serves as its own serial, vendor and coupon part when it implements
            // those types, and stock comes from arguments. A MatrixItem also fills matrixItems
            // first.
            app.inventory.data.StockItem item = itemRepository.findItem(getArguments().getLong(ARG_ITEM_ID));
            if (item instanceof MatrixItem) {
                buildMatrixRows(item);
            }
            this.item = new PricedItem(item, item instanceof TitledItem ? (TitledItem) item : null, item instanceof Vendor ? (Vendor) item : null, item instanceof Coupon ? (Coupon) item : null, (Stock) getArguments().getParcelable(ARG_STOCK_ENTRY));
        } else {
            // The snapshot is required and its absence throws. The other parts may be null, and
            // the quantity reads 0 when it was not stored.
            this.itemUid = getArguments().getString(ARG_ITEM_UID);
            Item item = (Item) getArguments().getParcelable(ARG_ITEM_ITEM);
            if (item == null) {
                throw new IllegalStateException("Unable to extract item info");
            }
            this.item = new CostedItem(item, (TitledItem) getArguments().getParcelable(ARG_ITEM_TITLE), (Vendor) getArguments().getParcelable(ARG_ITEM_MATRIX), (Coupon) getArguments().getParcelable(ARG_ITEM_BATCH_HEADER), (Stock) getArguments().getParcelable(ARG_STOCK_ENTRY), getArguments().getDouble(ARG_ITEM_QUANTITY));
        }

        // The cast requires the rebuilt item to implement Coupon; with no expiration the picker
        // starts at the current time.
        this.selectedDate = ((Coupon) this.item).getExpiration() == null ? new Date() : ((Coupon) this.item).getExpiration();
    }

    /**
     * Runs the positive button's handler as if tapped, so the same checks apply. requireDialog
     * throws IllegalStateException when no dialog exists.
     */
    public void clickPositive() {
        ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Override
    public void onClick(View v) {
        // Date input clicks open the picker and filter button clicks open the chip filter; no
        // other views register this listener.
        if (v.getId() == ViewIds.dateInput) {
            showDatePicker();
        } else if (v.getId() == ViewIds.filterButton) {
            // Gathers distinct vendor codes as colours and vendor contacts as styles across all
            // variants; the contains checks drop repeats, so codes Red, Red, Blue give Red, Blue.
            // Copies are handed to the ChipDialog, so it cannot change these lists.
            for(VendorItem variant : matrixItems) {
                if (!selectedColours.contains(variant.getVendorCode())) {
                    selectedColours.add(variant.getVendorCode());
                }
                if (!selectedStyles.contains(variant.getVendorContact())) {
                    selectedStyles.add(variant.getVendorContact());
                }
            }
            ChipDialog.newInstance(new ArrayList<>(selectedColours), new ArrayList<>(selectedStyles)).show(getChildFragmentManager(), null);
        }
    }

    /**
     * Forwards to the optional listener, then closes the repositories. The null check covers an
     * onCreate that returned before opening them.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        if (itemRepository != null) {
            itemRepository.dispose();

            priceRepository.close();
            stockRepository.close();
            discountRepository.close();
            costRepository.close();
        }
    }

    /**
     * Buttons exist only once the dialog is shown, so they are adjusted here. The positive button
     * was built with a null listener; replacing the button's own click listener stops the
     * automatic dismiss, so a failed check can return and keep the dialog open, and dismiss() is
     * called explicitly at the end.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Without an entry uid there is nothing to remove, so the neutral button is hidden.
        if (itemUid == null) {
            ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.GONE);
        }

        ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback a click only dismisses.
                if (callback != null) {
                    // Variant mode: the storage checker may veto first, then one CostedItem is
                    // built for each adapter quantity, all sharing the chosen storage.
                    if (variantRow.getVisibility() == View.VISIBLE) {
                        if (saveChecker != null && !saveChecker.check(ItemQuantityEditorDialog.this, item, config.useDefaultPrices ? storageSelector.getStorage() : null)) {
                            return;
                        }

                        List<CostedItem> items = new ArrayList<>();
                        for (Map.Entry<VendorItem, Double> entry : variantAdapter.getQuantities().entrySet()) {
                            items.add(new CostedItem(entry.getKey(), null, entry.getKey(), null, config.useDefaultPrices ? storageSelector.getStorage() : null, entry.getValue()));
                            // Any variant above maxValue aborts the whole save with an alert and
                            // keeps the dialog open. With maxValue 10, one variant at 12 stops it
                            // even if every other variant is valid.
                            if (config.maxValue != null && entry.getValue() > config.maxValue) {
                                DialogBuilder.createAlertDialog(requireContext(), null, getString(LayoutIds.quantityExceedsMaximum, NumberFormatter.format(config.maxValue, config.maxDigits)), true, getString(LayoutIds.alertPositive), null).show();
                                items.clear();
                                return;
                            }
                        }

                        callback.onItemsAdded(items);
                    } else {
                        // Single-item mode: a serial is sent only when the trimmed input is
                        // non-blank, together with its trimmed note.
                        String serial = serialInput.getText().toString().trim();
                        String note = serialNoteInput.getText().toString().trim();

                        TitledParcel serialEntry = null;
                        if (!serial.isEmpty()) {
                            serialEntry = new TitledParcel(serial, note);
                        }

                        // A coupon needs both a non-blank batch code and an expiry that parses; a
                        // parse failure leaves expiration null, so no coupon is sent. The session
                        // outlet id is its third value.
                        String batch = costInput.getText().toString().trim();
                        Date expiration = null;
                        if (dateInput.getText() != null) {
                            try {
                                expiration = DateUtils.parseSimpleDate(dateInput.getText().toString());
                            } catch (ParseException ignore) {
                            }
                        }

                        SimpleCoupon coupon = null;
                        if (!batch.isEmpty() && expiration != null) {
                            coupon = new SimpleCoupon(batch, expiration, getSession().getCopyDetail().getId());
                        }

                        // The value passed to the callback is parsed from the discount field;
                        // blank or unparseable text leaves 0.
                        double cost = 0d;
                        if (discountField.getText() != null) {
                            try {
                                cost = Double.parseDouble(discountField.getText().toString().trim());
                            } catch (NumberFormatException ignore) {

                            }
                        }

                        // A quantity above maxValue shows an alert and keeps the dialog open; with
                        // no maxValue there is no upper check.
                        if (config.maxValue != null && (quantitySelector.getCurrentValue() > config.maxValue)) {
                            DialogBuilder.createAlertDialog(requireContext(), null, getString(LayoutIds.quantityExceedsMaximum, NumberFormatter.format(config.maxValue, config.maxDigits)), true, getString(LayoutIds.alertPositive), null).show();
                            return;
                        }


                        // The interceptor sees the final values; returning false cancels the save
                        // and keeps the dialog open.
                        if (saveInterceptor != null && !saveInterceptor.check(itemUid, ItemQuantityEditorDialog.this, item, item instanceof Vendor ? (Vendor) item : null, serialEntry, coupon, config.useDefaultPrices ? storageSelector.getStorage() : null, quantitySelector.getCurrentValue())) {
                            return;
                        }

                        // An entry uid means updating that entry, otherwise a new item is added.
                        // Both receive the same CostedItem built from the rebuilt item and the
                        // current inputs.
                        if (itemUid != null) {
                            callback.onItemUpdated(itemUid, new CostedItem(item, serialEntry, item instanceof Vendor ? (Vendor) item : null, coupon, config.useDefaultPrices ? storageSelector.getStorage() : null, quantitySelector.getCurrentValue()), cost);
                        } else {
                            callback.onItemAdded(new CostedItem(item, serialEntry, item instanceof Vendor ? (Vendor) item : null, coupon, config.useDefaultPrices ? storageSelector.getStorage() : null, quantitySelector.getCurrentValue()), cost);
                        }
                    }
                }
                // Reached after a save or when there is no callback, because every failed check
                // returns before this point.
                dismiss();
            }
        });
    }

    /**
     * Throws NullPointerException when SessionManager has no current account, rather than
     * returning null.
     */
    protected final UserProfile getSession() {
        return Objects.requireNonNull(SessionManager.getInstance().getCurrentAccount());
    }

    public void setItemChecker(ItemChecker itemChecker) {
        this.itemChecker = itemChecker;
    }

    /**
     * Must be set before onCreate, for example from the host's onAttachFragment, or the dialog
     * dismisses itself.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Optional; consulted only in single-item mode, after the maximum quantity check.
     */
    public void setSaveInterceptor(SaveInterceptor saveInterceptor) {
        this.saveInterceptor = saveInterceptor;
    }

    /**
     * Called after the fragment's own dismiss handling and before the repositories are closed.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSerialChecker(SerialChecker checker) {
        this.serialChecker = checker;
    }

    /**
     * Optional; consulted only when saving in variant mode, before the quantities are read.
     */
    public void setStorageChecker(StorageChecker checker) {
        this.saveChecker = checker;
    }

    /**
     * Returning false cancels a single-item save and leaves the dialog open; storage is null when
     * default prices are off.
     */
    public interface SaveInterceptor {
        boolean check(String itemUid, ItemQuantityEditorDialog dialog, Item item, Vendor matrix, TitledItem serial, Coupon header, /* Nullable */ Stock storage, double amount);
    }

    /**
     * onItemsAdded receives the variant list. onItemAdded or onItemUpdated receives a single item,
     * chosen by the entry uid, and onItemRemoved comes from the neutral button.
     */
    public interface Callback {
        void onItemsAdded(List<CostedItem> items);

        void onItemAdded(CostedItem item, /* Nullable */Double itemValue);

        void onItemRemoved(String itemUid);

        void onItemUpdated(String itemUid, CostedItem item, /* Nullable */Double itemValue);
    }

    public interface SerialChecker {
        boolean check(ItemQuantityEditorDialog dialog, Item item, /* Nullable */TitledItem serial);
    }

    public interface ItemChecker {
        boolean check(ItemQuantityEditorDialog dialog, Item item, /* Nullable */Coupon header);
    }

    /**
     * Returning false cancels a variant save and leaves the dialog open; stock is null when
     * default prices are off.
     */
    public interface StorageChecker {
        boolean check(ItemQuantityEditorDialog dialog, Item item, /* Nullable */Stock stock);
    }

    /**
     * Immutable dialog settings carried in fragment arguments as a Parcelable, so they survive
     * recreation; instances come from Builder or from a Parcel.
     */
    public static class ItemQuantityConfig implements Parcelable {

        /**
         * Required by Parcelable so onCreate can read the config back from arguments.
         */
        public static final Creator<ItemQuantityConfig> CREATOR = new Creator<ItemQuantityConfig>() {
            @Override
            public ItemQuantityConfig createFromParcel(Parcel in) {
                return new ItemQuantityConfig(in);
            }

            @Override
            public ItemQuantityConfig[] newArray(int size) {
                return new ItemQuantityConfig[size];
            }
        };
        /**
         * onCreateDialog handles 0, 1 and 2, which pick the individual, location or multi storage
         * selector.
         */
        private final int pricingMode;

        /**
         * False makes the price layout invisible, true shows it.
         */
        private final boolean allowEdit;
        /**
         * Controls the storage row and whether a chosen storage is sent with saves.
         */
        private final boolean useDefaultPrices;
        private final boolean allowDecimal;
        private final boolean allowFloatQuantity;
        /**
         * Decimal places for the price, cost and discount fields; bindItem treats null as 0.
         */
        private final Integer minDigits;
        /**
         * Decimal places for the stock field and the quantity selector, also used to format
         * maxValue in alerts.
         */
        private final Integer maxDigits;
        private final Double stepSize;
        private final Double minValue;
        /**
         * Upper bound for the single quantity and each variant quantity; null turns the check off.
         */
        private final Double maxValue;
        private final boolean showStock;
        private final boolean showCost;


        /**
         * Private, so outside code creates configs through Builder.
         */
        private ItemQuantityConfig(boolean useDefaultPrices, boolean allowEdit, int pricingMode,
                                   boolean showStock, boolean showCost,
                                   boolean allowFloatQuantity, boolean allowDecimal, Integer minDigits,
                                   Integer maxDigits, Double stepSize, Double minValue, Double maxValue) {

            this.useDefaultPrices = useDefaultPrices;
            this.allowEdit = allowEdit;
            this.pricingMode = pricingMode;
            this.showStock = showStock;
            this.showCost = showCost;
            this.allowFloatQuantity = allowFloatQuantity;
            this.allowDecimal = allowDecimal;
            this.minDigits = minDigits;
            this.maxDigits = maxDigits;
            this.stepSize = stepSize;
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Booleans are single bytes
         * where nonzero means true, and the boxed values may be null. Changing one side without
         * the other shifts every later field.
         */
        protected ItemQuantityConfig(Parcel in) {
            this.useDefaultPrices = in.readByte() != 0;
            this.allowEdit = in.readByte() != 0;
            this.pricingMode = in.readInt();
            this.showStock = in.readByte() != 0;
            this.showCost = in.readByte() != 0;
            this.allowFloatQuantity = in.readByte() != 0;
            this.allowDecimal = in.readByte() != 0;
            this.minDigits = (Integer) in.readValue(Integer.class.getClassLoader());
            this.maxDigits = (Integer) in.readValue(Integer.class.getClassLoader());
            this.stepSize = (Double) in.readValue(Double.class.getClassLoader());
            this.minValue = (Double) in.readValue(Double.class.getClassLoader());
            this.maxValue = (Double) in.readValue(Double.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of writes must match the Parcel constructor field for field.
            dest.writeByte(this.useDefaultPrices ? (byte) 1 : 0);
            dest.writeByte(this.allowEdit ? (byte) 1 : 0);
            dest.writeInt(this.pricingMode);
            dest.writeByte(this.showStock ? (byte) 1 : 0);
            dest.writeByte(this.showCost ? (byte) 1 : 0);
            dest.writeByte(this.allowFloatQuantity ? (byte) 1 : 0);
            dest.writeByte(this.allowDecimal ? (byte) 1 : 0);
            dest.writeValue(this.minDigits);
            dest.writeValue(this.maxDigits);
            // Null digits, step, minimum and maximum are written and read back as null.
            dest.writeValue(this.stepSize);
            dest.writeValue(this.minValue);
            dest.writeValue(this.maxValue);
        }

        /**
         * Defaults: every flag is true except showCost, pricingMode is 0, and all digit and limit
         * values are null.
         */
        public static class Builder {

            private boolean allowEdit = true;
            private boolean allowFloatQuantity = true;
            private boolean allowDecimal = true;
            private boolean useDefaultPrices = true;
            private boolean showStock = true;
            private boolean showCost = false;
            private Integer minDigits = null;

            private int pricingMode;
            private Integer maxDigits = null;
            private Double stepSize = null;
            private Double minValue = null;
            private Double maxValue = null;

            /**
             * Copies the current settings into a new config, so later setter calls do not change
             * configs already built.
             */
            public ItemQuantityConfig build() {
                return new ItemQuantityConfig(useDefaultPrices, allowEdit, pricingMode, showStock, this.showCost, allowFloatQuantity, allowDecimal, minDigits, maxDigits, stepSize, minValue, maxValue);
            }

            public Builder allowEdit(boolean allowEdit) {
                this.allowEdit = allowEdit;
                return this;
            }

            public Builder useDefaultPrices(boolean value) {
                this.useDefaultPrices = value;
                return this;
            }

            public Builder minDigits(Integer minDigits) {
                this.minDigits = minDigits;
                return this;
            }

            public Builder maxDigits(Integer maxDigits) {
                this.maxDigits = maxDigits;
                return this;
            }

            /**
             * Null removes the upper limit on both single and variant quantities.
             */
            public Builder maxValue(Double maxValue) {
                this.maxValue = maxValue;
                return this;
            }

            /**
             * The value should be 0, 1 or 2, the modes onCreateDialog maps to a storage selector.
             */
            public Builder pricingMode(int value) {
                this.pricingMode = value;
                return this;
            }

            /**
             * Decimal places of the cost and price fields; the same setting as minDigits.
             */
            public Builder priceDecimals(int decimals) {
                this.minDigits = decimals;
                return this;
            }

            /**
             * Decimal places of the quantity and stock fields; the same setting as maxDigits.
             */
            public Builder quantityDecimals(int decimals) {
                this.maxDigits = decimals;
                return this;
            }

            public Builder showCost(boolean showCost) {
                this.showCost = showCost;
                return this;
            }

            public Builder showStock(boolean showStock) {
                this.showStock = showStock;
                return this;
            }
        }
    }
}
