/*
 * Shows the items of a stock-take selection whose download state is 0 in a searchable
 * RecyclerView, grouped into sections, and lets the user change them. The host activity supplies
 * the shared state: the item list, the segment type that picks the grouping attribute and sort
 * order, and the session whose status picks the storage selector. refreshList builds a new
 * GroupedAdapter with one StockTakeAdapter section per group. It runs once the views exist and
 * again whenever a matching local broadcast arrives. Callbacks from those sections open a storage
 * dialog, add a copy of an item or jump to a quantity field, and edits go both to the section's
 * item and to the host's list.
 */
package app.stocktake.segment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterRow;
import app.adapter.GroupedAdapter;
import app.inventory.ui.FilterableItem;
import app.inventory.ui.StockTakeAdapter;
import g9.LogTags;
import app.model3.LibraryItem;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.feed.api.SimpleStock;
import app.feed.api.Stock;
import app.stocktake.data.ReceivingSession;

import com.obtevia.xilnex.module.item.widget.StorageSelectorView;
import com.obtevia.xilnex.module.stocktake.presentation.view.activity.StockTakeSegmentProfileItemSelectionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Implements three listener interfaces so it can pass itself to the search box and to every
 * StockTakeAdapter section it creates. All of these callbacks act on the shared adapter field.
 */
public class StockTakeProfileItemGoodStockFragment extends BaseFragment implements  SearchView.OnQueryTextListener, StockTakeAdapter.OnStockTakeActionListener, StockTakeAdapter.OnQuantityExceededListener  {
    public static final String TAG = LogTags.tag("StockTakeProfileItemGoodStockFragment");


    private View emptyView;
    private GroupedAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SearchView searchView;

    /**
     * Optional; it stays null until setListener is called, and onQuantityExceeded checks for that.
     */
    private StockTakeProfileItemGoodStockFragment.Callback listener;

    /**
     * Assigned in onViewCreated, so onItemSelected depends on the view having been created first.
     */
    private SharedPreferences preferences;

    /**
     * The arguments bundle stays empty; the fragment reads all of its data from the host activity
     * instead.
     */
    public static StockTakeProfileItemGoodStockFragment newInstance() {
        StockTakeProfileItemGoodStockFragment fragment = new StockTakeProfileItemGoodStockFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.fragment_profile_item_good_stock, container, false);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Passes the text to every row that supports filtering, leaves other rows as they are, then
     * redraws the whole list; returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        for (final AdapterRow row : adapter.getRows().values()) {
            if (row instanceof FilterableItem) {
                final FilterableItem filterable = (FilterableItem) row;
                filterable.filter(newText);
            }
        }
        adapter.notifyDataSetChanged();

