/*
 * Constant copying one string id from the app's generated R class.
 */
package bi;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResourceStrings {
    public static final int conflict_error_message = R.string.conflict_error_message;
}
