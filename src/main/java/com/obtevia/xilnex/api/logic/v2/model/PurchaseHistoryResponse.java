package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Response wrapper; the list is null when the payload omits purchaseHistories.
 */
public class PurchaseHistoryResponse {
    @k7.c_2("purchaseHistories")
    private List<OutletSales> purchaseHistories;

    public List<OutletSales> getPurchaseHistories() {
        return purchaseHistories;
    }
}
