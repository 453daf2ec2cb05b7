/*
 * Backs a RecyclerView of ItemRecord rows that can be filtered by keyword and sorted in six modes.
 * The full list is held in items and the shown subset in visibleItems. With no keyword, both
 * fields point to the same list, so sorting reorders the list the caller passed in. Every replace,
 * filter and sort call ends in sortItems, which reapplies the remembered mode and refreshes all
 * rows. Each bind reads the session account for price and quantity decimal places, and a row tap
 * passes the bound item to the listener.
 */
package adapter2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.item.ItemRecord;

import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import g9.NumberFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.settings.SessionManager;
import app.settings.UserProfile;

import resources.LayoutIds;
import resources.ViewIds;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    private List<ItemRecord> items;
    /**
     * Either the same list as items or a new list built by filter. Adapter positions index this
     * list.
     */
    private List<ItemRecord> visibleItems;
    private ItemClickListener listener;
    private boolean showPrice;
    /**
     * Remembered so that replaceItems and filter keep the current order. It starts at 0, which is
     * name ascending.
     */
    private int sortMode;

    public ItemAdapter(boolean showPrice) {
        this.showPrice = showPrice;
        this.setItems(null);
    }

    private void setItems(List<ItemRecord> records) {
        items = records == null? new ArrayList<>() : records;
        visibleItems= items;
        this.sortItems(sortMode);
    }

    /**
     * Always filters from the full list, so successive calls do not narrow each other. A null or
     * blank keyword shows every item again.
     */
    public void filter(final String keyword) {
        //when keyword is empty
        if(keyword== null || keyword.trim().length() <= 0) {
            visibleItems= items;
        }
        else {
            final List<ItemRecord> filterList= new ArrayList<>();
            // A case-insensitive substring test on name, barcode or supplier, skipping null
            // fields. The keyword is trimmed only for the blank check, so " ab" must match
            // including its leading space.
            for(final ItemRecord item: items) {
                //apply filter
                if ((item.getName()!= null && item.getName().toLowerCase().contains(keyword.toLowerCase())) ||
                        (item.getBarcode()!= null && item.getBarcode().toLowerCase().contains(keyword.toLowerCase())) ||
                        (item.getSupplier() != null && item.getSupplier().toLowerCase().contains(keyword.toLowerCase()))) {
                    filterList.add(item);
                }
            }
            visibleItems= filterList;
        }

        // Also refreshes the rows, because sortItems ends with notifyDataSetChanged.
        this.sortItems(sortMode);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView= LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.itemRow, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void replaceItems(List<ItemRecord> records) {
        this.setItems(records);
        this.notifyDataSetChanged();
    }

    /**
     * Modes are 0 name ascending, 1 name descending, 2 barcode ascending, 3 barcode descending, 4
     * expiry descending and 5 expiry ascending. Any other value leaves the order unchanged but
     * still refreshes the rows.
     */
    public void sortItems(final int index) {
        this.sortMode = index;

        if(2 == index) {
            // Null or blank barcodes rank last, so "B", null, "A" sorts to "A", "B", null.
            // Non-blank values are compared untrimmed and case-sensitively with String.compareTo,
            // so "Z1" comes before "a1".
            Collections.sort(visibleItems, new Comparator<ItemRecord>() {
                @Override
                public int compare(ItemRecord p1, ItemRecord p2) {
                    if (p2.getBarcode() == null || TextUtils.isEmpty(p2.getBarcode().trim())) {
                        return (p1.getBarcode() == null || TextUtils.isEmpty(p1.getBarcode().trim())) ? 0 : -1;
                    }
                    if (p1.getBarcode() == null || TextUtils.isEmpty(p1.getBarcode().trim())) {
                        return 1;
                    }
                    return p1.getBarcode().compareTo(p2.getBarcode());
                }
            });
        }
        else if(3 == index) {
            // Reversing the mode 2 comparator also moves blank barcodes to the front: "B", null,
            // "A" becomes null, "B", "A".
            Collections.sort(visibleItems, Collections.reverseOrder(new Comparator<ItemRecord>() {
                @Override
                public int compare(ItemRecord p1, ItemRecord p2) {
                    // As in mode 2, p2 is trimmed here, so a whitespace-only p2 barcode
                    // counts as blank.
                    if (p2.getBarcode() == null || TextUtils.isEmpty(p2.getBarcode().trim())) { return (p1.getBarcode() == null || TextUtils.isEmpty(p1.getBarcode().trim())) ? 0 : -1; }
                    if (p1.getBarcode() == null || TextUtils.isEmpty(p1.getBarcode().trim())) { return 1; }
                    return p1.getBarcode().compareTo(p2.getBarcode());
                }
            }));
        }
        else if(0 == index) {
            // Follows the same rules as the barcode sort, applied to names: blank names go last
            // and uppercase letters come first, so "Zinc" precedes "apple".
            Collections.sort(visibleItems, new Comparator<ItemRecord>() {
                @Override
                public int compare(ItemRecord p1, ItemRecord p2) {
                    if (p2.getName() == null || TextUtils.isEmpty(p2.getName().trim())) {
                        return (p1.getName() == null || TextUtils.isEmpty(p1.getName().trim())) ? 0 : -1;
                    }
                    if (p1.getName() == null || TextUtils.isEmpty(p1.getName().trim())) {
                        return 1;
                    }
                    return p1.getName().compareTo(p2.getName());
                }
            });
        }
        else if(1 == index) {
            // Because the comparator is reversed, blank names come first here, followed by names
            // from highest to lowest.
            Collections.sort(visibleItems, Collections.reverseOrder(new Comparator<ItemRecord>() {
                @Override
                public int compare(ItemRecord p1, ItemRecord p2) {
                    if (p2.getName() == null || TextUtils.isEmpty(p2.getName().trim())) { return (p1.getName() == null || TextUtils.isEmpty(p1.getName().trim())) ? 0 : -1; }
                    if (p1.getName() == null || TextUtils.isEmpty(p1.getName().trim())) { return 1; }
                    return p1.getName().compareTo(p2.getName());
                }
            }));
        }
        else if(5 == index) {
            Collections.sort(visibleItems, new Comparator<ItemRecord>() {
                @Override
                public int compare(ItemRecord p1, ItemRecord p2) {
                    // A null expiry date ranks after non-null ones in ascending order. compareTo is
                    // only reached when both values are non-null.
                    if (p2.getBatchExpiry() == null)  { return p1.getBatchExpiry()== null ? 0 : -1; }
                    if (p1.getBatchExpiry() == null)  { return 1; }
                    return p1.getBatchExpiry().compareTo(p2.getBatchExpiry());
                }
            });
        }
        else if(4 == index) {
            // Reversing the mode 5 comparator puts items without an expiry date first, then orders
            // the rest from latest to earliest.
            Collections.sort(visibleItems, Collections.reverseOrder(new Comparator<ItemRecord>() {
                @Override
                public int compare(ItemRecord p1, ItemRecord p2) {
                    if (p2.getBatchExpiry() == null)  { return p1.getBatchExpiry()== null ? 0 : -1; }
                    if (p1.getBatchExpiry() == null)  { return 1; }
                    return p1.getBatchExpiry().compareTo(p2.getBatchExpiry());
                }
            }));
        }
        // Runs for every mode, including unknown ones, so a call always redraws the list.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return (visibleItems== null)? 0 : visibleItems.size(); }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(visibleItems.get(position));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemRecord item;
        private ItemInfoView infoView;
        private View divider;
        private TextView nameText;
        private TextView priceText;
        private TextView quantityText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            infoView = itemView.findViewById(ViewIds.itemInfo);
            divider = itemView.findViewById(ViewIds.divider);
            nameText = itemView.findViewById(ViewIds.unitText);
            priceText = itemView.findViewById(ViewIds.priceText);
            quantityText = itemView.findViewById(ViewIds.quantityText);
            itemView.setOnClickListener(this);
        }

        /**
         * Decimal places for price and quantity default to 0 when the account lacks the setting.
         * The account is read again on each bind, so the values always come from the current
         * session.
         */
        private void bind(ItemRecord item) {
            this.item = item;
            final UserProfile account = SessionManager.getInstance().getCurrentAccount();
            final int priceDecimalPlace = account.getSetting("receivingPriceDecimalPoint", 0);
            final int qtyDecimalPlace = account.getSetting("receivingQuantityDecimalPoint", 0);
            infoView.bind(item);

            // The divider is shown only when there is a barcode to separate.
            divider.setVisibility(!TextUtils.isEmpty(item.getBarcode())? View.VISIBLE : View.GONE);

            // The row text is the barcode followed by the received quantity in parentheses. With
            // no barcode, the text starts with " (".
            String concat= !TextUtils.isEmpty(item.getBarcode())? item.getBarcode() : "";
            concat+= " (" + NumberFormatter.format(item.getQuantityReceived(), qtyDecimalPlace)+ ")";

            nameText.setText(concat);
            // Price is always formatted; only its visibility depends on showPrice.
            priceText.setText(NumberFormatter.format(item.getPrice(), priceDecimalPlace));
            quantityText.setText(NumberFormatter.format(item.getQuantity(), qtyDecimalPlace));
            if(showPrice) {
                priceText.setVisibility(View.VISIBLE);
            }
            else {
                priceText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes the item last bound to this row, through the listener's onItemClick2
                // method.
                listener.onItemClick2(item);
            }
        }

    }

    public interface ItemClickListener {
        void onItemClick2(ItemRecord item);
    }

}
