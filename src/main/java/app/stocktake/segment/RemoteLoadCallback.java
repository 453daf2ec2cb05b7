/*
 * Handles a failed remote load for one fragment and date range. It hides the progress bar and the
 * list, shows the error message, and makes the error view retry the same range through
 * RetryClickListener.
 */
package app.stocktake.segment;

import android.view.View;

import java.util.Date;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;

class RemoteLoadCallback implements ApiCall.ErrorCallback {

    /**
     * Read by RetryClickListener to rerun the load.
     */
    final RemoteStockTakeFragment fragment;
    final Date start;
    final Date end;

    RemoteLoadCallback(RemoteStockTakeFragment fragment, Date start, Date end) {
        this.fragment = fragment;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onError(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.errorView.setErrorDescription(ErrorMessages.getErrorMessage(error));
        fragment.errorView.setOnClickListener(new RetryClickListener(this));
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
