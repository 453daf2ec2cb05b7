package app.feed.api;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class StringIds {
    public static final int cancel = R.string.cancel;
    public static final int cancelLabel = R.string.cancel_label;
    public static final int confirm = R.string.confirm;
    public static final int confirmLabel = R.string.confirm_label;
    public static final int matrixFilterTitle = R.string.matrix_filter_title;
    public static final int matrixXFilter = R.string.matrix_x_filter;
    public static final int matrixYFilter = R.string.matrix_y_filter;
    public static final int typeBundle = R.string.type_bundle;
    public static final int typeMatrix = R.string.type_matrix;
    public static final int typeNormal = R.string.type_normal;
    public static final int typeOther = R.string.type_other;
    public static final int typePostpack = R.string.type_postpack;
    public static final int typePrepack = R.string.type_prepack;
    public static final int typeRecipe = R.string.type_recipe;
    public static final int typeSerial = R.string.type_serial;
    public static final int typeService = R.string.type_service;
    public static final int typeVoucher = R.string.type_voucher;
    public static final int typeWeighted = R.string.type_weighted;
    public static final int barcodeMultipleMatches = R.string.barcode_multiple_matches;
    public static final int selectItemTitle = R.string.select_item_title;
    public static final int dialogClose = R.string.dialog_close;
    public static final int noItemFound = R.string.no_item_found;
    public static final int item_not_found = R.string.item_not_found;
    public static final int retry_button_label = R.string.retry_button_label;
    public static final int show_pricing_button_label = R.string.show_pricing_button_label;
}
