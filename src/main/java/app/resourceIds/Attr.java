/*
 * Holds theme attribute ids copied from R.attr. An attr id names a slot that the current theme
 * fills at run time, for example when given as the default style attribute to
 * obtainStyledAttributes.
 */
package app.resourceIds;

import com.obtevia.xilnex.mobility.R;

/** Theme attribute ids, named after the resources they stand for. */
public final class Attr {
    /**
     * The nine buttonStyle fields are separate attributes; the number suffix is part of each R
     * name, not an index.
     */
    public static final int buttonStyle1 = R.attr.buttonStyle1;
    public static final int buttonStyle2 = R.attr.buttonStyle2;
    public static final int buttonStyle3 = R.attr.buttonStyle3;
    public static final int buttonStyle4 = R.attr.buttonStyle4;
    public static final int buttonStyle5 = R.attr.buttonStyle5;
    public static final int buttonStyle6 = R.attr.buttonStyle6;
    public static final int buttonStyle7 = R.attr.buttonStyle7;
    public static final int buttonStyle8 = R.attr.buttonStyle8;
    public static final int buttonStyle9 = R.attr.buttonStyle9;
    public static final int defaultTextAppearance = R.attr.defaultTextAppearance;
    public static final int dialogPadding = R.attr.dialogPadding;
}
