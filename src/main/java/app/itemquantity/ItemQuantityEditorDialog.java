/*
 * Shows a dialog that adds a product to a cart, or edits or removes an existing cart line, with
 * optional serial, batch, matrix and variant sections. A factory method packs a parcelable Config
 * into the arguments, together with either a numeric item id or a cart uid plus an item snapshot.
 * onCreate reads these back, opens the data-access objects and builds the working item.
 * onCreateDialog inflates the form, shows or hides sections by item type and config, then fills
 * the fields. onStart replaces the positive button handler, so submitting turns the form into
 * CostedItem values, runs an optional Validator and reports through the Callback. setCallback must
 * be called before onCreate, and onDismiss closes what onCreate opened.
 */
package app.itemquantity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.design.widget.QuantitySelectorView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import app.adapters2.ProductFilterAdapter;
import cart.ChipColors;
import app.feed.api.Costed;
import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.Item;
import app.feed.api.ItemSnapshot;
import cart.LayoutIds;
import app.feed.api.PricedItem;
import app.feed.api.ResourceIds;
import app.feed.api.SimpleCoupon;
import app.feed.api.SimpleStock;
import app.feed.api.Stock;
import app.feed.api.StockChecks;
import app.feed.api.StockType;
import app.feed.api.StringIds;
import app.feed.api.TextValidator;
import app.feed.api.TitledItem;
import app.feed.api.TitledParcel;
import app.feed.api.Vendor;
import app.feed.api.VendorChecks;
import app.feed.api.VendorInfo;
import app.feed.api.VendorItem;
import app.data.ItemDao;
import app.data.ItemLocationPriceDao;
import app.data.StockRepository;
import app.dialog2.ChipFilterDialog;
import app.inventory.data.MatrixItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.StockItem;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DateUtils;
import g9.LogTags;
import g9.NumberFormatter;

/**
 * A Dialog fragment for adding or editing an item in the cart.
 * <p>
 * You can use {@link ItemQuantityEditorDialog.Config.Builder Builder} to build the configuration options
 */
public class ItemQuantityEditorDialog extends DialogFragment implements View.OnClickListener {
    
    /**
     * Log tag for the missing-callback error reported in onCreate.
     */
    private static final String TAG = LogTags.tag("ItemQuantityEditorDialog");
    
    /**
     * View references are assigned by onCreateDialog from the inflated layout and stay null until
     * then, so the bind methods and click handlers can only run after it.
     */
    private Chip typeChip;
    private TextInputEditText quantityInput;
    private TextInputEditText packInput;
    private TextInputEditText weightInput;
    private LinearLayout matrixLayout;
    private TextInputEditText priceInput;
    private TextInputEditText costInput;
    private TextInputEditText lotInput;
    private TextInputEditText discountInput;
    private LinearLayout batchLayout;
    private TextInputEditText batchNumberInput;
    private TextInputEditText expiryInput;
    private LinearLayout serialLayout;
    private TextInputEditText serialNumberInput;
    private TextInputEditText serialSuffixInput;
    private LinearLayout matrixSectionLayout;
    private TextInputEditText matrixRowInput;
    private TextInputEditText matrixColInput;
    private TextInputEditText matrixExtraInput;
    private LinearLayout variantsLayout;
    private MaterialButton addButton;
    private RecyclerView variantsList;
    private LinearLayout quantityLayout;
    private QuantitySelectorView quantitySelector;
    
    /**
     * Receives submit, update, multi-submit and delete events; onCreate dismisses the dialog when
     * this is still null.
     */
    @Nullable
    private ItemQuantityEditorDialog.Callback callback;
    @Nullable
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Cart line uid, non-null only when newInstanceForUid created the dialog. It switches the
     * dialog into edit mode: identifying fields are disabled, the remove button is shown, and
     * submitting calls onUpdate instead of onSubmit.
     */
    @Nullable
    private String itemUid = null;
    /**
     * Options read from the arguments in onCreate; still null when onCreate returned early.
     */
    private ItemQuantityEditorDialog.Config config;
    /**
     * Data-access objects opened in onCreate from the current session and released in onDismiss;
     * bindItemType queries the last three for non-matrix items.
     */
    @Nullable
    private RealmItemSearcher itemRepository;
    @Nullable
    private ItemDao cartRepository;
    @Nullable
    private StockRepository priceRepository;
    @Nullable
    private ItemLocationPriceDao stockRepository;
    /**
     * Distinct vendor codes and contacts gathered from the variants on each add-button click; they
     * persist between clicks, and copies go to the filter dialog.
     */
    private List<String> selectedKeys = new ArrayList<>();
    private List<String> selectedValues = new ArrayList<>();
    /**
     * Optional check run before the callback; a false result keeps the dialog open.
     */
    private Validator validator;
    /**
     * Created only when variants is non-null; at submit time it supplies the per-variant
     * quantities sent through onSubmitMultiple.
     */
    private ProductFilterAdapter variantAdapter;
    /**
     * Set only by loadVariants, for matrix items looked up by id; a non-null list replaces the
     * quantity selector with the variant list.
     */
    private List<VendorItem> variants;
    /**
     * Working item built in onCreate; onCreateDialog returns an empty dialog while it is null.
     */
    private Item item;
    
