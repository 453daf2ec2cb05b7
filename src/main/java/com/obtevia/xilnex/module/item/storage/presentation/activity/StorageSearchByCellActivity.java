/*
 * Searches storage cells by unit in the session's outlet as the user types, and lists the contents
 * of the first matching cell. Each text change cancels this activity's queued requests, trims the
 * text and, unless it is empty, calls CellApi. The response either fills the list through an
 * ItemListAdapter or shows the ErrorRetryView. A network error offers a retry that repeats the
 * same query, while an empty result does not.
 */
package com.obtevia.xilnex.module.item.storage.presentation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CellApi;
import app.feed.api.R;
import app.inventory.InventoryItem;
import app.list.BaseItemAdapter;
import app.net.Analytics;
import app.net.AppInitializer;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.CellContent;
import com.obtevia.xilnex.api.logic.v2.model.StorageCell;

import java.util.ArrayList;
import java.util.List;

import ui.items.ItemListAdapter;

public class StorageSearchByCellActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    private SearchView searchView;
    private RecyclerView resultList;
    private ContentLoadingProgressBar loadingBar;
    private ErrorRetryView errorView;

    /**
     * Account read once in onCreate; each cell query sends the name of its outlet.
     */
    private UserProfile session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_cell);

        session = SessionManager.getInstance().getCurrentAccount();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This layout's item info card is hidden; nothing else on this screen uses it.
        CardView itemInfoCard = findViewById(R.id.item_info_card);
        itemInfoCard.setVisibility(View.GONE);

        searchView = findViewById(R.id.search_view);
        resultList = findViewById(R.id.res_result_list);
        loadingBar = findViewById(R.id.loading_progress);
        errorView = findViewById(R.id.error_desc);

        loadingBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.hint_search_by_cell));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since searching
        // already runs on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Every keystroke sends a request; pending earlier requests are cancelled first so their
        // responses cannot arrive after later ones.
        Analytics.getInstanceWithContext(this).asQueue().cancelAll(this);
        runCellSearch(query.trim());
        return true;
    }

    /**
     * The caller trims the input, so "  B12 " searches for "B12"; a blank query shows a toast and
     * sends no request.
     */
    private void runCellSearch(String query) {
        loadingBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(query)) {
            Toast.makeText(this, R.string.msg_cell_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        fetchCells(query);
    }

    /**
     * The activity passed as the last argument is the same object given to cancelAll in
     * onQueryTextChange and onDestroy.
     */
    private void fetchCells(final String query) {
        CellApi api = new CellApi();
        api.fetchCells(
                new CellApi.CellFilter.CellFilterBuilder(true)
                        .setOutlet(this.session.getCopyDetail().getName())
                        .setUnit(query)
                        .build(),
                new Response.Listener<List<StorageCell>>() {
                    @Override
                    public void onResponse(List<StorageCell> response) {
                        loadingBar.setVisibility(View.GONE);
                        // An empty list clears any earlier results and shows a message with no
                        // retry.
                        if (response.size() == 0) {
                            resultList.setAdapter(null);
                            showError(getString(R.string.error_no_cell_found), false, query);
                            return;
                        }
                        // Only the contents of the first returned cell are listed.
                        showCells(toCellModels(response.get(0).getContents()));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request offers a retry that reuses the same query string.
                        showError(AppInitializer.getErrorMessage(getApplicationContext(), error), true, query);
                    }
                },
                this
        );
    }

    /**
     * With showRetry, a click hides the error view and runs fetchCells again. Otherwise the
     * listener is set to null, so a retry left from an earlier error cannot fire.
     */
    private void showError(String description, boolean showRetry, final String query) {
        loadingBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorDescription(description);
        errorView.setOnClickListener(showRetry ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorView.setVisibility(View.GONE);
                fetchCells(query);
            }
        } : null);
        errorView.show();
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

    /**
     * Copies each cell content into an InventoryItem, field by field, in constructor order; an
     * empty list gives an empty list.
     */
    public List<InventoryItem> toCellModels(List<CellContent> cellContents) {
        List<InventoryItem> cells = new ArrayList<>();
        for (CellContent content : cellContents) {
            cells.add(new InventoryItem(
                    content.getItemId(),
                    content.getItemName(),
                    content.getItemCode(),
                    content.getStockType(),
                    content.isBatchControl(),
                    content.getQuantity(),
                    content.getSerialInfo(),
                    content.getBatchInfo()));
        }
        return cells;
    }

    public void showCells(final List<InventoryItem> items) {
        ItemListAdapter adapter = new ItemListAdapter(this, items);
        adapter.setItemListener(new BaseItemAdapter.ItemActionListener() {
            @Override
            public void onItemClick(int position) {
                items.get(position);
            }

            @Override
            public void onItemLongClick(int position) {
                items.get(position);
            }
        });
        resultList.setVisibility(View.VISIBLE);
        resultList.setAdapter(adapter);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added only for the first result, so repeated searches do not stack extra
        // dividers.
        if (resultList.getItemDecorationCount() == 0) {
            resultList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
    }
}
