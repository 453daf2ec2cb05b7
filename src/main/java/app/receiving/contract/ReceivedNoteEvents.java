/*
 * Every method has an empty default body. A tab implements this interface and overrides only the
 * events it handles, so calling one it ignores does nothing.
 */
package app.receiving.contract;

import app.receiving2.ReceivingDocument;

/**
 * Events the received note screens pass to their tabs: a note was loaded, changed, saved or
 * completed, and a tab asks the host to refresh or to show a message. Each tab handles the ones it
 * needs; the rest do nothing.
 */
public interface ReceivedNoteEvents {

    default void notifyHost() {
    }

    default void relayMessage(String message) {
    }

    default void onNoteLoaded(ReceivingDocument note) {
    }

    default void onNoteUpdated(ReceivingDocument note) {
    }

    /**
     * Separate from onNoteUpdated; each is delivered only when the host calls it by that name.
     */
    default void onReceivedNoteUpdated(ReceivingDocument note) {
    }

    default void onNoteChanged(ReceivingDocument note) {
    }

    default void onSessionSaved() {
    }

    default void onSessionCompleted() {
    }
}
