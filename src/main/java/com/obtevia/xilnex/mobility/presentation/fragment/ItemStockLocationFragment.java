/*
 * Lists the storage cells that hold an item, grouped by outlet, with the session outlet's group
 * first. onViewCreated binds the views, attaches a CellLocationAdapter built with the session
 * outlet, and calls loadLocations. loadLocations requests the cells for the item id in the
 * arguments, with this fragment as tag. On success the cells are grouped by upper-cased outlet
 * name and passed to the adapter, which moves the matching group to the top; each row lists its
 * group's cell units. An empty result shows a message without retry, and a request error shows one
 * with retry.
 */
package com.obtevia.xilnex.mobility.presentation.fragment;

import app.model.Reference;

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
import com.obtevia.xilnex.api.logic.v2.model.StorageCell;
import com.obtevia.xilnex.mobility.R;

import g9.LineJoiner;

import app.fragments.BaseFragment;

import app.net.Analytics;
import app.net.AppInitializer;

import app.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import app.api.CellApi;

public class ItemStockLocationFragment extends BaseFragment {
    @BindView(R.id.vCellsRecyclerView)
    RecyclerView vCellsRecyclerView;
    @BindView(R.id.vErrorRetryView)
    ErrorRetryView vErrorRetryView;
    @BindView(R.id.mLoadingProgressBar)
    ContentLoadingProgressBar mLoadingProgressBar;

    private CellApi presenter = new CellApi();

    /**
     * Stored under "item_id", the key loadLocations reads.
     */
    public static ItemStockLocationFragment newInstance(long productId) {
        ItemStockLocationFragment fragment = new ItemStockLocationFragment();
        Bundle args = new Bundle();
        args.putLong("item_id", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();

        // Cancels requests tagged with this fragment, which is the tag passed to fetchCells.
        Analytics.getInstance().cancelAll(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ButterKnife.bind(this, view);

        vCellsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The session outlet is handed to the adapter here, and its group is the one moved to the
        // top.
        vCellsRecyclerView.setAdapter(new CellLocationAdapter(this.getSession().getOutlet()));

        Context context = getActivity();
        vCellsRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        vCellsRecyclerView.invalidateItemDecorations();

        loadLocations();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_item_stock_location, viewGroup, false);
    }

    private void loadLocations() {
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        vErrorRetryView.hide();
        vCellsRecyclerView.setVisibility(View.GONE);

        // Reads the id written by newInstance; a missing key gives 0.
        CellApi.CellFilter filter = new CellApi.CellFilter.CellFilterBuilder(false).setItemId(getArguments().getLong("item_id")).build();
        presenter.fetchCells(filter, new ApiCall.SuccessCallback2<List<StorageCell>>() {
            @Override
            public void onSuccess(List<StorageCell> cells) {
                mLoadingProgressBar.setVisibility(View.GONE);
                // An empty result cannot be retried, so any earlier retry listener is cleared.
                if (cells.size() == 0) {
                    vErrorRetryView.show();
                    vErrorRetryView.setErrorDescription(getString(R.string.itemStockLocation_itemNotRegisteredWithAnyCell));
                    vErrorRetryView.setOnClickListener(null);
                    vCellsRecyclerView.setVisibility(View.GONE);
                } else {
                    // LinkedHashMap keeps the groups in the order each outlet first appears in the
                    // response. Keys are upper-cased, so "North" and "NORTH" share one group; for
                    // example, cells at north, South and NORTH give NORTH with two cells, then
                    // SOUTH with one.
                    LinkedHashMap<String, List<StorageCell>> outletCellMap= new LinkedHashMap<>();
                    List<StorageCell> tmp;

                    for (StorageCell cell : cells) {
                        // Every new group list starts with the cell that created it, so no group
                        // is ever empty.
                        if ((tmp = outletCellMap.get(cell.getOutlet().getName().toUpperCase())) == null) {
                            tmp = new ArrayList<>();
                            tmp.add(cell);
                            outletCellMap.put(cell.getOutlet().getName().toUpperCase(), tmp);
                        } else {
                            tmp.add(cell);
                        }
                    }

                    ((CellLocationAdapter) vCellsRecyclerView.getAdapter()).setCells(outletCellMap);

                    vErrorRetryView.hide();
                    vCellsRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        }, new ApiCall.ErrorCallback() {

            @Override
            public void onError(VolleyError error) {
                // The error view gets a retry listener that reruns the whole load.
                mLoadingProgressBar.setVisibility(View.GONE);
                vCellsRecyclerView.setVisibility(View.GONE);
                vErrorRetryView.setErrorDescription(AppInitializer.getErrorMessage(getActivity(), error));
                vErrorRetryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadLocations();
                    }
                });
                vErrorRetryView.show();
            }
        }, this);
    }

    /**
     * Keeps outlet names and their cell lists as two parallel lists, where index i of one belongs
     * to index i of the other. Both stay null until setCells runs, and getItemCount treats that as
     * zero rows.
     */
    class CellLocationAdapter extends RecyclerView.Adapter<ProductLocationVH> {
        private List<String> cellNames;
        private List<List<StorageCell>> cellItems;
        private final Reference selectedCell;

        CellLocationAdapter(Reference selectedCell) {
            super();
            this.selectedCell = selectedCell;
        }

        @Override
        public ProductLocationVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the layout id returned by getItemViewType.
            View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new ProductLocationVH(v);
        }

        @Override
        public void onBindViewHolder(ProductLocationVH productLocationVH, int position) {
            productLocationVH.bindCell(cellNames.get(position), cellItems.get(position));
        }

        @Override
        public int getItemCount() {
            return cellNames == null ? 0 : cellNames.size();
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.item_stock_location;
        }

        /**
         * keySet and values of the same map iterate in the same order, so the two copies line up;
         * for the LinkedHashMap from loadLocations that order is insertion order. The group whose
         * name matches the selected reference's name, ignoring case, moves to index 0 in both
         * lists together, so they stay paired. The scan stops at 1 because index 0 needs no move;
         * for example, names [NORTH, SOUTH] with outlet "south" become [SOUTH, NORTH].
         */
        void setCells(HashMap<String, List<StorageCell>> cellMap) {
            cellNames = new ArrayList<>(cellMap.keySet());
            cellItems = new ArrayList<>(cellMap.values());

            if (selectedCell != null) {
                String name;
                for (int i = cellNames.size() - 1; i > 0; i--) {
                    name = cellNames.get(i);
                    if (name.equalsIgnoreCase(selectedCell.getName())) {
                        cellNames.add(0, cellNames.remove(i));
                        cellItems.add(0, cellItems.remove(i));
                        break;
                    }
                }
            }

            notifyDataSetChanged();
        }
    }

    class ProductLocationVH extends RecyclerView.ViewHolder {
       @BindView(R.id.vOutletName)
        TextView vOutletName;
        @BindView(R.id.vCellLocation)
        TextView vCellLocation;

        ProductLocationVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Writes the outlet name and one "- unit" line per cell, joined with newlines.
         */
        void bindCell(String cellName, List<StorageCell> cells) {
            LineJoiner lineJoiner = new LineJoiner("\n");

            lineJoiner.setEmptyText("-");
            for (StorageCell cell : cells) {
                lineJoiner.add("- " + cell.getUnit());
            }

            vOutletName.setText(cellName);
            vCellLocation.setText(lineJoiner.toString());
        }
    }
}
