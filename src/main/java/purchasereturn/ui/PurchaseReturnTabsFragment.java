/*
 * Hosts three tabs over one pager and builds it once the view exists. The pages are, in order,
 * "Return", "General Info" and "Others". The inner adapter turns each tab position into a fresh
 * page fragment and gives its title. The tab strip takes its titles and its selected tab from the
 * pager that setupWithViewPager links it to.
 */
package purchasereturn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.stocktake.util.NonSwipeAbleNonPageTransformViewPager;

import resources.LayoutIds;
import resources.ViewIds;

public class PurchaseReturnTabsFragment extends PurchaseReturnFragment {
    public static PurchaseReturnTabsFragment newInstance() {
        return new PurchaseReturnTabsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentReturnTabs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TabLayout tabLayout = view.findViewById(ViewIds.tabLayout);
        NonSwipeAbleNonPageTransformViewPager viewPager = view
                .findViewById(ViewIds.viewPager);
        // Pages use the child fragment manager, so this fragment owns them and they go away with
        // its view.
        viewPager.setAdapter(new TabsPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    private class TabsPagerAdapter extends FragmentPagerAdapter {
        private final String returnTitle = "Return";
        private final String generalInfoTitle = "General Info";
        private final String othersTitle = "Others";
        /**
         * Order here sets both the tab order and, through getItem, which fragment each position
         * gets.
         */
        private String tabTitles[] = new String[]{returnTitle, generalInfoTitle,
                othersTitle};

        public TabsPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches RESUMED, so a page's onResume runs
            // each time its tab becomes current.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Switching on strings works because the three fields are final and set from literals,
            // which makes them constant case labels. Every array entry matches one case, so the
            // null default is not reached for positions below getCount.
            switch (tabTitles[position]) {
                case returnTitle:
                    return PurchaseReturnInfoSubInfoFragment.newInstance();
                case othersTitle:
                    return PurchaseReturnInfoSubOthersFragment.newInstance();
                case generalInfoTitle:
                    return ReturnGeneralInfoFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
