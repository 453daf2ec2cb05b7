/*
 * Constants copying string ids from the app's generated R class under camel-case names; most match
 * their R.string names, but a few point at differently named strings.
 */
package catalog;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Strings {
    /**
     * Price-type labels, in the same order as the price-type colors in catalog.Colors.
     */
    public static final int priceTypeNormal = R.string.price_type_normal;
    public static final int priceTypeMatrix = R.string.price_type_matrix;
    public static final int priceTypeBundle = R.string.price_type_bundle;
    public static final int priceTypeWeighted = R.string.price_type_weighted;
    public static final int priceTypeService = R.string.price_type_service;
    public static final int priceTypeRecipe = R.string.price_type_recipe;
    public static final int priceTypeVoucher = R.string.price_type_voucher;
    public static final int priceTypePrepack = R.string.price_type_prepack;
    public static final int priceTypePostpack = R.string.price_type_postpack;
    public static final int priceTypeSerial = R.string.price_type_serial;
    public static final int storageSelectorEmpty = R.string.storage_selector_empty;
    public static final int storageSelectorTitle = R.string.storage_selector_title;
    public static final int storageSelectorHint = R.string.storage_selector_hint;
    public static final int storageSelectorClear = R.string.storage_selector_clear;
    public static final int stockRestrictOn = R.string.stock_restrict_on;
    public static final int stockRestrictOff = R.string.stock_restrict_off;
    /**
     * These two reuse ok_label and cancel_label rather than selector-specific strings, so editing
     * either of those also changes the selector's buttons.
     */
    public static final int storageSelectorOk = R.string.ok_label;
    public static final int storageSelectorCancel = R.string.cancel_label;
    public static final int dateButtonLabel = R.string.date_button_label;
    public static final int resolverPositive = R.string.resolver_positive;
    public static final int resolverNegative = R.string.resolver_negative;
    /**
     * Points at resolver_check_desc, a string, not at the resolverCheck drawable in
     * catalog.Drawables.
     */
    public static final int resolverCheckIcon = R.string.resolver_check_desc;
}
