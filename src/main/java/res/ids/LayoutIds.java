package res.ids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int groupHeader = R.layout.group_header;
    public static final int listingItem = R.layout.listing_item;
    public static final int transactionItem = R.layout.transaction_item;
}