        return true;
    }

    /**
     * Opens a dialog that shows the item's current storage in a selector and, on OK, writes the
     * chosen storage back to the item.
     */
    @Override
    public void onItemSelected(StockTakeAdapter stockAdapter, LibraryItem item) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(LayoutResources.dialog_storage_selection, null);

        // Only one of the three selectors stays visible, chosen by the session status and a preference
        final StorageSelectorView selector;
        // Status 0 uses the preference, which defaults to false, to choose between the alternate
        // and default selectors; any other status uses the session selector. For example, status 0
        // with the preference off keeps storage_selector_default and hides the other two.
        if (getStockSettings().getSafeStatus() == 0) {
            if (preferences.getBoolean(getString(LayoutIds.pref_storage_selector_key), false)) {
                selector = layout.findViewById(ViewIds.storage_selector_alternate);
                layout.findViewById(ViewIds.storage_selector_default).setVisibility(View.GONE);
                layout.findViewById(ViewIds.storage_selector_session).setVisibility(View.GONE);
            } else {
                selector = layout.findViewById(ViewIds.storage_selector_default);
                layout.findViewById(ViewIds.storage_selector_alternate).setVisibility(View.GONE);
                layout.findViewById(ViewIds.storage_selector_session).setVisibility(View.GONE);
            }

        } else {
            selector = layout.findViewById(ViewIds.storage_selector_session);
            layout.findViewById(ViewIds.storage_selector_alternate).setVisibility(View.GONE);
            layout.findViewById(ViewIds.storage_selector_default).setVisibility(View.GONE);
        }

        // A quantity of 0 opens an empty selector; otherwise the selector starts with a
        // SimpleStock built from the item's quantity, label and sku.
        final Stock originalStorage = item.getQuantity() == 0 ? null : new SimpleStock(item.getQuantity(), item.getLabel(), item.getSku());
        selector.setStorage(originalStorage);

        new AlertDialog.Builder(requireContext())
                .setTitle(getString(LayoutIds.title_select_storage))
                .setView(layout)
                .setPositiveButton(LayoutIds.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // The section's item is updated and its section redrawn only when the
                        // selector returns a different object from the one it was given.
                        if (originalStorage != selector.getStorage()) {
                            // The second argument is 0 when the session status is 0 and 1 for any
                            // other status; for example, status 3 gives 1.
                            item.setStorage(
                                    selector.getStorage(),
                                    getStockSettings().getSafeStatus() == 0 ? 0 : 1
                            );
                            adapter.sectionOf(stockAdapter).notifyChanged();
                        }
                        // Runs on every OK, whether or not the storage changed. It updates only
                        // the first entry in the host's list whose key matches ignoring case, and
                        // uses the same status rule.
                        for (int i = 0; i < getProfileItems().size(); i++) {
                            if (getProfileItems().get(i).getKey().equalsIgnoreCase(item.getKey())) {
                                getProfileItems().get(i).setStorage(
                                        selector.getStorage(),
                                        getStockSettings().getSafeStatus() == 0 ? 0 : 1
                                );
                                break;
                            }
                        }
                    }
                })
                .setNegativeButton(LayoutIds.cancel, null)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    /**
     * Called when a quantity goes over its limit. It notifies the listener, scrolls the row at
     * position to 20 pixels below the top of the list, and then focuses that row's quantity input.
     */
    @Override
    public void onQuantityExceeded(View view, int position) {
        if (listener != null) {
            listener.onReset();
        }

        layoutManager.scrollToPositionWithOffset(position, 20);

        // Posting defers the focus request to a later message on the UI thread, after the scroll
        // request above has been handled.
        view.post(new Runnable() {
            @Override
            public void run() {
                final View edt = view.findViewById(ViewIds.quantity_input);
                edt.requestFocus();
            }
        });
    }

    /**
     * Rebuilds the list from scratch with a new GroupedAdapter. It uses searchView and
     * recyclerView, so onViewCreated must have run first.
     */
    public void refreshList() {
        adapter = new GroupedAdapter();
        for (Map.Entry<String, List<LibraryItem>> entry : groupItemsByKey().entrySet()) {
            if (entry.getValue().size() > 0) {
                // type takes the segment type when it lies between 1 and 7 and is 0 otherwise; for
                // example, segment type 9 gives 0.
                int type = 0;
                if (1 == getSegmentType())
                    type = 1;
                else if (2 == getSegmentType())
                    type = 2;
                else if (3 == getSegmentType())
                    type = 3;
                else if (4 == getSegmentType())
                    type = 4;
                else if (5 == getSegmentType())
                    type = 5;
                else if (6 == getSegmentType())
                    type = 6;
                else if (7 == getSegmentType())
                    type = 7;

                // Types 2 to 7 pass the group key to the section. Types 0 and 1 use the
                // constructor without a key, and their items are all grouped under "" anyway.
                if (type != 0 && 1 != type) {
                    adapter.addRow(new StockTakeAdapter(
                            entry.getKey(),
                            entry.getValue(),
                            type,
                            false,
                            true,
                            this,
                            this
                    ));
                } else {
                    adapter.addRow(new StockTakeAdapter(
                            entry.getValue(),
                            type,
                            false,
                            true,
                            this,
                            this
                    ));
                }

            }
        }

        // When a search text was set, clearing the query makes onQueryTextChange run with "" on
        // the new rows, so filters from before the rebuild do not carry over. It reads the adapter
        // field, which already holds the new adapter.
        searchView.setQuery("", true);

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    // Groups items with download state 0 by the attribute that the segment type selects;
    // items without a value for it are grouped under "".
    private Map<String, List<LibraryItem>> groupItemsByKey() {
        Map<String, List<LibraryItem>> goodStock = new HashMap<>();
        boolean exists;

        for (LibraryItem item : getProfileItems()) {
            if (item.getDownloadState() == 0) {
                // Segment types 2 and 3 group by language, 4 and 5 by region, and 6 and 7 by
                // codec. Matching ignores case and the key kept is the first spelling seen: "EN"
                // followed by "en" puts both items in the "EN" list.
                if (2 == getSegmentType()) {
                    if (!TextUtils.isEmpty(item.getLanguage())) {
                        exists = false;
                        // Each item scans all existing keys one by one, so the cost grows with the
                        // number of groups times the number of items.
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if (entry.getKey().equalsIgnoreCase(item.getLanguage())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put(item.getLanguage(), items);
                        }
                    } else {
                        // TextUtils.isEmpty is true for null as well as "", so items with no value
                        // for the attribute land in the "" group.
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if ("".equalsIgnoreCase(entry.getKey())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put("", items);
                        }
                    }
                } else if (3 == getSegmentType()) {
                    if (!TextUtils.isEmpty(item.getLanguage())) {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if (entry.getKey().equalsIgnoreCase(item.getLanguage())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put(item.getLanguage(), items);
                        }
                    } else {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if ("".equalsIgnoreCase(entry.getKey())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put("", items);
                        }
                    }
                } else if (4 == getSegmentType()) {
                    if (!TextUtils.isEmpty(item.getRegion())) {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if (entry.getKey().equalsIgnoreCase(item.getRegion())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put(item.getRegion(), items);
                        }
                    } else {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if ("".equalsIgnoreCase(entry.getKey())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put("", items);
                        }
                    }
                } else if (5 == getSegmentType()) {
                    if (!TextUtils.isEmpty(item.getRegion())) {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if (entry.getKey().equalsIgnoreCase(item.getRegion())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put(item.getRegion(), items);
                        }
                    } else {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if ("".equalsIgnoreCase(entry.getKey())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put("", items);
                        }
                    }
                } else if (6 == getSegmentType()) {
                    if (!TextUtils.isEmpty(item.getCodec())) {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if (entry.getKey().equalsIgnoreCase(item.getCodec())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put(item.getCodec(), items);
                        }
                    } else {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if ("".equalsIgnoreCase(entry.getKey())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put("", items);
                        }
                    }
                } else if (7 == getSegmentType()) {
                    if (!TextUtils.isEmpty(item.getCodec())) {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if (entry.getKey().equalsIgnoreCase(item.getCodec())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put(item.getCodec(), items);
                        }
                    } else {
                        exists = false;
                        for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                            if ("".equalsIgnoreCase(entry.getKey())) {
                                entry.getValue().add(item);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            List<LibraryItem> items = new ArrayList<>();
                            items.add(item);

                            goodStock.put("", items);
                        }
                    }
                } else {
                    // Segment types 0 and 1, and any type outside 0 to 7, reach this branch.
                    exists = false;
                    for (Map.Entry<String, List<LibraryItem>> entry : goodStock.entrySet()) {
                        if ("".equalsIgnoreCase(entry.getKey())) {
                            entry.getValue().add(item);
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        List<LibraryItem> items = new ArrayList<>();
                        items.add(item);

                        goodStock.put("", items);
                    }
                }
            }
        }

        // Even segment types (and 0) sort keys ascending, odd ones descending
        Map<String, List<LibraryItem>> goodStockMap = new HashMap<>();
        // TreeMap uses String's natural order, which is case-sensitive: "Zulu" sorts before
        // "apple", and "" always comes first. The reversed order for odd types puts "" last.
        if (2 == getSegmentType()
                || 4 == getSegmentType()
                || 6 == getSegmentType()
                || getSegmentType() == 0) {
            goodStockMap = new TreeMap<>(goodStock);
            goodStockMap.putAll(goodStock);
        } else if (3 == getSegmentType()
                || 5 == getSegmentType()
                || 7 == getSegmentType()
                || 1 == getSegmentType()) {
            goodStockMap = new TreeMap<>(Collections.reverseOrder());
            goodStockMap.putAll(goodStock);
        }

        // A segment type outside 0 to 7 matches neither branch above, so an empty map is returned
        // and refreshList adds no sections.
        return goodStockMap;
    }

    /**
     * Builds a copy of the item under a new random UUID key, with the current date as its added
     * date and with rating, storage key and storage path cleared. The quantity goes into the file
     * size field and the price type id into the storage type.
     */
    @Override
    public void onEdit(StockTakeAdapter adapter, LibraryItem item) {
        final LibraryItem profileItem = new LibraryItem.Builder(UUID.randomUUID().toString())
                .withPublisher(item.getSubtitle())
                .withFavorite(item.isFavorite())
                .withCode(item.getCode())
                .withDescription(item.getDescription())
                .withGenre(item.getGenre())
                .withLanguage(item.getLanguage())
                .withRegion(item.getRegion())
                .withFormat(item.getFormat())
                .withCodec(item.getCodec())
                .withRemoteId(item.getRemoteId())
                .withSubtitle(item.getBarcode())
                .withItemId(item.getItemId())
                .withTitle(item.getName())
                .withCategory(item.getCategory())
                .withSeriesName(item.getVendorName())
                .withSourceUrl(item.getVendorCode())
                .withThumbnailUrl(item.getVendorContact())
                .withRating(null)
                .withAuthor(item.getTitle())
                .withPath(item.getPath())
                .withDownloadState(item.getDownloadState())
                .withStorageType(item.getPriceType().getId())
                .withFileSize(item.getQuantity())
                .withStorageKey(null)
                .withStoragePath(null)
                .withSyncState(item.getSyncState())
                .withAddedDate(new Date())
                .withExtra(item.getExtra()).build();

        // The adapter puts the copy before the source's entry. The section is then
        // redrawn.
        adapter.insertItem(item.getKey(), profileItem);
        this.adapter.sectionOf(adapter).notifyChanged();

        // Inserts the copy into the host's list just before the first entry whose key matches
        // ignoring case, which keeps the same order as the section. If no entry matches, the list
        // is left unchanged.
        for (int i = 0; i < getProfileItems().size(); i++) {
            LibraryItem libraryItem = getProfileItems().get(i);
            if (item.getKey().equalsIgnoreCase(libraryItem.getKey())) {
                getProfileItems().add(i, profileItem);
                break;
            }
        }
    }

    @Override
    public void onDelete(StockTakeAdapter adapter, LibraryItem item) {

    }

    /**
     * Rebuilds the list when a local broadcast with the expected action arrives; the action is
     * compared ignoring case.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored rather than compared.
            if (intent == null || intent.getAction() == null) {
                return;
            }

            final String action = intent.getAction();
            if (!"bt.at.ue.gd.sk.ft.vw".equalsIgnoreCase(action)) {
                return;
            }

            refreshList();
        }
    };

    /**
     * Registration here and removal in onDetach limit broadcasts to the time the fragment is
     * attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        IntentFilter intentFilter = new IntentFilter("bt.at.ue.gd.sk.ft.vw");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                refreshReceiver,
                intentFilter
        );
    }

    @Override
    public void onDetach() {
        // Must pair with the registration in onAttach, because LocalBroadcastManager keeps the
        // receiver until it is removed.
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(refreshReceiver);

        super.onDetach();
    }

    /**
     * Wires up the list and the search box, then builds the first list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(ViewIds.empty_view);

        searchView = (SearchView) view.findViewById(ViewIds.search_view);

        recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // Must be set before any storage dialog opens, because onItemSelected reads it.
        preferences = getSettings().getPreferences();

        searchView.setOnQueryTextListener(this);

        // Runs last because it needs searchView and recyclerView, which are set above.
        refreshList();
    }

    /**
     * This accessor and the two below cast the host activity, so the fragment works only while
     * attached to StockTakeSegmentProfileItemSelectionActivity. Each call asks the activity again
     * instead of caching the value.
     */
    public int getSegmentType() {
        return ((StockTakeSegmentProfileItemSelectionActivity) getActivity()).getFilterMode();
    }

    /**
     * onItemSelected and onEdit change the list returned here in place.
     */
    public List<LibraryItem> getProfileItems() {
        return ((StockTakeSegmentProfileItemSelectionActivity) getActivity()).getSelectedItems();
    }

    public ReceivingSession getStockSettings() {
        return ((StockTakeSegmentProfileItemSelectionActivity) getActivity()).getSession();
    }

    /**
     * Notified by onQuantityExceeded before the list scrolls to the row that went over its limit.
     */
    public interface Callback {
        void onReset();
    }

    public void setListener(StockTakeProfileItemGoodStockFragment.Callback callback) {
        listener = callback;
    }
}
