/*
 * Supplies pages and titles to a view pager whose tab list comes from the caller. The page count
 * and each title follow that list, with titles resolved from each tab's string resource. Only
 * position 0 has a fragment: one records fragment, created on the first request and returned again
 * on later calls. Any other position yields null.
 */
package transfer.ui;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.transfercheck.ui.TransferRecordsFragment;

import tabs.TabSpecs;

import java.util.List;

public class ContentPagerAdapter extends FragmentPagerAdapter {

    private List<TabSpecs.TabSpec> tabs;
    private Context context;
    /**
     * Holds the position 0 fragment so repeated getItem calls return the same instance; it stays
     * null until the first such call.
     */
    private Fragment cachedFragment;

    public ContentPagerAdapter(final Context context, final FragmentManager fm, final List<TabSpecs.TabSpec> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.tabs = tabs;
        this.cachedFragment = null;
    }

    @Nullable
    @Override
    public Fragment getItem(final int position) {
        switch (position) {
            case 0:
                if (cachedFragment == null) {
                    cachedFragment = TransferRecordsFragment.newInstance();
                }
                return cachedFragment;
        }

        return null;
    }

    @Override
    public int getCount() {
        // A null tab list gives zero pages instead of throwing.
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
