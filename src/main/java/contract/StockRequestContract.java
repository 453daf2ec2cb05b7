/*
 * Lists the callbacks a stock request action screen implements; none return a value, so every
 * result reaches the screen only through these calls, with a Declaration carrying the request and
 * a DialogOwner enabling a retry.
 */
package contract;

import app.dialog.DialogOwner;
import declaration.Declaration;

/**
 * The action screen of a stock request: it hears when the request loads or clears, shows
 * progress text and errors, and redraws its buttons from the request's state.
 */
public interface StockRequestContract {

    void onStockRequestLoaded(Declaration order);

    void onRequestCleared();

    void onLoadStarted();

    /** The running operation is over, so its progress comes down. */
    void goBack();

    void showError(String message);

    void onInfo(String message);

    /**
     * An operation failed; a non-null owner lets the screen offer a retry with the same unique
     * id.
     */
    void onRequestFailed(String uniqueId, Exception e, DialogOwner owner, boolean partialCommit);

    /** Redraws the screen from the current request. */
    void refreshView();
}
