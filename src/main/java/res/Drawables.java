/*
 * Each constant copies a drawable id from R, so a renamed or deleted drawable breaks the build
 * here.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Tab icons of the transfer item check screen (info, items, check). */
public final class Drawables {
    public static final int TAB_ICON_FIRST = R.drawable.transfer_check_tab_info;
    public static final int TAB_ICON_SECOND = R.drawable.transfer_check_tab_items;
    public static final int TAB_ICON_THIRD = R.drawable.transfer_check_tab_check;
}
