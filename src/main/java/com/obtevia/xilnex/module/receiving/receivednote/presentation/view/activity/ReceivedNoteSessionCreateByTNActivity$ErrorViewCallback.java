/*
 * Error callback that holds a fromDate and toDate range for retrying loadTransferNotes. On failure
 * it hides the loading bar and listContainer and shows errorRetryView with the API error message.
 * It sets a RetryClickListener on that view, which reloads the same range.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.view.View;

import app.net.ErrorMessages;

import java.util.Date;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback implements app.net.ApiCall.ErrorCallback {
    final ReceivedNoteSessionCreateByTNActivity activity;
    final Date fromDate;
    final Date toDate;

    ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback(final ReceivedNoteSessionCreateByTNActivity activity, final Date fromDate, final Date toDate) {
        this.activity = activity;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void onError(final VolleyError apiError) {
        // Only view visibility and the retry listener change here; no activity flag is reset,
        // unlike the PO-screen error callbacks.
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.errorRetryView.setVisibility(View.VISIBLE);
        this.activity.errorRetryView.setErrorDescription(ErrorMessages.getErrorMessage(apiError));
        this.activity.errorRetryView.setOnClickListener(new ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback$RetryClickListener(this));
        this.activity.listContainer.setVisibility(View.GONE);
    }
}
