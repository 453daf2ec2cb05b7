/*
 * Declares a library Realm module whose schema holds only SyncRecord.
 */
package com.obtevia.xilnex.core.sync;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {SyncRecord.class}, library = true)
class RealmSyncModule {
}
