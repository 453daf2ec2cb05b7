package ui.ids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class IdRes {
    public static final int checkBox = R.id.check_box;
    public static final int titleText = R.id.title_text;
    public static final int calnetorDate = R.id.calnetor_date;
    public static final int note = R.id.note;
    public static final int quantity = R.id.quantity;
    public static final int rowId = R.id.row_id;
    public static final int status = R.id.status;
    public static final int CODE_TEXT = R.id.code_text;
    public static final int GROUP_PRICE_TEXT = R.id.group_price_text;
    public static final int LINES_LIST = R.id.lines_list;
    public static final int NAME_TEXT = R.id.name_text;
    public static final int POSITION_TEXT = R.id.position_text;
    public static final int READ_ONLY_PRICE_TEXT = R.id.read_only_price_text;
    public static final int TOTAL_TEXT = R.id.total_text;
    public static final int DECREMENT_BUTTON = R.id.decrement_button;
    public static final int INCREMENT_BUTTON = R.id.increment_button;
    public static final int ITEM_DETAILS = R.id.item_details;
    public static final int QUANTITY_INPUT = R.id.quantity_input;
    public static final int costSelector = R.id.cost_selector;
    public static final int itemCost = R.id.item_cost;
    public static final int itemDetails = R.id.item_details;
    public static final int itemPosition = R.id.item_position;
    public static final int itemTotal = R.id.item_total;
    public static final int quantitySelector = R.id.quantity_selector;
    public static final int chipToday = R.id.chip_today;
    public static final int chipWeek = R.id.chip_this_week;
    public static final int chipMonth = R.id.chip_this_month;
    public static final int chipCustom = R.id.chip_custom_range;
    public static final int textDateRange = R.id.text_date_range;
    public static final int recyclerView = R.id.recycler_view;
    public static final int progressBar = R.id.progress_bar;
    public static final int errorRetryView = R.id.error_retry_view;
    public static final int calnetorEditDate = R.id.calnetor_edit_date;
    public static final int calnetorEditNumber = R.id.calnetor_edit_number;
    public static final int calnetorEditStatus = R.id.calnetor_edit_status;
    public static final int calnetorEditCode = R.id.calnetor_edit_code;
    public static final int calnetorEditNotes = R.id.calnetor_edit_notes;
    public static final int calnetorEditRemark = R.id.calnetor_edit_remark;
    public static final int calnetorEditSave = R.id.calnetor_edit_save;
    public static final int calnetorEditCancel = R.id.calnetor_edit_cancel;
    public static final int COST_TEXT = R.id.cost_text;
    public static final int DETAILS = R.id.details;
    public static final int EXPAND_ARROW = R.id.expand_arrow;
    public static final int ITEM_POSITION_TEXT = R.id.item_position_text;
    public static final int PRODUCT_IMAGE = R.id.product_image;
    public static final int QUANTITY_SELECTOR = R.id.quantity_selector;
}
