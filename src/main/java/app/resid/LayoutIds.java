/*
 * Lists the layout ids of the stock request and purchase screens. Each value is an R.layout id, so
 * all of them must be inflated as layouts.
 */
package app.resid;

import com.obtevia.xilnex.mobility.R;

/** Resource ids of type layout, named after the resources they stand for. */
public final class LayoutIds {
    public static final int activityStockRequestRecord = R.layout.activity_stock_request_record;
    /**
     * The name says dialog, but the resource is stock_request_print_options; app.resources holds a
     * separate purchase_return_print_options.
     */
    public static final int dialogPrintOptions = R.layout.stock_request_print_options;
    public static final int dialogVoidReason = R.layout.dialog_void_reason;
    public static final int dialog_specify_reference = R.layout.dialog_specify_reference;
    /**
     * The dropdown_item layout is also exposed by app.resources3, res and resources, so every one
     * of those constants inflates the same row.
     */
    public static final int dropdownItem = R.layout.dropdown_item;
    public static final int fragmentStockRequestInfo = R.layout.fragment_stock_request_info;
    public static final int fragmentStockRequestRecordSubRequestInfo = R.layout.fragment_stock_request_record_sub_request_info;
    public static final int fragment_stock_request_action = R.layout.fragment_stock_request_action;
    public static final int fragment_stock_request_filter_sheet = R.layout.fragment_stock_request_filter_sheet;
    public static final int fragment_stock_request_list = R.layout.fragment_stock_request_list;
    public static final int item_edit_dialog = R.layout.item_edit_dialog;
    public static final int quantityEditor = R.layout.quantity_editor;
    public static final int stock_request_item_list = R.layout.stock_request_item_list;
    /**
     * outlet_picker_dialog is also app.resources3's dialogOutletPicker, but the row is
     * outlet_picker_item here while app.resources3 uses outlet_item.
     */
    public static final int outletPickerDialog = R.layout.outlet_picker_dialog;
    public static final int outletItem = R.layout.outlet_picker_item;
    public static final int itemTab = com.obtevia.xilnex.mobility.R.layout.purchase_item_tab;
    public static final int orderRow = com.obtevia.xilnex.mobility.R.layout.purchase_order_row;
    public static final int itemDetailRow = com.obtevia.xilnex.mobility.R.layout.purchase_item_detail_row;
    public static final int itemInfoRow = com.obtevia.xilnex.mobility.R.layout.purchase_item_info_row;
    /**
     * This holds the same id as itemListRow in resources.LayoutIds.
     */
    public static final int itemListRow = com.obtevia.xilnex.mobility.R.layout.purchase_item_list_row;
}
