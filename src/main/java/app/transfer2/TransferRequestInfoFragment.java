/*
 * Hosts a tab strip and pager whose pages are built from SortRegistry entries, and forwards
 * presenter callbacks to a child page. On attach it registers with the host activity under its
 * TAG. It keeps the last attached BaseFragment child and passes setLoading, showError and
 * onTransferNoteChanged straight to it.
 */
package app.transfer2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.transfer.widget.NonSwipeableNonPageTransformViewPager;

import app.adapters3.ReportsPagerAdapter;
import app.delivery.Order;
import transformer.NoPageTransformer;
import resources.LayoutIds;
import resources.ViewIds;
import app.menus.SortRegistry;
import g9.LogTags;

public class TransferRequestInfoFragment extends BaseFragment implements TransferNoteCallback {
	public static final String TAG = LogTags.makeTag("TransferRequestInfoFragment");
	private FragmentRegistrar hostActivity;
	private TransferNoteCallback detailFragment;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.fragmentTransferRequestInfo, container, false);
	}

	private NonSwipeableNonPageTransformViewPager viewPager;
	private TabLayout tabLayout;
	private View contentContainer;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		contentContainer = view.findViewById(ViewIds.contentContainer);
		viewPager = view.findViewById(ViewIds.viewPager);
		tabLayout = view.findViewById(ViewIds.tabLayout);
		// The adapter uses the child fragment manager, so the pages are attached as children and
		// pass through onAttachFragment below.
		ReportsPagerAdapter tabAdapter = new ReportsPagerAdapter(getContext(), getChildFragmentManager(),SortRegistry.getInstance()
																									.getEntries());
		viewPager.setPageTransformer(false, new NoPageTransformer());
		viewPager.setAdapter(tabAdapter);
		tabLayout.setupWithViewPager(viewPager);

		// Set each tab's title from the adapter
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null) {
				tab.setText(tabAdapter.getPageTitle(i));
			}
		}
		// Opens on the first page without animation and also selects its tab.
		viewPager.setCurrentItem(0, false);

		if (tabLayout.getTabAt(0) != null) {
			tabLayout.getTabAt(0)
					 .select();
		}

	}

	public static TransferRequestInfoFragment newInstance() {
		TransferRequestInfoFragment fragment = new TransferRequestInfoFragment();
		Bundle args = new Bundle();


		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttachFragment(@NonNull Fragment childFragment) {
		super.onAttachFragment(childFragment);
		// Each BaseFragment child replaces the previous one, so callbacks go to the most recently
		// attached page. Until a page attaches, detailFragment is null and the forwarding methods
		// below cannot deliver.
		if(childFragment instanceof BaseFragment){
			detailFragment=(TransferNoteCallback)childFragment;
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// If the context is not a FragmentRegistrar, the cast error is printed, hostActivity stays
		// null, and the fragment is not registered.
		try {
			this.hostActivity = (FragmentRegistrar) context;
			this.hostActivity.registerFragment(TAG, this);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setLoading(String title, boolean isLoading) {
		detailFragment.setLoading(title, isLoading);
	}

	@Override
	public void showError(String message) {
		detailFragment.showError(message);
	}

	@Override
	public void onTransferNoteChanged(Order note) {
		detailFragment.onTransferNoteChanged(note);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}
}
