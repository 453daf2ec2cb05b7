/*
 * Pager adapter for three fixed stock-adjustment tabs; it builds a new fragment for each page and
 * uses the titles array for both the page count and the tab labels.
 */
package stock.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.stockadjustment.StockAdjustmentGeneralInfoFragment;
import app.stockadjustment.StockAdjustmentOtherInfoFragment;
import app.stockadjustment.StockAdjustmentSubInfoFragment;

public class InfoPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = {"Adjustment", "General Info", "Others"};

    public InfoPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Picks the fragment by the title at that position, so reordering the array reorders the
        // pages; a title with no matching case falls through to null.
        switch (titles[position]) {
            case "Adjustment":
                return new StockAdjustmentSubInfoFragment();
            case "General Info":
                return new StockAdjustmentGeneralInfoFragment();
            case "Others":
                return new StockAdjustmentOtherInfoFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
