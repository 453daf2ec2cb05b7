/*
 * Holds three drawable ids as constants for tab and navigation entries; it has no fragment code.
 */
package app.res;

import com.obtevia.xilnex.mobility.R;

/** Drawable ids of the tab and navigation entries, named after the resources they stand for. */
public final class BaseFragment {
    public static final int tabFirstIcon = R.drawable.tab_info;
    public static final int tabSecondIcon = R.drawable.tab_items;
    public static final int defaultIcon = R.drawable.tab_actions;
}
