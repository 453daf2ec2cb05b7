package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ViewIds {
    public static final int COST = R.id.cost;
    public static final int COST_INPUT = R.id.cost_input;
    public static final int COST_ROW = R.id.cost_row;
    public static final int DETAILS_ROW = R.id.details_row;
    public static final int ITEM_CODE = R.id.item_code;
    public static final int ITEM_NAME = R.id.item_name;
    public static final int OUTLET_LIST = R.id.outlet_list;
    public static final int OUTLET_NAME = R.id.outlet_name;
    public static final int QUANTITY = R.id.quantity;
    public static final int QUANTITY_SELECTOR = R.id.quantity_selector;
    public static final int SEARCH_VIEW = R.id.search_view;
    public static final int TOTAL = R.id.total;
    public static final int TOTAL_LABEL = R.id.total_label;
    public static final int UNIT = R.id.unit;
    public static final int infoContainer = R.id.info_container;
    public static final int infoPager = R.id.info_pager;
    public static final int infoTabs = R.id.info_tabs;
    public static final int menuEntryTop = R.id.transfer_menu_entry_top;
    public static final int menuEntryMiddle = R.id.transfer_menu_entry_middle;
    public static final int menuEntryBottom = R.id.transfer_menu_entry_bottom;
    public static final int optionEntryTop = R.id.transfer_option_entry_top;
    public static final int optionEntryBottom = R.id.transfer_option_entry_bottom;
}
