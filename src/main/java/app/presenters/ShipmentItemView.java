/*
 * Presenter binding an OrderListAdapter and an ItemListView, both final. A loaded list goes into
 * the adapter, and the view moves between progress, dialog, error and content states. Failures and
 * messages use the show-progress-first call order.
 */
package app.presenters;

import app.purchase.OrderListAdapter;
import declaration.Declaration;

import java.util.List;

public class ShipmentItemView {

    private final OrderListAdapter repository;

    private final views.ItemListView navigator;

    public ShipmentItemView(views.ItemListView navigator, OrderListAdapter repository) {
        this.navigator=navigator;
        this.repository=repository;
    }

    /**
     * The error dialog opens after the current dialog is closed, and progress is left visible.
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
     * updateItems always runs, null or empty input included. The content view appears and the
     * dialog and progress are hidden only when at least one declaration arrived. Example: an empty
     * list updates the adapter but leaves progress showing if it was.
     */
    public void onListLoaded(List<Declaration> declarations) {
        repository.updateItems(declarations);
        if(declarations!=null && declarations.size()>0)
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

    private void showError(String message, Exception exception, DialogOwner owner, boolean ready)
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
