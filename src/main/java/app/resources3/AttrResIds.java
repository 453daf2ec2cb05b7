/*
 * Gathers attribute ids: three as fixed numeric literals and three read from the color attributes
 * of the imported R class.
 */
package app.resources3;

import com.obtevia.xilnex.mobility.R;

public final class AttrResIds {
    public static final int resIdLowerA = 2130968863;

    public static final int resIdLowerB = 2130968864;

    public static final int resIdLowerC = 2130968884;

    public static final int colorApproved = R.attr.color_approved;
    public static final int colorDefault = R.attr.color_default;
    public static final int colorRejected = R.attr.color_rejected;
}
