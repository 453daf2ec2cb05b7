package com.obtevia.xilnex.module.approval.presentation.view.activity;

import android.view.View;

import app.net.ErrorMessages;

import app.net.ApiCall;
import com.android.volley.VolleyError;

import java.util.Date;
import java.util.List;

/**
 * Error callback of the approval list query: shows the error view with the message, and keeps the
 * dates and document type filter of the failed query so a tap on the error view retries it.
 */
/* package */ class ListErrorHandler implements ApiCall.ErrorCallback {

    final ApprovalListingActivity activity;
    final Date fromDate;
    final Date toDate;
    final List<String> statuses;

    ListErrorHandler(ApprovalListingActivity activity, Date fromDate, Date toDate, List<String> statuses) {
        this.activity = activity;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.statuses = statuses;
    }

    @Override
    public void onError(VolleyError error) {
        activity.loading = false;
        activity.loadingBar.setVisibility(View.GONE);
        activity.errorView.setVisibility(View.VISIBLE);

        activity.errorView.setErrorDescription(ErrorMessages.getMessage(error));
        // Replaces any earlier listener, so a tap retries only the latest failed query.
        activity.errorView.setOnClickListener(new RetryListClickListener(this));
        activity.listContainer.setVisibility(View.GONE);
    }
}
