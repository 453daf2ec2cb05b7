/*
 * Runs a dialog that collects lot, serial-with-date, storage and quantity details for one item and
 * returns them as a CostedItem through ResolveListener. newInstance packs a ResolverConfig, an
 * item snapshot and optional prefill values into the fragment arguments. onCreate rebuilds the
 * item from those arguments, or dismisses itself when no resolve listener is attached.
 * onCreateDialog hides sections according to the config and the item, and prefills inputs on first
 * creation. onStart then installs the positive-button handler, which builds the result, runs the
 * optional FullValidator and dismisses.
 */
package app.itemquantity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.CostedItem;
import app.feed.api.Costed;
import app.feed.api.Item;
import app.feed.api.ItemSnapshot;
import app.feed.api.PricedItem;
import app.feed.api.R;
import app.feed.api.SimpleCoupon;
import app.feed.api.SimpleStock;
import app.feed.api.StockChecks;
// StockRecord is app.feed.api.Stock, imported below
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TextValidator;
import app.feed.api.TitledItem;
import app.feed.api.TitledParcel;
import app.feed.api.Vendor;
import app.feed.api.VendorChecks;
import app.feed.api.VendorInfo;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.module.item.widget.ItemInfoView;
import com.obtevia.xilnex.module.item.widget.RemoteCellInputView;
import com.obtevia.xilnex.module.item.widget.StorageSelectorView;

