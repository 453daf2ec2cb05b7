/*
 * Copies view id resources into constants of this package under short names. Each field equals the
 * R.id field of the same name, so renaming a view id in a layout means changing it here as well.
 * The set covers detail text views, a cost input, a quantity selector, error and status texts,
 * search and list views, and close, submit and delete controls.
 */
package fh;

import com.obtevia.xilnex.mobility.R;

/** Views of the transfer item check quantity dialog, named after the resources they stand for. */
public final class Id {
    public static final int tv_barcode = R.id.tv_barcode;
    public static final int tv_item_name = R.id.tv_item_name;
    public static final int tv_supplier = R.id.tv_supplier;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_stock = R.id.tv_stock;
    public static final int tv_description = R.id.tv_description;
    public static final int til_cost = R.id.til_cost;
    public static final int et_cost = R.id.et_cost;
    public static final int view_detail = R.id.view_detail;
    public static final int quantity_selector = R.id.quantity_selector;
    public static final int tv_error = R.id.tv_error;
    public static final int ll_costing_detail = R.id.ll_costing_detail;
    public static final int btn_close = R.id.btn_close;
    public static final int search_view = R.id.search_view;
    public static final int recycler_view = R.id.recycler_view;
    public static final int tv_label = R.id.tv_label;
    public static final int btn_submit = R.id.btn_submit;
    public static final int btn_delete = R.id.btn_delete;
    public static final int layout_submit = R.id.layout_submit;
    public static final int layout_delete = R.id.layout_delete;
    public static final int tv_status = R.id.tv_status;
}
