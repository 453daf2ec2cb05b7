/*
 * Aliases one AppCompat theme attribute id and one platform theme attribute id. Each must be
 * resolved against a theme before it gives a color.
 */
package app.resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class AttrResources {
    public static final int highlightColor = androidx.appcompat.R.attr.colorAccent;
    public static final int dimColor = android.R.attr.textColorSecondary;
}
