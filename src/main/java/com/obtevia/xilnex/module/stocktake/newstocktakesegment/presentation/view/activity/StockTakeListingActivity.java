/*
 * Screen listing stock takes in two tabs, Draft and History, with a floating button that starts a
 * new one. A click creates a SalesOrder for the current user and outlet, saves it through a
 * StockTakeDao, and opens StockTakeActivity with the new order's uid. The tabs come from an inner
 * pager adapter that picks each fragment by its tab title.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import app.stocktake.data.SalesOrder;
import app.stocktake.data.StockTakeDao;

import app.stocktake2.StockTakeDateRangeFragment;
import app.stocktake2.StockTakeListFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;

import app.base.BaseActivity;

public class StockTakeListingActivity
  extends BaseActivity
  implements View.OnClickListener
{
  /**
   * Launches this screen with a plain intent and no extras.
   */
  public static void start(Context context)
  {
    context.startActivity(new Intent(context, StockTakeListingActivity.class));
  }
  
  @Override
  public void onClick(View view)
  {
    if (view.getId() == ViewIds.fab_new_stock_take)
    {
      int type;
      // The type is the inverse of the stock take type preference: false or unset gives 1, and
      // true gives 0.
      if (!getAppSession().getPreferences().getBoolean(getString(LayoutIds.pref_key_stock_take_type), false)) {
        type = 1;
      } else {
        type = 0;
      }
      StockTakeDao dao = new StockTakeDao(getAppSession());
      SalesOrder order = new SalesOrder(type, new Date(), getAppSession().getUser().getId(), getAppSession().getOutlet().getId(), getAppSession().getOutlet().getName());
      // The order is saved and its uid read before the DAO is closed. StockTakeActivity is then
      // started with that uid and null as the second argument.
      dao.saveDetail(order);
      String uid = order.getUuid();
      dao.close();
      StockTakeActivity.start(this, uid, null);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.activity_stock_take_listing);
    Toolbar toolbar = (Toolbar)findViewById(ViewIds.toolbar);
    TabLayout tabLayout = (TabLayout)findViewById(ViewIds.tab_layout);
    ViewPager viewPager = (ViewPager)findViewById(ViewIds.view_pager);
    ExtendedFloatingActionButton newStockTakeButton = (ExtendedFloatingActionButton)findViewById(ViewIds.fab_new_stock_take);
    newStockTakeButton.setOnClickListener(this);
    toolbar.setTitle(getString(LayoutIds.stock_take_title));
    setSupportActionBar(toolbar);
    // The action bar can be null, so it is checked before the up arrow is enabled.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    viewPager.setAdapter(new DraftHistoryPagerAdapter(getSupportFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The toolbar's up arrow behaves like the back button, and every other item is left to the
    // superclass.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  
  /**
   * Inner adapter; both the tab count and the titles come from tabTitles.
   */
  class DraftHistoryPagerAdapter extends FragmentPagerAdapter
  {
    private final String[] tabTitles = { "Draft", "History" };
    
    public DraftHistoryPagerAdapter(FragmentManager fragmentManager)
    {
      // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is moved to
      // the resumed state.
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
    
    @Override
    public int getCount()
    {
      return tabTitles.length;
    }
    
    @Override
    public Fragment getItem(int position)
    {
      // Position 0 gives Draft (StockTakeDateRangeFragment) and 1 gives History
      // (StockTakeListFragment). Any other position fails on the array index before the switch.
      String title = tabTitles[position];
      switch (title)
      {
      case "Draft": 
        return new StockTakeDateRangeFragment();
      case "History": 
        return new StockTakeListFragment();
      default: 
        return null;
      }
    }
    
    @Override
    public CharSequence getPageTitle(int position)
    {
      return tabTitles[position];
    }
  }
}
