package app.feed.api;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int barcodeItemPicker = R.layout.barcode_item_picker;
}
