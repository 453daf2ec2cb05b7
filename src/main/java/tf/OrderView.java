/*
 * Callback contract from a request presenter to its screen. Progress goes through showLoading,
 * outcomes through showMessage or showError, and the request's contents through showCart and
 * showSummary.
 */
package tf;

import declaration.Declaration;

/**
 * What a request presenter reports to its screen while it loads, saves, submits or cancels a
 * request.
 */
public interface OrderView {

    void showLoading(String message);

    /**
     * An operation failed; a non-null owner lets the screen offer a retry with the given id.
     */
    void showError(String id, Exception e, DialogOwner owner, boolean dismiss);

    void showMessage(String message);

    /** The request as the presenter now holds it. */
    void showCart(Declaration cart);

    /** The request as last returned by the server. */
    void showSummary(Declaration cart);
}
