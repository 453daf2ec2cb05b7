/*
 * Finds which storage cells hold a chosen item in the session's outlet. The ItemSearchView,
 * limited to active items of that outlet, reports the picked item to a visitor, and each item kind
 * passes its item id to fetchItemStock. That method calls CellApi filtered by item id. A non-empty
 * result fills the list with the cells and the info card with the item's local record. An empty
 * result, a search message or a network error goes through showError, which clears both and offers
 * a retry only for network errors.
 */
package com.obtevia.xilnex.module.item.storage.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CellApi;
import app.feed.api.R;
import app.inventory.data.BundleItem;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.SerialItem;
import app.inventory.data.StockItem;
import app.inventory.data.VariantItem;
import app.net.Analytics;
import app.net.AppInitializer;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.StorageCell;
import com.obtevia.xilnex.module.item.widget.ItemInfoView;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;

import java.util.List;

import ui.items.PlainItemAdapter;

public class StorageSearchByItemActivity extends AppCompatActivity {

    private ItemSearchView itemSearchView;
    private RecyclerView resultList;
    private ContentLoadingProgressBar loadingBar;
    private ErrorRetryView errorView;
    private ItemInfoView itemInfoView;
    private CardView infoCard;

    /**
     * Account read once in onCreate; its outlet filters both the item search and the cell query.
     */
    private UserProfile session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_stock_items);

        session = SessionManager.getInstance().getCurrentAccount();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        itemSearchView = findViewById(R.id.item_search_view);
        resultList = findViewById(R.id.res_result_list);
        loadingBar = findViewById(R.id.loading_progress);
        errorView = findViewById(R.id.error_desc);
        itemInfoView = findViewById(R.id.item_info_view);
        infoCard = findViewById(R.id.item_info_card);

        loadingBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        itemSearchView.setQueryHint(getString(R.string.hint_search_item));
        itemSearchView.setOutletFilter(session.getCopyDetail());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(resultCallback);
    }

    /**
     * Initialised when the activity is constructed, so it is already set when onCreate passes it
     * to the search view. onMessage ignores the message text and shows a fixed failure text with
     * no retry; the 0 it passes is never used because no retry listener is set.
     */
    private ItemView.Visitor resultCallback = new ItemView.Visitor() {
        @Override
        public void visitBundle(BundleItem item) {
            fetchItemStock(item.getItemId());
        }

        @Override
        public void onMessage(String message) {
            showError(
                    getString(R.string.msg_item_for_stock_info_failed),
                    false,
                    0);
        }

        @Override
        public void visitMatrix(MatrixItem item) {
            fetchItemStock(item.getItemId());
        }

        @Override
        public void visitVariant(VariantItem item) {
            fetchItemStock(item.getItemId());
        }

        @Override
        public void visitNormal(NormalItem item) {
            fetchItemStock(item.getItemId());
        }

        @Override
        public void visitPostpack(PostpackItem item) {
            fetchItemStock(item.getItemId());
        }

        @Override
        public void visitPrepack(PrepackItem item) {
            fetchItemStock(item.getItemId());
        }

        @Override
        public void visitSerial(SerialItem item) {
            fetchItemStock(item.getItemId());
        }

        @Override
        public void visitDefault(StockItem view) {
            fetchItemStock(view.getItemId());
        }
    };


    /**
     * itemId is captured so that a retry repeats the same request and showItemInfo looks up the
     * same item.
     */
    private void fetchItemStock(final long itemId) {
        CellApi api = new CellApi();
        api.fetchCells(
                new CellApi.CellFilter.CellFilterBuilder(false)
                        .setOutlet(this.session.getCopyDetail().getName())
                        .setItemId(itemId)
                        .build(),
                new Response.Listener<List<StorageCell>>() {
                    @Override
                    public void onResponse(List<StorageCell> response) {
                        // An empty result is shown as an error with no retry; the 0 passed as item
                        // id is never used.
                        if (response.size() == 0) {
                            showError(
                                    getString(R.string.error_no_cell_found),
                                    false,
                                    0);
                            return;
                        }
                        // Progress and any earlier error are hidden before the new cells and item
                        // info are shown.
                        loadingBar.setVisibility(View.GONE);
                        errorView.setVisibility(View.GONE);
                        showStockList(response);
                        showItemInfo(itemId);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showError(AppInitializer.getErrorMessage(
                                getApplicationContext(),
                                error),
                                true,
                                itemId);
                    }
                },
                this
        );
    }

    /**
     * The storage cells go straight to PlainItemAdapter; the divider is added only once, so
     * repeated lookups do not stack dividers.
     */
    private void showStockList(List<StorageCell> items) {
        PlainItemAdapter adapter = new PlainItemAdapter(items);
        resultList.setVisibility(View.VISIBLE);
        resultList.setAdapter(adapter);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        if (resultList.getItemDecorationCount() == 0) {
            resultList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * Looks the item up through a local searcher set to the session outlet and binds it to the
     * info view. The secondary and batch identifier rows are hidden after bind, so they stay
     * hidden whatever bind set.
     */
    private void showItemInfo(long itemId) {
        infoCard.setVisibility(View.VISIBLE);
        RealmItemSearcher searcher = new RealmItemSearcher(session);
        searcher.setOutlet(session.getCopyDetail());
        searcher.setBusy(true);
        StockItem stock = searcher.findItem(itemId);
        itemInfoView.bind(stock);
        itemInfoView.getSecondaryIdentifierView().setVisibility(View.GONE);
        itemInfoView.getBatchIdentifierView().setVisibility(View.GONE);
    }

    /**
     * Besides showing the message, this hides the info card and detaches the list, so nothing from
     * an earlier item stays on screen. With showRetry, a click fetches the same item again;
     * otherwise any earlier retry listener is removed.
     */
    private void showError(String description, boolean showRetry, final long itemId) {
        loadingBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        infoCard.setVisibility(View.GONE);
        resultList.setAdapter(null);
        errorView.setErrorDescription(description);
        errorView.setOnClickListener(showRetry ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorView.setVisibility(View.GONE);
                fetchItemStock(itemId);
            }
        } : null);
    }

    @Override
    protected void onDestroy() {
        // Detaches the adapter and cancels the queued requests that match this activity as the
        // screen is destroyed.
        resultList.setAdapter(null);
        Analytics.getInstanceWithContext(this).asQueue().cancelAll(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
