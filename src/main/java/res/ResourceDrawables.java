/*
 * Holds three drawable ids from R, one per tab: actions, info and items.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResourceDrawables {
    public static final int tabActions = R.drawable.tab_actions;
    public static final int tabInfo = R.drawable.tab_info;
    public static final int tabItems = R.drawable.tab_items;
}
