/*
 * View ids named sku_check, recycler_view and search_view, copied from the app's R class.
 */
package selection;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class MenuIds {
    public static final int sku_check = R.id.sku_check;
    public static final int recycler_view = R.id.recycler_view;
    public static final int search_view = R.id.search_view;
}
