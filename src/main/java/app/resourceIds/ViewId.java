/*
 * Holds five view ids from R.id for lookup with findViewById, which returns null when the searched
 * view tree has no view with that id.
 */
package app.resourceIds;

import com.obtevia.xilnex.mobility.R;

/** View ids, named after the resources they stand for. */
public final class ViewId {
    public static final int eventList = R.id.eventList;
    public static final int emptyText = R.id.emptyText;
    public static final int dateView = R.id.dateView;
    public static final int messageView = R.id.messageView;
    public static final int colorBar = R.id.colorBar;
}
