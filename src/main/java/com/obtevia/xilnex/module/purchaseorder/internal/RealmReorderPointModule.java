package com.obtevia.xilnex.module.purchaseorder.internal;

import io.realm.annotations.RealmModule;

import purchaseorder.ReorderType;

/**
 * Library module limiting the reorder point realm to the reorder types it stores.
 */
@RealmModule(classes = {ReorderType.class}, library = true)
public class RealmReorderPointModule {

}
