/*
 * Supplies the three fragments of a receiving document's detail pager by page index, while the tab
 * list sets how many pages exist and what each one is titled. The context turns each tab's title
 * resource into text. The document passed in is kept in a field but is not handed to any fragment
 * created here.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.ReceivingSessionActionFragment;
import app.base.ReceivingSessionItemListFragment;
import app.base.ReceivingTabsFragment;

import java.util.List;

import app.receiving2.ReceivingDocument;
import app.navigation.TabRegistry.TabItem;

public class DetailPagerAdapter extends FragmentPagerAdapter
{
	private List<TabItem> tabs;
	private Context context;

	private ReceivingDocument order;

	public DetailPagerAdapter(Context context, FragmentManager fragmentManager, ReceivingDocument order, List<TabItem> tabs)
	{
		// Only the fragment on screen is moved to the resumed state; neighbours the pager keeps
		// alive stay merely started.
		super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

		this.context = context;
		this.order = order;
		this.tabs = tabs;
	}

	@Override
	public Fragment getItem(int position)
	{
		// The page index maps to a fixed fragment regardless of tab order, and any index of 3 or
		// more yields null, so the pager relies on the tab list holding at most three entries.
		switch (position)
		{
			case 0:
				return ReceivingTabsFragment.newInstance();
			case 1:
				return ReceivingSessionItemListFragment.newInstance();
			case 2:
				return ReceivingSessionActionFragment.newInstance();
			default:
				return null;
		}
	}

	@Override
	public int getCount()
	{
		// A null tab list gives an empty pager instead of failing.
		return (this.tabs == null ? 0 : this.tabs.size());
	}

	@Override
	public int getItemPosition(Object object)
	{
		return super.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// Looks up the string resource held by the tab at this position; the position must lie
		// within the tab list.
		return this.context.getString(this.tabs.get(position).getTitleRes());
	}
}
