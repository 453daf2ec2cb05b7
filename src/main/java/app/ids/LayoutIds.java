package app.ids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int filterOptionRow = R.layout.filter_option_row;
    public static final int itemQuantityRow = R.layout.item_quantity_row;
}