import g9.DateUtils;
import g9.LogTags;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ExplicitItemResolverDialog extends DialogFragment {

    /**
     * Tag for the error that onCreate logs when no resolve listener is attached.
     */
    private static final String LOG_TAG = LogTags.tag("ExplicitItemResolverDialog");

    /**
     * Assigned through setStorageValidator.
     */
    private StorageValidator storageValidator;

    /**
     * Per-section state. DISABLED means the section is hidden and the bind and expand methods
     * return at once. ENABLED_EXPENDED means the editor is showing, so a further expand call does
     * nothing.
     */
    private enum Mode { DISABLED, ENABLED, ENABLED_EXPENDED, ENABLED_COLLAPSED }
    private ItemInfoView itemInfoView;
    private Item item;
    private TableLayout attributesTable;

    private TextView headerText;

    private LinearLayout storageSection;
    private LinearLayout detailsSection;

    private ImageView storageCheckIcon;
    private ImageView storageEditIcon;
    private LinearLayout storageDisplay;
    private TextView storageDisplayText;
    private LinearLayout storageEditor;
    private RemoteCellInputView storageInput;

    private LinearLayout serialSection;
    private LinearLayout serialInputSection;
    private TextView serialText;
    private ImageView serialCheckIcon;
    private ImageView serialEditIcon;
    private LinearLayout serialDisplay;
    private TextView serialDisplayText;
    private LinearLayout serialEditor;
    private EditText serialInput;
    private LinearLayout dateSection;
    private TextView dateText;
    private Button dateButton;
    private DateUtils.DateController dateController;

    private LinearLayout lotSection;
    private LinearLayout lotDisplayContainer;
    private TextView lotDisplayText;
    private ImageView lotCheckIcon;
    private ImageView lotEditIcon;
    private LinearLayout lotCollapsed;
    private TextView lotText;
    private LinearLayout lotEditor;
    private EditText lotNumberInput;
    private EditText lotExpiryInput;

    private LinearLayout quantitySection;
    private TextView quantityLabel;
    private ImageView quantityCheckIcon;
    private ImageView quantityEditIcon;
    private LinearLayout quantityDisplay;
    private TextView quantityDisplayText;
    private LinearLayout quantityEditor;
    private QuantitySelectorView quantitySelector;

    private LinearLayout extraContainer;

    private ResolveListener resolveListener;

    /**
     * Every section starts ENABLED. onCreateDialog sets a section to DISABLED when it is hidden,
     * and the expand methods move it to ENABLED_EXPENDED.
     */
    private Mode storageMode = Mode.ENABLED, serialMode = Mode.ENABLED, lotMode = Mode.ENABLED, quantityMode = Mode.ENABLED;
    private BatchValidator batchValidator;
    private LotValidator lotValidator;
    private FullValidator fullValidator;

    /**
     * Read from the arguments in onCreate. It stays null when onCreate returns early, and
     * onCreateDialog then builds only a bare dialog.
     */
    private ResolverConfig config;
    // Storage selections to restore into the storage input, keyed by view id.
    private final SparseArray<Object> pendingStorages = new SparseArray<>();

    private DialogInterface.OnDismissListener dismissListener;
    private View extraView;

    /**
     * Throws NullPointerException when no account is current. The positive handler uses it to name
     * the coupon it builds.
     */
    protected final UserProfile getSession() {
        return Objects.requireNonNull(SessionManager.getInstance().getCurrentAccount());
    }

    /**
     * Receives the assembled result plus whatever collectExtras returns, which is null unless a
     * subclass overrides it.
     */
    public interface ResolveListener {

        void onResolved(@NonNull CostedItem res, @Nullable Bundle bnd);

    }

    public interface StorageValidator {

        boolean validateStorage(@NonNull ExplicitItemResolverDialog dialog, @NonNull Item im, @NonNull Stock se);

    }

    public interface BatchValidator {

        boolean validateBatch(@NonNull ExplicitItemResolverDialog dialog, @NonNull Item im, @Nullable Coupon bh);

    }

    public interface LotValidator {

        boolean validateLot(@NonNull ExplicitItemResolverDialog dialog, @NonNull Item im, @Nullable TitledItem sl);

    }

    /**
     * Returning false makes the positive handler return before onResolved and dismiss, so the
     * dialog stays open. mx is the item cast to Vendor, or null when it is not one; se is the
     * storage input's current selection.
     */
    public interface FullValidator {

        /**
         * Called when everything is collected and ready for validation.
         */
        boolean validate(@NonNull ExplicitItemResolverDialog dialog, @NonNull Item im, @Nullable Vendor mx, @Nullable TitledItem sl, @Nullable Coupon bh, @Nullable Stock se, double qty);

    }

    /**
     * Section visibility, editability and quantity-selector limits. It is Parcelable so that it
     * can travel in the fragment arguments. It is made only by Builder.build() or by CREATOR,
     * because the main constructor is private.
     */
    public static class ResolverConfig implements Parcelable {

        private final boolean showStorage, storageEditable, showSerial, serialEditable, showLot, lotEditable, showQuantity, quantityEditable, quantityFloat;
        private final Integer maxFractionDigits;
        private final Double stepSize, minValue, maxValue;
        private final String quantityLabel;
        private final Map<String, String> attributes;

        /**
         * attributes is never null when the call comes from build().
         */
        private ResolverConfig(boolean showStorage, boolean storageEditable, boolean showSerial, boolean serialEditable, boolean showLot, boolean lotEditable, boolean showQuantity, boolean quantityEditable, boolean quantityFloat, Integer maxFractionDigits, Double stepSize, Double minValue, Double maxValue, String quantityLabel, Map<String, String> attributes) {
            this.showStorage = showStorage;
            this.storageEditable = storageEditable;
            this.showSerial = showSerial;
            this.serialEditable = serialEditable;
            this.showLot = showLot;
            this.lotEditable = lotEditable;
            this.showQuantity = showQuantity;
            this.quantityEditable = quantityEditable;
            this.quantityFloat = quantityFloat;
            this.maxFractionDigits = maxFractionDigits;
            this.stepSize = stepSize;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.quantityLabel = quantityLabel;
            this.attributes = attributes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the Parcel constructor field by field. Booleans go out as
         * bytes 1 or 0, and the nullable boxed numbers go through writeValue so that null
         * survives. Attributes are written as a count followed by key/value pairs; a map
         * {"Colour":"Red"} writes 1, "Colour", "Red".
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.showStorage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.storageEditable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showSerial ? (byte) 1 : (byte) 0);
            dest.writeByte(this.serialEditable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showLot ? (byte) 1 : (byte) 0);
            dest.writeByte(this.lotEditable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showQuantity ? (byte) 1 : (byte) 0);
            dest.writeByte(this.quantityEditable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.quantityFloat ? (byte) 1 : (byte) 0);
            dest.writeValue(this.maxFractionDigits);
            dest.writeValue(this.stepSize);
            dest.writeValue(this.minValue);
            dest.writeValue(this.maxValue);
            dest.writeString(this.quantityLabel);
            // build() always passes a map, so the map is non-null here for configs made by the
            // Builder.
            dest.writeInt(this.attributes.size());
            for (Map.Entry<String, String> entry : this.attributes.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }

        /**
         * Reads in exactly the order writeToParcel wrote: nine flag bytes, four nullable numbers,
         * the label, then the counted pairs.
         */
        protected ResolverConfig(Parcel in) {
            this.showStorage = in.readByte() != 0;
            this.storageEditable = in.readByte() != 0;
            this.showSerial = in.readByte() != 0;
            this.serialEditable = in.readByte() != 0;
            this.showLot = in.readByte() != 0;
            this.lotEditable = in.readByte() != 0;
            this.showQuantity = in.readByte() != 0;
            this.quantityEditable = in.readByte() != 0;
            this.quantityFloat = in.readByte() != 0;
            this.maxFractionDigits = (Integer) in.readValue(Integer.class.getClassLoader());
            this.stepSize = (Double) in.readValue(Double.class.getClassLoader());
            this.minValue = (Double) in.readValue(Double.class.getClassLoader());
            this.maxValue = (Double) in.readValue(Double.class.getClassLoader());
            this.quantityLabel = in.readString();
            int attributesSize = in.readInt();
            // After restore, the attribute rows follow HashMap iteration order, so they need not
            // keep the order the caller gave.
            this.attributes = new HashMap<>(attributesSize);
            for (int i = 0; i < attributesSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.attributes.put(key, value);
            }
        }

        /**
         * getParcelable uses this creator to rebuild the config from the arguments Bundle.
         */
        public static final Creator<ResolverConfig> CREATOR = new Creator<ResolverConfig>() {
            @Override
            public ResolverConfig createFromParcel(Parcel source) {
                return new ResolverConfig(source);
            }

            @Override
            public ResolverConfig[] newArray(int size) {
                return new ResolverConfig[size];
            }
        };

        /**
         * By default every section is shown and editable except quantity, which is hidden, and
         * fractional quantities are allowed. Null limits leave the QuantitySelectorView's own
         * settings untouched.
         */
        public static class Builder {

            private boolean showStorage = true, storageEditable = true, showSerial = true, serialEditable = true, showLot = true, lotEditable = true, showQuantity = false, quantityEditable = true, quantityFloat = true;
            private Integer maxFractionDigits = null;
            private Double stepSize = null, minValue = null, maxValue = null;
            private String quantityLabel = null;
            private Map<String, String> attributes;

            public ResolverConfig build() {
                // A null attributes map becomes an empty HashMap, so the dialog can check its size
                // without a null check.
                return new ResolverConfig(this.showStorage, this.storageEditable, this.showSerial, this.serialEditable, this.showLot, this.lotEditable, this.showQuantity, this.quantityEditable, this.quantityFloat, this.maxFractionDigits, this.stepSize, this.minValue, this.maxValue, this.quantityLabel, this.attributes != null ? this.attributes: new HashMap<>());
            }

            public Builder showStorage(boolean showStorage) {
                this.showStorage = showStorage;
                return this;
            }

            public Builder maxValue(Double maxValue) {
                this.maxValue = maxValue;
                return this;
            }
        }

    }

    /**
     * Skipped when the lot section is disabled. A given lot fills both fields and hides the check
     * icon. A null lot clears both fields. Either way the editor is opened.
     */
    private void bindLotInfo(@Nullable TitledItem sl) {
        if (lotMode == Mode.DISABLED) {
            return;
        }
        if (sl != null) {
            lotNumberInput.setText(sl.getTitle());
            lotExpiryInput.setText(sl.getSubtitle());
            lotCheckIcon.setVisibility(View.GONE);
            expandLotSection();
        } else {
            lotNumberInput.setText(null);
            lotExpiryInput.setText(null);
            expandLotSection();
        }
    }

    /**
     * Same pattern as bindLotInfo: the code goes to serialInput, the expiration goes to the date
     * controller, and a null coupon clears both.
     */
    private void bindSerialInfo(@Nullable Coupon bh) {
        if (serialMode == Mode.DISABLED) {
            return;
        }
        if (bh != null) {
            serialInput.setText(bh.getCode());
            dateController.setDate(bh.getExpiration());
            serialCheckIcon.setVisibility(View.GONE);
            expandSerialSection();
        } else {
            serialInput.setText(null);
            dateController.setDate(null);
            expandSerialSection();
        }

    }

    /**
     * A non-null stock is set on the input and hides the check icon. Null clears the selection.
     * Both cases open the storage editor.
     */
    private void bindStorage(@Nullable Stock se) {
        if (storageMode == Mode.DISABLED) {
            return;
        }
        if (se != null) {
            storageInput.setStorage(se);
            expandStorageSection();
            storageCheckIcon.setVisibility(View.GONE);
        } else {
            storageInput.setStorage(null);
            expandStorageSection();
        }
    }

    /**
     * qty comes from Bundle.getDouble, which gives 0.0 when K_QTY is absent. Without a prefill the
     * selector is therefore set to 0.
     */
    private void bindQuantity(double qty) {
        if (quantityMode == Mode.DISABLED) {
            return;
        }
        quantitySelector.setCurrentValue(qty);
        quantityCheckIcon.setVisibility(View.GONE);
        expandQuantitySection();
    }

    /**
     * Argument keys shared by newInstance, onCreate and onCreateDialog. An optional key is absent
     * when its value failed its check, so getParcelable returns null for it.
     */
    private static final String K_CFG = "args.cfg", K_IM = "args.im", K_MX = "args.mx", K_SL = "args.sl", K_BH = "args.bh", K_SE = "args.se", K_QTY = "args.qty";

    /**
     * Copies each optional value into a parcelable value type only when its check accepts it; a
     * rejected value leaves its key absent. Example: a coupon that CouponChecks.isValid rejects
     * leaves no K_BH, so the serial fields start empty.
     */
    static ExplicitItemResolverDialog newInstance(@NonNull ResolverConfig cfg, @NonNull Item im, @Nullable Vendor mx, @Nullable TitledItem sl, @Nullable Coupon bh, @Nullable Stock se, @Nullable Costed qty) {
        Bundle args = new Bundle();
        args.putParcelable(K_CFG, cfg);
        // The item is wrapped in ItemSnapshot so that it can be stored in the Bundle.
        args.putParcelable(K_IM, new ItemSnapshot(im));
        if (VendorChecks.isValid(mx))
            args.putParcelable(K_MX, new VendorInfo(mx.getVendorName(), mx.getVendorCode(), mx.getVendorContact()));
        if (TextValidator.hasNonBlankLabel(sl))
            args.putParcelable(K_SL, new TitledParcel(sl.getTitle(), sl.getSubtitle()));
        if (CouponChecks.isValid(bh))
            args.putParcelable(K_BH, new SimpleCoupon(bh.getCode(), bh.getExpiration(), bh.getDescription()));
        // Storage is stored only when StockChecks.isInStock accepts it.
        if (StockChecks.isInStock(se))
            args.putParcelable(K_SE, new SimpleStock(se.getQuantity(), se.getLabel(), se.getSku()));
        // Whether K_QTY is present decides whether onCreate builds a CostedItem or a PricedItem.
        if (qty != null)
            args.putDouble(K_QTY, qty.getCost());
        ExplicitItemResolverDialog obj = new ExplicitItemResolverDialog();
        obj.setArguments(args);
        return obj;
    }

    /**
     * Checks visible sections in a fixed order — serial text, serial date, lot number, lot expiry
     * (when visible), then quantity — and acts on the first one that is empty. Example: with a
     * serial typed but no date chosen, it clicks dateButton and returns before reaching the lot
     * fields. The input listeners call it after a field is completed, so focus moves forward.
     */
    private void focusFirstInvalid() {
        if (config.showSerial && this.serialSection.getVisibility() == View.VISIBLE) {
            if (serialInput.getText().toString().trim().length() == 0) {
                serialInput.requestFocus();
                return;
            }
            if (dateController.getSelectedDate() == null) {
                dateButton.performClick();
                return;
            }
        }
        if (config.showLot && this.lotSection.getVisibility() == View.VISIBLE) {
            if (lotNumberInput.getText().toString().trim().length() == 0) {
                lotNumberInput.requestFocus();
                return;
            }
            if (lotExpiryInput.getVisibility() == View.VISIBLE && lotExpiryInput.getText().toString().trim().length() == 0) {
                lotExpiryInput.requestFocus();
                return;
            }
        }
        if (config.showQuantity && this.quantitySection.getVisibility() == View.VISIBLE) {
            quantitySelector.requestFocus();
        }
    }

    /**
     * Needs onCreate to have set config and item first.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onCreate leaves config unset and calls dismiss() when no listener is attached. The
        // framework still asks for a dialog, so a bare one is returned.
        if (config == null || item == null) {
            return new AlertDialog.Builder(requireContext())
                    .setPositiveButton(R.string.resolver_positive, null)
                    .create();
        }
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.resolver_explicit, null, false);
        itemInfoView = dialogView.findViewById(R.id.iim);
        attributesTable = dialogView.findViewById(R.id.attr);

        headerText = dialogView.findViewById(R.id.cap);

        storageSection = dialogView.findViewById(R.id.storage_section);
        detailsSection = dialogView.findViewById(R.id.details_section);

        storageCheckIcon = dialogView.findViewById(R.id.storage_check);
        storageEditIcon = dialogView.findViewById(R.id.storage_edit);
        storageDisplay = dialogView.findViewById(R.id.storage_display);
        storageDisplayText = dialogView.findViewById(R.id.storage_display_text);
        storageEditor = dialogView.findViewById(R.id.storage_editor);
        storageInput = dialogView.findViewById(R.id.storage_input);

        serialSection = dialogView.findViewById(R.id.serial_section);
        serialInputSection = dialogView.findViewById(R.id.serial_input_section);
        serialText = dialogView.findViewById(R.id.serial_text);
        serialCheckIcon = dialogView.findViewById(R.id.serial_check);
        serialEditIcon = dialogView.findViewById(R.id.serial_edit);
        serialDisplay = dialogView.findViewById(R.id.serial_display);
        serialDisplayText = dialogView.findViewById(R.id.serial_display_text);
        serialEditor = dialogView.findViewById(R.id.serial_editor);
        serialInput = dialogView.findViewById(R.id.serial_input);
        dateSection = dialogView.findViewById(R.id.date_section);
        dateText = dialogView.findViewById(R.id.date_text);
        dateButton = dialogView.findViewById(R.id.date_button);

        lotSection = dialogView.findViewById(R.id.lot_section);
        lotDisplayContainer = dialogView.findViewById(R.id.lot_display_container);
        lotDisplayText = dialogView.findViewById(R.id.lot_display_text);
        lotCheckIcon = dialogView.findViewById(R.id.lot_check);
        lotEditIcon = dialogView.findViewById(R.id.lot_edit);
        lotCollapsed = dialogView.findViewById(R.id.lot_collapsed);
        lotText = dialogView.findViewById(R.id.lot_text);
        lotEditor = dialogView.findViewById(R.id.lot_editor);
        lotNumberInput = dialogView.findViewById(R.id.lot_number_input);
        lotExpiryInput = dialogView.findViewById(R.id.lot_expiry_input);

        quantitySection = dialogView.findViewById(R.id.quantity_section);
        quantityCheckIcon = dialogView.findViewById(R.id.quantity_check);
        quantityEditIcon = dialogView.findViewById(R.id.quantity_edit);
        quantityDisplay = dialogView.findViewById(R.id.quantity_display);
        quantityDisplayText = dialogView.findViewById(R.id.quantity_display_text);
        quantityEditor = dialogView.findViewById(R.id.quantity_editor);
        quantitySelector = dialogView.findViewById(R.id.quantity_selector);
        quantityLabel = dialogView.findViewById(R.id.quantity_label);

        extraContainer = dialogView.findViewById(R.id.extra_container);

        // Edit icons stay hidden in every mode.
        storageEditIcon.setVisibility(View.GONE);
        serialEditIcon.setVisibility(View.GONE);
        lotEditIcon.setVisibility(View.GONE);
        quantityEditIcon.setVisibility(View.GONE);

        itemInfoView.bind(item);
        itemInfoView.setBatchVisible(false);
        // Secondary item info is hidden for SERIAL price types.
        itemInfoView.setSecondaryVisible(item.getPriceType() != StockType.SERIAL);

        // Starting quantity is the cost of a CostedItem, otherwise 0. On first creation
        // bindQuantity replaces it later in this method.
        quantitySelector.setCurrentValue(item instanceof CostedItem ? ((CostedItem)item).getCost(): 0D);

        // Adds one row per config attribute: the key on the left with weight 1 and the value
        // right-aligned in the remaining width. With no attributes the table is hidden.
        if (config.attributes.size() > 0) {
            attributesTable.setVisibility(View.VISIBLE);
            for (Map.Entry<String, String> entry : config.attributes.entrySet()) {
                TableRow row = new TableRow(requireContext());
                TableRow.LayoutParams rowLayoutParam = new TableRow.LayoutParams();
                row.setLayoutParams(rowLayoutParam);

                TextView key = new TextView(requireContext());
                TableRow.LayoutParams keyLayoutParam = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                key.setLayoutParams(keyLayoutParam);
                key.setText(entry.getKey());
                row.addView(key, 0);

                TextView value = new TextView(requireContext());
                TableRow.LayoutParams valueLayoutParam = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                value.setLayoutParams(valueLayoutParam);
                value.setGravity(Gravity.END);
                value.setText(entry.getValue());
                row.addView(value, 1);

                attributesTable.addView(row);
            }
        } else {
            attributesTable.setVisibility(View.GONE);
        }

        // Couples the date label and the date button. focusFirstInvalid and the positive handler
        // read the chosen date back through getSelectedDate.
        dateController = new DateUtils.DateController(dateText, dateButton);

        // The serial section needs both config.showSerial and item.isTaxable().
        if (!config.showSerial || !item.isTaxable()) {
            serialMode = Mode.DISABLED;
            serialSection.setVisibility(View.GONE);
        }

        // The lot section is shown only for items whose price type is SERIAL and only when
        // config.showLot is set.
        if (!config.showLot || item.getPriceType() != StockType.SERIAL) {
            lotMode = Mode.DISABLED;
            lotSection.setVisibility(View.GONE);
        }

        if (!config.showStorage) {
            storageMode = Mode.DISABLED;
            storageSection.setVisibility(View.GONE);
        }

        // The selector limits are applied only when the quantity section is shown. A null limit
        // keeps the selector's own default.
        if (!config.showQuantity) {
            quantityMode = Mode.DISABLED;
            quantitySection.setVisibility(View.GONE);
        } else {
            quantitySelector.setEnabled(config.quantityEditable);
            quantitySelector.setFloatEnabled(config.quantityFloat);
            if (config.maxFractionDigits != null) {
                quantitySelector.setMaximumFractionDigits(config.maxFractionDigits);
            }
            if (config.stepSize != null) {
                quantitySelector.setStepSize(config.stepSize);
            }
            if (config.minValue != null) {
                quantitySelector.setMinValue(config.minValue);
            }
            if (config.maxValue != null) {
                quantitySelector.setMaxValue(config.maxValue);
            }
            if (config.quantityLabel != null) {
                quantityLabel.setText(config.quantityLabel);
            }
        }

        // createExtraView is a subclass hook that gets the item's price type. The default returns
        // null, which hides the container, so collectExtras then receives null.
        if (createExtraView(item.getPriceType()) != null) {
            extraView = createExtraView(item.getPriceType());
            extraView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            extraContainer.addView(extraView);
        } else {
            extraContainer.setVisibility(View.GONE);
        }

        // Only a non-null selection hides the check icon and moves focus on. Clearing the
        // selection changes nothing here.
        storageInput.setOnChangeListener(new StorageSelectorView.OnChangeListener() {
            @Override
            public void onStorageChanged(Stock stock) {
                if (stock != null) {

                    storageCheckIcon.setVisibility(View.GONE);
                    focusFirstInvalid();
                }
            }
        });

        // On Enter key-up with a non-blank serial, focus moves on and the key is consumed. A blank
        // serial returns false, so the key falls through to the default handling.
        serialInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (serialInput.getText().toString().trim().length() != 0) {
                            focusFirstInvalid();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        // The IME "done" action follows the same rule as the Enter key above.
        serialInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (serialInput.getText().toString().trim().length() != 0) {
                        focusFirstInvalid();
                        return true;
                    }
                }
                return false;
            }
        });

        // A change to the date label, for example after a date is picked, moves focus to the next
        // empty field.
        dateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                focusFirstInvalid();
            }
        });

        // The lot number inputs follow the same Enter and "done" rules as the serial input.
        lotNumberInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (lotNumberInput.getText().toString().trim().length() != 0) {
                            focusFirstInvalid();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        lotNumberInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (lotNumberInput.getText().toString().trim().length() != 0) {
                        focusFirstInvalid();
                        return true;
                    }
                }
                return false;
            }
        });

        // Unlike the other fields, Enter on an empty expiry is still consumed and keeps focus in
        // the expiry field.
        lotExpiryInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (lotExpiryInput.getText().toString().trim().length() != 0) {
                            focusFirstInvalid();
                            return true;
                        } else {
                            lotExpiryInput.requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        lotExpiryInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (lotExpiryInput.getText().toString().trim().length() != 0) {
                        focusFirstInvalid();
                        return true;
                    }
                }
                return false;
            }
        });

        // Runs before the prefill below, so it sees the freshly inflated inputs.
        focusFirstInvalid();
        // Prefill runs only on first creation. When savedInstanceState is non-null, the argument
        // values are not written back into the inputs.
        if (savedInstanceState == null) {
            bindLotInfo((TitledItem) getArguments().getParcelable(K_SL));
            bindSerialInfo((Coupon) getArguments().getParcelable(K_BH));
            bindStorage((Stock) getArguments().getParcelable(K_SE));
            bindQuantity(getArguments().getDouble(K_QTY));
        }

        // Applies a pending storage selection keyed by the input's view id once, then removes it
        // so that a later onCreateDialog does not apply it again.
        if (pendingStorages.indexOfKey(R.id.storage_input) >= 0) {
            Object sel = pendingStorages.get(R.id.storage_input);
            storageInput.setStorage((Stock) sel);
            pendingStorages.remove(R.id.storage_input);
        }
        // The empty positive listener only makes the button appear, and onStart replaces its click
        // handling. The null negative listener lets AlertDialog simply dismiss.
        return new AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setPositiveButton(R.string.resolver_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton(R.string.resolver_negative, null)
                .create();
    }

    /**
     * Order matters: the listener check comes first and returns after dismiss(), leaving config
     * and item null. Missing arguments, config or item info throw IllegalStateException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (resolveListener == null) {
            Log.e(LOG_TAG, "Resolve callback is required. To survive configuration changes, best to attach the callback in [Activity|Fragment]#onAttachFragment(fragment) callback by calling #setCallback(...)");
            Toast.makeText(getContext(), "Callback not attached", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        if (getArguments() == null) throw new IllegalStateException();

        config = getArguments().getParcelable(K_CFG);
        if (config == null) throw new IllegalStateException("Configuration not found");

        Item info = (Item) getArguments().getParcelable(K_IM);
        if (info == null) throw new IllegalStateException("Unable to extract item info");

        // Optional parts that are absent from the arguments arrive as null. Quantity is read only
        // when its key exists, so a missing quantity yields a PricedItem rather than a CostedItem
        // with 0.
        if (getArguments().containsKey(K_QTY)) {
            item = new CostedItem(info,
                    (TitledItem)getArguments().getParcelable(K_SL),
                    (Vendor)getArguments().getParcelable(K_MX),
                    (Coupon)getArguments().getParcelable(K_BH),
                    (Stock)getArguments().getParcelable(K_SE),
                    getArguments().getDouble(K_QTY));
        } else {
            item = new PricedItem(info,
                    (TitledItem)getArguments().getParcelable(K_SL),
                    (Vendor)getArguments().getParcelable(K_MX),
                    (Coupon)getArguments().getParcelable(K_BH),
                    (Stock)getArguments().getParcelable(K_SE));
        }

        // A MATRIX item that is a Vendor but fails VendorChecks.isValid is refused with a toast
        // and dismissed.
        if (item.getPriceType() == StockType.MATRIX && item instanceof Vendor && !VendorChecks.isValid((Vendor) item)) {
            Toast.makeText(getContext(), "resolver: Implicit 'Matrix' item not supported", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    /**
     * Swaps the read-only display for the editor. When the serial is not editable, it shows a
     * toast and stays in its current mode.
     */
    protected void expandSerialSection() {
        if (serialMode == Mode.DISABLED || serialMode == Mode.ENABLED_EXPENDED) return;

        if (!config.serialEditable) {
            Toast.makeText(getContext(), "Not editable", Toast.LENGTH_SHORT).show();
            return;
        }
        serialDisplay.setVisibility(View.GONE);
        serialEditor.setVisibility(View.VISIBLE);
        serialMode = Mode.ENABLED_EXPENDED;
    }

    /**
     * Unlike the other expand methods, a non-editable quantity still opens the editor after the
     * toast. The selector itself was already disabled in onCreateDialog.
     */
    protected void expandQuantitySection() {
        if (quantityMode == Mode.DISABLED || quantityMode == Mode.ENABLED_EXPENDED) return;

        if (!config.quantityEditable) {
            Toast.makeText(getContext(), "Not editable", Toast.LENGTH_SHORT).show();
        }
        quantityDisplay.setVisibility(View.GONE);
        quantityEditor.setVisibility(View.VISIBLE);
        quantityMode = Mode.ENABLED_EXPENDED;
    }

    /**
     * Hides the collapsed lot row rather than a display row. Otherwise it follows the same rules
     * as expandSerialSection.
     */
    protected void expandLotSection() {
        if (lotMode == Mode.DISABLED || lotMode == Mode.ENABLED_EXPENDED) return;

        if (!config.lotEditable) {
            Toast.makeText(getContext(), "Not editable", Toast.LENGTH_SHORT).show();
            return;
        }
        lotCollapsed.setVisibility(View.GONE);
        lotEditor.setVisibility(View.VISIBLE);
        lotMode = Mode.ENABLED_EXPENDED;
    }

    /**
     * Same rules as expandSerialSection, applied to the storage display and editor.
     */
    protected void expandStorageSection() {
        if (storageMode == Mode.DISABLED || storageMode == Mode.ENABLED_EXPENDED) return;

        if (!config.storageEditable) {
            Toast.makeText(getContext(), "Not editable", Toast.LENGTH_SHORT).show();
            return;
        }
        storageDisplay.setVisibility(View.GONE);
        storageEditor.setVisibility(View.VISIBLE);
        storageMode = Mode.ENABLED_EXPENDED;
    }

    /**
     * Clicks the positive button in code. Once onStart has run, this goes through the validating
     * handler. It throws when no dialog exists yet.
     */
    public void clickPositive() {
        ((AlertDialog) Objects.requireNonNull(getDialog())).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Forwards every dismissal, including those from onCreate and the positive handler, to the
     * optional listener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * headerText is assigned in onCreateDialog, so this needs the dialog built first. Null or
     * empty text hides the header.
     */
    public void setHeaderText(String text) {
        headerText.setText(text);
        headerText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Subclass hook: return a view to show under the sections for this price type, or null for
     * none.
     */
    protected View createExtraView(@NonNull StockType type) {
        return null;
    }

    /**
     * Subclass hook: turns the extra view into the Bundle passed to onResolved. It receives null
     * when no extra view was created.
     */
    protected Bundle collectExtras(@Nullable View extraView) {
        return null;
    }

    /**
     * The buttons exist only after the dialog is shown, which DialogFragment does in
     * super.onStart(). That is why the handler is attached here and not in onCreateDialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        final AlertDialog dialog = (AlertDialog) Objects.requireNonNull(getDialog());
        Button positiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
        // Replaces the default handler so a failed validation keeps the dialog open.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resolveListener != null) {
                    // A blank lot number gives a null lot, while the expiry may be empty alongside
                    // a non-blank number.
                    String number = lotNumberInput.getText().toString().trim();
                    String expiry = lotExpiryInput.getText().toString().trim();
                    TitledParcel sl = !number.isEmpty() ? new TitledParcel(number, expiry) : null;

                    String serialNumber = serialInput.getText().toString().trim();
                    Date valid = dateController.getSelectedDate();
                    // A coupon needs both a non-blank serial and a chosen date. Example: serial
                    // "A1" with no date gives null. The description comes from the current session
                    // and throws when no account is current.
                    Coupon bh = !serialNumber.isEmpty() && valid != null ? new SimpleCoupon(serialNumber, valid, getSession().getCopyDetail().getName()) : null;

                    if (fullValidator != null) {
                        // The quantity is read from the selector even when the quantity section is
                        // hidden, in which case it holds the value set in onCreateDialog.
                        if (!fullValidator.validate(ExplicitItemResolverDialog.this, item, item instanceof Vendor ? (Vendor) item : null, sl, bh, storageInput.getStorage(), quantitySelector.getCurrentValue())) {
                            return;
                        }
                    }
                    // A fresh CostedItem is built on top of the resolved item with the collected
                    // parts. The listener is called before dismiss.
                    resolveListener.onResolved(new CostedItem(item, sl, item instanceof Vendor ? (Vendor) item : null, bh, storageInput.getStorage(), quantitySelector.getCurrentValue()), collectExtras(extraView));
                }
                // Also reached when no resolve listener is set, so the dialog still closes.
                dismiss();
            }
        });
    }

    /**
     * Assigned through this setter.
     */
    public void setBatchValidator(BatchValidator validator) {
        this.batchValidator = validator;
    }

    /**
     * Must be called before onCreate runs; otherwise the dialog dismisses itself.
     */
    public void setResolveListener(ResolveListener callback) {
        this.resolveListener = callback;
    }

    /**
     * Consulted on every positive click. When it is null, the result is delivered without checks.
     */
    public void setFullValidator(FullValidator fullValidator) {
        this.fullValidator = fullValidator;
    }

    /**
     * Called from onDismiss after the fragment's own dismissal handling.
     */
    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Assigned through this setter.
     */
    public void setLotValidator(LotValidator lotValidator) {
        this.lotValidator = lotValidator;
    }

    /**
     * Assigned through this setter.
     */
    public void setStorageValidator(StorageValidator storageValidator) {
        this.storageValidator = storageValidator;
    }


}
