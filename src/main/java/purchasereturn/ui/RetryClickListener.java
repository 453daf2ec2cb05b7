/*
 * Retries a failed history load by asking the callback's fragment to load the same start and end
 * dates again.
 */
package purchasereturn.ui;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ReturnHistoryErrorCallback errorCallback;

    RetryClickListener(ReturnHistoryErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onClick(View v) {
        errorCallback.fragment.loadReturns(errorCallback.startDate,
                errorCallback.endDate);
    }
}
