/*
 * On failure it closes the progress dialog, hides the loading indicator and shows the
 * ErrorMessages text. Retry calls addPurchaseOrderByRef with the held number, and Cancel only
 * closes the dialog.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;

import app.net.ApiCall;
import app.net.ErrorMessages;
import app.res.StringResourceIds;

/**
 * Error callback for looking up purchase orders by PO number: shows the error with a retry that
 * looks up the same PO number again.
 */
class PurchaseOrderRefErrorCallback implements ApiCall.ErrorCallback {
    final ReceivingSessionCreateByDocumentActivity activity;
    /**
     * poNo is kept exactly as the failed lookup used it, so Retry repeats the same search.
     */
    final String poNo;

    PurchaseOrderRefErrorCallback(ReceivingSessionCreateByDocumentActivity activity, String poNo) {
        this.activity = activity;
        this.poNo = poNo;
    }

    @Override
    public void onError(VolleyError error) {
        // The search input is not reselected on this path, unlike the queue and document
        // callbacks.
        activity.dismissProgress();
        activity.loading.hide();
        new AlertDialog.Builder(activity)
                .setMessage(ErrorMessages.getErrorMessage(error))
                .setPositiveButton(StringResourceIds.retryLabel, (dialog, which) -> activity.addPurchaseOrderByRef(poNo))
                .setNegativeButton(StringResourceIds.cancelLabel, null)
                .setCancelable(true)
                .show();
    }
}
