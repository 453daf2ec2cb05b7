/*
 * Shows the products that a set of documents covers, collects the lines the user edits, and
 * returns them to the host activity. When the view is made it opens a Realm for the current
 * account. It then finds documents for the profile ids held by the host ProfileSelectionActivity,
 * turns each document's profile items into ProductPricing queries, and wraps each matching stock
 * item as a DocumentItem in allItems. groupMode picks which group field buckets allItems and which
 * way the buckets sort, and refreshSections rebuilds the adapter from groupItemsByMode after each
 * load or mode change. Sections report edited items through onPriceChanged into selectedItems; the
 * save button filters those and returns them, and onDestroyView closes the Realm.
 */
package app.documents.ui;

import app.inventory.data.RealmItemSearcher;
import app.inventory.data.StockItem;
import app.data.ProductPricing;
import app.feed.api.Coupon;
import app.feed.api.CostedItem;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import entity.Document;
import app.model8.DocumentItem;
import storage.DocumentLineRepository;
import storage.DocumentRepository;
import entity.ProfileItem;
import adapter3.ItemSection;
import app.resourceids.ResIds;
import app.resourceids.ResLayouts;
import app.resourceids.ResStrings;
import app.adapter.AdapterRow;
import app.adapter.GroupedAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import com.obtevia.xilnex.module.profile.presentation.view.activity.ProfileSelectionActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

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
 * Acts as its own click, search and section listener, so every ItemSection built here calls back
 * into this fragment's selectedItems and allItems.
 */
