/*
 * Holds the id of the stock-take item menu resource, used to inflate that menu.
 */
package app.resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class MenuResources {
    public static final int stockTakeItemMenu = R.menu.stock_take_item_menu;
}
