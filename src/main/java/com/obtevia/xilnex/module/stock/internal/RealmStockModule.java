package com.obtevia.xilnex.module.stock.internal;

import io.realm.annotations.RealmModule;

import app.outlets.OutletRecord;

/**
 * Library module limiting the stock realm to the outlet records it stores.
 */
@RealmModule(classes = {OutletRecord.class}, library = true)
public class RealmStockModule {

}
