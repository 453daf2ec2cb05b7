/*
 * Presenter that drives a DetailView, held as navigator, through private one-line wrappers. Its
 * public methods fix the order of the view calls. A failure shows progress, closes any dialog,
 * then opens an error dialog. A message shows a toast between showing and hiding progress. An item
 * change clears the list, then hides the dialog and progress. addItem and showWarning forward
 * straight to the view.
 */
package app.presenters;

import app.mapper3.OrderMapper;
import declaration.Declaration;

public class DetailPresenter {

    private final OrderMapper repository;

    private views.DetailView navigator;

    public DetailPresenter(views.DetailView StockRequestView, OrderMapper repository) {
        this.navigator=StockRequestView;
        this.repository=repository;
    }

    /**
     * The owner and ready flag pass unchanged to the view's showError. Progress is shown here and
     * not hidden afterwards.
     */
    public void reportFailure(String message, Exception exception, DialogOwner owner, boolean ready) {
        showProgress();
        hideDialog();
        showErrorDialog(message, exception,owner,ready);
    }

    public void reportMessage(String message) {
        showProgress();
        showToast(message);
        hideProgress();
    }

    /**
     * The view ends with an empty list and no dialog or progress indicator, whatever the item
     * argument holds.
     */
    public void onItemsChanged(Declaration item) {

        clearItems();
        hideDialog();
        hideProgress();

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

    private void insertItem(Declaration item)
    {
        navigator.insertItem(item);
    }

    private void showErrorDialog(String message, Exception exception, DialogOwner owner, boolean ready)
    {
      navigator.showError(message, exception,owner,ready);
    }

    private void showToast(String message){
        navigator.showToast(message);
    }

    private void clearItems(){
        navigator.clearItems();
    }

    private void showNotice(String message){
        navigator.showNotice(message);
    }

    public void showWarning(String message)
    {
       showNotice(message);
    }

    public void addItem(Declaration item)
    {
        insertItem(item);
    }

}
