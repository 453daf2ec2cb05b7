/*
 * Maps four layout resource ids to short names. Three fields differ from their resource names, for
 * example dialog_item_quantity points to transfer_check_item_quantity_dialog, so trace usage
 * through the resource name.
 */
package fh;

import com.obtevia.xilnex.mobility.R;

/** Layout of the transfer item check quantity dialog (app.transfercheck.ui.ItemQuantityDialog). */
public final class Layout {
    public static final int dialog_item_quantity = R.layout.transfer_check_item_quantity_dialog;
    public static final int dialog_filterable_selection = R.layout.transfer_check_selection_dialog;
    public static final int item_selectable = R.layout.transfer_check_selection_row;
    public static final int fragment_transfer_item_check_action = R.layout.fragment_transfer_item_check_action;
}
