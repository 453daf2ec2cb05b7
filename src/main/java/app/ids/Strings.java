/*
 * Exposes the quantity-limit message's string resource id from the generated R class.
 */
package app.ids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Strings {
    public static final int quantityLimitExceeded = R.string.quantity_limit_exceeded;
}
