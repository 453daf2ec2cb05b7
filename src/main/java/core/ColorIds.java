/*
 * Gathers color resource ids for dark and light text and for each item type, so item-type colors
 * are picked from one place. Each value is a resource id; it must be resolved against a Context
 * before it can be used as an actual color.
 */
package core;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ColorIds {
    public static final int darkText = R.color.dark_text;
    public static final int lightText = R.color.light_text;
    public static final int typeBundle = R.color.type_bundle;
    public static final int typeMatrix = R.color.type_matrix;
    public static final int typeNormal = R.color.type_normal;
    public static final int typeOther = R.color.type_other;
    public static final int typePostpack = R.color.type_postpack;
    public static final int typePrepack = R.color.type_prepack;
    public static final int typeRecipe = R.color.type_recipe;
    public static final int typeSerial = R.color.type_serial;
    public static final int typeService = R.color.type_service;
    public static final int typeVoucher = R.color.type_voucher;
    public static final int typeWeighted = R.color.type_weighted;
}
