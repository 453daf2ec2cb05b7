package com.obtevia.xilnex.module.bulktransferreceive.internal;

import io.realm.annotations.RealmModule;

import bulktransfer.BulkTransferDocument;
import bulktransfer.BulkTransferItem;
import bulktransfer.BulkTransferSession;

/**
 * Registers the bulk transfer receive classes (session, its items and documents) as a library
 * Realm module; app.realm.bulktransfer.BulkTransferRealmProvider opens its Realm with it.
 */
@RealmModule(classes = {
        BulkTransferSession.class,
        BulkTransferItem.class,
        BulkTransferDocument.class
}, library = true)
public class RealmBulkTransferReceiveModule {
}
