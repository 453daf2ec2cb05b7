/*
 * Items are added one at a time or cleared together, next to calls for progress, dialogs, errors
 * answered through DialogOwner, toasts and notices.
 */
package views;

import app.presenters.DialogOwner;
import declaration.Declaration;

/**
 * A stock request screen whose items are inserted or cleared one by one, driven by ItemPresenter.
 */
public interface StockRequestView {

    void showProgress();

    void hideProgress();

    void hideDialog();

    /** Shows an error; the owner receives the user's reply, ready tells whether a retry is offered. */
    void showError(String message, Exception exception, DialogOwner owner, boolean ready);

    void showToast(String message);

    void insertItem(Declaration item);

    /**
     * Empties the shown items before a fresh set is inserted.
     */
    void clearItems();

    void showNotice(String message);
}
