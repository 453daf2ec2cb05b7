package com.obtevia.xilnex.mobility.presentation.fragment;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

import binding.ViewFinder;

public class ItemStockLocationFragment_ViewBinding implements Unbinder {
    private ItemStockLocationFragment target;

    /**
     * The progress bar field is named mLoadingProgressBar but bound to id vLoadingProgressBar; the
     * field name only appears in lookup error messages.
     */
    public ItemStockLocationFragment_ViewBinding(ItemStockLocationFragment itemStockLocationFragment, View view) {
        this.target = itemStockLocationFragment;
        itemStockLocationFragment.mLoadingProgressBar = ViewFinder.findViewAsType(view, R.id.vLoadingProgressBar, "field 'mLoadingProgressBar'", ContentLoadingProgressBar.class);
        itemStockLocationFragment.vErrorRetryView = ViewFinder.findViewAsType(view, R.id.vErrorRetryView, "field 'vErrorRetryView'", ErrorRetryView.class);
        itemStockLocationFragment.vCellsRecyclerView = ViewFinder.findViewAsType(view, R.id.vCellsRecyclerView, "field 'vCellsRecyclerView'", RecyclerView.class);
    }
}
