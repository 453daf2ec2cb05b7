/*
 * Declares what a stock request presenter calls on its screen: a loading indicator with a message
 * and its removal, errors with an optional retry, toasts, a full redraw, notice of a changed
 * request, and the start and end of a sync. As a FragmentRegistrar, the screen also takes its form
 * fragments' registrations.
 */
package app.stockrequest.view;

import declaration.Declaration;
import stockrequest.ui.FragmentRegistrar;
import tf.DialogOwner;

/**
 * The stock request record screen as its presenter sees it; its form fragments register with it.
 */
public interface StockRequestView extends FragmentRegistrar {

    void showLoading(String message);

    void hideLoading();

    /**
     * An operation failed; a non-null owner lets the screen offer a retry with the given tag.
     */
    void showError(String tag, Exception ex, DialogOwner owner, boolean poll);

    void showToast(String message);

    /** Redraws the screen from the presenter's current request. */
    void refresh();

    void onStockRequestChanged(Declaration request);

    void onSyncStarted();

    void onSyncFinished();
}
