/*
 * Holds one shared navigation menu of two fixed entries, each pairing an id with label and icon
 * resource ids; getInstance builds it on first call, and the constructor fills the item list
 * before indexing those items by id.
 */
package app.nav;

import android.util.SparseArray;

import app.settings.SessionManager;
import app.res.BaseFragment;
import app.res.IdRes;
import app.res.ResourceStrings;

import java.util.ArrayList;
import java.util.List;

public class NavMenu {
	
	// static members
	private static NavMenu instance;
	
	private final List<NavItem> items = new ArrayList<>();
	private final SparseArray<NavItem> itemsById;
	
	/**
	 * Synchronized so that concurrent first calls still create only one menu, and later calls
	 * return that same object.
	 */
	public static synchronized NavMenu getInstance() {
		if (instance == null) {
			instance = new NavMenu();
		}
		return instance;
	}
	
	// instance members
	private NavMenu() {
		SessionManager.getInstance().getCurrentAccount();
		items.add(
				new NavItem(
						IdRes.navItemFirst, ResourceStrings.navItemFirstLabel, 0, BaseFragment.defaultIcon, null
				)
		);
		items.add(
				new NavItem(
						IdRes.navItemSecond, ResourceStrings.navItemSecondLabel, 0, BaseFragment.defaultIcon, null
				)
		);
		itemsById = new SparseArray<>();
		for (NavItem item : items) {
			itemsById.put(item.getId(), item);
		}
	}
	
	public class NavItem {
		
		private final int id;
		private final int labelRes;
		private final int hintRes;
		private final int iconRes;
		private final List<Object> extras;
		
		NavItem(int id, int labelRes, int hintRes, int iconRes, List<Object> extras) {
			this.id = id;
			// A resource id of 0 counts as unset: both entries pass 0 for the hint, so each hint
			// becomes the default label.
			this.labelRes = labelRes == 0 ? ResourceStrings.defaultLabel : labelRes;
			this.hintRes = hintRes == 0 ? ResourceStrings.defaultLabel : hintRes;
			this.iconRes = iconRes;
			// A null extras list becomes an empty one, so it is never null.
			this.extras = extras == null ? new ArrayList<>() : extras;
		}
		
		
		public int getId() {
			return id;
		}
		
		public int getLabelRes() {
			return labelRes;
		}
	}
	
	/**
	 * Returns the live list, so a caller's changes reach every user of the menu.
	 */
	public List<NavItem> getItems() {
		return items;
	}
}
