/*
 * Lists item snapshots as rows with a quantity selector, filters them by name or barcode text,
 * sorts the displayed list on request and reports every quantity change to a listener. setItems
 * stores the list and re-runs the filter with the last filter text; its result becomes
 * filteredItems, the list that binding, counting and sorting use. Each row shows the quantity held
 * in cartQuantities for that item id, or else zero and, when showPrices is on, two stock figures
 * from the StockRepository for the given price list. A warning appears when a new quantity exceeds
 * maxQuantity and the current account may not exceed it.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.feed.api.CostedItem;

import app.ids.LayoutIds;
import app.ids.MenuIds;
import app.ids.Strings;

import app.data.StockRepository;
import app.data.StockItem2;
import app.data.snapshot.ItemSnapshot;

import app.AppContext;

import app.settings.SessionManager;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> implements Filterable {
    private final StockRepository priceSource;
    private final String priceList;
    /**
     * items is the full list; filteredItems is what rows show, and with no filter text it is the
     * very same list object, so sorting then reorders items too.
     */
    private List<ItemSnapshot> items;
    private List<ItemSnapshot> filteredItems;
    private int decimalDigits;
    /**
     * Last non-empty filter text, or null; written in performFiltering and reused by updateItems
     * so a new list comes in already filtered.
     */
    private String filterText;
    private QuantityChangeListener quantityListener;
    private boolean showPrices;
    /**
     * Quantity above which the warning shows; the default 0 turns the check off, since the check
     * requires maxQuantity > 0.
     */
    private double maxQuantity;
    /**
     * Keyed by item id; an entry whose getCost is above 0 is shown as that row's current quantity
     * instead of stock figures.
     */
    private LongSparseArray<CostedItem> cartQuantities;
    private ItemFilter itemFilter;

    public ItemAdapter(StockRepository priceSource, String priceList, boolean showPrices, int decimalDigits) {
        this.priceSource = priceSource;
        this.priceList = priceList;
        this.showPrices = showPrices;
        this.decimalDigits = decimalDigits;
        updateItems(null);
    }

    /**
     * A null list becomes empty, and cartQuantities gets an empty map only if none is set, so a
     * map given to setCartQuantities is kept.
     */
    private void updateItems(List<ItemSnapshot> list) {
        if (list == null)
            list = new ArrayList<>();

        if (cartQuantities == null)
            cartQuantities = new LongSparseArray<>();

        items = list;
        filteredItems = items;
        // Re-applies the last text; Android's Filter matches off the main thread and swaps
        // filteredItems later in publishResults, so until then rows show the whole new list.
        getFilter().filter(filterText);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemQuantityRow, parent,
                false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<ItemSnapshot> items) {
        updateItems(items);
        // Redraws at once with the unfiltered list; the filter result causes a second redraw when
        // it arrives.
        notifyDataSetChanged();
    }

    /**
     * Keys 0 and 1 sort by name ascending and descending, 2 and 3 by barcode; any other key leaves
     * the order and still redraws. Only the displayed list is sorted, and a later filter result
     * replaces it.
     */
    public void sortItems(int SortTypeKey){

        if (SortTypeKey == 2){
            //barcode ascending order
            Collections.sort(filteredItems, new Comparator<ItemSnapshot>() {
                @Override
                public int compare(ItemSnapshot product1, ItemSnapshot product2) {
                    // Blank means null or only whitespace: a blank barcode goes after every
                    // non-blank one (1 when only product1 is blank, -1 when only product2 is) and
                    // two blanks count as equal; others use case-sensitive, untrimmed compareTo,
                    // e.g. "A10" before "A9".
                    if(product2.getBarcode() != null && !TextUtils.isEmpty(product2.getBarcode().trim())) {
                        if(product1.getBarcode() != null && !TextUtils.isEmpty(product1.getBarcode().trim())) {
                            return product1.getBarcode().compareTo(product2.getBarcode());
                        }
                        else {
                            return 1;}
                    }
                    if(product1.getBarcode()!= null && !TextUtils.isEmpty(product1.getBarcode().trim()))
                        return -1;
                    return 0;
                }
            });

        }else if (SortTypeKey == 3){
            //barcode descending order
            Collections.sort(filteredItems, Collections.reverseOrder(new Comparator<ItemSnapshot>() {
                @Override
                public int compare(ItemSnapshot product1, ItemSnapshot product2) {
                    if(product2.getBarcode() != null && !TextUtils.isEmpty(product2.getBarcode().trim())) {
                        if(product1.getBarcode() != null && !TextUtils.isEmpty(product1.getBarcode().trim())) {
                            return product1.getBarcode().compareTo(product2.getBarcode());
                        }
                        else {
                            return 1;}
                    }
                    if(product1.getBarcode()!= null && !TextUtils.isEmpty(product1.getBarcode().trim()))
                        return -1;
                    return 0;
                }
            }));
        }
        else if (SortTypeKey == 0) {
            //name ascending order
            Collections.sort(filteredItems, new Comparator<ItemSnapshot>() {
                @Override
                public int compare(ItemSnapshot product1, ItemSnapshot product2) {
                    // Same rule as the barcode sort applied to names: blank names go last, and
                    // compareTo is case-sensitive, e.g. "Zinc" sorts before "apple" because
                    // upper-case letters compare lower.
                    if (product2.getName() != null && !TextUtils.isEmpty(product2.getName().trim())) {
                        if (product1.getName() != null && !TextUtils.isEmpty(product1.getName().trim())) {
                            return product1.getName().compareTo(product2.getName());
                        } else {
                            return 1;
                        }
                    }
                    if (product1.getName() != null && !TextUtils.isEmpty(product1.getName().trim()))
                        return -1;
                    return 0;
                }
            });
        } else if (SortTypeKey == 1) {
            //name descending order
            Collections.sort(filteredItems, Collections.reverseOrder(new Comparator<ItemSnapshot>() {
                @Override
                public int compare(ItemSnapshot product1, ItemSnapshot product2) {
                    if (product2.getName() != null && !TextUtils.isEmpty(product2.getName().trim())) {
                        if (product1.getName() != null && !TextUtils.isEmpty(product1.getName().trim())) {
                            return product1.getName().compareTo(product2.getName());
                        } else {
                            return 1;
                        }
                    }
                    if (product1.getName() != null && !TextUtils.isEmpty(product1.getName().trim()))
                        return -1;
                    return 0;
                }
            }));
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        if (filteredItems == null)
            return 0;

        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        if (itemFilter == null)
            itemFilter = new ItemFilter();

        return itemFilter;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(filteredItems.get(position));
    }

    public void setQuantityListener(QuantityChangeListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    public void setMaxQuantity(double maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setCartQuantities(LongSparseArray<CostedItem> quantityHolder) {
        this.cartQuantities = quantityHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The super call returns 0 for every position, so all rows share one view type and one
        // layout.
        return super.getItemViewType(position);
    }

    public interface QuantityChangeListener {
        void onQuantityChanged(ItemSnapshot item, double quantity);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemInfoView itemInfoView;
        private final QuantitySelectorView quantitySelector;
        private final LinearLayout limitContainer;
        private final TextView priceText;
        private final TextView stockText;
        private final TextView warningText;

        ItemViewHolder(View itemView) {
            super(itemView);
            itemInfoView = (ItemInfoView) itemView.findViewById(MenuIds.itemInfoView);
            quantitySelector = (QuantitySelectorView) itemView.findViewById(MenuIds.quantitySelector);
            limitContainer = (LinearLayout) itemView.findViewById(MenuIds.limitContainer);
            priceText = (TextView) itemView.findViewById(MenuIds.priceText);
            stockText = (TextView) itemView.findViewById(MenuIds.stockText);
            warningText = (TextView) itemView.findViewById(MenuIds.warningText);
            // decimalDigits is read once per holder here, which works because the constructor sets
            // it before any row is created.
            quantitySelector.setMaximumFractionDigits(decimalDigits);
        }

        private void bind(final ItemSnapshot item) {
            itemInfoView.bind(item);
            // The listener is set again on every bind because holders are reused; the final item
            // it captures is the one just bound, so each change is reported for the row's current
            // item.
            quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {
                @Override
                public void onValueChanged(QuantitySelectorView view, double oldValue, double newValue) {
                    // The change is reported before the limit check, so the listener also receives
                    // quantities above maxQuantity.
                    quantityListener.onQuantityChanged(item, newValue);
                    // Example: maxQuantity 10 and newValue 12 shows the warning with "10.0", as
                    // String.valueOf prints a double; the account flag, read with a default of
                    // false, must be true to skip it.
                    if (!SessionManager.getInstance().getCurrentAccount().getAccessFlag("AllowToExceedQuantityLimitForInventory", false) && maxQuantity > 0 && newValue > maxQuantity) {
                        warningText.setText(AppContext.getContext().getString(Strings.quantityLimitExceeded, String.valueOf(maxQuantity)));
                        warningText.setVisibility(View.VISIBLE);
                    } else {
                        warningText.setText(null);
                        warningText.setVisibility(View.GONE);
                    }
                }
            });

            // A cart entry with getCost above 0 supplies the current quantity and hides the stock
            // figures; a missing entry, or one at 0 or below, falls through to quantity 0.
            if (cartQuantities.get(item.getItemId()) != null && cartQuantities.get(item.getItemId()).getCost() > 0) {
                quantitySelector.setCurrentValue(cartQuantities.get(item.getItemId()).getCost());
                limitContainer.setVisibility(View.GONE);
                priceText.setText(null);
                stockText.setText(null);
            } else {
                quantitySelector.setCurrentValue(0);
                if (showPrices) {
                    limitContainer.setVisibility(View.VISIBLE);
                    // Looked up on every bind of a row without a cart quantity; a null result puts
                    // "-" in both texts.
                    StockItem2 stock = priceSource.findFirstStock(item.getItemId(), priceList, false, true);
                    if (stock == null) {
                        priceText.setText("-");
                        stockText.setText("-");
                    } else {
                        // priceText gets the stock's total on hand and stockText its total
                        // restricted, both through NumberFormatter.
                        priceText.setText(NumberFormatter.format(stock.getTotalOnHand()));
                        stockText.setText(NumberFormatter.format(stock.getTotalRestricted()));
                    }
                } else {
                    // The texts are cleared as well as hidden because the holder may still carry
                    // figures from an earlier item.
                    limitContainer.setVisibility(View.GONE);
                    priceText.setText(null);
                    stockText.setText(null);
                }
            }
        }
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            if (charSequence != null && charSequence.length() > 0) {
                // Stores the text for updateItems; a name or barcode containing it, ignoring case,
                // keeps the item, and an item with a null name is dropped even if its barcode
                // matches.
                filterText = charSequence.toString();
                ArrayList<ItemSnapshot> tempList = new ArrayList<>();
                for (ItemSnapshot item : items) {
                    if (item.getName() != null && (item.getName().toLowerCase().contains(charSequence.toString().toLowerCase()) ||
                            (item.getBarcode() != null && item.getBarcode().toLowerCase().contains(charSequence.toString().toLowerCase())))) {
                        tempList.add(item);
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                // Empty text clears filterText and hands back the items list itself, not a copy.
                filterText = null;
                filterResults.count = items.size();
                filterResults.values = items;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Swaps in the result, which may be the items object itself, and redraws.
            filteredItems = (List<ItemSnapshot>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
