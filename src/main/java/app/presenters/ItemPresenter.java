/*
 * Presenter that forwards list and error events to a StockRequestView in a fixed call order.
 * Failures show progress, close the dialog and open an error dialog. Messages wrap a toast in
 * progress show and hide. Item changes clear the list and then hide dialog and progress. Single
 * items and warnings go straight to insertItem and showNotice.
 */
package app.presenters;

import declaration.Declaration;
import views.StockRequestView;

public class ItemPresenter {

     /**
      * Package-private and not final, so code in app.presenters can replace the view after
      * construction.
      */
     views.StockRequestView navigator;

    public ItemPresenter(StockRequestView StockRequestView) {
        this.navigator=StockRequestView;
    }

    /**
     * The DialogOwner and ready flag go unchanged to the view's showError. Progress stays shown
     * after this call.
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
