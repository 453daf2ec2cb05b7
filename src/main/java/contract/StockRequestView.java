/*
 * Declares the callbacks of a stock request form screen. Its DialogOwner is the app.stockrequest
 * type, not the app.dialog one StockRequestContract takes.
 */
package contract;

import app.stockrequest.DialogOwner;
import declaration.Declaration;

/**
 * A stock request form screen: it shows or hides progress, rebinds the request and reports
 * errors, offering a retry through the given owner.
 */
public interface StockRequestView {

    void onEmpty();

    void onDataCleared();

    void showProgress(String message);

    void hideProgress();

    void onStockRequestSaved(Declaration stockRequest);

    void refresh();

    void onRequestError(String sessionId, Exception exception, DialogOwner owner, boolean retryable);

    void onWarning(String warning);
}
