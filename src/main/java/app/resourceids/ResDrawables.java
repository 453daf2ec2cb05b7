/*
 * Holds two drawable ids: first copies items_hidden_icon and second copies items_shown_icon.
 */
package app.resourceids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResDrawables {
    public static final int first = R.drawable.items_hidden_icon;
    public static final int second = R.drawable.items_shown_icon;
}
