/*
 * Holds two theme attribute ids from the app's R class. The private constructor keeps the holder
 * from being instantiated.
 */
package app.resources;

/**
 * Attr resources by name, as the screens that import this holder use them.
 */
public final class AttrIds {
    public static final int attrTextSelected = com.obtevia.xilnex.mobility.R.attr.attrTextSelected;
    public static final int attrTextUnselected = com.obtevia.xilnex.mobility.R.attr.attrTextUnselected;

    private AttrIds() {}
}
