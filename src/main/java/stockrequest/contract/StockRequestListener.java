/*
 * Callbacks a stock request host sends to its item list. Progress arrives as onNavigate and ends
 * with onBack, load state as onLoadStarted and onLoadFinished, and failures as onError or
 * onFailure.
 */
package stockrequest.contract;

import app.stockrequest.DialogOwner;
import declaration.Declaration;

/**
 * The item list of a stock request: it hears about loads and failures and rebuilds its list from
 * the host's request.
 */
public interface StockRequestListener {

    /** A step started whose progress shows under the given title. */
    void onNavigate(String title);

    void onLoadStarted();

    void onLoadFinished();

    void onError(String title);

    /**
     * An operation failed; a non-null owner lets the screen offer a retry of the operation.
     */
    void onFailure(String error, Exception exception, DialogOwner dialogOwner, boolean retry);

    /** Rebuilds the list from the host's current request. */
    void refreshData();

    /** The running step is over, so its progress comes down. */
    void onBack();

    /**
     * Receives the loaded request, typed here as a Declaration.
     */
    void onItemsLoaded(Declaration cart);
}
