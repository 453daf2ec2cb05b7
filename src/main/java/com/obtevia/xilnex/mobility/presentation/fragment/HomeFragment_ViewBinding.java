package com.obtevia.xilnex.mobility.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obtevia.xilnex.mobility.R;

import binding.ViewFinder;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Looks up each bound view by id in the inflated layout and assigns it straight to the
     * fragment's package-visible fields. The string names the field in any lookup error.
     */
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        homeFragment.vMenuTxt = ViewFinder.findViewAsType(view, R.id.vMenuTxt, "field 'vMenuTxt'", TextView.class);
        homeFragment.vMenu = ViewFinder.findViewAsType(view, R.id.vMenu, "field 'vMenu'", RecyclerView.class);
        homeFragment.vItem = ViewFinder.findViewAsType(view, R.id.vItem, "field 'vItem'", CardView.class);
        homeFragment.vClient = ViewFinder.findViewAsType(view, R.id.vClient, "field 'vClient'", CardView.class);
    }
}
