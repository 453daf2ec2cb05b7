/*
 * Two drawable ids from R.drawable; one of them is chosen by sort direction.
 */
package app.resids;

import com.obtevia.xilnex.mobility.R;

/** Direction marks on the active sort entry. */
public final class IconIds {
    /** Ascending. */
    public static final int iconA = R.drawable.sort_ascending;
    /** Descending. */
    public static final int iconB = R.drawable.sort_descending;

    private IconIds() {
    }
}
