/*
 * Handles a failed report request for one date range. It hides the progress bar and the list,
 * shows the error text from ErrorMessages, and makes the error view a retry control for that same
 * range.
 */
package app.calnetor.ui;

import android.view.View;

import app.net.ErrorMessages;

import java.util.Date;

import app.net.ApiCall;
import com.android.volley.VolleyError;

class ReportErrorCallback implements ApiCall.ErrorCallback {

    final SalesReportFragment fragment;
    final Date startDate;
    final Date endDate;

    ReportErrorCallback(SalesReportFragment fragment, Date startDate, Date endDate) {
        this.fragment = fragment;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onError(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.errorView.setErrorDescription(ErrorMessages.getErrorMessage(error));
        // A new retry listener replaces the previous one on each failure, always holding the
        // latest failed range.
        fragment.errorView.setOnClickListener(new RetryClickListener(this));
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
