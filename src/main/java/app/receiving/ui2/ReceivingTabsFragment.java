/*
 * Hosts the same three receiving pages as the bottom sheet (vendor, DO / invoice, others) inside
 * an ordinary fragment, with tabs driven by a view pager. The pager adapter builds each page as a
 * child fragment on demand, and the tabs take their titles from it.
 */
package app.receiving.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.transferitemcheck.widget.NonSwipeableNonPageTransformViewPager;

import app.receiving.check.ParallaxPageTransformer;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class ReceivingTabsFragment extends BaseFragment {

	public static ReceivingTabsFragment newInstance() {
		return new ReceivingTabsFragment();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragmentReceivingTabs, container, false);
	}

	/**
	 * The tab titles double as switch keys in getItem, so renaming one means changing its case
	 * label to match; being constants is what makes that switch legal.
	 */
	private class ReceivingTabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
		private final String vendorTitle = "Vendor";
		private final String invoiceTitle = "DO / Invoice";
		private final String othersTitle = "Others";

		private String[] tabTitles = new String[]{vendorTitle, invoiceTitle, othersTitle};

		public ReceivingTabsPagerAdapter(FragmentManager fm) {
			super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		// Returns total number of pages
		@Override
		public int getCount() {
			return tabTitles.length;
		}

		// Returns the fragment to display for that page
		@Override
		public Fragment getItem(int position) {
			// A position beyond the three titles throws before the switch; the trailing null
			// covers only a title that has no case.
			switch (tabTitles[position]) {
				case vendorTitle:
					return ReceivingSessionSubInfoFragment.newInstance();
				case invoiceTitle:
					return ReceivedNoteHeaderFragment.newInstance();
				case othersTitle:
					return ReceivedNoteDetailFragment.newInstance();
			}
			return null;
		}

		// Returns the page title for the top indicator
		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		NonSwipeableNonPageTransformViewPager viewPager = view.findViewById(ResourceIds.viewPager);
		TabLayout tabLayout = view.findViewById(ResourceIds.tabLayout);


		// Using the child fragment manager ties the lifecycle of each page to this fragment.
		ReceivingTabsPagerAdapter tabsAdapter = new ReceivingTabsPagerAdapter(getChildFragmentManager());
		viewPager.setPageTransformer(false, new ParallaxPageTransformer());
		viewPager.setAdapter(tabsAdapter);

		// Give the TabLayout the ViewPager
		tabLayout.setupWithViewPager(viewPager);
	}

}
