/*
 * Shows purchase returns in a two-page pager with a tab strip, plus a New action in the options
 * menu. onCreate stops early when there is no session. Otherwise it builds a FragmentPagerAdapter
 * whose position 0 is DateRangeListFragment and position 1 is ReturnHistoryFragment, and links the
 * TabLayout to it. New opens PurchaseReturnActivity with no return given, and Up just finishes.
 */
package com.obtevia.xilnex.module.purchasereturn.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthGuardActivity;

import purchasereturn.ui.DateRangeListFragment;
import purchasereturn.ui.ReturnHistoryFragment;

/**
 * The purchase return listing in two tabs: the returns kept on this device and the outlet's returns
 * from the server, each by date range; a listed return opens from its tab, and the menu's New starts
 * a new one.
 */
public class PurchaseReturnListingActivity extends AuthGuardActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PurchaseReturnListingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSession() comes from AuthGuardActivity; when it is null nothing below runs, so this
        // instance gets no layout, title or pager.
        if (getSession() == null) {
            return;
        }
        setContentView(R.layout.activity_listing_tabs);
        setTitle(R.string.home_purchaseReturn);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewPager viewPager = findViewById(R.id.listingTabs_pager);
        TabLayout tabLayout = findViewById(R.id.listingTabs_tabs);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
        // resumed state; the other page stays started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gets the history fragment; with a count of 2 that is
                // only position 1.
                return position == 0 ? new DateRangeListFragment() : new ReturnHistoryFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the same split as getItem: position 0 is the local page, position
                // 1 the all page.
                return getString(position == 0 ? R.string.menu_navLocal : R.string.menu_navAll);
            }
        });
        // setupWithViewPager builds the tabs from getCount and getPageTitle and keeps tab taps and
        // page swipes in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_listing_new, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.listing_new) {
            // Both arguments are null here, which is how New starts a return with nothing preset.
            PurchaseReturnActivity.start(this, null, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen rather than navigating to a declared parent.
        finish();
        return true;
    }
}
