/*
 * Gives the tab icons of three screen groups, each set drawn from the same three drawables.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Drawable resource ids, named after the resources they stand for. */
public final class DrawableIds {
    public static final int menuIconTop = R.drawable.tab_info;
    public static final int menuIconMiddle = R.drawable.tab_items;
    public static final int menuIconBottom = R.drawable.tab_actions;
    /**
     * The option icons reuse only two of the three drawables, tab_info and tab_items.
     */
    public static final int optionIconTop = R.drawable.tab_info;
    public static final int optionIconBottom = R.drawable.tab_items;
    /**
     * The three ic_tab constants match menuIconTop, menuIconMiddle and menuIconBottom one to one.
     */
    public static final int ic_tab_first = R.drawable.tab_info;
    public static final int ic_tab_second = R.drawable.tab_items;
    public static final int ic_tab_third = R.drawable.tab_actions;
}
