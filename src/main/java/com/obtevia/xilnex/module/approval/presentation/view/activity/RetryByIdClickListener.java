/*
 * Retries a failed single-approval load: a click asks the activity again for the id that the error
 * handler stored.
 */
package com.obtevia.xilnex.module.approval.presentation.view.activity;

import android.view.View;

/* package */ class RetryByIdClickListener implements View.OnClickListener {
    final ByIdErrorHandler handler;

    RetryByIdClickListener(ByIdErrorHandler errorHandler) {
        this.handler    = errorHandler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.loadApprovalById(handler.approvalId);
    }
}
