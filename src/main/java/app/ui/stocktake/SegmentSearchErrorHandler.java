/*
 * Handles a failed search by segment ID. It hides the progress bar, shows the error text from
 * ErrorMessages, and makes a tap on the error view re-run loadSegmentById with the stored ID.
 */
package app.ui.stocktake;

import android.view.View;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;

/**
 * A handler for the API call in {@link StockTakeSegmentFragment#loadSegmentById(long)}.
 */
class SegmentSearchErrorHandler implements ApiCall.ErrorCallback {
    final StockTakeSegmentFragment fragment;
    final long segmentId;

    @Override
    public void onError(VolleyError error) {
        fragment.progressBar.hide();
        fragment.errorView.show();
        fragment.errorView.setErrorDescription(ErrorMessages.getErrorMessage(error));
        // Replaces any retry listener left by an earlier failure, so a tap repeats only the latest
        // search.
        fragment.errorView.setOnClickListener(new RetryClickListener());
    }

    private class RetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            fragment.loadSegmentById(segmentId);
        }
    }

    SegmentSearchErrorHandler(StockTakeSegmentFragment fragment, long segmentId) {
        this.fragment = fragment;
        this.segmentId = segmentId;
    }
}
