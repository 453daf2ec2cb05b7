/*
 * Collects theme attribute resource ids as public int constants; four are fixed literals and four
 * are read from the generated R.attr class.
 */
package app.resid;

public final class AttrIds {
	
	public static final int a = 2130968863;
	public static final int b = 2130968869;
	public static final int c = 2130968871;
	public static final int d = 2130968884;
    /**
     * Bound to R.attr, so these track the generated ids.
     */
    public static final int attrErrorBackground = com.obtevia.xilnex.mobility.R.attr.attr_error_background;
    public static final int attrErrorText = com.obtevia.xilnex.mobility.R.attr.attr_error_text;
    public static final int attrSuccessBackground = com.obtevia.xilnex.mobility.R.attr.attr_success_background;
    public static final int attrSuccessText = com.obtevia.xilnex.mobility.R.attr.attr_success_text;
}
