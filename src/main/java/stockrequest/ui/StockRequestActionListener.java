/*
 * Callbacks for a changed stock request declaration, a set request id, and messages to show.
 */
package stockrequest.ui;

import declaration.Declaration;

public interface StockRequestActionListener {

    void onStockRequestChanged(Declaration declaration);

    void onRequestIdSet(String id, boolean isNew);

    void showMessage(String message);

}
