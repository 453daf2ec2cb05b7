/*
 * Fills HomeFragment's four @BindView fields by looking up each id in the given view;
 * findRequiredViewAsType throws if an id is missing or has the wrong type.
 */
package com.obtevia.xilnex.mobility.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obtevia.xilnex.mobility.R;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        homeFragment.vMenuTxt = Utils.findRequiredViewAsType(view, R.id.vMenuTxt, "field 'vMenuTxt'", TextView.class);
        homeFragment.vMenu = Utils.findRequiredViewAsType(view, R.id.vMenu, "field 'vMenu'", RecyclerView.class);
        homeFragment.vItem = Utils.findRequiredViewAsType(view, R.id.vItem, "field 'vItem'", CardView.class);
        homeFragment.vClient = Utils.findRequiredViewAsType(view, R.id.vClient, "field 'vClient'", CardView.class);
    }

    @Override
    public void unbind() {
        // Only drops the fragment reference; the view fields set in the constructor keep their
        // values.
        this.target = null;
    }
}
