/*
 * Tab container that shows its pages through a non-swipeable view pager and passes session
 * updates, error notices and status text down to one child page. It registers itself with the host
 * activity on attach and keeps the most recently attached EmptyDialogFragment child as the
 * receiver of those calls.
 */
package app.transfercheck.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.transfer3.TransferItemCheckSession;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.transferitemcheck.widget.NonSwipeableNonPageTransformViewPager;

import res.Id;
import res.Layout;
import g9.LogTags;
import transfer.ui.TransferPagerAdapter;

public class TransferItemCheckInfoFragment extends EmptyDialogFragment {

    public static final String TAG = LogTags.makeTag("TransferItemCheckInfoFragment");
    /**
     * Null until a child EmptyDialogFragment attaches; the three forwarding methods below need it
     * set before they are called.
     */
    private TransferCheckCallback callback;

    public static TransferItemCheckInfoFragment newInstance() {
        TransferItemCheckInfoFragment fragment = new TransferItemCheckInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that is not a FragmentHost only logs the ClassCastException and the attach
        // goes on.
        try {
            ((FragmentHost) context).onFragmentAttached(TAG, this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Each attaching child of this type replaces the previous one, so only the last one
        // attached receives the forwarded calls.
        if (childFragment instanceof EmptyDialogFragment) {
            callback = (TransferCheckCallback) childFragment;
        }
    }

    @Override
    public void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);
        TabLayout tabs = (TabLayout) v.findViewById(Id.tab_layout);
        NonSwipeableNonPageTransformViewPager pager = (NonSwipeableNonPageTransformViewPager) v.findViewById(Id.view_pager);
        pager.setAdapter(new TransferPagerAdapter(getChildFragmentManager()));
        // Keeps two pages on each side of the current one alive, so their fragments attach when
        // the pager is set up instead of only when they are first shown.
        pager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(pager);
        // Starts on the first tab without a scroll animation.
        pager.setCurrentItem(0, false);
    }

    @Override
    public void onItemUpdated(TransferItemCheckSession current) {
        // Passes the call straight through, and the child handles it.
        callback.onItemUpdated(current);
    }

    @Override
    public void onErrorShown(String message, boolean isShowStatusDialog) {
        callback.onErrorShown(message, isShowStatusDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layout.fragment_transfer_item_check_info, container, false);
    }

    @Override
    public void onStatusUpdated(String status) {
        callback.onStatusUpdated(status);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
