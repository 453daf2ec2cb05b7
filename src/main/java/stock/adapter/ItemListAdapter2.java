/*
 * Shows received items in a RecyclerView with live text filtering and several sort orders, and
 * reports row taps to a listener. It keeps two lists: items holds everything given through
 * setItems, and filteredItems is what rows are bound from. The filter rebuilds filteredItems from
 * items and remembers its last text in filterText, so new data is filtered the same way. sortItems
 * reorders filteredItems in place, and the readOnly flag decides at bind time whether each row
 * shows its actions and footer.
 */
package stock.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ReceivedItem;
import res.IdRes;
import res.LayoutId;

import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemListAdapter2 extends RecyclerView.Adapter<ItemListAdapter2.ItemViewHolder> implements Filterable {

    private List<ReceivedItem> items;
    private List<ReceivedItem> filteredItems;
    private OnItemClickListener listener;
    private ItemFilter filter;
    /**
     * Null when no filter is active; otherwise set from the constraint text while the filter runs.
     */
    private String filterText;
    /**
     * Set again by every setItems call and read in bind, so a change takes effect only once rows
     * are rebound.
     */
    private boolean readOnly = false;

    public ItemListAdapter2(boolean readOnly, OnItemClickListener listener) {
        // Starts with an empty list and a null filterText, so the first filter pass just
        // republishes the empty list.
        updateItems(readOnly, null);
        setOnItemClickListener(listener);
    }

    /**
     * filteredItems first points at the new list itself so rows can bind right away; Filter.filter
     * then runs asynchronously and replaces it when publishResults runs on the main thread.
     */
    private void updateItems(boolean readOnly, List<ReceivedItem> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.items = data;
        this.filteredItems = items;
        this.readOnly = readOnly;

        // Reapplies the last search text; for example, if the user had typed "bolt", the new data
        // shows only matching items once the filter finishes.
        getFilter().filter(filterText);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutId.received_item_row, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    public void setItems(boolean readOnly, List<ReceivedItem> items) {
        updateItems(readOnly, items);
        // All the new data shows at once, and a second refresh follows when the filter publishes.
        notifyDataSetChanged();
    }

    // 0/1: name, 2/3: barcode, 5/4: updated date; the odd position of each pair sorts in reverse
    public void sortItems(int selectPosition) {

        // Each comparator puts items with a null or blank key after the others in ascending order;
        // for example, barcodes "B2", "", "A1" sort to A1, B2, "". The reversed orders wrap the
        // same comparator in Collections.reverseOrder, which also moves blank keys to the front.
        if (2 == selectPosition) {
            Collections.sort(filteredItems, new Comparator<ReceivedItem>() {
                @Override
                public int compare(ReceivedItem o1, ReceivedItem o2) {
                    if (o2.getBarcode() == null || TextUtils.isEmpty(o2.getBarcode().trim())) {
                        return (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) ? 0 : -1;
                    }
                    if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                        return 1;
                    }

                    // The blank test uses the trimmed value, but the order compares the untrimmed
                    // strings case-sensitively, so "Zinc" sorts before "apple".
                    return o1.getBarcode().compareTo(o2.getBarcode());
                }
            });
        } else if (3 == selectPosition) {
            Collections.sort(filteredItems, Collections.reverseOrder(new Comparator<ReceivedItem>() {
                @Override
                public int compare(ReceivedItem o1, ReceivedItem o2) {
                    if (o2.getBarcode() == null || TextUtils.isEmpty(o2.getBarcode().trim())) {
                        return (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) ? 0 : -1;
                    }
                    if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                        return 1;
                    }

                    return o1.getBarcode().compareTo(o2.getBarcode());
                }
            }));
        } else if (0 == selectPosition) {
            Collections.sort(filteredItems, new Comparator<ReceivedItem>() {
                @Override
                public int compare(ReceivedItem o1, ReceivedItem o2) {
                    if (o2.getName() == null || TextUtils.isEmpty(o2.getName().trim())) {
                        return (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) ? 0 : -1;
                    }

                    if (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) {
                        return 1;
                    }

                    return o1.getName().compareTo(o2.getName());
                }
            });
        } else if (1 == selectPosition) {
            // Reversing the whole comparator also flips the blank rule, so unnamed items come
            // first, followed by names in descending order.
            Collections.sort(filteredItems, Collections.reverseOrder(new Comparator<ReceivedItem>() {
                @Override
                public int compare(ReceivedItem o1, ReceivedItem o2) {
                    if (o2.getName() == null || TextUtils.isEmpty(o2.getName().trim())) {
                        return (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) ? 0 : -1;
                    }

                    if (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) {
                        return 1;
                    }

                    return o1.getName().compareTo(o2.getName());
                }
            }));
        } else if (5 == selectPosition) {
            // A null date counts as later than any real one, so undated items end up last here and
            // first in the reversed date order.
            Collections.sort(filteredItems, new Comparator<ReceivedItem>() {
                @Override
                public int compare(ReceivedItem o1, ReceivedItem o2) {
                    if (o2.getUpdatedDate() == null) {
                        return o1.getUpdatedDate() == null ? 0 : -1;
                    }

                    if (o1.getUpdatedDate() == null) {
                        return 1;
                    }

                    return o1.getUpdatedDate().compareTo(o2.getUpdatedDate());
                }
            });
        } else if (4 == selectPosition) {
            Collections.sort(filteredItems, Collections.reverseOrder(new Comparator<ReceivedItem>() {
                @Override
                public int compare(ReceivedItem o1, ReceivedItem o2) {
                    if (o2.getUpdatedDate() == null) {
                        return o1.getUpdatedDate() == null ? 0 : -1;
                    }

                    if (o1.getUpdatedDate() == null) {
                        return 1;
                    }

                    return o1.getUpdatedDate().compareTo(o2.getUpdatedDate());
                }
            }));

        }
        // This refresh runs for every position, including ones with no matching sort, which leave
        // the order as it was. When no filter is active, filteredItems is the same list object as
        // items, so sorting then reorders items too.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredItems == null? 0 : filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every call shares the same filter instance.
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // position indexes filteredItems, not items, so it follows the visible filtered and sorted
        // order.
        holder.bind(filteredItems.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ReceivedItem item);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ReceivedItem item;
        private ItemInfoView infoView;
        private View actionsView;
        private TextView codeText;
        private TextView quantityText;
        private TextView stockText;
        private TextView priceText;
        private View footerView;
        private TextView totalText;
        private TextView discountText;

        /**
         * Each child view is looked up once per holder; an id missing from the inflated row layout
         * makes its lookup return null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            infoView = itemView.findViewById(IdRes.item_info_view);
            actionsView = itemView.findViewById(IdRes.actions_layout);
            codeText = itemView.findViewById(IdRes.received_quantity_text);
            quantityText = itemView.findViewById(IdRes.total_cost_text);
            stockText = itemView.findViewById(IdRes.accepted_quantity_text);
            priceText = itemView.findViewById(IdRes.unit_cost_text);
            footerView = itemView.findViewById(IdRes.footer_layout);
            totalText = itemView.findViewById(IdRes.damaged_quantity_text);
            discountText = itemView.findViewById(IdRes.tax_rate_text);

            itemView.setOnClickListener(this);
        }

        /**
         * Null total cost, unit cost and tax rate values show as "0"; the quantities are shown
         * with String.valueOf as they are.
         */
        public void bind(ReceivedItem item) {
            this.item = item;
            infoView.bind(item);
            codeText.setText(String.valueOf(item.getReceivedQuantity()));
            quantityText.setText(item.getTotalCost() != null ? String.valueOf(item.getTotalCost()) : String.valueOf(0));
            stockText.setText(String.valueOf(item.getAcceptedQuantity()));
            priceText.setText(item.getUnitCost() != null ? String.valueOf(item.getUnitCost()) : String.valueOf(0));
            totalText.setText(String.valueOf(item.getDamagedQuantity()));
            discountText.setText(item.getTaxRate() != null ? String.valueOf(item.getTaxRate()) : String.valueOf(0));
            // Both views are reset to visible before the readOnly check because a recycled holder
            // may still carry GONE from an earlier bind.
            actionsView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);

            if (readOnly) {
                actionsView.setVisibility(View.GONE);
                footerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // item stays null until the first bind, so a tap before then is dropped; a tap is also
            // dropped when no listener is set.
            if (listener != null && item != null) {
                listener.onItemClick(v, item);
            }
        }
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint clears filterText and publishes items unfiltered.
            if (constraint != null && constraint.length() > 0) {
                filterText = constraint.toString();

                List<ReceivedItem> list = new ArrayList<>();
                for (ReceivedItem item : items) {
                    // items without a name are never matched, not even by barcode
                    if (item.getName() != null) {
                        // Matches a case-insensitive substring of the name first, and checks the
                        // barcode only when the name does not match, so an item is added at most
                        // once. For example, "ab" matches the name "Cable" or, failing that, the
                        // barcode "AB-100".
                        if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            list.add(item);
                        } else if (item.getBarcode() != null) {
                            if (item.getBarcode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                list.add(item);
                            }
                        }
                    }
                }

                results.count = list.size();
                results.values = list;
            } else {
                filterText = null;
                results.count = items.size();
                results.values = items;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Swaps in the filtered list and redraws every row; the cast is unchecked because
            // FilterResults.values is an Object.
            filteredItems = (List<ReceivedItem>) filterResults.values;
            notifyDataSetChanged();
        }
    }

}