public class DocumentItemPickerFragment
    extends DocumentBaseFragment
    implements View.OnClickListener, SearchView.OnQueryTextListener, ItemSection.ItemSectionListener {

    /**
     * Filled by loadItems and grown by onItemMenuClick; groupItemsByMode reads it on each refresh,
     * so rebuilt sections always reflect this list.
     */
    private List<DocumentItem> allItems = new ArrayList<>(); // Original item list

    /**
     * Holds at most one entry per line key, because onPriceChanged replaces, removes or appends by
     * key; filterSelectedItems then decides which entries leave on save.
     */
    private List<DocumentItem> selectedItems = new ArrayList<>(); // Items picked by the user

    private RecyclerView recyclerView;

    private GroupedAdapter sectionAdapter;

    /**
     * Starts at 0, and only onOptionsItemSelected changes it, always to a value from 0 to 7.
     */
    private int groupMode; // 0/1 = no grouping, 2/3 = primary group, 4/5 = secondary group, 6/7 = quaternary group; odd values sort descending

    /**
     * Holds SystemClock.elapsedRealtime in milliseconds at the last accepted click; the starting 0
     * lets the first click through.
     */
    private long lastClickTime = 0; // Prevent double tap

    /**
     * Opened in onViewCreated for the current account and closed and nulled in onDestroyView, so
     * it is usable only while the view exists.
     */
    private Realm realm;

    /**
     * Read from the arguments; loadItems maps it to a stored document type, and
     * filterSelectedItems is stricter when it is "Adjustment".
     */
    private String documentType;

    private RealmItemSearcher itemRepository;

    private DocumentRepository documentRepository;

    private DocumentLineRepository documentLineRepository;

    /**
     * Stores the type under "extra.doc.te", the same key onViewCreated reads back, so the value is
     * kept in the fragment's arguments across re-creation.
     */
    public static DocumentItemPickerFragment newInstance(String documentType) {
        DocumentItemPickerFragment fragment = new DocumentItemPickerFragment();
        Bundle args = new Bundle();
        args.putString("extra.doc.te", documentType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fresh GroupedAdapter from groupItemsByMode and swaps it in, so sections appear in
     * that map's key order.
     */
    private void refreshSections() {
        sectionAdapter = new GroupedAdapter();

        for (Map.Entry<String, List<DocumentItem>> entry : groupItemsByMode().entrySet()) {
            // A bucket with no items adds no section.
            if (entry.getValue().size() > 0) {
                // Modes 0 and 1 only ever have the single "" bucket, so its section is built
                // without a title; other modes pass the group key as the title.
                if (1 == groupMode || 0 == groupMode) {
                    sectionAdapter.add(new ItemSection(entry.getValue(), groupMode, this));
                } else {
                    sectionAdapter.add(new ItemSection(entry.getKey(), entry.getValue(), groupMode, this));
                }
            }
        }

        recyclerView.setAdapter(sectionAdapter);
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Buckets allItems by the field groupMode picks: 2/3 primary, 4/5 secondary, 6/7 quaternary,
     * anything else one "" bucket. Items whose field is null or empty go to the "" bucket. Keys
     * match case-insensitively by a linear scan, and the first casing seen becomes the key; for
     * example "Drinks" then "drinks" both land under "Drinks".
     */
    private Map<String, List<DocumentItem>> groupItemsByMode() {
        Map<String, List<DocumentItem>> sectionsMap = new HashMap<>();

        for (DocumentItem item : allItems) {
            // Modes 2 and 3, like 4/5 and 6/7 below, bucket the same way; they differ only in the
            // sort applied at the end.
            if (2 == groupMode) {
                if (TextUtils.isEmpty(item.getPrimaryGroup())) {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if ("".equalsIgnoreCase(entry.getKey())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put("", products);
                    }
                } else {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(item.getPrimaryGroup())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put(item.getPrimaryGroup(), products);
                    }
                }
            } else if (3 == groupMode) {
                if (TextUtils.isEmpty(item.getPrimaryGroup())) {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if ("".equalsIgnoreCase(entry.getKey())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put("", products);
                    }
                } else {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(item.getPrimaryGroup())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put(item.getPrimaryGroup(), products);
                    }
                }
            } else if (4 == groupMode) {
                if (TextUtils.isEmpty(item.getSecondaryGroup())) {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if ("".equalsIgnoreCase(entry.getKey())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put("", products);
                    }
                } else {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(item.getSecondaryGroup())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put(item.getSecondaryGroup(), products);
                    }
                }
            } else if (5 == groupMode) {
                if (TextUtils.isEmpty(item.getSecondaryGroup())) {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if ("".equalsIgnoreCase(entry.getKey())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put("", products);
                    }
                } else {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(item.getSecondaryGroup())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put(item.getSecondaryGroup(), products);
                    }
                }
            } else if (6 == groupMode) {
                if (TextUtils.isEmpty(item.getQuaternaryGroup())) {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if ("".equalsIgnoreCase(entry.getKey())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put("", products);
                    }
                } else {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(item.getQuaternaryGroup())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put(item.getQuaternaryGroup(), products);
                    }
                }
            } else if (7 == groupMode) {
                if (TextUtils.isEmpty(item.getQuaternaryGroup())) {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if ("".equalsIgnoreCase(entry.getKey())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put("", products);
                    }
                } else {
                    boolean contained = false;
                    for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(item.getQuaternaryGroup())) {
                            entry.getValue().add(item);
                            contained = true;
                            break;
                        }
                    }

                    if (!contained) {
                        List<DocumentItem> products = new ArrayList<>();
                        products.add(item);
                        sectionsMap.put(item.getQuaternaryGroup(), products);
                    }
                }
            } else {
                // Modes 0 and 1, and any other value, put every item in the single "" bucket.
                boolean contained = false;
                for (Map.Entry<String, List<DocumentItem>> entry : sectionsMap.entrySet()) {
                    if ("".equalsIgnoreCase(entry.getKey())) {
                        entry.getValue().add(item);
                        contained = true;
                        break;
                    }
                }

                if (!contained) {
                    List<DocumentItem> products = new ArrayList<>();
                    products.add(item);
                    sectionsMap.put("", products);
                }
            }
        }

        // Copies the buckets into a sorted map: 0 and the even modes use String natural order, 1
        // and the odd modes reverse it. The order is case-sensitive, so keys "", "Bakery",
        // "drinks" come out in that order ascending and reversed descending, with "" first or
        // last. A mode outside 0 to 7 leaves this an empty HashMap, so no sections would show.
        Map<String, List<DocumentItem>> result = new HashMap<>();
        if (2 == groupMode ||
            4 == groupMode ||
            6 == groupMode ||
            0 == groupMode) {
            result = new TreeMap<>(sectionsMap);
            result.putAll(sectionsMap);
        } else if (3 == groupMode ||
            5 == groupMode ||
            7 == groupMode ||
            1 == groupMode) {
            result = new TreeMap<>(Collections.reverseOrder());
            result.putAll(sectionsMap);
        }

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResLayouts.fragment_document_item_picker, container, false);
    }

    /**
     * Sets the activity title on every resume, so it is restored when this screen comes back into
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(getString(ResStrings.generic_items));
    }

    /**
     * Order matters here: documentType, recyclerView and realm must all be set before loadItems
     * runs, since it reads the type, queries realm and ends in refreshSections, which uses
     * recyclerView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected receive the grouping menu.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            documentType = getArguments().getString("extra.doc.te");
        }

        SearchView searchView = view.findViewById(ResIds.document_items_fragment_panel_searchview);
        recyclerView = view.findViewById(ResIds.document_items_fragment_rv_items);
        MaterialButton buttonSave = view.findViewById(ResIds.document_items_fragment_ib_save);

        searchView.setOnQueryTextListener(this);
        buttonSave.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // All four use the same account from getDataSource, so products, documents and lines come
        // from one data source.
        realm = RealmProvider.openRealm(getDataSource());
        itemRepository = new RealmItemSearcher(getDataSource());
        documentRepository = new DocumentRepository(getDataSource());
        documentLineRepository = new DocumentLineRepository(getDataSource());
        // The host must be a ProfileSelectionActivity or this cast throws ClassCastException; its
        // selected profile ids are passed to loadItems as document ids.
        ProfileSelectionActivity activity = (ProfileSelectionActivity) requireActivity();

        loadItems(activity.getSelectedProfileIds());

        refreshSections();
    }

    @Override
    public void onDestroyView() {
        // Closes only a Realm still open from onViewCreated; nulling it means a later view opens
        // its own.
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDestroyView();
    }

    /**
     * Returning false leaves submit handling to the SearchView itself; filtering already happens
     * on every text change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Pushes the text to every section the current adapter holds and redraws; returning true marks
     * the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        for (AdapterRow section : sectionAdapter.getGroups().values()) {
            ((ItemSection) section).setSearch(newText);
        }

        sectionAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onItemClick(ItemSection section, DocumentItem item) {

    }

    /**
     * Keeps selectedItems keyed by line key. An existing entry is replaced when the new quantity
     * is above zero, and removed when the quantity is null, zero or below zero. An item not yet
     * present is appended whatever its quantity, which is why filterSelectedItems still checks
     * quantities on save. For example, setting a line to 3 adds it, and then setting it to 0
     * removes it.
     */
    @Override
    public void onPriceChanged(DocumentItem item) {
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getLineKey().equals(item.getLineKey())) {
                if (item.getQuantity() != null && item.getQuantity() > 0) {
                    selectedItems.set(i, item);
                } else {
                    selectedItems.remove(i);
                }
                // Keys are unique in the list, so the first match is the only one and the method
                // can stop.
                return;
            }
        }

        selectedItems.add(item);
    }

    /**
     * Adds a second line for the same product. It copies the clicked item's descriptive, group,
     * vendor, price type and cost fields, clears the supplier and stamps the current time.
     * Quantity and the costed item are not copied.
     */
    @Override
    public void onItemMenuClick(ItemSection section, DocumentItem item) {
        // A random UUID as line key keeps the new line distinct from the clicked one, so
        // onPriceChanged tracks them separately.
        DocumentItem demo = new DocumentItem.Builder(UUID.randomUUID().toString())
            .setSubtitle(item.getSubtitle())
            .setTaxable(item.isTaxable())
            .setExpiration(item.getExpiration())
            .setCode(item.getCode())
            .setDescription(item.getDescription())
            .setPrimaryGroup(item.getPrimaryGroup())
            .setSecondaryGroup(item.getSecondaryGroup())
            .setTertiaryGroup(item.getTertiaryGroup())
            .setQuaternaryGroup(item.getQuaternaryGroup())
            .setAlternateCode(item.getAlternateCode())
            .setBarcode(item.getBarcode())
            .setItemId(item.getItemId())
            .setName(item.getName())
            .setCategory(item.getCategory())
            .setVendorName(item.getVendorName())
            .setVendorCode(item.getVendorCode())
            .setVendorContact(item.getVendorContact())
            .setSupplier(null)
            .setTitle(item.getTitle())
            .setUnitCost(item.getUnitCost())
            .setPriceTypeId(item.getPriceType().getId())
            .setUpdatedAt(new Date())
            .setCostPrice(item.getCostPrice())
            .build();

        // The section is told the old key so it can put the new line before that row.
        section.replaceItem(item.getLineKey(), demo);

        // Redraws only the touched section, not the whole adapter.
        sectionAdapter.getGroup(section).notifyChanged();

        // Inserting at the original's index keeps allItems in the same order as the section, so a
        // later refreshSections shows the new line in the same place.
        for (int i = 0; i < allItems.size(); i++) {
            DocumentItem original = allItems.get(i);
            if (item.getLineKey().equalsIgnoreCase(original.getLineKey())) {
                // As in the section (ItemSection.replaceItem), the new line goes in before the
                // original, which stays, so allItems grows by one per change.
                allItems.add(i, demo);
                // Stops at the first match; without it the loop would meet the original again at i
                // + 1 and insert another copy.
                break;
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Shows the filter group each time the menu is prepared.
        menu.setGroupVisible(ResIds.document_item_picker_menu_filter, true);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Each menu item toggles between an ascending mode and its descending pair: clear 0/1, sku
     * 2/3, name 4/5, group_by_secondary 6/7. Choosing a different item always starts at its even,
     * ascending mode; for example, from 3, tapping name gives 4 and tapping name again gives 5.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ResIds.document_item_picker_menu_item_clear) {
            if (0 == groupMode) {
                groupMode = 1;
            } else {
                groupMode = 0;
            }
            refreshSections();
            return true;
        } else if (item.getItemId() == ResIds.document_item_picker_menu_sku) {
            if (2 == groupMode) {
                groupMode = 3;
            } else {
                groupMode = 2;
            }
            refreshSections();
            return true;
        } else if (item.getItemId() == ResIds.document_item_picker_menu_group_by_secondary) {
            if (6 == groupMode) {
                groupMode = 7;
            } else {
                groupMode = 6;
            }
            refreshSections();
            return true;
        } else if (item.getItemId() == ResIds.document_item_picker_menu_name) {
            if (4 == groupMode) {
                groupMode = 5;
            } else {
                groupMode = 4;
            }
            refreshSections();
            return true;
        }

        // Items outside this menu fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Ignores any click within 1000 ms of the last accepted one, so a double tap cannot return
        // the result twice. Because lastClickTime is set only for accepted clicks, taps at 5000,
        // 5600 and 6100 ms are taken, ignored and taken.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // Click within the 1 sec that was clicked after
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (ResIds.document_items_fragment_ib_save == v.getId()) {
            Intent intent = new Intent();
            // Wrapped in an ArrayList because putParcelableArrayListExtra takes one.
            intent.putParcelableArrayListExtra("extra.sd.pe.im", new ArrayList<>(filterSelectedItems()));
            requireActivity().setResult(Activity.RESULT_OK, intent);
            // Finishing delivers the RESULT_OK intent to whatever started the activity.
            requireActivity().finish();
        }
    }

    /**
     * For "Adjustment", in any case, only quantities above zero are returned; for other types zero
     * is kept as well. Null quantities are dropped in both cases. For example, quantities 2, 0 and
     * null give [2] for an adjustment and [2, 0] otherwise.
     */
    private List<DocumentItem> filterSelectedItems() {
        List<DocumentItem> result = new ArrayList<>();
        for (DocumentItem item : selectedItems) {
            if ("Adjustment".equalsIgnoreCase(documentType)) {
                if (item.getQuantity() != null && item.getQuantity() > 0) {
                    result.add(item);
                }
            } else {
                if (item.getQuantity() != null && item.getQuantity() >= 0) {
                    result.add(item);
                }
            }
        }

        return result;
    }

    /**
     * Maps documentType case-insensitively to the stored type name; any other value passes null as
     * the type. If no document is found, allItems keeps its previous contents and only the
     * sections are refreshed.
     */
    private void loadItems(List<Long> documentIds) {
        String type;
        if (documentType.equalsIgnoreCase("Segment")) {
            type = "StockTakeBySegment";
        } else if (documentType.equalsIgnoreCase("PO")) {
            type = "PurchaseOrder";
        } else if (documentType.equalsIgnoreCase("Adjustment")) {
            type = "WastageAdjustment";
        } else {
            type = null;
        }

        List<Document> documents = documentRepository.findDocuments(documentIds, type);
        List<ProfileItem> profileItems = new ArrayList<>();
        if (documents.size()>0){
            for (Document document : documents) {
                // Gathers the profile items from every found document's lines into one list.
                profileItems.addAll(documentLineRepository.findProfileItems(document.getLineIds()));
            }

            List<ProductPricing> assortments = new ArrayList<>();
            // Each profile item names a field and a value, and the switch turns it into one
            // equality filter on ProductPricing. A field name not listed adds no filter, so
            // findAll returns every ProductPricing row. A row matched by several profile items is
            // added once per match.
            for (int i = 0; i < profileItems.size(); i++) {
                RealmQuery<ProductPricing> query = realm.where(ProductPricing.class);
                switch (profileItems.get(i).getFieldName()) {
                    case "ItemType":
                        query.equalTo("itemType", profileItems.get(i).getValue());
                        break;
                    case "ItemCode":
                        query.equalTo("itemCode", profileItems.get(i).getValue());
                        break;
                    case "ItemCustomField1":
                        query.equalTo("customField1", profileItems.get(i).getValue());
                        break;
                    case "ItemCustomField2":
                        query.equalTo("customField2", profileItems.get(i).getValue());
                        break;
                    case "ItemCustomField3":
                        query.equalTo("customField3", profileItems.get(i).getValue());
                        break;
                    case "ItemCustomField4":
                        query.equalTo("customField4", profileItems.get(i).getValue());
                        break;
                    case "ItemCustomField5":
                        query.equalTo("customField5", profileItems.get(i).getValue());
                        break;
                    case "ItemCustomField6":
                        query.equalTo("customField6", profileItems.get(i).getValue());
                        break;
                    case "ItemModel":
                        query.equalTo("itemModel", profileItems.get(i).getValue());
                        break;
                    case "ItemGroup":
                        query.equalTo("groupName", profileItems.get(i).getValue());
                        break;
                    case "Item_Division":
                        query.equalTo("division", profileItems.get(i).getValue());
                        break;
                    case "ItemDepartment":
                        query.equalTo("departmentCode", profileItems.get(i).getValue());
                        break;
                    case "Category":
                        query.equalTo("category", profileItems.get(i).getValue());
                        break;
                    case "TariffCode":
                        query.equalTo("tariffCode", profileItems.get(i).getValue());
                        break;
                    default:
                        break;
                }

                // Runs one query per profile item.
                RealmResults<ProductPricing> productPricings = query.findAll();
                if (productPricings != null && productPricings.size() > 0) {
                    assortments.addAll(productPricings);
                }
            }

            // Rebuilt from scratch, so items from an earlier load are replaced rather than merged.
            this.allItems = new ArrayList<>();
            for (ProductPricing assortment : assortments) {
                // Pricing rows whose item id finds no stock item are skipped.
                StockItem item = itemRepository.findItem(assortment.getItemId());
                if (item != null) {
                    // Passes the stock item as TitledItem, Vendor or Coupon only where it
                    // implements that type, otherwise null.
                    CostedItem costedItem = new CostedItem(
                        item,
                        item instanceof TitledItem ? (TitledItem) item : null,
                        item instanceof Vendor ? (Vendor) item : null,
                        item instanceof Coupon ? (Coupon) item : null,
                        null,
                        0.0
                    );

                    // Each row gets a fresh random line key, so a product found twice becomes two
                    // separate lines. The groups come from the pricing row: code is the primary
                    // group, name the secondary, group name the tertiary and category the
                    // quaternary, and groupItemsByMode buckets by these.
                    DocumentItem documentItem = new DocumentItem.Builder(UUID.randomUUID().toString())
                        .setPrimaryGroup(assortment.getCode())
                        .setSecondaryGroup(assortment.getName())
                        .setTertiaryGroup(assortment.getGroupName())
                        .setQuaternaryGroup(assortment.getCategory())
                        .setItem(costedItem)
                        .setCosted(costedItem)
                        .setCostedItem(costedItem)
                        .setUpdatedAt(new Date())
                        .setCostPrice(assortment.getCostPrice())
                        .build();
                    this.allItems.add(documentItem);
                }
            }
        }

        // Runs even when no document was found, so the list is redrawn in every case.
        refreshSections();
    }
}
