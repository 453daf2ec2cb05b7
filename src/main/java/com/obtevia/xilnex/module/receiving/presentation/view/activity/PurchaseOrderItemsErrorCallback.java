/*
 * On failure it closes the progress dialog and hides the loading indicator, then shows the
 * ErrorMessages text. Retry calls addPurchaseOrderItems with the held ids, and Cancel only closes
 * the dialog.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;

import java.util.List;

import app.net.ApiCall;
import app.net.ErrorMessages;
import app.res.StringResourceIds;

/**
 * Error callback for re-fetching the listed purchase orders before the session is created: shows
 * the error with a retry that fetches the same ids again.
 */
class PurchaseOrderItemsErrorCallback implements ApiCall.ErrorCallback {
    final ReceivingSessionCreateByDocumentActivity activity;
    /**
     * The id list is kept as given, not copied, so Retry asks for exactly the ids of the failed
     * request.
     */
    final List<Long> itemIds;

    PurchaseOrderItemsErrorCallback(ReceivingSessionCreateByDocumentActivity activity, List<Long> itemIds) {
        this.activity = activity;
        this.itemIds = itemIds;
    }

    @Override
    public void onError(VolleyError error) {
        // Unlike the queue and document error paths, the search input is not reselected here.
        activity.dismissProgress();
        activity.loading.hide();
        new AlertDialog.Builder(activity)
                .setMessage(ErrorMessages.getErrorMessage(error))
                .setPositiveButton(StringResourceIds.retryLabel, (dialog, which) -> activity.addPurchaseOrderItems(itemIds))
                .setNegativeButton(StringResourceIds.cancelLabel, null)
                .setCancelable(true)
                .show();
    }
}
