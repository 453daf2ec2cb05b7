/*
 * One string id whose text takes a single argument, supplied through getString(id, value).
 */
package app.resids;

import com.obtevia.xilnex.mobility.R;

/** Strings of the purchase order item picker. */
public final class StringResIds {
    /** "No items found for "%1$s"". */
    public static final int noItemsMessage = R.string.no_items_found;

    private StringResIds() {
    }
}
