/*
 * Holds style resource ids as int constants, one fixed literal and two read from R.style.
 */
package app.resid;

public final class StyleIds {
	public static final int a = 2131886366;
    public static final int DialogStyle = com.obtevia.xilnex.mobility.R.style.dialog_style;
    public static final int itemPickerTheme = com.obtevia.xilnex.mobility.R.style.item_picker_theme;
}
