/*
 * Shows a TabLayout tied to a ViewPager that has one "Receive" tab, whose page is a
 * ReceiveInfoFragment created by the pager adapter.
 */
package bulktransfer.receive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.bulktransferreceive.widget.NonSwipeableNonPageTransformViewPager;

import resources.R;

public class ReceiveTabsFragment extends BulkTransferBaseFragment {

    public ReceiveTabsFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment ReceiveTabsFragment.
     */
    public static ReceiveTabsFragment newInstance() {
        return new ReceiveTabsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_receive_tabs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // The view found in the layout must be the non-swipeable pager subclass; it is then used
        // through the plain ViewPager type.
        ViewPager viewPager = (NonSwipeableNonPageTransformViewPager) view.findViewById(R.id.view_pager);
        // Using the child fragment manager makes the pages belong to this fragment rather than to
        // the activity.
        viewPager.setAdapter(new ReceivePagerAdapter(getChildFragmentManager()));

        tabLayout.setupWithViewPager(viewPager);
    }

    private class ReceivePagerAdapter extends FragmentStatePagerAdapter {
        private final String title = "Receive";
        private String[] titles = new String[] {title};

        public ReceivePagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state, so a page's
            // onResume refresh runs only when that page is shown.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Null is returned for any title other than "Receive"; with the one-element array,
            // position 0 always matches.
            if (title.equalsIgnoreCase(titles[position]))
                return ReceiveInfoFragment.newInstance();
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
