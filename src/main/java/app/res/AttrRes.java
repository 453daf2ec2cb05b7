/*
 * Constants that map theme attribute ids from R.attr to short names. An attr id is resolved
 * through the current theme, so the color it gives depends on the theme applied.
 */
package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class AttrRes {
    public static final int ACCENT_COLOR = R.attr.colorAccent;
    public static final int ERROR_COLOR = R.attr.colorError;
    public static final int PRIMARY_COLOR = R.attr.colorPrimary;
    public static final int SECONDARY_COLOR = R.attr.colorSecondary;
    /**
     * The rest reach R by its full name. It is the same class as the import, so both styles give
     * the same ids.
     */
    public static final int completedColor = com.obtevia.xilnex.mobility.R.attr.completed_color;
    public static final int cancelledColor = com.obtevia.xilnex.mobility.R.attr.cancelled_color;
    public static final int defaultColor = com.obtevia.xilnex.mobility.R.attr.default_color;
    public static final int attrColorComplete = com.obtevia.xilnex.mobility.R.attr.attr_color_complete;
    public static final int attrColorPartial = com.obtevia.xilnex.mobility.R.attr.attr_color_partial;
    public static final int attrColorPending = com.obtevia.xilnex.mobility.R.attr.attr_color_pending;
    public static final int statusCompleted = com.obtevia.xilnex.mobility.R.attr.status_completed;
    public static final int statusCancelled = com.obtevia.xilnex.mobility.R.attr.status_cancelled;
    public static final int statusDefault = com.obtevia.xilnex.mobility.R.attr.status_default;
}
