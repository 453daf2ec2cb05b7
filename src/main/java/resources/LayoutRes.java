/*
 * Holds one activity layout id from R; a private constructor blocks instances.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Layout resource ids, named after the layouts they stand for. */
public final class LayoutRes {
    public static final int activity_approval_info = R.layout.activity_approval_info;

    private LayoutRes() {
    }
}
