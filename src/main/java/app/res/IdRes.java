package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class IdRes {
    public static final int count = R.id.count;
    public static final int date = R.id.date;
    public static final int detail = R.id.detail;
    public static final int detail_status = R.id.detail_status;
    public static final int detail_type = R.id.detail_type;
    public static final int doc_id = R.id.doc_id;
    public static final int expanded_panel = R.id.expanded_panel;
    public static final int notes = R.id.notes;
    public static final int number = R.id.number;
    public static final int order_status = R.id.order_status;
    public static final int order_type = R.id.order_type;
    public static final int quantity = R.id.quantity;
    public static final int remarks = R.id.remarks;
    public static final int selection_indicator = R.id.selection_indicator;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
