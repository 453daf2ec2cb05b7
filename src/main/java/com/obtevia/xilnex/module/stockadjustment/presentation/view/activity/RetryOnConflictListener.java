/*
 * Retry action for a timeout or 409 conflict: onResult ignores its string and resends
 * confirmAdjustment with the same saved reference and adjustment, just as RetryListener does.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

class RetryOnConflictListener implements ResultCallback {
    final ErrorHandlingCallback callback;

    RetryOnConflictListener(ErrorHandlingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String s) {
        callback.activity.confirmAdjustment(callback.reference, callback.adjustment);
    }
}
