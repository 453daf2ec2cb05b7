/*
 * Supplies stock-take rows, optionally under a header, to a sectioned adapter base, and lets the
 * user type a counted quantity into each row. The caller's items list is kept by reference, while
 * displayedItems is a private copy that filter rebuilds from it. filterMode chooses the fields
 * filter searches, and the goodOnly and badOnly flags narrow the matches. Each QuantityViewHolder
 * writes edits straight back to its bound item through setRating and flags quantities above an
 * account limit in two ways: as a field error and through OnQuantityExceededListener. Row taps and
 * the edit and delete menu entries go to OnStockTakeActionListener together with this adapter.
 */
package app.inventory.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;
import app.model3.LibraryItem;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.MenuResources;
import app.resources.ViewIds;
import app.adapter.AdapterRow;
import app.adapter.AdapterConfig;
import app.settings.SessionManager;
import app.settings.UserProfile;
import g9.DecimalInputFilter;
import g9.NumberFormatter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;

import java.util.ArrayList;
import java.util.List;

public class StockTakeAdapter extends AdapterRow implements FilterableItem {

    /**
     * Every callback receives this adapter, so one listener can serve several sections.
     */
    public interface OnStockTakeActionListener {
        void onItemSelected(StockTakeAdapter adapter, LibraryItem item);
        void onEdit(StockTakeAdapter adapter, LibraryItem item);
        void onDelete(StockTakeAdapter adapter, LibraryItem item);
    }

    /**
     * Called when the quantity field changes focus while it holds a value above the limit;
     * position comes from getAdapterPosition.
     */
    public interface OnQuantityExceededListener {
        void onQuantityExceeded(View view, int position);
    }

    private String headerText;
    /**
     * The caller's list, held by reference; insertItem adds to it directly.
     */
    private List<LibraryItem> items;
    /**
     * Copy made in the constructor, so filter can clear and refill it without touching items.
     */
    private List<LibraryItem> displayedItems;
    private OnStockTakeActionListener actionListener;
    private OnQuantityExceededListener quantityListener;
    /**
     * getItemCount reports 0 rows while this is false.
     */
    private boolean enabled;
    /**
     * Chooses which extra field filter searches besides the six common ones.
     */
    private int filterMode;
    /**
     * Only consulted by filter on non-empty text; with the filter cleared, every item is shown
     * regardless of these flags.
     */
    private boolean goodOnly, badOnly;

    /**
     * Builds a section with a header row showing headerText above the item rows.
     */
    public StockTakeAdapter(String headerText, List<LibraryItem> items, int filterMode, boolean goodOnly, boolean badOnly, OnStockTakeActionListener actionListener, OnQuantityExceededListener quantityListener) {
        super(AdapterConfig.builder().itemLayout(LayoutResources.stockTakeItemRow).headerLayout(LayoutResources.stockTakeHeader).build());

        this.enabled = true;
        this.headerText = headerText;
        this.items = items;
        this.filterMode = filterMode;
        this.goodOnly = goodOnly;
        this.badOnly = badOnly;
        this.actionListener = actionListener;
        this.quantityListener = quantityListener;
        // displayedItems starts with every item, because the good and bad flags apply only once
        // filter runs with non-empty text.
        this.displayedItems = new ArrayList<>(items);
    }

    /**
     * Same as the other constructor but without a header layout; headerText stays null.
     */
    public StockTakeAdapter(List<LibraryItem> items, int filterMode, boolean goodOnly, boolean badOnly, OnStockTakeActionListener actionListener, OnQuantityExceededListener quantityListener) {
        super(AdapterConfig.builder().itemLayout(LayoutResources.stockTakeItemRow).build());

        this.enabled = true;
        this.items = items;
        this.filterMode = filterMode;
        this.goodOnly = goodOnly;
        this.badOnly = badOnly;
        this.actionListener = actionListener;
        this.quantityListener = quantityListener;
        this.displayedItems = new ArrayList<>(items);
    }

