/*
 * Hosts the stock-take detail screen as two tabs over a non-swiping ViewPager.
 * StockTakePagerAdapter maps each entry in titles to a page: "Stock Take" to
 * StockTakeInfoSubFragment and "General Info" to StockTakeGeneralInfoFragment. The same strings
 * label the tabs through getPageTitle.
 */
package app.stocktake.segment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.stocktake.util.NonSwipeAbleNonPageTransformViewPager;

import app.resources.LayoutResources;
import app.resources.ViewIds;

public class StockTakeInfoFragment extends BaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = (TabLayout) view.findViewById(ViewIds.tab_layout);
        ViewPager viewpager = (NonSwipeAbleNonPageTransformViewPager) view.findViewById(ViewIds.view_pager);

        // getChildFragmentManager() supplies the fragment manager that owns the pages.
        viewpager.setAdapter(new StockTakePagerAdapter(getChildFragmentManager()));

        // Builds one tab per adapter page and labels each with getPageTitle.
        tabs.setupWithViewPager(viewpager);
    }

    public static StockTakeInfoFragment newInstance() {
        return new StockTakeInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutResources.fragment_stock_take_info, container, false);
    }

    private class StockTakePagerAdapter extends FragmentPagerAdapter {

        /**
         * Array order sets page and tab positions. getItem matches these strings against its case
         * labels, so renaming a title here must be mirrored there.
         */
        private String[] titles = new String[]{"Stock Take", "General Info"};

        public StockTakePagerAdapter(FragmentManager fm) {
            // Only the visible page is moved to resumed. Each page's onResume() refresh therefore runs
            // only when that page is shown.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {

            // Looks up the page by its title string, not by its index.
            String title = titles[position];

            switch (title){
                case "Stock Take":
                    return StockTakeInfoSubFragment.newInstance();
                case "General Info":
                    return StockTakeGeneralInfoFragment.newInstance();
            }

            // Reached only for a title that has no matching case.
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

}
