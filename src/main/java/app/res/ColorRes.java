/*
 * Constants for color resource ids from R.color. Unlike AttrRes, these name colors directly rather
 * than theme attributes, so no theme lookup is needed to read them.
 */
package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ColorRes {
    /**
     * Snake-case, upper-case and camel-case names sit side by side; they are plain aliases with no
     * other difference.
     */
    public static final int status_approved = R.color.status_approved;
    public static final int status_cancelled = R.color.status_cancelled;
    public static final int status_pending = R.color.status_pending;
    public static final int status_rejected = R.color.status_rejected;
    public static final int ACCENT = R.color.accent;
    public static final int ERROR = R.color.error;
    public static final int PRIMARY = R.color.primary;
    public static final int SECONDARY = R.color.secondary;
    /**
     * cancelled_color is a separate resource from status_cancelled, so the two colors can differ.
     */
    public static final int cancelledColor = com.obtevia.xilnex.mobility.R.color.cancelled_color;
    public static final int colorCompleteDefault = com.obtevia.xilnex.mobility.R.color.color_complete_default;
    public static final int colorPartialDefault = com.obtevia.xilnex.mobility.R.color.color_partial_default;
    public static final int colorPendingDefault = com.obtevia.xilnex.mobility.R.color.color_pending_default;
    public static final int completedColor = com.obtevia.xilnex.mobility.R.color.completed_color;
    public static final int defaultColor = com.obtevia.xilnex.mobility.R.color.default_color;
    public static final int quantityExceeded = com.obtevia.xilnex.mobility.R.color.quantity_exceeded;
    public static final int quantityMatched = com.obtevia.xilnex.mobility.R.color.quantity_matched;
    /**
     * Same id as status_cancelled above, so either name gives the same color.
     */
    public static final int statusCancelled = com.obtevia.xilnex.mobility.R.color.status_cancelled;
    public static final int statusCompleted = com.obtevia.xilnex.mobility.R.color.status_completed;
    public static final int statusDefault = com.obtevia.xilnex.mobility.R.color.status_default;
}
