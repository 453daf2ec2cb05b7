/*
 * Shows a dialog that lists the current account's items for its outlet, lets the user enter
 * quantities and hands the chosen items back through a Callback. onAttach opens repositories bound
 * to the current account and onDestroy closes them. onViewCreated reads the arguments written by
 * newInstance, builds the adapter and then calls loadItems, which filters the pricing records into
 * ItemSnapshot rows for the adapter. Quantity edits come back through onQuantityChanged into
 * selectedItems; the add button checks them before calling back and dismissing. Sort and filter
 * popups reorder or narrow the list, with category and brand choices returned by a child
 * ItemSelectDialog.
 */
package app.itemselect;

import app.data.ItemDao;
import app.data.ItemVendor;
import app.data.ItemVendorDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.data.snapshot.ItemSnapshot;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.inventory.data.ItemFactory;
import app.inventory.data.RealmItemSearcher;
import app.settings.SessionManager;
import app.settings.UserProfile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.widget.ErrorRetryView;

import g9.DialogBuilder;
import g9.KeyboardUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import res.IconIds;
import res.LayoutIds;
import res.MenuIds;
import res.MenuResIds;
import res.Strings;

import app.ui.adapter.ItemAdapter;

/**
 * A dialog fragment that acts as its own search listener, quantity listener for the adapter, and
 * click handler for the add, sort, filter and cancel buttons, so all user input ends up in this
 * one object.
 */
