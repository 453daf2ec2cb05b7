/*
 * Gathers view ids from the generated R class into constants, so other code can refer to them
 * through this class. Each field holds the same int as the R.id entry it is named after.
 */
package app.ids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class MenuIds {
    public static final int itemInfoView = R.id.item_info_view;
    public static final int limitContainer = R.id.limit_container;
    public static final int optionCheckBox = R.id.option_check_box;
    public static final int priceText = R.id.price_text;
    public static final int quantitySelector = R.id.quantity_selector;
    public static final int stockText = R.id.stock_text;
    public static final int warningText = R.id.warning_text;
}
