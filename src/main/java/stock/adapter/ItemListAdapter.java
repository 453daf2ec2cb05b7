/*
 * Shows a list of received stock items in a RecyclerView, with a text filter, six sort orders, and
 * three editable selectors per row whose changes go out through listener callbacks. The adapter
 * keeps the caller's list in items and the visible subset in displayedItems. setItems, filter and
 * sortBy each end by re-sorting displayedItems with the saved sortMode and notifying the view.
 * Each ItemViewHolder reads the adapter's display flags at bind time, so flag setters take effect
 * only on the next bind. Decimal places for quantities and prices come from the current account's
 * settings held by SessionManager.
 */
package stock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemDao;
import app.data.ProductPricing;
import app.domain.ReceivedItem;
import app.settings.SessionManager;

import res.DrawableId;
import res.IdRes;
import res.LayoutId;

import com.obtevia.xilnex.module.item.widget.ItemDetailsView;
import com.obtevia.xilnex.module.stockadjustment.widget.QuantitySelector;

import ef.StockAdjustmentRealm;

import g9.NumberFormatter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    private boolean showGroupHeaders = false;
    private boolean showSecondaryInfo = false;
    private boolean hideQuantities = false;
    private boolean showPrices = true;
    private boolean editable = true;
    /**
     * items is the list the caller passed in, kept by reference; displayedItems is either that
     * same list or a filtered copy, and it is the one sorted and shown.
     */
    private List<ReceivedItem> items;
    private List<ReceivedItem> displayedItems;
    private OnItemClickListener itemClickListener;
    private InputMethodManager inputMethodManager;
    private OnStockChangeListener stockChangeListener;
    private OnQuantityChangeListener quantityChangeListener;
    private OnAmountChangeListener amountChangeListener;
    /**
     * Picks the comparator in sortBy: 0/1 name ascending/descending, 2/3 barcode
     * ascending/descending, 5/4 last updated ascending/descending; any other value leaves the
     * order unchanged.
     */
    private int sortMode;
    /**
     * Row whose quantity selector regains focus when its view is reattached, compared with the
     * holder's adapter position in restoreFocus.
     */
    private int selectedPosition = -1;

    /**
     * Flags are stored before setItems so the first sort and notify see them; sortMode is still 0
     * here, so the list starts sorted by name ascending.
     */
    public ItemListAdapter(Context context, List<ReceivedItem> items, boolean showHeaders,
                           boolean showSecondaryInfo, boolean hideQuantities) {
        inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        this.showGroupHeaders = showHeaders;
        this.showSecondaryInfo = showSecondaryInfo;
        this.hideQuantities = hideQuantities;
        setItems(items);
    }

    private void setItems(List<ReceivedItem> items) {
        // A null list becomes an empty one so sorting and binding have a list to work on.
        if (items == null) items = new ArrayList<>();
        this.items = items;
        // With no filter, displayedItems is the caller's own list object, so Collections.sort in
        // sortBy reorders the caller's list in place.
        displayedItems = items;
        sortBy(sortMode);
    }

    /**
     * Keeps items whose name, barcode or supplier contains the text, ignoring case; a null field
     * simply doesn't match. Null, empty or blank text shows the full list. The text is not trimmed
     * before matching, so " ab" needs the leading space. Example: "AB" matches barcode "xab12".
     */
    public void filter(String text) {
        if (text == null || text.trim().length() <= 0) {
            displayedItems = items;
        } else {
            List<ReceivedItem> tempList = new ArrayList<>();
            for (ReceivedItem item : items) {
                if ((item.getName() != null &&
                        item.getName().toLowerCase().contains(text.toLowerCase())) ||
                        (item.getBarcode() != null &&
                                item.getBarcode().toLowerCase().contains(text.toLowerCase())
                        ) || (item.getSupplier() != null &&
                                item.getSupplier().toLowerCase().contains(text.toLowerCase())
                        )
                ) {
                    tempList.add(item);
                }
            }
            // The filtered result is a new list, so sorting it leaves items in its own order.
            displayedItems = tempList;
        }
        // Re-sorts with the saved mode and notifies the view, which is how the filtered list
        // reaches the screen.
        sortBy(sortMode);
    }

    @Override
    public ItemListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ItemListAdapter.ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutId.item_row, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Gives focus back to the quantity selector if this row is the selected one.
        holder.restoreFocus();
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Drops focus from all three selectors as the row leaves the window, so a recycled view
        // doesn't carry focus into another item.
        holder.clearQuantityFocus();
    }

    /**
     * Saves the mode for later filter and setItems calls, then sorts displayedItems in place
     * inside a Realm transaction opened for the current account. If no Realm is returned, nothing
     * is sorted but the view is still notified.
     */
    public void sortBy(int sortMode) {
        this.sortMode = sortMode;
        Realm realm = StockAdjustmentRealm
                .createConfiguration(SessionManager.getInstance().getCurrentAccount());
        if (realm != null) {
            realm.beginTransaction();
            if (2 == sortMode) {  // Barcode, Ascending
                Collections.sort(displayedItems, new Comparator<ReceivedItem>() {
                    @Override
                    public int compare(ReceivedItem lhs, ReceivedItem rhs) {
                        // Blank or null barcodes sort after real ones: rhs blank and lhs real
                        // gives -1, both blank gives 0, lhs blank alone gives 1. Real barcodes use
                        // String.compareTo, so case matters and "B" sorts before "a".
                        if (rhs.getBarcode() == null || TextUtils.isEmpty(rhs.getBarcode().trim())) {
                            return lhs.getBarcode() == null || TextUtils.isEmpty(lhs.getBarcode()
                                    .trim()) ? 0 : -1;
                        } else if (lhs.getBarcode() == null ||
                                TextUtils.isEmpty(lhs.getBarcode().trim())) {
                            return 1;
                        }
                        return lhs.getBarcode().compareTo(rhs.getBarcode());
                    }
                });
            } else if (3 == sortMode) {  // Barcode, Descending
                // reverseOrder flips the whole comparator, so blank barcodes come first here, then
                // real ones from high to low.
                Collections.sort(displayedItems, Collections.reverseOrder(
                        new Comparator<ReceivedItem>() {
                            @Override
                            public int compare(ReceivedItem lhs, ReceivedItem rhs) {
                                if (rhs.getBarcode() == null ||
                                        TextUtils.isEmpty(rhs.getBarcode().trim())) {
                                    return lhs.getBarcode() == null || TextUtils.isEmpty(lhs
                                            .getBarcode().trim()) ? 0 : -1;
                                } else if (lhs.getBarcode() == null ||
                                        TextUtils.isEmpty(lhs.getBarcode().trim())) {
                                    return 1;
                                }
                                return lhs.getBarcode().compareTo(rhs.getBarcode());
                            }
                        }
                ));
            } else if (sortMode == 0) {  // Name, Ascending
                Collections.sort(displayedItems, new Comparator<ReceivedItem>() {
                    @Override
                    public int compare(ReceivedItem lhs, ReceivedItem rhs) {
                        // Same rule for names: blank or null names go to the end, and the rest
                        // compare by case-sensitive compareTo.
                        if (rhs.getName() == null || TextUtils.isEmpty(rhs.getName().trim())) {
                            return lhs.getName() == null || TextUtils.isEmpty(lhs.getName().trim())
                                    ? 0 : -1;
                        } else if (lhs.getName() == null ||
                                TextUtils.isEmpty(lhs.getName().trim())) {
                            return 1;
                        }
                        return lhs.getName().compareTo(rhs.getName());
                    }
                });
            } else if (1 == sortMode) {  // Name, Descending
                // Reversed as a whole, so blank names lead the list.
                Collections.sort(displayedItems, Collections.reverseOrder(
                        new Comparator<ReceivedItem>() {
                            @Override
                            public int compare(ReceivedItem lhs, ReceivedItem rhs) {
                                if (rhs.getName() == null ||
                                        TextUtils.isEmpty(rhs.getName().trim())) {
                                    return lhs.getName() == null || TextUtils
                                            .isEmpty(lhs.getName().trim()) ? 0 : -1;
                                } else if (lhs.getName() == null ||
                                        TextUtils.isEmpty(lhs.getName().trim())) {
                                    return 1;
                                }
                                return lhs.getName().compareTo(rhs.getName());
                            }
                        }
                ));
            } else if (5 == sortMode) { // Last updated, Ascending
                // Mode 5 puts the oldest update date first, with null dates last.
                Collections.sort(displayedItems, new Comparator<ReceivedItem>() {
                    @Override
                    public int compare(ReceivedItem lhs, ReceivedItem rhs) {
                        if (rhs.getUpdatedDate() == null) {
                            return lhs.getUpdatedDate() == null ? 0 : -1;
                        } else if (lhs.getUpdatedDate() == null) {
                            return 1;
                        }
                        return lhs.getUpdatedDate().compareTo(rhs.getUpdatedDate());
                    }
                });
            } else if (4 == sortMode) { // Last updated, Descending
                // Mode 4 reverses that comparator: null dates come first of all, then the newest
                // dates.
                Collections.sort(displayedItems, Collections.reverseOrder(
                        new Comparator<ReceivedItem>() {
                            @Override
                            public int compare(ReceivedItem lhs, ReceivedItem rhs) {
                                if (rhs.getUpdatedDate() == null) {
                                    return lhs.getUpdatedDate() == null ? 0 : -1;
                                } else if (lhs.getUpdatedDate() == null) {
                                    return 1;
                                }
                                return lhs.getUpdatedDate().compareTo(rhs.getUpdatedDate());
                            }
                        }
                ));
            }
            realm.commitTransaction();
        }
        // Runs whether or not sorting happened, since filter and setItems rely on this call to
        // redraw the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return displayedItems == null ? 0 : displayedItems.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // position indexes displayedItems, the filtered and sorted list, not items.
        holder.bind(displayedItems.get(position));
    }

    /**
     * Rebinds all rows; needed after setEditable, setShowSecondaryInfo and setHideQuantities,
     * which only store values.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Replaces the data and re-sorts with the saved mode; earlier filter text is not re-applied,
     * so the full new list shows.
     */
    public void updateItems(List<ReceivedItem> items) {
        setItems(items);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Listener fields are read when an event fires, so a listener set later reaches existing rows
     * without a refresh.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setStockChangeListener(OnStockChangeListener listener) {
        stockChangeListener = listener;
    }

    public void setQuantityChangeListener(OnQuantityChangeListener listener) {
        quantityChangeListener = listener;
    }

    public void setAmountChangeListener(OnAmountChangeListener listener) {
        amountChangeListener = listener;
    }

    public void setShowSecondaryInfo(boolean show) {
        showSecondaryInfo = show;
    }

    public void setHideQuantities(boolean hide) {
        hideQuantities = hide;
    }

    // The stock adjustment screen's names for the two flags its constructor call passes in these
    // places (cost hidden -> showSecondaryInfo, wastage -> hideQuantities). Call refresh() after.
    public void setCostHidden(boolean costHidden) {
        setShowSecondaryInfo(costHidden);
    }

    public void setWastageMode(boolean wastage) {
        setHideQuantities(wastage);
    }

    public interface OnItemClickListener {

        /**
         * Called with the row's bound item on a tap anywhere in the row.
         */
        void onItemClick(ReceivedItem item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public interface OnStockChangeListener {

        /**
         * stock is the new value from the row's stock selector, which bind fills from the item's
         * total cost.
         */
        void onStockChanged(ReceivedItem item, double stock);
    }

    public interface OnQuantityChangeListener {

        /**
         * quantity comes from the quantity selector, which bind fills from the item's unit cost.
         */
        void onQuantityChanged(ReceivedItem item, double quantity);
    }

    public interface OnAmountChangeListener {

        /**
         * amount comes from the amount selector, which bind fills from the item's tax rate.
         */
        void onAmountChanged(ReceivedItem item, double amount);
    }

    /**
     * Finds all row views once in the constructor and wires the three selectors to the adapter's
     * listeners; bind then fills them for whichever item the row currently shows.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

        private final ItemDetailsView details;
        private final TextView nameView;
        private final TextView amountView;
        private final TextView priceView;
        private final TextView unitView;
        private final ImageView imageView;
        private final TextView positionText;
        private final TextView quantityView;
        private final TextView balanceView;
        private final TextView valueView;
        private final View secondaryRow;
        private final View secondaryDivider;
        private final QuantitySelector stockSelector;
        private final View stockDivider;
        private final QuantitySelector quantitySelector;
        private final QuantitySelector amountSelector;
        private final View amountDivider;
        /**
         * Set by bind; the click and selector callbacks report this field, so a recycled holder
         * reports the item it currently shows.
         */
        private ReceivedItem item;
        private Context context;

        public ItemViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            positionText = (TextView) itemView.findViewById(IdRes.position_text);
            details = (ItemDetailsView)
                    itemView.findViewById(IdRes.item_details);
            nameView = (TextView) itemView.findViewById(IdRes.name_text);
            amountView = (TextView) itemView.findViewById(IdRes.amount_text);
            secondaryRow = itemView.findViewById(IdRes.secondary_row);
            TextView priceMenu = (TextView) itemView
                    .findViewById(IdRes.price_select);
            priceView = (TextView) itemView.findViewById(IdRes.price_text);
            unitView = (TextView) itemView.findViewById(IdRes.unit_text);
            secondaryDivider = itemView
                    .findViewById(IdRes.secondary_divider);
            imageView = (ImageView) itemView.findViewById(IdRes.item_image);
            quantitySelector = (QuantitySelector) itemView
                    .findViewById(IdRes.quantity_selector);
            balanceView = (TextView) itemView
                    .findViewById(IdRes.balance_text);
            stockSelector = (QuantitySelector) itemView
                    .findViewById(IdRes.stock_selector);
            stockDivider = itemView
                    .findViewById(IdRes.stock_divider);
            quantityView = (TextView)
                    itemView.findViewById(IdRes.quantity_text);
            amountSelector = (QuantitySelector) itemView
                    .findViewById(IdRes.amount_selector);
            amountDivider = itemView
                    .findViewById(IdRes.amount_divider);
            valueView = (TextView) itemView
                    .findViewById(IdRes.value_text);
            itemView.setOnClickListener(this);
            // bind never changes this, so the price selection control stays hidden in this list.
            priceMenu.setVisibility(View.GONE);
            // Decimal places allowed in the selectors, from the account setting with 0 passed as
            // the default; read once when the holder is made.
            int quantityMaxDigits = SessionManager.getInstance().getCurrentAccount()
                    .getSetting("globalQuantityDecimalPoint", 0);
            quantitySelector.setMaximumFractionDigits(quantityMaxDigits);
            quantitySelector.setFloatEnabled(true);
            // Each callback checks its listener when it fires, so changes made while no listener
            // is set are dropped.
            quantitySelector.setOnValueChangeListener(new QuantitySelector.ValueChangeListener() {
                @Override
                public void onValueChanged(double quantity) {
                    if (quantityChangeListener != null) {
                        quantityChangeListener.onQuantityChanged(item, quantity);
                    }
                }
            });
            stockSelector.setMaximumFractionDigits(quantityMaxDigits);
            stockSelector.setFloatEnabled(true);
            stockSelector.setOnValueChangeListener(new QuantitySelector.ValueChangeListener() {
                @Override
                public void onValueChanged(double stock) {
                    if (stockChangeListener != null) stockChangeListener.onStockChanged(item, stock);
                }
            });
            amountSelector.setMaximumFractionDigits(quantityMaxDigits);
            amountSelector.setFloatEnabled(true);
            amountSelector.setOnValueChangeListener(new QuantitySelector.ValueChangeListener() {
                @Override
                public void onValueChanged(double amount) {
                    if (amountChangeListener != null) {
                        amountChangeListener.onAmountChanged(item, amount);
                    }
                }
            });
        }

        private void restoreFocus() {
            // Only the row at selectedPosition takes focus; other rows are left alone.
            if (selectedPosition == getAdapterPosition()) {
                quantitySelector.requestFocus();
            }
        }

        private void bind(ReceivedItem item) {
            this.item = item;
            // The secondary row and divider follow showSecondaryInfo; the stock and amount
            // selectors and their dividers hide when hideQuantities is set, and bind never changes
            // the quantity selector's visibility.
            secondaryRow.setVisibility(showSecondaryInfo ? View.VISIBLE : View.GONE);
            secondaryDivider.setVisibility(showSecondaryInfo ? View.VISIBLE : View.GONE);
            stockSelector.setVisibility(hideQuantities ? View.GONE : View.VISIBLE);
            stockDivider.setVisibility(hideQuantities ? View.GONE : View.VISIBLE);
            amountSelector.setVisibility(hideQuantities ? View.GONE : View.VISIBLE);
            amountDivider.setVisibility(!hideQuantities ? View.VISIBLE : View.GONE);
            // A new ItemDao per bind looks up the product only for its image source; with no
            // product found, imgUrl is empty.
            ItemDao itemDao = new ItemDao(
                    SessionManager.getInstance().getCurrentAccount());
            ProductPricing existingItem = itemDao.findItemById(this.item.getItemId());
            String imgUrl = existingItem != null ? existingItem.readCaption() : "";
            int quantityMaxDigits = SessionManager.getInstance().getCurrentAccount()
                    .getSetting("globalQuantityDecimalPoint", 0);
            int currencyMaxDigits = SessionManager.getInstance().getCurrentAccount()
                    .getSetting("priceDecimalPoint", 0);
            // Null numbers become 0 so each selector and text gets a value.
            double unitCost = this.item.getUnitCost() != null ? this.item.getUnitCost()
                    : 0D;
            double stock = (this.item.getTotalCost() != null ? this.item
                    .getTotalCost() : 0D);
            double taxRate = this.item.getTaxRate() != null ? this.item.getTaxRate() : 0;
            // The selling price counts only when the category price is above 0; a zero or negative
            // price shows as 0.
            double selling = this.item != null && this.item.getItemCategory() != null
                    && this.item.getItemCategory().getPrice() > 0D
                    ? this.item.getItemCategory().getPrice() : 0D;
            // Selectors show absolute values, so a unit cost of -2.5 appears as 2.5.
            quantitySelector.setValue(Math.abs(unitCost), false);
            stockSelector.setValue(Math.abs(stock), false);
            amountSelector.setValue(Math.abs(taxRate), false);
            // Editing follows the adapter's current flag on every bind.
            quantitySelector.setEditable(editable);
            stockSelector.setEditable(editable);
            amountSelector.setEditable(editable);
            // Received, accepted and damaged quantities are read-only text, formatted to the
            // account's quantity decimals.
            double receivedQuantity = this.item.getReceivedQuantity();
            quantityView.setText(NumberFormatter.format(receivedQuantity,
                    quantityMaxDigits));
            double balance = this.item.getAcceptedQuantity();
            balanceView.setText(NumberFormatter.format(balance,
                    quantityMaxDigits));
            double value = this.item.getDamagedQuantity();
            valueView.setText(NumberFormatter.format(value,
                    quantityMaxDigits));
            // Adapter position is 0-based; adding 1 shows the first row as "1.".
            positionText.setText(
                    String.format("%s.", getAdapterPosition() + 1)
            );
            details.bind(item);
            nameView.setText(item.getPackageType());
            amountView.setText(NumberFormatter.format(item.getPackageVolume(),
                    quantityMaxDigits));
            // Prices use the separate price decimal setting rather than the quantity one.
            priceView.setText(NumberFormatter.format(selling, currencyMaxDigits));
            unitView.setText(this.item.getBinCode());
            // Glide loads the image into imageView with center crop, showing the default item
            // image as placeholder.
            com.bumptech.glide.Glide.with(context)
                    .load(imgUrl)
                    .centerCrop()
                    .placeholder(DrawableId.default_item_image)
                    .into(imageView);
        }

        private void clearQuantityFocus() {
            quantitySelector.clearFocus();
            stockSelector.clearFocus();
            amountSelector.clearFocus();
        }

        @Override
        public void onClick(View view) {
            // Taps with no listener set do nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        }
    }
}
