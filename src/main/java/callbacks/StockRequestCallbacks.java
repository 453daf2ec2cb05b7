/*
 * Callbacks a stock request presenter makes on its host screen, covering progress, readiness,
 * status, the menu, errors with an optional retry, and cancellation.
 */
package callbacks;

import app.dialog.DialogOwner;
import declaration.Declaration;

/**
 * Marks the stock request host screen: what its presenter reports, passed on by
 * dispatch.ResultDispatcher.
 */
public interface StockRequestCallbacks {

    /** The request is loaded and the screen can take input. */
    void onReady();

    /**
     * Paired with hideProgress, which ends what this starts.
     */
    void showLoading(String message);

    void hideProgress();

    void onStatusChanged(String status);

    /** The request's state changed, so the options menu is rebuilt. */
    void refreshMenu();

    /** No request is loaded. */
    void onEmpty();

    void onRequestChanged(Declaration request);

    /**
     * An operation failed; a non-null owner lets the screen offer a retry of the operation with
     * the given key.
     */
    void onError(String key, Exception e, DialogOwner owner, boolean dismiss);

    /** The running operation was abandoned. */
    void cancel();
}
