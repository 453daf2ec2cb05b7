/*
 * Fills ItemStockBalanceFragment's progress bar, error view and list fields from the given view by
 * id and type. findRequiredViewAsType throws if any of them is missing or has another type, so the
 * layout must contain all three ids.
 */
package com.obtevia.xilnex.mobility.presentation.fragment;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

import butterknife.internal.Utils;

public class ItemStockBalanceFragment_ViewBinding implements Unbinder {
    private ItemStockBalanceFragment target;

    public ItemStockBalanceFragment_ViewBinding(ItemStockBalanceFragment itemStockBalanceFragment, View view) {
        this.target = itemStockBalanceFragment;
        itemStockBalanceFragment.vLoadingProgressBar = Utils.findRequiredViewAsType(view, R.id.vLoadingProgressBar, "field 'vLoadingProgressBar'", ContentLoadingProgressBar.class);
        itemStockBalanceFragment.vErrorRetryView = Utils.findRequiredViewAsType(view, R.id.vErrorRetryView, "field 'vErrorRetryView'", ErrorRetryView.class);
        itemStockBalanceFragment.vContentRootContainer = Utils.findRequiredViewAsType(view, R.id.vContentRootContainer, "field 'vContentRootContainer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clears only the fragment reference and leaves the fields assigned above unchanged.
        this.target = null;
    }
}
