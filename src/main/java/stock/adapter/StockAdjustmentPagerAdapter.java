/*
 * Pager adapter for the stock adjustment tabs. The page count and titles come from the tabs list;
 * position 0 gets the local list fragment and position 1 the full list, each built once with the
 * compact flag and kept in a field.
 */
package stock.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.nav.NavMenu;
import app.stockadjustment.StockAdjustmentFragmentLocal;
import app.stockadjustment.StockAdjustmentFragmentAll;

import java.util.List;

public class StockAdjustmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<NavMenu.NavItem> tabs;
    private boolean compact;
    private Fragment firstFragment;
    private Fragment secondFragment;

    public StockAdjustmentPagerAdapter(Context context, FragmentManager fm, List<NavMenu.NavItem> tabs, boolean compact) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.tabs = tabs;
        this.compact = compact;
        this.firstFragment = null;
        this.secondFragment = null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Later calls get the cached instance; FragmentPagerAdapter itself calls getItem
                // only when its fragment manager has no fragment for that position.
                if (firstFragment == null) {
                    firstFragment = StockAdjustmentFragmentLocal.newInstance(compact);
                }
                return firstFragment;
            case 1:
                if (secondFragment == null) {
                    secondFragment = StockAdjustmentFragmentAll.newInstance(compact);
                }
                return secondFragment;
        }
        // Only positions 0 and 1 have a fragment; a third tab would get null here.
        return null;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabs.get(position).getLabelRes());
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
