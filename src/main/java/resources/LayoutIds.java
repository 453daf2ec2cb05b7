/*
 * Collects the layout ids of the transfer, registry and purchase return screens. Several of its
 * constants are string ids despite the class name.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int documentRow = R.layout.document_row;
    /**
     * The name is shorter than its resource, item_record_row.
     */
    public static final int itemRow = R.layout.item_record_row;
    public static final int lineItemRow = R.layout.line_item_row;
    public static final int transferBarcodeScannerLayout = R.layout.transfer_barcode_scanner_layout;
    public static final int transfer_note_history = R.layout.transfer_note_history;
    public static final int fragment_item_detail = R.layout.fragment_item_detail;
    public static final int fragmentTransferRequestInfo = R.layout.fragment_transfer_request_info;
    /**
     * These six constants are R.string ids, so they must go to getString or setText, not to
     * inflate.
     */
    public static final int CATEGORY_PRIMARY_LABEL = R.string.registry_categoryPrimary;
    public static final int CATEGORY_SECONDARY_LABEL = R.string.registry_categorySecondary;
    public static final int LABEL_PRIMARY = R.string.registry_itemTypePrimary;
    public static final int LABEL_SECONDARY = R.string.registry_itemTypeSecondary;
    public static final int LABEL_TERTIARY = R.string.registry_itemTypeTertiary;
    /**
     * Despite its name, NO_RESOURCE is a real string id, menu_defaultLabel.
     */
    public static final int NO_RESOURCE = R.string.menu_defaultLabel;
    public static final int fragmentTransferRequestAction = R.layout.fragment_transfer_request_action;
    public static final int fragment_date_range_list = com.obtevia.xilnex.mobility.R.layout.fragment_date_range_list;
    public static final int fragmentReturnHistory = com.obtevia.xilnex.mobility.R.layout.fragment_return_history;
    public static final int fragmentReturnTabs = com.obtevia.xilnex.mobility.R.layout.fragment_purchase_return_tabs;
    public static final int stockRequestRecordRow = com.obtevia.xilnex.mobility.R.layout.purchase_stock_request_record_row;
    /**
     * This holds the same id as itemListRow in app.resid.LayoutIds.
     */
    public static final int itemListRow = com.obtevia.xilnex.mobility.R.layout.purchase_item_list_row;
    public static final int fragmentPurchaseReturn = com.obtevia.xilnex.mobility.R.layout.fragment_purchase_return;
    public static final int purchaseReturnInfoSubInfo = com.obtevia.xilnex.mobility.R.layout.purchase_return_info_sub_info;
    public static final int purchaseReturnInfoSubOthers = com.obtevia.xilnex.mobility.R.layout.purchase_return_info_sub_others;
    public static final int fragmentReturnGeneralInfo = com.obtevia.xilnex.mobility.R.layout.fragment_return_general_info;
    /**
     * The resource is purchase_return_uom_quantity_dialog, not a layout named like the constant.
     */
    public static final int dialog_uom_quantity = com.obtevia.xilnex.mobility.R.layout.purchase_return_uom_quantity_dialog;
    public static final int dialogPrintOptions = com.obtevia.xilnex.mobility.R.layout.purchase_return_print_options;
    public static final int dropdownItem = com.obtevia.xilnex.mobility.R.layout.dropdown_item;
    /**
     * item_uom_dropdown holds the same dropdown_item id as dropdownItem, so both constants inflate
     * one row.
     */
    public static final int item_uom_dropdown = com.obtevia.xilnex.mobility.R.layout.dropdown_item;
}
