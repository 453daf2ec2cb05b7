/*
 * Backs a searchable, sortable RecyclerView list of the items in one transfer-check session.
 * loadItems reads the session's item list from Realm in the chosen sort order and copies each
 * record into a plain ItemRow. It then re-applies the last search through ItemFilter, whose
 * results replace filteredItems, the list the view actually binds. While attached to a
 * RecyclerView, the adapter listens to the session's Realm list and either redraws single rows or
 * reloads everything. Each bound row shows a quantity summed live from Realm, a price, a
 * returnable label and one custom field chosen per user.
 */
package transfer.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.transfer3.TransferItemCheckItem;
import app.transfer3.TransferItemCheckSession;

import com.obtevia.xilnex.module.item.widget.ItemInfoView;

import g9.NumberFormatter;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ItemSearchAdapter extends RecyclerView.Adapter<ItemSearchAdapter.ItemViewHolder> implements Filterable {

    /**
     * Every row loaded from the session in the current sort order. Each loadItems call clears and
     * refills it, and the filter returns it as-is when the search text is empty.
     */
    private final List<ItemRow> items;
    /**
     * The rows the RecyclerView counts and binds: either items itself or a filtered list published
     * by ItemFilter.
     */
    private List<ItemRow> filteredItems;
    private ItemFilter filter;
    private OnItemClickListener itemClickListener;

    private TransferItemCheckSession transfer;
    /**
     * Last non-empty search text seen by the filter, or null; loadItems passes it back to the
     * filter so a reload keeps the current search.
     */
    private String searchText;
    /**
     * Sort code read by loadItems; the default 0 sorts by itemName ascending.
     */
    private int sortMode = 0;
    /**
     * True between onAttachedToRecyclerView and onDetachedFromRecyclerView, which is exactly while
     * realmChangeListener is registered; setTransfer relies on it to move the listener.
     */
    private boolean attached;
    /**
     * Copy of items taken at the end of each load for the filter to scan on its worker thread, so
     * the scan does not iterate the list that loadItems clears and refills; volatile so the worker
     * sees the newest copy.
     */
    private volatile List<ItemRow> filterSource;

    public ItemSearchAdapter(final TransferItemCheckSession transfer, final OnItemClickListener listener) {

        this.items = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
        this.transfer = transfer;
        this.setItemClickListener(listener);
        // Loads rows at once so the list has content before any Realm notification arrives.
        loadItems(sortMode);
    }

    /**
     * Linear scan of items for the first row with this itemId, returning -1 when none matches. It
     * searches the unfiltered list, so a row hidden by the search still counts as found.
     */
    private int indexOfItemId(final long itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemId == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Structural changes (the initial callback, or any insertion or deletion) rebuild every row.
     * For pure modifications, each changed record is matched to its row by itemId and only that
     * row is redrawn, if it is currently in filteredItems; a changed record with no matching row
     * forces a full reload. Rebinding re-runs loadQuantity, but the fields copied into ItemRow
     * keep their loaded values until the next full reload.
     */
    private final OrderedRealmCollectionChangeListener<RealmList<TransferItemCheckItem>> realmChangeListener = (snapshot, changeSet) -> {
        // Skips the callback once the list is no longer valid, for example after its Realm is
        // closed, since reading it then would throw.
        if (!snapshot.isValid()) {
            return;
        }

        if (changeSet.getState() == OrderedCollectionChangeSet.State.INITIAL) {
            loadItems(sortMode);
        } else {
            if (changeSet.getInsertions().length > 0 || changeSet.getDeletions().length > 0) {
                loadItems(sortMode);
            } else {
                for (final OrderedCollectionChangeSet.Range range : changeSet.getChangeRanges()) {
                    for (int idx = range.startIndex; idx < range.startIndex + range.length; idx++) {
                        final TransferItemCheckItem so = snapshot.get(idx);
                        final int itemIndex = indexOfItemId(Objects.requireNonNull(so).getItemId());
                        if (itemIndex >= 0) {
                            // indexOf compares with equals, which ItemRow does not override, so
                            // this finds that same row object; -1 means the row is filtered out
                            // and needs no redraw.
                            final int position = filteredItems.indexOf(ItemSearchAdapter.this.items.get(itemIndex));
                            if (position >= 0) {
                                notifyItemChanged(position);
                            }
                        } else {
                            // Returning stops work on the remaining ranges, because the reload has
                            // already rebuilt every row.
                            loadItems(sortMode);
                            return;
                        }


                    }
                }
            }
        }
    };



    /**
     * Rebuilds items from the session in the order picked by sortRecords: 0 and 1 sort by itemName
     * ascending and descending, 2 and 3 by itemCode ascending and descending, 4 and 5 both by
     * modifyDateTime descending. Any other value keeps the first query's modifyDateTime ascending
     * order. For example, sortRecords 3 puts codes A1 and B2 in the order B2, A1.
     */
    private void loadItems(int sortRecords) {

        RealmResults<TransferItemCheckItem> items = transfer.getOrCreateItems().sort("modifyDateTime", Sort.ASCENDING);
        if (2 == sortRecords) {
            items = transfer.getOrCreateItems().sort("itemCode", Sort.ASCENDING);
        } else if (3 == sortRecords) {
            items = transfer.getOrCreateItems().sort("itemCode", Sort.DESCENDING);
        } else if (sortRecords == 0) {
            items = transfer.getOrCreateItems().sort("itemName", Sort.ASCENDING);
        } else if (1 == sortRecords) {
            items = transfer.getOrCreateItems().sort("itemName", Sort.DESCENDING);
        } else if (5 == sortRecords) {
            items = transfer.getOrCreateItems().sort("modifyDateTime", Sort.DESCENDING);
        } else if (4 == sortRecords) {
            items = transfer.getOrCreateItems().sort("modifyDateTime", Sort.DESCENDING);
        }

        this.items.clear();
        this.filteredItems.clear();

        // Each Realm record becomes a detached ItemRow, so binding reads plain fields rather than
        // the live object, except for the quantity.
        for (final TransferItemCheckItem item : items) {
            this.items.add(new ItemRow(item.getUid(), item.getDescription(), item.getBatchCode(),
                    item.getExpiration(), item.getCode(), item.getPersonName(), item.getGroupName(),
                    item.getDeviceName(), item.getTitle(), item.getOutletName(), item.getLocationName(),
                    item.getContactName(), item.getShortCode(), item.getItemCategory(), item.getItemDescription(),
                    item.getUnit(), item.getComment(), item.getItemTitle(), item.getSubtitle(),
                    item.getReference(), item.getItemBarcode(), item.getVersion(), item.isTaxable(),
                    item.isSynced(), item.getRemark(), item.getCode(), item.getItemId(), item.getName(),
                    item.getCategory(), item.getVendorName(), item.getVendorCode(), item.getVendorContact(),
                    item.getNotes(), item.getScore(), item.getItemTitle(), item.getPriceType(), item.getWeight(),
                    item.getDateTime(), item.getModifyDateTime()));
        }

        // The copy is taken before filtering so the worker thread scans a list this method will
        // not touch until the next load.
        filterSource = new ArrayList<>(this.items);
        // Shows the full list straight away. filter() runs asynchronously and replaces
        // filteredItems when it publishes, so while a search is active the unfiltered rows can
        // appear briefly.
        filteredItems = this.items;
        // Re-applies the remembered search; a null searchText makes the filter return every row.
        getFilter().filter(searchText);
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(resources.Layout.transferItemRow, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Moves the change listener from the old session's list to the new one, but only while
     * attached. The removal must happen before the field is replaced, or the old list would keep
     * reloading this adapter.
     */
    public void setTransfer(TransferItemCheckSession transfer) {
        if (attached) {
            this.transfer.getOrCreateItems().removeChangeListener(realmChangeListener);
        }
        this.transfer = transfer;
        if (attached) {
            this.transfer.getOrCreateItems().addChangeListener(realmChangeListener);
        }
        loadItems(this.sortMode);
    }

    /**
     * Stores the mode so later reloads from the change listener keep it, then reloads at once.
     */
    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
        loadItems(sortMode);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (filteredItems == null) {
            return 0;
        }
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        holder.bind(filteredItems.get(position));
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every caller shares one filter instance.
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registering the listener triggers an INITIAL callback, which reloads the rows once more.
        transfer.getOrCreateItems().addChangeListener(realmChangeListener);
        attached = true;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull final RecyclerView recyclerView) {
        // Must mirror onAttachedToRecyclerView; a listener left registered would keep reloading
        // rows for a detached adapter.
        transfer.getOrCreateItems().removeChangeListener(realmChangeListener);
        attached = false;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Plain copy of one session item, detached from Realm, that also serves as the ItemDetails
     * handed to ItemInfoView. Several getters return a differently named field: getBarcode returns
     * description, getSupplier returns name and getCategory returns group. Check these mappings,
     * not the names, before changing the filter or the row layout.
     */
    public class ItemRow implements ItemDetails {

        String uid;

        String name;

        String sku;

        String itemCode;

        String unit;

        String category;

        String brand;

        String description;

        long itemId;

        String itemName;

        String group;

        String subgroup;

        String supplierCode;

        Date modifyDate;

        double weight;

        Double price;

        StockType tax;

        Date createdDate;

        Date expiryDate;

        String note;

        long sortOrder;

        private String customField1;

        private String customField2;

        private String customField3;

        private String customField4;

        private String customField5;

        private String customField6;

        private String customField7;

        private String customField8;

        private String customField9;

        private String customField10;

        private String customField11;

        private String customField12;

        private String customField13;

        private String customField14;

        private String customField15;

        boolean returnable;
        boolean isTaxableFlag;

        String vendorCode;

        /**
         * Arguments are bound purely by position, so the call in loadItems decides which source
         * getter fills each field. For example, the third argument, getBatchCode(), lands in
         * itemCode, which getSubtitle returns, and trackStock fills isTaxableFlag. Adding or
         * reordering a parameter means updating that call to match.
         */
        ItemRow(final String uid, final String name, final String itemCode,
                       final Date modifyDate, final String sku, final String unit,
                       final String customField1, final String customField2, final String customField3,
                       final String customField4, final String customField5, final String customField6,
                       final String customField7, final String customField8, final String customField9,
                       final String customField10, final String customField11, final String customField12,
                       final String customField13, final String customField14, final String customField15,
                       final long sortOrder, final boolean trackStock, final boolean returnable,
                       final String brand, final String description, final long itemId, final String itemName,
                       final String group, final String subgroup, final String VendorCode,
                       final String supplierCode, final String note, final double weight,
                       final String category, final StockType tax, final Double price,
                       final Date createdDate, final Date modifyDate2) {
            this.uid = uid;
            this.name = name;
            this.itemCode = itemCode;
            this.modifyDate = modifyDate;
            this.sku = sku;
            this.unit = unit;
            this.customField1 = customField1;
            this.customField2 = customField2;
            this.customField3 = customField3;
            this.customField4 = customField4;
            this.customField5 = customField5;
            this.customField6 = customField6;
            this.customField7 = customField7;
            this.customField8 = customField8;
            this.customField9 = customField9;
            this.customField10 = customField10;
            this.customField11 = customField11;
            this.customField12 = customField12;
            this.customField13 = customField13;
            this.customField14 = customField14;
            this.customField15 = customField15;
            this.sortOrder = sortOrder;
            this.isTaxableFlag = trackStock;
            this.returnable = returnable;
            this.brand = brand;
            this.description = description;
            this.itemId = itemId;
            this.itemName = itemName;
            this.group = group;
            this.subgroup = subgroup;
            this.vendorCode = VendorCode;
            this.supplierCode = supplierCode;
            this.note = note;
            this.category = category;
            this.weight = weight;
            this.tax = tax;
            this.price = price;
            this.createdDate = createdDate;
            this.expiryDate = modifyDate2;
        }

        /**
         * Sums the quantity column of every TransferItemCheckItem whose parentUid is the session's
         * uid and whose uid is this row's uid. It queries the session's Realm on every call, and
         * bind calls it each time a row is shown, so the displayed quantity is read fresh.
         */
        double loadQuantity() {
            return RealmObject.getRealm(transfer)
                    .where(TransferItemCheckItem.class)
                    .equalTo("parentUid", transfer.getUid())
                    .and()
                    .equalTo("uid", uid)
                    .findAll()
                    .sum("quantity")
                    .doubleValue();
        }

        @Override
        public String getSubtitle() {
            return this.itemCode;
        }

        @Override
        public String getName() {
            return itemName;
        }

        @Override
        public String getBarcode() {
            return description;
        }

        @Override
        public String getCategory() {
            return group;
        }

        @Override
        public String getVendorName() {
            return subgroup;
        }

        public String getCustomField1() {
            return customField1;
        }

        public String getCustomField10() {
            return customField10;
        }

        public String getCustomField11() {
            return customField11;
        }

        public String getCustomField12() {
            return customField12;
        }

        public String getCustomField13() {
            return customField13;
        }

        public String getCustomField14() {
            return customField14;
        }

        public String getCustomField15() {
            return customField15;
        }

        @Override
        public long getItemId() {
            return itemId;
        }

        public String getCustomField2() {
            return customField2;
        }

        public String getCustomField3() {
            return customField3;
        }

        /**
         * Returns modifyDate, which the constructor fills from its fourth argument,
         * getExpiration() in loadItems.
         */
        @Override
        public Date getExpiration() {
            return modifyDate;
        }

        public String getCustomField4() {
            return customField4;
        }

        public String getCustomField5() {
            return customField5;
        }

        public String getCustomField6() {
            return customField6;
        }

        public String getCustomField7() {
            return customField7;
        }

        @Override
        public String getDescription() {
            return unit;
        }

        public String getCustomField8() {
            return customField8;
        }

        public String getCustomField9() {
            return customField9;
        }

        public String getUid() {
            return uid;
        }

        @Override
        public boolean isTaxable() {
            return isTaxableFlag;
        }

        public Double getPrice() {
            return price;
        }

        @Override
        public String getVendorCode() {
            return vendorCode;
        }

        @Override
        public String getVendorContact() {
            return supplierCode;
        }

        @Override
        public StockType getPriceType() {
            return tax;
        }

        @Override
        public String getSupplier() {
            return name;
        }

        @Override
        public String getTitle() {
            return category;
        }

        @Override
        public String getCode() {
            return sku;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemInfoView itemInfoView;
        private TextView quantityText;
        private TextView priceText;
        private TextView returnableText;
        private TextView customFieldText;

        private ItemRow boundItem;

        public ItemViewHolder(@NonNull final View itemView) {
            super(itemView);

            itemInfoView = itemView.findViewById(resources.Id.itemInfoView);
            priceText = itemView.findViewById(resources.Id.priceText);

            quantityText = itemView.findViewById(resources.Id.quantityText);

            returnableText = itemView.findViewById(resources.Id.returnableText);

            customFieldText = itemView.findViewById(resources.Id.customFieldText);

            itemView.setOnClickListener(this);
        }

        /**
         * Sets every view on each bind because holders are recycled; anything not reset here would
         * keep the previous row's data.
         */
        public void bind(final ItemRow item) {
            boundItem = item;
            // The current account supplies both the custom-field choice and the decimal settings;
            // with no account, no custom field is shown.
            final UserProfile profile = SessionManager.getInstance().getCurrentAccount();
            final String currentUserId = profile != null ? profile.getUsername() : null;
            String customFieldName = null;
            if(profile != null){
                // The preference key is a fixed prefix followed by the username, so each user
                // keeps a separate custom-field choice.
                customFieldName = profile.getLegacyPreferences().getString("tr.im.ck.sd.dy.cm.fd" + currentUserId, null);
            }

            // Without a logged-in account the decimal points fall back to 0.
            final int quantityDecimalPoint = profile != null ? profile.getSetting("transferNoteQuantityDecimalPoint", 0) : 0;
            final int priceDecimalPoint = profile != null ? profile.getSetting("transferNotePriceDecimalPoint", 0) : 0;

            itemInfoView.bind(item);

            // The quantity comes from a live Realm sum rather than from the row, so it reflects
            // edits made since the last reload.
            quantityText.setText(NumberFormatter.format((item.loadQuantity()), quantityDecimalPoint));


            // A null price clears the text rather than showing a formatted number.
            priceText.setText(
                    item.getPrice() != null ? NumberFormatter.format((item.getPrice()), priceDecimalPoint) : null
            );

            returnableText.setText(item.returnable ? "Returnable" : "Non returnable");
            returnableText.setTextColor(item.returnable
                    ? androidx.core.content.ContextCompat.getColor(itemView.getContext(), resources.Color.returnable)
                    : androidx.core.content.ContextCompat.getColor(itemView.getContext(), resources.Color.nonReturnable));

            // Hidden by default so a recycled holder does not keep an earlier row's custom field
            // when no field is selected.
            customFieldText.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(customFieldName)) {
                customFieldText.setVisibility(View.VISIBLE);

                // The stored name is compared, ignoring case, against the labels "Custom Field 1"
                // to "Custom Field 15". If none match, the view stays visible with whatever text
                // it already held.
                if ("Custom Field 1".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField1());
                } else if ("Custom Field 2".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField2());
                } else if ("Custom Field 3".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField3());
                } else if ("Custom Field 4".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField4());
                } else if ("Custom Field 5".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField5());
                } else if ("Custom Field 6".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField6());
                } else if ("Custom Field 7".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField7());
                } else if ("Custom Field 8".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField8());
                } else if ("Custom Field 9".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField9());
                } else if ("Custom Field 10".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField10());
                } else if ("Custom Field 11".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField11());
                } else if ("Custom Field 12".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField12());
                } else if ("Custom Field 13".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField13());
                } else if ("Custom Field 14".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField14());
                } else if ("Custom Field 15".equalsIgnoreCase(customFieldName)) {
                    customFieldText.setText(item.getCustomField15());
                }
            }


        }

        @Override
        public void onClick(final View v) {
            // Both checks cover clicks that arrive before any bind or after the listener was set
            // to null.
            if (itemClickListener != null && boundItem != null) {
                itemClickListener.onItemClick(v, boundItem);
            }
        }
    }

    /**
     * Case-insensitive substring search over name, barcode and supplier. performFiltering runs on
     * the Filter's worker thread and publishResults on the main thread, so only publishResults
     * changes filteredItems and notifies the view.
     */
    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            final FilterResults results = new FilterResults();

            // A null or empty constraint counts as no search: searchText is reset and the full
            // items list is returned.
            if (constraint != null && constraint.length() > 0) {
                searchText = constraint.toString();
                final List<ItemRow> filtered = new ArrayList<>();

                for (final ItemRow item : filterSource) {
                    // A row matches only if its name is non-null and the lowercased constraint
                    // occurs in its name, barcode or supplier; for example "ab" matches the name
                    // "Crab Box". A row with a null name never matches, even when its barcode
                    // would.
                    if (item.getName() != null &&
                            (item.getName().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || (item.getBarcode() != null
                                    && item.getBarcode().toLowerCase().contains(constraint.toString().toLowerCase()))
                                    || (item.getSupplier() != null
                                    && item.getSupplier().toLowerCase().contains(constraint.toString().toLowerCase())))) {
                        filtered.add(item);
                    }
                }

                results.count = filtered.size();
                results.values = filtered;
            } else {
                searchText = null;
                results.count = items.size();
                // Returns the items list itself rather than a copy, so filteredItems then refers
                // to items.
                results.values = items;
            }

            return results;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {
            // Unchecked cast: values holds the List<ItemRow> set in performFiltering.
            filteredItems = (List<ItemRow>)results.values;
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(final OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ItemRow item);
    }
}
