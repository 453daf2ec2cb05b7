/*
 * Shows a failed date-range load on the fragment's error view and makes a tap on that view repeat
 * the same request. It keeps the range it was built with, so every retry asks for the same start
 * and end. It writes directly to the fragment's package-visible progress bar and error view.
 */
package app.ui.stocktake;

import android.view.View;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;

import java.util.Date;

/**
 * A handler for the API call in {@link StockTakeSegmentFragment#loadSegmentsByDate(Date, Date)}.
 */
class DateRangeErrorHandler implements ApiCall.ErrorCallback {
    final StockTakeSegmentFragment fragment;
    final Date startDate;
    final Date endDate;

    @Override
    public void onError(VolleyError error) {
        fragment.progressBar.hide();
        fragment.errorView.show();
        fragment.errorView.setErrorDescription(ErrorMessages.getErrorMessage(error));
        // A fresh listener replaces any earlier one on the error view, such as a retry left by a
        // failed segment search.
        fragment.errorView.setOnClickListener(new RetryClickListener());
    }

    private class RetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            fragment.loadSegmentsByDate(startDate, endDate);
        }
    }

    DateRangeErrorHandler(StockTakeSegmentFragment fragment, Date startDate, Date endDate) {
        this.fragment = fragment;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
