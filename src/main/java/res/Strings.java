package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Strings {
    public static final int noItemsFound = R.string.no_items_found;
    public static final int ok = R.string.ok;
    public static final int packSizeMismatch = R.string.pack_size_mismatch;
    public static final int quantityLimitExceeded = R.string.quantity_limit_exceeded;
    public static final int quantityLimitWarning = R.string.quantity_limit_warning;
    public static final int filterByCategory = R.string.filter_by_category;
    public static final int filterByBrand = R.string.filter_by_brand;
    public static final int sortBySelling = R.string.sort_by_selling;
    public static final int sortByPurchase = R.string.sort_by_purchase;
    public static final int addButtonLabel = R.string.add_button_label;
    public static final int cancelButtonLabel = R.string.cancel_button_label;
    public static final int filterButtonLabel = R.string.filter_button_label;
    public static final int sortButtonLabel = R.string.sort_button_label;
    public static final int purchaseOrderExpired = com.obtevia.xilnex.mobility.R.string.purchase_order_expired;
    public static final int transferNoteNothingShipped = com.obtevia.xilnex.mobility.R.string.transfer_note_nothing_shipped;
}
