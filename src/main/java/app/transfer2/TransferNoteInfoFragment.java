/*
 * Hosts a tab strip over a pager whose child fragments come from FilterRegistry's entries, and
 * relays the TransferNoteCallback calls it receives to one of those children. On attach it
 * registers itself with the host under its tag; as children attach, the latest BaseFragment child
 * becomes the relay target.
 */
package app.transfer2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.transfer.widget.NonSwipeableNonPageTransformViewPager;

import app.adapters3.TabsPagerAdapter;
import app.delivery.Order;
import transformer.NoPageTransformer;
import res.LayoutIds;
import res.ViewIds;
import app.menus.FilterRegistry;
import g9.LogTags;

public class TransferNoteInfoFragment extends BaseFragment implements TransferNoteCallback {

    public static final String TAG = LogTags.makeTag("TransferNoteInfoFragment");

    private FragmentRegistrar host;
    /**
     * Set by onAttachFragment and null until a child BaseFragment attaches; the three relays below
     * call it directly.
     */
    private TransferNoteCallback callback;

    private View infoContainer;
    private NonSwipeableNonPageTransformViewPager infoPager;
    private TabLayout infoTabs;


    public static TransferNoteInfoFragment newInstance() {
        TransferNoteInfoFragment fragment = new TransferNoteInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a FragmentRegistrar only logs the ClassCastException, and host
            // then stays null.
            host = (FragmentRegistrar) context;
            host.registerFragment(TAG, this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Each BaseFragment child replaces the previous target, so the last one attached wins; the
        // cast assumes it also implements TransferNoteCallback.
        if(childFragment instanceof BaseFragment){
            callback = (TransferNoteCallback)childFragment;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        return inflater.inflate(LayoutIds.transferNoteInfo, container, false);

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        infoContainer = view.findViewById(ViewIds.infoContainer);
        infoPager = view.findViewById(ViewIds.infoPager);
        infoTabs = view.findViewById(ViewIds.infoTabs);

        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getContext(), getChildFragmentManager(), FilterRegistry.getInstance().getEntries());
        infoPager.setPageTransformer(false, new NoPageTransformer());
        infoPager.setAdapter(pagerAdapter);

        infoTabs.setupWithViewPager(infoPager);

        // Tab labels are set again from the adapter's page titles after setupWithViewPager,
        // skipping any missing tab.
        for (int i = 0; i < infoTabs.getTabCount(); i++) {
            TabLayout.Tab tab = infoTabs.getTabAt(i);
            if(tab != null){
                tab.setText(pagerAdapter.getPageTitle(i));
            }
        }

        // Starts on the first page without animation and selects its tab when there is one.
        infoPager.setCurrentItem(0, false);
        if(infoTabs.getTabAt(0) != null){
            infoTabs.getTabAt(0).select();
        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Relays to the current child; showError and onTransferNoteChanged do the same.
     */
    @Override
    public void setLoading(String requestId, boolean flag) {
        callback.setLoading(requestId,flag);
    }

    @Override
    public void showError(String error) {
        callback.showError(error);
    }

    @Override
    public void onTransferNoteChanged(Order order) {
        callback.onTransferNoteChanged(order);
    }


}
