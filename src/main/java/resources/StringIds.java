/*
 * Gathers string resource ids from the app's R class as constants. One one-letter field holds a
 * fixed number, and the rest reference R.string entries. Many constants carry names that differ
 * from their resources: save points at transfer_save_item, confirm at tna_confirm and
 * statusDefault at transfer_dash_text. Search by the resource name on the right when tracing
 * displayed text.
 */
package resources;

public final class StringIds {

    public static final int a = 2131886366;
    /**
     * retry, generic_error, ok, transfer_note_not_allowed and cancel keep their resource names
     * unchanged.
     */
    public static final int retry = com.obtevia.xilnex.mobility.R.string.retry;
    public static final int generic_error = com.obtevia.xilnex.mobility.R.string.generic_error;
    public static final int ok = com.obtevia.xilnex.mobility.R.string.ok;
    public static final int transfer_note_not_allowed = com.obtevia.xilnex.mobility.R.string.transfer_note_not_allowed;
    public static final int cancel = com.obtevia.xilnex.mobility.R.string.cancel;
    /**
     * From here on, names drop the tna_, tra_ and transfer_ prefixes of their resources; for
     * example, printMessage points at tra_print_message.
     */
    public static final int confirm = com.obtevia.xilnex.mobility.R.string.tna_confirm;
    public static final int confirmMessage = com.obtevia.xilnex.mobility.R.string.tra_confirm_message;
    public static final int errorBackDate = com.obtevia.xilnex.mobility.R.string.tna_back_date_not_allowed;
    public static final int errorDateMissing = com.obtevia.xilnex.mobility.R.string.tna_date_required;
    /**
     * The outlet errors point at location resources, so errorFromOutletMissing is
     * tna_from_location_required and errorSameOutlet is tna_same_location.
     */
    public static final int errorFromOutletMissing = com.obtevia.xilnex.mobility.R.string.tna_from_location_required;
    public static final int errorNoItems = com.obtevia.xilnex.mobility.R.string.tna_no_items;
    public static final int errorSameOutlet = com.obtevia.xilnex.mobility.R.string.tna_same_location;
    public static final int errorToOutletMissing = com.obtevia.xilnex.mobility.R.string.tna_to_location_required;
    public static final int errorTransferMissing = com.obtevia.xilnex.mobility.R.string.tra_transfer_missing;
    public static final int print = com.obtevia.xilnex.mobility.R.string.tna_print;
    public static final int printMessage = com.obtevia.xilnex.mobility.R.string.tra_print_message;
    public static final int save = com.obtevia.xilnex.mobility.R.string.transfer_save_item;
    public static final int saveMessage = com.obtevia.xilnex.mobility.R.string.tra_save_message;
    /**
     * The status constants map to transfer_status_ strings. The exception is statusDefault, which
     * reuses the dash text instead of a status string.
     */
    public static final int statusCancelled = com.obtevia.xilnex.mobility.R.string.transfer_status_cancelled;
    public static final int statusCompleted = com.obtevia.xilnex.mobility.R.string.transfer_status_completed;
    public static final int statusConfirmed = com.obtevia.xilnex.mobility.R.string.transfer_status_confirmed;
    public static final int statusDefault = com.obtevia.xilnex.mobility.R.string.transfer_dash_text;
    public static final int statusOpen = com.obtevia.xilnex.mobility.R.string.transfer_status_open;
    public static final int statusPartiallyShipped = com.obtevia.xilnex.mobility.R.string.transfer_status_partially_shipped;
    public static final int statusReceived = com.obtevia.xilnex.mobility.R.string.transfer_status_received;
    public static final int statusSaved = com.obtevia.xilnex.mobility.R.string.transfer_status_saved;
    public static final int statusShipped = com.obtevia.xilnex.mobility.R.string.transfer_status_shipped;
    public static final int outletPickerTitle = com.obtevia.xilnex.mobility.R.string.select_outlet;
}
