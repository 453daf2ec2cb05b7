/*
 * Hosts a tab strip bound to a pager that cannot be swiped, whose pages come from InfoPagerAdapter
 * in the child fragment manager. List, detail and row events from the host are forwarded to the
 * page recorded in onAttachFragment.
 */
package app.stockadjustment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.stockadjustment.widget.NonSwipeableNonPageTransformViewPager;

import java.util.List;

import stock.adapter.InfoPagerAdapter;
import app.domain.ItemSummary;
import app.domain.StockAdjustment;
import res.IdRes;
import res.LayoutId;
import g9.LogTags;

public class StockAdjustmentInfoFragment extends BaseFragment {

    public static final String TAG = LogTags.makeTag("StockAdjustmentInfoFragment");

    private StockAdjustmentInfoView infoView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a StockAdjustmentHost only logs the cast failure; attachment
        // continues.
        try {
            ((StockAdjustmentHost) context).showFragment(TAG, this);
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttachFragment(final Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof BaseFragment) {
            // The most recently attached BaseFragment child receives all forwarded calls. It must
            // implement StockAdjustmentInfoView, or this cast throws; infoView stays null until a
            // child attaches.
            infoView = ((StockAdjustmentInfoView) childFragment);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TabLayout tabLayout = view.findViewById(IdRes.tabLayout);
        final NonSwipeableNonPageTransformViewPager viewPager = view.findViewById(IdRes.viewPager);
        final InfoPagerAdapter adapter = new InfoPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Starts on the first page without a transition animation.
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public void onItemChecked(final String rowId, final boolean checked) {
        this.infoView.onItemChecked(rowId, checked);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(LayoutId.stockAdjustmentInfo, container, false);
    }

    @Override
    public void onItemRemoved(String rowId) {
        this.infoView.onItemRemoved(rowId);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showItems(List<ItemSummary> items) {
        this.infoView.showItems(items);
    }

    @Override
    public void showDetail(StockAdjustment adjustment) {
        infoView.showDetail(adjustment);
    }

    @Override
    public void showSearchResults(List<ItemSummary> results) {
        infoView.showSearchResults(results);
    }

    @Override
    public void showNames(List<String> names) {
        infoView.showNames(names);
    }
}
