/*
 * Forwards progress, content, message and error calls to a SegmentView and passes stock
 * adjustments on to a SegmentInteractor. Each public method runs a fixed sequence of view calls.
 */
package app.stocktake.control;

import app.mapper.TransactionMapper;

import app.domain.StockAdjustment;

import stock.adapter.SegmentInteractor;

import ui.SegmentView;

import java.util.List;

public class SegmentActions {

    private SegmentView view;
    private TransactionMapper transactionMapper;
    private SegmentInteractor interactor;

    public SegmentActions(SegmentView view, TransactionMapper transactionMapper, SegmentInteractor interactor) {
        this.view = view;
        this.transactionMapper = transactionMapper;
        this.interactor = interactor;
    }

    /**
     * Shows progress, then content, then the error dialog; the callback and retry flag reach the
     * view unchanged.
     */
    public void reportError(String message, Exception error, final ResultCallback callback, boolean isRetryable) {
        showProgress();
        showContent();
        showErrorDialog(message, error, callback, isRetryable);
    }

    /**
     * Shows and hides progress around the message within a single call.
     */
    public void showStatus(String message) {
        showProgress();
        showMessage(message);
        hideProgress();
    }

    /**
     * The interactor gets the list first, even when it is null or empty. Only a non-empty list
     * then clears errors, shows content and hides progress.
     */
    public void submitItems(List<StockAdjustment> adjustments) {
        interactor.updateRecords(adjustments);
        if (adjustments == null || adjustments.size() <= 0) {
            return;
        }
        clearErrors();
        showContent();
        hideProgress();
    }

    private void hideProgress() { view.hideProgress(); }

    private void showContent() { view.showContent(); }

    private void showProgress() { view.showProgress(); }

    private void showErrorDialog(String message, Exception error, final ResultCallback callback, boolean isRetryable) { view.showErrorDialog(message, error, callback,isRetryable); }

    private void showMessage(String message) { view.showMessage(message); }


    private void clearErrors() { view.clearErrors(); }
}
