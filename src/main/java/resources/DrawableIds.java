/*
 * Collects drawable resource ids as int constants in one place. Three one-letter fields hold fixed
 * numbers. The named fields point at R.drawable entries for the shown and hidden item icons, the
 * three document-type icons, the registry category and item-type icons, and a placeholder image. A
 * removed or renamed drawable therefore stops this class compiling.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

public final class DrawableIds {

    public static final int a = 2131230904;

    public static final int b = 2131230909;

    public static final int c = 2131230911;

    public static final int itemsHiddenIcon = R.drawable.items_hidden_icon;
    public static final int itemsShownIcon = R.drawable.items_shown_icon;
    public static final int ic_goods_return = com.obtevia.xilnex.mobility.R.drawable.ic_goods_return;
    public static final int ic_purchase_order = com.obtevia.xilnex.mobility.R.drawable.ic_purchase_order;
    public static final int ic_transfer_note = com.obtevia.xilnex.mobility.R.drawable.ic_transfer_note;
    public static final int CATEGORY_ICON = R.drawable.registry_category_icon;
    public static final int ICON_PRIMARY = R.drawable.registry_item_type_icon_1;
    public static final int ICON_SECONDARY = R.drawable.registry_item_type_icon_2;
    public static final int ICON_TERTIARY = R.drawable.registry_item_type_icon_3;
    public static final int placeholderImage = com.obtevia.xilnex.mobility.R.drawable.placeholder;
}
