/*
 * On failure it closes the progress dialog, selects and focuses the search text, hides the loading
 * indicator and shows the ErrorMessages text. Retry calls addQueue with the held id, and Cancel
 * only closes the dialog.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;

import app.net.ApiCall;
import app.net.ErrorMessages;
import app.res.StringResourceIds;

/**
 * Error callback for fetching a queue: shows the error with a retry that fetches the same queue
 * id again.
 */
class QueueErrorCallback implements ApiCall.ErrorCallback {
    final ReceivingSessionCreateByDocumentActivity activity;
    /**
     * Stored as a primitive long, so Retry always has a value to pass to addQueue.
     */
    final long queueId;

    QueueErrorCallback(ReceivingSessionCreateByDocumentActivity activity, long queueId) {
        this.activity = activity;
        this.queueId = queueId;
    }

    @Override
    public void onError(VolleyError error) {
        activity.dismissProgress();
        // Selecting the text lets the next input replace the failed entry rather than append to
        // it.
        activity.searchInput.selectAll();
        activity.searchInput.requestFocus();
        activity.loading.hide();
        new AlertDialog.Builder(activity)
                .setMessage(ErrorMessages.getErrorMessage(error))
                .setPositiveButton(StringResourceIds.retryLabel, (dialog, which) -> activity.addQueue(queueId))
                .setNegativeButton(StringResourceIds.cancelLabel, null)
                .setCancelable(true)
                .show();
    }
}
