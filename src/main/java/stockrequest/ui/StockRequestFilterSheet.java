/*
 * Shows a bottom-sheet dialog with a one-tab pager, sized to 90% of the screen height and opened
 * fully expanded. onCreateDialog registers a show listener that does the sizing, and onViewCreated
 * wires the pager, tabs and two buttons. A click on either button notifies the OnApplyListener and
 * dismisses the sheet. The listener comes from setListener or from a hosting Context that
 * implements the interface (onAttach replaces it in that case), and onDetach clears it.
 */
package stockrequest.ui;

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
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.stockrequest.widget.NonSwipeableNonPageTransformViewPager;

import app.resid.LayoutIds;
import app.resid.ViewIds;
import widget.ParallaxPageTransformer;

/**
 * The pager's page is built through the child fragment manager, so it lives and dies with this
 * sheet.
 */
public class StockRequestFilterSheet extends StockRequestBottomSheet implements View.OnClickListener {

    private OnApplyListener listener;

    public static StockRequestFilterSheet newInstance() {
        return new StockRequestFilterSheet();
    }

    /**
     * The context is cast to Activity, so the sheet must be attached to an Activity context; the
     * height in pixels comes from the default display's metrics.
     */
    private int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Called from onShow, when the dialog's views exist. If the container isn't found, the sheet
     * keeps its default size and state.
     */
    private void setupBottomSheet(BottomSheetDialog dialog) {
        FrameLayout bottomSheet = dialog.findViewById(ViewIds.bottom_sheet);

        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            // Example: on a 2000-pixel-tall screen the container is set to 1800 pixels via
            // getSheetHeight.
            int windowHeight = getSheetHeight();
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            // Opens the sheet at its full set height rather than at a partial, collapsed height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing waits until the dialog is shown, because the sheet container is looked up inside
        // the dialog's view tree.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                setupBottomSheet(bottomSheetDialog);
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NonSwipeableNonPageTransformViewPager viewPager = view.findViewById(ViewIds.view_pager);
        TabLayout tabLayout = view.findViewById(ViewIds.tab_layout);
        MaterialButton btnFilter = view.findViewById(ViewIds.button_apply_filter);
        MaterialButton btnReset = view.findViewById(ViewIds.button_reset);

        StockRequestPagerAdapter adapter = new StockRequestPagerAdapter(getChildFragmentManager());
        viewPager.setPageTransformer(false, new ParallaxPageTransformer());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        btnFilter.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        // The reset button is hidden but keeps its click listener.
        btnReset.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the interface becomes the listener and replaces any listener set
        // earlier through setListener.
        if (context instanceof OnApplyListener) {
            listener = (OnApplyListener) context;
        }
    }

    private int getSheetHeight() {
        // Multiplying before dividing keeps integer precision: 1999 * 90 = 179910, and 179910 /
        // 100 = 1799.
        return (getScreenHeight() * 90) / 100;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached sheet keeps no reference to its host; after this, clicks only
        // dismiss.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_stock_request_filter_sheet, container, false);
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed whether or not a listener is set.
        if (ViewIds.button_apply_filter == v.getId()) {
            if (listener != null) {
                listener.onApply();
            }
            dismiss();
        }

        // Reset takes the same path as apply: notify, then dismiss.
        if (ViewIds.button_reset == v.getId()) {
            if (listener != null) {
                listener.onApply();
            }
            dismiss();
        }
    }

    public interface OnApplyListener {
        void onApply();
    }

    public void setListener(OnApplyListener listener) {
        this.listener = listener;
    }

    /**
     * Only the current page is resumed. With the single title, getCount is 1 and position is
     * always 0.
     */
    private static class StockRequestPagerAdapter extends FragmentPagerAdapter {
        private final String[] tabTitles = new String[]{"Stock Request"};

        public StockRequestPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // The page is chosen by matching its title, so the titles array and this check must
            // change together; any other title yields no fragment.
            if ("Stock Request".equalsIgnoreCase(tabTitles[position])) {
                return StockRequestRecordSubRequestInfoFragment.newInstance();
            }
            return null;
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
