/*
 * Callback passed through startSync to the listener's showDialog.
 */
package app.sync.control;

public interface SyncListener {
    void onProgress(final String value);
}
