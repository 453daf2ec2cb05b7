/*
 * Gathers the string ids the transfer presenter shows for its messages, statuses and dialog
 * buttons. Every constant is a plain alias of an app-wide R.string id, so the same text can appear
 * under several names.
 */
package app.res;


/** String resource ids used by the transfer presenter, named after the resources they stand for. */
public final class StringIds {
    /**
     * These two are separate resources, one for an item's serial and one for a serial alone, so
     * they can carry different wording.
     */
    public static final int ITEM_SERIAL_ALREADY_ADDED = com.obtevia.xilnex.mobility.R.string.transfer_item_serial_already_added;
    public static final int PROCESSING = com.obtevia.xilnex.mobility.R.string.transfer_processing;
    public static final int REQUEST_NOT_COMPLETED = com.obtevia.xilnex.mobility.R.string.transfer_request_not_completed;
    public static final int SERIAL_ALREADY_ADDED = com.obtevia.xilnex.mobility.R.string.transfer_serial_already_added;
    public static final int STOCK_TYPE_NOT_SUPPORTED = com.obtevia.xilnex.mobility.R.string.transfer_stock_type_not_supported;
    public static final int TRANSFER_CONFIRMED = com.obtevia.xilnex.mobility.R.string.transfer_confirmed;
    public static final int TRANSFER_NOT_FOUND = com.obtevia.xilnex.mobility.R.string.transfer_not_found;
    public static final int TRANSFER_SAVED = com.obtevia.xilnex.mobility.R.string.transfer_saved;
    public static final int TRANSFER_SHIPPED = com.obtevia.xilnex.mobility.R.string.transfer_shipped;
    /**
     * This points at transfer_dash_text, not at the transfer_dash resource that
     * app.resources.StringIds exposes as dash_string.
     */
    public static final int DASH_TEXT = com.obtevia.xilnex.mobility.R.string.transfer_dash_text;
    /**
     * The seven status ids point at the same resources as the matching constants in
     * app.resources.StringIds.
     */
    public static final int STATUS_SAVED = com.obtevia.xilnex.mobility.R.string.transfer_status_saved;
    public static final int STATUS_CANCELLED = com.obtevia.xilnex.mobility.R.string.transfer_status_cancelled;
    public static final int STATUS_CONFIRMED = com.obtevia.xilnex.mobility.R.string.transfer_status_confirmed;
    public static final int STATUS_COMPLETED = com.obtevia.xilnex.mobility.R.string.transfer_status_completed;
    public static final int STATUS_RECEIVED = com.obtevia.xilnex.mobility.R.string.transfer_status_received;
    public static final int STATUS_SHIPPED = com.obtevia.xilnex.mobility.R.string.transfer_status_shipped;
    public static final int STATUS_PARTIALLY_SHIPPED = com.obtevia.xilnex.mobility.R.string.transfer_status_partially_shipped;
    /**
     * This holds the same id as retry below, and CANCEL holds the same id as cancel, so either
     * spelling resolves to the same text.
     */
    public static final int RETRY = com.obtevia.xilnex.mobility.R.string.retry;
    public static final int CANCEL = com.obtevia.xilnex.mobility.R.string.cancel;
    public static final int NO_LOCATION_AVAILABLE = com.obtevia.xilnex.mobility.R.string.transfer_no_location_available;
    public static final int OK = com.obtevia.xilnex.mobility.R.string.ok;
    /**
     * Unlike the others, this reads a resource without the transfer_ prefix.
     */
    public static final int vendorListEmpty = com.obtevia.xilnex.mobility.R.string.vendor_list_empty;
    public static final int retry = com.obtevia.xilnex.mobility.R.string.retry;
    public static final int cancel = com.obtevia.xilnex.mobility.R.string.cancel;
}
