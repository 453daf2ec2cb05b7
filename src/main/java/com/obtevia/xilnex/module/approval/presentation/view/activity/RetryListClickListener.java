/*
 * Retries a failed list load: a click reruns loadApprovals with the dates and document types that
 * the list error handler kept.
 */
package com.obtevia.xilnex.module.approval.presentation.view.activity;

import android.view.View;

/* package */ class RetryListClickListener implements View.OnClickListener {
    final ListErrorHandler handler;

    RetryListClickListener(ListErrorHandler errorHandler) {
        this.handler    = errorHandler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.loadApprovals(handler.fromDate, handler.toDate, handler.statuses);
    }
}
