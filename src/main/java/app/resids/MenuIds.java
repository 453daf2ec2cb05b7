/*
 * Holds ids from R.id for comparing with MenuItem.getItemId() in the picker's menus. The class
 * also holds the ids of its progress bar and buttons, which share the same R.id numbering.
 */
package app.resids;

import com.obtevia.xilnex.mobility.R;

/** Menu item and view ids of the purchase order item picker. */
public final class MenuIds {
    public static final int menuSortA = R.id.order_sort_name;
    public static final int menuSortB = R.id.order_sort_code;
    public static final int menuOutletFilter = R.id.order_filter_outlet;
    public static final int menuItemFilter = R.id.order_filter_item;
    public static final int progressBarId = R.id.progress_bar;
    public static final int addButton = R.id.add_button;
    public static final int sortButton = R.id.sort_button;
    public static final int cancelButton = R.id.cancel_button;
    public static final int filterButton = R.id.filter_button;

    private MenuIds() {
    }
}
