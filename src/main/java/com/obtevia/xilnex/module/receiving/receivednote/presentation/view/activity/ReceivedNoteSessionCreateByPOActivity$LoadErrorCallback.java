/*
 * Error callback that remembers a poId so a failed loadPoById can be repeated. On failure it
 * clears the activity's loading flag and hides the loading bar and results. It shows the error
 * view with the API error message and sets a RetryClickListener on it.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.view.View;

import app.net.ErrorMessages;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReceivedNoteSessionCreateByPOActivity$LoadErrorCallback implements app.net.ApiCall.ErrorCallback {
    final ReceivedNoteSessionCreateByPOActivity activity;
    final long poId;

    ReceivedNoteSessionCreateByPOActivity$LoadErrorCallback(final ReceivedNoteSessionCreateByPOActivity activity, final long poId) {
        this.activity = activity;
        this.poId = poId;
    }

    @Override
    public void onError(final VolleyError apiError) {
        // Reset first so the activity no longer treats a load as running when the error view
        // appears.
        this.activity.loading = false;
        // Only the error view stays visible.
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.errorView.setVisibility(View.VISIBLE);
        this.activity.errorView.setErrorDescription(ErrorMessages.getErrorMessage(apiError));
        // The listener reads this callback's poId, so a tap retries the exact order whose load
        // failed.
        this.activity.errorView.setOnClickListener(new ReceivedNoteSessionCreateByPOActivity$LoadErrorCallback$RetryClickListener(this));
        this.activity.resultsContainer.setVisibility(View.GONE);
    }
}
