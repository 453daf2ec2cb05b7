/*
 * Reads the wastage flag from the intent, makes the layout's toolbar the action bar, and fills a
 * ViewPager from StockAdjustmentPagerAdapter, which is given the NavMenu items and the flag; a
 * TabLayout follows the pager. The add button starts StockAdjustmentMainActivity for a new record,
 * and up finishes the screen.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.mobility.R;

import app.nav.NavMenu;
import g9.LogTags;
import stock.adapter.StockAdjustmentPagerAdapter;

import java.util.UUID;

/**
 * Lists the stock adjustments (or wastage adjustments) of the signed-in outlet in two tabs, and
 * starts a new adjustment from the add button. Opening a listed adjustment is done by the tabs.
 */
public class StockAdjustmentListingActivity extends StockAdjustmentBaseActivity {

    public static final String TAG = LogTags.makeTag("StockAdjustmentListingActivity");

    /**
     * Only this class writes and reads this key, so its value just has to match between
     * startListing and onCreate.
     */
    private static final String EXTRA_WASTAGE = "is.we.me";

    private boolean isWastage;

    /**
     * Opens the listing; isWastage lists wastage adjustments instead of ordinary ones.
     */
    public static void startListing(Context context, boolean isWastage) {
        Intent intent = new Intent(context, StockAdjustmentListingActivity.class);
        intent.putExtra(EXTRA_WASTAGE, isWastage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_adjustment_listing);
        // An intent without this extra opens the ordinary, non-wastage listing.
        isWastage = getIntent().getBooleanExtra(EXTRA_WASTAGE, false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be made the action bar before the up arrow and title below are applied
        // to it.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(isWastage ? R.string.wastage : R.string.adjustment);

        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(new StockAdjustmentPagerAdapter(this, getSupportFragmentManager(),
                NavMenu.getInstance().getItems(), isWastage));
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton addButton = findViewById(R.id.add_button);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap passes a fresh random UUID, 0L, this listing's wastage flag and false,
                // so the new record is of the same kind as this listing.
                StockAdjustmentMainActivity.start(StockAdjustmentListingActivity.this,
                        UUID.randomUUID().toString(), 0L, isWastage, false);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen, which returns to whatever opened the listing.
        finish();
        return true;
    }
}
