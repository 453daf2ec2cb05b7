/*
 * Collects view and menu item ids copied from the generated R class, read once when this class
 * initialises. Because each field refers to a generated R field, deleting or renaming the resource
 * stops compilation here instead of failing at runtime. Two naming styles sit side by side:
 * upper-case constants first, then fields that repeat the resource name. An R.id value belongs to
 * the id name, not to one layout, so the same int matches a view of that name in any layout, and a
 * lookup finds it only in the view tree being searched.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** View and menu item ids of the transfer item check screens, named after the resources they stand for. */
public final class Id {
    public static final int ROOT_VIEW = R.id.root_view;
    public static final int VIEW_PAGER = R.id.view_pager;
    public static final int TAB_LAYOUT = R.id.tab_layout;
    public static final int FAB_NEW = R.id.fab_new;
    public static final int BARCODE_VIEW = R.id.barcode_view;
    public static final int MENU_ITEM_HIDDEN = R.id.menu_item_hidden;
    public static final int MENU_NEW_SESSION = R.id.menu_new_session;
    public static final int MENU_SESSION_DATE = R.id.menu_session_date;
    /**
     * tab_layout and view_pager copy the same ids as TAB_LAYOUT and VIEW_PAGER, so code using
     * either spelling finds the same view.
     */
    public static final int tab_layout = R.id.tab_layout;
    public static final int view_pager = R.id.view_pager;
    public static final int custom_field_layout = R.id.custom_field_layout;
    public static final int custom_field_spinner = R.id.custom_field_spinner;
    public static final int description_text = R.id.description_text;
    public static final int group_text = R.id.group_text;
    public static final int outlet_button = R.id.outlet_button;
    public static final int progress_bar = R.id.progress_bar;
    public static final int title_text = R.id.title_text;
    public static final int transfer_type_button = R.id.transfer_type_button;
    /**
     * The four chip fields keep the chip_ prefix of their resource names, unlike the upper-case
     * fields above.
     */
    public static final int chip_date_range = R.id.chip_date_range;
    public static final int chip_this_month = R.id.chip_this_month;
    public static final int chip_this_week = R.id.chip_this_week;
    public static final int chip_today = R.id.chip_today;
    public static final int error_retry_view = R.id.error_retry_view;
    public static final int records_label = R.id.records_label;
    public static final int records_list = R.id.records_list;
    public static final int close_button = R.id.close_button;
    public static final int outlet_list = R.id.outlet_list;
    public static final int outlet_name_text = R.id.outlet_name_text;
    public static final int search_view = R.id.search_view;
    public static final int controls_panel = R.id.controls_panel;
    public static final int enable_qty_check = R.id.enable_qty_check;
    public static final int event_log = R.id.event_log;
    public static final int filter_button = R.id.filter_button;
    public static final int item_list = R.id.item_list;
    public static final int item_search_view = R.id.item_search_view;
    public static final int line_filter = R.id.line_filter;
    public static final int scan_button = R.id.scan_button;
    public static final int sort_dropdown = R.id.sort_dropdown;
    public static final int summary_label = R.id.summary_label;
    public static final int total_text = R.id.total_text;
    public static final int totals_panel = R.id.totals_panel;
}
