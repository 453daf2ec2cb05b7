/*
 * Handles a failed history load by hiding the progress bar and the list, showing the error message
 * in the fragment's error view and turning that view into a retry button. The dates it holds are
 * the widened ones that were passed to loadReceivings, so a tap repeats the same request.
 */
package app.base;

import android.view.View;

import java.util.Date;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;

class ReceivingLoadErrorCallback implements ApiCall.ErrorCallback {
     final ReceivingHistoryFragment fragment;
     final Date startDate,
             endDate;

    ReceivingLoadErrorCallback(ReceivingHistoryFragment fragment, Date startDate, Date endDate) {
        this.fragment = fragment;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onError(VolleyError error) {
        fragment.loadingProgress.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.errorView.setErrorDescription(ErrorMessages.getErrorMessage(error));
        // Setting a listener replaces any earlier one, so the error view retries only the most
        // recent failed range.
        fragment.errorView.setOnClickListener(new ReceivingLoadErrorCallback.ErrorRetryClickListener(this));
        fragment.receivingList.setVisibility(View.GONE);
    }

     class ErrorRetryClickListener implements View.OnClickListener {
         final ReceivingLoadErrorCallback callback;

         ErrorRetryClickListener(ReceivingLoadErrorCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            callback.fragment.loadReceivings(callback.startDate, callback.endDate);
        }
    }
}
