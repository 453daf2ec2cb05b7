/*
 * Collects integer ids as constants: two literal values, three style resources from the app's
 * generated R class, and one Material Components filter chip style for callers to apply.
 */
package app.resources;

public final class OtherIds {
	public static final int ID_7F12011E = 2131886366;
	public static final int ID_7F120408 = 2131887112;

	public OtherIds() {}
    public static final int dialog_style = com.obtevia.xilnex.mobility.R.style.dialog_style;
    public static final int item_picker_dialog = com.obtevia.xilnex.mobility.R.style.item_picker_dialog;
    public static final int themeItemPicker = com.obtevia.xilnex.mobility.R.style.themeItemPicker;
    public static final int chipStyle = com.google.android.material.R.style.Widget_MaterialComponents_Chip_Filter;
}
