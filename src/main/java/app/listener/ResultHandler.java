/*
 * Receives outcomes: a loaded PurchaseReturn, a status change with its success flag, a message, or
 * a timeout.
 */
package app.listener;

import app.data.item.PurchaseReturn;

public interface ResultHandler {

    void onDataLoaded(PurchaseReturn purchaseReturn);

    void onStatusChanged(String status, boolean success);

    void onMessage(String message);

    void onTimeout();
}
