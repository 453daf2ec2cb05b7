/*
 * Forwards progress, content, message, error and data calls to a StockAdjustmentListener. The load
 * methods and saveItem reset the view's state, show content and hide progress. The submit methods
 * hand their list to the matching view send method before showing content. lookup and save pass
 * straight through to fetchByCode and sendItem.
 */
package app.stocktake.control;

import app.mapper.TransactionMapper;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;

import app.mapper.ReferenceMapper;

import ui.StockAdjustmentListener;

import java.util.List;

public class StocktakeActions {

    private StockAdjustmentListener view;
    private final TransactionMapper repoNames;
    private final ReferenceMapper repo;

    public StocktakeActions(StockAdjustmentListener view, ReferenceMapper repo, TransactionMapper repoNames) {
        this.view = view;
        this.repo = repo;
        this.repoNames = repoNames;
    }

    /**
     * Shows progress and content before the error dialog, passing the callback and retry flag
     * through unchanged.
     */
    public void reportError(String message, Exception error, final ResultCallback callback, boolean isRetryable) {
        showProgress();
        showContent();
        showErrorDialog(message, error, callback,isRetryable);

    }

    /**
     * Progress is shown and hidden around the message within a single call.
     */
    public void showStatus(String message) {
        showProgress();
        showMessage(message);
        hideProgress();
    }

    public void loadStocktake(List<ItemSummary> segments) {
        resetState();
        showContent();
        hideProgress();
    }

    public void loadNames(List<String> names) {
        resetState();
        showContent();
        hideProgress();
    }

    public void loadSegments(List<ItemSummary> segments) {
        resetState();
        showContent();
        hideProgress();
    }

    /**
     * Passes the text unchanged to the view's fetchByCode.
     */
    public void lookup(String text) {
        fetchByCode(text);
    }

    public void save(StockAdjustment stockAdjustment) {
        sendItem(stockAdjustment);
    }

    public void saveItem(StockAdjustment item) {
        resetState();
        showContent();
        hideProgress();
    }

    /**
     * The list reaches the view before content is shown and progress is hidden; submitNames and
     * submitItems follow the same order.
     */
    public void submitSegments(List<ItemSummary> segments) {
        sendSegments(segments);
        showContent();
        hideProgress();
    }

    public void submitNames(List<String> names) {
        sendNames(names);
        showContent();
        hideProgress();
    }

    public void submitItems(List<ItemSummary> items) {
        sendItems(items);
        showContent();
        hideProgress();
    }

    private void hideProgress() { view.hideProgress(); }

    private void showContent() { view.showContent(); }

    private void showProgress() { view.showProgress(); }


    private void sendItem(StockAdjustment Items) {
        view.sendItem(Items);
    }

    private void sendSegments(List<ItemSummary> segments) {
        view.sendSegments(segments);
    }
    private void sendNames(List<String> names) {
        view.sendNames(names);
    }

    private void sendItems(List<ItemSummary> items) {
        view.sendItems(items);
    }

    private void showErrorDialog(String message, Exception error, final ResultCallback callback, boolean isRetryable) {
        view.showErrorDialog(message, error, callback, isRetryable);
    }

    private void showMessage(String message) { view.showMessage(message); }

    private void resetState() { view.resetState(); }

    private void fetchByCode(String text) {
        view.fetchByCode(text);
    }
}
