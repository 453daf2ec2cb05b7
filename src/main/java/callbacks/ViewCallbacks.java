/*
 * Shared view contract: show progress and errors, request retry or refresh, and deliver a result
 * with its barcode.
 */
package callbacks;

import app.itemactions.ItemCallback;

public interface ViewCallbacks {
    void showProgress();

    void hideProgress();

    void showError(String errorMsg);

    void onRetry();

    void onRefresh();

    void showResults(String result, String barcode, ItemCallback callback);
}
