/*
 * Reads the fragment and both dates back from the stored ReportErrorCallback, so each tap repeats
 * the failed request.
 */
package app.calnetor.ui;

import android.view.View;

// Reloads the report for the range that failed
class RetryClickListener implements View.OnClickListener {

    final ReportErrorCallback reportCallback;

    RetryClickListener(ReportErrorCallback callback) {
        this.reportCallback = callback;
    }

    @Override
    public void onClick(View v) {
        reportCallback.fragment.loadReport(
                reportCallback.startDate,
                reportCallback.endDate
        );
    }
}
