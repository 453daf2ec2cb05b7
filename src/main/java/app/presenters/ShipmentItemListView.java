/*
 * Presenter that passes loaded lists to an ItemDetailAdapter and switches an ItemListView between
 * progress, dialog, error and content states. Failure and message reports follow the same
 * show-progress-first order as the other presenters here. The OrderMapper is stored at
 * construction.
 */
package app.presenters;

import app.mapper3.OrderMapper;
import app.purchase.ItemDetailAdapter;
import declaration.Declaration;

import java.util.List;

public class ShipmentItemListView {

    private ItemDetailAdapter repository;

    private OrderMapper analytics;

    private views.ItemListView navigator;

    public ShipmentItemListView(views.ItemListView navigator, OrderMapper analytics, ItemDetailAdapter repository) {
        this.navigator=navigator;
        this.analytics=analytics;
        this.repository=repository;
    }

    /**
     * Progress is shown and the dialog closed before the error appears. Nothing here hides
     * progress again.
     */
    public void reportFailure(String message, Exception exception, DialogOwner owner, boolean ready) {
        showProgress();
        hideDialog();
        showError(message, exception,owner,ready);
    }

    public void reportMessage(String message) {
        showProgress();
        showToast(message);
        hideProgress();
    }

    /**
     * The adapter gets the list first, even when it is null or empty. Only a non-empty list then
     * shows content and hides dialog and progress. For null or an empty list the view stays in
     * whatever state it was in.
     */
    public void onListLoaded(List<Declaration> items) {
        repository.updateItems(items);
        if(items!=null && items.size()>0)
        {
            showContent();
            hideDialog();
            hideProgress();
        }

    }

    private void hideProgress() {
        navigator.hideProgress();
    }

    private void hideDialog() {
        navigator.hideDialog();
    }

    private void showProgress(){
        navigator.showProgress();
    }

    private void showError(String message, Exception exception,DialogOwner owner, boolean ready)
    {
      navigator.showError(message, exception,owner,ready);
    }

    private void showToast(String message){
        navigator.showToast(message);
    }

    private void showContent(){
        navigator.showContent();
    }

}
