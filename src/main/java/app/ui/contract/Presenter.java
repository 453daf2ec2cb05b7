/*
 * Adds Approval display, messages, retry and close to View2's loading and dialog hooks.
 */
package app.ui.contract;

import model.Approval;

public interface Presenter extends View2 {

    void showItems(Approval result);

    void showMessage(String message);

    void onRetry();

    void onClose();
}
