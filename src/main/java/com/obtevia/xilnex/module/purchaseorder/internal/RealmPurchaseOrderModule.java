package com.obtevia.xilnex.module.purchaseorder.internal;

import io.realm.annotations.RealmModule;

import purchaseorder.PurchaseOrder;
import purchaseorder.ReorderItem;

/**
 * Library module limiting the purchase order realm to orders and their item lines.
 */
@RealmModule(classes = {PurchaseOrder.class, ReorderItem.class}, library = true)
public class RealmPurchaseOrderModule {

}
