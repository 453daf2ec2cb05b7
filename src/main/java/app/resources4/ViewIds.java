/*
 * Aliases the view ids of an item row's code, cost, info, quantity, total and unit price.
 */
package app.resources4;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ViewIds {
    public static final int codeView = R.id.code_view;
    public static final int costContainer = R.id.cost_container;
    public static final int itemInfo = R.id.item_info;
    public static final int quantitySelector = R.id.quantity_selector;
    public static final int totalView = R.id.total_view;
    public static final int unitPriceView = R.id.unit_price_view;
}
