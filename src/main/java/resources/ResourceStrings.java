/*
 * Holds string ids copied from R in alphabetical order, with upper-case field names matching the
 * resource names.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResourceStrings {
    /**
     * A class of the same simple name exists in package res with different fields, so the import a
     * screen uses decides which set it sees.
     */
    public static final int ADJUSTMENT_NOT_FOUND = R.string.adjustment_not_found;
    public static final int CANCELLED = R.string.cancelled;
    public static final int COMPLETED = R.string.completed;
    public static final int DUPLICATE_SERIAL = R.string.duplicate_serial;
    public static final int DUPLICATE_SERIAL_WITH_NAME = R.string.duplicate_serial_with_name;
    public static final int ERROR_NO_DATA = R.string.error_no_data;
    public static final int LOADING_CATEGORIES = R.string.loading_categories;
    public static final int LOADING_NAMES = R.string.loading_names;
    public static final int LOADING_TYPES = R.string.loading_types;
    public static final int PROCESSING = R.string.processing;
    public static final int SAVED_OFFLINE = R.string.saved_offline;
    public static final int SAVED_WITH_ID = R.string.saved_with_id;
    public static final int UNSUPPORTED_ITEM_TYPE = R.string.unsupported_item_type;
}
