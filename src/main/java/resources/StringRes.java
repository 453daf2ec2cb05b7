/*
 * Holds string ids from R; title maps to approval_info_title while the rest use generic resources,
 * and instances are blocked.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** String resource ids of the approval info screen, named after the strings they stand for. */
public final class StringRes {
    public static final int title = R.string.approval_info_title;
    public static final int ok = R.string.ok;
    public static final int loading = R.string.loading;
    public static final int retry = R.string.retry;
    public static final int dismiss = R.string.dismiss;

    private StringRes() {
    }
}
