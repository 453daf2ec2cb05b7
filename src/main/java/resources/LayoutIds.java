package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int documentRow = R.layout.document_row;
    public static final int itemRow = R.layout.item_row;
    public static final int lineItemRow = R.layout.line_item_row;
    public static final int transferBarcodeScannerLayout = R.layout.transfer_barcode_scanner_layout;
    public static final int transfer_note_history = R.layout.transfer_note_history;
    public static final int fragment_item_detail = R.layout.fragment_item_detail;
    public static final int fragmentTransferRequestInfo = R.layout.fragment_transfer_request_info;
    public static final int CATEGORY_PRIMARY_LABEL = R.string.registry_categoryPrimary;
    public static final int CATEGORY_SECONDARY_LABEL = R.string.registry_categorySecondary;
    public static final int LABEL_PRIMARY = R.string.registry_itemTypePrimary;
    public static final int LABEL_SECONDARY = R.string.registry_itemTypeSecondary;
    public static final int LABEL_TERTIARY = R.string.registry_itemTypeTertiary;
    public static final int NO_RESOURCE = R.string.menu_defaultLabel;
    public static final int fragmentTransferRequestAction = R.layout.fragment_transfer_request_action;
}
