/*
 * Supplies the four fragments of the main receiving pager by page index, with the nav item list
 * giving the page count and each page's title and icon. createTabView builds a custom tab view
 * from the same list by inflating a tab layout and filling in its title and icon.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.ReceivingDocumentsFragment;
import app.base.ReceivingFormFragment;
import app.base.ReceivingSubCancelInfoFragment;
import app.base.SummaryFragment;

import java.util.List;

import app.res.LayoutRes;
import app.res.ResourceIds;
import app.navigation.NavItemRegistry.NavItem;

public class TabPagerAdapter extends FragmentPagerAdapter
{
	private List<NavItem> titles;
	private Context context;

	public TabPagerAdapter(Context context, FragmentManager fragmentManager, List<NavItem> titles)
	{
		// Only the fragment on screen is resumed; the others the pager keeps alive stay merely
		// started.
		super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

		this.titles = titles;
		this.context = context;
	}

	@Override
	public Fragment getItem(int position)
	{
		// The index maps to a fixed fragment, and an index of 4 or more returns null, so the pager
		// count taken from the nav list relies on holding at most four items.
		switch (position)
		{
			case 0:
				return SummaryFragment.newInstance();
			case 1:
				return ReceivingFormFragment.newInstance();
			case 2:
				return ReceivingDocumentsFragment.newInstance();
			case 3:
				return ReceivingSubCancelInfoFragment.newInstance();
			default:
				return null;
		}
	}

	public View createTabView(int position)
	{
		// Inflated with no parent, so the root's layout parameters take effect only once the
		// caller adds the view to a container.
		View holder = LayoutInflater.from(this.context).inflate(LayoutRes.tab, null);
		((TextView)holder.findViewById(ResourceIds.tabTitleText)).setText(this.titles.get(position).getTitleRes());
		((ImageView)holder.findViewById(ResourceIds.tabIconImage)).setImageResource(this.titles.get(position).getIconRes());
		return holder;
	}

	@Override
	public int getCount()
	{
		// A null nav list gives a pager with no pages.
		return (this.titles == null ? 0 : this.titles.size());
	}

	@Override
	public int getItemPosition(Object object)
	{
		return super.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// Resolves the title resource of the nav item at this position, which must lie within the
		// list.
		return this.context.getString(this.titles.get(position).getTitleRes());
	}
}
