/*
 * Volley error listener whose retries go through submitReceivedNote, carrying the session id,
 * document and print flag needed to resubmit. After hiding loading, it splits on the error. A
 * timeout or 409 opens a non-cancelable conflict dialog whose confirm button resubmits through
 * NoSessionIdClickListener. Any other error first calls regenerateSessionId, then shows the API
 * error message with confirm resubmitting through NewSessionIdClickListener and dismiss doing
 * nothing.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;

import app.receiving2.ReceivingDocument;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.res.StringResourceIds;

class ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback implements Response.ErrorListener {
    final ReceivedNoteSessionInfoActivity activity;
    /**
     * Session id passed in at construction. NoSessionIdClickListener resends it for notes that
     * already have an id of 1 or more.
     */
    final String sessionId;
    final ReceivingDocument document;
    final boolean shouldPrint;

    ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback(final ReceivedNoteSessionInfoActivity activity, final String sessionId, final ReceivingDocument document, final boolean shouldPrint) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.document = document;
        this.shouldPrint = shouldPrint;
    }

    @Override
    public void onErrorResponse(final VolleyError apiError) {
        this.activity.hideLoading();
        // TimeoutError errors and HTTP 409 responses get the conflict message
        if (apiError instanceof TimeoutError || (apiError.networkResponse != null && apiError.networkResponse.statusCode == 409)) {
            new AlertDialog.Builder(activity).setMessage(StringResourceIds.conflictMessage).setPositiveButton(StringResourceIds.confirmLabel, new ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback$NoSessionIdClickListener(this)).setCancelable(false).show();
            return;
        }
        // Called before the dialog opens, so for a note without an id, NewSessionIdClickListener
        // reads sessionUuid after this call has run.
        this.activity.regenerateSessionId();
        // Unlike the conflict dialog, this one has a dismiss button and stays cancelable, so the
        // user can give up without resubmitting.
        new AlertDialog.Builder(activity).setMessage(ErrorMessages.getErrorMessage(apiError)).setPositiveButton(StringResourceIds.confirmLabel, new ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback$NewSessionIdClickListener(this)).setNegativeButton(StringResourceIds.dismissLabel, null).show();
    }
}
