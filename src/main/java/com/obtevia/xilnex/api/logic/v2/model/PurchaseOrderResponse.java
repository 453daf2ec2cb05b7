/*
 * Gson envelope for purchase order calls. It holds either a single purchaseOrder or a
 * purchaseOrders list, and whichever key the JSON lacks stays null.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseOrderResponse {
    @SerializedName("purchaseOrder")
    private PurchaseOrder purchaseOrder;

    @SerializedName("purchaseOrders")
    private List<PurchaseOrder> purchaseOrders;

    public PurchaseOrder getPurchaseOrder() {
        return purchaseOrder;
    }

    public List<PurchaseOrder> getPurchaseOrders() {
        return purchaseOrders;
    }

    /**
     * Only the single order has a setter.
     */
    public void setPurchaseOrder(PurchaseOrder purchaseOrder) {
        this.purchaseOrder = purchaseOrder;
    }
    
    
}
