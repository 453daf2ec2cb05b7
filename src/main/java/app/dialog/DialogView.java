/*
 * Implemented by the screen and called by its presenter; showCart and showDeclaration both carry a
 * Declaration, the first the request held and the second the form to display.
 */
package app.dialog;

import declaration.Declaration;

/**
 * What a request presenter reports to its screen: progress, errors with an optional retry owner,
 * messages and each new state of the request.
 */
public interface DialogView {

    void showProgress(String message);

    void showError(String key, Exception e, DialogOwner owner, boolean dismiss);

    void showMessage(String message);

    /** The request the presenter now holds. */
    void showCart(Declaration cart);

    /** The request as it should now be shown. */
    void showDeclaration(Declaration declaration);
}
