/*
 * Reruns the failed remote load with the callback's fragment and the same start and end dates when
 * tapped.
 */
package app.stocktake.segment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final RemoteLoadCallback callback;

    RetryClickListener(RemoteLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.loadRecords(callback.start, callback.end);
    }
}
