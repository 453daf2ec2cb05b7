/*
 * Shows a failed return-history load on the fragment by hiding its progress bar and list and
 * showing the error view with the error's message. It keeps the start and end dates it was built
 * with, so a tap on the error view retries the same range through RetryClickListener.
 */
package purchasereturn.ui;

import android.view.View;

import java.util.Date;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;

class ReturnHistoryErrorCallback implements ApiCall.ErrorCallback {
    final Date startDate;
    final Date endDate;
    final ReturnHistoryFragment fragment;

    ReturnHistoryErrorCallback(ReturnHistoryFragment fragment, Date startDate, Date endDate) {
        this.fragment = fragment;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onError(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.errorView.setErrorDescription(ErrorMessages.getMessage(error));
        fragment.errorView.setOnClickListener(new RetryClickListener(this));
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
