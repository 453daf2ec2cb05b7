/*
 * The progress dialog is dismissed first in every case. A null or empty result shows a not-found
 * message and creates nothing. Otherwise the results are put in the order of the ids, leftovers
 * come last, each is mapped to an Order, and the list goes to createSession.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;

import java.util.ArrayList;
import java.util.List;

import app.mapper6.PurchaseOrderMapper;
import app.model2.Order;
import app.net.ApiCall;
import app.res.StringResourceIds;

/**
 * Success callback for re-fetching the listed purchase orders on submit: the orders as they are
 * now on the server are mapped, in the order of the listed ids, and the session is created from
 * them with the screen's creation type, auto start flag and note.
 */
class PurchaseOrderItemsSuccessCallback implements ApiCall.SuccessCallback2<List<PurchaseOrder>> {
    final ReceivingSessionCreateByDocumentActivity activity;
    final List<Long> itemIds;

    PurchaseOrderItemsSuccessCallback(ReceivingSessionCreateByDocumentActivity activity, List<Long> itemIds) {
        this.activity = activity;
        this.itemIds = itemIds;
    }

    @Override
    public void onSuccess(List<PurchaseOrder> results) {
        activity.dismissProgress();
        // The loading indicator is hidden only on this path.
        if (results == null || results.isEmpty()) {
            activity.loading.hide();
            new AlertDialog.Builder(activity)
                    .setMessage("Purchase order information not found")
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show();
            return;
        }

        PurchaseOrderMapper mapper = new PurchaseOrderMapper();
        List<Order> orders = new ArrayList<Order>();
        List<PurchaseOrder> remaining = new ArrayList<PurchaseOrder>(results);
        // Each id takes the first remaining result with the same record id, and that result is
        // removed so it is never used twice; null ids and ids with no match add nothing. For ids
        // [5, 3] and results with record ids [3, 7, 5], the orders come out as 5, 3, then 7.
        for (Long id : itemIds) {
            for (int i = 0; i < remaining.size(); i++) {
                if (id != null && id == remaining.get(i).getRecordId()) {
                    orders.add(mapper.mapPurchaseOrder(remaining.remove(i)));
                    break;
                }
            }
        }
        // Results that no id claimed are appended in server order, so every returned order reaches
        // createSession.
        for (PurchaseOrder order : remaining) {
            orders.add(mapper.mapPurchaseOrder(order));
        }

        // The note is trimmed, so a note of only spaces is passed as an empty string.
        activity.createSession(activity.creationType, activity.autoStart,
                activity.noteInput.getText().toString().trim(), orders);
    }
}
