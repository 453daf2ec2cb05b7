/*
 * Layout ids for the item selection dialog and its rows, copied from the app's R class.
 */
package selection;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Layouts {
    public static final int item_select_row = R.layout.item_select_row;
    public static final int dialog_item_select = R.layout.dialog_item_select;
}
