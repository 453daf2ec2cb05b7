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

    public static final String TAG = LogTags.tag("TransferItemCheckInfoFragment");
    private TransferCheckCallback callback;

    public static TransferItemCheckInfoFragment newInstance() {
        TransferItemCheckInfoFragment fragment = new TransferItemCheckInfoFragment();
        Bundle args = new Bundle();
        fragment.i3(args);
        return fragment;
    }

    @Override
    public void V1(Context context) {
        super.V1(context);
        try {
            ((FragmentHost) context).onFragmentAttached(TAG, this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void W1(Fragment childFragment) {
        super.W1(childFragment);
        if (childFragment instanceof EmptyDialogFragment) {
            callback = (TransferCheckCallback) childFragment;
        }
    }

    @Override
    public void x2(View v, Bundle b) {
        super.x2(v, b);
        TabLayout tabs = (TabLayout) v.findViewById(Id.tab_layout);
        NonSwipeableNonPageTransformViewPager pager = (NonSwipeableNonPageTransformViewPager) v.findViewById(Id.view_pager);
        pager.setAdapter(new TransferPagerAdapter(X0()));
        // Two offscreen pages keep the neighbouring tabs alive while switching.
        pager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(pager);
        // Opens on the first tab without animation.
        pager.N(0, false);
    }

    @Override
    public void onItemUpdated(TransferItemCheckSession current) {
        callback.onItemUpdated(current);
    }

    @Override
    public void onErrorShown(String message, boolean isShowStatusDialog) {
        callback.onErrorShown(message, isShowStatusDialog);
    }

    @Override
    public View c2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(Layout.fragment_transfer_item_check_info, container, false);
        return v;
    }

    @Override
    public void onStatusUpdated(String status) {
        callback.onStatusUpdated(status);
    }

    @Override
    public void g2() {
        super.g2();
    }
}
