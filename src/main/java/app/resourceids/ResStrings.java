/*
 * Holds string resource ids. Each is an id, not text, so it must be resolved through a Context or
 * Resources before it is shown.
 */
package app.resourceids;

import com.obtevia.xilnex.mobility.R;

/** String resource ids, named after the resources they stand for. */
public final class ResStrings {
    public static final int profileSyncName = R.string.profile_sync_name;
    public static final int profileItemSyncName = R.string.profile_item_sync_name;
    public static final int profileLocationSyncName = R.string.profile_location_sync_name;
    /**
     * The last three keep their resource names unchanged, unlike the camelCase aliases above.
     */
    public static final int title_select_document = R.string.title_select_document;
    public static final int format_document_type = R.string.format_document_type;
    public static final int generic_items = R.string.generic_items;
}
