package core;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int barcodeItemRow = R.layout.barcode_item_row;
    public static final int lotQuantityRow = R.layout.lot_quantity_row;
    public static final int matrixQuantityRow = R.layout.matrix_quantity_row;
    public static final int productFilterRow = R.layout.product_filter_row;
}
