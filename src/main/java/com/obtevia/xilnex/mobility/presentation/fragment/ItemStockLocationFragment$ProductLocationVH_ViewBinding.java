/*
 * Fills the two text fields of ItemStockLocationFragment.ProductLocationVH from a row view.
 * ButterKnife.bind in that holder's constructor finds this class by its name, and a missing id or
 * wrong type makes the lookup throw.
 */
package com.obtevia.xilnex.mobility.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obtevia.xilnex.mobility.R;

import butterknife.internal.Utils;

public class ItemStockLocationFragment$ProductLocationVH_ViewBinding implements Unbinder {
    private ItemStockLocationFragment.ProductLocationVH target;

    public ItemStockLocationFragment$ProductLocationVH_ViewBinding(ItemStockLocationFragment.ProductLocationVH productLocationVH, View view) {
        this.target = productLocationVH;
        productLocationVH.vOutletName = Utils.findRequiredViewAsType(view, R.id.vOutletName, "field 'vOutletName'", TextView.class);
        productLocationVH.vCellLocation = Utils.findRequiredViewAsType(view, R.id.vCellLocation, "field 'vCellLocation'", TextView.class);
    }

    @Override
    public void unbind() {
        // Drops only the holder reference; the two text fields keep their views.
        this.target = null;
    }
}
