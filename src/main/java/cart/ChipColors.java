/*
 * Constants copying eleven chip color ids from the app's generated R class, one per item kind plus
 * chip_default; each equals the R.color field of the same name.
 */
package cart;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ChipColors {
    public static final int chip_bundle = R.color.chip_bundle;
    /**
     * The one id here not named after an item kind.
     */
    public static final int chip_default = R.color.chip_default;
    public static final int chip_matrix = R.color.chip_matrix;
    public static final int chip_normal = R.color.chip_normal;
    public static final int chip_postpack = R.color.chip_postpack;
    public static final int chip_prepack = R.color.chip_prepack;
    public static final int chip_recipe = R.color.chip_recipe;
    public static final int chip_serial = R.color.chip_serial;
    public static final int chip_service = R.color.chip_service;
    public static final int chip_voucher = R.color.chip_voucher;
    public static final int chip_weighted = R.color.chip_weighted;
}
