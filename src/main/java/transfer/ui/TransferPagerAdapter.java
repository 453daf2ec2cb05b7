/*
 * Supplies two fixed pages, a transfer page and a general-info page, to a state-saving view pager.
 * The tabTitles array sets the page count and the titles, and getItem picks each position's
 * fragment by its title.
 */
package transfer.ui;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.transfercheck.ui.TransferItemCheckFragment;
import app.transfercheck.ui.TransferItemCheckGeneralInfoFragment;

public class TransferPagerAdapter extends FragmentStatePagerAdapter {

    private String[] tabTitles;


    public TransferPagerAdapter(final FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabTitles = new String[] {"Transfer", "General Info"};
    }

    @Nullable
    @Override
    public Fragment getItem(final int position) {
        // The fragment is chosen by title text, so a title renamed without its case label makes
        // getItem return null; a position outside the array throws.
        switch (tabTitles[position]){
            case "Transfer": return TransferItemCheckFragment.newInstance();
            case "General Info": return TransferItemCheckGeneralInfoFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return tabTitles[position];
    }
}
