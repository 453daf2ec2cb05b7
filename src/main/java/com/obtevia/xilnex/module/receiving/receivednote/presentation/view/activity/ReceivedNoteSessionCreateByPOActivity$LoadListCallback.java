/*
 * Success callback for a request that yields a List<PurchaseOrder>, built with the activity and a
 * poItems list. It always dismisses the progress dialog and clears the loading flag first. A null
 * list then opens a Retry/Cancel dialog, while any non-null list is passed to
 * createReceivingSession.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;

import java.util.List;

import com.android.volley.Response;

import app.res.StringResourceIds;

class ReceivedNoteSessionCreateByPOActivity$LoadListCallback implements app.net.ApiCall.SuccessCallback2<List<PurchaseOrder>> {
    final ReceivedNoteSessionCreateByPOActivity activity;
    final List poItems;

    ReceivedNoteSessionCreateByPOActivity$LoadListCallback(final ReceivedNoteSessionCreateByPOActivity activity, final List poItems) {
        this.activity = activity;
        this.poItems = poItems;
    }

    @Override
    public void onSuccess(final List<PurchaseOrder> list) {
        this.activity.dismissProgressDialog();
        this.activity.loading = false;
        // Only null counts as no result. An empty list is not caught here and goes on to
        // createReceivingSession unchanged.
        if (list == null) {
            new AlertDialog.Builder(activity).setMessage(StringResourceIds.noItemsMessage).setPositiveButton(StringResourceIds.retryLabel, new ReceivedNoteSessionCreateByPOActivity$LoadListCallback$ReloadDialogClickListener(this)).setNegativeButton(StringResourceIds.cancelLabel, null).show();
            return;
        }
        // The search text is trimmed, so an input of "  123 " is passed as "123" together with the
        // received list.
        activity.createReceivingSession(activity.searchInput.getText().toString().trim(), list);
    }
}
