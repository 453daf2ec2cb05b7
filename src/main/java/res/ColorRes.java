/*
 * Holds the selected and unselected color resource ids, taken from the fully qualified R class
 * rather than an import.
 */
package res;

/** Resource ids, named after the resources they stand for. */
public final class ColorRes {
    public static final int colorSelected = com.obtevia.xilnex.mobility.R.color.color_selected;
    public static final int colorUnselected = com.obtevia.xilnex.mobility.R.color.color_unselected;
}
