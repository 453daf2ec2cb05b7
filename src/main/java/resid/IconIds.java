/*
 * Maps icon fields to drawables from R; firstItemTypeIcon and unitTypeIcon share tab_info, so they
 * always show the same image.
 */
package resid;

import com.obtevia.xilnex.mobility.R;

/** Resource ids of the tab icons, named after the tabs they stand for. */
public final class IconIds {
    public static final int firstItemTypeIcon = R.drawable.tab_info;
    public static final int secondItemTypeIcon = R.drawable.tab_items;
    public static final int thirdItemTypeIcon = R.drawable.tab_actions;
    public static final int unitTypeIcon = R.drawable.tab_info;
}
