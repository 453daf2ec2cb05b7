package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int documentRow = R.layout.document_row;
    public static final int itemRow = R.layout.item_row;
    public static final int lineItemRow = R.layout.line_item_row;
}
