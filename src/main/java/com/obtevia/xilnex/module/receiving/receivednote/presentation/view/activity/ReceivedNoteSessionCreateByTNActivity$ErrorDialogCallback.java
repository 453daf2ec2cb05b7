/*
 * Error callback that holds a transferNoteId so a failed findTransferNote can be retried. On
 * failure it dismisses progress, selects and focuses the document input, and calls clearNotes. It
 * then shows a cancelable dialog with the API error message, whose Retry button calls
 * findTransferNote with the same id.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.StringResourceIds;

class ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback implements app.net.ApiCall.ErrorCallback {
    final ReceivedNoteSessionCreateByTNActivity activity;
    final long transferNoteId;

    ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback(final ReceivedNoteSessionCreateByTNActivity activity, final long transferNoteId) {
        this.activity = activity;
        this.transferNoteId = transferNoteId;
    }

    @Override
    public void onError(final VolleyError apiError) {
        this.activity.dismissProgress();
        // Selecting all the text before focusing lets the user type straight over the entry that
        // failed.
        this.activity.documentInput.selectAll();
        this.activity.documentInput.requestFocus();
        this.activity.clearNotes();
        // With setCancelable(true), the back button closes the dialog without retrying, just as
        // Cancel does.
        new AlertDialog.Builder(activity).setMessage(ErrorMessages.getErrorMessage(apiError)).setPositiveButton(StringResourceIds.retryLabel, new ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback$RetryDialogClickListener(this)).setNegativeButton(StringResourceIds.cancelLabel, null).setCancelable(true).show();
    }
}