    /**
     * Puts the coupon code and the formatted expiry into the batch inputs, or clears them for
     * null. It returns early while the batch section is gone, so it depends on onCreateDialog
     * having already set visibility.
     */
    private void bindBatchFields(@Nullable Coupon info) {
        if (batchLayout.getVisibility() == View.GONE) return;
        if (info != null) {
            batchNumberInput.setText(info.getCode());
            expiryInput.setText(DateUtils.format(info.getExpiration()));
        } else {
            batchNumberInput.setText(null);
            expiryInput.setText(null);
        }
    }
    
    /**
     * Copies the vendor name, code and contact into the three matrix inputs, or clears them for
     * null; does nothing while the matrix section is gone.
     */
    private void bindMatrixFields(@Nullable Vendor info) {
        if (matrixSectionLayout.getVisibility() == View.GONE) return;
        if (info != null) {
            matrixRowInput.setText(info.getVendorName());
            matrixColInput.setText(info.getVendorCode());
            matrixExtraInput.setText(info.getVendorContact());
        } else {
            matrixRowInput.setText(null);
            matrixColInput.setText(null);
            matrixExtraInput.setText(null);
        }
    }
    
    /**
     * A zero quantity is replaced by 1.0 (0 becomes 1.0, while 2.5 stays 2.5). Skipped when the
     * quantity row is hidden in variant mode.
     */
    private void bindQuantity(double quantity) {
        if (quantityLayout.getVisibility() == View.GONE) return;
        quantitySelector.setCurrentValue(quantity == 0 ? 1.0 : quantity);
    }
    
    /**
     * Fills the serial number and suffix inputs from the title and subtitle, or clears them;
     * skipped while the serial section is gone.
     */
    private void bindSerialFields(@Nullable TitledItem info) {
        if (serialLayout.getVisibility() == View.GONE) return;
        if (info != null) {
            serialNumberInput.setText(info.getTitle());
            serialSuffixInput.setText(info.getSubtitle());
        } else {
            serialNumberInput.setText(null);
            serialSuffixInput.setText(null);
        }
    }
    
    /**
     * The cast requires a MatrixItem. Each variant is wrapped in a PricedItem that uses the
     * variant both as item and as vendor, so the adapter and the add button can read vendor code
     * and contact from it. Assigning the field also puts the dialog into variant mode.
     */
    private List<VendorItem> loadVariants(Item item) {
        var source = (MatrixItem) item;
        variants = new ArrayList<>();
        for (var v : source.getVariants())
            variants.add(new PricedItem(v, null, v, null, null));
        return variants;
    }
    
    /**
     * Creates the dialog for an item looked up by numeric id. Stock is stored only when
     * StockChecks reports it in stock; otherwise the stock key stays absent. onCreate treats -1 as
     * "no id", so an id of -1 takes the uid path instead.
     */
    public static ItemQuantityEditorDialog newInstance(ItemQuantityEditorDialog.Config config, Long id, Stock stock) {
        var f = new ItemQuantityEditorDialog();
        var b = new Bundle();
        b.putParcelable("args.cfg", config);
        b.putLong("args.im.id", id);
        if (StockChecks.isInStock(stock)) {
            b.putParcelable("args.se", new SimpleStock(stock.getQuantity(), stock.getLabel(),
                    stock.getSku()));
        }
        f.setArguments(b);
        return f;
    }
    
    /**
     * Creates the dialog for a line already in the cart, keyed by its uid. The product is stored
     * as an ItemSnapshot. Each optional facet (vendor, title, coupon, stock) gets its own key only
     * when its check passes, so onCreate reads null for the rest.
     */
    public static ItemQuantityEditorDialog newInstanceForUid(ItemQuantityEditorDialog.Config config, String id,
                                                             CostedItem product, Double cost) {
        var f = new ItemQuantityEditorDialog();
        var b = new Bundle();
        b.putParcelable("args.cfg", config);
        b.putString("args.im.uid", id);
        b.putParcelable("args.im", new ItemSnapshot(product));
        if (VendorChecks.isValid(product))
            b.putParcelable("args.mx", new VendorInfo(product.getVendorName(), product.getVendorCode(),
                    product.getVendorContact()));
        if (TextValidator.hasNonBlankLabel(product))
            b.putParcelable("args.sl", new TitledParcel(product.getTitle(), product.getSubtitle()));
        if (CouponChecks.isValid(product))
            b.putParcelable("args.bh", new SimpleCoupon(product.getCode(), product.getExpiration(),
                    product.getDescription()));
        if (StockChecks.isInStock(product))
            b.putParcelable("args.se", new SimpleStock(product.getQuantity(), product.getLabel(),
                    product.getSku()));
        // For Costed products, getCost is stored under args.qty and later becomes the quantity of
        // the rebuilt CostedItem. When the key is absent, getDouble yields 0.0, which bindQuantity
        // shows as 1.0.
        if (product instanceof Costed)
            b.putDouble("args.qty", (product).getCost());
        if (cost != null)
            b.putDouble("args.it.ct", cost);
        
        f.setArguments(b);
        return f;
    }
    
