/*
 * One color resource id held as a constant.
 */
package app.res;

/** Resource ids, named after the resources they stand for. */
public final class ColorIds {
    public static final int filterButtonBackground = com.obtevia.xilnex.mobility.R.color.filter_button_background;
}
