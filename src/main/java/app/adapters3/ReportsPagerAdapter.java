/*
 * Feeds a two-page pager for transfer requests. Position 0 gives the sub-info fragment and
 * position 1 gives the request fragment, each made once and then reused. The page count, the
 * titles and the custom tab views all come from the sort entry list. createTabView builds one tab
 * from an entry's title and icon resources.
 */
package app.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.menus.SortRegistry;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.transfer2.TransferRequestFragment;
import app.transfer2.TransferRequestSubInfoFragment;

import java.util.List;

public class ReportsPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<SortRegistry.SortEntry> tabs;
    private Fragment firstFragment;
    private Fragment secondFragment;

    public ReportsPagerAdapter(Context context, FragmentManager fm, List<SortRegistry.SortEntry> tabs) {
        super(fm);
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: {
                // The field names run opposite to the positions: secondFragment backs page 0 and
                // firstFragment backs page 1.
                if (secondFragment == null) {
                    secondFragment = TransferRequestSubInfoFragment.newInstance();
                }
                return secondFragment;
            }
            case 1: {
                if (firstFragment == null) {
                    firstFragment = TransferRequestFragment.newInstance();
                }
                return firstFragment;
            }
        }
        // Any position other than 0 or 1 returns null.
        return null;
    }

    public View createTabView(int position) {
        // The layout is inflated with no parent view, so the returned tab view is not attached to
        // anything here.
        View view = LayoutInflater.from(context).inflate(LayoutIds.trf_row_filter, null);

        TextView tv_tab_title = (TextView) view.findViewById(ViewIds.tab_title);
        // Passing an int to setText treats it as a string resource id, resolved through the view's
        // context.
        tv_tab_title.setText(tabs.get(position).getTitleRes());

        ImageView img_title = (ImageView) view.findViewById(ViewIds.tab_icon);
        img_title.setImageResource(tabs.get(position).getIconRes());

        return view;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Defers to the base class, which reports POSITION_UNCHANGED, so the cached fragments stay
        // in place when the data set changes.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabs.get(position).getTitleRes());
    }

}
