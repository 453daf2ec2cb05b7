/*
 * Holds two colour ids from R, one for returnable transfers and one for non-returnable.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Colour resource ids, named after the resources they stand for. */
public final class Color {
    public static final int returnable = R.color.transfer_returnable;
    public static final int nonReturnable = R.color.transfer_non_returnable;
}
