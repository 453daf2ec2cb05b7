/*
 * Holds one menu resource id, used to inflate the item options menu.
 */
package app.resourceids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResMenus {
    public static final int itemOptions = R.menu.item_options;
}
