/*
 * Shows an item's stock balance per location, fetched from the server for the item id given to
 * newInstance. onViewCreated binds the views, sets up the list and adapter, reads the id from the
 * arguments and calls loadStockBalances. loadStockBalances shows the progress bar and issues the
 * request with this fragment as tag. The callbacks lead into showStockBalances or showError, which
 * switch between three exclusive states: loading, list and error view. onDestroyView calls
 * cancelAll with this fragment to cancel requests tagged with it.
 */
package com.obtevia.xilnex.mobility.presentation.fragment;

import app.model.Reference;

import app.model6.ItemStockResponse;
import app.model6.StockInfo;

import app.network.StockApiRequest;

import app.fragments.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

import app.net.Analytics;
import app.net.ApiResponse;
import app.net.AppInitializer;

import app.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.net.ApiCall;
import com.android.volley.VolleyError;

public class ItemStockBalanceFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.vContentRootContainer)
    RecyclerView vContentRootContainer;
    @BindView(R.id.vErrorRetryView)
    ErrorRetryView vErrorRetryView;
    @BindView(R.id.vLoadingProgressBar)
    ContentLoadingProgressBar vLoadingProgressBar;

    /**
     * Zero until read from the arguments, and zero is rejected by loadStockBalances as an invalid
     * item.
     */
    private long itemId;
    private final StockApiRequest presenter = new StockApiRequest();
    private StockBalanceAdapter adapter;

    /**
     * Stored under "item.id", the same key onViewCreated reads back.
     */
    public static ItemStockBalanceFragment newInstance(long itemId) {
        ItemStockBalanceFragment fragment = new ItemStockBalanceFragment();
        Bundle args = new Bundle();
        args.putLong("item.id", itemId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * retryable decides whether tapping the error view reloads. Passing false sets a null
     * listener, which also removes a retry listener left over from an earlier error.
     */
    private void showError(String message, boolean retryable) {
        vLoadingProgressBar.setVisibility(View.GONE);
        vContentRootContainer.setVisibility(View.GONE);
        vErrorRetryView.setErrorDescription(message);
        vErrorRetryView.setOnClickListener(retryable ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemStockBalanceFragment.this.loadStockBalances();
            }
        } : null);
        vErrorRetryView.show();
    }

    private void showStockBalances(List<StockInfo> stockEntries) {
        // A null list counts as a retryable server error. An empty list means the item has no
        // stock entries and offers no retry.
        if (stockEntries == null) {
            showError(getString(R.string.general_serverError), true);
            return;
        }
        if (stockEntries.size() == 0) {
            showError(getString(R.string.itemStock_noContent), false);
            return;
        }

        // Move the current outlet's entry to the top of the list
        Reference location = getSession().getOutlet();
        if (location != null) {
            // Scans from the end and stops at index 1, because an entry already at index 0 needs
            // no move; if several entries match, only the one with the highest index moves. For
            // [A, B, C] with C at the current outlet, C is removed from index 2 and inserted at 0,
            // giving [C, A, B]. The response's own list is changed in place.
            for (int i = stockEntries.size() - 1; i > 0; i--) {
                if (stockEntries.get(i).getLocationId().equals(location.getId())) {
                    stockEntries.add(0, stockEntries.remove(i));
                    break;
                }
            }
        }

        vLoadingProgressBar.setVisibility(View.GONE);
        vContentRootContainer.setVisibility(View.VISIBLE);
        vErrorRetryView.hide();

        // The adapter keeps this same list object, so the reordering above is what gets displayed.
        adapter.setItems(stockEntries);
    }


    private void loadStockBalances() {
        // Resets to the loading state; each exit below replaces it with either the list or an
        // error.
        vLoadingProgressBar.setVisibility(View.VISIBLE);
        vContentRootContainer.setVisibility(View.GONE);
        vErrorRetryView.hide();

        // itemId is 0 both when no arguments were set, since Bundle.getLong then returns 0, and
        // when 0 was passed to newInstance.
        if (Long.valueOf(itemId).equals(0L)) {
            showError(getString(R.string.item_invalid), false);
            return;
        }

        // Needs a session with a non-null outlet, because its name is sent as a request parameter.
        // Passing this as the tag lets onDestroyView cancel the request.
        presenter.fetchStockEntries(Long.toString(itemId), getSession().getOutlet().getName(), new ApiCall.SuccessCallback2<ApiResponse<ItemStockResponse>>() {
            @Override
            public void onSuccess(ApiResponse<ItemStockResponse> response) {
                ItemStockResponse stockResponse;
                // A null response or null data shows a retryable server error; a null stock list
                // inside valid data is handled by showStockBalances.
                if (response == null || (stockResponse = response.getData()) == null) {
                    showError(getString(R.string.general_serverError), true);
                    return;
                }

                showStockBalances(stockResponse.getStockInfo());
            }
        }, new ApiCall.ErrorCallback() {

            @Override

            public void onError(VolleyError error) {
                // AppInitializer turns the Volley error into a message, and the error view then
                // offers a retry.
                String errMsg = AppInitializer.getErrorMessage(getContext(), error);
                showError(errMsg, true);
            }

        }, this, AppContext.isCacheEnabled());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ButterKnife.bind(this, view);

        vContentRootContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        Context context = getActivity();
        // Throws NullPointerException when no activity is attached, rather than building the
        // divider with a null context.
        Objects.requireNonNull(context);
        vContentRootContainer.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        // Created with no items; the adapter substitutes an empty list, so getItemCount returns 0
        // until setItems runs.
        adapter = new StockBalanceAdapter(null);
        vContentRootContainer.setAdapter(adapter);

        if (getArguments() != null) {
            // Read after the views and adapter are ready and before the first load, which needs
            // both.
            itemId = getArguments().getLong("item.id");
        }

        loadStockBalances();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_item_stock_balance, viewGroup, false);
    }

    @Override
    public void onClick(View view) {
        // Reloads regardless of which view was clicked.
        loadStockBalances();
    }

    /**
     * Holds the list it is given, or a new empty list for null, and binds one row per entry.
     */
    class StockBalanceAdapter extends RecyclerView.Adapter<StockBalanceViewHolder> {
        private List<StockInfo> items;

        public StockBalanceAdapter(List<StockInfo> newItems) {
            items = newItems == null ? new ArrayList<StockInfo>() : newItems;
        }

        @Override
        public void onBindViewHolder(StockBalanceViewHolder stockBalanceViewHolder, int position) {
            stockBalanceViewHolder.bind(items.get(position));
        }

        @Override
        public StockBalanceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // The view type is a layout resource id from getItemViewType, so it is inflated
            // directly.
            View view = LayoutInflater.from(parent.getContext()).inflate(i, parent, false);
            return new StockBalanceViewHolder(view);
        }

        public void setItems(List<StockInfo> list) {
            items = list == null ? new ArrayList<StockInfo>() : list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the layout id lets onCreateViewHolder inflate it without a lookup table;
            // every row uses the same layout.
            return R.layout.item_stock_balance;
        }
    }

    class StockBalanceViewHolder extends RecyclerView.ViewHolder {
        private TextView outletName;
        private TextView availableQuantity;
        private TextView onHandQuantity;
        private TextView salesOrderQuantity;
        private TextView netQuantity;

        public StockBalanceViewHolder(View itemView) {
            super(itemView);

            outletName = (TextView) itemView.findViewById(R.id.vOutletName);
            availableQuantity = (TextView) itemView.findViewById(R.id.vAvailableQuantity);
            onHandQuantity = (TextView) itemView.findViewById(R.id.vOnHandQuantity);
            salesOrderQuantity = (TextView) itemView.findViewById(R.id.vSalesOrderQuantity);
            netQuantity = (TextView) itemView.findViewById(R.id.vNetQuantity);
        }

        /**
         * Whole numbers lose their decimal part, and other values use Java's default double text:
         * 5.0 gives "5" and 2.5 gives "2.5". Above the long range the cast saturates and the
         * equality test fails, so 1e20 gives "1.0E20".
         */
        private String formatQuantity(double quantity) {
            long longQuantity = (long) quantity;
            return quantity == longQuantity ? String.format("%d", longQuantity) : String.format("%s", quantity);
        }

        public void bind(StockInfo stockInfo) {
            // A null entry returns without changing the row's text.
            if (stockInfo == null) return;

            // A missing location name is shown as "-".
            outletName.setText(stockInfo.getLocationName() == null ? "-" : stockInfo.getLocationName());
            availableQuantity.setText(formatQuantity(stockInfo.getAvailableQty()));
            onHandQuantity.setText(formatQuantity(stockInfo.getOnHandQty()));
            salesOrderQuantity.setText(formatQuantity(stockInfo.getSalesOrderQty()));
            netQuantity.setText(formatQuantity(stockInfo.getNetQty()));
        }
    }
}
