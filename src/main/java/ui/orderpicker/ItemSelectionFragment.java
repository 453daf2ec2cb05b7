/*
 * A dialog for picking stock items with quantities. It reads the session outlet's products from
 * local stores, keeps those that pass the search-text and stock checks, and shows them in a
 * RecyclerView through ItemAdapter. Quantities typed in the list are kept per item id; the add
 * button checks each positive quantity against a quantity step before handing the lines to the
 * listener. Stores are opened in onAttach and released in onDetach. onViewCreated reads the
 * arguments, builds the adapter, loads the items and restores the sort mode. The sort and filter
 * buttons open popups, and the filter popup opens child ItemSelectDialogs whose callbacks, wired
 * in onAttachFragment, narrow the adapter's list.
 */
package ui.orderpicker;

import app.list.ItemAdapter;
import app.inventory.data.ItemFactory;
import app.inventory.data.RealmItemSearcher;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.data.ProductPricing;
import app.data.StockRepository;
import app.data.ItemDao;
import app.data.ItemVendor;
import app.data.ItemVendorDao;
import app.data.StockItem2;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.data.snapshot.ItemSnapshot;
import app.itemselect.ItemSelectDialog;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.resources3.Strings;
import app.resids.IconIds;
import app.resids.MenuIds;
import app.resids.MenuResIds;
import app.resids.StringResIds;
import g9.KeyboardUtils;
import purchaseorder.ReorderDao;
import purchaseorder.ReorderType;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.widget.ErrorRetryView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Dialog used to search inventory items and select from the filtered items.
 */
