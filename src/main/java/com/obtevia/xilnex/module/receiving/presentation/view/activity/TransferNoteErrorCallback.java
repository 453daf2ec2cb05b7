/*
 * Handles a failed transfer-note fetch for ReceivingSessionCreateByDocumentActivity. It closes
 * both progress displays and readies the search field for a new entry. It then shows the error
 * text in a dialog whose retry calls addTransferNote again with the stored id; cancel or back only
 * closes the dialog. The callback reads the activity's searchInput and loading fields directly,
 * which requires it to stay in the same package.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;

import app.net.ApiCall;
import app.net.ErrorMessages;
import app.res.StringResourceIds;

/**
 * Error callback for fetching a transfer note's shipments: shows the error with a retry that
 * fetches the same transfer note again.
 */
class TransferNoteErrorCallback implements ApiCall.ErrorCallback {
    final ReceivingSessionCreateByDocumentActivity activity;
    final long transferNoteId;

    TransferNoteErrorCallback(ReceivingSessionCreateByDocumentActivity activity, long transferNoteId) {
        this.activity = activity;
        this.transferNoteId = transferNoteId;
    }

    @Override
    public void onError(VolleyError error) {
        activity.dismissProgress();
        // Selecting the old text before focusing lets the user type a new number straight over it.
        activity.searchInput.selectAll();
        activity.searchInput.requestFocus();
        activity.loading.hide();
        new AlertDialog.Builder(activity)
                .setMessage(ErrorMessages.getErrorMessage(error))
                .setPositiveButton(StringResourceIds.retryLabel, (dialog, which) -> activity.addTransferNote(transferNoteId))
                .setNegativeButton(StringResourceIds.cancelLabel, null)
                .setCancelable(true)
                .show();
    }
}
