/*
 * Holds the menu resource ids for the filter and sort menus, from R.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class MenuResIds {
    public static final int filterMenu = R.menu.item_picker_filter_menu;
    public static final int sortMenu = R.menu.sort_menu;
}
