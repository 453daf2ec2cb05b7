package com.obtevia.xilnex.module.operation.internal;

import io.realm.annotations.RealmModule;

import syncrecord.SyncRecord;

/**
 * Library module limiting the operation log realm to the sync records it stores.
 */
@RealmModule(classes = {SyncRecord.class}, library = true)
public class RealmOperationLogModule {

}
