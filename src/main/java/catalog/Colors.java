/*
 * Constants copying color ids from the app's generated R class under camel-case names: ten
 * price-type colors, then two text colors.
 */
package catalog;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Colors {
    /**
     * Ten price-type colors, in the same kinds and order as the price-type labels in
     * catalog.Strings.
     */
    public static final int priceTypeNormal = R.color.price_type_normal;
    public static final int priceTypeMatrix = R.color.price_type_matrix;
    public static final int priceTypeBundle = R.color.price_type_bundle;
    public static final int priceTypeWeighted = R.color.price_type_weighted;
    public static final int priceTypeService = R.color.price_type_service;
    public static final int priceTypeRecipe = R.color.price_type_recipe;
    public static final int priceTypeVoucher = R.color.price_type_voucher;
    public static final int priceTypePrepack = R.color.price_type_prepack;
    public static final int priceTypePostpack = R.color.price_type_postpack;
    public static final int priceTypeSerial = R.color.price_type_serial;
    /**
     * Text colors for dark and light backgrounds, kept apart from the price types.
     */
    public static final int textOnDark = R.color.text_on_dark;
    public static final int textOnLight = R.color.text_on_light;
}
