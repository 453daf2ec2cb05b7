/*
 * Gathers string resource ids for dialogs, date labels, purchase-order screens and messages under
 * camelCase names. Each is an id to be resolved to text, never the text itself.
 */
package app.resources3;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Strings {
    public static final int cancel = R.string.cancel;
    public static final int close = R.string.close;
    public static final int dateRange = R.string.date_range;
    public static final int dateRangeLabel = R.string.date_range_label;
    public static final int dateSingle = R.string.date_single;
    public static final int defaultDepartment = R.string.default_department;
    public static final int duplicateItemsMessage = R.string.duplicate_items_message;
    public static final int duplicateItemsTitle = R.string.duplicate_items_title;
    public static final int invalidPackQuantity = R.string.invalid_pack_quantity;
    public static final int itemSelectionTitle = R.string.item_selection_title;
    public static final int noOrdersFound = R.string.no_orders_found;
    public static final int noPurchaseOrders = R.string.no_purchase_orders;
    public static final int noVendors = R.string.no_vendors;
    public static final int ok = R.string.ok;
    public static final int priceDialogTitle = R.string.price_dialog_title;
    public static final int proceed = R.string.proceed;
    public static final int purchaseOrders = R.string.purchase_orders;
    public static final int retry = R.string.retry;
    public static final int save = R.string.save;
    public static final int singleDateLabel = R.string.single_date_label;
    /**
     * These two aliases drop the purchase_cart_ prefix of their resources, so itemNotFound stands
     * for purchase_cart_item_not_found.
     */
    public static final int itemNotFound = R.string.purchase_cart_item_not_found;
    public static final int itemUpdateNotFound = R.string.purchase_cart_item_update_not_found;
    public static final int selectOutlet = R.string.select_outlet;
    /**
     * The last two spell R by its full name. okLabel reads the same R.string.ok as ok above, so
     * both constants hold one id and either can be used.
     */
    public static final int quantityWarning = com.obtevia.xilnex.mobility.R.string.purchase_quantity_step_warning;
    public static final int okLabel = com.obtevia.xilnex.mobility.R.string.ok;
}
