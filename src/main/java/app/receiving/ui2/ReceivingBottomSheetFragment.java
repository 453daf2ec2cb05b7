/*
 * Shows a bottom sheet dialog with three tabbed pages (vendor, DO / invoice, others), each a child
 * fragment built by the inner pager adapter. Once the dialog is shown, the sheet is resized to 90%
 * of the screen height and expanded. The close button dismisses it; a second button is wired to
 * the same handler but hidden.
 */
package app.receiving.ui2;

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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.transferitemcheck.widget.NonSwipeableNonPageTransformViewPager;

import app.receiving.check.ParallaxPageTransformer;
import app.res.LayoutRes;
import app.res.ResourceIds;

public class ReceivingBottomSheetFragment extends BaseDialogFragment implements View.OnClickListener {

	public static ReceivingBottomSheetFragment newInstance() {
		return new ReceivingBottomSheetFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragmentReceivingBottomSheet, container, false);
	}


	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Casts getContext() to Activity, so the fragment must be attached to an Activity; a null or
	 * non-Activity context throws here.
	 */
	private int getScreenHeight() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.heightPixels;
	}

	/**
	 * Finds the sheet container by id and changes nothing if it is absent. The new height goes
	 * into its layout params, setLayoutParams reapplies them, and STATE_EXPANDED then shows the
	 * sheet at that full height.
	 */
	private void expandSheet(BottomSheetDialog baseDialog) {
		FrameLayout bottomSheet = baseDialog.findViewById(ResourceIds.bottomSheet);
		if (bottomSheet != null) {
			BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
			ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
			int height = getSheetHeight();
			if (params != null) {
				params.height = height;
			}
			bottomSheet.setLayoutParams(params);
			behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Sizing waits until the dialog is shown, when its sheet view can be found by id.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				// The cast needs the base class's dialog to be a BottomSheetDialog; any other
				// Dialog type throws ClassCastException here.
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				expandSheet(d);
			}
		});
		return dialog;
	}

	private int getSheetHeight() {
		// Integer math with the multiplication first: a 2400 px screen gives 2400*90/100 = 2160
		// px.
		return getScreenHeight() * 90 / 100;
	}

	/**
	 * tabTitles fixes the tab order, and getItem maps each title back to its page.
	 */
	private class ReceivingTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {
		/**
		 * These final fields are set from literals, which makes them constant variables and lets
		 * getItem use them as switch case labels.
		 */
		private final String vendorTitle = "Vendor";
		private final String invoiceTitle = "DO / Invoice";
		private final String othersTitle = "Others";

		private String[] tabTitles = new String[]{vendorTitle, invoiceTitle, othersTitle};

		public ReceivingTabsAdapter(FragmentManager fm) {
			// Only the fragment of the visible page moves to RESUMED; the other pages stay at
			// STARTED.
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
			// A position outside 0..2 throws ArrayIndexOutOfBoundsException before the switch.
			// Every title in range matches a case, so the trailing null is not reached.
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
		MaterialButton buttonClose = view.findViewById(ResourceIds.closeButton);
		MaterialButton buttonHidden = view.findViewById(ResourceIds.hiddenButton);

		// Pages are created through the child fragment manager, so they belong to this dialog
		// fragment rather than to the activity.
		ReceivingTabsAdapter tabsAdapter = new ReceivingTabsAdapter(getChildFragmentManager());
		viewPager.setPageTransformer(false, new ParallaxPageTransformer());
		viewPager.setAdapter(tabsAdapter);

		// Give the TabLayout the ViewPager
		tabLayout.setupWithViewPager(viewPager);
		buttonClose.setOnClickListener(this);
		buttonHidden.setOnClickListener(this);
		// The hidden button keeps its click listener but cannot be tapped while it is GONE.
		buttonHidden.setVisibility(View.GONE);
	}

	/**
	 * Both ids lead to dismiss(). A view has one id, so at most one of the two independent checks
	 * fires.
	 */
	@Override
	public void onClick(View v) {
		if (ResourceIds.closeButton == v.getId()) {
			dismiss();
		}
		if (ResourceIds.hiddenButton == v.getId()) {
			dismiss();
		}
	}

}
