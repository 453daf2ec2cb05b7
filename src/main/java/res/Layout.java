/*
 * Holds layout resource ids copied from R, with short upper-case names first and resource-style
 * names after. Not every field name matches its layout file.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Layouts of the transfer item check screens, named after the resources they stand for. */
public final class Layout {
    public static final int TRANSFER_ITEM_CHECK = R.layout.transfer_item_check;
    public static final int HISTORY = R.layout.transfer_item_check_history;
    public static final int BARCODE_SCANNER = R.layout.transfer_item_check_barcode_scanner;
    public static final int dialog_custom_field_selection = R.layout.dialog_custom_field_selection;
    /**
     * Points at transfer_check_outlet_selection_dialog; item_outlet and fragment_item_list
     * likewise map to transfer_check_ layouts.
     */
    public static final int dialog_filterable_outlet_selection = R.layout.transfer_check_outlet_selection_dialog;
    public static final int item_outlet = R.layout.transfer_check_outlet_row;
    public static final int fragment_item_list = R.layout.transfer_check_item_list;
    public static final int sort_dropdown_item = R.layout.sort_dropdown_item;
    public static final int fragment_transfer_item_check_general_info = R.layout.fragment_transfer_item_check_general_info;
    public static final int fragment_transfer_item_check_info = R.layout.fragment_transfer_item_check_info;
    public static final int fragment_transfer_records = R.layout.fragment_transfer_records;
}
