/*
 * Hosts a tabbed page set with one tab per entry from the unit-type registry, and passes
 * stock-request events on to a child fragment. onAttach registers the fragment with the host under
 * TAG, onCreateView inflates the layout, and onViewCreated builds the adapter, links the tabs to
 * the pager and selects the first page. Child fragments attached through the adapter reach
 * onAttachFragment, which stores the one that receives forwarded showMessage,
 * onStockRequestChanged and onRequestIdSet calls.
 */
package stockrequest.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.stockrequest.widget.NonSwipeableNonPageTransformViewPager;

import app.mapping3.UnitTypeRegistry;
import app.purchase.ItemTabsAdapter;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import declaration.Declaration;
import g9.LogTags;
import widget.ParallaxPageTransformer;

public class StockRequestInfoFragment extends StockRequestEmptyFragment
{
    /**
     * Key under which this fragment registers itself with the host activity in onAttach.
     */
    public static final String TAG = LogTags.makeTag("StockRequestInfoFragment");
    private View emptyView;
    private StockRequestActionListener listener;
    private NonSwipeableNonPageTransformViewPager viewPager;
    private TabLayout tabLayout;
    private FragmentRegistrar host;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        emptyView= view.findViewById(ViewIds.contentView);
        viewPager = (NonSwipeableNonPageTransformViewPager) view.findViewById(ViewIds.viewPager);
        tabLayout = (TabLayout) view.findViewById(ViewIds.tabLayout);


        // Pages are child fragments created through the child fragment manager, so their
        // attachment passes through onAttachFragment below.
        final ItemTabsAdapter adapter = new ItemTabsAdapter(getContext(), getChildFragmentManager(), UnitTypeRegistry.getInstance().getEntries());
        viewPager.setPageTransformer(false,new ParallaxPageTransformer());
        viewPager.setAdapter(adapter);

        // The tabs exist only after this call, so the custom views are applied in the loop that
        // follows it.
        tabLayout.setupWithViewPager(viewPager);
        // Replace the default tab views with the adapter's custom ones
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }
        // Opens on the first page without animation and selects its tab explicitly, so the pager
        // and the tab strip agree from the start.
        viewPager.setCurrentItem(0, false);
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).select();
        }
    }

    public static StockRequestInfoFragment newInstance() {

        StockRequestInfoFragment f = new StockRequestInfoFragment();
        // The fragment is created with an empty arguments bundle and reads nothing from it.
        f.setArguments(new Bundle());
        return f;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            // If the context is not a FragmentRegistrar, the cast throws, the stack trace is
            // printed, and the fragment stays unregistered.
            host = (FragmentRegistrar) context;
            FragmentRegistrar registrar = host;
            registrar.registerFragment(TAG, this);

        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Each attached child that is a StockRequestEmptyFragment replaces the previous one, so
        // the most recently attached child receives the forwarded calls.
        if(childFragment instanceof StockRequestEmptyFragment) {
            listener = (StockRequestActionListener) childFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentStockRequestInfo, container, false);
    }

    @Override
    public void showMessage(String message) {
        // Forwarding depends on listener, which is set only after a matching child fragment has
        // been attached.
        listener.showMessage(message);
    }

    @Override
    public void onStockRequestChanged(Declaration stockRequest) {
        listener.onStockRequestChanged(stockRequest);
    }
    @Override
    public void onRequestIdSet(String sessionId, boolean fabsVisible) {
        listener.onRequestIdSet(sessionId, fabsVisible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