public class ItemSelectionFragment extends DialogFragment implements SearchView.OnQueryTextListener,
        ItemAdapter.ItemSelectionCallback, View.OnClickListener {


    /**
     * Number of quantity decimals from the "arg.qty,dl.pt" argument, handed to the adapter; stays
     * 0 when the fragment has no arguments.
     */
    private int quantityDecimals;
    /**
     * Latest list produced by a filter callback; it is built from items each time, so filters
     * never stack on an earlier result.
     */
    private List<ItemSnapshot> filteredItems;
    /**
     * Item-name filter state; both lists stay null until the item filter is first opened, and a
     * null selection means every name passes.
     */
    private ArrayList<String> itemFilterSelected;
    private ArrayList<String> itemFilterOptions;
    /**
     * Outlet filter state, built lazily like the item-name lists; a null selection, or one as long
     * as the options, means every outlet passes.
     */
    private ArrayList<String> outletFilterSelected;
    private ArrayList<String> outletFilterOptions;

    /**
     * Read from the "arg.ck.pt.vr" argument, which newInstance fills from postPack; while false,
     * every non-deleted product goes through the stock checks in loadItems.
     */
    private boolean filterBlanks = false;
    /**
     * Read from the "arg.is.vr.sy.al.im" argument, which newInstance fills from loadAsVariant;
     * when true, it lets every product through to the stock checks even if filterBlanks is set.
     */
    private boolean showSelectedOnly = false;
    /**
     * Set through setSearchText and read only by loadItems. It is compared case-insensitively with
     * a product's search key and with its vendor ids.
     */
    private String searchText = null;
    private UserProfile session;
    /**
     * 0 and 1 are the two states toggled by the menuSortB entry, 2 and 3 those of menuSortA; other
     * values mark no entry in the sort popup.
     */
    private int sortMode;
    /**
     * The sort mode is saved and restored under "quick.item.sort." plus this key, and only while
     * the key is non-blank.
     */
    private String sortKey = null;
    /**
     * When true, tracked items with no stock are kept by loadItems instead of being skipped.
     */
    private boolean includeEmpty;

    /**
     * Created and set busy for the session outlet in onAttach, and disposed in onDetach.
     */
    private RealmItemSearcher outletSubscription;
    private StockRepository dataSource;
    private ItemDao itemStore;
    private ReorderDao priceStore;
    private ItemVendorDao batchStore;

    private RecyclerView resultList;

    private ErrorRetryView errorView;
    private ContentLoadingProgressBar progressBar;

    private ItemAdapter adapter;
    /**
     * Latest quantity line per item id for every item the user has touched, including ones set
     * back to zero; getSelectedLines filters these out.
     */
    private LongSparseArray<CostedItem> selectedLines = new LongSparseArray<>();;
    /**
     * Full result of the last loadItems call; the adapter may show a filtered copy, but filters
     * and option lists always start from this list.
     */
    private List<ItemSnapshot> items;
    private ItemSelectionListener listener;


    /**
     * Receives the chosen items or the cancellation.
     */
    public interface ItemSelectionListener {

        /**
         * Called with the selected lines.
         */
        void onItemsChosen(List<CostedItem> items);

        /**
         * Cancel button pressed.
         */
        void cancel();
    }

    /**
     * Rebuilds items synchronously from itemStore, then shows them. A product is a candidate if
     * filterBlanks is false, showSelectedOnly is true, or its search key equals searchText;
     * otherwise it is a candidate only when one of its vendor ids equals a non-empty searchText.
     * Candidates must then pass the stock test.
     */
    private void loadItems() {
        showProgress();
        errorView.hide();
        items = new ArrayList<>();

        // Reads products for the session's outlet id.
        List<ProductPricing> rtproducts = itemStore.findItems(1, session.getCopyDetail().getId(), true);
        for (ProductPricing product : rtproducts) {

            // Deleted products are dropped before any other test.
            if (product.isDeleted()) {
                continue;
            }

            // Example: with filterBlanks true, showSelectedOnly false and searchText "abc", a
            // product whose search key is "ABC" takes this branch. Any other product goes to the
            // vendor-id branch below, and every product is skipped when searchText is empty.
            if (!filterBlanks || showSelectedOnly || (
                    !TextUtils.isEmpty(this.searchText) && this.searchText.equalsIgnoreCase(
                            product.getSearchKey()))
            ) {
                // The record whose outletId equals the session outlet takes precedence. The record
                // with an empty outletId is used only when no outlet record exists.
                StockItem2 offlineStock = product.getDiscounts().where().equalTo("outletId", session.getCopyDetail().getId()).findFirst();
                StockItem2 genericStock = product.getDiscounts().where().isEmpty("outletId").findFirst();
                // The item must be active and tracked, and it needs stock unless includeEmpty is
                // set or it has no outlet record. For example, an outlet record that is active and
                // tracked, with restricted 0 and on-hand 0, is skipped; with on-hand 2 it is kept.
                // If both records are missing, the active test fails first, so the generic tracked
                // check is never reached.
                if ((((offlineStock != null) && offlineStock.isActive()) || ((offlineStock == null) && (genericStock != null) && genericStock.isActive())) && (
                        ((offlineStock != null) && offlineStock.isTracked()) || ((offlineStock == null) && genericStock.isTracked())) && (
                        includeEmpty // forcefully include empty qty items.
                                || (offlineStock == null)
                                || !((offlineStock.getTotalRestricted() <= 0) && (offlineStock.getTotalOnHand() <= 0)))) {

                    // The snapshot reads name, barcode, category, vendor and tax details live from
                    // the product. Subtitle, expiration, description, title and code are always
                    // null, and the price is passed separately.
                    ItemSnapshot item = new ItemSnapshot(new ItemDetails() {
                        @Override
                        public String getSubtitle() {
                            return null;
                        }

                        @Override
                        public String getName() {
                            return product.getName();
                        }

                        @Override
                        public String getBarcode() {
                            return product.getBarcode();
                        }

                        @Override
                        public String getCategory() {
                            return product.getCategoryName();
                        }

                        @Override
                        public String getVendorName() {
                            return product.getVendorName();
                        }

                        @Override
                        public long getItemId() {
                            return product.getItemId();
                        }

                        @Override
                        public Date getExpiration() {
                            return null;
                        }

                        @Override
                        public String getDescription() {
                            return null;
                        }

                        @Override
                        public boolean isTaxable() {
                            return product.isTaxable();
                        }

                        @Override
                        public String getVendorCode() {
                            return product.getVendorCode();
                        }

                        @Override
                        public String getVendorContact() {
                            return product.getVendorContact();
                        }

                        @Override
                        public StockType getPriceType() {
                            return ItemFactory.getStockType(product);
                        }

                        @Override
                        public String getSupplier() {
                            return product.getSupplier();
                        }


                        @Override
                        public String getTitle() {
                            return null;
                        }

                        @Override
                        public String getCode() {
                            return null;
                        }
                    }, product.getPrice());
                    // Items are loaded for the session's outlet, whose name the outlet filter matches.
                    item.setOutletName(session.getCopyDetail().getName());
                    items.add(item);

                }
            } else if (!TextUtils.isEmpty(searchText)) {
                // Vendor-id match: the product is added if any of its batch records has a positive
                // vendor id whose decimal text equals searchText, for example vendor id 42 and
                // search "42". The loop keeps scanning after a match.
                boolean add = false;

                List<ItemVendor> batchStocks = batchStore.findByItemId(product.getItemId());
                for (ItemVendor itemBatch : batchStocks) {
                    if ((itemBatch.getVendorId() > 0) && this.searchText.equalsIgnoreCase(
                            String.valueOf(itemBatch.getVendorId()))) {
                        add = true;
                    }
                }

                if (add) {

                    // Same outlet-first stock test as in the first branch.
                    StockItem2 outletSpecifiStock = product.getDiscounts().where().equalTo("outletId", session.getCopyDetail().getId()).findFirst();
                    StockItem2 genricStock = product.getDiscounts().where().isEmpty("outletId").findFirst();

                    if ((((outletSpecifiStock != null) && outletSpecifiStock.isActive()) || ((outletSpecifiStock == null) && (genricStock != null) && genricStock.isActive())) && (
                            ((outletSpecifiStock != null) && outletSpecifiStock.isTracked()) || ((outletSpecifiStock == null) && genricStock.isTracked())) && (
                            includeEmpty // forcefully include empty qty items.
                                    || (outletSpecifiStock == null)
                                    || !((outletSpecifiStock.getTotalRestricted() <= 0) && (outletSpecifiStock.getTotalOnHand() <= 0)))) {

                        ItemSnapshot item = new ItemSnapshot(new ItemDetails() {
                            @Override
                            public String getSubtitle() {
                                return null;
                            }

                            @Override
                            public String getName() {
                                return product.getName();
                            }

                            @Override
                            public String getBarcode() {
                                return product.getBarcode();
                            }

                            @Override
                            public String getCategory() {
                                return product.getCategoryName();
                            }

                            @Override
                            public String getVendorName() {
                                return product.getVendorName();
                            }

                            @Override
                            public long getItemId() {
                                return product.getItemId();
                            }

                            @Override
                            public Date getExpiration() {
                                return null;
                            }

                            @Override
                            public String getDescription() {
                                return null;
                            }

                            @Override
                            public boolean isTaxable() {
                                return product.isTaxable();
                            }

                            @Override
                            public String getVendorCode() {
                                return product.getVendorCode();
                            }

                            @Override
                            public String getVendorContact() {
                                return product.getVendorContact();
                            }

                            @Override
                            public StockType getPriceType() {
                                return ItemFactory.getStockType(product);
                            }

                            @Override
                            public String getSupplier() {
                                return product.getSupplier();
                            }

                            @Override
                            public String getTitle() {
                                return null;
                            }

                            @Override
                            public String getCode() {
                                return null;
                            }
                        }, product.getPrice());
                        // Items are loaded for the session's outlet, whose name the outlet filter matches.
                        item.setOutletName(session.getCopyDetail().getName());
                        items.add(item);
                    }

                }

            }


        }


        // An empty search term is passed, so an empty load shows the no-items message with a blank
        // term.
        showItems(items, "");

    }

    /**
     * Gets the list of selected cart items.
     */
    private List<CostedItem> getSelectedLines() {
        // Walks the map in key order and keeps only lines whose getCost() is positive. An empty
        // list means nothing was chosen.
        List<CostedItem> lineItems = new ArrayList<>();
        for (int i = 0; i < selectedLines.size(); i++) {
            if (selectedLines.valueAt(i).getCost() > 0) {
                lineItems.add(selectedLines.valueAt(i));
            }
        }

        return lineItems;
    }

    /**
     * Bundles all the arguments together and returns a new instance
     * of the {@code ItemSelectionFragment} using the arguments.
     *
     * @param showOnHand setting to enable display of stock qty.
     */
    public static ItemSelectionFragment newInstance(boolean showOnHand, boolean includeEmpty, boolean postPack, boolean loadAsVariant, int amountDp) {
        // The keys must match the ones read in onViewCreated: postPack becomes filterBlanks,
        // loadAsVariant becomes showSelectedOnly, and amountDp becomes quantityDecimals.
        ItemSelectionFragment fragment = new ItemSelectionFragment();
        Bundle args = new Bundle();
        args.putBoolean("arg.sw.on.hd.qy", showOnHand);
        args.putBoolean("arg.sw.zo.qy.im", includeEmpty);
        args.putBoolean("arg.ck.pt.vr", postPack);
        args.putBoolean("arg.is.vr.sy.al.im", loadAsVariant);
        args.putInt("arg.qty,dl.pt", amountDp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Indicates error message to the user.
     *
     * @param errorText Error description to be displayed to the user.
     */
    private void showError(String errorText) {
        // Hides the list and the progress bar, and clears the error view's click listener, so the
        // error view offers no retry action.
        hideProgress();
        resultList.setVisibility(View.GONE);
        errorView.setErrorDescription(errorText);
        errorView.setOnClickListener(null);
        errorView.show();
    }

    /**
     * Displays the item search result.
     */
    private void showItems(List<ItemSnapshot> items, String searchTerm) {
        // An empty list shows the no-items message formatted with searchTerm. Otherwise the list
        // is made visible, the keyboard is hidden and the adapter takes the items.
        if (items.size() == 0) {
            showError(getString(StringResIds.noItemsMessage, searchTerm));
        } else {
            hideProgress();
            resultList.setVisibility(View.VISIBLE);
            errorView.hide();
            KeyboardUtils.hideKeyboard(getActivity());
            adapter.setItems(items);
        }
    }

    /**
     * Sets the item sorting order.
     */
    private void setSortMode(int sortMode) {
        // The mode is stored in the session preferences only when a session and a non-blank
        // sortKey exist, and the adapter is always re-sorted. This needs the adapter from
        // onViewCreated.
        this.sortMode = sortMode;
        if (session != null && sortKey != null && !TextUtils.isEmpty(sortKey.trim())) {
            session.getPreferences().edit().putInt("quick.item.sort." + sortKey, sortMode).apply();
        }

        adapter.sortItems(sortMode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity becomes the listener when it implements the interface; otherwise the
        // listener must come from setListener. Because this runs at attach time, it replaces any
        // listener set earlier.
        if (context instanceof ItemSelectionListener) {
            this.listener = (ItemSelectionListener) context;
        }

        // Opens stores for the current account. Each one is closed or disposed in onDetach, so they must
        // not be used after that.
        this.session = SessionManager.getInstance().getCurrentAccount();
        this.dataSource = new StockRepository(session);
        this.itemStore = new ItemDao(session);
        this.priceStore = new ReorderDao(session);
        this.batchStore = new ItemVendorDao(session);
        this.outletSubscription = new RealmItemSearcher(session);
        // The searcher is bound to the session outlet and marked busy as soon as it is created.
        this.outletSubscription.setOutlet(session.getCopyDetail());
        this.outletSubscription.setBusy(true);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);


        // Each child ItemSelectDialog shown through getChildFragmentManager gets its callbacks
        // here, so the filter dialogs report back without extra wiring.
        if (childFragment instanceof ItemSelectDialog) {
            ((ItemSelectDialog) childFragment).setListener(new ItemSelectDialog.ItemSelectListener() {
                @Override
                public void onSelectionAdded(ArrayList<String> itemNames) {
                    // Stores the chosen item names, then rebuilds the shown list from the full
                    // items list in item order.
                    itemFilterSelected = itemNames;

                    List<ItemSnapshot> updatedItems = new ArrayList<>();

                    for (ItemSnapshot item : items) {
                        for (String itemName : itemNames) {
                            // The outlet filter counts as "all" when it was never set or covers
                            // every option; then only the name must match. Otherwise the item's
                            // outlet must also equal a selected outlet. "(Blanks)" matches items
                            // whose name is null or empty.
                            if ((outletFilterSelected == null) || (outletFilterSelected.size() >= outletFilterOptions.size())) {
                                if (((item.getItemName() != null) && item.getItemName().equalsIgnoreCase(itemName)) || (itemName.equalsIgnoreCase("(Blanks)") && TextUtils.isEmpty(item.getItemName()))) {
                                    updatedItems.add(item);
                                }
                            } else {
                                for (String outletName : outletFilterSelected) {
                                    if ((((item.getItemName() != null) && item.getItemName().equalsIgnoreCase(itemName)) || (itemName.equalsIgnoreCase("(Blanks)") && TextUtils.isEmpty(item.getItemName()))) && item.getOutletName().equalsIgnoreCase(outletName)) {
                                        updatedItems.add(item);

                                    }
                                }
                            }
                        }
                    }

                    // Only the adapter's list changes; items keeps the full load, so clearing a
                    // filter later can bring items back.
                    filteredItems = updatedItems;
                    adapter.setItems(filteredItems);

                }

                @Override
                public void onSelectionRemoved(ArrayList<String> outletNames) {
                    // Mirror of the item-name callback: stores the outlets, then matches each item
                    // against them and, unless the item-name filter counts as "all", against the
                    // selected names too.
                    outletFilterSelected = outletNames;

                    List<ItemSnapshot> updatedItems = new ArrayList<>();
                    for (ItemSnapshot item : items) {
                        for (String outletName : outletNames) {
                            // The name filter counts as "all" when it is null or selects as many
                            // names as there are options.
                            if ((itemFilterSelected == null) || (itemFilterSelected.size() >= itemFilterOptions.size())) {
                                if ((item.getOutletName().equalsIgnoreCase(outletName))) {
                                    updatedItems.add(item);
                                }
                            } else {
                                for (String itemName : itemFilterSelected) {
                                    if (item.getOutletName().equalsIgnoreCase(outletName) &&
                                            (((item.getItemName() != null) && item.getItemName().equalsIgnoreCase(itemName)) || (itemName.equalsIgnoreCase("(Blanks)") && TextUtils.isEmpty(item.getItemName())))) {
                                        updatedItems.add(item);
                                    }
                                }

                            }
                        }
                    }

                    filteredItems = updatedItems;
                    adapter.setItems(filteredItems);

                }
            });
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the listener, then releases every store opened in onAttach.
        this.listener = null;
        this.dataSource.close();
        this.itemStore.close();
        this.priceStore.close();
        this.batchStore.close();
        this.outletSubscription.dispose();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onClick(View view) {
        // Add button: lines are checked only after items are loaded and something is selected. The
        // dialog is dismissed in every case except a failed step check.
        if (view.getId() == IdResIds.add_item) {
            if (items != null) {
                List<CostedItem> selectedItems = getSelectedLines();
                if (selectedItems.size() > 0) {
                    for (CostedItem item : selectedItems) {
                        // The step comes from the reorder type for this item and outlet if its
                        // step is positive, otherwise from the product if positive, otherwise it
                        // stays 1.
                        double qtyStep = 1;
                        ReorderType priceDefinition = this.priceStore.findType(item.getItemId(), this.session.getCopyDetail().getId());
                        if ((priceDefinition != null) && (priceDefinition.getQuantityStep() > 0)) {
                            qtyStep = priceDefinition.getQuantityStep();
                        } else {
                            ProductPricing productInfo = this.itemStore.findItemById(item.getItemId());
                            if ((productInfo != null) && (productInfo.getQuantityStep() > 0)) {
                                qtyStep = productInfo.getQuantityStep();
                            }
                        }

                        // Both values go through String.valueOf so the remainder is exact in
                        // decimal; new BigDecimal(0.1) would carry binary noise. For example, 1.5
                        // with step 0.5 leaves 0 and passes, while 1.2 with step 0.5 leaves 0.2
                        // and fails. Only a positive remainder fails.
                        if (new BigDecimal(String.valueOf(item.getCost())).remainder(new BigDecimal(String.valueOf(qtyStep))).signum() > 0) {

                            String message;

                            message = getString(Strings.quantityWarning, item.getName(), String.valueOf(item
                                    .getCost()), String.valueOf(qtyStep));
                            new AlertDialog.Builder(requireContext()).setMessage(message).setCancelable(false).setPositiveButton(Strings.okLabel, null).show();
                            // One bad line stops the whole add: no lines reach the listener and
                            // the dialog stays open for correction.
                            return;

                        }
                    }
                    // Reached only when every selected line has passed the step check.
                    listener.onItemsChosen(selectedItems);
                }
            }
            dismiss();
        } else if (view.getId() == IdResIds.action_sort) {
            PopupMenu popupMenu = new PopupMenu(requireContext(), view);
            popupMenu.getMenuInflater().inflate(MenuResIds.sortMenu, popupMenu.getMenu());

            // The icon marks which entry is active and which of its two modes is on. A mode
            // outside 0 to 3 clears both icons.
            if (2 == sortMode) {
                popupMenu.getMenu().findItem(MenuIds.menuSortB).setIcon(0);
                popupMenu.getMenu().findItem(MenuIds.menuSortA).setIcon(IconIds.iconA);
            } else if (3 == sortMode) {
                popupMenu.getMenu().findItem(MenuIds.menuSortB).setIcon(0);
                popupMenu.getMenu().findItem(MenuIds.menuSortA).setIcon(IconIds.iconB);
            } else if (sortMode == 0) {
                popupMenu.getMenu().findItem(MenuIds.menuSortA).setIcon(0);
                popupMenu.getMenu().findItem(MenuIds.menuSortB).setIcon(IconIds.iconA);
            } else if (1 == sortMode) {
                popupMenu.getMenu().findItem(MenuIds.menuSortA).setIcon(0);
                popupMenu.getMenu().findItem(MenuIds.menuSortB).setIcon(IconIds.iconB);
            } else {
                popupMenu.getMenu().findItem(MenuIds.menuSortB).setIcon(0);
                popupMenu.getMenu().findItem(MenuIds.menuSortA).setIcon(0);
            }
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The first tap on an entry picks its first mode and repeated taps toggle. For
                    // example, from 0, tapping A gives 2, again gives 3, again gives 2, and then B
                    // gives 0.
                    if (item.getItemId() == MenuIds.menuSortA) {
                        if (2 == sortMode) {
                            sortMode = 3;
                        } else {
                            sortMode = 2;
                        }

                        setSortMode(sortMode);
                        return true;
                    } else if (item.getItemId() == MenuIds.menuSortB) {
                        if (sortMode == 0) {
                            sortMode = 1;
                        } else {
                            sortMode = 0;
                        }

                        setSortMode(sortMode);
                        return true;
                    }

                    return false;
                }
            });
            // The popup is shown through MenuPopupHelper with setForceShowIcon(true) so item icons appear, which
            // needs the restricted API.
            MenuPopupHelper menu = new MenuPopupHelper(requireContext(), (MenuBuilder) popupMenu.getMenu(), view);
            menu.setForceShowIcon(true);
            menu.show();
        } else if (view.getId() == IdResIds.action_filter) {
            PopupMenu popupMenu = new PopupMenu(requireContext(), view);
            popupMenu.getMenuInflater().inflate(MenuResIds.filterMenu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == MenuIds.menuOutletFilter) {
                        // Outlet options are built once, on first open, from items in load order
                        // without duplicates, and all of them start selected. Since loadItems
                        // gives every item the session outlet's name, this list holds a single
                        // name.
                        if (outletFilterOptions == null) {
                            showProgress();
                            outletFilterOptions = new ArrayList<>();
                            for (ItemSnapshot snapshot : items) {
                                if (!outletFilterOptions.contains(snapshot.getOutletName())) {
                                    outletFilterOptions.add(snapshot.getOutletName());
                                }
                            }
                            outletFilterSelected = new ArrayList<>(outletFilterOptions);
                            hideProgress();
                        }

                        // The third argument is 0 here and 1 for the item-name dialog.
                        ItemSelectDialog dialog = ItemSelectDialog.newInstance(outletFilterOptions, outletFilterSelected, 0);

                        dialog.show(getChildFragmentManager(), null);
                        return true;
                    } else if (item.getItemId() == MenuIds.menuItemFilter) {
                        if (itemFilterOptions == null) {
                            showProgress();
                            itemFilterOptions = new ArrayList<>();
                            for (ItemSnapshot snapshot : items) {
                                // Items with a null or empty name collapse into one "(Blanks)"
                                // option, which the filter callbacks match back to empty names.
                                if (!TextUtils.isEmpty(snapshot.getItemName()) && !itemFilterOptions.contains(snapshot.getItemName())) {
                                    itemFilterOptions.add(snapshot.getItemName());
                                } else if (!itemFilterOptions.contains("(Blanks)") && TextUtils.isEmpty(snapshot.getItemName())) {
                                    itemFilterOptions.add("(Blanks)");

                                }
                            }
                            itemFilterSelected = new ArrayList<>(itemFilterOptions);
                            hideProgress();

                        }

                        // Opened through the child fragment manager so onAttachFragment wires its
                        // callbacks.
                        ItemSelectDialog dialog = ItemSelectDialog.newInstance(itemFilterOptions, itemFilterSelected, 1);

                        dialog.show(getChildFragmentManager(), null);

                        return true;
                    }
                    return false;
                }
            });
            MenuPopupHelper menu = new MenuPopupHelper(requireContext(), (MenuBuilder) popupMenu.getMenu(), view);
            menu.setForceShowIcon(true);
            menu.show();
        } else if (view.getId() == IdResIds.cancel_item) {
            // Cancel notifies the listener before closing.
            listener.cancel();
            dismiss();
        }
    }

    /**
     * Adds/removes the item to the list of selected cartItems.
     *
     * @param item     LineItem that needs to be added/removed to/from the selection list.
     * @param quantity Quantity of the item to be added.
     */
    @Override
    public void onQuantityChanged(ItemSnapshot item, double quantity) {
        // A zero quantity for an item that was never selected is ignored. Once an item is in the
        // map, every change, including back to zero, overwrites its entry, and the adapter is
        // given the whole map so rows show current quantities.
        if ((quantity != 0) || (selectedLines.get(item.getItemId()) != null)) {
            selectedLines.put(item.getItemId(), new CostedItem(item, null, quantity));
            adapter.setQuantityMap(selectedLines);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SearchView search = view.findViewById(IdResIds.item_search);
        resultList = view.findViewById(IdResIds.result_list);
        errorView = view.findViewById(IdResIds.empty_view);
        progressBar = view.findViewById(MenuIds.progressBarId);

        MaterialButton addButton = view.findViewById(MenuIds.addButton);
        MaterialButton sortButton = view.findViewById(MenuIds.sortButton);
        MaterialButton cancelButton = view.findViewById(MenuIds.cancelButton);
        MaterialButton filterButton = view.findViewById(MenuIds.filterButton);
        boolean showOnHand;

        // Without arguments, filterBlanks and showSelectedOnly keep their false defaults and
        // quantityDecimals stays 0.
        if (getArguments() != null) {
            showOnHand = getArguments().getBoolean("arg.sw.on.hd.qy", false);
            includeEmpty = getArguments().getBoolean("arg.sw.zo.qy.im", false);
            filterBlanks = getArguments().getBoolean("arg.ck.pt.vr", false);
            showSelectedOnly = getArguments().getBoolean("arg.is.vr.sy.al.im", false);
            quantityDecimals = getArguments().getInt("arg.qty,dl.pt", 0);
        } else {
            showOnHand = false;
            includeEmpty = false;
        }

        addButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);

        // The adapter needs dataSource and session from onAttach, so this must run after attach.
        this.adapter = new ItemAdapter(dataSource, this.session.getCopyDetail().getId(), showOnHand, quantityDecimals);

        resultList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        resultList.setLayoutManager(new LinearLayoutManager(requireContext()));
        resultList.setHasFixedSize(true);
        resultList.setAdapter(adapter);

        search.setOnQueryTextListener(this);
        // The search field is expanded but left unfocused, so it does not take focus as soon as
        // the dialog appears.
        search.setIconified(false);
        search.clearFocus();
        adapter.setQuantityListener(this);

        // Loading runs after the adapter and views exist, because showItems and showError use
        // them.
        loadItems();

        // The saved sort mode is read after loading, so the setSortMode call below sorts the
        // freshly loaded list.
        if (session != null && sortKey != null && !TextUtils.isEmpty(sortKey.trim())) {
            sortMode = session.getPreferences().getInt("quick.item.sort." + sortKey, 0);
        }

        setSortMode(sortMode);

    }

    /**
     * Hides the progress bar.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Shows the progress bar.
     */
    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false so the SearchView handles submit itself; the filtering is done on each
        // text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters the adapter's current list in place, without reloading from the stores;
        // searchText is not changed.
        adapter.getFilter().filter(newText);

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.item_selection_layout, container, false /* attachToRoot */);
    }

    /**
     * Sets the listener that receives the selection events.
     */
    public void setListener(ItemSelectionListener listener) {
        // A listener set before attach is replaced in onAttach if the host activity implements the
        // interface.
        this.listener = listener;
    }

    /**
     * Sets the text that items are matched against when loading.
     */
    public void setSearchText(String searchText) {
        // Read only when loadItems runs from onViewCreated, so it must be set before the view is
        // created to affect the load.
        this.searchText = searchText;
    }


}
