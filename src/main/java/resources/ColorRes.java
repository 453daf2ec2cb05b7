/*
 * Holds five status colour ids copied from R; the field neutral maps to the status_default
 * resource, and the private constructor prevents instances.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Colour resource ids of the approval screen's status chip, named after what they show. */
public final class ColorRes {
    public static final int approved = R.color.status_approved;
    public static final int rejected = R.color.status_rejected;
    public static final int pending = R.color.status_pending;
    public static final int cancelled = R.color.status_cancelled;
    public static final int neutral = R.color.status_default;

    private ColorRes() {
    }
}
