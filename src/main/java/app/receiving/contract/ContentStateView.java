/*
 * Contract a receiving screen implements so a presenter can switch it between loading, empty,
 * content and error states, and ask it for a confirmation.
 */
package app.receiving.contract;

import app.transfer.StringCallback;

/**
 * Loading, message, error and content states of a receiving screen that shows data it fetched
 * from the server.
 */
public interface ContentStateView {

    void showLoading();

    void showMessage(String message);

    void hideProgress();

    void showError(String message);

    void showEmpty();

    void showContent();

    void showConfirmDialog(String title, String message, StringCallback callback, boolean needConfirm);
}
