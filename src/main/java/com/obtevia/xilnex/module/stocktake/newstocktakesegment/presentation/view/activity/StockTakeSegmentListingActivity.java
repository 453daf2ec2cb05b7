/*
 * Screen listing segment stock takes in Draft and History tabs, with a floating button that
 * creates a new one. onCreate reads the stock take type preference into stockTakeType, which
 * startNewStockTake uses to build and save a ReceivingSession header. Depending on a setting, the
 * new session goes either to profile selection or straight to StockTakeSegmentActivity. Profile
 * selection's result comes back through onActivityResult, which opens the session or deletes it.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.StockTakeDao;

import app.stocktake2.StockTakeHistoryFragment;
import app.stocktake2.StockTakeOverviewFragment;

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
import com.obtevia.xilnex.module.stocktake.presentation.view.activity.StockTakeSegmentProfileSelectionActivity;

import io.realm.RealmList;

import java.util.Date;

import app.base.BaseActivity;

public class StockTakeSegmentListingActivity
  extends BaseActivity
  implements View.OnClickListener
{
  /**
   * Written only in onCreate and read by startNewStockTake.
   */
  private int stockTakeType;
  
  private void startNewStockTake()
  {
    // The new header has an empty item list and null as its sixth argument, and is marked with the
    // location "New" before it is saved.
    ReceivingSession session = new ReceivingSession(stockTakeType, getAppSession().getOutlet().getId(), getAppSession().getOutlet().getName(), getAppSession().getUser().getId(), new Date(), null, new RealmList<ReceivingItem>());
    session.updateLocation("New");
    StockTakeDao dao = new StockTakeDao(getAppSession());
    dao.saveHeader(session);
    // The setting defaults to true when absent, so profile selection is shown unless it is
    // switched off.
    if (getAppSession().getBooleanSetting("Mobility_Show_Profile_Selection", true))
    {
      // Request code 33001 must match the check in onActivityResult. The DAO is closed in both
      // branches after the next screen is launched.
      StockTakeSegmentProfileSelectionActivity.start(this, 33001, session.getUuidText());
      dao.close();
      return;
    }
    StockTakeSegmentActivity.launch(this, session.getUuidText(), null);
    dao.close();
  }
  
  public static void start(Context context)
  {
    context.startActivity(new Intent(context, StockTakeSegmentListingActivity.class));
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results for the profile selection request are handled; other request codes are ignored
    // here.
    if (requestCode == 33001)
    {
      // The chosen session is opened. data must not be null here, since no check is made.
      if (resultCode == RESULT_OK) {
        StockTakeSegmentActivity.launch(this, data.getStringExtra("uid"), null);
      }
      // On RESULT_CANCELED the header saved in startNewStockTake is deleted so no empty draft is
      // left behind. This assumes the result still carries the uid.
      if (resultCode == RESULT_CANCELED)
      {
        String uid = data.getStringExtra("uid");
        StockTakeDao dao = new StockTakeDao(getAppSession());
        dao.deleteHeader(uid);
        dao.close();
      }
    }
  }
  
  @Override
  public void onClick(View view)
  {
    if (view.getId() == ViewIds.fab_new_segment_stock_take) {
      startNewStockTake();
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.activity_stock_take_segment_listing);
    Toolbar toolbar = (Toolbar)findViewById(ViewIds.toolbar);
    TabLayout tabLayout = (TabLayout)findViewById(ViewIds.tab_layout);
    ViewPager viewPager = (ViewPager)findViewById(ViewIds.view_pager);
    ExtendedFloatingActionButton newStockTakeButton = (ExtendedFloatingActionButton)findViewById(ViewIds.fab_new_segment_stock_take);
    newStockTakeButton.setOnClickListener(this);
    toolbar.setTitle(getString(LayoutIds.stock_take_segment_title));
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    viewPager.setAdapter(new SegmentDraftHistoryPagerAdapter(getSupportFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    int type;
    // A false or missing preference gives type 1 and true gives 0, the same mapping as the plain
    // listing screen's button.
    if (!getAppSession().getPreferences().getBoolean(getString(LayoutIds.pref_key_stock_take_type), false)) {
      type = 1;
    } else {
      type = 0;
    }
    stockTakeType = type;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
  }
  
  /**
   * Static nested adapter, so it holds no reference to the activity; its tab count and titles come
   * from tabTitles.
   */
  private static class SegmentDraftHistoryPagerAdapter
    extends FragmentPagerAdapter
  {
    private final String[] tabTitles = { "Draft", "History" };
    
    public SegmentDraftHistoryPagerAdapter(FragmentManager fragmentManager)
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
      // Position 0 gives Draft (StockTakeOverviewFragment) and 1 gives History
      // (StockTakeHistoryFragment). Any other position fails on the array index before the switch.
      String title = tabTitles[position];
      switch (title)
      {
      case "Draft": 
        return StockTakeOverviewFragment.newInstance();
      case "History": 
        return StockTakeHistoryFragment.newInstance();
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
