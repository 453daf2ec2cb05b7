package cart;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int dialog_item_quantity_editor = R.layout.dialog_item_quantity_editor;
}
