/*
 * Holds color resource ids copied from R.color, to be turned into color values at run time, for
 * example with Context.getColor.
 */
package app.resid;

import com.obtevia.xilnex.mobility.R;

/** Resource ids of type color, named after the resources they stand for. */
public final class ColorIds {
    public static final int approvalApproved = R.color.approval_approved;
    public static final int approvalCancelled = R.color.approval_cancelled;
    public static final int approvalPending = R.color.approval_pending;
    public static final int approvalRejected = R.color.approval_rejected;
    /**
     * Error and success each have a background and a text color as separate ids; setting one does
     * not set the other.
     */
    public static final int colorErrorBackground = R.color.color_error_background;
    public static final int colorErrorText = R.color.color_error_text;
    public static final int colorSuccessBackground = R.color.color_success_background;
    public static final int colorSuccessText = R.color.color_success_text;
    public static final int progressPrimary = R.color.progress_primary;
    public static final int progressSecondary = R.color.progress_secondary;
    /**
     * The status_ colors are a separate set from the approval_ colors, even where a name such as
     * cancelled appears in both.
     */
    public static final int statusCancelled = R.color.status_cancelled;
    public static final int statusConfirmed = R.color.status_confirmed;
    public static final int statusOpen = R.color.status_open;
    public static final int statusSaved = R.color.status_saved;
}
