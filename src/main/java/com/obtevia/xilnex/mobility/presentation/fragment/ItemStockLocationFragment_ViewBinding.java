/*
 * Fills ItemStockLocationFragment's progress bar, error view and cell list fields from the given
 * view by id and type. findRequiredViewAsType throws if the layout lacks any of them or one has
 * another type.
 */
package com.obtevia.xilnex.mobility.presentation.fragment;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

import butterknife.internal.Utils;

public class ItemStockLocationFragment_ViewBinding implements Unbinder {
    private ItemStockLocationFragment target;

    public ItemStockLocationFragment_ViewBinding(ItemStockLocationFragment itemStockLocationFragment, View view) {
        this.target = itemStockLocationFragment;
        itemStockLocationFragment.mLoadingProgressBar = Utils.findRequiredViewAsType(view, R.id.mLoadingProgressBar, "field 'mLoadingProgressBar'", ContentLoadingProgressBar.class);
        itemStockLocationFragment.vErrorRetryView = Utils.findRequiredViewAsType(view, R.id.vErrorRetryView, "field 'vErrorRetryView'", ErrorRetryView.class);
        itemStockLocationFragment.vCellsRecyclerView = Utils.findRequiredViewAsType(view, R.id.vCellsRecyclerView, "field 'vCellsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Only the fragment reference is cleared; the bound fields keep their views.
        this.target = null;
    }
}
