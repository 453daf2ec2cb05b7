/*
 * Turns transfer actions into fixed sequences of calls on the StockTakeListView passed to the
 * constructor. Each private helper makes exactly one view call, and the public methods run them in
 * set orders. The methods keep no state of their own other than the view.
 */
package app.transfer;

import app.receiving.contract.StockTakeListView;

import app.receiving2.ReceivingDocument;

public class TransferFacade {

    private StockTakeListView service;

    public TransferFacade(StockTakeListView service) {
        this.service = service;
    }

    private void resetCurrent() {
        service.showProgress();
    }

    private void resetPending() {
        service.hideProgress();
    }

    private void acquireLock() {
        service.showEmptyState();
    }

    private void releaseLock() {
        service.refresh();
    }

    private void insertRecord(ReceivingDocument document) {
        service.onItemClicked(document);
    }

    private void sendTransfer(final String toLocationId, final String remark, final StringCallback callback, final boolean isQuick) {
        service.showConfirmDialog(toLocationId, remark, callback, isQuick);
    }

    private void dropItem(final String stockIssuedId) {
        service.showMessage(stockIssuedId);
    }

    private void clearAll() {
        service.close();
    }

    /**
     * The view is first put in its empty state and its progress hidden, and only then asked for a
     * confirm dialog. The callback is passed through unchanged for the view to call.
     */
    public void beginTransfer(String toLocationId, String remark, StringCallback callback, boolean isQuick) {
        acquireLock();
        resetPending();
        sendTransfer(toLocationId, remark, callback, isQuick);
    }

    /**
     * The empty state comes first, then the message with the issue id, and the progress indicator
     * is shown last.
     */
    public void completeTransfer(String stockIssuedId) {
        acquireLock();
        dropItem(stockIssuedId);
        resetCurrent();
    }

    private void dropEntry(final String stockIssuedId) {
        service.showErrorDialog(stockIssuedId);
    }

    /**
     * The issue id goes straight to the view's error dialog.
     */
    public void removeItem(final String stockIssuedId) {
        dropEntry(stockIssuedId);
    }

    /**
     * Closes the view, hides progress and then shows it again. The document argument does not take
     * part in these calls.
     */
    public void prepareRecord(ReceivingDocument item) {
        clearAll();
        resetPending();
        resetCurrent();
    }

    /**
     * The only effect is a refresh of the view.
     */
    public void unlock() {
        releaseLock();
    }

    /**
     * The document is handed to the view as if it had been clicked.
     */
    public void saveRecord(ReceivingDocument item) {
        insertRecord(item);
    }
}
