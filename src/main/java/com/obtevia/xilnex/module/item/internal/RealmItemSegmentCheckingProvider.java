/*
 * Opens the item-segment-checking Realm file at schema version 2, with a schema holding only
 * ItemSegment. openRealm takes the file name from the user profile and attaches a migration from a
 * static cache keyed by that name, creating it on first use. Both static methods lock the class,
 * so the check-then-put in the cache cannot run twice at once.
 */
package com.obtevia.xilnex.module.item.internal;

import android.util.Log;

import com.obtevia.xilnex.core.sync.SyncRecordStore;

import app.settings.UserProfile;

import g9.LogTags;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RealmItemSegmentCheckingProvider {

    private static final String logTag = LogTags.makeTag(RealmItemSegmentCheckingProvider.class.getSimpleName());

    // One migration instance per realm file name
    private static final Map<String, RealmMigration> providers = Collections.synchronizedMap(new HashMap<>());

    public static synchronized Realm openRealm(UserProfile settings) {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(settings.getLocalString("mod_item_segment_checking"))
                .modules(new RealmItemSegmentCheckingModule())
                .schemaVersion(2)
                .migration(getOrCreateMigration(settings))
                .build();
        return Realm.getInstance(realmConfiguration);
    }

    /**
     * The key is the same profile value that names the file, so each distinct file gets one
     * migration object, and the cache never removes it. Two opens with the same profile value
     * share one SegmentCheckingMigration.
     */
    private static synchronized RealmMigration getOrCreateMigration(UserProfile settings){
        String key = settings.getLocalString("mod_item_segment_checking");
        RealmMigration migration = providers.get(key);
        if(migration==null){
            migration = new SegmentCheckingMigration(settings);
            providers.put(key,migration);
        }
        return migration;
    }

    /**
     * Keeps the profile only so migrate can build a SyncRecordStore from it, and the constructor
     * rejects a null profile.
     */
    private static class SegmentCheckingMigration implements RealmMigration{
private final UserProfile settings;

        private SegmentCheckingMigration(UserProfile settings) {
            this.settings = Objects.requireNonNull(settings);
        }

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            Log.d(logTag, "migrate() called with: realm = [" + realm + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
            SyncRecordStore syncRecordStore = new SyncRecordStore(settings);
            realm.getSchema();
           syncRecordStore.close();
        }
    }

}
