/*
 * Maps readable names to Android string resource ids for the event log and quantity dialogs.
 * eventLogEmpty and noEvents both resolve to the same resource.
 */
package ui.eventdialog;

import com.obtevia.xilnex.mobility.R;

/** String ids, named after the resources they stand for. */
public final class StringIds {
    public static final int eventLogEmpty = R.string.eventlog_empty;
    public static final int noEvents = R.string.eventlog_empty;
    public static final int eventsTitle = R.string.eventlog_title;
    public static final int closeButton = R.string.eventlog_close;
    public static final int quantityDialogConfirm = R.string.quantity_dialogConfirm;
    public static final int quantityDialogCancel = R.string.quantity_dialogCancel;
}
