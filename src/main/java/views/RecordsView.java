/*
 * Progress and list calls come in pairs, and errors come with an ErrorType callback.
 */
package views;

import ui.ErrorType;

/**
 * The transfer item check records list (app.transfercheck.ui.TransferRecordsFragment): progress,
 * the list's visibility and errors with an optional retry hook.
 */
public interface RecordsView {
    void showLoading();

    void hideProgress();

    void showList();

    void hideList();

    /**
     * isShowStatusDialog chooses whether the error is also shown in a status dialog.
     */
    void showError(String message, Exception exception, ErrorType callback, boolean isShowStatusDialog);
}
