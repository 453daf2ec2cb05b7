package app.receiving.contract;

import app.receiving2.ReceivingDocument;

/**
 * Stock-take list screen, adding error dialogs, item clicks and a refresh on top of the base view.
 */
public interface StockTakeListView extends StockTakeView {
    /**
     * Display an error dialog
     * @param message Description of the error
     */
    void showErrorDialog(String message);

    /**
     * Called when a document is clicked
     * @param document the clicked document
     */
    void onItemClicked(ReceivingDocument document);

    void refresh();
}
