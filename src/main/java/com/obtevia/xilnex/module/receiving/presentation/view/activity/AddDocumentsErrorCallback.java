/*
 * On failure it dismisses the activity's progress dialog, selects and focuses the search text, and
 * hides the loading indicator. It then shows the ErrorMessages text with Retry and Cancel; Cancel
 * only closes the dialog.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import app.model2.Order;
import app.net.ApiCall;
import app.net.ErrorMessages;
import app.res.StringResourceIds;

/**
 * Error callback for fetching the next purchase order of an addPurchaseOrders chain: shows the
 * error with a retry that resumes the chain with the same remaining ids and the orders fetched so
 * far.
 */
class AddDocumentsErrorCallback implements ApiCall.ErrorCallback {
    /**
     * ids and orders are kept as the very list objects the chain passed in, not copies, and Retry
     * hands exactly these back to addPurchaseOrders.
     */
    final ReceivingSessionCreateByDocumentActivity activity;
    final ArrayList<Long> ids;
    final ArrayList<Order> orders;

    AddDocumentsErrorCallback(ReceivingSessionCreateByDocumentActivity activity, ArrayList<Long> ids, ArrayList<Order> orders) {
        this.activity = activity;
        this.ids = ids;
        this.orders = orders;
    }

    @Override
    public void onError(VolleyError error) {
        activity.dismissProgress();
        // Selecting the search text means the next typed or scanned value replaces the failed
        // entry instead of adding to it.
        activity.searchInput.selectAll();
        activity.searchInput.requestFocus();
        activity.loading.hide();
        new AlertDialog.Builder(activity)
                .setMessage(ErrorMessages.getErrorMessage(error))
                .setPositiveButton(StringResourceIds.retryLabel, (dialog, which) -> activity.addPurchaseOrders(ids, orders))
                .setNegativeButton(StringResourceIds.cancelLabel, null)
                .setCancelable(true)
                .show();
    }
}
