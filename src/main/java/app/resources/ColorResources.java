/*
 * Holds color resource ids, one per item type plus a dim color and a highlight color, so a color
 * is looked up by resource rather than by raw value.
 */
package app.resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ColorResources {
    /**
     * Each itemType constant maps to the color resource of the same name. Nothing derives these,
     * so adding a type means adding both its resource and a field here.
     */
    public static final int itemTypeBundle = R.color.item_type_bundle;
    public static final int itemTypeDefault = R.color.item_type_default;
    public static final int itemTypeMatrix = R.color.item_type_matrix;
    public static final int itemTypeNormal = R.color.item_type_normal;
    public static final int itemTypePostpack = R.color.item_type_postpack;
    public static final int itemTypePrepack = R.color.item_type_prepack;
    public static final int itemTypeRecipe = R.color.item_type_recipe;
    public static final int itemTypeSerial = R.color.item_type_serial;
    public static final int itemTypeService = R.color.item_type_service;
    public static final int itemTypeVoucher = R.color.item_type_voucher;
    public static final int itemTypeWeighted = R.color.item_type_weighted;
    public static final int dim = R.color.dim;
    public static final int highlight = R.color.highlight;
}
