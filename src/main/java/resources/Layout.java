/*
 * Holds two row layout ids from R, one for transfer records and one for transfer items.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids (layout), named after the resources they stand for. */
public final class Layout {
    public static final int transferRecordRow = R.layout.transfer_record_row;
    public static final int transferItemRow = R.layout.transfer_item_row;
}
