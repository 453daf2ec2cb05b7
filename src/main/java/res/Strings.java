/*
 * Gathers string resource ids copied from R under several naming styles: camelCase, upper-case
 * constants and resource-style lower-case names. Some fields share one resource, so more than one
 * field can resolve to the same text.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Strings {
    public static final int noItemsFound = R.string.no_items_found;
    public static final int ok = R.string.ok;
    public static final int packSizeMismatch = R.string.pack_size_mismatch;
    public static final int quantityLimitExceeded = R.string.quantity_limit_exceeded;
    public static final int quantityLimitWarning = R.string.quantity_limit_warning;
    /**
     * filterByCategory, filterByBrand, sortBySelling and sortByPurchase here are string ids, while
     * MenuIds has fields of the same names holding view ids; both are ints, so mixing them up
     * still compiles.
     */
    public static final int filterByCategory = R.string.filter_by_category;
    public static final int filterByBrand = R.string.filter_by_brand;
    public static final int sortBySelling = R.string.sort_by_selling;
    public static final int sortByPurchase = R.string.sort_by_purchase;
    public static final int addButtonLabel = R.string.add_button_label;
    public static final int cancelButtonLabel = R.string.cancel_button_label;
    public static final int filterButtonLabel = R.string.filter_button_label;
    public static final int sortButtonLabel = R.string.sort_button_label;
    /**
     * From here on R is written with its full package name; it is the same class as the imported
     * R, so the ids are identical.
     */
    public static final int purchaseOrderExpired = com.obtevia.xilnex.mobility.R.string.purchase_order_expired;
    public static final int transferNoteNothingShipped = com.obtevia.xilnex.mobility.R.string.transfer_note_nothing_shipped;
    /**
     * CANCEL and cancel, RETRY and retry, UNKNOWN_ERROR and unknown_error each copy the same
     * resource id, so either spelling gives the same text.
     */
    public static final int CANCEL = com.obtevia.xilnex.mobility.R.string.cancel;
    public static final int DELETE = com.obtevia.xilnex.mobility.R.string.delete;
    public static final int DELETE_TITLE = com.obtevia.xilnex.mobility.R.string.delete_title;
    public static final int ERROR_TITLE = com.obtevia.xilnex.mobility.R.string.dismiss;
    public static final int EXIT = com.obtevia.xilnex.mobility.R.string.exit;
    public static final int EXIT_MESSAGE = com.obtevia.xilnex.mobility.R.string.exit_message;
    public static final int EXIT_TITLE = com.obtevia.xilnex.mobility.R.string.exit_title;
    /**
     * NEW, NEW_SESSION_MESSAGE and RESUME_MESSAGE point at transfer_check_ prefixed resources,
     * while RESUME_TITLE does not carry that prefix.
     */
    public static final int NEW = com.obtevia.xilnex.mobility.R.string.transfer_check_new;
    public static final int NEW_SESSION_MESSAGE = com.obtevia.xilnex.mobility.R.string.transfer_check_new_session_message;
    public static final int PLEASE_WAIT = com.obtevia.xilnex.mobility.R.string.please_wait;
    public static final int RESUME = com.obtevia.xilnex.mobility.R.string.resume;
    public static final int RESUME_MESSAGE = com.obtevia.xilnex.mobility.R.string.transfer_check_resume_message;
    public static final int RESUME_TITLE = com.obtevia.xilnex.mobility.R.string.resume_title;
    public static final int RETRY = com.obtevia.xilnex.mobility.R.string.retry;
    public static final int UNKNOWN_ERROR = com.obtevia.xilnex.mobility.R.string.unknown_error;
    public static final int cancel = com.obtevia.xilnex.mobility.R.string.cancel;
    public static final int retry = com.obtevia.xilnex.mobility.R.string.retry;
    public static final int dismiss = com.obtevia.xilnex.mobility.R.string.dismiss;
    public static final int unknown_error = com.obtevia.xilnex.mobility.R.string.unknown_error;
    public static final int select_custom_field_title = com.obtevia.xilnex.mobility.R.string.select_custom_field_title;
    public static final int error_loading_outlets = com.obtevia.xilnex.mobility.R.string.error_loading_outlets;
    public static final int no_outlet_found = com.obtevia.xilnex.mobility.R.string.no_outlet_found;
    public static final int bundle_empty = com.obtevia.xilnex.mobility.R.string.bundle_empty;
    public static final int invalid_serial = com.obtevia.xilnex.mobility.R.string.invalid_serial;
    public static final int item_lookup_failed = com.obtevia.xilnex.mobility.R.string.item_lookup_failed;
    /**
     * Maps to transfer_check_item_type_not_supported, whereas item_type_not_supported_with_type
     * keeps the unprefixed name; the two are different resources.
     */
    public static final int item_type_not_supported = com.obtevia.xilnex.mobility.R.string.transfer_check_item_type_not_supported;
    public static final int item_type_not_supported_with_type = com.obtevia.xilnex.mobility.R.string.item_type_not_supported_with_type;
    public static final int transfer_locked = com.obtevia.xilnex.mobility.R.string.transfer_locked;
}
