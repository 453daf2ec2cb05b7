package com.obtevia.xilnex.module.purchasereturn.internal;

import io.realm.annotations.RealmModule;

import app.data.item.ItemRecord;
import app.data.item.PurchaseReturn;

/**
 * Registers the purchase return classes (the return and its lines) as a library Realm module;
 * app.purchasereturn.realm.PurchaseReturnRealm opens its Realm with it.
 */
@RealmModule(classes = {
        PurchaseReturn.class,
        ItemRecord.class
}, library = true)
public class RealmPurchaseReturnModule {
}
