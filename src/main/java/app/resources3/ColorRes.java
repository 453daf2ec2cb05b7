/*
 * Holds the color resource ids for the approved, rejected and default states. Each must be
 * resolved through a Context before use.
 */
package app.resources3;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ColorRes {
    public static final int approved = R.color.approved;
    public static final int defaultColor = R.color.default_color;
    public static final int rejected = R.color.rejected;
}
