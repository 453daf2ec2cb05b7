/*
 * Gathers string resource ids under constant names, each holding the same int as the R.string
 * entry it copies, so it can go wherever an Android string id is expected, such as a getString
 * call. OK holds R.string.ok, the same value as SharedStrings.ok_button and StringResourceIds.ok,
 * so those compare equal with ==.
 */
package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResourceStrings {
    public static final int ADJUSTMENT = R.string.adjustment;
    public static final int ADJUSTMENT_STATUS_LOCKED = R.string.adjustment_status_locked;
    public static final int BUNDLE_ITEM_NOT_SUPPORTED = R.string.bundle_item_not_supported;
    public static final int GENERIC_ERROR = R.string.generic_error;
    public static final int ITEM_NOT_ALLOWED_AT_OUTLET = R.string.item_not_allowed_at_outlet;
    public static final int ITEM_NOT_SUPPORTED = R.string.item_not_supported;
    public static final int ITEM_TYPE_NOT_SUPPORTED = R.string.item_type_not_supported;
    public static final int OK = R.string.ok;
    public static final int RECIPE_ITEM_NOT_SUPPORTED = R.string.recipe_item_not_supported;
    public static final int SEARCH_FAILED = R.string.search_failed;
    public static final int SERIAL_ITEM_NOT_AVAILABLE = R.string.serial_item_not_available;
    public static final int WASTAGE = R.string.wastage;
    /**
     * The camelCase tab and nav labels point at menu_ resources whose names differ from the
     * fields, e.g. tabItemSecondLabel copies menu_tabItems.
     */
    public static final int tabItemFirstLabel = R.string.menu_tabInfo;
    public static final int tabItemSecondLabel = R.string.menu_tabItems;
    public static final int tabItemThirdLabel = R.string.menu_tabActions;
    public static final int navItemFirstLabel = R.string.menu_navLocal;
    public static final int navItemSecondLabel = R.string.menu_navAll;
    public static final int defaultLabel = R.string.menu_defaultLabel;
}
