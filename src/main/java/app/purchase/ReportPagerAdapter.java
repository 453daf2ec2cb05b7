/*
 * Feeds a three-page ViewPager for a stock request with info, item list and action pages. Each
 * fragment is made on first request and kept in a field for reuse, and titles are the item type
 * entries' primary codes read as string resources. The page count is the number of entries, while
 * only positions 0 to 2 have fragments and any other position gets null.
 */
package app.purchase;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.mapping3.ItemTypeRegistry;

import java.util.List;

import stockrequest.ui.StockRequestActionFragment;
import stockrequest.ui.StockRequestInfoFragment;
import stockrequest.ui.StockRequestItemListFragment;

public class ReportPagerAdapter extends FragmentPagerAdapter {

    private List<ItemTypeRegistry.ItemTypeEntry> tabTitles;
    private Context context;
    private Fragment infoFragment;
    private Fragment itemListFragment;
    private Fragment actionFragment;

    public ReportPagerAdapter(Context context, FragmentManager fm, List<ItemTypeRegistry.ItemTypeEntry> tabTitles) {
        // Only the visible page's fragment is resumed.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.tabTitles = tabTitles;
        // All three start null; getItem creates each on demand.
        infoFragment = null;
        itemListFragment = null;
        actionFragment = null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (infoFragment == null) {
                    infoFragment = StockRequestInfoFragment.newInstance();
                }
                return infoFragment;
            case 1:
                if (itemListFragment == null) {
                    itemListFragment  = StockRequestItemListFragment.newInstance();
                }
                return itemListFragment;
            case 2:
                if (actionFragment == null) {
                    actionFragment = StockRequestActionFragment.newInstance();
                }
                return actionFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitles.get(position).getPrimaryCode());
    }
}
