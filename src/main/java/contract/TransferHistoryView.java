/*
 * Declares paired show and hide calls for progress, list and error; an error also carries its
 * exception, a retry detail and whether cached data exists.
 */
package contract;

import views.ErrorDetail;

/**
 * A screen that lists transfer history: it shows or hides its progress, its list and an error
 * with an optional retry.
 */
public interface TransferHistoryView {
    void showError(String tag, Exception e, ErrorDetail retry, boolean isCachePresent);

    void hideError();

    void showProgress(String tag);

    void hideProgress();

    void showList();

    void hideList();
}
