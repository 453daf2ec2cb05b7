/*
 * Builds a list of document items from stored profiles and lets the user narrow it, prune it and
 * return it. onViewCreated opens a Realm, an item catalog and two repositories for the current
 * account, then calls loadItems with the profile ids from the hosting ProfileActivity. loadItems
 * gathers the lines of the matching "Calnetor" documents, turns each line into a ProductPricing
 * query, and turns each match into a DocumentItem row. A submitted search filters the adapter, a
 * swipe removes a row from selectedItems, and the done button returns the adapter's selected items
 * to the calling activity.
 */
package app.calnetor.ui;

import app.inventory.data.RealmItemSearcher;
import app.inventory.data.StockItem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import com.obtevia.xilnex.module.materialprocess.presentation.view.activity.ProfileActivity;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import adapters.ItemSearchAdapter;

import app.feed.api.CostedItem;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import app.feed.api.Coupon;
import app.data.ProductPricing;
import app.model8.DocumentItem;
import storage.DocumentRepository;
import storage.DocumentLineRepository;
import entity.Document;
import entity.ProfileItem;
import swipe.SwipeToDeleteHelper;
import swipe.SwipeListener;
import ui.ids.IdRes;
import ui.ids.ItemLayoutIds;
import ui.ids.StringRes;

