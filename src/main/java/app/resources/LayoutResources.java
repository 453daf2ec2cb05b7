/*
 * Collects layout resource ids for the stock-take screens, dialogs and list rows in one holder,
 * each field a copy of an id from the app's generated R class. The names mix upper-case, camelCase
 * and snake_case styles. The style carries no meaning, and every field is read the same way when a
 * screen inflates its layout. The private constructor keeps the holder from being instantiated.
 */
package app.resources;

/**
 * Layout resources by name, as the screens that import this holder use them.
 */
public final class LayoutResources {
    /**
     * The upper-case constants write the layout file name in capitals. The trailing 1 in
     * stocktake_list_fragment1 and stocktake_new_fragment1 is part of the resource name and is
     * kept.
     */
    public static final int STOCKTAKE_DETAILS_FRAGMENT = com.obtevia.xilnex.mobility.R.layout.stocktake_details_fragment;
    public static final int STOCKTAKE_LIST_FRAGMENT1 = com.obtevia.xilnex.mobility.R.layout.stocktake_list_fragment1;
    public static final int STOCKTAKE_NEW_FRAGMENT1 = com.obtevia.xilnex.mobility.R.layout.stocktake_new_fragment1;
    public static final int STOCKTAKE_TYPE_SPINNER_ITEM = com.obtevia.xilnex.mobility.R.layout.stocktake_type_spinner_item;
    public static final int STOCK_TAKE_LIST = com.obtevia.xilnex.mobility.R.layout.stock_take_list;
    /**
     * The activity_ and fragment_ fields below keep the layout file names unchanged, so searching
     * for a file name finds its constant.
     */
    public static final int activity_stock_take = com.obtevia.xilnex.mobility.R.layout.activity_stock_take;
    public static final int activity_stock_take_listing = com.obtevia.xilnex.mobility.R.layout.activity_stock_take_listing;
    public static final int activity_stock_take_segment = com.obtevia.xilnex.mobility.R.layout.activity_stock_take_segment;
    public static final int activity_stock_take_segment_listing = com.obtevia.xilnex.mobility.R.layout.activity_stock_take_segment_listing;
    /**
     * dialogChips and dialogEntry are camelCase aliases of dialog_chips and dialog_entry. The
     * other dialog fields keep the snake_case file name.
     */
    public static final int dialogChips = com.obtevia.xilnex.mobility.R.layout.dialog_chips;
    public static final int dialogEntry = com.obtevia.xilnex.mobility.R.layout.dialog_entry;
    public static final int dialog_cancel_reason = com.obtevia.xilnex.mobility.R.layout.dialog_cancel_reason;
    public static final int dialog_print_options = com.obtevia.xilnex.mobility.R.layout.dialog_print_options;
    public static final int dialog_storage_selection = com.obtevia.xilnex.mobility.R.layout.dialog_storage_selection;
    public static final int dialog_storage_selector = com.obtevia.xilnex.mobility.R.layout.dialog_storage_selector;
    public static final int dropdownItem = com.obtevia.xilnex.mobility.R.layout.dropdown_item;
    public static final int fragment_profile_item_good_stock = com.obtevia.xilnex.mobility.R.layout.fragment_profile_item_good_stock;
    public static final int fragment_stock_take_general_info = com.obtevia.xilnex.mobility.R.layout.fragment_stock_take_general_info;
    public static final int fragment_stock_take_info = com.obtevia.xilnex.mobility.R.layout.fragment_stock_take_info;
    public static final int fragment_stock_take_range = com.obtevia.xilnex.mobility.R.layout.fragment_stock_take_range;
    public static final int fragment_stock_take_segment_info = com.obtevia.xilnex.mobility.R.layout.fragment_stock_take_segment_info;
    public static final int fragment_stock_take_segment_profile_item_bad_stock = com.obtevia.xilnex.mobility.R.layout.fragment_stock_take_segment_profile_item_bad_stock;
    public static final int fragment_stock_take_sub_info = com.obtevia.xilnex.mobility.R.layout.fragment_stock_take_sub_info;
    /**
     * Most row aliases follow their file names, but itemRow does not. It points at
     * stock_take_line_row, not at any item_row layout, so code that inflates itemRow gets the
     * stock-take line row.
     */
    public static final int itemListRow = com.obtevia.xilnex.mobility.R.layout.item_list_row;
    public static final int itemQuantityEditorDialog = com.obtevia.xilnex.mobility.R.layout.item_quantity_editor_dialog;
    public static final int itemRow = com.obtevia.xilnex.mobility.R.layout.stock_take_line_row;
    public static final int item_dropdown = com.obtevia.xilnex.mobility.R.layout.item_dropdown;
    public static final int item_order_row = com.obtevia.xilnex.mobility.R.layout.item_order_row;
    public static final int item_radio_row = com.obtevia.xilnex.mobility.R.layout.item_radio_row;
    public static final int item_session_check_row = com.obtevia.xilnex.mobility.R.layout.item_session_check_row;
    public static final int item_session_row = com.obtevia.xilnex.mobility.R.layout.item_session_row;
    public static final int item_stock_row = com.obtevia.xilnex.mobility.R.layout.item_stock_row;
    /**
     * layoutItemList and layoutQuantityDialog keep the layout_ prefix of their files, written in
     * camelCase.
     */
    public static final int layoutItemList = com.obtevia.xilnex.mobility.R.layout.layout_item_list;
    public static final int layoutQuantityDialog = com.obtevia.xilnex.mobility.R.layout.layout_quantity_dialog;
    /**
     * The sheet and header layouts follow the same camelCase rule, so sheetSegmentEdit stands for
     * sheet_segment_edit.
     */
    public static final int sheetSegmentEdit = com.obtevia.xilnex.mobility.R.layout.sheet_segment_edit;
    public static final int sheetStockTake = com.obtevia.xilnex.mobility.R.layout.sheet_stock_take;
    public static final int stockTakeHeader = com.obtevia.xilnex.mobility.R.layout.stock_take_header;
    public static final int stockTakeItemRow = com.obtevia.xilnex.mobility.R.layout.stock_take_item_row;
    public static final int stock_take_segment_dialog = com.obtevia.xilnex.mobility.R.layout.stock_take_segment_dialog;
    public static final int vendorItemRow = com.obtevia.xilnex.mobility.R.layout.vendor_item_row;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private LayoutResources() {}
}
