/*
 * Holds two menu resource ids and several view or menu item ids, all copied from R.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids (menu), named after the resources they stand for. */
public final class MenuIds {
    /**
     * These two are R.menu values, the kind passed to MenuInflater.inflate to build a whole menu.
     */
    public static final int transfer_request = R.menu.transfer_request;
    public static final int transferNoteItemEdit = R.menu.transfer_note_item_edit;
    /**
     * From here on the fields copy R.id values; they identify a single view or item, not a menu to
     * inflate.
     */
    public static final int addButton = R.id.add_button;
    public static final int cancelButton = R.id.cancel_button;
    public static final int errorView = R.id.error_view;
    public static final int filterButton = R.id.filter_button;
    public static final int filterByBrand = R.id.filter_by_brand;
    public static final int filterByCategory = R.id.filter_by_category;
    public static final int itemList = R.id.item_list;
    public static final int progressBar = R.id.progress_bar;
    public static final int searchView = R.id.search_view;
    public static final int sortButton = R.id.sort_button;
    public static final int sortByPurchase = R.id.sort_by_purchase;
    public static final int sortBySelling = R.id.sort_by_selling;
}
