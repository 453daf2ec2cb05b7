/*
 * Assigns the dialog's search field and outlet list from the inflated dialog view to the
 * fragment's fields when onCreateDialog calls ButterKnife.bind.
 */
package com.obtevia.xilnex.mobility.presentation.dialog;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obtevia.xilnex.mobility.R;

import butterknife.internal.Utils;

public class FilterableOutletSelectionDialog_ViewBinding implements Unbinder
{
    private FilterableOutletSelectionDialog target;

    public FilterableOutletSelectionDialog_ViewBinding(FilterableOutletSelectionDialog target, View source)
    {
        this.target = target;

        // Both lookups throw if a view is missing or of another type, so the dialog layout must
        // define both ids.
        target.vFilter = Utils.findRequiredViewAsType(source, R.id.vFilter, "field 'vFilter'", SearchView.class);
        target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.vRecyclerView, "field 'vRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Only the fragment reference is cleared; vFilter and vRecyclerView stay assigned.
        this.target = null;
    }
}
