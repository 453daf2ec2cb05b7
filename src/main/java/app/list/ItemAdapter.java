/*
 * Lists stock item snapshots with a quantity selector per row, and filters them by code or name
 * and sorts them by code or name. setItems stores and shows the list, then reapplies the last
 * search text through the filter, whose result replaces displayedItems. Each bind works out the
 * item's quantity step and either shows the quantity already chosen in quantityMap or, when costs
 * are shown, stock figures from the repository for priceListCode. Quantity changes go to the
 * callback given by setQuantityListener.
 */
package app.list;

import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import app.data.ItemDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.data.snapshot.ItemSnapshot;
import app.feed.api.CostedItem;
import app.resources3.LayoutIds;
import app.resources4.ViewIds;
import app.settings.SessionManager;
import app.settings.UserProfile;

import g9.NumberFormatter;

import purchaseorder.ReorderDao;
import purchaseorder.ReorderType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.LineItemViewHolder> implements Filterable {

    /**
     * The whole list; displayedItems is this list, a filtered list, or a sorted copy.
     */
    private List<ItemSnapshot> items;
    private List<ItemSnapshot> displayedItems;
    private ItemSelectionCallback quantityListener;
    private LineItemFilter itemFilter;
    private final StockRepository repository;
    private final String priceListCode;
    /**
     * Keyed by item id; starts empty so bind can look entries up before setQuantityMap is called.
     */
    private LongSparseArray<CostedItem> quantityMap;
    /**
     * Last non-empty search text, or null; set inside the filter and reused by resetItems so new
     * data stays filtered.
     */
    private String query;
    private boolean showCosts;
    private int mode;

    public ItemAdapter(StockRepository repository, String priceListCode, boolean showCost, int aMode) {
        this.repository = repository;
        this.priceListCode = priceListCode;
        this.showCosts = showCost;
        this.mode = aMode;
        this.resetItems(null);
    }

    private void resetItems(List<ItemSnapshot> productEntities) {
        if (productEntities == null) {
            productEntities = new ArrayList<>();
        }

        // Made only once; a map given through setQuantityMap is not replaced here.
        if (quantityMap == null) {
            quantityMap = new LongSparseArray<>();
        }

        items = productEntities;
        displayedItems = items;
        // Filtering runs in the background and publishes later, so the unfiltered list is shown
        // until it finishes; with query null the filter returns items unchanged.
        getFilter().filter(query);
    }

    @NonNull
    @Override
    public LineItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View resultLayout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item, parent, false);
        return new LineItemViewHolder(resultLayout);
    }

    public void setItems(List<ItemSnapshot> productEntities) {
        resetItems(productEntities);
        // Refreshes at once, before the queued filter result arrives.
        notifyDataSetChanged();
    }

    /**
     * Modes: 2 name ascending, 3 name descending, 0 code ascending, 1 code descending; other
     * values only refresh. The parameter shadows the mode field, which stays unchanged.
     */
    public void sortItems(int mode) {
        // Sorting a copy leaves items and the filter's list in their own order.
        displayedItems = new ArrayList<>(displayedItems);
        if (2 == mode) {
            Collections.sort(displayedItems, new Comparator<ItemSnapshot>() {
                @Override
                public int compare(ItemSnapshot o1, ItemSnapshot o2) {
                    // Null or whitespace-only names go last and tie with each other; the sort is
                    // stable, so "b", null, "a" becomes "a", "b", null.
                    if (o2.getName() != null && !TextUtils.isEmpty(o2.getName().trim())) {
                        if (o1.getName() != null && !TextUtils.isEmpty(o1.getName().trim())) {
                            return o1.getName().compareTo(o2.getName());
                        } else {
                            return 1;
                        }
                    } else {
                        if (o1.getName() != null && !TextUtils.isEmpty(o1.getName().trim())) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
            });
        } else if (3 == mode) {
            Comparator<ItemSnapshot> comparator = new Comparator<ItemSnapshot>() {
                @Override
                public int compare(ItemSnapshot o1, ItemSnapshot o2) {
                    if (o2.getName() != null && !TextUtils.isEmpty(o2.getName().trim())) {
                        if (o1.getName() != null && !TextUtils.isEmpty(o1.getName().trim())) {
                            return o1.getName().compareTo(o2.getName());
                        } else {
                            return 1;
                        }
                    } else {
                        if (o1.getName() != null && !TextUtils.isEmpty(o1.getName().trim())) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
            };

            // Reversing the whole comparator puts blank names first: "b", null, "a" becomes null,
            // "b", "a".
            Collections.sort(displayedItems, Collections.reverseOrder(comparator));
        } else if (mode == 0) {
            Collections.sort(displayedItems, new Comparator<ItemSnapshot>() {
                @Override
                public int compare(ItemSnapshot o1, ItemSnapshot o2) {
                    // Same rule as the name sort, applied to the item code.
                    if (o2.getCode() != null && !TextUtils.isEmpty(o2.getCode().trim())) {
                        if (o1.getCode() != null && !TextUtils.isEmpty(o1.getCode().trim())) {
                            return o1.getCode().compareTo(o2.getCode());
                        } else {
                            return 1;
                        }
                    } else {
                        if (o1.getCode() != null && !TextUtils.isEmpty(o1.getCode().trim())) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
            });
        } else if (1 == mode) {
            Comparator<ItemSnapshot> cmp = new Comparator<ItemSnapshot>() {
                @Override
                public int compare(ItemSnapshot o1, ItemSnapshot o2) {
                    if (o2.getCode() != null && !TextUtils.isEmpty(o2.getCode().trim())) {
                        if (o1.getCode() != null && !TextUtils.isEmpty(o1.getCode().trim())) {
                            return o1.getCode().compareTo(o2.getCode());
                        } else {
                            return 1;
                        }
                    } else {
                        if (o1.getCode() != null && !TextUtils.isEmpty(o1.getCode().trim())) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
            };
            // Reversed, so blank codes come first in this descending order.
            Collections.sort(displayedItems, Collections.reverseOrder(cmp));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as zero rows.
        return displayedItems == null ? 0 : displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        if (itemFilter == null) {
            itemFilter = new LineItemFilter();
        }
        return itemFilter;
    }

    @Override
    public void onBindViewHolder(@NonNull LineItemViewHolder holder, int position) {
        holder.bind(displayedItems.get(position));
    }

    public void setQuantityListener(ItemSelectionCallback listener) {
        this.quantityListener = listener;
    }

    public void setQuantityMap(LongSparseArray<CostedItem> quantityMap) {
        this.quantityMap = quantityMap;
    }

    public interface ItemSelectionCallback {
        void onQuantityChanged(ItemSnapshot item, double quantity);
    }

    class LineItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemInfoView itemInfo;
        private final QuantitySelectorView quantitySelector;
        private final LinearLayout costContainer;
        private final TextView unitPriceView;
        private final TextView totalView;
        private final TextView codeView;

        public LineItemViewHolder(View parentLayout) {
            super(parentLayout);
            itemInfo = parentLayout.findViewById(ViewIds.itemInfo);
            quantitySelector = parentLayout.findViewById(ViewIds.quantitySelector);
            costContainer = parentLayout.findViewById(ViewIds.costContainer);
            unitPriceView = parentLayout.findViewById(ViewIds.unitPriceView);
            totalView = parentLayout.findViewById(ViewIds.totalView);
            codeView = parentLayout.findViewById(ViewIds.codeView);
        }

        private void bind(ItemSnapshot productSnapshot) {
            itemInfo.bind(productSnapshot);
            UserProfile profile = SessionManager.getInstance().getCurrentAccount();
            // New data access objects are made for the current account on every bind.
            ReorderDao reorderDao = new ReorderDao(profile);
            ItemDao itemDao = new ItemDao(profile);
            ReorderType type = reorderDao.findType(productSnapshot.getItemId(), profile.getCopyDetail().getId());
            // Step is the reorder type's minimum if above zero, else the item's if the item is
            // found and its minimum is above zero, else 1; an item minimum of 12 gives steps of
            // 12.
            double minQuantity = 1d;
            if (type != null && type.getMinQuantity() > 0) {
                minQuantity = type.getMinQuantity();
            } else {
                ProductPricing itemEntity = itemDao.findItemById(productSnapshot.getItemId());
                if (itemEntity != null) {
                    if (itemEntity.getMinQuantity() > 0) {
                        minQuantity = itemEntity.getMinQuantity();
                    }
                }
            }
            quantitySelector.setStepSize(minQuantity);
            // Replaced on every bind so a recycled holder reports the snapshot it now shows.
            quantitySelector.setOnValueChangeListener(new QuantitySelectorView.OnValueChangeListener() {
                @Override
                public void onValueChanged(QuantitySelectorView picker, double oldCost, double newCost) {
                    quantityListener.onQuantityChanged(productSnapshot, newCost);
                }
            });
            // An entry counts only when its getCost is above zero; that value becomes the selected
            // quantity, and the cost figures are hidden and cleared. An entry of 3 shows 3 with no
            // costs.
            if (quantityMap.get(productSnapshot.getItemId()) != null && quantityMap.get(productSnapshot.getItemId()).getCost() > 0) {
                double value = quantityMap.get(productSnapshot.getItemId()).getCost();
                quantitySelector.setCurrentValue(value);
                costContainer.setVisibility(View.GONE);
                unitPriceView.setText(null);
                totalView.setText(null);
            } else {
                // With no entry, or a zero one, the selector is reset to 0 so a recycled row does
                // not keep an old quantity.
                quantitySelector.setCurrentValue(0.0d);
                if (showCosts) {
                    costContainer.setVisibility(View.VISIBLE);
                    // Takes the first stock record for the item under priceListCode; its on-hand
                    // total goes to the unit price view and its restricted total to the total
                    // view, and "-" is shown when there is none.
                    StockItem2 stock = repository.findFirstStock(productSnapshot.getItemId(), priceListCode, false, true);
                    if (stock != null) {
                        unitPriceView.setText(NumberFormatter.formatAmount(stock.getTotalOnHand()));
                        totalView.setText(NumberFormatter.formatAmount(stock.getTotalRestricted()));
                    } else {
                        unitPriceView.setText("-");
                        totalView.setText("-");
                    }
                } else {
                    // Text is cleared as well, so a recycled row carries no old figures.
                    costContainer.setVisibility(View.GONE);
                    unitPriceView.setText(null);
                    totalView.setText(null);
                }
            }
        }
    }

    private class LineItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                // Saved on the filter's worker thread so resetItems can run the same search on new
                // data.
                query = constraint.toString();
                List<ItemSnapshot> filteredResults = new ArrayList<>();
                for (ItemSnapshot product : items) {
                    // A product needs a non-null code to match at all; after that, a
                    // case-insensitive substring of code or name matches. Query "ab" matches code
                    // "XAB1", but a product named "Abacus" with a null code does not match.
                    if (product.getCode() != null && (product.getCode().toLowerCase().contains(constraint.toString().toLowerCase())
                            || (product.getName() != null && product.getName().toLowerCase().contains(constraint.toString().toLowerCase())))
                    ) {
                        filteredResults.add(product);
                    }
                }
                results.count = filteredResults.size();
                results.values = filteredResults;
            } else {
                // Clearing the query here means the next resetItems shows the full list.
                query = null;
                results.count = items.size();
                results.values = items;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Shows the list as the filter gave it and refreshes; sorting happens only through
            // sortItems.
            displayedItems = (List<ItemSnapshot>) results.values;
            notifyDataSetChanged();
        }
    }
}
