/*
 * Supplies the three pages of a transfer note detail pager: info, item list and action fragments
 * at positions 0, 1 and 2. Each fragment is created the first time its position is requested and
 * then returned from its field. The menu entry list passed in decides how many pages the pager
 * asks for and what each page title reads. Only the visible page is resumed because the adapter is
 * built with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package app.adapters3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.menus.MenuRegistry;
import app.transfer2.TransferNoteActionFragment;
import app.transfer2.TransferNoteInfoFragment;
import app.transfer2.TransferNoteItemListFragment;

import java.util.List;

public class DetailPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<MenuRegistry.MenuEntry> pages;
    private Fragment firstFragment;
    private Fragment secondFragment;
    private Fragment thirdFragment;

    public DetailPagerAdapter(Context context, FragmentManager fm, List<MenuRegistry.MenuEntry> pages) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.pages = pages;
        firstFragment = null;
        secondFragment = null;
        thirdFragment = null;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0, 1 or 2 falls through the switch and returns null.
        switch (position) {
            case 0: {
                if (firstFragment == null) {
                    firstFragment = TransferNoteInfoFragment.newInstance();
                }
                return firstFragment;
            }
            case 1: {
                if (secondFragment == null) {
                    secondFragment = TransferNoteItemListFragment.newInstance();
                }
                return secondFragment;
            }
            case 2: {
                if (thirdFragment == null) {
                    thirdFragment = TransferNoteActionFragment.newInstance();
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
        // keeps the existing page fragments in place instead of recreating them.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(pages.get(position).getTitleRes());
    }
}
