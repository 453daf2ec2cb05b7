package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class StringIds {
    public static final int CANCEL = R.string.cancel;
    public static final int OK = R.string.ok;
    public static final int QUANTITY_REQUIRED = R.string.quantity_required;
    public static final int SAVE = R.string.save;
    public static final int SELECT_OUTLET = R.string.select_outlet;
    public static final int TITLE = R.string.title;
    public static final int TOTAL_FORMAT = R.string.total_format;
    public static final int allDates = com.obtevia.xilnex.mobility.R.string.all_dates;
    public static final int dateRange = com.obtevia.xilnex.mobility.R.string.date_range;
    public static final int findingTransferNote = com.obtevia.xilnex.mobility.R.string.finding_transfer_note;
    public static final int invalidTransferNoteNumber = com.obtevia.xilnex.mobility.R.string.invalid_transfer_note_number;
    public static final int no = com.obtevia.xilnex.mobility.R.string.no;
    public static final int noItemsToReceive = com.obtevia.xilnex.mobility.R.string.no_items_to_receive;
    public static final int noTransferNotes = com.obtevia.xilnex.mobility.R.string.no_transfer_notes;
    public static final int ok = com.obtevia.xilnex.mobility.R.string.ok;
    public static final int pleaseWait = com.obtevia.xilnex.mobility.R.string.please_wait;
    public static final int remarkHint = com.obtevia.xilnex.mobility.R.string.remark_hint;
    public static final int singleDate = com.obtevia.xilnex.mobility.R.string.single_date;
    public static final int transferNoteNumberHint = com.obtevia.xilnex.mobility.R.string.transfer_note_number_hint;
    public static final int yes = com.obtevia.xilnex.mobility.R.string.yes;
    public static final int emptyText = R.string.transfer_empty_text;
    public static final int menuTitleTop = R.string.transfer_tab_info;
    public static final int menuTitleMiddle = R.string.transfer_tab_items;
    public static final int menuTitleBottom = R.string.transfer_tab_actions;
    public static final int sortTitleTop = R.string.transfer_tab_general;
    public static final int sortTitleBottom = R.string.transfer_tab_details;
    public static final int filterTitleTop = R.string.transfer_tab_general;
    public static final int filterTitleBottom = R.string.transfer_tab_details;
}
