/*
 * Supplies the fragments and titles for a receiving session's tab pager. Positions 0, 1 and 2 map
 * to the tabs, item-list and action fragments, the page count follows the size of the tab list
 * passed in, and each page title is the string resource of the tab at the same index, so that list
 * must be ordered to match those positions.
 */
package app.receiving.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.navigation.TabRegistry;
import app.receiving.ui2.ReceivedNoteSessionActionFragment;
import app.receiving.ui2.ReceivedNoteSessionItemListFragment;
import app.receiving.ui2.ReceivingTabsFragment;
import app.receiving2.ReceivingDocument;

import java.util.List;

/**
 * PagerAdapter for receiving session tabs.
 */
public class ReceivingPagerAdapter extends FragmentPagerAdapter {
    private List<TabRegistry.TabItem> tabs;

    private Context context;
    private ReceivingDocument listener;

    public ReceivingPagerAdapter(Context context, FragmentManager fm,
                                 ReceivingDocument listener,
                                 List<TabRegistry.TabItem> tabs) {
        // With this behavior only the page on screen reaches the resumed state; the others stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.context = context;
        this.listener = listener;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0: {

                return ReceivingTabsFragment.newInstance();
            }
            case 1: {

                return ReceivedNoteSessionItemListFragment.newInstance();
            }
            case 2: {

                return ReceivedNoteSessionActionFragment.newInstance();
            }
            default: {
                // Any position past 2 gets no fragment, so a tab list longer than three entries
                // has pages without content.
                return null;
            }
        }
    }

    @Override
    public int getCount() {
        return (tabs == null) ? 0 : tabs.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Defers to the base pager adapter, which reports pages as unchanged, so a data change
        // does not recreate existing fragments.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return context.getString(tabs.get(position).getTitleRes());
    }

}
