/*
 * Holds layout ids copied from R, mixing camelCase and resource-style field names. Each value is
 * read once when the class initialises and does not change afterwards.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutId {
    /**
     * activityBarcodeScanner and the other camelCase fields map to snake_case layouts, for example
     * activity_barcode_scanner.
     */
    public static final int activityBarcodeScanner = R.layout.activity_barcode_scanner;
    public static final int activityStockAdjustment = R.layout.activity_stock_adjustment;
    public static final int dialog_cancel_reason = R.layout.dialog_cancel_reason;
    public static final int dialog_stock_adjustment_quantity = R.layout.dialog_stock_adjustment_quantity;
    public static final int fragment_stock_adjustment_action = R.layout.fragment_stock_adjustment_action;
    public static final int fragment_stock_adjustment_bottom_sheet = R.layout.fragment_stock_adjustment_bottom_sheet;
    public static final int fragment_stock_adjustment_list = R.layout.fragment_stock_adjustment_list;
    public static final int stockAdjustmentGeneralInfo = R.layout.stock_adjustment_general_info;
    public static final int stockAdjustmentInfo = R.layout.stock_adjustment_info;
    public static final int stock_adjustment_row = R.layout.stock_adjustment_row;
    /**
     * item_row maps to stock_item_row, so searching for the field name will not find the layout
     * file.
     */
    public static final int item_row = R.layout.stock_item_row;
    public static final int received_item_row = R.layout.received_item_row;
}
