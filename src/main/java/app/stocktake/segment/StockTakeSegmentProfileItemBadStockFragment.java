/*
 * Shows the host selection activity's items whose download state is 1 as a list of sections: one
 * StockTakeAdapter per group, stacked inside a GroupedAdapter. The host's filter mode picks both
 * the grouping field and the section order. populateGroups rebuilds everything from scratch when
 * the view is created and whenever a local broadcast with the refresh action arrives. The search
 * box filters every section in place. Editing an item inserts a copy of it, and selecting one
 * opens a storage picker dialog; both write directly into the activity's item list, which is
 * shared between this fragment and its host.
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

import app.resources.LayoutResources;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.adapter.AdapterRow;
import app.adapter.GroupedAdapter;
import g9.LogTags;
import app.model3.LibraryItem;
import app.inventory.ui.FilterableItem;
import app.inventory.ui.StockTakeAdapter;
import app.stocktake.data.ReceivingSession;
import app.feed.api.SimpleStock;
import app.feed.api.Stock;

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

public class StockTakeSegmentProfileItemBadStockFragment extends BaseSelectionFragment implements SearchView.OnQueryTextListener, StockTakeAdapter.OnStockTakeActionListener, StockTakeAdapter.OnQuantityExceededListener {

    /**
     * Public log tag for this fragment.
     */
    public static final String TAG = LogTags.makeTag("StockTakeSegmentProfileItemBadStockFragment");

    private View emptyView;
    private SearchView searchView;
    private RecyclerView recyclerView;

    private SharedPreferences preferences;
    /**
     * Replaced by a new instance on every populateGroups call. Search filtering and refreshes
     * always act on whichever instance is current.
     */
    private GroupedAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Optional callback, set through setItemSelectionListener; onQuantityExceeded checks it for
     * null before use.
     */
    private ScrollListener itemSelectionListener;


    /**
     * Lets a caller react just before onQuantityExceeded scrolls the list to an item.
     */
    public interface ScrollListener {
        void onBeforeScroll();
    }

    /**
     * Registered in onAttach and unregistered in onDetach, so refreshes only happen while the
     * fragment is attached. The action is checked again, case-insensitively, before the list is
     * rebuilt.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && "bt.at.ue.bd.sk.ft.vw".equalsIgnoreCase(intent.getAction())) {
                populateGroups();
            }
        }
    };

    /**
     * Arguments are set but empty. Everything the fragment needs is read from the host activity at
     * use time.
     */
    public static StockTakeSegmentProfileItemBadStockFragment newInstance() {
        StockTakeSegmentProfileItemBadStockFragment fragment =  new StockTakeSegmentProfileItemBadStockFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.fragment_stock_take_segment_profile_item_bad_stock, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(ViewIds.empty_view);
        searchView = view.findViewById(ViewIds.search_view);
        recyclerView = view.findViewById(ViewIds.item_list);

        // Kept in a field because onQuantityExceeded scrolls through it with an offset.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Section contents change size with filtering and copy insertion, so the list is not
        // treated as fixed-size.
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));

        // Read later in onItemSelected to choose which storage selector the dialog shows.
        preferences = getSettings().getPreferences();

        searchView.setOnQueryTextListener(StockTakeSegmentProfileItemBadStockFragment.this);
        // Runs last, so the search view and list it touches are already bound.
        populateGroups();
    }

    /**
     * Builds one section per non-empty group in the map's iteration order, which is sorted by
     * buildGroupedItems. Filter modes 1 to 7 become the adapter mode directly. Any other value
     * leaves the mode at 0, because the variable is only assigned inside those branches.
     */
    public void populateGroups() {
        int adapterMode = 0;
        adapter = new GroupedAdapter();
        Map<String, List<LibraryItem>> groups = buildGroupedItems();
        for (Map.Entry<String, List<LibraryItem>> item : groups.entrySet()) {
            if (item.getValue().size() > 0) {
                if (getSelectionType() == 1) {
                    adapterMode = 1;
                } else if (getSelectionType() == 2) {
                    adapterMode = 2;
                } else if (getSelectionType() == 3) {
                    adapterMode = 3;
                } else if (getSelectionType() == 4) {
                    adapterMode = 4;
                } else if (getSelectionType() == 5) {
                    adapterMode = 5;
                } else if (getSelectionType() == 6) {
                    adapterMode = 6;
                } else if (getSelectionType() == 7) {
                    adapterMode = 7;
                }
                // Modes 2 to 7 group by a field, so each section is given its group key as a
                // header. Modes 0 and 1 produce a single "" group and use the header-less
                // constructor.
                if (adapterMode != 0 && 1 != adapterMode) {
                    StockTakeAdapter gridAdapter = new StockTakeAdapter(item.getKey(), item.getValue(), adapterMode, true, false, this, this);
                    adapter.addSection(gridAdapter);
                } else {
                    StockTakeAdapter gridAdapter = new StockTakeAdapter(item.getValue(), adapterMode, true, false, this, this);
                    adapter.addSection(gridAdapter);
                }
            }
        }
        // The adapter field already points at the new sections here. Any query-change callback
        // from clearing the search therefore filters the freshly built sections, not the discarded
        // ones.
        searchView.setQuery("", true);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    // Groups items with download state 1 by the field the selection type picks; even types sort ascending, odd ones descending
    private Map<String, List<LibraryItem>> buildGroupedItems() {
        // Group lookup is a linear, case-insensitive scan over existing keys. "EN" and "en" land
        // in the same group, and the key keeps the spelling of the first item seen. Items whose
        // chosen field is null or empty go under "", so no key is ever null.
        Map<String, List<LibraryItem>> groups = new HashMap<>();
        for (LibraryItem item : getItems()) {
            if (1 == item.getDownloadState()) {
                // Modes 2 and 3 group by language.
                if (2 == getSelectionType()){
                    if (TextUtils.isEmpty(item.getLanguage())) {
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if ("".equalsIgnoreCase(groupItem.getKey())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put("", groupsList);
                        }
                    }else{
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if (groupItem.getKey().equalsIgnoreCase(item.getLanguage())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put(item.getLanguage(), groupsList);
                        }

                    }
                }else if (3 == getSelectionType()){
                    if (TextUtils.isEmpty(item.getLanguage())) {
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if ("".equalsIgnoreCase(groupItem.getKey())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put("", groupsList);
                        }
                    }else{
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if (groupItem.getKey().equalsIgnoreCase(item.getLanguage())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put(item.getLanguage(), groupsList);
                        }

                    }
                }else if (4 == getSelectionType()){
                    // Modes 4 and 5 group by region.
                    if (TextUtils.isEmpty(item.getRegion())) {
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if ("".equalsIgnoreCase(groupItem.getKey())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put("", groupsList);
                        }
                    }else{
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if (groupItem.getKey().equalsIgnoreCase(item.getRegion())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put(item.getRegion(), groupsList);
                        }
                    }
                }else if (5 == getSelectionType()){
                    if (TextUtils.isEmpty(item.getRegion())) {
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if ("".equalsIgnoreCase(groupItem.getKey())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put("", groupsList);
                        }
                    }else{
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if (groupItem.getKey().equalsIgnoreCase(item.getRegion())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put(item.getRegion(), groupsList);
                        }
                    }
                }
                else if (6 == getSelectionType()){
                    // Modes 6 and 7 group by codec.
                    if (TextUtils.isEmpty(item.getCodec())) {
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if ("".equalsIgnoreCase(groupItem.getKey())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put("", groupsList);
                        }
                    }
                    else{
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if (groupItem.getKey().equalsIgnoreCase(item.getCodec())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put(item.getCodec(), groupsList);
                        }
                    }
                }else if (7 == getSelectionType()){
                    if (TextUtils.isEmpty(item.getCodec())) {
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if ("".equalsIgnoreCase(groupItem.getKey())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put("", groupsList);
                        }
                    }
                    else{
                        boolean found = false;
                        for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                            if (groupItem.getKey().equalsIgnoreCase(item.getCodec())) {
                                groupItem.getValue().add(item);
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            List<LibraryItem> groupsList = new ArrayList<>();
                            groupsList.add(item);
                            groups.put(item.getCodec(), groupsList);
                        }
                    }
                }
                else{
                    // Modes 0 and 1, and any other value, put every item into the single "" group.
                    boolean found = false;
                    for (Map.Entry<String, List<LibraryItem>> groupItem : groups.entrySet()) {
                        if ("".equalsIgnoreCase(groupItem.getKey())) {
                            groupItem.getValue().add(item);
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        List<LibraryItem> groupsList = new ArrayList<>();
                        groupsList.add(item);
                        groups.put("", groupsList);
                    }
                }
            }
        }

        // A filter mode outside 0 to 7 matches neither branch. This empty HashMap is then
        // returned, and populateGroups shows no sections at all.
        Map<String, List<LibraryItem>> unSortGroups = new HashMap<>();
        if (2 == getSelectionType()
                || 4 == getSelectionType() 
                || 6 == getSelectionType() 
                || getSelectionType() == 0) {
            // Natural String order places the "" group first. With the reversed comparator below,
            // it comes last instead.
            unSortGroups = new TreeMap<>(groups);
            unSortGroups.putAll(groups);
        } else if (3 == getSelectionType()
                || 5 == getSelectionType() 
                || 7 == getSelectionType() 
                || getSelectionType() == 1) {
            unSortGroups = new TreeMap<>(Collections.reverseOrder());
            unSortGroups.putAll(groups);
        }

        return unSortGroups;
    }




    /**
     * Filtering happens inside each section, and sections are never rebuilt. Typing in the box
     * hides rows but keeps every group, even one whose rows are all filtered out.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        for (AdapterRow section : adapter.getSections().values()) {
            if (section instanceof FilterableItem) {
                ((FilterableItem) section).filter(newText);
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Delete requests from the sections are ignored.
     */
    @Override
    public void onDelete(StockTakeAdapter adapter, LibraryItem item) {

    }

    /**
     * Duplicates the item with a fresh random UUID string passed to the builder. The copy has no
     * rating, storage key or storage path, and its added date is now. All other builder values are
     * taken from the original item's getters.
     */
    @Override
    public void onEdit(StockTakeAdapter adapter, LibraryItem item) {
        LibraryItem itemR = new LibraryItem.Builder(UUID.randomUUID().toString())
                .withPublisher(item.getSubtitle())
                .withFavorite(item.isFavorite())
                .withReleaseDate(item.getReleaseDate())
                .withCategory(item.getCategory())
                .withCoverUrl(item.getCoverUrl())
                .withLanguage(item.getLanguage())
                .withRegion(item.getRegion())
                .withFormat(item.getFormat())
                .withCodec(item.getCodec())
                .withRemoteId(item.getRemoteId())
                .withSubtitle(item.getBarcode())
                .withItemId(item.getItemId())
                .withTitle(item.getName())
                .withGenre(item.getGenre())
                .withSeriesName(item.getVendorName())
                .withSourceUrl(item.getVendorCode())
                .withThumbnailUrl(item.getVendorContact())
                .withRating(null)
                .withAuthor(item.getTitle())
                .withPath(item.getPath())
                .withDownloadState(item.getDownloadState())
                .withStorageType(item.getPriceType().getId())
                .withFileSize(item.getStorageId())
                .withStorageKey(null)
                .withStoragePath(null)
                .withSyncState(item.getSyncState())
                .withAddedDate(new Date())
                .withExtra(item.getExtra())
                .build();

        // The copy is inserted before the item in the adapter section and, below, in the backing
        // list; the original stays in place in both.
        adapter.insertItem(item.getKey(), itemR);
        // The parameter adapter is the section, which shadows the field; this.adapter is the
        // GroupedAdapter that redraws that section.
        this.adapter.refreshSection(adapter).notifyChanged();

        // Inserts the copy at the first case-insensitive key match, ahead of the original. For
        // example, [A, B, C] with B edited becomes [A, B', B, C]. The break is required: once the
        // list grows, the original moves to i+1, so without it the loop would match again and keep
        // inserting.
        for (int i = 0; i < getItems().size(); i++) {
            LibraryItem addedItem = getItems().get(i);
            if (item.getKey().equalsIgnoreCase(addedItem.getKey())) {
                getItems().add(i, itemR);
                break;
            }
        }
    }

    /**
     * The dialog shows exactly one of three storage selectors and hides the other two. A segment
     * with a non-zero safe status gets the "saved" selector. Otherwise the storage-selector
     * preference chooses between the alternate selector (true) and the default one (false, also
     * the default when unset).
     */
    @Override
    public void onItemSelected(StockTakeAdapter adapter, LibraryItem item) {
        final View storageDialogView = getLayoutInflater().inflate(LayoutResources.dialog_storage_selector, null);

        final StorageSelectorView storageSelector;
        if(getSegment().getSafeStatus() != 0){
            storageSelector = storageDialogView.findViewById(ViewIds.storage_selector_saved);
            storageDialogView.findViewById(ViewIds.storage_selector_alt).setVisibility(View.GONE);
            storageDialogView.findViewById(ViewIds.storage_selector).setVisibility(View.GONE);
        }else {
            if (preferences.getBoolean(getString(StringResources.pref_key_storage_selector), false)) {
                storageSelector = storageDialogView.findViewById(ViewIds.storage_selector_alt);
                storageDialogView.findViewById(ViewIds.storage_selector).setVisibility(View.GONE);
                storageDialogView.findViewById(ViewIds.storage_selector_saved).setVisibility(View.GONE);
            } else {
                storageSelector = storageDialogView.findViewById(ViewIds.storage_selector);
                storageDialogView.findViewById(ViewIds.storage_selector_alt).setVisibility(View.GONE);
                storageDialogView.findViewById(ViewIds.storage_selector_saved).setVisibility(View.GONE);
            }
        }

        // A storage id of 0 means no storage yet, so the selector starts empty. Otherwise it is
        // seeded from the item's id, label and sku.
        final Stock initialStorage = item.getStorageId() == 0 ? null : new SimpleStock(item.getStorageId(), item.getStorageLabel(), item.getStorageSku());
        storageSelector.setStorage(initialStorage);

        new AlertDialog.Builder(requireActivity())
                .setTitle(getString(StringResources.storage_dialog_title))
                .setView(storageDialogView)
                .setPositiveButton(StringResources.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This compares references, not contents. The item and its section are
                        // only updated when the selector returns a different object from the one
                        // passed to setStorage.
                        if (initialStorage != storageSelector.getStorage()) {
                            // The second argument is 0 for a segment whose safe status is 0 and 1
                            // for any other status, matching the selector choice above.
                            item.setStorage(storageSelector.getStorage(),
                                    getSegment().getSafeStatus() == 0 ? 0 : 1);
                            StockTakeSegmentProfileItemBadStockFragment.this.adapter.refreshSection(adapter).notifyChanged();
                        }
                        // update in back array
                        for (int i = 0; i < getItems().size(); i++) {
                            LibraryItem addedItem = getItems().get(i);
                            if (addedItem.getKey().equalsIgnoreCase(item.getKey())) {
                                getItems().get(i).setStorage(storageSelector.getStorage(),
                                        getSegment().getSafeStatus() == 0 ? 0 : 1);
                                break;
                            }
                        }
                    }
                })
                .setNegativeButton(StringResources.cancel, null)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }


    /**
     * The listener is told first so it can prepare before the list moves. The item is then
     * scrolled to 20 pixels below the top.
     */
    @Override
    public void onQuantityExceeded(View view, int position) {
        if (itemSelectionListener != null) {
            itemSelectionListener.onBeforeScroll();
        }
        layoutManager.scrollToPositionWithOffset(position, 20);
        // Posted to the row's message queue so that the focus request runs after the current pass
        // rather than during it.
        view.post(new Runnable() {
            @Override
            public void run() {
                View focusable = view.findViewById(ViewIds.quantity_input);
                focusable.requestFocus();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on the attach context and removed in onDetach, so the receiver's lifetime
        // matches the attachment.
        IntentFilter intentFilter = new IntentFilter("bt.at.ue.bd.sk.ft.vw");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver,
                intentFilter);
    }

    @Override
    public void onDetach() {
        // Unregistered before super.onDetach, while requireActivity can still return the host.
        LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(refreshReceiver);
        super.onDetach();
    }



    /**
     * Re-read from the host on every call instead of cached. The host must be a
     * StockTakeSegmentProfileItemSelectionActivity, or the cast throws.
     */
    public int getSelectionType() {
        return ((StockTakeSegmentProfileItemSelectionActivity) getActivity()).getFilterMode();
    }

    /**
     * Returns the host's own list. onEdit and the storage dialog mutate it in place, so the host
     * sees those changes.
     */
    public List<LibraryItem> getItems() {
        return ((StockTakeSegmentProfileItemSelectionActivity) getActivity()).getSelectedItems();
    }

    /**
     * The session's safe status chooses the storage selector and the flag passed to setStorage.
     */
    public ReceivingSession getSegment() {
        return ((StockTakeSegmentProfileItemSelectionActivity) getActivity()).getSession();
    }

    public void setItemSelectionListener(ScrollListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }
}
