/*
 * Assigns the outlet-name TextView of a dialog row to its holder's field when
 * FilterableOutletSelectionVH calls ButterKnife.bind.
 */
package com.obtevia.xilnex.mobility.presentation.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obtevia.xilnex.mobility.R;

import butterknife.internal.Utils;

public class FilterableOutletSelectionDialog$FilterableOutletSelectionVH_ViewBinding implements Unbinder
{
    private FilterableOutletSelectionDialog.FilterableOutletSelectionVH target;

    public FilterableOutletSelectionDialog$FilterableOutletSelectionVH_ViewBinding(FilterableOutletSelectionDialog.FilterableOutletSelectionVH target, View source)
    {
        this.target = target;

        // Throws if the row layout lacks this id or the view is not a TextView.
        target.vOutletName = Utils.findRequiredViewAsType(source, R.id.vOutletName, "field 'vOutletName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Drops only the holder reference; vOutletName stays assigned.
        this.target = null;
    }
}