    /**
     * Counts displayed rows only, or 0 while enabled is false.
     */
    @Override
    public int getItemCount() {
        return enabled ? displayedItems.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    /**
     * Item rows get the editable quantity holder and header rows get the title holder.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return new QuantityViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.titleView.setText(headerText);
        // The icon is picked from enabled and then hidden, so the header shows only its title.
        headerHolder.imageView.setImageResource(enabled ? DrawableResources.iconExpanded : DrawableResources.iconCollapsed);
        headerHolder.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuantityViewHolder quantityHolder = (QuantityViewHolder) holder;
        // Passes this adapter so the holder can hand it to the action listener along with the
        // item.
        quantityHolder.bind(this, displayedItems.get(position), position);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final ImageView imageView;
        private View clickableView;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            clickableView = itemView.findViewById(ViewIds.rowContainer);
            titleView = itemView.findViewById(ViewIds.headerTitle);
            imageView = itemView.findViewById(ViewIds.headerIcon);
        }
    }

    /**
     * One editable row holding a number, item details, a label, a quantity field, a status, a
     * remark and a menu button. Limit and decimal settings are read once when the holder is
     * created, so a holder keeps the values from that moment even after it is rebound.
     */
    class QuantityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView positionView;
        private ItemDetailsView detailsView;
        private TextView nameView;
        private ImageView actionButton;
        private TextInputEditText quantityInput;
        private TextInputLayout quantityLayout;
        private TextView remarkView;
        private TextView badGoodView;
        private LibraryItem item;
        private View segmentView;
        private UserProfile settings;
        private int decimalPlaces;
        /**
         * Upper bound for a typed quantity; 0 or less turns the check off.
         */
        private double restrictedValue;
        private StockTakeAdapter adapter;

        public QuantityViewHolder(View itemView) {
            super(itemView);

            // Current account settings. Decimal places default to 0 and both limits default to 0.0
            // when unset.
            this.settings = SessionManager.getInstance().getCurrentAccount();
            this.decimalPlaces = settings.getSetting("globalQuantityDecimalPoint", 0).intValue();
            this.restrictedValue = settings.getSetting("inventoryRestrictedValue", 0.0).doubleValue();

            double segmentLimit = settings.getSetting("inventoryRestrictedValue_StockTakeSegment", 0.0).doubleValue();

            // A positive stock-take segment limit replaces the general one. For example, a general
            // limit of 100 with a segment limit of 50 gives 50, while a segment limit of 0 keeps
            // 100.
            if (segmentLimit > 0) {
                this.restrictedValue = segmentLimit;
            }

            segmentView = itemView.findViewById(ViewIds.rowContainer);
            positionView = itemView.findViewById(ViewIds.rowNumber);
            detailsView = itemView.findViewById(ViewIds.itemInfo);
            nameView = itemView.findViewById(ViewIds.itemLabel);
            quantityLayout = itemView.findViewById(ViewIds.quantityLayout);
            quantityInput = itemView.findViewById(ViewIds.quantityInput);
            actionButton = itemView.findViewById(ViewIds.moreButton);
            badGoodView = itemView.findViewById(ViewIds.status);
            remarkView = itemView.findViewById(ViewIds.remark);

            // Tapping the row container selects the item and the button opens the edit/delete
            // menu; onClick tells the two apart by view id.
            segmentView.setOnClickListener(this);
            actionButton.setOnClickListener(this);

            // With 0 decimal places the field accepts only whole numbers; otherwise
            // DecimalInputFilter limits input to the configured decimal places.
            if (decimalPlaces == 0) {
                quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                quantityInput.setFilters(new InputFilter[] { new DecimalInputFilter(9, decimalPlaces) });
            }

            // quantityWatcher is a field initializer, and Java runs field initializers before this
            // constructor body, so it is already set here. It is attached once for the holder's
            // whole life and works on whichever item bind last stored.
            quantityInput.addTextChangedListener(quantityWatcher);
            // Checks the limit on every focus change, whether focus is gained or lost. Text that
            // does not parse counts as 0 and so never exceeds the limit.
            quantityInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (quantityInput.getText() != null) {
                        double quantity = 0.0;

                        try {
                            quantity = Double.parseDouble(quantityInput.getText().toString());
                        } catch (NumberFormatException e) { /* do nothing */ }

                        // The check is skipped when the account's access flag allows exceeding the
                        // limit (default false) or when restrictedValue is not positive.
                        if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && (restrictedValue > 0) && (quantity > restrictedValue)) {
                            if (quantityListener != null) {
                                // getAdapterPosition returns RecyclerView.NO_POSITION if the row
                                // is no longer bound to a position.
                                quantityListener.onQuantityExceeded(itemView, getAdapterPosition());
                            }
                        }
                    }
                }
            });
        }

        /**
         * item is stored before the field text is set because setText fires quantityWatcher. Its
         * write-back must reach the new item, not the one this holder showed before.
         */
        public void bind(StockTakeAdapter adapter, LibraryItem item, int position) {
            this.adapter = adapter;
            this.item = item;

            // Displayed numbering starts at 1: position 0 shows "1.".
            positionView.setText(String.format("%s.", position + 1));
            detailsView.bind(item);
            nameView.setText(item.getLabel());

            // A null rating shows an empty field, which the watcher turns back into
            // setRating(null). Otherwise the watcher stores the value parsed from the formatted
            // text.
            quantityInput.setText(item.getRating() != null ? NumberFormatter.format(item.getRating(), decimalPlaces) : "");
            // Download state 1 reads "Bad" and any other state reads "Good"; the view is then
            // hidden below.
            badGoodView.setText(1 == item.getDownloadState() ? "Bad" : "Good");
            remarkView.setText(item.getExtra());
            // A null or empty remark hides the view, so no blank line is left in the row.
            remarkView.setVisibility(TextUtils.isEmpty(item.getExtra()) ? View.GONE : View.VISIBLE);
            badGoodView.setVisibility(View.GONE);
        }

        /**
         * Keeps the bound item's rating in step with the field on every edit, including edits made
         * by setText in bind.
         */
        private TextWatcher quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { /* do nothing */ }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { /* do nothing */ }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank text clears both the error and the stored rating, so an emptied field
                // means no count rather than 0.
                if ((quantityInput.getText() == null) || (TextUtils.isEmpty(quantityInput.getText().toString().trim()))) {
                    quantityLayout.setError(null);
                    item.setRating(null);
                    return;
                }

                // Past the blank check the text has at least one character, so reading its first
                // character below cannot fail.
                String quantityString;

                // A leading decimal point gets a zero in front of it
                if (".".equalsIgnoreCase(quantityInput.getText().toString().substring(0, 1))) {
                    quantityString = "0" + quantityInput.getText().toString();
                    // The watcher is detached while the text is rewritten; otherwise setText would
                    // re-enter afterTextChanged. For example, ".5" becomes "0.5" with the cursor
                    // moved to the end.
                    quantityInput.removeTextChangedListener(this);
                    quantityInput.setText(quantityString);
                    quantityInput.setSelection(quantityString.length());
                    quantityInput.addTextChangedListener(this);
                } else {
                    quantityString =  quantityInput.getText().toString();
                }

                double quantity = 0.0;

                try {
                    // Text that fails to parse leaves quantity at 0.0, and that value is then
                    // stored as the rating.
                    quantity = Double.parseDouble(quantityString);
                } catch (NumberFormatException e) { /* do nothing */ }

                // Same limit rule as the focus listener, shown here as a field error. With a limit
                // of 50, typing 60 shows the message with "50.0", the String.valueOf form of the
                // double.
                if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && (restrictedValue > 0) && (quantity > restrictedValue)) {
                    quantityLayout.setError(AppContext.getInstance().getString(LayoutIds.quantityLimitExceeded, String.valueOf(restrictedValue)));
                } else {
                    quantityLayout.setError(null);
                }

                // The rating is stored even when it exceeds the limit; the error only marks the
                // field.
                item.setRating(quantity);
            }
        };

        @Override
        public void onClick(View view) {
            if (ViewIds.rowContainer == view.getId()) {
                if (actionListener != null) {
                    actionListener.onItemSelected(adapter, this.item);
                }
            } else if (ViewIds.moreButton == view.getId()) {
                // The popup is anchored to the whole row and aligned to its end edge.
                PopupMenu popup = new PopupMenu(actionButton.getContext(), itemView);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (ViewIds.actionEdit == menuItem.getItemId()) {
                            if (actionListener != null) {
                                actionListener.onEdit(adapter, item);
                            }
                        } else if (ViewIds.actionDelete == menuItem.getItemId()) {
                            if (actionListener != null) {
                                actionListener.onDelete(adapter, item);
                            }
                        }

                        // Every menu item counts as handled, including ids other than edit and
                        // delete.
                        return true;
                    }
                });

                popup.inflate(MenuResources.stockTakeItemMenu);
                popup.setGravity(Gravity.END);
                popup.show();
            }
        }
    }

    /**
     * With an empty or null parentKey the item is appended to both lists. Otherwise it is inserted
     * just before the first item whose key matches case-insensitively, in each list separately;
     * keys [A, B, C] with parent "b" become [A, new, B, C]. A list with no matching key does not
     * receive the item, so it can end up in items but not in displayedItems. No change
     * notification is sent here.
     */
    public void insertItem(String parentKey, LibraryItem item) {
        if (TextUtils.isEmpty(parentKey)) {
            items.add(item);
            displayedItems.add(item);
        } else {
            for (int i = 0; i < items.size(); i++) {
                if (parentKey.equalsIgnoreCase(items.get(i).getKey())) {
                    // The break is needed because the parent has shifted to i + 1, and without it
                    // the loop would match it again and keep inserting.
                    items.add(i, item);
                    break;
                }
            }

            for (int i = 0; i < displayedItems.size(); i++) {
                if (parentKey.equalsIgnoreCase(displayedItems.get(i).getKey())) {
                    displayedItems.add(i, item);
                    break;
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" as empty, but not whitespace. A filter of "  " trims to
     * "", and every string contains "", so every item with any non-null searched field matches.
     * Every branch searches supplier, code, barcode, name, vendor name and title, each trimmed and
     * lower-cased, and filterMode adds at most one further field.
     */
    @Override
    public void filter(String filter) {
        if (TextUtils.isEmpty(filter)) {
            displayedItems.clear();
            displayedItems.addAll(items);
            // Clearing the filter restores every item with no goodOnly/badOnly narrowing and shows
            // the section.
            setVisible(true);
        } else if (4 == filterMode) {
            displayedItems.clear();

            for (LibraryItem item : items) {
                if (((item.getSupplier() != null) && item.getSupplier().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCode() != null) && item.getCode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getBarcode() != null) && item.getBarcode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getName() != null) && item.getName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getVendorName() != null) && item.getVendorName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getTitle() != null) && item.getTitle().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getRegion() != null) && item.getRegion().trim().toLowerCase().contains(filter.trim().toLowerCase()))) {

                    // goodOnly (set by the bad stock page) keeps download state 1 and badOnly (the
                    // good stock page) state 0; with neither set, every match is shown.
                    if (goodOnly && (1 == item.getDownloadState())) {
                        displayedItems.add(item);
                    } else if (badOnly && (item.getDownloadState() == 0)) {
                        displayedItems.add(item);
                    } else if (!goodOnly && !badOnly) {
                        displayedItems.add(item);
                    }
                }
            }

            // The section is shown only if at least one item passed.
            setVisible(!displayedItems.isEmpty());
        } else if (5 == filterMode) {
            displayedItems.clear();

            for (LibraryItem item : items) {
                if (((item.getSupplier() != null) && item.getSupplier().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCode() != null) && item.getCode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getBarcode() != null) && item.getBarcode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getName() != null) && item.getName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getVendorName() != null) && item.getVendorName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getTitle() != null) && item.getTitle().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getRegion() != null) && item.getRegion().trim().toLowerCase().contains(filter.trim().toLowerCase()))) {

                    // Same state narrowing as in mode 4. When both flags are set, items with state
                    // 1 and items with state 0 both pass.
                    if (goodOnly && (1 == item.getDownloadState())) {
                        displayedItems.add(item);
                    } else if (badOnly && (item.getDownloadState() == 0)) {
                        displayedItems.add(item);
                    } else if (!goodOnly && !badOnly) {
                        displayedItems.add(item);
                    }
                }
            }

            setVisible(!displayedItems.isEmpty());
        } else if (6 == filterMode) {
            displayedItems.clear();

            for (LibraryItem item : items) {
                if (((item.getSupplier() != null) && item.getSupplier().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCode() != null) && item.getCode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getBarcode() != null) && item.getBarcode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getName() != null) && item.getName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getVendorName() != null) && item.getVendorName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getTitle() != null) && item.getTitle().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCodec() != null) && item.getCodec().trim().toLowerCase().contains(filter.trim().toLowerCase()))) {

                    if (goodOnly && (1 == item.getDownloadState())) {
                        displayedItems.add(item);
                    } else if (badOnly && (item.getDownloadState() == 0)) {
                        displayedItems.add(item);
                    } else if (!goodOnly && !badOnly) {
                        displayedItems.add(item);
                    }
                }
            }

            setVisible(!displayedItems.isEmpty());
        } else if (7 == filterMode) {
            displayedItems.clear();

            for (LibraryItem item : items) {
                if (((item.getSupplier() != null) && item.getSupplier().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCode() != null) && item.getCode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getBarcode() != null) && item.getBarcode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getName() != null) && item.getName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getVendorName() != null) && item.getVendorName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getTitle() != null) && item.getTitle().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCodec() != null) && item.getCodec().trim().toLowerCase().contains(filter.trim().toLowerCase()))) {

                    if (goodOnly && (1 == item.getDownloadState())) {
                        displayedItems.add(item);
                    } else if (badOnly && (item.getDownloadState() == 0)) {
                        displayedItems.add(item);
                    } else if (!goodOnly && !badOnly) {
                        displayedItems.add(item);
                    }
                }
            }

            setVisible(!displayedItems.isEmpty());
        } else if (3 == filterMode) {
            displayedItems.clear();

            for (LibraryItem item : items) {
                if (((item.getSupplier() != null) && item.getSupplier().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCode() != null) && item.getCode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getBarcode() != null) && item.getBarcode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getName() != null) && item.getName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getVendorName() != null) && item.getVendorName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getTitle() != null) && item.getTitle().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getLanguage() != null) && item.getLanguage().trim().toLowerCase().contains(filter.trim().toLowerCase()))) {

                    if (goodOnly && (1 == item.getDownloadState())) {
                        displayedItems.add(item);
                    } else if (badOnly && (item.getDownloadState() == 0)) {
                        displayedItems.add(item);
                    } else if (!goodOnly && !badOnly) {
                        displayedItems.add(item);
                    }
                }
            }

            setVisible(!displayedItems.isEmpty());
        } else if (2 == filterMode) {
            displayedItems.clear();

            for (LibraryItem item : items) {
                if (((item.getSupplier() != null) && item.getSupplier().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCode() != null) && item.getCode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getBarcode() != null) && item.getBarcode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getName() != null) && item.getName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getVendorName() != null) && item.getVendorName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getTitle() != null) && item.getTitle().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getLanguage() != null) && item.getLanguage().trim().toLowerCase().contains(filter.trim().toLowerCase()))) {

                    if (goodOnly && (1 == item.getDownloadState())) {
                        displayedItems.add(item);
                    } else if (badOnly && (item.getDownloadState() == 0)) {
                        displayedItems.add(item);
                    } else if (!goodOnly && !badOnly) {
                        displayedItems.add(item);
                    }
                }
            }

            setVisible(!displayedItems.isEmpty());
        } else {
            displayedItems.clear();

            for (LibraryItem item : items) {
                if (((item.getSupplier() != null) && item.getSupplier().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getCode() != null) && item.getCode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getBarcode() != null) && item.getBarcode().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getName() != null) && item.getName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getVendorName() != null) && item.getVendorName().trim().toLowerCase().contains(filter.trim().toLowerCase()))
                        || ((item.getTitle() != null) && item.getTitle().trim().toLowerCase().contains(filter.trim().toLowerCase()))) {

                    if (goodOnly && (1 == item.getDownloadState())) {
                        displayedItems.add(item);
                    } else if (badOnly && (item.getDownloadState() == 0)) {
                        displayedItems.add(item);
                    } else if (!goodOnly && !badOnly) {
                        displayedItems.add(item);
                    }
                }
            }

            setVisible(!displayedItems.isEmpty());
        }
    }
}
