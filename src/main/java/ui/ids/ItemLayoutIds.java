/*
 * Layout ids from the app's R class under local names, several of which differ from the layout's
 * own name. For example, itemLayout is document_select_item, fragmentDateRangeList is
 * fragment_date_range and ORDER_ITEM is order_item.
 */
package ui.ids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ItemLayoutIds {
    public static final int itemLayout = R.layout.document_select_item;
    public static final int sortedItem = R.layout.sorted_item;
    public static final int ITEM_GROUP = R.layout.item_group;
    public static final int READ_ONLY_LINE = R.layout.read_only_line;
    public static final int ITEM_PICKER = R.layout.item_picker;
    public static final int quantityItem = R.layout.quantity_item;
    public static final int fragmentDateRangeList = R.layout.fragment_date_range;
    public static final int calnetorEditSheet = R.layout.calnetor_edit_sheet;
    public static final int ORDER_ITEM = R.layout.order_item;
    public static final int fragment_item_select = R.layout.fragment_item_select;
    public static final int fragmentItemSearch = R.layout.fragment_item_search;
}
