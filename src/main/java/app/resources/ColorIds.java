/*
 * Holds color resource ids for the selected and unselected chip and text states. Each is an id, so
 * it must be resolved through a Context before it can be used as a color, and the private
 * constructor blocks instances.
 */
package app.resources;

/**
 * Color resources by name, as the screens that import this holder use them.
 */
public final class ColorIds {
    public static final int colorChipSelected = com.obtevia.xilnex.mobility.R.color.colorChipSelected;
    public static final int colorChipUnselected = com.obtevia.xilnex.mobility.R.color.colorChipUnselected;
    public static final int colorTextSelected = com.obtevia.xilnex.mobility.R.color.colorTextSelected;
    public static final int colorTextUnselected = com.obtevia.xilnex.mobility.R.color.colorTextUnselected;

    private ColorIds() {}
}