public class ItemPickerFragment extends DialogFragment implements SearchView.OnQueryTextListener,
        ItemAdapter.QuantityChangeListener, View.OnClickListener {


    private RecyclerView itemList;

    private ErrorRetryView errorView;

    private ContentLoadingProgressBar progressBar;

    /**
     * Set from the host context in onAttach when it implements Callback, or replaced by
     * setCallback; cleared in onDestroy.
     */
    private ItemPickerFragment.Callback callback;

    private ItemAdapter itemAdapter;

    /**
     * Sort mode handed to the adapter: from the popup icons, 0 and 1 are purchase ascending and
     * descending, and 2 and 3 are selling ascending and descending.
     */
    private int sortMode;

    /**
     * Passed to the adapter in onViewCreated and closed in onDestroy.
     */
    private StockRepository stockRepository;

    private ItemDao itemRepository;

    private ItemVendorDao outletRepository;

    private UserProfile session;

    /**
     * Quantities the user has entered, keyed by item id; an entry set back to zero stays here with
     * zero cost and is dropped only by getSelectedItems.
     */
    private LongSparseArray<CostedItem> selectedItems = new LongSparseArray<>();

    private String sortKey = null;

    /**
     * Full list built by loadItems; the category and brand filters always start again from this
     * list, not from what is currently shown.
     */
    private List<ItemSnapshot> items;

    /**
     * When true, loadItems keeps items whose outlet stock record has nothing on hand or
     * restricted.
     */
    private boolean allowZeroQuantity;

    /**
     * Per-item quantity limit; zero or below means no limit, because every check also requires
     * maxQuantity > 0.
     */
    private double maxQuantity;

    /**
     * Created and configured in onAttach and disposed in onDestroy.
     */
    private RealmItemSearcher searchHelper;

    /**
     * Set by the host through setSearchText; loadItems compares it with the item alias and with
     * vendor ids when restrictToOutlet is on.
     */
    private String searchText = null;

    private boolean hideOwnedItems = false;

    /**
     * Built lazily the first time the category filter is opened, from the categories in items,
     * without duplicates.
     */
    private ArrayList<String> distinctCategories;

    /**
     * Categories ticked in the filter dialog; starts as a copy of distinctCategories, so a smaller
     * size than distinctCategories means the user narrowed it.
     */
    private ArrayList<String> selectedCategories;

    private List<ItemSnapshot> filteredItems;

    /**
     * Built lazily like distinctCategories; all empty or null brands share the single entry
     * "(Blanks)".
     */
    private ArrayList<String> distinctBrands;

    /**
     * Brands ticked in the filter dialog; a smaller size than distinctBrands means the brand
     * filter is active.
     */
    private ArrayList<String> selectedBrands;

    /**
     * Passed to the adapter as its default quantity.
     */
    private int defaultQuantity;

    private boolean restrictToOutlet = false;

    /**
     * Selects which stock-record flag loadItems requires and whether the add button checks pack
     * sizes; 0 also hides the filter button.
     */
    private int moduleType;


    /**
     * Rebuilds items from the repository and shows them. It needs the views, adapter and session
     * to exist, so it runs only from onViewCreated after the adapter is set.
     */
    private void loadItems() {

        showProgress();
        errorView.hide();

        items = new ArrayList<>();

        // Only moduleType 1 changes the first query argument; the outlet id comes from the
        // session's copy detail.
        List<ProductPricing> snapshots =  itemRepository.findItems(moduleType == 1 ? 513 : 1, session.getCopyDetail().getId(), true);

            // A local copy of the field, read by the long module checks below.
            int moduleType = this.moduleType;


            for (ProductPricing pricing : snapshots) {

                // Archived pricing records are skipped before any other check.
                if (pricing.readArchived())
                    continue;

                // No vendor restriction, all items shown, or the search text equals the item's search code
                if (!restrictToOutlet || (restrictToOutlet && hideOwnedItems) ||
                        (restrictToOutlet && !hideOwnedItems && !TextUtils.isEmpty (
                                searchText) && searchText.equalsIgnoreCase (pricing.readAlias()))) {
                    // The outlet's own stock record is preferred; the record with an empty
                    // outletId serves as the fallback when the outlet has none.
                    StockItem2 stockItem = pricing.getDiscounts().where().equalTo("outletId", session.getCopyDetail().getId()).findFirst();
                    StockItem2 stockItem2ToCheck = pricing.getDiscounts().where().isEmpty("outletId").findFirst();

                    // An item with neither stock record never passes this check. So when stockItem
                    // is null here, stockItem2ToCheck is non-null, which the module check below
                    // relies on when it calls methods on it.
                    if (!((stockItem != null && !stockItem.isArchived()) ||

                            ((stockItem == null && stockItem2ToCheck != null && !stockItem2ToCheck.isArchived())
                                    || stockItem == null && stockItem2ToCheck == null))) {
                        // Each module requires one flag on the chosen record, for example
                        // isFavourite for module 1 or isHidden for modules 9, 10 and 11. A module
                        // not listed, such as 0, ends in false, so every item passes.
                        if (!(
                                1 == moduleType ?
                                        (stockItem != null && !stockItem.isFavourite()) || (stockItem == null && !stockItem2ToCheck.isFavourite())
                                        :
                                        3 == moduleType ?
                                                (stockItem != null && !stockItem.isTracked())
                                                        || (stockItem == null && !stockItem2ToCheck.isTracked()) :
                                                2 == moduleType ?
                                                        (stockItem != null && !stockItem.isDirty()) || (stockItem == null && !stockItem2ToCheck.isDirty()):
                                                        4 == moduleType ?
                                                                (stockItem != null && !stockItem.isDiscounted()) || (stockItem == null && !stockItem2ToCheck.isDiscounted()) :
                                                                5 == moduleType ?
                                                                        (stockItem != null && !stockItem.isActive()) || (stockItem == null && !stockItem2ToCheck.isActive()) :
                                                                        6 == moduleType ?
                                                                                (stockItem != null && !stockItem.isLocked()) || (stockItem == null && !stockItem2ToCheck.isLocked()) :
                                                                                7 == moduleType ?
                                                                                        (stockItem != null && !stockItem.isSerialized()) || (stockItem == null && !stockItem2ToCheck.isSerialized()) :
                                                                                        10 == moduleType || 11 == moduleType || 9 == moduleType ?
                                                                                                (stockItem != null && !stockItem.isHidden()) || (stockItem == null && !stockItem2ToCheck.isHidden()) :
                                                                                                8 == moduleType ?
                                                                                                        (stockItem != null && !stockItem.isPrintable()) || (stockItem == null && !stockItem2ToCheck.isPrintable()) :
                                                                                                        false)) {
                            // Example with allowZeroQuantity false: an outlet record with 0 on
                            // hand and 0 restricted is dropped, while an item whose only record is
                            // the fallback is kept, because stockItem is null.
                            if (allowZeroQuantity || stockItem == null || stockItem.getTotalRestricted() > 0 || stockItem.getTotalOnHand() > 0) {

                                // The row's details wrap the pricing record; each getter calls
                                // pricing when it is invoked, and title, subtitle, code,
                                // expiration and description are always null.
                                ItemDetails itemDetails = new ItemDetails() {
                                    @Override
                                    public String getTitle() {
                                        return null;
                                    }

                                    @Override
                                    public String getSubtitle() {
                                        return null;
                                    }

                                    @Override
                                    public String getName() {
                                        return pricing.getName();
                                    }

                                    @Override
                                    public String getCode() {
                                        return null;
                                    }

                                    @Override
                                    public String getBarcode() {
                                        return pricing.getBarcode();
                                    }

                                    @Override
                                    public String getCategory() {
                                        return pricing.getCategory();
                                    }

                                    @Override
                                    public String getVendorName() {
                                        return pricing.getVendorName();
                                    }

                                    @Override
                                    public long getItemId() {
                                        return pricing.getItemId();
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
                                        return pricing.isTaxable();
                                    }

                                    @Override
                                    public String getVendorCode() {
                                        return pricing.getVendorCode();
                                    }

                                    @Override
                                    public String getVendorContact() {
                                        return pricing.getVendorContact();
                                    }

                                    @Override
                                    public StockType getPriceType() {
                                        return ItemFactory.getStockType(pricing);
                                    }

                                    @Override
                                    public String getSupplier() {
                                        return pricing.getSupplier();
                                    }
                                };
                                // The on-hand value shown comes from the pricing record, not from
                                // the stock record checked above.
                                ItemSnapshot snapshot = new ItemSnapshot(itemDetails, pricing.getOnHand());
                                snapshot.setBrand(pricing.getBrand());
                                items.add(snapshot);
                            }
                        }
                    }
                }
                else if (restrictToOutlet && !hideOwnedItems && !TextUtils.isEmpty (
                        searchText)) {

                    // Keep the item only if one of its vendors has the search text as id
                    boolean addVendor = false;
                    // The loop does not stop at the first match, but one match is enough to keep
                    // the item. Example: search text "42" matches a vendor with id 42; vendor ids
                    // of zero or below never match.
                    List<ItemVendor> vendors = outletRepository.findByItemId(pricing.getItemId());
                    for (ItemVendor vendor: vendors) {
                        if (vendor.getVendorId() > 0 && searchText.equalsIgnoreCase (String.valueOf(vendor.getVendorId()))) {
                            addVendor = true;
                        }
                    }

                    // From here on the same record, module and quantity checks apply as in the
                    // first branch.
                    if (addVendor) {
                        StockItem2 stockItem = pricing.getDiscounts().where().equalTo ("outletId", session.getCopyDetail().getId()).findFirst();
                        StockItem2 stockItem2ToCheck = pricing.getDiscounts().where().isEmpty ("outletId").findFirst();

                        // A copy of the loop variable that the anonymous ItemDetails below reads.
                        final ProductPricing pricingToCheck = pricing;
                        if (!((stockItem != null && !stockItem.isArchived ()) || ((stockItem == null && stockItem2ToCheck != null && !stockItem2ToCheck.isArchived ()) || stockItem == null && stockItem2ToCheck == null))) {
                            if (!(1 == moduleType ? (stockItem != null && !stockItem.isFavourite ()) || (stockItem == null && !stockItem2ToCheck.isFavourite ()) : 3 == moduleType ? (stockItem != null && !stockItem.isTracked ()) || (stockItem == null && !stockItem2ToCheck.isTracked ()) : 2 == moduleType ? (stockItem != null && !stockItem.isDirty ()) || (stockItem == null && !stockItem2ToCheck.isDirty ()) : 4 == moduleType ? (stockItem != null && !stockItem.isDiscounted ()) || (stockItem == null && !stockItem2ToCheck.isDiscounted ()) : 5 == moduleType ? (stockItem != null && !stockItem.isActive ()) || (stockItem == null && !stockItem2ToCheck.isActive ()) : 6 == moduleType ? (stockItem != null && !stockItem.isLocked ()) || (stockItem == null && !stockItem2ToCheck.isLocked ()) : 7 == moduleType ? (stockItem != null && !stockItem.isSerialized ()) || (stockItem == null && !stockItem2ToCheck.isSerialized ()) : 10 == moduleType || 11 == moduleType || 9 == moduleType ? (stockItem != null && !stockItem.isHidden ()) || (stockItem == null && !stockItem2ToCheck.isHidden ()) : 8 == moduleType ? (stockItem != null && !stockItem.isPrintable ()) || (stockItem == null && !stockItem2ToCheck.isPrintable ()) : false)) {
                                if (allowZeroQuantity || stockItem == null || stockItem.getTotalRestricted () > 0 || stockItem.getTotalOnHand () > 0) {

                                    ItemDetails itemDetails = new ItemDetails () {
                                        @Override
                                        public String getTitle () {
                                            return null;
                                        }

                                        @Override
                                        public String getSubtitle () {
                                            return null;
                                        }

                                        @Override
                                        public String getName () {
                                            return pricingToCheck.getName ();
                                        }

                                        @Override
                                        public String getCode () {
                                            return null;
                                        }

                                        @Override
                                        public String getBarcode () {
                                            return pricingToCheck.getBarcode ();
                                        }

                                        @Override
                                        public String getCategory () {
                                            return pricingToCheck.getCategory ();
                                        }

                                        @Override
                                        public String getVendorName () {
                                            return pricingToCheck.getVendorName ();
                                        }

                                        @Override
                                        public long getItemId () {
                                            return pricingToCheck.getItemId ();
                                        }

                                        @Override
                                        public Date getExpiration () {
                                            return null;
                                        }

                                        @Override
                                        public String getDescription () {
                                            return null;
                                        }

                                        @Override
                                        public boolean isTaxable () {
                                            return pricingToCheck.isTaxable ();
                                        }

                                        @Override
                                        public String getVendorCode () {
                                            return pricingToCheck.getVendorCode ();
                                        }

                                        @Override
                                        public String getVendorContact () {
                                            return pricingToCheck.getVendorContact ();
                                        }

                                        @Override
                                        public StockType getPriceType () {
                                            return ItemFactory.getStockType (pricingToCheck);
                                        }

                                        @Override
                                        public String getSupplier () {
                                            return pricingToCheck.getSupplier ();
                                        }
                                    };
                                    ItemSnapshot snapshot = new ItemSnapshot (itemDetails, pricingToCheck.getOnHand ());
                                    snapshot.setBrand(pricingToCheck.getBrand());
                                    items.add (snapshot);
                                }
                            }
                        }
                    }
                }
            }
            // An empty result shows the "no items" error with an empty keyword instead of the
            // list.
            showItems(items, "");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Callback must supply one through setCallback before the
        // add or cancel buttons are used.
        if (context instanceof ItemPickerFragment.Callback) {
            callback = (ItemPickerFragment.Callback) context;
        }
        // The repositories and the searcher are all bound to the account that is current at this
        // moment. They are closed in onDetach.
        session = SessionManager.getInstance().getCurrentAccount();
        itemRepository = new ItemDao(session);
        outletRepository = new ItemVendorDao(session);
        stockRepository = new StockRepository(session);

        searchHelper = new RealmItemSearcher(session);
        // The searcher is limited to the session's outlet, the same outlet id that loadItems and
        // the adapter use.
        searchHelper.setOutlet(session.getCopyDetail());
        searchHelper.setBusy(true);
    }

    @Override
    public void onAttachFragment(Fragment f) {
        super.onAttachFragment(f);
        // Only the category and brand dialog gets the listener; its choices come back through the
        // two methods below.
        if (f instanceof ItemSelectDialog) {
            ((ItemSelectDialog) f).setListener(new ItemSelectDialog.ItemSelectListener() {

                @Override
                public void onSelectionAdded(ArrayList<String> selectedItems) {
                    selectedBrands = selectedItems;

                    List<ItemSnapshot> filteredList = new ArrayList<>();
                    for (ItemSnapshot itemDetails : items) {
                        for (String item : selectedItems) {
                            // Narrowed means fewer ticked than exist. Example: with 3 distinct
                            // categories and 2 ticked, an item must also be in one of those 2;
                            // with all 3 ticked, the category is not checked.
                            if (selectedCategories != null && selectedCategories.size() < distinctCategories.size()) {
                                for (String cat : selectedCategories) {
                                    if (((itemDetails.getBrand() != null && itemDetails.getBrand().equalsIgnoreCase(item)) || (item.equalsIgnoreCase("(Blanks)") && TextUtils.isEmpty(itemDetails.getBrand())) ) && itemDetails.getCategory().equalsIgnoreCase(cat)) {
                                        filteredList.add(itemDetails);
                                    }
                                }
                            } else if ((itemDetails.getBrand() != null && itemDetails.getBrand().equalsIgnoreCase(item)) || (item.equalsIgnoreCase("(Blanks)") && TextUtils.isEmpty(itemDetails.getBrand()))) {
                                filteredList.add(itemDetails);
                            }
                        }
                    }

                    filteredItems = filteredList;
                    // The adapter gets the filtered list directly; items itself stays whole, so a
                    // later filter change can widen the list again.
                    itemAdapter.setItems(filteredItems);
                }

                @Override
                public void onSelectionRemoved(ArrayList<String> selectedItems) {
                    selectedCategories = selectedItems;

                    List<ItemSnapshot> filteredList = new ArrayList<>();
                    for (ItemSnapshot itemDetails : items) {
                        for (String category : selectedItems) {
                            // selectedBrands is set together with distinctBrands in the filter
                            // popup, so distinctBrands is non-null whenever this size check runs.
                            if (selectedBrands != null && selectedBrands.size() < distinctBrands.size()) {
                                for (String brand : selectedBrands) {
                                    if (itemDetails.getCategory().equalsIgnoreCase(category) && ((itemDetails.getBrand() != null && itemDetails.getBrand().equalsIgnoreCase(brand)) || (brand.equalsIgnoreCase("(Blanks)") && TextUtils.isEmpty(itemDetails.getBrand())))) {
                                        filteredList.add(itemDetails);
                                    }
                                }
                            } else if (itemDetails.getCategory().equalsIgnoreCase(category)) {
                                filteredList.add(itemDetails);
                            }
                        }
                    }
                    filteredItems = filteredList;
                    itemAdapter.setItems(filteredItems);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
        searchHelper.dispose();
        itemRepository.close();
        outletRepository.close();
        stockRepository.close();
    }


    private void showError(String errorMessage) {
        hideProgress();
        itemList.setVisibility(View.GONE);
        errorView.setErrorDescription(errorMessage);
        // The listener is cleared, so tapping the error view does nothing.
        errorView.setOnClickListener(null);
        errorView.show();
    }

    private void showItems(List<ItemSnapshot> items, String keyword) {
        if (items.size() == 0) {
            // The keyword fills the placeholder in the "no items" message.
            showError(getString(Strings.noItemsFound, keyword));
        } else {
            hideProgress();
            itemList.setVisibility(View.VISIBLE);
            errorView.hide();
            // The keyboard is hidden once results are shown.
            KeyboardUtils.hideKeyboard(requireActivity());
            itemAdapter.setItems(items);
        }
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the key used to save the sort mode per screen. Before onAttach the session is null,
     * so only the key is kept and onViewCreated reads the saved mode later. After onAttach the
     * saved mode, 0 by default, is applied at once through setSortMode.
     */
    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;

        if (session != null && sortKey != null &&
                !TextUtils.isEmpty(sortKey.trim())) {
            int sortMode = session.getPreferences().
                    getInt("quick.item.sort." + this.sortKey,
                            0);
            setSortMode(sortMode);
        }
    }

    /**
     * Only read by loadItems, so it must be set before the view is created to take effect.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * MenuPopupHelper and the MenuBuilder cast are restricted AppCompat APIs; they are used to
     * force icons to show in the popups.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View v) {
        if (v.getId() == MenuIds.addButton) {

            // With no loaded list, the button just dismisses the dialog without calling back.
            if(items != null) {
                final List<CostedItem> selectedItems = getSelectedItems();


                // If nothing has a positive quantity, the dialog closes without calling
                // onItemsSelected.
                if (selectedItems.size() > 0) {


                    for (CostedItem item : selectedItems) {
                        // Users with this access flag skip the limit; everyone else is stopped at
                        // the first item over it, and the dialog stays open so they can correct
                        // it.
                        if (!session.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {

                            if (maxQuantity > 0 && item.getCost() > maxQuantity) {
                                DialogBuilder.createAlertDialog(requireContext(), null, getString(Strings.quantityLimitExceeded,
                                        String.valueOf(maxQuantity)), true, getString(Strings.ok), null).show();
                                return;
                            }
                        }

                        // In module 3, each quantity must be a whole multiple of the item's pack
                        // size, taken from readDealerMargin when that is at least 1 and otherwise
                        // 1.
                        if (3 == moduleType) {
                            ProductPricing item2 = itemRepository.findItemById(item.getItemId());
                            String itemName = "";
                            double packSize = 1;
                            if (item2 != null && item2.readDealerMargin() >= 1) {
                                packSize = item2.readDealerMargin();
                                itemName = item2.getName();
                            }

                            double due = item.getCost();
                            // BigDecimal.valueOf uses the decimal form of the double, so the
                            // remainder is exact. Example: due 10 with pack 4 leaves 2, so the
                            // alert shows; due 7.5 with pack 2.5 leaves 0 and passes.
                            if(BigDecimal.valueOf(due).remainder(BigDecimal.valueOf(packSize)).signum() > 0){
                                String packMessage = getString(Strings.packSizeMismatch,itemName,String.valueOf(due),String.valueOf(packSize));
                                DialogBuilder.createAlertDialog(requireContext(), null, packMessage, false, getString(Strings.ok), null).show();
                                return;
                            }
                        }
                    }



                    // Reached only when every selected item passed both checks.
                    callback.onItemsSelected(selectedItems);
                }

            }

            dismiss();
        } else if (v.getId() == MenuIds.sortButton) {
            PopupMenu popup = new PopupMenu(requireActivity(), v);
            popup.getMenuInflater().inflate(MenuResIds.sortMenu, popup.getMenu());
            // The arrow icon marks the active column and direction, and the other column's icon is
            // cleared with 0. Any mode outside 0 to 3 clears both.
            if(2 == sortMode) {
                popup.getMenu().findItem (MenuIds.sortByPurchase).setIcon (0);
                popup.getMenu().findItem (MenuIds.sortBySelling).setIcon (IconIds.sortAscending);
            } else if(3 == sortMode){
                popup.getMenu().findItem (MenuIds.sortByPurchase).setIcon (0);
                popup.getMenu().findItem (MenuIds.sortBySelling).setIcon (IconIds.sortDescending);
            } else if(sortMode == 0) {
                popup.getMenu().findItem (MenuIds.sortBySelling).setIcon (0);
                popup.getMenu().findItem (MenuIds.sortByPurchase).setIcon (IconIds.sortAscending);
            } else if(1 == sortMode) {
                popup.getMenu().findItem (MenuIds.sortBySelling).setIcon (0);
                popup.getMenu().findItem (MenuIds.sortByPurchase).setIcon (IconIds.sortDescending);
            } else {
                popup.getMenu().findItem (MenuIds.sortByPurchase).setIcon (0);
                popup.getMenu().findItem (MenuIds.sortBySelling).setIcon (0);
            }

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == MenuIds.sortBySelling) {

                        // Tapping the active column flips its direction; tapping the other column
                        // starts at ascending. Example: mode 3 to 2, and mode 0 to 2.
                        if(2 == sortMode) {
                            sortMode = 3;
                        } else {
                            sortMode = 2;
                        }

                        setSortMode(sortMode);

                        return true;
                    } else if (item.getItemId() == MenuIds.sortByPurchase) {

                        if(sortMode == 0) {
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
            // A plain PopupMenu.show() would hide the icons, so the menu is shown through
            // MenuPopupHelper with icons forced on.
            MenuPopupHelper menuHelper = new MenuPopupHelper(requireContext(), (MenuBuilder) popup.getMenu(), v);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();

        } else if (v.getId() == MenuIds.filterButton) {
            PopupMenu popup = new PopupMenu(requireContext(), v);
            popup.getMenuInflater().inflate(MenuResIds.filterMenu, popup.getMenu());

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == MenuIds.filterByCategory) {

                        // The distinct lists are built once from items and kept, together with the
                        // user's ticks, for later openings of the filter.
                        if (distinctCategories == null) {

                            showProgress();
                            distinctCategories = new ArrayList<>();
                            for (ItemSnapshot itemDetails : items) {
                                if (!distinctCategories.contains(itemDetails.getCategory())) {
                                    distinctCategories.add(itemDetails.getCategory());
                                }
                            }
                            selectedCategories = new ArrayList<>(distinctCategories);
                            hideProgress();
                        }

                        // The dialog is shown on the child fragment manager so onAttachFragment
                        // sees it and attaches the listener.
                        ItemSelectDialog selectDialog = ItemSelectDialog.newInstance(distinctCategories, selectedCategories, 0);
                        selectDialog.show(getChildFragmentManager(), null);


                        return true;
                    } else if (item.getItemId() == MenuIds.filterByBrand) {

                        if (distinctBrands == null) {

                            showProgress();
                            distinctBrands = new ArrayList<>();
                            for (ItemSnapshot itemDetails : items) {
                                if (!TextUtils.isEmpty(itemDetails.getBrand()) && !distinctBrands.contains(itemDetails.getBrand())) {
                                    distinctBrands.add(itemDetails.getBrand());
                                } else if(!distinctBrands.contains("(Blanks)") && TextUtils.isEmpty(itemDetails.getBrand())){
                                    distinctBrands.add("(Blanks)");
                                }
                            }

                            selectedBrands = new ArrayList<>(distinctBrands);
                            hideProgress();
                        }

                        ItemSelectDialog selectDialog = ItemSelectDialog.newInstance(distinctBrands, selectedBrands, 1);
                        selectDialog.show(getChildFragmentManager(), null);


                        return true;
                    }

                    return false;
                }
            });

            MenuPopupHelper menuHelper = new MenuPopupHelper(requireContext(), (MenuBuilder) popup.getMenu(), v);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();

        } else if (v.getId() == MenuIds.cancelButton) {
            // The host is told before the dialog closes.
            callback.cancel();
            dismiss();
        }
    }

    /**
     * Returns only entries with a positive cost. Example: an item set to 3 and then to 0 stays in
     * the map with 0 and is left out here.
     */
    private List<CostedItem> getSelectedItems() {
        List<CostedItem> selectedItems = new ArrayList<>();
        for (int i = 0; i < this.selectedItems.size(); i++) {
            if (this.selectedItems.valueAt(i).getCost() > 0) {
                selectedItems.add(this.selectedItems.valueAt(i));
            }
        }

        return selectedItems;
    }

    @Override
    public void onQuantityChanged(ItemSnapshot item, double quantity) {

        // A zero for an item that was never entered is ignored, so the map only gains entries for
        // quantities other than zero; a zero for an existing entry is stored to clear it.
        if (quantity != 0 || selectedItems.get(item.getItemId()) != null) {
            if (!session.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {
                // This is only a warning; the quantity is still stored, and the add button
                // enforces the limit later.
                if (maxQuantity > 0 && quantity > maxQuantity) {
                    DialogBuilder.createAlertDialog(requireContext(), null,
                            getString(Strings.quantityLimitWarning, String.valueOf(maxQuantity)), true,
                            getString(Strings.ok), null).show();
                }
            }
            selectedItems.put(item.getItemId(), new CostedItem(item, null, quantity));
            // The adapter gets the whole map back so its rows can show the current quantities.
            itemAdapter.setCartQuantities(selectedItems);
        }
    }

    /**
     * The tag the host gives this picker (hosts set it right after show()); kept for the host to
     * read back.
     */
    private String requestTag;

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public String getRequestTag() {
        return requestTag;
    }

    /**
     * Replaces any callback taken from the host context in onAttach.
     */
    public void setCallback(ItemPickerFragment.Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filtering runs through the adapter's own Filter on the list it currently holds.
        itemAdapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling; filtering
        // already follows every text change.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentItemPicker, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchView searchView = view.findViewById(MenuIds.searchView);
        itemList = view.findViewById(MenuIds.itemList);
        errorView = view.findViewById(MenuIds.errorView);
        progressBar = view.findViewById(MenuIds.progressBar);

        MaterialButton btnAddItem = view.findViewById(MenuIds.addButton);
        MaterialButton sortItem = view.findViewById(MenuIds.sortButton);
        MaterialButton cancelItem = view.findViewById(MenuIds.cancelButton);
        MaterialButton filterItem = view.findViewById(MenuIds.filterButton);

        boolean showOnHand = false;

        // Each key must match the one written in newInstance exactly. Without arguments, every
        // option stays at its field default.
        if (getArguments() != null) {
            showOnHand = getArguments().getBoolean("arg.sw.on.hd.qy", false);
            allowZeroQuantity = getArguments().getBoolean("arg.sw.zo.qy.im", false);
            restrictToOutlet = getArguments().getBoolean("arg.ck.pt.vr", false);
            hideOwnedItems = getArguments().getBoolean("arg.is.vr.sy.al.im", false);
            maxQuantity = getArguments().getDouble("arg.qty.mx.ve", 0);
            moduleType = getArguments().getInt ("args.module", 0);
            defaultQuantity = getArguments().getInt ("arg.qty,dl.pt", 0);
        } else {
            allowZeroQuantity = false;
        }

        btnAddItem.setOnClickListener(this);
        sortItem.setOnClickListener(this);
        cancelItem.setOnClickListener(this);
        filterItem.setOnClickListener(this);

        // The adapter must exist before loadItems and setSortMode run below, since both call into
        // it.
        itemAdapter = new ItemAdapter(stockRepository, session.getCopyDetail().getId(), showOnHand, defaultQuantity);
        itemList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemList.setHasFixedSize(true);
        itemList.setAdapter(itemAdapter);

        searchView.setOnQueryTextListener(this);
        // The search field is expanded but left unfocused, so the keyboard does not open on show.
        searchView.setIconified(false);
        searchView.clearFocus();

        itemAdapter.setQuantityListener(this);
        itemAdapter.setMaxQuantity(maxQuantity);

        loadItems();

        if(moduleType == 0){
            filterItem.setVisibility(View.GONE);
        }


        // The saved sort mode for the key wins over the current field value; with no key, the
        // field's existing value is used.
        if (session != null && sortKey != null &&
                !TextUtils.isEmpty(sortKey.trim())) {
            sortMode = session.getPreferences().
                    getInt("quick.item.sort." + sortKey,
                            0);
        }

        setSortMode(sortMode);
    }

    /**
     * Uses module 0, so no stock-record flag is required and the filter button is hidden.
     */
    public static ItemPickerFragment newDefaultInstance(boolean showOnHand, boolean allowZeroQuantity, boolean restrictToVendor, boolean showAllItems, int defaultQuantity, double maxQuantity) {
        return newInstance(showOnHand, allowZeroQuantity, restrictToVendor, showAllItems, defaultQuantity, maxQuantity, 0);
    }

        /**
         * restrictToVendor is stored under the key that onViewCreated reads into restrictToOutlet,
         * and showAllItems under the key read into hideOwnedItems.
         */
        public static ItemPickerFragment newInstance(boolean showOnHand, boolean allowZeroQuantity, boolean restrictToVendor, boolean showAllItems, int defaultQuantity, double maxQuantity, int moduleType) {
        ItemPickerFragment fragment = new ItemPickerFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("arg.sw.on.hd.qy", showOnHand);
        bundle.putBoolean("arg.sw.zo.qy.im", allowZeroQuantity);
        bundle.putBoolean("arg.ck.pt.vr", restrictToVendor);

        bundle.putBoolean("arg.is.vr.sy.al.im", showAllItems);
        bundle.putInt("arg.qty,dl.pt", defaultQuantity);

        bundle.putDouble("arg.qty.mx.ve", maxQuantity);
        bundle.putInt ("args.module", moduleType);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * This saves the mode for the sort key, when one is set, and passes it to the adapter. The
     * adapter must already exist, so this must not run before onViewCreated has built it.
     */
    private void setSortMode(int sortMode) {
        this.sortMode = sortMode;

        // The preference name is shared with setSortKey and onViewCreated, so a saved mode comes
        // back the next time the same key is used.
        if (session != null && sortKey != null &&
                !TextUtils.isEmpty(sortKey.trim())) {
            session.getPreferences().edit().
                    putInt("quick.item.sort." + this.sortKey, sortMode).apply();
        }

        // The adapter reorders its current list; loadItems and the filters hand it new lists
        // without re-sorting here.
        itemAdapter.sortItems(sortMode);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    //region interface

    public interface Callback {
        /**
         * Receives only entries with a positive quantity, and only after the limit and pack-size
         * checks have passed.
         */
        void onItemsSelected(List<CostedItem> items);

        /**
         * Called from the cancel button just before the dialog is dismissed.
         */
        void cancel();
    }
    //endregion
}
