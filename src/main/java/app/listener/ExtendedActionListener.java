/*
 * Adds to ActionListener callbacks for a loaded PurchaseReturn, a changed query string, an edit
 * with a status, a clear, and a named toggle with its checked state.
 */
package app.listener;

import app.data.item.PurchaseReturn;

public interface ExtendedActionListener extends ActionListener {
    void onDetailLoaded(PurchaseReturn purchaseReturn);

    void onQueryChanged(String query);

    void onEdit(String status);

    void onClear();

    void onToggle(String action, boolean isChecked);
}
