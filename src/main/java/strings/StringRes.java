/*
 * Status and loading string ids copied from the app's R class; notFound stands for not_found.
 */
package strings;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class StringRes {
    public static final int approved = R.string.approved;
    public static final int conflict = R.string.conflict;
    public static final int loading = R.string.loading;
    public static final int notFound = R.string.not_found;
    public static final int rejected = R.string.rejected;
}
