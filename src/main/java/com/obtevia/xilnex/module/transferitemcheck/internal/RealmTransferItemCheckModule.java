/*
 * Groups the two transfer item check model classes into a library Realm module for selective
 * schema configuration.
 */
package com.obtevia.xilnex.module.transferitemcheck.internal;

import io.realm.annotations.RealmModule;

import app.transfer3.TransferItemCheckItem;
import app.transfer3.TransferItemCheckSession;

@RealmModule(classes = {
        TransferItemCheckSession.class,
        TransferItemCheckItem.class
}, library = true)
public class RealmTransferItemCheckModule {
}
