/*
 * View id constants from R.id under short names, for use with findViewById and click handling.
 * Three naming styles are mixed, and none of them changes the value.
 */
package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class IdRes {
    /**
     * Lower-case names match the layout id exactly; for example, order_status is
     * R.id.order_status.
     */
    public static final int count = R.id.count;
    public static final int date = R.id.date;
    public static final int detail = R.id.detail;
    public static final int detail_status = R.id.detail_status;
    public static final int detail_type = R.id.detail_type;
    public static final int doc_id = R.id.doc_id;
    public static final int expanded_panel = R.id.expanded_panel;
    public static final int notes = R.id.notes;
    public static final int number = R.id.number;
    public static final int order_status = R.id.order_status;
    public static final int order_type = R.id.order_type;
    public static final int quantity = R.id.quantity;
    public static final int remarks = R.id.remarks;
    public static final int selection_indicator = R.id.selection_indicator;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    /**
     * Upper-case names map to the snake-case id; for example, ADD_ITEM_BUTTON is
     * R.id.add_item_button.
     */
    public static final int ADD_ITEM_BUTTON = R.id.add_item_button;
    public static final int CONTENT_PANEL = R.id.content_panel;
    public static final int COST_ROW = R.id.cost_row;
    public static final int DISCOUNT_ROW = R.id.discount_row;
    public static final int EVENT_LOG = R.id.event_log;
    /**
     * FILTER_SEARCH, ITEM_SEARCH and searchView are three separate ids, each naming its own view.
     */
    public static final int FILTER_SEARCH = R.id.filter_search;
    public static final int ITEM_LIST = R.id.item_list;
    public static final int ITEM_SEARCH = R.id.item_search;
    public static final int MENU_QTY_EDITOR = R.id.menu_qty_editor;
    public static final int NOTES_ROW = R.id.notes_row;
    public static final int SCAN_BUTTON = R.id.scan_button;
    public static final int SORT_DROPDOWN = R.id.sort_dropdown;
    public static final int SUBTOTAL = R.id.subtotal;
    public static final int TAX_ROW = R.id.tax_row;
    public static final int TOTAL = R.id.total;
    public static final int TOTAL_WEIGHT = R.id.total_weight;
    /**
     * Camel-case names follow the same rule; for example, tabItemFirst is R.id.tab_item_first.
     */
    public static final int tabItemFirst = R.id.tab_item_first;
    public static final int tabItemSecond = R.id.tab_item_second;
    public static final int tabItemThird = R.id.tab_item_third;
    public static final int navItemFirst = R.id.nav_item_first;
    public static final int navItemSecond = R.id.nav_item_second;
    /**
     * These hold only ids; whether a view with the id exists depends on the layout that was
     * inflated.
     */
    public static final int checkBox = R.id.check_box;
    public static final int docTypeOneButton = R.id.doc_type_one_button;
    public static final int docTypeTwoButton = R.id.doc_type_two_button;
    public static final int recyclerView = R.id.recycler_view;
    public static final int searchView = R.id.search_view;
    public static final int sortOptionOne = R.id.sort_option_one;
    public static final int sortOptionTwo = R.id.sort_option_two;
    public static final int statusText = R.id.status_text;
    public static final int typeText = R.id.type_text;
}
