/*
 * Supplies three detail fragments to a state-saving view pager, with the page count and titles
 * taken from the tab list passed in. Positions 0, 1 and 2 map to the info, item and check
 * fragments, each created fresh on every getItem call; any other position yields null. Titles are
 * looked up by index in the tab list, so the list's order must match those positions.
 */
package transfer.ui;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.transfercheck.ui.TransferItemCheckFragment;
import app.transfercheck.ui.TransferItemCheckInfoFragment;
import app.transfercheck.ui.TransferItemCheckItemFragment;

import tabs.DetailTabs;

import java.util.List;

public class DetailPagerAdapter extends FragmentStatePagerAdapter {

    private List<DetailTabs.DetailTab> tabs;
    private Context context;

    public DetailPagerAdapter(final Context context, final FragmentManager fm, final List<DetailTabs.DetailTab> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.context = context;
        this.tabs = tabs;
    }

    @Nullable
    @Override
    public Fragment getItem(final int position) {
        switch (position) {
            case 0:
                return TransferItemCheckInfoFragment.newInstance();
            case 1:
                return TransferItemCheckItemFragment.newInstance();
            case 2:
                return TransferItemCheckFragment.newInstance();
        }

        return null;
    }

    @Override
    public int getCount() {
        // A null tab list gives zero pages rather than a NullPointerException.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public int getItemPosition(final Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return this.context.getString(this.tabs.get(position).getTitleRes());
    }
}
