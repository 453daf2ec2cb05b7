/*
 * Shows a cart of reorder line items in a RecyclerView, each row with a quantity selector, price,
 * stock figure, name and image, and supports text filtering and six sort orders. The full list
 * lives in items and the shown list in displayedItems. Both point at the same list object until a
 * non-empty filter gives displayedItems a new list, so sorting the unfiltered view also reorders
 * items. Each bind works out the row's minimum quantity from the reorder type or the item data,
 * and quantity edits and row clicks are reported through the two listener interfaces. Filter
 * results are re-sorted by the last sort mode before they are shown.
 */
package app.list;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevia.widget.QuantitySelector;
import com.obtevia.xilnex.module.item.widget.ItemDetailsView;

import app.data.ItemDao;
import app.data.ProductPricing;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.settings.SessionManager;
import app.settings.UserProfile;

import g9.KeyboardUtils;
import g9.NumberFormatter;

import purchaseorder.ReorderDao;
import purchaseorder.ReorderItem;
import purchaseorder.ReorderType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ItemViewHolder> implements Filterable {
    /**
     * The list as last given to setItems; the filter always searches this list, never the shown
     * one.
     */
    private List<ReorderItem> items;
    /**
     * Either the same object as items or a filtered list; every sort acts on it in place.
     */
    private List<ReorderItem> displayedItems;
    private OnQuantityChangeListener quantityListener;
    private OnItemClickListener itemClickListener;
    private ItemFilter itemFilter;
    private ItemDao itemRepository;
    private ReorderDao inventoryRepository;
    private boolean editable = true;
    /**
     * Last sort mode asked for, kept so new items and filter results get the same order; 0 matches
     * no branch in sortItems, so items keep the order they were given in.
     */
    private int sortMode = 0;

    public CartItemAdapter(ItemDao itemRepository,
                           ReorderDao inventoryRepository) {
        this.itemRepository = itemRepository;
        this.inventoryRepository = inventoryRepository;
        // Starts with an empty list so getItemCount and binding work before setItems is called.
        this.resetItems(null);
    }

    /**
     * Null becomes a new empty list. The given list is kept rather than copied and is sorted in
     * place, so the caller's list is reordered, and an unmodifiable list makes Collections.sort
     * throw UnsupportedOperationException. Any active filter is dropped, because displayedItems
     * points at the whole list again.
     */
    private void resetItems(List<ReorderItem> lineItems) {
        if (lineItems == null) {
            lineItems = new ArrayList<>();
        }
        items = lineItems;
        displayedItems = items;
        // sortItems ends with notifyDataSetChanged, so setItems needs no separate refresh.
        this.sortItems(sortMode);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View resultLayout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cartItem, parent, false);
        return new ItemViewHolder(resultLayout);
    }

    /**
     * Modes: 5 name ascending, 6 name descending, 3 code ascending, 4 code descending, 2 supplier
     * ascending, 1 supplier descending; any other value keeps the current order but still
     * refreshes. Names and codes use String.compareTo, which is case-sensitive, so "Zinc" sorts
     * before "apple".
     */
    public void sortItems(int mode) {
        sortMode = mode;
        if (5 == mode) {
            Collections.sort(displayedItems, new Comparator<ReorderItem>() {
                @Override
                public int compare(ReorderItem o1, ReorderItem o2) {
                    // A name that is null or only whitespace goes after every named item, and such
                    // items tie with each other; Collections.sort is stable, so ties keep their
                    // order. Example: "b", null, "a" becomes "a", "b", null.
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
        } else if (6 == mode) {
            Comparator<ReorderItem> comparator = new Comparator<ReorderItem>() {
                @Override
                public int compare(ReorderItem o1, ReorderItem o2) {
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
            // reverseOrder flips the whole comparator, so blank names come first here: "b", null,
            // "a" becomes null, "b", "a".
            Collections.sort(displayedItems, Collections.reverseOrder(comparator));
        } else if (3 == mode) {
            Collections.sort(displayedItems, new Comparator<ReorderItem>() {
                @Override
                public int compare(ReorderItem o1, ReorderItem o2) {
                    // Same rule as the name sort, applied to the item code: blank or null codes go
                    // last.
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
        } else if (4 == mode) {
            Comparator<ReorderItem> cmp = new Comparator<ReorderItem>() {
                @Override
                public int compare(ReorderItem o1, ReorderItem o2) {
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
            // As with mode 6, reversing also moves blank codes to the front.
            Collections.sort(displayedItems, Collections.reverseOrder(cmp));
        } else if (2 == mode) {
            Collections.sort(displayedItems, new Comparator<ReorderItem>() {
                @Override
                public int compare(ReorderItem o1, ReorderItem o2) {
                    // Only a null supplier is treated as missing here; an empty supplier value is
                    // compared like any other.
                    if (o2.getSupplier() != null) {
                        if (o1.getSupplier() != null) {
                            return o1.getSupplier().compareTo(o2.getSupplier());
                        } else {
                            return 1;
                        }
                    } else {
                        if (o1.getSupplier() != null) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
            });
        } else if (1 == mode) {
            Comparator<ReorderItem> comparator = new Comparator<ReorderItem>() {
                @Override
                public int compare(ReorderItem o1, ReorderItem o2) {
                    if (o2.getSupplier() != null) {
                        if (o1.getSupplier() != null) {
                            return o1.getSupplier().compareTo(o2.getSupplier());
                        } else {
                            return 1;
                        }
                    } else {
                        if (o1.getSupplier() != null) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
            };
            // Reversed, so null suppliers come first.
            Collections.sort(displayedItems, Collections.reverseOrder(comparator));
        }
        // Needed after every sort, because rows are re-bound by position.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so one filter instance handles every query.
        if (itemFilter == null) {
            itemFilter = new ItemFilter();
        }
        return itemFilter;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The position is passed so the row can show its 1-based number.
        holder.bind(displayedItems.get(position), position);
    }

    public void setEditable(boolean editable) {
        // Read only when a row binds; rows already on screen keep their state until they are
        // re-bound.
        this.editable = editable;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItems(List<ReorderItem> lineItems) {
        resetItems(lineItems);
    }

    public void setQuantityListener(OnQuantityChangeListener listener) {
        quantityListener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not items, so a filter that matches nothing shows no rows.
        return displayedItems.size();
    }

    public interface OnQuantityChangeListener {
        void onQuantityChange(ReorderItem item, double quantity);
    }

    public interface OnItemClickListener {
        void onItemClick(ReorderItem item);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView numberView;
        private final ItemDetailsView detailsView;
        private final ImageView imageView;
        private final QuantitySelector quantitySelector;
        private final TextView nameView;
        private final TextView availableView;
        private final TextView costView;
        private final UserProfile settings;
        /**
         * Read once when the holder is made, defaulting to 0 decimals.
         */
        private final int priceDecimals;
        /**
         * Row bound last; the listeners read it so a recycled holder reports the item it now
         * shows.
         */
        private ReorderItem item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(IdResIds.itemNumber);
            detailsView = itemView.findViewById(IdResIds.itemDetails);
            nameView = itemView.findViewById(IdResIds.itemDescription);
            availableView = itemView.findViewById(IdResIds.availableQuantity);
            costView = itemView.findViewById(IdResIds.itemCost);
            imageView = itemView.findViewById(IdResIds.itemImage);
            quantitySelector = itemView.findViewById(IdResIds.quantitySelector);
            // Account settings are read once per holder, so a setting changed later only reaches
            // holders created after the change.
            settings = SessionManager.getInstance().getCurrentAccount();
            int quantityDecimals = settings.getSetting("purchaseOrderQuantityDecimalPoint", 0);
            priceDecimals = settings.getSetting("purchaseOrderPriceDecimalPoint", 0);
            quantitySelector.setMaximumFractionDigits(quantityDecimals);
            quantitySelector.setFloatEnabled(true);
            itemView.setOnClickListener(this);
            quantitySelector.setOnValueChangeListener(new QuantitySelector.OnValueChangeListener() {
                @Override
                public void onValueChanged(double value) {
                    if (quantityListener != null) {
                        // The quantity is read back from the selector rather than taken from the
                        // callback argument.
                        quantityListener.onQuantityChange(item, quantitySelector.getCurrentValue());
                    }
                }
            });
            quantitySelector.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only a key-down Enter is handled; key-up events and other keys fall through
                    // to false, so default key handling runs.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Action when the last cart item's quantity selector's input field "enter" is pressed.
                        int count = CartItemAdapter.this.getItemCount();
                        // getAdapterPosition gives the row's current place in the adapter, which
                        // can differ from the position it was bound with after changes.
                        int rowIndex = getAdapterPosition();
                        if (rowIndex == count - 1) {
                            v.clearFocus();
                            // The cast assumes the row's context is an Activity; any other context
                            // throws ClassCastException.
                            KeyboardUtils.hideKeyboard((Activity) itemView.getContext());
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        private void bind(ReorderItem item, int number) {
            this.item = item;
            // Item data is looked up by the line's item id on every bind for the name, image and
            // fallback minimum.
            ProductPricing itemEntity = itemRepository.findItemById(item.getItemId());
            // Position 0 shows as "1.".
            numberView.setText(String.format("%s.", number + 1));
            detailsView.bind(item);
            availableView.setText(String.valueOf(item.getAvailable()));
            // Zero available hides the field; any other value, negative included, is shown.
            if (item.getAvailable() == 0) {
                availableView.setVisibility(View.GONE);
            } else {
                availableView.setVisibility(View.VISIBLE);
            }
            costView.setText(NumberFormatter.format(item.getPrice(), priceDecimals));
            // The reorder type is looked up for this item and the current account's copy detail
            // id.
            ReorderType type = inventoryRepository.findType(item.getItemId(), SessionManager.getInstance().getCurrentAccount().getCopyDetail().getId());
            // Minimum is the reorder type's value if above zero, else the item's if above zero,
            // else 1. It is also the step, so with a type minimum of 0 and an item minimum of 6
            // the selector starts at 6 and moves 6, 12, 18.
            double minQuantity = 1d;
            if (type != null && type.getMinQuantity() > 0) {
                minQuantity = type.getMinQuantity();
            } else {
                if (itemEntity.getMinQuantity() > 0) {
                    minQuantity = itemEntity.getMinQuantity();
                }
            }
            quantitySelector.setMinValue(minQuantity);
            quantitySelector.setStepSize(minQuantity);
            quantitySelector.setValue(item.getQuantity(), false);
            nameView.setText(itemEntity.getDescription());
            // An empty or null description hides the name view instead of leaving a blank line.
            nameView.setVisibility(TextUtils.isEmpty(itemEntity.getDescription()) ? View.GONE : View.VISIBLE);
            // Both branches set visibility because holders are recycled; Glide loads the image
            // into the view for the row's context.
            if (!TextUtils.isEmpty(itemEntity.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(itemEntity.getImageUrl()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }

            // Editing follows the adapter's current flag on every bind.
            quantitySelector.setEditable(editable);

            if (!settings.hasAccess("AllowCostView")) {
                costView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        }
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Runs on a worker thread; an empty or null query skips the search.
            if (constraint != null && constraint.length() > 0) {
                List<ReorderItem> filteredResults = new ArrayList<>();
                for (ReorderItem accountDetail : items) {
                    // Case-insensitive substring test on code, name or barcode, where a null field
                    // simply does not match; query "ab1" matches a barcode "XAB12".
                    if ((accountDetail.getCode() != null && accountDetail.getCode().toLowerCase().contains(constraint.toString().toLowerCase()))
                            || (accountDetail.getName() != null && accountDetail.getName().toLowerCase().contains(constraint.toString().toLowerCase()))
                            || (accountDetail.getBarcode() != null && accountDetail.getBarcode().toLowerCase().contains(constraint.toString().toLowerCase()))
                    ) {
                        filteredResults.add(accountDetail);
                    }
                }
                results.count = filteredResults.size();
                results.values = filteredResults;
            } else {
                results.count = items.size();
                // The unfiltered result is items itself, so displayedItems becomes the same list
                // as items again.
                results.values = items;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after filtering; re-sorting applies the current sort to the
            // new list and refreshes the rows.
            displayedItems = (List<ReorderItem>) results.values;
            sortItems(sortMode);
        }
    }
}
