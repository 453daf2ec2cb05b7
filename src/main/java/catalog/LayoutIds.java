package catalog;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int itemDetailsView = R.layout.item_details_view;
    public static final int itemInfoView = R.layout.item_info_view;
    public static final int itemSearchSuggestion = R.layout.item_search_suggestion;
}
