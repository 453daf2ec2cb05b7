/*
 * Shows stock-take lines in a RecyclerView, each with an editable quantity that is checked against
 * a per-account limit. The full list in items is never shown directly: setItems, the text filter
 * and setFilter each build sortedItems from it, and each of these then runs sortItems, which
 * reorders sortedItems in place by the stored sortMode and refreshes the view. The text filter and
 * setFilter both start again from the full list, so each replaces the other's result rather than
 * narrowing it. Row holders read account settings once, when they are created, and report edits
 * and limit breaches through the two listener interfaces.
 */
package app.stocktake;

import app.feed.api.StockType;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.stocktake.data.Recipe;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.widget.QuantitySelector;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;

import g9.KeyboardUtils;
import g9.NumberFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.AppContext;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.RowHolder> implements Filterable {

    private final ItemDao itemRepository;
    private ItemFilter itemFilter;

    private OnItemClickListener clickListener;
    private OnQuantityListener quantityListener;

    /**
     * items holds the list exactly as passed to setItems, and every filter starts from it;
     * sortedItems is the filtered, sorted list that rows are bound from and counted by.
     */
    private List<Recipe> items;
    private List<Recipe> sortedItems;

    private boolean editable = true;
    /**
     * Sort codes: 2 is last used ascending, 3 and 4 are barcode ascending and descending, 5 and 6
     * are alternate lookup ascending and descending, and any other value is last used descending.
     */
    private int sortMode = 0;

    public ItemListAdapter(ItemDao itemRepository) {
        this.itemRepository = itemRepository;
        // Starts with empty lists so that getItemCount and sorting work before any items are set.
        updateItems(null);
    }

    public interface OnItemClickListener {
        void onItemClick(Recipe item);
    }

    /**
     * onQuantityError is called with the row view and its adapter position each time validation
     * finds a value above the limit, including during bind.
     */
    public interface OnQuantityListener {
        void onQuantityChanged(Recipe item, double quantity);
        void onQuantityError(View view, int position);
    }

    /**
     * A null list becomes an empty one. The caller's list is kept by reference, while sortedItems
     * gets its own copy so that sorting never reorders the caller's list.
     */
    private void updateItems(List<Recipe> items) {
        if (items == null) items = new ArrayList<>();
        this.items = items;
        this.sortedItems = new ArrayList<>(items);
        sortItems(sortMode);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(LayoutResources.itemRow, parent, false);
        return new RowHolder(v);
    }

    public class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Recipe item;
        private final TextView indexView;
        private final ItemDetailsView detailsView;
        private final TextView stockView;
        private final TextView nameView;
        private final TextView onHandView;
        private final TextView onHandLimitView;
        private final QuantitySelector quantitySelector;
        private final TextView totalView;
        private final TextView countedView;
        private final TextView hiddenView, hiddenView2;
        private final LinearLayout onHandContainer;

        /**
         * Fixed per holder; it sets the selector's fraction digits and the format of every number
         * the row shows.
         */
        private final int decimalPlaces;
        private double restrictedLimit;
        private UserProfile settings;


        public RowHolder(View itemView) {
            super(itemView);

            indexView = (TextView) itemView.findViewById(ViewIds.indexText);
            detailsView = (ItemDetailsView) itemView.findViewById(ViewIds.itemDetails);
            stockView = (TextView) itemView.findViewById(ViewIds.stockText);
            hiddenView = (TextView) itemView.findViewById(ViewIds.hiddenText);
            hiddenView2 = (TextView) itemView.findViewById(ViewIds.hiddenText2);
            nameView = (TextView) itemView.findViewById(ViewIds.rowNameText);
            onHandView = (TextView) itemView.findViewById(ViewIds.onHandText);
            onHandLimitView = (TextView) itemView.findViewById(ViewIds.onHandLimitText);
            onHandContainer = (LinearLayout) itemView.findViewById(ViewIds.onHandContainer);
            countedView = (TextView) itemView.findViewById(ViewIds.countedText);
            quantitySelector = (QuantitySelector) itemView.findViewById(ViewIds.quantitySelector);
            totalView = (TextView) itemView.findViewById(ViewIds.totalText);

            settings = SessionManager.getInstance().getCurrentAccount();
            decimalPlaces = settings.getSetting("globalQuantityDecimalPoint", 0);

            // The stock-take setting wins only when it is positive. For example, a general limit
            // of 100 with a stock-take limit of 50 gives 50, and a stock-take limit of 0 keeps
            // 100. A result of 0 means no limit.
            restrictedLimit = settings.getSetting("inventoryRestrictedValue", 0D);
            double restirctedLimitStockTake = settings.getSetting("inventoryRestrictedValue_StockTake", 0D);
            if (restirctedLimitStockTake > 0) {
                restrictedLimit = restirctedLimitStockTake;
            }

            // Quantity options
            quantitySelector.setMaximumFractionDigits(decimalPlaces);
            quantitySelector.setFloatEnabled(true);
            // The selector's maximum is set only for accounts without the exceed flag, and only
            // when a positive limit exists; validateQuantity applies the same two checks.
            if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {
                if (restrictedLimit > 0) quantitySelector.setMaxValue(restrictedLimit);
            }

            if (!settings.hasAccess("AllowToViewOnhandquantityInStocktake")) {
                onHandContainer.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(this);

            // Add quantity listener
            quantitySelector.setOnValueChangeListener(new QuantitySelector.OnValueChangeListener() {
                @Override
                public void onValueChanged(double quantity) {

                    // Text in countedView that does not parse as a double leaves totalValue at 0,
                    // so the total then equals the current quantity.
                    double totalValue = 0;
                    try {
                        if (countedView.getText() != null)
                            totalValue = Double.parseDouble(countedView.getText().toString());
                    } catch (NumberFormatException e) {
                        // ignored
                    }

                    // BigDecimal.valueOf goes through the double's shortest decimal string, so 0.3
                    // minus 0.1 gives exactly 0.2 rather than a long binary remainder.
                    BigDecimal total = BigDecimal.valueOf(quantitySelector.getCurrentValue());
                    total = total.subtract(BigDecimal.valueOf(totalValue));
                    totalView.setText(NumberFormatter.format(total.doubleValue(), decimalPlaces));


                    // The listener gets the value passed to this callback, while the total above
                    // uses the selector's current value.
                    if (quantityListener != null) {
                        quantityListener.onQuantityChanged(item, quantity);
                    }

                    validateQuantity(quantity);
                }
            });

            quantitySelector.setOnEditorLoseFocusListener(new QuantitySelector.OnEditorLoseFocusListener() {
                @Override
                public void onEditorLoseFocus() {
                    validateQuantity(quantitySelector.getCurrentValue());
                }
            });

            // Enter on the last row ends editing by clearing focus and hiding the keyboard, and
            // the event is consumed. On any other row it returns false, so the default key
            // handling still runs.
            quantitySelector.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // If 'Enter' key is pressed
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Clear focus on the QuantitySelector if it's the last item
                        if (getAdapterPosition() == getItemCount() - 1) {
                            v.clearFocus();
                            // The cast requires the row to be inflated with an Activity context.
                            KeyboardUtils.hideKeyboard((Activity)itemView.getContext());
                            return true;
                        }
                    }

                    return false;
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) clickListener.onItemClick(item);
        }

        private void bind(Recipe item, int position) {
            this.item = item;

            // Numbering is 1-based: position 0 shows "1.".
            indexView.setText(String.format("%s.", position + 1));

            hiddenView.setVisibility(View.GONE);
            hiddenView2.setVisibility(View.GONE);
            detailsView.bind(item);

            SessionManager.getInstance().getCurrentAccount();
            nameView.setText(TextUtils.isEmpty(item.getResultString()) ? " - " : item.getResultString());

            // The stock label comes from the repository lookup by item id. The stock text is only
            // replaced when a record is found, and the view is hidden whenever its text ends up
            // empty.
            ProductPricing itemData = itemRepository.findItemById(item.getItemId());
            if (itemData != null) {
                stockView.setText(itemData.getStockLabel());
            }
            stockView.setVisibility(TextUtils.isEmpty(stockView.getText().toString()) ? View.GONE : View.VISIBLE);

            // A row that is not deleted uses total. A deleted row uses estimate.
            if (item.isDeleted() == false) {

                onHandLimitView.setVisibility(View.GONE);
                onHandView.setVisibility(View.VISIBLE);

                // The minimum is lowered first so that a negative total is not clamped when it is
                // set.
                if (item.getTotal() < 0)
                    quantitySelector.setMinValue(item.getTotal());

                // The ternary also turns a negative zero total into plain 0, since -0.0 == 0 is
                // true.
                quantitySelector.setValue(item.getTotal() == 0 ? 0 : item.getTotal(), false);
                validateQuantity(quantitySelector.getCurrentValue());

                // Counted and total
                countedView.setText(NumberFormatter.format(item.getPrice(), decimalPlaces));
                totalView.setText(NumberFormatter.format(item.getNetTotal(), decimalPlaces));

            } else {

                onHandLimitView.setVisibility(View.VISIBLE);
                onHandView.setVisibility(View.GONE);

                // Lowers the minimum first, so setValue does not clamp a negative estimate.
                if (item.getEstimate() < 0)
                    quantitySelector.setMinValue(item.getEstimate());

                quantitySelector.setValue(item.getEstimate() == 0 ? 0 : item.getEstimate(), false);
                validateQuantity(quantitySelector.getCurrentValue());

                // A null maximum estimate is shown as 0.
                countedView.setText(NumberFormatter.format(item.getMaxEstimate() == null ? 0 : item.getMaxEstimate(), decimalPlaces));
                totalView.setText(NumberFormatter.format(item.getDifference(), decimalPlaces));
            }
            // Runs after either branch, so the negative minimum only applies while the bound value
            // is set, and later edits are floored at zero.
            quantitySelector.setMinValue(0D);

            // Editing follows the adapter's current flag on every bind.
            quantitySelector.setEditable(editable);
        }

        /**
         * A value equal to the limit passes. With a limit of 50, a value of 50 clears the error
         * and 50.5 sets it and notifies the listener. Accounts with the exceed flag always get the
         * error cleared.
         */
        private void validateQuantity(double quantity) {

            if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {
                if (restrictedLimit > 0 && quantity > restrictedLimit) {
                    quantitySelector.setError(AppContext.getContext().getString(LayoutIds.quantityLimitError, NumberFormatter.format(restrictedLimit, decimalPlaces)));
                    if (quantityListener != null) {
                        quantityListener.onQuantityError(itemView, getAdapterPosition());
                    }
                } else {
                    quantitySelector.setError(null);
                }
            } else {
                quantitySelector.setError(null);
            }
        }
    }

    public void sortItems(int sortMode) {

        this.sortMode = sortMode;

        // Each comparator puts blank values last when ascending; reverseOrder flips this for the
        // descending modes, so blanks come first there.
        if (5 == sortMode) {
            Collections.sort(sortedItems, new Comparator<Recipe>() {
                @Override
                public int compare(Recipe o1, Recipe o2) {
                    // Trace: when only o2 is blank, it returns -1, so o1 goes first; when only o1
                    // is blank, it returns 1; two blanks compare equal; otherwise plain String
                    // order applies, which is case-sensitive.
                    if (o2.getAlternateLookUp() == null || TextUtils.isEmpty(o2.getAlternateLookUp().trim())) {
                        if (o1.getAlternateLookUp() == null || TextUtils.isEmpty(o1.getAlternateLookUp().trim())) return 0;
                        return -1;
                    }
                    if (o1.getAlternateLookUp() == null || TextUtils.isEmpty(o1.getAlternateLookUp().trim())) return 1;
                    return o1.getAlternateLookUp().compareTo(o2.getAlternateLookUp());
                }
            });
        } else if (6 == sortMode) {
            Collections.sort(sortedItems, Collections.reverseOrder(new Comparator<Recipe>() {
                @Override
                public int compare(Recipe o1, Recipe o2) {
                    if (o2.getAlternateLookUp() == null || TextUtils.isEmpty(o2.getAlternateLookUp().trim())) {
                        if (o1.getAlternateLookUp() == null || TextUtils.isEmpty(o1.getAlternateLookUp().trim())) return 0;
                        return -1;
                    }
                    if (o1.getAlternateLookUp() == null || TextUtils.isEmpty(o1.getAlternateLookUp().trim())) return 1;
                    return o1.getAlternateLookUp().compareTo(o2.getAlternateLookUp());
                }
            }));
        } else if (3 == sortMode) {
            Collections.sort(sortedItems, new Comparator<Recipe>() {
                @Override
                public int compare(Recipe o1, Recipe o2) {
                    if (o2.getBarCode() == null || TextUtils.isEmpty(o2.getBarCode().trim())) {
                        if (o1.getBarCode() == null || TextUtils.isEmpty(o1.getBarCode().trim())) return 0;
                        return -1;
                    }
                    if (o1.getBarCode() == null || TextUtils.isEmpty(o1.getBarCode().trim())) return 1;
                    return o1.getBarCode().compareTo(o2.getBarCode());
                }
            });
        } else if (4 == sortMode) {
            Collections.sort(sortedItems, Collections.reverseOrder(new Comparator<Recipe>() {
                @Override
                public int compare(Recipe o1, Recipe o2) {
                    if (o2.getBarCode() == null || TextUtils.isEmpty(o2.getBarCode().trim())) {
                        if (o1.getBarCode() == null || TextUtils.isEmpty(o1.getBarCode().trim())) return 0;
                        return -1;
                    }
                    if (o1.getBarCode() == null || TextUtils.isEmpty(o1.getBarCode().trim())) return 1;
                    return o1.getBarCode().compareTo(o2.getBarCode());
                }
            }));
        } else if (2 == sortMode) {
            Collections.sort(sortedItems, new Comparator<Recipe>() {
                @Override
                public int compare(Recipe o1, Recipe o2) {
                    // The same ordering is applied to the last-used value, with null values
                    // treated as blank.
                    if (o2.getLastUsed() == null) {
                        if (o1.getLastUsed() == null) return 0;
                        return -1;
                    }
                    if (o1.getLastUsed() == null) return 1;
                    return o1.getLastUsed().compareTo(o2.getLastUsed());
                }
            });
        } else {

            // Modes 0, 1 and any unknown code land here: newest last-used first, with null values
            // at the start.
            Collections.sort(sortedItems, Collections.reverseOrder(new Comparator<Recipe>() {
                @Override
                public int compare(Recipe o1, Recipe o2) {
                    if (o2.getLastUsed() == null) {
                        if (o1.getLastUsed() == null) return 0;
                        return -1;
                    }
                    if (o1.getLastUsed() == null) return 1;
                    return o1.getLastUsed().compareTo(o2.getLastUsed());
                }
            }));
        }

        // Every filter and list change ends here, so the view is refreshed after each reorder.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused after that.
        if (itemFilter == null) {
            itemFilter = new ItemFilter();
        }
        return itemFilter;
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // An empty constraint publishes a copy of the full items list, so sorting leaves the
            // caller's list order as it is.
            if (constraint == null || constraint.length() <= 0) {
                results.count = items.size();
                results.values = new ArrayList<>(items);

            } else {
                List<Recipe> list = new ArrayList<>();

                for (Recipe item : items) {
                    // The match is a case-insensitive substring test on barcode, alternate lookup
                    // and item code. For example, "ab1" matches a barcode "XAB12".
                    if ((item.getBarCode() != null && item.getBarCode().toLowerCase().contains(constraint.toString().toLowerCase())) ||
                            (item.getAlternateLookUp() != null && item.getAlternateLookUp().toLowerCase().contains(constraint.toString().toLowerCase())) ||
                            (item.getItemCode() != null && item.getItemCode().toLowerCase().contains(constraint.toString().toLowerCase()))) {
                        list.add(item);
                    }
                }

                results.count = list.size();
                results.values = list;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The published list is always a new list, so the in-place sort that follows does not
            // change items.
            sortedItems = (List<Recipe>) results.values;
            sortItems(sortMode);
        }
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.bind(sortedItems.get(position), position);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setQuantityListener(OnQuantityListener listener) {
        this.quantityListener = listener;
    }

    /**
     * Replaces the data and reapplies the current sort mode. Any active text filter or kind filter
     * is dropped.
     */
    public void setItems(List<Recipe> items) {
        updateItems(items);
    }

    @Override
    public int getItemCount() {
        return sortedItems.size();
    }

    /**
     * Shows only the lines of one kind. Filter codes: 0 all, 1 batch, 2 bundle, 3 matrix,
     * 4 postpack, 5 recipe, 6 serial. The current sort mode is kept.
     */
    public void setFilter(int filterCode) {
        // The result is built from the full list, so it replaces an earlier text filter rather
        // than narrowing it.
        List<Recipe> list = new ArrayList<>();
        for (Recipe item : items) {
            if (matchesFilter(item, filterCode)) {
                list.add(item);
            }
        }
        sortedItems = list;
        sortItems(sortMode);
        notifyDataSetChanged();
    }

    /**
     * Code 1 matches on a non-empty batch number. Codes 2 to 6 compare the price type, and 0 or
     * any unknown code matches every line.
     */
    private static boolean matchesFilter(Recipe item, int filterCode) {
        switch (filterCode) {
            case 1: return !TextUtils.isEmpty(item.getBatchNo());
            case 2: return StockType.BUNDLE == item.getPriceType();
            case 3: return StockType.MATRIX == item.getPriceType();
            case 4: return StockType.POSTPACK == item.getPriceType();
            case 5: return StockType.RECIPE == item.getPriceType();
            case 6: return StockType.SERIAL == item.getPriceType();
            default: return true;
        }
    }
}
