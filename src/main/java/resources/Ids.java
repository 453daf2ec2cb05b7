/*
 * Holds view ids copied from R for item and pack tabs, their lists and search views, a mode
 * dropdown, two totals and a scan button. R is referenced by its full package name, so the class
 * needs no import.
 */
package resources;

/** Views of the bulk transfer receive item list, named after the resources they stand for. */
public final class Ids {
    /**
     * action_container, item_search_view and scan_button copy the same ids as the like-named
     * fields in IdRes and res.Id, so those constants are equal across holders and interchangeable.
     */
    public static final int action_container = com.obtevia.xilnex.mobility.R.id.action_container;
    public static final int event_log_view = com.obtevia.xilnex.mobility.R.id.event_log_view;
    public static final int filter_search_view = com.obtevia.xilnex.mobility.R.id.filter_search_view;
    public static final int item_recycler_view = com.obtevia.xilnex.mobility.R.id.item_recycler_view;
    public static final int item_search_view = com.obtevia.xilnex.mobility.R.id.item_search_view;
    public static final int item_tab_button = com.obtevia.xilnex.mobility.R.id.item_tab_button;
    public static final int mode_dropdown = com.obtevia.xilnex.mobility.R.id.mode_dropdown;
    public static final int pack_label_search_view = com.obtevia.xilnex.mobility.R.id.pack_label_search_view;
    public static final int pack_recycler_view = com.obtevia.xilnex.mobility.R.id.pack_recycler_view;
    public static final int pack_tab_button = com.obtevia.xilnex.mobility.R.id.pack_tab_button;
    public static final int primary_total_text = com.obtevia.xilnex.mobility.R.id.primary_total_text;
    public static final int scan_button = com.obtevia.xilnex.mobility.R.id.scan_button;
    public static final int search_container = com.obtevia.xilnex.mobility.R.id.search_container;
    public static final int secondary_total_text = com.obtevia.xilnex.mobility.R.id.secondary_total_text;
}
