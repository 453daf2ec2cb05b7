/*
 * Handles a failed single-approval request by setting the activity's package-visible loading flag
 * and views directly: the loading bar and list hide, the error view shows the error's message, and
 * a click on it retries the same id.
 */
package com.obtevia.xilnex.module.approval.presentation.view.activity;

import android.view.View;

import app.net.ErrorMessages;

import app.net.ApiCall;
import com.android.volley.VolleyError;

/* package */ class ByIdErrorHandler implements ApiCall.ErrorCallback {

    final long approvalId;
    final ApprovalListingActivity activity;

    ByIdErrorHandler(ApprovalListingActivity activity, long id) {
        this.activity     = activity;
        this.approvalId    = id;
    }

    @Override
    public void onError(VolleyError error) {
        activity.loading = false;
        activity.loadingBar.setVisibility(View.GONE);
        activity.errorView.setVisibility(View.VISIBLE);

        activity.errorView.setErrorDescription(ErrorMessages.getMessage(error));
        activity.errorView.setOnClickListener(new RetryByIdClickListener(this));
        activity.listContainer.setVisibility(View.GONE);
    }
}
