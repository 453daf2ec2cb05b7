/*
 * Lets the user pick item lines for a purchase order and returns them to the hosting activity.
 * onViewCreated reads the fragment arguments and opens a realm and several repositories. loadItems
 * then turns the profile rules of the selected purchase-order documents into candidate lines in
 * orderLines, and refreshAdapter shows them as sections built by groupLines. Quantity edits come
 * back through onQuantityChanged into selectedLines. The add button checks those lines against
 * pack sizes and sends them back as the activity result, and the round-up button fills quantities
 * from target stock minus on-hand. The realm and repositories stay open from onViewCreated until
 * onDestroy, and every method that reads data runs between those two calls.
 */
package app.picker;

import app.inventory.data.RealmItemSearcher;
import app.inventory.data.StockItem;
import app.data.ItemDao;
import app.data.ItemVendor;
import app.data.ItemVendorDao;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.Coupon;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import app.resources3.IdResIds;
import app.resources3.LayoutIds;
import app.resources3.Strings;
import app.result.Result;
import app.list.FilterableRow;
import app.list.ItemSection;
import app.adapter.AdapterRow;
import app.adapter.GroupedAdapter;
import g9.DialogBuilder;
import purchaseorder.Contact;
import purchaseorder.ReorderDao;
import purchaseorder.ReorderType;
import entity.Document;
import app.model8.DocumentItem;
import storage.DocumentLineRepository;
import storage.DocumentRepository;
import entity.ProfileItem;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.ProfileActivity;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The fragment is itself the listener for its search view, both buttons and every ItemSection it
 * creates, so all user input arrives through the callback methods below.
 */
