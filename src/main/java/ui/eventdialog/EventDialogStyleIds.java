/*
 * Holds one fixed integer style identifier used by the event dialog.
 */
package ui.eventdialog;

public final class EventDialogStyleIds {
    public static final int styleValue = 2131231148;
}
