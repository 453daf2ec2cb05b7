/*
 * The list and the progress are toggled separately, so a caller shows or hides each one
 * explicitly. onDataCleared is the counterpart of onRequestError.
 */
package stockrequest.view;

import app.view.DialogOwner;

/**
 * A screen listing stock requests: it shows or hides its list and its progress, and shows a load
 * error with an optional retry.
 */
public interface StockRequestListView {

    void showList();

    void hideList();

    void showProgress(String message);

    void hideProgress();

    /** Clears any error shown for an earlier load. */
    void onDataCleared();

    void onRequestError(String requestTag, Exception e, DialogOwner callback, boolean showErrorDialog);
}
