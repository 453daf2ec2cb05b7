/*
 * Error counterpart of LoadListCallback, built with the same activity and poItems arguments. On
 * failure it dismisses the progress dialog and clears the loading flag. It then shows a dialog
 * with the API error message: Retry calls loadPoItems with the captured list, and Close only
 * dismisses.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;

import java.util.List;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.StringResourceIds;

class ReceivedNoteSessionCreateByPOActivity$LoadListErrorCallback implements app.net.ApiCall.ErrorCallback {
    final ReceivedNoteSessionCreateByPOActivity activity;
    final List poItems;

    ReceivedNoteSessionCreateByPOActivity$LoadListErrorCallback(final ReceivedNoteSessionCreateByPOActivity activity, final List poItems) {
        this.activity = activity;
        this.poItems = poItems;
    }

    @Override
    public void onError(final VolleyError apiError) {
        this.activity.dismissProgressDialog();
        this.activity.loading = false;
        // The negative button has a null listener, so Close just dismisses the dialog and nothing
        // is reloaded.
        new AlertDialog.Builder(activity).setMessage(ErrorMessages.getErrorMessage(apiError)).setPositiveButton(StringResourceIds.retryLabel, new ReceivedNoteSessionCreateByPOActivity$LoadListErrorCallback$ReloadDialogClickListener(this)).setNegativeButton(StringResourceIds.closeLabel, null).show();
    }
}
