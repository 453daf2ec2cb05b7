/*
 * Both files use one configuration shape built in open: the file name is a local string of the
 * profile, the schema is limited to RealmReceivingModule's classes, and the version is 1.
 * getOnlineRealm and getOfflineRealm just delegate to openCacheRealm and openRealm.
 */
package com.obtevia.xilnex.module.receiving.internal;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import app.settings.UserProfile;

/**
 * Opens the receiving Realm files of a profile: the main file keeps the sessions made on this
 * device, the cache file keeps documents loaded from the server. Each caller closes its Realm.
 */
public class ReceivingRealms {

    public static synchronized Realm openRealm(UserProfile profile) {
        return open(profile.getLocalString("mod_receiving"));
    }

    public static synchronized Realm openCacheRealm(UserProfile profile) {
        return open(profile.getLocalString("mod_receiving_cache"));
    }

    /** The Realm of sessions that live on the server (the cache file). */
    public static Realm getOnlineRealm(UserProfile profile) {
        return openCacheRealm(profile);
    }

    /** The Realm of sessions kept on this device (the main file). */
    public static Realm getOfflineRealm(UserProfile profile) {
        return openRealm(profile);
    }

    /**
     * Realm.getInstance hands out a reference-counted instance for this configuration on the
     * calling thread, so every open must be matched by a close.
     */
    private static Realm open(String name) {
        RealmConfiguration configuration = new RealmConfiguration.Builder()
            .name(name)
            .modules(new RealmReceivingModule())
            .schemaVersion(1)
            .build();
        return Realm.getInstance(configuration);
    }
}
