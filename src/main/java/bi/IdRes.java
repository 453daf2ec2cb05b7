/*
 * Constants copying four view ids from the app's generated R class; each holds the same int as the
 * R.id field of the same name.
 */
package bi;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class IdRes {
    public static final int decrement_button = R.id.decrement_button;
    public static final int increment_button = R.id.increment_button;
    public static final int quantity_input = R.id.quantity_input;
    public static final int quantity_input_layout = R.id.quantity_input_layout;
}
