/*
 * Holds two layout ids, each equal to the R.layout field it copies, ready for inflation.
 */
package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutId {
    public static final int FRAGMENT_ITEM_LIST = R.layout.fragment_item_list;
    public static final int SORT_OPTION_ITEM = R.layout.sort_option_item;
}
