/*
 * Error callback that holds every filter argument of a loadPoList call so that a retry can repeat
 * the call exactly. On failure it clears the loading flag, hides the loading bar and results, and
 * shows the error view with the API error message. It then arms that view with a
 * RetryClickListener that reruns loadPoList.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.view.View;

import app.net.ErrorMessages;

import java.util.Date;
import java.util.List;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReceivedNoteSessionCreateByPOActivity$SubmitErrorCallback implements app.net.ApiCall.ErrorCallback {
    final ReceivedNoteSessionCreateByPOActivity activity;
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor
     * assigns them by name, so the order in which they are declared does not matter.
     */
    final Date fromDate;
    final List statusFilters;
    final Date toDate;
    final List vendorIds;
    final List departmentIds;

    /**
     * Parameters arrive as from, to, statuses, vendors, departments, which is also the order
     * loadPoList receives them on retry.
     */
    ReceivedNoteSessionCreateByPOActivity$SubmitErrorCallback(final ReceivedNoteSessionCreateByPOActivity activity, final Date fromDate, final Date toDate, final List statusFilters, final List vendorIds, final List departmentIds) {
        this.activity = activity;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.statusFilters = statusFilters;
        this.vendorIds = vendorIds;
        this.departmentIds = departmentIds;
    }

    @Override
    public void onError(final VolleyError apiError) {
        // Results are hidden so stale rows are not shown beside the error.
        this.activity.loading = false;
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.errorView.setVisibility(View.VISIBLE);
        this.activity.errorView.setErrorDescription(ErrorMessages.getErrorMessage(apiError));
        // The listener reads this callback's fields, so each tap retries with the filters of the
        // request that failed.
        this.activity.errorView.setOnClickListener(new ReceivedNoteSessionCreateByPOActivity$SubmitErrorCallback$RetryClickListener(this));
        this.activity.resultsContainer.setVisibility(View.GONE);
    }
}
