/*
 * Holds colour ids from R for complete, default and pending statuses, fixed when the class loads.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ColorIds {
    public static final int completeStatus = R.color.complete_status;
    public static final int defaultStatus = R.color.default_status;
    public static final int pendingStatus = R.color.pending_status;
}
