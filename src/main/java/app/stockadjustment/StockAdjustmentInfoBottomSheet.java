/*
 * Shows stock adjustment details in a bottom sheet dialog with three tabbed pages in a ViewPager.
 * onCreateDialog registers a show listener that, once the dialog is shown, sets the sheet
 * container to 90% of screen height and expands it. The close listener comes from the host in
 * onAttach or from setListener and is dropped in onDetach. Pressing close notifies the listener
 * and then dismisses the sheet.
 */
package app.stockadjustment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.stockadjustment.widget.NonSwipeableNonPageTransformViewPager;

import res.IdRes;
import res.LayoutId;
import app.ui.transition.ScrollPageTransformer;

/**
 * Bottom sheet with three tabs, sized to 90% of screen height and opened fully expanded.
 */
public class StockAdjustmentInfoBottomSheet extends StockAdjustmentBottomSheet implements View.OnClickListener {

    /**
     * Set in onAttach when the host implements OnCloseListener, or through setListener. onDetach
     * sets it to null, so a listener from setListener lasts only until detach.
     */
    private OnCloseListener listener;

    public interface OnCloseListener{
        void onClose();
    }

    private int getScreenHeight() {
        // Measures with the default display of the host activity's window manager.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The cast assumes the host context is an Activity.
        Activity activity = (Activity) getContext();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Returns the screen height in pixels
        return displayMetrics.heightPixels;
    }

    /**
     * Sets the sheet container height and forces the expanded state. Nothing is done if the
     * container is not found.
     */
    private void setupSheet(BottomSheetDialog dialog){
        // Looks up the container that holds the sheet content. Its layout params carry the height
        // applied below.
        FrameLayout sheetContainer = dialog.findViewById(IdRes.design_bottom_sheet);

        if (sheetContainer != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetContainer);

            // Retrieve the layout params for the view
            ViewGroup.LayoutParams layoutParams = sheetContainer.getLayoutParams();

            // Set the height of the layout
            int height = getSheetHeight();
            if (layoutParams != null) {
                layoutParams.height = height;
            }
            sheetContainer.setLayoutParams(layoutParams);

            // Opens fully expanded rather than at a peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Sizing is deferred to onShow, because the sheet container is looked up on the dialog at
        // that point.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The cast requires super.onCreateDialog to have returned a BottomSheetDialog.
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                setupSheet(dialog);
            }
        });
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host becomes the close listener only if it implements the interface. Otherwise a
        // listener may be given through setListener.
        if (context instanceof OnCloseListener){
            // Replaces any listener given earlier through setListener.
            listener = (OnCloseListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped here so the sheet keeps no reference to its host.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutId.fragment_stock_adjustment_bottom_sheet, container, false);
    }

    /**
     * Close and submit both notify the listener, if set, and then dismiss.
     */
    @Override
    public void onClick(View view) {
        // Close and submit run the same steps. The listener is told before dismiss.
        if (IdRes.close_button == view.getId()){
            if (listener != null){
                listener.onClose();
            }
            dismiss();
        }
        if (IdRes.submit_button == view.getId()){
            if (listener != null){
                listener.onClose();
            }
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the layout at this id to be a NonSwipeableNonPageTransformViewPager.
        ViewPager viewPager = (NonSwipeableNonPageTransformViewPager) view.findViewById(IdRes.view_pager);
        TabLayout tabLayout = (TabLayout) view.findViewById(IdRes.tab_layout);
        MaterialButton closeButton = (MaterialButton) view.findViewById(IdRes.close_button);
        MaterialButton submitButton = (MaterialButton) view.findViewById(IdRes.submit_button);

        // Set an Adapter on the ViewPager
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        // The false keeps the normal drawing order of pages while ScrollPageTransformer runs.
        viewPager.setPageTransformer(false, new ScrollPageTransformer());
        viewPager.setAdapter(adapter);

        // Set the ViewPager into the TabLayout
        tabLayout.setupWithViewPager(viewPager);

        // close and submit buttons
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The submit button is hidden, so only close is reachable.
        submitButton.setVisibility(View.GONE);
    }

    private int getSheetHeight() {
        // 90% of screen height in pixels, with integer math. Example: 1920 * 90 / 100 = 1728.
        return (getScreenHeight() * 90 / 100);
    }

    private class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * getItem switches on these titles, so any rename must also change the matching case, or
         * getItem returns null.
         */
        private String tabTitles[] = new String[] {"Adjustment", "General Info", "Others"};
        public TabPagerAdapter(FragmentManager fm) {
            // The 1 is passed through to the superclass constructor.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // Always 3, the length of tabTitles, which also bounds the positions passed to getItem
            // and getPageTitle.
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // The position picks a title, and the title picks the fragment. Example: position 1
            // gives "General Info", which builds StockAdjustmentGeneralInfoFragment.
            switch (tabTitles[position]){
                case "Adjustment":
                    // Adjustment info
                    fragment = StockAdjustmentSubInfoFragment.newInstance();
                    break;
                case "General Info":
                    // General info
                    fragment = StockAdjustmentGeneralInfoFragment.newInstance();
                    break;
                case "Others":
                    // Other info
                    fragment = StockAdjustmentOtherInfoFragment.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return tabTitles[position];
        }
    }

    //************************************************************
    //***********      SETTER & GETTER      **************
    //************************************************************

    public static StockAdjustmentInfoBottomSheet newInstance() {
        // Takes no arguments, so the sheet has no state until it is attached and its listener is
        // set.
        return new StockAdjustmentInfoBottomSheet();
    }

    public void setListener(OnCloseListener listener) {
        // Kept only until onDetach clears it. It is replaced in onAttach when the host implements
        // OnCloseListener.
        this.listener = listener;
    }
}