    /**
     * Opens a Material date picker preselected at the current instant and writes the chosen date
     * into the expiry field.
     */
    private void showDatePicker() {
        // The picker selection is in UTC milliseconds, so the starting value is taken from a UTC
        // calendar.
        final var c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        var builder = MaterialDatePicker.Builder.datePicker();
        builder.setSelection(c.getTimeInMillis());
        MaterialDatePicker<Long> picker = builder.build();
        // The child fragment manager nests the picker under this dialog fragment.
        picker.show(getChildFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // The chosen UTC date is copied into a default time zone calendar before
                // formatting, so the text is what DateUtils.parse reads back on submit.
                final var utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                utc.setTimeInMillis(selection);
                final var calendar = Calendar.getInstance();
                // clear() removes the time of day, so the calendar holds local midnight of the
                // picked day. For example, in a zone five hours behind UTC, a selection for the
                // 10th reads locally as the evening of the 9th; copying the UTC year, month and
                // day keeps the 10th.
                calendar.clear();
                calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
                expiryInput.setText(DateUtils.format(calendar.getTime()));
            }
        });
    }
    
    /**
     * Colours and labels the type chip by price type, then fills the form from the item held in
     * the field.
     */
    private void bindItemType(Item item) {
        /*  assign item type and info to chip */
        switch (this.item.getPriceType()) {
            case BUNDLE -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_bundle);
                typeChip.setText(requireContext().getString(StringIds.type_bundle));
            }
            case MATRIX -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_matrix);
                typeChip.setText(requireContext().getString(StringIds.type_matrix));
            }
            case NORMAL -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_normal);
                typeChip.setText(requireContext().getString(StringIds.type_normal));
            }
            case PREPACK -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_prepack);
                typeChip.setText(requireContext().getString(StringIds.type_prepack));
            }
            case POSTPACK -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_postpack);
                typeChip.setText(requireContext().getString(StringIds.type_postpack));
            }
            case SERIAL -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_serial);
                typeChip.setText(requireContext().getString(StringIds.type_serial));
            }
            case SERVICE -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_service);
                typeChip.setText(requireContext().getString(StringIds.type_service));
            }
            case VOUCHER -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_voucher);
                typeChip.setText(requireContext().getString(StringIds.type_voucher));
            }
            case WEIGHTED -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_weighted);
                typeChip.setText(requireContext().getString(StringIds.type_weighted));
            }
            case RECIPE -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_recipe);
                typeChip.setText(requireContext().getString(StringIds.type_recipe));
            }
            // Any price type not listed above gets the default colour and label.
            default -> {
                typeChip.setChipBackgroundColorResource(ChipColors.chip_default);
                typeChip.setText(requireContext().getString(StringIds.type_default));
            }
        }
        /*  Item details  */
        quantityInput.setText(this.item.getName());
        // After the name, the barcode and supplier fill the next two inputs.
        packInput.setText(this.item.getBarcode());
        weightInput.setText(this.item.getSupplier());
        // Matrix items skip the price, cost, lot and stock lookups, so those four inputs stay
        // empty for them.
        if (!(this.item instanceof MatrixItem)) {
            
            // All three lookups use the item id and the outlet id from the session's copy detail;
            // getSession throws if no account is active.
            var plist = cartRepository.findItemById(this.item.getItemId());
            var lp = stockRepository.findPrice(this.item.getItemId(), getSession().getCopyDetail().getId());
            // The first stock record found supplies the on-hand total shown in priceInput,
            // formatted with maxDecimalsValue decimals, or 0 when that is unset.
            var record = priceRepository.findFirstStock(this.item.getItemId(), getSession().getCopyDetail().getId(),
                    false, true);
            /* stock reports*/
            if (record != null)
                priceInput.setText(NumberFormatter.format(record.getTotalOnHand(),
                        config.maxDecimalsValue == null ? 0 : config.maxDecimalsValue));
            /* Product details */
            double defaultPrice = lp != null ? lp.getDefaultPrice() : plist.getPrice();
            // An outlet price record, when found, takes precedence over the item's own values:
            // with lp null, the price comes from plist.getPrice() and the discount field from
            // plist.getBaseCost(). Both use minQuantity as the decimal count, 0 when unset.
            costInput.setText(NumberFormatter.format(defaultPrice, config.minQuantity == null ? 0 :
                    config.minQuantity));
            lotInput.setText(plist.readLot());
            double discount = lp != null ? lp.getCost() : plist.getBaseCost();
            discountInput.setText(NumberFormatter.format(discount, config.minQuantity != null ?
                    config.minQuantity : 0));
        }
        // Each facet is bound only when its check accepts the item; otherwise its section is
        // cleared.
        bindBatchFields(CouponChecks.isValid((Coupon) this.item) ? (Coupon) this.item : null);
        bindMatrixFields(VendorChecks.isValid((Vendor) this.item) ? (Vendor) this.item : null);
        bindSerialFields(TextValidator.hasNonBlankLabel((TitledItem) this.item) ? (TitledItem) this.item : null);
        // Items that are not Costed pass 0, which bindQuantity turns into 1.0.
        bindQuantity(this.item instanceof Costed ? ((Costed) this.item).getCost() : 0.0);
        
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // item is null when onCreate returned early because no callback was set; an empty dialog
        // is returned so nothing below touches unset fields.
        if (item == null) return new AlertDialog.Builder(requireContext()).create();
        var inflater = LayoutInflater.from(requireContext());
        // Inflated without a parent; AlertDialog.Builder.setView attaches it.
        var view = inflater.inflate(LayoutIds.dialog_item_quantity_editor, null, false);
        
        typeChip = view.findViewById(ResourceIds.type_chip);
        quantityInput = view.findViewById(ResourceIds.quantity_input);
        packInput = view.findViewById(ResourceIds.pack_input);
        weightInput = view.findViewById(ResourceIds.weight_input);
        matrixLayout = view.findViewById(ResourceIds.matrix_layout);
        priceInput = view.findViewById(ResourceIds.price_input);
        costInput = view.findViewById(ResourceIds.cost_input);
        lotInput = view.findViewById(ResourceIds.lot_input);
        // Wrapper layout whose visibility follows config.showInputLayout; it is used only here and
        // not kept as a field.
        TextInputLayout layout = view.findViewById(ResourceIds.input_layout);
        discountInput = view.findViewById(ResourceIds.discount_input);
        batchLayout = view.findViewById(ResourceIds.batch_layout);
        batchNumberInput = view.findViewById(ResourceIds.batch_number_input);
        expiryInput = view.findViewById(ResourceIds.expiry_input);
        serialLayout = view.findViewById(ResourceIds.serial_layout);
        serialNumberInput = view.findViewById(ResourceIds.serial_number_input);
        serialSuffixInput = view.findViewById(ResourceIds.serial_suffix_input);
        matrixSectionLayout = view.findViewById(ResourceIds.matrix_section_layout);
        matrixRowInput = view.findViewById(ResourceIds.matrix_row_input);
        matrixColInput = view.findViewById(ResourceIds.matrix_col_input);
        matrixExtraInput = view.findViewById(ResourceIds.matrix_extra_input);
        variantsLayout = view.findViewById(ResourceIds.variants_layout);
        addButton = view.findViewById(ResourceIds.add_button);
        variantsList = view.findViewById(ResourceIds.variants_list);
        quantityLayout = view.findViewById(ResourceIds.quantity_layout);
        quantitySelector = view.findViewById(ResourceIds.quantity_selector);
        
        /*  Control views. hide or disable the subtext layout  */
        if (!item.isTaxable()) {
            // Non-taxable items lose the batch section here, and the config check further down
            // never shows it again for them.
            batchLayout.setVisibility(View.GONE);
        } else {
            expiryInput.setOnClickListener(this);
            // When editing an existing cart line, the batch number is locked while the expiry
            // field stays tappable.
            if (itemUid != null)
                batchNumberInput.setEnabled(false);
            else
                expiryInput.setOnClickListener(this);
        }
        // Only SERIAL items keep the serial section; config.allowMatrix below can still hide it.
        if (item.getPriceType() != StockType.SERIAL)
            serialLayout.setVisibility(View.GONE);
        else {
            if (itemUid != null) {
                /* updating existing item in cart, disable editable title and subtitle fields */
                serialNumberInput.setEnabled(false);
                serialSuffixInput.setEnabled(false);
            }
        }
        /*  Hide or disable entry of discount in field config  */
        if (!config.showInputLayout)
            layout.setVisibility(View.INVISIBLE); /* soft hidden */
        else
            layout.setVisibility(View.VISIBLE);
        // quantityEditable, written by Builder.setAllowService, decides whether the discount input
        // accepts typing; the Builder default is false.
        if (!config.quantityEditable)
            discountInput.setEnabled(false);
        else
            discountInput.setEnabled(true);
        
        /*  Switch or hide the features the user has selected  */
        if (!config.allowMatrix)
            serialLayout.setVisibility(View.GONE);
        else if (item.getPriceType() == StockType.SERIAL)
            serialLayout.setVisibility(View.VISIBLE);
        // Together with the config.allowMatrix check just above (set by Builder.setAllowBatch, and
        // governing the serial section), config.allowSerial (set by Builder.setAllowMatrix)
        // decides the batch section. false hides it for every item; true shows it again only for
        // taxable items.
        if (!config.allowSerial)
            batchLayout.setVisibility(View.GONE);
        else if (item.isTaxable())
            batchLayout.setVisibility(View.VISIBLE);
        // The matrix detail section stays only for MATRIX items without a variant list. A matrix
        // looked up by id has variants, so it gets the list instead.
        if (item.getPriceType() == StockType.MATRIX && this.variants == null) { /* Matrix items feature*/
            if (itemUid != null) {
                /* disable editable on matrix item if exists in cart */
                matrixRowInput.setEnabled(false);
                matrixColInput.setEnabled(false);
                matrixExtraInput.setEnabled(false);
            }
        } else { /* Only matrices show matrix details*/
            matrixSectionLayout.setVisibility(View.GONE);
        }
        // A variant list replaces the single-quantity controls: the quantity and matrix layouts
        // are hidden, and the add button opens the chip filter.
        if (variants == null)
            variantsLayout.setVisibility(View.GONE);
        else {
            quantityLayout.setVisibility(View.GONE);
            matrixLayout.setVisibility(View.GONE);
            addButton.setOnClickListener(this);
            // The adapter keeps the per-variant quantities that the positive button reads on
            // submit.
            variantAdapter = new ProductFilterAdapter(this.variants);
            variantsList.setAdapter(variantAdapter);
            variantsList.setLayoutManager(new LinearLayoutManager(requireContext()));
            variantsList.addItemDecoration(new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL));
        }
        /*  Hide the editable discount field if it's a recipe  */
        if (item.getPriceType() == StockType.RECIPE)
            discountInput.setVisibility(View.GONE);
        else
            discountInput.setVisibility(View.VISIBLE);
        
        /*  Selector view  */
        if (quantityLayout.getVisibility() == View.VISIBLE) {
            // floatEnabled turns the selector on or off, and floatStep goes to setFloatEnabled.
            // Each optional limit is applied only when set, otherwise the view keeps its own
            // default.
            quantitySelector.setEnabled(config.floatEnabled);
            quantitySelector.setFloatEnabled(config.floatStep);
            if (config.maxDecimalsValue != null)
                quantitySelector.setMaximumFractionDigits(config.maxDecimalsValue);
            if (config.stepSize != null) quantitySelector.setStepSize(config.stepSize);
            if (config.minValue != null) quantitySelector.setMinValue(config.minValue);
            if (config.maxValue != null) quantitySelector.setMaxValue(config.maxValue);
        }
        /*  Present the item dynamically  */
        bindItemType(item);
        // bindItemType runs just before this, after every visibility decision, because each bind
        // method skips hidden sections. The positive button gets a null listener here and its real
        // handler in onStart. The neutral button reports the current uid for removal.
        return new AlertDialog.Builder(requireContext()).setView(view)
                .setPositiveButton(StringIds.action_ok, null)
                .setNegativeButton(StringIds.action_cancel, null)
                .setNeutralButton(StringIds.action_remove, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        if (callback != null) callback.onDelete(itemUid);
                    }
                }).create();
    }
    
    /**
     * Connects the chip filter dialog opened by the add button, so that confirmed keys and values
     * filter the variant list.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof ChipFilterDialog filterDialog) {
            filterDialog.setListener(new ChipFilterDialog.OnConfirmListener() {
                @Override
                public void onConfirm(List<String> keys, List<String> values) {
                    variantAdapter.filter(keys, values);
                }
            });
        }
    }
    
    /**
     * Reads the arguments and opens the data-access objects; onCreateDialog relies on item and
     * config set here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a callback the dialog logs, shows a toast and dismisses itself. Returning leaves
        // item null, which onCreateDialog checks.
        if (callback == null) { // not attached
            Log.e(TAG, "Callback is required. To survive configuration changes, best to attach the callback in " +
                    "[Activity|Fragment]#onAttachFragment(fragment) callback by calling #setCallback(...)");
            Toast.makeText(requireContext(), "Callback not attached", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        if (getArguments() == null) throw new IllegalStateException();
        // Missing arguments or a missing Config throw IllegalStateException.
        this.config = getArguments().getParcelable("args.cfg");
        if (this.config == null) throw new IllegalStateException("Configuration not found");
        // All four data-access objects share the current account session, and the searcher is
        // pointed at that session's outlet.
        var session = SessionManager.getInstance().getCurrentAccount();
        itemRepository = new RealmItemSearcher(session);
        itemRepository.setOutlet(session.getCopyDetail());
        itemRepository.setBusy(true);
        cartRepository = new ItemDao(session);
        priceRepository = new StockRepository(session);
        stockRepository = new ItemLocationPriceDao(session);
        // A stored item id selects the lookup path; newInstanceForUid never stores one, so its
        // dialogs take the else branch.
        if (getArguments().getLong("args.im.id", -1) != -1L) {
            StockItem inf = itemRepository.findItem(getArguments().getLong("args.im.id"));
            // Matrix items load their variants before the item is wrapped, which puts the dialog
            // into variant mode.
            if (inf instanceof MatrixItem) loadVariants(inf);
            // Each optional facet comes from the looked-up item only when it implements that
            // interface; stock comes from the arguments and is null when it was not in stock.
            this.item = new PricedItem(
                    inf,
                    inf instanceof TitledItem ? (TitledItem) inf : null,
                    inf instanceof Vendor ? (Vendor) inf : null,
                    inf instanceof Coupon ? (Coupon) inf : null,
                    getArguments().getParcelable("args.se"));
        } else {
            // Edit path: the uid marks an existing cart line, and the item is rebuilt from the
            // snapshot plus the facets stored by newInstanceForUid, each null when absent.
            this.itemUid = getArguments().getString("args.im.uid");
            var inf = ((Item) getArguments().getParcelable("args.im"));
            if (inf == null) throw new IllegalStateException("Unable to extract item info");
            // The last value is the stored quantity, or 0.0 when args.qty was not written.
            this.item = new CostedItem(
                    inf, getArguments().getParcelable("args.sl"),
                    getArguments().getParcelable("args.mx"),
                    getArguments().getParcelable("args.bh"),
                    getArguments().getParcelable("args.se"),
                    getArguments().getDouble("args.qty"));
        }
    }
    
    /**
     * Handles taps on the expiry field and the add button, the two views that onCreateDialog
     * registers with this listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceIds.expiry_input) {
            showDatePicker();
        } else if (view.getId() == ResourceIds.add_button) {
            // Each variant adds its vendor code as a key and its contact as a value unless already
            // present. For variants with codes A, A and B, only A and B are added.
            for (var variant : this.variants) {
                if (!selectedKeys.contains(variant.getVendorCode()))
                    selectedKeys.add(variant.getVendorCode());
                if (!selectedValues.contains(variant.getVendorContact()))
                    selectedValues.add(variant.getVendorContact());
            }
            // Fresh copies are passed, so the filter dialog gets lists separate from the ones kept
            // here.
            var filter = ChipFilterDialog.newInstance(new ArrayList<>(selectedKeys), new ArrayList<>(selectedValues));
            filter.show(getChildFragmentManager(), null);
        }
    }
    
    /**
     * Notifies the optional dismiss listener, then releases the data-access objects opened in
     * onCreate; they cannot be queried afterwards.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
        itemRepository.dispose();
        cartRepository.close();
        priceRepository.close();
        stockRepository.close();
    }
    
    /**
     * Runs once the dialog is showing, when its buttons can be looked up.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A new item has no cart line to remove, so the remove button is hidden.
        if (itemUid == null)
            ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.GONE);
        ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no callback, a tap only dismisses the dialog.
                        if (callback != null) {
                            // In variant mode, each entry of the adapter's quantity map becomes a
                            // CostedItem, with the variant as item and vendor and the entry value
                            // as quantity, and all are sent in one onSubmitMultiple call.
                            if (variantsLayout.getVisibility() == View.VISIBLE) {
                                List<CostedItem> results = new ArrayList<>();
                                for (var entry : variantAdapter.getQuantities().entrySet())
                                    results.add(new CostedItem(entry.getKey(),
                                            null,
                                            entry.getKey(),
                                            null,
                                            null,
                                            entry.getValue()
                                    ));
                                callback.onSubmitMultiple(results);
                                dismiss();
                                return;
                            }
                            // A serial is built only when the number is non-blank; the suffix may
                            // be empty.
                            String numberString = serialNumberInput.getText().toString().trim();
                            String suffixString = serialSuffixInput.getText().toString().trim();
                            TitledParcel serial = null;
                            if (!numberString.isEmpty()) serial = new TitledParcel(numberString, suffixString);
                            String batchNo = batchNumberInput.getText().toString().trim();
                            Date expiry = null;
                            // An expiry that fails to parse is treated as no expiry.
                            if (expiryInput.getText() != null && !TextUtils.isEmpty(expiryInput.getText()
                                    .toString().trim())) {
                                try {
                                    expiry = DateUtils.parseSimpleDate(
                                            expiryInput.getText().toString());
                                } catch (ParseException e) { /* ignore */ }
                            }
                            SimpleCoupon batch = null;
                            // A batch needs both a non-blank number and a parsed expiry; if either
                            // is missing, no batch is sent. The third value is the current outlet
                            // id.
                            if (!batchNo.isEmpty() && expiry != null)
                                batch = new SimpleCoupon(batchNo, expiry, getSession().getCopyDetail().getId());
                            // Discount falls back to 0 when the text is not a number: an empty
                            // field or "abc" gives 0, while "2.5" gives 2.5.
                            double discount = 0;
                            if (discountInput.getText() != null) {
                                try {
                                    discount = Double.parseDouble(discountInput.getText()
                                            .toString().trim());
                                } catch (NumberFormatException e) { /* ignore */ }
                            }
                            // A false result leaves the dialog open and skips the callback; the
                            // stock argument is passed as null.
                            if (validator != null) {
                                if (!validator.validate(ItemQuantityEditorDialog.this,
                                        item, item instanceof Vendor ? (Vendor) item : null, serial,
                                        batch, null, quantitySelector.getCurrentValue()))
                                    return;
                            }
                            // The selector's current value becomes the quantity, and the stock
                            // slot is null.
                            CostedItem info = new CostedItem(
                                    item,
                                    serial,
                                    item instanceof Vendor ? (Vendor) item : null,
                                    batch,
                                    null,
                                    quantitySelector.getCurrentValue());
                            // A uid means an existing line, so onUpdate is called; otherwise
                            // onSubmit. Either way the parsed discount is passed as the Double.
                            if (itemUid != null) callback.onUpdate(itemUid, info, discount);
                            else
                                callback.onSubmit(info, discount);
                        }
                        dismiss();
                    }
                }
        );
    }
    
    /**
     * Returns the session being used and throws a NullPointerException if there is none
     *
     * @return The session
     */
    @NonNull
    protected final UserProfile getSession() {
        // Used for outlet lookups and batch creation; with no active account, requireNonNull
        // throws.
        return Objects.requireNonNull(SessionManager.getInstance().getCurrentAccount());
    }
    
    /**
     * Sets the callback to fire when an item is added, updated or removed
     *
     * @param callback The callback to set
     */
    public void setCallback(@NonNull ItemQuantityEditorDialog.Callback callback) {
        // Must be set before onCreate runs, otherwise the dialog dismisses itself; setting it from
        // the host's onAttachFragment covers recreated instances too.
        this.callback = callback;
    }
    
    /**
     * Sets the validator to use prior to callback
     *
     * @param validator The validator to set
     */
    public void setValidator(@NonNull ItemQuantityEditorDialog.Validator validator) {
        // Optional; without it, every submission goes straight to the callback.
        this.validator = validator;
    }
    
    /**
     * Sets the listener to use upon dismissal
     */
    public void setDismissListener(@NonNull DialogInterface.OnDismissListener dismissListener) {
        // Invoked from onDismiss, before the data-access objects are released.
        this.dismissListener = dismissListener;
    }
    
    /**
     * An Entry validator to control the data passed to the add to cart dialog
     */
    public interface Validator {
        /**
         * Return false to keep the dialog open; the dialog is passed in so the implementation can
         * act on it.
         */
        boolean validate(ItemQuantityEditorDialog dialog,
                         Item product,
                         @Nullable Vendor matrix,
                         @Nullable TitledItem serial,
                         @Nullable Coupon batch,
                         @Nullable Stock stock,
                         double quantity);
    }
    
    /**
     * Receives dialog results. onSubmit and onUpdate get the parsed discount as their Double,
     * onSubmitMultiple gets one item per variant quantity entry, and onDelete gets the uid of the
     * line being edited.
     */
    public interface Callback {
        void onSubmit(CostedItem info, Double cost);
        
        void onUpdate(String id, CostedItem info, Double cost);
        
        void onSubmitMultiple(List<CostedItem> products);
        
        void onDelete(String id);
    }
    
    /**
     * A parcelable Configuration model holding options for {@link ItemQuantityEditorDialog}.
     * Use {@link Builder} to create a new instance
     */
    public static class Config implements Parcelable {
        
        /**
         * Rebuilds a Config from a parcel through the protected constructor.
         */
        public static final Creator<ItemQuantityEditorDialog.Config> CREATOR = new Creator<>() {
            @Override
            public ItemQuantityEditorDialog.Config createFromParcel(Parcel source) {
                return new ItemQuantityEditorDialog.Config(source);
            }
            
            @Override
            public ItemQuantityEditorDialog.Config[] newArray(int size) {
                return new ItemQuantityEditorDialog.Config[size];
            }
        };
        
        
        private final boolean allowBatch;
        
        /**
         * allowMatrix governs the serial section and is written by Builder.setAllowBatch;
         * allowSerial governs the batch section and is written by Builder.setAllowMatrix;
         * showInputLayout is written by Builder.setAllowSerial.
         */
        private final boolean allowMatrix;
        
        private final boolean allowSerial;
        
        private final boolean showInputLayout;
        
        private final int maxDecimals;
        private final boolean allowService;
        private final boolean allowRecipe;
        private final boolean floatEnabled;
        private final boolean floatStep;
        private final boolean quantityEditable;
        /**
         * Decimal count for the cost and discount inputs in bindItemType; null means 0.
         */
        private final Integer minQuantity;
        /**
         * Decimal count for the quantity selector and the on-hand stock input; when null, the
         * selector keeps its default and stock is formatted with 0.
         */
        private final Integer maxDecimalsValue;
        /**
         * Optional selector step and bounds, applied in onCreateDialog only when non-null.
         */
        private final Double stepSize;
        private final Double minValue;
        private final Double maxValue;
        
        /**
         * Private: instances come from the Builder or from a parcel.
         */
        private Config(boolean allowBatch, boolean allowMatrix, boolean allowSerial, boolean showInputLayout,
                       int maxDecimals, boolean allowService, boolean allowRecipe, boolean floatEnabled,
                       boolean floatStep,
                       boolean quantityEditable, @Nullable Integer minQuantity, @Nullable Integer maxDecimalsValue,
                       @Nullable Double stepSize, @Nullable Double minValue, @Nullable Double maxValue) {
            this.allowBatch = allowBatch;
            this.allowMatrix = allowMatrix;
            this.allowSerial = allowSerial;
            this.showInputLayout = showInputLayout;
            this.maxDecimals = maxDecimals;
            this.allowService = allowService;
            this.allowRecipe = allowRecipe;
            this.floatEnabled = floatEnabled;
            this.floatStep = floatStep;
            this.quantityEditable = quantityEditable;
            this.minQuantity = minQuantity;
            this.maxDecimalsValue = maxDecimalsValue;
            this.stepSize = stepSize;
            this.minValue = minValue;
            this.maxValue = maxValue;
        }
        
        /**
         * Fields must be read in exactly the order writeToParcel writes them: four booleans as
         * bytes, the int, five more booleans, then five nullable values. Changing one side without
         * the other shifts every later field.
         */
        protected Config(Parcel in) {
            this.allowBatch = in.readByte() != 0;
            this.allowMatrix = in.readByte() != 0;
            this.allowSerial = in.readByte() != 0;
            this.showInputLayout = in.readByte() != 0;
            this.maxDecimals = in.readInt();
            this.allowService = in.readByte() != 0;
            this.allowRecipe = in.readByte() != 0;
            this.floatEnabled = in.readByte() != 0;
            this.floatStep = in.readByte() != 0;
            this.quantityEditable = in.readByte() != 0;
            // nullable values are written with writeValue so that null survives
            this.minQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.maxDecimalsValue = (Integer) in.readValue(Integer.class.getClassLoader());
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
            // Each boolean is one byte, 1 for true and 0 for false, matching readByte() != 0 on
            // the read side.
            dest.writeByte(this.allowBatch ? (byte) 1 : (byte) 0);
            dest.writeByte(this.allowMatrix ? (byte) 1 : (byte) 0);
            dest.writeByte(this.allowSerial ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showInputLayout ? (byte) 1 : (byte) 0);
            dest.writeInt(this.maxDecimals);
            dest.writeByte(this.allowService ? (byte) 1 : (byte) 0);
            dest.writeByte(this.allowRecipe ? (byte) 1 : (byte) 0);
            dest.writeByte(this.floatEnabled ? (byte) 1 : (byte) 0);
            dest.writeByte(this.floatStep ? (byte) 1 : (byte) 0);
            dest.writeByte(this.quantityEditable ? (byte) 1 : (byte) 0);
            dest.writeValue(this.minQuantity);
            dest.writeValue(this.maxDecimalsValue);
            dest.writeValue(this.stepSize);
            dest.writeValue(this.minValue);
            dest.writeValue(this.maxValue);
        }
        
        /**
         * Builds the configuration instance for {@link ItemQuantityEditorDialog.Config}
         */
        public static class Builder {
            
            /**
             * Defaults: sections shown, discount not editable, selector enabled with float
             * stepping, and no numeric limits.
             */
            private boolean allowBatch = true;
            private boolean allowMatrix = true;
            private boolean allowSerial = true;
            private boolean showInputLayout = true;
            private int maxDecimals;
            private boolean allowService = true;
            private boolean allowRecipe = false;
            private boolean floatEnabled = true;
            private boolean floatStep = true;
            /**
             * Stays false unless setAllowService(true) is called, so the discount input starts
             * disabled.
             */
            private boolean quantityEditable = false;
            private Integer minQuantity = null;
            private Integer maxDecimalsValue = null;
            private Double stepSize = null;
            private Double minValue = null;
            private Double maxValue = null;
            
            /**
             * Builds the configuration model
             *
             * @return A {@link Config} configuration instance
             */
            public ItemQuantityEditorDialog.Config build() {
                // Arguments follow the constructor order. stepSize, minValue and maxValue keep
                // their null defaults, since no setter here writes them.
                return new ItemQuantityEditorDialog.Config(allowBatch, allowMatrix, allowSerial, showInputLayout,
                        maxDecimals, allowService, allowRecipe, floatEnabled, floatStep, quantityEditable, minQuantity,
                        maxDecimalsValue, stepSize, minValue, maxValue);
            }
            
            /**
             * Sets whether the discount field can be edited
             *
             * @param allowService Whether the discount field is enabled
             */
            public ItemQuantityEditorDialog.Config.Builder setAllowService(boolean allowService) {
                // Writes quantityEditable, which onCreateDialog uses to enable or disable the
                // discount input.
                this.quantityEditable = allowService;
                return this;
            }
            
            /**
             * Shows or hides the batch section
             *
             * @param allowServiceRecipe Whether the batch section is shown
             */
            public ItemQuantityEditorDialog.Config.Builder setAllowMatrix(boolean allowServiceRecipe) {
                // Writes allowSerial, which onCreateDialog uses to show or hide the batch section.
                this.allowSerial = allowServiceRecipe;
                return this;
            }
            
            /**
             * Shows the input layout, or makes it invisible
             *
             * @param allowEditPrice Whether the input layout is shown
             */
            public ItemQuantityEditorDialog.Config.Builder setAllowSerial(boolean allowEditPrice) {
                // Writes showInputLayout; false makes the wrapper layout invisible while it still
                // takes its space.
                this.showInputLayout = allowEditPrice;
                return this;
            }
            
            /**
             * Shows or hides the serial section
             *
             * @param allowBatch Whether the serial section is shown
             */
            public ItemQuantityEditorDialog.Config.Builder setAllowBatch(boolean allowBatch) {
                // Writes allowMatrix, which onCreateDialog uses to show or hide the serial
                // section.
                this.allowMatrix = allowBatch;
                return this;
            }
            
            /**
             * Sets the number of decimals used to format the price and discount fields
             */
            public ItemQuantityEditorDialog.Config.Builder setMinQuantity(@Nullable Integer min) {
                // When null, bindItemType formats the cost and discount inputs with 0 decimals.
                this.minQuantity = min;
                return this;
            }
            
            /**
             * Sets the maximum number of decimals shown by the {@link QuantitySelectorView view} and the stock field
             *
             * @param maxDecimals The maximum number of decimals to set
             */
            public ItemQuantityEditorDialog.Config.Builder setMaxDecimals(@Nullable Integer maxDecimals) {
                // Also sets the decimals of the on-hand stock input in bindItemType, which uses 0
                // when this is null.
                this.maxDecimalsValue = maxDecimals;
                return this;
            }
            
        }
        
    }
    
}
