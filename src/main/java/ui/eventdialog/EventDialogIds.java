/*
 * Holds one fixed integer identifier used by the event dialog.
 */
package ui.eventdialog;

public final class EventDialogIds {
    public static final int idValue = 2131099751;
}
