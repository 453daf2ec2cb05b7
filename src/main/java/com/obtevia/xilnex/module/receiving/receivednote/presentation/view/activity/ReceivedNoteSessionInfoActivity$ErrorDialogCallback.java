/*
 * Volley error listener that carries a forceRefresh flag and retries through
 * fetchReceiveTemplates. After hiding loading, it picks one of two dialogs. A 409 response shows
 * the conflict message in a dialog that cannot be cancelled. Any other error shows the API error
 * message with a dismiss option. The confirm button of either dialog reruns fetchReceiveTemplates
 * with the same flag.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.res.StringResourceIds;

class ReceivedNoteSessionInfoActivity$ErrorDialogCallback implements Response.ErrorListener {
    final ReceivedNoteSessionInfoActivity activity;
    final boolean forceRefresh;

    ReceivedNoteSessionInfoActivity$ErrorDialogCallback(final ReceivedNoteSessionInfoActivity activity, final boolean forceRefresh) {
        this.activity = activity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onErrorResponse(final VolleyError apiError) {
        this.activity.hideLoading();
        // HTTP 409 responses get the conflict message
        if (apiError.networkResponse != null && apiError.networkResponse.statusCode == 409) {
            // With setCancelable(false) and only a confirm button, the only way out of this dialog
            // is to retry.
            new AlertDialog.Builder(activity).setMessage(StringResourceIds.conflictMessage).setPositiveButton(StringResourceIds.confirmLabel, new ReceivedNoteSessionInfoActivity$ErrorDialogCallback$OkDialogClickListener(this)).setCancelable(false).show();
            return;
        }
        // Errors without a networkResponse, such as a request that never got a reply, also fall
        // through to this generic dialog.
        new AlertDialog.Builder(activity).setMessage(ErrorMessages.getErrorMessage(apiError)).setPositiveButton(StringResourceIds.confirmLabel, new ReceivedNoteSessionInfoActivity$ErrorDialogCallback$RetryDialogClickListener(this)).setNegativeButton(StringResourceIds.dismissLabel, null).show();
    }
}
