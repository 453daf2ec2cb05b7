/*
 * Callback contract for picking a receiving document or dismissing the selection.
 */
package app.receiving.contract;

import app.receiving2.ReceivingDocument;

public interface ItemSelectionHandler {

    void onItemSelected(ReceivingDocument document);
    void onDismiss();

}