public class ItemSelectionFragment extends BaseFragment
        implements View.OnClickListener,
                   SearchView.OnQueryTextListener,
                   ItemSection.SectionListener {

    /**
     * Each even value is an ascending mode and the next odd value is its reversed form.
     * refreshAdapter hands the same number to ItemSection as the group type, so renumbering these
     * also changes what each section receives.
     */
    private static final int LIST_ORDER = 0;
    private static final int LIST_ORDER_REVERSED = 1;
    private static final int GROUP_FIRST = 2;
    private static final int GROUP_FIRST_REVERSED = 3;
    private static final int GROUP_SECOND = 4;
    private static final int GROUP_SECOND_REVERSED = 5;
    private static final int GROUP_THIRD = 6;
    private static final int GROUP_THIRD_REVERSED = 7;


    /**
     * The list view is given a new adapter on every refreshAdapter call, so the adapter field
     * always points at the one currently shown.
     */
    private RecyclerView recyclerView;
    private GroupedAdapter adapter;
    /**
     * Opened in onViewCreated and used by loadItems to query ProductPricing directly; the items it
     * returns come from this realm, so it must stay open while the lines are built.
     */
    private Realm realm;


    /**
     * All five data helpers are built from the same getRepository() in onViewCreated and released
     * in onDestroy; validateSelection and roundUpQuantities depend on them being open.
     */
    private RealmItemSearcher itemManager;
    private DocumentRepository purchaseOrderRepository;
    private DocumentLineRepository orderLineRepository;
    private ItemDao itemLookup;
    private ItemVendorDao itemAliasRepository;
    private ReorderDao stockInfoRepository;

    /**
     * Every candidate line built by loadItems; groupLines and roundUpQuantities read it, and
     * loadItems replaces it with a new list on each load.
     */
    private List<DocumentItem> orderLines;
    /**
     * Only the lines reported through onQuantityChanged, kept once per line id; validation and the
     * returned result read this list, not orderLines.
     */
    private List<DocumentItem> selectedLines;

    /**
     * Starts false; the only assignment in the code sets it to true, from the proceed button of
     * the duplicate dialog, after which duplicate items are kept on reload.
     */
    private boolean allowDuplicates;
    /**
     * Holds one of the mode constants; its default of 0 means LIST_ORDER, a single ungrouped
     * ascending section.
     */
    private int groupMode;
    /**
     * elapsedRealtime of the last accepted button tap, used by onClick for a one-second debounce.
     */
    private long lastClickTime = 0;


    /**
     * Contacts passed in the arguments; only the first one drives vendor filtering in loadItems,
     * while the whole list is echoed back in the result.
     */
    private ArrayList<Contact> initialSelection;
    /**
     * When true and the first contact is restricted with a code, loadItems keeps only items linked
     * to that contact's vendor.
     */
    private boolean variantMode = false;


    /**
     * Creates the fragment without arguments, so onViewCreated skips the argument reads and the
     * constructor defaults (empty contacts, no variant mode) remain.
     */
    public static ItemSelectionFragment create() {
        return new ItemSelectionFragment();
    }

    /**
     * Sets the defaults that onViewCreated keeps when the fragment has no arguments.
     */
    public ItemSelectionFragment() {
        // Initialize collections and defaults.
        orderLines = new ArrayList<>();
        selectedLines = new ArrayList<>();
        lastClickTime = 0;
        initialSelection = new ArrayList<>();
        variantMode = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the item selection layout.
        return inflater.inflate(LayoutIds.itemSelection, container, false);
    }


    /**
     * The order matters: the arguments must be read and the realm and repositories opened before
     * loadItems runs, because loadItems uses all of them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        setHasOptionsMenu(true);


        final SearchView searchView = view.findViewById(IdResIds.searchView);
        recyclerView = view.findViewById(IdResIds.recyclerView);


        final MaterialButton addButton = view.findViewById(IdResIds.addButton);
        final MaterialButton roundButton = view.findViewById(IdResIds.roundUpButton);

        // Bundle.getParcelableArrayList returns null when the key is absent, so initialSelection
        // can become null here; the later uses of it check for null first.
        if (getArguments() != null) {
            initialSelection = getArguments().getParcelableArrayList("ea.pe.im.in.vrs");
            variantMode = getArguments().getBoolean("ea.pe.im.in.ck.vr.pt", false);
        }

        searchView.setOnQueryTextListener(this);
        addButton.setOnClickListener(this);
        roundButton.setOnClickListener(this);

        // A vertical list with divider lines between rows; the adapter is attached later by
        // refreshAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // The realm and every repository opened here are closed in onDestroy, and onViewCreated and onDestroy have to stay
        // paired. Profile items are queried directly on this realm in loadItems.
        realm = RealmProvider.openRealm(getRepository());

        // Each helper is built from getRepository(), so they all read the same store as the realm
        // above.
        itemManager = new RealmItemSearcher(getRepository());
        purchaseOrderRepository = new DocumentRepository(getRepository());
        orderLineRepository = new DocumentLineRepository(getRepository());
        itemLookup = new ItemDao(getRepository());
        itemAliasRepository = new ItemVendorDao(getRepository());
        stockInfoRepository = new ReorderDao(getRepository());

        // Only the first contact takes part in filtering; with no contacts the load is
        // unrestricted.
        Contact contact = null;
        if (initialSelection != null && initialSelection.size() > 0)
            contact = initialSelection.get(0);

        // The cast requires the hosting activity to be a ProfileActivity; any other host throws
        // ClassCastException here.
        loadItems(((ProfileActivity) requireActivity()).getSelectedProfileIds(), variantMode, contact);

        // Build and show grouped list from the loaded lines.
        refreshAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set on every resume, so it is restored after another screen has changed it.
        requireActivity().setTitle(getString(Strings.itemSelectionTitle));


    }

    /**
     * onDestroy assumes onViewCreated ran; if the view was never created, realm is still null and
     * the first close call throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // These are released in reverse of their setup in onViewCreated. Any later call that uses them will
        // fail.
        realm.close();
        itemManager.dispose();
        purchaseOrderRepository.close();
        orderLineRepository.close();
        itemLookup.close();
        itemAliasRepository.close();
        stockInfoRepository.close();


    }

    /**
     * Each menu item switches between its ascending and reversed mode when that mode is already
     * active, and otherwise starts ascending. For example, from GROUP_FIRST (2) the group-first
     * item gives 3 and then 2 again, while the group-second item gives 4. The sort-order item
     * turns any mode other than LIST_ORDER into LIST_ORDER, including a grouped mode such as 6.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IdResIds.menuSortOrder) {
            if (groupMode == LIST_ORDER)
                groupMode = LIST_ORDER_REVERSED;
            else
                groupMode = LIST_ORDER;
            refreshAdapter();
            return true;
        } else if (item.getItemId() == IdResIds.menuGroupFirst) {
            if (GROUP_FIRST == groupMode)
                groupMode = GROUP_FIRST_REVERSED;
            else
                groupMode = GROUP_FIRST;
            refreshAdapter();
            return true;
        } else if (item.getItemId() == IdResIds.menuGroupThird) {
            if (GROUP_THIRD == groupMode)
                groupMode = GROUP_THIRD_REVERSED;
            else
                groupMode = GROUP_THIRD;
            refreshAdapter();
            return true;
        } else if (item.getItemId() == IdResIds.menuGroupSecond) {
            if (GROUP_SECOND == groupMode)
                groupMode = GROUP_SECOND_REVERSED;
            else
                groupMode = GROUP_SECOND;
            refreshAdapter();
            return true;
        }
        // Menu items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The keys used here are the same ones read back in onViewCreated, so they must be changed together.
     */
    public static ItemSelectionFragment newInstance(boolean isVariant, ArrayList<Contact> contacts) {
        // Both values are read back in onViewCreated; the variant flag only changes the result
        // when the first contact is restricted and has a non-empty code.
        Bundle args = new Bundle();
        args.putBoolean("ea.pe.im.in.ck.vr.pt", isVariant);
        args.putParcelableArrayList("ea.pe.im.in.vrs", contacts);

        ItemSelectionFragment fragment = new ItemSelectionFragment();
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Returning false leaves the search view's default behaviour in place; filtering happens only
     * when the query is submitted.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    /**
     * Needs the adapter that refreshAdapter set up in onViewCreated. Returning true marks the
     * submit as handled, so the search view takes no default action.
     */
    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Pass the query to every filterable section and refresh the list.
        for (AdapterRow row : adapter.getSectionMap().values()) {
            if (row instanceof FilterableRow) {
                ((FilterableRow) row).onQueryChanged(newText);
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Both buttons share one debounce. If add is accepted at 5000 ms, a round-up tap at 5600 ms is
     * dropped (600 < 1000), and one at 6000 ms is accepted (1000 is not < 1000).
     */
    @Override
    public void onClick(View view) {
        // Guard against rapid taps (basic debounce).
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();


        if (IdResIds.addButton == view.getId()) // Add button
        {
            // On failure the dialog shows the message from validateSelection and the screen stays
            // open, so the user can correct the quantity.
            Result orderValidationResult = validateSelection();
            if (!orderValidationResult.isSuccess()) {
                final String message = orderValidationResult.getMessage();

                DialogBuilder.createAlertDialog(requireContext(),
                        null, message,
                        false,
                        getString(Strings.ok),
                        null).show();

                return;
            }


            // The result carries the selected lines with a non-negative quantity; the contacts are
            // added only when there are any, so the caller must treat that extra as optional.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("extra.sd.pe.im", new ArrayList<>(getLinesWithQuantity()));


            if (initialSelection != null && initialSelection.size() > 0) {
                intent.putParcelableArrayListExtra("extra.sd.vs", initialSelection);
            }

            // The result is set before finish so that the calling activity receives it.
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();

        } else if (IdResIds.roundUpButton == view.getId()) // Auto-round button
        {
            // Round-up is not debounced separately from add; it shares the timer above.
            roundUpQuantities();
        }
    }


    // Section interactions
    @Override
    public void onItemClick(ItemSection section, DocumentItem line) {
    }

    /**
     * Keeps selectedLines to one entry per line id. A matching entry is replaced when the new
     * quantity is positive and removed when it is null or zero or below. A line not yet present is
     * appended whatever its quantity, so a first report of 0 adds it and a second report of 0
     * removes it.
     */
    @Override
    public void onQuantityChanged(DocumentItem line) {

        // An index loop is used so the entry can be replaced or removed in place, and returning
        // right after the remove avoids stepping over shifted indices.
        for (int i = 0; i < selectedLines.size(); i++) {
            if (selectedLines.get(i).getLineId().equals(line.getLineId())) {
                if (line.getQuantity() != null && line.getQuantity() > 0) {
                    selectedLines.set(i, line);
                } else {
                    selectedLines.remove(i);
                }
                return;
            }
        }
        selectedLines.add(line);
    }

    /**
     * Drops lines whose quantity is null or negative; lines with zero quantity are still returned.
     */
    private List<DocumentItem> getLinesWithQuantity() {
        List<DocumentItem> linesWithQuantity = new ArrayList<>();
        for (DocumentItem orderLine : selectedLines) {
            if (orderLine.getQuantity() != null && orderLine.getQuantity() >= 0) {
                linesWithQuantity.add(orderLine);
            }
        }

        return linesWithQuantity;
    }

    /**
     * Finds the pack size for each line with a positive quantity. The item's reorder type at the
     * current location is used first, then the item's own pack size, and 1 otherwise. The quantity
     * must be a whole multiple of that size. The check stops at the first line that fails and
     * reports its name, quantity and pack size.
     */
    private Result validateSelection() {
        // Validate selected lines against package multiple logic.
        for (DocumentItem orderLine : selectedLines) {
            if (orderLine.getQuantity() != null && orderLine.getQuantity() > 0) {
                double packageSize = 1;
                // Each selected line costs one or two repository lookups, so validation time grows
                // with the number of selected lines.
                ReorderType stockInfo = stockInfoRepository.findType(orderLine.getItemId(), getRepository().getLocation().getId());
                if (stockInfo != null && stockInfo.getPackSize() > 0.0)
                    packageSize = stockInfo.getPackSize();
                else {
                    ProductPricing item = itemLookup.findItemById(orderLine.getItemId());
                    if (item != null && item.getPackSize() > 0.0)
                        packageSize = item.getPackSize();
                }
                // BigDecimal keeps decimal pack sizes exact. A quantity of 0.3 with pack 0.1
                // leaves remainder 0.0 and passes, where a double remainder would be close to 0.1.
                // A quantity of 10 with pack 4 leaves 2 and fails.
                if (BigDecimal.valueOf(orderLine.getQuantity()).remainder(BigDecimal.valueOf(packageSize)).signum() > 0) {
                    return Result.failure(getString(Strings.invalidPackQuantity, orderLine.getItemName(), String.valueOf(orderLine.getQuantity()), String.valueOf(packageSize)));
                }
            }
        }

        return Result.success();
    }


    /**
     * Runs over every line in orderLines, not only the selected ones. The required quantity is
     * target minus on-hand, and when the pack size is above 1 it is rounded up to whole packs. For
     * example, target 50 with 13 on hand and pack 6 gives 37 / 6 = 6.17, which rounds up to 7
     * packs, so 42. A quantity is only ever raised, never lowered.
     */
    private void roundUpQuantities() {
        // For each order line compute required quantity (target stock - on-hand)
        // and round up to package multiple; then refresh UI.
        StockRepository stockRepository = new StockRepository(getRepository());
        for (int i = 0; i < orderLines.size(); i++) {
            DocumentItem line = orderLines.get(i);

            double packageSize = 1;
            // The pack size comes from the same lookup order as in validateSelection, so rounded
            // quantities pass that check when no decimal scaling cuts them.
            ReorderType stockInfo = stockInfoRepository.findType(line.getItemId(), getRepository().getLocation().getId());
            if (stockInfo != null && stockInfo.getPackSize() > 0.0)
                packageSize = stockInfo.getPackSize();
            else {
                ProductPricing item = itemLookup.findItemById(line.getItemId());
                if (item != null && item.getPackSize() > 0.0)
                    packageSize = item.getPackSize();
            }

            StockItem2 inventoryData = null;
            // For POSTPACK lines the stock is read from the first content item of the package
            // rather than from the package item itself. A package store is opened and closed for
            // each such line.
            if (orderLines.get(i).getStockType() == StockType.POSTPACK) {
                PackageContentStore realmPackageContent = new PackageContentStore(getRepository());
                PackageContent packageitem = realmPackageContent.findFirstInPackage(orderLines.get(i).getItemId());
                if (packageitem != null)
                    inventoryData = stockRepository.findFirstStock(packageitem.getContentItemId(), getRepository().getLocation().getId(), false, true);
                realmPackageContent.closeRealm();


            } else
                inventoryData = stockRepository.findFirstStock(line.getItemId(), getRepository().getLocation().getId(), false, true);

            // A line with no stock record counts as zero on hand.
            double total = inventoryData != null ? inventoryData.getTotalOnHand() : 0;
            BigDecimal qty = BigDecimal.ZERO;

            // Without a reorder type there is no target, so qty stays 0 and the line is left
            // unchanged.
            if (stockInfo != null) {
                BigDecimal requiredQty = BigDecimal.valueOf(stockInfo.getTargetQuantity()).subtract(BigDecimal.valueOf(total));
                // A required quantity of zero keeps qty at 0. The else below pairs with the
                // pack-size check, so with pack 1 or less the shortfall is used unrounded.
                if (requiredQty.doubleValue() != 0)
                    if (packageSize > 1.0)
                        qty = requiredQty
                                .divide(BigDecimal.valueOf(packageSize), 0, RoundingMode.CEILING)
                                .multiply(BigDecimal.valueOf(packageSize));
                    else
                        qty = requiredQty;
            }

            // The number of decimals comes from the repository setting with a default of 0. The
            // scale rounds up, so 2.3 with 0 decimals becomes 3.
            int decimalPoint = getRepository().getInteger("purchaseOrderQuantityDecimalPoint", 0);
            // A negative shortfall (stock above target) is skipped, as is any result not above the
            // current quantity, where null counts as 0.
            if (qty.doubleValue() >= 0.0) {
                if (qty.doubleValue() > (line.getQuantity() != null ? line.getQuantity() : 0.0)) {
                    orderLines.get(i).setQuantity(qty.setScale(decimalPoint, RoundingMode.UP).doubleValue());
                    // Reporting the change keeps selectedLines in step, so the add button submits
                    // the rounded quantities.
                    onQuantityChanged(orderLines.get(i));
                }
            }
        }
        // The list is redrawn once after all lines are processed, and the stock repository is
        // closed only after that.
        refreshAdapter();
        stockRepository.close();
    }


    // Load inventory lines by profile context
    private void loadItems(List<Long> selectedProfileIds, boolean isVariant, Contact contact) {
        // Collect the items matching the profiles of the selected purchase orders and build lines for them.
        boolean restrictToContact = false;
        if (contact != null && !contact.isUnrestricted())
            restrictToContact = true;

        String contactName = null;
        if (contact != null && !TextUtils.isEmpty(contact.getCode()))
            contactName = contact.getCode();

        // Only documents of type "PurchaseOrder" for the selected profile ids count. Each of their
        // lines is a field/value rule. With no such documents orderLines is left as it was and
        // only the list is redrawn.
        List<Document> orders = purchaseOrderRepository.findDocuments(selectedProfileIds, "PurchaseOrder");
        List<ProfileItem> profiles = new ArrayList<>();
        if (orders.size() > 0) {
            for (Document order : orders) {
                profiles.addAll(orderLineRepository.findByDocumentId(order.getId()));
            }

            List<ProductPricing> itemList = null;
            List<ProductPricing> tempItemList = new ArrayList<>();
            for (int i = 0; i < profiles.size(); i++) {
                // Each rule runs as its own query and the results are joined, so an item matching
                // two rules appears twice and reaches the duplicate check below. A field name not
                // listed in the switch adds no condition, so that rule's query matches every
                // ProductPricing.
                RealmQuery<ProductPricing> profileItemDaoRealmQuery = realm.where(ProductPricing.class);

                switch (profiles.get(i).getField()) {
                    case "Category":
                        profileItemDaoRealmQuery.equalTo("category", profiles.get(i).getValue());
                        break;
                    case "ItemDepartment":
                        profileItemDaoRealmQuery.equalTo("departmentCode", profiles.get(i).getValue());
                        break;
                    case "Item_Division":
                        profileItemDaoRealmQuery.equalTo("division", profiles.get(i).getValue());
                        break;
                    case "ItemCustomField1":
                        profileItemDaoRealmQuery.equalTo("customField1", profiles.get(i).getValue());
                        break;
                    case "ItemCustomField2":
                        profileItemDaoRealmQuery.equalTo("customField2", profiles.get(i).getValue());
                        break;
                    case "ItemCustomField3":
                        profileItemDaoRealmQuery.equalTo("customField3", profiles.get(i).getValue());
                        break;
                    case "ItemCustomField4":
                        profileItemDaoRealmQuery.equalTo("customField4", profiles.get(i).getValue());
                        break;
                    case "ItemCustomField5":
                        profileItemDaoRealmQuery.equalTo("customField5", profiles.get(i).getValue());
                        break;
                    case "ItemCustomField6":
                        profileItemDaoRealmQuery.equalTo("customField6", profiles.get(i).getValue());
                        break;
                    case "ItemModel":
                        profileItemDaoRealmQuery.equalTo("itemModel", profiles.get(i).getValue());
                        break;
                    case "ItemType":
                        profileItemDaoRealmQuery.equalTo("itemType", profiles.get(i).getValue());
                        break;
                    case "ItemGroup":
                        profileItemDaoRealmQuery.equalTo("groupName", profiles.get(i).getValue());
                        break;
                    case "ItemCode":
                        profileItemDaoRealmQuery.equalTo("itemCode", profiles.get(i).getValue());
                        break;
                    case "TariffCode":
                        profileItemDaoRealmQuery.equalTo("tariffCode", profiles.get(i).getValue());
                        break;
                }

                itemList = profileItemDaoRealmQuery.findAll();
                if (itemList != null && itemList.size() > 0)
                    tempItemList.addAll(itemList);
            }

            List<ProductPricing> newItemList = new ArrayList<>();
            // An item passes when its vendor code equals the contact code, ignoring case, or when
            // one of its vendor records has a positive id whose text equals the code. For example,
            // code "42" matches vendor id 42.
            if (isVariant && restrictToContact && !TextUtils.isEmpty(contactName)) {
                for (ProductPricing item : tempItemList) {
                    boolean isValid = false;
                    if (!TextUtils.isEmpty(item.getVendorCode()) && item.getVendorCode().equalsIgnoreCase(contactName))
                        isValid = true;
                    else {
                        List<ItemVendor> vendors = itemAliasRepository.findByItemId(item.getItemId());
                        for (ItemVendor vendor : vendors) {
                            if (vendor.getVendorId() > 0 && !TextUtils.isEmpty(contactName) && contactName.equalsIgnoreCase(String.valueOf(vendor.getVendorId())))
                                isValid = true;
                        }
                    }
                    if (isValid)
                        newItemList.add(item);
                }

                tempItemList = newItemList;
            }

            // The list is replaced rather than cleared, and the adapter is rebuilt from it at the
            // end.
            orderLines = new ArrayList<>();
            for (ProductPricing productPricing : tempItemList) {
                // Items that the searcher cannot find are skipped without notice.
                StockItem fullItem = itemManager.findItem(productPricing.getItemId());
                if (fullItem != null) {
                    // The same found object is passed in each role it implements and null in the
                    // roles it doesn't.
                    final CostedItem costedItem = new CostedItem(fullItem,
                            (fullItem instanceof TitledItem) ? (TitledItem) fullItem : null,
                            (fullItem instanceof Vendor) ? (Vendor) fullItem : null,
                            (fullItem instanceof Coupon) ? (Coupon) fullItem : null,
                                    null,

                            0);

                    // Each line gets a new random id, so lines for the same item still have
                    // different ids in onQuantityChanged.
                    DocumentItem line = new DocumentItem.Builder(UUID.randomUUID().toString())
                            .primaryGroup(productPricing.getCode())
                            .secondaryGroup(productPricing.getName())
                            .tertiaryGroup(productPricing.getGroupName())
                            .quaternaryGroup(productPricing.getCategory())
                            .fromItem(costedItem)
                            .fromCodes(costedItem)
                            .fromSize(costedItem)
                            .createdAt(new Date())
                            .withUnit(productPricing.getUnit())
                            .build();


                    // A line is a duplicate when an earlier line has the same item id. At the
                    // first duplicate the dialog is shown and the break below leaves the item
                    // loop, so orderLines keeps only the lines built before it. Choosing proceed
                    // rebuilds the whole list with duplicates allowed, and choosing cancel leaves
                    // the screen.
                    if (!allowDuplicates) {
                        boolean duplicateExists = false;
                        for (DocumentItem purchaseOrderLine : orderLines) {
                            if (purchaseOrderLine.getItemId() == line.getItemId()) {
                                duplicateExists = true;
                                break;
                            }
                        }

                        if (duplicateExists) {
                            // Prompt user: proceed with duplicates or cancel selection.
                            DialogBuilder.createAlertDialogWithNegative(requireContext(), getString(Strings.duplicateItemsTitle),
                                    getString(Strings.duplicateItemsMessage),
                                    false,
                                    getString(Strings.proceed),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Allow duplicates and reload.
                                            allowDuplicates = true;
                                            // The reload starts from scratch and ends in
                                            // refreshAdapter, so the list shown is replaced with
                                            // the full one.
                                            loadItems(selectedProfileIds, isVariant, contact);
                                        }
                                    },
                                    getString(Strings.cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Cancel add flow and return to previous screen.
                                            requireActivity().onBackPressed();
                                        }
                                    })
                                    .show();
                            // This break exits the loop over all items, not just the duplicate
                            // scan.
                            break;
                        }
                    }

                    orderLines.add(line);
                }
            }
        }
        // Runs whether or not documents were found, so the list always reflects the current
        // orderLines.
        refreshAdapter();
    }

    /**
     * Every mode constant maps to the same number as its group type. Modes 2 to 7 build sections
     * that carry the group key as a title, and the two list modes build untitled sections.
     */
    private void refreshAdapter() {
        // A new adapter is built on every refresh. Section filters applied through onQueryTextSubmit are lost when
        // the grouping changes.
        adapter = new GroupedAdapter();

        Map<String, List<DocumentItem>> groups = groupLines();
        for (Map.Entry<String, List<DocumentItem>> group : groups.entrySet()) {
            if (group.getValue().size() > 0) {

                int groupType = 0;
                if (LIST_ORDER_REVERSED == groupMode) {
                    groupType = 1;
                } else if (GROUP_FIRST == groupMode) {
                    groupType = 2;
                } else if (GROUP_FIRST_REVERSED == groupMode) {
                    groupType = 3;
                } else if (GROUP_SECOND == groupMode) {
                    groupType = 4;
                } else if (GROUP_SECOND_REVERSED == groupMode) {
                    groupType = 5;
                } else if (GROUP_THIRD == groupMode) {
                    groupType = 6;
                } else if (GROUP_THIRD_REVERSED == groupMode) {
                    groupType = 7;
                }

                if (groupType != 0 && groupType != 1) {
                    adapter.addSection(new ItemSection(group.getKey(), group.getValue(), groupType, this));
                } else {
                    adapter.addSection(new ItemSection(group.getValue(), groupType, this));
                    
                }

            }
        }

        // Replacing the adapter drops any previous sections and their state.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Puts orderLines into buckets by the key the current mode uses. The first, second and third
     * modes use the primary, secondary and tertiary group key, and the list modes put every line
     * into the single "" bucket. A null or empty key also goes to "". Keys are compared to
     * existing bucket names ignoring case, so "abc" and "ABC" share the bucket named by the
     * spelling seen first. A normal mode and its reversed form make the same buckets, and only the
     * final ordering differs.
     */
    private Map<String, List<DocumentItem>> groupLines() {


        Map<String, List<DocumentItem>> groupMapping = new HashMap<>();

        for (DocumentItem line : orderLines) {
            boolean groupActedUpon = false;
            // Primary-key grouping; the reversed branch below forms exactly the same buckets.
            if (GROUP_FIRST == groupMode) {
                if (TextUtils.isEmpty(line.getPrimaryGroupKey())) {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if ("".equalsIgnoreCase(groupIterator.getKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put("", groupList);
                    }
                } else {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if (groupIterator.getKey().equalsIgnoreCase(line.getPrimaryGroupKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put(line.getPrimaryGroupKey(), groupList);
                    }
                }
            } else if (GROUP_FIRST_REVERSED == groupMode) {
                if (TextUtils.isEmpty(line.getPrimaryGroupKey())) {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if ("".equalsIgnoreCase(groupIterator.getKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put("", groupList);
                    }
                } else {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if (groupIterator.getKey().equalsIgnoreCase(line.getPrimaryGroupKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put(line.getPrimaryGroupKey(), groupList);
                    }
                }
            } else if (GROUP_SECOND == groupMode) {

                if (TextUtils.isEmpty(line.getSecondaryGroupKey())) {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if ("".equalsIgnoreCase(groupIterator.getKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put("", groupList);
                    }
                } else {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if (groupIterator.getKey().equalsIgnoreCase(line.getSecondaryGroupKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put(line.getSecondaryGroupKey(), groupList);
                    }
                }
            } else if (GROUP_SECOND_REVERSED == groupMode) {
                if (TextUtils.isEmpty(line.getSecondaryGroupKey())) {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if ("".equalsIgnoreCase(groupIterator.getKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put("", groupList);
                    }
                } else {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if (groupIterator.getKey().equalsIgnoreCase(line.getSecondaryGroupKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put(line.getSecondaryGroupKey(), groupList);
                    }
                }

            } else if (GROUP_THIRD == groupMode) {
                if (TextUtils.isEmpty(line.getTertiaryGroupKey())) {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if ("".equalsIgnoreCase(groupIterator.getKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put("", groupList);
                    }
                } else {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if (groupIterator.getKey().equalsIgnoreCase(line.getTertiaryGroupKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put(line.getTertiaryGroupKey(), groupList);
                    }
                }
            } else if (GROUP_THIRD_REVERSED == groupMode) {
                if (TextUtils.isEmpty(line.getTertiaryGroupKey())) {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if ("".equalsIgnoreCase(groupIterator.getKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put("", groupList);
                    }
                } else {
                    for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                        if (groupIterator.getKey().equalsIgnoreCase(line.getTertiaryGroupKey())) {
                            groupIterator.getValue().add(line);
                            groupActedUpon = true;
                            break;
                        }
                    }
                    if (!groupActedUpon) {
                        List<DocumentItem> groupList = new ArrayList<>();
                        groupList.add(line);
                        groupMapping.put(line.getTertiaryGroupKey(), groupList);
                    }
                }
            } else {
                for (Map.Entry<String, List<DocumentItem>> groupIterator : groupMapping.entrySet()) {
                    if ("".equalsIgnoreCase(groupIterator.getKey())) {
                        groupIterator.getValue().add(line);
                        groupActedUpon = true;
                        break;
                    }
                }
                if (!groupActedUpon) {
                    List<DocumentItem> groupList = new ArrayList<>();
                    groupList.add(line);
                    groupMapping.put("", groupList);
                }
            }
        }

        // Ascending modes sort bucket names in natural String order and reversed modes in the
        // reverse. Keys "b", "A" and "" come out as "", "A", "b" ascending, because upper case
        // sorts before lower case, and as "b", "A", "" reversed. A mode outside the constants
        // leaves the map empty, so no sections are shown.
        Map<String, List<DocumentItem>> finalMapping = new HashMap<>();
        if (GROUP_FIRST == groupMode ||
                GROUP_SECOND == groupMode ||
                GROUP_THIRD == groupMode ||
                groupMode == LIST_ORDER) {

            finalMapping = new TreeMap<String, List<DocumentItem>>(groupMapping);
            finalMapping.putAll(groupMapping);
        } else if (LIST_ORDER_REVERSED == groupMode ||
                GROUP_FIRST_REVERSED == groupMode ||
                GROUP_THIRD_REVERSED == groupMode ||
                GROUP_SECOND_REVERSED == groupMode) {
            finalMapping = new TreeMap<String, List<DocumentItem>>(Collections.reverseOrder());
            finalMapping.putAll(groupMapping);
        }
        return finalMapping;
    }




}
