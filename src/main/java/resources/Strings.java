/*
 * Holds string ids copied from R across several naming patterns: camelCase with a Message suffix,
 * one upper-case constant and lower-case names.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids (string), named after the resources they stand for. */
public final class Strings {
    public static final int recordStatus = R.string.transfer_record_status;
    public static final int loadingMessage = R.string.loading_message;
    /**
     * The fields ending in Message from here on map to transfer_check_ prefixed resources, with
     * that prefix dropped from the field name.
     */
    public static final int unsupportedStockTypeMessage = R.string.transfer_check_unsupported_stock_type;
    public static final int duplicateSerialMessage = R.string.transfer_check_duplicate_serial;
    public static final int duplicateSerialWithNameMessage = R.string.transfer_check_duplicate_serial_with_name;
    public static final int checkConflictMessage = R.string.transfer_check_conflict;
    public static final int checkCompletedMessage = R.string.transfer_check_completed;
    public static final int checkCompletedBothMessage = R.string.transfer_check_completed_both;
    public static final int checkCompletedAdjustmentMessage = R.string.transfer_check_completed_adjustment;
    public static final int checkCompletedTransferMessage = R.string.transfer_check_completed_transfer;
    /**
     * NO_HISTORY_SESSIONS uses the upper-case constant style, unlike its neighbours.
     */
    public static final int NO_HISTORY_SESSIONS = R.string.transfer_check_no_history_sessions;
    /**
     * The lower-case fields from batch_invalid to not_found_in_stock map to bt_ prefixed
     * resources, again with the prefix dropped.
     */
    public static final int batch_invalid = R.string.bt_batch_invalid;
    public static final int item_search_failed = R.string.bt_item_search_failed;
    public static final int item_type_unsupported = R.string.bt_item_type_unsupported;
    public static final int lot_required = R.string.bt_lot_required;
    public static final int no_message = R.string.bt_no_message;
    public static final int not_found_in_stock = R.string.bt_not_found_in_stock;
    public static final int cell_sync_name = R.string.cell_sync_name;
}
