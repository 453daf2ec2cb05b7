/*
 * Retry action for a general API failure: onResult ignores its string and calls confirmAdjustment
 * again with the callback's saved reference and adjustment.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

class RetryListener implements ResultCallback {
    final ErrorHandlingCallback callback;

    RetryListener(ErrorHandlingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String s) {
        callback.activity.confirmAdjustment(callback.reference, callback.adjustment);
    }
}
