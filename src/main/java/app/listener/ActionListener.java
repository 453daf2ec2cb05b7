/*
 * Declares callbacks for showing a dialog bound to a SyncListener and for refresh, confirm,
 * cancel, dismiss and error events.
 */
package app.listener;

import app.sync.control.SyncListener;

public interface ActionListener {

    void showDialog(String title, String message, SyncListener batchListener, boolean showLoading);

    void onRefresh();

    void onConfirm();

    void onCancel();

    void onDismiss();

    void onError(String message);
}
