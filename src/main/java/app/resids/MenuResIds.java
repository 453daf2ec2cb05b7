/*
 * Two menu resource ids from R.menu, passed to a MenuInflater to build the sort and filter menus.
 */
package app.resids;

import com.obtevia.xilnex.mobility.R;

/** Menu resources of the purchase order item picker. */
public final class MenuResIds {
    /** Sort by name (menuSortA) or by code (menuSortB). */
    public static final int sortMenu = R.menu.order_item_sort_menu;
    /** Filter by outlet or by item. */
    public static final int filterMenu = R.menu.order_item_filter_menu;

    private MenuResIds() {
    }
}
