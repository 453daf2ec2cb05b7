/*
 * Backs a RecyclerView list of receiving items that can be narrowed by a text filter and reordered
 * by a numeric sort mode. setItems and filterItems both end in sortItems, which re-sorts
 * visibleItems with the remembered sortMode and calls notifyDataSetChanged, so the rows show the
 * filtered list in sorted order. visibleItems is either the full items list itself or a new
 * filtered list. Each row shows item info, a bracketed label, a formatted total and an active or
 * inactive status. A tap goes to the registered listener and a long press opens the item through
 * its info view.
 */
package app.inventory.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemStore;
import app.data.Outlet;
import app.resources.AttrResources;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.settings.SessionManager;
import app.stocktake.data.ReceivingItem;
import g9.NumberFormatter;

import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ItemListAdapter2 extends RecyclerView.Adapter<ItemListAdapter2.ItemViewHolder> {

    /**
     * Full list as passed to updateItems, or an empty list when null was passed; it is held by
     * reference, not copied.
     */
    private List<ReceivingItem> items;
    /**
     * Rows actually shown. When no filter is active it is the same object as items, so sorting
     * then reorders items as well.
     */
    private List<ReceivingItem> visibleItems;
    /**
     * Last mode passed to sortItems, starting at 0. Modes 1 to 6 pick a comparator and any other
     * value leaves the current order unchanged.
     */
    private int sortMode;
    /**
     * Used only for the barcode fallback in filterItems.
     */
    private ItemStore searchHelper;

    public interface OnItemSelectedListener {
        void onItemSelected(ReceivingItem item);
    }

    private OnItemSelectedListener listener;

    /**
     * Starts with no sort and an empty list, so getItemCount is 0 until updateItems is called.
     */
    public ItemListAdapter2(ItemStore searchHelper) {
        this.sortMode = 0;
        this.searchHelper = searchHelper;

        setItems(null);
    }

    /**
     * Null becomes an empty list, so getItemCount and onBindViewHolder never see a null
     * visibleItems. Any earlier filter is dropped because visibleItems is reset to the whole list.
     */
    private void setItems(List<ReceivingItem> items) {
        if (items == null) {
            items = new ArrayList<>();
        }

        this.items = items;
        this.visibleItems = items;

        sortItems(sortMode);
    }

    /**
     * A null or whitespace-only filter restores the whole list. Otherwise an item is kept if any
     * of eight text fields contains the trimmed filter case-insensitively; for example, filter "
     * abc " keeps an item named "XABCY". Items that fail that test are checked against the barcode
     * lookup instead.
     */
    public void filterItems(String filter) {
        if (filter != null && filter.trim().length() > 0) {
            List<ReceivingItem> filteredItems = new ArrayList<>();

            for (ReceivingItem item : items) {
                // The name match and the other field matches all use the trimmed filter.
                if ((item.getName() != null && item.getName().toLowerCase().contains(filter.trim().toLowerCase()))
                    || (item.getBarcode() != null && item.getBarcode().toLowerCase().contains(filter.trim().toLowerCase()))
                    || (item.getSupplier() != null && item.getSupplier().toLowerCase().contains(filter.trim().toLowerCase()))
                    || (item.getVendorName() != null && item.getVendorName().toLowerCase().contains(filter.trim().toLowerCase()))
                    || (item.getCode() != null && item.getCode().toLowerCase().contains(filter.trim().toLowerCase()))
                    || (item.getTitle() != null && item.getTitle().toLowerCase().contains(filter.trim().toLowerCase()))
                    || (item.getSubtitle() != null && item.getSubtitle().toLowerCase().contains(filter.trim().toLowerCase()))
                    || (item.getLabel() != null && item.getLabel().toLowerCase().contains(filter.trim().toLowerCase()))) {

                    filteredItems.add(item);
                } else {
                    // Fall back to items whose id is returned by the barcode lookup
                    Set<Long> sequences = new LinkedHashSet<>();

                    // The lookup runs again for every item that fails the text match, each time
                    // with the same trimmed filter. The LinkedHashSet drops repeated sequences, so
                    // one item is not added twice for the same sequence.
                    for (Outlet outlet : searchHelper.findByBarcode(filter.trim())) {
                        sequences.add(outlet.getSequence());
                    }

                    for (Long sequence : sequences) {
                        if (sequence == item.getItemId()) {
                            filteredItems.add(item);
                        }
                    }
                }
            }

            // This is a new list, so sorting it later leaves items in its original order.
            visibleItems = filteredItems;
        } else {
            visibleItems = items;
        }

        // Reapplies the current sort to the new visibleItems, which also triggers the row refresh;
        // filterItems has no notify call of its own.
        sortItems(sortMode);
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.itemListRow, parent, false);

        return new ItemViewHolder(view);
    }

    /**
     * Replaces the list, drops any filter and keeps the current sort mode.
     */
    public void updateItems(List<ReceivingItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    /**
     * Sorts visibleItems in place. Modes 5 and 6 sort by barcode, 3 and 4 by name, and 2 and 1 by
     * received time, ascending and then descending. In each comparator a null or blank key ranks
     * after every real key, so ascending puts those items last and the reversed modes put them
     * first. For example, barcodes ["B", "", "A"] become ["A", "B", ""] in mode 5 and ["", "B",
     * "A"] in mode 6.
     */
    public void sortItems(int mode) {
        this.sortMode = mode;

        if (5 == mode) {
            Collections.sort(visibleItems, new Comparator<ReceivingItem>() {
                @Override
                public int compare(ReceivingItem o1, ReceivingItem o2) {
                    if (o2.getBarcode() == null || TextUtils.isEmpty(o2.getBarcode().trim())) {
                        if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                        return 1;
                    } else {
                        // The blank test trims the value, but this comparison uses the raw
                        // strings, and String.compareTo is case-sensitive, so "Z" sorts before
                        // "a".
                        return o1.getBarcode().compareTo(o2.getBarcode());
                    }
                }
            });
        } else if (6 == mode) {
            // reverseOrder flips the whole comparator, including the rule that puts blank barcodes
            // last.
            Collections.sort(visibleItems, Collections.reverseOrder(new Comparator<ReceivingItem>() {
                @Override
                public int compare(ReceivingItem o1, ReceivingItem o2) {
                    if (o2.getBarcode() == null || TextUtils.isEmpty(o2.getBarcode().trim())) {
                        if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (o1.getBarcode() == null || TextUtils.isEmpty(o1.getBarcode().trim())) {
                        return 1;
                    } else {
                        return o1.getBarcode().compareTo(o2.getBarcode());
                    }
                }
            }));
        } else if (3 == mode) {
            Collections.sort(visibleItems, new Comparator<ReceivingItem>() {
                @Override
                public int compare(ReceivingItem o1, ReceivingItem o2) {
                    if (o2.getName() == null || TextUtils.isEmpty(o2.getName().trim())) {
                        if (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) {
                        return 1;
                    } else {
                        return o1.getName().compareTo(o2.getName());
                    }
                }
            });
        } else if (4 == mode) {
            Collections.sort(visibleItems, Collections.reverseOrder(new Comparator<ReceivingItem>() {
                @Override
                public int compare(ReceivingItem o1, ReceivingItem o2) {
                    if (o2.getName() == null || TextUtils.isEmpty(o2.getName().trim())) {
                        if (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (o1.getName() == null || TextUtils.isEmpty(o1.getName().trim())) {
                        return 1;
                    } else {
                        return o1.getName().compareTo(o2.getName());
                    }
                }
            }));
        } else if (2 == mode) {
            Collections.sort(visibleItems, new Comparator<ReceivingItem>() {
                @Override
                public int compare(ReceivingItem o1, ReceivingItem o2) {
                    // Received times have no blank test; only null counts as missing.
                    if (o2.getReceivedTime() == null) {
                        if (o1.getReceivedTime() == null) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (o1.getReceivedTime() == null) {
                        return 1;
                    } else {
                        return o1.getReceivedTime().compareTo(o2.getReceivedTime());
                    }
                }
            });
        } else if (1 == mode) {
            // Mode 1 is newest first, with items lacking a received time at the top.
            Collections.sort(visibleItems, Collections.reverseOrder(new Comparator<ReceivingItem>() {
                @Override
                public int compare(ReceivingItem o1, ReceivingItem o2) {
                    if (o2.getReceivedTime() == null) {
                        if (o1.getReceivedTime() == null) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (o1.getReceivedTime() == null) {
                        return 1;
                    } else {
                        return o1.getReceivedTime().compareTo(o2.getReceivedTime());
                    }
                }
            }));
        }

        // Runs even for modes with no comparator, so sortItems also serves as the refresh call for
        // setItems and filterItems.
        notifyDataSetChanged();
    }

    /**
     * Position indexes visibleItems, matching getItemCount.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(visibleItems.get(position));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one row's views and the item it shows. item is replaced on every bind, so clicks act
     * on whatever item was bound last.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final ItemInfoView infoView;
        private final TextView subtitleView;
        private final TextView quantityView;
        private final TextView statusView;
        private ReceivingItem item;
        private final int highlightColor;
        private final int dimColor;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            TypedValue typedValue = new TypedValue();
            Context themeContext = itemView.getContext();
            // Theme attributes are read once per holder. Indexes 0 and 1 in the returned array
            // follow the order of the attribute array built here.
            TypedArray arr = themeContext.getTheme().obtainStyledAttributes(typedValue.data, new int[] { AttrResources.highlightColor, AttrResources.dimColor });

            // If the theme does not define the attribute, the fixed color resource is used
            // instead.
            this.highlightColor = arr.getColor(0, ContextCompat.getColor(themeContext, ColorResources.highlight));
            this.dimColor = arr.getColor(1, ContextCompat.getColor(themeContext, ColorResources.dim));

            // The TypedArray is recycled only after both colors have been read from it.
            arr.recycle();

            this.infoView = itemView.findViewById(ViewIds.itemInfo);
            this.subtitleView = itemView.findViewById(ViewIds.itemLabel);
            this.quantityView = itemView.findViewById(ViewIds.quantity);
            this.statusView = itemView.findViewById(ViewIds.status);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            // A TextView with marquee ellipsizing scrolls only while selected. bind never changes
            // this, so it is set once here.
            subtitleView.setSelected(true);
        }

        private void bind(ReceivingItem item) {
            this.item = item;

            infoView.bind(item);

            String label = item.getLabel();

            // An empty or null label hides the view; a label "Box" shows as "(Box)".
            subtitleView.setText(TextUtils.isEmpty(label) ? null : String.format("(%s)", label));
            subtitleView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);

            // Read from the current account on each bind, defaulting to 0 decimal places. The
            // quantity column shows getTotalPrice with that many places.
            int quantityDecimalPoint = SessionManager.getInstance().getCurrentAccount().getSetting("globalQuantityDecimalPoint", 0).intValue();

            quantityView.setText(NumberFormatter.format(item.getTotalPrice(), quantityDecimalPoint));

            // Only status value 1 counts as active. Any other value, such as 0 or 2, shows
            // inactive in the dim color.
            if (item.getItemStatusValue() != 1) {
                statusView.setText(LayoutIds.statusInactive);
                statusView.setTextColor(dimColor);
            } else {
                statusView.setText(LayoutIds.statusActive);
                statusView.setTextColor(highlightColor);
            }

            statusView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            // The listener is read from the adapter at click time, so a listener set after the row
            // was created still receives the event.
            if (ItemListAdapter2.this.listener != null) {
                ItemListAdapter2.this.listener.onItemSelected(item);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so no click is delivered for the same
            // gesture.
            infoView.openItem();
            return true;
        }
    }

    /**
     * Counts the filtered list, not items.
     */
    @Override
    public int getItemCount() {
        return visibleItems.size();
    }
}
