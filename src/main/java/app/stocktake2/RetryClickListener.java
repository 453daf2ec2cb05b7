/*
 * Click listener on the error view that reruns the failed handler's stock-take query with its
 * stored start and end dates.
 */
package app.stocktake2;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final LoadFailureHandler handler;

    RetryClickListener(LoadFailureHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.fragment.loadStockTakes(handler.startDate, handler.endDate);
    }
}
