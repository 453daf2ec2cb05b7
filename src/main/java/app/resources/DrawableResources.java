/*
 * Holds the drawable ids of the collapsed and expanded icons, so a caller can swap one for the
 * other by state.
 */
package app.resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class DrawableResources {
    public static final int iconCollapsed = R.drawable.icon_collapsed;
    public static final int iconExpanded = R.drawable.icon_expanded;
}
