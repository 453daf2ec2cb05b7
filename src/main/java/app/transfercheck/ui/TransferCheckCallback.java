/*
 * Receiver for check-session updates, error notices and status text that a parent fragment pushes
 * down to a child page.
 */
package app.transfercheck.ui;

import app.transfer3.TransferItemCheckSession;

public interface TransferCheckCallback {
    void onItemUpdated(TransferItemCheckSession current);

    void onErrorShown(String message, boolean isShowStatusDialog);

    void onStatusUpdated(String status);
}
