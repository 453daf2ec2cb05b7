/*
 * Holds attribute resource ids as constants: three fixed numbers and three status colour
 * attributes taken from the app's R class.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

public final class AttrIds {

    public static final int a = 2130968863;

    public static final int b = 2130968864;

    public static final int c = 2130968884;

    public static final int completeStatusColor = R.attr.complete_status_color;
    public static final int defaultStatusColor = R.attr.default_status_color;
    public static final int pendingStatusColor = R.attr.pending_status_color;
}
