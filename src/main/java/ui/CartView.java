/*
 * Progress arrives as showLoading, results as showCart and showTotals on the same session type,
 * and failures as showError with an ErrorType whose onRetry repeats the operation.
 */
package ui;

import app.transfer3.TransferItemCheckSession;

/**
 * What the transfer item check cart controller (app.cart2.CartController) reports to its screen:
 * progress, the loaded cart and its totals, messages and errors.
 */
public interface CartView {
    void showLoading(String message);

    void showCart(TransferItemCheckSession cart);

    void showTotals(TransferItemCheckSession cart);

    void showMessage(String message);

    void showSuccess(String message);

    void showError(String uid, Exception exception, ErrorType errorType, boolean canRetry);
}
