/*
 * Supplies pages and custom tab views for a ViewPager whose page count follows the unit type
 * entries. The first page is a sub-request info fragment created once and reused, and every other
 * position gets a blank Fragment. Each entry's primary code is used as a string resource for the
 * title and its category as a drawable resource for the icon.
 */
package app.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.mapping3.UnitTypeRegistry;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import java.util.List;

import stockrequest.ui.StockRequestRecordSubRequestInfoFragment;

public class ItemTabsAdapter extends FragmentPagerAdapter {

    private List<UnitTypeRegistry.UnitTypeEntry> tabTitles;
    private Context context;
    private Fragment subRequestFragment;

    public ItemTabsAdapter(Context context, FragmentManager fm, List<UnitTypeRegistry.UnitTypeEntry> tabTitles) {
        // With this behavior only the current page's fragment is resumed; the others stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            // Cached so every call for position 0 hands back the same fragment instance.
            if(subRequestFragment == null) {
                subRequestFragment = StockRequestRecordSubRequestInfoFragment.newInstance();
            }
            return subRequestFragment;
        }

        // Positions after 0 get an empty fragment, because
        // FragmentPagerAdapter expects a fragment.
        return new Fragment();
    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitles.get(position).getPrimaryCode());
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the root layout parameters from the XML are not applied.
        View root = LayoutInflater.from(context).inflate(LayoutIds.itemTab, null);
        TextView captionView = root.findViewById(ViewIds.tabCaption);
        // setText with an int treats it as a string resource id, the same lookup getPageTitle
        // does.
        captionView.setText(tabTitles.get(position).getPrimaryCode());
        ImageView iconView = root.findViewById(ViewIds.tabIcon);
        iconView.setImageResource(tabTitles.get(position).getCategory());
        return root;
    }
}
