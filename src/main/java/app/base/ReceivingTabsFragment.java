/*
 * Builds the receiving screen's tab bar over a pager whose pages come from the nav item registry.
 * onViewCreated wires a TabPagerAdapter into the pager and links the TabLayout to it. It then
 * replaces each tab's view with one the adapter creates and opens the first page.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.transferitemcheck.widget.NonSwipeableNonPageTransformViewPager;

import app.adapters.TabPagerAdapter;
import app.navigation.NavItemRegistry;
import app.receiving.check.ParallaxPageTransformer;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class ReceivingTabsFragment extends BaseReceivingFragment{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.receivingTabs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        NonSwipeableNonPageTransformViewPager mTabs = (NonSwipeableNonPageTransformViewPager) view.findViewById(ResourceIds.viewPager);
        TabLayout pageTabs = (TabLayout) view.findViewById(ResourceIds.tabLayout);
        TabPagerAdapter orderAdapter = new TabPagerAdapter(requireContext(), getChildFragmentManager(), NavItemRegistry.getInstance().getItems());
        // The page transformer is set before the adapter; false keeps the normal page drawing
        // order.
        mTabs.setPageTransformer(false, new ParallaxPageTransformer());
        mTabs.setAdapter(orderAdapter);
        pageTabs.setupWithViewPager(mTabs);

        // Custom views are set after setupWithViewPager, because that call creates the tabs from
        // the adapter.
        for (int i = 0; i < pageTabs.getTabCount(); i++) {
            TabLayout.Tab tab = pageTabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(orderAdapter.createTabView(i));
            }
        }

        // false jumps to the first page without a scroll animation.
        mTabs.setCurrentItem(0, false);
        // select the first tab
        if (pageTabs.getTabAt(0) != null) {
            pageTabs.getTabAt(0).select();
        }
    }



    public static ReceivingTabsFragment newInstance() {
        return new ReceivingTabsFragment();
    }
}
