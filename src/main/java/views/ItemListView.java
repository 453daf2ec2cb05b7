/*
 * Lists loaded items, with calls for progress, dialogs, errors answered through DialogOwner, and
 * toasts.
 */
package views;

import app.presenters.DialogOwner;

/**
 * A screen listing loaded items, driven by the shipment item presenters.
 */
public interface ItemListView {

    void showProgress();

    void hideProgress();

    void hideDialog();

    /** Shows an error; the owner receives the user's reply, ready tells whether a retry is offered. */
    void showError(String message, Exception exception, DialogOwner owner, boolean ready);

    void showToast(String message);

    /**
     * Shows the loaded items after a load has finished.
     */
    void showContent();
}
