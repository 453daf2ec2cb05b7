package app.feed.api;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int barcodeItemPicker = R.layout.barcode_item_picker;
    public static final int itemLayout = R.layout.item_layout;
    public static final int itemSearchActivity = R.layout.item_search_activity;
    public static final int titleLayout = R.layout.title_layout;
}
