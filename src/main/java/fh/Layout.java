package fh;

import com.obtevia.xilnex.mobility.R;

/** Layout of the transfer item check quantity dialog (app.transfercheck.ui.ItemQuantityDialog). */
public final class Layout {
    public static final int dialog_item_quantity = R.layout.transfer_check_item_quantity_dialog;
}
