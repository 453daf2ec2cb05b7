/*
 * Error callback for the stock-take list request. It keeps the fragment and the date range that
 * was queried. On failure it swaps the list for the fragment's error view, shows the mapped error
 * message and makes a tap retry that same range.
 */
package app.stocktake2;

import android.view.View;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;

import java.util.Date;

class LoadFailureHandler implements ApiCall.ErrorCallback {
    final StockTakeListFragment fragment;
    final Date startDate;
    final Date endDate;

    @Override
    public void onError(VolleyError error) {
        fragment.loadingBar.hide();
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.errorView.setErrorDescription(ErrorMessages.getErrorMessage(error));
        fragment.errorView.setOnClickListener(new RetryClickListener(this));
        fragment.stockTakeList.setVisibility(View.GONE);
    }

    LoadFailureHandler(StockTakeListFragment fragment, Date start, Date end) {
        this.fragment = fragment;
        this.startDate = start;
        this.endDate = end;
    }
}
