/*
 * Holds drawable ids from R for the ascending and descending sort icons.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class IconIds {
    public static final int sortAscending = R.drawable.sort_ascending;
    public static final int sortDescending = R.drawable.sort_descending;
}
