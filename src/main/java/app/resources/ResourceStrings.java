/*
 * Holds two string resource ids under upper-case names. Each must be resolved to text through a
 * Context.
 */
package app.resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResourceStrings {
    public static final int NO_ADJUSTMENTS_FOUND = R.string.no_adjustments_found;
    public static final int SYNC_STARTED = R.string.sync_started;
}
