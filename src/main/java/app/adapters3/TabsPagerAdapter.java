/*
 * Feeds a two-page pager for transfer notes. Position 0 gives the note sub-info fragment, held as
 * the summary page, and position 1 gives the note fragment, held as the report page. Each is
 * created on first request and reused after. The page count, the titles and the custom tab views
 * all come from the filter entry list. createTabView builds one tab from an entry's title and icon
 * resources.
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

import app.menus.FilterRegistry;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.transfer2.TransferNoteFragment;
import app.transfer2.TransferNoteSubInfoFragment;

import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<FilterRegistry.FilterEntry> tabs;
    private Fragment summaryFragment;
    private Fragment reportFragment;

    public TabsPagerAdapter(Context context, FragmentManager fm, List<FilterRegistry.FilterEntry> tabs) {
        super(fm);
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment is built only the first time its position is asked for. Any position other
        // than 0 or 1 returns null.
        switch (position) {
            case 0: {
                if (summaryFragment == null) {
                    summaryFragment = TransferNoteSubInfoFragment.newInstance();
                }
                return summaryFragment;
            }
            case 1: {
                if (reportFragment == null) {
                    reportFragment = TransferNoteFragment.newInstance();
                }
                return reportFragment;
            }
        }
        return null;
    }

    public View createTabView(int position) {
        // The layout is inflated with no parent view, so attaching the returned tab view is left
        // to the caller.
        View view = LayoutInflater.from(context).inflate(LayoutIds.trf_row_filter, null);

        TextView tv_tab_title = (TextView) view.findViewById(ViewIds.tab_title);
        // Passing an int to setText treats it as a string resource id, so the title is resolved
        // through the view's context.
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
        // Defers to the base class, which reports POSITION_UNCHANGED, so the summary and report
        // fragments are not recreated when the data set changes.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabs.get(position).getTitleRes());
    }

}
