/*
 * Supplies the three pages of a transfer request pager: info, item list and action fragments at
 * positions 0, 1 and 2. Each fragment is created on first request and kept in a field for reuse.
 * The page count and the titles come from the menu entry list given to the constructor, and titles
 * are resolved as string resources through the stored context.
 */
package app.adapters3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.menus.MenuRegistry;
import app.transfer2.TransferRequestActionFragment;
import app.transfer2.TransferRequestInfoFragment;
import app.transfer2.TransferRequestItemListFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<MenuRegistry.MenuEntry> pages;
    private Fragment firstFragment;
    private Fragment secondFragment;
    private Fragment thirdFragment;

    public MainPagerAdapter(Context context, FragmentManager fm, List<MenuRegistry.MenuEntry> pages) {
        // Uses the single-argument FragmentPagerAdapter constructor, so pages get the base class's
        // default lifecycle behaviour rather than resuming only the current page.
        super(fm);
        this.context = context;
        this.pages = pages;
        firstFragment = null;
        secondFragment = null;
        thirdFragment = null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: {
                if (firstFragment == null) {
                    firstFragment = TransferRequestInfoFragment.newInstance();
                }
                return firstFragment;
            }
            case 1: {
                if (secondFragment == null) {
                    secondFragment = TransferRequestItemListFragment.newInstance();
                }
                return secondFragment;
            }
            case 2: {
                if (thirdFragment == null) {
                    thirdFragment = TransferRequestActionFragment.newInstance();
                }
                return thirdFragment;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Defers to the base class, which reports POSITION_UNCHANGED. A data set change therefore
        // leaves the cached page fragments where they are.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(pages.get(position).getTitleRes());
    }
}