public class ItemSearchFragment extends BaseFragment
        implements View.OnClickListener, SearchView.OnQueryTextListener {
    private ItemSearchAdapter resultAdapter;
    /**
     * Backing list for the adapter: loadItems rebuilds it and each swipe removes one entry.
     */
    private List<DocumentItem> selectedItems = new ArrayList<>();
    private Realm realm;
    private RealmItemSearcher itemCatalog;
    private DocumentRepository calnetorRepository;
    private DocumentLineRepository calnetorItemRepository;
    /**
     * elapsedRealtime of the last accepted tap on the done button, used to drop taps that follow
     * it too closely.
     */
    private long lastClickMillis = 0;
    private SwipeToDeleteHelper swipeHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the four resources opened in onViewCreated.
        realm.close();
        calnetorRepository.close();
        calnetorItemRepository.close();
        itemCatalog.dispose();
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false leaves typing to the SearchView's default handling, so filtering happens
        // only when a query is submitted.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        resultAdapter.getFilter().filter(newText);
        // Returning true tells SearchView the submit was handled, so it skips its own default
        // submit action.
        return true;
    }

    public static ItemSearchFragment newInstance() {
        return new ItemSearchFragment();
    }

    /**
     * Runs synchronously on the calling thread. When no documents match, selectedItems is not
     * rebuilt and the adapter is given the existing list again.
     */
    private void loadItems(List<Long> ids) {
        List<Document> docs = calnetorRepository.findDocuments(ids, "Calnetor");
        List<ProfileItem> items = new ArrayList<>();
        if (docs.size() > 0) {
            for (Document doc : docs) {
                items.addAll(calnetorItemRepository.findByDocument(doc.getId()));
            }
            selectedItems =
                    new ArrayList<>();
            // Each profile line gets its own query, so a product matched by two lines appears
            // twice, each copy under its own random UUID. getField() must not return null, because
            // a switch on a null String throws NullPointerException.
            for (int i = 0; i < items.size(); i++) {
                RealmQuery<ProductPricing> query = realm.where(ProductPricing.class);
                // each profile line filters the products by one field
                switch (items.get(i).getField()) {
                    case "ItemType":
                        query.equalTo("itemType", items.get(i).getValue());
                        break;

                    case "ItemCode":
                        query.equalTo("itemCode", items.get(i).getValue());
                        break;

                    case "ItemCustomField1":
                        query.equalTo("customField1", items.get(i).getValue());
                        break;

                    case "ItemCustomField2":
                        query.equalTo("customField2", items.get(i).getValue());
                        break;

                    case "ItemCustomField3":
                        query.equalTo("customField3", items.get(i).getValue());
                        break;

                    case "ItemCustomField4":
                        query.equalTo("customField4", items.get(i).getValue());
                        break;

                    case "ItemCustomField5":
                        query.equalTo("customField5", items.get(i).getValue());
                        break;

                    case "ItemCustomField6":
                        query.equalTo("customField6", items.get(i).getValue());
                        break;

                    case "ItemModel":
                        query.equalTo("itemModel", items.get(i).getValue());
                        break;

                    case "ItemGroup":
                        query.equalTo("groupName", items.get(i).getValue());
                        break;

                    case "Item_Division":
                        query.equalTo("division", items.get(i).getValue());
                        break;

                    case "ItemDepartment":
                        query.equalTo("departmentCode", items.get(i).getValue());
                        break;

                    case "Category":
                        query.equalTo("category", items.get(i).getValue());
                        break;

                    case "TariffCode":
                        query.equalTo("tariffCode", items.get(i).getValue());
                        break;

                    // "Unknown", like any field name not listed above, adds no condition, so
                    // findAll returns every ProductPricing row.
                    case "Unknown":
                        break;
                }
                List<ProductPricing> products = query.findAll();
                if (products != null && products.size() > 0) {
                    for (ProductPricing product : products) {
                        // A product whose item id has no StockItem in the catalog gets null here
                        // and is skipped.
                        StockItem item = itemCatalog.findItem(product.getItemId());
                        if (item != null) {
                            // Each optional role is set only when the catalog item implements that
                            // interface, otherwise null; the quantity comes from the profile line.
                            CostedItem ci =
                                    new CostedItem(
                                            item,
                                            (item instanceof TitledItem) ? (TitledItem) item : null,
                                            (item instanceof Vendor) ? (Vendor) item : null,
                                            (item instanceof Coupon) ? (Coupon) item : null,
                                            null,
                                            items.get(i).getQuantity()
                                    );
                            // A fresh random UUID keys each row, and the four group fields take
                            // the product's name, type, category and code.
                            DocumentItem documentItem =
                                    new DocumentItem.Builder(
                                            UUID.randomUUID().toString()
                                    )
                                            .primaryGroup(product.getName())
                                            .secondaryGroup(product.getItemType())
                                            .tertiaryGroup(product.getCategory())
                                            .quaternaryGroup(product.getCode())
                                            .fromItem(ci)
                                            .fromCodes(ci)
                                            .fromSize(ci)
                                            .createdAt(new Date())
                                            .withTagE(product.readLot())
                                            .withQuantity(ci.getCost() == 0 ? 0 : ci.getCost())
                                            .build();
                            selectedItems.add(documentItem);
                        }
                    }
                }
            }
        }
        resultAdapter.replaceItems(selectedItems);
    }

    @Override
    public void onClick(View v) {

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickMillis < 1000) {
            return;
        }

        // Only accepted taps reset the timer, so the one-second window counts from the last
        // accepted tap: taps at 0.0 s, 0.6 s and 1.1 s are accepted, ignored, accepted.
        lastClickMillis = SystemClock.elapsedRealtime();
        if (IdRes.buttonDone == v.getId()) {
            Intent resultIntent = new Intent();
            // The adapter's selected items are copied into a new ArrayList, which
            // putParcelableArrayListExtra requires, under a fixed extra key.
            resultIntent.putParcelableArrayListExtra(
                    "extra.sd.pe.im",
                    new ArrayList<>(resultAdapter.getSelectedItems())
            );
            // Sets RESULT_OK with that intent, then finishes the host activity, which hands the
            // result to the activity that started it for a result.
            requireActivity().setResult(Activity.RESULT_OK, resultIntent);
            requireActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title again on every resume as well as in onViewCreated, so it is restored when
        // the screen comes back into view.
        requireActivity().setTitle(getString(StringRes.itemSearchTitle));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().setTitle(getString(StringRes.itemSearchTitle));
        setHasOptionsMenu(true);
        SearchView searchView = (SearchView) view.findViewById(IdRes.searchView);
        RecyclerView resultListView = (RecyclerView) view.findViewById(IdRes.recyclerView);
        MaterialButton doneButton = (MaterialButton) view.findViewById(IdRes.buttonDone);
        searchView.setOnQueryTextListener(this);
        doneButton.setOnClickListener(this);
        resultAdapter = new ItemSearchAdapter();
        resultListView.setAdapter(resultAdapter);
        resultListView.setLayoutManager(new LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
        ));
        swipeHelper = new SwipeToDeleteHelper(new SwipeListener() {
            @Override
            public void onSwiped(int adapterPosition) {
                // adapterPosition indexes visibleItems, the filtered rows, which can differ from
                // selectedItems after a search, so the swiped item is looked up in selectedItems
                // by reference.
                DocumentItem currentItem = resultAdapter.visibleItems.get(adapterPosition);
                int pos = 0;
                for (int i = 0; i < resultAdapter.items.size(); i++) {
                    // Finds the selected item that was swiped; if none matches,
                    // pos stays 0 and the first item is removed.
                    if (selectedItems.get(i) == currentItem) {
                        pos = i;
                        break;
                    }
                }
                selectedItems.remove(pos);
                // Giving the adapter the shortened list redraws the rows.
                resultAdapter.replaceItems(selectedItems);
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHelper);
        itemTouchHelper.attachToRecyclerView(resultListView);
        resultListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // ItemDecoration.onDraw runs before the rows are drawn, so the swipe background
                // appears behind the row being swiped.
                swipeHelper.drawBackground(c);
            }
        });
        // The store and repositories must be open before loadItems runs, and they are closed in
        // onDestroy.
        realm = RealmProvider.openRealm(getDataComponent());
        itemCatalog = new RealmItemSearcher(getDataComponent());
        calnetorRepository = new DocumentRepository(getDataComponent());
        calnetorItemRepository = new DocumentLineRepository(getDataComponent());
        // The cast requires the host to be ProfileActivity; any other host throws
        // ClassCastException here.
        loadItems(((ProfileActivity) requireActivity()).getProfileIds());
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        return inflater.inflate(ItemLayoutIds.fragmentItemSearch, container, false);
    }
}
